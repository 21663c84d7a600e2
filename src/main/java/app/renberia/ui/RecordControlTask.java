/*
 * Runnable for LogRecordControlFragment's recording screen, with its behaviour chosen by mode.
 * Mode 0 hides the progress view and mode 1 dismisses the dialog held in appCompatDelegate. Mode 2
 * refreshes the recording display every second until wasLogging is set. Any other value polls
 * every 200 ms to bring the fragment's bleConnected flag in line with the application's
 * stateIconVisible and to toggle the distance view. Mode 2 and the default mode reschedule this
 * same instance on fragment.handler.
 */
package app.renberia.ui;

import android.os.Handler;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;

public final class RecordControlTask implements Runnable {

    public final int mode;
    public final LogRecordControlFragment fragment;

    public RecordControlTask(LogRecordControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                fragment.progressView.setVisibility(View.GONE);
                break;
            case 1:
                if (fragment.appCompatDelegate != null && fragment.appCompatDelegate.isShowing()) {
                    fragment.appCompatDelegate.dismiss();
                }
                break;
            case 2:
                // Once wasLogging is true the loop ends. removeCallbacks also drops any pending
                // post of this same instance, so no further tick runs.
                if (fragment.wasLogging) {
                    fragment.handler.removeCallbacks(this);
                } else {
                    fragment.updateRecordingDisplay();
                    fragment.handler.postDelayed(this, 1000L);
                }
                break;
            default:
                MyApplication application = (MyApplication) fragment.context.getApplicationContext();
                // Work happens only when the two flags differ. A match just reschedules the poll.
                if (fragment.bleConnected != application.stateIconVisible) {
                    // When the icon turns hidden, bleConnected follows at once, and a distance
                    // view left INVISIBLE (value 4) is shown again.
                    if (!application.stateIconVisible) {
                        fragment.bleConnected = application.stateIconVisible;
                        if (fragment.distanceView.getVisibility() == 4) {
                            fragment.distanceView.setVisibility(View.VISIBLE);
                        }
                    } else if (application.isEngineBle5()) {
                        DeviceStatus value = application.ble5ValueHolder.deviceStatus;
                        if (value != null && !value.valid) {
                            if (!value.isPresent()) {
                                fragment.distanceView.setVisibility(View.INVISIBLE);
                            }
                            fragment.bleConnected = application.stateIconVisible;
                        }
                    } else {
                        fragment.bleConnected = application.stateIconVisible;
                    }
                }

                // The poll reschedules itself every 200 ms whenever fragment.handler is non-null,
                // and this mode has no other exit.
                Handler handler = fragment.handler;
                if (handler != null) {
                    handler.postDelayed(this, 200L);
                }
                break;
        }
    }
}
