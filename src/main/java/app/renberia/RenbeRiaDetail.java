/*
 * Defines a Realm-stored row of double measures tagged by recordTime, vehicleID and renbeRiaType.
 * Eight measures use plain getters and setters on public fields. The tags and eight private
 * doubles, from batteryPack1Current to motorTorqueRequest, use realmGet$ and realmSet$ accessors,
 * which a RealmObjectProxy subclass may override. Doubles keep about 15 to 17 significant digits,
 * so copying a value into FloatRidingMetrics rounds it.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Every measure here is double. heartRate, cadence and calories are int in RenbeRiaEntry, so a
 * heart rate of 72.9 becomes 72 when cast across.
 */
public class RenbeRiaDetail extends RealmObject{
    public Date recordTime;
    public String vehicleID;
    public String renbeRiaType;
    /**
     * Casting from here into VehicleRecord's int speed turns 27.9 into 27, since a cast to int
     * truncates toward zero.
     */
    public double speed;
    public double altitude;
    public double distance;
    /**
     * FloatRidingMetrics stores calories as float, so 512.37 set there becomes the nearest float,
     * 512.3699951171875.
     */
    public double calories;
    public double cadence;
    public double power;
    public double heartRate;
    public double temperature;

    /**
     * Created with new, the object skips injection. Each measure and private field reads 0.0, and
     * the tag fields read null.
     */
    public RenbeRiaDetail() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getDistance() {
        return distance;
    }

    public double getCalories() {
        return calories;
    }

    public double getCadence() { return cadence; }

    public double getPower() {
        return power;
    }

    public double getHeartRate() { return heartRate; }

    public double getTemperature() {
        return temperature;
    }

    public void setSpeed(double v) {
        this.speed = v;
    }
    public void setAltitude(double v) {
        this.altitude = v;
    }
    public void setDistance(double v) {
        this.distance = v;
    }
    public void setCalories(double v) { this.calories = v; }
    public void setCadence(double v) { this.cadence = v; }
    public void setPower(double v) {
        this.power = v;
    }
    public void setHeartRate(double v) { this.heartRate = v; }
    public void setTemperature(double v) {
        this.temperature = v;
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
    /**
     * Each private reading starts at 0.0 and is read and written only through its realmGet$ and
     * realmSet$ pair. Reading one before it is set returns 0.0, which cannot be told apart from a
     * stored zero.
     */
    private double batteryPack1Current;
    private double engineTorqueActual;
    private double engineTorqueRequest;
    private double fuelInjectionQuantity;
    private double inverter1Current;
    private double inverter2Current;
    private double motorTorqueActual;
    private double motorTorqueRequest;

    /**
     * A negative current such as -12.5 is stored as given, because the accessors check neither
     * sign nor range.
     */
    public double realmGet$batteryPack1Current() {
        return batteryPack1Current;
    }

    public void realmSet$batteryPack1Current(double value) {
        this.batteryPack1Current = value;
    }

    public double realmGet$engineTorqueActual() {
        return engineTorqueActual;
    }

    public void realmSet$engineTorqueActual(double value) {
        this.engineTorqueActual = value;
    }

    public double realmGet$engineTorqueRequest() {
        return engineTorqueRequest;
    }

    public void realmSet$engineTorqueRequest(double value) {
        this.engineTorqueRequest = value;
    }

    public double realmGet$fuelInjectionQuantity() {
        return fuelInjectionQuantity;
    }

    public void realmSet$fuelInjectionQuantity(double value) {
        this.fuelInjectionQuantity = value;
    }

    public double realmGet$inverter1Current() {
        return inverter1Current;
    }

    public void realmSet$inverter1Current(double value) {
        this.inverter1Current = value;
    }

    public double realmGet$inverter2Current() {
        return inverter2Current;
    }

    public void realmSet$inverter2Current(double value) {
        this.inverter2Current = value;
    }

    public double realmGet$motorTorqueActual() {
        return motorTorqueActual;
    }

    public void realmSet$motorTorqueActual(double value) {
        this.motorTorqueActual = value;
    }

    public double realmGet$motorTorqueRequest() {
        return motorTorqueRequest;
    }

    public void realmSet$motorTorqueRequest(double value) {
        this.motorTorqueRequest = value;
    }
}
