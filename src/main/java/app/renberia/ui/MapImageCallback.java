/*
 * Completion listener for a list load started for a TripLogResponseTask. On error it shows a
 * dialog on the main thread and reports false to the host's status callback. On success it stores
 * the trip records from the task's response, rewrites trip ids for the host's trip using the
 * loaded list, and reports true. The host callback is optional in both paths.
 */
package app.renberia.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import io.realm.BaseRealm;
import io.realm.Realm;

import app.database.DatabaseManager;
import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;

final public class MapImageCallback implements ListCallback {

    public final TripLogResponseTask presenter;

    public MapImageCallback(TripLogResponseTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError2() {
        // Reported on the downloader's thread: the dialog is built on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.dismissDarkDialog();
                Context context = presenter.host.context;
                new AlertDialog.Builder(context, R.style.DarkDialog)
                        .setMessage(R.string.riding_log_map_image_processing_msg)
                        .setPositiveButton(R.string.common_dialog_positive_button, null)
                        .show();

                // The result callback runs after the dialog is shown, and is skipped when none was
                // set.
                MyTripsStatusCallback callback = presenter.host;
                if (callback.callback != null) {
                    callback.callback.onResult(false);
                }
            }
        });
    }

    @Override
    public void onListLoaded(ArrayList list) {
        // The instance is not used directly. It stays open across both DatabaseManager calls and
        // is closed after them.
        BaseRealm realm = Realm.getDefaultInstance();
        MyTripsStatusCallback owner = presenter.host;
        // The body must be a non-null GetMyTripsStatusResponse, or this cast or field read throws.
        DatabaseManager.saveTripRecords(((TripsRestAPI.GetMyTripsStatusResponse) presenter.response.body()).record);
        // This runs after the records are saved, using the host's trip id and the list this
        // listener received.
        DatabaseManager.rewriteTripIds(owner.tripId, list);
        realm.close();
        // Unlike onError2, this path does not post to the main looper, so it runs on the thread
        // that delivered the list.
        ProgressDialogHelper.dismissDarkDialog();
        StatusCallback listener = owner.callback;
        if (listener != null) {
            listener.onResult(true);
        }
    }
}
