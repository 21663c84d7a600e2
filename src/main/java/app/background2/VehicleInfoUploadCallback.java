/*
 * On an HTTP success of an upload typed for a vehicle EMC response, deletes every stored
 * MotionSensorData row in one Realm transaction. An error status only logs the error body, and a
 * network failure does nothing.
 */
package app.background2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import app.renberia.MotionSensorData;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleInfoUploadCallback extends ErrorHandlingCallback<VehiclesRestAPI.PostVehiclesEmcResponse> {
    public final UploadControlService uploadControlService;

    public VehicleInfoUploadCallback(UploadControlService uploadControlService, Context context) {
        super(context);
        this.uploadControlService = uploadControlService;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // super.onResponse is called for every status code, before the success check.
        super.onResponse(call, response);
        try {
            if (response.isSuccessful()) {
                LogInstrumentation.d("knd", "vehiclesRestAPI.postVehicleInformationEmc SXCS!! --- deleteRealm");
                MyApplication app = uploadControlService.app;
                Realm motionSensors = Realm.getDefaultInstance();
                BaseRealm realm = Realm.getDefaultInstance();
                // The query takes every MotionSensorData row, so rows stored after the upload was
                // built are deleted too.
                RealmResults<MotionSensorData> motionsByRecord = motionSensors.where(MotionSensorData.class).findAll();
                motionSensors.beginTransaction();
                motionsByRecord.deleteAllFromRealm();
                motionSensors.commitTransaction();
                motionSensors.close();
                realm.close();
            } else {
                LogInstrumentation.d("knd", "vehiclesRestAPI.postVehicleInformationEmc F A I L!!!!!" + response.errorBody().string());
            }

        } catch (Exception e) {
            // A failure reading the error body, or any Realm exception, is printed and swallowed
            // here.
            e.printStackTrace();
        }
    }

    /**
     * A network failure leaves the MotionSensorData rows in place.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {

    }
}
