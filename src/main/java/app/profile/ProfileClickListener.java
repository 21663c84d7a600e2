/*
 * Routes every click on the profile screen to one behaviour, picked by the action code fixed at
 * construction. Codes cover clearing the selection, navigating to the pairing, edit, maintenance
 * log, statistics and bike screens, a Bluetooth permission flow and a disconnect confirmation. Any
 * code outside 0–7 opens a delete confirmation. Screens that need the network check
 * isNetworkConnected first and show a toast instead. DisconnectDialogListener and
 * DeleteVehicleCallback reach the fragment through this listener's fragment field.
 */
package app.profile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;

import app.bridge.PermissionRequests;

import app.callback.TaskRunner;

import app.dialog2.DialogBuilder;

import app.state.AppMode;

import app.prisaria.ui.CloudVehicleAdapter;

import app.prisaria.ui.VehicleItem;

import app.renberia.timer.TaskRunnable;

import app.security.ssl.PermissionRequester;

public final class ProfileClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 select their own case; any other value, negative ones included, falls to the
     * delete confirmation.
     */
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // clear the vehicle selection
                fragment.vehicleAdapter.selectedPosition = null;
                fragment.vehicleAdapter.notifyDataSetChanged();
                fragment.updateConnectionButtons(false);
                break;
            case 1:
                // open vehicle pairing
                ProfileFragment.navigate(
                        fragment,
                        R.id.action_profileFragment_to_vehiclePairingFragment,
                        null
                );
                break;
            case 2:
                // request Bluetooth permissions, then continue
                if (fragment.context.getSystemService(BluetoothManager.class).getAdapter().getState()
                        != BluetoothAdapter.STATE_ON) {
                    Toast.makeText(
                            fragment.context,
                            R.string.motorcycle_pairing_bluetooth_connect_off_msg,
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    TaskRunnable onGranted = new TaskRunnable(this, 5);
                    // A fresh PermissionRequester replaces any earlier one on the fragment, and
                    // the requests must be enqueued before requestAll starts them.
                    fragment.permissionHelper = new PermissionRequester(fragment, 2);
                    fragment.permissionHelper.enqueueRequests(
                            PermissionRequests.bluetoothRequests(fragment.context)
                    );
                    // The TaskRunner wraps the TaskRunnable built above with this listener and
                    // code 5.
                    fragment.permissionHelper.requestAll(new TaskRunner(fragment, onGranted, 17, false));
                }
                break;
            case 3:
                // disconnect from the bike after confirmation
                if (((MyApplication) fragment.context.getApplicationContext()).connectionState != AppMode.IDLE) {
                    fragment.showToast(R.string.motorcycle_pairing_msg_not_disconnect_bike);
                } else {
                    DialogBuilder builder = new DialogBuilder();
                    builder.body = fragment.context.getString(R.string.motorcycle_pairing_msg_disconnect_confirmation);
                    // 1 sends the positive button down the disconnect path, and 0 sends the
                    // negative button down the deselect path.
                    builder.setPositiveButton(null, new DisconnectDialogListener(this, 1));
                    builder.setNegativeButton(null, new DisconnectDialogListener(this, 0));
                    builder.show(fragment.getChildFragmentManager());
                }
                break;
            case 4:
                // open the maintenance log
                if (!ProfileFragment.isNetworkConnected(fragment, fragment.context)) {
                    fragment.showToast(R.string.common_msg_network_disconnected);
                } else {
                    ProfileFragment.navigate(
                            fragment,
                            R.id.action_profileFragment_to_maintenanceLogFragment,
                            null
                    );
                }
                break;
            case 5:
                // open profile editing
                Bundle bundle = new Bundle();
                bundle.putString("from", "ProfileFragment");
                ProfileFragment.navigate(
                        fragment,
                        R.id.action_profileFragment_to_profileEditFragment,
                        bundle
                );
                break;
            case 6:
                // open the vehicle statistics
                if (!ProfileFragment.isNetworkConnected(fragment, fragment.context)) {
                    fragment.showToast(R.string.common_msg_network_disconnected);
                } else {
                    ProfileFragment.navigate(
                            fragment,
                            R.id.action_profileFragment_to_vehicleStatisticsFragment,
                            null
                    );
                }
                break;
            case 7:
                // open the selected bike
                CloudVehicleAdapter adapter = fragment.vehicleAdapter;
                // A null position means no row is selected; vehicle stays null and the click does
                // nothing, leaving the selection as it was.
                Integer selected = adapter.selectedPosition;
                VehicleItem vehicle;
                if (selected == null) {
                    vehicle = null;
                } else {
                    // The position indexes the adapter's items directly, so a selectedPosition of
                    // 2 opens items.get(2).
                    vehicle = (VehicleItem) adapter.items.get(selected);
                }
                if (vehicle != null) {
                    if (ProfileFragment.isNetworkConnected(fragment, fragment.context)) {
                        // The bundle variable declared in case 5 shares the switch scope, so it is
                        // reassigned here rather than declared again.
                        bundle = new Bundle();
                        bundle.putString("bluetooth_address", vehicle.address);
                        ProfileFragment.navigate(
                                fragment,
                                R.id.action_profileFragment_to_myBikeFragment,
                                bundle
                        );
                    } else {
                        fragment.showToast(R.string.profile_msg_network_error);
                    }
                    // The selection is cleared whether navigation happened or the network toast
                    // was shown.
                    fragment.vehicleAdapter.selectedPosition = null;
                    fragment.vehicleAdapter.notifyDataSetChanged();
                    fragment.updateConnectionButtons(false);
                }
                break;
            default:
                // confirm deleting the bike
                DialogBuilder builder = new DialogBuilder();
                builder.body = fragment.getString(R.string.motorcycle_pairing_msg_del_bike);
                builder.setPositiveButton(null, new androidx.appcompat.app.c_2(this, 22));
                // The negative button has a label but no listener.
                builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                // The child fragment manager ties the dialog to this fragment.
                builder.show(fragment.getChildFragmentManager());
                break;
        }
    }
}
