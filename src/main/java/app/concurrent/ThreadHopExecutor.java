/*
 * Forwards each task to a target whose type depends on mode: an ExecutorService (0), a Handler
 * (1), a DataCollectionHolder's scheduler (2), or a plain Executor with the task wrapped in
 * WrappedRunnable (3). Mode 4 and any other mode post to an o0_2 instance. The constructors set
 * mode and target together, and execute casts target to the type its mode expects, so the two must
 * stay paired.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.o0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import runnables.WorkerThreadFactory;
import runnables.WrappedRunnable;

import app.tracking.DataCollectionHolder;

public final class ThreadHopExecutor
implements Executor {
    public static volatile ThreadHopExecutor instance = null;
    public final int mode;
    public final Object target;

    public ThreadHopExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public ThreadHopExecutor(Looper looper) {
        this.mode = 4;
        this.target = new o0_2(looper, 0);
    }

    public ThreadHopExecutor(int mode) {
        this.mode = mode;
        // Mode 5 posts to an o0_2 on the main looper; any other mode gets a fresh single-thread
        // executor, which matches modes 0 and 3.
        switch (mode) {
            case 5:
                this.target = new o0_2(Looper.getMainLooper(), 0);
                return;
            default:
                this.target = Executors.newSingleThreadExecutor(new WorkerThreadFactory(1));
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            default: {
                ((o0_2)this.target).post(runnable);
                return;
            }
            case 4: {
                ((o0_2)this.target).post(runnable);
                return;
            }
            case 3: {
                WrappedRunnable wrapped = new WrappedRunnable(1, runnable);
                ((Executor)this.target).execute(wrapped);
                return;
            }
            case 2: {
                ((DataCollectionHolder)this.target).getScheduler().post(runnable);
                return;
            }
            case 1: {
                ((Handler)this.target).post(runnable);
                return;
            }
            // Mode 0 leaves the switch and submits to the ExecutorService below.
            case 0: 
        }
        ((ExecutorService)this.target).execute(runnable);
    }
}
