/*
 * Stores one detail record per vehicle in Realm's default database, and provides static helpers
 * that create, check and change these records by vehicleID. Each helper opens the default Realm in
 * try-with-resources, so the instance is closed on every exit path. It finds the record with an
 * equalTo query on vehicleID and makes its writes inside executeTransaction, so the writes commit
 * together or not at all. Apart from the direct inserts in createDummyData, records are created
 * only by addMyVehicleDetailRecord, and only when the ID is absent. They are then changed in bulk
 * by modMyVehicleDetailRecord, which skips null arguments, or one field at a time by the
 * modMyVehicleDetailRecord_ helpers.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * An instance of this RealmObject is either unmanaged or managed by a Realm. On a managed instance
 * the setters write stored data and must run inside a write transaction, which is why every static
 * helper calls its setters from within executeTransaction. No field carries a primary-key
 * annotation, so the schema itself does not stop two records from sharing a vehicleID.
 */
public class FennoniaVehicleInfoDetailsLog extends RealmObject {

    /**
     * Every static helper looks records up by this field with an exact equalTo match, and each
     * update helper acts on the first match only.
     */
    private String vehicleID;

    /**
     * The readings are kept as strings exactly as the caller passed them. No method here parses,
     * trims or range-checks them, so "10" and "10.0" are stored as different values.
     */
    private String batRemain_1;
    private String batRemain_2;
    private String record_time;
    private String odometer;
    private String trip_a;
    private String trip_b;
    private String total_time;
    private String speed_ave;
    private String ev_mileage_ave;
    private String battery_voltage;
    /**
     * This field is set by addMyVehicleDetailRecord, by the bulk update and by its own
     * single-field helper. Neither direct insert in createDummyData sets it, so those sample rows
     * hold null here.
     */
    private String gas_mileage_ave;


    /**
     * Like the readings above, these strings are stored without parsing. Any of them can be null
     * when a record was created without it or when null was passed to its single-field helper.
     */
    private String kawasaki_service_at;
    private String kawasaki_service_by;
    private String oil_history_in;
    private String oil_history_by;
    private String rider_setting;
    private String at_mt_mode;
    private String ev_hev_mode;
    private String max_lean_angle_L;
    private String max_lean_angle_R;
    /**
     * The sample data uses "ON" and "OFF", but any string, including null, is accepted.
     */
    private String walk_status;

    /**
     * These four ints start at 0 on a new record because neither insert path sets them. Only the
     * _clockFormat, _dateFormat, _distanceUnit and _mileageUnit helpers change them, and the bulk
     * update never does.
     */
    private int clock_format;
    private int date_format;
    private int distance_unit;
    private int mileage_unit;

