package app.profile;

import android.os.Handler;

import app.renberia.timer.TaskRunnable;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;

/**
 * Scan steps of the profile pairing screen. 0 starts a scan and 200 ms later sets the toolbar's
 * refresh state (TaskRunnable 3); 1 starts a scan (toolbar refresh button); 2 ends the scan, 10 s
 * after it started.
 */
public final class ScanUpdateListener implements Runnable {
    public final AddNewVehicleFragment fragment;
    public final int kind;

    public ScanUpdateListener(AddNewVehicleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        AddNewVehicleFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.startBleScan();
                new Handler().postDelayed(new TaskRunnable(this, 3), 200L);
                return;
            case 1:
                fragment.startBleScan();
                return;
            default:
                fragment.isScanning = false;
                // The scanner is stopped only while an adapter exists and is on; the refresh
                // state is reset in every case.
                if (fragment.bluetoothAdapter != null && fragment.bluetoothAdapter.isEnabled() && fragment.bleScanner != null) {
                    fragment.bleScanner.stopScan(fragment.scanCallback);
                }
                fragment.sendRefreshState(false);
                return;
        }
    }
}
