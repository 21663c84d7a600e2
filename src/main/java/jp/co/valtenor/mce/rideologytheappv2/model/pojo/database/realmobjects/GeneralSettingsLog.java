package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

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
     * Unset int fields read as 0, so a stored 0 cannot be told apart from a value that was never
     * written.
     */
    private int notify_call_and_mail;
    // 日付表示形式
    private int date_format;
    // 時計表示形式
    private int clock_format;
    // 日付
    private int date_day;
    /**
     * Date and time are kept as separate ints rather than a Date, and no range is checked. For
     * example, a month of 13 or a minute of 75 is stored exactly as given.
     */
    private int date_month;
    private int date_year;
    // 時刻
    private int clock_hour;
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
     * Realm needs a public no-argument constructor for this object, so keep it if other
     * constructors are added.
     */
    public GeneralSettingsLog() {
    }

    /**
     * Copies every stored field from logs into this object, all eighteen of them. When a field is
     * added to the class, add it here too, or copies will keep its default value. logs must not be
     * null. If this object is managed by Realm, this must run inside a write transaction.
     */
    public void setAll(GeneralSettingsLog logs) {
        setVehicleID(logs.getVehicleID());
        setUserID(logs.getUserID());
        setRecord_time(logs.getRecord_time());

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
        // The order of these calls does not matter, because each setter only assigns its own
        // field.
        setTire_pressure_unit(logs.getTire_pressure_unit());
        setShift_lamp(logs.getShift_lamp());
        setFrequency_riding_log(logs.getFrequency_riding_log());
    }


    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public Date getRecord_time() {
        return record_time;
    }

    public void setRecord_time(Date record_time) {
        this.record_time = record_time;
    }

    public int getAutosync() {
        return autosync;
    }

    public void setAutosync(int autosync) {
        this.autosync = autosync;
    }

    public int getNotify_call_and_mail() {
        return notify_call_and_mail;
    }

    public void setNotify_call_and_mail(int notify_call_and_mail) {
        this.notify_call_and_mail = notify_call_and_mail;
    }

    public int getDate_format() {
        return date_format;
    }

    public void setDate_format(int date_format) {
        this.date_format = date_format;
    }

    public int getClock_format() {
        return clock_format;
    }

    public void setClock_format(int clock_format) {
        this.clock_format = clock_format;
    }

    public int getDate_day() {
        return date_day;
    }

    public void setDate_day(int date_day) {
        this.date_day = date_day;
    }

    public int getDate_month() {
        return date_month;
    }

    public void setDate_month(int date_month) {
        this.date_month = date_month;
    }

    public int getDate_year() {
        return date_year;
    }

    public void setDate_year(int date_year) {
        this.date_year = date_year;
    }

    public int getClock_hour() {
        return clock_hour;
    }

    public void setClock_hour(int clock_hour) {
        this.clock_hour = clock_hour;
    }

    public int getClock_minute() {
        return clock_minute;
    }

    public void setClock_minute(int clock_minute) {
        this.clock_minute = clock_minute;
    }

    public String getDistance_unit() {
        return distance_unit;
    }

    public void setDistance_unit(String distance_unit) {
        this.distance_unit = distance_unit;
    }

    public String getMileage_unit() {
        return mileage_unit;
    }

    public void setMileage_unit(String mileage_unit) {
        this.mileage_unit = mileage_unit;
    }

    public String getTemperature_unit() {
        return temperature_unit;
    }

    public void setTemperature_unit(String temperature_unit) {
        this.temperature_unit = temperature_unit;
    }

    public String getTire_pressure_unit() {
        return tire_pressure_unit;
    }

    public void setTire_pressure_unit(String tire_pressure_unit) {
        this.tire_pressure_unit = tire_pressure_unit;
    }

    public int getShift_lamp() {
        return shift_lamp;
    }

    public void setShift_lamp(int shift_lamp) {
        this.shift_lamp = shift_lamp;
    }

    public int getFrequency_riding_log() {
        return frequency_riding_log;
    }

    public void setFrequency_riding_log(int frequency_riding_log) {
        this.frequency_riding_log = frequency_riding_log;
    }
}
