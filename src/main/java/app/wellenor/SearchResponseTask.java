/*
 * Runs on the main thread to apply an open-search response to FennoniaOpenSearchListFragment. When
 * the body holds records, it stores them in Realm, clearing stored results first on a fresh
 * search. It then reloads the adapter's items from the stored results, starts thumbnail downloads
 * and keeps the returned sort_key. An empty result stops paging on a further page but shows a
 * failure dialog on a fresh search; an unsuccessful response or a null body shows it too. Every
 * path dismisses the progress dialog and clears isSearchPending.
 */
package app.wellenor;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

import app.dialog.AlertDialogBuilder;
import app.list.MultiViewAdapter;
import java.util.ArrayList;
import transactions.CaseTransaction;
import app.support3.FileDownloader;
import app.database.SearchResultSaveTransaction;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import retrofit2.Response;

public final class SearchResponseTask
        implements Runnable {
    public final SearchCallback callback;
    public final Response response;

    public SearchResponseTask(SearchCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        Response response = this.response;
        boolean isSuccess = response.isSuccessful();
        SearchCallback callback = this.callback;

        if (isSuccess && response.body() != null) {
            // A non-null keyword marks a further page. Stored results are then not cleared and the
            // list is not scrolled to the top.
            boolean isLoadMore = callback.keyword != null;
            int resultCount = ((TripsRestAPI.GetTripsSearchResponse) response.body()).record.length;
            FennoniaOpenSearchListFragment fragment = callback.fragment;

            if (resultCount == 0) {
                if (isLoadMore) {
                    // An empty further page only stops paging; no dialog is shown.
                    fragment.hasMoreResults = false;
                } else {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.bodyText = fragment.getString(R.string.favorite_log_search_failed_msg);
                    builder.setPositiveButton(null, null);
                    builder.cancelable = false;
                    builder.show2(fragment.getChildFragmentManager());
                }
            } else {
                Realm realm = Realm.getDefaultInstance();
                TripsRestAPI.MyTripRecord[] records = ((TripsRestAPI.GetTripsSearchResponse) response.body()).record;

                // 初回検索時のみ過去のリスト情報を削除
                if (!isLoadMore) {
                    realm.executeTransaction(new CaseTransaction(8));
                }

                // 検索結果を保存
                realm.executeTransaction(new SearchResultSaveTransaction(records));

                // アダプタへギ過去のリスト情報を適用
                MultiViewAdapter adapter = fragment.adapter;
                // With no adapter, the reload is skipped, but the records are still stored and
                // thumbnails still fetched.
                if (adapter != null) {
                    // The adapter gets every stored result row, not only this response's records.
                    RealmQuery<FavoriteRenbeRiaSearchResult> query = realm.where(FavoriteRenbeRiaSearchResult.class);
                    RealmResults<FavoriteRenbeRiaSearchResult> result = query.findAll();
                    // A second Realm instance makes the copy. The detached copies stay usable
                    // after it is closed.
                    Realm realm1 = Realm.getDefaultInstance();
                    adapter.items = new ArrayList(realm1.copyFromRealm(result));
                    realm1.close();
                }
                realm.close();

                // サムネイル更新
                for (TripsRestAPI.MyTripRecord record : ((TripsRestAPI.GetTripsSearchResponse) response.body()).record) {
                    // Null entries in the record array are skipped.
                    if (record != null) {
                        FileDownloader.downloadThumbnail(record.thumbnail_url, record.tripID, fragment.requireContext(), null);
                    }
                }

                // フラグメントへ検索結果を反映
                fragment.updateEmptyState();
                // Any non-empty page turns paging back on.
                fragment.hasMoreResults = true;
                fragment.pendingQuery = ((TripsRestAPI.GetTripsSearchResponse) response.body()).sort_key;

                if (!isLoadMore) {
                    // Only a fresh search jumps to the top; a further page keeps the scroll
                    // position.
                    fragment.recyclerView.scrollToPosition(0);
                }
            }
        } else {
            // エラーダイアログの表示
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = callback.fragment.getString(R.string.favorite_log_search_failed_msg);
            builder.setPositiveButton(null, null);
            builder.cancelable = false;
            builder.show2(callback.fragment.getChildFragmentManager());
        }

        // ダイアログ解除
        callback.dialogHelper.dismiss();
        // CancelClickListener mode 0 clears the same flag when the user cancels.
        callback.fragment.isSearchPending = false;
    }
}
