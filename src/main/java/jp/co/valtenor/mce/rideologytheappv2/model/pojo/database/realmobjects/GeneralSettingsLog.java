/*
 * Records one snapshot of the personal and general settings for a vehicle and user at record_time,
 * as a Realm object. The settings are kept as plain ints and strings with no range checks, so a
 * date split into day, month and year, or a time split into hour and minute, is stored exactly as
 * given. setAll overwrites this snapshot with every field of another one, reading through the
 * source's getters and writing through this object's setters. Each getter and setter reaches its
 * field through a realmGet$/realmSet$ accessor, which a RealmObjectProxy subclass can override to
 * work against the stored row.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

/**
 * 全般設定（個人設定、一般設定）の変更ログ
 */
public class GeneralSettingsLog extends RealmObject {

    // 車両ID
    private String vehicleID;
    // ユーザーID
    private String userID;
    // 日時
    private Date record_time;
    // 自動送信設定
    private int autosync;
    /**
     * Integer setting with no comment of its own. Like the other int settings it is 0 on a fresh
     * instance, so an unset value cannot be told apart from an explicit 0.
     */
    private int notify_call_and_mail;
    // 日付表示形式
    private int date_format;
    // 時計表示形式
    private int clock_format;
    // 日付
    private int date_day;
    /**
     * Month and year complete the date begun by date_day. The three are separate ints and no
     * calendar check is made, so for example day 31 with month 2 is stored unchanged.
     */
    private int date_month;
    private int date_year;
    // 時刻
    private int clock_hour;
    /**
     * Pairs with clock_hour to form the time; neither value is range-checked here.
     */
    private int clock_minute;
    // 走行距離単位
    private String distance_unit;
    // 燃費単位
    private String mileage_unit;
    // 温度表示単位
    private String temperature_unit;
    // シフトランプ設定
    private int shift_lamp;
    // 走行記録情報頻度
    private int frequency_riding_log;
    // 空気圧単位
    private String tire_pressure_unit;

    /**
     * If the runtime object is a RealmObjectProxy, the constructor injects its object context
     * first, so the accessors below can use it from the start.
     */
    public GeneralSettingsLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all 18 fields from logs, so the result matches logs field for field. logs must not be
     * null, because its getters are called straight away. Writes go through the setters, so a
     * managed target needs an open write transaction, as Realm requires for any change to a
     * managed object.
     */
    public void setAll(GeneralSettingsLog logs) {
        setVehicleID(logs.getVehicleID());
        setUserID(logs.getUserID());
        // The Date is taken as returned by logs.getRecord_time(), so a null record_time in logs
        // becomes null here.
        setRecord_time(logs.getRecord_time());

        // Int settings copy by value: an autosync of 1 in logs becomes 1 here, whatever the
        // previous value was.
        setAutosync(logs.getAutosync());

        setNotify_call_and_mail(logs.getNotify_call_and_mail());

        setDate_format(logs.getDate_format());
        setClock_format(logs.getClock_format());
        setDate_day(logs.getDate_day());
        setDate_month(logs.getDate_month());
        setDate_year(logs.getDate_year());
        setClock_hour(logs.getClock_hour());
        setClock_minute(logs.getClock_minute());
        setDistance_unit(logs.getDistance_unit());
        setMileage_unit(logs.getMileage_unit());
        setTemperature_unit(logs.getTemperature_unit());
        // Tire pressure unit is copied before shift_lamp and frequency_riding_log, unlike the
        // declaration order. Each setter touches only its own field, so the order does not change
        // the result.
        setTire_pressure_unit(logs.getTire_pressure_unit());
        setShift_lamp(logs.getShift_lamp());
        setFrequency_riding_log(logs.getFrequency_riding_log());
    }


