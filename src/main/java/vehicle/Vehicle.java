/*
 * A Realm-stored vehicle row keyed by the vehicleID string, with twenty-one other text columns and
 * four int unit and format columns. It also has two static entry points that insert a row only
 * when no row with that vehicleID exists yet. addVehicle checks the count on the default Realm and
 * then runs a VehicleInsert transaction; addMyVehicleDetailRecord makes the same check but fills
 * the row in an inline transaction. Both open the default Realm themselves and close it before
 * returning. VehicleFieldUpdate changes single columns of an existing row by the same key.
 */
package vehicle;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;

public class Vehicle extends RealmObject {

    /// Vehicle properties //

    public String vehicleID;

    public String make;

  public String model;
  public String year;
  public String color;
  public String trim;
  public String engine;
  public String transmission;
  public String fuelType;
  public String vin;
  public String bodyStyle;
  public String wheelbase;
  public String driveType;
  public String license;
  public String odometer;
  public String insurance;
  public String registration;
  public String notes;
  public String description;
  public String nickname;
  public String tag;
  public String imageUrl;

  /**
   * The four ints are read and written only through the underscore-named realmGet$/realmSet$
   * methods below; neither insert path sets them, so every new row starts with 0 in each.
   */
  public int distanceUnit;
  public int mileageUnit;
  public int clockFormat;
  public int dateFormat;

    public Vehicle() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameters come in a different order from the VehicleInsert constructor, with vehicleID
     * and color before make, and all of them are Strings. The call below must therefore reorder
     * them by hand, and swapping two would still compile while storing values in the wrong
     * columns.
     */
    public static void addVehicle(String vehicleID, String color,
                                  String make, String model,
                                  String trim, String engine,
                                  String transmission, String fuelType,
                                  String vin, String bodyStyle,
                                  String wheelbase, String driveType,
                                  String year,String license, String odometer,
                                  String insurance, String registration,
                                  String notes, String description,
                                  String nickname, String tag,
                                  String imageUrl) {
        Realm r = Realm.getDefaultInstance();
        // The query matches on the field name as a string, so renaming vehicleID breaks it at run
        // time, not at compile time. Counting first means an existing vehicleID keeps its row
        // unchanged, and a call with new values for it writes nothing.
        RealmQuery<Vehicle> query = r.where(Vehicle.class);
        query.equalTo("vehicleID",vehicleID);
        if (query.count() == 0) {
            try {
                // The row is created and filled in one commit; if the transaction throws, Realm
                // cancels it, so no half-filled row remains.
                r.executeTransaction(new VehicleInsert(make, model, vehicleID, color, trim, engine, transmission, fuelType, vin, bodyStyle, wheelbase, driveType, year, license, odometer, insurance, registration, notes, description, nickname, tag, imageUrl));
            } catch (Throwable e) {
                // Closed here before the rethrow because the close on the normal path is skipped
                // on an exception. The Throwable can be rethrown without a throws clause because
                // the try body throws no checked exceptions.
                r.close();
                throw e;
            }
        }
        // Reached on both the insert path and the already-present path, so every call that returns
        // normally releases the instance it opened.
        r.close();
    }

