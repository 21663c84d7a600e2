/*
 * Starts a favourite toggle for one trip when its view is clicked. It sends a delete or post
 * request through TripsRestAPI for the current user and stores the returned call in the fragment's
 * tripsCall. It then shows a dark progress dialog, and FavoriteToggleCallback later clears
 * tripsCall and reacts to the outcome.
 */
package app.renberia.ui;

import android.view.View;

import java.util.ArrayList;

import app.dialog.ProgressDialogHelper;
import app.prisaria.ui.PrisaRiaViewHolder;
import app.session.DialogActionListener;
import app.support3.UserPreferences;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

public final class FavoriteToggleClickListener implements View.OnClickListener {

	public final FavoriteTripLogSearchResultListFragment fragment;

	/**
	 * Fixed at construction: when true, each click sends a removal; when false, an addition.
	 */
	public final boolean isFavorite;
	
	public final String tripId;
	
	public final PrisaRiaViewHolder listener;

	public FavoriteToggleClickListener(FavoriteTripLogSearchResultListFragment fragment, boolean isFavorite, String tripId, PrisaRiaViewHolder listener) {
		this.fragment = fragment;
		this.isFavorite = isFavorite;
		this.tripId = tripId;
		this.listener = listener;
	}

	public void onClick(View v) {

		if (this.isFavorite) {
			// The delete endpoint takes an array of ids, so the single id is wrapped in a
			// one-element list and converted.
			ArrayList<String> tripIds = new ArrayList<>();
			tripIds.add(this.tripId);
			
			// The request is kept in tripsCall until its callback clears it. Callback mode 0
			// means removal and 1 means addition.
			this.fragment.tripsCall = new TripsRestAPI().deleteFavoriteTrips(this.fragment.getContext(), UserPreferences.getUserId(this.fragment.getContext()), (String[])tripIds.toArray(new String[tripIds.size()]), new FavoriteToggleCallback(this, this.fragment.getContext(), 0));
		} else {
			this.fragment.tripsCall = new TripsRestAPI().postFavoriteTrips(this.fragment.getContext(), UserPreferences.getUserId(this.fragment.getContext()), this.tripId, new FavoriteToggleCallback(this, this.fragment.getContext(), 1));
		}

		ProgressDialogHelper.createDarkDialog(this.fragment.getContext(),0,new DialogActionListener(this,7)).show();
	}
}
