package homeui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.dialog.VehicleOperation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * The engine home's "HomeDialogResult" listener (kind 0): the operation picked in
 * VehicleOperationDialogFragment (HomeClickListener 4) for the selected vehicle. Vehicle edit opens
 * the engine VehicleInfoEditFragment (it reads "VEHICLE_ID" and "BLUETOOTH_ADDRESS"), notification
 * setting the engine NotificationSettingFragment (it reads "vehicleID"). Pairing and delete do
 * nothing here: no engine home button or method starts a pairing or a cloud delete of the selected
 * vehicle (HomeFragment.deleteVehicleRecords only clears its local records and nothing calls it).
 */
public final class DialogResultListener implements FragmentResultListener {
    public final int kind;
    public final HomeFragment fragment;

    public DialogResultListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        HomeFragment home = this.fragment;
        Object operation = result.getSerializable("SelectType");
        Bundle args = new Bundle();
        if (operation == VehicleOperation.VEHICLE_PROFILE_EDIT) {
            args.putString("VEHICLE_ID", home.selectedVehicleId);
            args.putString("BLUETOOTH_ADDRESS", home.selectedMacAddress);
            home.startLoaderWithArgs(R.id.vehicleInfoEditFragment, args);
        } else if (operation == VehicleOperation.NOTIFICATION_SETTING) {
            args.putString("vehicleID", home.selectedVehicleId);
            home.startLoaderWithArgs(R.id.notificationSettingFragment, args);
        }
    }
}
