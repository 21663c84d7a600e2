/*
 * Records one trip for a vehicle as a Realm object, with its start and end times. setAll copies
 * all three fields from another log. Every accessor runs through realmGet$/realmSet$, so a
 * RealmObjectProxy subclass can back them with stored data.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

/**
 * myTripログ
 */
public class MyTripLog extends RealmObject {

    private String vehicleID;
    private Date start_time;
    private Date end_time;

    /**
     * Copies vehicleID, start_time and end_time from log as given, without comparing them, so a
     * trip whose end precedes its start is kept as is. log must not be null.
     */
    public void setAll(MyTripLog log){
        this.setVehicleID(log.getVehicleID());
        this.setStart_time(log.getStart_time());
        this.setEnd_time(log.getEnd_time());
    }

    public MyTripLog() {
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

    public Date getStart_time() {
        return realmGet$start_time();
    }

    public void setStart_time(Date start_time) {
        realmSet$start_time(start_time);
    }

    public Date getEnd_time() {
        return realmGet$end_time();
    }

    public void setEnd_time(Date end_time) {
        realmSet$end_time(end_time);
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    public Date realmGet$end_time() {
        return end_time;
    }

    public void realmSet$end_time(Date value) {
        this.end_time = value;
    }

    public Date realmGet$start_time() {
        return start_time;
    }

    public void realmSet$start_time(Date value) {
        this.start_time = value;
    }
}
