/*
 * Retrofit callback that saves the user's vehicle list into Realm. The base class sees every
 * response first. A successful response with a non-null record array then sets isMeterConnected
 * for the length of the writes. Next it runs one ResourceHelper transaction, followed by one
 * upsert transaction per record, on the default Realm. It closes the Realm, clears the flag, tells
 * VehicleListUpdater and logs. Unsuccessful responses, null bodies and null arrays change nothing.
 * An empty array still runs the first transaction and the update notice. onFailure does nothing.
 */
package app.tuning;

import android.content.Context;

import app.renberia.MyVehiclesUpsertTransaction;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.support3.VehicleListUpdater;
import util.ResourceHelper;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleListCallback extends ErrorHandlingCallback {
    public VehicleListCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        VehiclesRestAPI.VehicleRecord[] records;
        // Called before any check, so the base class handles error responses too.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            if (response.body() != null) {
                records = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
            } else {
                records = null;
            }
            if (records != null) {
                MyApplication application = MyApplication.instance;
                application.isMeterConnected = true;
                Realm realm = Realm.getDefaultInstance();
                // Runs before any record is written.
                realm.executeTransaction(new ResourceHelper(8));
                for (VehiclesRestAPI.VehicleRecord record : records) {
                    // Each record is committed in its own transaction, with its fields passed in
                    // the constructor's order.
                    realm.executeTransaction(new MyVehiclesUpsertTransaction(record.manual_vin, record.last_connected_dt, record.vehicleID, record.bluetooth_address, record.nickname, record.model_display_name, record.userID, record.cluster_part_no, record.power_type, record.VIN, record.invalid));
                }
                realm.close();
                // The flag is cleared only after the Realm is closed.
                application.isMeterConnected = false;
                VehicleListUpdater.onVehiclesUpdated();
                LogInstrumentation.d("TuningFragment", "MyVehicle全件取得完了");
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
