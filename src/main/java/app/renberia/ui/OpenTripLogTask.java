/*
 * Continues the favorite-open chain on the main thread after PublicTripsCallback posts the
 * public-trips response. A failed response clears requestInFlight, dismisses the dialog, refreshes
 * the empty state and shows a toast. A successful one reads trip_log_detail_url and downloads it
 * into the app's files directory behind a cancellable progress dialog, and a ModeSwitchedHandler
 * built from this task receives the result.
 */
package app.renberia.ui;

import android.widget.Toast;

import app.dialog.ProgressDialogHelper;
import app.support3.FileDownloader;
import app.fennonia.handlers.ThreadInterruptListener;
import app.support2.ModeSwitchedHandler;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import retrofit2.Response;

/**
 * 公開トリップ取得結果を処理し、ログ詳細をダウンロードする
 */
public final class OpenTripLogTask implements Runnable {
    public final PublicTripsCallback owner;
    public final Response response;

    public OpenTripLogTask(PublicTripsCallback publicTripsCallback, Response response) {
        this.owner = publicTripsCallback;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Response response = this.response;
        if (!response.isSuccessful() || response.body() == null) {
            PublicTripsCallback publicTripsCallback = this.owner;
            publicTripsCallback.owner.callbackOwner.fragment.requestInFlight = false;
            ProgressDialogHelper.dismissDarkDialog();
            publicTripsCallback.owner.callbackOwner.fragment.updateEmptyState();
            Toast.makeText(publicTripsCallback.owner.callbackOwner.fragment.getContext(), publicTripsCallback.owner.callbackOwner.fragment.getString(R.string.riding_log_failed_open_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        String detailUrl = ((TripsRestAPI.GetTripsResponse) response.body()).trip_log_detail_url;
        // The one-element array lets the dialog's ThreadInterruptListener, built before the
        // download exists, see the downloader stored in it afterwards.
        final TripLogDownloader[] tripLogDownloaderArr = {null};
        ProgressDialogHelper.createDarkDialog(this.owner.owner.callbackOwner.fragment.getContext(), 1, new ThreadInterruptListener(tripLogDownloaderArr, 1)).show();
        // The fragment is reached through owner.owner.callbackOwner, which is the
        // PublicTripsCallback, then FavoriteStatusTask, then FavoriteTripsCallback.
        tripLogDownloaderArr[0] = FileDownloader.download(detailUrl, this.owner.owner.callbackOwner.fragment.getContext().getFilesDir(), new ModeSwitchedHandler(this, 22));
    }
}
