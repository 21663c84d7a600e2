/*
 * Runs work for the log-record map fragment, with the mode choosing the action. Mode 0 is a
 * one-second tick on fragment.handler that updates the counted time and reposts itself until
 * logPaused is set. Mode 1 asks the fragment to stop, and any other mode dismisses the delegate
 * dialog if it is showing. Mode 0 needs fragment.handler to be set before it first runs.
 */
package app.wellenor;

import android.app.Dialog;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;

public final class MapControlRunnable implements Runnable {

    public final int mode;
    public final FennoniaLogRecordMapControlFragment fragment;

    public MapControlRunnable(FennoniaLogRecordMapControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }




    
    
    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Ticks every second until logging is paused
                if (fragment.logPaused) {
                    // Removing this runnable drops any queued repeat, so the tick chain ends here.
                    fragment.handler.removeCallbacks(this);
                } else {
                    fragment.updateCountTime();
                    // The same instance is reposted, so one chain keeps ticking, for example about
                    // 60 updates for 60 seconds of logging.
                    fragment.handler.postDelayed(this, 1000);
                }
                return;
            case 1:
                FennoniaLogRecordMapControlFragment.requestStop(fragment);
                return;
            default: {
                Dialog dialog = fragment.delegate;
                if (dialog != null && dialog.isShowing()) {
                    fragment.delegate.dismiss();
                }
                return;
            }
        }
    }
}
