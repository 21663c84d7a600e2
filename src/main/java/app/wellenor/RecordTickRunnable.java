/*
 * Runnable for the log recording fragment's handler. Mode 0 stops logging, mode 1 dismisses the
 * dialog in appCompatDelegate if it is showing, and any other mode is a one-second display tick.
 * The tick redraws the record display and reposts itself every 1000 ms until wasLogging is set,
 * for example by LogRecordReceiver.
 */
package app.wellenor;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;

public final class RecordTickRunnable
        implements Runnable {
    public final FennoniaLogRecordControlFragment fragment;
    public final int mode;

    public RecordTickRunnable(FennoniaLogRecordControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                FennoniaLogRecordControlFragment.stopLogging(fragment);
                return;
            case 1:
                FennoniaLogRecordControlFragment fragment = this.fragment;
                if (fragment.appCompatDelegate != null && fragment.appCompatDelegate.isShowing()) {
                    fragment.appCompatDelegate.dismiss();
                }
                return;
            default:
                fragment = this.fragment;
        }
        // Repeats every second until logging has stopped
        if (fragment.wasLogging) {
            // Also removes any other queued run of this same runnable, so the ticking stops fully.
            fragment.handler.removeCallbacks(this);
        } else {
            fragment.updateRecordDisplay();
            fragment.handler.postDelayed(this, 1000L);
        }
    }
}
