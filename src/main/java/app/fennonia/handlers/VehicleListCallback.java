/*
 * Syncs the user's vehicle list from the server into Realm and the application, but only while the
 * home fragment is resumed and the call succeeded. The records are compared with the adapter's
 * items; only when they differ are vehicles rewritten in Realm, vehicleStatusMap replaced and
 * VehicleListUpdater notified. The fragment's vehicle list is then updated either way.
 */
package app.fennonia.handlers;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import adapters.VehicleItem;
import app.renberia.MyVehiclesUpsertTransaction;
import app.support3.VehicleListUpdater;
import util.ResourceHelper;

import retrofit2.Call;
import retrofit2.Response;

//車両一覧取得応答
public final class VehicleListCallback extends ErrorHandlingCallback {

    public final FennoniaHomeFragment fragment;

    public VehicleListCallback(FennoniaHomeFragment fennoniaHomeFragment, Context context) {
        super(context);
        this.fragment = fennoniaHomeFragment;
    }

    /**
     * Network failures are ignored and the fragment's list is not updated.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        HashMap<String, String> vehicleStatusMap;
        VehiclesRestAPI.VehicleRecord[] vehicleRecordArr;
        boolean arrayEquals;
        super.onResponse(call, response);
        FennoniaHomeFragment fennoniaHomeFragment = this.fragment;
        if (fennoniaHomeFragment.resumed) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    vehicleRecordArr = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
                } else {
                    vehicleRecordArr = null;
                }
                MyApplication myApplication = MyApplication.instance;
                // Held true while this response is processed and set back to false at the end of
                // every successful path.
                myApplication.isMeterConnected = true;
                if (vehicleRecordArr != null) {
                    // ローカルの車両リストとの差分チェック
                    if (vehicleRecordArr.length != fennoniaHomeFragment.vehicleAdapter.getItemCount()) {
                        arrayEquals = false;
                    } else {
                        arrayEquals = true;
                        // The label lets the first mismatch leave both loops at once.
                        compare:
                        for (int i = 0; i < fennoniaHomeFragment.vehicleAdapter.getItemCount(); i++) {
                            VehicleItem fennoniaVehicleInfo =
                                    (VehicleItem) ((ArrayList) fennoniaHomeFragment.vehicleAdapter.items).get(i);
                            int length = vehicleRecordArr.length;
                            // Each adapter item is checked against every record, on MAC address
                            // and nickname. Example: one item with MAC X and name Bike, one record
                            // with bluetooth_address X and nickname Bike, so the lists count as
                            // equal and nothing is rewritten.
                            for (int j = 0; j < length; j++) {
                                VehiclesRestAPI.VehicleRecord vehicleRecord = vehicleRecordArr[j];
                                String str = fennoniaVehicleInfo.macAddress;
                                String str2 = vehicleRecord.bluetooth_address;
                                if (!str.equals(str2)) {
                                    arrayEquals = false;
                                    break compare;
                                }
                                if (!fennoniaVehicleInfo.name.equals(vehicleRecord.nickname)) {
                                    arrayEquals = false;
                                    break compare;
                                }
                            }
                        }
                    }
                    if (!arrayEquals) {
                        vehicleStatusMap = new HashMap<>();
                        Realm realm = Realm.getDefaultInstance();
                        // The ResourceHelper(8) transaction runs once before the per-record
                        // upserts; the null-array branch runs it alone.
                        realm.executeTransaction(new ResourceHelper(8));
                        int length2 = vehicleRecordArr.length;
                        for (int i = 0; i < length2; i++) {
                            VehiclesRestAPI.VehicleRecord vehicleRecord2 = vehicleRecordArr[i];
                            // Each record is upserted in its own transaction, so each one commits
                            // separately.
                            realm.executeTransaction(new MyVehiclesUpsertTransaction(vehicleRecord2.manual_vin, vehicleRecord2.last_connected_dt, vehicleRecord2.vehicleID, vehicleRecord2.bluetooth_address, vehicleRecord2.nickname, vehicleRecord2.model_display_name, vehicleRecord2.userID, vehicleRecord2.cluster_part_no, vehicleRecord2.power_type, vehicleRecord2.VIN, vehicleRecord2.invalid));
                            // parseBoolean yields false for null or anything but true, ignoring
                            // case. Only valid engine_ble5 records with a null or empty
                            // bluetooth_address enter the map, vehicleID to type_approval; e.g.
                            // invalid "false", power_type "engine_ble5", address "" adds an entry.
                            if (!Boolean.parseBoolean(vehicleRecord2.invalid) && vehicleRecord2.power_type.equals("engine_ble5")) {
                                String bluetoothAddress = vehicleRecord2.bluetooth_address;
                                if (bluetoothAddress == null || bluetoothAddress.isEmpty()) {
                                    vehicleStatusMap.put(vehicleRecord2.vehicleID, vehicleRecord2.type_approval);
                                }
                            }
                        }
                        realm.close();
                        // Replaced only when the lists differed; an unchanged list keeps the
                        // previous map.
                        myApplication.vehicleStatusMap = vehicleStatusMap;
                        VehicleListUpdater.onVehiclesUpdated();
                    } else {
                        LogInstrumentation.d("Debug", "車両リストを取得したがローカルとクラウドで差分が無かった為、更新なし");
                    }
                    LogInstrumentation.d("HomeFragment", "MyVehicle全件取得完了");
                } else {
                    // Also reached when the body is null; the status map and updater are left
                    // alone.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new ResourceHelper(8));
                    realm.close();
                }
                myApplication.isMeterConnected = false;
                // Runs after every successful response handled while resumed, changed or not.
                fennoniaHomeFragment.updateVehicleList();
            }
        }
    }
}
