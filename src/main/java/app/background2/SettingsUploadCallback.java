/*
 * Handles the replies to three settings uploads, with the kind fixed at construction choosing
 * which one. On an HTTP success, kind 0 and any kind other than 0 or 1 delete all stored
 * VehicleSummary rows, while kind 1 deletes all VehicleRecord rows, each in a single Realm
 * transaction. On an error status the error body is logged instead. Network failures are ignored
 * for every kind, so the stored rows stay in place.
 */
package app.background2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import app.renberia.VehicleSummary;
import app.renberia.VehicleRecord;

import retrofit2.Call;
import retrofit2.Response;

public final class SettingsUploadCallback extends ErrorHandlingCallback<Void> {
    public final UploadControlService uploadControlService;
    /**
     * Chooses both the table cleared on success and the log text: 0 and the default branch clear
     * VehicleSummary, and 1 clears VehicleRecord.
     */
    public final int kind;

    public SettingsUploadCallback(UploadControlService uploadControlService, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.uploadControlService = uploadControlService;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                // In each branch, super.onResponse runs first for every status code, before any
                // rows are touched.
                super.onResponse(call, response);
                try {
                    if (response.isSuccessful()) {
                        LogInstrumentation.d("knd", "VehiclesRestAPI.postVehiclesSettingsCurrentEv SXCS!! --- deleteRealm");
                        MyApplication app = uploadControlService.app;
                        Realm mRealm = Realm.getDefaultInstance();
                        // findAll takes every row regardless of content, so all VehicleSummary
                        // rows are removed, including any stored after the upload began.
                        RealmResults<VehicleSummary> results = mRealm.where(VehicleSummary.class).findAll();
                        mRealm.beginTransaction();
                        results.deleteAllFromRealm();
                        mRealm.commitTransaction();
                        mRealm.close();
                    } else {
                        // errorBody().string() reads the body and can throw IOException; the catch
                        // below swallows that along with any Realm exception, so neither reaches
                        // the caller.
                        LogInstrumentation.d("knd", "VehiclesRestAPI.postVehiclesSettingsCurrentEv F A I L!!!!!" + response.errorBody().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                super.onResponse(call, response);
                try {
                    if (response.isSuccessful()) {
                        LogInstrumentation.d("knd", "GeneralRestAPI.postGeneralSettingsCurrent SXCS!! --- deleteRealm");
                        MyApplication app = uploadControlService.app;
                        Realm mRealm = Realm.getDefaultInstance();
                        // Kind 1 differs from kind 0 only in clearing VehicleRecord instead of
                        // VehicleSummary.
                        RealmResults<VehicleRecord> results = mRealm.where(VehicleRecord.class).findAll();
                        mRealm.beginTransaction();
                        results.deleteAllFromRealm();
                        mRealm.commitTransaction();
                        mRealm.close();
                    } else {
                        LogInstrumentation.d("knd", "GeneralRestAPI.postGeneralSettingsCurrent F A I L!!!!!" + response.errorBody().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                super.onResponse(call, response);
                try {
                    if (response.isSuccessful()) {
                        LogInstrumentation.d("knd", "VehiclesRestAPI.postVehiclesSettingsCurrentHev SXCS!! --- deleteRealm");
                        MyApplication app = uploadControlService.app;
                        Realm mRealm = Realm.getDefaultInstance();
                        // Same deletion as kind 0; only the log text tells the two apart, so a
                        // kind-2 callback, for example, logs the Hev variant.
                        RealmResults<VehicleSummary> results = mRealm.where(VehicleSummary.class).findAll();
                        mRealm.beginTransaction();
                        results.deleteAllFromRealm();
                        mRealm.commitTransaction();
                        mRealm.close();
                    } else {
                        LogInstrumentation.d("knd", "VehiclesRestAPI.postVehiclesSettingsCurrentHev F A I L!!!!!" + response.errorBody().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: {

                break;
            }
            case 1: {

                break;
            }
            default: {

                break;
            }
        }
    }
}
