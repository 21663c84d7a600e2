package androidx.emoji2.text;

import android.text.Html;

import app.logcut.LogCutState;
import app.splash.SplashStateManager;
import app.support3.TimeFormatter;

/**
 * Small merged Runnables of the app; kind selects the behaviour and target holds the object it
 * works on. Only the kinds that callers pass are here.
 */
public final class i_2 implements Runnable {

    public final Object target;

    public final int kind;

    /** Kinds 3 and 5: the loaded log's last index, shown as the cut's end time. */
    public int value;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kinds 3 and 5 (BackgroundTask 16 and 18): target is the screen's LogCutState. */
    public i_2(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                // The engine log's cut view: the end label shows the whole log once it has loaded,
                // formatted as RenbeRiaAnimationFragment shows it when the view opens.
                LogCutState state = (LogCutState) this.target;
                state.endMilliseconds = this.value;
                state.secondTextView.setText(TimeFormatter.formatTime(state.endMilliseconds));
                return;
            }
            case 5: {
                // The EV log's cut view, in FennoniaRenbeRiaCutFragment's form (black colons).
                LogCutState state = (LogCutState) this.target;
                state.endMilliseconds = this.value;
                state.secondTextView.setText(Html.fromHtml(TimeFormatter.format(state.endMilliseconds).replace(":", "<font color=\"black\">:</font>")));
                return;
            }
            default: {
                // Kind 6: drain task of the BLE send queue (SplashStateManager.enqueueTask). Frees
                // the drain slot so a later enqueue may post another, and starts the next queued
                // task when none is running.
                SplashStateManager queue = (SplashStateManager) this.target;
                queue.owner = null;
                if (!queue.active) {
                    queue.postNextRunnable();
                }
                return;
            }
        }
    }
}
