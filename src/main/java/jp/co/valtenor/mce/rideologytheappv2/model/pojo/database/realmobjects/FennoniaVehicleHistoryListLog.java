/*
 * Persists one record per vehicle in Realm, holding its name, a record time, gauge and range
 * readings as strings, display format and unit codes, and two notification switches, and offers
 * static helpers to create, update and query these records. Every helper opens the default Realm
 * in try-with-resources, so the instance is closed on exit, and each write runs inside
 * executeTransaction, which commits when execute returns. Records are found by matching the
 * vehicleID field and taking the first hit. The update helpers change nothing when no record
 * matches, so addMyVehicleRecord must run first for a given ID.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

// 車両一覧／車種
public class FennoniaVehicleHistoryListLog extends RealmObject {
    /**
     * This is the lookup key for every query in this class. It is a plain field, not a Realm
     * primary key. If several records share an ID, the update helpers change only the one that
     * findFirst returns.
     */
    private String vehicleID;
    private String record_time;
    private String vehicleName;
    /**
     * Gauge and range readings are stored exactly as the strings passed in. Nothing here parses or
     * range-checks them.
     */
    private String battery_gaugeA;
    private String battery_gaugeB;
    private String fuel_gauge;
    private String range;
    /**
     * These are format and unit codes. addMyVehicleRecord never sets them, so a new record holds 0
     * until the matching mod helper writes a code.
     */
    private int clock_format;
    private int date_format;
    private int mileage_unit;
    private int distance_unit;

    /**
     * These notification switches are false on a new record. They are read back through the two
     * instance getters further down.
     */
    private boolean notifySwitchCall;
    private boolean notifySwitchMail;

    /**
     * Inserts a record with the seven given values only when no record has this vehicleID. A
     * second call with the same ID therefore keeps the first call's values; use modMyVehicleRecord
     * to change them.
     */
    public static void addMyVehicleRecord(String vehicleID, String record_time, String vehicleName, String battery_gaugeA, String battery_gaugeB, String fuel_gauge, String range){

        // A null or empty ID is ignored, so no record is created without a usable key.
        if(vehicleID == null || vehicleID.isEmpty()){
            return;
        }

        try(Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
            query.equalTo("vehicleID", vehicleID);
            // The count runs outside any transaction. A write transaction is opened only when an
            // insert is actually needed.
            if(query.count() == 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // createObject adds a managed object to the Realm within this transaction,
                        // so each setter below writes directly into the stored record. The int
                        // fields stay 0 and the switches stay false.
                        FennoniaVehicleHistoryListLog item = realm.createObject(FennoniaVehicleHistoryListLog.class);
                        item.setVehicleID(vehicleID);
                        item.setRecord_time(record_time);
                        item.setVehicleName(vehicleName);
                        item.setBattery_gaugeA(battery_gaugeA);
                        item.setBattery_gaugeB(battery_gaugeB);
                        item.setFuel_gauge(fuel_gauge);
                        item.setRange(range);
                    }
                });
            }
        }
    }
    /**
     * Performs a partial update. Each non-null argument replaces its field, and each null argument
     * leaves that field unchanged, so this method cannot clear a field to null. For example, a new
     * name with nulls for everything else changes only vehicleName. If no record matches, the
     * transaction commits with no change.
     */
    public static void modMyVehicleRecord(String vehicleID, String record_time, String vehicleName, String battery_gaugeA, String battery_gaugeB, String fuel_gauge, String range){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The lookup runs inside the transaction, so the found object can be written
                    // when its setters are called.
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        if(record_time != null) {
                            findItem.setRecord_time(record_time);
                        }
                        if(vehicleName != null) {
                            findItem.setVehicleName(vehicleName);
                        }
                        if(battery_gaugeA != null) {
                            findItem.setBattery_gaugeA(battery_gaugeA);
                        }
                        if(battery_gaugeB != null) {
                            findItem.setBattery_gaugeB(battery_gaugeB);
                        }
                        if(fuel_gauge != null) {
                            findItem.setFuel_gauge(fuel_gauge);
                        }
                        if(range != null) {
                            findItem.setRange(range);
                        }
                    }
                }
            });
        }
    }
    /**
     * Unlike modMyVehicleRecord, this helper and the single-field helpers after it write the value
     * even when it is null, which lets a caller clear that one field.
     */
    public static void modMyVehicleRecord_recordtime(String vehicleID, String recordtime){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);
                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                      findItem.setRecord_time(recordtime);
                    }
                }
            });
        }
    }
    public static void modMyVehicleRecord_batVoltageA(String vehicleID, String batVoltageA){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setBattery_gaugeA(batVoltageA);
                    }
                }
            });
        }
    }
    public static void modMyVehicleRecord_batVoltageB(String vehicleID, String batVoltageB){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setBattery_gaugeB(batVoltageB);
                    }
                }
            });
        }
    }
    public static void modMyVehicleRecord_fuelGauge(String vehicleID, String fuelGauge){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setFuel_gauge(fuelGauge);
                    }
                }
            });
        }
    }
    public static void modMyVehicleRecord_Range(String vehicleID, String range){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setRange(range);
                    }
                }
            });
        }
    }

    /**
     * The int code is stored as given; no range check is done here.
     */
    public static void modMyVehicleClockFormat(String vehicleID, int clock_format){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setClock_format(clock_format);
                    }
                }
            });
        }
    }
    public static void modMyVehicleDateFormat(String vehicleID, int date_format){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setDate_format(date_format);
                    }
                }
            });
        }
    }
    public static void modMyVehicleMileageUnit(String vehicleID, int mileage_unit){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setMileage_unit(mileage_unit);
                    }
                }
            });
        }
    }
    public static void modMyVehicleDistanceUnit(String vehicleID, int distance_unit){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setDistance_unit(distance_unit);
                    }
                }
            });
        }
    }

    /**
     * getMyVehicleNotifySetting_call reads back the switch stored here.
     */
    public static void modMyVehicleNotifySetting_call(String vehicleID, boolean notifySwitchCall){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setNotifySwitchCall(notifySwitchCall);
                    }
                }
            });
        }
    }
    public static void modMyVehicleNotifySetting_mail(String vehicleID, boolean notifySwitchMail){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null) {
                        findItem.setNotifySwitchMail(notifySwitchMail);
                    }
                }
            });
        }
    }

    /**
     * This is an instance method, but its result depends only on the vehicleID argument, not on
     * the object it is called on. It returns false when no record matches.
     */
    public boolean getMyVehicleNotifySetting_call(String vehicleID){
        // A one-element array lets the anonymous Transaction write the result back. The
        // Transaction can capture only effectively final locals, so it cannot assign a plain
        // boolean local.
        final boolean[] notifyCall = {false};
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    // The switch is read inside the transaction because the found object is usable
                    // only while this Realm instance is open. The instance is closed when the try
                    // block ends.
                    if(findItem != null){
                        notifyCall[0] = findItem.getNotifySwitchCall();
                    }
                }
            });
        }
        return notifyCall[0];
    }
    /**
     * Uses the same lookup as the call getter, but for the mail switch. It returns false when no
     * record matches.
     */
    public boolean getMyVehicleNotifySetting_mail(String vehicleID){
        final boolean[] notifyMail = {false};

        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
                    query.equalTo("vehicleID", vehicleID);

                    FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
                    if(findItem != null){
                        notifyMail[0] = findItem.getNotifySwitchMail();
                    }
                }
            });
        }
        return notifyMail[0];
    }
    /**
     * Returns true when at least one record has this vehicleID and false otherwise. The read runs
     * without a transaction.
     */
    public static boolean checkMyVehicleRecord(String vehicleID){
        try(Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(FennoniaVehicleHistoryListLog.class);
            query.equalTo("vehicleID", vehicleID);

            FennoniaVehicleHistoryListLog findItem = (FennoniaVehicleHistoryListLog) query.findFirst();
            // Returning from inside try-with-resources still closes the Realm instance before the
            // caller receives the value.
            if(findItem == null) {
                return false;
            }
        }
        return true;
    }
    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getBattery_gaugeA() {
        return battery_gaugeA;
    }

    public void setBattery_gaugeA(String battery_gaugeA) {
        this.battery_gaugeA = battery_gaugeA;
    }

    public String getBattery_gaugeB() {
        return battery_gaugeB;
    }

    public void setBattery_gaugeB(String battery_gaugeB) {
        this.battery_gaugeB = battery_gaugeB;
    }

    public String getFuel_gauge() {
        return fuel_gauge;
    }

    public void setFuel_gauge(String fuel_gauge) {
        this.fuel_gauge = fuel_gauge;
    }
    public String getRange() {return range; }
    public void setRange(String range) {this.range = range; }
    public int getClock_format() { return clock_format; }
    public void setClock_format(int clock_format) {  this.clock_format = clock_format; }
    public int getDate_format() { return date_format; }
    public void setDate_format(int date_format) {  this.date_format = date_format; }
    public int getMileage_unit() { return mileage_unit; }
    public void setMileage_unit(int mileage_unit) {  this.mileage_unit = mileage_unit; }
    public int getDistance_unit() { return distance_unit ; }
    public void setDistance_unit(int distance_unit) {  this.distance_unit  = distance_unit ; }

    public boolean getNotifySwitchCall() { return notifySwitchCall; }
    public void setNotifySwitchCall(boolean notifySwitchCall) {  this.notifySwitchCall = notifySwitchCall; }
    public boolean getNotifySwitchMail() { return notifySwitchMail; }
    public void setNotifySwitchMail(boolean notifySwitchMail) {  this.notifySwitchMail = notifySwitchMail; }

    /**
     * Copies vehicleID, record_time, vehicleName, battery_gaugeA, fuel_gauge and range from data.
     * battery_gaugeB, the four int codes and the two switches keep their current values. On a
     * managed object, this must be called inside a write transaction.
     */
    public void setAll(FennoniaVehicleHistoryListLog data){
        setVehicleID(data.getVehicleID());
        setRecord_time(data.getRecord_time());
        setVehicleName(data.getVehicleName());
        setBattery_gaugeA(data.getBattery_gaugeA());
        setFuel_gauge(data.getFuel_gauge());
        setRange(data.getRange());
    }

    /**
     * Seeds sample records. Two are created directly, each in its own transaction and each only
     * when its existence query counts no match. A third is created through addMyVehicleRecord and
     * then changed through modMyVehicleRecord.
     */
    public static void createDummyData(){
        try(Realm realm = Realm.getDefaultInstance()) {
            //DB入れる前に存在の確認
            RealmQuery query = realm.where(FennoniaVehicleInfoDetailsLog.class);
            query.equalTo("vehicleID", "GdwoBy-ap-northeast-1:RewFrS");
            if(query.count() == 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FennoniaVehicleHistoryListLog item = realm.createObject(FennoniaVehicleHistoryListLog.class);
                        item.setVehicleID("GdwoBy-ap-northeast-1:RewFrS");
                        item.setRecord_time("2021-5-1");
                        item.setVehicleName("ZX-10R1012");
                        item.setBattery_gaugeA("5");
                        item.setFuel_gauge("4");
                        item.setRange("888");
                    }
                });
            }
            // query is reassigned to a fresh query for the second sample ID, so the first filter
            // does not carry over.
            query = realm.where(FennoniaVehicleInfoDetailsLog.class);
            query.equalTo("vehicleID", "2021-5-123457");
            if(query.count() == 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FennoniaVehicleHistoryListLog item = realm.createObject(FennoniaVehicleHistoryListLog.class);
                        item.setVehicleID("2021-5-123457");
                        item.setRecord_time("2021-5-2");
                        item.setVehicleName("Ninja650");
                        item.setBattery_gaugeA("10");
                        item.setFuel_gauge("6");
                        item.setRange("5");
                    }
                });
            }

            // Inserts the third sample only if its ID is absent, so repeated calls leave a single
            // record for that ID.
            addMyVehicleRecord("2021-5-123456", "2021-5-3", "H2 SX",  "2",  "2", "0","115");

            // Renames the record just added and replaces its record_time. The four null arguments
            // leave the battery, fuel and range values from the add call untouched.
            modMyVehicleRecord("2021-5-123456", "2021-5-4", "H2 SX223", null, null, null, null);


        }
    }

}
