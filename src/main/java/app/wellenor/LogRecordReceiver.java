/*
 * Handles broadcasts for the log recording control screen and applies them to the shared
 * FennoniaLogRecordControlFragment. The mode given at construction picks the branch that onReceive
 * takes for the receiver's whole life. Mode 0 reacts to the actions that end logging (low battery
 * stop, time limit, Bluetooth off): it sets wasLogging and schedules a task on the fragment's
 * main-thread handler two seconds later, and it posts a task when the battery level changes. Mode
 * 1 reads a "type" extra and, by recording state, restarts the timer, refreshes the controls or
 * reports a start failure. Any other mode only refreshes the Bluetooth icon.
 */
package app.wellenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;

import app.dialog.AlertDialogBuilder;
import app.renberia.timer.TaskRunnable;
import app.state.AppMode;
import app.support3.RenbeRiaController;

public final class LogRecordReceiver
        extends BroadcastReceiver {
    public final FennoniaLogRecordControlFragment fragment;

    /**
     * One class serves several registrations, and mode selects which kind of broadcast this
     * instance understands.
     */
    public LogRecordReceiver(FennoniaLogRecordControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    public final int mode;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action;
        switch (mode) {
            case 0:
                FennoniaLogRecordControlFragment fragment = this.fragment;
                action = intent.getAction();

                // The handler is created on first need and stored on the fragment. Later posts
                // reuse it, and RecordTickRunnable also posts itself to it and removes itself from
                // it.
                if (fragment.handler == null) {
                    fragment.handler = new Handler(Looper.getMainLooper());
                }
                // The three ending actions are checked first. An action that is neither one of
                // them nor LOW_BATTERY_CHANGED is ignored.
                if (!action.equals("LOW_BATTERY_LOG_STOP")
                        && !action.equals("REACH_LOG_TIME_LIMIT")
                        && !action.equals("BLUETOOTH_ADAPTER_OFF")) {
                    if (action.equals("LOW_BATTERY_CHANGED")) {
                        fragment.handler.post(new androidx.emoji2.text.m_2(fragment, 7));
                    }
                } else {
                    // With wasLogging set, a running RecordTickRunnable tick stops rescheduling
                    // itself on its next run.
                    fragment.wasLogging = true;
                    // The delay is 2000 ms, counted from the moment the broadcast arrives.
                    fragment.handler.postDelayed(new TaskRunnable(this, 24), 2000L);
                }
                return;
            case 1:
                fragment = this.fragment;
                action = intent.getStringExtra("type");
                // getClass() acts as a null check: a missing "type" extra throws
                // NullPointerException here, before the switch.
                action.getClass();
                switch (action) {
                    case "resume":
                        // Resume restarts the timer without touching wasLogging.
                        fragment.startTimer();
                        fragment.updateControls();
                        break;
                    case "stop":
                        // Stop and pause both set wasLogging, which ends the one-second display
                        // tick.
                        fragment.wasLogging = true;
                        fragment.updateControls();
                        break;
                    case "pause":
                        fragment.wasLogging = true;
                        fragment.updateControls();
                        break;
                    case "start":
                        // Any dialog still held in appCompatDelegate is dismissed before the
                        // controls change.
                        if (fragment.appCompatDelegate != null && fragment.appCompatDelegate.isShowing()) {
                            fragment.appCompatDelegate.dismiss();
                        }
                        fragment.startTimer();
                        fragment.updateControls();
                        FennoniaLogRecordControlFragment.stopLogging(fragment);
                        break;
                    case "fail_start":
                        if (fragment.appCompatDelegate != null && fragment.appCompatDelegate.isShowing()) {
                            fragment.appCompatDelegate.dismiss();
                        }

                        // getContext() is null once the fragment is detached, and then the failure
                        // dialog is skipped. The trip state is still reset to IDLE and the
                        // controls are still refreshed.
                        if (fragment.getContext() != null) {
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.bodyText = fragment.context.getString(R.string.renberia_start_failure);
                            builder.setPositiveButton(null, null);
                            builder.show2(fragment.getChildFragmentManager());
                        }

                        RenbeRiaController.updateTripState(AppMode.IDLE, fragment.context);
                        fragment.updateControls();
                        FennoniaLogRecordControlFragment.stopLogging(fragment);
                        break;
                    default:
                        // An unknown type leaves the fragment untouched.
                        return;
                }

                return;
            default:

                fragment = this.fragment;
                // The default mode ignores the intent entirely.
                fragment.refreshBluetoothIcon();
                return;
        }
    }
}
