package calveria.ark.assistant.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands results back to the caller on the main (UI) thread.
 */
public final class Scheduler {

    private static volatile Handler sUiHandler;

    private Scheduler() {
    }

    /**
     * Runs at once when already on the main thread, else posts to the main looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() == mainLooper) {
            runnable.run();
            return;
        }
        Handler handler = sUiHandler;
        if (handler == null) {
            handler = new Handler(mainLooper);
            sUiHandler = handler;
        }
        handler.post(runnable);
    }
}
