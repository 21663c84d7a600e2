/*
 * Under the owning BinderSession's lock, adds the completer task source to the session's
 * taskSources, attaches an h4 completion listener built from the session and that source, bumps
 * the session's use count and hands nextTask to BinderSession.runTask. A use count already above
 * zero only adds a log line; the task is run either way. An exception thrown inside doWork goes to
 * the task source passed to the super constructor, not to completer.
 */
package app.splitinstall;

import com.google.android.gms.internal.measurement.h4;

import tasks.TaskSource;

public final class ConnectTask extends ExceptionReportingTask {
    public final TaskSource completer;
    public final ExceptionReportingTask nextTask;
    public final BinderSession owner;

    public ConnectTask(BinderSession binderSession, TaskSource taskSource, TaskSource completer, ExceptionReportingTask exceptionReportingTask) {
        super(taskSource);
        this.owner = binderSession;
        this.completer = completer;
        this.nextTask = exceptionReportingTask;
    }

    @Override
    public final void doWork() {
        synchronized (this.owner.lock) {
            BinderSession session = this.owner;
            TaskSource source = this.completer;
            session.taskSources.add(source);
            source.task.addOnCompleteListener(new h4(9, session, source));
            if (this.owner.useCount.getAndIncrement() > 0) {
                this.owner.logger.info("Already connected to the service.");
            }
            BinderSession.runTask(this.owner, this.nextTask);
        }
    }
}
