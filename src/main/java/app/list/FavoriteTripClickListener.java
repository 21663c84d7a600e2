/*
 * Handles clicks on a trip row in the favorite trip list, with mode picking the action. Mode 0
 * takes the fragment and a FavoriteRenbeRia from the row's favoriteItem handler and asks the
 * fragment for that trip's status. Every other mode takes the fragment from secondaryItem, shows a
 * cancelable progress dialog and starts a delete-favorite request for one trip id. That call is
 * stored in the fragment's statusCall. Each branch does nothing when its handler is null.
 */
package app.list;

import android.view.View;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import app.database.MultiRoleHandler;
import app.dialog.ProgressDialogHelper;
import app.prisaria.ui.LogListAdapter;
import app.wellenor.FavoriteToggleCallback;
import app.wellenor.FavoriteTripLogListFragment;
import app.session.DialogActionListener;
import app.support3.UserPreferences;

public final class FavoriteTripClickListener implements View.OnClickListener {
    public final TripViewHolder holder;
    /**
     * 0 requests trip status; every other value deletes the favorite.
     */
    public final int mode;

    public FavoriteTripClickListener(TripViewHolder tripViewHolder, int i) {
        this.mode = i;
        this.holder = tripViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MultiRoleHandler multiRoleHandler = this.holder.favoriteItem;
                if (multiRoleHandler != null) {
                    // The handler's data is a LogListAdapter whose items field holds the fragment.
                    // The payload is the FavoriteRenbeRia that supplies the meter id.
                    FavoriteTripLogListFragment favoriteTripLogListFragment = (FavoriteTripLogListFragment) ((LogListAdapter) multiRoleHandler.data).items;
                    TripViewHolder tripViewHolder = this.holder;
                    String str = tripViewHolder.tripId;
                    // The trip id comes from this.holder, while the meter id comes from the
                    // handler's payload.
                    favoriteTripLogListFragment.requestTripStatus(str, ((FavoriteRenbeRia) multiRoleHandler.payload).getMeterID());
                    return;
                }
                return;
            default:
                MultiRoleHandler multiRoleHandler2 = this.holder.secondaryItem;
                if (multiRoleHandler2 != null) {
                    multiRoleHandler2.getClass();
                    ArrayList arrayList = new ArrayList();
                    // Here the trip id comes from the handler's payload, read as a TripViewHolder,
                    // not from this.holder as in mode 0.
                    arrayList.add(((TripViewHolder) multiRoleHandler2.payload).tripId);
                    // In this branch the fragment is read from the adapter's inflater field,
                    // whereas mode 0 reads it from items.
                    FavoriteTripLogListFragment favoriteTripLogListFragment2 = (FavoriteTripLogListFragment) ((LogListAdapter) multiRoleHandler2.data).inflater;
                    ProgressDialogHelper.createCancelableDialog(favoriteTripLogListFragment2.getContext(), 1, new DialogActionListener(favoriteTripLogListFragment2, 9)).show();
                    // The single-id list is turned into an array for the API. The same list goes
                    // to FavoriteToggleCallback with mode 2. Storing the call in statusCall gives
                    // the fragment a handle on the request.
                    favoriteTripLogListFragment2.statusCall = new TripsRestAPI().deleteFavoriteTrips(favoriteTripLogListFragment2.getContext(), UserPreferences.getUserId(favoriteTripLogListFragment2.getContext()), (String[]) arrayList.toArray(new String[arrayList.size()]), new FavoriteToggleCallback(favoriteTripLogListFragment2, favoriteTripLogListFragment2.getContext(), arrayList, 2));
                    return;
                }
                return;
        }
    }
}
