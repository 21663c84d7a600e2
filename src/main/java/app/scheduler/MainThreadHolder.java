/*
 * Holds a single MainScheduler, created once when this class is first initialized.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final MainScheduler MAIN_THREAD;

    static {
        new Handler(Looper.getMainLooper());
        MAIN_THREAD = new MainScheduler();
    }
}
