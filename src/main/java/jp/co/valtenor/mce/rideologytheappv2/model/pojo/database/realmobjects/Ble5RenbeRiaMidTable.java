/*
 * Defines a Realm-persisted record of twenty-five nullable values: a vehicle ID string, a Date,
 * and twenty-three Integer or Double columns. Callers read and write through the public get/set
 * pairs, and each pair only forwards to a matching realmGet$ or realmSet$ accessor. On a plain
 * instance those accessors touch the Java fields, while a Realm proxy instance can override them
 * to read and write the stored row instead. setAll overwrites every column of the receiver from
 * another instance, and the constructor does work only when the object is such a proxy.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Extending RealmObject makes each instance either unmanaged (built with new, values held in the
 * fields below) or managed by a Realm. In the managed case changes go to the database and, by
 * Realm's rules, must happen inside a write transaction.
 */
public class Ble5RenbeRiaMidTable extends RealmObject {
    /**
     * Every column uses a boxed or reference type, so any of them may be null and means no value.
     * Code that unboxes an Integer or Double from a getter must check for null first or it throws
     * NullPointerException.
     */
    private String vehicleID;
    /**
     * No field here carries a primary-key annotation, so nothing in this class stops two rows with
     * the same vehicleID and record_time from both existing.
     */
    private Date record_time;
    private Double status_fuel_injection;
    private Integer wheel_speed;
    private Integer engine_RPM;
    private Integer gear_position;
    private Double rider_throttle_input;
    private Double mecha_throttle_input;
    private Double acceleration;
    private Double lean_angle;

    /**
     * These columns are handled exactly like those above. A new column needs a field, a get/set
     * pair, a realmGet$/realmSet$ pair and a line in setAll, or setAll will leave it untouched.
     */
    private Integer wheelie_flag;
    private Double wheelie_angle;
    private Integer tcs_level_hb;
    private Integer tcs_level_lb;
    private Integer rider_torque_request;
    private Integer engine_torque_request;
    private Integer engine_torque_actual;
    private Integer abs_cpl_insp_mode;
    private Integer abs_system_error;
    private Integer abs_front_status;
    private Integer abs_rear_status;
    private Double front_brake_pressure_caliper;
    private Integer abs_target;
    private Integer abs_indicator;
    private Integer switching_info;

    /**
     * Copies all twenty-five columns from table into this object by calling each of table's
     * getters and this object's setters in turn, so either side may be managed or unmanaged. Null
     * values are copied too: if this object holds wheel_speed 42 and table holds null, wheel_speed
     * is null afterwards. A null table throws NullPointerException at the first getter, before
     * anything changes. The record_time Date is passed on as table returns it, without being
     * cloned here.
     */
    public void setAll(Ble5RenbeRiaMidTable table){
        // If this object is managed, each setter writes through to the database, so the whole call
        // belongs inside one write transaction. On an unmanaged object, an exception part-way
        // leaves the earlier columns already overwritten.
        this.setVehicleID(table.getVehicleID());
        this.setRecord_time(table.getRecord_time());
        this.setStatus_fuel_injection(table.getStatus_fuel_injection());
        this.setWheel_speed(table.getWheel_speed());
        this.setEngine_RPM(table.getEngine_RPM());
        this.setGear_position(table.getGear_position());
        this.setRider_throttle_input(table.getRider_throttle_input());
        this.setMecha_throttle_input(table.getMecha_throttle_input());
        this.setAcceleration(table.getAcceleration());
        this.setLean_angle(table.getLean_angle());
        this.setWheelie_flag(table.getWheelie_flag());
        this.setWheelie_angle(table.getWheelie_angle());
        this.setTcs_level_hb(table.getTcs_level_hb());
        this.setTcs_level_lb(table.getTcs_level_lb());
        this.setRider_torque_request(table.getRider_torque_request());
        this.setEngine_torque_request(table.getEngine_torque_request());
        this.setEngine_torque_actual(table.getEngine_torque_actual());
        this.setAbs_cpl_insp_mode(table.getAbs_cpl_insp_mode());
        this.setAbs_system_error(table.getAbs_system_error());
        this.setAbs_front_status(table.getAbs_front_status());
        this.setAbs_rear_status(table.getAbs_rear_status());
        this.setFront_brake_pressure_caliper(table.getFront_brake_pressure_caliper());
        this.setAbs_target(table.getAbs_target());
        this.setAbs_indicator(table.getAbs_indicator());
        // The copy order has no effect on the result, because no setter reads another column.
        this.setSwitching_info(table.getSwitching_info());
    }

