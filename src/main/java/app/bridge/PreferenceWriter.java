package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags of the splash flow, kept in the "SplashState" preferences (isLaunchedWalkThrough,
 * isAcceptTerms, isAcceptPrivacyPolicy, isAcceptCountry, isLoginReboot, ...). A missing flag reads
 * false.
 */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    public static boolean getFlag(Context context, String key) {
        return context.getSharedPreferences("SplashState", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putFlag(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("SplashState", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putFlag(context, key, value);
    }
}
