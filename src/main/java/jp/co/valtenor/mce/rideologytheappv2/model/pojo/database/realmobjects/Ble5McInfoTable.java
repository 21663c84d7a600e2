/*
 * Ble5McInfoTable is a Realm model that stores one row of readings per vehicle and time: a vehicle
 * ID, a record time, a sequence number and fourteen numeric values. Every public getter and setter
 * goes through a realmGet$/realmSet$ pair instead of touching the field directly, and in this
 * class that pair just reads or writes the plain field. Because all access funnels through those
 * accessors, a RealmObjectProxy subclass that overrides them changes where every getter reads from
 * and every setter writes to. The constructor asks the object to inject its context only when the
 * instance is such a proxy.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Each private field below is one stored column, and nothing in this class checks or converts
 * values, so whatever a caller sets is stored unchanged.
 */
public class Ble5McInfoTable extends RealmObject {
  /**
   * These three fields identify a record: vehicleID and record_time are references that may be
   * null, while sequence_number is a primitive int that starts at 0 and can never be null.
   */
  private String vehicleID;
  private Date record_time;
  private int sequence_number;

  /**
   * Every measurement is a boxed Double or Integer, so null marks a value that was never set and
   * is kept apart from a real 0 or 0.0.
   */
  private Double total_fuel_consumption;
  private Double battery12V_FI_ECU;
  private Integer odometer;
  private Integer fuel_gage;
  private Double average_fuel_mileage;
  private Double battery12V_Meter;
  private Double tripA;
  private Double tripB;
  private Integer average_speed;
  private Integer outer_air_temperature;
  private Integer range_symbol;
  private Integer range;
  private Double fuel_consumption;
  private Integer total_time;

  /**
   * Copies all seventeen columns from the given instance into this one, reading through the
   * source's public getters and writing through this object's realmSet$ accessors. A null argument
   * throws NullPointerException on the first getter call. Passing this object itself rewrites each
   * field with its own value.
   */
  private void setAll(Ble5McInfoTable ble5McInfoTable) {
    realmSet$vehicleID(ble5McInfoTable.getVehicleID());
    realmSet$record_time(ble5McInfoTable.getRecord_time());
    realmSet$sequence_number(ble5McInfoTable.getSequence_number());
    realmSet$total_fuel_consumption(ble5McInfoTable.getTotal_fuel_consumption());
    realmSet$battery12V_FI_ECU(ble5McInfoTable.getBattery12V_FI_ECU());
    realmSet$odometer(ble5McInfoTable.getOdometer());
    realmSet$fuel_gage(ble5McInfoTable.getFuel_gage());
    realmSet$average_fuel_mileage(ble5McInfoTable.getAverage_fuel_mileage());
    realmSet$battery12V_Meter(ble5McInfoTable.getBattery12V_Meter());
    realmSet$tripA(ble5McInfoTable.getTripA());
    realmSet$tripB(ble5McInfoTable.getTripB());
    realmSet$average_speed(ble5McInfoTable.getAverage_speed());
    realmSet$outer_air_temperature(ble5McInfoTable.getOuter_air_temperature());
    realmSet$range_symbol(ble5McInfoTable.getRange_symbol());
    realmSet$range(ble5McInfoTable.getRange());
    realmSet$fuel_consumption(ble5McInfoTable.getFuel_consumption());
    realmSet$total_time(ble5McInfoTable.getTotal_time());
  }

  /**
   * Each public getter returns whatever its realmGet$ accessor gives back, so the getters stay
   * correct even when a subclass overrides those accessors.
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
   * This returns a primitive int, so a record whose sequence number was never set reads as 0
   * rather than null.
   */
  public int getSequence_number() {
    return realmGet$sequence_number();
  }

  public void setSequence_number(int sequence_number) {
    realmSet$sequence_number(sequence_number);
  }

  public Double getTotal_fuel_consumption() {
    return realmGet$total_fuel_consumption();
  }

  public void setTotal_fuel_consumption(Double total_fuel_consumption) {
    realmSet$total_fuel_consumption(total_fuel_consumption);
  }

  public Double getBattery12V_FI_ECU() {
    return realmGet$battery12V_FI_ECU();
  }

  public void setBattery12V_FI_ECU(Double battery12V_FI_ECU) {
    realmSet$battery12V_FI_ECU(battery12V_FI_ECU);
  }

  /**
   * The value may be null. A caller that unboxes it into int, for example int km = getOdometer(),
   * throws NullPointerException when the odometer was never set.
   */
  public Integer getOdometer() {
    return realmGet$odometer();
  }

  public void setOdometer(Integer odometer) {
    realmSet$odometer(odometer);
  }

  public Integer getFuel_gage() {
    return realmGet$fuel_gage();
  }

  public void setFuel_gage(Integer fuel_gage) {
    realmSet$fuel_gage(fuel_gage);
  }

  public Double getAverage_fuel_mileage() {
    return realmGet$average_fuel_mileage();
  }

  public void setAverage_fuel_mileage(Double average_fuel_mileage) {
    realmSet$average_fuel_mileage(average_fuel_mileage);
  }

  public Double getBattery12V_Meter() {
    return realmGet$battery12V_Meter();
  }

  public void setBattery12V_Meter(Double battery12V_Meter) {
    realmSet$battery12V_Meter(battery12V_Meter);
  }

  public Double getTripA() {
    return realmGet$tripA();
  }

  public void setTripA(Double tripA) {
    realmSet$tripA(tripA);
  }

