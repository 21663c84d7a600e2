/*
 * Defines a Realm-stored summary row. Its counters and averageSpeed are read and written through
 * getters and setters. The tags and distance_unit use realmGet$ and realmSet$ accessors, which a
 * RealmObjectProxy subclass may override.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Summary row for a recordTime, vehicleID and renbeRiaType. averageSpeed is double, while steps,
 * calories and duration are int.
 */
public class RenbeRiaSummary extends RealmObject {
    public Date recordTime;
    public String vehicleID;
    public String renbeRiaType;
    /**
     * distance_unit is an int code copied per row. A summary built with new reads 0 until
     * realmSet$distance_unit is called.
     */
    public int distance_unit;
    public int steps;
    public int calories;
    /**
     * duration is int and holds whole units only, so 90.5 cast in stores 90.
     */
    public int duration;
    /**
     * averageSpeed is double here but int in TripStats, so 23.8 cast across becomes 23.
     */
    public double averageSpeed;

    public RenbeRiaSummary() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public int getSteps() {
        return steps;
    }

    public int getCalories() {
        return calories;
    }

    public int getDuration() {
        return duration;
    }

    public void setAverageSpeed(double v) {
        this.averageSpeed = v;
    }

    public void setSteps(int v) { this.steps = v; }
    public void setCalories(int v) { this.calories = v; }
    public void setDuration(int v) { this.duration = v; }

    public int realmGet$distance_unit() { return distance_unit; }
    public Date realmGet$recordTime() { return recordTime; }
    public String realmGet$renbeRiaType() { return renbeRiaType; }
    public String realmGet$vehicleID() { return vehicleID; }

    public void realmSet$distance_unit(int v) { this.distance_unit = v; }
    public void realmSet$recordTime(Date v) { this.recordTime = v; }
    public void realmSet$renbeRiaType(String v) { this.renbeRiaType = v; }
    public void realmSet$vehicleID(String v) { this.vehicleID = v; }
}
