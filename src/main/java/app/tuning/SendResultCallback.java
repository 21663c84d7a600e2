/*
 * Handles the result of sending general settings. It redraws the fragment from the view model,
 * dismisses the progress dialog and then shows a short toast for success or for error. The views
 * are updated before the dialog closes, on both the success and the failure path.
 */
package app.tuning;

import android.app.AlertDialog;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.GeneralSettingViewModel;

public final class SendResultCallback implements GeneralSettingViewModel.SendSettingsCallback {
    public final GeneralSettingFragment fragment;
    public final AlertDialog dialog;

    public SendResultCallback(GeneralSettingFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onSendResult(boolean success) {
        GeneralSettingFragment fragment = this.fragment;
        // Redrawn first, so the screen matches the view model after the send, whatever its
        // outcome.
        fragment.updateViews();
        dialog.dismiss();
        if (success) {
            Toast.makeText(fragment.context, R.string.tuning_msg_send_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.context, R.string.tuning_msg_send_error, Toast.LENGTH_SHORT).show();
        }
    }
}
