/*
 * Retrofit callback for one page of the favorite-trips request, carrying the records gathered from
 * earlier pages. A response hands the page to a new FavoriteTripsTask thread, which may request
 * the next page with a fresh instance of this class over the same list. A failure ends the whole
 * paging run.
 */
package app.renberia.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.dialog.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteTripsPageCallback extends ErrorHandlingCallback {
    /**
     * Records from earlier pages. This may be null, in which case FavoriteTripsTask starts a new
     * list.
     */
    public final ArrayList<TripsRestAPI.MyTripRecord> records;
    public final RenbeRiaListFragment fragment;

    public FavoriteTripsPageCallback(RenbeRiaListFragment fragment, Context context, ArrayList<TripsRestAPI.MyTripRecord> list) {
        super(context);
        this.fragment = fragment;
        this.records = list;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // A canceled call shows no toast, but the refresh indicator and progress dialog are still
        // cleared below.
        if (!call.isCanceled()) {
            Toast.makeText(this.fragment.context, R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
        }
        this.fragment.sendRefreshStopBroadcast();
        ProgressDialogHelper.dismissDarkDialog();
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // Each page gets its own thread, so the Realm and paging work runs off the thread that
        // delivered the response.
        new Thread(new FavoriteTripsTask(this, response)).start();
    }
}
