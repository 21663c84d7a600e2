package jp.co.valtenor.mce.rideologytheappv2.services;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Crash reporting under Robolectric: the crash reporter is an outside service that needs the
 * Firebase project settings and the network, so here it only keeps the custom keys it is given.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowCrashReports {
    static final Map<String, String> KEYS = new HashMap<>();
    private static FirebaseCrashlytics instance;

    @Implementation
    protected static FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ClassParameter.from(com.google.firebase.crashlytics.internal.common.CrashlyticsCore.class, null));
        }
        return instance;
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
        KEYS.put(key, value);
    }
}
