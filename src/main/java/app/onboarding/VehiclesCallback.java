/*
 * Receives the vehicle list fetched from the splash screen and moves on to ModeActivity, finishing
 * the splash activity. A failed call and every successful response lead there in the same way,
 * whether or not records came back.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;

import jp.co.valtenor.mce.rideologytheappv2.activities.ModeActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehiclesCallback extends ErrorHandlingCallback {

    public final SplashActivity activity;

    public VehiclesCallback(SplashActivity splashActivity, Context context) {
        super(context);
        this.activity = splashActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int flag = SplashActivity.DEFAULT_FLAG;
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(new Intent(splashActivity.getApplication(), ModeActivity.class));
        splashActivity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        VehiclesRestAPI.VehicleRecord[] records = null;
        // An unsuccessful HTTP response only runs super.onResponse and does not navigate, so the
        // splash screen stays open.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                records = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
            }
            int flag = SplashActivity.DEFAULT_FLAG;
            SplashActivity splashActivity = this.activity;
            // Both branches start ModeActivity and finish. A null record array, whether from a
            // missing body or a body without records, is not treated any differently.
            if (records == null) {
                splashActivity.startActivity(new Intent(splashActivity.getApplication(), ModeActivity.class));
                splashActivity.finish();
                return;
            }
            splashActivity.startActivity(new Intent(splashActivity.getApplication(), ModeActivity.class));
            splashActivity.finish();
        }
    }
}
