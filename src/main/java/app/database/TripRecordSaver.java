/*
 * Realm transaction that copies the first trip record received from the trips API onto the local
 * UserRenbeRia row with the same trip ID. A null or empty array, or a trip ID with no local row,
 * leaves the database unchanged, and records after the first are ignored.
 */
package app.database;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.support3.TimeFormatter;

public final class TripRecordSaver implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        // Guards the records[0] access against a null array and against an empty one.
        if (records == null || records.length == 0)
            return;

        final TripsRestAPI.MyTripRecord record = records[0];

        RealmQuery<UserRenbeRia> query = realm.where(UserRenbeRia.class);
        // Matches by tripID only; with duplicate rows, only the first is updated.
        query.equalTo("tripID", record.tripID);
        UserRenbeRia log = query.findFirst();
        if (log != null) {
            // Reset to 0 on every sync, whatever the local value was.
            log.setComp_registration(0);
            log.setVehicle_id(record.vehicleID);
            log.setMeterID(record.cluster_part_no);
            log.setPower_type(record.power_type);
            log.setStart_datetime(TimeFormatter.parse(record.start_time));
            log.setModel_name(record.model_display_name);
            log.setData_label(record.trip_name);
            String[] ptimes = record.resume_time;
            // Null arrays become empty lists, so absent resume or pause times clear the stored
            // lists instead of leaving the old entries.
            if (ptimes == null) {
                ptimes = new String[0];
            }
            log.setResume_time(Arrays.asList(ptimes));
            ptimes = record.pause_time;
            if (ptimes == null) {
                ptimes = new String[0];
            }
            log.setPause_time(Arrays.asList(ptimes));
            log.setEnd_datetime(TimeFormatter.parse(record.end_time));

            // The numeric fields are written only when present, so a missing value keeps the local
            // one. The note and the text fields after it are written even when null.
            if (record.rideology_total_score != null)
                log.setRideology_total_score(record.rideology_total_score);

            if (record.total_time != null)
                log.setTotal_time(record.total_time);

            if (record.distance != null)
                log.setDistance(record.distance);

            if (record.mileage_ave != null)
                log.setMileage_average(record.mileage_ave);

            if (record.speed_ave != null)
                log.setSpeed_average(record.speed_ave);

            if (record.max_lean_angle_L != null)
                log.setMax_lean_angle_left(record.max_lean_angle_L);

            if (record.max_lean_angle_R != null)
                log.setMax_lean_angle_right(record.max_lean_angle_R);

            if (record.private_locations != null)
                log.setPrivateLocations(record.private_locations);

            log.setNote(record.note);

            log.setIs_public(record.is_public);

            log.setThumbnail_path(record.thumbnail_url);
            log.setMemorial_photos_url(record.memorial_photos_path);
            log.setStarting_city(record.starting_city);
            log.setEnding_city(record.ending_city);
            log.setNickname(record.nickname);
            log.setLike_count(record.like_count);
            log.setRegistered_time(TimeFormatter.parse(record.registered_time));
        }
    }

    /**
     * Only element 0 is read; the array reference is stored as given.
     */
    public final TripsRestAPI.MyTripRecord[] records;

    public TripRecordSaver(TripsRestAPI.MyTripRecord[] records) {
        this.records = records;
    }
}
