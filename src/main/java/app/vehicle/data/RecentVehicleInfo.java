/*
 * fromBleValue copies one RideRecord into flat fields and at once writes them to a private
 * preferences file. Absent record values become -1, except range and recordTime, which are copied
 * as they are. saveToPreferences turns a null range or gasMileageAverage into -1, and it needs
 * recordTime set so that it can format it.
 */
package app.vehicle.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;

public final class RecentVehicleInfo {

    public Date recordTime;
    public int odometer;
    public float tripA;
    public float tripB;
    public int maxLeanLeft;
    public int maxLeanRight;
    public int totalTime;
    public int fuelGauge;
    public int speedAverage;
    public Float gasMileageAverage;
    public float fuelConsumption;
    public int rangeAndSymbol;
    public Integer range;
    /** HEV speed offset read by BleSessionState; nothing in the tree fills it, so it stays 0 (the EV call's offset). */
    public int driveMode;

    /**
     * Starts range at 0 rather than null, unlike the int-taking constructor, so a fresh object
     * stores Range as 0.
     */
    public RecentVehicleInfo() {
        rangeAndSymbol = 0;
        range = 0;
        fuelConsumption = 0;
    }

    // leaves every field at its Java default
    public RecentVehicleInfo(int ignored) {
    }

    /**
     * Fields are filled from record fields with other names, for instance heartRate into odometer.
     * maxLeanLeft, maxLeanRight and driveMode keep their defaults. The result is saved through the
     * application instance before it is returned, so that instance must already exist.
     */
    public static RecentVehicleInfo fromBleValue(RideRecord record) {
        RecentVehicleInfo info = new RecentVehicleInfo();

        info.odometer = record.heartRate == null ? -1 : record.heartRate;
        info.fuelGauge = record.maxHeartRate == null ? -1 : record.maxHeartRate;
        info.gasMileageAverage = record.distance == null ? -1 : record.distance.floatValue();
        info.tripA = record.latitude == null ? -1 : record.latitude.floatValue();
        info.tripB = record.longitude == null ? -1 : record.longitude.floatValue();
        info.speedAverage = record.cadence == null ? -1 : record.cadence;
        info.rangeAndSymbol = record.power == null ? -1 : record.power;
        // temperature is copied as it is, null included.
        info.range = record.temperature;
        info.fuelConsumption = record.fuel == null ? -1 : record.fuel.floatValue();
        info.totalTime = record.battery == null ? -1 : record.battery;
        info.recordTime = record.timestamp;

        info.saveToPreferences(MyApplication.instance);
        return info;
    }

    /**
     * recordTime must be non-null here, since it is formatted as a millisecond-precision timestamp
     * in the default locale.
     */
    public void saveToPreferences(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("RecentVehicleInformation", Context.MODE_PRIVATE).edit();
        edit.putInt("Odometer", odometer);
        edit.putFloat("TripA", tripA);
        edit.putFloat("TripB", tripB);
        edit.putFloat("GasMileageAve", gasMileageAverage != null ? gasMileageAverage : -1);
        edit.putInt("MaxLeanAngleLeft", maxLeanLeft);
        edit.putInt("MaxLeanAngleRight", maxLeanRight);
        edit.putInt("TotalTime", totalTime);
        edit.putInt("FuelGauge", fuelGauge);
        edit.putInt("SpeedAve", speedAverage);
        edit.putFloat("FuelConsumption", fuelConsumption);
        edit.putInt("RangeAndSimbol", rangeAndSymbol);
        edit.putInt("Range", range != null ? range : -1);
        edit.putString("RecordTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(recordTime));
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting a failure to the caller.
        edit.apply();
    }

}
