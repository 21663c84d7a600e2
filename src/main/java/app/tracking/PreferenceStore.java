package app.tracking;

import android.content.SharedPreferences;

/**
 * Owner of the preferences that SplashStateManager's stored-string role reads and writes.
 */
public class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }
}
