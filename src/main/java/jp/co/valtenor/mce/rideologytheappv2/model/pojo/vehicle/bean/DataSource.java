/*
 * Holds one on/off flag per data item, such as speed, rpm, gear or boost pressure, through plain
 * getters and setters with no other logic. No flag depends on another, and each setter changes
 * only its own field.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean;

public class DataSource {
    /**
     * Every flag starts as false, so an instance whose setters are never called reports all items
     * as off.
     */
    private boolean speed;
    private boolean rpm;
    private boolean gear;
    private boolean throttle;
    private boolean mileage;
    /**
     * Field names keep snake_case, and the accessors reuse the same spelling after is or set, as
     * in isWater_temperature, so a rename must change both.
     */
    private boolean water_temperature;
    private boolean boost_pressure;
    private boolean boost_temperature;
    private boolean break_pressure;
    private boolean  score;
    private boolean acceleration;

    public boolean isAcceleration() {
        return acceleration;
    }

    public boolean isBoost_pressure() {
        return boost_pressure;
    }

    public boolean isBoost_temperature() {
        return boost_temperature;
    }

    public boolean isBreak_pressure() {
        return break_pressure;
    }

    public boolean isGear() {
        return gear;
    }

    public boolean isMileage() {
        return mileage;
    }

    public boolean isRpm() {
        return rpm;
    }

    public boolean isScore() {
        return score;
    }

    public boolean isSpeed() {
        return speed;
    }

    public boolean isThrottle() {
        return throttle;
    }

    public boolean isWater_temperature() {
        return water_temperature;
    }

    /**
     * Setters store the value as given, with no check or side effect.
     */
    public void setAcceleration(boolean acceleration) {
        this.acceleration = acceleration;
    }

    public void setBoost_pressure(boolean boost_pressure) {
        this.boost_pressure = boost_pressure;
    }

    public void setBoost_temperature(boolean boost_temperature) {
        this.boost_temperature = boost_temperature;
    }

    public void setBreak_pressure(boolean break_pressure) {
        this.break_pressure = break_pressure;
    }

    public void setGear(boolean gear) {
        this.gear = gear;
    }

    public void setMileage(boolean mileage) {
        this.mileage = mileage;
    }

    public void setRpm(boolean rpm) {
        this.rpm = rpm;
    }

    public void setScore(boolean score) {
        this.score = score;
    }

    public void setSpeed(boolean speed) {
        this.speed = speed;
    }

    public void setThrottle(boolean throttle) {
        this.throttle = throttle;
    }

    public void setWater_temperature(boolean water_temperature) {
        this.water_temperature = water_temperature;
    }
}
