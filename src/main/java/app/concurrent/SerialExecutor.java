/*
 * Runs submitted tasks one after another on a delegate Executor. It keeps them in a shared queue
 * and hands the delegate a single drain task, drainRunnable, only when no drain is pending or
 * running. The queue's monitor guards queue, state and sequence. State moves from IDLE to QUEUING
 * when a drain is submitted, and to QUEUED once that submission returns.
 */
package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import runnables.WrappedRunnable;

import app.wellenor.TaskRunner;

public final class SerialExecutor
implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public final TaskRunner drainRunnable;
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue;
    public SerialState state;
    public long sequence;

    public SerialExecutor(Executor executor) {
        this.queue = new ArrayDeque<>();
        this.drainRunnable = new TaskRunner(this);
        this.state = SerialState.IDLE;
        this.sequence = 0L;
        executor.getClass();
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long startSequence;
        WrappedRunnable wrapped;
        synchronized (this.queue) {
            // A drain is already pending or running, so the task only joins the queue for that
            // drain to pick up.
            if (this.state == SerialState.RUNNING || this.state == SerialState.QUEUED) {
                this.queue.add(runnable);
                return;
            }
            // Remembers the sequence so the later promotion to QUEUED can tell whether anything
            // changed it in the meantime.
            startSequence = this.sequence;
            wrapped = new WrappedRunnable(3, runnable);
            this.queue.add(wrapped);
            this.state = SerialState.QUEUING;
        }
        try {
            // Called without holding the queue monitor, so the delegate's own work is not done
            // under this lock.
            this.delegate.execute(this.drainRunnable);
        }
        catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                SerialState serialState = this.state;
                boolean removed = (serialState == SerialState.IDLE || serialState == SerialState.QUEUING) && this.queue.removeLastOccurrence(wrapped);
                // A rejection is swallowed only when the task was already taken by a running drain.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (this.state != SerialState.QUEUING) {
            return;
        }
        synchronized (this.queue) {
            // Promotes only if neither sequence nor state changed since submission; otherwise the
            // state has already moved on and is left alone.
            if (this.sequence == startSequence && this.state == SerialState.QUEUING) {
                this.state = SerialState.QUEUED;
            }
        }
    }
}
