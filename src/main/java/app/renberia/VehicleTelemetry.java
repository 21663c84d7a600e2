/*
 * Holds one stored telemetry sample as a Realm model: vehicle ID and record time, engine, fuel,
 * pressure, battery, GPS, chassis and tire values as ints, a unit string, and a long set of
 * private battery fault and status ints. Each accessor reads or writes only its own field, with no
 * conversion or range check, so 0 can mean either an unset field or a real zero reading. The unit
 * string is stored alongside the numbers, but nothing in this class applies it to them.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm maps every field name to a stored property, so renaming or retyping a field changes the
 * schema and needs a migration.
 */
public class VehicleTelemetry extends RealmObject {
    /**
     * This value is reached through realmGet$vehicleID or the public field; there is no
     * getVehicleID.
     */
    public String vehicleID;
    public Date recordTime;

    /**
     * Engine readings are ints, so the caller must scale or round any fractional value before
     * setting.
     */
    public int rpm;
    /**
     * throttle and throttlePos are separate fields; setting one does not change the other.
     */
    public int throttle;
    /**
     * gear is an int chosen by the caller, and no range is enforced, so negative values are stored
     * as given.
     */
    public int gear;
    public int fuelLevel;
    public int coolantTemp;
    public int oilTemp;
    public int intakeTemp;
    public int ambientTemp;
    /**
     * Pressure fields carry no unit here. boostPressure, mapPressure, oilPressure, fuelPressure
     * and brakePressure each hold whatever scale their writer used.
     */
    public int boostPressure;
    public int fuelRate;
    public int airFlow;
    public int mapPressure;
    public int timingAdvance;
    public int throttlePos;
    /**
     * engineLoad and load below are separate fields with no link between them.
     */
    public int engineLoad;
    /**
     * vehicleSpeed and wheelSpeed are stored independently, and nothing compares them.
     */
    public int vehicleSpeed;
    /**
     * batteryVoltage and batteryCurrent are ints, so a negative current fits, but a fractional
     * voltage loses its fraction without scaling.
     */
    public int batteryVoltage;
    public int batteryCurrent;
    public int oilPressure;
    public int fuelPressure;
    /**
     * gpsHeading and gpsAltitude are ints, while GpsPoint keeps altitude as a double.
     */
    public int gpsHeading;
    public int gpsAltitude;
    public int egtTemp;
    /**
     * lambda, o2Voltage and both trims are ints, so any fractional reading loses its fraction
     * unless it is scaled first. Negative trims are stored as given.
     */
    public int lambda;
    public int o2Voltage;
    public int stftTrim;
    public int ltftTrim;
    public int turboRpm;

    public int wheelSpeed;
    public int steerAngle;
    public int brakePressure;
    public int clutchPos;
    /**
     * odometer, tripTime and hoursRun are stored as given; nothing here adds to them across
     * samples.
     */
    public int odometer;
    public int tripTime;
    public int instantFuel;
    public int avgFuel;
    /**
     * dragCoef and gearRatio are ints, so a ratio such as 3.5 would become 3 if cast. Any scaling
     * must be agreed between writer and reader.
     */
    public int dragCoef;
    public int gearRatio;

    /**
     * The four tire temperatures sit in separate fields, one per suffix Fl, Fr, Rl and Rr, with no
     * array form.
     */
    public int tireTempFl;
    public int tireTempFr;
    public int tireTempRl;
    public int tireTempRr;
    public int steeringTorque;
    public int pedalPos;
    public int load;
    public int hoursRun;
    /**
     * cylinderCount is not checked, so 0 or a negative value is accepted.
     */
    public int cylinderCount;
    /**
     * unit is one string for the whole sample. It is not applied to any numeric field here and
     * stays null until it is set.
     */
    public String unit;

