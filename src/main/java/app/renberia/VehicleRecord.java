/*
 * Defines a Realm-stored record of int measures, position and environment readings tagged by
 * recordTime and vehicleID. It also holds seventeen private int settings covering clock, date,
 * frequency, notification, shiftLAMP and unit fields. Measures use getters and setters on public
 * fields. The tags, autosync and the private settings use realmGet$ and realmSet$ accessors, which
 * a RealmObjectProxy subclass may override. Every numeric field is int, so values copied in from
 * the double-based classes lose their fraction.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class VehicleRecord extends RealmObject {
    public Date recordTime;
    public String vehicleID;

    /**
     * speed is int here, so RenbeRiaEntry's double speed of 27.9 cast in stores 27. The fraction
     * is dropped, not rounded.
     */
    public int speed;
    public int cadence;
    public int heartRate;
    public int power;
    public int altitude;

    public int temperature;

    public int humidity;

    public int pressure;
    /**
     * latitude and longitude are int here but Double in LocationPoint. Casting 35.6895 into
     * setLatitude stores 35 and -122.42 becomes -122, so everything after the decimal point is
     * lost.
     */
    public int latitude;
    public int longitude;

    /**
     * distance is int here but double in RenbeRiaEntry and RenbeRiaMetrics, so 4.75 cast in stores
     * 4.
     */
    public int distance;
    public int calories;
    public int elevation;
    public int steps;
    public int duration;
    public int lap;
    /**
     * rpm is a separate int from cadence. Setting one leaves the other unchanged.
     */
    public int rpm;

    /**
     * autosync is an int read and written through realmGet$autosync and realmSet$autosync. Any
     * int, such as 2 or -1, is stored as given.
     */
    public int autosync;

    /**
     * Made with new, every int reads 0, and recordTime and vehicleID read null.
     */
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

    public void realmSet$vehicleID(String v) {
        this.vehicleID = v;
    }
    /**
     * The seventeen private settings start at 0 and are reached through their realmGet$ and
     * realmSet$ pairs. Nothing checks ranges, so clockHour 25 or dateMonth 13 is stored as given.
     */
    private int clockFormat;
    private int clockHour;
    private int clockMinute;
    private int clockSecond;
    /**
     * The date is held in three separate ints, not a Date. dateDay 31 with dateMonth 2 is
     * accepted, because no calendar check runs.
     */
    private int dateDay;
    private int dateFormat;
    private int dateMonth;
    /**
     * dateYear is a full int, so a two-digit value such as 24 is stored as 24, not expanded.
     */
    private int dateYear;
    /**
     * frequencyRenberiaHighrate and frequencyRenberiaNormal are independent ints. Setting one does
     * not change the other.
     */
    private int frequencyRenberiaHighrate;
    private int frequencyRenberiaNormal;
    private int notifyCallAndMail;
    private int shiftLAMP;
    /**
     * The unitFor fields are int codes kept here. Nothing in this class converts distance,
     * mileage, temperature or tire pressure by them.
     */
    private int unitForDistance;
    private int unitForEvMileage;
    private int unitForMileage;
    private int unitForTemperature;
    private int unitForTirePressure;

    public int realmGet$clockFormat() {
        return clockFormat;
    }

    public void realmSet$clockFormat(int value) {
        this.clockFormat = value;
    }

    public int realmGet$clockHour() {
        return clockHour;
    }

    public void realmSet$clockHour(int value) {
        this.clockHour = value;
    }

    public int realmGet$clockMinute() {
        return clockMinute;
    }

    public void realmSet$clockMinute(int value) {
        this.clockMinute = value;
    }

    public int realmGet$clockSecond() {
        return clockSecond;
    }

    public void realmSet$clockSecond(int value) {
        this.clockSecond = value;
    }

    public int realmGet$dateDay() {
        return dateDay;
    }

    public void realmSet$dateDay(int value) {
        this.dateDay = value;
    }

    public int realmGet$dateFormat() {
        return dateFormat;
    }

    public void realmSet$dateFormat(int value) {
        this.dateFormat = value;
    }

    public int realmGet$dateMonth() {
        return dateMonth;
    }

    public void realmSet$dateMonth(int value) {
        this.dateMonth = value;
    }

    public int realmGet$dateYear() {
        return dateYear;
    }

    public void realmSet$dateYear(int value) {
        this.dateYear = value;
    }

    public int realmGet$frequencyRenberiaHighrate() {
        return frequencyRenberiaHighrate;
    }

    public void realmSet$frequencyRenberiaHighrate(int value) {
        this.frequencyRenberiaHighrate = value;
    }

    public int realmGet$frequencyRenberiaNormal() {
        return frequencyRenberiaNormal;
    }

    public void realmSet$frequencyRenberiaNormal(int value) {
        this.frequencyRenberiaNormal = value;
    }

    public int realmGet$notifyCallAndMail() {
        return notifyCallAndMail;
    }

    public void realmSet$notifyCallAndMail(int value) {
        this.notifyCallAndMail = value;
    }

    public int realmGet$shiftLAMP() {
        return shiftLAMP;
    }

    public void realmSet$shiftLAMP(int value) {
        this.shiftLAMP = value;
    }

    public int realmGet$unitForDistance() {
        return unitForDistance;
    }

    public void realmSet$unitForDistance(int value) {
        this.unitForDistance = value;
    }

    public int realmGet$unitForEvMileage() {
        return unitForEvMileage;
    }

    public void realmSet$unitForEvMileage(int value) {
        this.unitForEvMileage = value;
    }

    public int realmGet$unitForMileage() {
        return unitForMileage;
    }

    public void realmSet$unitForMileage(int value) {
        this.unitForMileage = value;
    }

    public int realmGet$unitForTemperature() {
        return unitForTemperature;
    }

    public void realmSet$unitForTemperature(int value) {
        this.unitForTemperature = value;
    }

    public int realmGet$unitForTirePressure() {
        return unitForTirePressure;
    }

    public void realmSet$unitForTirePressure(int value) {
        this.unitForTirePressure = value;
    }
}
