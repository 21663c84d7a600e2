/*
 * Keeps one process-wide registry of split-install listeners and a broadcast receiver for the
 * split-install update action. updateReceiver registers the receiver while an install is running
 * or listeners exist, and unregisters it once neither holds, so the registration follows only when
 * it runs. notifyStateUpdate passes a DownloadProgress to the state listeners first, then to the
 * listeners.
 */
package app.support;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.b0_2;

import app.splitinstall.PlayCoreLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SplitInstallRegistry {

    public static SplitInstallRegistry instance;
    public final Context context;
    public final PlayCoreLogger logger;
    public final IntentFilter filter;
    public final HashSet listeners;
    public final Handler mainHandler;
    public final LinkedHashSet stateListeners;
    public b0_2 receiver;
    public final BleConnection updater;
    /**
     * Volatile, so a change made on another thread is seen by updateReceiver.
     */
    public volatile boolean installing;

    public SplitInstallRegistry(Context ctx, BleConnection updater) {
        PlayCoreLogger logger =
                new PlayCoreLogger("SplitInstallListenerRegistry");
        IntentFilter filter = new IntentFilter(
                "com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService");
        this.listeners = new HashSet();
        this.receiver = null;
        this.installing = false;
        this.logger = logger;
        this.filter = filter;
        Context applicationContext = ctx.getApplicationContext();
        // Keeps the application context when one exists and falls back to the given context
        // otherwise.
        this.context = applicationContext != null ? applicationContext : ctx;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.stateListeners = new LinkedHashSet();
        this.updater = updater;
    }

    /**
     * The first caller's context builds the instance; contexts from later calls are ignored.
     */
    public static synchronized SplitInstallRegistry getInstance(Context ctx) {
        if (instance == null) {
            instance = new SplitInstallRegistry(ctx, SplitInstallUpdater.INSTANCE);
        }
        return instance;
    }

    public final void updateReceiver() {
        if ((installing || !listeners.isEmpty()) && this.receiver == null) {
            b0_2 receiver = new b0_2(this, 1);
            this.receiver = receiver;
            // From API 33 the overload that takes receiver flags is used.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, 2);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        // The two conditions exclude each other, so one call registers or unregisters the
        // receiver, never both.
        if ((!installing && listeners.isEmpty()) && this.receiver != null) {
            context.unregisterReceiver(receiver);
            this.receiver = null;
        }
    }

    public final void notifyStateUpdate(DownloadProgress progress) {
        synchronized (this) {
            // Each set is copied before iterating, so a listener that registers or unregisters
            // during its callback does not break the loop; the LinkedHashSet copy keeps
            // registration order, while the HashSet copy has none.
            Iterator iterator = new LinkedHashSet(stateListeners).iterator();
            while (iterator.hasNext()) {
                ((SplitInstallStateListener) iterator
                        .next()).onStateUpdate(progress);
            }

            // The inner lock is the same monitor, and Java monitors are reentrant, so it adds no
            // wait.
            synchronized (this) {

                DownloadProgress progress2 = progress;

                iterator = new HashSet(listeners).iterator();

                while (iterator.hasNext()) {
                    SplitInstallStateListener listener =
                            (SplitInstallStateListener) iterator.next();
                    listener.onStateUpdate(progress2);
                }
            }
        }
    }
}
