/*
 * Holds a single route string in Realm, on an instance opened when the DAO is built and released
 * by close(). update replaces the table contents with one row inside a transaction, and select
 * hands back a detached copy of the first row.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.RouteTable;

public class RouteDao implements AutoCloseable {
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * データ削除
     */
    public void delete(){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final RealmResults<RouteTable> data = realm.where(RouteTable.class).findAll();
                data.deleteAllFromRealm();
            }
        });
    }

    /**
     * データ検索
     *
     * @return ルートデータのコピー(未登録時はnull)
     */
    public RouteTable select(){
        final RealmQuery<RouteTable> query = realm.where(RouteTable.class);
        final RouteTable item = query.findFirst();

        // copyFromRealm gives an unmanaged object, so the result is a plain copy that later writes
        // do not change; an empty table gives null.
        return (item == null) ? null : realm.copyFromRealm(item);
    }

    /**
     * データ更新
     * @param route ルート
     */
    public void update(final String route) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // データ全削除
                final RealmResults<RouteTable> data = realm.where(RouteTable.class).findAll();
                // Deleting before inserting in the same transaction keeps at most one row, so
                // select's findFirst sees the latest route.
                data.deleteAllFromRealm();

                // データ挿入
                final RouteTable item = new RouteTable();
                item.setRoute(route);
                realm.copyToRealm(item);
            }
        });
    }

    /**
     * 接続終了
     */
    @Override
    public void close() throws Exception {
        realm.close();
    }
}
