/*
 * Carries one on/off flag per measured item, such as speed, rpm, gear or throttle, set and read
 * through plain accessors with no other logic; every flag starts false until its setter runs.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean;

@SuppressWarnings("unused")
public class DataSource {
    /**
     * Accessor names keep each field's underscore spelling (setWater_temperature,
     * isBoost_pressure), so the JavaBeans property names derived from them equal the field names
     * exactly.
     */
    private boolean speed;
    private boolean rpm;
    private boolean water_temperature;
    private boolean boost_temperature;
    private boolean acceleration;
    private boolean score;
    private boolean mileage;
    private boolean boost_pressure;
    private boolean break_pressure;
    private boolean throttle;
    private boolean gear;

    /**
     * Setters only store the value; calling one twice keeps the last value, and nothing ties the
     * flags together, so any combination is allowed.
     */
    public void setSpeed(boolean speed) {
        this.speed = speed;
    }

    public void setRpm(boolean rpm) {
        this.rpm = rpm;
    }

    public void setWater_temperature(boolean water_temperature) {
        this.water_temperature = water_temperature;
    }

    public void setBoost_temperature(boolean boost_temperature) {
        this.boost_temperature = boost_temperature;
    }

    public void setAcceleration(boolean acceleration) {
        this.acceleration = acceleration;
    }

    public void setScore(boolean score) {
        this.score = score;
    }

    public void setMileage(boolean mileage) {
        this.mileage = mileage;
    }

    public void setBoost_pressure(boolean boost_pressure) {
        this.boost_pressure = boost_pressure;
    }

    public void setBreak_pressure(boolean break_pressure) {
        this.break_pressure = break_pressure;
    }

    public void setThrottle(boolean throttle) {
        this.throttle = throttle;
    }

    public void setGear(boolean gear) {
        this.gear = gear;
    }

    /**
     * Getters use the is prefix because the fields are primitive boolean; an item whose setter was
     * never called reads false, the same as one switched off.
     */
    public boolean isSpeed() {
        return speed;
    }

    public boolean isRpm() {
        return rpm;
    }

    public boolean isWater_temperature() {
        return water_temperature;
    }

    public boolean isBoost_temperature() {
        return boost_temperature;
    }

    public boolean isAcceleration() {
        return acceleration;
    }

    public boolean isScore() {
        return score;
    }

    public boolean isMileage() {
        return mileage;
    }

    public boolean isBoost_pressure() {
        return boost_pressure;
    }

    public boolean isBreak_pressure() {
        return break_pressure;
    }

    public boolean isThrottle() {
        return throttle;
    }

    public boolean isGear() {
        return gear;
    }
}
