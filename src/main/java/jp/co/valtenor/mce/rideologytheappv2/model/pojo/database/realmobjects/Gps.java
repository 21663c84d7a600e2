/*
 * Stores one GPS fix for a vehicle as a Realm object: when it was recorded, plus latitude,
 * longitude, altitude and accuracy as doubles. Getters and setters pass through
 * realmGet$/realmSet$ accessors. A RealmObjectProxy subclass that overrides them reads and writes
 * stored data, while an unmanaged instance uses the fields.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

/**
 * GPS情報
 */
public class Gps extends RealmObject {

    // 車両ID
    private String vehicleID;
    // 日時
    private Date record_time;
    // 緯度
    private double gps_latitude;
    // 経度
    private double gps_longitude;
    // 高度
    private double gps_altitude;
    // 誤差
    private double gps_accuracy;

    /**
     * On a RealmObjectProxy the object context is injected here, before any accessor runs; a plain
     * instance skips this step.
     */
    public Gps() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public Date getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(Date record_time) {
        realmSet$record_time(record_time);
    }

    /**
     * Coordinates come back unchanged. Nothing here checks that latitude stays within −90 to 90 or
     * longitude within −180 to 180, and an unset coordinate reads as 0.0.
     */
    public double getGps_latitude() {
        return realmGet$gps_latitude();
    }

    public void setGps_latitude(double gps_latitude) {
        realmSet$gps_latitude(gps_latitude);
    }

    public double getGps_longitude() {
        return realmGet$gps_longitude();
    }

    public void setGps_longitude(double gps_longitude) {
        realmSet$gps_longitude(gps_longitude);
    }

    public double getGps_altitude() {
        return realmGet$gps_altitude();
    }

    public void setGps_altitude(double gps_altitude) {
        realmSet$gps_altitude(gps_altitude);
    }

    /**
     * Accuracy is stored as passed, with no unit conversion or sign check.
     */
    public double getGps_accuracy() {
        return realmGet$gps_accuracy();
    }

    public void setGps_accuracy(double gps_accuracy) {
        realmSet$gps_accuracy(gps_accuracy);
    }

    /**
     * The accessor pairs below are the only direct access to the fields in this class.
     */
    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date value) {
        this.record_time = value;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    public double realmGet$gps_accuracy() {
        return gps_accuracy;
    }

    public void realmSet$gps_accuracy(double value) {
        this.gps_accuracy = value;
    }

    public double realmGet$gps_altitude() {
        return gps_altitude;
    }

    public void realmSet$gps_altitude(double value) {
        this.gps_altitude = value;
    }

    public double realmGet$gps_latitude() {
        return gps_latitude;
    }

    public void realmSet$gps_latitude(double value) {
        this.gps_latitude = value;
    }

    public double realmGet$gps_longitude() {
        return gps_longitude;
    }

    public void realmSet$gps_longitude(double value) {
        this.gps_longitude = value;
    }
}
