/*
 * Handles the server reply to deleting a cloud-registered vehicle. A successful reply can forget
 * the saved registered-bike address, resets the adapter's selection, refreshes the buttons and the
 * vehicle list, deletes local trip and info records for two models, and shows a completion toast.
 * An unsuccessful reply or a transport failure shows the failure toast instead. Both handlers call
 * ProgressDialogHelper.dismissDarkDialog as their last step, and every UI access goes through
 * dialog.owner cast to ProfileClickListener.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.bridge.MeterIdParser;

import app.prisaria.ui.CloudVehicleAdapter;

import app.prisaria.ui.VehicleItem;

import app.dialog.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Response;

public final class DeleteVehicleCallback extends ErrorHandlingCallback {

    public final androidx.appcompat.app.c_2 dialog;
    public final VehicleItem vehicle;
    /**
     * Used for the meter-id lookup and as the key for deleting records, separately from
     * vehicle.address, which is compared with the saved registration.
     */
    public final String address;

    public DeleteVehicleCallback(androidx.appcompat.app.c_2 dialog, Context context, VehicleItem vehicle, String address) {
        super(context);
        this.dialog = dialog;
        this.vehicle = vehicle;
        this.address = address;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Base handling runs before the success check.
        super.onResponse(call, response);

        if (!response.isSuccessful()) {
            Toast.makeText(
                    ((ProfileClickListener) dialog.owner).fragment.context,
                    R.string.motorcycle_pairing_msg_cloud_del_fail,
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            // Any exception in the success path is printed and swallowed, so execution still
            // reaches the dialog dismissal below; the success toast is skipped in that case.
            try {
                // The fragment is always reached through dialog.owner cast to ProfileClickListener.
                // Any other type there throws ClassCastException.
                SharedPreferences prefs = ((ProfileClickListener) dialog.owner).fragment.context.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE);
                // A missing key reads as the default, so the match holds only when the saved
                // address equals this vehicle's address.
                boolean wasConnected = prefs.getString("RegisteredMotorcycleAddress", "").equals(vehicle.address);

                if (wasConnected) {
                    // The deleted bike was the registered one, so the saved address is removed and
                    // all three adapter positions are cleared, leaving no row marked connected.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove("RegisteredMotorcycleAddress");
                    editor.apply();

                    CloudVehicleAdapter adapter = ((ProfileClickListener) dialog.owner).fragment.vehicleAdapter;
                    adapter.connectedPosition = null;
                    adapter.lastConnectedPosition = null;
                    adapter.selectedPosition = null;
                    adapter.notifyDataSetChanged();
                }

                // Selection is cleared even when the bike was not registered, so the deleted row
                // cannot stay selected.
                CloudVehicleAdapter adapter = ((ProfileClickListener) dialog.owner).fragment.vehicleAdapter;
                adapter.selectedPosition = null;
                adapter.notifyDataSetChanged();
                ((ProfileClickListener) dialog.owner).fragment.updateConnectionButtons(false);
                ((ProfileClickListener) dialog.owner).fragment.fetchVehicles();

                // The model is looked up from the meter id derived from address, and it decides
                // whether local data is removed.
                String deletedVehicleId = MeterIdParser.getMeterIdByVehicleId(address);
                Context context = ((ProfileClickListener) dialog.owner).fragment.context;
                // Only HEV_0369 and EV0321 have their trip and vehicle-info records deleted; any
                // other model leaves local records untouched.
                switch (VehicleModel.getVehicleModel(context, deletedVehicleId)) {
                    case HEV_0369:
                    case EV0321:
                        FennoniaHomeFragment.deleteVehicleTripRecords(address);
                        FennoniaHomeFragment.deleteVehicleInfoRecords(address);
                        break;
                }

                Toast.makeText(
                        ((ProfileClickListener) dialog.owner).fragment.context,
                        R.string.motorcycle_pairing_msg_del_finish,
                        Toast.LENGTH_SHORT
                ).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ProgressDialogHelper.dismissDarkDialog();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure shows the same message as an unsuccessful response.
        Toast.makeText(
                ((ProfileClickListener) dialog.owner).fragment.context,
                R.string.motorcycle_pairing_msg_cloud_del_fail,
                Toast.LENGTH_SHORT
        ).show();
        ProgressDialogHelper.dismissDarkDialog();
    }
}
