/*
 * Executor whose kind picks where a task runs: kind 1 posts it to the main-thread Handler from
 * MainThreadHolder, and every other kind runs it at once on the calling thread.
 */
package app.concurrent;

import java.util.concurrent.Executor;

import threading.MainThreadHolder;

public final class SwitchingExecutor
implements Executor {
    public static volatile SwitchingExecutor mainThreadInstance = null;
    public final int kind;

    public SwitchingExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                // Returns immediately; the task runs later on the main looper.
                MainThreadHolder.mainHandler().post(runnable);
                return;
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
