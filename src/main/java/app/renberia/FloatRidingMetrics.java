/*
 * Defines a Realm-stored row of riding measures held as float, tagged by recordTime, vehicleID and
 * renbeRiaType. The eight measures are read and written through plain getters and setters on the
 * public fields. The three tags go through realmGet$ and realmSet$ accessors, which a
 * RealmObjectProxy subclass may override. Values widen to double when read into double code and
 * must be cast to narrow them back.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Holds the same measures as RenbeRiaDetail but as float, which has about 7 significant digits.
 */
public class FloatRidingMetrics extends RealmObject {
    public Date recordTime;
    public String vehicleID;
    public String renbeRiaType;
    public float speed;
    public float cadence;
    public float power;
    public float altitude;
    public float temperature;
    public float heartRate;
    public float distance;
    public float calories;

    /**
     * An instance made with new is not a RealmObjectProxy, so it skips the injection and keeps
     * Java defaults: 0.0f for each measure and null for recordTime, vehicleID and renbeRiaType.
     */
    public FloatRidingMetrics() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getSpeed() {
        return speed;
    }

    public float getCadence() {
        return cadence;
    }

    public float getPower() {
        return power;
    }

    public float getAltitude() {
        return altitude;
    }

    public float getTemperature() {
        return temperature;
    }

    public float getHeartRate() {
        return heartRate;
    }

    public float getDistance() { return distance; }
    public float getCalories() { return calories; }

    public void setSpeed(float v) {
        this.speed = v;
    }

    public void setCadence(float v) {
        this.cadence = v;
    }

    public void setPower(float v) {
        this.power = v;
    }

    public void setAltitude(float v) {
        this.altitude = v;
    }

    public void setTemperature(float v) {
        this.temperature = v;
    }

    public void setHeartRate(float v) {
        this.heartRate = v;
    }
    /**
     * Above 2^24 a float steps by more than 1. A distance of 123456789 passed here is held as
     * 123456792, the nearest float, because values at that size step by 8.
     */
    public void setDistance(float v) {
        this.distance = v;
    }
    public void setCalories(float v) {
        this.calories = v;
    }

    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$renbeRiaType() {
        return renbeRiaType;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$recordTime(Date v) {
        this.recordTime = v;
    }

    public void realmSet$renbeRiaType(String v) {
        this.renbeRiaType = v;
    }

    public void realmSet$vehicleID(String v) {
        this.vehicleID = v;
    }
}
