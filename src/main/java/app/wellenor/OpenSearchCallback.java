/*
 * On success the superclass handling runs first, and then a TripDetailHandler carrying this
 * callback and the response is posted to the main looper. On failure the cancelable progress
 * dialog is dismissed and the fragment's isSearchPending flag is cleared.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for an open search row's public trip request. It keeps the trip ID it was issued with.
 */
public final class OpenSearchCallback extends ErrorHandlingCallback {

    /**
     * Travels with this callback into the posted TripDetailHandler.
     */
    public final String tripId;
    public final FennoniaOpenSearchListFragment fragment;
    public OpenSearchCallback(FennoniaOpenSearchListFragment fragment, Context context, String tripId) {
        super(context);
        this.fragment = fragment;
        this.tripId=tripId;
    }


    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(new TripDetailHandler(this,response));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ProgressDialogHelper.dismissCancelableDialog();
        // A failure only resets the pending flag and shows no message.
        fragment.isSearchPending = false;
    }


}
