package app.support2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;

import app.callback.TaskRunner;
import app.database.DatabaseManager;
import app.database.FavoriteRenbeRiaTransaction;
import app.dialog.ProgressDialogHelper;
import app.renberia.ui.OpenTripLogTask;
import app.renberia.ui.TripLogDetailDownloadTask;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;

/**
 * The app's merged handler, constructed with a target and a case number. Cases of the engine
 * riding-log screens receive a downloaded log detail file (FileDownloader):
 * 22 a log opened from the favourites list (OpenTripLogTask): stored as a favourite's detail
 * (FavoriteRenbeRiaTransaction 0), then the detail screen opens in view mode 1 (TaskRunner 18);
 * 23 a log opened from the public search results (TripLogDetailDownloadTask): stored as a search
 * result's detail (FavoriteRenbeRiaTransaction 1), then the detail screen opens in view mode 2
 * (TaskRunner 19).
 */
public final class ModeSwitchedHandler implements ListCallback {
    public final int kind;
    public final Object target;

    public ModeSwitchedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onListLoaded(ArrayList list) {
        switch (kind) {
            case 22:
                openDetail(((OpenTripLogTask) target).owner.owner.callbackOwner.tripId, list, 0, 1, 18);
                return;
            case 23:
                openDetail(((TripLogDetailDownloadTask) target).callback.tripId, list, 1, 2, 19);
                return;
            default:
                return;
        }
    }

    /** Stores the rows under the trip, then opens the detail screen 100 ms later on the main thread. */
    private void openDetail(String tripId, ArrayList list, int storeMode, int viewMode, int openKind) {
        DatabaseManager manager = new DatabaseManager();
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new FavoriteRenbeRiaTransaction(manager, tripId, list, storeMode));
        } finally {
            realm.close();
        }
        manager.closeRealm();
        Bundle bundle = new Bundle();
        bundle.putString("RIDING_LOG_ID", tripId);
        bundle.putInt("RIDING_LOG_VIEW_MODE", viewMode);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(openKind, bundle, this), 100L);
        ProgressDialogHelper.dismissDarkDialog();
    }

    /** A failed download closes the progress dialog and says the log could not be opened. */
    @Override
    public void onError2() {
        switch (kind) {
            case 22:
            case 23:
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.dismissDarkDialog();
                        Toast.makeText(jp.co.valtenor.mce.rideologytheappv2.application.MyApplication.instance, R.string.riding_log_failed_open_msg, Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            default:
                return;
        }
    }
}
