/*
 * Retrofit callback for a request tied to a TuningClickListener that does no work itself. It posts
 * a TaskRunnable with code 11 to the main looper on failure, or a TaskRunner with the response and
 * code 21 on success.
 */
package app.renberia.ui;

import android.os.Handler;
import android.os.Looper;

import app.callback.TaskRunner;
import app.dialog.TuningClickListener;
import app.renberia.timer.TaskRunnable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainThreadCallback implements Callback {

    public final TuningClickListener view;

    public MainThreadCallback(TuningClickListener view) {
        this.view = view;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        new Handler(Looper.getMainLooper())
                .post(new TaskRunnable(this, 11));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response is forwarded whatever its HTTP status, since no isSuccessful check is made
        // here.
        new Handler(Looper.getMainLooper())
                .post(new TaskRunner(this, response, 21, false));
    }
}
