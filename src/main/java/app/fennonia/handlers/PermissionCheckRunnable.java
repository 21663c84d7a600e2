/*
 * Checks one permission group for the home fragment, location for type 0 and Bluetooth for any
 * other type, and runs onGranted only when every permission in the group is held. If any is
 * missing it shows an alert with the matching text instead and onGranted is not run. The
 * constructor takes a HomeDialogRunnable, so the success action is one of that class's prompts.
 */
package app.fennonia.handlers;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

import app.bridge.PermissionRequests;
import app.dialog.AlertDialogBuilder;
import app.security.ssl.PermissionRequester;

public final class PermissionCheckRunnable implements Runnable {
    public final int type;
    public final FennoniaHomeFragment fragment;
    /**
     * Run directly on the calling thread, before run returns.
     */
    public final Runnable onGranted;

    public PermissionCheckRunnable(FennoniaHomeFragment fragment, HomeDialogRunnable onGranted, int type) {
        this.type = type;
        this.fragment = fragment;
        this.onGranted = onGranted;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                FennoniaHomeFragment frag = fragment;
                // Passes only when every permission in the list built for this context is held;
                // one missing permission selects the alert.
                if (PermissionRequester.hasAllPermissions(frag.context,
                        PermissionRequests.locationRequests(frag.context))) {
                    onGranted.run();
                } else {
                    AlertDialogBuilder confirmDialog = new AlertDialogBuilder();
                    confirmDialog.bodyText =
                            frag.getString(R.string.fennonia_location_alert_dialog_service);
                    confirmDialog.setPositiveButton(null, new androidx.appcompat.app.c_2(this, 10));
                    confirmDialog.show2(frag.getChildFragmentManager());
                }
                break;
            }
            default: {
                FennoniaHomeFragment frag = fragment;
                if (PermissionRequester.hasAllPermissions(frag.context,
                        PermissionRequests.bluetoothRequests(frag.context))) {
                    onGranted.run();
                } else {
                    AlertDialogBuilder confirmDialog = new AlertDialogBuilder();
                    confirmDialog.bodyText = frag.getString(
                            R.string.motorcycle_pairing_bluetooth_connect_permission_denied);
                    // The alert's positive listener is built from this runnable with case 12,
                    // where the location branch uses 10.
                    confirmDialog.setPositiveButton(null, new androidx.appcompat.app.c_2(this, 12));
                    confirmDialog.show2(frag.getChildFragmentManager());
                }
                break;
            }
        }
    }

}
