/*
 * Handles the vehicle info request for the edit screen. On success it fills the nickname, model,
 * displacement, year and category views and sets vehicleId, bluetoothAddress and clusterPartNo on
 * the fragment, which the save click requires. It then stores the part number in shared
 * preferences and requests the icon. A transport failure, a failed status or a missing record each
 * show the same info-failure dialog.
 */
package vehicle.edit;

import android.content.Context;
import android.content.SharedPreferences;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleInfoLoadCallback extends ErrorHandlingCallback {
    public final FennoniaVehicleInfoEditFragment fragment;

    public VehicleInfoLoadCallback(FennoniaVehicleInfoEditFragment fennoniaVehicleInfoEditFragment, Context context) {
        super(context);
        this.fragment = fennoniaVehicleInfoEditFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
        dialogBuilder.bodyText = this.fragment.context.getString(R.string.ev_hev_vehicle_edit_info_fail);
        dialogBuilder.setPositiveButton(null, null);
        dialogBuilder.show2(this.fragment.getChildFragmentManager());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The base class sees every response before the success check runs.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // A null body and a null record array both take the failure path.
            if ((response.body() != null ? ((VehiclesRestAPI.GetVehicleResponse) response.body()).record : null) == null) {
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                dialogBuilder.bodyText = this.fragment.context.getString(R.string.ev_hev_vehicle_edit_info_fail);
                dialogBuilder.setPositiveButton(null, null);
                dialogBuilder.show2(this.fragment.getChildFragmentManager());
                return;
            }
            // Only the first record is read; the texts are shown first, then the ids kept for the
            // save click are stored.
            this.fragment.nicknameEdit.setText(((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].nickname);
            this.fragment.modelNameMenu.setText(((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].model_display_name);
            this.fragment.displacementMenu.setText(((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].displacement);
            this.fragment.modelYearView.setText(((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].model_year);
            this.fragment.bikeCategoryView.setText(((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].category);
            // The save click sends nothing unless these three values are all non-empty.
            this.fragment.vehicleId = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].vehicleID;
            this.fragment.bluetoothAddress = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].bluetooth_address;
            this.fragment.clusterPartNo = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record[0].cluster_part_no;
            // clusterPartNo is written under meterID in the meter_id preferences, and apply writes
            // it to disk in the background.
            SharedPreferences.Editor edit = this.fragment.context.getSharedPreferences("meter_id", 0).edit();
            edit.putString("meterID", this.fragment.clusterPartNo);
            edit.apply();
            // The icon is requested only after a successful info load, for the vehicle just read.
            new VehiclesRestAPI().getVehiclesIcon(this.fragment.context, this.fragment.vehicleId, new VehicleIconLoadCallback(this.fragment, this.fragment.context, this.fragment.context, this.fragment.vehicleId, this.fragment.vehicleImageView));
            return;
        }
        // A non-2xx status shows the same failure dialog as a missing record.
        AlertDialogBuilder dialogBuilder2 = new AlertDialogBuilder();
        dialogBuilder2.bodyText = this.fragment.context.getString(R.string.ev_hev_vehicle_edit_info_fail);
        dialogBuilder2.setPositiveButton(null, null);
        dialogBuilder2.show2(this.fragment.getChildFragmentManager());
    }
}
