/*
 * Holds one sampled row of riding telemetry for a trip as a Realm model. Each sample carries
 * score, fuel consumption, temperatures, engine and wheel speed, acceleration, throttle, boost,
 * gear, brake pressure, position, lean angle, grip position, drive mode, pass time and an e-boost
 * flag. Each public getter and setter delegates to a matching realmGet$ or realmSet$ accessor,
 * which in this class reads or writes the private field directly. A Realm-managed proxy subclass
 * overrides those accessors to reach the stored row instead. setAll copies most of the values from
 * another instance into this one.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Extending RealmObject makes Realm treat each instance as a row of this model, with the private
 * fields below as its columns.
 */
public class FavoriteRenbeRiaDetail extends RealmObject {
    // TripのID
    private String tripID;
    // Rideologyスコア
    private int rideology_score;
    // 燃費 instantFuelConsumption
    private float instant_fuel_consumption;
    //水温センサ
    private float water_temperature;
    // Ｔｕｒｂｏセンサ boostTemperature
    private float boost_temperature;
    //; エンジン回転数 rmp
    private int engine_rmp;
    //; 車輪速
    private int wheel_speed;
    // FR加速度 Gx
    private float acceleration;
    //; アクセル開度位置 throttle
    private int throttle_position;
    //; ブースト圧力 boost pressure
    private int boost_pressure;
    // ギアポジション gear
    private int gear_position;
    // brake-pressure-fr-caliper
    private float brakePressureFrCaliper;
    // 走行軌跡
    private float latitude_position;
    private float longitude_position;

    // 車体角度 leanAngle
    private int lean_angle;

    // accel grip position
    private double accel_grip_position;

    // EV/HEVモード
    private int ev_hev_mode;

    // パス時間
    private long pass_time;

    // e-boostステータスフラグ
    private int flag_e_boost_status;

    /**
     * Calls super first so RealmObject is set up, then asks the instance to take its object
     * context, but only when it is a Realm proxy. A plain instance created with new skips this
     * step and stays unmanaged, with tripID starting at null and every numeric field at zero.
     */
    public FavoriteRenbeRiaDetail() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$tripID rather than the field, so a managed proxy returns the stored
     * value. On an unmanaged object this is just the field, which is null until it is set.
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

    public float getInstant_fuel_consumption() {
        return realmGet$instant_fuel_consumption();
    }

    public void setInstant_fuel_consumption(float instant_fuel_consumption) {
        realmSet$instant_fuel_consumption(instant_fuel_consumption);
    }

    public float getWater_temperature() {
        return realmGet$water_temperature();
    }

