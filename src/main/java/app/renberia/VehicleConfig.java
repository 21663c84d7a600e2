/*
 * Holds one set of display, unit, sync, clock, date and notification settings as a Realm model.
 * Every setting is an int whose meaning is decided by the code that reads it, and this class
 * applies no mapping, default or range check, so a new instance reads 0 for every field. Unlike
 * the other models in this package, it has no vehicle ID or record time. Several subjects appear
 * under two names, such as distanceUnit and unitForDistance, and each copy is stored and changed
 * on its own.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm builds the schema from these fields, so renaming one changes the stored property and needs
 * a migration.
 */
public class VehicleConfig extends RealmObject {
    public int displayMode;

    /**
     * timeFormat is separate from clockFormat below; setting one leaves the other unchanged.
     */
    public int timeFormat;

    /**
     * dateFormat is separate from the dateDay, dateMonth and dateYear fields below, and none of
     * them affects the others.
     */
    public int dateFormat;

    /**
     * units and the per-quantity unit fields are independent; changing units does not update
     * distanceUnit, tempUnit, pressureUnit or fuelUnit.
     */
    public int units;
    public int distanceUnit;
    public int tempUnit;
    public int pressureUnit;
    public int fuelUnit;
    /**
     * brightness and volume are not clamped, so a negative or very large value is stored as given.
     */
    public int brightness;

    public int volume;

    /**
     * autosync has no getAutosync or setAutosync; it is read and written through realmGet$autosync
     * and realmSet$autosync.
     */
    public int autosync;
    /**
     * syncInterval and logInterval carry no unit here, and zero or negative values are accepted.
     */
    public int syncInterval;
    public int language;
    public int theme;
    public int mapStyle;
    public int alertLevel;
    public int autoPause;
    public int logInterval;

    /**
     * Only a Realm-generated proxy attaches its Realm context here; new VehicleConfig() stays an
     * unmanaged object in memory.
     */
    public VehicleConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * setVolume and setMapStyle sit apart from their getters but behave like the other setters and
     * store the value unchanged.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setMapStyle(int mapStyle) {
        this.mapStyle = mapStyle;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getSyncInterval() {
        return syncInterval;
    }

    public void setSyncInterval(int syncInterval) {
        this.syncInterval = syncInterval;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getVolume() {
        return volume;
    }

    public int getMapStyle() {
        return mapStyle;
    }

    public int getAutoPause() {
        return autoPause;
    }

    public void setAutoPause(int autoPause) {
        this.autoPause = autoPause;
    }

    public int getLogInterval() {
        return logInterval;
    }

    public void setLogInterval(int logInterval) {
        this.logInterval = logInterval;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getFuelUnit() {
        return fuelUnit;
    }

    public void setFuelUnit(int fuelUnit) {
        this.fuelUnit = fuelUnit;
    }

    public int getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(int alertLevel) {
        this.alertLevel = alertLevel;
    }

    public int getPressureUnit() {
        return pressureUnit;
    }

    public void setPressureUnit(int pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    /**
     * On a plain instance this reads the field; Realm's proxy subclass overrides it for a managed
     * object.
     */
    public int realmGet$autosync() {
        return autosync;
    }

    public void realmSet$autosync(int autosync) {
        this.autosync = autosync;
    }

    public int getTempUnit() {
        return tempUnit;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setTempUnit(int tempUnit) {
        this.tempUnit = tempUnit;
    }
    /**
     * The clock, date, frequency and unitFor fields from here down are private and reached only
     * through their accessors.
     */
    private int clockFormat;

    public int getClockFormat() {
        return clockFormat;
    }
    /**
     * clockHour, clockMinute and clockSecond are separate ints with no range check, so 25:61:61 is
     * stored as given, and nothing carries an overflow from one field into the next.
     */
    private int clockHour;

    public int getClockHour() {
        return clockHour;
    }
    private int clockMinute;

    public int getClockMinute() {
        return clockMinute;
    }
    private int clockSecond;

    public int getClockSecond() {
        return clockSecond;
    }
    /**
     * The date is split into three ints with no calendar check, so day 31 with month 2 is stored
     * as given.
     */
    private int dateDay;

    public int getDateDay() {
        return dateDay;
    }
    private int dateMonth;

    public int getDateMonth() {
        return dateMonth;
    }
    private int dateYear;

    public int getDateYear() {
        return dateYear;
    }
    /**
     * These two frequency settings are plain ints; their units come from the code that uses them.
     */
    private int frequencyRenberiaHighrate;

    public int getFrequencyRenberiaHighrate() {
        return frequencyRenberiaHighrate;
    }
    private int frequencyRenberiaNormal;

    public int getFrequencyRenberiaNormal() {
        return frequencyRenberiaNormal;
    }
    private int notifyCallAndMail;

    public int getNotifyCallAndMail() {
        return notifyCallAndMail;
    }
    private int shiftLAMP;

    public int getShiftLAMP() {
        return shiftLAMP;
    }
    /**
     * These unitFor fields cover the same subjects as distanceUnit, tempUnit and pressureUnit
     * above but are separate stored values. Code that reads one name will not see a change made
     * through the other.
     */
    private int unitForDistance;

    public int getUnitForDistance() {
        return unitForDistance;
    }
    private int unitForEvMileage;

    public int getUnitForEvMileage() {
        return unitForEvMileage;
    }
    private int unitForMileage;

    public int getUnitForMileage() {
        return unitForMileage;
    }
    private int unitForTemperature;

    public int getUnitForTemperature() {
        return unitForTemperature;
    }
    private int unitForTirePressure;

    public int getUnitForTirePressure() {
        return unitForTirePressure;
    }

    /**
     * Each setter stores its argument unchanged and writes no other field.
     */
    public void setClockFormat(int value) {
        this.clockFormat = value;
    }

    public void setClockHour(int value) {
        this.clockHour = value;
    }

    public void setClockMinute(int value) {
        this.clockMinute = value;
    }

    public void setClockSecond(int value) {
        this.clockSecond = value;
    }

    public void setDateDay(int value) {
        this.dateDay = value;
    }

    public void setDateMonth(int value) {
        this.dateMonth = value;
    }

    public void setDateYear(int value) {
        this.dateYear = value;
    }

    public void setFrequencyRenberiaHighrate(int value) {
        this.frequencyRenberiaHighrate = value;
    }

    public void setFrequencyRenberiaNormal(int value) {
        this.frequencyRenberiaNormal = value;
    }

    public void setNotifyCallAndMail(int value) {
        this.notifyCallAndMail = value;
    }

    public void setShiftLAMP(int value) {
        this.shiftLAMP = value;
    }

    public void setUnitForDistance(int value) {
        this.unitForDistance = value;
    }

    public void setUnitForEvMileage(int value) {
        this.unitForEvMileage = value;
    }

    public void setUnitForMileage(int value) {
        this.unitForMileage = value;
    }

    public void setUnitForTemperature(int value) {
        this.unitForTemperature = value;
    }

    public void setUnitForTirePressure(int value) {
        this.unitForTirePressure = value;
    }
}
