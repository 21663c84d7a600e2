/*
 * Handles the second status check, for logId2, and starts the merge when that check also reports
 * no log_status. The merge request takes logId1, logId2 and the current title text from the dialog
 * fragment and reports to a MergeCallback. A non-null status ends the sequence with the same "log
 * creating" message that MergeStatusCallback shows.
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

public final class TripStatusCallback extends ErrorHandlingCallback {
    public final MergeStatusCallback parent;

    public TripStatusCallback(MergeStatusCallback parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            TripsRestAPI.GetMyTripsStatusResponse info = (TripsRestAPI.GetMyTripsStatusResponse) response.body();
            if (info.log_status == null) {
                LogMergeDialogFragment parent = this.parent.dialog;
                // The title is read here, after both checks return, so edits made while they were
                // running are included. A new TripsRestAPI instance sends this request rather than
                // the parent's api.
                new TripsRestAPI().postMyTripLogMerge(parent.context, parent.titleEdit.getText().toString(), parent.logId1, parent.logId2, new MergeCallback(parent, parent.context));
                return;
            }
            ProgressDialogHelper.dismissDialog();
            AlertDialogBuilder messageDialog = new AlertDialogBuilder();
            messageDialog.bodyText = this.parent.dialog.context.getString(R.string.ev_hev_riding_log_merge_log_creating_msg);
            messageDialog.setPositiveButton(null, null);
            messageDialog.show2(this.parent.dialog.getChildFragmentManager());
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ProgressDialogHelper.dismissDialog();
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.bodyText = this.parent.dialog.context.getString(R.string.riding_log_merge_failed);
        builder.setPositiveButton(null, null);
        builder.show2(this.parent.dialog.getChildFragmentManager());
    }
}
