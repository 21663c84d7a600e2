/*
 * Receives the result of a favorite request and moves the follow-up work onto the main looper
 * through a Handler. Every path except the default response path first clears the fragment's
 * stored call field. The add path's failure also dismisses the progress dialog and closes the
 * DatabaseManager passed in as repository. onResponse always calls the base class first, so
 * ErrorHandlingCallback sees every response before the mode switch.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback.TaskRunner;
import app.dialog.ProgressDialogHelper;
import app.database.DatabaseManager;
import app.renberia.timer.TaskRunnable;
import app.scene.task.SceneTask;
import app.web.ResumeTrackingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaFavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Mode 0 removes a favorite and mode 1 adds one, both for FennoniaFavoriteLogDetailFragment. Any
 * other mode expects FavoriteTripLogListFragment. A fragment of the wrong type makes the cast
 * throw.
 */
public final class FavoriteToggleCallback extends ErrorHandlingCallback {

    public final int mode;
    public final ResumeTrackingFragment fragment;
    /**
     * Typed as Object; only the mode 1 failure path uses it, casting it to DatabaseManager.
     */
    public final Object repository;

    /**
     * Parameter a is stored as the mode.
     */
    public FavoriteToggleCallback(ResumeTrackingFragment fragment, Context context, Object repo, int a) {
        super(context);
        this.mode = a;
        this.fragment = fragment;
        this.repository = repo;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ResumeTrackingFragment fragment = this.fragment;
        Runnable errorRunnable;

        switch (mode) {
            case 0: {
                FennoniaFavoriteLogDetailFragment detailFragment = (FennoniaFavoriteLogDetailFragment) fragment;
                detailFragment.call = null;
                errorRunnable = new androidx.emoji2.text.m_2(6);
                // The runnable is posted to the main looper instead of running inline.
                new Handler(Looper.getMainLooper()).post(errorRunnable);
                return;
            }
            case 1: {
                FennoniaFavoriteLogDetailFragment detailFragment = (FennoniaFavoriteLogDetailFragment) fragment;
                detailFragment.call = null;
                // Mode 1 failure dismisses the progress dialog shown by the click listener and
                // closes the Realm that was opened for this request.
                ProgressDialogHelper.dismissCancelableDialog();
                DatabaseManager dbManager = (DatabaseManager) this.repository;
                dbManager.closeRealm();
                return;
            }
            default: {
                FavoriteTripLogListFragment listFragment = (FavoriteTripLogListFragment) fragment;
                listFragment.statusCall = null; // Clear call state on failure

                // A call that was cancelled posts nothing, so only calls that failed without being
                // cancelled reach the error runnable.
                if (!call.isCanceled()) {
                    errorRunnable = new TaskRunnable(this, 21);
                    new Handler(Looper.getMainLooper()).post(errorRunnable);
                }
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResumeTrackingFragment fragment = this.fragment;
        // The base class handles the response before any mode-specific work.
        super.onResponse(call, response);
        Handler mainHandler;
        Runnable callbackTask;

        switch (this.mode) {
            case 0: {
                FennoniaFavoriteLogDetailFragment detailFragment = (FennoniaFavoriteLogDetailFragment) fragment;
                detailFragment.call = null; // Clear call state on execution
                // The runnable gets this callback and the response, so it can reach both the
                // fragment and the reply body.
                callbackTask = new TaskRunner(this, response, 26, false);
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(callbackTask);
                return;
            }
            case 1: {
                FennoniaFavoriteLogDetailFragment detailFragment = (FennoniaFavoriteLogDetailFragment) fragment;
                detailFragment.call = null; // Clear call state on execution
                callbackTask = new SceneTask(this, response, 24, false);
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(callbackTask);
                return;
            }
            default: {
                // The default path posts the response right away and does not touch the fragment's
                // call field here.
                callbackTask = new TaskRunner(this, response, 24, false);
                new Handler(Looper.getMainLooper()).post(callbackTask);
                return;
            }
        }
    }
}
