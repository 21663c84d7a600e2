/*
 * The same three request states as RequestKind, declared as a separate type.
 */
package app.ble.receive;

public enum RequestMode {
    NOT_REQUEST,
    CURRENT_REQUEST,
    CHANGE_REQUEST
}
