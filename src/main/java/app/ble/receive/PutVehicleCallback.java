/*
 * Completes a vehicle update PUT with the same steps as the POST handler, reading userId,
 * macAddress and clusterPartNumber from the session's pendingVehicleParams. A transport failure
 * stores the vehicle through DatabaseManager, and a non-success status stores it through a Realm
 * transaction. Each record with a non-empty vehicle id is saved and broadcast as registered. The
 * processing dialog is closed by broadcast on failure and after both response outcomes.
 */
package app.ble.receive;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.database.DatabaseManager;
import app.database.UnregisteredVehicleTransaction;
import app.security.ssl.ConscryptSocketHelper;
import app.support3.UserPreferences;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;


import retrofit2.Call;
import retrofit2.Response;

public final class PutVehicleCallback extends ErrorHandlingCallback {
    public final BleSessionState owner;

    public PutVehicleCallback(BleSessionState vehicleLink, Context context) {
        super(context);
        this.owner = vehicleLink;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        BleSessionState vehicleLink = this.owner;
        DatabaseManager databaseManager = new DatabaseManager();
        // Stores a local copy keyed by the pending userId, macAddress and clusterPartNumber; the
        // Realm is closed right after.
        databaseManager.insertRecord(vehicleLink.pendingVehicleParams.get("userId"), vehicleLink.pendingVehicleParams.get("macAddress"), vehicleLink.pendingVehicleParams.get("clusterPartNumber"));
        databaseManager.closeRealm();
        Intent intent = new Intent();
        intent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
        vehicleLink.context.sendBroadcast(intent);
        // Settles the step the same way the response paths do, then clears registrationPending.
        vehicleLink.onConnectionEstablished();
        vehicleLink.registrationPending = false;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            VehiclesRestAPI.PutVehicleResponse body = (VehiclesRestAPI.PutVehicleResponse) response.body();
            // Unlike the POST handler, there is no return here. Every record with a non-empty
            // vehicleID repeats the saves, the registered broadcast and onConnectionEstablished.
            for (VehiclesRestAPI.VehicleRecord vehicleRecord : body.record) {
                String vehicleId = vehicleRecord.vehicleID;
                String modelDisplayName = vehicleRecord.model_display_name;
                if (!vehicleId.equals("")) {
                    String macAddress = this.owner.pendingVehicleParams.get("macAddress");
                    String userId = this.owner.pendingVehicleParams.get("userId");
                    String clusterPartNumber = this.owner.pendingVehicleParams.get("clusterPartNumber");
                    BleSessionState vehicleLink = this.owner;
                    UserPreferences.saveUserInfo(vehicleLink.context, vehicleId, macAddress, userId, modelDisplayName, clusterPartNumber, vehicleRecord.power_type, vehicleRecord.VIN, vehicleRecord.invalid);
                    Realm realm = Realm.getDefaultInstance();
                    BleSessionState vehicleLink2 = this.owner;
                    // The retry preferences are cleared once an id comes back.
                    SharedPreferences.Editor edit = vehicleLink2.context.getSharedPreferences("VehicleRegisterRetry", 0).edit();
                    edit.clear();
                    edit.apply();
                    // The Realm opened above is closed straight after this transaction.
                    realm.executeTransaction(new ConscryptSocketHelper(macAddress, 3));
                    realm.close();
                    DatabaseManager databaseManager = new DatabaseManager();
                    // Swaps the stored vehicle id for this user and MAC address to the one the
                    // server returned.
                    databaseManager.rewriteVehicleId(userId, macAddress, vehicleId);
                    databaseManager.closeRealm();
                    // The application singleton's vehicleId is not set on this path.
                    FirebaseAnalytics.getInstance(this.owner.context).setUserProperty("vehicleID", vehicleId);
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    if (crashlytics != null) {
                        crashlytics.setCustomKey("VehicleID", vehicleId);
                        Intent intent = new Intent();
                        intent.setAction("ACTION_VEHICLE_REGISTERED");
                        // The extra comes from the server's bluetooth_address field.
                        intent.putExtra("bluetoothAddress", vehicleRecord.bluetooth_address);
                        this.owner.context.sendBroadcast(intent);
                        this.owner.onConnectionEstablished();
                        this.owner.registrationPending = false;
                    } else {
                        // Thrown only when getInstance returns null. It leaves the broadcast and
                        // state untouched for that record and skips the closing broadcast.
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                }
            }
        } else {
            BleSessionState vehicleLink3 = this.owner;
            Realm realm = Realm.getDefaultInstance();
            // The second argument is 0, as in the POST handler; the dialog is closed by the shared
            // step below.
            realm.executeTransaction(new UnregisteredVehicleTransaction(vehicleLink3.pendingVehicleParams.get("macAddress"), 0, vehicleLink3.pendingVehicleParams.get("userId"), vehicleLink3.pendingVehicleParams.get("clusterPartNumber")));
            realm.close();
            this.owner.onConnectionEstablished();
            this.owner.registrationPending = false;
        }
        // Runs after both success and non-success. This includes a success whose records all have
        // empty ids, where onConnectionEstablished is never called.
        Intent intent2 = new Intent();
        intent2.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
        this.owner.context.sendBroadcast(intent2);
    }
}
