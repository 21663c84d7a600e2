/*
 * Adapts a Callable into a one-shot RunnableScheduledFuture whose result and cancellation live in
 * a TaskHandle built at construction from a CameraTracker passed through FutureWrapper.wrap. Delay
 * and ordering come from an absolute wall-clock trigger time. run() executes the callable only
 * once a Completer has been stored in runner, and it consumes that Completer so the outcome is
 * delivered once.
 */
package app.concurrent;

import android.os.Handler;

import bridge.FutureWrapper;

import camera.CameraTracker;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import futures.TaskHandle;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask
implements RunnableScheduledFuture {
    public final Callable callable;
    /**
     * Starts empty; run() atomically takes and clears it, so a run before any Completer is set, or
     * a second run, does nothing.
     */
    public final AtomicReference<Completer<Object>> runner;
    /**
     * Absolute time in System.currentTimeMillis() milliseconds, not a relative delay.
     */
    public final long triggerTime;
    public final TaskHandle task;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.task.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.future.get(timeout, timeUnit);
    }

    public DelayedTask(Handler handler, long triggerTime, Callable callable) {
        this.runner = new AtomicReference<Completer<Object>>(null);
        this.triggerTime = triggerTime;
        this.callable = callable;
        this.task = FutureWrapper.wrap(new CameraTracker(this, handler, callable, 23, false));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.task.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object object) {
        // Orders by remaining milliseconds, soonest first; an argument that is not Delayed throws
        // ClassCastException.
        Delayed delayed = (Delayed) object;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return Long.compare(this.getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Remaining time, negative once the trigger has passed; conversion truncates, so 1500 ms
        // left reads as 1 in SECONDS.
        return timeUnit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.task.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.task.future.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        Completer completer = this.runner.getAndSet(null);
        if (completer == null) {
            return;
        }
        try {
            completer.complete(this.callable.call());
        }
        catch (Exception exception) {
            // Checked and runtime exceptions from the callable fail the future instead of escaping
            // run(); Errors are not caught.
            completer.completeExceptionally(exception);
        }
    }
}
