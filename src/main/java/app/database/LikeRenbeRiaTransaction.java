package app.database;

import io.realm.Realm;
import io.realm.RealmQuery;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

/**
 * Adds or removes a like for one trip, keeping the FavoriteRenbeRia and the matching
 * FavoriteRenbeRiaSearchResult in step.
 */
public final class LikeRenbeRiaTransaction implements Realm.Transaction {

    public final String tripId; // ライディングログのtripID
    public final Boolean isLike; // いいねの状態、するor解除する

    /**
     * コンストラクタメソッド
     * @param tripId ライディングログのtrip_id
     * @param like いいねの状態
     */
    public LikeRenbeRiaTransaction(String tripId, Boolean like){
        isLike = like;
        this.tripId = tripId;
    }

    /**
     * Realmに対するトランザクション
     * いいねの状態によってRealm上のオブジェクトを変更する
     * @param realm Realmインスタンス
     */
    @Override
    public void execute(Realm realm) {
        // Any failure is rethrown from execute, so the transaction is cancelled and steps
        // already done, such as an incremented like count, are rolled back.
        try {
            // A null isLike throws on unboxing before any write and is rethrown below, which leaves
            // the realm unchanged.
            if (isLike) { // いいねをする

                // ライディングログのSearchResultを取得
                RealmQuery<FavoriteRenbeRiaSearchResult> query =
                        realm.where(FavoriteRenbeRiaSearchResult.class);
                query.equalTo("tripID", tripId);
                FavoriteRenbeRiaSearchResult result = query.findFirst();
                if (result == null) {
                    return;
                }

                // いいね数を加算
                Integer likeCount = result.getLike_count();
                // The new count is written to both the search result and the new log. A count of 4
                // becomes 5 in each.
                likeCount++;
                result.setLike_count(likeCount);

                // The trip ID is the primary key here. If a FavoriteRenbeRia with it already
                // exists, createObject throws after the count was already raised.
                FavoriteRenbeRia log = realm.createObject(FavoriteRenbeRia.class, result.getTrip_id());

                log.setVehicle_id(result.getVehicle_id());
                log.setUser_id(result.getUser_id());
                log.setMeterID(result.getMeterID());
                log.setPower_type(result.getPower_type());
                log.setStart_time(result.getStart_time());
                log.setPause_time(result.getPause_time());
                log.setResume_time(result.getResume_time());
                log.setEnd_time(result.getEnd_time());
                log.setTrip_name(result.getTrip_name());
                log.setModel_display_name(result.getModel_display_name());
                log.setRideology_total_score(result.getRideology_total_score());
                log.setTotal_time(result.getTotal_time());
                log.setDistance(result.getDistance());
                log.setMileage_ave(result.getMileage_ave());
                log.setSpeed_ave(result.getSpeed_ave());
                log.setMax_lean_angle_L(result.getMax_lean_angle_L());
                log.setMax_lean_angle_R(result.getMax_lean_angle_R());
                log.setNote(result.getNote());
                log.setIs_public(result.getIs_public());
                log.setThumbnail_url(result.getThumbnail_url());
                log.setMemorial_photos_url(result.getMemorial_photos_url());
                log.setStarting_city(result.getStarting_city());
                log.setEnding_city(result.getEnding_city());
                log.setNickname(result.getNickname());
                log.setProfileIconUrl(result.getProfileIconUrl());
                log.setLike_count(likeCount);
                log.setRegistered_time(result.getRegistered_time());
                log.setPrivateLocations(result.getPrivateLocations());

                log.setLike_status(true);

                // The detail and settings are the search result's own managed objects, so the log
                // links to those same objects rather than holding separate ones.
                if (result.getRiding_log_detail() != null) { // Realmオブジェクトがnullではない場合
                    log.setRiding_log_detail(result.getRiding_log_detail());
                    log.setRenbeRiaSettings(result.getRenbeRiaSettings());
                }


            } else { //いいねを取り消す

                // FavoriteRidingLogを取得する
                RealmQuery<FavoriteRenbeRia> query1 =
                        realm.where(FavoriteRenbeRia.class);
                query1.equalTo("tripID", tripId);
                FavoriteRenbeRia favoriteRenbeRia = query1.findFirst();
                if (favoriteRenbeRia == null) {
                    return;
                }


                // SearchResultのFavoriteRidingLogを取得する
                RealmQuery<FavoriteRenbeRiaSearchResult> query2 =
                        realm.where(FavoriteRenbeRiaSearchResult.class);
                query2.equalTo("tripID", tripId);
                FavoriteRenbeRiaSearchResult searchResultRecord = query2.findFirst();

                // SearchResultのFavoriteRidingLogがあればいいね数を減算、なければ関連データを消す
                if (searchResultRecord != null) {
                    Integer likeCount = searchResultRecord.getLike_count();
                    likeCount--;
                    searchResultRecord.setLike_count(likeCount);
                } else {
                    if (favoriteRenbeRia.getRiding_log_detail() != null) {
                        favoriteRenbeRia.getRiding_log_detail().deleteAllFromRealm(); //FavoriteRenbeRiaDetailを消す
                    }
                    if (favoriteRenbeRia.getRenbeRiaSettings() != null) {
                        favoriteRenbeRia.getRenbeRiaSettings().deleteFromRealm(); //RenbeRiaSettingsを消す
                    }
                }

                // This must come before deleteFromRealm, because a deleted object can no longer be
                // read or written.
                favoriteRenbeRia.setLike_status(false);
                favoriteRenbeRia.deleteFromRealm(); //FavoriteRidingLogを消す
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
