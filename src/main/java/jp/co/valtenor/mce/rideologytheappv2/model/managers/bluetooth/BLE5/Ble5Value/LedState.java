/*
 * Two-bit LED state code; ids run 0 to 3, and 3 stands for not available.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public enum LedState {
    OFF((byte) 0x00),
    ON((byte) 0x01),
    BLINK((byte) 0x02),
    NOT_AVAILABLE((byte) 0x03);

    byte id;

    LedState(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}
