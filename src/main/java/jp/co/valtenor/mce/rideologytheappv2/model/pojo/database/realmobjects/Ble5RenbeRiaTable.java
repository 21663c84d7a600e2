/*
 * Defines a Realm-persisted record of fifteen nullable values: a vehicle ID string, a Date, and
 * thirteen Integer or Double columns. Each public get/set pair forwards to a realmGet$/realmSet$
 * pair. That pair keeps the value in a field on a plain instance and can be overridden by a Realm
 * proxy to use the stored row. setALL overwrites every column from another instance, and the
 * constructor acts only when the object is a proxy.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * As a RealmObject it is either unmanaged, keeping values in the fields, or managed by a Realm,
 * where by Realm's rules every setter call must run inside a write transaction. No field carries a
 * primary-key annotation, so repeated vehicleID and record_time pairs are not rejected here.
 */
public class Ble5RenbeRiaTable extends RealmObject {
    /**
     * All columns are boxed or reference types and may be null. Unboxing a null Integer such as
     * odometer into an int throws NullPointerException.
     */
    private String vehicleID;
    private Date record_time;
    private Double total_distance_traveled;
    private Double engine_fuel_rate;
    private Integer water_temperature;
    private Integer oil_temperature;
    private Integer inlet_air_temperature;
    private Double instant_fuel_consumption;
    private Double tire_pressure_fr;
    private Double tire_pressure_rr;
    private Integer air_pressure_drop_fr;
    private Integer air_pressure_drop_rr;
    private Integer low_battery_voltage_fr;
    private Integer low_battery_voltage_rr;
    private Integer odometer;


    /**
     * Returns null, not 0, when no value has been set.
     */
    public Integer getOdometer() {
        return realmGet$odometer();
    }

    public void setOdometer(Integer odometer) {
        realmSet$odometer(odometer);
    }

