package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

/**
 * General setting and meter clock of a 0x1B frame (BlePacketParser kind 0), also the body of a
 * 0x1B change request. Byte 8 holds kind in its top two bits and value in the low six.
 */
public final class Ble5ShiftLampSetting {
    public Integer capability;
    public Integer kind;
    public int value;
    public Integer day;
    public Integer month;
    public Integer year;
    public Integer hour;
    public Integer minute;
    public Integer second;
    public int resultCode;

    /**
     * Sets the shift lamp level (value) that Ble5GeneralSettingViewModel picked.
     */
    public void setLevel(int level) {
        value = level;
    }
}
