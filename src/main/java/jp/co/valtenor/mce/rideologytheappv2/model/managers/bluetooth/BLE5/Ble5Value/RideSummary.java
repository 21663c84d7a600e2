/*
 * Mutable ride summary. All fields are a Date or boxed numbers starting as null, so an unset value
 * stays distinguishable from zero.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import java.util.Date;

public final class RideSummary {
    public Date date;
    public Double averageSpeed;
    public Double distance;
    public Double latitude;
    public Double longitude;
    public Double altitude;
    public Integer gear;
    public Integer cadence;
    public Integer heartRate;
    public Integer maxHeartRate;
    public Integer power;
    public Integer calories;
    public Integer laps;
    public Integer duration;
}
