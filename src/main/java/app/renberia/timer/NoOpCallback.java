/*
 * Retrofit callback that ignores both responses and failures; TripLogStarter uses it for its
 * remote trip PUT.
 */
package app.renberia.timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NoOpCallback implements Callback {
    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }
}
