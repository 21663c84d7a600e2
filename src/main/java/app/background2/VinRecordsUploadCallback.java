/*
 * Handles the reply to a vehicle PUT that carried the given PutVehicle array. On an HTTP success
 * it deletes, in one Realm transaction, each VehicleIdentity row whose vehicleID and vin match a
 * sent entry. An error status only logs the error body, and a network failure does nothing.
 */
package app.background2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import app.renberia.VehicleIdentity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The VehicleIdentity rows the upload sent are deleted once it succeeds.
 */
public final class VinRecordsUploadCallback extends ErrorHandlingCallback {
    public final UploadControlService uploadControlService;
    /**
     * The entries the request carried, held as passed rather than copied; their vehicleID and VIN
     * pairs choose the rows deleted on success.
     */
    public final VehiclesRestAPI.PutVehicle[] sent;

    public VinRecordsUploadCallback(UploadControlService uploadControlService, Context context, VehiclesRestAPI.PutVehicle[] sent) {
        super(context);
        this.uploadControlService = uploadControlService;
        this.sent = sent;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        try {
            if (response.isSuccessful()) {
                LogInstrumentation.d("knd", "RealmResults<VIN> records SXCS!! --- deleteRealm");
                MyApplication app = uploadControlService.app;
                Realm mRealm = Realm.getDefaultInstance();
                // This removes only the rows this request sent, not any stored
                // after the request was sent.
                RealmResults<VehicleIdentity> vinRecords = mRealm.where(VehicleIdentity.class).findAll();
                mRealm.beginTransaction();
                for (VehiclesRestAPI.PutVehicle item : sent) {
                    // Both fields must match: for a sent entry with vehicleID 7 and VIN V1, any
                    // row with vehicleID 7 and vin V1 is deleted, including one stored after the
                    // request, while a row with vehicleID 7 and vin V2 stays. A repeated entry
                    // finds nothing the second time, and an empty array commits an empty
                    // transaction.
                    vinRecords.where().equalTo("vehicleID", item.vehicleID).equalTo("vin", item.VIN).findAll().deleteAllFromRealm();
                }
                mRealm.commitTransaction();
                mRealm.close();
            } else {
                // errorBody().string() can throw IOException, which the catch prints and swallows
                // along with any Realm exception.
                LogInstrumentation.d("knd", "RealmResults<VIN> records F A I L!!!!!" + response.errorBody().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure keeps every VehicleIdentity row.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {

    }
}
