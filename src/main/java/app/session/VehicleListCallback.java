/*
 * Handles the Retrofit response to the vehicle list request that PairingScanTask sends when its
 * scan times out with no devices found. It decides which panel of the Fennonia add-vehicle
 * fragment to show. A failed call, or a successful reply without a record array, shows pat5. A
 * successful reply with a record array shows pat3 and a guide image chosen by locale. Those paths
 * hide the device list and close the pending dialog. A reply that is not successful only goes
 * through the superclass.
 */
package app.session;

import android.content.Context;
import android.view.View;

import app.versioning.VersatileDelegate;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleListCallback extends ErrorHandlingCallback {

    /**
     * The task is kept only to reach task.fragment.
     */
    public final PairingScanTask task;

    public VehicleListCallback(PairingScanTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        FennoniaAddNewVehicleFragment fragment = task.fragment;
        fragment.pat5Layout.setVisibility(View.VISIBLE);
        task.fragment.vehicleRecyclerView.setVisibility(View.GONE);

        VersatileDelegate.dismissPendingDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The superclass handles the response first. For a reply that is not successful, nothing
        // below runs, so the panels and the dialog stay as they were.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // A null body and a null record array both lead to pat5. An empty array still counts
            // as present and leads to pat3.
            VehiclesRestAPI.VehicleRecord[] vehicleRecordArr = response.body() != null ? ((VehiclesRestAPI.GetVehicleResponse) response.body()).record : null;
            if (vehicleRecordArr != null) {
                Locale locale = Locale.getDefault();
                // Locale.JAPAN is ja_JP and Locale.JAPANESE is the language alone. For example,
                // ja_JP gets ic_new_vehicle_registration_3 and en_US gets the fennonia image.
                if (locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
                    FennoniaAddNewVehicleFragment fragment = task.fragment;
                    fragment.guideImage.setImageResource(R.drawable.ic_new_vehicle_registration_3);
                } else {
                    FennoniaAddNewVehicleFragment fragment2 = task.fragment;
                    fragment2.guideImage.setImageResource(R.drawable.fennonia_new_vehicle_registration_3);
                }
                task.fragment.pat3Layout.setVisibility(View.VISIBLE);
            } else {

                FennoniaAddNewVehicleFragment fragment3 = task.fragment;
                fragment3.pat5Layout.setVisibility(View.VISIBLE);
            }
            // Runs on both successful branches, so the device list is hidden whichever panel
            // appears.
            task.fragment.vehicleRecyclerView.setVisibility(View.GONE);
            VersatileDelegate.dismissPendingDialog();
        }
    }

}
