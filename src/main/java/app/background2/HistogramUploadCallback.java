/*
 * Handles the server's reply to a vehicle histogram upload started by UploadControlService. Each
 * response goes first to the base ErrorHandlingCallback, and a successful one is then recorded
 * through markAndUpload under API_POST_HISTOGRAM with the current time. On success and on an HTTP
 * error alike, every stored UserVehicleMetrics row is deleted in one Realm transaction and the
 * application's isServiceNotified and isBle5Connected flags are cleared. A network failure only
 * logs, so the rows stay stored.
 */
package app.background2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

import app.renberia.UserVehicleMetrics;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiType;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import retrofit2.Call;
import retrofit2.Response;

public final class HistogramUploadCallback extends ErrorHandlingCallback<VehiclesRestAPI.PostVehicleHistogramResponse> {
    public final UploadControlService service;

    public HistogramUploadCallback(UploadControlService service2, Context context) {
        super(context);
        this.service = service2;
    }

    public void onFailure(Call call, Throwable t) {
        LogInstrumentation.d("UploadControlService", "RealmResults<Histogram> records O N F A I L U R E!!!!!");
    }

    public void onResponse(Call call, Response response) {
        String string;
        UploadControlService uploadControlService = this.service;
        // The base handler sees the response before any local rows are touched.
        super.onResponse(call, response);
        try {
            MyApplication pref = uploadControlService.app;
            Realm realm = Realm.getDefaultInstance();
            if (response.isSuccessful()) {
                LogInstrumentation.d("UploadControlService", "RealmResults<Histogram> records SXCS!! --- deleteRealm");
                // The timestamp is taken when the reply arrives, not when the upload was sent.
                UploadControlService.markAndUpload(uploadControlService, ApiType.API_POST_HISTOGRAM, new Date());
                RealmResults histogram = realm.where(UserVehicleMetrics.class).findAll();
                // Realm allows deleteAllFromRealm only inside a write transaction, hence the
                // begin/commit pair around it.
                realm.beginTransaction();
                histogram.deleteAllFromRealm();
                realm.commitTransaction();
                realm.close();
                pref.isServiceNotified = false;
                pref.isBle5Connected = false;
            } else {
                RealmResults histogram2 = realm.where(UserVehicleMetrics.class).findAll();
                realm.beginTransaction();
                histogram2.deleteAllFromRealm();
                realm.commitTransaction();
                realm.close();
                pref.isServiceNotified = false;
                pref.isBle5Connected = false;
                StringBuilder append = new StringBuilder().append("RealmResults<Histogram> records F A I L!!!!!");
                // Reading the error body can throw IOException; by then the rows are already
                // deleted and the flags reset, and the catch below only prints the trace.
                string = response.errorBody().string();
                LogInstrumentation.d("UploadControlService", append.append(string).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