    /**
     * A Realm-generated proxy attaches its Realm context here; a plain new VehicleTelemetry()
     * stays an unmanaged object in memory.
     */
    public VehicleTelemetry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Getters and setters
    public int getRpm() {
        // Returns the stored value; rpm and turboRpm are unrelated fields.
        return rpm;
    }

    public void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public int getThrottle() {
        return throttle;
    }

    /**
     * Stores throttle only; throttlePos keeps its own value.
     */
    public void setThrottle(int throttle) {
        this.throttle = throttle;
    }

    public int getGear() {
        return gear;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public int getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(int fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public int getCoolantTemp() {
        return coolantTemp;
    }

    public void setCoolantTemp(int coolantTemp) {
        this.coolantTemp = coolantTemp;
    }

    public int getOilTemp() {
        return oilTemp;
    }

    public void setOilTemp(int oilTemp) {
        this.oilTemp = oilTemp;
    }

    public int getIntakeTemp() {
        return intakeTemp;
    }

    public void setIntakeTemp(int intakeTemp) {
        this.intakeTemp = intakeTemp;
    }

    public int getAmbientTemp() {
        return ambientTemp;
    }

    public void setAmbientTemp(int ambientTemp) {
        this.ambientTemp = ambientTemp;
    }

    public int getBoostPressure() {
        return boostPressure;
    }

    public void setBoostPressure(int boostPressure) {
        this.boostPressure = boostPressure;
    }

    public int getFuelRate() {
        return fuelRate;
    }

    public void setFuelRate(int fuelRate) {
        this.fuelRate = fuelRate;
    }

    public int getAirFlow() {
        return airFlow;
    }

    public void setAirFlow(int airFlow) {
        this.airFlow = airFlow;
    }

    public int getMapPressure() {
        return mapPressure;
    }

    public void setMapPressure(int mapPressure) {
        this.mapPressure = mapPressure;
    }

    public int getTimingAdvance() {
        return timingAdvance;
    }

    public void setTimingAdvance(int timingAdvance) {
        this.timingAdvance = timingAdvance;
    }

    public int getThrottlePos() {
        return throttlePos;
    }

    public void setThrottlePos(int throttlePos) {
        this.throttlePos = throttlePos;
    }

    public int getEngineLoad() {
        return engineLoad;
    }

    public void setEngineLoad(int engineLoad) {
        this.engineLoad = engineLoad;
    }

    public int getVehicleSpeed() {
        return vehicleSpeed;
    }

    public void setVehicleSpeed(int vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
    }

    public int getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(int batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public int getBatteryCurrent() {
        return batteryCurrent;
    }

    public void setBatteryCurrent(int batteryCurrent) {
        this.batteryCurrent = batteryCurrent;
    }

    public int getOilPressure() {
        return oilPressure;
    }

    public void setOilPressure(int oilPressure) {
        this.oilPressure = oilPressure;
    }

    public int getFuelPressure() {
        return fuelPressure;
    }

    public void setFuelPressure(int fuelPressure) {
        this.fuelPressure = fuelPressure;
    }

    public int getGpsHeading() {
        return gpsHeading;
    }

    public void setGpsHeading(int gpsHeading) {
        this.gpsHeading = gpsHeading;
    }

    public int getGpsAltitude() {
        return gpsAltitude;
    }

    public void setGpsAltitude(int gpsAltitude) {
        this.gpsAltitude = gpsAltitude;
    }

    public int getEgtTemp() {
        return egtTemp;
    }

    public void setEgtTemp(int egtTemp) {
        this.egtTemp = egtTemp;
    }

    public int getLambda() {
        return lambda;
    }

    public void setLambda(int lambda) {
        this.lambda = lambda;
    }

    public int getO2Voltage() {
        return o2Voltage;
    }

    public void setO2Voltage(int o2Voltage) {
        this.o2Voltage = o2Voltage;
    }

    public int getStftTrim() {
        return stftTrim;
    }

    public void setStftTrim(int stftTrim) {
        this.stftTrim = stftTrim;
    }

    public int getLtftTrim() {
        return ltftTrim;
    }

    public void setLtftTrim(int ltftTrim) {
        this.ltftTrim = ltftTrim;
    }

    public int getTurboRpm() {
        return turboRpm;
    }

    public void setTurboRpm(int turboRpm) {
        this.turboRpm = turboRpm;
    }

    public int getWheelSpeed() {
        return wheelSpeed;
    }

    public void setWheelSpeed(int wheelSpeed) {
        this.wheelSpeed = wheelSpeed;
    }

    public int getSteerAngle() {
        return steerAngle;
    }

    public void setSteerAngle(int steerAngle) {
        this.steerAngle = steerAngle;
    }

    public int getBrakePressure() {
        return brakePressure;
    }

    public void setBrakePressure(int brakePressure) {
        this.brakePressure = brakePressure;
    }

    public int getClutchPos() {
        return clutchPos;
    }

    public void setClutchPos(int clutchPos) {
        this.clutchPos = clutchPos;
    }

    public int getOdometer() {
        return odometer;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public int getTripTime() {
        return tripTime;
    }

    public void setTripTime(int tripTime) {
        this.tripTime = tripTime;
    }

    public int getInstantFuel() {
        return instantFuel;
    }

    public void setInstantFuel(int instantFuel) {
        this.instantFuel = instantFuel;
    }

    public int getAvgFuel() {
        return avgFuel;
    }

    public void setAvgFuel(int avgFuel) {
        this.avgFuel = avgFuel;
    }

    public int getDragCoef() {
        return dragCoef;
    }

    public void setDragCoef(int dragCoef) {
        this.dragCoef = dragCoef;
    }

    public int getGearRatio() {
        return gearRatio;
    }

    public void setGearRatio(int gearRatio) {
        this.gearRatio = gearRatio;
    }

    public int getTireTempFl() {
        return tireTempFl;
    }

    public void setTireTempFl(int tireTempFl) {
        this.tireTempFl = tireTempFl;
    }

    public int getTireTempFr() {
        return tireTempFr;
    }

    public void setTireTempFr(int tireTempFr) {
        this.tireTempFr = tireTempFr;
    }

    public int getTireTempRl() {
        return tireTempRl;
    }

    public void setTireTempRl(int tireTempRl) {
        this.tireTempRl = tireTempRl;
    }

    public int getTireTempRr() {
        return tireTempRr;
    }

    public void setTireTempRr(int tireTempRr) {
        this.tireTempRr = tireTempRr;
    }

    public int getSteeringTorque() {
        return steeringTorque;
    }

    public void setSteeringTorque(int steeringTorque) {
        this.steeringTorque = steeringTorque;
    }

    public int getPedalPos() {
        return pedalPos;
    }

    public void setPedalPos(int pedalPos) {
        this.pedalPos = pedalPos;
    }

    public int getLoad() {
        return load;
    }

    /**
     * Writes load only; engineLoad is untouched.
     */
    public void setLoad(int load) {
        this.load = load;
    }

    public int getHoursRun() {
        return hoursRun;
    }

    public void setHoursRun(int hoursRun) {
        this.hoursRun = hoursRun;
    }

    public int getCylinderCount() {
        return cylinderCount;
    }

    public void setCylinderCount(int cylinderCount) {
        this.cylinderCount = cylinderCount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * On a plain instance this returns the field; a Realm proxy overrides the realmGet$/realmSet$
     * accessors for a managed sample.
     */
    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    /**
     * On a plain instance the caller's Date is stored by reference, so later changes to it show up
     * here. Null is accepted.
     */
    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
    /**
     * Fields from here on are private. Each getter sits beside its field, and the setters follow
     * in one block.
     */
    private String powerType;

    public String getPowerType() {
        return powerType;
    }
    /**
     * Fault and status values are plain ints kept exactly as set; this class does no bit masking
     * or decoding.
     */
    private int adcError;

    public int getAdcError() {
        return adcError;
    }
    private int bmuHWError;

    public int getBmuHWError() {
        return bmuHWError;
    }
    /**
     * The field starts with a lowercase c while its accessors are getCFETOFFFailure and
     * setCFETOFFFailure. Realm stores the field name, so changing that spelling needs a migration;
     * the same holds for the dFET fields.
     */
    private int cFETOFFFailure;

    public int getCFETOFFFailure() {
        return cFETOFFFailure;
    }
    private int cFETStatus;

    public int getCFETStatus() {
        return cFETStatus;
    }
    private int canFailure;

    public int getCanFailure() {
        return canFailure;
    }
    private int cellBalanceAbnormal;

    public int getCellBalanceAbnormal() {
        return cellBalanceAbnormal;
    }
    private int cellVoltageSensorFailure;

    public int getCellVoltageSensorFailure() {
        return cellVoltageSensorFailure;
    }
    private int chargeCurrentAbnormal;

    public int getChargeCurrentAbnormal() {
        return chargeCurrentAbnormal;
    }
    private int currentSensorFailure;

    public int getCurrentSensorFailure() {
        return currentSensorFailure;
    }
    private int dFETOFFFailure;

    public int getDFETOFFFailure() {
        return dFETOFFFailure;
    }
    private int dFETStatus;

    public int getDFETStatus() {
        return dFETStatus;
    }
    /**
     * dischargeCurrentAbnormal1 to 3 and highDischargeCurrent1 to 3 are numbered, independent
     * fields, each with its own accessor pair.
     */
    private int dischargeCurrentAbnormal1;

    public int getDischargeCurrentAbnormal1() {
        return dischargeCurrentAbnormal1;
    }
    private int dischargeCurrentAbnormal2;

    public int getDischargeCurrentAbnormal2() {
        return dischargeCurrentAbnormal2;
    }
    private int dischargeCurrentAbnormal3;

    public int getDischargeCurrentAbnormal3() {
        return dischargeCurrentAbnormal3;
    }
    private int fuseBlown;

    public int getFuseBlown() {
        return fuseBlown;
    }
    private int highCellVoltage;

    public int getHighCellVoltage() {
        return highCellVoltage;
    }
    private int highChargeCurrent;

    public int getHighChargeCurrent() {
        return highChargeCurrent;
    }
    private int highDischargeCurrent1;

    public int getHighDischargeCurrent1() {
        return highDischargeCurrent1;
    }
    private int highDischargeCurrent2;

    public int getHighDischargeCurrent2() {
        return highDischargeCurrent2;
    }
    private int highDischargeCurrent3;

    public int getHighDischargeCurrent3() {
        return highDischargeCurrent3;
    }
    /**
     * highSOC and lowSOC are separate ints, and nothing makes them exclusive, so both can be set
     * non-zero at once.
     */
    private int highSOC;

    public int getHighSOC() {
        return highSOC;
    }
    private int highTemperature;

    public int getHighTemperature() {
        return highTemperature;
    }
    private int highTemperatureAbnormalCharge;

    public int getHighTemperatureAbnormalCharge() {
        return highTemperatureAbnormalCharge;
    }
    private int highTemperatureAbnormalDischarge;

    public int getHighTemperatureAbnormalDischarge() {
        return highTemperatureAbnormalDischarge;
    }
    private int highTemperatureAbnormalFET;

    public int getHighTemperatureAbnormalFET() {
        return highTemperatureAbnormalFET;
    }
    private int highTemperatureFET;

    public int getHighTemperatureFET() {
        return highTemperatureFET;
    }
    private int lowCellVoltage;

    public int getLowCellVoltage() {
        return lowCellVoltage;
    }
    private int lowSOC;

    public int getLowSOC() {
        return lowSOC;
    }
    private int lowTemperatureAbnormalCharge;

    public int getLowTemperatureAbnormalCharge() {
        return lowTemperatureAbnormalCharge;
    }
    private int lowTemperatureAbnormalDischarge;

    public int getLowTemperatureAbnormalDischarge() {
        return lowTemperatureAbnormalDischarge;
    }
    private int lowTemperaturecharge;

    public int getLowTemperaturecharge() {
        return lowTemperaturecharge;
    }
    private int lowTemperaturedischarge;

    public int getLowTemperaturedischarge() {
        return lowTemperaturedischarge;
    }
    /**
     * notAvailable is an ordinary stored int; nothing in this class reads it to mark other fields
     * as missing.
     */
    private int notAvailable;

    public int getNotAvailable() {
        return notAvailable;
    }
    private int overchargeAbnormal;

    public int getOverchargeAbnormal() {
        return overchargeAbnormal;
    }
    private int overchargeProtection;

    public int getOverchargeProtection() {
        return overchargeProtection;
    }
    private int overdischargeAbnormal;

    public int getOverdischargeAbnormal() {
        return overdischargeAbnormal;
    }
    private int overdischargeAbnormal2;

    public int getOverdischargeAbnormal2() {
        return overdischargeAbnormal2;
    }
    private int preDischargeAbnormal;

    public int getPreDischargeAbnormal() {
        return preDischargeAbnormal;
    }
    private int preDischargeAbnormal2;

    public int getPreDischargeAbnormal2() {
        return preDischargeAbnormal2;
    }
    private int preDischargeFETStatus;

    public int getPreDischargeFETStatus() {
        return preDischargeFETStatus;
    }
    private int preDischargeStatusPrechargeStatus;

    public int getPreDischargeStatusPrechargeStatus() {
        return preDischargeStatusPrechargeStatus;
    }
    /**
     * requestNumber is stored as given; nothing here increments it.
     */
    private int requestNumber;

    public int getRequestNumber() {
        return requestNumber;
    }
    private int shortCircuitProtectionCharge;

    public int getShortCircuitProtectionCharge() {
        return shortCircuitProtectionCharge;
    }
    private int shortCircuitProtectionDischarge;

    public int getShortCircuitProtectionDischarge() {
        return shortCircuitProtectionDischarge;
    }
    private int thermisterGroundFault;

    public int getThermisterGroundFault() {
        return thermisterGroundFault;
    }
    private int thermisterSkyFault;

    public int getThermisterSkyFault() {
        return thermisterSkyFault;
    }
    private int undervoltageShutdownECU;

    public int getUndervoltageShutdownECU() {
        return undervoltageShutdownECU;
    }

    /**
     * Each setter stores its argument unchanged and touches no other field.
     */
    public void setAdcError(int value) {
        this.adcError = value;
    }

    public void setBmuHWError(int value) {
        this.bmuHWError = value;
    }

    public void setCFETOFFFailure(int value) {
        this.cFETOFFFailure = value;
    }

    public void setCFETStatus(int value) {
        this.cFETStatus = value;
    }

    public void setCanFailure(int value) {
        this.canFailure = value;
    }

    public void setCellBalanceAbnormal(int value) {
        this.cellBalanceAbnormal = value;
    }

    public void setCellVoltageSensorFailure(int value) {
        this.cellVoltageSensorFailure = value;
    }

    public void setChargeCurrentAbnormal(int value) {
        this.chargeCurrentAbnormal = value;
    }

    public void setCurrentSensorFailure(int value) {
        this.currentSensorFailure = value;
    }

    public void setDFETOFFFailure(int value) {
        this.dFETOFFFailure = value;
    }

    public void setDFETStatus(int value) {
        this.dFETStatus = value;
    }

    public void setDischargeCurrentAbnormal1(int value) {
        this.dischargeCurrentAbnormal1 = value;
    }

    public void setDischargeCurrentAbnormal2(int value) {
        this.dischargeCurrentAbnormal2 = value;
    }

    public void setDischargeCurrentAbnormal3(int value) {
        this.dischargeCurrentAbnormal3 = value;
    }

    public void setFuseBlown(int value) {
        this.fuseBlown = value;
    }

    public void setHighCellVoltage(int value) {
        this.highCellVoltage = value;
    }

    public void setHighChargeCurrent(int value) {
        this.highChargeCurrent = value;
    }

    public void setHighDischargeCurrent1(int value) {
        this.highDischargeCurrent1 = value;
    }

    public void setHighDischargeCurrent2(int value) {
        this.highDischargeCurrent2 = value;
    }

    public void setHighDischargeCurrent3(int value) {
        this.highDischargeCurrent3 = value;
    }

    public void setHighSOC(int value) {
        this.highSOC = value;
    }

    public void setHighTemperature(int value) {
        this.highTemperature = value;
    }

    public void setHighTemperatureAbnormalCharge(int value) {
        this.highTemperatureAbnormalCharge = value;
    }

    public void setHighTemperatureAbnormalDischarge(int value) {
        this.highTemperatureAbnormalDischarge = value;
    }

    public void setHighTemperatureAbnormalFET(int value) {
        this.highTemperatureAbnormalFET = value;
    }

    public void setHighTemperatureFET(int value) {
        this.highTemperatureFET = value;
    }

    public void setLowCellVoltage(int value) {
        this.lowCellVoltage = value;
    }

    public void setLowSOC(int value) {
        this.lowSOC = value;
    }

    public void setLowTemperatureAbnormalCharge(int value) {
        this.lowTemperatureAbnormalCharge = value;
    }

    public void setLowTemperatureAbnormalDischarge(int value) {
        this.lowTemperatureAbnormalDischarge = value;
    }

    public void setLowTemperaturecharge(int value) {
        this.lowTemperaturecharge = value;
    }

    public void setLowTemperaturedischarge(int value) {
        this.lowTemperaturedischarge = value;
    }

    public void setNotAvailable(int value) {
        this.notAvailable = value;
    }

    public void setOverchargeAbnormal(int value) {
        this.overchargeAbnormal = value;
    }

    public void setOverchargeProtection(int value) {
        this.overchargeProtection = value;
    }

    public void setOverdischargeAbnormal(int value) {
        this.overdischargeAbnormal = value;
    }

    public void setOverdischargeAbnormal2(int value) {
        this.overdischargeAbnormal2 = value;
    }

    /**
     * setPowerType sits in the fault-setter block but only stores the string, null included.
     */
    public void setPowerType(String value) {
        this.powerType = value;
    }

    public void setPreDischargeAbnormal(int value) {
        this.preDischargeAbnormal = value;
    }

    public void setPreDischargeAbnormal2(int value) {
        this.preDischargeAbnormal2 = value;
    }

    public void setPreDischargeFETStatus(int value) {
        this.preDischargeFETStatus = value;
    }

    public void setPreDischargeStatusPrechargeStatus(int value) {
        this.preDischargeStatusPrechargeStatus = value;
    }

    public void setRequestNumber(int value) {
        this.requestNumber = value;
    }

    public void setShortCircuitProtectionCharge(int value) {
        this.shortCircuitProtectionCharge = value;
    }

    public void setShortCircuitProtectionDischarge(int value) {
        this.shortCircuitProtectionDischarge = value;
    }

    /**
     * thermisterGroundFault and thermisterSkyFault are independent, so both may be non-zero
     * together.
     */
    public void setThermisterGroundFault(int value) {
        this.thermisterGroundFault = value;
    }

    public void setThermisterSkyFault(int value) {
        this.thermisterSkyFault = value;
    }

    public void setUndervoltageShutdownECU(int value) {
        this.undervoltageShutdownECU = value;
    }
}
