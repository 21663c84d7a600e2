/*
 * Link states; MessagePollTask keeps polling only while the state is CONNECTED.
 */
package app.ble.receive;

public enum ConnectionState {

    DISCONNECTED,
    DISCONNECTING,
    CONNECTED,
    CONNECTING;
}
