package util;

import android.content.Context;
import android.content.SharedPreferences;

import app.vehicle.data.RecentVehicleInfo;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * The last odometer reading the engine recording map worked out, kept as the fallback for when
 * no reading comes from the vehicle: "CurrentOdometer" (whole units), "DistanceUnit" (a
 * SpeedUnit index) and the vehicle information it came with.
 */
public final class OdometerPreferences {
    private OdometerPreferences() {
    }

    public static SharedPreferences getPreferences() {
        return MyApplication.instance.getSharedPreferences("OdometerPreferences", Context.MODE_PRIVATE);
    }

    public static void saveOdometer(int odometer) {
        getPreferences().edit().putInt("CurrentOdometer", odometer).apply();
    }

    public static void saveDistanceUnit(int distanceUnit) {
        getPreferences().edit().putInt("DistanceUnit", distanceUnit).apply();
    }

    /** The vehicle information is stored where RecentVehicleInfo keeps it; none is left as it was. */
    public static void saveVehicleInfo(RecentVehicleInfo vehicleInfo) {
        if (vehicleInfo != null && vehicleInfo.recordTime != null) {
            vehicleInfo.saveToPreferences(MyApplication.instance);
        }
    }
}
