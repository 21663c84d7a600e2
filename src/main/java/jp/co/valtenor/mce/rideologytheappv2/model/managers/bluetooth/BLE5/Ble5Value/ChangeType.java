/*
 * Change kinds coded 0x00 for added and 0x02 for removed; no constant carries 0x01.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public enum ChangeType {
    ADDED((byte) 0x00),
    REMOVED((byte) 0x02);

    byte id;

    ChangeType(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}
