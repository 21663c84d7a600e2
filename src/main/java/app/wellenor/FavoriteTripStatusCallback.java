/*
 * Receives the reply to FavoriteTripLogListFragment's favorite-trip status request and moves both
 * outcomes onto the main looper. A failure posts a TaskRunner with this callback and the call. A
 * response first passes through ErrorHandlingCallback.onResponse, then a FavoriteStatusRunnable is
 * posted with the response. The fragment, trip ID and API instance are kept for that follow-up
 * work.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback.TaskRunner;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteTripStatusCallback extends ErrorHandlingCallback {

    public final FavoriteTripLogListFragment fragment;
    public final String tripId;
    public final TripsRestAPI api;

    public FavoriteTripStatusCallback(FavoriteTripLogListFragment p0, Context p1, String p2, TripsRestAPI p3) {
        super(p1);
        this.fragment = p0;
        this.tripId = p2;
        this.api = p3;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        FavoriteTripStatusCallback callback = this;

        // Post to the main thread handler with the appropriate error action
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable gets the call, not the throwable.
        handler.post(new TaskRunner(callback, call, 25, false));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        FavoriteTripStatusCallback callback = this;

        // The base class handles the response before the runnable is posted.
        super.onResponse(call, response);

        // Post the status runnable on the main thread handler
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new FavoriteStatusRunnable(callback, response));
    }
}
