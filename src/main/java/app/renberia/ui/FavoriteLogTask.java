/*
 * Runnable that carries out one of three UI actions for a FavoriteTripsTask host, chosen by the
 * mode fixed at construction. Mode 0 sends a local view-update broadcast, mode 1 shows a
 * search-failure toast, and any other value stops the refresh indicator and dismisses the dark
 * progress dialog. Each branch reaches its Context through host.callback.fragment.
 */
package app.renberia.ui;

import android.content.Intent;
import android.widget.Toast;

import app.dialog.ProgressDialogHelper;
import queries.RealmQueries;

import jp.co.valtenor.mce.rideologytheappV2.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class FavoriteLogTask implements Runnable {

    public final int mode;
    public final FavoriteTripsTask host;

    public FavoriteLogTask(FavoriteTripsTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The intent's "type" extra is "view_update", which listeners of
                // FAVORITE_LOG_REVIEW receive through the app-local LocalBroadcastManager and not
                // system-wide.
                Intent intent = RealmQueries.createIntent("FAVORITE_LOG_REVIEW", "type", "view_update");
                LocalBroadcastManager.getInstance(host.callback.fragment.context).sendBroadcast(intent);
                break;
            case 1:
                Toast.makeText(host.callback.fragment.context, R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                // The fallback branch sends the refresh-stop broadcast before it dismisses the
                // dialog, so every mode other than 0 and 1 ends the loading state.
                host.callback.fragment.sendRefreshStopBroadcast();
                ProgressDialogHelper.dismissDarkDialog();
                break;
        }
    }
}
