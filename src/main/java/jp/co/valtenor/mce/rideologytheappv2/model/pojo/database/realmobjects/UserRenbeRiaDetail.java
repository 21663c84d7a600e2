/*
 * Holds one set of vehicle readings tagged with a trip ID as a Realm object. The readings cover a
 * score, engine and chassis values, a latitude/longitude pair, pass_time and two mode/status
 * integers. Each public getter and setter forwards to a matching realmGet$/realmSet$ accessor,
 * which on this class reads or writes the private field. Because every access goes through those
 * accessors, a RealmObjectProxy subclass can override them and the same calls keep working on a
 * managed instance. setAll copies all nineteen fields from another instance in one pass, reading
 * the source through its public getters.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserRenbeRiaDetail extends RealmObject{

    /**
     * The only String field; it is null on a fresh instance, and setAll copies a null through
     * unchanged.
     */
    private String tripID;
    private int rideology_score;
    /**
     * Boxed Float, unlike the other float readings, so it can hold null. Its getter and setter
     * keep the boxed type, so a caller who unboxes getInstant_fuel_consumption() into a float gets
     * a NullPointerException when no value was set.
     */
    private Float instant_fuel_consumption;
    private float water_temperature;
    private float boost_temperature;
    private int engine_rmp;
    private int wheel_speed;
    private float acceleration;
    private int throttle_position;
    /**
     * The only double here, while throttle_position is an int; setAll passes it through as a
     * double with no narrowing.
     */
    private double accel_grip_position;
    private int boost_pressure;
    private int gear_position;
    /**
     * The public accessors for this field use the snake_case names getBrake_pressure_fr_caliper
     * and setBrake_pressure_fr_caliper, while the field and its realmGet$/realmSet$ pair use
     * brakePressureFrCaliper. A search for one spelling will not find the other.
     */
    private float brakePressureFrCaliper;
    /**
     * A float keeps about seven significant digits: between 32 and 64 the step is 2^-18, about
     * 0.0000038. A value such as 35.681236 is therefore stored only to within about 0.000002.
     * longitude_position has the same limit.
     */
    private float latitude_position;
    private float longitude_position;
    private int lean_angle;
    private long pass_time;
    private int flag_e_boost_status;
    private int ev_hev_mode;


    /**
     * An instance made with new is not a proxy, so it skips the branch and keeps Java defaults: 0
     * for every numeric primitive, and null for tripID and instant_fuel_consumption.
     */
    public UserRenbeRiaDetail() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors call realmGet$/realmSet$ rather than the field, so an override on a
     * subclass sees every read and write made through them.
     */
    public String getTripID() {
        return realmGet$tripID();
    }

    public void setTripID(String tripID) {
        realmSet$tripID(tripID);
    }

    public int getRideology_score() {
        return realmGet$rideology_score();
    }

    public void setRideology_score(int rideology_score) {
        realmSet$rideology_score(rideology_score);
    }

    public Float getInstant_fuel_consumption() {
        return realmGet$instant_fuel_consumption();
    }

    public void setInstant_fuel_consumption(Float instant_fuel_consumption) {
        realmSet$instant_fuel_consumption(instant_fuel_consumption);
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

    public int getEngine_rmp() {
        return realmGet$engine_rmp();
    }

    public void setEngine_rmp(int engine_rmp) {
        realmSet$engine_rmp(engine_rmp);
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

    public int getThrottle_position() {
        return realmGet$throttle_position();
    }

    public void setThrottle_position(int throttle_position) {
        realmSet$throttle_position(throttle_position);
    }

    public double getAccel_grip_position() {
        return realmGet$accel_grip_position();
    }

    public void setAccel_grip_position(double accel_grip_position) {
        realmSet$accel_grip_position(accel_grip_position);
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

    public float getBrake_pressure_fr_caliper() {
        return realmGet$brakePressureFrCaliper();
    }

    public void setBrake_pressure_fr_caliper(float brake_pressure_fr_caliper) {
        realmSet$brakePressureFrCaliper(brake_pressure_fr_caliper);
    }

    public float getLatitude_position() {
        return realmGet$latitude_position();
    }

    public void setLatitude_position(float latitude_position) {
        realmSet$latitude_position(latitude_position);
    }

    public float getLongitude_position() {
        return realmGet$longitude_position();
    }

    public void setLongitude_position(float longitude_position) {
        realmSet$longitude_position(longitude_position);
    }

    public int getLean_angle() {
        return realmGet$lean_angle();
    }

    public void setLean_angle(int lean_angle) {
        realmSet$lean_angle(lean_angle);
    }

    public long getPass_time() {
        return realmGet$pass_time();
    }

    public void setPass_time(long pass_time) {
        realmSet$pass_time(pass_time);
    }

    /**
     * Overwrites all nineteen fields of this object with those of the argument, reading the
     * argument through its public getters and writing through this object's realmSet$ accessors,
     * so either side may be a proxy. A null argument throws NullPointerException at the first
     * getter, before any field here has changed. Passing this object itself rewrites each field
     * with its own value.
     */
    public void setAll(UserRenbeRiaDetail userRenbeRiaDetail) {
        // tripID is copied as well, so afterwards this object carries the source's trip ID instead
        // of keeping its own.
        this.realmSet$tripID(userRenbeRiaDetail.getTripID());
        this.realmSet$rideology_score(userRenbeRiaDetail.getRideology_score());
        // The value stays boxed all the way through, so a null in the source stays null here and
        // nothing is unboxed.
        this.realmSet$instant_fuel_consumption(userRenbeRiaDetail.getInstant_fuel_consumption());
        this.realmSet$water_temperature(userRenbeRiaDetail.getWater_temperature());
        this.realmSet$boost_temperature(userRenbeRiaDetail.getBoost_temperature());
        this.realmSet$engine_rmp(userRenbeRiaDetail.getEngine_rmp());
        this.realmSet$wheel_speed(userRenbeRiaDetail.getWheel_speed());
        this.realmSet$acceleration(userRenbeRiaDetail.getAcceleration());
        this.realmSet$throttle_position(userRenbeRiaDetail.getThrottle_position());
        this.realmSet$accel_grip_position(userRenbeRiaDetail.getAccel_grip_position());
        this.realmSet$boost_pressure(userRenbeRiaDetail.getBoost_pressure());
        this.realmSet$gear_position(userRenbeRiaDetail.getGear_position());
        this.realmSet$brakePressureFrCaliper(userRenbeRiaDetail.getBrake_pressure_fr_caliper());
        this.realmSet$latitude_position(userRenbeRiaDetail.getLatitude_position());
        this.realmSet$longitude_position(userRenbeRiaDetail.getLongitude_position());
        this.realmSet$lean_angle(userRenbeRiaDetail.getLean_angle());
        this.realmSet$pass_time(userRenbeRiaDetail.getPass_time());
        // These two fields have accessors declared below setAll but are still copied. A field
        // added to the class needs its own line here, or setAll will silently leave it unchanged.
        this.realmSet$flag_e_boost_status(userRenbeRiaDetail.getFlag_e_boost_status());
        this.realmSet$ev_hev_mode(userRenbeRiaDetail.getEv_hev_mode());

    }

    public int getFlag_e_boost_status() {
        return realmGet$flag_e_boost_status();
    }

    public void setFlag_e_boost_status(int flag_e_boost_status) {
        realmSet$flag_e_boost_status(flag_e_boost_status);
    }

    public int getEv_hev_mode() {
        return realmGet$ev_hev_mode();
    }

    public void setEv_hev_mode(int ev_hev_mode) {
        realmSet$ev_hev_mode(ev_hev_mode);
    }

    /**
     * The realmGet$ and realmSet$ methods from here to the end are the only members that read or
     * write the fields directly. They are public and non-final, and each returns its field exactly
     * as stored.
     */
    public double realmGet$accel_grip_position() {
        return accel_grip_position;
    }

    public float realmGet$acceleration() {
        return acceleration;
    }

    public int realmGet$boost_pressure() {
        return boost_pressure;
    }

    public float realmGet$boost_temperature() {
        return boost_temperature;
    }

    public float realmGet$brakePressureFrCaliper() {
        return brakePressureFrCaliper;
    }

    public int realmGet$engine_rmp() {
        return engine_rmp;
    }

    public int realmGet$ev_hev_mode() {
        return ev_hev_mode;
    }

    public int realmGet$flag_e_boost_status() {
        return flag_e_boost_status;
    }

    public int realmGet$gear_position() {
        return gear_position;
    }

    /**
     * Returns the boxed Float itself, so a null reaches getInstant_fuel_consumption unchanged.
     */
    public Float realmGet$instant_fuel_consumption() {
        return instant_fuel_consumption;
    }

    public float realmGet$latitude_position() {
        return latitude_position;
    }

    public int realmGet$lean_angle() {
        return lean_angle;
    }

    public float realmGet$longitude_position() {
        return longitude_position;
    }

    public long realmGet$pass_time() {
        return pass_time;
    }

    public int realmGet$rideology_score() {
        return rideology_score;
    }

    public int realmGet$throttle_position() {
        return throttle_position;
    }

    public String realmGet$tripID() {
        return tripID;
    }

    public float realmGet$water_temperature() {
        return water_temperature;
    }

    public int realmGet$wheel_speed() {
        return wheel_speed;
    }

    /**
     * Each realmSet$ assigns its field with no check. Any value of the parameter's type is kept,
     * including negatives, NaN for the float and double fields, and null for tripID and
     * instant_fuel_consumption.
     */
    public void realmSet$accel_grip_position(double accel_grip_position) {
        this.accel_grip_position = accel_grip_position;
    }

    public void realmSet$acceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    public void realmSet$boost_pressure(int boost_pressure) {
        this.boost_pressure = boost_pressure;
    }

    public void realmSet$boost_temperature(float boost_temperature) {
        this.boost_temperature = boost_temperature;
    }

    /**
     * This field is written here and read back by getBrake_pressure_fr_caliper and setAll. It is
     * the only realmSet$ whose name differs from its public setter's.
     */
    public void realmSet$brakePressureFrCaliper(float brakePressureFrCaliper) {
        this.brakePressureFrCaliper = brakePressureFrCaliper;
    }

    public void realmSet$engine_rmp(int engine_rmp) {
        this.engine_rmp = engine_rmp;
    }

    public void realmSet$ev_hev_mode(int ev_hev_mode) {
        this.ev_hev_mode = ev_hev_mode;
    }

    public void realmSet$flag_e_boost_status(int flag_e_boost_status) {
        this.flag_e_boost_status = flag_e_boost_status;
    }

    public void realmSet$gear_position(int gear_position) {
        this.gear_position = gear_position;
    }

    public void realmSet$instant_fuel_consumption(Float instant_fuel_consumption) {
        this.instant_fuel_consumption = instant_fuel_consumption;
    }

    public void realmSet$latitude_position(float latitude_position) {
        this.latitude_position = latitude_position;
    }

    public void realmSet$lean_angle(int lean_angle) {
        this.lean_angle = lean_angle;
    }

    public void realmSet$longitude_position(float longitude_position) {
        this.longitude_position = longitude_position;
    }

    public void realmSet$pass_time(long pass_time) {
        this.pass_time = pass_time;
    }

    public void realmSet$rideology_score(int rideology_score) {
        this.rideology_score = rideology_score;
    }

    public void realmSet$throttle_position(int throttle_position) {
        this.throttle_position = throttle_position;
    }

    public void realmSet$tripID(String tripID) {
        this.tripID = tripID;
    }

    public void realmSet$water_temperature(float water_temperature) {
        this.water_temperature = water_temperature;
    }

    public void realmSet$wheel_speed(int wheel_speed) {
        this.wheel_speed = wheel_speed;
    }


}
