/*
 * Receives the reply to a riding log status request. A network failure dismisses the progress
 * dialog, shows a download-failed alert and reports false to the listener. A response is first
 * handled by ErrorHandlingCallback, then passed with this callback to a TripLogDetailRunnable
 * posted on the main looper.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.dialog.ProgressDialogHelper;

public final class TripLogDownloadCallback extends ErrorHandlingCallback {

    /**
     * Holds the second constructor context, used for dialogs; the first context goes only to the
     * base class.
     */
    public final Context context;
    /**
     * The trip ID under which TripLogDetailListCallback stores the downloaded list.
     */
    public final String tripId;
    /**
     * May be null; every notification checks for that before calling it.
     */
    public final RenbeRiaResultListener listener;

    public TripLogDownloadCallback(Context context0, Context progressDialogContext, String logId, RenbeRiaResultListener listener) {
        super(context0);
        this.context = progressDialogContext;
        this.tripId = logId;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {

        ProgressDialogHelper.dismissCancelableDialog();

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.WhiteBasicDialog);
        alertDialog.setMessage(R.string.riding_log_download_failed_msg);
        alertDialog.setPositiveButton(R.string.common_dialog_close_btn, null);
        alertDialog.show();
        // Notify failure to the listener, if any
        RenbeRiaResultListener listener = this.listener;
        if (listener != null) {
            listener.onResult(false);
        }
    }

    @Override
    public final void onResponse(Call call, Response resp) {
        super.onResponse(call, resp);

        TripLogDetailRunnable runnable = new TripLogDetailRunnable(this, resp);

        // The runnable shows dialogs, so it is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
