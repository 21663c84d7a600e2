/*
 * Notification categories with one-byte ids; only 0x01, incoming call, and 0x06, email, are
 * defined.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public enum NotificationType {
    INCOMING_CALL((byte) 0x01),
    EMAIL((byte) 0x06);

    byte id;

    NotificationType(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}
