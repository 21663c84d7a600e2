/*
 * Realm write transaction that upserts one UserRenbeRia per server trip record, then deletes stale
 * rows. For each record it finds a row by tripID and creates one when absent. It skips an existing
 * row whose comp_registration is non-zero while the server still has no end_time. Every row
 * written gets comp_registration 0. The delete pass keeps rows whose ID is in tripIds, which by
 * then holds every batch ID, and rows whose comp_registration equals 1.
 */
package app.database;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.support3.TimeFormatter;

/**
 * Merges the API's trip records into UserRenbeRia, then deletes stored logs that neither the
 * caller's list nor this batch mention.
 */
public final class UserRenbeRiaSyncTransaction implements Realm.Transaction {

    public final ArrayList<TripsRestAPI.MyTripRecord> records;
    /**
     * The caller's list of IDs to keep. execute appends each record's tripID to it, so it comes
     * back larger by one entry per record.
     */
    public final ArrayList<String> tripIds;

    /**
     * データを受け取るコンストラクタメソッド
     * @param records サーバーから返却されたデータRecord
     */
    public UserRenbeRiaSyncTransaction( ArrayList<TripsRestAPI.MyTripRecord> records, ArrayList<String> tripIds) {
        this.records = records;
        this.tripIds = tripIds;
    }

    /**
     * ログイン中にAPIから取得したデータを保存する
     *　すでにRealm上に存在するログの場合、comp_registrationが0以外でAPI上にend_timeがなければログのデータは変更しない
     *  送られてきたデータに存在しないログは削除する
     * @param realm Realmインスタンス
     */
    @Override
    public void execute(Realm realm) {

        UserRenbeRia userRenbeRia;

        // Same list as tripIds, not a copy, so adding here is what protects this batch's IDs in
        // the delete pass.
        ArrayList<String> addedRecords = tripIds;

        //userRenbeRia
        for(int i = 0; i < records.size(); i++) {

            TripsRestAPI.MyTripRecord record = records.get(i);
            // Added before the skip check, so a record skipped at the continue below still keeps
            // its row from deletion.
            addedRecords.add(record.tripID);

            // まずRealm上でtrip_idに該当するライディングログがすでに存在するかどうかを検索
            RealmQuery<UserRenbeRia> query =
                    realm.where(UserRenbeRia.class);
            query.equalTo("tripID", record.tripID);
            UserRenbeRia realmLog = query.findFirst();

            if (realmLog == null) { //Realm上に存在しない場合
                // Created without a primary key value, so the trip ID is stored through
                // setRiding_log_id instead.
                userRenbeRia = realm.createObject(UserRenbeRia.class);
                userRenbeRia.setRiding_log_id(record.tripID);
            } else { // Realm上に既に存在する場合
                // Example: a stored row with comp_registration 1 and a record with a null end_time
                // is left untouched. Once the server sends an end_time, the row is overwritten and
                // reset to 0.
                if (realmLog.getComp_registration() != 0 && record.end_time == null) { //comp_registrationが0以外で、end_timeがAPI上でまだない場合
                    continue; // ログのデータは変更しない
                } else {
                    userRenbeRia = realmLog;
                }
            }

            // 共通なログのデータ
            userRenbeRia.setVehicle_id(record.vehicleID);
            userRenbeRia.setMeterID(record.cluster_part_no);
            userRenbeRia.setPower_type(record.power_type);
            userRenbeRia.setStart_datetime(TimeFormatter.parse(record.start_time));
            userRenbeRia.setModel_name(record.model_display_name);
            userRenbeRia.setData_label(record.trip_name);
            userRenbeRia.setComp_registration(0); // APIからのデータはオンライングログ

            // 時間データ処理
            String[] rs = record.resume_time == null ? new String[]{} : record.resume_time;
            userRenbeRia.setResume_time(Arrays.asList(rs));

            String[] ps = record.pause_time == null ? new String[]{} : record.pause_time;
            userRenbeRia.setPause_time(Arrays.asList(ps));

            userRenbeRia.setEnd_datetime(TimeFormatter.parse(record.end_time));

            if (record.rideology_total_score != null) {
                userRenbeRia.setRideology_total_score(record.rideology_total_score);
            }
            if (record.total_time != null) {
                userRenbeRia.setTotal_time(record.total_time);
            }
            // An engine_ble5 record always writes distance, null included, while other types skip
            // a null. power_type must be non-null here, or equals throws and the transaction is
            // cancelled.
            if (record.power_type.equals("engine_ble5") || record.distance != null) {
                userRenbeRia.setDistance(record.distance); // APIからのデータ
            }
            if (record.mileage_ave != null) {
                userRenbeRia.setMileage_average(record.mileage_ave);
            }
            if (record.speed_ave != null) {
                userRenbeRia.setSpeed_average(record.speed_ave);
            }
            if (record.max_lean_angle_L != null) {
                userRenbeRia.setMax_lean_angle_left(record.max_lean_angle_L);
            }
            if (record.max_lean_angle_R != null) {
                userRenbeRia.setMax_lean_angle_right(record.max_lean_angle_R);
            }
            // Unlike the text fields below, a null private_locations keeps the stored value.
            if (record.private_locations != null) {
                userRenbeRia.setPrivateLocations(record.private_locations);
            }
            userRenbeRia.setNote(record.note);
            userRenbeRia.setIs_public(record.is_public);
            userRenbeRia.setThumbnail_path(record.thumbnail_url);
            userRenbeRia.setMemorial_photos_url(record.memorial_photos_path);
            userRenbeRia.setStarting_city(record.starting_city);
            userRenbeRia.setEnding_city(record.ending_city);
            userRenbeRia.setNickname(record.nickname);

            userRenbeRia.setLike_count(record.like_count);
            userRenbeRia.setRegistered_time(TimeFormatter.parse(record.registered_time));
            userRenbeRia.setPower_type(record.power_type);
        }

        // これまでRealmに存在したけど、今後送られてきたデータに存在しなくなったログを削除
        // ただし、comp_registrationが1のログは除く
        RealmResults<UserRenbeRia> realmResults = realm.where(UserRenbeRia.class).findAll();
        final int size = realmResults.size();

        // Walks from the last index down, so deletions never shift an index still to be visited.
        for (int i = size - 1; i >= 0; i--) {
            UserRenbeRia log = realmResults.get(i);
            // Compares through Integer.valueOf(1).equals, so a row outside tripIds is spared only
            // when its comp_registration equals 1.
            if (tripIds.contains(log.getRiding_log_id()) || Integer.valueOf(1).equals(log.getComp_registration())) { // 存在したなら
               continue;
            }
            // ここに来たということはこれまでRealmに存在したけど、今後送られてきたデータに存在しなくなったログ
            log.deleteFromRealm();
        }

    }
}
