/*
 * Stores, as a Realm model, a vehicle identifier and three groups of settings: oil change, user
 * setting, and a third service group. Each group has a capability value, a notify value, a
 * distance, and a due date split into day, month and year. Every public getter and setter only
 * calls a matching realmGet$/realmSet$ pair. A managed Realm proxy subclass overrides that pair,
 * so the same calls read and write the database, while an unmanaged instance uses its own fields.
 * Because the numeric fields are primitive int, a value never set reads as 0 and can never be
 * null.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Ble5ServiceIndicatorConfigTable extends RealmObject {

    /**
     * Identifies the vehicle this row belongs to. It is the only reference-typed field, so it
     * alone can be null, and no annotation in this class marks it as a primary key or index.
     */
    private String vehicleID;
    /**
     * The oil-change group begins here. Capability and notify are plain ints with no range check,
     * so any value the caller passes is kept exactly as given.
     */
    private int oil_change_setting_capability;
    private int oil_change_distance;
    /**
     * The due date is stored as three separate ints rather than one date value. Nothing here
     * checks that they form a real calendar date, so day 31 with month 2 is stored unchanged.
     */
    private int oil_change_day;
    private int oil_change_month;
    private int oil_change_year;
    private int oil_change_notify;
    /**
     * The user-setting group has the same six values as the oil-change group, including a distance
     * and a split day/month/year date.
     */
    private int user_setting_capability;
    private int user_setting_notify;
    private int user_setting_distance;
    private int user_setting_day;
    private int user_setting_month;
    private int user_setting_year;
    /**
     * The third group has the same six-value shape as the other two but is declared in a different
     * order. Declaration order does not affect how the accessors behave.
     */
    private int kawasaki_service_notify;
    private int kawasaki_service_setting_capability;
    private int kawasaki_service_distance;
    private int kawasaki_service_month;
    private int kawasaki_service_year;
    private int kawasaki_service_day;

    /**
     * An instance made with new is not a proxy and skips the injection, so it stays detached from
     * any Realm until copied into one. Only a managed proxy needs its context in place before its
     * overridden accessors touch the database.
     */
    public Ble5ServiceIndicatorConfigTable() {
        // A managed proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public getter calls realmGet$ instead of reading the field directly. On a managed object
     * that override returns the stored database value rather than the Java field.
     */
    public int getKawasaki_service_day() {
        return realmGet$kawasaki_service_day();
    }

    /**
     * This is the raw write hook. A managed proxy replaces it with a database write, which Realm
     * allows only inside an open write transaction, so the public setter fails on a managed object
     * outside one.
     */
    public void realmSet$kawasaki_service_day(int kawasaki_service_day) {
        this.kawasaki_service_day = kawasaki_service_day;
    }

    /**
     * Every public setter in this class has this shape: a single call to its realmSet$ hook,
     * adding no validation and no change tracking.
     */
    public void setKawasaki_service_day(int kawasaki_service_day) {
        realmSet$kawasaki_service_day(kawasaki_service_day);
    }

    /**
     * This raw read hook pairs with the write hook above. On an unmanaged object it returns the
     * field, which is 0 until something is set.
     */
    public int realmGet$kawasaki_service_day() {
        return kawasaki_service_day;
    }

    public int getKawasaki_service_distance() {
        return realmGet$kawasaki_service_distance();
    }

    public void realmSet$kawasaki_service_distance(int kawasaki_service_distance) {
        this.kawasaki_service_distance = kawasaki_service_distance;
    }

    public void setKawasaki_service_distance(int kawasaki_service_distance) {
        realmSet$kawasaki_service_distance(kawasaki_service_distance);
    }

    public int realmGet$kawasaki_service_distance() {
        return kawasaki_service_distance;
    }

    public int getKawasaki_service_month() {
        return realmGet$kawasaki_service_month();
    }

    public void realmSet$kawasaki_service_month(int kawasaki_service_month) {
        this.kawasaki_service_month = kawasaki_service_month;
    }

    public void setKawasaki_service_month(int kawasaki_service_month) {
        realmSet$kawasaki_service_month(kawasaki_service_month);
    }

    public int realmGet$kawasaki_service_month() {
        return kawasaki_service_month;
    }

    public int getKawasaki_service_year() {
        return realmGet$kawasaki_service_year();
    }

    public void realmSet$kawasaki_service_year(int kawasaki_service_year) {
        this.kawasaki_service_year = kawasaki_service_year;
    }

    public void setKawasaki_service_year(int kawasaki_service_year) {
        realmSet$kawasaki_service_year(kawasaki_service_year);
    }

    public int realmGet$kawasaki_service_year() {
        return kawasaki_service_year;
    }

    /**
     * The notify value is an int rather than a boolean, so this class gives its numbers no
     * meaning. A fresh unmanaged object holds 0 here.
     */
    public int getKawasaki_service_notify() {
        return realmGet$kawasaki_service_notify();
    }

    public void realmSet$kawasaki_service_notify(int kawasaki_service_notify) {
        this.kawasaki_service_notify = kawasaki_service_notify;
    }

    public void setKawasaki_service_notify(int kawasaki_service_notify) {
        realmSet$kawasaki_service_notify(kawasaki_service_notify);
    }

    public int realmGet$kawasaki_service_notify() {
        return kawasaki_service_notify;
    }

    /**
     * A capability value reads and writes like every other int field here. For example, a new
     * unmanaged object that is never assigned one returns 0 from this getter.
     */
    public int getKawasaki_service_setting_capability() {
        return realmGet$kawasaki_service_setting_capability();
    }

    public void realmSet$kawasaki_service_setting_capability(int kawasaki_service_setting_capability) {
        this.kawasaki_service_setting_capability = kawasaki_service_setting_capability;
    }

    public void setKawasaki_service_setting_capability(int kawasaki_service_setting_capability) {
        realmSet$kawasaki_service_setting_capability(kawasaki_service_setting_capability);
    }

    public int realmGet$kawasaki_service_setting_capability() {
        return kawasaki_service_setting_capability;
    }

    public int getUser_setting_year() {
        return realmGet$user_setting_year();
    }

    public void realmSet$user_setting_year(int user_setting_year) {
        this.user_setting_year = user_setting_year;
    }

    public void setUser_setting_year(int user_setting_year) {
        realmSet$user_setting_year(user_setting_year);
    }

    public int realmGet$user_setting_year() {
        return user_setting_year;
    }

    public int getUser_setting_month() {
        return realmGet$user_setting_month();
    }

    public void realmSet$user_setting_month(int user_setting_month) {
        this.user_setting_month = user_setting_month;
    }

    public void setUser_setting_month(int user_setting_month) {
        realmSet$user_setting_month(user_setting_month);
    }

    public int realmGet$user_setting_month() {
        return user_setting_month;
    }

    /**
     * The user-setting day, month and year are independent ints. Setting only the month to 5
     * leaves the day and year at 0, and no check here rejects that partial date.
     */
    public int getUser_setting_day() {
        return realmGet$user_setting_day();
    }

    public void realmSet$user_setting_day(int user_setting_day) {
        this.user_setting_day = user_setting_day;
    }

    public void setUser_setting_day(int user_setting_day) {
        realmSet$user_setting_day(user_setting_day);
    }

    public int realmGet$user_setting_day() {
        return user_setting_day;
    }

    /**
     * The distance is an int with no unit or range enforced here. A negative number passed to the
     * setter is stored as given.
     */
    public int getUser_setting_distance() {
        return realmGet$user_setting_distance();
    }

    public void realmSet$user_setting_distance(int user_setting_distance) {
        this.user_setting_distance = user_setting_distance;
    }

    public void setUser_setting_distance(int user_setting_distance) {
        realmSet$user_setting_distance(user_setting_distance);
    }

    public int realmGet$user_setting_distance() {
        return user_setting_distance;
    }

    public int getUser_setting_notify() {
        return realmGet$user_setting_notify();
    }

    public void realmSet$user_setting_notify(int user_setting_notify) {
        this.user_setting_notify = user_setting_notify;
    }

    public void setUser_setting_notify(int user_setting_notify) {
        realmSet$user_setting_notify(user_setting_notify);
    }

    public int realmGet$user_setting_notify() {
        return user_setting_notify;
    }

    public int getUser_setting_capability() {
        return realmGet$user_setting_capability();
    }

    public void realmSet$user_setting_capability(int user_setting_capability) {
        this.user_setting_capability = user_setting_capability;
    }

    public void setUser_setting_capability(int user_setting_capability) {
        realmSet$user_setting_capability(user_setting_capability);
    }

    public int realmGet$user_setting_capability() {
        return user_setting_capability;
    }

    /**
     * The oil-change date fields mirror the user-setting ones. Each getter goes through realmGet$,
     * so a managed object reports the database value.
     */
    public int getOil_change_year() {
        return realmGet$oil_change_year();
    }

    public void realmSet$oil_change_year(int oil_change_year) {
        this.oil_change_year = oil_change_year;
    }

    public void setOil_change_year(int oil_change_year) {
        realmSet$oil_change_year(oil_change_year);
    }

    public int realmGet$oil_change_year() {
        return oil_change_year;
    }

    public int getOil_change_month() {
        return realmGet$oil_change_month();
    }

    public void realmSet$oil_change_month(int oil_change_month) {
        this.oil_change_month = oil_change_month;
    }

    public void setOil_change_month(int oil_change_month) {
        realmSet$oil_change_month(oil_change_month);
    }

    public int realmGet$oil_change_month() {
        return oil_change_month;
    }

    public int getOil_change_day() {
        return realmGet$oil_change_day();
    }

    public void realmSet$oil_change_day(int oil_change_day) {
        this.oil_change_day = oil_change_day;
    }

    public void setOil_change_day(int oil_change_day) {
        realmSet$oil_change_day(oil_change_day);
    }

    public int realmGet$oil_change_day() {
        return oil_change_day;
    }

    public int getOil_change_distance() {
        return realmGet$oil_change_distance();
    }

    public void realmSet$oil_change_distance(int oil_change_distance) {
        this.oil_change_distance = oil_change_distance;
    }

    public void setOil_change_distance(int oil_change_distance) {
        realmSet$oil_change_distance(oil_change_distance);
    }

    public int realmGet$oil_change_distance() {
        return oil_change_distance;
    }

    /**
     * On a managed object this getter reflects the current database state, because the proxy
     * override of realmGet$ is what runs.
     */
    public int getOil_change_setting_capability() {
        return realmGet$oil_change_setting_capability();
    }

    public void realmSet$oil_change_setting_capability(int oil_change_setting_capability) {
        this.oil_change_setting_capability = oil_change_setting_capability;
    }

    public void setOil_change_setting_capability(int oil_change_setting_capability) {
        realmSet$oil_change_setting_capability(oil_change_setting_capability);
    }

    public int realmGet$oil_change_setting_capability() {
        return oil_change_setting_capability;
    }

    /**
     * The oil-change notify value follows the same int rule as the other notify fields: 0 when
     * unset, and any int accepted.
     */
    public int getOil_change_notify() {
        return realmGet$oil_change_notify();
    }

    public void realmSet$oil_change_notify(int oil_change_notify) {
        this.oil_change_notify = oil_change_notify;
    }

    public void setOil_change_notify(int oil_change_notify) {
        realmSet$oil_change_notify(oil_change_notify);
    }

    public int realmGet$oil_change_notify() {
        return oil_change_notify;
    }

    /**
     * Returns null when no identifier was ever set on an unmanaged object, since String is the
     * only field here without a primitive default.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * Null is passed straight through to the hook. Whether a managed object accepts it depends on
     * the Realm schema for this column, not on anything checked here.
     */
    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    /**
     * This last read hook follows the same rule as the others: a managed proxy replaces it, and an
     * unmanaged object returns the field.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }
}
