/*
 * Realm transaction that inserts one GPS fix row. Every value, including the timestamp, is
 * captured in the constructor and written unchanged when the transaction executes, so the stored
 * time is the caller's fix time, not the write time.
 */
package app.database;

import io.realm.Realm;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;

public final class GpsLogWriter implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        Gps gps = realm.createObject(Gps.class);
        gps.setVehicleID(vehicleId);
        gps.setRecord_time(recordTime);
        gps.setGps_latitude(latitude);
        gps.setGps_longitude(longitude);
        gps.setGps_altitude(altitude);
        gps.setGps_accuracy(accuracy);
    }

    public final String vehicleId;
    public final Date recordTime;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final double accuracy;

    /**
     * No range checks are done on the coordinates or accuracy, and the recordTime Date reference
     * is kept as given, so changing that object before execution changes the stored time.
     */
    public GpsLogWriter(
            final String vehicleId,
            final Date recordTime,
            double latitude,
            double longitude,
            double altitude,
            double accuracy) {

        this.vehicleId = vehicleId;
        this.recordTime = recordTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }
}
