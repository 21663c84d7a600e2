/*
 * Syncs the cloud vehicle list into local Realm storage and reloads the profile's list. Nothing
 * happens unless the fragment is resumed. On a successful reply that differs from the adapter
 * rows, it runs the ResourceHelper(8) transaction and then one upsert per record, and it builds
 * vehicleStatusMap. A null record array runs only ResourceHelper(8). After any reply that gets
 * past the resumed check, the adapter reloads from loadVehicleList when present.
 */
package app.profile;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.prisaria.ui.CloudVehicleAdapter;

import app.prisaria.ui.VehicleItem;

import app.support3.VehicleListUpdater;

import util.ResourceHelper;

import app.renberia.MyVehiclesUpsertTransaction;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleListCallback extends ErrorHandlingCallback<VehiclesRestAPI.GetVehicleResponse> {

    public final ProfileFragment fragment;

    public VehicleListCallback(ProfileFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VehiclesRestAPI.GetVehicleResponse> call, Response<VehiclesRestAPI.GetVehicleResponse> response) {
        super.onResponse(call, response);
        // Returning here also skips the adapter reload at the end.
        if (!fragment.resumed) {
            return;
        }

        if (response.isSuccessful()) {
            VehiclesRestAPI.VehicleRecord[] vehicleRecords = null;
            if (response.body() != null) {
                vehicleRecords = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
            }

            // The flag is true only while a successful reply is processed, and it is reset below;
            // unsuccessful replies leave it untouched.
            MyApplication.instance.isMeterConnected = true;
            if (vehicleRecords != null) {
                // Skip the update when every local vehicle matches every cloud record
                boolean unchanged = vehicleRecords.length == fragment.vehicleAdapter.getItemCount();
                if (unchanged) {
                    for (int i = 0; i < fragment.vehicleAdapter.getItemCount(); ++i) {
                        VehicleItem local = (VehicleItem) fragment.vehicleAdapter.items.get(i);
                        for (VehiclesRestAPI.VehicleRecord record : vehicleRecords) {
                            // Only address and nickname are compared, so a change in any other
                            // record field alone does not trigger the update.
                            if (!local.address.equals(record.bluetooth_address) || !local.name.equals(record.nickname)) {
                                unchanged = false;
                                break;
                            }
                        }

                        if (!unchanged) {
                            break;
                        }
                    }
                }

                if (unchanged) {
                    LogInstrumentation.d(
                            "Debug",
                            "\u8eca\u4e21\u30ea\u30b9\u30c8\u3092\u53d6\u5f97\u3057\u305f\u304c\u30ed\u30fc\u30ab\u30eb\u3068\u30af\u30e9\u30a6\u30c9\u3067\u5dee\u5206\u304c\u7121\u304b\u3063\u305f\u70ba\u3001\u66f4\u65b0\u306a\u3057"
                    );
                } else {
                    HashMap<String, String> typeApprovalMap = new HashMap<>();
                    // The default instance opened here is closed after the loop.
                    Realm realm = Realm.getDefaultInstance();
                    // This transaction runs before any upsert.
                    realm.executeTransaction(new ResourceHelper(8));
                    for (VehiclesRestAPI.VehicleRecord record : vehicleRecords) {
                        // Each record is upserted in its own transaction.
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
                                record.invalid
                        ));
                        // parseBoolean treats only "true", in any case, as invalid, and a null
                        // invalid counts as valid; power_type must be exactly "engine_ble5".
                        if (!Boolean.parseBoolean(record.invalid) && record.power_type.equals("engine_ble5")) {
                            if (record.bluetooth_address == null || record.bluetooth_address.isEmpty()) {
                                // Keyed by vehicleID, so a repeated ID keeps the last record's
                                // type_approval.
                                typeApprovalMap.put(record.vehicleID, record.type_approval);
                            }
                        }
                    }
                    realm.close();
                    // The map is replaced even when empty.
                    MyApplication.instance.vehicleStatusMap = typeApprovalMap;
                    VehicleListUpdater.onVehiclesUpdated();
                }

                LogInstrumentation.d("ProfileFragment", "MyVehicle\u5168\u4ef6\u53d6\u5f97\u5b8c\u4e86");
            } else {
                // A null record array, including one from a null body, still runs the
                // ResourceHelper(8) transaction.
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new ResourceHelper(8));
                realm.close();
            }
            MyApplication.instance.isMeterConnected = false;
        }

        // This also runs after unsuccessful replies, reloading whatever local storage holds.
        if (fragment.vehicleAdapter != null) {
            ArrayList<VehicleItem> vehicles = fragment.loadVehicleList();
            CloudVehicleAdapter adapter = fragment.vehicleAdapter;
            adapter.items = vehicles;
            adapter.notifyDataSetChanged();
            // updateSelection receives the freshly loaded list, the same one now held by the
            // adapter.
            fragment.updateSelection(vehicles);
        }
    }

    @Override
    public void onFailure(Call<VehiclesRestAPI.GetVehicleResponse> call, Throwable t) {
    }
}
