package jg;

/** How a vehicle row of the engine vehicle list stands to the vehicle link. */
public enum ConnectionState {
    /** The vehicle the app is linked to now. */
    CONNECTING,
    /** The vehicle linked last. */
    LAST_CONNECTED,
    NONE
}
