/*
 * Retrofit callback whose handlers ignore both the response and any failure.
 */
package app.background2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmptyCallback implements Callback {
    public void onFailure(Call call, Throwable t) {
    }

    public void onResponse(Call call, Response response) {
    }
}
