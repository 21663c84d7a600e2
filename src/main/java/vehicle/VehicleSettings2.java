/*
 * A Realm-stored settings row for each vehicle, keyed by the vehicleID string, with name and
 * identification text, four int unit and format columns, and alerts and tracking flags. Static
 * helpers each open the default Realm, do one lookup or write, and close it. The inserts,
 * addSettings and addMyVehicleRecord, write only when no row with the key exists. Flag reads run
 * VehicleFlagReader or an inline transaction that copies the flag into a one-element array, so a
 * missing row reads as false. The notify-setting writers change only the first matching row and do
 * nothing when none matches.
 */
package vehicle;

import app.database.RenbeRiaFieldSetter;

import queries.RealmQueries;

import records.VehicleRecordData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VehicleSettings2 extends RealmObject {

    public String vehicleID;
    public String nickname, make, model, color;

    public String licensePlate;

    public String vin;

    public int distanceUnit;

    public int mileageUnit;

    public int clockFormat;

    public int dateFormat;

    /**
     * Both start false. alertsEnabled backs the _call methods and readAlertsEnabled, and
     * trackingEnabled backs the _mail methods and readTrackingEnabled.
     */
    public boolean alertsEnabled, trackingEnabled;

    public VehicleSettings2() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Counting before writing means a uID that already has a row keeps it unchanged, even when the
     * other arguments differ.
     */
    public static void addSettings(String uID, String make,
                                   String model, String nickname,
                                   String licensePlate, String vin, String color) {
        Realm r = Realm.getDefaultInstance();
        RealmQuery<VehicleSettings2> query = r.where(VehicleSettings2.class);
        query.equalTo("vehicleID",uID);
        if (query.count() == 0) {
            try {
                // The record is filled field by field and then passed as the transaction itself,
                // so executeTransaction calls its execute method to do the write.
                VehicleRecordData data = new VehicleRecordData();
                data.vehicleId = uID;
                data.make = make;
                data.model = model;
                data.nickname = nickname;
                data.licensePlate = licensePlate;
                data.vin = vin;
                data.color = color;
                r.executeTransaction(data);
            } catch (Throwable e) {
                // Closed here before the rethrow because the close below is skipped on an
                // exception. The Throwable can be rethrown without a throws clause because the try
                // body throws no checked exception.
                r.close();
                throw e;
            }
        }
        r.close();
    }

    /**
     * Opens a write transaction just to read, with VehicleFlagReader in mode 0 selecting the
     * alerts flag. The array starts false and stays false when no row matches uID. Example: a row
     * with alertsEnabled true returns true, and a missing row returns false.
     */
    public static boolean readAlertsEnabled(String uID) {
        boolean[] boolResult = new boolean[1];
        boolResult[0] = false;
        Realm r = Realm.getDefaultInstance();
        try {
            // execute transaction
            r.executeTransaction(new VehicleFlagReader(uID, boolResult, 0));
        } finally {
            r.close();
        }

        return boolResult[0];
    }

    /**
     * Works like readAlertsEnabled, but mode 1 makes VehicleFlagReader read trackingEnabled.
     */
    public static boolean readTrackingEnabled(String uID) {
        boolean[] boolResult = new boolean[1];
        boolResult[0] = false;
        Realm r = Realm.getDefaultInstance();
        try {
            // execute transaction
            r.executeTransaction(new VehicleFlagReader(uID, boolResult, 1));
        } finally {
            r.close();
        }
        return boolResult[0];
    }

    /**
     * The cast applies to the call result before the != comparison, so result is true exactly when
     * RealmQueries.findFirst returns a non-null row for this vehicleID.
     */
    public static boolean hasVehicle(String uID) {
        Realm r = Realm.getDefaultInstance();
        boolean result = (VehicleSettings2) RealmQueries.findFirst(r,
                VehicleSettings2.class,
                "vehicleID", uID) != null;
        r.close();
        return result;
    }

    /**
     * Runs a RenbeRiaFieldSetter built from code 13, vehicleID and the _vin argument as a write
     * transaction on the default Realm. The finally block closes the Realm even if the transaction
     * throws.
     */
    public static void updateVehicle(String vehicleID, String _vin) {
        Realm r = Realm.getDefaultInstance();
        try {
            //Execute transaction
            r.executeTransaction(new RenbeRiaFieldSetter(13,vehicleID,_vin));
        }finally {
            r.close();
        }
    }


    public String getNickname() {
        return nickname;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getColor() {
        return color;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getVin() {
        return vin;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public boolean isAlertsEnabled() {
        return alertsEnabled;
    }

    public void setAlertsEnabled(boolean alertsEnabled) {
        this.alertsEnabled = alertsEnabled;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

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
     * Declared late in the class but stored like the other fields; these five have setters but no
     * getters.
     */
    public String displayName, colorCode, memo, imageUrl, category;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The FennoniaVehicleHistoryListLog table's rows: y3 maps record_time to make, vehicleName to
     * model, battery_gaugeA to nickname, battery_gaugeB to licensePlate, fuel_gauge to vin, range
     * to color, notifySwitchCall to alertsEnabled and notifySwitchMail to trackingEnabled.
     */
    public static void addMyVehicleRecord(String vehicleID, String record_time, String vehicleName, String battery_gaugeA, String battery_gaugeB, String fuel_gauge, String range){

        // A null or empty id returns before any Realm is opened, so no row with a blank key is
        // created here.
        if(vehicleID == null || vehicleID.isEmpty()){
            return;
        }

        // try-with-resources closes the Realm on every path, including when the count finds a row
        // or when the transaction throws.
        try(Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(VehicleSettings2.class);
            query.equalTo("vehicleID", vehicleID);
            // An existing row is left untouched; its values are not overwritten.
            if(query.count() == 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only the listed columns are set; the format, unit and notify columns
                        // keep their defaults.
                        VehicleSettings2 item = realm.createObject(VehicleSettings2.class);
                        item.realmSet$vehicleID(vehicleID);
                        item.setMake(record_time);
                        item.setModel(vehicleName);
                        item.setNickname(battery_gaugeA);
                        item.setLicensePlate(battery_gaugeB);
                        item.setVin(fuel_gauge);
                        item.setColor(range);
                    }
                });
            }
        }
    }

    /**
     * Runs in a write transaction and sets alertsEnabled on the first row matching vehicleID; a
     * missing row leaves everything unchanged, without error.
     */
    public static void modMyVehicleNotifySetting_call(String vehicleID, boolean notifySwitchCall){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(VehicleSettings2.class);
                    query.equalTo("vehicleID", vehicleID);

                    VehicleSettings2 findItem = (VehicleSettings2) query.findFirst();
                    if(findItem != null) {
                        findItem.setAlertsEnabled(notifySwitchCall);
                    }
                }
            });
        }
    }

    /**
     * Follows the same pattern as the _call variant, but writes trackingEnabled.
     */
    public static void modMyVehicleNotifySetting_mail(String vehicleID, boolean notifySwitchMail){
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(VehicleSettings2.class);
                    query.equalTo("vehicleID", vehicleID);

                    VehicleSettings2 findItem = (VehicleSettings2) query.findFirst();
                    if(findItem != null) {
                        findItem.setTrackingEnabled(notifySwitchMail);
                    }
                }
            });
        }
    }

    /**
     * Unlike the other helpers this is an instance method, so it needs a VehicleSettings2 object,
     * yet it reads only the row found by vehicleID.
     */
    public boolean getMyVehicleNotifySetting_call(String vehicleID){
        // A one-element array is used because the anonymous transaction can capture only
        // effectively final locals. Its slot starts false, so a missing row reads as false.
        final boolean[] notifyCall = {false};
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(VehicleSettings2.class);
                    query.equalTo("vehicleID", vehicleID);

                    VehicleSettings2 findItem = (VehicleSettings2) query.findFirst();
                    if(findItem != null){
                        notifyCall[0] = findItem.isAlertsEnabled();
                    }
                }
            });
        }
        return notifyCall[0];
    }

    public boolean getMyVehicleNotifySetting_mail(String vehicleID){
        // The same holder as in the _call getter, read after the transaction ends; it stays false
        // when no row matches.
        final boolean[] notifyMail = {false};

        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery query = realm.where(VehicleSettings2.class);
                    query.equalTo("vehicleID", vehicleID);

                    VehicleSettings2 findItem = (VehicleSettings2) query.findFirst();
                    if(findItem != null){
                        notifyMail[0] = findItem.isTrackingEnabled();
                    }
                }
            });
        }
        return notifyMail[0];
    }

    /**
     * A plain read without a transaction. The return inside the try still closes the Realm, and
     * leaving the try normally means a row was found.
     */
    public static boolean checkMyVehicleRecord(String vehicleID){
        try(Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(VehicleSettings2.class);
            query.equalTo("vehicleID", vehicleID);

            VehicleSettings2 findItem = (VehicleSettings2) query.findFirst();
            if(findItem == null) {
                return false;
            }
        }
        // Reached only when findItem was non-null, after the Realm has already been closed.
        return true;
    }
}
