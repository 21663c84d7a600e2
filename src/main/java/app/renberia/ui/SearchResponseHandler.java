/*
 * Applies a trip search response to the fragment held by the SearchCallback, with the same rules
 * as MyTripsResponseHandler but keyed on searchQuery: an empty follow-up page sets reachedEnd, an
 * empty first page or a failure clears the list and shows a failure dialog. Non-empty pages are
 * saved to Realm, and when the fragment has an adapter its items are replaced by detached copies
 * of every stored search result. The callback's own progress dialog is dismissed and loading
 * cleared on every path.
 */
package app.renberia.ui;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

import app.database.SearchResultSaveTransaction;
import app.dialog2.DialogBuilder;
import transactions.CaseTransaction;

import retrofit2.Response;

public final class SearchResponseHandler implements Runnable {
    public final SearchCallback owner;
    public final Response response;

    public SearchResponseHandler(SearchCallback searchCallback, Response response) {
        this.owner = searchCallback;
        this.response = response;
    }

    @Override
    public final void run() {
        if (response.isSuccessful() && response.body() != null) {
            // A non-null searchQuery marks a follow-up page.
            boolean hasTripId = owner.searchQuery != null;
            TripsRestAPI.GetTripsResponse tripList = (TripsRestAPI.GetTripsResponse) response.body();
            if (tripList.record.length == 0) {
                if (hasTripId) {
                    owner.fragment.reachedEnd = true;
                } else {
                    owner.fragment.adapter.clearItems();
                    owner.fragment.updateEmptyView();
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.body = owner.fragment.getString(R.string.favorite_log_search_failed_msg);
                    dialog.setPositiveButton(null, null);
                    dialog.cancelable = false;
                    dialog.show(owner.fragment.getChildFragmentManager());
                }
            } else {
                Realm realm = Realm.getDefaultInstance();
                TripsRestAPI.MyTripRecord[] records = ((TripsRestAPI.GetTripsResponse) response.body()).record;
                if (!hasTripId) {
                    realm.executeTransaction(new CaseTransaction(8));
                }
                realm.executeTransaction(new SearchResultSaveTransaction(records));
                if (owner.fragment.adapter != null) {
                    // copyFromRealm returns unmanaged copies, so the adapter's list stays readable
                    // after both Realm instances are closed; it holds all stored
                    // FavoriteRenbeRiaSearchResult rows, not only this page.
                    RealmResults favoriteList = realm.where(FavoriteRenbeRiaSearchResult.class).findAll();
                    Realm searchRealm = Realm.getDefaultInstance();
                    owner.fragment.adapter.items = new java.util.ArrayList<>(searchRealm.copyFromRealm(favoriteList));
                    searchRealm.close();
                }
                realm.close();
                owner.fragment.updateEmptyView();
                owner.fragment.reachedEnd = false;
                if (!hasTripId) {
                    owner.fragment.tripList.scrollToPosition(0);
                }
            }
        } else {
            owner.fragment.adapter.clearItems();
            owner.fragment.updateEmptyView();
            DialogBuilder dialog = new DialogBuilder();
            dialog.body = owner.fragment.getString(R.string.favorite_log_search_failed_msg);
            dialog.setPositiveButton(null, null);
            dialog.cancelable = false;
            dialog.show(owner.fragment.getChildFragmentManager());
        }
        // Reached on every branch, so the progress dialog is closed whatever the response was.
        owner.progressHandle.dismiss();
        owner.fragment.loading = false;
    }
}
