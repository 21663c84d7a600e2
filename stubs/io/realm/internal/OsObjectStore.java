// Stand-in for the Realm Java library (io.realm.internal.OsObjectStore).
package io.realm.internal;

import io.realm.RealmConfiguration;

public class OsObjectStore {
    /** Runs the task at once: the in-memory store has no other process to wait for. */
    public static boolean callWithLock(RealmConfiguration configuration, Runnable runnable) {
        runnable.run();
        return true;
    }
}
