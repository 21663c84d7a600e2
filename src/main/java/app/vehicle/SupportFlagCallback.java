/*
 * Logs the result of the support-flag POST that RunnableDispatcher sends, using the owning
 * poster's tag. Failures are always logged, while responses are first passed to
 * ErrorHandlingCallback and logged only on success.
 */
package app.vehicle;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class SupportFlagCallback extends ErrorHandlingCallback {

    public final SupportFlagPoster owner;

    public SupportFlagCallback(SupportFlagPoster supportFlagPoster, Context context) {
        super(context);
        this.owner = supportFlagPoster;
    }

    @Override
    public final void onFailure(Call call, Throwable th2) {
        LogInstrumentation.d(this.owner.tag, "postSupportFlag onFailure: " + th2);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // The body is cast to PostVehiclesSupportFlagResponse only for a 2xx response with a
        // non-null body, so other responses are not logged here.
        if (response.isSuccessful() && response.body() != null) {
            LogInstrumentation.d(this.owner.tag, "postSupportFlag onResponse: response: " + ((VehiclesRestAPI.PostVehiclesSupportFlagResponse) response.body()).result);
        }
    }

}
