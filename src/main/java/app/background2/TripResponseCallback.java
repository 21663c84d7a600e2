/*
 * Retrofit callback for a trip post: failures are ignored, and each response is handed to a
 * PostTripRunnable on the main looper of the owning UploadControlService.
 */
package app.background2;

import android.os.Handler;

import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripResponseCallback implements Callback {
    public final TaskRunnable request;

    public TripResponseCallback(TaskRunnable request2) {
        this.request = request2;
    }

    public void onFailure(Call call, Throwable t) {
    }

    public void onResponse(Call call, Response response) {
        // request.owner must be an UploadControlService, otherwise the cast throws.
        new Handler(((UploadControlService) this.request.owner).getMainLooper()).post(new PostTripRunnable(this, response));
    }
}
