/*
 * Stores one RenbeRia record for a vehicle: an identifier, a timestamp, fuel, odometer,
 * temperature, voltage and tire-pressure readings, and four integer unit codes. Extending
 * RealmObject lets the Realm library persist instances. Each public getter and setter goes through
 * a matching realmGet$ or realmSet$ method rather than the field itself, so a RealmObjectProxy
 * subclass can override those methods, while a plain instance simply reads and writes its fields.
 * setAll copies one record's identifier, timestamp and readings into another.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

public class RenbeRia extends RealmObject {
    /**
     * String identifier, copied as is by setAll; nothing in this class keeps it non-null or
     * unique.
     */
    private String vehicleID;
    private Date record_time;
    /**
     * Boxed Float, unlike the other numeric readings, so it can hold null. The primitive fields
     * below start at 0 on a new instance made with new.
     */
    private Float instant_fuel_consumption;
    private int odometer;
    private float water_temperature;
    private float boost_temperature;
    private float battery_voltage;
    /**
     * Integer unit codes stored alongside the readings; setAll does not copy any of these four, so
     * they keep whatever the target already holds.
     */
    private int mileage_unit;
    private int temperature_unit;
    private int pressure_unit;
    private int distance_unit;
    private int tire_pressure_fr;
    private int tire_pressure_rr;

    /**
     * When the instance is a RealmObjectProxy subclass, it asks the proxy to set up its object
     * context before any accessor runs. An instance created with new skips this branch and only
     * uses its own fields.
     */
    public RenbeRia() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors call realmGet$/realmSet$ instead of touching the field, so an override of
     * those methods in a proxy subclass takes effect; reading the field directly here would bypass
     * such an override.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public Date getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(Date record_time) {
        realmSet$record_time(record_time);
    }

    /**
     * Can return null because the field is a Float; unboxing the result into a float then throws
     * NullPointerException.
     */
    public Float getInstant_fuel_consumption() {
        return realmGet$instant_fuel_consumption();
    }

    public void setInstant_fuel_consumption(Float instant_fuel_consumption) {
        realmSet$instant_fuel_consumption(instant_fuel_consumption);
    }

    public int getOdometer() {
        return realmGet$odometer();
    }

    public void setOdometer(int odometer) {
        realmSet$odometer(odometer);
    }

    public float getWater_temperature() {
        return realmGet$water_temperature();
    }

    public void setWater_temperature(float water_temperature) {
        realmSet$water_temperature(water_temperature);
    }

    public float getBoost_temperature() {
        return realmGet$boost_temperature();
    }
    public void setBoost_temperature(float boost_temperature) {
        realmSet$boost_temperature(boost_temperature);
    }
    public float getBattery_voltage() {
        return realmGet$battery_voltage();
    }
    public void setBattery_voltage(float battery_voltage) {
        realmSet$battery_voltage(battery_voltage);
    }
    public int getMileage_unit() {
        return realmGet$mileage_unit();
    }
    public void setMileage_unit(int mileage_unit) {
        realmSet$mileage_unit(mileage_unit);
    }
    public int getTemperature_unit() {
        return realmGet$temperature_unit();
    }
    public void setTemperature_unit(int temperature_unit) {
        realmSet$temperature_unit(temperature_unit);
    }
    public int getPressure_unit() {
        return realmGet$pressure_unit();
    }
    public void setPressure_unit(int pressure_unit) {
        realmSet$pressure_unit(pressure_unit);
    }
    public int getDistance_unit() {
        return realmGet$distance_unit();
    }
    public void setDistance_unit(int distance_unit) {
        realmSet$distance_unit(distance_unit);
    }
    public int getTire_pressure_fr() {
        return realmGet$tire_pressure_fr();
    }
    public void setTire_pressure_fr(int tire_pressure_fr) {
        realmSet$tire_pressure_fr(tire_pressure_fr);
    }
    public int getTire_pressure_rr() {
        return realmGet$tire_pressure_rr();
    }

    public void setTire_pressure_rr(int tire_pressure_rr) {
        realmSet$tire_pressure_rr(tire_pressure_rr);
    }

    /**
     * Overwrites this object's identifier, timestamp and seven readings with otherObj's values
     * through the public setters, copying null as well. The four unit fields are left unchanged.
     * For example, copying a source with odometer 1200 and mileage_unit 2 into a target with
     * mileage_unit 1 leaves the target at odometer 1200 and mileage_unit 1. A null otherObj throws
     * NullPointerException on the first getter call.
     */
    public void setAll (RenbeRia otherObj) {
        this.setVehicleID(otherObj.getVehicleID());
        this.setRecord_time(otherObj.getRecord_time());
        this.setInstant_fuel_consumption(otherObj.getInstant_fuel_consumption());
        this.setOdometer(otherObj.getOdometer());
        this.setWater_temperature(otherObj.getWater_temperature());
        this.setBoost_temperature(otherObj.getBoost_temperature());
        this.setBattery_voltage(otherObj.getBattery_voltage());
        this.setTire_pressure_fr(otherObj.getTire_pressure_fr());
        this.setTire_pressure_rr(otherObj.getTire_pressure_rr());
    }

    /**
     * Field-level accessors that back the public getters and setters; in this class each one just
     * returns or assigns its field.
     */
    public float realmGet$battery_voltage() {
        return battery_voltage;
    }

    public void realmSet$battery_voltage(float value) {
        this.battery_voltage = value;
    }

    public float realmGet$boost_temperature() {
        return boost_temperature;
    }

    public void realmSet$boost_temperature(float value) {
        this.boost_temperature = value;
    }

    public float realmGet$water_temperature() {
        return water_temperature;
    }

    public void realmSet$water_temperature(float value) {
        this.water_temperature = value;
    }

    public int realmGet$distance_unit() {
        return distance_unit;
    }

    public void realmSet$distance_unit(int value) {
        this.distance_unit = value;
    }

    public int realmGet$mileage_unit() {
        return mileage_unit;
    }

    public void realmSet$mileage_unit(int value) {
        this.mileage_unit = value;
    }

    public int realmGet$odometer() {
        return odometer;
    }

    public void realmSet$odometer(int value) {
        this.odometer = value;
    }

    public int realmGet$pressure_unit() {
        return pressure_unit;
    }

    public void realmSet$pressure_unit(int value) {
        this.pressure_unit = value;
    }

    public int realmGet$temperature_unit() {
        return temperature_unit;
    }

    public void realmSet$temperature_unit(int value) {
        this.temperature_unit = value;
    }

    public int realmGet$tire_pressure_fr() {
        return tire_pressure_fr;
    }

    public void realmSet$tire_pressure_fr(int value) {
        this.tire_pressure_fr = value;
    }

    public int realmGet$tire_pressure_rr() {
        return tire_pressure_rr;
    }

    public void realmSet$tire_pressure_rr(int value) {
        this.tire_pressure_rr = value;
    }

    public Float realmGet$instant_fuel_consumption() {
        return instant_fuel_consumption;
    }

    public void realmSet$instant_fuel_consumption(Float value) {
        this.instant_fuel_consumption = value;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    public Date realmGet$record_time() {
        return record_time;
    }

    /**
     * Stores the given Date reference itself, so on a plain instance a later change to that Date
     * object is also seen through getRecord_time.
     */
    public void realmSet$record_time(Date value) {
        this.record_time = value;
    }
}
