/*
 * Holds one stored status sample for a vehicle as a Realm model: vehicle ID and record time,
 * current readings such as speed and power, stored minimum, average and maximum figures, a status
 * string, and a large set of private battery status, protection and warning ints. Each accessor
 * reads or writes only its own field. Nothing derives the aggregates from the current readings or
 * checks ranges, so the code that fills a sample decides every value. Many battery flags come in
 * pairs named X and X2, and the two members of a pair are separate stored values.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Every field becomes a Realm property named after it, so renaming a field, including those with
 * unusual casing below, changes the stored schema and needs a migration for existing data.
 */
public class VehicleStatus extends RealmObject {
    /**
     * There is no getVehicleID; use realmGet$vehicleID or the public field.
     */
    public String vehicleID;
    public Date recordTime;

    /**
     * Current readings are plain ints, and this class applies no unit to them, so a fractional
     * value is lost unless the caller scales it before setting.
     */
    public int speed;
    public int cadence;
    public int heartRate;
    public int power;
    public int altitude;
    public int temperature;
    public int pressure;
    public int humidity;
    /**
     * latitude and longitude are ints here, unlike the doubles in GpsPoint, so a raw degree value
     * loses its fractional part. Any scaling must be agreed between writer and reader.
     */
    public int latitude;
    public int longitude;
    /**
     * distance, calories, steps and duration are stored as given; nothing accumulates them from
     * earlier samples.
     */
    public int distance;
    public int calories;
    public int elevation;
    public int steps;
    public int duration;
    public int lap;
    public int rpm;
    public int voltage;
    public int energy;
    public int weight;

    /**
     * Min, avg and max figures are stored, not computed. Setting speed does not touch maxSpeed,
     * avgSpeed or minSpeed, and nothing keeps min at or below avg at or below max. For example,
     * setMinSpeed(50) followed by setMaxSpeed(30) leaves min 50 and max 30.
     */
    public int maxSpeed;
    public int avgSpeed;
    public int minSpeed;
    public int maxHeartRate;
    public int avgHeartRate;
    public int maxCadence;
    public int avgCadence;
    public int minCadence;
    public int maxPower;
    public int avgPower;
    public int minPower;
    public int maxTemperature;
    public int avgTemperature;
    public int minTemperature;

    /**
     * Pressure, humidity and altitude aggregates follow the same rule: three independent fields
     * per quantity.
     */
    public int maxPressure;
    public int avgPressure;
    public int minPressure;
    public int maxHumidity;
    public int avgHumidity;
    public int minHumidity;
    public int maxAltitude;
    public int avgAltitude;
    public int minAltitude;
    /**
     * Distance has a max and an avg field but no min field.
     */
    public int maxDistance;
    public int avgDistance;

    /**
     * ascent and descent are separate ints, and neither is forced to a positive or negative value.
     */
    public int ascent;
    public int descent;
    public int heading;

    /**
     * status is free text that stays null until it is set.
     */
    public String status;

