/*
 * Keeps search history entries in Realm, trims the history to a fixed number of newest entries and
 * reads it back newest first. Writes run as transactions on the realm field, which
 * reInitializeRealm replaces once it has been closed. Reads open their own default instance and
 * put the managed rows into an ArrayList. Deletion identifies an entry by title and address, and
 * the no-argument delete clears the table on a temporary instance, reporting the outcome as a
 * boolean.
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
import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable;

@Instrumented
public class SearchHistoryDao implements AutoCloseable
{
    /**
     * Not final, so reInitializeRealm can swap in a new instance after this one has been closed.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * タイトルと住所を元に検索履歴を削除
     *
     * @param data 削除対象データ
     */
    public void delete(final SearchHistoryTable data) {
        // Every row whose title and address both equal those of data is removed, so duplicate
        // entries go together; the other fields of data are not used.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final RealmQuery<SearchHistoryTable> query = realm.where(SearchHistoryTable.class);
                query.equalTo("title", data.getTitle());
                // 条件を結合する前にRealmの状態を確認
                query.and();
                query.equalTo("address", data.getAddress());
                final RealmResults<SearchHistoryTable> result = query.findAll();
                result.deleteAllFromRealm();
            }
        });
    }

    /**
     * 新規でRealmを開いて全データを削除
     */
    public boolean delete() {
        // Returns true once the transaction commits and false for any caught exception;
        // try-with-resources closes the temporary instance either way.
        try(final Realm tempRealm = Realm.getDefaultInstance()) {
            tempRealm.executeTransaction(SearchHistoryDao::deleteAll);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public static void deleteAll(Realm realm) {
        realm.where(SearchHistoryTable.class).findAll().deleteAllFromRealm();
    }

    /**
     * 接続終了
     */
    @Override
    public void close() throws Exception {
        realm.close();
    }

    /**
     * 古いデータを削除
     *
     * @param MAX_HISTORY 残す直近データ数
     */
    public void deleteOldData(final int MAX_HISTORY) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // MAX_HISTORYを超える場合は古い順に削除する
                final RealmResults<SearchHistoryTable> rslt =  realm.where(SearchHistoryTable.class)
                        .findAll()
                        .sort("recordTime", Sort.DESCENDING);

                // The live result shrinks after each deleteFromRealm, and with newest first the
                // last index is the oldest: 12 rows with MAX_HISTORY 10 remove index 11, then
                // index 10. A MAX_HISTORY of zero removes all rows.
                while(rslt.size()>MAX_HISTORY){
                    final int first = rslt.size() - 1;
                    // 末尾(最も古い)データを削除
                    rslt.deleteFromRealm(first);

                    if(rslt.size()<=MAX_HISTORY){
                        break;
                    }
                }
            }
        });
    }

    /**
     * データ挿入
     *
     * @param data 挿入データ
     */
    public void insert(final SearchHistoryTable data) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // データ挿入
                final SearchHistoryTable item = realm.createObject(SearchHistoryTable.class);
                item.setAll(data);
            }
        });
    }

    /**
     * Realm接続が閉じられている場合、Realmを再接続する
     */
    public void reInitializeRealm(){
        if(realm.isClosed()){
            LogInstrumentation.d(getClass().getSimpleName(), "reInitializeRealm");
            realm = Realm.getDefaultInstance();
        }
    }

    /**
     * 全データ検索
     *
     * @return ArrayList<SearchHistoryTable>
     */
    public ArrayList<SearchHistoryTable> select(){
        ArrayList<SearchHistoryTable> result = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        // Ordered by recordTime descending, so the most recent search is element 0.
        final RealmResults<SearchHistoryTable> tempRslt = realm.where(SearchHistoryTable.class)
                .findAll()
                .sort("recordTime", Sort.DESCENDING);

        final Iterator<?> iterator = tempRslt.iterator();
        while (iterator.hasNext()){
            result.add((SearchHistoryTable) iterator.next());
        }
        return result;
    }

    public ArrayList<SearchHistoryTable> selectExceptSpecifiedChars(String excChars){
        ArrayList<SearchHistoryTable> result = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SearchHistoryTable> tempRslt = realm.where(SearchHistoryTable.class)
                .findAll()
                .sort("recordTime", Sort.DESCENDING);

        final Iterator<?> iterator = tempRslt.iterator();
        while (iterator.hasNext()){
            final SearchHistoryTable data = (SearchHistoryTable) iterator.next();
            // Objects.equals compares category with excChars, so rows whose category equals it are
            // skipped, including rows with a null category when excChars is null; the newest-first
            // order is kept.
            if(!Objects.equals(data.getCategory(), excChars)){
                result.add(data);
            }
        }
        return result;
    }

}
