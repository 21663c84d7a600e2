/*
 * Click handler for a vehicle-list row. VehicleInfoViewHolder creates it in mode 0 for the whole
 * row and in mode 1 for the update icon. Mode 0 navigates to the vehicle info screen, passing the
 * row's vehicle id and connected state in a Bundle. Other modes start the row's spin, then branch
 * on the application's stateIconVisible flag and on whether the row's vehicleId matches the
 * application's. The result is a processing, other-vehicle or disconnecting dialog.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;

import app.bridge.NavigationHelper;
import app.dialog.AlertDialogBuilder;
import app.ble.receive.BleCommand;

import app.analytics.AnalyticsLogger;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final VehicleInfoViewHolder holder;

    public ItemClickListener(VehicleInfoViewHolder vehicleInfoViewHolder, int i) {
        this.mode = i;
        this.holder = vehicleInfoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = this.holder.context;
                // The nav controller is found through an Activity. With any other context,
                // including null, the click does nothing.
                if (context instanceof Activity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vehicleID", this.holder.vehicleId);
                    bundle.putString("connected", this.holder.connectedState);
                    NavigationHelper.findNavController((Activity) context, R.id.fennoniaHomeFragment).navigate(R.id.action_vehicleListFragment_to_vehicleInfoFragment, bundle, null, null);
                    return;
                }
                return;
            default:
                // The spin starts before any check. Both branches that do not continue the update
                // stop it again with setUpdating(false).
                this.holder.setUpdating(true);
                // holder.context must be set before a click, because a null context throws here.
                MyApplication myApplication = (MyApplication) this.holder.context.getApplicationContext();
                if (myApplication.stateIconVisible) {
                    // Only a row whose vehicleId equals the application's vehicleId gets the
                    // processing dialog. Its spin is left running.
                    if (this.holder.vehicleId.equals(myApplication.vehicleId)) {
                        FennoniaVehicleInfoListFragment fragment = this.holder.adapter.fragment;
                        fragment.getClass();
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.bodyText = fragment.context.getString(R.string.common_dialog_processing_message);
                        builder.setNegativeButton(R.string.common_dialog_close_btn, null);
                        // Keeping the dialog in pendingRequest gives the fragment a handle on it
                        // while the update is processed.
                        fragment.pendingRequest = builder.build();
                        fragment.pendingRequest.show(fragment.getChildFragmentManager(), "POOOOOOO");
                        // Logs the start of the vehicle-info update request for this screen.
                        AnalyticsLogger.log(this.holder.context, BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC, "Start");
                        return;
                    }
                    // The row is a different vehicle from the application's vehicleId, so an
                    // explanation is shown and the spin is stopped.
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.bodyText = this.holder.context.getString(R.string.vehicle_info_msg_refresh_other_vehicle);
                    builder.setPositiveButton(null, null);
                    builder.show2(this.holder.adapter.fragment.getChildFragmentManager());
                    this.holder.setUpdating(false);
                    return;
                }
                // Reached when stateIconVisible is false. A disconnecting message is shown and the
                // spin is stopped.
                myApplication.stateIconVisible = false;
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.bodyText = this.holder.context.getString(R.string.vehicle_info_msg_refresh_disconnecting);
                builder.setPositiveButton(null, null);
                builder.show2(this.holder.adapter.fragment.getChildFragmentManager());
                this.holder.setUpdating(false);
                return;
        }
    }
}
