/*
 * Handles the first status check in the merge sequence. If the server reports no log_status, it
 * chains a status check for logId2, whose TripStatusCallback either starts the merge or reports
 * the log as still being created. A non-null status ends the sequence with the "log creating"
 * message. The progress dialog stays open while the chain continues and is dismissed only where a
 * message is shown.
 */
package app.renberia.merge;

import android.content.Context;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class MergeStatusCallback extends ErrorHandlingCallback {
    public final LogMergeDialogFragment dialog;
    public final TripsRestAPI api;

    public MergeStatusCallback(LogMergeDialogFragment dialog, Context context, TripsRestAPI api) {
        super(context);
        this.dialog = dialog;
        this.api = api;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // An unsuccessful response gets no handling in this method beyond the superclass call.
        if (response.isSuccessful()) {
            TripsRestAPI.GetMyTripsStatusResponse info = (TripsRestAPI.GetMyTripsStatusResponse) response.body();
            // A null log_status is the only case that moves on, and the same TripsRestAPI instance
            // sends the second request.
            if (info.log_status == null) {
                this.api.getMyTripsStatus(this.dialog.context, this.dialog.logId2.toString(), new TripStatusCallback(this, this.dialog.context));
                return;
            }
            ProgressDialogHelper.dismissDialog();
            AlertDialogBuilder messageDialog = new AlertDialogBuilder();
            messageDialog.bodyText = this.dialog.context.getString(R.string.ev_hev_riding_log_merge_log_creating_msg);
            messageDialog.setPositiveButton(null, null);
            messageDialog.show2(this.dialog.getChildFragmentManager());
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ProgressDialogHelper.dismissDialog();
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.bodyText = this.dialog.context.getString(R.string.riding_log_merge_failed);
        builder.setPositiveButton(null, null);
        builder.show2(this.dialog.getChildFragmentManager());
    }
}
