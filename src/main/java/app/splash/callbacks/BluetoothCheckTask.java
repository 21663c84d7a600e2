/*
 * Runnable in two steps that runs the splash screen's Bluetooth check. Step 0 stores a step-1 task
 * in the activity's pendingAction. It runs that task at once when there is no adapter, when the
 * adapter is already on, or on Android 12 and later without BLUETOOTH_CONNECT. Otherwise it
 * launches the system enable-Bluetooth request with code 1001 and leaves the task pending. Any
 * other step sets splashController.active to true.
 */
package app.splash.callbacks;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;

public final class BluetoothCheckTask implements Runnable {

    /**
     * 0 performs the check, and any other value only marks it finished.
     */
    public final int step;
    public final FennoniaSplashActivity splashActivity;

    public BluetoothCheckTask(FennoniaSplashActivity activity, int step) {
        this.step = step;
        splashActivity = activity;
    }

    @Override
    public void run() {
        switch (step) {
            case 0: {
                // Set before branching so every path, including the enable request, leaves the
                // finishing step in pendingAction.
                splashActivity.pendingAction = new BluetoothCheckTask(splashActivity, 1);
                final var adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null) {
                    splashActivity.pendingAction.run();
                } else if (adapter.isEnabled()) {
                    splashActivity.pendingAction.run();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && ContextCompat.checkSelfPermission(splashActivity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // Without BLUETOOTH_CONNECT on Android 12 and later, the enable request is
                    // skipped and the check counts as done.
                    splashActivity.pendingAction.run();
                } else {
                    // ask the user to turn Bluetooth on; the result arrives with request code 1001
                    splashActivity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1001);
                }
                return;
            }
            default: {
                // the Bluetooth check has finished
                splashActivity.splashController.active = true;
                return;
            }
        }
    }
}
