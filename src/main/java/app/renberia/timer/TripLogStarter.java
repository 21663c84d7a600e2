/*
 * Polls until service data is available, then records vehicle settings for a trip, broadcasts a
 * log start and, if asked to, PUTs the trip remotely. The runnable reposts itself on the given
 * handler every 100 ms and keeps its retry count between runs. After too many tries it gives up
 * with a failure broadcast.
 */
package app.renberia.timer;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.database.DatabaseManager;
import app.database.VehicleSettingsTransaction;
import app.support3.RenbeRiaController;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class TripLogStarter implements Runnable {
    public final Context context;
    public final Handler handler;
    public final boolean postRemote;
    /**
     * Number of failed checks so far; it starts at 0 and only run changes it.
     */
    public int retryCount;
    public final String tripId;
    public final String vehicleId;

    public TripLogStarter(Context context, String tripId, boolean postRemote, String vehicleId, Handler handler) {
        this.context = context;
        this.tripId = tripId;
        this.postRemote = postRemote;
        this.vehicleId = vehicleId;
        this.handler = handler;
        this.retryCount = 0;
    }

    @Override
    public final void run() {
        Context context = this.context;
        MyApplication app = MyApplication.instance;
        Handler handler = this.handler;
        // Either source of service data counts as ready.
        if (app.recentServiceData != null || app.ble5ValueHolder.serviceRecord != null) {
            DatabaseManager databaseManager = new DatabaseManager();
            String tripId = this.tripId;
            Realm realm = Realm.getDefaultInstance();
            try {
                // The finally block closes the default Realm even if the transaction throws.
                realm.executeTransaction(new VehicleSettingsTransaction(databaseManager, context, tripId, 1));
            } finally {
                realm.close();
            }
            databaseManager.closeRealm();
            Intent intent = new Intent("CONVERSATION_LOG_CONTROL");
            intent.putExtra("type", "start");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            if (this.postRemote) {
                // The PUT's result is ignored.
                new TripsRestAPI().putMyTrips(this.context, this.tripId, this.vehicleId, null, null, null, new NoOpCallback());
            }
            // Drops any copy of this runnable that is still queued on the handler.
            handler.removeCallbacks(this);
            return;
        }
        int i = this.retryCount;
        // Run k sees k-1 here, so the 32nd check gives up after 31 reposts, roughly 3.1 s at 100
        // ms apart.
        if (i > 30) {
            RenbeRiaController.sendConversationFailBroadcast();
            handler.removeCallbacks(this);
        } else {
            this.retryCount = i + 1;
            handler.postDelayed(this, 100L);
        }
    }
}