    /**
     * The branch runs only for a proxy subclass; an instance built with new skips it and starts
     * with every field null.
     */
    public Ble5RenbeRiaTable() {
        // A managed proxy binds its Realm context on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter from here to setALL only forwards to its column's realmGet$ or
     * realmSet$ method, with no null or range check, so zero or negative values are stored as
     * given.
     */
    public Integer getAir_pressure_drop_fr() {
        return realmGet$air_pressure_drop_fr();
    }

    public void setAir_pressure_drop_fr(Integer air_pressure_drop_fr) {
        realmSet$air_pressure_drop_fr(air_pressure_drop_fr);
    }

    public Integer getAir_pressure_drop_rr() {
        return realmGet$air_pressure_drop_rr();
    }

    public void setAir_pressure_drop_rr(Integer air_pressure_drop_rr) {
        realmSet$air_pressure_drop_rr(air_pressure_drop_rr);
    }

    public Integer getLow_battery_voltage_fr() {
        return realmGet$low_battery_voltage_fr();
    }

    public void setLow_battery_voltage_fr(Integer low_battery_voltage_fr) {
        realmSet$low_battery_voltage_fr(low_battery_voltage_fr);
    }

    public Integer getLow_battery_voltage_rr() {
        return realmGet$low_battery_voltage_rr();
    }

    public void setLow_battery_voltage_rr(Integer low_battery_voltage_rr) {
        realmSet$low_battery_voltage_rr(low_battery_voltage_rr);
    }

    public Double getTire_pressure_fr() {
        return realmGet$tire_pressure_fr();
    }

    public void setTire_pressure_fr(Double tire_pressure_fr) {
        realmSet$tire_pressure_fr(tire_pressure_fr);
    }

    public Double getTire_pressure_rr() {
        return realmGet$tire_pressure_rr();
    }

    public void setTire_pressure_rr(Double tire_pressure_rr) {
        realmSet$tire_pressure_rr(tire_pressure_rr);
    }

    public Integer getInlet_air_temperature() {
        return realmGet$inlet_air_temperature();
    }

    public void setInlet_air_temperature(Integer inlet_air_temperature) {
        realmSet$inlet_air_temperature(inlet_air_temperature);
    }

    public Double getInstant_fuel_consumption() {
        return realmGet$instant_fuel_consumption();
    }

    public void setInstant_fuel_consumption(Double instant_fuel_consumption) {
        realmSet$instant_fuel_consumption(instant_fuel_consumption);
    }

    public Double getTotal_distance_traveled() {
        return realmGet$total_distance_traveled();
    }

    public void setTotal_distance_traveled(Double total_distance_traveled) {
        realmSet$total_distance_traveled(total_distance_traveled);
    }

    public Double getEngine_fuel_rate() {
        return realmGet$engine_fuel_rate();
    }

    public void setEngine_fuel_rate(Double engine_fuel_rate) {
        realmSet$engine_fuel_rate(engine_fuel_rate);
    }

    public Integer getWater_temperature() {
        return realmGet$water_temperature();
    }

    public void setWater_temperature(Integer water_temperature) {
        realmSet$water_temperature(water_temperature);
    }

    public Integer getOil_temperature() {
        return realmGet$oil_temperature();
    }

    public void setOil_temperature(Integer oil_temperature) {
        realmSet$oil_temperature(oil_temperature);
    }

    /**
     * On an unmanaged instance the stored Date object itself comes back, so changing it changes
     * this record.
     */
    public Date getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(Date record_time) {
        realmSet$record_time(record_time);
    }

    /**
     * The vehicle ID may be null or empty; nothing here validates it.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    /**
     * Copies all fifteen columns from table into this object through getters and setters, nulls
     * included: if this object's odometer is 1200 and table's is null, odometer ends up null. A
     * null table throws NullPointerException at the first getter, before any column changes. When
     * this object is managed, the call belongs inside a write transaction. On an unmanaged object,
     * an exception part-way leaves the earlier columns already overwritten.
     */
    public void setALL(Ble5RenbeRiaTable table){
        this.setVehicleID(table.getVehicleID());
        this.setRecord_time(table.getRecord_time());
        this.setTotal_distance_traveled(table.getTotal_distance_traveled());
        this.setEngine_fuel_rate(table.getEngine_fuel_rate());
        this.setWater_temperature(table.getWater_temperature());
        this.setOil_temperature(table.getOil_temperature());
        this.setInlet_air_temperature(table.getInlet_air_temperature());
        this.setInstant_fuel_consumption(table.getInstant_fuel_consumption());
        this.setTire_pressure_fr(table.getTire_pressure_fr());
        this.setTire_pressure_rr(table.getTire_pressure_rr());
        this.setAir_pressure_drop_fr(table.getAir_pressure_drop_fr());
        this.setAir_pressure_drop_rr(table.getAir_pressure_drop_rr());
        this.setLow_battery_voltage_fr(table.getLow_battery_voltage_fr());
        this.setLow_battery_voltage_rr(table.getLow_battery_voltage_rr());
        // A new column needs a line here too; any column left out keeps its old value after the
        // copy.
        this.setOdometer(table.getOdometer());
    }


    /**
     * These are the field-level accessors. The public methods go through them instead of the
     * fields, so a proxy subclass can redirect a column by overriding its pair.
     */
    public Integer realmGet$air_pressure_drop_fr() {
        return air_pressure_drop_fr;
    }

    public void realmSet$air_pressure_drop_fr(Integer air_pressure_drop_fr) {
        this.air_pressure_drop_fr = air_pressure_drop_fr;
    }

    public Integer realmGet$air_pressure_drop_rr() {
        return air_pressure_drop_rr;
    }

    public void realmSet$air_pressure_drop_rr(Integer air_pressure_drop_rr) {
        this.air_pressure_drop_rr = air_pressure_drop_rr;
    }

    public Integer realmGet$low_battery_voltage_fr() {
        return low_battery_voltage_fr;
    }

    public void realmSet$low_battery_voltage_fr(Integer low_battery_voltage_fr) {
        this.low_battery_voltage_fr = low_battery_voltage_fr;
    }

    public Integer realmGet$low_battery_voltage_rr() {
        return low_battery_voltage_rr;
    }

    public void realmSet$low_battery_voltage_rr(Integer low_battery_voltage_rr) {
        this.low_battery_voltage_rr = low_battery_voltage_rr;
    }

    public Double realmGet$tire_pressure_fr() {
        return tire_pressure_fr;
    }

    public void realmSet$tire_pressure_fr(Double tire_pressure_fr) {
        this.tire_pressure_fr = tire_pressure_fr;
    }

    public Double realmGet$tire_pressure_rr() {
        return tire_pressure_rr;
    }

    public void realmSet$tire_pressure_rr(Double tire_pressure_rr) {
        this.tire_pressure_rr = tire_pressure_rr;
    }

    public Integer realmGet$inlet_air_temperature() {
        return inlet_air_temperature;
    }

    public void realmSet$inlet_air_temperature(Integer inlet_air_temperature) {
        this.inlet_air_temperature = inlet_air_temperature;
    }

    public Double realmGet$instant_fuel_consumption() {
        return instant_fuel_consumption;
    }

    public void realmSet$instant_fuel_consumption(Double instant_fuel_consumption) {
        this.instant_fuel_consumption = instant_fuel_consumption;
    }

    public Double realmGet$total_distance_traveled() {
        return total_distance_traveled;
    }

    public void realmSet$total_distance_traveled(Double total_distance_traveled) {
        this.total_distance_traveled = total_distance_traveled;
    }

    public Double realmGet$engine_fuel_rate() {
        return engine_fuel_rate;
    }

    public void realmSet$engine_fuel_rate(Double engine_fuel_rate) {
        this.engine_fuel_rate = engine_fuel_rate;
    }

    public Integer realmGet$water_temperature() {
        return water_temperature;
    }

    public void realmSet$water_temperature(Integer water_temperature) {
        this.water_temperature = water_temperature;
    }

    public Integer realmGet$oil_temperature() {
        return oil_temperature;
    }

    public void realmSet$oil_temperature(Integer oil_temperature) {
        this.oil_temperature = oil_temperature;
    }

    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date record_time) {
        this.record_time = record_time;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * Returns the field as is, so a fresh unmanaged object gives null until setOdometer or setALL
     * sets it.
     */
    public Integer realmGet$odometer() {
        return odometer;
    }

    /**
     * Assigns the argument unchanged; null clears the column on an unmanaged instance.
     */
    public void realmSet$odometer(Integer odometer) {
        this.odometer = odometer;
    }

}
