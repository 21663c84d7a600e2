/*
 * Runs on the main thread after a trip status request answers. It always dismisses the cancelable
 * progress dialog. On a successful body it shows a new cancelable dialog and downloads the file at
 * trip_log_detail_url into the app's files directory. The dialog's CancelClickListener in mode 1
 * interrupts the downloader through the shared one-element array and clears isSearchPending on the
 * callback's fragment.
 */
package app.wellenor;

import app.dialog.ProgressDialogHelper;
import app.renberia.ui2.MapProjection;
import app.support3.FileDownloader;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import retrofit2.Response;

public final class TripDetailHandler
        implements Runnable {
    public final OpenSearchCallback callback;
    public final Response response;

    public TripDetailHandler(OpenSearchCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {

        Response response = this.response;
        ProgressDialogHelper.dismissCancelableDialog();
        // On failure or a null body, only the first dialog is dismissed and nothing else happens.
        if (response.isSuccessful() && response.body() != null) {
            TripLogDownloader[] downloader = new TripLogDownloader[1];
            String url = ((TripsRestAPI.GetTripsResponse) response.body()).trip_log_detail_url;

            ProgressDialogHelper.createCancelableDialog(
                    callback.fragment.getContext(),
                    1,
                    new CancelClickListener(this, downloader, 1))
                    .show();

            // The slot is filled after the dialog is shown. On the main thread, a cancel tap is
            // handled only after run returns, when the slot already holds the downloader.
            downloader[0] = FileDownloader.download(url, callback.fragment
                    .getContext()
                    .getFilesDir(), new MapProjection(this, 3));
        }
    }
}
