package homeui;

import android.content.Context;

import io.realm.Realm;

import app.renberia.MyVehiclesUpsertTransaction;

import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

import util.ResourceHelper;

/**
 * The engine home's GET vehicles answer (the EV home's VehicleListCallback is its twin): the
 * user's vehicles replace the stored MyVehicles rows, then the home's vehicle list is read again.
 * A failure, or an answer after the home left the screen, changes nothing.
 */
public final class VehiclesCallback extends ErrorHandlingCallback {
    public final HomeFragment fragment;

    public VehiclesCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (!fragment.resumed || fragment.context == null || !response.isSuccessful() || response.body() == null) {
            return;
        }
        VehiclesRestAPI.VehicleRecord[] records = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new ResourceHelper(8));
        if (records != null) {
            for (VehiclesRestAPI.VehicleRecord r : records) {
                realm.executeTransaction(new MyVehiclesUpsertTransaction(r.manual_vin, r.last_connected_dt, r.vehicleID, r.bluetooth_address, r.nickname,
                        r.model_display_name, r.userID, r.cluster_part_no, r.power_type, r.VIN, r.invalid));
            }
        }
        realm.close();
        fragment.refreshVehicleList();
    }
}
