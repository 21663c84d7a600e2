/*
 * Handles clicks on the favorite log detail screen, with the mode set at construction picking one
 * of two actions. Mode 0 checks for an active network, then looks up the trip's FavoriteRenbeRia
 * record in Realm to learn whether it is liked. It sends a delete or post favorite request, stores
 * the call in the fragment and shows a cancelable progress dialog. Both requests use a
 * FavoriteToggleCallback that shares the same DatabaseManager. Every other mode is guarded by the
 * fragment's loading flag: it stops the route overlay and navigates to the detail info screen with
 * the log ID, vehicle ID and view mode in a bundle.
 */
package app.wellenor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaFavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import queries.RealmQueries;
import app.bridge.NavigationHelper;
import app.database.DatabaseManager;
import app.dialog.ProgressDialogHelper;
import app.session.DialogActionListener;
import app.support3.UserPreferences;

public final class FavoriteLogDetailClickListener2 implements View.OnClickListener {
    /**
     * Selects the click action: 0 toggles the favorite state, and every other value opens the
     * detail info screen.
     */
    public final int mode;
    public final FennoniaFavoriteLogDetailFragment fragment;

    public FavoriteLogDetailClickListener2(FennoniaFavoriteLogDetailFragment favoriteDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = favoriteDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        FennoniaFavoriteLogDetailFragment detailFragment;
        switch (this.mode) {
            case 0: {
                detailFragment = this.fragment;

                // Ensure there is an internet connection and toggle favorite action
                boolean networkConnected = false;
                Context context = detailFragment.context;
                // Any exception during the connectivity lookup counts as offline, so the click
                // does nothing instead of failing.
                try {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        networkConnected = true;
                    }
                } catch (Exception e) {
                    networkConnected = false;
                }
                // Offline clicks are ignored silently: no request is sent and no dialog is shown.
                if (networkConnected) {
                    // This DatabaseManager goes to the callback as its repository; in the shown
                    // callback, only the add path's failure closes its Realm.
                    DatabaseManager database = new DatabaseManager();
                    String tripId = detailFragment.renbeRiaId;
                    Realm rm = database.realm;
                    // liked stays false when no record exists for the trip, so a trip never stored
                    // locally is treated as not favorited and gets added.
                    boolean liked = false;
                    RealmQuery query = rm.where(FavoriteRenbeRia.class);
                    query.equalTo("tripID", tripId);
                    // The size check runs first, so findFirst's result is only cast and
                    // dereferenced when at least one match exists.
                    if (query.findAll().size() > 0) {
                        if (((FavoriteRenbeRia) RealmQueries.findFirst(rm, FavoriteRenbeRia.class, "tripID", tripId)).isLike_status()) {
                            liked = true;
                        }
                    }
                    // A liked trip is removed through deleteFavoriteTrips, which takes an array;
                    // here the array always holds exactly the one current trip ID.
                    if (liked) {
                        ArrayList tripIds = new ArrayList();
                        tripIds.add(detailFragment.renbeRiaId);
                        TripsRestAPI tripsRestAPI = new TripsRestAPI();
                        Context requestContext = detailFragment.context;
                        // Callback mode 0 is the removal path; the returned call is kept on the
                        // fragment so callbacks can clear it.
                        detailFragment.call = tripsRestAPI.deleteFavoriteTrips(requestContext, UserPreferences.getUserId(requestContext), (String[]) tripIds.toArray(new String[tripIds.size()]), new FavoriteToggleCallback(detailFragment, detailFragment.context, database, 0));
                    } else {
                        TripsRestAPI tripsRestAPI = new TripsRestAPI();
                        Context requestContext = detailFragment.context;
                        // Callback mode 1 is the add path, which takes a single trip ID instead of
                        // an array.
                        detailFragment.call = tripsRestAPI.postFavoriteTrips(requestContext, UserPreferences.getUserId(requestContext), detailFragment.renbeRiaId, new FavoriteToggleCallback(detailFragment, detailFragment.context, database, 1));
                    }
                    // The progress dialog is shown only on the online path, after the request has
                    // been issued.
                    ProgressDialogHelper.createCancelableDialog(detailFragment.context, 0, new DialogActionListener(detailFragment, 10)).show();
                }
                return;
            }
            default: {
                detailFragment = this.fragment;
                // loading blocks repeated taps: once set, later clicks do nothing, and nothing in
                // this method sets it back to false.
                if (!detailFragment.loading) {
                    detailFragment.loading = true;

                    // The route overlay is stopped before the screen navigates away.
                    detailFragment.rideRouteOverlay.stop();
                    Bundle bundle = new Bundle();
                    bundle.putString("RIDING_LOG_ID", detailFragment.renbeRiaId);
                    bundle.putString("VEHICLE_ID", detailFragment.meterId);
                    bundle.putInt("RIDING_LOG_VIEW_MODE", detailFragment.viewMode);
                    NavigationHelper.findNavController(view)
                            .navigate(R.id.action_renbeRiaDetailFragment_to_fennoniaFavoriteLogDetailInfoFragment, bundle, null, null);
                }
                return;
            }
        }
    }
}
