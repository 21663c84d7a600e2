/*
 * Stores fourteen on/off flags as a Realm object: twelve whose getters are named is…Logging, plus
 * an animation flag and a lean-angle flag. Public getters and setters forward to
 * realmGet$/realmSet$ accessors that read and write the boolean fields, so a RealmObjectProxy
 * subclass can override them. setIsLoggingItem writes the twelve logging flags in one call, and
 * setLoggingItemAllFalse clears them through it. isAnimation and leanAngle change only through
 * their own setters.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserRenbeRiaSettings extends RealmObject{


    /**
     * All fourteen flags are primitive booleans, so none can be null, and an instance made with
     * new starts with every flag false.
     */
    private boolean speed;
    private boolean rpm;
    private boolean gear;
    private boolean mileage;
    private boolean throttle;
    private boolean accelGrip;
    private boolean brakePressure;
    private boolean waterTemperature;
    private boolean boostTemperature;
    private boolean acceleration;
    private boolean boostPressure;
    private boolean score;
    /**
     * The field itself is named isAnimation, so its accessors are realmGet$isAnimation and
     * realmSet$isAnimation, while the public pair is isAnimation() and setAnimation().
     */
    private boolean isAnimation;
    /**
     * Not a parameter of setIsLoggingItem, so bulk updates and setLoggingItemAllFalse leave it as
     * it was. Its getter, isLeanAngle, lacks the Logging suffix that the twelve bulk-set flags
     * share.
     */
    private boolean leanAngle;

    public UserRenbeRiaSettings() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The logging getters end in Logging while their setters drop the suffix; for example,
     * isSpeedLogging() pairs with setSpeed(boolean).
     */
    public boolean isSpeedLogging() {
        return realmGet$speed();
    }

    public void setSpeed(boolean speed) {
        realmSet$speed(speed);
    }

    public boolean isRpmLogging() {
        return realmGet$rpm();
    }

    public void setRpm(boolean rpm) {
        realmSet$rpm(rpm);
    }

    public boolean isGearLogging() {
        return realmGet$gear();
    }

    public void setGear(boolean gear) {
        realmSet$gear(gear);
    }

    public boolean isMileageLogging() {
        return realmGet$mileage();
    }

    public void setMileage(boolean mileage) {
        realmSet$mileage(mileage);
    }

    public boolean isThrottleLogging() {
        return realmGet$throttle();
    }

    public void setThrottle(boolean throttle) {
        realmSet$throttle(throttle);
    }

    public boolean isAccelGripLogging() {
        return realmGet$accelGrip();
    }

    public void setAccelGrip(boolean accelGrip) {
        realmSet$accelGrip(accelGrip);
    }

    public boolean isBrakePressureLogging() {
        return realmGet$brakePressure();
    }

    public void setBrakePressure(boolean brakePressure) {
        realmSet$brakePressure(brakePressure);
    }

    public boolean isWaterTemperatureLogging() {
        return realmGet$waterTemperature();
    }

    public void setWaterTemperature(boolean waterTemperature) {
        realmSet$waterTemperature(waterTemperature);
    }

    public boolean isBoostTemperatureLogging() {
        return realmGet$boostTemperature();
    }

    public void setBoostTemperature(boolean boostTemperature) {
        realmSet$boostTemperature(boostTemperature);
    }

    public boolean isAccelerationLogging () {
        return realmGet$acceleration();
    }

    public boolean isBoostPressureLogging() {
        return realmGet$boostPressure();
    }

    public void setBoostPressure(boolean boostPressure) {
        realmSet$boostPressure(boostPressure);
    }

    public boolean isScoreLogging() {
        return realmGet$score();
    }

    public boolean isAnimation() {
        return realmGet$isAnimation();
    }

    public void setAnimation(boolean animation) {
        realmSet$isAnimation(animation);
    }

    public boolean isLeanAngle() {
        return realmGet$leanAngle();
    }

    /**
     * setScore and setAcceleration write the same fields that setIsLoggingItem sets from its last
     * and third-to-last arguments.
     */
    public void setScore(boolean score) {
        this.realmSet$score(score);
    }

    public void setAcceleration(boolean acceleration) {
        this.realmSet$acceleration(acceleration);
    }

    /**
     * Overwrites the twelve logging flags in parameter order. Because every parameter is a
     * boolean, swapping two arguments still compiles and quietly switches the wrong flags.
     * Example: setIsLoggingItem(true, false, false, false, false, false, false, false, false,
     * false, true, false) leaves only speed and boostPressure on. isAnimation and leanAngle are
     * not parameters and keep their values.
     */
    public void setIsLoggingItem(boolean speed, boolean rpm, boolean gear, boolean mileage, boolean throttle, boolean accelGrip, boolean brakePressure, boolean waterTemperature, boolean boostTemperature, boolean acceleration, boolean boostPressure, boolean score) {
        this.realmSet$speed(speed);
        this.realmSet$rpm(rpm);
        this.realmSet$gear(gear);
        this.realmSet$mileage(mileage);
        this.realmSet$throttle(throttle);
        this.realmSet$accelGrip(accelGrip);
        this.realmSet$brakePressure(brakePressure);
        this.realmSet$waterTemperature(waterTemperature);
        this.realmSet$boostTemperature(boostTemperature);
        this.realmSet$acceleration(acceleration);
        this.realmSet$boostPressure(boostPressure);
        this.realmSet$score(score);
    }

    public void setLeanAngle(boolean leanAngle) {
        this.realmSet$leanAngle(leanAngle);
    }

    /**
     * Passes twelve falses to setIsLoggingItem, so afterwards every is…Logging getter returns
     * false. isAnimation() and isLeanAngle() still return whatever they did before.
     */
    public void setLoggingItemAllFalse() {
        setIsLoggingItem(false,false,false,false,false,false, false, false, false, false, false, false);
    }

    /**
     * The realmGet$ and realmSet$ methods from here to the end are the only members that read or
     * write the fields directly. Each returns or assigns its field unchanged, with no check on the
     * value.
     */
    public boolean realmGet$accelGrip() {
        return accelGrip;
    }

    public boolean realmGet$acceleration() {
        return acceleration;
    }

    public boolean realmGet$boostPressure() {
        return boostPressure;
    }

    public boolean realmGet$boostTemperature() {
        return boostTemperature;
    }

    public boolean realmGet$brakePressure() {
        return brakePressure;
    }

    public boolean realmGet$gear() {
        return gear;
    }

    public boolean realmGet$isAnimation() {
        return isAnimation;
    }

    public boolean realmGet$leanAngle() {
        return leanAngle;
    }

    public boolean realmGet$mileage() {
        return mileage;
    }

    public boolean realmGet$rpm() {
        return rpm;
    }

    public boolean realmGet$score() {
        return score;
    }

    public boolean realmGet$speed() {
        return speed;
    }

    public boolean realmGet$throttle() {
        return throttle;
    }

    public boolean realmGet$waterTemperature() {
        return waterTemperature;
    }

    public void realmSet$accelGrip(boolean accelGrip) {
        this.accelGrip = accelGrip;
    }

    public void realmSet$acceleration(boolean acceleration) {
        this.acceleration = acceleration;
    }

    public void realmSet$boostPressure(boolean boostPressure) {
        this.boostPressure = boostPressure;
    }

    public void realmSet$boostTemperature(boolean boostTemperature) {
        this.boostTemperature = boostTemperature;
    }

    public void realmSet$brakePressure(boolean brakePressure) {
        this.brakePressure = brakePressure;
    }

    public void realmSet$gear(boolean gear) {
        this.gear = gear;
    }

    public void realmSet$isAnimation(boolean isAnimation) {
        this.isAnimation = isAnimation;
    }

    public void realmSet$leanAngle(boolean leanAngle) {
        this.leanAngle = leanAngle;
    }

    public void realmSet$mileage(boolean mileage) {
        this.mileage = mileage;
    }

    public void realmSet$rpm(boolean rpm) {
        this.rpm = rpm;
    }

    public void realmSet$score(boolean score) {
        this.score = score;
    }

    public void realmSet$speed(boolean speed) {
        this.speed = speed;
    }

    public void realmSet$throttle(boolean throttle) {
        this.throttle = throttle;
    }

    public void realmSet$waterTemperature(boolean waterTemperature) {
        this.waterTemperature = waterTemperature;
    }
}
