// Stand-in for the Realm Java library (io.realm.RealmCache): counts the Realm instances open on a path.
package io.realm;

public final class RealmCache {
    public interface Callback {
        void onResult(int count);
    }

    /** Reports how many instances of the configuration's Realm this thread has open. */
    public static void invokeWithGlobalRefCount(RealmConfiguration configuration, Callback callback) {
        callback.onResult(Realm.getLocalInstanceCount(configuration));
    }
}
