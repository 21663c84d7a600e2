/*
 * Main-thread step that MyTripsTask hands out, chosen by type. Type 0 broadcasts a view update, 1
 * shows the search-failed toast, and any other value stops the fragment's refresh and dismisses
 * the progress dialog. On failure MyTripsTask posts 1 and then 2; after the final page it posts 2.
 */
package app.renberia.ui;

import android.content.Intent;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import queries.RealmQueries;

import app.dialog.ProgressDialogHelper;

public final class FavoriteTripsResultTask implements Runnable {

    public final int type;
    public final MyTripsTask task;

    public FavoriteTripsResultTask(MyTripsTask task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // The intent is built from the three strings by RealmQueries.createIntent.
                Intent refreshIntent = RealmQueries.createIntent(
                        "CONVERSATION_LOG_CONTROL",
                        "type",
                        "view_update"
                );
                LocalBroadcastManager.getInstance(task.callback.fragment.context).sendBroadcast(refreshIntent);
                break;
            case 1:
                Toast.makeText(task.callback.fragment.context, R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
                break;
            // Every value other than 0 and 1 lands here, and MyTripsTask uses 2.
            default:
                task.callback.fragment.sendRefreshStopBroadcast();
                ProgressDialogHelper.dismissDarkDialog();
                break;
        }
    }
}
