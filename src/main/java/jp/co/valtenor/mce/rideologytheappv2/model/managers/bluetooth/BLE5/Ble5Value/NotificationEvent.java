/*
 * Immutable triple of a notification type, a change action and a raw byte value, each set once in
 * the constructor.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public final class NotificationEvent {
    public final NotificationType type;
    public final ChangeType action;
    public final byte value;

    public NotificationEvent(NotificationType type, ChangeType action, byte value) {
        this.type = type;
        this.action = action;
        this.value = value;
    }
}
