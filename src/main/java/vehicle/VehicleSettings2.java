package vehicle;

import app.database.RenbeRiaFieldSetter;

import queries.RealmQueries;

import records.VehicleRecordData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One settings row per vehicle, keyed by the vehicleID column. The four int fields default to 0
 * and use realmGet$/realmSet$ accessors with snake_case names that differ from the field names.
 */
public class VehicleSettings2 extends RealmObject {

    public String vehicleID;
    public String nickname, make, model, color;

    public String licensePlate;

    public String vin;

    public int distanceUnit;

    public int mileageUnit;

    public int clockFormat;

    public int dateFormat;

    public boolean alertsEnabled, trackingEnabled;

    public VehicleSettings2() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Writes a record only when the count is zero, so repeated calls for the same uID add nothing
     * and the new values are dropped. Only the six descriptive strings are copied, so
     * alertsEnabled and trackingEnabled are not set here. The Realm is closed on both paths,
     * before a rethrow or after the if.
     */
    public static void addSettings(String uID, String make,
                                   String model, String nickname,
                                   String licensePlate, String vin, String color) {
        Realm r = Realm.getDefaultInstance();
        RealmQuery<VehicleSettings2> query = r.where(VehicleSettings2.class);
        query.equalTo("vehicleID",uID);
        if (query.count() == 0) {
            try {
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
                r.close();
                throw e;
            }
        }
        r.close();
    }

    /**
     * Returns false when no row is found, because the reader writes boolResult[0] only for a found
     * row. Mode 0 selects alertsEnabled.
     */
    public static boolean readAlertsEnabled(String uID) {
        // A one-element array carries the flag out of the transaction, whose execute returns void.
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
     * Mode 1 reaches the reader's default branch, which reads trackingEnabled, and any other
     * nonzero mode would do the same. Returns false when no row is found.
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
     * The result is whether the lookup returns a non-null row.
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
     * The Realm is closed even when the transaction throws.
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
}
