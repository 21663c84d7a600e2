package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

/**
 * Format table of a 0x1A frame (PacketDecoder type 16): the 2-bit and 4-bit format flags that
 * tell BlePacketParser which 0x1B fields are present. active is false when the frame's block is
 * invalid. minLevel (byte 8) and maxLevel (byte 9) are the shift lamp's level range that
 * Ble5GeneralSettingViewModel offers; a minLevel outside 1..61 means the vehicle has no shift lamp.
 */
public final class Ble5ShiftLampConfig {
    public boolean active;
    public int byte7High;
    public int minLevel;
    public int maxLevel;
    public int byte10Bits6;
    public int byte10Bits4;
    public int byte10Bits2;
    public int byte10Bits0;
    public int byte11Bits6;
    public int byte11Bits4;
    public int byte11Low;
    public int byte12High;
    public int byte12Bits2;
    public int byte12Bits0;
    public int byte13Bits6;
    public int byte13Bits4;

    /** Whether the vehicle has a shift lamp: minLevel in 1..61 (the range Ble5GeneralSettingViewModel accepts). */
    public boolean isSupported() {
        return minLevel >= 1 && minLevel <= 61;
    }
}
