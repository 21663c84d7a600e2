package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

/**
 * text stays null and enabled stays false until assigned.
 */
public final class AlertInfo {
    public String text;
    public boolean enabled;
    /** Set when the frame's VIN could not be read. */
    public boolean failed;
}
