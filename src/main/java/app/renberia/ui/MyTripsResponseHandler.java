/*
 * Applies a my-trips search response to the fragment of the owning FavoriteTripSearchCallback. A
 * non-null owner.tripId marks a follow-up page: an empty follow-up page only sets reachedEnd,
 * while an empty first page or a failed response clears the list and shows a failure dialog.
 * Non-empty pages are written to Realm, with an extra CaseTransaction run first only on a first
 * page. Every path ends by dismissing the dark progress dialog and clearing the fragment's loading
 * flag.
 */
package app.renberia.ui;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.database.SearchResultSaveTransaction;
import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import transactions.CaseTransaction;

import retrofit2.Response;

public final class MyTripsResponseHandler implements Runnable {
    public final FavoriteTripSearchCallback owner;
    public final Response response;

    public MyTripsResponseHandler(FavoriteTripSearchCallback favoriteTripSearchCallback, Response response) {
        this.owner = favoriteTripSearchCallback;
        this.response = response;
    }

    @Override
    public final void run() {
        // A missing body is handled the same way as an HTTP failure.
        if (response.isSuccessful() && response.body() != null) {
            boolean hasTripId = owner.tripId != null;
            TripsRestAPI.GetMyTripsResponse tripList = (TripsRestAPI.GetMyTripsResponse) response.body();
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
                // This Realm instance is opened just for these writes and closed right after them.
                Realm realm = Realm.getDefaultInstance();
                TripsRestAPI.MyTripRecord[] records = ((TripsRestAPI.GetMyTripsResponse) response.body()).record;
                if (!hasTripId) {
                    realm.executeTransaction(new CaseTransaction(8));
                }
                realm.executeTransaction(new SearchResultSaveTransaction(records));
                realm.close();
                owner.fragment.updateEmptyView();
                owner.fragment.reachedEnd = false;
                if (!hasTripId) {
                    // Only a first page jumps back to the top; follow-up pages keep the scroll
                    // position.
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
        ProgressDialogHelper.dismissDarkDialog();
        owner.fragment.loading = false;
    }
}
