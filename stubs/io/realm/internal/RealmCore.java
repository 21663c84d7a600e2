// Stand-in for the Realm Java library (io.realm.internal.RealmCore): there is no native core to load.
package io.realm.internal;

import android.content.Context;

public final class RealmCore {
    private static volatile boolean libraryIsLoaded;

    public static synchronized void loadLibrary(Context context) {
        libraryIsLoaded = true;
    }
}
