/*
 * Receives the reply for one page of the favorite-trips request made for the list fragment. A
 * response runs the base class handling, then moves parsing, paging and Realm storage to a
 * FavoriteTripsResponseTask on a new thread. That task may build the next FavoriteTripsCallback
 * with the same records list. A failure is handled here on the spot.
 */
package app.wellenor;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.dialog.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteTripsCallback extends ErrorHandlingCallback {
    /**
     * Records gathered from earlier pages; null on the first page, where the response task starts
     * a new list.
     */
    public final ArrayList<TripsRestAPI.MyTripRecord> records;
    public final FennoniaRenbeRiaListFragment fragment;

    public FavoriteTripsCallback(FennoniaRenbeRiaListFragment fragment, Context context, ArrayList<TripsRestAPI.MyTripRecord> list) {
        super(context);
        this.fragment = fragment;
        this.records = list;
    }

    @Override // jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback, retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        // A call cancelled by RenbeRiaCancelListener mode 0 shows no toast, but the refresh stop
        // and dialog dismissal below still run.
        if (!call.isCanceled()) {
            Toast.makeText(fragment.context, R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
        }
        fragment.sendRefreshStop();
        ProgressDialogHelper.dismissCancelableDialog();
    }

    @Override // jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback, retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // Runs off the main thread because the task writes to Realm and may start the next page
        // request; its UI steps are posted back to the main looper.
        new Thread(new FavoriteTripsResponseTask(this, response)).start();
    }
}