    /**
     * Seeds sample rows in four steps. It inserts two fixed IDs directly if they are absent,
     * closes that Realm, adds a third fixed ID through addMyVehicleDetailRecord, and then
     * bulk-updates that third record. Each insert is guarded by a count, so repeated calls add no
     * duplicates, but the final update runs on every call. As a result the third record ends with
     * odometer "99000" and gas mileage "11.1" instead of the "990" and "12.3" it was inserted
     * with.
     */
    public static void createDummyData(){

        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            // RealmQueryを作成する
            RealmQuery<FennoniaVehicleInfoDetailsLog> query = realm.where(FennoniaVehicleInfoDetailsLog.class);
            // The count below runs on the current snapshot before any write transaction opens.
            query.equalTo("vehicleID", "GdwoBy-ap-northeast-1:RewFrS");

            // 検索結果が空の場合
            //既に存在してるか確認
            if (query.count() == 0) {
                // executeTransaction runs the lambda synchronously on this thread and commits when
                // it returns. If the lambda throws, the transaction is cancelled and no partial
                // row is left behind.
                realm.executeTransaction(realmInstance -> {

                    // オブジェクトを作成する
                    FennoniaVehicleInfoDetailsLog myDetailsLog = realmInstance.createObject(FennoniaVehicleInfoDetailsLog.class);

                    // This sample sets both remaining-battery values to "0" but never sets gas
                    // mileage, so that field stays null and the four int settings stay 0.
                    myDetailsLog.setVehicleID("GdwoBy-ap-northeast-1:RewFrS");
                    myDetailsLog.setRecord_time("2021-5-3");
                    myDetailsLog.setBatRemain_1("0");
                    myDetailsLog.setBatRemain_2("0");
                    myDetailsLog.setOdometer("990");
                    myDetailsLog.setTrip_a("10.0");
                    myDetailsLog.setTrip_b("20.0");
                    myDetailsLog.setTotal_time("12345");
                    myDetailsLog.set_speed_ave("30");
                    myDetailsLog.set_ev_mileage_ave("12.456");

                    // The battery voltage is stored as the plain string "10.2", with no unit
                    // attached.
                    myDetailsLog.set_battery_voltage("10.2");

                    myDetailsLog.setMax_lean_angle_L("12");
                    myDetailsLog.setMax_lean_angle_R("22");

                    // The service-at and service-by strings take arbitrary text. Here one holds a
                    // number-like value and the other a date-like value.
                    myDetailsLog.set_kawasaki_service_at("7777");
                    myDetailsLog.set_kawasaki_service_by("2021-5-30");
                    myDetailsLog.set_oil_history_in("90.0");
                    myDetailsLog.set_oil_history_by("12.3");

                    myDetailsLog.set_rider_setting("9998");

                    // The mode fields are free strings. "MT" and "EV" are sample values only, and
                    // nothing limits the choice.
                    myDetailsLog.set_at_mt_mode("MT");
                    myDetailsLog.set_ev_hev_mode("EV");
                    // The first sample stores "OFF" and the second stores "ON", so the seeded rows
                    // cover both walk-status values.
                    myDetailsLog.set_walk_status("OFF");

                });
            }

            // RealmQueryを作成する
            RealmQuery<FennoniaVehicleInfoDetailsLog> query2 = realm.where(FennoniaVehicleInfoDetailsLog.class);
            // This check is independent of the first one, so this row is still added when only the
            // first ID already exists, and the reverse also holds.
            query2.equalTo("vehicleID", "2021-5-123457");

            // 検索結果が空の場合
            //既に存在してるか確認
            if (query2.count() == 0) {
                // This is a separate transaction from the first insert, so a failure here leaves
                // the first sample row committed.
                realm.executeTransaction(realmInstance -> {

                    // オブジェクトを作成する
                    FennoniaVehicleInfoDetailsLog myDetailsLog2 = realmInstance.createObject(FennoniaVehicleInfoDetailsLog.class);

                    // Unlike the first sample, this row sets neither remaining-battery field nor
                    // gas mileage, so all three stay null.
                    myDetailsLog2.setVehicleID("2021-5-123457");
                    myDetailsLog2.setRecord_time("2021-5-3");
                    myDetailsLog2.setOdometer("990");
                    myDetailsLog2.setTrip_a("10.0");
                    myDetailsLog2.setTrip_b("20.0");
                    myDetailsLog2.setTotal_time("12345");
                    myDetailsLog2.set_speed_ave("30");
                    myDetailsLog2.set_ev_mileage_ave("12.456");

                    myDetailsLog2.set_battery_voltage("10.2");

                    myDetailsLog2.setMax_lean_angle_L("12");
                    myDetailsLog2.setMax_lean_angle_R("22");

                    myDetailsLog2.set_kawasaki_service_at("7777");
                    myDetailsLog2.set_kawasaki_service_by("2021-5-30");
                    myDetailsLog2.set_oil_history_in("90.0");
                    myDetailsLog2.set_oil_history_by("12.3");

                    myDetailsLog2.set_rider_setting("9998");

                    myDetailsLog2.set_at_mt_mode("MT");
                    myDetailsLog2.set_ev_hev_mode("EV");
                    // This row stores walk status "ON", which differs from the first sample's
                    // "OFF".
                    myDetailsLog2.set_walk_status("ON");

                });
            }
        }


        //Realmに存在確認して、なければ追加(Check後)実行される
        addMyVehicleDetailRecord(
                "2021-5-123456",
                "2021-5-3",
                "0",
                "0",
                "990",
                "10.0",
                "20.0",
                "12345",
                "30",
                "12.456",
                "12.3",
                "10.2",
                "12",
                "22",
                "7777",
                "2021-5-30",
                "90.0",
                "12.3",
                "9998",
                "MT",
                "EV",
                "ON"
                );



