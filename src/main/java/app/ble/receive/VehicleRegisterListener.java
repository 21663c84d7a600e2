/*
 * A one-shot listener that waits for the vehicle record that a Ble5Client's VehicleManager
 * reports. On success it stores the meter id and vehicle id and tags analytics and crash reports.
 * It then posts a DispatchTask with the id and the held VIN, writes both through a Realm
 * transaction, installs new application-level handlers, reports a successful login and lets the
 * task queue continue. On failure it empties the queue and resets the connection.
 */
package app.ble.receive;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ble.BleData;
import app.database.RenbeRiaFieldSetter;
import app.map.GoogleMapWrapper;
import app.support3.UserPreferences;
import app.task.AppContextHolder;
import app.vehicle.DispatchTask;
import app.vehicle.VehicleManager;
import app.vehicle.VehicleRecordListener;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;


public final class VehicleRegisterListener implements VehicleRecordListener {
    public final Ble5Client client;
    public final androidx.appcompat.widget.a_2 timer;

    public VehicleRegisterListener(Ble5Client ble5Client, androidx.appcompat.widget.a_2 timer) {
        this.client = ble5Client;
        this.timer = timer;
    }

    @Override // app.vehicle.VehicleRecordListener
    public final void onVehicleRecordReceived(boolean isSuccess, VehiclesRestAPI.VehicleRecord record) {
        // timer.b is set first, on both outcomes, before the result is examined.
        this.timer.b = true;
        Ble5Client ble5Client = this.client;
        // The listener removes itself, so a later record does not run this again.
        ble5Client.vehicleManager.settings.removeListener(this);
        AppContextHolder appContextHolder = ble5Client.taskQueue;
        if (isSuccess) {
            ble5Client.saveMeterId(record.model_display_name);
            String vehicleId = record.vehicleID;
            UserPreferences.setVehicleId(ble5Client.app, vehicleId);
            FirebaseAnalytics.getInstance(ble5Client.app).setUserProperty("vehicleID", vehicleId);
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            if (crashlytics != null) {
                crashlytics.setCustomKey("VehicleID", vehicleId);
                VehicleManager vehicleManager = ble5Client.vehicleManager;
                vehicleManager.handler.post(new DispatchTask(vehicleManager, record.vehicleID, ble5Client.app.ble5ValueHolder.vin, 0));
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new RenbeRiaFieldSetter(11, record.vehicleID, ble5Client.app.ble5ValueHolder.vin));
                realm.close();
                MyApplication myApplication = ble5Client.app;
                myApplication.eventHandler = new BleData(11);
                myApplication.dataProcessor = new GoogleMapWrapper(28, false);
                // The handlers are replaced and login is reported before the queue proceeds.
                myApplication.connectionManager.onLoginResult(Boolean.TRUE);
                appContextHolder.proceed();
                return;
            }
            // Reached only when getInstance returns null; the queue then neither proceeds nor
            // clears.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // The same teardown as a failed mode check: empty the queue, then reset the link.
        appContextHolder.clear();
        ble5Client.disconnectAndReset();
    }
}