    /**
     * Each public getter and setter in this block only forwards to the realmGet$ or realmSet$
     * method of the same column. Behaviour therefore depends on which of those runs: the plain
     * field access below, or a proxy's override.
     */
    public Integer getAbs_indicator() {
        return realmGet$abs_indicator();
    }

    /**
     * Accepts null and stores the value with no range check, so zero and negative numbers are kept
     * as given.
     */
    public void setAbs_indicator(Integer abs_indicator) {
        realmSet$abs_indicator(abs_indicator);
    }

    public Integer getAbs_target() {
        return realmGet$abs_target();
    }

    public void setAbs_target(Integer abs_target) {
        realmSet$abs_target(abs_target);
    }

    public Double getFront_brake_pressure_caliper() {
        return realmGet$front_brake_pressure_caliper();
    }

    public void setFront_brake_pressure_caliper(Double front_brake_pressure_caliper) {
        realmSet$front_brake_pressure_caliper(front_brake_pressure_caliper);
    }

    public Integer getAbs_rear_status() {
        return realmGet$abs_rear_status();
    }

    public void setAbs_rear_status(Integer abs_rear_status) {
        realmSet$abs_rear_status(abs_rear_status);
    }

    public Integer getAbs_front_status() {
        return realmGet$abs_front_status();
    }

    public void setAbs_front_status(Integer abs_front_status) {
        realmSet$abs_front_status(abs_front_status);
    }

    public Integer getAbs_system_error() {
        return realmGet$abs_system_error();
    }

    public void setAbs_system_error(Integer abs_system_error) {
        realmSet$abs_system_error(abs_system_error);
    }

    public Integer getAbs_cpl_insp_mode() {
        return realmGet$abs_cpl_insp_mode();
    }

    public void setAbs_cpl_insp_mode(Integer abs_cpl_insp_mode) {
        realmSet$abs_cpl_insp_mode(abs_cpl_insp_mode);
    }

    public Integer getEngine_torque_actual() {
        return realmGet$engine_torque_actual();
    }

    public void setEngine_torque_actual(Integer engine_torque_actual) {
        realmSet$engine_torque_actual(engine_torque_actual);
    }

    public Integer getEngine_torque_request() {
        return realmGet$engine_torque_request();
    }

    public void setEngine_torque_request(Integer engine_torque_request) {
        realmSet$engine_torque_request(engine_torque_request);
    }

    public Integer getRider_torque_request() {
        return realmGet$rider_torque_request();
    }

    public void setRider_torque_request(Integer rider_torque_request) {
        realmSet$rider_torque_request(rider_torque_request);
    }

    public Integer getTcs_level_lb() {
        return realmGet$tcs_level_lb();
    }

    public void setTcs_level_lb(Integer tcs_level_lb) {
        realmSet$tcs_level_lb(tcs_level_lb);
    }

    public Integer getTcs_level_hb() {
        return realmGet$tcs_level_hb();
    }

    public void setTcs_level_hb(Integer tcs_level_hb) {
        realmSet$tcs_level_hb(tcs_level_hb);
    }

    public Double getWheelie_angle() {
        return realmGet$wheelie_angle();
    }

    public void setWheelie_angle(Double wheelie_angle) {
        realmSet$wheelie_angle(wheelie_angle);
    }

    public Integer getWheelie_flag() {
        return realmGet$wheelie_flag();
    }

