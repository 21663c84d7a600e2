package logrecord;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;

/**
 * Runnables of the engine recording map. Kind 0: 1.5 s after a start, pause or resume the
 * progress indicator is told to stop; kind 2: the elapsed-time tick, once a second until the
 * logging is paused (loggingStarted).
 */
public final class RecordMapRunnable implements Runnable {
    public final LogRecordMapControlFragment fragment;
    public final int kind;

    public RecordMapRunnable(LogRecordMapControlFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            LogRecordMapControlFragment.onLogStopped(fragment);
            return;
        }
        if (fragment.loggingStarted) {
            // Removing this runnable ends the loop until startTimer posts it again.
            fragment.mainHandler.removeCallbacks(this);
        } else {
            fragment.updateElapsedTime();
            fragment.mainHandler.postDelayed(this, 1000L);
        }
    }
}
