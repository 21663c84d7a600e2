package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

/**
 * What the meter reports of the phone's indications: the meter indication (15 = set) with its four
 * meter items (3 = set), and the navi control point (15 = set). BLE5 METER_INDICATION and
 * NAVI_CONTROL_POINT skip their send while these read as set. No frame of the tree fills it yet,
 * so every value stays 0 and the sends always go out.
 */
public final class IndicationStatus {
    public int meterIndication;
    public int firstMeterItem;
    public int secondMeterItem;
    public int thirdMeterItem;
    public int fourthMeterItem;
    public int naviControlPoint;
}
