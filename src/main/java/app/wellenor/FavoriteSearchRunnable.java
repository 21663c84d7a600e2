/*
 * Runs one UI step for the favorite-trips fetch, chosen by mode. Mode 0 sends a local
 * FAVORITE_LOG_REVIEW broadcast with type view_update. Mode 1 shows the search-failed toast. Any
 * other value stops the list fragment's refresh and dismisses the cancelable progress dialog.
 */
package app.wellenor;

import android.content.Intent;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.dialog.ProgressDialogHelper;
import queries.RealmQueries;

public final class FavoriteSearchRunnable implements Runnable {
    public final int mode;
    public final FavoriteTripsResponseTask parent;

    public FavoriteSearchRunnable(FavoriteTripsResponseTask parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public final void run() {
        // FavoriteTripsResponseTask hands mode 0 to FileDownloader.download for each thumbnail and
        // posts modes 1 and 2 to the main looper; every branch reaches the context through
        // parent.callback.fragment.
        switch (this.mode) {
            case 0:
                Intent intent = RealmQueries.createIntent("FAVORITE_LOG_REVIEW", "type", "view_update");
                LocalBroadcastManager.getInstance(parent.callback.fragment.context).sendBroadcast(intent);
                return;
            case 1:
                Toast.makeText(parent.callback.fragment.context, R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
                return;
            default:
                parent.callback.fragment.sendRefreshStop();
                ProgressDialogHelper.dismissCancelableDialog();
                return;
        }
    }
}
