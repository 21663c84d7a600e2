package androidx.emoji2.text;

import app.splash.SplashStateManager;

/**
 * Small merged Runnables of the app; kind selects the behaviour and target holds the object it
 * works on. Only the kinds that callers pass are here.
 */
public final class i_2 implements Runnable {

    public final Object target;

    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                // Kind 6: drain task of the BLE send queue (SplashStateManager.enqueueTask). Frees
                // the drain slot so a later enqueue may post another, and starts the next queued
                // task when none is running.
                SplashStateManager queue = (SplashStateManager) this.target;
                queue.owner = null;
                if (!queue.active) {
                    queue.postNextRunnable();
                }
                return;
            }
        }
    }
}
