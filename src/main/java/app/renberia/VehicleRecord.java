package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * One sample for a recordTime and vehicleID. Every measure is an int that defaults to 0, so a
 * sensor that never reported looks the same as a reading of 0.
 */
public class VehicleRecord extends RealmObject {
    public Date recordTime;
    public String vehicleID;

    public int speed;
    public int cadence;
    public int heartRate;
    public int power;
    public int altitude;

    public int temperature;

    public int humidity;

    public int pressure;
    /**
     * Coordinates are int. A fractional value such as 51.5 cannot be stored as is: it must be
     * scaled first, or a cast truncates it to 51.
     */
    public int latitude;
    public int longitude;

    public int distance;
    public int calories;
    public int elevation;
    public int steps;
    public int duration;
    public int lap;
    public int rpm;

    /**
     * autosync, recordTime and vehicleID are reached only through the realmGet$/realmSet$ pairs
     * below.
     */
    public int autosync;

    public VehicleRecord() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getSpeed() {
        return speed;
    }

    public int getCadence() {
        return cadence;
    }

    public int getHeartRate() { return heartRate; }

    public int getPower() {
        return power;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getTemperature() {
        return temperature;
    }
    public int getPressure() {return pressure;}
    public int getHumidity() {return humidity;}
    public void setPressure(int v) {
        this.pressure = v;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getElevation() {
        return elevation;
    }

    public int getSteps() {
        return steps;
    }

    public int getDuration() {
        return duration;
    }

    public int getLap() {
        return lap;
    }

    public int getRpm() {
        return rpm;
    }

    public void setSpeed(int v) {
        this.speed = v;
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

    public void setAltitude(int v) {
        this.altitude = v;
    }

    public void setTemperature(int v) {
        this.temperature = v;
    }

    public void setHumidity(int v) {
        this.humidity = v;
    }

    public void setLatitude(int v) {
        this.latitude = v;
    }

    public void setLongitude(int v) {
        this.longitude = v;
    }

    public void setDistance(int v) {
        this.distance = v;
    }

    public void setCalories(int v) {
        this.calories = v;
    }

    public void setElevation(int v) {
        this.elevation = v;
    }

    public void setSteps(int v) {
        this.steps = v;
    }

    public void setDuration(int v) {
        this.duration = v;
    }

    public void setLap(int v) {
        this.lap = v;
    }

    public void setRpm(int v) {
        this.rpm = v;
    }

    public int realmGet$autosync() {
        return autosync;
    }

    /**
     * On an unmanaged instance this returns the stored Date object itself, so mutating the result
     * changes the record.
     */
    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$autosync(int v) {
        this.autosync = v;
    }

    public void realmSet$recordTime(Date v) {
        this.recordTime = v;
    }

    /**
     * vehicleID is assigned without a null check.
     */
    public void realmSet$vehicleID(String v) {
        this.vehicleID = v;
    }
}
