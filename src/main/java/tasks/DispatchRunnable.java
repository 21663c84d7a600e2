package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A merged runnable, one case a caller passes. 16: posted on a route loader's worker thread
 * behind the route load; hands the caller's ready listener to the main thread.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object listener;
    public final boolean flag;

    public DispatchRunnable(int kind, Object owner, Object listener, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 16) {
            new Handler(Looper.getMainLooper()).post((Runnable) listener);
        }
    }
}
