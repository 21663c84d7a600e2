/*
 * Finishes a riding log download started by TripLogDetailRunnable. On success it saves the records
 * from the status response, rewrites the downloaded list under the trip ID, dismisses the progress
 * dialog and reports true. On error it dismisses the dialog, shows the processing alert and
 * reports false. It reaches the response, context, trip ID and listener through its parent
 * runnable.
 */
package app.wellenor;

import android.content.Context;

import java.util.ArrayList;

import io.realm.BaseRealm;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;

import app.database.DatabaseManager;
import app.dialog.ProgressDialogHelper;

public final class TripLogDetailListCallback implements ListCallback {

    public final TripLogDetailRunnable parent;

    public TripLogDetailListCallback(TripLogDetailRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onListLoaded(ArrayList arrayList) {

        // Open a Realm instance while the riding log list is updated
        BaseRealm rm = Realm.getDefaultInstance();

        // Set trip records into the database
        DatabaseManager.saveTripRecords(((TripsRestAPI.GetMyTripsStatusResponse) this.parent.response.body()).record);

        // The downloaded list is stored under the trip ID that the download callback was created
        // with.
        DatabaseManager.rewriteTripIds(this.parent.downloadCallback.tripId, arrayList);

        // Closed only after both writes, so this Realm instance stays open while they run.
        rm.close();

        // Dismissed after the writes, so the dialog stays up until the data is stored.
        ProgressDialogHelper.dismissCancelableDialog();
        // Notify success to the listener, if any
        RenbeRiaResultListener listener = parent.downloadCallback.listener;
        if (listener != null) {
            listener.onResult(true);
        }
    }

    @Override
    public final void onError2() {
        ProgressDialogHelper.dismissCancelableDialog();

        Context context = this.parent.downloadCallback.context;
        // The error path shows the same processing message that TripLogDetailRunnable shows for a
        // non-null log_status.
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.WhiteBasicDialog);
        alertDialog.setMessage(R.string.riding_log_map_image_processing_msg);
        alertDialog.setPositiveButton(R.string.common_dialog_close_btn, null);
        alertDialog.show();

        // Notify failure
        RenbeRiaResultListener listener = parent.downloadCallback.listener;
        if (listener != null) {
            listener.onResult(false);
        }
    }
}
