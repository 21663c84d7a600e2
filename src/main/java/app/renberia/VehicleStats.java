/*
 * Stores one timestamped set of vehicle readings as a Realm-persisted object. The public int
 * fields use getX/setX pairs, while vehicleID, renbeRiaType and recordTime use
 * realmGet$/realmSet$. A second block of private int fields for battery pack, inverter, torque and
 * fuel injection values has only realmGet$/realmSet$ pairs. Each accessor reads or writes just its
 * own field, so there is no required call order.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for per-vehicle readings such as odometer, fuel and battery levels, pressures and
 * temperatures. Each record carries vehicleID, renbeRiaType and recordTime.
 */
public class VehicleStats extends RealmObject {

    public String vehicleID;
    /**
     * renbeRiaType is free text and is not checked against fixed values. It, vehicleID and
     * recordTime are null until set.
     */
    public String renbeRiaType;
    public Date recordTime;

    /**
     * Int readings start at 0, and the setters store any int, so a negative fuelLevel or an
     * odometer below its last value is kept as given.
     */
    public int odometer;
    public int tireRange;
    public int batteryLevel;
    public int fuelLevel;
    public int throttlePosition;
    public int coolantTemp;
    public int brakePressure;
    public int intakeTemp;
    public int ambientTemp;



    public VehicleStats() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters return the field as it is. None of them scales or converts a value, or flags one
     * that was never set.
     */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getOdometer() {
        return odometer;
    }

    public int getAmbientTemp() { return ambientTemp; }

    public int getTireRange() { return tireRange; }

    public int getFuelLevel() { return fuelLevel; }

    public int getThrottlePosition() { return throttlePosition; }

    public int getBrakePressure() {
        return brakePressure;
    }

    public int getCoolantTemp() {
        return coolantTemp;
    }

    public int getIntakeTemp() {
        return intakeTemp;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public void setAmbientTemp(int ambientTemp) {
        this.ambientTemp = ambientTemp;
    }

    public void setTireRange(int tireRange) {
        this.tireRange = tireRange;
    }

    public void setFuelLevel(int fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setThrottlePosition(int throttlePosition) {
        this.throttlePosition = throttlePosition;
    }

    public void setBrakePressure(int brakePressure) {
        this.brakePressure = brakePressure;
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

    /**
     * Assigns the caller's Date object itself, so later changes to that Date show through
     * realmGet$recordTime on this instance.
     */
    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$renbeRiaType(String renbeRiaType) {
        this.renbeRiaType = renbeRiaType;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public void setCoolantTemp(int coolantTemp) {
        this.coolantTemp = coolantTemp;
    }

    public void setIntakeTemp(int intakeTemp) {
        this.intakeTemp = intakeTemp;
    }
    /**
     * These private fields have no getX/setX methods, so outside code uses the realmGet$/realmSet$
     * pairs below.
     */
    private int batteryPack1Current;
    private int batteryPack2Current;
    /**
     * Requested and actual torques are stored separately for engine and motor. Nothing here
     * computes the gap between them, so a caller must read both values.
     */
    private int engineTorqueActual;
    private int engineTorqueRequest;
    /**
     * A plain int, so any fractional quantity has to be scaled by the caller before it is stored.
     */
    private int fuelInjectionQuantity;
    /**
     * Pack and inverter currents are numbered 1 and 2 in their names rather than kept in arrays.
     * Adding a third therefore means new fields and accessor pairs.
     */
    private int inverter1Current;
    private int inverter2Current;
    private int motorTorqueActual;
    private int motorTorqueRequest;

    public int realmGet$batteryPack1Current() {
        return batteryPack1Current;
    }

    public void realmSet$batteryPack1Current(int value) {
        this.batteryPack1Current = value;
    }

    public int realmGet$batteryPack2Current() {
        return batteryPack2Current;
    }

    public void realmSet$batteryPack2Current(int value) {
        this.batteryPack2Current = value;
    }

    public int realmGet$engineTorqueActual() {
        return engineTorqueActual;
    }

    public void realmSet$engineTorqueActual(int value) {
        this.engineTorqueActual = value;
    }

    public int realmGet$engineTorqueRequest() {
        return engineTorqueRequest;
    }

    public void realmSet$engineTorqueRequest(int value) {
        this.engineTorqueRequest = value;
    }

    public int realmGet$fuelInjectionQuantity() {
        return fuelInjectionQuantity;
    }

    public void realmSet$fuelInjectionQuantity(int value) {
        this.fuelInjectionQuantity = value;
    }

    public int realmGet$inverter1Current() {
        return inverter1Current;
    }

    public void realmSet$inverter1Current(int value) {
        this.inverter1Current = value;
    }

    public int realmGet$inverter2Current() {
        return inverter2Current;
    }

    public void realmSet$inverter2Current(int value) {
        this.inverter2Current = value;
    }

    public int realmGet$motorTorqueActual() {
        return motorTorqueActual;
    }

    public void realmSet$motorTorqueActual(int value) {
        this.motorTorqueActual = value;
    }

    public int realmGet$motorTorqueRequest() {
        return motorTorqueRequest;
    }

    public void realmSet$motorTorqueRequest(int value) {
        this.motorTorqueRequest = value;
    }
}
