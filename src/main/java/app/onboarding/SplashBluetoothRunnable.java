/*
 * Checks Bluetooth on the splash screen before onboarding continues. Mode 0 stores a mode-1
 * instance as the activity's pendingAction, then either runs it at once or asks the system to turn
 * Bluetooth on. Mode 1 only sets policyManager.active to true. When the enable prompt is shown,
 * pendingAction is left stored on the activity instead of being run here.
 */
package app.onboarding;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;

import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;

import androidx.core.content.PermissionChecker;

public final class SplashBluetoothRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashBluetoothRunnable(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity activity = this.activity;

        switch (mode) {
            case 0:
                int flag = SplashActivity.DEFAULT_FLAG;
                // Stored before any branch, so the continuation stays on the activity on the path
                // that shows the enable prompt instead of running it.
                activity.pendingAction = new SplashBluetoothRunnable(activity, 1);
                BluetoothManager bluetoothManager = activity.getSystemService(BluetoothManager.class);
                BluetoothAdapter adapter = bluetoothManager.getAdapter();

                // getAdapter returns null when the device has no Bluetooth, so there is nothing to
                // enable and the flow continues.
                if (adapter == null) {
                    // --- No adapter ---
                    activity.pendingAction.run();
                } else if (adapter.isEnabled()) {
                    // --- Bluetooth already ON ---
                    activity.pendingAction.run();
                } else {
                    // --- Bluetooth OFF: ask to turn it on unless the connect permission is missing ---
                    boolean canRequestEnable = true;
                    // From API 31 the enable request needs BLUETOOTH_CONNECT; below that the check
                    // is skipped and the prompt is always allowed.
                    if (Build.VERSION.SDK_INT >= 31) {
                        int permission = PermissionChecker.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT");
                        // 0 is PermissionChecker.PERMISSION_GRANTED and the denial results are
                        // negative, so any other value skips the prompt and continues without
                        // Bluetooth.
                        if (permission != 0) {
                            canRequestEnable = false;
                        } else {
                            canRequestEnable = true;
                        }
                    }

                    if (!canRequestEnable) {
                        activity.pendingAction.run();
                    } else {
                        Intent enableBtIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                        // The request code given here is the one the activity's onActivityResult
                        // receives for this prompt.
                        activity.startActivityForResult(enableBtIntent, 1001);
                    }
                }
                break;
            default:
                activity.policyManager.active = true;
                break;
        }
    }
}
