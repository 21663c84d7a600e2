/*
 * Click handler shared by several screens; the int type picks the action, and owner, primary and
 * secondary are cast to whatever that action needs. Types 0 to 3 start an asynchronous crop for
 * one of four crop dialogs, first showing its progress bar and making both its buttons
 * unclickable. Type 4 shows a progress dialog and sends a trip update through TripsRestAPI. Type 6
 * applies and sends a changed shift lamp choice. Type 7 applies a picker choice to the vehicle
 * setting chosen by the clicked view's id. Type 5 and the default copy a picker's displayed value
 * into a text view and store its index on a contact screen's fragment. Arguments that don't match
 * the type fail with ClassCastException at click time.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.regex.Pattern;

import app.analytics.AnalyticsEvent;
import app.bridge.AnalyticsTracker;
import app.dialog2.DialogBuilder;
import app.dialog2.ImageCropDialogFragment;
import app.fennonia.ui.ContactClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ContactFragmentClickListener;
import app.renberia.ui.MainThreadCallback;
import app.renberia.ui.RenbeRiaListFragment2;
import app.support2.ModeSwitchedHandler;
import app.wellenor.TaskRunner;
import app.tuning.GeneralSettingFragment;
import app.tuning.SendResultCallback;
import app.versioning.VersatileDelegate;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble4VehicleSettingViewModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble5VehicleSettingViewModel;

public final class TuningClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The screen whose state the action changes. For crop types, primary is the crop view and
     * secondary is the image Uri. For picker types, the picker and the text view are primary and
     * secondary, in an order that differs between cases.
     */
    public final Object owner;
    public final Object primary;
    public final Object secondary;

    public TuningClickListener(Object owner, Object primary, Object secondary, int type) {
        this.type = type;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CropDialogFragment cropDialogFragment = (CropDialogFragment) this.owner;
                // Progress is shown and both buttons are locked before cropAsync, so the user
                // can't start a second crop or cancel while the first one runs. The crop result
                // goes only to the callback passed to cropAsync.
                cropDialogFragment.progressBar.setVisibility(View.VISIBLE);
                cropDialogFragment.positiveButton.setClickable(false);
                cropDialogFragment.negativeButton.setClickable(false);
                CropImageView cropImageView = (CropImageView) this.primary;
                VersatileDelegate cropCallback = new VersatileDelegate(this, 23);
                cropImageView.cropAsync((Uri) this.secondary, cropCallback);
                return;
            case 1:
                VehicleCropDialogFragment vehicleCropDialogFragment = (VehicleCropDialogFragment) this.owner;
                vehicleCropDialogFragment.progressBar.setVisibility(View.VISIBLE);
                vehicleCropDialogFragment.okButton.setClickable(false);
                vehicleCropDialogFragment.cancelButton.setClickable(false);
                CropImageView cropImageView2 = (CropImageView) this.primary;
                VersatileDelegate cropCallback2 = new VersatileDelegate(this, 24);
                cropImageView2.cropAsync((Uri) this.secondary, cropCallback2);
                return;
            case 2:
                ImageCropDialog imageCropDialog = (ImageCropDialog) this.owner;
                imageCropDialog.m_progressBar.setVisibility(View.VISIBLE);
                imageCropDialog.m_okButton.setClickable(false);
                imageCropDialog.m_cancelButton.setClickable(false);
                CropImageView cropImageView3 = (CropImageView) this.primary;
                VersatileDelegate cropCallback3 = new VersatileDelegate(this, 25);
                cropImageView3.cropAsync((Uri) this.secondary, cropCallback3);
                return;
            case 3:
                // Same sequence as types 0 to 2, but the result goes to a ModeSwitchedHandler
                // rather than a VersatileDelegate.
                ImageCropDialogFragment imageCropDialogFragment = (ImageCropDialogFragment) this.owner;
                imageCropDialogFragment.progressBar.setVisibility(View.VISIBLE);
                imageCropDialogFragment.okButton.setClickable(false);
                imageCropDialogFragment.cancelButton.setClickable(false);
                CropImageView cropImageView4 = (CropImageView) this.primary;
                ModeSwitchedHandler modeSwitchedHandler = new ModeSwitchedHandler(this, 13);
                cropImageView4.cropAsync((Uri) this.secondary, modeSwitchedHandler);
                return;
            case 4:
                RenbeRiaListFragment2 renbeRiaListFragment2 = (RenbeRiaListFragment2) this.owner;
                // The progress dialog is shown but not kept here. The primary is cast to String
                // and the secondary to Integer, and both go to putMyTrips, whose response reaches
                // MainThreadCallback.
                ProgressDialogHelper.createDarkDialog(renbeRiaListFragment2.getContext(), 1, null).show();
                new TripsRestAPI().putMyTrips(renbeRiaListFragment2.getContext(), (String) this.primary, null, null, (Integer) this.secondary, null, new MainThreadCallback(this));
                return;
            case 5:
                // The picker is the secondary here. getValue indexes its displayed values, so the
                // picker must have a displayed-values array covering the current value.
                NumberPicker numberPicker = (NumberPicker) this.secondary;
                ((TextView) this.primary).setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]);
                ((ContactFragmentClickListener) this.owner).fragment.selectedInquiryIndex = numberPicker.getValue();
                return;
            case 6:
                // Unlike type 5, the picker is the primary and the text view is the secondary.
                NumberPicker numberPicker2 = (NumberPicker) this.primary;
                int value = numberPicker2.getValue();
                TextView textView = (TextView) this.secondary;
                // Acts only when the shown text differs from the picked value. Re-picking the
                // current choice logs nothing and sends nothing.
                if (!textView.getText().equals(numberPicker2.getDisplayedValues()[value])) {
                    int value2 = numberPicker2.getValue();
                    GeneralSettingFragment generalSettingFragment = (GeneralSettingFragment) this.owner;
                    // Order: log the analytics event, store the choice in the view model, refresh
                    // the screen, show a saving dialog, then send the settings. SendResultCallback
                    // receives that dialog, and TaskRunner receives the text view.
                    AnalyticsTracker.logEvent(generalSettingFragment.context, AnalyticsEvent.EV_TUNING_GENERAL_COUNT);
                    generalSettingFragment.viewModel.setShiftLampByChoicePosition(value2);
                    generalSettingFragment.updateViews();
                    TaskRunner taskRunner = new TaskRunner(4, generalSettingFragment, textView);
                    AlertDialog savingDialog = new AlertDialog.Builder(generalSettingFragment.activity, R.style.DarkDialog).setMessage(R.string.tuning_msg_saving).show();
                    generalSettingFragment.viewModel.sendSettingsToMeter(new SendResultCallback(generalSettingFragment, savingDialog), taskRunner);
                }
                return;
            case 7:
                // The secondary is the picker; the clicked view (primary) decides by its id which
                // setting receives this index. Every branch except the rider confirmation rebinds
                // the view model, and updateDropIcon runs after all of them.
                int value3 = ((NumberPicker) this.secondary).getValue();
                VehicleSettingEditFragment vehicleSettingEditFragment = (VehicleSettingEditFragment) this.owner;
                LogInstrumentation.d("VehicleSettingEdit", "setChangedValue:" + value3);
                switch (((View) this.primary).getId()) {
                    case R.id.tuning_target_model_value:
                        // A model change sets the vehicle id, takes the changed setting detail,
                        // and gives it the meter id at the same index in the model's choice list.
                        // It reloads the BLE5 config, then rebuilds the view model from that meter
                        // id.
                        vehicleSettingEditFragment.viewModel.setVehicleId(value3);
                        vehicleSettingEditFragment.settingsDetail = vehicleSettingEditFragment.viewModel.getChangedVehicleModelSetting();
                        String choiceMeterId = vehicleSettingEditFragment.viewModel.getModelChoiceMeterId()[value3];
                        vehicleSettingEditFragment.settingsDetail.setMeterId(choiceMeterId);
                        vehicleSettingEditFragment.loadBle5Config();
                        // Order, title and memo are read from the current view model before it is
                        // replaced below, so the new model carries them over.
                        Context context = vehicleSettingEditFragment.context;
                        int order = vehicleSettingEditFragment.settingsList.getOrder();
                        String title = vehicleSettingEditFragment.viewModel.getTitle();
                        String memo = vehicleSettingEditFragment.viewModel.getMemo();
                        VehicleSettingsDetail vehicleSettingsDetail = vehicleSettingEditFragment.settingsDetail;
                        String meterId = vehicleSettingsDetail.getMeterId();
                        // BLE4 meter ids look like "XXXXX-0000"; anything else is BLE5.
                        if (!Pattern.compile("^[0-9A-Z]{5}-[0-9]{4}$").matcher(meterId).matches()) {
                            vehicleSettingEditFragment.viewModel = new Ble5VehicleSettingViewModel(context, order, title, memo, vehicleSettingsDetail);
                        } else {
                            vehicleSettingEditFragment.viewModel = new Ble4VehicleSettingViewModel(context, order, title, memo, vehicleSettingsDetail);
                        }
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_power_mode_value:
                        vehicleSettingEditFragment.viewModel.setPowerModeByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_riding_mode_value:
                        // A choice that is a rider mode needs confirmation. The ClickDispatcher on
                        // the positive button gets the index, and the negative button does
                        // nothing. The view is not rebound in this path.
                        if (!vehicleSettingEditFragment.viewModel.isRiderModeByChoicePosition(value3)) {
                            vehicleSettingEditFragment.viewModel.setRidingModeByChoicePosition(value3);
                            vehicleSettingEditFragment.bindViewModel();
                            break;
                        } else {
                            DialogBuilder dialogBuilder = new DialogBuilder();
                            dialogBuilder.body = vehicleSettingEditFragment.getString(R.string.tuning_msg_rider_confirm);
                            dialogBuilder.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(value3, 1, vehicleSettingEditFragment));
                            dialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                            dialogBuilder.show(vehicleSettingEditFragment.getChildFragmentManager());
                            break;
                        }
                    case R.id.tuning_frcom_value:
                        vehicleSettingEditFragment.viewModel.setFrComByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_frten_value:
                        vehicleSettingEditFragment.viewModel.setFrTenByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_kebc_value:
                        vehicleSettingEditFragment.viewModel.setKEBCByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_kecs_value:
                        vehicleSettingEditFragment.viewModel.setKECSByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_kqs_value:
                        vehicleSettingEditFragment.viewModel.setKQSByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_ktrc_value:
                        vehicleSettingEditFragment.viewModel.setKTRCByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_load_adjust_value:
                        vehicleSettingEditFragment.viewModel.setLoadAdjustByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_preload_value_image:
                        vehicleSettingEditFragment.viewModel.setPreloadModeByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_rrcom_value:
                        vehicleSettingEditFragment.viewModel.setRrComByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    case R.id.tuning_rrten_value:
                        vehicleSettingEditFragment.viewModel.setRrTenByChoicePosition(value3);
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                    // An unlisted view id changes nothing and only rebinds.
                    default:
                        vehicleSettingEditFragment.bindViewModel();
                        break;
                }
                vehicleSettingEditFragment.updateDropIcon();
                return;
            default:
                // Reached by type 5's counterpart for the other contact screen and by any type
                // outside 0 to 7. It stores inquiryTypeIndex on the fragment held by a
                // ContactClickListener.
                NumberPicker numberPicker3 = (NumberPicker) this.secondary;
                ((TextView) this.primary).setText(numberPicker3.getDisplayedValues()[numberPicker3.getValue()]);
                ((ContactClickListener) this.owner).fragment.inquiryTypeIndex = numberPicker3.getValue();
                return;
        }
    }
}
