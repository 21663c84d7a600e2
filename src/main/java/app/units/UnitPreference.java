package app.units;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * The unit choices of the unit setting screen, read from the "RecentGeneralSettings" preferences
 * under the keys MyApplication restores the general settings from. The speed unit is the distance
 * unit (0 km/h with km, 1 mph with miles). The "speed unit" setter of the unit screen's handlers
 * sets the fuel economy unit (0 km/L, 1 L/100km, 2 mpg US, 3 mpg UK): picked on the mileage row,
 * or reset to 0 or 2 when the distance unit changes.
 */
public final class UnitPreference {

    public final Context context;

    public int distanceUnit;
    public int mileageUnit;
    public int temperatureUnit;
    public int dateFormat;
    public int clockFormat;

    public UnitPreference(Context context) {
        this.context = context;
        load();
    }

    /**
     * Reads the stored choices again; a missing key gives 0.
     */
    public final void load() {
        SharedPreferences prefs = context.getSharedPreferences("RecentGeneralSettings", Context.MODE_PRIVATE);
        distanceUnit = prefs.getInt("unitForDistance", 0);
        mileageUnit = prefs.getInt("unitForMileage", 0);
        temperatureUnit = prefs.getInt("unitForTemperature", 0);
        dateFormat = prefs.getInt("dateFormat", 0);
        clockFormat = prefs.getInt("clockFormat", 0);
    }

    public final int getDistanceUnit() {
        return distanceUnit;
    }

    public final int getSpeedUnit() {
        return distanceUnit;
    }

    /** Sets and stores the fuel economy unit, where MyApplication restores it from. */
    public final void setSpeedUnit(int mileageUnit) {
        this.mileageUnit = mileageUnit;
        ((MyApplication) context.getApplicationContext()).generalSettings.swingArmLevel = mileageUnit;
        context.getSharedPreferences("RecentGeneralSettings", Context.MODE_PRIVATE).edit()
                .putInt("unitForMileage", mileageUnit).apply();
    }
}
