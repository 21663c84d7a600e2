package support;

import android.app.Activity;

import app.splash.SplashStateManager;

/**
 * Moves an onboarding screen on to the start screen (SplashActivity, which shows the splash and the
 * sign-in buttons) or to the country selection, closing the screen that asks.
 */
public final class ScreenNavigator {

    private ScreenNavigator() {
    }

    public static void openStartScreen(Activity activity) {
        SplashStateManager.goToSplash(activity);
    }

    public static void openCountrySelect(Activity activity) {
        SplashStateManager.goToCountry(activity);
    }
}