    public void setWater_temperature(float water_temperature) {
        realmSet$water_temperature(water_temperature);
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


    /**
     * Latitude and longitude are kept as two separate float values, so a caller building a
     * position has to read both from the same object.
     */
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



    public int getThrottle_position() {
        return realmGet$throttle_position();
    }

    public void setThrottle_position(int throttle_position) {
        realmSet$throttle_position(throttle_position);
    }

    public long getPass_time() {
        return realmGet$pass_time();
    }

    public void setPass_time(long pass_time) {
        realmSet$pass_time(pass_time);
    }

    public float getBoost_temperature() {
        return realmGet$boost_temperature();
    }

    public void setBoost_temperature(float boost_temperature) {
        realmSet$boost_temperature(boost_temperature);
    }

    /**
     * The public name uses underscores, while the field and its accessor pair are named
     * brakePressureFrCaliper. A rename on either side has to keep this mapping.
     */
    public float getBrake_pressure_fr_caliper() {
        return realmGet$brakePressureFrCaliper();
    }

    public void setBrake_pressure_fr_caliper(float brake_pressure_fr_caliper) {
        realmSet$brakePressureFrCaliper(brake_pressure_fr_caliper);
    }


    /**
     * This is the only double value in the class; every other decimal value here is a float.
     */
    public double getAccel_grip_position() {
        return realmGet$accel_grip_position();
    }

    public void setAccel_grip_position(double accel_grip_position) {
        realmSet$accel_grip_position(accel_grip_position);
    }



    /**
     * Copies sixteen values from the given object into this one through the public setters. On a
     * managed object each write goes to its stored row, so the call must happen inside a Realm
     * write transaction. Accel grip position, EV/HEV mode and the e-boost flag are not copied and
     * keep whatever this object already holds. Passing null throws NullPointerException at the
     * first getter, before anything is written.
     */
    public void setAll(FavoriteRenbeRiaDetail favoriteRenbeRiaDetail){
        setTripID(favoriteRenbeRiaDetail.getTripID());
        setRideology_score(favoriteRenbeRiaDetail.getRideology_score());
        setInstant_fuel_consumption(favoriteRenbeRiaDetail.getInstant_fuel_consumption());
        setWater_temperature(favoriteRenbeRiaDetail.getWater_temperature());
        setBoost_temperature(favoriteRenbeRiaDetail.getBoost_temperature());
        setEngine_rmp(favoriteRenbeRiaDetail.getEngine_rmp());
        setWheel_speed(favoriteRenbeRiaDetail.getWheel_speed());
        setAcceleration(favoriteRenbeRiaDetail.getAcceleration());
        setThrottle_position(favoriteRenbeRiaDetail.getThrottle_position());
        setBoost_pressure(favoriteRenbeRiaDetail.getBoost_pressure());
        setGear_position(favoriteRenbeRiaDetail.getGear_position());
        setBrake_pressure_fr_caliper(favoriteRenbeRiaDetail.getBrake_pressure_fr_caliper());
        setLatitude_position(favoriteRenbeRiaDetail.getLatitude_position());
        setLongitude_position(favoriteRenbeRiaDetail.getLongitude_position());
        setLean_angle(favoriteRenbeRiaDetail.getLean_angle());
        setPass_time(favoriteRenbeRiaDetail.getPass_time());
    }

    /**
     * This pair and the e-boost pair below delegate the same way as the getters above, but setAll
     * does not copy either of them.
     */
    public int getEv_hev_mode() {
        return realmGet$ev_hev_mode();
    }

    public void setEv_hev_mode(int ev_hev_mode) {
        realmSet$ev_hev_mode(ev_hev_mode);
    }

    public int getFlag_e_boost_status() {
        return realmGet$flag_e_boost_status();
    }

    public void setFlag_e_boost_status(int flag_e_boost_status) {
        realmSet$flag_e_boost_status(flag_e_boost_status);
    }

    /**
     * These lowest-level accessors read or write the private field with no checks. A proxy
     * subclass replaces them, which is why every public getter and setter goes through them
     * instead of touching the fields.
     */
    public String realmGet$tripID() {
        return tripID;
    }

    public void realmSet$tripID(String value) {
        this.tripID = value;
    }

    public double realmGet$accel_grip_position() {
        return accel_grip_position;
    }

    /**
     * Stores the double exactly as given. Like every realmSet$ accessor in this class, it applies
     * no range check or rounding.
     */
    public void realmSet$accel_grip_position(double value) {
        this.accel_grip_position = value;
    }

    public float realmGet$acceleration() {
        return acceleration;
    }

    public void realmSet$acceleration(float value) {
        this.acceleration = value;
    }

    public float realmGet$boost_temperature() {
        return boost_temperature;
    }

    public void realmSet$boost_temperature(float value) {
        this.boost_temperature = value;
    }

    public float realmGet$brakePressureFrCaliper() {
        return brakePressureFrCaliper;
    }

    public void realmSet$brakePressureFrCaliper(float value) {
        this.brakePressureFrCaliper = value;
    }

    public float realmGet$instant_fuel_consumption() {
        return instant_fuel_consumption;
    }

    public void realmSet$instant_fuel_consumption(float value) {
        this.instant_fuel_consumption = value;
    }

    public float realmGet$latitude_position() {
        return latitude_position;
    }

    public void realmSet$latitude_position(float value) {
        this.latitude_position = value;
    }

    public float realmGet$longitude_position() {
        return longitude_position;
    }

    public void realmSet$longitude_position(float value) {
        this.longitude_position = value;
    }

    public float realmGet$water_temperature() {
        return water_temperature;
    }

    public void realmSet$water_temperature(float value) {
        this.water_temperature = value;
    }

    public int realmGet$boost_pressure() {
        return boost_pressure;
    }

    public void realmSet$boost_pressure(int value) {
        this.boost_pressure = value;
    }

    public int realmGet$engine_rmp() {
        return engine_rmp;
    }

    public void realmSet$engine_rmp(int value) {
        this.engine_rmp = value;
    }

    public int realmGet$ev_hev_mode() {
        return ev_hev_mode;
    }

    public void realmSet$ev_hev_mode(int value) {
        this.ev_hev_mode = value;
    }

    /**
     * The e-boost flag is an int with no validation, so any integer value is stored and returned
     * unchanged.
     */
    public int realmGet$flag_e_boost_status() {
        return flag_e_boost_status;
    }

    public void realmSet$flag_e_boost_status(int value) {
        this.flag_e_boost_status = value;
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

    public int realmGet$rideology_score() {
        return rideology_score;
    }

    public void realmSet$rideology_score(int value) {
        this.rideology_score = value;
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

    /**
     * Pass time is the only long value here, so it can hold values beyond the int range used by
     * the other whole-number fields.
     */
    public long realmGet$pass_time() {
        return pass_time;
    }

    public void realmSet$pass_time(long value) {
        this.pass_time = value;
    }
}
