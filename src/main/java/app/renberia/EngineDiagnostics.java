/*
 * Stores one timestamped engine and battery-system record for a vehicle as a Realm-persisted
 * object. The first block of public fields uses getX/setX pairs, while vehicleID and recordTime
 * use realmGet$/realmSet$. A second block of private fields has only realmGet$/realmSet$ pairs.
 * Every accessor here simply reads or writes its own field, so fields can be set in any order.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class EngineDiagnostics extends RealmObject {

    /**
     * vehicleID, recordTime and mode are the reference fields and start as null, while the int
     * fields start at 0.
     */
    public String vehicleID;
    /**
     * realmSet$recordTime assigns the caller's Date object itself without copying it. Later
     * changes to that Date therefore show through realmGet$recordTime on this instance.
     */
    public Date recordTime;
    public int ignitionTiming;
    public int fuelRate;
    public int oilPressure;
    public int oilTemp;
    public int engineLoad;
    public int engineTemp;
    public int fuelLevel;
    public int batteryVoltage;
    /**
     * Accepts negative as well as positive values, because no sign or range is enforced.
     */
    public int batteryCurrent;
    public int airFlow;
    public int manifoldPressure;
    public int intakeTemp;
    public int throttleAngle;
    public int idleSpeed;
    /**
     * Heading and altitude are stored as ints, so a fractional value is lost unless the caller
     * scales it first.
     */
    public int gpsHeading;
    public int gpsAltitude;
    public int ambientTemp;
    /**
     * A free-form string with no check against a fixed set of values.
     */
    public String mode;

    public EngineDiagnostics() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters below return the stored field as it is. None of them converts units or reports
     * whether the value was ever set.
     */
    public int getEngineLoad() {
        return engineLoad;
    }

    public int getEngineTemp() {
        return engineTemp;
    }

    public int getFuelLevel() {
        return fuelLevel;
    }

    public int getOilPressure() {
        return oilPressure;
    }

    public int getOilTemp() {
        return oilTemp;
    }

    public int getFuelRate() {
        return fuelRate;
    }

    public int getBatteryVoltage() {
        return batteryVoltage;
    }

    public int getBatteryCurrent() {
        return batteryCurrent;
    }

    public int getAirFlow() {
        return airFlow;
    }

    public int getManifoldPressure() {
        return manifoldPressure;
    }

    public int getIntakeTemp() {
        return intakeTemp;
    }

    public int getThrottleAngle() {
        return throttleAngle;
    }

    public int getIdleSpeed() {
        return idleSpeed;
    }

    public int getGpsHeading() {
        return gpsHeading;
    }

    public int getGpsAltitude() {
        return gpsAltitude;
    }

    public String getMode() {
        return mode;
    }

    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public int getAmbientTemp() {
        return ambientTemp;
    }
    public int getIgnitionTiming() { return ignitionTiming; }

    /**
     * The setters do no validation either, so out-of-range values such as a negative fuelLevel are
     * stored unchanged.
     */
    public void setEngineLoad(int engineLoad) {
        this.engineLoad = engineLoad;
    }

    public void setEngineTemp(int engineTemp) {
        this.engineTemp = engineTemp;
    }

    public void setFuelLevel(int fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setOilPressure(int oilPressure) {
        this.oilPressure = oilPressure;
    }

    public void setOilTemp(int oilTemp) {
        this.oilTemp = oilTemp;
    }

    public void setFuelRate(int fuelRate) {
        this.fuelRate = fuelRate;
    }

    public void setBatteryVoltage(int batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public void setBatteryCurrent(int batteryCurrent) {
        this.batteryCurrent = batteryCurrent;
    }

    public void setAirFlow(int airFlow) {
        this.airFlow = airFlow;
    }

    public void setManifoldPressure(int manifoldPressure) {
        this.manifoldPressure = manifoldPressure;
    }

    public void setIntakeTemp(int intakeTemp) {
        this.intakeTemp = intakeTemp;
    }

    public void setThrottleAngle(int throttleAngle) {
        this.throttleAngle = throttleAngle;
    }

    public void setIdleSpeed(int idleSpeed) {
        this.idleSpeed = idleSpeed;
    }

    public void setGpsHeading(int gpsHeading) {
        this.gpsHeading = gpsHeading;
    }

    public void setGpsAltitude(int gpsAltitude) {
        this.gpsAltitude = gpsAltitude;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setAmbientTemp(int ambientTemp) { this.ambientTemp = ambientTemp; }

    public void setIgnitionTiming(int ignitionTiming) { this.ignitionTiming = ignitionTiming; }
    /**
     * From here the fields are private and have no getX/setX methods, so outside code uses the
     * realmGet$/realmSet$ pairs that follow. powerType is the one String among them and starts as
     * null.
     */
    private String powerType;
    private int numOfBatteryInTheSystem;
    /**
     * numOfBatteryInUse is not checked against numOfBatteryInTheSystem, so a count in use larger
     * than the count in the system is stored as given.
     */
    private int numOfBatteryInUse;
    /**
     * The status fields come in per-battery sets numbered 1 to 3 in their names rather than in an
     * array. Supporting a fourth battery therefore means adding fields and accessor pairs by hand.
     * Nothing here ties a battery's status to numOfBatteryInUse.
     */
    private int battery1CHGMOSStatus;
    private int battery1DSGMOSStatus;
    private int battery2CHGMOSStatus;
    private int battery2DSGMOSStatus;
    private int battery3CHGMOSStatus;
    private int battery3DSGMOSStatus;
    private int battery1KeyStatus;
    private int battery2KeyStatus;
    private int battery3KeyStatus;
    /**
     * Quantities are kept as two parallel sets with the suffixes A and B. The A sensor field is
     * spelled temperaturesSensorQtyA and the B one temperatureSensorQtyB, and their accessor names
     * follow each spelling exactly.
     */
    private int batteryPackQtyA;
    private int temperaturesSensorQtyA;
    private int batterySeriesQtyA;
    private int batteryPackQtyB;
    private int temperatureSensorQtyB;
    private int batterySeriesQtyB;

    /**
     * Returns null if powerType was never set.
     */
    public String realmGet$powerType() {
        return powerType;
    }

    public void realmSet$powerType(String value) {
        this.powerType = value;
    }

    public int realmGet$numOfBatteryInTheSystem() {
        return numOfBatteryInTheSystem;
    }

    public void realmSet$numOfBatteryInTheSystem(int value) {
        this.numOfBatteryInTheSystem = value;
    }

    public int realmGet$numOfBatteryInUse() {
        return numOfBatteryInUse;
    }

    public void realmSet$numOfBatteryInUse(int value) {
        this.numOfBatteryInUse = value;
    }

    /**
     * Each pair from here reads or writes exactly one private field and has no other effect.
     */
    public int realmGet$battery1CHGMOSStatus() {
        return battery1CHGMOSStatus;
    }

    public void realmSet$battery1CHGMOSStatus(int value) {
        this.battery1CHGMOSStatus = value;
    }

    public int realmGet$battery1DSGMOSStatus() {
        return battery1DSGMOSStatus;
    }

    public void realmSet$battery1DSGMOSStatus(int value) {
        this.battery1DSGMOSStatus = value;
    }

    public int realmGet$battery2CHGMOSStatus() {
        return battery2CHGMOSStatus;
    }

    public void realmSet$battery2CHGMOSStatus(int value) {
        this.battery2CHGMOSStatus = value;
    }

    public int realmGet$battery2DSGMOSStatus() {
        return battery2DSGMOSStatus;
    }

    public void realmSet$battery2DSGMOSStatus(int value) {
        this.battery2DSGMOSStatus = value;
    }

    public int realmGet$battery3CHGMOSStatus() {
        return battery3CHGMOSStatus;
    }

    public void realmSet$battery3CHGMOSStatus(int value) {
        this.battery3CHGMOSStatus = value;
    }

    public int realmGet$battery3DSGMOSStatus() {
        return battery3DSGMOSStatus;
    }

    public void realmSet$battery3DSGMOSStatus(int value) {
        this.battery3DSGMOSStatus = value;
    }

    public int realmGet$battery1KeyStatus() {
        return battery1KeyStatus;
    }

    public void realmSet$battery1KeyStatus(int value) {
        this.battery1KeyStatus = value;
    }

    public int realmGet$battery2KeyStatus() {
        return battery2KeyStatus;
    }

    public void realmSet$battery2KeyStatus(int value) {
        this.battery2KeyStatus = value;
    }

    public int realmGet$battery3KeyStatus() {
        return battery3KeyStatus;
    }

    public void realmSet$battery3KeyStatus(int value) {
        this.battery3KeyStatus = value;
    }

    public int realmGet$batteryPackQtyA() {
        return batteryPackQtyA;
    }

    public void realmSet$batteryPackQtyA(int value) {
        this.batteryPackQtyA = value;
    }

    public int realmGet$temperaturesSensorQtyA() {
        return temperaturesSensorQtyA;
    }

    public void realmSet$temperaturesSensorQtyA(int value) {
        this.temperaturesSensorQtyA = value;
    }

    public int realmGet$batterySeriesQtyA() {
        return batterySeriesQtyA;
    }

    public void realmSet$batterySeriesQtyA(int value) {
        this.batterySeriesQtyA = value;
    }

    public int realmGet$batteryPackQtyB() {
        return batteryPackQtyB;
    }

    public void realmSet$batteryPackQtyB(int value) {
        this.batteryPackQtyB = value;
    }

    public int realmGet$temperatureSensorQtyB() {
        return temperatureSensorQtyB;
    }

    public void realmSet$temperatureSensorQtyB(int value) {
        this.temperatureSensorQtyB = value;
    }

    public int realmGet$batterySeriesQtyB() {
        return batterySeriesQtyB;
    }

    public void realmSet$batterySeriesQtyB(int value) {
        this.batterySeriesQtyB = value;
    }
}