    /**
     * Each setter stores its argument without checks; on a managed row the call must run inside a
     * Realm write transaction, as it does in VehicleInsert and VehicleFieldUpdate.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBodyStyle(String bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    public void setWheelbase(String wheelbase) {
        this.wheelbase = wheelbase;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setFuelType(String fuelType){
        this.fuelType = fuelType;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMake(String make) {
        this.make = make;
    }

    /**
     * Getters return the stored strings unchanged, so a null passed to an insert path reads back
     * as null.
     */
    public String getNickname() {
        return nickname;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getDriveType() {
        return driveType;
    }

    public String getTag() {
        return tag;
    }

    public String getBodyStyle() {
        return bodyStyle;
    }

    public String getWheelbase() {
        return wheelbase;
    }

    public String getOdometer() {
        return odometer;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getYear() {
        return year;
    }

    public String getLicense() {
        return license;
    }

    public String getTrim() {
        return trim;
    }

    public String getNotes() {
        return notes;
    }

    public String getRegistration() {
        return registration;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getVin() {
        return vin;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getEngine() {
        return engine;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The accessor names use underscore forms such as clock_format while the fields use camel
     * case; no get/set pair exists for the four ints, so callers must use these names.
     */
    public int realmGet$clock_format() {
        return clockFormat;
    }

    public int realmGet$date_format() {
        return dateFormat;
    }

    public int realmGet$distance_unit() {
        return distanceUnit;
    }

    public int realmGet$mileage_unit() {
        return mileageUnit;
    }

    /**
     * This is the only getter for the key, and both insert paths store the key through
     * realmSet$vehicleID.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$clock_format(int clockFormat) {
        this.clockFormat = clockFormat;
    }

    public void realmSet$date_format(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void realmSet$distance_unit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void realmSet$mileage_unit(int mileageUnit) {
        this.mileageUnit = mileageUnit;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * The FennoniaVehicleInfoDetailsLog table's rows: a4 maps record_time to color, batRemain_1 to
     * make, batRemain_2 to model, odometer to trim, trip_a to engine, trip_b to transmission,
     * total_time to fuelType, speed_ave to vin, ev_mileage_ave to bodyStyle, battery_voltage to
     * driveType, gas_mileage_ave to wheelbase, max_lean_angle_L/R to year/license,
     * kawasaki_service_at/by to odometer/insurance, oil_history_in/by to registration/notes,
     * rider_setting to description, at_mt_mode to nickname, ev_hev_mode to tag and walk_status to
     * imageUrl. A row is added only when none has this vehicleID; an existing row is left untouched.
     * The row is created and filled in one transaction; the unit and format ints keep 0.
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
    ) {
        // try-with-resources closes this Realm whether the count check or the transaction throws
        // or neither does, unlike addVehicle, which closes it by hand.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Vehicle> query = realm.where(Vehicle.class);
            query.equalTo("vehicleID", vehicleID);
            // Example: a second call with the same vehicleID and new readings finds a count of 1
            // and writes nothing, so the first readings stay.
            if (query.count() == 0) {
                // The lambda is the transaction body; Realm commits all the setter calls together
                // when it returns, or cancels them all if one of them throws.
                realm.executeTransaction(realmInstance -> {
                    Vehicle myDetailsLog = realmInstance.createObject(Vehicle.class);
                    myDetailsLog.setMake(BatRemain_1);
                    myDetailsLog.setModel(BatRemain_2);
                    // The key is stored through realmSet$vehicleID, the only setter for it, so
                    // later queries on "vehicleID" find this row.
                    myDetailsLog.realmSet$vehicleID(vehicleID);
                    myDetailsLog.setColor(recordTime);
                    myDetailsLog.setTrim(odoMeter);
                    myDetailsLog.setEngine(trip_a);
                    myDetailsLog.setTransmission(trip_b);
                    myDetailsLog.setFuelType(totalTime);
                    myDetailsLog.setVin(speedAverage);
                    myDetailsLog.setBodyStyle(mileageAverage);
                    myDetailsLog.setWheelbase(gasMileage);
                    myDetailsLog.setDriveType(batteryVoltage);
                    myDetailsLog.setYear(maxLeanAngleL);
                    myDetailsLog.setLicense(maxLeanAngleR);
                    myDetailsLog.setOdometer(serviceAt);
                    myDetailsLog.setInsurance(serviceBy);
                    myDetailsLog.setRegistration(OilHistoryIn);
                    myDetailsLog.setNotes(OilHistoryBy);
                    myDetailsLog.setDescription(riderSetting);
                    myDetailsLog.setNickname(atMtMode);
                    myDetailsLog.setTag(fennoNiaMode);
                    myDetailsLog.setImageUrl(walkStatus);
                });
            }
        }
    }

}
