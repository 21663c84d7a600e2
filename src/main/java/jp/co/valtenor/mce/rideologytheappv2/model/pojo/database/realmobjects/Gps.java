package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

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
     * Realm needs this no-argument constructor. All coordinates start at 0.0, and (0.0, 0.0) is a
     * real point on the map, so an unset record looks like one set to that point.
     */
    public Gps() {
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Date getRecord_time() {
        return record_time;
    }

    public void setRecord_time(Date record_time) {
        this.record_time = record_time;
    }

    public double getGps_latitude() {
        return gps_latitude;
    }

    public void setGps_latitude(double gps_latitude) {
        this.gps_latitude = gps_latitude;
    }

    public double getGps_longitude() {
        return gps_longitude;
    }

    public void setGps_longitude(double gps_longitude) {
        this.gps_longitude = gps_longitude;
    }

    public double getGps_altitude() {
        return gps_altitude;
    }

    public void setGps_altitude(double gps_altitude) {
        this.gps_altitude = gps_altitude;
    }

    public double getGps_accuracy() {
        return gps_accuracy;
    }

    /**
     * No unit or range is enforced here, and the value is stored as given.
     */
    public void setGps_accuracy(double gps_accuracy) {
        this.gps_accuracy = gps_accuracy;
    }
}
