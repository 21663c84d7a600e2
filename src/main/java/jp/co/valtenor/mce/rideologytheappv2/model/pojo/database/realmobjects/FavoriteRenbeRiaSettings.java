/*
 * Stores the display and logging preferences tied to a trip as a Realm object: three unit choices,
 * an animation flag, a lean-angle flag and a group of per-channel logging flags. The unit
 * accessors turn enum values into stored ints and back. Every accessor goes through a
 * realmGet$/realmSet$ pair that reads or writes the field directly. setIsLoggingItem writes eleven
 * channel flags in one call, and setLoggingItemAllFalse builds on it, while accelGrip, leanAngle
 * and isAnimation change only through their own setters.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.FuelConsumptionUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TemperatureUnit;

public class FavoriteRenbeRiaSettings extends RealmObject {
    /**
     * Ties these settings to a trip by its id string; the trip record itself holds these settings
     * through an object reference.
     */
    private String tripID;

    // Units are stored as enum ordinals.
    private int mileageUnit;
    private int temperatureUnit;
    private int speedUnit;
    /**
     * leanAngle and isAnimation sit outside the logging batch, so neither setIsLoggingItem nor
     * setLoggingItemAllFalse changes them.
     */
    private boolean leanAngle;
    private boolean isAnimation;
    /**
     * Each channel flag below has its own getter and setter. All but accelGrip are also written
     * together by setIsLoggingItem.
     */
    private boolean speed;
    private boolean rpm;
    private boolean throttle;
    private boolean gear;

    private boolean mileage;
    private boolean brakePressure;
    private boolean waterTemperature;
    private boolean boostTemperature;
    private boolean acceleration;
    private boolean accelGrip;
    private boolean boostPressure;
    private boolean score;

    /**
     * Same proxy context hook as in FavoriteRenbeRiaSearchResult. It does nothing on a plain
     * instance.
     */
    public FavoriteRenbeRiaSettings(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTripID() {
        return realmGet$tripID();
    }

    public void setTripID(String tripID) {
        realmSet$tripID(tripID);
    }


    /**
     * Stores unit.ordinal(), so a null unit throws NullPointerException. Reordering or inserting
     * enum constants changes which unit an already stored number reads back as.
     */
    public void setMileageUnit(FuelConsumptionUnit unit){
        realmSet$mileageUnit(unit.ordinal());
    }

    /**
     * Indexes values() with the stored int, which must lie in 0 to values().length - 1 or an
     * ArrayIndexOutOfBoundsException is thrown. A new object holds 0, so it reads as the first
     * constant until a unit is set.
     */
    public FuelConsumptionUnit getMileageUnit() {
        return FuelConsumptionUnit.values()[realmGet$mileageUnit()];
    }

    /**
     * Same ordinal lookup and range rule as getMileageUnit, against TemperatureUnit.
     */
    public TemperatureUnit getTemperatureUnit() {
        return TemperatureUnit.values()[realmGet$temperatureUnit()];
    }

    public void setTemperatureUnit(TemperatureUnit unit){
        realmSet$temperatureUnit(unit.ordinal());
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

    public void setLeanAngle(boolean leanAngle) {
        realmSet$leanAngle(leanAngle);
    }

    /**
     * Same ordinal lookup and range rule as getMileageUnit, against SpeedUnit.
     */
    public SpeedUnit getSpeedUnit() {
        return SpeedUnit.values()[realmGet$speedUnit()];
    }

    public void setSpeedUnit(SpeedUnit speedUnit){
        realmSet$speedUnit(speedUnit.ordinal());
    }


    /**
     * The parameter order differs from the field declaration order, with gear before mileage and
     * throttle, so callers must follow this signature. For example, passing true only as the third
     * argument turns on gear logging, not throttle.
     */
    public void setIsLoggingItem(boolean speed, boolean rpm, boolean gear, boolean mileage, boolean throttle,
                                 boolean brakePressure, boolean waterTemperature, boolean boostTemperature,
                                 boolean acceleration, boolean boostPressure, boolean score){
        realmSet$speed(speed);
        realmSet$rpm(rpm);
        realmSet$gear(gear);
        realmSet$mileage(mileage);
        realmSet$throttle(throttle);
        realmSet$brakePressure(brakePressure);
        realmSet$waterTemperature(waterTemperature);
        realmSet$boostTemperature(boostTemperature);
        realmSet$acceleration(acceleration);
        realmSet$boostPressure(boostPressure);
        realmSet$score(score);
    }

    /**
     * Clears the eleven batch flags; accelGrip, leanAngle and isAnimation keep whatever values
     * they had.
     */
    public void setLoggingItemAllFalse(){
        setIsLoggingItem(false, false, false, false, false, false, false, false, false, false, false);
    }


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

    public boolean isThrottleLogging() {
        return realmGet$throttle();
    }

    public void setThrottle(boolean throttle) {
        realmSet$throttle(throttle);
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

    public boolean isAccelerationLogging() {
        return realmGet$acceleration();
    }

    public void setAcceleration(boolean acceleration) {
        realmSet$acceleration(acceleration);
    }

    /**
     * Reads the accelGrip field, so the getter name and the setter name (setAccelGrip) differ for
     * the same flag.
     */
    public boolean isAccelGripPositionLogging() {
        return realmGet$accelGrip();
    }

    public void setAccelGrip(boolean accelGrip) {
        realmSet$accelGrip(accelGrip);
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

    public void setScore(boolean score) {
        realmSet$score(score);
    }

    /**
     * Plain field reads and writes that the public accessors above go through; a Realm proxy
     * subclass can override them to reach its own storage.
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

    public int realmGet$mileageUnit() {
        return mileageUnit;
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

    public int realmGet$speedUnit() {
        return speedUnit;
    }

    public int realmGet$temperatureUnit() {
        return temperatureUnit;
    }

    public boolean realmGet$throttle() {
        return throttle;
    }

    public String realmGet$tripID() {
        return tripID;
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

    /**
     * Accepts any int, unlike the enum setters, so a value written here must still be a valid
     * FuelConsumptionUnit ordinal for getMileageUnit to read it.
     */
    public void realmSet$mileageUnit(int mileageUnit) {
        this.mileageUnit = mileageUnit;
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

    public void realmSet$speedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void realmSet$temperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void realmSet$throttle(boolean throttle) {
        this.throttle = throttle;
    }

    public void realmSet$tripID(String tripID) {
        this.tripID = tripID;
    }

    public void realmSet$waterTemperature(boolean waterTemperature) {
        this.waterTemperature = waterTemperature;
    }
}
