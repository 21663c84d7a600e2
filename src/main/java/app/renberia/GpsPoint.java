/*
 * Holds one stored GPS fix as a Realm model: vehicle ID and record time, double coordinates and
 * altitude, int speed, heading, accuracy and counters, a provider string, and battery voltages,
 * temperatures and charge readings. Each accessor reads or writes only its own field, with no
 * range check or conversion, so unset numbers read as 0 and unset strings or dates read as null.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GpsPoint extends RealmObject {
    public String vehicleID;
    public Date recordTime;

    /**
     * Coordinates default to 0.0, so a point whose setters were never called reads as latitude 0,
     * longitude 0 rather than as missing. No check rejects values outside ±90 or ±180.
     */
    public double latitude;
    public double longitude;
    public double altitude;
    /**
     * Speed, heading and accuracy are ints, so the caller must round or scale any fractional part
     * before setting. Heading is not wrapped: 370 is stored as 370.
     */
    public int speed;
    public int heading;
    public int accuracy;
    public int satellites;
    /**
     * segment and lap are plain counters set by callers; nothing here increments them.
     */
    public int segment;
    public int lap;
    public int fixType;
    /**
     * provider is a free string that stays null until it is set.
     */
    public String provider;

    /**
     * Only a Realm-generated proxy attaches its Realm context here; new GpsPoint() stays an
     * unmanaged object in memory.
     */
    public GpsPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public int getLap() {
        return lap;
    }

    public void setLap(int lap) {
        this.lap = lap;
    }

    public int getFixType() {
        return fixType;
    }

    public void setFixType(int fixType) {
        this.fixType = fixType;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * recordTime and vehicleID have only these Realm-style accessors. A proxy subclass overrides
     * them for managed objects, and on a plain instance they touch the fields directly.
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
    private String powerType;

    public String getPowerType() {
        return powerType;
    }
    /**
     * Cell and pack voltages are doubles here, while the charge values and temperatures below are
     * ints.
     */
    private double batteryCellVoltageMax;

    public double getBatteryCellVoltageMax() {
        return batteryCellVoltageMax;
    }
    private double batteryCellVoltageMin;

    public double getBatteryCellVoltageMin() {
        return batteryCellVoltageMin;
    }
    private double batteryPackVoltageFETinputstage;

    public double getBatteryPackVoltageFETinputstage() {
        return batteryPackVoltageFETinputstage;
    }
    private int batterySOC;

    public int getBatterySOC() {
        return batterySOC;
    }
    private int batterySOH;

    public int getBatterySOH() {
        return batterySOH;
    }
    /**
     * Each max and min temperature pair is made of independent fields; nothing keeps MAX at or
     * above MIN.
     */
    private int batteryTemperatureMAX;

    public int getBatteryTemperatureMAX() {
        return batteryTemperatureMAX;
    }
    private int batteryTemperatureMIN;

    public int getBatteryTemperatureMIN() {
        return batteryTemperatureMIN;
    }
    private int fetTemperatureMAX;

    public int getFetTemperatureMAX() {
        return fetTemperatureMAX;
    }
    private int fetTemperatureMIN;

    public int getFetTemperatureMIN() {
        return fetTemperatureMIN;
    }
    private int idOf48VBattery;

    public int getIdOf48VBattery() {
        return idOf48VBattery;
    }

    /**
     * Setters store the argument as given, including NaN or an infinity for the double fields.
     */
    public void setBatteryCellVoltageMax(double value) {
        this.batteryCellVoltageMax = value;
    }

    public void setBatteryCellVoltageMin(double value) {
        this.batteryCellVoltageMin = value;
    }

    public void setBatteryPackVoltageFETinputstage(double value) {
        this.batteryPackVoltageFETinputstage = value;
    }

    public void setBatterySOC(int value) {
        this.batterySOC = value;
    }

    public void setBatterySOH(int value) {
        this.batterySOH = value;
    }

    public void setBatteryTemperatureMAX(int value) {
        this.batteryTemperatureMAX = value;
    }

    public void setBatteryTemperatureMIN(int value) {
        this.batteryTemperatureMIN = value;
    }

    public void setFetTemperatureMAX(int value) {
        this.fetTemperatureMAX = value;
    }

    public void setFetTemperatureMIN(int value) {
        this.fetTemperatureMIN = value;
    }

    public void setIdOf48VBattery(int value) {
        this.idOf48VBattery = value;
    }

    public void setPowerType(String value) {
        this.powerType = value;
    }
}
