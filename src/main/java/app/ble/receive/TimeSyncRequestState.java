package app.ble.receive;

/**
 * Has the same three request states as RequestMode, plus TIME_SYNCHRONOUS.
 */
public enum TimeSyncRequestState {
    NOT_REQUEST,
    CURRENT_REQUEST,
    CHANGE_REQUEST,
    TIME_SYNCHRONOUS
}
