/*
 * Retrofit callback that ignores failures and, on any response, posts a TripsUploadHandler
 * carrying that response and this callback to the main looper of the owning task's service.
 */
package app.background2;

import android.os.Handler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainThreadResponseCallback implements Callback {
    public final TripEndUploadTask owner;

    public MainThreadResponseCallback(TripEndUploadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Handler mainHandler = new Handler(owner.service.getMainLooper());
        mainHandler.post(new TripsUploadHandler(this, response));
    }
}
