/*
 * Holds one set of battery and trip readings for a vehicle as a Realm-persisted object, identified
 * by the vehicleID string. Most readings are int fields behind getX/setX pairs, while vehicleID,
 * range, tripA and tripB use the realmGet$/realmSet$ form. In this class every accessor only reads
 * or writes its own field, so fields are independent and no call order matters.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class BatteryStatus extends RealmObject {

    /**
     * This is the only reference field and stays null until assigned, while every int field starts
     * at 0, so a reading that was never set cannot be told apart from a real zero.
     */
    public String vehicleID;
    public int tripA;
    public int tripB;

    public int packTemp;
    public int socPercent;
    public int cellVoltage;
    public int cellTemp;
    public int maxTorque;
    public int regenKwh;
    public int energyKwh;
    public int range;
    public int chargeCycles;

    public BatteryStatus() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getEnergyKwh() {
        return energyKwh;
    }

    public int getCellVoltage() {
        return cellVoltage;
    }

    public int getCellTemp() {
        return cellTemp;
    }

    public int getChargeCycles() {
        return chargeCycles;
    }

    public int getMaxTorque() {
        return maxTorque;
    }


    public int getSocPercent() { return socPercent; }


    public int getRegenKwh() { return regenKwh; }

    public int getPackTemp() { return packTemp; }

    public void setEnergyKwh(int energyKwh) {
        this.energyKwh = energyKwh;
    }

    public void setCellVoltage(int cellVoltage) {
        this.cellVoltage = cellVoltage;
    }

    public void setCellTemp(int cellTemp) {
        this.cellTemp = cellTemp;
    }

    public void setChargeCycles(int chargeCycles) {
        this.chargeCycles = chargeCycles;
    }


    public void setMaxTorque(int maxTorque) {
        this.maxTorque = maxTorque;
    }

    /**
     * Stores the value with no range check, so setSocPercent(150) or a negative value is kept
     * exactly as given.
     */
    public void setSocPercent(int socPercent) {
        this.socPercent = socPercent;
    }


    public void setRegenKwh(int regenKwh) {
        this.regenKwh = regenKwh;
    }

    public void setPackTemp(int packTemp) {
        this.packTemp = packTemp;
    }

    public int realmGet$range() {
        return range;
    }

    public int realmGet$tripA() {
        return tripA;
    }

    public int realmGet$tripB() {
        return tripB;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$range(int range) {
        this.range = range;
    }

    public void realmSet$tripA(int tripA) {
        this.tripA = tripA;
    }

    public void realmSet$tripB(int tripB) {
        this.tripB = tripB;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
