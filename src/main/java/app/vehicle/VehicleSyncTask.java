/*
 * Runnable that starts a vehicle sync with the server and chooses POST or PUT by which constructor
 * built it. Both modes read the user ID from UserPreferences and use the application's deviceName
 * as the app key. Mode 0 posts the VIN, with a null fourth argument, and passes a
 * PostVehicleCallback. Mode 1 puts the VIN and passes a PutVehicleCallback. Both callbacks save
 * the returned vehicle and notify listeners.
 */
package app.vehicle;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.support3.UserPreferences;

public final class VehicleSyncTask implements Runnable {
    public final VehicleManager manager;
    public final MyApplication app;
    public final String vin;
    public final int mode;

    /**
     * The constructors differ only in parameter order: (manager, app, vin) gives mode 0 (POST),
     * and (manager, vin, app) gives mode 1 (PUT). Swapping the arguments changes the request type.
     */
    public VehicleSyncTask(VehicleManager manager, MyApplication app, String vin) {
        this.mode = 0;
        this.manager = manager;
        this.app = app;
        this.vin = vin;
    }

    public VehicleSyncTask(VehicleManager manager, String vin, MyApplication app) {
        this.mode = 1;
        this.manager = manager;
        this.vin = vin;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
            {
                VehicleManager vehicleHandler = this.manager;
                String userId = UserPreferences.getUserId(vehicleHandler.context);
                String appKey = this.app.deviceName;
                VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
                Context context = vehicleHandler.context;
                vehiclesRestAPI.postVehicles(context, userId, appKey, (String) null, new PostVehicleCallback(vehicleHandler, context, appKey, userId), this.vin);
            }
            return;
            case 1:
            {
                VehicleManager vehicleHandler = this.manager;
                Context context = vehicleHandler.context;
                String userId = UserPreferences.getUserId(context);
                String appKey = this.app.deviceName;
                VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
                PutVehicleCallback putVehicleCallback = new PutVehicleCallback(vehicleHandler, context, appKey, userId);
                // This four-argument putVehicles takes the VIN and app key directly, unlike the
                // PutVehicle-array form used by VehicleManager.putVehicle. Its callback does not
                // retry.
                vehiclesRestAPI.putVehicles(context, this.vin, appKey, putVehicleCallback);
            }
            return;
            default:
        }
    }
}
