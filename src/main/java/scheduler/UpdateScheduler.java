package scheduler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main looper every few seconds from start until stop (the vehicle details
 * screen refreshes its rows this way between onResume and onPause).
 */
public final class UpdateScheduler {
    /** How often the task runs. */
    public static final long INTERVAL_MS = 5000;

    public final Context context;
    public final Runnable task;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            task.run();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    private UpdateScheduler(Context context, Runnable task) {
        this.context = context;
        this.task = task;
    }

    public static UpdateScheduler start(Context context, Runnable task) {
        UpdateScheduler scheduler = new UpdateScheduler(context, task);
        scheduler.running = true;
        scheduler.handler.postDelayed(scheduler.tick, INTERVAL_MS);
        return scheduler;
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
