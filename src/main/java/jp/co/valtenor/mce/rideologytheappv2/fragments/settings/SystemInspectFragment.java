/*
 * Builds a debug screen. It lists the BLE4 and BLE5 service UUIDs and tells a view model which
 * service the current connection uses. It also wires test buttons for progress and alert dialogs,
 * location requests, power-saving checks, settings jumps, shift-lamp selection, screen moves,
 * crash-report messages, meter indication, data conversion and stored notification data. Setup
 * runs in a fixed order: onCreate registers the permission launcher, onCreateView applies the
 * brand theme and inflates the layout into rootView, and onViewCreated then finds every view from
 * rootView and attaches the listeners. Most handlers are separate listener objects that receive
 * this fragment and an integer code, and the public button fields are set only in onViewCreated.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import androidx.fragment.app.FragmentTransaction;
import a0.ActionCallback;
import a0.RouteOptionsFragment;

import a4.BLE5StatusViewModel;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;

import be.CheckChangeListener;
import be.DialogActionListener;

import bg.BleHolder;

import ce.SwitchListener;
import ce.NoticeTableHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import df.ClickHandler;

import e0.DelayedRunnable;

import ee.NoticeClickListener;
import ee.NavigationClickListener;
import ee.ButtonClickListener;
import ee.DialogClickListener;
import ee.VinInputClickListener;

import androidx.activity.result.ActivityResultLauncher;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

import app.ble.receive.Ble5Client;
import app.ble.receive.BleProtocol;
import app.ble.receive.ProtocolV1;
import app.ble.receive.ProtocolV2;

import nh.GattManager;

import brand.BrandUtils;
import brand.MachineModel;

import dialog.AlertDialogFragment;

@Instrumented
public class SystemInspectFragment extends BaseFragment  {
    public final String TAG = getClass().getSimpleName();

    public View rootView;
    public ActivityResultLauncher permissionLauncher;

    /**
     * These three labels are filled once in onViewCreated with fixed protocol UUIDs.
     */
    public TextView ble5IceUuidText;
    public TextView bleIceUuidText;
    public TextView bleFennoniaUuidText;

    public SwitchCompat lightDarkSwitch;

    public Boolean lightModeFlag = false;

    public boolean isThemeApplied = false;

    /* 指定されたモードかどうかを検知and設定 */
    public void applyLightDarkMode (Boolean lightMode) {

        // The Boolean is unboxed here, so null must not be passed. lightDarkSwitch must already be
        // found, which onViewCreated does before its first call. True applies the White
        // machine-model theme and labels the switch Light Mode; false applies Black and Dark Mode.
        if (lightMode) {
            lightDarkSwitch.setText("Light Mode");
            lightDarkSwitch.setTextColor(requireContext().getColor(R.color.BlackGreenText));
            BrandUtils.applyTheme(requireContext(), MachineModel.White);
        } else {
            lightDarkSwitch.setText("Dark Mode");
            lightDarkSwitch.setTextColor(requireContext().getColor(R.color.WhitePurpleText));
            BrandUtils.applyTheme(requireContext(), MachineModel.Black);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registered in onCreate because activity-result launchers have to be registered before
        // the fragment is created; registering later throws. The result goes to a
        // RouteOptionsFragment object built with 10 and this fragment.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new RouteOptionsFragment(10, this));
    }

    @Override
    public View onCreateView(
                             LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The brand theme is applied to the context before the layout is inflated, so it is in
        // place when the views are created.
        BrandUtils.applyTheme(requireContext(), BrandUtils.getMachineModel());

        rootView = inflater.inflate(R.layout.fragment_system_inspect, container, false);

        // Kept in a field because onViewCreated and the later helpers read the root from rootView
        // rather than from the view parameter.
        return rootView;
    }

    //フラグメントの破棄時に呼び出される
    @Override
    public void onDestroy() {

        super.onDestroy();

        // Removes a pending progress-dialog task so it cannot run after the fragment is destroyed.
        // The null check covers the case where no handler was set.
        if (handler != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // requireActivity throws if the fragment is detached. The debug title is set only when the
        // toolbar slot holds a ToolbarFragment.
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        Fragment toolbarFragment = supportFragmentManager.findFragmentById(R.id.toolbar_fragment);

        if (toolbarFragment instanceof ToolbarFragment) {
            ToolbarFragment fragment = (ToolbarFragment)toolbarFragment;
            fragment.applyToolbarState(R.string.toolbar_title_v2_debug);
        }

        // UUIDを表示
        bleIceUuidText = (TextView) rootView.findViewById(R.id.ble4_ice_uuid);
        bleFennoniaUuidText = (TextView) rootView.findViewById(R.id.ble4_fennonia_uuid);
        ble5IceUuidText = (TextView) rootView.findViewById(R.id.ble5_ice_uuid);

        // Each label shows one fixed UUID: uuidA of ProtocolV1 and ProtocolV2 for the two BLE4
        // variants, and Ble5Client.serviceUuid for BLE5.
        bleIceUuidText.setText("BLE4 ICE : " + ProtocolV1.uuidA.toString());
        bleFennoniaUuidText.setText("BLE4 FENNONIA : " + ProtocolV2.uuidA.toString());
        ble5IceUuidText.setText("BLE5 ICE : " + Ble5Client.serviceUuid.toString());

        // All three labels get the same dark gray, whatever theme the switch below applies.
        bleIceUuidText.setTextColor(requireContext().getColor(R.color.colorDarkGrayText));
        bleFennoniaUuidText.setTextColor(requireContext().getColor(R.color.colorDarkGrayText));
        ble5IceUuidText.setTextColor(requireContext().getColor(R.color.colorDarkGrayText));

        // The view model receives at most one UUID below. Nothing is passed when the application
        // reports no connection or BleHolder.current is null.
        BLE5StatusViewModel viewModel = new BLE5StatusViewModel(23, this);
        MyApplication application = MyApplication.instance;

        if (application.isBleConnected) {

            GattManager gattManager = BleHolder.current;

            if (gattManager != null) {

                BluetoothControlService controlService = gattManager.controlService;
                BluetoothGatt gatt = controlService.bluetoothManager.gatt;

                // BLE5のサービスがあればそのUUID、なければ接続先のUUIDを渡す
                if ((gatt == null ? null : gatt.getService(Ble5Client.serviceUuid)) != null) {
                    BluetoothGatt currentGatt = controlService.bluetoothManager.gatt;
                    viewModel.accept((currentGatt != null ? currentGatt.getService(Ble5Client.serviceUuid) : null).getUuid());
                } else {
                    BleProtocol target = (BleProtocol) controlService.bleHelper.quinary;
                    viewModel.accept(target != null ? target.getUuidA() : null);
                }
            }
        }

        // the initial colour
        lightDarkSwitch = (SwitchCompat) rootView.findViewById(R.id.switchLightDark);

        // The switch starts checked only when the current machine model is White. setChecked runs
        // before the listener is attached, so the initial state does not reach SwitchListener;
        // applyLightDarkMode then sets the label, colour and theme directly.
        Boolean lightMode = (BrandUtils.getMachineModel() == MachineModel.White);
        lightDarkSwitch.setChecked(lightMode);
        lightDarkSwitch.setOnCheckedChangeListener(new SwitchListener(this, 1));

        applyLightDarkMode(lightMode);

        // **********
        // Progress Dialog
        // **********
        Button btnProgressTestDialog1 = (Button) rootView.findViewById(R.id.progress_dialog_1);
        // The two progress-dialog tests use different listener classes, DialogActionListener and
        // ButtonClickListener with code 7.
        btnProgressTestDialog1.setOnClickListener(new DialogActionListener(this));
        Button btnProgressTestDialog2 = (Button) rootView.findViewById(R.id.progress_dialog_2);
        btnProgressTestDialog2.setOnClickListener(new ButtonClickListener(this, 7));

        // **********
        // 位置情報
        // **********
        locationButton     = (Button) rootView.findViewById(R.id.btn_location);
        // The one-time location button gets a ClickHandler carrying an ActionCallback. That
        // callback wraps a DelayedRunnable built with code 5 and this fragment.
        locationOneTimeButton = (Button) rootView.findViewById(R.id.btn_location_one_time);

        locationButton.setOnClickListener(new ButtonClickListener(this, 8));

        DelayedRunnable delayedRunnable = new DelayedRunnable(5, this);
        ActionCallback actionCallback = new ActionCallback(23, delayedRunnable);

        locationOneTimeButton.setOnClickListener(new ClickHandler(1, this, actionCallback));

        TextView resulttxt = (TextView) rootView.findViewById(R.id.dialog_test_result);

        // **********
        // AlertDialogFragment
        // **********
        dialogOkNgButton  = (Button) rootView.findViewById(R.id.btn_dialog_ok_ng);
        dialogOkOnlyButton  = (Button) rootView.findViewById(R.id.btn_dialog_ok_only);
        dialogNgOnlyButton  = (Button) rootView.findViewById(R.id.btn_dialog_ng_only);
        networkErrorButton1  = (Button) rootView.findViewById(R.id.btn_network_error_1);
        networkErrorButton2  = (Button) rootView.findViewById(R.id.btn_network_error_2);
        networkErrorButton3  = (Button) rootView.findViewById(R.id.btn_network_error_3);
        stateLossButton1  = (Button) rootView.findViewById(R.id.btn_state_loss_1);

        // Both listeners receive resulttxt as their shared result label. okOnlyListener is reused
        // by the OK-only and NG-only buttons, so those two buttons act the same.
        DialogClickListener okNgListener = new DialogClickListener(this, resulttxt, 3);
        DialogClickListener okOnlyListener = new DialogClickListener(this, resulttxt, 4);

        // A single listener instance serves all three network-error buttons.
        ButtonClickListener networkErrorListener = new ButtonClickListener(this, 0);

        dialogOkNgButton.setOnClickListener(okNgListener);
        dialogOkOnlyButton.setOnClickListener(okOnlyListener);
        dialogNgOnlyButton.setOnClickListener(okOnlyListener);

        networkErrorButton1.setOnClickListener(networkErrorListener);
        networkErrorButton2.setOnClickListener(networkErrorListener);
        networkErrorButton3.setOnClickListener(networkErrorListener);

        // This is the same ButtonClickListener class as the network-error listener, with code 1.
        ButtonClickListener stateLossListener = new ButtonClickListener(this, 1);

        stateLossButton1.setOnClickListener(stateLossListener);

        // アプリ省電力状態関係
        TextView powerDozeModeMessageTxt = (TextView) rootView.findViewById(R.id.power_doze_mode_message_txt);
        TextView appStandbyModeMessageTxt = (TextView) rootView.findViewById(R.id.app_standby_mode_message_txt);
        TextView backRestrictMessageTxt = (TextView) rootView.findViewById(R.id.back_restrict_message_txt);

        // The status messages start empty. Each DialogClickListener below receives its own message
        // TextView to write into.
        powerDozeModeMessageTxt.setText("");
        appStandbyModeMessageTxt.setText("");
        backRestrictMessageTxt.setText("");

        powerDozeModeButton  = (Button) rootView.findViewById(R.id.btn_power_doze_mode);
        appStandbyModeButton  = (Button) rootView.findViewById(R.id.btn_app_standby_mode);
        backRestrictButton  = (Button) rootView.findViewById(R.id.btn_back_restrict);

        changeBatteryOptButton  = (Button) rootView.findViewById(R.id.btn_change_battery_opt);
        jumpSettingViewButton  = (Button) rootView.findViewById(R.id.btn_jump_setting_view);
        jumpBatteryButton  = (Button) rootView.findViewById(R.id.btn_jump_battery);

        powerDozeModeButton.setOnClickListener(new DialogClickListener( this, powerDozeModeMessageTxt, 0));
        appStandbyModeButton.setOnClickListener(new DialogClickListener(this, appStandbyModeMessageTxt, 1));
        backRestrictButton.setOnClickListener(new DialogClickListener(this, backRestrictMessageTxt, 2));

        // The battery and settings-jump buttons use ButtonClickListener codes 2 to 4. Across this
        // screen the class is used with codes 0 to 8, each code once per listener instance.
        changeBatteryOptButton.setOnClickListener(new ButtonClickListener(this, 2));
        jumpSettingViewButton.setOnClickListener(new ButtonClickListener(this, 3));
        jumpBatteryButton.setOnClickListener(new ButtonClickListener(this, 4));

        // ***********
        // shift lamp
        // ***********

        MyApplication my = MyApplication.instance;
        // Reads the BLE5 values kept on the application object; its shift-lamp parts decide
        // whether the test section below is shown.
        jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSnapshot settings = my.ble5ValueHolder;

        // The shift-lamp section is shown only with a live link to a BLE5 engine whose snapshot
        // reports shift-lamp support. In any other case the whole block is hidden.
        if (my.isBleConnected && my.isEngineBle5() && settings.shiftLampConfig.isSupported()){
            int type = settings.shiftLampSetting.kind;
            int lampId;

            // kind 1 checks shift_lamp_tach, 2 checks shift_lamp_led and 3 checks
            // shift_lamp_led_tach; any other value, e.g. 0 or 7, checks shift_lamp_off.
            switch (type) {
                case 1:          lampId = R.id.shift_lamp_tach;     break;
                case 2:          lampId = R.id.shift_lamp_led;      break;
                case 3:          lampId = R.id.shift_lamp_led_tach; break;

                default:         lampId = R.id.shift_lamp_off;      break;
            }

            RadioButton lampRadioButton = (RadioButton) rootView.findViewById(lampId);
            lampRadioButton.setChecked(true);

            RadioGroup shiftLampRadioGroup = (RadioGroup) rootView.findViewById(R.id.shift_lamp_radio_group);
            // The listener is attached after the stored setting is checked, so showing that
            // setting does not fire CheckChangeListener.
            shiftLampRadioGroup.setOnCheckedChangeListener(new CheckChangeListener(this, 4));

        } else {
            LinearLayout shiftLampLayout = (LinearLayout) rootView.findViewById(R.id.ble5_shift_lamp_test);
            shiftLampLayout.setVisibility(View.GONE);
        }

        // ***********
        // other pages (transitions)
        // ***********
        ((Button) rootView.findViewById(R.id.btn_move_to_tutorial)).setOnClickListener(new NavigationClickListener(this, 0));
        ((Button) rootView.findViewById(R.id.btn_move_to_new_user)).setOnClickListener(new NavigationClickListener(this, 1));

        ((Button) rootView.findViewById(R.id.btn_vin_input_test)).setOnClickListener(new VinInputClickListener(0));

        // *********
        // 幅広トリップログ用テキスト
        // **********
        Button btnTripLogDetailBloating = (Button) rootView.findViewById(R.id.btn_trip_log_detail_bloating);
        EditText num = (EditText) rootView.findViewById(R.id.num_trip_log_detail_bloating);

        btnTripLogDetailBloating.setOnClickListener(new DialogActionListener(8, this, num));

        // **********
        // クラッシュレポートテスト
        // **********
        Button btnCrashTest = (Button) rootView.findViewById(R.id.crashlytics_temp_report_button);
        Button btnCrashUnexpectedTest = (Button) rootView.findViewById(R.id.crashlytics_temp_report_error_button);

        Button btnSend = (Button) rootView.findViewById(R.id.crashlytics_temp_report_msg_send);

        EditText inputKey = (EditText) rootView.findViewById(R.id.crashlytics_temp_report_key);
        EditText inputValue = (EditText) rootView.findViewById(R.id.crashlytics_temp_report_value);

        btnCrashTest.setOnClickListener(new ButtonClickListener(this, 5));
        btnCrashUnexpectedTest.setOnClickListener(new ButtonClickListener(this, 6));
        btnSend.setOnClickListener(new androidx.appcompat.app.c_2(inputValue, 19));

        // **********
        // Meter Indication Test
        // **********
        Button btnMeterIndicationService = (Button) rootView.findViewById(R.id.meterindication_service_button);
        TextView textMeterIndicationService = (TextView) rootView.findViewById(R.id.meterindication_service_name);
        btnMeterIndicationService.setOnClickListener(new DialogActionListener(9, this, btnMeterIndicationService));

        // **********
        // Data Type Conversion
        // **********
        Button btnDataTypeConversion = (Button) rootView.findViewById(R.id.data_type_conversion_button);
        EditText textDataTypeSource = (EditText) rootView.findViewById(R.id.data_type_conversion_text);
        TextView textDataTypeResult = (TextView) rootView.findViewById(R.id.data_type_conversion_result);
        // The conversion listener receives only the source EditText and the result TextView, with
        // no reference to this fragment.
        btnDataTypeConversion.setOnClickListener(
                new DialogActionListener(10, textDataTypeSource, textDataTypeResult, false)
        );

        // **********
        // Notification Info Show
        // **********
        Button btnNotice = (Button) rootView.findViewById(R.id.notification_check_button);
        // These notification views and buttons are driven by the NoticeTableHelper built below,
        // not by the fragment.
        TextView textFile = (TextView) rootView.findViewById(R.id.notice_file_text);
        TextView textTable = (TextView) rootView.findViewById(R.id.notice_table_text);
        Button btnTableDelete = (Button) rootView.findViewById(R.id.notice_table_delete_button);
        Button btnTableExpire = (Button) rootView.findViewById(R.id.notice_table_expire_button);
        Button btnTableJump = (Button) rootView.findViewById(R.id.notice_table_jump_button);
        TextView textPref = (TextView) rootView.findViewById(R.id.notice_pref_text);
        Button btnPrefClear = (Button) rootView.findViewById(R.id.notice_pref_clear_button);

        NoticeTableHelper helper =
                new NoticeTableHelper(textFile, textTable, textPref, 16 ,false);

        // run() is called once straight away, so the file, table and preference texts show data
        // before any button is pressed. The four listeners then share this helper with codes 0 to
        // 3.
        helper.run();

        btnNotice.setOnClickListener(new NoticeClickListener(helper, 0));
        btnTableDelete.setOnClickListener(new NoticeClickListener(helper, 1));
        btnTableExpire.setOnClickListener(new NoticeClickListener(helper, 2));
        btnPrefClear.setOnClickListener(new NoticeClickListener(helper, 3));
    }

    // Progress Dialog
    public Handler handler;
    /**
     * Paired with handler; onDestroy removes this runnable from it.
     */
    public DelayedRunnable pendingRunnable;

    // 位置情報
    public Button locationButton;
    public Button locationOneTimeButton;

    // AlertDialogFragment
    public Button dialogOkNgButton;
    public Button dialogOkOnlyButton;
    public Button dialogNgOnlyButton;
    public Button networkErrorButton1;
    public Button networkErrorButton2;
    public Button networkErrorButton3;
    public Button stateLossButton1;

    public Button powerDozeModeButton;
    public Button appStandbyModeButton;
    public Button backRestrictButton;
    public Button changeBatteryOptButton;
    public Button jumpSettingViewButton;
    public Button jumpBatteryButton;

    /**
     * Shows a message-only dialog built from the given string resource on the child fragment
     * manager, and returns it to the caller.
     */
    public AlertDialogFragment showTestDialog(int msgId) {

        String message = this.requireContext().getString(msgId);

        // The constructor call is followed by explicit field writes. They clear the custom view,
        // entry layout, entry listener, title and detail, leave only the message set, and make the
        // dialog non-cancelable.
        final AlertDialogFragment dialog = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, null, true);
        dialog.customView = null;
        dialog.entryLayoutId = null;
        dialog.entryClickListener = null;
        dialog.setCancelable(false);
        dialog.title = null;
        dialog.message = message;
        dialog.detail = null;

        // 子フラグメントマネージャーのトランザクションでダイアログを追加
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(dialog, "AlertDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit() would throw. The addition may then be lost if that state is
        // restored.
        transaction.commitAllowingStateLoss();

        return dialog;
    }

}