        //Test 編集実行
        modMyVehicleDetailRecord(
                "2021-5-123456",
                "2021-5-3",
                "0",
                "0",
                "99000",
                "10.0",
                "20.0",
                "12345",
                "30",
                "12.456",
                "11.1",
                "10.2",
                "12",
                "22",
                "7777",
                "2021-5-30",
                "90.0",
                "12.3",
                "9998",
                "MT",
                "EV",
                "ON"
        );

    }






    // IDに対応するオブジェクトが存在するか確認する
        public static boolean checkMyVehicleRecord(String vehicleID){

        // Starts as false, so when the query finds no row the method falls through and returns
        // false.
        boolean val = false;

        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {


            // RealmQueryを作成する
            RealmQuery<FennoniaVehicleInfoDetailsLog> query = realm.where(FennoniaVehicleInfoDetailsLog.class);
            // The ID is compared exactly. The query selects nothing else, so any record with that
            // ID counts.
            query.equalTo("vehicleID", vehicleID);

            // 最初の1件のみ取得する
            FennoniaVehicleInfoDetailsLog mutativeMechanicalDevice= query.findFirst();

            // findFirst returns null when no row matches, so a non-null result means at least one
            // record exists. The method still returns true if several records share the ID.
            if(!(mutativeMechanicalDevice == null)) {

                val = true;

            }
        }

        // Only the boolean leaves the method, so no managed object outlives the Realm instance
        // that the try block has already closed.
        return val;

    }

        /**
         * Inserts a full record unless one with the same vehicleID already exists, in which case
         * the existing record is left unchanged and nothing is reported. Callers that need to
         * overwrite must call modMyVehicleDetailRecord afterwards, as createDummyData does.
         * gasMileage comes right after mileageAverage and before batteryVoltage, and fennoNiaMode
         * is stored as ev_hev_mode. The int settings are not parameters, so they start at 0.
         */
        public static void addMyVehicleDetailRecord(
                final String vehicleID,
                final String recordTime,
                final String BatRemain_1,
                final String BatRemain_2,
                final String odoMeter,
                final String trip_a,
                final String trip_b,
                final String totalTime,
                final String speedAverage,
                final String mileageAverage,
                final String gasMileage ,
                final String batteryVoltage,
                final String maxLeanAngleL,
                final String maxLeanAngleR,
                final String serviceAt,
                final String serviceBy,
                final String OilHistoryIn,
                final String OilHistoryBy,
                final String riderSetting,
                final String atMtMode,
                final String fennoNiaMode,
                final String walkStatus

    )
        {

        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            // RealmQueryを作成する
            RealmQuery<FennoniaVehicleInfoDetailsLog> query = realm.where(FennoniaVehicleInfoDetailsLog.class);
            // vehicleID is not a primary key, so this count is the only check that keeps this
            // method from adding a second record for an ID. The count runs before the write
            // transaction opens.
            query.equalTo("vehicleID", vehicleID);

            // 検索結果が空の場合
            //既に存在してるか確認
            if (query.count() == 0) {

                    // The lambda captures the parameters, so they must be final or effectively
                    // final. The new row becomes visible to other readers only when this
                    // transaction commits.
                    realm.executeTransaction(realmInstance -> {

                                        // オブジェクトを作成する
                                        FennoniaVehicleInfoDetailsLog myDetailsLog = realmInstance.createObject(FennoniaVehicleInfoDetailsLog.class);

                                        // All 22 parameters are written without null checks. A
                                        // null argument leaves that field null on the new record,
                                        // unlike the bulk update, which skips nulls.
                                        myDetailsLog.setBatRemain_1(BatRemain_1);
                                        myDetailsLog.setBatRemain_2(BatRemain_2);
                                        // The order of these setters has no visible effect,
                                        // because the object becomes visible only after the whole
                                        // lambda commits.
                                        myDetailsLog.setVehicleID(vehicleID);
                                        myDetailsLog.setRecord_time(recordTime);
                                        myDetailsLog.setOdometer(odoMeter);
                                        myDetailsLog.setTrip_a(trip_a);
                                        myDetailsLog.setTrip_b(trip_b);
                                        myDetailsLog.setTotal_time(totalTime);
                                        myDetailsLog.set_speed_ave(speedAverage);
                                        // mileageAverage is stored as ev_mileage_ave and
                                        // gasMileage as gas_mileage_ave. Both are strings, so
                                        // swapping the two arguments would go unnoticed.
                                        myDetailsLog.set_ev_mileage_ave(mileageAverage);
                                        myDetailsLog.set_gas_mileage_ave(gasMileage);
                                        myDetailsLog.set_battery_voltage(batteryVoltage);
                                        myDetailsLog.setMax_lean_angle_L(maxLeanAngleL);
                                        myDetailsLog.setMax_lean_angle_R(maxLeanAngleR);
                                        myDetailsLog.set_kawasaki_service_at(serviceAt);
                                        myDetailsLog.set_kawasaki_service_by(serviceBy);
                                        myDetailsLog.set_oil_history_in(OilHistoryIn);
                                        myDetailsLog.set_oil_history_by(OilHistoryBy);
                                        myDetailsLog.set_rider_setting(riderSetting);
                                        myDetailsLog.set_at_mt_mode(atMtMode);
                                        // The mode passed as fennoNiaMode is stored in the
                                        // ev_hev_mode field.
                                        myDetailsLog.set_ev_hev_mode(fennoNiaMode);
                                        myDetailsLog.set_walk_status(walkStatus);
                                    });
            }
        }

        }

    /**
     * Updates an existing record field by field, with the same parameter order as
     * addMyVehicleDetailRecord. A non-null argument overwrites its field, and an argument equal to
     * the stored value simply rewrites it. For example, createDummyData passes odometer "99000"
     * and gas mileage "11.1" for a record inserted with "990" and "12.3", so both fields change
     * and every other field keeps its value. The four int settings are not touched. When no record
     * matches, nothing is created or changed.
     */
    public static void modMyVehicleDetailRecord(
            final String vehicleID,
            final String recordTime,
            final String BatRemain_1,
            final String BatRemain_2,
            final String odoMeter,
            final String trip_a,
            final String trip_b,
            final String totalTime,
            final String speedAverage,
            final String mileageAverage,
            final String gasMileage ,
            final String batteryVoltage,
            final String MaxLeanAngleL,
            final String maxLeanAngleR,
            final String serviceAt,
            final String serviceBy,
            final String OilHistoryIn,
            final String OilHistoryBy,
            final String riderSetting,
            final String atMtMode,
            final String fennoNiaMode,
            final String walkStatus



    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            // null の項目は更新しない
            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                // The query is built from the transaction's own instance, so the lookup and the
                // writes happen in one transaction with no gap between finding the record and
                // changing it.
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                // Returning from the lambda ends the transaction normally and commits an empty
                // change. A missing ID therefore looks the same to the caller as a successful
                // update.
                if(myDetailsLog == null) {
                    // No exception or result signals this case, so callers that need to know can
                    // call checkMyVehicleRecord first.
                    return;
                }


                // The same test-then-set pattern repeats for every String field below. An empty
                // string is not null, so passing "" overwrites a field with an empty value instead
                // of skipping it.
                String recordTime_ = recordTime;
                if(recordTime_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setRecord_time(recordTime_);
                }

                String odometer = odoMeter;

                if(odometer != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setOdometer(odometer);
                }

                // Battery values are written after the odometer, but the order has no effect
                // because all writes commit together at the end of the lambda.
                String BatRemain_1_ = BatRemain_1;
                if(BatRemain_1_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setBatRemain_1(BatRemain_1_);
                }


                String BatRemain_2_ = BatRemain_2;
                if(BatRemain_2_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setBatRemain_2(BatRemain_2_);
                }

                String trip_a_ = trip_a;
                if(trip_a_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setTrip_a(trip_a_);
                }

                String trip_b_ = trip_b;
                if(trip_b_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setTrip_b(trip_b_);
                }

                String totalTime_ = totalTime;
                if(totalTime_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setTotal_time(totalTime_);
                }

                String speedAverage_ = speedAverage;
                if(speedAverage_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_speed_ave(speedAverage_);
                }

                String mileageAverage_ = mileageAverage;
                // mileageAverage goes to ev_mileage_ave, and gasMileage, checked next, goes to
                // gas_mileage_ave.
                if(mileageAverage_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_ev_mileage_ave(mileageAverage_);
                }

                String gasMileage_ = gasMileage;
                if(gasMileage_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_gas_mileage_ave(gasMileage_);
                }

                String batteryVoltage_ = batteryVoltage;
                if(batteryVoltage_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_battery_voltage(batteryVoltage_);
                }

                String MaxLeanAngleL_ = MaxLeanAngleL;
                if(MaxLeanAngleL_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setMax_lean_angle_L(MaxLeanAngleL_);
                }

                String maxLeanAngleR_ = maxLeanAngleR;
                if(maxLeanAngleR_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setMax_lean_angle_R(maxLeanAngleR_);
                }

                String serviceAt_ = serviceAt;
                if(serviceAt_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_kawasaki_service_at(serviceAt_);
                }

                String serviceBy_ = serviceBy;
                if(serviceBy_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_kawasaki_service_by(serviceBy_);
                }

                String OilHistoryIn_ = OilHistoryIn;
                if(OilHistoryIn_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_oil_history_in(OilHistoryIn_);
                }

                String OilHistoryBy_ = OilHistoryBy;
                if(OilHistoryBy_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_oil_history_by(OilHistoryBy_);
                }

                String riderSetting_ = riderSetting;
                if(riderSetting_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_rider_setting(riderSetting_);
                }

                String atMtMode_ = atMtMode;
                if(atMtMode_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_at_mt_mode(atMtMode_);
                }

                String fennoNiaMode_ = fennoNiaMode;
                // fennoNiaMode is written into ev_hev_mode, which matches how
                // addMyVehicleDetailRecord stores it.
                if(fennoNiaMode_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_ev_hev_mode(fennoNiaMode_);
                }

                String walkStatus_ = walkStatus;
                // This is the last field. After this block the lambda returns and all non-null
                // changes commit in one step.
                if(walkStatus_ != null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_walk_status(walkStatus_);
                }


            });
        }

    }

    /**
     * Each single-field helper below follows this pattern: it finds the first record with the ID
     * inside a transaction and sets one field. Unlike the bulk update, the value is written even
     * when it is null, so passing null clears the odometer. When no record matches, the
     * transaction commits without changes and no error is raised.
     */
    public static void modMyVehicleDetailRecord_odoMeter(
            final String vehicleID,
            final String odoMeter
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                // Without this check, findFirst's null result would cause a NullPointerException
                // inside the transaction, which would cancel it and rethrow to the caller.
                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setOdometer(odoMeter);
                }

            });
        }

    }

    /**
     * Writes batRemain_1 only. Null is stored as given, and a missing ID leaves the database
     * unchanged.
     */
    public static void modMyVehicleDetailRecord_batRemain_1(
            final String vehicleID,
            final String batremain1
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setBatRemain_1(batremain1);
                }

            });
        }

    }

    /**
     * Writes batRemain_2 only, with the same rules: null is stored and a missing ID changes
     * nothing.
     */
    public static void modMyVehicleDetailRecord_batRemain_2(
            final String vehicleID,
            final String batremain2
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setBatRemain_2(batremain2);
                }

            });
        }

    }


    /**
     * Replaces record_time with the given string as-is. No date format is checked here.
     */
    public static void modMyVehicleDetailRecord_recordtime(
            final String vehicleID,
            final String recordtime
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setRecord_time(recordtime);
                }

            });
        }

    }


    /**
     * Sets trip_a alone. The value is stored unparsed, so "10" and "10.0" remain distinct strings.
     */
    public static void modMyVehicleDetailRecord_Trip_a(
            final String vehicleID,
            final String trip_a
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setTrip_a(trip_a);
                }

            });
        }

    }

    /**
     * Sets trip_b alone. It is independent of trip_a, so resetting one trip does not touch the
     * other.
     */
    public static void modMyVehicleDetailRecord_Trip_b(
            final String vehicleID,
            final String trip_b
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setTrip_b(trip_b);
                }

            });
        }

    }

    /**
     * Sets total_time. Null clears it, because there is no null check on the value.
     */
    public static void modMyVehicleDetailRecord_totalTime(
            final String vehicleID,
            final String totalTime
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setTotal_time(totalTime);
                }

            });
        }

    }

    /**
     * Writes into the speed_ave field through set_speed_ave.
     */
    public static void modMyVehicleDetailRecord_speedAverage(
            final String vehicleID,
            final String speedAverage
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_speed_ave(speedAverage);
                }

            });
        }

    }

    /**
     * Writes ev_mileage_ave, which is the same field the bulk update fills from its mileageAverage
     * argument.
     */
    public static void modMyVehicleDetailRecord_EvMileageAverage(
            final String vehicleID,
            final String evmileageAverage
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_ev_mileage_ave(evmileageAverage);
                }

            });
        }

    }


    /**
     * Writes gas_mileage_ave. This is one way to fill that field on the sample rows, which are
     * inserted with it null.
     */
    public static void modMyVehicleDetailRecord_gasMileageAverage(
            final String vehicleID,
            final String gasmileageAverage
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_gas_mileage_ave(gasmileageAverage);
                }

            });
        }

    }

    /**
     * Replaces the battery voltage string. No unit or range is checked.
     */
    public static void modMyVehicleDetailRecord_batteryVoltage(
            final String vehicleID,
            final String batteryVoltage
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_battery_voltage(batteryVoltage);
                }

            });
        }

    }

    /**
     * Sets the left lean-angle string only. The right value is changed by the next helper.
     */
    public static void modMyVehicleDetailRecord_MaxLeanAngleL(
            final String vehicleID,
            final String MaxLeanAngleL
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setMax_lean_angle_L(MaxLeanAngleL);
                    }

                });
        }

    }

    /**
     * Sets the right lean-angle string only and leaves the left value as it is.
     */
    public static void modMyVehicleDetailRecord_MaxLeanAngleR(
            final String vehicleID,
            final String maxLeanAngleR
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setMax_lean_angle_R(maxLeanAngleR);
                }

            });
        }

    }


    /**
     * Writes the service-at string of the first record with this ID.
     */
    public static void modMyVehicleDetailRecord_serviceAt(
            final String vehicleID,
            final String serviceAt
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_kawasaki_service_at(serviceAt);
                }

            });
        }

    }

    /**
     * Writes the service-by string. Like every helper here, it affects only the first matching
     * record.
     */
    public static void modMyVehicleDetailRecord_serviceBy(
            final String vehicleID,
            final String serviceBy
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_kawasaki_service_by(serviceBy);
                }

            });
        }

    }

    /**
     * Writes the oil-history-in string. Null is stored, which differs from the bulk update, where
     * null means keep the current value.
     */
    public static void modMyVehicleDetailRecord_oilHistoryIn(
            final String vehicleID,
            final String oilHistoryIn
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_oil_history_in(oilHistoryIn);
                }

            });
        }

    }

    /**
     * Writes the oil-history-by string using the same lookup and transaction as the helpers above.
     */
    public static void modMyVehicleDetailRecord_oilHistoryBy(
            final String vehicleID,
            final String oilHistoryBy
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_oil_history_by(oilHistoryBy);
                }

            });
        }

    }

    /**
     * Replaces the rider-setting string. It is stored as text even when it looks numeric.
     */
    public static void modMyVehicleDetailRecord_riderSetting(
            final String vehicleID,
            final String riderSetting
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_rider_setting(riderSetting);
                }

            });
        }

    }


    /**
     * Writes at_mt_mode. Any string is accepted, not only the "MT" used in the sample data.
     */
    public static void modMyVehicleDetailRecord_atMtMode(
            final String vehicleID,
            final String atMtMode
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_at_mt_mode(atMtMode);
                }

            });
        }

    }

    /**
     * The value named fennoNiaMode is written to ev_hev_mode, the same field the add and
     * bulk-update paths use.
     */
    public static void modMyVehicleDetailRecord_fennoNiaMode(
            final String vehicleID,
            final String fennoNiaMode
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_ev_hev_mode(fennoNiaMode);
                }

            });
        }

    }


    /**
     * Sets walk_status to the given string, for example "ON" or "OFF" as in the samples, or null.
     */
    public static void modMyVehicleDetailRecord_walkStatus(
            final String vehicleID,
            final String walkStatus
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.set_walk_status(walkStatus);
                }

            });
        }

    }

    /**
     * This helper is the only path in this class that changes distance_unit. The int is stored
     * without any range check, so negative or large values are kept as given.
     */
    public static void modMyVehicleDetailRecord_distanceUnit(
            final String vehicleID,
            final int distanceUnit
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setDistance_unit(distanceUnit);
                }

            });
        }

    }

    /**
     * This helper is the only writer of mileage_unit here, and new records start at 0 until it is
     * called.
     */
    public static void modMyVehicleDetailRecord_mileageUnit(
            final String vehicleID,
            final int mileageUnit
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setMileage_unit(mileageUnit);
                }

            });
        }

    }

    /**
     * Sets clock_format. As with the other int settings, the bulk update leaves it untouched.
     */
    public static void modMyVehicleDetailRecord_clockFormat(
            final String vehicleID,
            final int clockFormat
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setClock_format(clockFormat);       }

            });
        }

    }


    /**
     * Sets date_format. This is the last of the four int-setting helpers, and it follows the same
     * lookup-and-transaction steps.
     */
    public static void modMyVehicleDetailRecord_dateFormat(
            final String vehicleID,
            final int dateFormat
    ){
        // Realmのインスタンスを取得する
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(realmInstance -> {

                // RealmQueryを作成する
                RealmQuery<FennoniaVehicleInfoDetailsLog> query = realmInstance.where(FennoniaVehicleInfoDetailsLog.class);
                query.equalTo("vehicleID", vehicleID);

                // 最初の1件のみ取得する
                FennoniaVehicleInfoDetailsLog myDetailsLog= query.findFirst();

                if(myDetailsLog!=null) {
                    // トランザクション内部でデータの更新を行う
                    myDetailsLog.setDate_format(dateFormat);
                }

            });
        }

    }



    //GETTER&&SETTER

    public String getVehicleID() {
        // On a managed instance these accessors read through Realm, so they must be used on the
        // thread that owns the Realm and before that Realm is closed. The static helpers above
        // return no managed instance.
        return vehicleID;
    }


    public String getRecord_time() {
        return record_time;
    }


    public String getOdometer() {
        return odometer;
    }

    /**
     * Returns null on records created without a remaining-battery value, such as the second sample
     * row.
     */
    public String getBatRemain_1(){return batRemain_1;}


    public String getBatRemain_2(){return batRemain_2;}


    public String getTrip_a() {
        return trip_a;
    }


    public String getTrip_b() {
        return trip_b;
    }

    public String getTotal_time() {
        return total_time;
    }


    public String get_battery_voltage() {
        return battery_voltage;
    }


    /**
     * Returns null for the sample rows inserted directly by createDummyData, until a helper sets
     * the field.
     */
    public String get_gas_mileage_ave() {
        return gas_mileage_ave;
    }


    public String get_speed_ave() {
        return speed_ave;
    }



    public String get_ev_mileage_ave() {
        return ev_mileage_ave;
    }


    public String get_kawasaki_service_at() {
        return kawasaki_service_at;
    }


    public String get_kawasaki_service_by() {
        return kawasaki_service_by;
    }


    public String get_oil_history_by() {
        return oil_history_by;
    }


    public String get_rider_setting() {
        return rider_setting;
    }



    public String get_oil_history_in() {
        return oil_history_in;
    }


    public String get_at_mt_mode() {
        return at_mt_mode;
    }

    public String get_ev_hev_mode() {
        return ev_hev_mode;
    }


    public String getMax_lean_angle_L() {
        return max_lean_angle_L;
    }


    public String getMax_lean_angle_R() {
        return max_lean_angle_R;
    }


    public String get_walk_status() {
        return walk_status;
    }


    /**
     * The int getters return 0 on any record whose setting was never written by its helper.
     */
    public int getDistance_unit() {
        return distance_unit;
    }


    public int getMileage_unit() {
        return mileage_unit;
    }

    public int getClock_format() {
        return clock_format;
    }


    public int getDate_format() {
        return date_format;
    }




    /**
     * On a managed instance each setter writes to the database and must run inside a write
     * transaction. On an unmanaged instance it only assigns the field.
     */
    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }


    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }


    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }


    /**
     * The assignment is the same as in the other setters. The parameter is simply written into
     * batRemain_1.
     */
    public void setBatRemain_1(String batremain_1

    ) {
        this.batRemain_1 = batremain_1;
    }


    public void setBatRemain_2(String batremain_2

    ) {
        this.batRemain_2 = batremain_2;
    }


    public void setTrip_a(String trip_a) {
        this.trip_a = trip_a;
    }


    public void setTrip_b(String trip_b) {
        this.trip_b = trip_b;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }


    /**
     * Stores whatever string is given, including null, because no setter in this class validates
     * its input.
     */
    public void set_battery_voltage(String battery_voltage) {
        this.battery_voltage = battery_voltage;
    }


    public void set_gas_mileage_ave(String gas_mileage_ave) {
        this.gas_mileage_ave = gas_mileage_ave;
    }


    public void set_speed_ave(String speed_ave) {
        this.speed_ave = speed_ave;
    }



    public void set_ev_mileage_ave(String ev_mileage_ave) {
        this.ev_mileage_ave = ev_mileage_ave;
    }


    public void set_kawasaki_service_at(String kawasaki_service_at) {
        this.kawasaki_service_at = kawasaki_service_at;
    }


    public void set_kawasaki_service_by(String kawasaki_service_by) {
        this.kawasaki_service_by = kawasaki_service_by;
    }


    public void set_oil_history_by(String oil_history_by) {
        this.oil_history_by = oil_history_by;
    }


    public void set_rider_setting(String rider_setting) {
        this.rider_setting = rider_setting;
    }

    public void set_oil_history_in(String oil_history_in) {
        this.oil_history_in = oil_history_in;
    }


    public void set_at_mt_mode(String at_mt_mode) {
        this.at_mt_mode = at_mt_mode;
    }


    public void set_ev_hev_mode(String ev_hev_mode) {
        this.ev_hev_mode = ev_hev_mode;
    }


    public void setMax_lean_angle_L(String max_lean_angle_L) {
        this.max_lean_angle_L = max_lean_angle_L;
    }


    public void setMax_lean_angle_R(String max_lean_angle_R) {
        this.max_lean_angle_R = max_lean_angle_R;
    }


    public void set_walk_status(String walk_status) {
        this.walk_status = walk_status;
    }


    /**
     * The int setters accept any value. What each number means is not defined in this class.
     */
    public void setDistance_unit(int distance_unit) {
        this.distance_unit = distance_unit;
    }

    public void setMileage_unit(int mileage_unit) {
        this.mileage_unit = mileage_unit;
    }


    public void setClock_format(int clock_format) {
        this.clock_format = clock_format;
    }


    public void setDate_format(int date_format) {
        this.date_format = date_format;
    }


    /**
     * Copies values from copiedRecord into this object: the ID, record time, odometer, both trips,
     * both lean angles, total time, speed, EV and gas mileage, battery voltage, and the four int
     * settings. The remaining-battery, service, oil, rider-setting, mode and walk-status fields
     * are not read, so this object keeps its own values for them. If this object is managed, the
     * call must be inside a write transaction. A null copiedRecord throws on the first read.
     */
    public void setAll(FennoniaVehicleInfoDetailsLog copiedRecord) {

        // The ID is copied as well, so afterwards this object matches the same vehicleID lookups
        // as the source. If both belong to one Realm, findFirst picks just one of them.
        this.vehicleID = copiedRecord.getVehicleID();
        this.record_time = copiedRecord.getRecord_time();
        this.odometer = copiedRecord.getOdometer();
        this.trip_a = copiedRecord.getTrip_a();
        this.trip_b = copiedRecord.getTrip_b();
        this.max_lean_angle_L = copiedRecord.getMax_lean_angle_L();
        this.max_lean_angle_R = copiedRecord.getMax_lean_angle_R();

        this.total_time = copiedRecord.getTotal_time();
        this.speed_ave = copiedRecord.get_speed_ave();
        this.ev_mileage_ave = copiedRecord.get_ev_mileage_ave();
        this.battery_voltage = copiedRecord.get_battery_voltage();
        this.gas_mileage_ave = copiedRecord.get_gas_mileage_ave();

        // The int settings are copied, so this object's clock format, date format and units follow
        // the source, even where the source still has the default 0.
        this.distance_unit = copiedRecord.getDistance_unit();
        this.mileage_unit = copiedRecord.getMileage_unit();
        this.date_format = copiedRecord.getDate_format();
        this.clock_format = copiedRecord.getClock_format();

    }


}
