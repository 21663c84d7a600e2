package app.units;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The unit choices of the unit setting screen, read from the "RecentGeneralSettings" preferences
 * under the keys MyApplication restores the general settings from. The speed unit follows the
 * distance unit (0 km/h with km, 1 mph with miles) until it is set on its own.
 */
public final class UnitPreference {

    public final Context context;

    public int distanceUnit;
    public int mileageUnit;
    public int temperatureUnit;
    public int dateFormat;
    public int clockFormat;
    private int speedUnit;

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
        speedUnit = distanceUnit;
    }

    public final int getDistanceUnit() {
        return distanceUnit;
    }

    public final int getSpeedUnit() {
        return speedUnit;
    }

    public final void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }
}
