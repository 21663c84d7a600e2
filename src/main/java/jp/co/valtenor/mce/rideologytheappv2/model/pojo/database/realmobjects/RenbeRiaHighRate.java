/*
 * Stores one high-rate riding sample for a vehicle: an identifier, a timestamp, engine, speed,
 * acceleration, angle, rate, throttle, boost and gear readings, two unit codes, and nullable ABS,
 * wheelie, TCS and suspension-stroke values. It follows the same pattern as the other Realm models
 * here: every public accessor delegates to a realmGet$ or realmSet$ method, which a
 * RealmObjectProxy subclass can override and which otherwise reads or writes the field. setAll
 * copies only the identifier, the timestamp and the primitive readings from engine_RPM through
 * gear_position.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

public class RenbeRiaHighRate extends RealmObject {
    private String vehicleID;
    private Date record_time;
    /**
     * Primitive readings start at 0 on a new instance made with new, so a 0 here cannot be told
     * apart from a value that was never set.
     */
    private int engine_RPM;
    private int wheel_speed;
    private float acceleration;
    private int lean_angle;

    private int wheelie_angle;
    private int yaw_rate_reserve;
    private int roll_rate;
    private int throttle_position;
    private int boost_pressure;
    private int gear_position;
    /**
     * Unit codes kept with the sample; setAll does not copy either of them.
     */
    private int distance_unit;
    private int pressure_unit;

    /**
     * Boxed Integer fields that can hold null. Their getters return Integer, so a caller that
     * assigns the result to an int throws NullPointerException when the value is null.
     */
    private Integer front_abs_status;
    private Integer rear_abs_status;
    private Integer wheelie_flag;
    private Integer tcs_level_hb;
    private Integer tcs_level_lb;

    /**
     * Float, so it may be null. The public setter takes a primitive float, so null can only be
     * stored through realmSet$fr_suspension_stroke_high.
     */
    private Float fr_suspension_stroke_high;

    private Float rr_suspension_stroke_high;

    /**
     * When the instance is a RealmObjectProxy subclass, it asks the proxy to set up its object
     * context before any accessor is used. A plain instance skips this and works on its own
     * fields.
     */
    public RenbeRiaHighRate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors delegate to the realmGet$/realmSet$ pair so that an override of those
     * methods in a proxy subclass is honoured.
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

    public int getEngine_RPM() {
        return realmGet$engine_RPM();
    }

    public void setEngine_RPM(int engine_RPM) {
        realmSet$engine_RPM(engine_RPM);
    }

    public int getWheel_speed() {
        return realmGet$wheel_speed();
    }

    public void setWheel_speed(int wheel_speed) {
        realmSet$wheel_speed(wheel_speed);
    }

    public float getAcceleration() {
        return realmGet$acceleration();
    }

    public void setAcceleration(float acceleration) {
        realmSet$acceleration(acceleration);
    }

    public int getLean_angle() {
        return realmGet$lean_angle();
    }

    public void setLean_angle(int lean_angle) {
        realmSet$lean_angle(lean_angle);
    }

    public int getWheelie_angle() {
        return realmGet$wheelie_angle();
    }

    public void setWheelie_angle(int wheelie_angle) {
        realmSet$wheelie_angle(wheelie_angle);
    }

    public int getYaw_rate_reserve() {
        return realmGet$yaw_rate_reserve();
    }

    public void setYaw_rate_reserve(int yaw_rate_reserve) {
        realmSet$yaw_rate_reserve(yaw_rate_reserve);
    }

    public int getRoll_rate() {
        return realmGet$roll_rate();
    }

    public void setRoll_rate(int roll_rate) {
        realmSet$roll_rate(roll_rate);
    }

    public int getThrottle_position() {
        return realmGet$throttle_position();
    }

    public void setThrottle_position(int throttle_position) {
        realmSet$throttle_position(throttle_position);
    }

    public int getBoost_pressure() {
        return realmGet$boost_pressure();
    }

    public void setBoost_pressure(int boost_pressure) {
        realmSet$boost_pressure(boost_pressure);
    }

    public int getGear_position() {
        return realmGet$gear_position();
    }

    public void setGear_position(int gear_position) {
        realmSet$gear_position(gear_position);
    }

    public int getDistance_unit() {
        return realmGet$distance_unit();
    }

    public void setDistance_unit(int distance_unit) {
        realmSet$distance_unit(distance_unit);
    }

    public int getPressure_unit() {
        return realmGet$pressure_unit();
    }

    public void setPressure_unit(int pressure_unit) {
        realmSet$pressure_unit(pressure_unit);
    }

    public Integer getFront_abs_status() {
        return realmGet$front_abs_status();
    }

    public void setFront_abs_status(Integer front_abs_status) {
        realmSet$front_abs_status(front_abs_status);
    }

    public Integer getRear_abs_status() {
        return realmGet$rear_abs_status();
    }

    public void setRear_abs_status(Integer rear_abs_status) {
        realmSet$rear_abs_status(rear_abs_status);
    }

    /**
     * May return null even though setWheelie_flag cannot store null, because the field starts as
     * null and realmSet$wheelie_flag accepts null.
     */
    public Integer getWheelie_flag() {
        return realmGet$wheelie_flag();
    }

    /**
     * The int argument is autoboxed into the Integer field. For example, passing 1 stores Integer
     * 1, and null cannot be passed through this setter.
     */
    public void setWheelie_flag(int wheelie_flag) {
        realmSet$wheelie_flag(wheelie_flag);
    }

    public Integer getTcs_level_hb() {
        return realmGet$tcs_level_hb();
    }

    /**
     * Accepts null, unlike setWheelie_flag, so the TCS levels can be cleared through their public
     * setters.
     */
    public void setTcs_level_hb(Integer tcs_level_hb) {
        realmSet$tcs_level_hb(tcs_level_hb);
    }

    public Integer getTcs_level_lb() {
        return realmGet$tcs_level_lb();
    }

    public void setTcs_level_lb(Integer tcs_level_lb) {
        realmSet$tcs_level_lb(tcs_level_lb);
    }

    public Float getFr_suspension_stroke_high() {
        return realmGet$fr_suspension_stroke_high();
    }

    /**
     * The primitive float is autoboxed into the Float field; for example, 12.5f is stored as Float
     * 12.5. getFr_suspension_stroke_high can still return null if the field was never set.
     */
    public void setFr_suspension_stroke_high(float fr_suspension_stroke_high) {
        realmSet$fr_suspension_stroke_high(fr_suspension_stroke_high);
    }

    public Float getRr_suspension_stroke_high() {
        return realmGet$rr_suspension_stroke_high();
    }

    public void setRr_suspension_stroke_high(float rr_suspension_stroke_high) {
        realmSet$rr_suspension_stroke_high(rr_suspension_stroke_high);
    }

    /**
     * Copies the identifier, the timestamp and the ten primitive readings from engine_RPM to
     * gear_position through the public setters. distance_unit, pressure_unit, the ABS, wheelie and
     * TCS values and both suspension strokes are not copied. For example, if high_rate has
     * gear_position 3 and front_abs_status 1, and this object has front_abs_status null, then
     * afterwards gear_position is 3 and front_abs_status is still null. A null high_rate throws
     * NullPointerException.
     */
    public void setAll(RenbeRiaHighRate high_rate){
        setVehicleID(high_rate.getVehicleID());
        setRecord_time(high_rate.getRecord_time());
        setEngine_RPM(high_rate.getEngine_RPM());
        setWheel_speed(high_rate.getWheel_speed());
        setAcceleration(high_rate.getAcceleration());
        setLean_angle(high_rate.getLean_angle());
        setWheelie_angle(high_rate.getWheelie_angle());
        setYaw_rate_reserve(high_rate.getYaw_rate_reserve());
        setRoll_rate(high_rate.getRoll_rate());
        setThrottle_position(high_rate.getThrottle_position());
        setBoost_pressure(high_rate.getBoost_pressure());
        setGear_position(high_rate.getGear_position());
    }

    /**
     * Field-level accessors behind the public getters and setters; here each one only returns or
     * assigns its field.
     */
    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date value) {
        // Keeps the same Date reference that was passed in, so changing that Date afterwards also
        // changes what a plain instance returns.
        this.record_time = value;
    }

    /**
     * Returns the boxed field unchanged, including null.
     */
    public Float realmGet$fr_suspension_stroke_high() {
        return fr_suspension_stroke_high;
    }

    public void realmSet$fr_suspension_stroke_high(Float value) {
        this.fr_suspension_stroke_high = value;
    }

    public Float realmGet$rr_suspension_stroke_high() {
        return rr_suspension_stroke_high;
    }

    public void realmSet$rr_suspension_stroke_high(Float value) {
        this.rr_suspension_stroke_high = value;
    }

    public Integer realmGet$front_abs_status() {
        return front_abs_status;
    }

    public void realmSet$front_abs_status(Integer value) {
        this.front_abs_status = value;
    }

    public Integer realmGet$rear_abs_status() {
        return rear_abs_status;
    }

    public void realmSet$rear_abs_status(Integer value) {
        this.rear_abs_status = value;
    }

    public Integer realmGet$tcs_level_hb() {
        return tcs_level_hb;
    }

    public void realmSet$tcs_level_hb(Integer value) {
        this.tcs_level_hb = value;
    }

    public Integer realmGet$tcs_level_lb() {
        return tcs_level_lb;
    }

    public void realmSet$tcs_level_lb(Integer value) {
        this.tcs_level_lb = value;
    }

    public Integer realmGet$wheelie_flag() {
        return wheelie_flag;
    }

    /**
     * Accepts null, which setWheelie_flag cannot pass because its parameter is a primitive int.
     */
    public void realmSet$wheelie_flag(Integer value) {
        this.wheelie_flag = value;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    /**
     * Primitive-typed accessors; realmGet$ on a plain instance returns 0 for a field that was
     * never assigned.
     */
    public float realmGet$acceleration() {
        return acceleration;
    }

    public void realmSet$acceleration(float value) {
        this.acceleration = value;
    }

    public int realmGet$boost_pressure() {
        return boost_pressure;
    }

    public void realmSet$boost_pressure(int value) {
        this.boost_pressure = value;
    }

    public int realmGet$distance_unit() {
        return distance_unit;
    }

    public void realmSet$distance_unit(int value) {
        this.distance_unit = value;
    }

    public int realmGet$engine_RPM() {
        return engine_RPM;
    }

    public void realmSet$engine_RPM(int value) {
        this.engine_RPM = value;
    }

    public int realmGet$gear_position() {
        return gear_position;
    }

    public void realmSet$gear_position(int value) {
        this.gear_position = value;
    }

    public int realmGet$lean_angle() {
        return lean_angle;
    }

    public void realmSet$lean_angle(int value) {
        this.lean_angle = value;
    }

    public int realmGet$pressure_unit() {
        return pressure_unit;
    }

    public void realmSet$pressure_unit(int value) {
        this.pressure_unit = value;
    }

    public int realmGet$roll_rate() {
        return roll_rate;
    }

    public void realmSet$roll_rate(int value) {
        this.roll_rate = value;
    }

    public int realmGet$throttle_position() {
        return throttle_position;
    }

    public void realmSet$throttle_position(int value) {
        this.throttle_position = value;
    }

    public int realmGet$wheel_speed() {
        return wheel_speed;
    }

    public void realmSet$wheel_speed(int value) {
        this.wheel_speed = value;
    }

    public int realmGet$wheelie_angle() {
        return wheelie_angle;
    }

    public void realmSet$wheelie_angle(int value) {
        this.wheelie_angle = value;
    }

    public int realmGet$yaw_rate_reserve() {
        return yaw_rate_reserve;
    }

    public void realmSet$yaw_rate_reserve(int value) {
        this.yaw_rate_reserve = value;
    }
}
