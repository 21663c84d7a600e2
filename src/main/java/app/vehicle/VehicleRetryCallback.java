/*
 * Callback for putVehicle requests that schedules retries. A transport failure posts RetryTask
 * kind 1, and an unsuccessful HTTP response posts RetryTask kind 0. Each is delayed 3000 ms on the
 * manager's handler and reruns putVehicle with the stored vehicle ID and VIN. A successful
 * response triggers nothing beyond the superclass handling.
 */
package app.vehicle;

import android.content.Context;
import android.os.Handler;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleRetryCallback extends ErrorHandlingCallback {
    public final String vehicleId;
    public final VehicleManager manager;
    public final String vin;

    public VehicleRetryCallback(VehicleManager manager, Context context, String vehicleId, String vin) {
        super(context);
        this.manager = manager;
        this.vehicleId = vehicleId;
        this.vin = vin;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // The superclass handles the failure first; the retry is scheduled after it returns.
        super.onFailure(call, throwable);

        VehicleManager manager = this.manager;
        Handler handler = manager.handler;
        RetryTask retryTask = new RetryTask(this, 1);
        handler.postDelayed(retryTask, 3000L);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (!response.isSuccessful()) {
            VehicleManager manager = this.manager;
            Handler handler = manager.handler;
            RetryTask retryTask = new RetryTask(this, 0);
            handler.postDelayed(retryTask, 3000L);
        }
    }
}
