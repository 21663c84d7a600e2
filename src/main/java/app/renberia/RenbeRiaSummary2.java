/*
 * Stores one timestamped riding record for a vehicle, labelled by the renbeRiaType string, as a
 * Realm-persisted object. A later block of private int fields, such as odoMeter and the tire
 * pressures, has only realmGet$/realmSet$ pairs. Every accessor here only reads or writes its own
 * field, so fields can be filled in any order.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for one riding log summary. vehicleID, renbeRiaType and recordTime use
 * realmGet$/realmSet$ accessors, while the int readings use plain getX/setX methods.
 */
public class RenbeRiaSummary2 extends RealmObject {

    public String vehicleID;
    /**
     * A free-form label with no check against fixed values. Like vehicleID and recordTime, it is
     * null until set.
     */
    public String renbeRiaType;
    public Date recordTime;

    /**
     * The int readings start at 0 and accept any int, so a negative leanAngle or wheelieAngle is
     * stored as given.
     */
    public int wheelieAngle;
    public int wheelSpeed;
    /**
     * RenbeRiaJsonMapper.toJson writes keys with matching names, such as gear_position and
     * lean_angle. It reads them from a RenbeRiaMetrics, not from this class.
     */
    public int gearPosition;
    public int accelGripPosition;
    public int motorSpeed;
    public int engineRpm;
    public int leanAngle;

    public RenbeRiaSummary2() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getMotorSpeed() {
        return motorSpeed;
    }

    public int getLeanAngle() {
        return leanAngle;
    }

    public int getEngineRpm() {
        return engineRpm;
    }

    public int getGearPosition() {
        return gearPosition;
    }

    public int getWheelieAngle() {
        return wheelieAngle;
    }

    public int getWheelSpeed() {
        return wheelSpeed;
    }

    public int getAccelGripPosition() { return accelGripPosition; }

    public void setMotorSpeed(int motorSpeed) {
        this.motorSpeed = motorSpeed;
    }

    public void setLeanAngle(int leanAngle) {
        this.leanAngle = leanAngle;
    }

    public void setEngineRpm(int engineRpm) {
        this.engineRpm = engineRpm;
    }

    public void setGearPosition(int gearPosition) {
        this.gearPosition = gearPosition;
    }

    public void setWheelieAngle(int wheelieAngle) {
        this.wheelieAngle = wheelieAngle;
    }

    public void setWheelSpeed(int wheelSpeed) {
        this.wheelSpeed = wheelSpeed;
    }

    public void setAccelGripPosition(int accelGripPosition) {
        this.accelGripPosition = accelGripPosition;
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

    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$renbeRiaType(String renbeRiaType) {
        this.renbeRiaType = renbeRiaType;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
    /**
     * These fields are private and, unlike the public readings above, have no getX/setX methods,
     * so outside code uses the realmGet$/realmSet$ pairs below.
     */
    private int batteryVoltage;
    private int boostTemperature;
    private int instantFuelConsumption;
    /**
     * A plain int with no check that a new value is not below the previous one.
     */
    private int odoMeter;
    /**
     * Front and rear pressures are separate fields, and nothing here compares them or derives one
     * from the other.
     */
    private int tirePressureFr;
    private int tirePressureRr;
    private int waterTemperature;

    public int realmGet$batteryVoltage() {
        return batteryVoltage;
    }

    public void realmSet$batteryVoltage(int value) {
        this.batteryVoltage = value;
    }

    public int realmGet$boostTemperature() {
        return boostTemperature;
    }

    public void realmSet$boostTemperature(int value) {
        this.boostTemperature = value;
    }

    public int realmGet$instantFuelConsumption() {
        return instantFuelConsumption;
    }

    public void realmSet$instantFuelConsumption(int value) {
        this.instantFuelConsumption = value;
    }

    public int realmGet$odoMeter() {
        return odoMeter;
    }

    public void realmSet$odoMeter(int value) {
        this.odoMeter = value;
    }

    public int realmGet$tirePressureFr() {
        return tirePressureFr;
    }

    public void realmSet$tirePressureFr(int value) {
        this.tirePressureFr = value;
    }

    public int realmGet$tirePressureRr() {
        return tirePressureRr;
    }

    public void realmSet$tirePressureRr(int value) {
        this.tirePressureRr = value;
    }

    public int realmGet$waterTemperature() {
        return waterTemperature;
    }

    public void realmSet$waterTemperature(int value) {
        this.waterTemperature = value;
    }
}
