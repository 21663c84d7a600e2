/*
 * Keeps one downloaded data pack version string in Realm, through a Realm instance opened when the
 * DAO is built and released by close(). Update wipes the table and writes a single row inside one
 * transaction, and Select reads the first row back, so callers see at most the last stored value.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.DataPackVersionTable;

public class DataPackVersionDao implements AutoCloseable {
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * データ検索
     *
     * @return ダウンロード済みデータパックのバージョン(未登録時は空文字)
     */
    public String Select(){
        final RealmQuery<DataPackVersionTable> query = realm.where(DataPackVersionTable.class);
        // findFirst yields null on an empty table, and both that case and a row with a null
        // version come back as the empty string, so callers never get null.
        final DataPackVersionTable item = query.findFirst();
        if (item == null) {
            return "";
        }
        final String version = item.getVuiDownloadedDataPackVersion();

        return (version == null) ? "" : version;
    }

    /**
     * データ更新
     * @param vuiDownloadedDataPackVersion ダウンロード済みデータパックのバージョン
     */
    public void Update(final String vuiDownloadedDataPackVersion) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // データ全削除
                final RealmResults<DataPackVersionTable> data = realm.where(DataPackVersionTable.class).findAll();
                data.deleteAllFromRealm();

                // データ挿入
                final DataPackVersionTable item = realm.createObject(DataPackVersionTable.class);
                item.setVuiDownloadedDataPackVersion(vuiDownloadedDataPackVersion);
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