    /**
     * Only a Realm-generated proxy attaches its Realm context here. new VehicleStatus() builds an
     * unmanaged sample that is not stored until it is copied into a Realm.
     */
    public VehicleStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored current value; the aggregates are read through getMaxSpeed, getAvgSpeed
     * and getMinSpeed.
     */
    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getCadence() {
        return cadence;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    /**
     * Returns the int as stored; any conversion to degrees happens outside this class.
     */
    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLap() {
        return lap;
    }

    public void setLap(int lap) {
        this.lap = lap;
    }

    public int getRpm() {
        return rpm;
    }

    public void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Stores maxSpeed without comparing it with speed or minSpeed.
     */
    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public int getMinCadence() {
        return minCadence;
    }

    public void setMinCadence(int minCadence) {
        this.minCadence = minCadence;
    }

    public int getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(int maxPower) {
        this.maxPower = maxPower;
    }

    public int getAvgPower() {
        return avgPower;
    }

    public void setAvgPower(int avgPower) {
        this.avgPower = avgPower;
    }

    public int getMinPower() {
        return minPower;
    }

    public void setMinPower(int minPower) {
        this.minPower = minPower;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public int getAvgTemperature() {
        return avgTemperature;
    }

    public void setAvgTemperature(int avgTemperature) {
        this.avgTemperature = avgTemperature;
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(int minTemperature) {
        this.minTemperature = minTemperature;
    }

    public int getMaxPressure() {
        return maxPressure;
    }

    public void setMaxPressure(int maxPressure) {
        this.maxPressure = maxPressure;
    }

    public int getAvgPressure() {
        return avgPressure;
    }

    public void setAvgPressure(int avgPressure) {
        this.avgPressure = avgPressure;
    }

    public int getMinPressure() {
        return minPressure;
    }

    public void setMinPressure(int minPressure) {
        this.minPressure = minPressure;
    }

    public int getMaxHumidity() {
        return maxHumidity;
    }

    public void setMaxHumidity(int maxHumidity) {
        this.maxHumidity = maxHumidity;
    }

    public int getAvgHumidity() {
        return avgHumidity;
    }

    public void setAvgHumidity(int avgHumidity) {
        this.avgHumidity = avgHumidity;
    }

    public int getMinHumidity() {
        return minHumidity;
    }

    public void setMinHumidity(int minHumidity) {
        this.minHumidity = minHumidity;
    }

    public int getMaxAltitude() {
        return maxAltitude;
    }

    public void setMaxAltitude(int maxAltitude) {
        this.maxAltitude = maxAltitude;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public int getMinAltitude() {
        return minAltitude;
    }

    public void setMinAltitude(int minAltitude) {
        this.minAltitude = minAltitude;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getAvgDistance() {
        return avgDistance;
    }

    public void setAvgDistance(int avgDistance) {
        this.avgDistance = avgDistance;
    }

    public int getAscent() {
        return ascent;
    }

    public void setAscent(int ascent) {
        this.ascent = ascent;
    }

    public int getDescent() {
        return descent;
    }

    public void setDescent(int descent) {
        this.descent = descent;
    }

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * On a plain instance this returns the field; a Realm proxy overrides these accessors for a
     * managed sample.
     */
    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    /**
     * On a plain instance the caller's Date object is kept by reference, so later changes to it
     * show up here. Null is accepted.
     */
    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
    /**
     * Fields from here down are private and reached only through their accessors. Each getter sits
     * beside its field, and the setters are grouped at the end of the class.
     */
    private String powerType;

    public String getPowerType() {
        return powerType;
    }
    /**
     * Each of the three battery groups has CHGMOSStatus, DSGMOSStatus and KeyStatus fields. Every
     * one is an independent int, and this class does no bit decoding on them.
     */
    private int battery1CHGMOSStatus;

    public int getBattery1CHGMOSStatus() {
        return battery1CHGMOSStatus;
    }
    private int battery1DSGMOSStatus;

    public int getBattery1DSGMOSStatus() {
        return battery1DSGMOSStatus;
    }
    private int battery1KeyStatus;

    public int getBattery1KeyStatus() {
        return battery1KeyStatus;
    }
    /**
     * The second group's MOS fields end in 2 while the first and third groups' do not. The
     * accessors follow the field names exactly, so callers must use getBattery2CHGMOSStatus2 and
     * setBattery2CHGMOSStatus2.
     */
    private int battery2CHGMOSStatus2;

    public int getBattery2CHGMOSStatus2() {
        return battery2CHGMOSStatus2;
    }
    private int battery2DSGMOSStatus2;

    public int getBattery2DSGMOSStatus2() {
        return battery2DSGMOSStatus2;
    }
    private int battery2KeyStatus;

    public int getBattery2KeyStatus() {
        return battery2KeyStatus;
    }
    private int battery3CHGMOSStatus;

    public int getBattery3CHGMOSStatus() {
        return battery3CHGMOSStatus;
    }
    private int battery3DSGMOSStatus;

    public int getBattery3DSGMOSStatus() {
        return battery3DSGMOSStatus;
    }
    private int battery3KeyStatus;

    public int getBattery3KeyStatus() {
        return battery3KeyStatus;
    }
    /**
     * From here most flags come as X and X2. The two are separate stored values, and setting one
     * leaves the other as it was.
     */
    private int batterySystemErrorMaintain;

    public int getBatterySystemErrorMaintain() {
        return batterySystemErrorMaintain;
    }
    private int batterySystemErrorMaintain2;

    public int getBatterySystemErrorMaintain2() {
        return batterySystemErrorMaintain2;
    }
    /**
     * Both accessors and the stored schema use this name exactly as it stands.
     */
    private int bullyChargeSwitchandFullyDischargeSwitch;

    public int getBullyChargeSwitchandFullyDischargeSwitch() {
        return bullyChargeSwitchandFullyDischargeSwitch;
    }
    private int bullyChargeSwitchandFullyDischargeSwitch2;

    public int getBullyChargeSwitchandFullyDischargeSwitch2() {
        return bullyChargeSwitchandFullyDischargeSwitch2;
    }
    /**
     * Protection values are plain ints; whether a caller stores 0 and 1 or a wider code, this
     * class keeps it unchanged.
     */
    private int cellLowVoltageProtection;

    public int getCellLowVoltageProtection() {
        return cellLowVoltageProtection;
    }
    private int cellLowVoltageProtection2;

    public int getCellLowVoltageProtection2() {
        return cellLowVoltageProtection2;
    }
    private int cellOverVoltageProtection;

    public int getCellOverVoltageProtection() {
        return cellOverVoltageProtection;
    }
    private int cellOverVoltageProtection2;

    public int getCellOverVoltageProtection2() {
        return cellOverVoltageProtection2;
    }
    private int chargeLowTempProtection;

    public int getChargeLowTempProtection() {
        return chargeLowTempProtection;
    }
    private int chargeLowTempProtection2;

    public int getChargeLowTempProtection2() {
        return chargeLowTempProtection2;
    }
    private int chargeOverTempProtection;

    public int getChargeOverTempProtection() {
        return chargeOverTempProtection;
    }
    private int chargeOverTempProtection2;

    public int getChargeOverTempProtection2() {
        return chargeOverTempProtection2;
    }
    /**
     * The warnings from here to the max-current ones have no 2 partner:
     * constantChargingCurrentWarning, dcdcWakeUpRequest and the three max-current warnings each
     * exist once.
     */
    private int constantChargingCurrentWarning;

    public int getConstantChargingCurrentWarning() {
        return constantChargingCurrentWarning;
    }
    private int dcdcWakeUpRequest;

    public int getDcdcWakeUpRequest() {
        return dcdcWakeUpRequest;
    }
    private int dischargeLowTempProtection;

    public int getDischargeLowTempProtection() {
        return dischargeLowTempProtection;
    }
    private int dischargeLowTempProtection2;

    public int getDischargeLowTempProtection2() {
        return dischargeLowTempProtection2;
    }
    private int dischargeOverTempProtection;

    public int getDischargeOverTempProtection() {
        return dischargeOverTempProtection;
    }
    private int dischargeOverTempProtection2;

    public int getDischargeOverTempProtection2() {
        return dischargeOverTempProtection2;
    }
    private int imbalanceProtection;

    public int getImbalanceProtection() {
        return imbalanceProtection;
    }
    private int imbalanceProtection2;

    public int getImbalanceProtection2() {
        return imbalanceProtection2;
    }
    private int maxConstantDischargeCurrentWarning;

    public int getMaxConstantDischargeCurrentWarning() {
        return maxConstantDischargeCurrentWarning;
    }
    private int maxDischargeCurrentin10SWarning;

    public int getMaxDischargeCurrentin10SWarning() {
        return maxDischargeCurrentin10SWarning;
    }
    private int maxRegenCurrentin10SWarning;

    public int getMaxRegenCurrentin10SWarning() {
        return maxRegenCurrentin10SWarning;
    }
    private int mosFETOverTempProtection;

    public int getMosFETOverTempProtection() {
        return mosFETOverTempProtection;
    }
    private int mosFETOverTempProtection2;

    public int getMosFETOverTempProtection2() {
        return mosFETOverTempProtection2;
    }
    /**
     * The ntc open-circuit and short-circuit fields follow the X and X2 rule, each member stored
     * on its own.
     */
    private int ntcOpenCircuitProtection;

    public int getNtcOpenCircuitProtection() {
        return ntcOpenCircuitProtection;
    }
    private int ntcOpenCircuitProtection2;

    public int getNtcOpenCircuitProtection2() {
        return ntcOpenCircuitProtection2;
    }
    private int ntcShortCircuitprotection;

    public int getNtcShortCircuitprotection() {
        return ntcShortCircuitprotection;
    }
    private int ntcShortCircuitprotection2;

    public int getNtcShortCircuitprotection2() {
        return ntcShortCircuitprotection2;
    }
    private int overDischargeCurrentProtection;

    public int getOverDischargeCurrentProtection() {
        return overDischargeCurrentProtection;
    }
    private int overDischargeCurrentProtection2;

    public int getOverDischargeCurrentProtection2() {
        return overDischargeCurrentProtection2;
    }
    private int overchargeCurrentProtection;

    public int getOverchargeCurrentProtection() {
        return overchargeCurrentProtection;
    }
    private int overchargeCurrentProtection2;

    public int getOverchargeCurrentProtection2() {
        return overchargeCurrentProtection2;
    }
    private int packLowVoltageProtection;

    public int getPackLowVoltageProtection() {
        return packLowVoltageProtection;
    }
    private int packLowVoltageProtection2;

    public int getPackLowVoltageProtection2() {
        return packLowVoltageProtection2;
    }
    private int packOverVoltageProtection;

    public int getPackOverVoltageProtection() {
        return packOverVoltageProtection;
    }
    private int packOverVoltageProtection2;

    public int getPackOverVoltageProtection2() {
        return packOverVoltageProtection2;
    }
    /**
     * shortCircuitProtection and shortCircuitProtection2 close the paired list and are likewise
     * independent.
     */
    private int shortCircuitProtection;

    public int getShortCircuitProtection() {
        return shortCircuitProtection;
    }
    private int shortCircuitProtection2;

    public int getShortCircuitProtection2() {
        return shortCircuitProtection2;
    }

    /**
     * Each battery setter stores its argument unchanged with no range check, and none of them
     * updates a related field.
     */
    public void setBattery1CHGMOSStatus(int value) {
        this.battery1CHGMOSStatus = value;
    }

    public void setBattery1DSGMOSStatus(int value) {
        this.battery1DSGMOSStatus = value;
    }

    public void setBattery1KeyStatus(int value) {
        this.battery1KeyStatus = value;
    }

    public void setBattery2CHGMOSStatus2(int value) {
        this.battery2CHGMOSStatus2 = value;
    }

    public void setBattery2DSGMOSStatus2(int value) {
        this.battery2DSGMOSStatus2 = value;
    }

    public void setBattery2KeyStatus(int value) {
        this.battery2KeyStatus = value;
    }

    public void setBattery3CHGMOSStatus(int value) {
        this.battery3CHGMOSStatus = value;
    }

    public void setBattery3DSGMOSStatus(int value) {
        this.battery3DSGMOSStatus = value;
    }

    public void setBattery3KeyStatus(int value) {
        this.battery3KeyStatus = value;
    }

    public void setBatterySystemErrorMaintain(int value) {
        this.batterySystemErrorMaintain = value;
    }

    /**
     * Writes only the 2 member of the pair; batterySystemErrorMaintain keeps its value.
     */
    public void setBatterySystemErrorMaintain2(int value) {
        this.batterySystemErrorMaintain2 = value;
    }

    public void setBullyChargeSwitchandFullyDischargeSwitch(int value) {
        this.bullyChargeSwitchandFullyDischargeSwitch = value;
    }

    public void setBullyChargeSwitchandFullyDischargeSwitch2(int value) {
        this.bullyChargeSwitchandFullyDischargeSwitch2 = value;
    }

    public void setCellLowVoltageProtection(int value) {
        this.cellLowVoltageProtection = value;
    }

    public void setCellLowVoltageProtection2(int value) {
        this.cellLowVoltageProtection2 = value;
    }

    public void setCellOverVoltageProtection(int value) {
        this.cellOverVoltageProtection = value;
    }

    public void setCellOverVoltageProtection2(int value) {
        this.cellOverVoltageProtection2 = value;
    }

    public void setChargeLowTempProtection(int value) {
        this.chargeLowTempProtection = value;
    }

    public void setChargeLowTempProtection2(int value) {
        this.chargeLowTempProtection2 = value;
    }

    public void setChargeOverTempProtection(int value) {
        this.chargeOverTempProtection = value;
    }

    public void setChargeOverTempProtection2(int value) {
        this.chargeOverTempProtection2 = value;
    }

    public void setConstantChargingCurrentWarning(int value) {
        this.constantChargingCurrentWarning = value;
    }

    /**
     * dcdcWakeUpRequest has no 2 partner, so this single setter covers it.
     */
    public void setDcdcWakeUpRequest(int value) {
        this.dcdcWakeUpRequest = value;
    }

    public void setDischargeLowTempProtection(int value) {
        this.dischargeLowTempProtection = value;
    }

    public void setDischargeLowTempProtection2(int value) {
        this.dischargeLowTempProtection2 = value;
    }

    public void setDischargeOverTempProtection(int value) {
        this.dischargeOverTempProtection = value;
    }

    public void setDischargeOverTempProtection2(int value) {
        this.dischargeOverTempProtection2 = value;
    }

    public void setImbalanceProtection(int value) {
        this.imbalanceProtection = value;
    }

    public void setImbalanceProtection2(int value) {
        this.imbalanceProtection2 = value;
    }

    public void setMaxConstantDischargeCurrentWarning(int value) {
        this.maxConstantDischargeCurrentWarning = value;
    }

    public void setMaxDischargeCurrentin10SWarning(int value) {
        this.maxDischargeCurrentin10SWarning = value;
    }

    public void setMaxRegenCurrentin10SWarning(int value) {
        this.maxRegenCurrentin10SWarning = value;
    }

    public void setMosFETOverTempProtection(int value) {
        this.mosFETOverTempProtection = value;
    }

    public void setMosFETOverTempProtection2(int value) {
        this.mosFETOverTempProtection2 = value;
    }

    public void setNtcOpenCircuitProtection(int value) {
        this.ntcOpenCircuitProtection = value;
    }

    public void setNtcOpenCircuitProtection2(int value) {
        this.ntcOpenCircuitProtection2 = value;
    }

    public void setNtcShortCircuitprotection(int value) {
        this.ntcShortCircuitprotection = value;
    }

    public void setNtcShortCircuitprotection2(int value) {
        this.ntcShortCircuitprotection2 = value;
    }

    public void setOverDischargeCurrentProtection(int value) {
        this.overDischargeCurrentProtection = value;
    }

    public void setOverDischargeCurrentProtection2(int value) {
        this.overDischargeCurrentProtection2 = value;
    }

    public void setOverchargeCurrentProtection(int value) {
        this.overchargeCurrentProtection = value;
    }

    public void setOverchargeCurrentProtection2(int value) {
        this.overchargeCurrentProtection2 = value;
    }

    public void setPackLowVoltageProtection(int value) {
        this.packLowVoltageProtection = value;
    }

    public void setPackLowVoltageProtection2(int value) {
        this.packLowVoltageProtection2 = value;
    }

    public void setPackOverVoltageProtection(int value) {
        this.packOverVoltageProtection = value;
    }

    public void setPackOverVoltageProtection2(int value) {
        this.packOverVoltageProtection2 = value;
    }

    /**
     * setPowerType sits among the protection setters but only stores the string; null is accepted.
     */
    public void setPowerType(String value) {
        this.powerType = value;
    }

    public void setShortCircuitProtection(int value) {
        this.shortCircuitProtection = value;
    }

    public void setShortCircuitProtection2(int value) {
        this.shortCircuitProtection2 = value;
    }
}
