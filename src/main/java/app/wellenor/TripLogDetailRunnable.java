/*
 * Runs on the main looper with the status response and decides the next step. A successful
 * response with no log_status starts a download of trip_log_detail_url into the app's files
 * directory under a cancelable dialog, with TripLogDetailListCallback handling the result. A
 * non-null log_status or an unsuccessful response closes the dialog, shows an alert and reports
 * false. The downloader is kept in a one-element array so the dialog's cancel listener can reach
 * it once download returns.
 */
package app.wellenor;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.ThreadInterruptListener;
import app.support3.FileDownloader;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import retrofit2.Response;

public final class TripLogDetailRunnable implements Runnable {
    /**
     * Supplies the context, trip ID and listener that every path uses.
     */
    public final TripLogDownloadCallback downloadCallback;
    public final Response response;

    public TripLogDetailRunnable(TripLogDownloadCallback callback, Response response) {
        this.downloadCallback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // The dialog from the status request is closed before any new dialog or alert. The failure
        // paths also dismiss again at the end.
        ProgressDialogHelper.dismissCancelableDialog();
        Response response = this.response;
        if (response.isSuccessful()) {
            // Only a null log_status leads to the download; any other value is treated as not
            // ready and is written to the log.
            if (((TripsRestAPI.GetMyTripsStatusResponse) response.body()).log_status == null) {
                String url = ((TripsRestAPI.GetMyTripsStatusResponse) this.response.body()).trip_log_detail_url;
                // The holder is passed to the cancel listener before the downloader exists and is
                // filled right after download returns.
                final TripLogDownloader[] downloaderHolder = new TripLogDownloader[]{null};
                ProgressDialogHelper.createCancelableDialog(this.downloadCallback.context, 1, new ThreadInterruptListener(downloaderHolder, 5)).show();
                TripLogDownloader downloadCall = FileDownloader.download(url, this.downloadCallback.context.getFilesDir(), new TripLogDetailListCallback(this));
                downloaderHolder[0] = downloadCall;
                // Returns early so the final dismiss below does not close the download dialog that
                // was just shown.
                return;
            } else {
                ProgressDialogHelper.dismissCancelableDialog();
                androidx.appcompat.app.AlertDialog.Builder alertDialog0 = new androidx.appcompat.app.AlertDialog.Builder(this.downloadCallback.context, R.style.WhiteBasicDialog);
                alertDialog0.setMessage(R.string.riding_log_map_image_processing_msg);
                alertDialog0.setPositiveButton(R.string.common_dialog_close_btn, null);
                alertDialog0.show();
                // Records the status value that blocked the download.
                LogInstrumentation.d("MyTripLogList", "ライディングログデータを生成ステータス：" + ((TripsRestAPI.GetMyTripsStatusResponse) this.response.body()).log_status);
                // Notify failure to the listener, if any
                RenbeRiaResultListener listener = downloadCallback.listener;
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        } else {
            // An unsuccessful HTTP response shows a different message from the not-ready case.
            ProgressDialogHelper.dismissCancelableDialog();
            androidx.appcompat.app.AlertDialog.Builder alertDialog1 = new androidx.appcompat.app.AlertDialog.Builder(this.downloadCallback.context, R.style.WhiteBasicDialog);
            alertDialog1.setMessage(R.string.ev_hev_riding_log_list_msg_error);
            alertDialog1.setPositiveButton(R.string.common_dialog_close_btn, null);
            alertDialog1.show();
            // Notify failure to the listener, if any
            RenbeRiaResultListener listener = downloadCallback.listener;
            if (listener != null) {
                listener.onResult(false);
            }
        }
        // Reached only from the two failure branches, since the download branch has already
        // returned.
        ProgressDialogHelper.dismissCancelableDialog();
    }
}
