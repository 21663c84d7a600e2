package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.fennonia.ui.PermissionType;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaAuthSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;

/**
 * The EV/HEV screens' receiver of ACTION_REFRESH_STATE_ICON (the vehicle link came up or went
 * down): the screen that registered it shows the new connection state. Home rebuilds its vehicle
 * list and connection icons, the vehicle-information list reloads its rows, and the add-vehicle
 * screen redraws its list. The permission settings screen registers it for
 * BluetoothAdapter.ACTION_STATE_CHANGED and redraws its Bluetooth row. While enabled is false (home, during a pairing or an unpairing) the
 * broadcast is ignored.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final Fragment fragment;
    public boolean enabled = true;

    public BluetoothStateReceiver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!enabled) {
            return;
        }
        if (fragment instanceof FennoniaHomeFragment) {
            ((FennoniaHomeFragment) fragment).updateVehicleList();
        } else if (fragment instanceof FennoniaVehicleInfoListFragment) {
            FennoniaVehicleInfoListFragment list = (FennoniaVehicleInfoListFragment) fragment;
            list.loadVehicles();
            if (list.vehicleAdapter != null) {
                list.vehicleAdapter.notifyDataSetChanged();
            }
        } else if (fragment instanceof FennoniaAddNewVehicleFragment) {
            FennoniaAddNewVehicleFragment addNew = (FennoniaAddNewVehicleFragment) fragment;
            if (addNew.listAdapter != null) {
                addNew.listAdapter.notifyDataSetChanged();
            }
        } else if (fragment instanceof FennoniaAuthSettingFragment) {
            ((FennoniaAuthSettingFragment) fragment).updatePermissionState(PermissionType.BLUETOOTH);
        }
    }
}
