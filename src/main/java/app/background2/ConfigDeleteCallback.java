/*
 * Handles the reply to a request typed for a vehicle battery response. On an HTTP success it
 * deletes every stored GpsPoint row in one Realm transaction; on a failed call it does nothing.
 */
package app.background2;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import app.renberia.GpsPoint;

import retrofit2.Call;
import retrofit2.Response;

public final class ConfigDeleteCallback extends ErrorHandlingCallback<VehiclesRestAPI.PostVehicleBatteryResponse> {
    public final UploadControlService uploadControlService;

    public ConfigDeleteCallback(UploadControlService uploadControlService, Context context) {
        super(context);
        this.uploadControlService = uploadControlService;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // super.onResponse runs first for every response code, and the deletion below follows only
        // a 2xx status.
        super.onResponse(call, response);
        try {
            if (response.isSuccessful()) {
                MyApplication app = uploadControlService.app;
                Realm mRealm = Realm.getDefaultInstance();
                RealmResults<GpsPoint> gpsPoints = mRealm.where(GpsPoint.class).findAll();
                mRealm.beginTransaction();
                gpsPoints.deleteAllFromRealm();
                mRealm.commitTransaction();
                mRealm.close();
            }
        } catch (Exception e) {
            // Any exception from the Realm work is printed and swallowed here, so it never reaches
            // the caller.
            e.printStackTrace();
        }
    }

    /**
     * A network failure leaves the GpsPoint rows in place.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {

    }
}
