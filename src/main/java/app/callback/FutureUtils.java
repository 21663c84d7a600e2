/*
 * Static helpers for listenable futures: reading the result of a finished future without being cut
 * short by interrupts, wrapping still-pending futures, and attaching listeners or completion
 * callbacks on a chosen executor. getNowResult checks that the future is done and then reads it
 * through getUninterruptibly, which loops on get until it returns or throws.
 */
package app.callback;

import com.google.android.gms.internal.measurement.h4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.bridge.Checks;
import app.bridge.ExecutorProvider;
import app.bridge.FutureFactory;
import app.concurrent.SwitchingExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.futures.Scheduler;
import com.google.common.util.concurrent.ListenableFuture;
import util.ResourceHelper;

public abstract class FutureUtils {
    public static final ResourceHelper DIRECT_EXECUTOR = new ResourceHelper(1);

    public static Object getNowResult(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        // The check receives the future's done flag, with the future itself in the message, so the
        // get that follows returns without waiting once the check has passed.
        Checks.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    // Waits through interruptions and restores the interrupt flag once a result or error is available.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The interrupt is remembered and get is retried; the finally block restores
                    // the flag whether the loop ends with a result or with an ExecutionException
                    // or other throwable.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ListenableFuture wrapIfPending(ListenableFuture future) {
        // getClass here only forces a NullPointerException on a null future before any other work.
        future.getClass();
        // A finished future is returned as is; only a pending one is wrapped by the factory around
        // an adapter that holds the original.
        if (future.isDone()) {
            return future;
        }
        return FutureFactory.create(new FailureListenerAdapter(future, 0));
    }

    public static void addTimedCallback(boolean propagateCancellation, ListenableFuture future, Completer completer, SwitchingExecutor switchingExecutor) {
        future.getClass();
        switchingExecutor.getClass();
        h4 h4Holder = new h4(completer);
        // The listener runs on the given executor when the future completes and receives the
        // future and the holder built from the completer, as a TaskRunner of kind 0.
        future.addListener(new TaskRunner(0, future, h4Holder), switchingExecutor);
        // With propagation requested, an ObserverTask over the future is scheduled on the
        // completer's scheduler using the default executor; nothing is scheduled when that
        // scheduler is null.
        if (propagateCancellation) {
            ObserverTask observerTask = new ObserverTask(future, 0);
            SwitchingExecutor defaultExecutor = ExecutorProvider.defaultExecutor();
            Scheduler scheduler = completer.c;
            if (scheduler != null) {
                scheduler.schedule(observerTask, defaultExecutor);
            }
        }
    }

    public static ListenerTask attachListener(ListenableFuture future, EventCallback eventCallback, Executor executor) {
        ListenerTask listenerTask = new ListenerTask(eventCallback, future);
        future.addListener(listenerTask, executor);
        // The task is registered on the future before it is returned, so the caller gets a handle
        // to a listener that is already attached.
        return listenerTask;
    }
}
