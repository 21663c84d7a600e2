/*
 * Shows one of three alert dialogs on the home fragment's child fragment manager, picked by type:
 * a Bluetooth permission denial notice, a location service notice, or a prompt to connect the
 * selected vehicle. PermissionCheckRunnable accepts an instance as the action it runs once every
 * permission in its group is held. The connect prompt is guarded by fragment state and may show
 * nothing.
 */
package app.fennonia.handlers;

import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

import app.bridge.StringUtils;
import app.dialog.AlertDialogBuilder;

/**
 * home 用通用 {@link Runnable}：
 *   0 = 蓝牙权限被拒提示
 *   1 = 位置权限被拒提示
 *   其他 = 车辆连接提示（作为权限通过后的回调）
 */
public final class HomeDialogRunnable implements Runnable {
    public final int type;
    public final FennoniaHomeFragment fragment;

    public HomeDialogRunnable(FennoniaHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                AlertDialogBuilder confirmDialog = new AlertDialogBuilder();
                Fragment frag = fragment;
                confirmDialog.bodyText =
                        frag.getString(R.string.motorcycle_pairing_bluetooth_connect_permission_denied);
                confirmDialog.setPositiveButton(null, new androidx.appcompat.app.c_2(this, 9));
                confirmDialog.show2(frag.getChildFragmentManager());
                break;
            }
            case 1: {
                AlertDialogBuilder confirmDialog = new AlertDialogBuilder();
                Fragment frag = fragment;
                confirmDialog.bodyText = frag.getString(R.string.fennonia_location_alert_dialog_service);
                confirmDialog.setPositiveButton(null, new androidx.appcompat.app.c_2(this, 11));
                confirmDialog.show2(frag.getChildFragmentManager());
                break;
            }
            default: {
                // The prompt appears only when a vehicle name is set, no vehicle is connected and
                // the home's state receiver is enabled (no pairing running). Otherwise this type does nothing.
                if (!StringUtils.isEmpty(fragment.selectedVehicleName)
                        && !fragment.hasActiveVehicle
                        && fragment.statusReceiver.enabled) {
                    // Both pending flags are cleared only on the path that shows the prompt; when
                    // the guard fails they keep their values.
                    fragment.autoConnectPending = false;
                    fragment.reconnectPending = false;
                    AlertDialogBuilder confirmDialog = new AlertDialogBuilder();
                    // The selected vehicle name fills the message's format argument and is known
                    // to be non-empty here.
                    confirmDialog.bodyText =
                            fragment.getString(R.string.home_dialog_msg_vehicle_connect, fragment.selectedVehicleName);
                    // Confirming hands control to FennoniaHomeClickListener with case 10, while
                    // the negative button is given a null listener.
                    confirmDialog.setPositiveButton(null, new FennoniaHomeClickListener(fragment, 10));
                    confirmDialog.setNegativeButton(null, null);
                    confirmDialog.show2(fragment.getChildFragmentManager());
                }
                break;
            }
        }
    }

}
