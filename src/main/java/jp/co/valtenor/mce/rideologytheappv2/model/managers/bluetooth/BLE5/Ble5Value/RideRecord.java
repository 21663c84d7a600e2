/*
 * Mutable holder for one ride sample. Every value is a Date or a boxed number, so each field
 * starts null, and null can mark a value that was not supplied.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import java.util.Date;

public final class RideRecord {
    public Date timestamp;
    public Double maxSpeed;
    public Double fuel;
    public Integer gear;
    public Integer cadence;
    public Integer maxHeartRate;
    public Integer heartRate;
    public Integer power;
    public Double latitude;
    public Double longitude;
    public Double altitude;
    public Integer temperature;
    public Integer battery;
    public Double averageSpeed;
    public Double distance;
}
