/*
 * Shows the outcome of a merge request on the main thread. A successful response closes the
 * progress dialog and shows a success message whose positive button runs an ActionClickListener.
 * Otherwise, the msg field of the JSON error body selects one of three failure messages, shown
 * through the dialog fragment's child fragment manager.
 */
package app.renberia.merge;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.listeners.ActionClickListener;

import org.json.JSONObject;

import retrofit2.Response;

public final class MergeResultRunnable implements Runnable {
    public final MergeCallback callback;
    public final Response response;

    public MergeResultRunnable(MergeCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        if (this.response.isSuccessful()) {
            ProgressDialogHelper.dismissDialog();
            AlertDialogBuilder messageDialog = new AlertDialogBuilder();
            messageDialog.bodyText = this.callback.dialog.context.getString(R.string.ev_hev_riding_log_merge_success);
            messageDialog.setPositiveButton(null, new ActionClickListener(this, 6));
            messageDialog.show2(this.callback.dialog.getChildFragmentManager());
            return;
        }
        ProgressDialogHelper.dismissDialog();
        // If the error body cannot be read or parsed, has no msg, or does not match, the
        // generic failure message is shown.
        String errorMsg = null;
        try {
            // errorBody().string() consumes the body stream, so the text is read only here.
            JSONObject object = new JSONObject(this.response.errorBody().string());
            errorMsg = object.getString("msg");
        } catch (Exception e) {
        }
        // Exact, case-sensitive comparison. A null errorMsg simply fails it, because the constant
        // is the receiver.
        if ("one trip has to end before the other starts".equals(errorMsg)) {
            AlertDialogBuilder messageDialog3 = new AlertDialogBuilder();
            messageDialog3.bodyText = this.callback.dialog.context.getString(R.string.ev_hev_riding_log_merge_same_time_failed);
            messageDialog3.setPositiveButton(null, null);
            messageDialog3.show2(this.callback.dialog.getChildFragmentManager());
        } else if (errorMsg != null && errorMsg.regionMatches(0, "my trip log", 0, 8)) {
            AlertDialogBuilder messageDialog2 = new AlertDialogBuilder();
            messageDialog2.bodyText = this.callback.dialog.context.getString(R.string.ev_hev_riding_log_merge_log_disable_msg);
            messageDialog2.setPositiveButton(null, null);
            messageDialog2.show2(this.callback.dialog.getChildFragmentManager());
        } else {
            AlertDialogBuilder messageDialog4 = new AlertDialogBuilder();
            messageDialog4.bodyText = this.callback.dialog.context.getString(R.string.riding_log_merge_failed);
            messageDialog4.setPositiveButton(null, null);
            messageDialog4.show2(this.callback.dialog.getChildFragmentManager());
        }
    }
}
