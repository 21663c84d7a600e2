package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for trip totals and electrical readings. Unlike the riding log models, each record
 * holds only vehicleID and has no record time or log type.
 */
public class TripStats2 extends RealmObject {

    public String vehicleID;
    /**
     * Every numeric field is a plain int that starts at 0. An unset value cannot be told from
     * zero, and any scaling is left to the code that writes it.
     */
    public int voltage;

    public int powerOutput;
    public int energyUsed;
    public int tripDistance;
    public int tripTime;
    public int maxSpeed;
    public int averageSpeed;

    public int chargeLevel;
    public int current;

    public int torque;
    public int regenEnergy;
    public int temperature;

    /**
     * Realm needs a public no-argument constructor, so keep it when adding others.
     */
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

    /**
     * vehicleID is the only field here with realmGet$/realmSet$ accessors; the int fields use
     * getX/setX.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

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

}
