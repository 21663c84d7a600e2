/*
 * Keeps one stored Realm row per vehicle, keyed by vehicleID, holding the latest readings,
 * settings and service dates received for it. Instances are Realm objects that callers read and
 * write through the getters and setters. The four static methods do the database work. Each opens
 * the default Realm in a try-with-resources block, so it is closed on return, and writes inside
 * executeTransaction. addMyVehicleDetailRecord only makes an empty row, while
 * updateServiceIndicator, updateVehicleInformation and updateVehicleSetting each find or create
 * the row and overwrite one group of fields plus record_time, leaving the other groups as they
 * were.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class VehicleInfoDetail extends RealmObject {
    /**
     * Field names are the stored column names, so the string "vehicleID" in the queries below must
     * keep matching this key field. The primary key allows at most one row per vehicleID.
     */
    @PrimaryKey
    private String vehicleID;
    /**
     * All three update methods write this field, so it holds the time of whichever group was
     * written last, not a time per group. Example: readings saved with T1 and then settings saved
     * with T2 leave record_time at T2, while odometer still comes from the T1 call.
     */
    private Date record_time;
    /**
     * The fields from here to fuelNotification are written only by updateVehicleInformation. Boxed
     * types let a row hold null for a value never received, and a row made by
     * addMyVehicleDetailRecord holds null in every one of them.
     */
    private Integer odometer;
    private Double trip_a;
    private Double trip_b;
    private Integer total_time;
    private Integer range;
    private Integer range_symbol;
    private Integer fuel_gauge;
    private Double average_mileage;
    private Double fuel_consumption;
    private Integer average_speed;

    private Integer max_lean_angle_L;
    private Integer max_lean_angle_R;
    private Double battery_voltage;
    private Integer fuelNotification;

    /**
     * riding_mode through kebc are written only by updateVehicleSetting, and each call replaces
     * all twelve at once, nulls included.
     */
    private Integer riding_mode;
    private Integer power;
    private Integer ktrc;
    private Integer kecs;
    private Integer fr_ten;
    private Integer fr_com;
    private Integer rr_ten;
    private Integer rr_com;
    private Integer preload_mode;
    private Integer load_adjustment;
    private Integer kqs;
    private Integer kebc;

    /**
     * These nine fields are written only by updateServiceIndicator. Each date is kept as three
     * separate Integers for year, month and day rather than as a Date, so readers must combine
     * them, and a call passing null for one part leaves a partly null date.
     */
    private Integer kawasaki_service_distance;
    private Integer kawasaki_service_year;
    private Integer kawasaki_service_month;
    private Integer kawasaki_service_day;
    private Integer oil_change_distance;
    private Integer oil_change_year;
    private Integer oil_change_month;
    private Integer oil_change_day;
    private Integer rider_setting_distance;

    /**
     * When Realm builds a managed instance, this is a RealmObjectProxy and the call binds it to
     * its Realm context. A plain new VehicleInfoDetail() skips the branch and stays unmanaged, so
     * its setters only change Java fields.
     */
    public VehicleInfoDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed instance these setters write straight to the database, so they must run inside
     * a write transaction, as the static update methods do. Outside one, Realm throws.
     */
    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public void setRecord_time(Date record_time) {
        this.record_time = record_time;
    }

    public void setOdometer(Integer odometer) {
        this.odometer = odometer;
    }

    public void setTrip_a(Double trip_a) {
        this.trip_a = trip_a;
    }

    public void setTrip_b(Double trip_b) {
        this.trip_b = trip_b;
    }

    public void setTotal_time(Integer total_time) {
        this.total_time = total_time;
    }

    public void setRange(Integer range) {
        this.range = range;
    }

    public void setRange_symbol(Integer range_symbol) {
        this.range_symbol = range_symbol;
    }

    public void setFuel_gauge(Integer fuel_gauge) {
        this.fuel_gauge = fuel_gauge;
    }

    public void setAverage_mileage(Double average_mileage) {
        this.average_mileage = average_mileage;
    }

    public void setFuel_consumption(Double fuel_consumption) {
        this.fuel_consumption = fuel_consumption;
    }

    public void setAverage_speed(Integer average_speed) {
        this.average_speed = average_speed;
    }

    public void setMax_lean_angle_L(Integer max_lean_angle_L) {
        this.max_lean_angle_L = max_lean_angle_L;
    }

    public void setMax_lean_angle_R(Integer max_lean_angle_R) {
        this.max_lean_angle_R = max_lean_angle_R;
    }

    public void setBattery_voltage(Double battery_voltage) {
        this.battery_voltage = battery_voltage;
    }

    public void setFuelNotification(Integer fuelNotification) {
        this.fuelNotification = fuelNotification;
    }

    public void setRiding_mode(Integer riding_mode) {
        this.riding_mode = riding_mode;
    }

    public void setPower(Integer power) {
        this.power = power;
    }

    public void setKtrc(Integer ktrc) {
        this.ktrc = ktrc;
    }

    public void setKecs(Integer kecs) {
        this.kecs = kecs;
    }

    public void setFr_ten(Integer fr_ten) {
        this.fr_ten = fr_ten;
    }

    public void setFr_com(Integer fr_com) {
        this.fr_com = fr_com;
    }

    public void setRr_ten(Integer rr_ten) {
        this.rr_ten = rr_ten;
    }

    public void setRr_com(Integer rr_com) {
        this.rr_com = rr_com;
    }

    public void setPreload_mode(Integer preload_mode) {
        this.preload_mode = preload_mode;
    }

    public void setLoad_adjustment(Integer load_adjustment) {
        this.load_adjustment = load_adjustment;
    }

    public void setKqs(Integer kqs) {
        this.kqs = kqs;
    }

    public void setKebc(Integer kebc) {
        this.kebc = kebc;
    }

    public void setKawasaki_service_distance(Integer kawasaki_service_distance) {
        this.kawasaki_service_distance = kawasaki_service_distance;
    }

    public void setKawasaki_service_year(Integer kawasaki_service_year) {
        this.kawasaki_service_year = kawasaki_service_year;
    }

    public void setKawasaki_service_month(Integer kawasaki_service_month) {
        this.kawasaki_service_month = kawasaki_service_month;
    }

    public void setKawasaki_service_day(Integer kawasaki_service_day) {
        this.kawasaki_service_day = kawasaki_service_day;
    }

    public void setOil_change_distance(Integer oil_change_distance) {
        this.oil_change_distance = oil_change_distance;
    }

    public void setOil_change_year(Integer oil_change_year) {
        this.oil_change_year = oil_change_year;
    }

    public void setOil_change_month(Integer oil_change_month) {
        this.oil_change_month = oil_change_month;
    }

    public void setOil_change_day(Integer oil_change_day) {
        this.oil_change_day = oil_change_day;
    }

    public void setRider_setting_distance(Integer rider_setting_distance) {
        this.rider_setting_distance = rider_setting_distance;
    }

    /**
     * Getters return null for any field never written, for example every reading and setting on a
     * row made only by addMyVehicleDetailRecord.
     */
    public String getVehicleID() {
        return vehicleID;
    }

    public Date getRecord_time() {
        return record_time;
    }

    public Integer getOdometer() {
        return odometer;
    }

    public Double getTrip_a() {
        return trip_a;
    }

    public Double getTrip_b() {
        return trip_b;
    }

    public Integer getTotal_time() {
        return total_time;
    }

    public Integer getRange() {
        return range;
    }

    public Integer getRange_symbol() {
        return range_symbol;
    }

    public Integer getFuel_gauge() {
        return fuel_gauge;
    }

    public Double getAverage_mileage() {
        return average_mileage;
    }

    public Double getFuel_consumption() {
        return fuel_consumption;
    }

    public Integer getAverage_speed() {
        return average_speed;
    }

    public Integer getMax_lean_angle_L() {
        return max_lean_angle_L;
    }

    public Integer getMax_lean_angle_R() {
        return max_lean_angle_R;
    }

    public Double getBattery_voltage() {
        return battery_voltage;
    }

    public Integer getFuelNotification() {
        return fuelNotification;
    }

    public Integer getRiding_mode() {
        return riding_mode;
    }

    public Integer getPower() {
        return power;
    }

    public Integer getKtrc() {
        return ktrc;
    }

    public Integer getKecs() {
        return kecs;
    }

    public Integer getFr_ten() {
        return fr_ten;
    }

    public Integer getFr_com() {
        return fr_com;
    }

    public Integer getRr_ten() {
        return rr_ten;
    }

    public Integer getRr_com() {
        return rr_com;
    }

    public Integer getPreload_mode() {
        return preload_mode;
    }

    public Integer getLoad_adjustment() {
        return load_adjustment;
    }

    public Integer getKqs() {
        return kqs;
    }

    public Integer getKebc() {
        return kebc;
    }

    public Integer getKawasaki_service_distance() {
        return kawasaki_service_distance;
    }

    public Integer getKawasaki_service_year() {
        return kawasaki_service_year;
    }

    public Integer getKawasaki_service_month() {
        return kawasaki_service_month;
    }

    public Integer getKawasaki_service_day() {
        return kawasaki_service_day;
    }

    public Integer getOil_change_distance() {
        return oil_change_distance;
    }

    public Integer getOil_change_year() {
        return oil_change_year;
    }

    public Integer getOil_change_month() {
        return oil_change_month;
    }

    public Integer getOil_change_day() {
        return oil_change_day;
    }

    public Integer getRider_setting_distance() {
        return rider_setting_distance;
    }

    /**
     * Makes sure a row exists for vehicleID without changing an existing one. The lookup runs
     * before the transaction and returns early when a row is found, because createObject with a
     * primary key already in use fails. When no row is found, createObject inserts a row whose
     * other fields are all null.
     */
    public static void addMyVehicleDetailRecord(String vehicleID){
        // Try-with-resources closes this Realm instance on every path, the early return included.
        // Realm.getDefaultInstance needs the default configuration to be set up before the first
        // call.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<VehicleInfoDetail> query = realm.where(VehicleInfoDetail.class);
            // The field name is passed as a string, so renaming vehicleID would break this query
            // at run time rather than at compile time.
            query.equalTo("vehicleID", vehicleID);
            VehicleInfoDetail vehicleInfoDetailRealmObject = query.findFirst();
            if (vehicleInfoDetailRealmObject!=null){
                return;
            }
            // executeTransaction runs the block synchronously and commits it, or cancels it if the
            // block throws, so either the new row is stored or nothing is.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The key value is passed to createObject because a class with a @PrimaryKey
                    // field must get its key when the row is created. The realm parameter here is
                    // the same instance that executeTransaction was called on.
                    VehicleInfoDetail vehicleInfoDetailRealmObject = realm.createObject(VehicleInfoDetail.class,vehicleID);
                }
            });
        }

    }

    /**
     * Upserts the service group. It finds the vehicle's row or creates it, then overwrites the
     * nine kawasaki_service, oil_change and rider_setting fields and record_time with the
     * arguments. Each argument is stored as given, so a null clears the stored value rather than
     * keeping it. Readings and settings stay unchanged.
     */
    public static void updateServiceIndicator(String vehicleID,
                                              Date timeStamp,
                                              Integer kawasaki_service_distance,
                                              Integer kawasaki_service_year,
                                              Integer kawasaki_service_month,
                                              Integer kawasaki_service_day,
                                              Integer oil_change_distance,
                                              Integer oil_change_year,
                                              Integer oil_change_month,
                                              Integer oil_change_day,
                                              Integer rider_setting_distance){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The lookup and the possible insert both run inside one write transaction, so
                    // no other write can add the same key between them and createObject cannot hit
                    // an existing row.
                    RealmQuery<VehicleInfoDetail> query = realm.where(VehicleInfoDetail.class);
                    query.equalTo("vehicleID", vehicleID);
                    VehicleInfoDetail vehicleInfoDetailRealmObject = query.findFirst();
                    if (vehicleInfoDetailRealmObject ==null){
                        vehicleInfoDetailRealmObject = realm.createObject(VehicleInfoDetail.class,vehicleID);
                    }

                    // record_time is shared with the other update methods, so this call also
                    // overwrites the time those calls set.
                    vehicleInfoDetailRealmObject.setRecord_time(timeStamp);
                    vehicleInfoDetailRealmObject.setKawasaki_service_distance(kawasaki_service_distance);
                    vehicleInfoDetailRealmObject.setKawasaki_service_year(kawasaki_service_year);
                    vehicleInfoDetailRealmObject.setKawasaki_service_month(kawasaki_service_month);
                    vehicleInfoDetailRealmObject.setKawasaki_service_day(kawasaki_service_day);
                    vehicleInfoDetailRealmObject.setOil_change_distance(oil_change_distance);
                    vehicleInfoDetailRealmObject.setOil_change_year(oil_change_year);
                    vehicleInfoDetailRealmObject.setOil_change_month(oil_change_month);
                    vehicleInfoDetailRealmObject.setOil_change_day(oil_change_day);
                    vehicleInfoDetailRealmObject.setRider_setting_distance(rider_setting_distance);
                }
            });
        }
    }

    /**
     * Upserts the readings group, odometer through fuelNotification, and record_time, leaving
     * settings and service fields as they were. Three parameters are named differently from the
     * fields they fill: range_Value goes to range, fuelGauge to fuel_gauge and fuel_notification
     * to fuelNotification.
     */
    public static void updateVehicleInformation(String vehicleID,
                                                Date timeStamp,
                                                Integer odometer,
                                                Double trip_a,
                                                Double trip_b,
                                                Integer total_time,
                                                Integer range_Value,
                                                Integer range_symbol,
                                                Integer fuelGauge,
                                                Double average_mileage,
                                                Double fuel_consumption,
                                                Integer average_speed,
                                                Integer max_lean_angle_L,
                                                Integer max_lean_angle_R,
                                                Double battery_voltage,
                                                Integer fuel_notification
                                                ){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // This is the same find-or-create step as in updateServiceIndicator, so a
                    // vehicle needs no earlier addMyVehicleDetailRecord call before its first
                    // readings are saved.
                    RealmQuery<VehicleInfoDetail> query = realm.where(VehicleInfoDetail.class);
                    query.equalTo("vehicleID", vehicleID);
                    VehicleInfoDetail vehicleInfoDetailRealmObject = query.findFirst();
                    if (vehicleInfoDetailRealmObject ==null){
                        vehicleInfoDetailRealmObject = realm.createObject(VehicleInfoDetail.class,vehicleID);
                    }

                    // A null argument is stored as null here as well. For example, passing null
                    // for trip_b erases a previously stored trip_b instead of keeping it.
                    vehicleInfoDetailRealmObject.setRecord_time(timeStamp);
                    vehicleInfoDetailRealmObject.setOdometer(odometer);
                    vehicleInfoDetailRealmObject.setTrip_a(trip_a);
                    vehicleInfoDetailRealmObject.setTrip_b(trip_b);
                    vehicleInfoDetailRealmObject.setTotal_time(total_time);
                    vehicleInfoDetailRealmObject.setRange(range_Value);
                    vehicleInfoDetailRealmObject.setRange_symbol(range_symbol);
                    vehicleInfoDetailRealmObject.setFuel_gauge(fuelGauge);
                    vehicleInfoDetailRealmObject.setAverage_mileage(average_mileage);
                    vehicleInfoDetailRealmObject.setFuel_consumption(fuel_consumption);
                    vehicleInfoDetailRealmObject.setAverage_speed(average_speed);
                    vehicleInfoDetailRealmObject.setMax_lean_angle_L(max_lean_angle_L);
                    vehicleInfoDetailRealmObject.setMax_lean_angle_R(max_lean_angle_R);
                    vehicleInfoDetailRealmObject.setBattery_voltage(battery_voltage);
                    vehicleInfoDetailRealmObject.setFuelNotification(fuel_notification);
                }
            });
        }
    }

    /**
     * Upserts the twelve settings fields and record_time. Each argument goes to the setter of the
     * same name, and readings and service fields are not touched.
     */
    public static void updateVehicleSetting(String vehicleID,
                                                Date timeStamp,
                                                Integer riding_mode,
                                                Integer power,
                                                Integer ktrc,
                                                Integer kecs,
                                                Integer fr_ten,
                                                Integer fr_com,
                                                Integer rr_ten,
                                                Integer rr_com,
                                                Integer preload_mode,
                                                Integer load_adjustment,
                                                Integer kqs,
                                                Integer kebc

    ){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // As in the other update methods, the row is created inside the transaction
                    // when missing, so the update methods can be called in any order for a new
                    // vehicleID.
                    RealmQuery<VehicleInfoDetail> query = realm.where(VehicleInfoDetail.class);
                    query.equalTo("vehicleID", vehicleID);
                    VehicleInfoDetail vehicleInfoDetailRealmObject = query.findFirst();
                    if (vehicleInfoDetailRealmObject ==null){
                        vehicleInfoDetailRealmObject = realm.createObject(VehicleInfoDetail.class,vehicleID);
                    }

                    // record_time moves to timeStamp even though only settings changed, so
                    // readings from an earlier updateVehicleInformation call now appear with this
                    // newer time.
                    vehicleInfoDetailRealmObject.setRecord_time(timeStamp);
                    vehicleInfoDetailRealmObject.setRiding_mode(riding_mode);
                    vehicleInfoDetailRealmObject.setPower(power);
                    vehicleInfoDetailRealmObject.setKtrc(ktrc);
                    vehicleInfoDetailRealmObject.setKecs(kecs);
                    vehicleInfoDetailRealmObject.setFr_ten(fr_ten);
                    vehicleInfoDetailRealmObject.setFr_com(fr_com);
                    vehicleInfoDetailRealmObject.setRr_ten(rr_ten);
                    vehicleInfoDetailRealmObject.setRr_com(rr_com);
                    vehicleInfoDetailRealmObject.setPreload_mode(preload_mode);
                    vehicleInfoDetailRealmObject.setLoad_adjustment(load_adjustment);
                    vehicleInfoDetailRealmObject.setKqs(kqs);
                    vehicleInfoDetailRealmObject.setKebc(kebc);

                }
            });
        }

    }

}
