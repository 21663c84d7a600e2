/*
 * Removes a pending background task from a handler's queue when a reset is signalled; a run that
 * has already started is not stopped.
 */
package app.login;

import android.os.Handler;

import app.background.BackgroundTask;
import app.renberia.timer.ResetListener;

public final class RunnableCanceller implements ResetListener {
    public final Handler handler;
    public final Runnable task;

    public RunnableCanceller(Handler handler, BackgroundTask task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void onReset() {
        this.handler.removeCallbacks(this.task);
    }
}
