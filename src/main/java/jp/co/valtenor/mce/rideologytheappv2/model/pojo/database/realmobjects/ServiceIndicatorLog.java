/*
 * Holds one persisted record for a vehicle and a user, with a timestamp and three groups of
 * values: service, oil change and rider setting. Each group has an int flag and an int distance,
 * and the service and oil change groups also have a nullable day, month and year. The public
 * getters and setters never touch the fields directly. They call the realmGet$/realmSet$
 * accessors, so on a Realm-managed proxy reads and writes reach the database, while on a plain
 * instance they use the fields. setAll copies a whole record onto this one through those same
 * accessors.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ServiceIndicatorLog extends RealmObject {
    private String vehicleID;
    private String userID;
    private Date record_time;

    /**
     * Primitive int, so a value that was never set reads as 0 rather than null; the same holds for
     * every other int field here.
     */
    private int service_notify;
    /**
     * Nullable Integer, unlike the int fields, so a missing day, month or year stays null instead
     * of turning into 0. A caller that unboxes the getter result into an int gets a
     * NullPointerException when the value is unset.
     */
    private Integer service_day;
    private Integer service_month;
    private Integer service_year;
    private int service_distance;

    private int oil_change_notify;
    private Integer oil_change_day;
    private Integer oil_change_month;
    private Integer oil_change_year;
    private int oil_change_distance;

    private int rider_setting_notify;
    private int rider_setting_distance;

    /**
     * Only an instance of Realm's generated proxy subclass passes this check and attaches its
     * object context here. A plain new ServiceIndicatorLog() skips it and stays unmanaged until it
     * is copied into a Realm.
     */
    public ServiceIndicatorLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$vehicleID rather than the field so that a managed proxy can serve the
     * stored value. Every getter and setter below follows the same pattern.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public String getUserID() {
        return realmGet$userID();
    }

    public void setUserID(String userID) {
        realmSet$userID(userID);
    }

    public Date getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(Date record_time) {
        realmSet$record_time(record_time);
    }

    public int getService_notify() {
        return realmGet$service_notify();
    }

    public void setService_notify(int service_notify) {
        realmSet$service_notify( service_notify);
    }

    /**
     * May return null when no service day was stored; the month and year getters, and the three
     * oil change date getters, behave the same way.
     */
    public Integer getService_day() {
        return realmGet$service_day();
    }

    public void setService_day(Integer service_day) {
        realmSet$service_day( service_day);
    }

    public Integer getService_month() {
        return realmGet$service_month();
    }

    public void setService_month(Integer service_month) {
        realmSet$service_month( service_month);
    }

    public Integer getService_year() {
        return realmGet$service_year();
    }

    public void setService_year(Integer service_year) {
        realmSet$service_year( service_year);
    }

    public int getService_distance() {
        return realmGet$service_distance();
    }

    public void setService_distance(int service_distance) {
        realmSet$service_distance( service_distance);
    }

    public int getOil_change_notify() {
        return realmGet$oil_change_notify();
    }

    public void setOil_change_notify(int oil_change_notify) {
        realmSet$oil_change_notify( oil_change_notify);
    }

    public Integer getOil_change_day() {
        return realmGet$oil_change_day();
    }

    public void setOil_change_day(Integer oil_change_day) {
        realmSet$oil_change_day( oil_change_day);
    }

    public Integer getOil_change_month() {
        return realmGet$oil_change_month();
    }

    public void setOil_change_month(Integer oil_change_month) {
        realmSet$oil_change_month( oil_change_month);
    }

    public Integer getOil_change_year() {
        return realmGet$oil_change_year();
    }

    public void setOil_change_year(Integer oil_change_year) {
        realmSet$oil_change_year( oil_change_year);
    }

    public int getOil_change_distance() {
        return realmGet$oil_change_distance();
    }

    public void setOil_change_distance(int oil_change_distance) {
        realmSet$oil_change_distance( oil_change_distance);
    }

    public int getRider_setting_notify() {
        return realmGet$rider_setting_notify();
    }

    public void setRider_setting_notify(int rider_setting_notify) {
        realmSet$rider_setting_notify( rider_setting_notify);
    }

    public int getRider_setting_distance() {
        return realmGet$rider_setting_distance();
    }

    public void setRider_setting_distance(int rider_setting_distance) {
        realmSet$rider_setting_distance( rider_setting_distance);
    }

    /**
     * Copies all fifteen values from the given record onto this one. It reads through the source's
     * getters and writes through this object's realmSet$ accessors, so either object may be
     * managed or unmanaged. A null argument throws NullPointerException at the first getter call.
     * When this object is managed, Realm accepts these writes only inside a write transaction.
     */
    public void setAll(ServiceIndicatorLog serviceIndicatorLog){
        realmSet$vehicleID( serviceIndicatorLog.getVehicleID());
        realmSet$userID( serviceIndicatorLog.getUserID());
        realmSet$record_time( serviceIndicatorLog.getRecord_time());

        realmSet$service_notify( serviceIndicatorLog.getService_notify());
        // Integer values are passed through unchanged, so a null day, month or year on the source
        // clears the same value here rather than keeping the old one.
        realmSet$service_day( serviceIndicatorLog.getService_day());
        realmSet$service_month( serviceIndicatorLog.getService_month());
        realmSet$service_year( serviceIndicatorLog.getService_year());
        realmSet$service_distance( serviceIndicatorLog.getService_distance());

        realmSet$oil_change_notify( serviceIndicatorLog.getOil_change_notify());
        realmSet$oil_change_day( serviceIndicatorLog.getOil_change_day());
        realmSet$oil_change_month( serviceIndicatorLog.getOil_change_month());
        realmSet$oil_change_year( serviceIndicatorLog.getOil_change_year());
        realmSet$oil_change_distance( serviceIndicatorLog.getOil_change_distance());

        realmSet$rider_setting_notify( serviceIndicatorLog.getRider_setting_notify());
        realmSet$rider_setting_distance( serviceIndicatorLog.getRider_setting_distance());
    }

    // Field accessors overridden by the Realm proxy
    public Integer realmGet$oil_change_day () { return oil_change_day; }

    /**
     * Each realmGet$/realmSet$ pair reads or writes the field it is named after, with the exact
     * case and underscores, so that the proxy can override it.
     */
    public void realmSet$oil_change_day (Integer x) { this.oil_change_day = x; }

    public int realmGet$service_notify () { return service_notify; }

    public void realmSet$service_notify (int x) { this.service_notify = x; }

    public Integer realmGet$service_year () { return service_year; }

    public void realmSet$service_year (Integer x) { this.service_year = x; }

    public Date realmGet$record_time () { return record_time; }

    public void realmSet$record_time (Date x) { this.record_time = x; }

    public String realmGet$userID () { return userID; }

    public void realmSet$userID (String x) { this.userID = x; }

    public String realmGet$vehicleID () { return vehicleID; }

    public void realmSet$vehicleID (String x) { this.vehicleID = x; }

    public int realmGet$oil_change_distance () { return oil_change_distance; }

    public void realmSet$oil_change_distance (int x) { this.oil_change_distance = x; }

    public int realmGet$oil_change_notify () { return oil_change_notify; }

    public void realmSet$oil_change_notify (int x) { this.oil_change_notify = x; }

    public Integer realmGet$oil_change_year () { return oil_change_year; }

    public void realmSet$oil_change_year (Integer x) { this.oil_change_year = x; }

    public int realmGet$service_distance () { return service_distance; }

    public void realmSet$service_distance (int x) { this.service_distance = x; }

    public int realmGet$rider_setting_notify () { return rider_setting_notify; }

    public void realmSet$rider_setting_notify (int x) { this.rider_setting_notify = x; }

    public int realmGet$rider_setting_distance () { return rider_setting_distance; }

    public void realmSet$rider_setting_distance (int x) { this.rider_setting_distance = x; }

    public Integer realmGet$oil_change_month () { return oil_change_month; }

    public void realmSet$oil_change_month (Integer x) { this.oil_change_month = x; }

    public Integer realmGet$service_month () { return service_month; }

    public void realmSet$service_month (Integer x) { this.service_month = x; }

    public Integer realmGet$service_day () { return service_day; }

    /**
     * setAll depends on every field having a realmSet$ accessor. A new column therefore needs its
     * field, its getter and setter, its accessor pair, and its own line in setAll.
     */
    public void realmSet$service_day (Integer x) { this.service_day = x; }

}
