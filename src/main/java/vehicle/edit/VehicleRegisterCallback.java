/*
 * Handles the response to the vehicle update sent by the save click. On success it stores the
 * nickname in shared preferences, then walks the returned records, copying each vehicle id into
 * iconVehicleId. At the first non-empty id it closes the progress dialog and shows the success
 * dialog. A failed status closes the progress dialog and shows the failure dialog.
 */
package vehicle.edit;

import android.content.Context;
import android.content.SharedPreferences;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.listeners.ActionClickListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleRegisterCallback extends ErrorHandlingCallback {
    public final String nickname;
    public final FennoniaVehicleInfoEditFragment fragment;

    public VehicleRegisterCallback(FennoniaVehicleInfoEditFragment fennoniaVehicleInfoEditFragment, Context context, String nickname) {
        super(context);
        this.fragment = fennoniaVehicleInfoEditFragment;
        this.nickname = nickname;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The base class sees every response before the success check runs.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // The nickname is saved before the records are checked, so it is kept even when no
            // record carries an id.
            SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("MyVehicleNickName", Context.MODE_PRIVATE).edit();
            edit.putString("MotorcycleNickName", this.nickname);
            edit.apply();
            // The loop stops at the first non-empty id; iconVehicleId keeps the last id examined.
            for (VehiclesRestAPI.VehicleRecord vehicleRecord : ((VehiclesRestAPI.PutVehicleResponse) response.body()).record) {
                this.fragment.iconVehicleId = vehicleRecord.vehicleID;
                if (!this.fragment.iconVehicleId.equals("")) {
                    // The progress dialog is found through the static
                    // ProgressDialogHelper.cancelableDialog; when that is null, the dismiss is
                    // skipped.
                    ProgressDialogHelper progressDialog = ProgressDialogHelper.cancelableDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                    dialogBuilder.bodyText = this.fragment.context.getString(R.string.ev_hev_vehicle_edit_regist_ok);
                    dialogBuilder.setPositiveButton(null, new ActionClickListener(this, 14));
                    dialogBuilder.show2(this.fragment.getChildFragmentManager());
                    return;
                }
            }
            return;
        }
        // On a failed status, the progress dialog is closed the same way before the failure dialog
        // is shown.
        ProgressDialogHelper progressDialog = ProgressDialogHelper.cancelableDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AlertDialogBuilder dialogBuilder2 = new AlertDialogBuilder();
        dialogBuilder2.bodyText = this.fragment.context.getString(R.string.ev_hev_vehicle_edit_regist_fail);
        dialogBuilder2.setPositiveButton(null, null);
        dialogBuilder2.show2(this.fragment.getChildFragmentManager());
    }
}
