/*
 * Receives the result of the trip-image upload started by TripImageUploader and moves handling to
 * the main looper. A failure posts a TaskRunnable with code 12, and a response posts a SceneTask
 * with code 19. The uploader, trip id and bitmap are held on this object, which both posted tasks
 * receive.
 */
package app.renberia.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.dialog.ProgressDialogHelper;
import app.renberia.timer.TaskRunnable;
import app.scene.task.SceneTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class ImageUploadCallback implements Callback {

    public final TripImageUploader uploader;
    public final String tripId;
    public final Bitmap bitmap;

    public ImageUploadCallback(TripImageUploader uploader, String tripId, Bitmap bitmap) {
        this.uploader = uploader;
        this.tripId = tripId;
        this.bitmap = bitmap;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // On failure the progress dialog is dismissed here, on the callback thread, before the
        // task is posted.
        ProgressDialogHelper.dismissDarkDialog();
        new Handler(Looper.getMainLooper())
                .post(new TaskRunnable(this, 12));
    }

    @Override
    public void onResponse(Call call, Response response) {
        new Handler(Looper.getMainLooper())
                .post(new SceneTask(this, response, 19, false));
    }
}
