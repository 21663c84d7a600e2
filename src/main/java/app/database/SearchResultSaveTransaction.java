/*
 * Realm write transaction that inserts one FavoriteRenbeRiaSearchResult per server record, in
 * array order, keyed by the record's trip ID. Each record is created, not looked up. A trip ID
 * that already has a row, or that appears twice in the array, makes createObject throw, and Realm
 * then cancels the whole batch. Nullable numeric metrics are written only when present, while the
 * text fields, counts and times are copied as given.
 */
package app.database;

import io.realm.Realm;

import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

import app.support3.TimeFormatter;

/**
 * Writes every server record as a new FavoriteRenbeRiaSearchResult. Existing rows are never
 * updated.
 */
public final class SearchResultSaveTransaction implements Realm.Transaction{

    /**
     * Records from the server. A null array throws at the loop's length check, and an empty one
     * writes nothing.
     */
    public final TripsRestAPI.MyTripRecord[] records;

    /**
     * Recordを受け取るコンストラクタメソッド
     * @param records サーバーから返ってきたデータ
     */
    public SearchResultSaveTransaction(TripsRestAPI.MyTripRecord[] records){
        this.records = records;
    }

    /**
     * サーバーから返ってきたデータをRealmに保存する
     * 全てのライディングログはFavoriteRenbeRiaSearchResultに格納させる
     */
    @Override
    public void execute(Realm realm) {

        for (int i = 0; i < records.length; i++) {
            // The two-argument createObject sets tripID as the primary key value at creation time.
            FavoriteRenbeRiaSearchResult result = realm.createObject(FavoriteRenbeRiaSearchResult.class, records[i].tripID);
            result.setVehicle_id(records[i].vehicleID);
            result.setUser_id(records[i].userID);
            result.setMeterID(records[i].cluster_part_no);
            result.setPower_type(records[i].power_type);
            result.setStart_time(TimeFormatter.parse(records[i].start_time));

            // A null time array becomes an empty list, so the setter always receives a list.
            String[] psArray = records[i].pause_time == null ? new String[]{} : records[i].pause_time;
            result.setPause_time(Arrays.asList(psArray));

            String[] rsArray = records[i].resume_time == null ? new String[]{} : records[i].resume_time;
            result.setResume_time(Arrays.asList(rsArray));

            result.setEnd_time(TimeFormatter.parse(records[i].end_time));
            result.setTrip_name(records[i].trip_name);
            result.setModel_display_name(records[i].model_display_name);
            // A skipped metric leaves the freshly created row's field at its default value.
            if (records[i].rideology_total_score != null) {
                result.setRideology_total_score(records[i].rideology_total_score);
            }
            if (records[i].total_time != null) {
                result.setTotal_time(records[i].total_time);
            }
            if (records[i].distance != null) {
                result.setDistance(records[i].distance);
            }
            if (records[i].mileage_ave != null) {
                result.setMileage_ave(records[i].mileage_ave);
            }
            if (records[i].speed_ave != null) {
                result.setSpeed_ave(records[i].speed_ave);
            }
            if (records[i].max_lean_angle_L != null) {
                result.setMax_lean_angle_L(records[i].max_lean_angle_L);
            }
            if (records[i].max_lean_angle_R != null) {
                result.setMax_lean_angle_R(records[i].max_lean_angle_R);
            }
            // Text fields and flags are copied unconditionally; on a new row a null just leaves
            // the field unset.
            result.setNote(records[i].note);
            result.setIs_public(records[i].is_public);
            result.setThumbnail_url(records[i].thumbnail_url);
            result.setMemorial_photos_url(records[i].memorial_photos_path);
            result.setStarting_city(records[i].starting_city);
            result.setEnding_city(records[i].ending_city);
            result.setNickname(records[i].nickname);
            result.setProfileIconUrl(records[i].user_profile_icon);
            result.setLike_count(records[i].like_count);
            result.setRegistered_time(TimeFormatter.parse(records[i].registered_time));
            result.setPrivateLocations(records[i].private_locations);

            result.setPower_type(records[i].power_type);
        }
    }
}
