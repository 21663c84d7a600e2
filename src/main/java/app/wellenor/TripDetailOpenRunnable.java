/*
 * Runs on the main thread with the public-trip reply for a favorite that had no stored details. A
 * failed or empty reply refreshes the empty view, clears requesting and shows an open-failed
 * alert. Otherwise, the file at trip_log_detail_url is downloaded into the app's files directory
 * while a cancelable progress dialog is shown.
 */
package app.wellenor;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.ThreadInterruptListener;
import app.loader.MultiHandler;
import app.support3.FileDownloader;

import retrofit2.Response;

public final class TripDetailOpenRunnable implements Runnable {
    public final TripOpenFailureCallback owner;
    public final Response<TripsRestAPI.GetTripsResponse> response;

    public TripDetailOpenRunnable(TripOpenFailureCallback owner, Response<TripsRestAPI.GetTripsResponse> tripsResponse) {
        this.owner = owner; this.response = tripsResponse;
    }

    @Override
    public final void run() {
        if (!response.isSuccessful() || response.body() == null) {
            // owner.owner.owner goes through TripOpenFailureCallback, FavoriteStatusRunnable and
            // FavoriteTripStatusCallback to reach the fragment.
            owner.owner.owner.fragment.updateEmptyView(); owner.owner.owner.fragment.requesting = false;
            ProgressDialogHelper.dismissCancelableDialog();
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = owner.owner.owner.fragment.getString(R.string.riding_log_failed_open_msg);
            builder.setPositiveButton(R.string.common_dialog_positive_button, null);
            builder.show2(owner.owner.owner.fragment.getChildFragmentManager());
            return;
        }
        final String logUrl = response.body().trip_log_detail_url;
        // The one-slot array lets the dialog's ThreadInterruptListener, which is built before the
        // download starts, read the downloader stored in slot 0 afterwards.
        final TripLogDownloader[] downloaders = {null};
        ProgressDialogHelper.createCancelableDialog(owner.owner.owner.fragment
                .getContext(), 1, new ThreadInterruptListener(downloaders, 4)).show();
        // MultiHandler, built with this runnable and 1, receives the download's outcome.
        downloaders[0] = FileDownloader.download(logUrl, owner.owner.owner.fragment.getContext().getFilesDir(), new MultiHandler(this, 1));
    }
}
