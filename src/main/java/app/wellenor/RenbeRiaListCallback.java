/*
 * Receives one page of the user's trips for the trip list fragment. A failure is reported and the
 * refresh ends on the calling thread. A response goes to RenbeRiaResponseRunnable on a new thread,
 * together with list, which carries the records gathered from earlier pages.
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

public final class RenbeRiaListCallback extends ErrorHandlingCallback {
    public final FennoniaRenbeRiaListFragment fragment;
    public final ArrayList<TripsRestAPI.MyTripRecord> list;

    public RenbeRiaListCallback(FennoniaRenbeRiaListFragment fragment, Context context, ArrayList<TripsRestAPI.MyTripRecord> list) {
        super(context); this.fragment = fragment; this.list = list;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A canceled call ends the refresh silently; only other failures show the toast.
        if (!call.isCanceled()) Toast.makeText(fragment.context, R.string.ev_hev_riding_log_list_msg_fail_retrieve, Toast.LENGTH_SHORT).show();
        fragment.sendRefreshStop();
        if(fragment.loadingDialog != null) ProgressDialogHelper.dismissCancelableDialog();
    }

    @Override public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // The Realm writes and thumbnail downloads happen in that runnable, so they run off the
        // thread that delivered the response.
        new Thread(new RenbeRiaResponseRunnable(this, response)).start();
    }
}
