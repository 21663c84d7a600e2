/*
 * Reads the result of a parameters request and passes one sampling rate to saveRenbeRiaFrequency
 * on the target. A transport failure, an unsuccessful response, an empty body or a missing
 * riding_log_sampling_rate record all pass -1.
 */
package app.ble.receive;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ParametersRestAPI;

import retrofit2.Call;
import retrofit2.Response;

import app.onboarding.DispatchingCallback;

public final class RenbeRiaRateCallback extends ErrorHandlingCallback {
    final public DispatchingCallback target;



    public RenbeRiaRateCallback(Context context, DispatchingCallback target) {
        super(context);
        this.target = target;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.target.saveRenbeRiaFrequency(-1);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The base class handles the response first, and the rate is read afterwards regardless of
        // what the base class did.
        super.onResponse(call, response);
        Integer value = -1;
        if (response.isSuccessful() && response.body() != null) {
            for (ParametersRestAPI.ParametersRecord parametersRecord : ((ParametersRestAPI.GetParametersResponse) response.body()).record) {
                if (parametersRecord.parameter_type.equals("riding_log_sampling_rate")) {
                    // Only the first matching record counts. A value that is not an integer makes
                    // parseInt throw NumberFormatException, and then saveRenbeRiaFrequency is not
                    // reached.
                    value = Integer.parseInt(parametersRecord.value);
                    break;
                }
            }
        }
        this.target.saveRenbeRiaFrequency(value);
    }
}
