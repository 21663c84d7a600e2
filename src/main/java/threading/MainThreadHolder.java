package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one Handler on the main looper, created on first use.
 */
public final class MainThreadHolder {
    private static volatile Handler handler;

    private MainThreadHolder() {
    }

    public static Handler mainHandler() {
        if (handler == null) {
            synchronized (MainThreadHolder.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
