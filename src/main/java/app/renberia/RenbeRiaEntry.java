/*
 * Defines a Realm-stored log row that mixes double altitude, speed and distance with int counters
 * and readings, tagged by recordTime, vehicleID and renbeRiaType. Getters and setters read and
 * write the public fields directly. The tags use realmGet$ and realmSet$ accessors, which a
 * RealmObjectProxy subclass may override. Six private int fields at the end are written through
 * their own setters. Several of these measures are double in sibling classes, so moving data in
 * needs explicit casts that drop the fraction.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * One log row tagged with recordTime, vehicleID and renbeRiaType. Unset int and double fields
 * read 0.
 */
public class RenbeRiaEntry extends RealmObject {
    public Date recordTime;
    public String vehicleID;
    public String renbeRiaType;
    public double altitude;
    public double speed;
    public double distance;
    /**
     * temperature is int here but double in RenbeRiaMetrics and RenbeRiaDetail. Moving 21.7 into
     * this field with a cast keeps only 21.
     */
    public int temperature;
    public int steps;
    /**
     * calories, duration and steps are int. Adding 1 to an int holding 2,147,483,647 wraps to
     * -2,147,483,648, so long running sums overflow if kept in int.
     */
    public int calories;
    public int duration;
    public int elevation;
    public int pressure;
    public int power;
    public int lap;

    /**
     * heartRate and cadence take ints, so 88.6 cast into setCadence stores 88.
     */
    public int heartRate;
    public int cadence;

    public RenbeRiaEntry() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getHeartRate() { return heartRate; }

    public int getCadence() {
        return cadence;
    }

    public int getPower() {
        return power;
    }

    public int getLap() { return lap; }

    public double getDistance() { return distance; }

    public double getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getSteps() { return steps; }
    public int getCalories() { return calories; }
    public int getDuration() { return duration; }
    public int getElevation() { return elevation; }
    public int getPressure() { return pressure; }

    public void setElevation(int v) {
        this.elevation = v;
    }

    public void setPressure(int v) {
        this.pressure = v;
    }

    public void setCadence(int v) {
        this.cadence = v;
    }

    public void setHeartRate(int v) {
        this.heartRate = v;
    }

    public void setPower(int v) {
        this.power = v;
    }

    /**
     * setLap stores the value as given. Nothing here increments lap or bounds it.
     */
    public void setLap(int v) { this.lap = v; }

    public void setDistance(double v) {
        this.distance = v;
    }

    public void setSpeed(double v) {
        this.speed = v;
    }

    public void setAltitude(double v) {
        this.altitude = v;
    }

    public void setTemperature(int v) {
        this.temperature = v;
    }

    public void setSteps(int v) { this.steps = v; }
    public void setCalories(int v) { this.calories = v; }
    public void setDuration(int v) { this.duration = v; }

    public Date realmGet$recordTime() { return recordTime; }
    /**
     * renbeRiaType is a plain String. Nothing here restricts its values or rejects null.
     */
    public String realmGet$renbeRiaType() { return renbeRiaType; }
    public String realmGet$vehicleID() { return vehicleID; }

    public void realmSet$recordTime(Date v) { this.recordTime = v; }
    public void realmSet$renbeRiaType(String v) { this.renbeRiaType = v; }
    public void realmSet$vehicleID(String v) { this.vehicleID = v; }
    /**
     * Each of these private ints starts at 0 and changes through its setter. A reading such as
     * 71.8 must be cast, which stores 71.
     */
    private int invCapasitorTemperature;

    public void setInvCapasitorTemperature(int value) {
        this.invCapasitorTemperature = value;
    }
    private int invCoilTemperature;

    public void setInvCoilTemperature(int value) {
        this.invCoilTemperature = value;
    }
    private int invMosfetTemperature;

    public void setInvMosfetTemperature(int value) {
        this.invMosfetTemperature = value;
    }
    /**
     * limited, motorDrive and walkStatus are plain ints. Their setters store any value, including
     * negatives, without checks.
     */
    private int limited;

    public void setLimited(int value) {
        this.limited = value;
    }
    private int motorDrive;

    public void setMotorDrive(int value) {
        this.motorDrive = value;
    }
    private int walkStatus;

    public void setWalkStatus(int value) {
        this.walkStatus = value;
    }
}
