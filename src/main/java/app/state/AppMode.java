package app.state;

/**
 * The riding-log recording state of the app (MyApplication.connectionState): not recording,
 * recording, or recording paused.
 */
public enum AppMode {
    IDLE,
    LOGGING,
    PAUSE
}
