package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm stores each field as a column, so renaming or retyping a field changes the schema. Boxed
 * fields may hold null. Primitive fields read 0 until they are set.
 */
public class RenbeRia extends RealmObject {
    private String vehicleID;
    private Date record_time;
    /**
     * This is the only reading here that may be null. Callers must check it before unboxing to
     * float, or they get a NullPointerException.
     */
    private Float instant_fuel_consumption;
    private int odometer;
    private float water_temperature;
    private float boost_temperature;
    private float battery_voltage;
    private int mileage_unit;
    private int temperature_unit;
    private int pressure_unit;
    private int distance_unit;
    private int tire_pressure_fr;
    private int tire_pressure_rr;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public RenbeRia() {
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Date getRecord_time() {
        return record_time;
    }

    public void setRecord_time(Date record_time) {
        this.record_time = record_time;
    }

    public Float getInstant_fuel_consumption() {
        return instant_fuel_consumption;
    }

    public void setInstant_fuel_consumption(Float instant_fuel_consumption) {
        this.instant_fuel_consumption = instant_fuel_consumption;
    }

    public int getOdometer() {
        return odometer;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public float getWater_temperature() {
        return water_temperature;
    }

    public void setWater_temperature(float water_temperature) {
        this.water_temperature = water_temperature;
    }

    public float getBoost_temperature() {
        return boost_temperature;
    }
    public void setBoost_temperature(float boost_temperature) {
        this.boost_temperature = boost_temperature;
    }
    public float getBattery_voltage() {
        return battery_voltage;
    }
    public void setBattery_voltage(float battery_voltage) {
        this.battery_voltage = battery_voltage;
    }
    public int getMileage_unit() {
        return mileage_unit;
    }
    public void setMileage_unit(int mileage_unit) {
        this.mileage_unit = mileage_unit;
    }
    public int getTemperature_unit() {
        return temperature_unit;
    }
    public void setTemperature_unit(int temperature_unit) {
        this.temperature_unit = temperature_unit;
    }
    public int getPressure_unit() {
        return pressure_unit;
    }
    public void setPressure_unit(int pressure_unit) {
        this.pressure_unit = pressure_unit;
    }
    public int getDistance_unit() {
        return distance_unit;
    }
    public void setDistance_unit(int distance_unit) {
        this.distance_unit = distance_unit;
    }
    public int getTire_pressure_fr() {
        return tire_pressure_fr;
    }
    public void setTire_pressure_fr(int tire_pressure_fr) {
        this.tire_pressure_fr = tire_pressure_fr;
    }
    public int getTire_pressure_rr() {
        return tire_pressure_rr;
    }

    public void setTire_pressure_rr(int tire_pressure_rr) {
        this.tire_pressure_rr = tire_pressure_rr;
    }

    /**
     * Copies vehicleID, record_time and the readings from otherObj. mileage_unit,
     * temperature_unit, pressure_unit and distance_unit are not copied and keep this object's
     * values. A null otherObj throws NullPointerException.
     */
    public void setAll (RenbeRia otherObj) {
        this.vehicleID                  = otherObj.getVehicleID();
        this.record_time                = otherObj.getRecord_time();
        this.instant_fuel_consumption   = otherObj.getInstant_fuel_consumption();
        this.odometer                   = otherObj.getOdometer();
        this.water_temperature          = otherObj.getWater_temperature();
        this.boost_temperature          = otherObj.getBoost_temperature();
        this.battery_voltage            = otherObj.getBattery_voltage();
        this.tire_pressure_fr           = otherObj.getTire_pressure_fr();
        this.tire_pressure_rr           = otherObj.getTire_pressure_rr();
    }
}
