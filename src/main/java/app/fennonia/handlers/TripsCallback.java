/*
 * Receives the home fragment's trip list response: success hands processing to a new thread
 * running TripsProcessingRunnable, failure finishes the load at once. The trips list carries
 * records across paged requests.
 */
package app.fennonia.handlers;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.dialog.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * home 画面取得行程列表的回调，响应在后台线程中处理。
 */
public final class TripsCallback extends ErrorHandlingCallback {
    public final FennoniaHomeFragment fragment;
    /**
     * Records gathered by earlier pages; may be null, in which case the processing step starts a
     * new list.
     */
    public final ArrayList<TripsRestAPI.MyTripRecord> trips;

    public TripsCallback(FennoniaHomeFragment fragment, Context context, ArrayList<TripsRestAPI.MyTripRecord> arrayList) {
        super(context);
        this.fragment = fragment;
        this.trips = arrayList;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // A canceled call gets no toast, but the refresh and dialog dismissal below still run.
        if (!call.isCanceled()) {
            Toast.makeText(fragment.context,
                    R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
        }
        fragment.updateTripList();
        ProgressDialogHelper.dismissCancelableDialog();
        fragment.onTripLoadFinished();
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        new Thread(new TripsProcessingRunnable(this, response)).start();
    }
}
