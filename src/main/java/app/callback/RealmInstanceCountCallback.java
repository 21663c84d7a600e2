package app.callback;

import io.realm.RealmCache;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stores the number of open Realm instances into the given counter (kind 10, the only kind its
 * callers use).
 */
public final class RealmInstanceCountCallback implements RealmCache.Callback {
    public final AtomicInteger counter;
    public final int kind;

    public RealmInstanceCountCallback(AtomicInteger counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public void onResult(int count) {
        counter.set(count);
    }
}
