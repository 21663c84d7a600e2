/*
 * Persists favorite locations in Realm and reads them back as lists. Each write runs in one
 * executeTransaction on the realm field, which is opened when the DAO is built; after close() that
 * instance stays closed until reInitializeRealm swaps in a new one. Reads open their own default
 * instance and put the managed rows, sorted by order ascending, into an ArrayList, so the list
 * elements are live Realm objects. Rows are matched by lat and lon as strings, with addressKind
 * added for deletes, and the no-argument delete uses a separate instance that its try block
 * closes.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable;

@Instrumented
public class FavoriteLocationDao implements AutoCloseable
{
    /**
     * Not final, because reInitializeRealm replaces it; each transaction-based method runs on
     * whichever instance the field holds at that moment.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * 住所種別を元にお気に入りを削除
     *
     * @param addressKind 住所種別
     */
    public void delete(final String addressKind) {
        // Removes every row of the given addressKind in one transaction; when nothing matches,
        // findAll gives an empty result and the delete changes nothing.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final RealmQuery<FavoriteLocationTable> query = realm.where(FavoriteLocationTable.class);
                query.equalTo("addressKind", addressKind);
                final RealmResults<FavoriteLocationTable> data = query.findAll();
                data.deleteAllFromRealm();
            }
        });
    }

    /**
     * 経度、緯度、住所種別を元にお気に入りを削除
     *
     * @param lat 緯度
     * @param lon 経度
     * @param addressKind 住所種別
     */
    public void delete(final String lat, final String lon, final String addressKind) {
        // All three conditions must hold for a row to be removed, and every matching row goes, so
        // two favorites stored with the same coordinates and kind are both deleted.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final RealmQuery<FavoriteLocationTable> query = realm.where(FavoriteLocationTable.class);
                query.equalTo("lat", lat);
                // 条件を結合する前にRealmの状態を確認
                query.and();
                query.equalTo("lon", lon);
                query.and();
                query.equalTo("addressKind", addressKind);
                final RealmResults<FavoriteLocationTable> data = query.findAll();
                data.deleteAllFromRealm();
            }
        });
    }

    /**
     * 新規でRealmを開いて全データを削除
     */
    public boolean delete() {
        // Returns true when the transaction commits; any exception, from opening the instance or
        // from deleteAll, is caught and reported as false, and try-with-resources closes the
        // temporary instance either way.
        try(final Realm tempRealm = Realm.getDefaultInstance()) {
            tempRealm.executeTransaction(FavoriteLocationDao::deleteAll);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Has the Realm.Transaction shape so it can be passed as a method reference; it must run
     * inside a write transaction because deleteAllFromRealm modifies the table.
     */
    public static void deleteAll(Realm realm) {
        realm.where(FavoriteLocationTable.class).findAll().deleteAllFromRealm();
    }

    /**
     * 接続終了
     */
    @Override
    public void close() throws Exception {
        realm.close();
    }


    /**
     * データ挿入
     *
     * @param data データ
     */
    public void insert(final FavoriteLocationTable data) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // createObject adds a new managed row and setAll fills it from data; no existing
                // row is looked up first, so inserting the same coordinates twice leaves two rows.
                final FavoriteLocationTable item = realm.createObject(FavoriteLocationTable.class);
                item.setAll(data);
            }
        });
    }

    /**
     * Realm接続が閉じられている場合、Realmを再接続する
     */
    public void reInitializeRealm(){
        // The field is replaced only when realm.isClosed() is true. The old instance is dropped without a
        // call to close() here.
        if(realm.isClosed()){
            // Logged only when a new instance is actually taken.
            LogInstrumentation.d(getClass().getSimpleName(), "reInitializeRealm");
            realm = Realm.getDefaultInstance();
        }
    }

    /**
     * 全データ検索
     *
     * @return ArrayList<FavoriteLocationTable>
     */
    public ArrayList<FavoriteLocationTable> select(){
        ArrayList<FavoriteLocationTable> result = new ArrayList<>();
        // Rows are read through a separately opened default instance, not the realm field, and the
        // list holds the managed objects themselves rather than copies.
        final Realm realm = Realm.getDefaultInstance();
        // sort returns an ordered result, so rows with order values 3, 1, 2 come back as the rows
        // for 1, 2, 3.
        final RealmResults<FavoriteLocationTable> data = realm.where(FavoriteLocationTable.class)
                .findAll()
                .sort("order", Sort.ASCENDING);
        final Iterator<?> iterator = data.iterator();
        while (iterator.hasNext()){
            result.add((FavoriteLocationTable) iterator.next());
        }

        return result;
    }

    /**
     * 住所種別を元にデータ検索
     *
     * @param addressKind 住所種別
     * @return ArrayList<FavoriteLocationTable>
     */
    public ArrayList<FavoriteLocationTable> selectByAddressKind(String addressKind){
        ArrayList<FavoriteLocationTable> result = new ArrayList<>();
        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<FavoriteLocationTable> query = realm.where(FavoriteLocationTable.class);
        // Only rows whose addressKind equals the argument exactly are kept, then ordered like
        // select(); no match yields an empty list, not null.
        query.equalTo("addressKind", addressKind);
        final RealmResults<FavoriteLocationTable> data = query
                .findAll()
                .sort("order", Sort.ASCENDING);
        final Iterator<?> iterator = data.iterator();
        while (iterator.hasNext()){
            result.add((FavoriteLocationTable) iterator.next());
        }

        return result;
    }

    /**
     * 場所を元にデータ検索
     *
     * @param place 場所
     * @return ArrayList<FavoriteLocationTable>
     */
    public ArrayList<FavoriteLocationTable> selectByPlace(String place){
        ArrayList<FavoriteLocationTable> result = new ArrayList<>();
        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<FavoriteLocationTable> query = realm.where(FavoriteLocationTable.class);
        // Same flow as selectByAddressKind, with place as the exact-match key.
        query.equalTo("place", place);
        final RealmResults<FavoriteLocationTable> data = query
                .findAll()
                .sort("order", Sort.ASCENDING);
        final Iterator<?> iterator = data.iterator();
        while (iterator.hasNext()){
            result.add((FavoriteLocationTable) iterator.next());
        }

        return result;
    }

    /**
     * 場所IDを元にデータ検索
     *
     * @param placeId 場所ID
     * @return ArrayList<FavoriteLocationTable>
     */
    public ArrayList<FavoriteLocationTable> selectByPlaceId(String placeId){
        ArrayList<FavoriteLocationTable> result = new ArrayList<>();
        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<FavoriteLocationTable> query = realm.where(FavoriteLocationTable.class);
        // Same flow with placeId as the key; every row carrying that placeId is returned in order
        // sequence.
        query.equalTo("placeId", placeId);
        final RealmResults<FavoriteLocationTable> data = query
                .findAll()
                .sort("order", Sort.ASCENDING);

        final Iterator<?> iterator = data.iterator();
        while (iterator.hasNext()){
            result.add((FavoriteLocationTable) iterator.next());
        }

        return result;
    }

    /**
     * データ更新
     *
     * @param data 更新データ
     */
    public void update(final FavoriteLocationTable data) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final RealmQuery<FavoriteLocationTable> query = realm.where(FavoriteLocationTable.class);
                // The two equalTo calls combine as AND, so the row is found by its coordinates;
                // findFirst means only the first match is updated, and when none exists the call
                // does nothing.
                query.equalTo("lat", data.getLat());
                query.equalTo("lon", data.getLon());
                final FavoriteLocationTable item = query.findFirst();
                if (item != null) {
                    item.setTitle(data.getTitle());
                    item.setPlace(data.getPlace());
                    item.setAddress(data.getAddress());
                    item.setPlaceId(data.getPlaceId());
                    // lat and lon are written back with the same values used to find the row, so
                    // the coordinates that identify it stay unchanged.
                    item.setLat(data.getLat());
                    item.setLon(data.getLon());
                    item.setAccessLat(data.getAccessLat());
                    item.setAccessLon(data.getAccessLon());
                    item.setCategory(data.getCategory());
                    item.setAddressKind(data.getAddressKind());
                    item.setRecordTime(data.getRecordTime());
                    item.setOrder(data.getOrder());
                }
            }
        });
    }

    /**
     * orderのみ更新
     *
     * @param updateF 更新する順番を持ったデータ
     * @param updateT 更新する順番を持ったデータ
     */
    public void updateOrder(final FavoriteLocationTable updateF, final FavoriteLocationTable updateT) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Each side is located by the lat and lon of the passed object, and the order
                // values written come from those objects too, not from the stored rows.
                final RealmQuery<FavoriteLocationTable> queryF = realm.where(FavoriteLocationTable.class);
                queryF.equalTo("lat", updateF.getLat());
                queryF.and();
                queryF.equalTo("lon", updateF.getLon());
                final RealmResults<FavoriteLocationTable> resultF = queryF.findAll();
                final RealmQuery<FavoriteLocationTable> queryT = realm.where(FavoriteLocationTable.class);
                queryT.equalTo("lat", updateT.getLat());
                queryT.and();
                queryT.equalTo("lon", updateT.getLon());
                final RealmResults<FavoriteLocationTable> resultT = queryT.findAll();

                // Both rows must exist or neither changes; then the order values are swapped, e.g.
                // updateF with order 1 and updateT with order 4 leave the F row at 4 and the T row
                // at 1, in one transaction.
                if(!resultF.isEmpty() && !resultT.isEmpty()){
                    if(resultF.get(0) != null && resultT.get(0) != null) {
                        resultF.get(0).setOrder(updateT.getOrder());
                        resultT.get(0).setOrder(updateF.getOrder());
                    }
                }
            }
        });
    }
}
