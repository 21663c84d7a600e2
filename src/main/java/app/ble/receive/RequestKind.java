/*
 * Three request states; reordering them changes each constant's ordinal.
 */
package app.ble.receive;

public enum RequestKind {
    NOT_REQUEST,
    CURRENT_REQUEST,
    CHANGE_REQUEST
}
