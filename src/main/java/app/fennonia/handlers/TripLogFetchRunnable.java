/*
 * Runs on the main thread after TripStatusCallback receives the trip status reply, and decides
 * whether to fetch the trip-log detail file. A successful reply with a null log_status starts a
 * download of trip_log_detail_url into the app's files directory, and
 * TripLogDetailDownloadCallback handles its end. A non-null log_status shows the processing
 * message, and an unsuccessful reply shows the open-failure message; both report false to the
 * owner's listener when it is set.
 */
package app.fennonia.handlers;

import android.app.AlertDialog;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.wellenor.RenbeRiaResultListener;

import app.dialog.ProgressDialogHelper;

import app.support3.FileDownloader;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import retrofit2.Response;

public final class TripLogFetchRunnable implements Runnable {
  public final TripStatusCallback owner;
  public final Response response;

  public TripLogFetchRunnable(TripStatusCallback owner, Response response) {
    this.owner = owner;
    this.response = response;
  }

  @Override
  public final void run() {
    // The progress dialog from the status request is closed before any branch runs.
    ProgressDialogHelper.dismissCancelableDialog();

    if (response.isSuccessful()) {
      if (((TripsRestAPI.GetMyTripsStatusResponse) response.body()).log_status == null) {
        String url = ((TripsRestAPI.GetMyTripsStatusResponse) response.body()).trip_log_detail_url;
        // The one-element array is shared with ThreadInterruptListener so the cancelable dialog
        // can exist before the downloader does; the slot is filled right after start returns.
        final TripLogDownloader[] threads = new TripLogDownloader[1];
        ProgressDialogHelper.createCancelableDialog(owner.context,
            1, new ThreadInterruptListener(threads, 0)).show();
        TripLogDownloader tld = FileDownloader.start(url,
            owner.context.getFilesDir(), new TripLogDetailDownloadCallback(this));
        threads[0] = tld;
      } else {
        ProgressDialogHelper.dismissCancelableDialog();
        new AlertDialog.Builder(owner.context, R.style.WhiteBasicDialog)
            .setMessage(R.string.riding_log_map_image_processing_msg)
            .setPositiveButton(R.string.common_dialog_positive_button, null).show();
        RenbeRiaResultListener listener = owner.listener;
        if (listener != null) {
          listener.onResult(false);
        }
      }
    } else {
      ProgressDialogHelper.dismissCancelableDialog();
      new AlertDialog.Builder(owner.context, R.style.WhiteBasicDialog)
          .setMessage(R.string.riding_log_failed_open_msg)
          .setPositiveButton(R.string.common_dialog_positive_button, null).show();
      RenbeRiaResultListener listener = owner.listener;
      if (listener != null) {
        listener.onResult(false);
      }
    }
  }
}
