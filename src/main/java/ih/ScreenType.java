package ih;

/**
 * The splash-flow states, in the order the listeners switch on by ordinal: Boot 0, SplashScreen 1,
 * NotifyPermission 2, WalkThrough 3, Terms 4, PrivacyPolicy 5, Country 6, Login 7, LoginComplete 8.
 * SplashStateManager holds the current one.
 */
public enum ScreenType {
    Boot,
    SplashScreen,
    NotifyPermission,
    WalkThrough,
    Terms,
    PrivacyPolicy,
    Country,
    Login,
    LoginComplete
}
