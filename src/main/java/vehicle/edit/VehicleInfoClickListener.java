/*
 * Routes clicks on the vehicle edit screen by action code. Code 0 opens an image-choice dialog
 * that reports to ImageReceiver, code 1 saves, and any other code opens a model-year picker.
 * Saving checks the nickname, shows a cancelable progress dialog and sends the vehicle update,
 * with its response going to VehicleRegisterCallback. When a bitmap is held, it is also uploaded
 * as base64 PNG. The fragment's iconLoaded and saving flags gate the whole save.
 */
package vehicle.edit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import app.clicks.ClickDispatcher;
import app.common.OptionLists;
import app.dialog.AlertDialogBuilder;
import app.dialog.ImageChoiceMenuDialog;
import app.dialog.ProgressDialogHelper;
import app.wellenor.CancelClickListener;
import app.ui2.ThemedNumberPicker;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;

public final class VehicleInfoClickListener implements View.OnClickListener {
    public final int action;
    public final FennoniaVehicleInfoEditFragment fragment;

    public VehicleInfoClickListener(FennoniaVehicleInfoEditFragment fennoniaVehicleInfoEditFragment, int action) {
        this.action = action;
        this.fragment = fennoniaVehicleInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageChoiceMenuDialog imageDialog = new ImageChoiceMenuDialog();
                Bundle bundle = new Bundle();
                imageDialog.setArguments(bundle);
                imageDialog.setListener(new ImageReceiver(this.fragment));
                // The dialog is shown through the activity's fragment manager with an empty tag.
                imageDialog.show(this.fragment.getActivity().getSupportFragmentManager(), "");
                return;
            case 1:
                FennoniaVehicleInfoEditFragment editFragment = this.fragment;
                // Save runs only after the icon callback has set iconLoaded. Setting saving before
                // any check makes repeated taps return here until saving is cleared.
                if (editFragment.iconLoaded && !editFragment.saving) {
                    editFragment.saving = true;
                    // All three values come from the info load; if any is empty, nothing is sent.
                    if (!editFragment.vehicleId.isEmpty() && !editFragment.bluetoothAddress.isEmpty() && !editFragment.clusterPartNo.isEmpty()) {
                        String enteredNickname = editFragment.nicknameEdit.getText().toString();
                        // The pattern matches strings made only of half-width or full-width
                        // spaces: "  " is rejected, " a" passes.
                        if (enteredNickname.length() == 0 || enteredNickname.matches("^( |\u3000)+?$")) {
                            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                            dialogBuilder.bodyText = editFragment.context.getString(R.string.ev_hev_vehicle_edit_info_nickname_fail);
                            dialogBuilder.setPositiveButton(R.string.common_dialog_close_btn, null);
                            dialogBuilder.show2(editFragment.getChildFragmentManager());
                            // Clearing saving here lets the user correct the nickname and tap
                            // again.
                            editFragment.saving = false;
                            return;
                        }
                        Call[] calls = {null};
                        // VehicleRegisterCallback closes this dialog through
                        // ProgressDialogHelper.cancelableDialog.
                        ProgressDialogHelper.createCancelableDialog(editFragment.getContext(), 1, new CancelClickListener(editFragment, calls, 2)).show();
                        String nickname = editFragment.nicknameEdit.getText().toString();
                        // The model year is sent as the text currently shown in its view.
                        new VehiclesRestAPI().putVehicles(editFragment.context, editFragment.vehicleId, editFragment.bluetoothAddress, nickname, editFragment.modelYearView.getText().toString(), new VehicleRegisterCallback(editFragment, editFragment.context, nickname));
                        // The icon upload starts right after the update request, without waiting
                        // for its response; with no bitmap held, only the update is sent.
                        Bitmap iconBitmap = editFragment.vehicleImage;
                        if (iconBitmap != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            // Flag 0 is Base64.DEFAULT, whose output includes line breaks.
                            new VehiclesRestAPI().postVehiclesIcon(editFragment.context, editFragment.vehicleId, Base64.encodeToString(stream.toByteArray(), 0), new ResponseCheckCallback(editFragment.context));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // labels is reset to the model-year list, then the shown year's position is looked
                // up; a text not in the list gives -1.
                int indexOf = Arrays.asList(this.fragment.labels = OptionLists.modelYears).indexOf(this.fragment.modelYearView.getText());
                ThemedNumberPicker picker = new ThemedNumberPicker(this.fragment.context, 1);
                picker.setDisplayedValues(this.fragment.labels);
                picker.setMinValue(0);
                // The picker's range 0 to length minus 1 lines up with indexes into labels.
                picker.setMaxValue(this.fragment.labels.length - 1);
                picker.setValue(indexOf);
                picker.setWrapSelectorWheel(false);
                picker.setDescendantFocusability(393216);
                AlertDialogBuilder dialogBuilder2 = new AlertDialogBuilder();
                dialogBuilder2.title = this.fragment.context.getResources().getString(R.string.ev_hev_vehicle_edit_modelyear);
                dialogBuilder2.customView = picker;
                // Not cancelable, so only the two buttons close the picker.
                dialogBuilder2.cancelable = false;
                dialogBuilder2.setNegativeButton(R.string.common_dialog_negative_button, null);
                // The chosen value is applied through ClickDispatcher, which receives this
                // listener and the picker.
                dialogBuilder2.setPositiveButton(R.string.common_dialog_set_btn, new ClickDispatcher(26, this, picker));
                dialogBuilder2.show2(this.fragment.getChildFragmentManager());
                return;
        }
    }
}
