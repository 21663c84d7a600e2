package listeners;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;

/**
 * Runs when a screen's permission request has finished, by kind. Kind 15: the EV/HEV add-vehicle
 * screen's Bluetooth request before a scan (target the fragment, payload the scan step): with the
 * Bluetooth permissions held the scan step runs, otherwise a toast says which permission is
 * missing (the Bluetooth ones from API 31, location below), as the engine add-vehicle screen does.
 */
public final class ScanCompleteListener implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ScanCompleteListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 15) {
            Context context = ((FennoniaAddNewVehicleFragment) target).context;
            if (PermissionRequester.hasAllPermissions(context, PermissionRequests.bluetoothRequests(context))) {
                ((Runnable) payload).run();
            } else if (Build.VERSION.SDK_INT >= 31) {
                Toast.makeText(context, R.string.motorcycle_pairing_bluetooth_scan_permission_denied, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.motorcycle_pairing_bluetooth_scan_location_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
