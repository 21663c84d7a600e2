/*
 * Stores one snapshot of vehicle readings as a Realm model: a vehicle ID string and a flat set of
 * int values. Each public getter calls its realmGet$ accessor and each public setter calls its
 * realmSet$ accessor. Within this class, those accessors are the only code that touches the Java
 * fields. On an unmanaged instance the accessors read and write the fields directly. On a managed
 * object, Realm's RealmObjectProxy subclass overrides them so reads and writes reach the database
 * row. No value is converted, scaled or range-checked anywhere.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

// メーター情報とECU情報を合わせた
public class Ble5McInfoConfigTable extends RealmObject {
    /**
     * The only String column, and it stays null until setVehicleID runs. No annotation here makes
     * it a primary key or index.
     */
    private String vehicleID;

    /**
     * Int columns start at 0, so a reading that was never set cannot be told apart from a real
     * zero. There is no nullable wrapper or sentinel value.
     */
    private int meter_battery12V;
    private int engine_speed;
    private int engine_water_temperature;
    private int engine_oil_temperature;
    private int inlet_air_temperature;
    private int throttle_position;
    private int boost_pressure;
    private int boost_temperature;
    private int fuel_consumption;
    private int total_fuel_consumed;
    private int average_fuel_mileage;
    private int fuel_injection;
    private int total_distance_traveled;
    private int average_speed;
    private int acceleration;
    private int ecu_battery12V;
    /**
     * Kept as two separate ints. No code here joins the pair, so any combining is left to callers.
     */
    private int tcs_level_lb;
    private int tcs_level_hb;

    /**
     * Second block of int readings. Like the first, values are stored exactly as passed, including
     * negatives.
     */
    private int odometer;
    private int tripA;
    private int tripB;
    private int wheel_speed;
    private int total_time;
    private int lean_angle;
    private int gear_position;
    private int engine_torque_actual;
    private int rider_torque_request;
    private int engine_torque_request;
    private int engine_fuel_rate;

    /**
     * These are plain ints too, so a flag-like value such as wheelie_flag is not limited to 0 or 1
     * by this class.
     */
    private int range_symbol;
    private int fuel_gauge;
    private int range;
    private int wheelie_flag;
    private int wheelie_angle;
    private int outer_air_temperature;

    /**
     * Realm requires a public no-argument constructor. The instanceof check lets a proxy instance
     * attach its object context as soon as it is built. A plain new instance skips that call and
     * stays unmanaged, holding its own field values.
     */
    public Ble5McInfoConfigTable(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$vehicleID rather than the field, so a managed proxy can return the
     * stored value. In Realm, reading a managed object after its Realm is closed, or from another
     * thread, throws.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    /**
     * On a managed instance, this write must run inside a Realm write transaction or Realm throws
     * IllegalStateException. On an unmanaged instance it only sets the field, which reaches the
     * database once the object is copied in, for example with copyToRealm.
     */
    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    /**
     * Every getter down to getOuter_air_temperature follows the getVehicleID pattern and returns
     * whatever realmGet$ yields, which is 0 if the value was never set.
     */
    public int getMeter_battery12V() {
        return realmGet$meter_battery12V();
    }

    /**
     * Setters follow the same transaction rule as setVehicleID. For example,
     * setMeter_battery12V(125) followed by getMeter_battery12V() returns 125 unchanged.
     */
    public void setMeter_battery12V(int meter_battery12V) {
        realmSet$meter_battery12V(meter_battery12V);
    }

    public int getEngine_speed() {
        return realmGet$engine_speed();
    }

    public void setEngine_speed(int engine_speed) {
        realmSet$engine_speed(engine_speed);
    }

    public int getEngine_water_temperature() {
        return realmGet$engine_water_temperature();
    }

    public void setEngine_water_temperature(int engine_water_temperature) {
        realmSet$engine_water_temperature(engine_water_temperature);
    }

    public int getEngine_oil_temperature() {
        return realmGet$engine_oil_temperature();
    }

    public void setEngine_oil_temperature(int engine_oil_temperature) {
        realmSet$engine_oil_temperature(engine_oil_temperature);
    }

    public int getInlet_air_temperature() {
        return realmGet$inlet_air_temperature();
    }

    public void setInlet_air_temperature(int inlet_air_temperature) {
        realmSet$inlet_air_temperature(inlet_air_temperature);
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

    public int getBoost_temperature() {
        return realmGet$boost_temperature();
    }

    public void setBoost_temperature(int boost_temperature) {
        realmSet$boost_temperature(boost_temperature);
    }

    public int getFuel_consumption() {
        return realmGet$fuel_consumption();
    }

    public void setFuel_consumption(int fuel_consumption) {
        realmSet$fuel_consumption(fuel_consumption);
    }

    /**
     * Nothing accumulates here: the value is whatever the last setter call stored, so any running
     * total must be computed before calling setTotal_fuel_consumed.
     */
    public int getTotal_fuel_consumed() {
        return realmGet$total_fuel_consumed();
    }

    public void setTotal_fuel_consumed(int total_fuel_consumed) {
        realmSet$total_fuel_consumed(total_fuel_consumed);
    }

    /**
     * Not derived from total_fuel_consumed or total_distance_traveled, because the class never
     * relates one field to another.
     */
    public int getAverage_fuel_mileage() {
        return realmGet$average_fuel_mileage();
    }

    public void setAverage_fuel_mileage(int average_fuel_mileage) {
        realmSet$average_fuel_mileage(average_fuel_mileage);
    }

    public int getFuel_injection() {
        return realmGet$fuel_injection();
    }

    public void setFuel_injection(int fuel_injection) {
        realmSet$fuel_injection(fuel_injection);
    }

    public int getTotal_distance_traveled() {
        return realmGet$total_distance_traveled();
    }

    public void setTotal_distance_traveled(int total_distance_traveled) {
        realmSet$total_distance_traveled(total_distance_traveled);
    }

    public int getAverage_speed() {
        return realmGet$average_speed();
    }

    public void setAverage_speed(int average_speed) {
        realmSet$average_speed(average_speed);
    }

    public int getAcceleration() {
        return realmGet$acceleration();
    }

    public void setAcceleration(int acceleration) {
        realmSet$acceleration(acceleration);
    }

    public int getEcu_battery12V() {
        return realmGet$ecu_battery12V();
    }

    public void setEcu_battery12V(int ecu_battery12V) {
        realmSet$ecu_battery12V(ecu_battery12V);
    }

    public int getTcs_level_lb() {
        return realmGet$tcs_level_lb();
    }

    public void setTcs_level_lb(int tcs_level_lb) {
        realmSet$tcs_level_lb(tcs_level_lb);
    }

    public int getTcs_level_hb() {
        return realmGet$tcs_level_hb();
    }

    public void setTcs_level_hb(int tcs_level_hb) {
        realmSet$tcs_level_hb(tcs_level_hb);
    }

    /**
     * An int tops out at 2147483647, and there is no long column, so a larger count would have to
     * be narrowed before setOdometer.
     */
    public int getOdometer() {
        return realmGet$odometer();
    }

    public void setOdometer(int odometer) {
        realmSet$odometer(odometer);
    }

    /**
     * tripA, tripB and odometer are independent: setting one never resets or updates the others.
     */
    public int getTripA() {
        return realmGet$tripA();
    }

    public void setTripA(int tripA) {
        realmSet$tripA(tripA);
    }

    public int getTripB() {
        return realmGet$tripB();
    }

    public void setTripB(int tripB) {
        realmSet$tripB(tripB);
    }

    public int getWheel_speed() {
        return realmGet$wheel_speed();
    }

    public void setWheel_speed(int wheel_speed) {
        realmSet$wheel_speed(wheel_speed);
    }

    public int getTotal_time() {
        return realmGet$total_time();
    }

    public void setTotal_time(int total_time) {
        realmSet$total_time(total_time);
    }

    /**
     * Signed, so a negative value survives a round trip: setLean_angle(-30) then getLean_angle()
     * gives -30.
     */
    public int getLean_angle() {
        return realmGet$lean_angle();
    }

    public void setLean_angle(int lean_angle) {
        realmSet$lean_angle(lean_angle);
    }

    public int getGear_position() {
        return realmGet$gear_position();
    }

    public void setGear_position(int gear_position) {
        realmSet$gear_position(gear_position);
    }

    public int getEngine_torque_actual() {
        return realmGet$engine_torque_actual();
    }

    public void setEngine_torque_actual(int engine_torque_actual) {
        realmSet$engine_torque_actual(engine_torque_actual);
    }

    public int getRider_torque_request() {
        return realmGet$rider_torque_request();
    }

    public void setRider_torque_request(int rider_torque_request) {
        realmSet$rider_torque_request(rider_torque_request);
    }

    public int getEngine_torque_request() {
        return realmGet$engine_torque_request();
    }

    public void setEngine_torque_request(int engine_torque_request) {
        realmSet$engine_torque_request(engine_torque_request);
    }

    public int getEngine_fuel_rate() {
        return realmGet$engine_fuel_rate();
    }

    public void setEngine_fuel_rate(int engine_fuel_rate) {
        realmSet$engine_fuel_rate(engine_fuel_rate);
    }

    public int getRange_symbol() {
        return realmGet$range_symbol();
    }

    public void setRange_symbol(int range_symbol) {
        realmSet$range_symbol(range_symbol);
    }

    public int getFuel_gauge() {
        return realmGet$fuel_gauge();
    }

    public void setFuel_gauge(int fuel_gauge) {
        realmSet$fuel_gauge(fuel_gauge);
    }

    public int getRange() {
        return realmGet$range();
    }

    public void setRange(int range) {
        realmSet$range(range);
    }

    public int getWheelie_flag() {
        return realmGet$wheelie_flag();
    }

    /**
     * Any int is accepted, so setWheelie_flag(2) stores 2 with no boolean conversion.
     */
    public void setWheelie_flag(int wheelie_flag) {
        realmSet$wheelie_flag(wheelie_flag);
    }

    public int getWheelie_angle() {
        return realmGet$wheelie_angle();
    }

    public void setWheelie_angle(int wheelie_angle) {
        realmSet$wheelie_angle(wheelie_angle);
    }

    public int getOuter_air_temperature() {
        return realmGet$outer_air_temperature();
    }

    public void setOuter_air_temperature(int outer_air_temperature) {
        realmSet$outer_air_temperature(outer_air_temperature);
    }

    /**
     * These base accessors read the field directly and are public so a Realm proxy subclass can
     * override them. On a managed object, the call returns the proxy's stored value instead.
     */
    public int realmGet$meter_battery12V() {
        return meter_battery12V;
    }

    public int realmGet$engine_speed() {
        return engine_speed;
    }

    public int realmGet$engine_water_temperature() {
        return engine_water_temperature;
    }

    public int realmGet$engine_oil_temperature() {
        return engine_oil_temperature;
    }

    public int realmGet$inlet_air_temperature() {
        return inlet_air_temperature;
    }

    public int realmGet$throttle_position() {
        return throttle_position;
    }

    public int realmGet$boost_pressure() {
        return boost_pressure;
    }

    public int realmGet$boost_temperature() {
        return boost_temperature;
    }

    public int realmGet$fuel_consumption() {
        return fuel_consumption;
    }

    public int realmGet$total_fuel_consumed() {
        return total_fuel_consumed;
    }

    public int realmGet$average_fuel_mileage() {
        return average_fuel_mileage;
    }

    public int realmGet$fuel_injection() {
        return fuel_injection;
    }

    public int realmGet$total_distance_traveled() {
        return total_distance_traveled;
    }

    public int realmGet$average_speed() {
        return average_speed;
    }

    public int realmGet$acceleration() {
        return acceleration;
    }

    public int realmGet$ecu_battery12V() {
        return ecu_battery12V;
    }

    public int realmGet$tcs_level_lb() {
        return tcs_level_lb;
    }

    public int realmGet$tcs_level_hb() {
        return tcs_level_hb;
    }

    public int realmGet$odometer() {
        return odometer;
    }

    public int realmGet$tripA() {
        return tripA;
    }

    public int realmGet$tripB() {
        return tripB;
    }

    public int realmGet$wheel_speed() {
        return wheel_speed;
    }

    public int realmGet$total_time() {
        return total_time;
    }

    public int realmGet$lean_angle() {
        return lean_angle;
    }

    public int realmGet$gear_position() {
        return gear_position;
    }

    public int realmGet$engine_torque_actual() {
        return engine_torque_actual;
    }

    public int realmGet$rider_torque_request() {
        return rider_torque_request;
    }

    public int realmGet$engine_torque_request() {
        return engine_torque_request;
    }

    public int realmGet$engine_fuel_rate() {
        return engine_fuel_rate;
    }

    public int realmGet$range_symbol() {
        return range_symbol;
    }

    public int realmGet$fuel_gauge() {
        return fuel_gauge;
    }

    public int realmGet$range() {
        return range;
    }

    public int realmGet$wheelie_flag() {
        return wheelie_flag;
    }

    public int realmGet$wheelie_angle() {
        return wheelie_angle;
    }

    public int realmGet$outer_air_temperature() {
        return outer_air_temperature;
    }

    /**
     * Returns null on an unmanaged object until a vehicle ID is set.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    /**
     * Base setters assign the field with no check. On an unmanaged instance, that assignment is
     * the whole effect, and no Realm change listener fires.
     */
    public void realmSet$meter_battery12V(int meter_battery12V) {
        this.meter_battery12V = meter_battery12V;
    }

    public void realmSet$engine_speed(int engine_speed) {
        this.engine_speed = engine_speed;
    }

    public void realmSet$engine_water_temperature(int engine_water_temperature) {
        this.engine_water_temperature = engine_water_temperature;
    }

    public void realmSet$engine_oil_temperature(int engine_oil_temperature) {
        this.engine_oil_temperature = engine_oil_temperature;
    }

    public void realmSet$inlet_air_temperature(int inlet_air_temperature) {
        this.inlet_air_temperature = inlet_air_temperature;
    }

    public void realmSet$throttle_position(int throttle_position) {
        this.throttle_position = throttle_position;
    }

    public void realmSet$boost_pressure(int boost_pressure) {
        this.boost_pressure = boost_pressure;
    }

    public void realmSet$boost_temperature(int boost_temperature) {
        this.boost_temperature = boost_temperature;
    }

    public void realmSet$fuel_consumption(int fuel_consumption) {
        this.fuel_consumption = fuel_consumption;
    }

    public void realmSet$total_fuel_consumed(int total_fuel_consumed) {
        this.total_fuel_consumed = total_fuel_consumed;
    }

    public void realmSet$average_fuel_mileage(int average_fuel_mileage) {
        this.average_fuel_mileage = average_fuel_mileage;
    }

    public void realmSet$fuel_injection(int fuel_injection) {
        this.fuel_injection = fuel_injection;
    }

    public void realmSet$total_distance_traveled(int total_distance_traveled) {
        this.total_distance_traveled = total_distance_traveled;
    }

    public void realmSet$average_speed(int average_speed) {
        this.average_speed = average_speed;
    }

    public void realmSet$acceleration(int acceleration) {
        this.acceleration = acceleration;
    }

    public void realmSet$ecu_battery12V(int ecu_battery12V) {
        this.ecu_battery12V = ecu_battery12V;
    }

    public void realmSet$tcs_level_lb(int tcs_level_lb) {
        this.tcs_level_lb = tcs_level_lb;
    }

    public void realmSet$tcs_level_hb(int tcs_level_hb) {
        this.tcs_level_hb = tcs_level_hb;
    }

    public void realmSet$odometer(int odometer) {
        this.odometer = odometer;
    }

    public void realmSet$tripA(int tripA) {
        this.tripA = tripA;
    }

    public void realmSet$tripB(int tripB) {
        this.tripB = tripB;
    }

    public void realmSet$wheel_speed(int wheel_speed) {
        this.wheel_speed = wheel_speed;
    }

    public void realmSet$total_time(int total_time) {
        this.total_time = total_time;
    }

    public void realmSet$lean_angle(int lean_angle) {
        this.lean_angle = lean_angle;
    }

    public void realmSet$gear_position(int gear_position) {
        this.gear_position = gear_position;
    }

    public void realmSet$engine_torque_actual(int engine_torque_actual) {
        this.engine_torque_actual = engine_torque_actual;
    }

    public void realmSet$rider_torque_request(int rider_torque_request) {
        this.rider_torque_request = rider_torque_request;
    }

    public void realmSet$engine_torque_request(int engine_torque_request) {
        this.engine_torque_request = engine_torque_request;
    }

    public void realmSet$engine_fuel_rate(int engine_fuel_rate) {
        this.engine_fuel_rate = engine_fuel_rate;
    }

    public void realmSet$range_symbol(int range_symbol) {
        this.range_symbol = range_symbol;
    }

    public void realmSet$fuel_gauge(int fuel_gauge) {
        this.fuel_gauge = fuel_gauge;
    }

    public void realmSet$range(int range) {
        this.range = range;
    }

    public void realmSet$wheelie_flag(int wheelie_flag) {
        this.wheelie_flag = wheelie_flag;
    }

    public void realmSet$wheelie_angle(int wheelie_angle) {
        this.wheelie_angle = wheelie_angle;
    }

    public void realmSet$outer_air_temperature(int outer_air_temperature) {
        this.outer_air_temperature = outer_air_temperature;
    }

    /**
     * Accepts null, which leaves vehicleID unset on an unmanaged object.
     */
    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
