/*
 * Handles the reply to a battery-information upload. On a successful HTTP status it deletes every
 * DriveSummary record from the default Realm in one transaction; otherwise it logs the error body.
 * The base class's onResponse runs first, exceptions are printed, and onFailure does nothing.
 */
package app.background2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import app.renberia.DriveSummary;

import retrofit2.Call;
import retrofit2.Response;

public final class BatteryInfoCallback extends ErrorHandlingCallback {

    /**
     * @コンストラクタ
     */
    public BatteryInfoCallback(UploadControlService service, Context context) {

        super(context);
        this.controlService = service;

    }

    public final UploadControlService controlService;

    @Override
    public final void onResponse(Call call, Response response) {

        super.onResponse(call, response);

        try {

            if(response.isSuccessful()) {

                LogInstrumentation.d("knd", "vehiclesRestAPI.postBatteryInformationEv SXCS!! --- deleteRealm");

                // 成功したらRealmのデータを全件削除
                Realm realm =  Realm.getDefaultInstance();
                // The results are queried before beginTransaction, but deleteAllFromRealm must
                // itself run inside the write transaction opened here.
                RealmResults results = realm.where(DriveSummary.class).findAll();
                realm.beginTransaction();
                results.deleteAllFromRealm();
                realm.commitTransaction();
                realm.close();

            }else{
                // errorBody().string() can throw IOException, which the catch below prints.
                LogInstrumentation.d("knd", "vehiclesRestAPI.postBatteryInformationEv F A I L!!!!!" + response.errorBody().string());

            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {

    }
}
