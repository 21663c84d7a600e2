/*
 * Callback for the icon upload sent on save. Each response goes to the inherited error-handling
 * onResponse, and nothing else here changes state.
 */
package vehicle.edit;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ResponseCheckCallback extends ErrorHandlingCallback {
    public ResponseCheckCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        response.isSuccessful();
    }
}
