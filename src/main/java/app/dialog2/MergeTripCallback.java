/*
 * Retrofit callback for a trip-merge request. A response first goes through
 * ErrorHandlingCallback's handling, then a MergeTripResponseRunnable is posted to the main thread;
 * a failure posts a DispatchTask built with this callback instead.
 */
package app.dialog2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback.DispatchTask;
import app.clicks.ClickDispatcher;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class MergeTripCallback extends ErrorHandlingCallback {

    /**
     * Its target and payload supply the Context and the FragmentManager that
     * MergeTripResponseRunnable uses.
     */
    public final ClickDispatcher callback;

    public MergeTripCallback(ClickDispatcher callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MergeTripResponseRunnable(this, response));
    }

    @Override
    public final void onFailure(Call call, Throwable t) {

        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new DispatchTask(this, 28));
    }
}
