/*
 * Realm write transaction that upserts one FavoriteRenbeRia per server trip record, then prunes
 * the stored set. The constructor keeps the caller's two lists as given. As execute writes each
 * record, it appends that record's trip ID to tripIds, so the later delete pass keeps the IDs the
 * caller passed plus every ID in this batch. The caller's list still holds those batch IDs after
 * execute returns. Any exception inside execute makes Realm cancel the whole write, including rows
 * already upserted.
 */
package app.database;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import app.support3.TimeFormatter;

/**
 * Merges the API's trip records into FavoriteRenbeRia and deletes any stored log whose ID is in
 * neither tripIds nor this batch.
 */
public final class FavoriteRenbeRiaSyncTransaction implements Realm.Transaction {
    /**
     * Server trip records, merged in list order; a record whose tripID is already stored updates
     * that row in place.
     */
    public final ArrayList<TripsRestAPI.MyTripRecord> records;
    /**
     * IDs to keep. It grows by one entry per record during execute, and a repeated ID only makes
     * the later contains check find it twice.
     */
    public final ArrayList<String> tripIds;

    /**
     * データを受け取るコンストラクタメソッド
     * @param records サーバーから返却されたデータRecord
     */
    public FavoriteRenbeRiaSyncTransaction(ArrayList<TripsRestAPI.MyTripRecord> records, ArrayList<String> tripIds) {
        this.records = records;
        this.tripIds = tripIds;
    }

    /**
     * ログイン中にAPIから取得したデータを保存する
     * @param realm Realmインスタンス
     */
    @Override
    public void execute(Realm realm) {

        FavoriteRenbeRia favoriteRenbeRia;

        // An alias, not a copy: each add here lands in tripIds, which is what lets this batch's
        // IDs survive the delete pass below.
        ArrayList<String> addedRecords = tripIds;

        for (int i = 0; i < records.size(); i++) {

            TripsRestAPI.MyTripRecord record = records.get(i);
            addedRecords.add(record.tripID);

            // trip_idに該当するログがすでに存在するかどうかを検索
            RealmQuery<FavoriteRenbeRia> query =
                    realm.where(FavoriteRenbeRia.class);
            query.equalTo("tripID",record.tripID);
            // findFirst returns null when no row has this trip ID, which selects the create
            // branch.
            favoriteRenbeRia = query.findFirst();

            // 保存
            if (favoriteRenbeRia == null) { //Realm上に存在しない場合
                // The trip ID is passed as the primary key value, so the new row is keyed by it
                // from creation.
                favoriteRenbeRia = realm.createObject(FavoriteRenbeRia.class, record.tripID);
            }

            // ログのデータ
            favoriteRenbeRia.setVehicle_id(record.vehicleID);
            favoriteRenbeRia.setMeterID(record.cluster_part_no);
            favoriteRenbeRia.setPower_type(record.power_type);
            favoriteRenbeRia.setUser_id(record.userID);
            favoriteRenbeRia.setStart_time(TimeFormatter.parse(record.start_time));
            favoriteRenbeRia.setModel_display_name(record.model_display_name);
            favoriteRenbeRia.setTrip_name(record.trip_name);

            // 時間データ処理
            String[] rs = record.resume_time == null ? new String[]{} : record.resume_time;
            favoriteRenbeRia.setResume_time(Arrays.asList(rs));

            String[] ps = record.pause_time == null ? new String[]{} : record.pause_time;
            favoriteRenbeRia.setPause_time(Arrays.asList(ps));

            favoriteRenbeRia.setEnd_time(TimeFormatter.parse(record.end_time));

            // Null metrics are skipped, so an existing row keeps its previous value and a new row
            // keeps the field default.
            if (record.rideology_total_score != null) {
                favoriteRenbeRia.setRideology_total_score(record.rideology_total_score);
            }
            if (record.total_time != null) {
                favoriteRenbeRia.setTotal_time(record.total_time);
            }
            // Unlike UserRenbeRia, distance is never cleared here. A null distance keeps the
            // stored value for every power type.
            if (record.distance != null) {
                favoriteRenbeRia.setDistance(record.distance); // APIからのデータ
            }
            if (record.mileage_ave != null) {
                favoriteRenbeRia.setMileage_ave(record.mileage_ave);
            }
            if (record.speed_ave != null) {
                favoriteRenbeRia.setSpeed_ave(record.speed_ave);
            }
            if (record.max_lean_angle_L != null) {
                favoriteRenbeRia.setMax_lean_angle_L(record.max_lean_angle_L);
            }
            if (record.max_lean_angle_R != null) {
                favoriteRenbeRia.setMax_lean_angle_R(record.max_lean_angle_R);
            }

            // These text and flag fields are copied even when null, replacing whatever was stored.
            favoriteRenbeRia.setNote(record.note);
            favoriteRenbeRia.setIs_public(record.is_public);
            favoriteRenbeRia.setThumbnail_url(record.thumbnail_url);
            favoriteRenbeRia.setMemorial_photos_url(record.memorial_photos_path);
            favoriteRenbeRia.setStarting_city(record.starting_city);
            favoriteRenbeRia.setEnding_city(record.ending_city);
            favoriteRenbeRia.setNickname(record.nickname);
            favoriteRenbeRia.setProfileIconUrl(record.user_profile_icon);

            favoriteRenbeRia.setLike_count(record.like_count);
            // Written even when null, unlike in UserRenbeRiaSyncTransaction.
            favoriteRenbeRia.setPrivateLocations(record.private_locations);
            favoriteRenbeRia.setRegistered_time(TimeFormatter.parse(record.registered_time));
            favoriteRenbeRia.setPower_type(record.power_type);
        }

        //存在したけど、今後送られてきたデータに存在しなくなったログを削除
        RealmResults<FavoriteRenbeRia> realmResults =
                realm.where(FavoriteRenbeRia.class).findAll();

        // Walks from the last index down, so deleting a row never shifts an index still to be
        // visited. Example: tripIds [A] plus batch records B and C gives [A, B, C]; with stored
        // rows A, B and D, only D is deleted.
        final int size = realmResults.size();
        for(int i = size-1; i >= 0; i--) {
            FavoriteRenbeRia log = realmResults.get(i);
            if (tripIds.contains(log.getTrip_id())) { // 存在したなら
                continue;
            }
            // 存在しないなら
            log.deleteFromRealm();
        }
    }
}
