/*
 * Broadcast receiver that updates a LogRecordControlFragment's recording controls, with one of two
 * behaviours picked by the constructor mode. Mode 0 reacts to actions. Forced logging stops from
 * low battery, a time limit or the Bluetooth adapter turning off mark the fragment as having
 * logged and schedule a LogRecordControlUpdater two seconds later, while a battery change posts
 * one at once. Any other mode reads the "type" extra and applies start, failed start, stop, pause
 * or resume to the fragment's dialog, timer, buttons and progress view.
 */
package app.renberia.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.support3.RenbeRiaController;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordControlFragment;
import app.state.AppMode;

public final class LogRecordControlReceiver extends BroadcastReceiver {

    public final int mode;
    public final LogRecordControlFragment fragment;

    public LogRecordControlReceiver(LogRecordControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogRecordControlFragment fragment = this.fragment;
        switch (mode) {
            case 0: // logging stop and battery events
                String action = intent.getAction();
                // The handler is created lazily on the main looper so the updaters run on the UI
                // thread. The same fragment.handler field also drives RecordControlTask's
                // repeating loops.
                if (fragment.handler == null) {
                    fragment.handler = new Handler(Looper.getMainLooper());
                }

                if (action.equals("LOW_BATTERY_LOG_STOP")
                        || action.equals("REACH_LOG_TIME_LIMIT")
                        || action.equals("BLUETOOTH_ADAPTER_OFF")) {
                    // wasLogging is set before the delayed post. RecordControlTask mode 2 checks
                    // it and stops its one-second display refresh.
                    fragment.wasLogging = true;
                    fragment.handler.postDelayed(new LogRecordControlUpdater(this, 0), 2000L);
                } else if (action.equals("LOW_BATTERY_CHANGED")) {
                    // Mode 1 of the updater runs as soon as the main looper gets to it, with no
                    // 2000 ms delay.
                    fragment.handler.post(new LogRecordControlUpdater(this, 1));
                }
                break;
            default: // record control
                String type = intent.getStringExtra("type");
                // A "type" value not listed below matches no case and leaves the fragment
                // unchanged.
                switch (type) {
                    case "start":
                        // start and fail_start both first close any dialog held in
                        // appCompatDelegate, which is the resume/save dialog that
                        // RecordControlClickListener stores there.
                        Dialog appCompatDelegate = fragment.appCompatDelegate;
                        if (appCompatDelegate != null && appCompatDelegate.isShowing()) {
                            fragment.appCompatDelegate.dismiss();
                        }
                        fragment.startTimer();
                        fragment.updateControlButtons();
                        fragment.progressView.setVisibility(View.GONE);
                        break;
                    case "fail_start":
                        Dialog appCompatDelegate1 = fragment.appCompatDelegate;
                        if (appCompatDelegate1 != null && appCompatDelegate1.isShowing()) {
                            fragment.appCompatDelegate.dismiss();
                        }

                        // getContext() is null once the fragment is detached, so the toast is only
                        // shown while it is attached. The trip-state reset below still runs in
                        // either case.
                        Context localContext = fragment.getContext();
                        if (localContext != null) {
                            fragment.showToast(fragment.getString(R.string.renberia_start_failure));
                        }

                        // A failed start puts the trip state back to IDLE before the buttons are
                        // refreshed, so updateControlButtons sees the idle state.
                        RenbeRiaController.updateTripState(AppMode.IDLE, fragment.context);
                        fragment.updateControlButtons();
                        fragment.progressView.setVisibility(View.GONE);
                        break;
                    case "stop":
                        // stop and pause only set wasLogging, which ends the one-second display
                        // loop, and refresh the buttons. resume instead restarts the timer.
                        fragment.wasLogging = true;
                        fragment.updateControlButtons();
                        break;
                    case "pause":
                        fragment.wasLogging = true;
                        fragment.updateControlButtons();
                        break;
                    case "resume":
                        fragment.startTimer();
                        fragment.updateControlButtons();
                        break;
                }
                break;
        }

    }
}
