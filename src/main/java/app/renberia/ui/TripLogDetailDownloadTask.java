/*
 * Runs on the main looper after FavoriteTripListCallback gets a trips response. It dismisses the
 * waiting dialog and stops on a failed or empty response. Otherwise it downloads the file at
 * trip_log_detail_url into the app's files directory behind a new dark progress dialog.
 */
package app.renberia.ui;

import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.ThreadInterruptListener;
import app.support2.ModeSwitchedHandler;
import app.support3.FileDownloader;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import retrofit2.Response;

public final class TripLogDetailDownloadTask implements Runnable {

	public final FavoriteTripListCallback callback;
	public final Response response;
	
	public TripLogDetailDownloadTask(FavoriteTripListCallback callback, Response response) {
		this.callback = callback;
		this.response = response;
	}

	@Override
	public void run() {
		ProgressDialogHelper.dismissDarkDialog();

		if (!(this.response.isSuccessful()) || (this.response.body() == null)) {
			return;
		}

		TripsRestAPI.GetTripsResponse body = (TripsRestAPI.GetTripsResponse)this.response.body();
		String tripLogDetailsUrl = body.trip_log_detail_url;

		//approach for download a file
		final TripLogDownloader[] downloaders = new TripLogDownloader[1];
		// The one-element array lets the dialog's ThreadInterruptListener, created before the
		// download exists, reach the downloader once it is stored in slot 0.
		ProgressDialogHelper.createDarkDialog(this.callback.fragment.getContext(),1,new ThreadInterruptListener(downloaders,2)).show();

		// ファイルダウンロード
		downloaders[0] = FileDownloader.download(tripLogDetailsUrl, this.callback.fragment.getContext().getFilesDir(), new ModeSwitchedHandler(this, 23));
	}

}
