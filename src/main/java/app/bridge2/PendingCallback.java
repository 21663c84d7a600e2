package app.bridge2;

import app.splash.SplashStateManager;

import cb.EntryBuffer;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Callbacks handed to a background worker; kind selects the behaviour and target holds the object
 * it works on.
 */
public final class PendingCallback implements Callable<Object> {

    public final Object target;

    public final int kind;

    public PendingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            default: {
                // Kind 2: SplashStateManager's entry buffer. Empties the single pending slot, so
                // the next write schedules a new callback, and takes the entries written since
                // the last run, clearing the dirty mark. Null when nothing was unsaved.
                SplashStateManager keys = (SplashStateManager) this.target;
                ((AtomicReference) keys.store).set(null);
                synchronized (keys) {
                    AtomicMarkableReference reference = (AtomicMarkableReference) keys.holder;
                    if (!reference.isMarked()) {
                        return null;
                    }
                    EntryBuffer buffer = (EntryBuffer) reference.getReference();
                    Map<String, String> entries = buffer.snapshot();
                    reference.set(buffer, false);
                    return entries;
                }
            }
        }
    }
}
