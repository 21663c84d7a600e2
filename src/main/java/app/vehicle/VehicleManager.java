/*
 * Sends vehicle updates to the server and gives the response callbacks a shared failure path.
 * putVehicle wraps a vehicle ID and VIN in a one-item PutVehicle array and calls
 * VehiclesRestAPI.putVehicles, but only while a network is connected. Its VehicleRetryCallback
 * reposts failed calls on this object's handler. dismissProcessing broadcasts
 * ACTION_PROCESSING_DIALOG_CLOSE and reports false to the application's vehicleEventManager
 * listeners.
 */
package app.vehicle;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

public final class VehicleManager {
    /**
     * With no Looper argument, this Handler binds to the constructing thread's Looper, so delayed
     * retries run on that thread. That thread must have a Looper, or construction throws.
     */
    public final Handler handler = new Handler();
    public final Context context;
    public final VehicleRecordNotifier settings;

    /**
     * Returns false when there is no active network, when the active network is not connected, or
     * when the lookup throws for any reason.
     */
    private boolean isOnline() {
        boolean z = false;

        try {
            NetworkInfo networkInfo = ((ConnectivityManager)
                    this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null) {
                z = networkInfo.isConnected();
            }
        } catch (Exception ex) {
        }

        return z;
    }

    public VehicleManager(Context context) {
        this.context = context;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NetworkEnabled");
        // Read from MyApplication.instance, so the application instance must be set before any
        // VehicleManager is built.
        this.settings = MyApplication.instance.vehicleEventManager;
    }

    public static void dismissProcessing(VehicleManager vehicleHandler) {
        Intent intent = new Intent();
        intent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
        vehicleHandler.context.sendBroadcast(intent);
        vehicleHandler.settings.notifyListeners(false, null);
    }

    public final void putVehicle(String vehicleId, String vin) {
        Context context = this.context;
        // When offline the call is dropped silently: no request, no retry, no dialog close and no
        // listener notification.
        if (isOnline()) {
            VehiclesRestAPI.PutVehicle catalogVehicle = new VehiclesRestAPI.PutVehicle();
            catalogVehicle.vehicleID = vehicleId;
            catalogVehicle.VIN = vin;
            VehiclesRestAPI.PutVehicle[] vehiclesArr = new VehiclesRestAPI.PutVehicle[1];
            vehiclesArr[0] = catalogVehicle;
            VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
            vehiclesRestAPI.putVehicles(context, vehicleId, vehiclesArr,
                    new VehicleRetryCallback(this, context, vehicleId, vin));
        }
    }
}
