/*
 * Runs doWork on the calling thread after lowering that thread's priority to 10, Android's
 * background priority.
 */
package app.security.ssl;

import android.os.Process;

public abstract class PriorityTask implements Runnable {
    @Override
    public final void run() {
        Process.setThreadPriority(10);
        doWork();
    }

    public abstract void doWork();
}
