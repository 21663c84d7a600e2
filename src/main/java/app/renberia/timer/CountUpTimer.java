/*
 * Count-up playback clock over a fixed duration, driven by CountUpTask on a java.util.Timer
 * thread. Whether task is null is the play state: start creates and schedules a task, stop and
 * reset cancel and clear it, and getState reads it back. value holds the position in seconds and
 * is changed by ticks, by a finish and by seekTo. Progress, seek and state changes are posted to
 * listeners on the main looper, since ticks arrive off the UI thread.
 */
package app.renberia.timer;

import android.os.Handler;
import android.os.Looper;

import app.callback.TaskRunner;
import app.login.EntryAddTask;
import app.login.LimitLineRunnable;
import app.login.PlayButtonIconUpdater;
import app.session.SwitchableHandler;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Timer;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

public final class CountUpTimer {
    public final float duration;
    /**
     * Number of discrete positions that indexForPosition maps into; zero or less makes it return
     * 0.
     */
    public final int steps;
    public final ArrayList<ResetListener> resetListeners;
    public final ArrayList<TimerListener> progressListeners;
    public final ArrayList<PlayButtonIconUpdater> stateListeners;
    public final Timer timer;

    /**
     * Position in seconds. Each tick writes it, a finish resets it to 0, and seekTo sets it
     * directly.
     */
    public float value;
    public float speed = 1.0f;
    /**
     * Non-null exactly while playing; getState and start both depend on this.
     */
    public CountUpTask task = null;

    public CountUpTimer(float duration, int steps) {
        this.duration = duration;
        this.steps = steps;
        this.value = 0.0f;
        this.timer = new Timer();
        this.resetListeners = new ArrayList<>();
        this.progressListeners = new ArrayList<>();
        this.stateListeners = new ArrayList<>();
    }

    public final void addStopListener(ResetListener listener) {
        this.resetListeners.add(listener);
    }

    public final void addProgressListener(TimerListener listener) {
        this.progressListeners.add(listener);
    }

    /**
     * Unlike stop, this cancels without posting a Pausing state and leaves value unchanged. Reset
     * listeners run on the calling thread.
     */
    public final void reset() {
        if (this.task != null) {
            this.task.cancel();
            this.task = null;
        }
        for (ResetListener listener : this.resetListeners) {
            listener.onReset();
        }
    }

    public final PlayState getState() {
        if (this.task == null) {
            return PlayState.Pausing;
        }
        return PlayState.Playing;
    }

    public final void notifyState(PlayState state) {
        MyApplication.instance.getApplicationContext();
        ArrayList<PlayButtonIconUpdater> listeners = this.stateListeners;
        if (listeners == null || listeners.size() == 0) {
            return;
        }

        // Each state listener gets its own main-looper post of a TaskRunner carrying the new
        // state.
        for (final PlayButtonIconUpdater updater : listeners) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(15, updater, state));
        }
    }

    public final void start() {
        LogInstrumentation.d("debug", "Start Timer");
        if (this.task == null) {
            // A new task starts from the current value and takes speed as its step, so a seek
            // followed by start resumes at the seeked time.
            this.task = new CountUpTask(this.value, this.speed, new SwitchableHandler(this, 18));
            notifyState(PlayState.Playing);
        }
        this.timer.schedule(this.task, 100L, 100L);
    }

    public final void seekTo(DisplayMode mode, float time) {
        // Stopping first keeps a running tick from overwriting the seeked value.
        stop();
        this.value = time;
        ArrayList<TimerListener> listeners = this.progressListeners;
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (TimerListener listener : listeners) {
            new Handler(Looper.getMainLooper()).post(new EntryAddTask(listener, mode, time));
        }
    }

    public final void stop() {
        LogInstrumentation.d("debug", "Stop Timer");
        if (this.task != null) {
            this.task.cancel();
            this.task = null;
            notifyState(PlayState.Pausing);
        }
    }

    public final int indexForPosition(float position) {
        int i = this.steps;
        if (i <= 0) {
            return 0;
        }
        // Scales position into 0..steps-1 and truncates. Duration 10, steps 101 and position 2.57
        // give (int)(0.257 * 100) = 25, and positions past duration clamp to 100. Only the upper
        // end is clamped.
        return Math.min((int) ((position / this.duration) * (i - 1)), i - 1);
    }

    /**
     * A check button's fetched series (ChartDataCheckButton.setDataToChart), whose line the chart data has
     * taken on (BleData.fetch): the listeners get the playback position as from a tick, so the chart's
     * time-line marker and window stand at it and the ticked values are shown there.
     */
    public final void updateSeries(Object series) {
        for (TimerListener listener : this.progressListeners) {
            new Handler(Looper.getMainLooper()).post(new LimitLineRunnable(listener, this.value, 1));
        }
    }
}
