/*
 * Builds a lookup table, once when the class is initialized, from each ScreenType ordinal to a
 * small int label, so a switch over screens can branch on plain ints.
 */
package app.onboarding;

import ih.ScreenType;

/**
 * Maps each ScreenType ordinal to a switch label from 1 to 7. Constants not listed keep 0
 * and fall to the default branch.
 */
public abstract class ScreenSwitchMap2 {

    /**
     * Sized from ScreenType.values().length, so every ordinal of the enum as loaded is a valid
     * index.
     */
    public static final int[] $SwitchMap$screens$OnboardingScreen = new int[ScreenType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0, and the remaining labels are still set.
        try {
            $SwitchMap$screens$OnboardingScreen[ScreenType.SplashScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$screens$OnboardingScreen[ScreenType.NotifyPermission.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$screens$OnboardingScreen[ScreenType.WalkThrough.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$screens$OnboardingScreen[ScreenType.Terms.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$screens$OnboardingScreen[ScreenType.PrivacyPolicy.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$screens$OnboardingScreen[ScreenType.Country.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$screens$OnboardingScreen[ScreenType.Login.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
