/*
 * Shows one saved vehicle setting, chosen from Realm by the "order" value in the fragment
 * arguments, so its name and memo can be edited and its tuning items browsed. onCreateView reads
 * the stored record and checks through loadBle5Config that matching vehicle data exists. It then
 * picks a BLE4 or BLE5 view model from the meter ID format, and bindViewModel fills, shows, hides,
 * dims and wires each item group from that view model. While resumed, a receiver for
 * ACTION_REFRESH_STATE_ICON is registered and the model drop icon is refreshed; onPause
 * unregisters the receiver. handleMenuAction routes action codes 0, 1 and 2 to sendSettings, a
 * download dialog and a delete confirmation.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.tuning;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.regex.Pattern;

import app.dialog2.AlertDialogFragment;
import app.dialog2.DialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import app.vehicle.data.VehicleModel2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SafeCharInputFilter;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble4VehicleSettingViewModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble5VehicleSettingViewModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.VehicleSettingViewModel;

import app.bridge.MeterIdParser;
import androidx.navigation.Navigation;

import app.listeners.DispatchRunnable;

import app.tuning.SettingsFragmentBase;
import app.tuning.SettingTextWatcher;
import app.tuning.SettingClickListener;

import app.clicks.ClickDispatcher;

import app.analytics.AnalyticsLogger;

@Instrumented
public class VehicleSettingEditFragment extends SettingsFragmentBase {

    public EditText nameInput;
    public EditText memoInput;
    public TextView saveButton;
    public TextView modelValue;
    public TextView ridingModeValue;
    public TextView powerModeValue;
    public TextView ktrcValue;
    public TextView kecsValue;
    public TextView frTenValue;
    public TextView frComValue;
    public TextView rrTenValue;
    public TextView rrComValue;
    public TextView preloadView;
    public ImageView preloadValueImage;
    public TextView loadAdjustValue;
    public TextView kqsValue;
    public TextView kebcValue;

    public View rootView;
    public boolean isDownloading;
    public AlertDialogFragment settingsDialog;
    /**
     * Non-null only between onResume and onPause; onPause clears it after unregistering, so the
     * next onResume builds a fresh receiver.
     */
    public b0_2 settingsReceiver;

    public VehicleSettingsList settingsList;
    public VehicleSettingsDetail settingsDetail;
    /**
     * Filled only for non-BLE4 meter IDs, from the vehicle's Ble5VehicleSettingConfigTable row;
     * loadBle5Config returns before assigning it for BLE4 IDs, so it stays null there.
     */
    public VehicleSettings2 ble5Config;
    public AnalyticsLogger settingsStore;
    /**
     * Still null if onCreateView returned early on missing detail data, which is why
     * updateDropIcon checks it before use.
     */
    public VehicleSettingViewModel viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        rootView = inflater.inflate(R.layout.fragment_tuning_vehicle_setting_edit, group, false);

        nameInput = rootView.findViewById(R.id.tuning_edit_setting_name);
        memoInput = rootView.findViewById(R.id.tuning_edit_memo);
        saveButton = rootView.findViewById(R.id.tuning_edit_save_button);

        modelValue = rootView.findViewById(R.id.tuning_target_model_value);
        ridingModeValue = rootView.findViewById(R.id.tuning_riding_mode_value);
        powerModeValue = rootView.findViewById(R.id.tuning_power_mode_value);
        ktrcValue = rootView.findViewById(R.id.tuning_ktrc_value);
        kecsValue = rootView.findViewById(R.id.tuning_kecs_value);
        frTenValue = rootView.findViewById(R.id.tuning_frten_value);
        frComValue = rootView.findViewById(R.id.tuning_frcom_value);
        rrTenValue = rootView.findViewById(R.id.tuning_rrten_value);
        rrComValue = rootView.findViewById(R.id.tuning_rrcom_value);
        preloadView = rootView.findViewById(R.id.tuning_preload_view);
        preloadValueImage = rootView.findViewById(R.id.tuning_preload_value_image);
        loadAdjustValue = rootView.findViewById(R.id.tuning_load_adjust_value);
        kqsValue = rootView.findViewById(R.id.tuning_kqs_value);
        kebcValue = rootView.findViewById(R.id.tuning_kebc_value);

        // The argument holds the setting's order value, and the first VehicleSettingsList with
        // that order is used; arguments must be present and a matching row must exist, because the
        // result is dereferenced directly.
        int order = getArguments().getInt("KEY_POSITION");
        Realm realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(VehicleSettingsList.class);
        query.equalTo("order", order);
        settingsList = (VehicleSettingsList) query.findFirst();
        settingsDetail = settingsList.getData();
        // Title and memo are read from the managed Realm object before the Realm instance is
        // closed below.
        String title = settingsList.getTitle();
        String memo = settingsList.getMemo();
        realm.close();

        // With no detail data the screen shows an error toast, navigates back to tuning and
        // returns the bare layout, with no listeners and no view model.
        if (settingsDetail == null) {
            Toast.makeText(getContext(), R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            navigateToTuning();
            return rootView;
        }
        // loadBle5Config may itself toast and navigate away, but setup below continues either way.
        loadBle5Config();

        nameInput.addTextChangedListener(new SettingTextWatcher(this, 0));
        memoInput.addTextChangedListener(new SettingTextWatcher(this, 1));

        View modelGroup = rootView.findViewById(R.id.vehicle_model_group);
        View ridingModeGroup = rootView.findViewById(R.id.riding_mode_group);
        View powerModeGroup = rootView.findViewById(R.id.power_mode_group);
        View ktrcGroup = rootView.findViewById(R.id.ktrc_group);
        View kecsGroup = rootView.findViewById(R.id.kecs_group);
        View frTenGroup = rootView.findViewById(R.id.fr_ten_group);
        View frComGroup = rootView.findViewById(R.id.fr_com_group);
        View rrTenGroup = rootView.findViewById(R.id.rr_ten_group);
        View rrComGroup = rootView.findViewById(R.id.rr_com_group);
        View preloadGroup = rootView.findViewById(R.id.payload_mode_group);
        View loadAdjustGroup = rootView.findViewById(R.id.load_adjustment_group);
        View kqsGroup = rootView.findViewById(R.id.kqs_group);
        View kebcGroup = rootView.findViewById(R.id.kebc_group);

        // Each group first gets a ClickDispatcher with the same code 25 and its own value view.
        // bindViewModel later replaces these listeners for every group except the model and riding
        // mode groups, which keep the ones set here.
        modelGroup.setOnClickListener(new ClickDispatcher(25, this, modelValue));
        ridingModeGroup.setOnClickListener(new ClickDispatcher(25, this, ridingModeValue));
        powerModeGroup.setOnClickListener(new ClickDispatcher(25, this, powerModeValue));
        ktrcGroup.setOnClickListener(new ClickDispatcher(25, this, ktrcValue));
        kecsGroup.setOnClickListener(new ClickDispatcher(25, this, kecsValue));
        frTenGroup.setOnClickListener(new ClickDispatcher(25, this, frTenValue));
        frComGroup.setOnClickListener(new ClickDispatcher(25, this, frComValue));
        rrTenGroup.setOnClickListener(new ClickDispatcher(25, this, rrTenValue));
        rrComGroup.setOnClickListener(new ClickDispatcher(25, this, rrComValue));
        // The preload group passes its image view, not the preload text view, to the dispatcher.
        preloadGroup.setOnClickListener(new ClickDispatcher(25, this, preloadValueImage));
        loadAdjustGroup.setOnClickListener(new ClickDispatcher(25, this, loadAdjustValue));
        kqsGroup.setOnClickListener(new ClickDispatcher(25, this, kqsValue));
        kebcGroup.setOnClickListener(new ClickDispatcher(25, this, kebcValue));

        saveButton.setOnClickListener(new SettingClickListener(this, 1));
        // Only the name input is limited, to 18 characters plus SafeCharInputFilter; the memo
        // input gets no filters here.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), new SafeCharInputFilter()});

        Context context = this.context;
        VehicleSettingsDetail detail = this.settingsDetail;
        // BLE4 meter IDs have the form XXXXX-0000; everything else is BLE5
        boolean b = Pattern.compile("^[0-9A-Z]{5}-[0-9]{4}$").matcher(detail.getMeterId()).matches();
        VehicleSettingViewModel vm = b ?
                new Ble4VehicleSettingViewModel(context, order, title, memo, detail) :
                new Ble5VehicleSettingViewModel(context, order, title, memo, detail);
        this.viewModel = vm;

        // Runs once here, after viewModel is set and all value views are found, since
        // bindViewModel reads both.
        bindViewModel();
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // If the toolbar fragment is present, it gets the edit-screen title and a reference back
        // to this fragment.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        ToolbarFragment toolbar = (fragment instanceof ToolbarFragment) ? (ToolbarFragment) fragment : null;
        if (toolbar != null) {
            toolbar.applyToolbarState(R.string.toolbar_title_tuning_edit);
            toolbar.vehicleSettingEditFragment = this;
        }
        // The receiver is created only when absent, so each onResume registers exactly one
        // instance, which onPause later removes.
        if (settingsReceiver == null) {
            settingsReceiver = new b0_2(this, 17);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_STATE_ICON");

        // From API 33 the registration takes an export flag; RECEIVER_NOT_EXPORTED means only
        // broadcasts sent from within this app reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(settingsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(settingsReceiver, filter);
        }
        // Recomputes the drop icon each time the screen returns, because the connection state it
        // depends on may have changed while paused.
        updateDropIcon();
    }

    @Override
    public final void onPause() {
        super.onPause();

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        ToolbarFragment toolbar = (fragment instanceof ToolbarFragment) ? (ToolbarFragment) fragment : null;
        if (toolbar != null) {
            toolbar.vehicleSettingEditFragment = this;
        }
        // The null check pairs with onResume: unregistering a receiver that is not registered
        // throws IllegalArgumentException, and clearing the field keeps a second pause from
        // trying.
        if (settingsReceiver != null) {
            context.unregisterReceiver(settingsReceiver);
            settingsReceiver = null;
        }
    }

    /**
     * Expects viewModel and rootView to be set. It first pushes the view model's current texts
     * into the views, then decides each group's alpha, visibility and click listener, and finally
     * shows or hides the notice for models that cannot be edited.
     */
    public final void bindViewModel() {
        // changeRidingMode runs before any getter below, so every text shown is read after it.
        if (viewModel.isRidingModeValid()) {
            viewModel.changeRidingMode();
        }

        nameInput.setText(viewModel.getTitle());
        memoInput.setText(viewModel.getMemo());

        modelValue.setText(viewModel.getCurrentModelChoice());
        ridingModeValue.setText(viewModel.getCurrentRidingMode());
        powerModeValue.setText(viewModel.getCurrentPowerMode());
        ktrcValue.setText(viewModel.getCurrentKTRC());
        kecsValue.setText(viewModel.getCurrentKECS());
        frTenValue.setText(viewModel.getCurrentFrTEN());
        frComValue.setText(viewModel.getCurrentFrCOM());
        rrTenValue.setText(viewModel.getCurrentRrTEN());
        rrComValue.setText(viewModel.getCurrentRrCOM());
        loadAdjustValue.setText(viewModel.getCurrentRoadAdjustment());
        kqsValue.setText(viewModel.getCurrentKQS());
        kebcValue.setText(viewModel.getCurrentKEBC());

        // The image is hidden and only the text is set when preload is invalid or the icon id is
        // -1; otherwise the icon resource is applied and the image is shown.
        if (!viewModel.isPreloadModeValid() || viewModel.getCurrentPreloadModeIconId() == -1) {
            preloadValueImage.setVisibility(View.GONE);
            preloadView.setText(viewModel.getCurrentPreloadMode());
        } else {
            preloadValueImage.setImageResource(viewModel.getCurrentPreloadModeIconId());
            preloadView.setText(viewModel.getCurrentPreloadMode());
            preloadValueImage.setVisibility(View.VISIBLE);
        }

        View ridingModeGroup = rootView.findViewById(R.id.riding_mode_group);
        View powerModeGroup = rootView.findViewById(R.id.power_mode_group);
        View ktrcGroup = rootView.findViewById(R.id.ktrc_group);
        View kecsGroup = rootView.findViewById(R.id.kecs_group);
        View frTenGroup = rootView.findViewById(R.id.fr_ten_group);
        View frComGroup = rootView.findViewById(R.id.fr_com_group);
        View rrTenGroup = rootView.findViewById(R.id.rr_ten_group);
        View rrComGroup = rootView.findViewById(R.id.rr_com_group);
        View preloadGroup = rootView.findViewById(R.id.payload_mode_group);
        View loadAdjustGroup = rootView.findViewById(R.id.load_adjustment_group);
        View kqsGroup = rootView.findViewById(R.id.kqs_group);
        View kebcGroup = rootView.findViewById(R.id.kebc_group);

        // In rider mode each of the seven groups from power mode to rear COM is dimmed only when
        // its own item is invalid; outside rider mode all seven are dimmed regardless of validity.
        if (viewModel.isRiderMode()) {
            powerModeGroup.setAlpha(viewModel.isPowerModeValid() ? 1f : 0.5f);
            ktrcGroup.setAlpha(viewModel.isKTRCValid() ? 1f : 0.5f);
            kecsGroup.setAlpha(viewModel.isKECSValid() ? 1f : 0.5f);
            frTenGroup.setAlpha(viewModel.isFrTENValid() ? 1f : 0.5f);
            frComGroup.setAlpha(viewModel.isFrCOMValid() ? 1f : 0.5f);
            rrTenGroup.setAlpha(viewModel.isRrTENValid() ? 1f : 0.5f);
            rrComGroup.setAlpha(viewModel.isRrCOMValid() ? 1f : 0.5f);
        } else {
            float f = 0.5f;
            powerModeGroup.setAlpha(f);
            ktrcGroup.setAlpha(0.5f);
            kecsGroup.setAlpha(0.5f);
            frTenGroup.setAlpha(0.5f);
            frComGroup.setAlpha(0.5f);
            rrTenGroup.setAlpha(0.5f);
            rrComGroup.setAlpha(0.5f);
        }

        preloadGroup.setAlpha(viewModel.isPreloadModeValid() ? 1f : 0.5f);
        loadAdjustGroup.setAlpha(viewModel.isRoadAdjustmentValid() ? 1f : 0.5f);
        // Riding mode is full opacity when KQS or KEBC is valid; for example, KQS valid and KEBC
        // invalid gives 1, and both invalid gives 0.5.
        ridingModeGroup.setAlpha(!viewModel.isKQSValid() && !viewModel.isKEBCValid() ? 0.5f : 1f);
        kqsGroup.setAlpha(viewModel.isKQSValid() ? 1f : 0.5f);
        kebcGroup.setAlpha(viewModel.isKEBCValid() ? 1f : 0.5f);

        // Visibility uses the same validity checks, so an invalid item is hidden outright. In
        // rider mode a visible group among the seven is therefore never dimmed, and dimmed visible
        // groups occur only outside rider mode or for riding mode when KQS and KEBC are both
        // invalid.
        ridingModeGroup.setVisibility(viewModel.isRidingModeValid() ? View.VISIBLE : View.GONE);
        powerModeGroup.setVisibility(viewModel.isPowerModeValid() ? View.VISIBLE : View.GONE);
        ktrcGroup.setVisibility(viewModel.isKTRCValid() ? View.VISIBLE : View.GONE);
        kecsGroup.setVisibility(viewModel.isKECSValid() ? View.VISIBLE : View.GONE);
        frTenGroup.setVisibility(viewModel.isFrTENValid() ? View.VISIBLE : View.GONE);
        frComGroup.setVisibility(viewModel.isFrCOMValid() ? View.VISIBLE : View.GONE);
        rrTenGroup.setVisibility(viewModel.isRrTENValid() ? View.VISIBLE : View.GONE);
        rrComGroup.setVisibility(viewModel.isRrCOMValid() ? View.VISIBLE : View.GONE);
        preloadGroup.setVisibility(viewModel.isPreloadModeValid() ? View.VISIBLE : View.GONE);
        loadAdjustGroup.setVisibility(viewModel.isRoadAdjustmentValid() ? View.VISIBLE : View.GONE);
        kqsGroup.setVisibility(viewModel.isKQSValid() ? View.VISIBLE : View.GONE);
        kebcGroup.setVisibility(viewModel.isKEBCValid() ? View.VISIBLE : View.GONE);

        // The separator is hidden only when all four lower items are invalid, and it is not made
        // visible again here.
        if (!viewModel.isPreloadModeValid() && !viewModel.isRoadAdjustmentValid() && !viewModel.isKQSValid() && !viewModel.isKEBCValid()) {
            rootView.findViewById(R.id.tuning_separator_3).setVisibility(View.GONE);
        }

        // dimmed groups are not clickable
        powerModeGroup.setOnClickListener(powerModeGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, powerModeValue));
        // The listeners test the exact 0.5 alpha set above, so a change to the dim value has to be
        // made in both places or dimmed groups become clickable.
        ktrcGroup.setOnClickListener(ktrcGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, ktrcValue));
        kecsGroup.setOnClickListener(kecsGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, kecsValue));
        frTenGroup.setOnClickListener(frTenGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, frTenValue));
        frComGroup.setOnClickListener(frComGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, frComValue));
        rrTenGroup.setOnClickListener(rrTenGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, rrTenValue));
        rrComGroup.setOnClickListener(rrComGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, rrComValue));
        preloadGroup.setOnClickListener(preloadGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, preloadValueImage));
        loadAdjustGroup.setOnClickListener(loadAdjustGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, loadAdjustValue));
        kqsGroup.setOnClickListener(kqsGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, kqsValue));
        kebcGroup.setOnClickListener(kebcGroup.getAlpha() == 0.5f ? null : new ClickDispatcher(25, this, kebcValue));

        // The notice names the vehicle model derived from the meter ID and is visible only for
        // models that isChangeVehicleSettingsNotImplementedModel flags.
        TextView blindfoldText = rootView.findViewById(R.id.tuning_h2_blindfold);
        blindfoldText.setText(context.getString(R.string.tuning_msg_disabled, VehicleModel.getVehicleModelName(context, viewModel.getMeterId())));
        boolean b = VehicleModel.isChangeVehicleSettingsNotImplementedModel(VehicleModel.getVehicleModel(context, viewModel.getMeterId()));
        blindfoldText.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the activity stored in onAttach to find the nav controller hosted in
     * renbeRiaListFragment, then follows the action from this screen back to the tuning screen.
     */
    public final void navigateToTuning() {
        Navigation.findNavController(activity, R.id.renbeRiaListFragment)
                .navigate(R.id.action_vehicleSettingEditFragment_to_tuningFragment, null, null, null);
    }

    /**
     * BLE4 meter IDs are only checked for a known vehicle through MeterIdParser, and nothing is
     * loaded. Other IDs look up the first config row with the detail's vehicleID and copy it into
     * a new VehicleSettings2 before Realm is closed.
     */
    public final void loadBle5Config() {
        VehicleSettingsDetail detail = this.settingsDetail;
        String meterId = detail.getMeterId();
        if (Pattern.compile("^[0-9A-Z]{5}-[0-9]{4}$").matcher(meterId).matches()) {
            if (MeterIdParser.findVehicleByMeterId(settingsDetail.getMeterId()) == null) {
                Toast.makeText(getContext(), R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
                navigateToTuning();
            }
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        String vehicleID = settingsDetail.getVehicleID();
        RealmQuery query = realm.where(Ble5VehicleSettingConfigTable.class);
        query.equalTo("vehicleID", vehicleID);
        Ble5VehicleSettingConfigTable table = (Ble5VehicleSettingConfigTable) query.findFirst();

        VehicleSettings2 vehicleConfig = null;
        if (table != null) {
            vehicleConfig = new VehicleSettings2();
            vehicleConfig.copyFrom(table);
        }
        ble5Config = vehicleConfig;
        realm.close();
        // A missing config row leaves ble5Config null, which ends in the same error toast and
        // navigation as a missing detail.
        if (ble5Config == null) {
            Toast.makeText(getContext(), R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            navigateToTuning();
        }
    }

    /**
     * Action 0 sends the current setting list, 1 offers a download, and 2 asks to delete; any
     * other value does nothing.
     */
    public final void handleMenuAction(int action) {
        if (action == 0) {
            sendSettings(settingsList);
        } else if (action == 1) {
            // The download path stops with a toast at the first failed check: first whether the
            // view model allows editing, then whether the app's state icon flag shows a
            // connection.
            if (!viewModel.isAvailableVehicleSettingEdit()) {
                Toast.makeText(context, R.string.tuning_msg_download_unsupported, Toast.LENGTH_SHORT).show();
                return;
            }
            MyApplication app = (MyApplication) context.getApplicationContext();
            if (!app.stateIconVisible) {
                Toast.makeText(context, R.string.tuning_msg_send_disconnecting, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog's positive button runs SettingClickListener with code 0, and the negative
            // button has no listener.
            DialogBuilder b = new DialogBuilder();
            b.setCustomViewLayout(R.layout.in_dialog_vehicle_setting_download, null);
            b.body = getString(R.string.tuning_msg_download_setting);
            b.setPositiveButton(R.string.common_dialog_positive_button, new SettingClickListener(this, 0));
            b.setNegativeButton(R.string.common_dialog_negative_button, null);
            b.show(getChildFragmentManager());
        } else if (action == 2) {
            // The delete confirmation gets this setting's order and a DispatchRunnable with code
            // 8.
            showDeleteConfirm(settingsList.getOrder(), new DispatchRunnable(this, 8));
        }
    }

    /**
     * Does nothing before a view model exists, for example after onCreateView returned early on
     * missing data.
     */
    public final void updateDropIcon() {
        if (viewModel == null) {
            return;
        }
        ImageView imageView = rootView.findViewById(R.id.tuning_model_drop_icon);
        MyApplication app = MyApplication.instance;
        // Without the state icon the drop icon is always shown. With it, the drop icon is hidden
        // when the setting's meter ID and the app's fileName resolve to the same VehicleModel2
        // instance, or when the engine is BLE5 and the app's vehicleId equals this setting's
        // vehicleID. For example, different models but a BLE5 engine with a matching vehicle ID
        // still hide it.
        if (!app.stateIconVisible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            Context ctx = getContext();
            VehicleModel2 v = VehicleModel.getVehicleModel(ctx, viewModel.getMeterId());
            VehicleModel2 vehicle2 = VehicleModel.getVehicleModel(ctx, MyApplication.instance.fileName);
            if ((v != vehicle2) && !(app.isEngineBle5() && app.vehicleId.equals(settingsDetail.getVehicleID()))) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
