/*
 * Phase of a set-value then check-value exchange; periodic rounds start only while it is IDLE.
 */
package app.ble.receive;

public enum ValueCheckState {
    IDLE,
    SET_VALUE_SENDING,
    SET_VALUE_COMPLETE,
    CHECK_VALUE_SENDING,
    CHECK_VALUE_COMPLETE;
}
