/*
 * Callback for the public-trip request made when a favorite has no stored details. onFailure
 * clears requesting, dismisses the progress dialog and shows the open-failed alert itself.
 * onResponse first lets ErrorHandlingCallback handle the reply, then posts TripDetailOpenRunnable
 * to the main looper, where the fragment and dialogs can be used.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Response;

public final class TripOpenFailureCallback extends ErrorHandlingCallback {
    public final FavoriteStatusRunnable owner;

    public TripOpenFailureCallback(FavoriteStatusRunnable owner, Context context) { super(context); this.owner = owner; }

    @Override public final void onFailure(Call call, Throwable t) {
        owner.owner.fragment.requesting = false;
        ProgressDialogHelper.dismissCancelableDialog();
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.bodyText = owner.owner.fragment.getString(R.string.riding_log_failed_open_msg);
        builder.setPositiveButton(R.string.common_dialog_positive_button, null);
        builder.show2(owner.owner.fragment.getChildFragmentManager());
    }

    @Override public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // Posting puts the UI work on the main thread, whatever thread delivered the response.
        Handler handle = new Handler(Looper.getMainLooper());
        handle.post(new TripDetailOpenRunnable(this, response));
    }
}
