/*
 * Retries a VIN update through the session handler: a failed call or an unsuccessful status
 * schedules updateVehicleVin with the same tag three seconds later, and a successful reply ends
 * the cycle.
 */
package app.ble.receive;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class PollCallback extends ErrorHandlingCallback {
    public final BleSessionState owner;
    public final String tag;

    public PollCallback(BleSessionState vehicleLink, Context context, String str) {
        super(context);
        this.owner = vehicleLink;
        this.tag = str;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        super.onFailure(call, th);
        // Kind 1 marks a failure retry, but RetryRunnable treats both kinds alike.
        this.owner.handler.postDelayed(new RetryRunnable(this, 1), 3000);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (!response.isSuccessful()) {
            this.owner.handler.postDelayed(new RetryRunnable(this, 0), 3000);
        }
    }
}
