/*
 * Keeps one driving-summary record as a Realm model: a vehicle ID and record time, integer totals,
 * averages and extremes for the drive, free-text notes, and a group of battery readings. Each
 * accessor only reads or writes its own field. No accessor converts units, checks ranges or links
 * one field to another, so whatever a caller computes is stored as given. Unset int fields read as
 * 0, and unset String and Date fields read as null. The vehicle ID and record time are reached
 * through the realmGet$/realmSet$ pair rather than plain get/set methods.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm derives the stored schema from these field names and types, so renaming, retyping or
 * removing a field changes what is stored and needs a schema migration for existing data.
 */
public class DriveSummary extends RealmObject {
    /**
     * There is no getVehicleID or setVehicleID; code reaches this value through realmGet$vehicleID
     * and realmSet$vehicleID, or by reading the public field.
     */
    public String vehicleID;
    public Date recordTime;
    /**
     * Distance through altitude are plain ints, and this class applies no unit or scale to them,
     * so writers and readers must share one convention. A fractional value loses its fraction
     * unless it is scaled first.
     */
    public int distance;
    public int duration;
    /**
     * Averages and maxima are stored, not computed: setting distance or duration does not update
     * avgSpeed, and nothing keeps avgSpeed at or below maxSpeed.
     */
    public int avgSpeed;
    public int maxSpeed;
    public int calories;
    public int avgHeartRate;
    public int maxHeartRate;
    public int steps;
    public int ascent;
    public int descent;
    public int avgCadence;
    /**
     * maxAltitude and minAltitude are independent fields; a max lower than the min is stored as
     * given.
     */
    public int maxAltitude;
    public int minAltitude;
    public String notes;

    /**
     * Realm creates managed objects through a generated proxy subclass that implements
     * RealmObjectProxy, and for those the constructor has the proxy attach its Realm context. A
     * plain new DriveSummary() is not a proxy, so it skips this step and stays an unmanaged object
     * held in memory.
     */
    public DriveSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getAscent() {
        return ascent;
    }

    public void setAscent(int ascent) {
        this.ascent = ascent;
    }

    public int getDescent() {
        return descent;
    }

    public void setDescent(int descent) {
        this.descent = descent;
    }

    public int getMaxAltitude() {
        return maxAltitude;
    }

    public void setMaxAltitude(int maxAltitude) {
        this.maxAltitude = maxAltitude;
    }

    public int getMinAltitude() {
        return minAltitude;
    }

    public void setMinAltitude(int minAltitude) {
        this.minAltitude = minAltitude;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    /**
     * On a plain instance this returns the field, but a Realm proxy subclass overrides the
     * realmGet$/realmSet$ accessors, so a managed object reads from its stored row instead.
     */
    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    /**
     * On a plain instance the caller's Date object itself is kept, so changing that Date
     * afterwards also changes this record's time. Null is accepted.
     */
    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
    /**
     * The battery fields from here down are private, unlike the fields above, so code reaches them
     * only through their getters and setters. The setters are grouped after all the getters.
     */
    private String powerType;

    public String getPowerType() {
        return powerType;
    }
    /**
     * batterySOC and batterySOH take any int; no range is enforced here.
     */
    private int batterySOC;

    public int getBatterySOC() {
        return batterySOC;
    }
    private int batterySOH;

    public int getBatterySOH() {
        return batterySOH;
    }
    /**
     * cellVoltageMax and cellVoltageMin are stored separately with no ordering check. Because they
     * are ints they hold no fractional part, unlike the double cell voltages kept by GpsPoint.
     */
    private int cellVoltageMax;

    public int getCellVoltageMax() {
        return cellVoltageMax;
    }
    private int cellVoltageMin;

    public int getCellVoltageMin() {
        return cellVoltageMin;
    }
    private int cycleTimes;

    public int getCycleTimes() {
        return cycleTimes;
    }
    private int fcc;

    public int getFcc() {
        return fcc;
    }
    private int idOf48VBattery;

    public int getIdOf48VBattery() {
        return idOf48VBattery;
    }
    /**
     * ntc1 to ntc5 are five separate int fields rather than an array, each with its own getter and
     * setter. Adding a sixth means a new field, a new accessor pair and a schema change.
     */
    private int ntc1;

    public int getNtc1() {
        return ntc1;
    }
    private int ntc2;

    public int getNtc2() {
        return ntc2;
    }
    private int ntc3;

    public int getNtc3() {
        return ntc3;
    }
    private int ntc4;

    public int getNtc4() {
        return ntc4;
    }
    private int ntc5;

    public int getNtc5() {
        return ntc5;
    }
    private int rc;

    public int getRc() {
        return rc;
    }

    /**
     * Each battery setter stores its argument unchanged and writes no other field.
     */
    public void setBatterySOC(int value) {
        this.batterySOC = value;
    }

    public void setBatterySOH(int value) {
        this.batterySOH = value;
    }

    public void setCellVoltageMax(int value) {
        this.cellVoltageMax = value;
    }

    public void setCellVoltageMin(int value) {
        this.cellVoltageMin = value;
    }

    public void setCycleTimes(int value) {
        this.cycleTimes = value;
    }

    public void setFcc(int value) {
        this.fcc = value;
    }

    public void setIdOf48VBattery(int value) {
        this.idOf48VBattery = value;
    }

    public void setNtc1(int value) {
        this.ntc1 = value;
    }

    public void setNtc2(int value) {
        this.ntc2 = value;
    }

    public void setNtc3(int value) {
        this.ntc3 = value;
    }

    public void setNtc4(int value) {
        this.ntc4 = value;
    }

    public void setNtc5(int value) {
        this.ntc5 = value;
    }

    public void setPowerType(String value) {
        this.powerType = value;
    }

    public void setRc(int value) {
        this.rc = value;
    }
}
