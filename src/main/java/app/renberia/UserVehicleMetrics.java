/*
 * Defines a Realm-stored profile keyed by userID and vehicleID that gathers user, goal, vehicle
 * and battery values in one row. Most values are boxed Double, so null stands for unset; gt and
 * savedFrameNumber are primitive int and read 0 when unset. userID and vehicleID go through
 * realmGet$ and realmSet$ accessors, which a RealmObjectProxy subclass may override. The other
 * fields are read and written through getters and setters that store values as given, with no
 * range or unit checks. Several accessor names differ from the field they touch, so trace them by
 * their bodies.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserVehicleMetrics extends RealmObject {
    /**
     * userID and vehicleID are plain Strings. Nothing here rejects null or an empty string for
     * either.
     */
    public String userID;
    public String vehicleID;
    public String nf;
    public String ph;
    public String nl;
    /**
     * gt is a primitive int, unlike the Strings and Doubles around it, so it cannot be null. An
     * unset gt reads 0, which callers cannot tell from a stored 0.
     */
    public int gt;
    public String saddleModel;
    public String vehicleSerial;
    public String nickname;
    public String notes;

    /**
     * Boxed Double fields start as null on a new instance. Assigning getEngineHours() to a double
     * while it is null throws NullPointerException during unboxing.
     */
    public Double engineHours;
    public Double serviceInterval;
    public Double cm100m;
    /**
     * The goal fields are Doubles set one by one. goalSteps is a Double too, so a goal of 10000 is
     * stored as 10000.0.
     */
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
    /**
     * sleepQuality, energyLevel and mood have no range in this class, so 7.5 and -1.0 are stored
     * alike.
     */
    public Double sleepQuality;
    public Double energyLevel;
    public Double mood;
    public Double tirePressureFront;
    public Double tirePressureRear;
    public Double fuelEconomy;
    public Double fuelLevel;
    public Double hydrationAmount;
    public Double odometer;
    public Double batteryVoltage;
    public Double coolantTemp;
    public Double oilTemp;
    public Double ambientTemp;
    /**
     * maxLeanAngle, maxAcceleration and maxDeceleration are stored as set. A later call to
     * setMaxAcceleration with a smaller value replaces a larger one, since nothing here keeps the
     * maximum.
     */
    public Double maxLeanAngle;
    public Double maxAcceleration;
    public Double maxDeceleration;
    public Double averageThrottle;
    public Double tripDistance;
    public Double cm104m;
    /**
     * The user body fields are independent of each other. Nothing here recomputes userBMR or
     * userTDEE when userWeightValue changes.
     */
    public Double userWeightValue;
    public Double userBodyFat;
    public Double userMuscle;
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

    /**
     * Made with new, each String and Double reads null, and gt and savedFrameNumber read 0.
     */
    public UserVehicleMetrics() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // getters
    public String getSaddleModel() { return saddleModel; }
    /**
     * Each cm getter returns the field with the same suffix; for example, getCm82m returns cm82m.
     * getCm104m sits further down the list but follows the same pattern.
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
    /**
     * getNf, getNl and getPh return the Strings nf, nl and ph as stored, or null when they are
     * unset.
     */
    public String getNf() { return nf; }
    public String getNl() { return nl; }
    public String getPh() { return ph; }
    public int getGt() { return gt; }
    public String getVehicleSerial() { return vehicleSerial; }
    public String getNickname() { return nickname; }
    public String getNotes() { return notes; }
    public Double getCm104m() { return cm104m; }
    /**
     * getFtpValue and setFtpValue read and write autoFTP. Because the accessor name and field name
     * differ, a search for autoFTP finds the field and these two bodies but not the accessor
     * names.
     */
    public Double getFtpValue() { return autoFTP; }
    /**
     * userWeight has no get prefix, so tools that find properties by the JavaBeans getter pattern
     * will not pair it with setUserWeight. Both touch userWeightValue.
     */
    public Double userWeight() { return userWeightValue; }
    public Double getUserBF() { return userBodyFat; }
    public Double getUserMuscle() { return userMuscle; }
    /**
     * getUserRPH reads useRestingHeartRate, the same field that setUserRHP writes. The two names
     * differ in letter order, so a lookup by one name misses the other.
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
    /**
     * Each short-named getter from getAlt to getRs returns the field with the same name in lower
     * case; for example, getW returns w.
     */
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
     * getHydration reads hydrationAmount, which setHydration writes.
     */
    public Double getHydration() { return hydrationAmount; }
    /**
     * restingPulse is a separate field from useRestingHeartRate. Setting one leaves the other as
     * it was.
     */
    public Double getRestingPulse() { return restingPulse; }
    public Double getSleepQuality() { return sleepQuality; }
    public Double getEnergyLevel() { return energyLevel; }
    public Double getMood() { return mood; }
    /**
     * Each of these getters returns the boxed field as stored. A front pressure set to 2.4 reads
     * back as 2.4 with no unit conversion, and an unset one reads null.
     */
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
    /**
     * engineHours and serviceInterval are separate Doubles. Nothing here compares them or derives
     * one from the other.
     */
    public Double getEngineHours() { return engineHours; }
    public Double getServiceInterval() { return serviceInterval; }

    // setters
    public void setSaddleModel(String v) { this.saddleModel = v; }
    /**
     * setCm102m and the other cm setters each write the field with the same suffix and accept
     * null.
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
     * setGt takes a primitive int, so gt cannot be cleared back to an unset state; 0 is the
     * nearest.
     */
    public void setGt(int v) { this.gt = v; }
    public void setVehicleSerial(String v) { this.vehicleSerial = v; }
    public void setNickname(String v) { this.nickname = v; }
    public void setNotes(String v) { this.notes = v; }
    public void setCm104m(Double v) { this.cm104m = v; }
    public void setFtpValue(Double v) { this.autoFTP = v; }
    /**
     * setUserWeight writes userWeightValue, which userWeight() reads back.
     */
    public void setUserWeight(Double v) { this.userWeightValue = v; }
    public void setUserBF(Double v) { this.userBodyFat = v; }
    public void setUserMuscle(Double v) { this.userMuscle = v; }
    /**
     * setUserRHP writes useRestingHeartRate, which getUserRPH reads back.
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
    /**
     * Each short-named setter writes the field with the same name in lower case.
     */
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
    /**
     * setTirePressureRear writes only the rear field, so the front and rear values stay
     * independent.
     */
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
    /**
     * setEngineHours replaces the stored hours. 1200.5 set after 1250.0 is kept even though it is
     * lower.
     */
    public void setEngineHours(Double v) { this.engineHours = v; }
    public void setServiceInterval(Double v) { this.serviceInterval = v; }

    /**
     * userID and vehicleID are the only fields in this class reached through realmGet$ and
     * realmSet$.
     */
    public String realmGet$userID() { return userID; }

    public String realmGet$vehicleID() { return vehicleID; }

    public void realmSet$userID(String v) { this.userID = v; }

    public void realmSet$vehicleID(String v) { this.vehicleID = v; }
    /**
     * cntCurrent and cntSoc begin a second group in which each field is declared right above its
     * getter. The setters for this group come after getSavedFrameNumber.
     */
    public Double cntCurrent;

    public Double getCntCurrent() {
        return cntCurrent;
    }
    public Double cntSoc;

    public Double getCntSoc() {
        return cntSoc;
    }
    /**
     * current1 through current7 are seven separate Doubles, not an array. Code that loops over
     * them must call each getter by name, and an eighth would need its own field, getter and
     * setter.
     */
    public Double current1;

    public Double getCurrent1() {
        return current1;
    }
    public Double current2;

    public Double getCurrent2() {
        return current2;
    }
    public Double current3;

    public Double getCurrent3() {
        return current3;
    }
    public Double current4;

    public Double getCurrent4() {
        return current4;
    }
    public Double current5;

    public Double getCurrent5() {
        return current5;
    }
    public Double current6;

    public Double getCurrent6() {
        return current6;
    }
    public Double current7;

    public Double getCurrent7() {
        return current7;
    }
    /**
     * The socTemp fields form a grid of five groups, 20, 40, 60, 80 and 100, each with suffixes _1
     * to _10, making fifty Doubles. Each getter returns its field by exact name.
     */
    public Double socTemp100_1;

    public Double getSocTemp100_1() {
        return socTemp100_1;
    }
    /**
     * Fields and getters are ordered as text, so _10 comes right after _1. Walking them in listed
     * order visits _1, _10, _2 and so on rather than numeric order.
     */
    public Double socTemp100_10;

    public Double getSocTemp100_10() {
        return socTemp100_10;
    }
    public Double socTemp100_2;

    public Double getSocTemp100_2() {
        return socTemp100_2;
    }
    public Double socTemp100_3;

    public Double getSocTemp100_3() {
        return socTemp100_3;
    }
    public Double socTemp100_4;

    public Double getSocTemp100_4() {
        return socTemp100_4;
    }
    public Double socTemp100_5;

    public Double getSocTemp100_5() {
        return socTemp100_5;
    }
    public Double socTemp100_6;

    public Double getSocTemp100_6() {
        return socTemp100_6;
    }
    public Double socTemp100_7;

    public Double getSocTemp100_7() {
        return socTemp100_7;
    }
    public Double socTemp100_8;

    public Double getSocTemp100_8() {
        return socTemp100_8;
    }
    public Double socTemp100_9;

    public Double getSocTemp100_9() {
        return socTemp100_9;
    }
    public Double socTemp20_1;

    public Double getSocTemp20_1() {
        return socTemp20_1;
    }
    public Double socTemp20_10;

    public Double getSocTemp20_10() {
        return socTemp20_10;
    }
    public Double socTemp20_2;

    public Double getSocTemp20_2() {
        return socTemp20_2;
    }
    public Double socTemp20_3;

    public Double getSocTemp20_3() {
        return socTemp20_3;
    }
    public Double socTemp20_4;

    public Double getSocTemp20_4() {
        return socTemp20_4;
    }
    public Double socTemp20_5;

    public Double getSocTemp20_5() {
        return socTemp20_5;
    }
    public Double socTemp20_6;

    public Double getSocTemp20_6() {
        return socTemp20_6;
    }
    public Double socTemp20_7;

    public Double getSocTemp20_7() {
        return socTemp20_7;
    }
    public Double socTemp20_8;

    public Double getSocTemp20_8() {
        return socTemp20_8;
    }
    public Double socTemp20_9;

    public Double getSocTemp20_9() {
        return socTemp20_9;
    }
    public Double socTemp40_1;

    public Double getSocTemp40_1() {
        return socTemp40_1;
    }
    public Double socTemp40_10;

    public Double getSocTemp40_10() {
        return socTemp40_10;
    }
    public Double socTemp40_2;

    public Double getSocTemp40_2() {
        return socTemp40_2;
    }
    public Double socTemp40_3;

    public Double getSocTemp40_3() {
        return socTemp40_3;
    }
    public Double socTemp40_4;

    public Double getSocTemp40_4() {
        return socTemp40_4;
    }
    public Double socTemp40_5;

    public Double getSocTemp40_5() {
        return socTemp40_5;
    }
    public Double socTemp40_6;

    public Double getSocTemp40_6() {
        return socTemp40_6;
    }
    public Double socTemp40_7;

    public Double getSocTemp40_7() {
        return socTemp40_7;
    }
    public Double socTemp40_8;

    public Double getSocTemp40_8() {
        return socTemp40_8;
    }
    public Double socTemp40_9;

    public Double getSocTemp40_9() {
        return socTemp40_9;
    }
    public Double socTemp60_1;

    public Double getSocTemp60_1() {
        return socTemp60_1;
    }
    public Double socTemp60_10;

    public Double getSocTemp60_10() {
        return socTemp60_10;
    }
    public Double socTemp60_2;

    public Double getSocTemp60_2() {
        return socTemp60_2;
    }
    public Double socTemp60_3;

    public Double getSocTemp60_3() {
        return socTemp60_3;
    }
    public Double socTemp60_4;

    public Double getSocTemp60_4() {
        return socTemp60_4;
    }
    public Double socTemp60_5;

    public Double getSocTemp60_5() {
        return socTemp60_5;
    }
    public Double socTemp60_6;

    public Double getSocTemp60_6() {
        return socTemp60_6;
    }
    public Double socTemp60_7;

    public Double getSocTemp60_7() {
        return socTemp60_7;
    }
    public Double socTemp60_8;

    public Double getSocTemp60_8() {
        return socTemp60_8;
    }
    public Double socTemp60_9;

    public Double getSocTemp60_9() {
        return socTemp60_9;
    }
    public Double socTemp80_1;

    public Double getSocTemp80_1() {
        return socTemp80_1;
    }
    public Double socTemp80_10;

    public Double getSocTemp80_10() {
        return socTemp80_10;
    }
    public Double socTemp80_2;

    public Double getSocTemp80_2() {
        return socTemp80_2;
    }
    public Double socTemp80_3;

    public Double getSocTemp80_3() {
        return socTemp80_3;
    }
    public Double socTemp80_4;

    public Double getSocTemp80_4() {
        return socTemp80_4;
    }
    public Double socTemp80_5;

    public Double getSocTemp80_5() {
        return socTemp80_5;
    }
    public Double socTemp80_6;

    public Double getSocTemp80_6() {
        return socTemp80_6;
    }
    public Double socTemp80_7;

    public Double getSocTemp80_7() {
        return socTemp80_7;
    }
    public Double socTemp80_8;

    public Double getSocTemp80_8() {
        return socTemp80_8;
    }
    public Double socTemp80_9;

    public Double getSocTemp80_9() {
        return socTemp80_9;
    }
    /**
     * sohOfBattery and totalAmountChargeAndDischarge are single Doubles outside the grid. null
     * means no value was set.
     */
    public Double sohOfBattery;

    public Double getSohOfBattery() {
        return sohOfBattery;
    }
    public Double totalAmountChargeAndDischarge;

    public Double getTotalAmountChargeAndDischarge() {
        return totalAmountChargeAndDischarge;
    }
    /**
     * batteryId is a String separate from the three serialNumberOfBattery fields. Nothing here
     * keeps them consistent.
     */
    public String batteryId;

    public String getBatteryId() {
        return batteryId;
    }
    /**
     * histogramID is a free String. Nothing here checks its format or ties it to other fields.
     */
    public String histogramID;

    public String getHistogramID() {
        return histogramID;
    }
    /**
     * recordEndTime and recordStartTime are Strings, not Date, so they sort and compare as text.
     * For example, a time written as 9:05 sorts after 10:00 because the character 9 is greater
     * than 1.
     */
    public String recordEndTime;

    public String getRecordEndTime() {
        return recordEndTime;
    }
    public String recordStartTime;

    public String getRecordStartTime() {
        return recordStartTime;
    }
    /**
     * Each battery serial number is its own String field, so a fourth would need another field,
     * getter and setter.
     */
    public String serialNumberOfBattery1;

    public String getSerialNumberOfBattery1() {
        return serialNumberOfBattery1;
    }
    public String serialNumberOfBattery2;

    public String getSerialNumberOfBattery2() {
        return serialNumberOfBattery2;
    }
    public String serialNumberOfBattery3;

    public String getSerialNumberOfBattery3() {
        return serialNumberOfBattery3;
    }
    /**
     * savedFrameNumber is a primitive int, so it reads 0 when never set and cannot be null, unlike
     * the Double fields around it.
     */
    public int savedFrameNumber;

    public int getSavedFrameNumber() {
        return savedFrameNumber;
    }

    /**
     * The setters for this second group are listed in name order, not declaration order. Each
     * stores the value as given.
     */
    public void setBatteryId(String value) {
        this.batteryId = value;
    }

    /**
     * setCntCurrent and setCntSoc accept null, which clears the value.
     */
    public void setCntCurrent(Double value) {
        this.cntCurrent = value;
    }

    public void setCntSoc(Double value) {
        this.cntSoc = value;
    }

    /**
     * setCurrent1 to setCurrent7 each write only their own field, so setting current3 leaves the
     * other six as they were.
     */
    public void setCurrent1(Double value) {
        this.current1 = value;
    }

    public void setCurrent2(Double value) {
        this.current2 = value;
    }

    public void setCurrent3(Double value) {
        this.current3 = value;
    }

    public void setCurrent4(Double value) {
        this.current4 = value;
    }

    public void setCurrent5(Double value) {
        this.current5 = value;
    }

    public void setCurrent6(Double value) {
        this.current6 = value;
    }

    public void setCurrent7(Double value) {
        this.current7 = value;
    }

    public void setHistogramID(String value) {
        this.histogramID = value;
    }

    /**
     * setRecordEndTime does not compare against recordStartTime, so an end earlier than the start
     * is stored as given.
     */
    public void setRecordEndTime(String value) {
        this.recordEndTime = value;
    }

    public void setRecordStartTime(String value) {
        this.recordStartTime = value;
    }

    /**
     * setSavedFrameNumber takes an int, so a count past 2,147,483,647 overflows to a negative
     * value before it arrives.
     */
    public void setSavedFrameNumber(int value) {
        this.savedFrameNumber = value;
    }

    public void setSerialNumberOfBattery1(String value) {
        this.serialNumberOfBattery1 = value;
    }

    public void setSerialNumberOfBattery2(String value) {
        this.serialNumberOfBattery2 = value;
    }

    public void setSerialNumberOfBattery3(String value) {
        this.serialNumberOfBattery3 = value;
    }

    /**
     * The grid setters mirror the getters and each writes exactly one socTemp field. Filling a
     * group such as socTemp40 takes ten calls, _1 through _10.
     */
    public void setSocTemp100_1(Double value) {
        this.socTemp100_1 = value;
    }

    public void setSocTemp100_10(Double value) {
        this.socTemp100_10 = value;
    }

    public void setSocTemp100_2(Double value) {
        this.socTemp100_2 = value;
    }

    public void setSocTemp100_3(Double value) {
        this.socTemp100_3 = value;
    }

    public void setSocTemp100_4(Double value) {
        this.socTemp100_4 = value;
    }

    public void setSocTemp100_5(Double value) {
        this.socTemp100_5 = value;
    }

    public void setSocTemp100_6(Double value) {
        this.socTemp100_6 = value;
    }

    public void setSocTemp100_7(Double value) {
        this.socTemp100_7 = value;
    }

    public void setSocTemp100_8(Double value) {
        this.socTemp100_8 = value;
    }

    public void setSocTemp100_9(Double value) {
        this.socTemp100_9 = value;
    }

    public void setSocTemp20_1(Double value) {
        this.socTemp20_1 = value;
    }

    public void setSocTemp20_10(Double value) {
        this.socTemp20_10 = value;
    }

    public void setSocTemp20_2(Double value) {
        this.socTemp20_2 = value;
    }

    public void setSocTemp20_3(Double value) {
        this.socTemp20_3 = value;
    }

    public void setSocTemp20_4(Double value) {
        this.socTemp20_4 = value;
    }

    public void setSocTemp20_5(Double value) {
        this.socTemp20_5 = value;
    }

    public void setSocTemp20_6(Double value) {
        this.socTemp20_6 = value;
    }

    public void setSocTemp20_7(Double value) {
        this.socTemp20_7 = value;
    }

    public void setSocTemp20_8(Double value) {
        this.socTemp20_8 = value;
    }

    public void setSocTemp20_9(Double value) {
        this.socTemp20_9 = value;
    }

    public void setSocTemp40_1(Double value) {
        this.socTemp40_1 = value;
    }

    public void setSocTemp40_10(Double value) {
        this.socTemp40_10 = value;
    }

    public void setSocTemp40_2(Double value) {
        this.socTemp40_2 = value;
    }

    public void setSocTemp40_3(Double value) {
        this.socTemp40_3 = value;
    }

    public void setSocTemp40_4(Double value) {
        this.socTemp40_4 = value;
    }

    public void setSocTemp40_5(Double value) {
        this.socTemp40_5 = value;
    }

    public void setSocTemp40_6(Double value) {
        this.socTemp40_6 = value;
    }

    public void setSocTemp40_7(Double value) {
        this.socTemp40_7 = value;
    }

    public void setSocTemp40_8(Double value) {
        this.socTemp40_8 = value;
    }

    public void setSocTemp40_9(Double value) {
        this.socTemp40_9 = value;
    }

    public void setSocTemp60_1(Double value) {
        this.socTemp60_1 = value;
    }

    public void setSocTemp60_10(Double value) {
        this.socTemp60_10 = value;
    }

    public void setSocTemp60_2(Double value) {
        this.socTemp60_2 = value;
    }

    public void setSocTemp60_3(Double value) {
        this.socTemp60_3 = value;
    }

    public void setSocTemp60_4(Double value) {
        this.socTemp60_4 = value;
    }

    public void setSocTemp60_5(Double value) {
        this.socTemp60_5 = value;
    }

    public void setSocTemp60_6(Double value) {
        this.socTemp60_6 = value;
    }

    public void setSocTemp60_7(Double value) {
        this.socTemp60_7 = value;
    }

    public void setSocTemp60_8(Double value) {
        this.socTemp60_8 = value;
    }

    public void setSocTemp60_9(Double value) {
        this.socTemp60_9 = value;
    }

    public void setSocTemp80_1(Double value) {
        this.socTemp80_1 = value;
    }

    public void setSocTemp80_10(Double value) {
        this.socTemp80_10 = value;
    }

    public void setSocTemp80_2(Double value) {
        this.socTemp80_2 = value;
    }

    public void setSocTemp80_3(Double value) {
        this.socTemp80_3 = value;
    }

    public void setSocTemp80_4(Double value) {
        this.socTemp80_4 = value;
    }

    public void setSocTemp80_5(Double value) {
        this.socTemp80_5 = value;
    }

    public void setSocTemp80_6(Double value) {
        this.socTemp80_6 = value;
    }

    public void setSocTemp80_7(Double value) {
        this.socTemp80_7 = value;
    }

    public void setSocTemp80_8(Double value) {
        this.socTemp80_8 = value;
    }

    public void setSocTemp80_9(Double value) {
        this.socTemp80_9 = value;
    }

    /**
     * setSohOfBattery stores any Double, including values above 100 or below 0, with no range
     * check.
     */
    public void setSohOfBattery(Double value) {
        this.sohOfBattery = value;
    }

    /**
     * totalAmountChargeAndDischarge is replaced, not added to. Calling the setter with 12.0 after
     * 30.0 leaves 12.0.
     */
    public void setTotalAmountChargeAndDischarge(Double value) {
        this.totalAmountChargeAndDischarge = value;
    }
}
