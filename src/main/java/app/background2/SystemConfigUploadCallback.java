/*
 * On an HTTP success, runs a CaseTransaction built with 24 and then deletes all VehicleStatus rows
 * and all MotionSensorData rows, each step in its own Realm transaction. An error status only logs
 * the error body, and a network failure does nothing.
 */
package app.background2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import transactions.CaseTransaction;
import app.renberia.VehicleStatus;
import app.renberia.MotionSensorData;

import retrofit2.Call;
import retrofit2.Response;

public final class SystemConfigUploadCallback extends ErrorHandlingCallback {
    public final UploadControlService uploadControlService;

    public SystemConfigUploadCallback(UploadControlService uploadControlService, Context context) {
        super(context);
        this.uploadControlService = uploadControlService;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        try {
            if (response.isSuccessful()) {
                LogInstrumentation.d("knd", "RealmResults<systemConfig> records SXCS!! --- deleteRealm");
                MyApplication app = uploadControlService.app;
                Realm mRealm = Realm.getDefaultInstance();
                // Realm caches default instances per thread with a reference count, so these three
                // calls share one cached Realm.
                Realm realm = Realm.getDefaultInstance();
                Realm realm1 = Realm.getDefaultInstance();
                // The three steps commit separately, in this order, so an exception in a later
                // step leaves the earlier deletions committed.
                mRealm.executeTransaction(new CaseTransaction(24));
                RealmResults<VehicleStatus> vehicleStatus = realm.where(VehicleStatus.class).findAll();
                realm.beginTransaction();
                vehicleStatus.deleteAllFromRealm();
                realm.commitTransaction();
                realm.close();
                // Every MotionSensorData row is taken, whatever its content, so this clears the
                // table entirely.
                RealmResults<MotionSensorData> trendData = realm1.where(MotionSensorData.class).findAll();
                realm1.beginTransaction();
                trendData.deleteAllFromRealm();
                realm1.commitTransaction();
                realm1.close();
                mRealm.close();
                realm.close();
                realm1.close();
            } else {
                // errorBody().string() can throw IOException, which the catch below prints and
                // swallows.
                LogInstrumentation.d("knd", "RealmResults<systemConfig> records F A I L!!!!!" + response.errorBody().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {

    }
}
