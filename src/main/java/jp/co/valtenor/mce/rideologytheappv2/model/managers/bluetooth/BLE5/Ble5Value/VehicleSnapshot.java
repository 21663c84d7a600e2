/*
 * Mutable per-vehicle container that gathers, under one device address, three raw packets, the
 * parsed status and settings objects, ride data, shift lamp data and the VIN. All fields are
 * public and start null except indicationStatus, which is created with each snapshot.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public final class VehicleSnapshot {
    public String address;
    public byte[] packet1;
    public byte[] packet2;
    public byte[] packet3;
    public DeviceStatus deviceStatus;
    public SensorStatus sensorStatus;
    public RideSummary rideSummary;
    public RenbeRiaMidValues midValues;
    public RideRecord rideRecord;
    public ServiceRecord serviceRecord;
    public ObjectContext objectContext;
    public ConfirmValue confirmValue;
    public VehicleSettings2 vehicleSettings;
    public Ble5ShiftLampConfig shiftLampConfig;
    public Ble5ShiftLampSetting shiftLampSetting;
    public String vin;
    // Read by background2.BluetoothEventHandler before each meter indication / navi send.
    public IndicationStatus indicationStatus = new IndicationStatus();
}
