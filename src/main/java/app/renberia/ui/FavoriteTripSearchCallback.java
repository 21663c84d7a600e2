/*
 * Handles the reply to a trips request for the favourite search result list. Both outcomes are
 * moved onto the main looper. A failure posts TaskRunnable with code 8, and a response, after
 * ErrorHandlingCallback.onResponse has run, posts MyTripsResponseHandler with the raw Response.
 */
package app.renberia.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.renberia.timer.TaskRunnable;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteTripSearchCallback extends ErrorHandlingCallback {

	public final FavoriteTripLogSearchResultListFragment fragment;
	
	public final String tripId;

	public FavoriteTripSearchCallback(FavoriteTripLogSearchResultListFragment fragment, Context context, String tripId) {
		super(context);
		this.fragment = fragment;
		this.tripId = tripId;
	}

	@Override
	public void onFailure(Call call, Throwable t) {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		// Unlike onResponse, no superclass method is called before posting.
		mainHandler.post(new TaskRunnable(this, 8));
	}

	@Override
	public void onResponse(Call call, final Response response) {
		super.onResponse(call, response);
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new MyTripsResponseHandler(this, response));
	}

}
