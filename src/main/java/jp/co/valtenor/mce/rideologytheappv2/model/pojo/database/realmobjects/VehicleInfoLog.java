/*
 * Records one snapshot of vehicle figures as a Realm object, stamped with a vehicle ID and a Date.
 * The figures are an odometer, two trip values, averages, left and right lean-angle maxima, fuel
 * values, a range, a gps list and two unit strings. Public getters and setters forward to
 * realmGet$/realmSet$ accessors, which on this class read and write the private fields, so a
 * RealmObjectProxy subclass can override them. setAll overwrites all sixteen fields from another
 * instance through that same path.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import java.util.Date;

public class VehicleInfoLog extends RealmObject{

    /**
     * Every field is a reference type: String, Date, boxed Integer or Float, or RealmList. Any of
     * them can be null, and an instance made with new starts with all sixteen null.
     */
    private String vehicleID;
    /**
     * Date is mutable. On plain instances, setRecord_time and setAll store the caller's Date
     * object itself, so changing that object later also changes this record's time.
     */
    private Date record_time;
    /**
     * Assigning a getter's result to a primitive unboxes it, so int v = getOdometer() on a fresh
     * instance throws NullPointerException. The same holds for every Integer and Float field here.
     */
    private Integer odometer;
    private Float trip_a;
    private Float trip_b;
    private Float gas_mileage_ave;
    private Integer max_lean_angle_L;
    private Integer max_lean_angle_R;
    private Integer total_time;
    private Integer fuel_gauge;
    private Float fuel_consumption;
    private Integer range;
    private Integer speed_ave;
    /**
     * The element type RealmFloat appears only on getGps and realmSet$gps. The field, setGps and
     * realmGet$gps use the raw RealmList type, so the compiler does not check what callers put in
     * the list.
     */
    private RealmList gps;
    /**
     * distance_unit and mileage_unit are plain strings; no method here checks them or relates them
     * to the numeric fields.
     */
    private String distance_unit;
    private String mileage_unit;


    public VehicleInfoLog() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    public Integer getOdometer() {
        return realmGet$odometer();
    }

    public void setOdometer(Integer odometer) {
        realmSet$odometer(odometer);
    }

    public Float getTrip_a() {
        return realmGet$trip_a();
    }

    public void setTrip_a(Float trip_a) {
        realmSet$trip_a(trip_a);
    }

    public Float getTrip_b() {
        return realmGet$trip_b();
    }

    public void setTrip_b(Float trip_b) {
        realmSet$trip_b(trip_b);
    }

    public Float getGas_mileage_ave() {
        return realmGet$gas_mileage_ave();
    }

    public void setGas_mileage_ave(Float gas_mileage_ave) {
        realmSet$gas_mileage_ave(gas_mileage_ave);
    }

    public Integer getMax_lean_angle_L() {
        return realmGet$max_lean_angle_L();
    }

    public void setMax_lean_angle_L(Integer max_lean_angle_L) {
        realmSet$max_lean_angle_L(max_lean_angle_L);
    }

    public Integer getMax_lean_angle_R() {
        return realmGet$max_lean_angle_R();
    }

    public void setMax_lean_angle_R(Integer max_lean_angle_R) {
        realmSet$max_lean_angle_R(max_lean_angle_R);
    }

    public Integer getTotal_time() {
        return realmGet$total_time();
    }

    public void setTotal_time(Integer total_time) {
        realmSet$total_time(total_time);
    }

    public Integer getFuel_gauge() {
        return realmGet$fuel_gauge();
    }

    public void setFuel_gauge(Integer fuel_gauge) {
        realmSet$fuel_gauge(fuel_gauge);
    }

    public Float getFuel_consumption() {
        return realmGet$fuel_consumption();
    }

    public void setFuel_consumption(Float fuel_consumption) {
        realmSet$fuel_consumption(fuel_consumption);
    }

    public Integer getRange() {
        return realmGet$range();
    }

    public void setRange(Integer range) {
        realmSet$range(range);
    }

    public Integer getSpeed_ave() {
        return realmGet$speed_ave();
    }

    public void setSpeed_ave(Integer speed_ave) {
        realmSet$speed_ave(speed_ave);
    }

    /**
     * Returns the stored list itself, so on a plain instance, adding to the result changes this
     * object's gps. It returns null when no list was set.
     */
    public RealmList<RealmFloat> getGps() {
        return realmGet$gps();
    }

    public void setGps(RealmList gps) {
        realmSet$gps(gps);
    }

    public String getDistance_unit() {
        return realmGet$distance_unit();
    }

    public void setDistance_unit(String distance_unit) {
        realmSet$distance_unit(distance_unit);
    }

    public String getMileage_unit() {
        return realmGet$mileage_unit();
    }

    public void setMileage_unit(String mileage_unit) {
        realmSet$mileage_unit(mileage_unit);
    }

    /**
     * Overwrites all sixteen fields from the argument, reading its public getters and writing
     * through this object's realmSet$ accessors. A null argument throws NullPointerException
     * before any field changes. On plain instances the copy is shallow: record_time and gps end up
     * as the same Date and list objects as the source's, so a later change to either shows in both
     * records.
     */
    public void setAll(VehicleInfoLog vehicleInfoLog) {
        // vehicleID is copied as well, so afterwards this object carries the source's vehicle ID.
        realmSet$vehicleID(vehicleInfoLog.getVehicleID());
        realmSet$record_time(vehicleInfoLog.getRecord_time());
        realmSet$odometer(vehicleInfoLog.getOdometer());
        realmSet$trip_a(vehicleInfoLog.getTrip_a());
        realmSet$trip_b(vehicleInfoLog.getTrip_b());
        realmSet$gas_mileage_ave(vehicleInfoLog.getGas_mileage_ave());
        realmSet$max_lean_angle_L(vehicleInfoLog.getMax_lean_angle_L());
        realmSet$max_lean_angle_R(vehicleInfoLog.getMax_lean_angle_R());
        realmSet$total_time(vehicleInfoLog.getTotal_time());
        realmSet$fuel_gauge(vehicleInfoLog.getFuel_gauge());
        realmSet$fuel_consumption(vehicleInfoLog.getFuel_consumption());
        realmSet$range(vehicleInfoLog.getRange());
        realmSet$speed_ave(vehicleInfoLog.getSpeed_ave());
        realmSet$gps(vehicleInfoLog.getGps());
        realmSet$distance_unit(vehicleInfoLog.getDistance_unit());
        realmSet$mileage_unit(vehicleInfoLog.getMileage_unit());
    }

    /**
     * The realmGet$ and realmSet$ methods from here to the end are the only members that touch the
     * fields directly. Each returns or assigns its field as is, null included.
     */
    public String realmGet$distance_unit() {
        return distance_unit;
    }

    public Float realmGet$fuel_consumption() {
        return fuel_consumption;
    }

    public Integer realmGet$fuel_gauge() {
        return fuel_gauge;
    }

    public Float realmGet$gas_mileage_ave() {
        return gas_mileage_ave;
    }

    /**
     * Raw return type; getGps hands it out as RealmList<RealmFloat> through an unchecked
     * conversion.
     */
    public RealmList realmGet$gps() {
        return gps;
    }

    public Integer realmGet$max_lean_angle_L() {
        return max_lean_angle_L;
    }

    public Integer realmGet$max_lean_angle_R() {
        return max_lean_angle_R;
    }

    public String realmGet$mileage_unit() {
        return mileage_unit;
    }

    public Integer realmGet$odometer() {
        return odometer;
    }

    public Integer realmGet$range() {
        return range;
    }

    public Date realmGet$record_time() {
        return record_time;
    }

    public Integer realmGet$speed_ave() {
        return speed_ave;
    }

    public Integer realmGet$total_time() {
        return total_time;
    }

    public Float realmGet$trip_a() {
        return trip_a;
    }

    public Float realmGet$trip_b() {
        return trip_b;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$distance_unit(String distance_unit) {
        this.distance_unit = distance_unit;
    }

    public void realmSet$fuel_consumption(Float fuel_consumption) {
        this.fuel_consumption = fuel_consumption;
    }

    public void realmSet$fuel_gauge(Integer fuel_gauge) {
        this.fuel_gauge = fuel_gauge;
    }

    public void realmSet$gas_mileage_ave(Float gas_mileage_ave) {
        this.gas_mileage_ave = gas_mileage_ave;
    }

    /**
     * Declared with RealmList<RealmFloat>, yet setGps and setAll pass it a raw RealmList, which
     * compiles as an unchecked call.
     */
    public void realmSet$gps(RealmList<RealmFloat> gps) {
        this.gps = gps;
    }

    public void realmSet$max_lean_angle_L(Integer max_lean_angle_L) {
        this.max_lean_angle_L = max_lean_angle_L;
    }

    public void realmSet$max_lean_angle_R(Integer max_lean_angle_R) {
        this.max_lean_angle_R = max_lean_angle_R;
    }

    public void realmSet$mileage_unit(String mileage_unit) {
        this.mileage_unit = mileage_unit;
    }

    public void realmSet$odometer(Integer odometer) {
        this.odometer = odometer;
    }

    public void realmSet$range(Integer range) {
        this.range = range;
    }

    public void realmSet$record_time(Date record_time) {
        this.record_time = record_time;
    }

    public void realmSet$speed_ave(Integer speed_ave) {
        this.speed_ave = speed_ave;
    }

    public void realmSet$total_time(Integer total_time) {
        this.total_time = total_time;
    }

    public void realmSet$trip_a(Float trip_a) {
        this.trip_a = trip_a;
    }

    public void realmSet$trip_b(Float trip_b) {
        this.trip_b = trip_b;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
