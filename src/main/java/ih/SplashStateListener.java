package ih;

/**
 * The screen that is shown while the splash flow runs; SplashStateManager.setState reports each new
 * state to it.
 */
public interface SplashStateListener {

    void onStateChanged(ScreenType state);
}
