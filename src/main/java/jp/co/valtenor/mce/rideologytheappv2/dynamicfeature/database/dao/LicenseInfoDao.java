/*
 * Stores license check results in Realm keyed by a function name string, keeping the latest record
 * per function. Writes run as transactions on the realm field, which is opened at construction and
 * released by close(). select opens its own default instance and returns the newest managed row
 * for a function. The no-argument delete clears the whole table on a temporary instance and
 * reports success as a boolean.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable;

public class LicenseInfoDao implements AutoCloseable
{
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * ライセンスチェック関数ごとの最新データを削除
     *
     * @param function チェック関数名
     */
    public void delete(final String function) {
        // Removes every row for that function and leaves the rows of other functions untouched.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // チェック関数ごとに削除
                final RealmQuery<LicenseInfoTable> query = realm.where(LicenseInfoTable.class);
                query.equalTo("function", function);
                final RealmResults<LicenseInfoTable> data = query.findAll();
                data.deleteAllFromRealm();
            }
        });
    }

    /**
     * 新規でRealmを開いて全データを削除
     */
    public boolean delete() {
        // true means the transaction committed; any exception is caught and turned into false, and
        // try-with-resources closes the temporary instance in both cases.
        try(final Realm tempRealm = Realm.getDefaultInstance()) {
            //DBへの操作
            tempRealm.executeTransaction(LicenseInfoDao::deleteAll);
            //コミット完了
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Shaped as a Realm.Transaction so it can be used as a method reference; it must be called
     * inside a write transaction.
     */
    public static void deleteAll(Realm realm) {
        realm.where(LicenseInfoTable.class).findAll().deleteAllFromRealm();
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
     * ライセンスチェック関数ごとに最新の１件のみ保持
     *
     * @param data 挿入データ
     * @param function チェック関数名
     */
    public void insert(final LicenseInfoTable data, final String function) {
        // Rows for this function are removed before the new one is added in the same transaction
        // body, so each function keeps one latest record. The data is copied into a new
        // LicenseInfoTable before realm.copyToRealm.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // データ全削除(チェック関数ごと)
                final RealmQuery<LicenseInfoTable> query = realm.where(LicenseInfoTable.class);
                query.equalTo("function", function);
                final RealmResults<LicenseInfoTable> tempRslt = query.findAll();
                tempRslt.deleteAllFromRealm();

                // データ挿入
                final LicenseInfoTable item = new LicenseInfoTable();
                item.setAll(data);
                // copyToRealm stores the new unmanaged item, so the row created in Realm is a
                // separate object from data.
                realm.copyToRealm(item);
            }
        });
    }

    /**
     * チェック関数ごとの最新データを検索
     *
     * @param function チェック関数名
     * @return 最新データ(該当なしの場合はnull)
     */
    public LicenseInfoTable select(String function){
        new ArrayList<LicenseInfoTable>();
        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<LicenseInfoTable> tempQuery = realm.where(LicenseInfoTable.class);
        tempQuery.equalTo("function", function);
        // Sorting by recordTime newest first puts the latest record at index 0, e.g. times 100 and
        // 250 give the 250 row; an empty result returns null.
        tempQuery.sort("recordTime", Sort.DESCENDING);
        final RealmResults<LicenseInfoTable> data = tempQuery.findAll();

        final LicenseInfoTable result;
        if(data.size()>0) {
            result = data.get(0);
        }else{
            result = null;
        }

        return result;
    }


}