  public Double getTripB() {
    return realmGet$tripB();
  }

  public void setTripB(Double tripB) {
    realmSet$tripB(tripB);
  }

  public Integer getAverage_speed() {
    return realmGet$average_speed();
  }

  public void setAverage_speed(Integer average_speed) {
    realmSet$average_speed(average_speed);
  }

  public Integer getOuter_air_temperature() {
    return realmGet$outer_air_temperature();
  }

  public void setOuter_air_temperature(Integer outer_air_temperature) {
    realmSet$outer_air_temperature(outer_air_temperature);
  }

  public Integer getRange_symbol() {
    return realmGet$range_symbol();
  }

  public void setRange_symbol(Integer range_symbol) {
    realmSet$range_symbol(range_symbol);
  }

  public Integer getRange() {
    return realmGet$range();
  }

  public void setRange(Integer range) {
    realmSet$range(range);
  }

  public Double getFuel_consumption() {
    return realmGet$fuel_consumption();
  }

  public void setFuel_consumption(Double fuel_consumption) {
    realmSet$fuel_consumption(fuel_consumption);
  }

  public Integer getTotal_time() {
    return realmGet$total_time();
  }

  public void setTotal_time(Integer total_time) {
    realmSet$total_time(total_time);
  }

  /**
   * A plain new Ble5McInfoTable() fails the instanceof test and skips the injection. Only a
   * RealmObjectProxy subclass instance gets realm$injectObjectContext called, before any field is
   * read.
   */
  public Ble5McInfoTable() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * In this class every realmGet$ accessor simply returns its field, and the public getters above
   * reach the field only through these accessors.
   */
  public String realmGet$vehicleID() {
    return this.vehicleID;
  }

  public Date realmGet$record_time() {
    return this.record_time;
  }

  /**
   * The primitive return type means this accessor can never yield null, unlike the boxed accessors
   * around it.
   */
  public int realmGet$sequence_number() {
    return this.sequence_number;
  }

  public Double realmGet$total_fuel_consumption() {
    return this.total_fuel_consumption;
  }

  public Double realmGet$battery12V_FI_ECU() {
    return this.battery12V_FI_ECU;
  }

  public Integer realmGet$odometer() {
    return this.odometer;
  }

  public Integer realmGet$fuel_gage() {
    return this.fuel_gage;
  }

  public Double realmGet$average_fuel_mileage() {
    return this.average_fuel_mileage;
  }

  public Double realmGet$battery12V_Meter() {
    return this.battery12V_Meter;
  }

  public Double realmGet$tripA() {
    return this.tripA;
  }

  public Double realmGet$tripB() {
    return this.tripB;
  }

  public Integer realmGet$average_speed() {
    return this.average_speed;
  }

  public Integer realmGet$outer_air_temperature() {
    return this.outer_air_temperature;
  }

  public Integer realmGet$range_symbol() {
    return this.range_symbol;
  }

  public Integer realmGet$range() {
    return this.range;
  }

  public Double realmGet$fuel_consumption() {
    return this.fuel_consumption;
  }

  public Integer realmGet$total_time() {
    return this.total_time;
  }

  /**
   * Each realmSet$ accessor assigns its argument straight to the field, keeping null as null, and
   * setAll plus every public setter write only through these.
   */
  public void realmSet$vehicleID(String vehicleID) {
    this.vehicleID = vehicleID;
  }

  public void realmSet$record_time(Date record_time) {
    this.record_time = record_time;
  }

  /**
   * This takes an int, so the sequence number cannot be cleared to null and can only be
   * overwritten.
   */
  public void realmSet$sequence_number(int sequence_number) {
    this.sequence_number = sequence_number;
  }

  public void realmSet$total_fuel_consumption(Double total_fuel_consumption) {
    this.total_fuel_consumption = total_fuel_consumption;
  }

  public void realmSet$battery12V_FI_ECU(Double battery12V_FI_ECU) {
    this.battery12V_FI_ECU = battery12V_FI_ECU;
  }

  public void realmSet$odometer(Integer odometer) {
    this.odometer = odometer;
  }

  public void realmSet$fuel_gage(Integer fuel_gage) {
    this.fuel_gage = fuel_gage;
  }

  public void realmSet$average_fuel_mileage(Double average_fuel_mileage) {
    this.average_fuel_mileage = average_fuel_mileage;
  }

  public void realmSet$battery12V_Meter(Double battery12V_Meter) {
    this.battery12V_Meter = battery12V_Meter;
  }

  public void realmSet$tripA(Double tripA) {
    this.tripA = tripA;
  }

  public void realmSet$tripB(Double tripB) {
    this.tripB = tripB;
  }

  public void realmSet$average_speed(Integer average_speed) {
    this.average_speed = average_speed;
  }

  public void realmSet$outer_air_temperature(Integer outer_air_temperature) {
    this.outer_air_temperature = outer_air_temperature;
  }

  public void realmSet$range_symbol(Integer range_symbol) {
    this.range_symbol = range_symbol;
  }

  public void realmSet$range(Integer range) {
    this.range = range;
  }

  public void realmSet$fuel_consumption(Double fuel_consumption) {
    this.fuel_consumption = fuel_consumption;
  }

  /**
   * Like every other boxed setter, this accepts null, which clears total_time back to the
   * never-set state.
   */
  public void realmSet$total_time(Integer total_time) {
    this.total_time = total_time;
  }

}
