/*
 * Handles the reply to a trips request made for the favourite search list. A failure dismisses the
 * dark progress dialog and clears the fragment's loading flag on the callback's own thread. A
 * response passes through ErrorHandlingCallback.onResponse and is then posted to the main looper
 * as a TripLogDetailDownloadTask, which dismisses the dialog itself and starts the file download.
 */
package app.renberia.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteTripListCallback extends ErrorHandlingCallback {

	public final FavoriteTripLogSearchResultListFragment fragment;
	
	public final String tripId;

	public FavoriteTripListCallback(FavoriteTripLogSearchResultListFragment fragment, Context context, String tripId) {
		super(context);
		this.fragment = fragment;
		this.tripId = tripId;
	}

	// リクエストが失敗
	public void onFailure(Call call, final Throwable t) {
		ProgressDialogHelper.dismissDarkDialog();
		fragment.loading = false;
	}

	// リクエストが成功
	public void onResponse(Call call, final Response response) {
		super.onResponse(call, response);
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new TripLogDetailDownloadTask(this, response));
	}
}