    public void setWheelie_flag(Integer wheelie_flag) {
        realmSet$wheelie_flag(wheelie_flag);
    }

    public Double getLean_angle() {
        return realmGet$lean_angle();
    }

    public void setLean_angle(Double lean_angle) {
        realmSet$lean_angle(lean_angle);
    }

    public Double getAcceleration() {
        return realmGet$acceleration();
    }

    public void setAcceleration(Double acceleration) {
        realmSet$acceleration(acceleration);
    }

    public Double getMecha_throttle_input() {
        return realmGet$mecha_throttle_input();
    }

    public void setMecha_throttle_input(Double mecha_throttle_input) {
        realmSet$mecha_throttle_input(mecha_throttle_input);
    }

    public Double getRider_throttle_input() {
        return realmGet$rider_throttle_input();
    }

    public void setRider_throttle_input(Double rider_throttle_input) {
        realmSet$rider_throttle_input(rider_throttle_input);
    }

    public Integer getGear_position() {
        return realmGet$gear_position();
    }

    public void setGear_position(Integer gear_position) {
        realmSet$gear_position(gear_position);
    }

    public Integer getEngine_RPM() {
        return realmGet$engine_RPM();
    }

    public void setEngine_RPM(Integer engine_RPM) {
        realmSet$engine_RPM(engine_RPM);
    }

    public Integer getWheel_speed() {
        return realmGet$wheel_speed();
    }

    public void setWheel_speed(Integer wheel_speed) {
        realmSet$wheel_speed(wheel_speed);
    }

    public Double getStatus_fuel_injection() {
        return realmGet$status_fuel_injection();
    }

    public void setStatus_fuel_injection(Double status_fuel_injection) {
        realmSet$status_fuel_injection(status_fuel_injection);
    }

    /**
     * On an unmanaged instance this returns the stored Date object itself, so a caller that
     * mutates it also changes this record's record_time.
     */
    public Date getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(Date record_time) {
        realmSet$record_time(record_time);
    }

