/*
 * Completes a vehicle registration POST using the parameters held in the session's
 * pendingVehicleParams map. A transport failure stores the vehicle locally through
 * DatabaseManager, and a non-success status stores it through a Realm transaction. Otherwise the
 * first record with a non-empty vehicle id is saved to preferences, the local database, analytics
 * and the application singleton, and then a registered broadcast goes out. Each path that settles
 * calls onConnectionEstablished and clears registrationPending.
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
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;


import retrofit2.Call;
import retrofit2.Response;

public final class PostVehicleCallback extends ErrorHandlingCallback {
    /**
     * This session's pendingVehicleParams supplies userId, macAddress and clusterPartNumber on
     * every path.
     */
    public final BleSessionState owner;

    public PostVehicleCallback(BleSessionState vehicleLink, Context context) {
        super(context);
        this.owner = vehicleLink;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        BleSessionState vehicleLink = this.owner;
        DatabaseManager databaseManager = new DatabaseManager();
        // Stores the vehicle locally under the pending userId, macAddress and clusterPartNumber;
        // the Realm is closed right after.
        databaseManager.insertRecord(vehicleLink.pendingVehicleParams.get("userId"), vehicleLink.pendingVehicleParams.get("macAddress"), vehicleLink.pendingVehicleParams.get("clusterPartNumber"));
        databaseManager.closeRealm();
        Intent intent = new Intent();
        // The processing dialog is closed by broadcast before the session is told the connection
        // is established.
        intent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
        vehicleLink.context.sendBroadcast(intent);
        vehicleLink.onConnectionEstablished();
        vehicleLink.registrationPending = false;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            VehiclesRestAPI.PostVehicleResponse body = (VehiclesRestAPI.PostVehicleResponse) response.body();
            // Records with an empty vehicleID are skipped. The first non-empty one ends the method
            // through return, so later records are ignored. If no record qualifies, nothing is
            // broadcast and registrationPending keeps its value.
            for (VehiclesRestAPI.VehicleRecord vehicleRecord : body.record) {
                String vehicleId = vehicleRecord.vehicleID;
                String modelDisplayName = vehicleRecord.model_display_name;
                if (!vehicleId.equals("")) {
                    String macAddress = this.owner.pendingVehicleParams.get("macAddress");
                    String userId = this.owner.pendingVehicleParams.get("userId");
                    String clusterPartNumber = this.owner.pendingVehicleParams.get("clusterPartNumber");
                    BleSessionState vehicleLink = this.owner;
                    UserPreferences.saveUserInfo(vehicleLink.context, vehicleId, macAddress, userId, modelDisplayName, clusterPartNumber, vehicleRecord.power_type, vehicleRecord.VIN, vehicleRecord.invalid);
                    // This getDefaultInstance is paired with the close after the transaction
                    // below.
                    Realm realm = Realm.getDefaultInstance();
                    BleSessionState vehicleLink2 = this.owner;
                    // The VehicleRegisterRetry preferences are wiped once the server has issued an
                    // id.
                    SharedPreferences.Editor edit = vehicleLink2.context.getSharedPreferences("VehicleRegisterRetry", 0).edit();
                    edit.clear();
                    edit.apply();
                    realm.executeTransaction(new ConscryptSocketHelper(macAddress, 3));
                    realm.close();
                    DatabaseManager databaseManager = new DatabaseManager();
                    // Replaces the stored vehicle id for this user and MAC address with the one
                    // the server returned.
                    databaseManager.rewriteVehicleId(userId, macAddress, vehicleId);
                    databaseManager.closeRealm();
                    FirebaseAnalytics.getInstance(this.owner.context).setUserProperty("vehicleID", vehicleId);
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    if (crashlytics != null) {
                        crashlytics.setCustomKey("VehicleID", vehicleId);
                        // The id is also published on the application singleton, which the PUT
                        // handler does not do.
                        MyApplication.instance.vehicleId = vehicleId;
                        Intent intent = new Intent();
                        intent.setAction("ACTION_VEHICLE_REGISTERED");
                        // The extra carries the server's bluetooth_address, not the pending
                        // macAddress.
                        intent.putExtra("bluetoothAddress", vehicleRecord.bluetooth_address);
                        this.owner.context.sendBroadcast(intent);
                        this.owner.onConnectionEstablished();
                        this.owner.registrationPending = false;
                        return;
                    }
                    // Reached only when getInstance returns null; the broadcast and state updates
                    // above are then skipped.
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
            }
        } else {
            BleSessionState vehicleLink3 = this.owner;
            Realm realm = Realm.getDefaultInstance();
            // An unsuccessful status writes the vehicle straight through Realm instead of
            // DatabaseManager, with 0 as the second argument.
            realm.executeTransaction(new UnregisteredVehicleTransaction(vehicleLink3.pendingVehicleParams.get("macAddress"), 0, vehicleLink3.pendingVehicleParams.get("userId"), vehicleLink3.pendingVehicleParams.get("clusterPartNumber")));
            realm.close();
            Intent intent2 = new Intent();
            intent2.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
            this.owner.context.sendBroadcast(intent2);
            this.owner.onConnectionEstablished();
            this.owner.registrationPending = false;
        }
    }
}
