/*
 * Fails a BinderSession's outstanding work when its remote binder dies. After logging and passing
 * the session's listener reference to RealmQueries.release, it sets a RemoteException naming the
 * session on each pending task that has a task source, then empties the list and resets the
 * connection.
 */
package app.splitinstall;

import android.os.IBinder;
import android.os.RemoteException;

import queries.RealmQueries;
import tasks.TaskSource;

import java.util.ArrayList;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final BinderSession owner;

    @Override
    public final void binderDied() {
        BinderSession session = this.owner;
        session.logger.info("reportBinderDeath");
        RealmQueries.release(session.listenerReference.get());
        session.logger.info("%s : Binder has died.", session.name);
        for (ExceptionReportingTask task : (ArrayList<ExceptionReportingTask>) session.pendingTasks) {
            RemoteException throwable = new RemoteException(String.valueOf(session.name).concat(" : Binder has died."));
            TaskSource source = task.completionSource;
            if (source != null) {
                source.setException(throwable);
            }
        }
        // The list is cleared only after the loop, and the reset takes session.lock, the same lock
        // ConnectTask.doWork holds.
        session.pendingTasks.clear();
        synchronized (session.lock) {
            session.resetConnection();
        }
    }

    public BinderDeathListener(BinderSession binderSession) {
        owner = binderSession;
    }
}