    /**
     * The vehicle ID may be any String, including null or empty; nothing here trims or validates
     * it.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public Integer getSwitching_info() {
        return realmGet$switching_info();
    }

    public void setSwitching_info(Integer switching_info) {
        realmSet$switching_info(switching_info);
    }


    /**
     * An object created with new is a plain subclass instance, so the instanceof test is false and
     * nothing happens; only a proxy subclass instance enters the branch.
     */
    public Ble5RenbeRiaMidTable() {
        // A managed proxy binds its Realm context on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These are the field-level accessors. The public methods above go through them rather than
     * the fields, which lets a proxy subclass redirect every read and write of a column by
     * overriding its pair here.
     */
    public Integer realmGet$abs_indicator() {
        return abs_indicator;
    }

    public void realmSet$abs_indicator(Integer abs_indicator) {
        this.abs_indicator = abs_indicator;
    }

    public Integer realmGet$abs_target() {
        return abs_target;
    }

    public void realmSet$abs_target(Integer abs_target) {
        this.abs_target = abs_target;
    }

    public Double realmGet$front_brake_pressure_caliper() {
        return front_brake_pressure_caliper;
    }

    public void realmSet$front_brake_pressure_caliper(Double front_brake_pressure_caliper) {
        this.front_brake_pressure_caliper = front_brake_pressure_caliper;
    }

    public Integer realmGet$abs_rear_status() {
        return abs_rear_status;
    }

    public void realmSet$abs_rear_status(Integer abs_rear_status) {
        this.abs_rear_status = abs_rear_status;
    }

    public Integer realmGet$abs_front_status() {
        return abs_front_status;
    }

    public void realmSet$abs_front_status(Integer abs_front_status) {
        this.abs_front_status = abs_front_status;
    }

    public Integer realmGet$abs_system_error() {
        return abs_system_error;
    }

    public void realmSet$abs_system_error(Integer abs_system_error) {
        this.abs_system_error = abs_system_error;
    }

    public Integer realmGet$abs_cpl_insp_mode() {
        return abs_cpl_insp_mode;
    }

    public void realmSet$abs_cpl_insp_mode(Integer abs_cpl_insp_mode) {
        this.abs_cpl_insp_mode = abs_cpl_insp_mode;
    }

    public Integer realmGet$engine_torque_actual() {
        return engine_torque_actual;
    }

    public void realmSet$engine_torque_actual(Integer engine_torque_actual) {
        this.engine_torque_actual = engine_torque_actual;
    }

    public Integer realmGet$engine_torque_request() {
        return engine_torque_request;
    }

    public void realmSet$engine_torque_request(Integer engine_torque_request) {
        this.engine_torque_request = engine_torque_request;
    }

    public Integer realmGet$rider_torque_request() {
        return rider_torque_request;
    }

    public void realmSet$rider_torque_request(Integer rider_torque_request) {
        this.rider_torque_request = rider_torque_request;
    }

    public Integer realmGet$tcs_level_lb() {
        return tcs_level_lb;
    }

    public void realmSet$tcs_level_lb(Integer tcs_level_lb) {
        this.tcs_level_lb = tcs_level_lb;
    }

    public Integer realmGet$tcs_level_hb() {
        return tcs_level_hb;
    }

    public void realmSet$tcs_level_hb(Integer tcs_level_hb) {
        this.tcs_level_hb = tcs_level_hb;
    }

    public Double realmGet$wheelie_angle() {
        return wheelie_angle;
    }

    public void realmSet$wheelie_angle(Double wheelie_angle) {
        this.wheelie_angle = wheelie_angle;
    }

    public Integer realmGet$wheelie_flag() {
        return wheelie_flag;
    }

    public void realmSet$wheelie_flag(Integer wheelie_flag) {
        this.wheelie_flag = wheelie_flag;
    }

    public Double realmGet$lean_angle() {
        return lean_angle;
    }

    public void realmSet$lean_angle(Double lean_angle) {
        this.lean_angle = lean_angle;
    }

    public Double realmGet$acceleration() {
        return acceleration;
    }

    public void realmSet$acceleration(Double acceleration) {
        this.acceleration = acceleration;
    }

    public Double realmGet$mecha_throttle_input() {
        return mecha_throttle_input;
    }

    public void realmSet$mecha_throttle_input(Double mecha_throttle_input) {
        this.mecha_throttle_input = mecha_throttle_input;
    }

    public Double realmGet$rider_throttle_input() {
        return rider_throttle_input;
    }

    public void realmSet$rider_throttle_input(Double rider_throttle_input) {
        this.rider_throttle_input = rider_throttle_input;
    }

    public Integer realmGet$gear_position() {
        return gear_position;
    }

    public void realmSet$gear_position(Integer gear_position) {
        this.gear_position = gear_position;
    }

    public Integer realmGet$engine_RPM() {
        return engine_RPM;
    }

    public void realmSet$engine_RPM(Integer engine_RPM) {
        this.engine_RPM = engine_RPM;
    }

    public Integer realmGet$wheel_speed() {
        return wheel_speed;
    }

    public void realmSet$wheel_speed(Integer wheel_speed) {
        this.wheel_speed = wheel_speed;
    }

    public Double realmGet$status_fuel_injection() {
        return status_fuel_injection;
    }

    public void realmSet$status_fuel_injection(Double status_fuel_injection) {
        this.status_fuel_injection = status_fuel_injection;
    }

    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date record_time) {
        this.record_time = record_time;
    }

    /**
     * Returns the field directly with no default, so a fresh unmanaged object yields null here
     * until setVehicleID or setAll runs.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Integer realmGet$switching_info() {
        return switching_info;
    }

    /**
     * As with every realmSet$ method here, the argument is assigned unchanged, so null clears the
     * column on an unmanaged instance.
     */
    public void realmSet$switching_info(Integer switching_info) {
        this.switching_info = switching_info;
    }
}
