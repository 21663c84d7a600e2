package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Per-user, per-vehicle profile. The numeric values are boxed Double and are null until set, so
 * `double d = getGoalSpeed();` throws NullPointerException on an unset row. gt is the only
 * primitive and reads 0.
 */
public class UserVehicleMetrics extends RealmObject {
    /**
     * userID and vehicleID have only realmGet$/realmSet$ accessors.
     */
    public String userID;
    public String vehicleID;
    public String nf;
    public String ph;
    public String nl;
    public int gt;
    public String saddleModel;
    public String vehicleSerial;
    public String nickname;
    public String notes;

    public Double engineHours;
    public Double serviceInterval;
    public Double cm100m;
    public Double goalDistance;
    public Double goalTime;
    public Double goalBurn;
    public Double goalSteps;
    public Double alt;
    public Double eg;
    public Double af;
    public Double sc;
    public Double apa;
    public Double goalSpeed;
    public Double cd;
    public Double hy;
    public Double vf;
    public Double tt;
    public Double km;
    public Double mc;
    public Double pd;
    public Double w;
    public Double ra;
    public Double dt;
    public Double rs;
    public Double restingPulse;
    public Double sleepQuality;
    public Double energyLevel;
    public Double mood;
    public Double tirePressureFront;
    public Double tirePressureRear;
    public Double fuelEconomy;
    public Double fuelLevel;
    public Double hydrationAmount;
    /**
     * odometer and tripDistance are independent fields. Nothing here updates one from the other.
     */
    public Double odometer;
    public Double batteryVoltage;
    public Double coolantTemp;
    public Double oilTemp;
    public Double ambientTemp;
    public Double maxLeanAngle;
    public Double maxAcceleration;
    public Double maxDeceleration;
    public Double averageThrottle;
    public Double tripDistance;
    public Double cm104m;
    public Double userWeightValue;
    public Double userBodyFat;
    public Double userMuscle;
    /**
     * This field is exposed as getUserRPH and setUserRHP. restingPulse above is a separate field,
     * and setting one leaves the other unchanged.
     */
    public Double useRestingHeartRate;
    public Double userWaterPercent;
    public Double userBoneMass;
    public Double userBMR;
    public Double userTDEE;
    public Double autoFTP;
    public Double cm102m;
    public Double cm101m;
    public Double cm82m;
    public Double cm83m;
    public Double cm115m;
    public Double cm113m;
    public Double cm110m;
    public Double cm108m;

    public UserVehicleMetrics() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // getters
    public String getSaddleModel() { return saddleModel; }
    /**
     * Several accessors below are named differently from their fields. Check the return or
     * assignment before renaming a field.
     */
    public Double getCm102m() { return cm102m; }
    public Double getCm100m() { return cm100m; }
    public Double getCm101m() { return cm101m; }
    public Double getCm82m() { return cm82m; }
    public Double getCm83m() { return cm83m; }
    public Double getCm115m() { return cm115m; }
    public Double getCm113m() { return cm113m; }
    public Double getCm110m() { return cm110m; }
    public Double getCm108m() { return cm108m; }
    public String getNf() { return nf; }
    public String getNl() { return nl; }
    public String getPh() { return ph; }
    public int getGt() { return gt; }
    public String getVehicleSerial() { return vehicleSerial; }
    public String getNickname() { return nickname; }
    public String getNotes() { return notes; }
    public Double getCm104m() { return cm104m; }
    /**
     * getFtpValue and setFtpValue read and write autoFTP.
     */
    public Double getFtpValue() { return autoFTP; }
    /**
     * There is no get prefix, so bean-style lookup of a userWeight property will not find this
     * method. setUserWeight writes userWeightValue.
     */
    public Double userWeight() { return userWeightValue; }
    /**
     * getUserBF reads userBodyFat.
     */
    public Double getUserBF() { return userBodyFat; }
    public Double getUserMuscle() { return userMuscle; }
    /**
     * The getter is spelled RPH and the setter RHP. Both use useRestingHeartRate, so search for
     * both spellings when tracing it.
     */
    public Double getUserRPH() { return useRestingHeartRate; }
    public Double getUserWater() { return userWaterPercent; }
    public Double getUserBone() { return userBoneMass; }
    public Double getUserBMR() { return userBMR; }
    public Double getUserTDEE() { return userTDEE; }
    public Double getGoalDistance() { return goalDistance; }
    public Double getGoalSpeed() { return goalSpeed; }
    public Double getGoalTime() { return goalTime; }
    public Double getGoalBurn() { return goalBurn; }
    public Double getGoalSteps() { return goalSteps; }
    public Double getAlt() { return alt; }
    public Double getEg() { return eg; }
    public Double getAf() { return af; }
    public Double getSc() { return sc; }
    public Double getApa() { return apa; }
    public Double getCd() { return cd; }
    public Double getDt() { return dt; }
    public Double getHy() { return hy; }
    public Double getVf() { return vf; }
    public Double getTt() { return tt; }
    public Double getKm() { return km; }
    public Double getMc() { return mc; }
    public Double getPd() { return pd; }
    public Double getW() { return w; }
    public Double getRa() { return ra; }
    public Double getRs() { return rs; }
    /**
     * getHydration reads hydrationAmount.
     */
    public Double getHydration() { return hydrationAmount; }
    public Double getRestingPulse() { return restingPulse; }
    public Double getSleepQuality() { return sleepQuality; }
    public Double getEnergyLevel() { return energyLevel; }
    public Double getMood() { return mood; }
    public Double getTirePressureFront() { return tirePressureFront; }
    public Double getTirePressureRear() { return tirePressureRear; }
    public Double getFuelEconomy() { return fuelEconomy; }
    public Double getFuelLevel() { return fuelLevel; }
    public Double getOdometer() { return odometer; }
    public Double getTripDistance() { return tripDistance; }
    public Double getBatteryVoltage() { return batteryVoltage; }
    public Double getCoolantTemp() { return coolantTemp; }
    public Double getOilTemp() { return oilTemp; }
    public Double getAmbientTemp() { return ambientTemp; }
    public Double getMaxLeanAngle() { return maxLeanAngle; }
    public Double getMaxAcceleration() { return maxAcceleration; }
    public Double getMaxDeceleration() { return maxDeceleration; }
    public Double getAverageThrottle() { return averageThrottle; }
    public Double getEngineHours() { return engineHours; }
    public Double getServiceInterval() { return serviceInterval; }

