package app.support3;

import android.content.Intent;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * Called once the vehicle list has been fetched from the server and written to the local store
 * (and MyApplication.vehicleStatusMap replaced): the screens that show vehicles and their
 * connection state are told through the app-wide ACTION_REFRESH_STATE_ICON broadcast, as
 * MyApplication.refreshStateIcon sends it, without touching the state flag.
 */
public final class VehicleListUpdater {
    private VehicleListUpdater() {
    }

    public static void onVehiclesUpdated() {
        Intent intent = new Intent();
        intent.setAction("ACTION_REFRESH_STATE_ICON");
        MyApplication.instance.getApplicationContext().sendBroadcast(intent);
    }
}
