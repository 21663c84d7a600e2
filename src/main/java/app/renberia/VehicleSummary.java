/*
 * Defines a Realm-stored int summary of steps, calories, distance and duration tagged by
 * recordTime and vehicleID. The counts use getters and setters, and the tags use realmGet$ and
 * realmSet$, which a RealmObjectProxy subclass may override.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class VehicleSummary extends RealmObject {
    public Date recordTime;
    public String vehicleID;
    public int steps;
    public int calories;
    public int distance;
    public int duration;

    public VehicleSummary() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getSteps() {
        return steps;
    }

    /**
     * getBurn and getCalories both return calories, and setBurn and setCalories both write it.
     * setBurn(300) followed by setCalories(250) leaves 250 for either getter.
     */
    public int getBurn() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setSteps(int v) {
        this.steps = v;
    }

    public void setBurn(int v) {
        this.calories = v;
    }

    public void setDistance(int v) {
        this.distance = v;
    }

    public void setDuration(int v) {
        this.duration = v;
    }

    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$recordTime(Date v) {
        this.recordTime = v;
    }

    public void realmSet$vehicleID(String v) {
        this.vehicleID = v;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int value) {
        this.calories = value;
    }
}