    // setters
    public void setSaddleModel(String v) { this.saddleModel = v; }
    /**
     * Setters do no range or null checks, and passing null clears a value. On a managed instance
     * they must run inside a Realm write transaction.
     */
    public void setCm102m(Double v) { this.cm102m = v; }
    public void setCm100m(Double v) { this.cm100m = v; }
    public void setCm101m(Double v) { this.cm101m = v; }
    public void setCm82m(Double v) { this.cm82m = v; }
    public void setCm83m(Double v) { this.cm83m = v; }
    public void setCm115m(Double v) { this.cm115m = v; }
    public void setCm113m(Double v) { this.cm113m = v; }
    public void setCm110m(Double v) { this.cm110m = v; }
    public void setCm108m(Double v) { this.cm108m = v; }
    public void setNf(String v) { this.nf = v; }
    public void setNl(String v) { this.nl = v; }
    public void setPh(String v) { this.ph = v; }
    /**
     * gt is a primitive int, so unlike the Double fields it cannot be cleared to null.
     */
    public void setGt(int v) { this.gt = v; }
    public void setVehicleSerial(String v) { this.vehicleSerial = v; }
    public void setNickname(String v) { this.nickname = v; }
    public void setNotes(String v) { this.notes = v; }
    public void setCm104m(Double v) { this.cm104m = v; }
    public void setFtpValue(Double v) { this.autoFTP = v; }
    public void setUserWeight(Double v) { this.userWeightValue = v; }
    public void setUserBF(Double v) { this.userBodyFat = v; }
    public void setUserMuscle(Double v) { this.userMuscle = v; }
    /**
     * This writes the same field that getUserRPH reads.
     */
    public void setUserRHP(Double v) { this.useRestingHeartRate = v; }
    public void setUserWater(Double v) { this.userWaterPercent = v; }
    public void setUserBone(Double v) { this.userBoneMass = v; }
    public void setUserBMR(Double v) { this.userBMR = v; }
    public void setUserTDEE(Double v) { this.userTDEE = v; }
    public void setGoalDistance(Double v) { this.goalDistance = v; }
    public void setGoalSpeed(Double v) { this.goalSpeed = v; }
    public void setGoalTime(Double v) { this.goalTime = v; }
    public void setGoalBurn(Double v) { this.goalBurn = v; }
    public void setGoalSteps(Double v) { this.goalSteps = v; }
    public void setAlt(Double v) { this.alt = v; }
    public void setEg(Double v) { this.eg = v; }
    public void setAf(Double v) { this.af = v; }
    public void setSc(Double v) { this.sc = v; }
    public void setApa(Double v) { this.apa = v; }
    public void setCd(Double v) { this.cd = v; }
    public void setDt(Double v) { this.dt = v; }
    public void setHy(Double v) { this.hy = v; }
    public void setVf(Double v) { this.vf = v; }
    public void setTt(Double v) { this.tt = v; }
    public void setKm(Double v) { this.km = v; }
    public void setMc(Double v) { this.mc = v; }
    public void setPd(Double v) { this.pd = v; }
    public void setW(Double v) { this.w = v; }
    public void setRa(Double v) { this.ra = v; }
    public void setRs(Double v) { this.rs = v; }
    /**
     * setHydration writes hydrationAmount.
     */
    public void setHydration(Double v) { this.hydrationAmount = v; }
    public void setRestingPulse(Double v) { this.restingPulse = v; }
    public void setSleepQuality(Double v) { this.sleepQuality = v; }
    public void setEnergyLevel(Double v) { this.energyLevel = v; }
    public void setMood(Double v) { this.mood = v; }
    public void setTirePressureFront(Double v) { this.tirePressureFront = v; }
    public void setTirePressureRear(Double v) { this.tirePressureRear = v; }
    public void setFuelEconomy(Double v) { this.fuelEconomy = v; }
    public void setFuelLevel(Double v) { this.fuelLevel = v; }
    public void setOdometer(Double v) { this.odometer = v; }
    public void setTripDistance(Double v) { this.tripDistance = v; }
    public void setBatteryVoltage(Double v) { this.batteryVoltage = v; }
    public void setCoolantTemp(Double v) { this.coolantTemp = v; }
    public void setOilTemp(Double v) { this.oilTemp = v; }
    public void setAmbientTemp(Double v) { this.ambientTemp = v; }
    public void setMaxLeanAngle(Double v) { this.maxLeanAngle = v; }
    public void setMaxAcceleration(Double v) { this.maxAcceleration = v; }
    public void setMaxDeceleration(Double v) { this.maxDeceleration = v; }
    public void setAverageThrottle(Double v) { this.averageThrottle = v; }
    public void setEngineHours(Double v) { this.engineHours = v; }
    public void setServiceInterval(Double v) { this.serviceInterval = v; }

    public String realmGet$userID() { return userID; }

    public String realmGet$vehicleID() { return vehicleID; }

    public void realmSet$userID(String v) { this.userID = v; }

    public void realmSet$vehicleID(String v) { this.vehicleID = v; }
}
