/*
 * Handles the server's reply to a vehicle lookup made during pairing and decides how the session
 * goes on. An error about an existing bluetooth_address closes the processing dialog and calls
 * onConnectionEstablished. A reply with records does the same after storing the vehicle id in
 * preferences, Realm, analytics and crash reports. With no records, Realm is searched for a
 * vehicle with the current meter id. If none is found, registerVehicle starts. Otherwise an
 * unregister dialog is broadcast and a TaskRunner is posted after 500 ms. A transport failure only
 * closes the processing dialog.
 */
package app.ble.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import app.database.DatabaseManager;
import app.security.ssl.ConscryptSocketHelper;
import app.wellenor.TaskRunner;
import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleRegisterCallback extends ErrorHandlingCallback {
    final public BleSessionState session;

    public VehicleRegisterCallback(BleSessionState session, Context context) {
        super(context);
        this.session = session;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intent processingDismissIntent = new Intent();
        processingDismissIntent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
        this.session.context.sendBroadcast(processingDismissIntent);
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        // vehicle stays null when the body is empty, which sends the flow to the meter-id branch
        // even when the message is not Data not found.
        VehiclesRestAPI.VehicleRecord[] vehicle = null;
        if (response.body() != null) {
            vehicle = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
        }

        String message = response.message();
        BleSessionState session = this.session;
        session.getClass();

        // This branch is chosen by the response message text, so it depends on that exact prefix.
        if (message.startsWith("An error occurred: vehicle with bluetooth_address")) {
            Intent processingDismissIntent = new Intent();
            processingDismissIntent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
            session.context.sendBroadcast(processingDismissIntent);
            session.onConnectionEstablished();
            return;
        }

        String macAddress = (String) session.pendingVehicleParams.get("macAddress");

        if (!message.equals("Data not found") && vehicle != null) {
            String vehicleID = "";
            String model_display_name = "";
            String power_type = "";
            String VIN = "";
            String invalid = "";

            int length = vehicle.length;
            // The first record with a non-empty vehicleID wins. If no record has one, all five
            // fields stay empty strings and are saved that way.
            for (int i = 0; i < length; i++) {
                VehiclesRestAPI.VehicleRecord record = vehicle[i];
                if (!record.vehicleID.equals("")) {
                    vehicleID = record.vehicleID;
                    model_display_name = record.model_display_name;
                    power_type = record.power_type;
                    VIN = record.VIN;
                    invalid = record.invalid;
                    break;
                }
            }

            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(MyVehicles.class);
            query.equalTo("bluetooth_address", macAddress);
            query.isNotNull("invalid");
            RealmResults all = query.findAll();

            // "not find" survives only when no local MyVehicles row has this Bluetooth address
            // with a non-null invalid field.
            String vehicle_id = "not find";
            if (all.size() > 0) {
                MyVehicles mv = (MyVehicles) all.get(0);
                vehicle_id = mv.getVehicleID();
            }

            // An address with no local row stores the full user info; an address already known
            // only updates the vehicle id.
            if (vehicle_id.equals("not find")) {
                String userId = (String) this.session.pendingVehicleParams.get("userId");
                String clusterPartNumber = (String) this.session.pendingVehicleParams.get("clusterPartNumber");
                UserPreferences.saveUserInfo(session.context, vehicleID, macAddress, userId, model_display_name, clusterPartNumber, power_type, VIN, invalid);
            } else {
                UserPreferences.setVehicleId(session.context, vehicleID);
            }

            Context context = session.context;
            // Every entry in the VehicleRegisterRetry preferences is removed once a vehicle id is
            // known.
            context.getSharedPreferences("VehicleRegisterRetry", 0).edit().clear().apply();

            // The transaction runs on this Realm instance, so it must come before close.
            realm.executeTransaction(new ConscryptSocketHelper(macAddress, 3));
            realm.close();

            String userId = (String) this.session.pendingVehicleParams.get("userId");
            // A separate DatabaseManager rewrites the stored vehicle id for this user and address,
            // then closes its own Realm.
            DatabaseManager db = new DatabaseManager();
            db.rewriteVehicleId(userId, macAddress, vehicleID);
            db.closeRealm();

            FirebaseAnalytics.getInstance(this.session.context).setUserProperty("vehicleID", vehicleID);

            FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
            // A null instance throws here with a clear message instead of failing at setCustomKey.
            if (crashReporter == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashReporter.setCustomKey("VehicleID", vehicleID);

            MyApplication.instance.vehicleId = vehicleID;

            // The dialog is closed and the session is told the connection exists only after every
            // store above has the new vehicle id.
            Intent processingDismissIntent = new Intent();
            processingDismissIntent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
            session.context.sendBroadcast(processingDismissIntent);
            session.onConnectionEstablished();
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        // With no meter id loaded, all stays null and the flow goes straight to registration.
        String meterId = MyApplication.instance.fileName;
        RealmResults all = null;
        if (meterId != null) {
            RealmQuery query = realm.where(MyVehicles.class);
            query.and();
            query.equalTo("meterId", meterId);
            query.isNotNull("invalid");
            all = query.findAll();
        }
        // No stored vehicle with this meter id and a non-null invalid field, so a new registration
        // starts.
        if (all == null || all.size() == 0) {
            realm.close();
            this.session.registerVehicle();
            return;
        }

        // Realm is closed before the delayed task is posted, so that task does not use this
        // instance.
        realm.close();
        Handler handler = new Handler(Looper.getMainLooper());
        // The TaskRunner gets the session and this main-thread handler. The unregister broadcast
        // goes out at once, 500 ms before the TaskRunner runs.
        handler.postDelayed(new TaskRunner(26, session, handler), 500);
        Intent unregisterIntent = new Intent();
        unregisterIntent.setAction("ACTION_UNREGISTER_VEHICLE_DIALOG");
        session.context.sendBroadcast(unregisterIntent);
    }
}
