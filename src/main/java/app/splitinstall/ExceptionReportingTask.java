package app.splitinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link Runnable} that passes any exception thrown by {@link #doWork()} to its task source, if it has one.
 */
public abstract class ExceptionReportingTask implements Runnable {
    public final TaskCompletionSource completionSource;

    /**
     * Without a source, any exception thrown by doWork is discarded.
     */
    public ExceptionReportingTask() {
        this.completionSource = null;
    }

    public ExceptionReportingTask(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    /**
     * Only Exception is caught; an Error thrown by doWork still propagates out of run.
     */
    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.setException(e);
            }
        }
    }

    /** Runs the task; an exception it throws is reported to the task source. */
    public abstract void doWork();
}
