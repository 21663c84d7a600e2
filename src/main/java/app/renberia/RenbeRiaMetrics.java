/*
 * Defines a Realm-stored row of ride metrics tagged by recordTime, vehicleID and renbeRiaType. It
 * holds double altitude, speed, distance and temperature and int steps, calories, duration and
 * lap. Getters and setters touch the public fields. The tags and distance_unit use realmGet$ and
 * realmSet$ accessors, which a RealmObjectProxy subclass may override.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Like RenbeRiaEntry, but temperature is double and distance_unit is stored with the row.
 */
public class RenbeRiaMetrics extends RealmObject {
    public Date recordTime;
    public String vehicleID;
    public String renbeRiaType;
    public double altitude;
    public double speed;
    public double distance;
    /**
     * temperature is double here. Copying 21.7 into RenbeRiaEntry's int field with a cast keeps
     * 21.
     */
    public double temperature;
    public int steps;
    /**
     * calories is int here, so a double total of 412.9 cast in stores 412.
     */
    public int calories;
    public int duration;
    public int lap;
    /**
     * distance_unit is a bare int code stored beside distance. Nothing in this class converts
     * distance by it, and an unset row reads 0.
     */
    public int distance_unit;

    /**
     * Made with new, distance_unit and the counters read 0 and the tags read null.
     */
    public RenbeRiaMetrics() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getAltitude() {
        return altitude;
    }

    public double getDistance() {
        return distance;
    }

    public int getSteps() { return steps; }

    public int getCalories() { return calories; }

    public int getDuration() { return duration; }
    public int getLap() { return lap; }

    // setters
    public void setAltitude(double v) {
        this.altitude = v;
    }

    public void setDistance(double v) { this.distance = v; }
    public void setSteps(int v) { this.steps = v; }
    public void setCalories(int v) { this.calories = v; }
    public void setDuration(int v) { this.duration = v; }
    public void setLap(int v) {
        this.lap = v;
    }

    public double getSpeed() {
        return speed;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setSpeed(double v) {
        this.speed = v;
    }

    public void setTemperature(double v) {
        this.temperature = v;
    }

    public int realmGet$distance_unit() { return distance_unit; }
    public Date realmGet$recordTime() { return recordTime; }
    public String realmGet$renbeRiaType() { return renbeRiaType; }
    public String realmGet$vehicleID() { return vehicleID; }

    public void realmSet$distance_unit(int v) { this.distance_unit = v; }
    public void realmSet$recordTime(Date v) { this.recordTime = v; }
    public void realmSet$renbeRiaType(String v) { this.renbeRiaType = v; }
    public void realmSet$vehicleID(String v) { this.vehicleID = v; }
}
