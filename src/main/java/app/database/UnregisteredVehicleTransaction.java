/*
 * Realm write transaction whose execute does one of two things, chosen by type. With 0, it records
 * an UnregisteredVehicle for the MAC in key. Otherwise, it updates the Bookmark whose messageId
 * equals key. The three strings are inputs fixed at construction.
 */
package app.database;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;

import vehicle.Bookmark;

public final class UnregisteredVehicleTransaction implements Realm.Transaction {


    public final String key;
    public final String userId;
    public final String meterId;
    /**
     * Selects the branch: only 0 inserts, and every other value goes to the Bookmark update.
     */
    public final int type;

    /**
     * コンストラクタ
     * @param mac マックアドレス
     * @param type 処理の種類
     * @param id ユーザーID
     * @param meterId 型番
     */
    public UnregisteredVehicleTransaction(String mac, int type,  String id,  String meterId){
        this.type = type;
        this.key = mac;
        this.userId = id;
        this.meterId = meterId;
    }

    /**
     * typeが0なら未登録車両を登録し、それ以外ならmessageIdに該当するBookmarkを更新するトランザクション
     *
     * @param realm Realmインスタンス
     */
    @Override
    public void execute(Realm realm) {
        switch(type) {
            case 0:

                // 未登録バイク関連
                RealmQuery<UnregisteredVehicle> query_ = realm.where(UnregisteredVehicle.class);
                query_.equalTo("macAddress", key);
                RealmResults<UnregisteredVehicle> results = query_.findAll();

                // Inserts only when no row has this MAC and none of userId, key or meterId is null
                // or empty. For example, an empty meterId creates nothing. The trailing == false
                // negates the whole OR chain.
                if (results.size() == 0 &&
                        (userId == null || "".equals(userId)
                                || key == null || "".equals(key)
                                || meterId == null || "".equals(meterId)) == false) {
                    UnregisteredVehicle unregisteredVehicle = realm.createObject(UnregisteredVehicle.class);

                    unregisteredVehicle.setUserID(userId);
                    unregisteredVehicle.setMacAddress(key);
                    unregisteredVehicle.setMeterId(meterId);
                }
                break;

            // Any type other than 0 matches key against messageId, writes userId as the detail text
            // and writes meterId through realmSet$url.
            default:
                RealmQuery<Bookmark> query = realm.where(Bookmark.class);
                query.equalTo("messageId", key);
                Bookmark registeredVehicle = query.findFirst();

                // When no Bookmark has that messageId, the realm is left unchanged.
                if (registeredVehicle != null) {
                    registeredVehicle.setDetailText(userId);
                    registeredVehicle.realmSet$url(meterId);
                }
        }

    }
}
