package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm record holding vehicleID, recordTime and a flat set of int readings. No unit or scale is
 * fixed per field. The single unit string is not tied to any field.
 */
public class VehicleTelemetry extends RealmObject {
    public String vehicleID;
    public Date recordTime;

    /**
     * rpm is also a separate column in VehicleStatus. Setting one record does not change the
     * other.
     */
    public int rpm;
    public int throttle;
    public int gear;
    public int fuelLevel;
    public int coolantTemp;
    public int oilTemp;
    public int intakeTemp;
    public int ambientTemp;
    public int boostPressure;
    public int fuelRate;
    public int airFlow;
    public int mapPressure;
    public int timingAdvance;
    /**
     * throttle and throttlePos are separate fields, as are load and engineLoad. Nothing here keeps
     * either pair in step.
     */
    public int throttlePos;
    public int engineLoad;
    public int vehicleSpeed;
    public int batteryVoltage;
    public int batteryCurrent;
    public int oilPressure;
    public int fuelPressure;
    public int gpsHeading;
    public int gpsAltitude;
    public int egtTemp;
    /**
     * lambda, dragCoef and gearRatio are ints and hold no fraction. Whatever is set must already
     * be a whole number.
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
     * odometer, tripTime and hoursRun are ints, so they top out at 2147483647 in whatever unit
     * callers use. A larger value wraps negative before it is set.
     */
    public int odometer;
    public int tripTime;
    public int instantFuel;
    public int avgFuel;
    public int dragCoef;
    public int gearRatio;

    /**
     * These are four separate tire temperatures. No aggregate across them is kept.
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
     * cylinderCount accepts 0 or negative values. Setters do no range check.
     */
    public int cylinderCount;
    /**
     * unit is null until set.
     */
    public String unit;

    /**
     * The call runs only for proxy subclasses. A plain instance made with new skips it.
     */
    public VehicleTelemetry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Getters and setters
    public int getRpm() {
        return rpm;
    }

    public void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public int getThrottle() {
        return throttle;
    }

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
     * vehicleID and recordTime are reached only through these realmGet$/realmSet$ accessors.
     */
    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
