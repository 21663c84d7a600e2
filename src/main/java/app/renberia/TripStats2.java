/*
 * Stores trip and electrical readings together with oil change and service fields for a vehicle as
 * a Realm-persisted object identified by vehicleID. The public int readings use getX/setX pairs
 * and vehicleID uses realmGet$/realmSet$. The private fields further down have only
 * realmGet$/realmSet$ pairs. Every accessor reads or writes one field, so nothing derives one
 * value from another.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TripStats2 extends RealmObject {

    /**
     * Null until set, while every int field starts at 0.
     */
    public String vehicleID;
    public int voltage;

    public int powerOutput;
    public int energyUsed;
    /**
     * averageSpeed is stored on its own rather than computed from tripDistance and tripTime. A
     * caller that changes either of those must also set averageSpeed if the three are to agree.
     */
    public int tripDistance;
    public int tripTime;
    public int maxSpeed;
    public int averageSpeed;

    public int chargeLevel;
    /**
     * current and voltage are independent ints, and powerOutput is not derived from them here.
     * current accepts negative values.
     */
    public int current;

    public int torque;
    public int regenEnergy;
    public int temperature;

    public TripStats2() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getTripTime() {
        return tripTime;
    }

    public int getEnergyUsed() {
        return energyUsed;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getTripDistance() {
        return tripDistance;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getVoltage() { return voltage; }

    public int getTorque() { return torque; }

    public int getCurrent() { return current; }

    public int getChargeLevel() { return chargeLevel; }

    public int getPowerOutput() { return powerOutput; }

    public int getTemperature() { return temperature; }

    public int getRegenEnergy() { return regenEnergy; }

    public void setTripTime(int tripTime) {
        this.tripTime = tripTime;
    }

    public void setEnergyUsed(int energyUsed) {
        this.energyUsed = energyUsed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setTripDistance(int tripDistance) {
        this.tripDistance = tripDistance;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * Does not check that maxSpeed is at least averageSpeed.
     */
    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setTorque(int torque) {
        this.torque = torque;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setChargeLevel(int chargeLevel) {
        this.chargeLevel = chargeLevel;
    }

    public void setPowerOutput(int powerOutput) {
        this.powerOutput = powerOutput;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setRegenEnergy(int regenEnergy) {
        this.regenEnergy = regenEnergy;
    }
    /**
     * These private fields have no getX/setX methods, so outside code uses the realmGet$/realmSet$
     * pairs below. Oil change and service dates are each split into separate day, month and year
     * ints with no validation. A day of 31 with a month of 2 is stored as given, and building a
     * real date from the parts is left to the caller.
     */
    private int oilChangeDay;
    private int oilChangeDistance;
    private int oilChangeMonth;
    /**
     * The notify fields are plain ints. Nothing here limits them to a fixed set of values or links
     * them to the matching distance field.
     */
    private int oilChangeNotify;
    private int oilChangeYear;
    /**
     * riderSetting has a distance field and a notify field, but unlike oilChange and service it
     * has no day, month or year fields.
     */
    private int riderSettingDistance;
    private int riderSettingNotify;
    private int serviceDay;
    private int serviceDistance;
    private int serviceMonth;
    private int serviceNotify;
    private int serviceYear;

    public int realmGet$oilChangeDay() {
        return oilChangeDay;
    }

    public void realmSet$oilChangeDay(int value) {
        this.oilChangeDay = value;
    }

    public int realmGet$oilChangeDistance() {
        return oilChangeDistance;
    }

    public void realmSet$oilChangeDistance(int value) {
        this.oilChangeDistance = value;
    }

    public int realmGet$oilChangeMonth() {
        return oilChangeMonth;
    }

    public void realmSet$oilChangeMonth(int value) {
        this.oilChangeMonth = value;
    }

    public int realmGet$oilChangeNotify() {
        return oilChangeNotify;
    }

    public void realmSet$oilChangeNotify(int value) {
        this.oilChangeNotify = value;
    }

    public int realmGet$oilChangeYear() {
        return oilChangeYear;
    }

    public void realmSet$oilChangeYear(int value) {
        this.oilChangeYear = value;
    }

    public int realmGet$riderSettingDistance() {
        return riderSettingDistance;
    }

    public void realmSet$riderSettingDistance(int value) {
        this.riderSettingDistance = value;
    }

    public int realmGet$riderSettingNotify() {
        return riderSettingNotify;
    }

    public void realmSet$riderSettingNotify(int value) {
        this.riderSettingNotify = value;
    }

    public int realmGet$serviceDay() {
        return serviceDay;
    }

    public void realmSet$serviceDay(int value) {
        this.serviceDay = value;
    }

    public int realmGet$serviceDistance() {
        return serviceDistance;
    }

    public void realmSet$serviceDistance(int value) {
        this.serviceDistance = value;
    }

    public int realmGet$serviceMonth() {
        return serviceMonth;
    }

    public void realmSet$serviceMonth(int value) {
        this.serviceMonth = value;
    }

    public int realmGet$serviceNotify() {
        return serviceNotify;
    }

    public void realmSet$serviceNotify(int value) {
        this.serviceNotify = value;
    }

    public int realmGet$serviceYear() {
        return serviceYear;
    }

    public void realmSet$serviceYear(int value) {
        this.serviceYear = value;
    }
}
