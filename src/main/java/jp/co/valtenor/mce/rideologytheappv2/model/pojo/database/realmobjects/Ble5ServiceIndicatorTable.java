/*
 * Holds the same vehicle identifier and three six-value service groups as the int-based
 * configuration table, but every numeric field is a boxed Integer. Each value can therefore be
 * null as well as any int. Getters and setters only call realmGet$/realmSet$ pairs, which a
 * managed Realm proxy overrides to reach the database, while an unmanaged instance uses its
 * fields. A field never set reads null here where the int-based table reads 0. A caller that
 * unboxes a getter result into an int gets a NullPointerException when the value is null.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Ble5ServiceIndicatorTable extends RealmObject {

    /**
     * The vehicle identifier has the same name and type as in the int-based table. No annotation
     * in this class marks it as a primary key or index.
     */
    private String vehicleID;
    /**
     * Each numeric field is an Integer, so null can stand apart from a real 0. For example, a row
     * with only oil_change_distance set holds that number and null in the other seventeen numeric
     * fields.
     */
    private Integer oil_change_setting_capability;
    private Integer oil_change_distance;
    private Integer oil_change_day;
    private Integer oil_change_month;
    private Integer oil_change_year;
    private Integer oil_change_notify;
    /**
     * The user-setting group has the same six nullable values as the oil-change group.
     */
    private Integer user_setting_capability;
    private Integer user_setting_notify;
    private Integer user_setting_distance;
    private Integer user_setting_day;
    private Integer user_setting_month;
    private Integer user_setting_year;
    /**
     * The third group is declared in a different order from the other two. Declaration order does
     * not change how the accessors behave.
     */
    private Integer kawasaki_service_notify;
    private Integer kawasaki_service_setting_capability;
    private Integer kawasaki_service_distance;
    private Integer kawasaki_service_month;
    private Integer kawasaki_service_year;
    private Integer kawasaki_service_day;

    /**
     * An instance made with new is not a proxy and skips the injection, so it stays unmanaged
     * until copied into a Realm. A managed proxy needs the injected context before its overridden
     * accessors run.
     */
    public Ble5ServiceIndicatorTable() {
        // A managed proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the boxed value unchanged, possibly null. Assign it to an Integer and test it before
     * unboxing, because assigning a null result straight to an int throws.
     */
    public Integer getKawasaki_service_day() {
        return realmGet$kawasaki_service_day();
    }

    /**
     * The write hook accepts null, which clears the value. A managed proxy turns this into a
     * database write, which needs an open write transaction.
     */
    public void realmSet$kawasaki_service_day(Integer kawasaki_service_day) {
        this.kawasaki_service_day = kawasaki_service_day;
    }

    public void setKawasaki_service_day(Integer kawasaki_service_day) {
        realmSet$kawasaki_service_day(kawasaki_service_day);
    }

    public Integer realmGet$kawasaki_service_day() {
        return kawasaki_service_day;
    }

    public Integer getKawasaki_service_distance() {
        return realmGet$kawasaki_service_distance();
    }

    public void realmSet$kawasaki_service_distance(Integer kawasaki_service_distance) {
        this.kawasaki_service_distance = kawasaki_service_distance;
    }

    public void setKawasaki_service_distance(Integer kawasaki_service_distance) {
        realmSet$kawasaki_service_distance(kawasaki_service_distance);
    }

    public Integer realmGet$kawasaki_service_distance() {
        return kawasaki_service_distance;
    }

    public Integer getKawasaki_service_month() {
        return realmGet$kawasaki_service_month();
    }

    public void realmSet$kawasaki_service_month(Integer kawasaki_service_month) {
        this.kawasaki_service_month = kawasaki_service_month;
    }

    public void setKawasaki_service_month(Integer kawasaki_service_month) {
        realmSet$kawasaki_service_month(kawasaki_service_month);
    }

    public Integer realmGet$kawasaki_service_month() {
        return kawasaki_service_month;
    }

    public Integer getKawasaki_service_year() {
        return realmGet$kawasaki_service_year();
    }

    public void realmSet$kawasaki_service_year(Integer kawasaki_service_year) {
        this.kawasaki_service_year = kawasaki_service_year;
    }

    public void setKawasaki_service_year(Integer kawasaki_service_year) {
        realmSet$kawasaki_service_year(kawasaki_service_year);
    }

    public Integer realmGet$kawasaki_service_year() {
        return kawasaki_service_year;
    }

    /**
     * From here on, each getter's raw read hook comes before its setter hooks. Behavior is
     * unchanged, since each public method still only calls its hook.
     */
    public Integer getKawasaki_service_notify() {
        return realmGet$kawasaki_service_notify();
    }

    public Integer realmGet$kawasaki_service_notify() {
        return kawasaki_service_notify;
    }

    public void realmSet$kawasaki_service_notify(Integer kawasaki_service_notify) {
        this.kawasaki_service_notify = kawasaki_service_notify;
    }

    public void setKawasaki_service_notify(Integer kawasaki_service_notify) {
        realmSet$kawasaki_service_notify(kawasaki_service_notify);
    }

    public Integer getKawasaki_service_setting_capability() {
        return realmGet$kawasaki_service_setting_capability();
    }

    public Integer realmGet$kawasaki_service_setting_capability() {
        return kawasaki_service_setting_capability;
    }

    public void realmSet$kawasaki_service_setting_capability(Integer kawasaki_service_setting_capability) {
        this.kawasaki_service_setting_capability = kawasaki_service_setting_capability;
    }

    public void setKawasaki_service_setting_capability(Integer kawasaki_service_setting_capability) {
        realmSet$kawasaki_service_setting_capability(kawasaki_service_setting_capability);
    }

    /**
     * A year left unset is null rather than 0, so code can tell "not received" apart from an
     * actual value.
     */
    public Integer getUser_setting_year() {
        return realmGet$user_setting_year();
    }

    public Integer realmGet$user_setting_year() {
        return user_setting_year;
    }

    public void realmSet$user_setting_year(Integer user_setting_year) {
        this.user_setting_year = user_setting_year;
    }

    public void setUser_setting_year(Integer user_setting_year) {
        realmSet$user_setting_year(user_setting_year);
    }

    public Integer getUser_setting_month() {
        return realmGet$user_setting_month();
    }

    public Integer realmGet$user_setting_month() {
        return user_setting_month;
    }

    public void realmSet$user_setting_month(Integer user_setting_month) {
        this.user_setting_month = user_setting_month;
    }

    public void setUser_setting_month(Integer user_setting_month) {
        realmSet$user_setting_month(user_setting_month);
    }

    /**
     * Day, month and year are independent nullable Integers, so a date can be partly set, such as
     * month and year present with day null. Nothing here checks that they form a valid date.
     */
    public Integer getUser_setting_day() {
        return realmGet$user_setting_day();
    }

    public Integer realmGet$user_setting_day() {
        return user_setting_day;
    }

    public void realmSet$user_setting_day(Integer user_setting_day) {
        this.user_setting_day = user_setting_day;
    }

    public void setUser_setting_day(Integer user_setting_day) {
        realmSet$user_setting_day(user_setting_day);
    }

    /**
     * The distance is stored as given, including null or a negative number. No unit or range is
     * enforced here.
     */
    public Integer getUser_setting_distance() {
        return realmGet$user_setting_distance();
    }

    public Integer realmGet$user_setting_distance() {
        return user_setting_distance;
    }

    public void realmSet$user_setting_distance(Integer user_setting_distance) {
        this.user_setting_distance = user_setting_distance;
    }

    public void setUser_setting_distance(Integer user_setting_distance) {
        realmSet$user_setting_distance(user_setting_distance);
    }

    /**
     * The notify value is an Integer rather than a Boolean, so it may hold null, 0 or any other
     * int. This class gives those values no meaning.
     */
    public Integer getUser_setting_notify() {
        return realmGet$user_setting_notify();
    }

    public Integer realmGet$user_setting_notify() {
        return user_setting_notify;
    }

    public void realmSet$user_setting_notify(Integer user_setting_notify) {
        this.user_setting_notify = user_setting_notify;
    }

    public void setUser_setting_notify(Integer user_setting_notify) {
        realmSet$user_setting_notify(user_setting_notify);
    }

    /**
     * Capability follows the same null-or-number rule. Moving it into an int field, such as the
     * one in the int-based table, needs a null check first.
     */
    public Integer getUser_setting_capability() {
        return realmGet$user_setting_capability();
    }

    public Integer realmGet$user_setting_capability() {
        return user_setting_capability;
    }

    public void realmSet$user_setting_capability(Integer user_setting_capability) {
        this.user_setting_capability = user_setting_capability;
    }

    public void setUser_setting_capability(Integer user_setting_capability) {
        realmSet$user_setting_capability(user_setting_capability);
    }

    public Integer getOil_change_year() {
        return realmGet$oil_change_year();
    }

    public Integer realmGet$oil_change_year() {
        return oil_change_year;
    }

    public void realmSet$oil_change_year(Integer oil_change_year) {
        this.oil_change_year = oil_change_year;
    }

    public void setOil_change_year(Integer oil_change_year) {
        realmSet$oil_change_year(oil_change_year);
    }

    public Integer getOil_change_month() {
        return realmGet$oil_change_month();
    }

    public Integer realmGet$oil_change_month() {
        return oil_change_month;
    }

    public void realmSet$oil_change_month(Integer oil_change_month) {
        this.oil_change_month = oil_change_month;
    }

    public void setOil_change_month(Integer oil_change_month) {
        realmSet$oil_change_month(oil_change_month);
    }

    /**
     * The oil-change date parts behave like the user-setting ones: each may be null on its own.
     */
    public Integer getOil_change_day() {
        return realmGet$oil_change_day();
    }

    public Integer realmGet$oil_change_day() {
        return oil_change_day;
    }

    public void realmSet$oil_change_day(Integer oil_change_day) {
        this.oil_change_day = oil_change_day;
    }

    public void setOil_change_day(Integer oil_change_day) {
        realmSet$oil_change_day(oil_change_day);
    }

    public Integer getOil_change_distance() {
        return realmGet$oil_change_distance();
    }

    public Integer realmGet$oil_change_distance() {
        return oil_change_distance;
    }

    public void realmSet$oil_change_distance(Integer oil_change_distance) {
        this.oil_change_distance = oil_change_distance;
    }

    public void setOil_change_distance(Integer oil_change_distance) {
        realmSet$oil_change_distance(oil_change_distance);
    }

    /**
     * This getter returns whatever realmGet$ yields. On a managed object that is the current
     * database value; on an unmanaged one it is the field.
     */
    public Integer getOil_change_setting_capability() {
        return realmGet$oil_change_setting_capability();
    }

    public Integer realmGet$oil_change_setting_capability() {
        return oil_change_setting_capability;
    }

    public void realmSet$oil_change_setting_capability(Integer oil_change_setting_capability) {
        this.oil_change_setting_capability = oil_change_setting_capability;
    }

    public void setOil_change_setting_capability(Integer oil_change_setting_capability) {
        realmSet$oil_change_setting_capability(oil_change_setting_capability);
    }

    /**
     * An oil-change notify value never set stays null, unlike the 0 that the int-based table would
     * report.
     */
    public Integer getOil_change_notify() {
        return realmGet$oil_change_notify();
    }

    public Integer realmGet$oil_change_notify() {
        return oil_change_notify;
    }

    public void realmSet$oil_change_notify(Integer oil_change_notify) {
        this.oil_change_notify = oil_change_notify;
    }

    public void setOil_change_notify(Integer oil_change_notify) {
        realmSet$oil_change_notify(oil_change_notify);
    }

    /**
     * The vehicle identifier is a String in both tables, so a missing value reads null in each.
     * Only the numeric fields differ in how an unset value appears.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    /**
     * On a managed object this hook is replaced by a database write, which must happen inside a
     * write transaction.
     */
    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * Like every setter in this class, this one only calls its realmSet$ hook and adds no
     * validation.
     */
    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }
}
