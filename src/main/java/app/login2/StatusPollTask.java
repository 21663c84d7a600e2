/*
 * Timer task that, on each tick, posts a DispatchRunnable to the manager's Handler, so the poll
 * work runs on that handler's thread rather than the timer thread.
 */
package app.login2;

import android.os.Handler;

import app.listeners.DispatchRunnable;
import app.login.LoginStatusManager;

import java.util.TimerTask;

public final class StatusPollTask extends TimerTask {

    public int tickCount = 0;
    public final LoginStatusManager manager;

    public StatusPollTask(LoginStatusManager manager) {
        this.manager = manager;
    }

    /**
     * manager.handler must hold a Handler, or the cast in run throws on the timer thread.
     */
    @Override
    public void run() {
        // Handler経由でポーリング処理を実行する
        ((Handler) manager.handler).post(new DispatchRunnable(this, 25));
    }
}
