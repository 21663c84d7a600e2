/*
 * Receives the result of the merge request started by TripStatusCallback. The superclass handler
 * runs first. The response is then posted to MergeResultRunnable on the main looper, which
 * dismisses the progress dialog and shows the outcome. A transport failure instead posts a
 * DispatchRunnable for this callback.
 */
package app.renberia.merge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.listeners.DispatchRunnable;

import retrofit2.Call;
import retrofit2.Response;

public final class MergeCallback extends ErrorHandlingCallback {
    public final LogMergeDialogFragment dialog;

    public MergeCallback(LogMergeDialogFragment dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(new MergeResultRunnable(this, response));
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 6));
    }
}
