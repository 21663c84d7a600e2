/*
 * Battery indicator state codes, each constant pairing a name with a one-byte id from 0x00 to
 * 0x0F: a low-battery warning, one to three lit segments, charging with zero to three segments,
 * reserved gaps, then error and not-available codes.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public enum BatteryState {
    Low_Battery_Warning((byte) 0x00),
    SEGMENT_ON_1((byte) 0x01),
    SEGMENT_ON_2((byte) 0x02),
    SEGMENT_ON_3((byte) 0x03),
    RESERVE_4((byte) 0x04),
    RESERVE_5((byte) 0x05),
    RESERVE_6((byte) 0x06),
    CHARGING_SEGMENT_ON_0((byte) 0x07),
    CHARGING_SEGMENT_ON_1((byte) 0x08),
    CHARGING_SEGMENT_ON_2((byte) 0x09),
    CHARGING_SEGMENT_ON_3((byte) 0x0A),
    RESERVE_B((byte) 0x0B),
    RESERVE_C((byte) 0x0C),
    RESERVE_D((byte) 0x0D),
    ERROR((byte) 0x0E),
    NOT_AVAILABLE((byte) 0x0F);

    byte id;

    BatteryState(byte id) {
        this.id = id;
    }

    /**
     * Returns the raw code the constant was declared with, for example 0x0A for
     * CHARGING_SEGMENT_ON_3.
     */
    public byte getId() {
        return id;
    }
}
