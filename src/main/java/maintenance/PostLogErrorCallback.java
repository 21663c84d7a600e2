/*
 * Forwards the maintenance history reply. A successful status with a body passes its records,
 * which may be null, to PostLogSuccessCallback.onSuccess. Any other status, or a network failure,
 * calls the error callback that the success callback holds. The base class gets appContext, while
 * the other context is only stored.
 */
package maintenance;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply of the maintenance history request: a success goes to the success callback, a failed or
 * unanswered request to its error callback.
 */
public final class PostLogErrorCallback extends ErrorHandlingCallback<VehiclesRestAPI.PostVehiclesLogResponse> {
    public final MaintenanceDataStore store;
    public final Context context;
    public final PostLogSuccessCallback successCallback;

    public PostLogErrorCallback(MaintenanceDataStore store, Context context, Context appContext, PostLogSuccessCallback successCallback) {
        super(appContext);
        this.store = store;
        this.context = context;
        this.successCallback = successCallback;
    }

    @Override
    public void onResponse(Call<VehiclesRestAPI.PostVehiclesLogResponse> call, Response<VehiclesRestAPI.PostVehiclesLogResponse> response) {
        super.onResponse(call, response);
        if (response.isSuccessful() && response.body() != null) {
            // A null record array is accepted here; onSuccess then adds nothing but still updates
            // the filter and the screen.
            successCallback.onSuccess(response.body().record);
        } else {
            successCallback.errorCallback.onError();
        }
    }

    @Override
    public void onFailure(Call<VehiclesRestAPI.PostVehiclesLogResponse> call, Throwable t) {
        super.onFailure(call, t);
        successCallback.errorCallback.onError();
    }
}
