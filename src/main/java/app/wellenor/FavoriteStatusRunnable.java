/*
 * Handles the reply to a favorite-trip status request and decides how to open that trip. A failed
 * or empty reply shows a search-failed alert. A reply with a tripID runs two Realm transactions
 * for the trip, then either opens the favorite detail screen when detail rows are stored, or
 * requests the public trip through TripOpenFailureCallback. A reply without tripID takes the path
 * described below. The fragment, trip ID and API client all come from the owning
 * FavoriteTripStatusCallback.
 */
package app.wellenor;

import android.content.Context;
import android.os.Bundle;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import app.bridge.NavigationHelper;
import app.database.LikeRenbeRiaTransaction;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.security.ssl.ConscryptSocketHelper;
import app.splitinstall.PlayCoreLogger;

import retrofit2.Response;

public final class FavoriteStatusRunnable implements Runnable {
    public final FavoriteTripStatusCallback owner;
    public final Response<TripsRestAPI.GetFavoriteTripsStatusResponse> response;

    public FavoriteStatusRunnable(FavoriteTripStatusCallback owner, Response<TripsRestAPI.GetFavoriteTripsStatusResponse> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        // The progress dialog is dismissed first on every path. On the public-trip path,
        // TripOpenFailureCallback and TripDetailOpenRunnable later dismiss or reopen it
        // themselves.
        ProgressDialogHelper.dismissCancelableDialog();
        if (!response.isSuccessful() || response.body() == null) {
            // Clearing requesting lets the fragment start another request. On the tripID path this
            // runnable leaves it set, and only the later failure handlers clear it.
            owner.fragment.requesting = false;
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = owner.fragment.getString(R.string.favorite_log_search_failed_msg);
            builder.setPositiveButton(R.string.common_dialog_positive_button, null);
            builder.show2(owner.fragment.getChildFragmentManager());
        } else if (response.body().tripID != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new ConscryptSocketHelper(owner.tripId, 1));
            realm.executeTransaction(new PlayCoreLogger(owner.tripId, 2));
            RealmQuery<FavoriteRenbeRia> query = realm.where(FavoriteRenbeRia.class);
            // findFirst must find a row for this tripID, or the call on its result throws.
            // copyFromRealm detaches the detail list, so the list can still be read after
            // realm.close below.
            query.equalTo("tripID", owner.tripId); List detailList = realm.copyFromRealm(query.findFirst().getRiding_log_detail());
            realm.close();
            // Stored detail rows mean the log is already local, so the detail screen opens in view
            // mode 1 with the trip ID under RIDING_LOG_ID.
            if (detailList.size() > 0) {
                Bundle bundle = new Bundle(); bundle.putString("RIDING_LOG_ID", owner.tripId); bundle.putInt("RIDING_LOG_VIEW_MODE", 1);
                NavigationHelper.findController(owner.fragment.getActivity(), R.id.fennoniaHomeFragment).navigate(
                        R.id.action_renbeRiaListFragment_to_fennoniaFavoriteTripLogDetailFragment, bundle, null, null);
            } else {
                // With no stored detail rows, the public trip is requested.
                // TripOpenFailureCallback reports a failure itself and hands any reply to
                // TripDetailOpenRunnable, which downloads the log file.
                Context context = owner.fragment.getContext();
                TripOpenFailureCallback callback = new TripOpenFailureCallback(this, owner.fragment.getContext());
                owner.api.getPublicTrips(context, owner.tripId, null, null, null, null, null, callback);
            }
        } else {
            // A successful reply without tripID stores false for this trip through
            // LikeRenbeRiaTransaction and refreshes the empty view before the alert.
            owner.fragment.requesting = false;
            Realm realm = Realm.getDefaultInstance(); realm.executeTransaction(new LikeRenbeRiaTransaction(owner.tripId, false)); realm.close();
            owner.fragment.updateEmptyView();
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = owner.fragment.getString(R.string.riding_log_failed_open_msg);
            builder.setPositiveButton(R.string.common_dialog_positive_button, null);
            builder.show2(owner.fragment.getChildFragmentManager());
        }
    }
}
