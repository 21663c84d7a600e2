/*
 * Retrofit callback that hands both outcomes of a call to the main thread. A response is posted
 * inside a SceneTask and a failure inside a DispatchTask, and each is built with this callback as
 * its owner.
 */
package app.dialog2;

import android.os.Handler;
import android.os.Looper;

import app.callback.DispatchTask;
import app.scene.task.SceneTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActivityResponseCallback implements Callback {

    public final androidx.appcompat.app.c_2 activity;
    public final String tag;

    public ActivityResponseCallback(androidx.appcompat.app.c_2 activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Call call, Response response) {

        // Each callback builds a fresh main-looper Handler, so the posted work runs on the UI
        // thread after this method returns.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new SceneTask(this, response, 12, false));
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new DispatchTask(this, 27));
    }
}
