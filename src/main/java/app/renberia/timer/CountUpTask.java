/*
 * Timer tick that moves a playback position forward and passes it to listeners on the main thread.
 * CountUpTimer.start builds it from the timer's value and speed and schedules it every 100 ms.
 * Each run adds a scaled interval, then either stops the timer and posts a finish once past the
 * timer's duration, or posts progress and writes the position back to the timer's value.
 */
package app.renberia.timer;

import android.os.Handler;
import android.os.Looper;

import app.login.LimitLineRunnable;
import app.session.SwitchableHandler;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.TimerTask;

public final class CountUpTask extends TimerTask {
    public final int intervalMs = 100;
    public final SwitchableHandler owner;
    public float elapsedSeconds;
    public float step;

    public CountUpTask(float elapsedSeconds, float step, SwitchableHandler owner) {
        this.elapsedSeconds = elapsedSeconds;
        this.step = step;
        this.owner = owner;
    }

    @Override // java.util.TimerTask
    public final void run() {
        // Each tick adds intervalMs * step / 1000 seconds: with step 1.0 that is 0.1 s, with step
        // 2.0 it is 0.2 s.
        float nextValue = this.elapsedSeconds + ((((float) intervalMs) * this.step) / 1000.0f);
        this.elapsedSeconds = nextValue;
        SwitchableHandler owner2 = this.owner;
        // Throws NullPointerException here if owner is null, before any listener is touched.
        owner2.getClass();
        LogInstrumentation.d("debug", "On Count Up :" + nextValue + "s");
        // The owner's target is the CountUpTimer that created this task, which passes itself into
        // the SwitchableHandler in start.
        CountUpTimer countUpTimer = (CountUpTimer) owner2.target;
        float duration = countUpTimer.duration;
        ArrayList<TimerListener> progressListeners = countUpTimer.progressListeners;
        // The test is strictly greater, so a value equal to duration still reports progress.
        // Resetting value to 0 makes the next start count from the beginning.
        if (nextValue > duration) {
            countUpTimer.stop();
            countUpTimer.value = 0.0f;
            if (progressListeners != null && progressListeners.size() != 0) {
                for (TimerListener listener : progressListeners) {
                    // Listeners run on the main looper because this method runs on the Timer's own
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(listener, 1));
                }
                return;
            }
            return;
        }
        if (progressListeners != null && progressListeners.size() != 0) {
            for (TimerListener listener2 : progressListeners) {
                new Handler(Looper.getMainLooper()).post(new LimitLineRunnable(listener2, nextValue, 1));
            }
        }
        // value is written only after the progress posts, and is never set to nextValue on the
        // finish path.
        countUpTimer.value = nextValue;
    }
}
