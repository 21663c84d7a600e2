/*
 * Handles the reply to the vehicle-list request. On success it runs a ResourceHelper transaction
 * and then upserts each returned record as MyVehicles. It also builds a map of vehicleID to
 * type_approval for valid engine_ble5 vehicles with no Bluetooth address, publishes that map on
 * MyApplication, and notifies VehicleListUpdater. When the device is online, it reads the stored
 * valid BLE5 vehicles back from Realm and requests their support flags, which SupportFlagCallback
 * stores.
 */
package app.background2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

import app.support3.VehicleListUpdater;
import util.ResourceHelper;
import app.renberia.MyVehiclesUpsertTransaction;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleListCallback extends ErrorHandlingCallback {

    /**
     * @コンストラクタ
     */
    public VehicleListCallback(BluetoothControlService service, Context context) {

        super(context);
        this.service = service;

    }

    public final BluetoothControlService service;


    @Override
    public final void onResponse(Call call, Response response) {

        super.onResponse(call, response);

        if (response.isSuccessful()) {

            VehiclesRestAPI.VehicleRecord[] vehicles = null;

            // A null body leaves vehicles null, and nothing below runs.
            if (response.body() != null) {
                vehicles = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
            }

            if (vehicles != null) {
                MyApplication application = MyApplication.instance;

                // isMeterConnected stays true while Realm is rewritten, and the reconnect task in
                // VehicleStopJudgeTask treats that as a reason not to connect. It is set to false
                // afterwards regardless of its earlier value.
                application.isMeterConnected = true;

                HashMap<String, String> statusMap = new HashMap<>();
                Realm realm = Realm.getDefaultInstance();
                // The ResourceHelper transaction runs once, before any record is upserted.
                realm.executeTransaction(new ResourceHelper(8));

                for (VehiclesRestAPI.VehicleRecord record : vehicles) {
                    // Each record is upserted in its own transaction, including records marked
                    // invalid.
                    realm.executeTransaction(new MyVehiclesUpsertTransaction(
                            record.manual_vin,
                            record.last_connected_dt,
                            record.vehicleID,
                            record.bluetooth_address,
                            record.nickname,
                            record.model_display_name,
                            record.userID,
                            record.cluster_part_no,
                            record.power_type,
                            record.VIN,
                            record.invalid));
                    // invalid is a string. Only "true", in any letter case, marks a vehicle
                    // invalid; "1" or null count as valid.
                    if (!Boolean.parseBoolean(record.invalid)) {
                        if (record.power_type.equals("engine_ble5")) {
                            // A non-empty address skips the record. A null or empty address puts
                            // it in the map.
                            if (record.bluetooth_address != null && !record.bluetooth_address.isEmpty()) {
                                continue;
                            }
                            // If vehicleID repeats, the later record's type_approval overwrites
                            // the earlier one.
                            statusMap.put(record.vehicleID, record.type_approval);
                        }
                    }
                }

                realm.close();

                application.isMeterConnected = false;
                // The whole map is replaced rather than merged, so vehicles missing from this
                // reply drop out.
                application.vehicleStatusMap = statusMap;

                VehicleListUpdater.onVehiclesUpdated();
                LogInstrumentation.d("BluetoothControlService", "MyVehicle全件取得完了");
                final Context context = this.service.getApplicationContext();
                // Any exception while checking connectivity leaves isOnline false, which skips the
                // support-flag request.
                boolean isOnline = false;
                try {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info != null) {
                        isOnline = info.isConnected();
                    }
                } catch (Exception e) {
                }

                if (isOnline) {
                    ArrayList<String> vehicleIds = new ArrayList<>();
                    realm = Realm.getDefaultInstance();
                    // The IDs come from what Realm now holds rather than from the reply. Only
                    // invalid == false rows are read, then filtered by isBle5Model.
                    RealmQuery query = realm.where(MyVehicles.class);
                    query.equalTo("invalid", false);
                    RealmResults results = query.findAll();
                    java.util.Iterator iterator = results.iterator();

                    while (iterator.hasNext()) {
                        MyVehicles vehicle = (MyVehicles) iterator.next();

                        if (vehicle.isBle5Model()) {
                            vehicleIds.add(vehicle.getVehicleID());
                        }
                    }

                    realm.close();
                    final int idsSize = vehicleIds.size();

                    // With no BLE5 vehicle stored, no support-flag request is sent.
                    if (idsSize == 0) {
                        LogInstrumentation.d("BluetoothControlService", "Not Registered BLE5 vehicle");
                    } else {
                        String[] vehicleArray = new String[idsSize];
                        vehicleArray = vehicleIds.toArray(vehicleArray);
                        (new VehiclesRestAPI()).getVehiclesSupportFlag(context, vehicleArray,
                                new SupportFlagCallback(context));
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