    /**
     * Getters return whatever the accessor gives; string settings such as vehicleID are null until
     * set.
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

    public int getAutosync() {
        return realmGet$autosync();
    }

    public void setAutosync(int autosync) {
        realmSet$autosync(autosync);
    }

    public int getNotify_call_and_mail() {
        return realmGet$notify_call_and_mail();
    }

    public void setNotify_call_and_mail(int notify_call_and_mail) {
        realmSet$notify_call_and_mail(notify_call_and_mail);
    }

    public int getDate_format() {
        return realmGet$date_format();
    }

    public void setDate_format(int date_format) {
        realmSet$date_format(date_format);
    }

    public int getClock_format() {
        return realmGet$clock_format();
    }

    public void setClock_format(int clock_format) {
        realmSet$clock_format(clock_format);
    }

    public int getDate_day() {
        return realmGet$date_day();
    }

    public void setDate_day(int date_day) {
        realmSet$date_day(date_day);
    }

    public int getDate_month() {
        return realmGet$date_month();
    }

    public void setDate_month(int date_month) {
        realmSet$date_month(date_month);
    }

    public int getDate_year() {
        return realmGet$date_year();
    }

    public void setDate_year(int date_year) {
        realmSet$date_year(date_year);
    }

    public int getClock_hour() {
        return realmGet$clock_hour();
    }

    public void setClock_hour(int clock_hour) {
        realmSet$clock_hour(clock_hour);
    }

    public int getClock_minute() {
        return realmGet$clock_minute();
    }

    public void setClock_minute(int clock_minute) {
        realmSet$clock_minute(clock_minute);
    }

    public String getDistance_unit() {
        return realmGet$distance_unit();
    }

    public void setDistance_unit(String distance_unit) {
        realmSet$distance_unit(distance_unit);
    }

    public String getMileage_unit() {
        return realmGet$mileage_unit();
    }

    public void setMileage_unit(String mileage_unit) {
        realmSet$mileage_unit(mileage_unit);
    }

    public String getTemperature_unit() {
        return realmGet$temperature_unit();
    }

    public void setTemperature_unit(String temperature_unit) {
        realmSet$temperature_unit(temperature_unit);
    }

    public String getTire_pressure_unit() {
        return realmGet$tire_pressure_unit();
    }

    public void setTire_pressure_unit(String tire_pressure_unit) {
        realmSet$tire_pressure_unit(tire_pressure_unit);
    }

    public int getShift_lamp() {
        return realmGet$shift_lamp();
    }

    public void setShift_lamp(int shift_lamp) {
        realmSet$shift_lamp(shift_lamp);
    }

    public int getFrequency_riding_log() {
        return realmGet$frequency_riding_log();
    }

    public void setFrequency_riding_log(int frequency_riding_log) {
        realmSet$frequency_riding_log(frequency_riding_log);
    }

    /**
     * These realmGet$/realmSet$ pairs are the only code in the class that touches the fields
     * directly. The public getters and setters always go through them, which is what lets a proxy
     * override take over storage.
     */
    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date value) {
        this.record_time = value;
    }

    public String realmGet$distance_unit() {
        return distance_unit;
    }

    public void realmSet$distance_unit(String value) {
        this.distance_unit = value;
    }

    public String realmGet$mileage_unit() {
        return mileage_unit;
    }

    public void realmSet$mileage_unit(String value) {
        this.mileage_unit = value;
    }

    public String realmGet$temperature_unit() {
        return temperature_unit;
    }

    public void realmSet$temperature_unit(String value) {
        this.temperature_unit = value;
    }

    public String realmGet$tire_pressure_unit() {
        return tire_pressure_unit;
    }

    public void realmSet$tire_pressure_unit(String value) {
        this.tire_pressure_unit = value;
    }

    public String realmGet$userID() {
        return userID;
    }

    public void realmSet$userID(String value) {
        this.userID = value;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    public int realmGet$autosync() {
        return autosync;
    }

    public void realmSet$autosync(int value) {
        this.autosync = value;
    }

    public int realmGet$clock_format() {
        return clock_format;
    }

    public void realmSet$clock_format(int value) {
        this.clock_format = value;
    }

    public int realmGet$clock_hour() {
        return clock_hour;
    }

    public void realmSet$clock_hour(int value) {
        this.clock_hour = value;
    }

    public int realmGet$clock_minute() {
        return clock_minute;
    }

    public void realmSet$clock_minute(int value) {
        this.clock_minute = value;
    }

    public int realmGet$date_day() {
        return date_day;
    }

    public void realmSet$date_day(int value) {
        this.date_day = value;
    }

    public int realmGet$date_format() {
        return date_format;
    }

    public void realmSet$date_format(int value) {
        this.date_format = value;
    }

    public int realmGet$date_month() {
        return date_month;
    }

    public void realmSet$date_month(int value) {
        this.date_month = value;
    }

    public int realmGet$date_year() {
        return date_year;
    }

    public void realmSet$date_year(int value) {
        this.date_year = value;
    }

    public int realmGet$frequency_riding_log() {
        return frequency_riding_log;
    }

    public void realmSet$frequency_riding_log(int value) {
        this.frequency_riding_log = value;
    }

    public int realmGet$notify_call_and_mail() {
        return notify_call_and_mail;
    }

    public void realmSet$notify_call_and_mail(int value) {
        this.notify_call_and_mail = value;
    }

    public int realmGet$shift_lamp() {
        return shift_lamp;
    }

    public void realmSet$shift_lamp(int value) {
        this.shift_lamp = value;
    }
}
