/*
 * Relays timer callbacks to the screen that is timing playback, so that a chart, a check button or
 * a time bar follows the play position. Each of onUpdate, onProgress and onFinish switches on
 * mode, casts target to that mode's host and calls into it. onFinish repeats the onUpdate work at
 * position 0. Both fields are final, so one instance serves one host for its whole life. A wrong
 * pairing of target and mode is not caught at construction and fails only when a callback first
 * runs.
 */
package app.login;

import android.widget.LinearLayout;

import app.background.BackgroundTask;
import app.callback.TaskRunner;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.DisplayMode;
import app.renberia.timer.TaskRunnable;
import app.renberia.timer.TimerListener;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.support3.TimeFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.measurement.h4;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaCutFragment;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

/**
 * Timer callbacks for several hosts, where mode fixes the target's type. 0 is LoginStatusManager
 * and 1 is TaskRunner. 2 is a TaskRunnable whose target's second is RenbeRiaAnimationFragment,
 * and other modes use the same shape with FennoniaRenbeRiaCutFragment. A mismatched target throws
 * ClassCastException.
 */
public final class ChartProgressListener implements TimerListener {
    /**
     * Selects the branch in every callback; any value other than 0, 1 or 2 takes the default
     * branch.
     */
    public final int mode;
    /**
     * Held as Object and cast on every call. For modes 2 and up it is a TaskRunnable whose target
     * is a BackgroundTask, and the fragment is in that task's second field.
     */
    public final Object target;

    public ChartProgressListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Moves the host to the given position. In mode 0, scrollToTime gets the position minus a
     * tenth of the visible x range: with position 50 and a visible range of 20, it gets 48.
     */
    @Override
    public void onUpdate(float positionX) {
        switch (this.mode) {
            case 0:
                LoginStatusManager loginStatusManager = (LoginStatusManager) this.target;
                loginStatusManager.scrollChart(positionX);
                loginStatusManager.scrollToTime(positionX - (((LineChart) loginStatusManager.chart).getVisibleXRange() * 0.1f));
                return;
            case 1:
                TaskRunner taskRunner = (TaskRunner) this.target;
                // The h4 owner's c, used as a CountUpTimer, turns the position into an index. That
                // index goes to ChartDataCheckButton.postValue with payload_r as the data source,
                // for the button held in the owner's i.
                ChartDataCheckButton.postValue((ChartDataCheckButton) ((h4) taskRunner.owner_r).i, (ChartDataSource) taskRunner.payload_r, ((CountUpTimer) ((h4) taskRunner.owner_r).c).indexForPosition(positionX));
                return;
            case 2:
                // Mode 2 passes animationSpeed to updateTimeBar and the default branch passes
                // timeRatio; otherwise the two branches do the same thing.
                RenbeRiaAnimationFragment renbeRiaAnimationFragment = (RenbeRiaAnimationFragment) ((BackgroundTask) ((TaskRunnable) this.target).target).second;
                RenbeRiaAnimationFragment.updateTimeBar(renbeRiaAnimationFragment, positionX, renbeRiaAnimationFragment.animationSpeed);
                return;
            default:
                FennoniaRenbeRiaCutFragment fennoniaRenbeRiaCutFragment = (FennoniaRenbeRiaCutFragment) ((BackgroundTask) ((TaskRunnable) this.target).target).second;
                FennoniaRenbeRiaCutFragment.updateTimeBar(fennoniaRenbeRiaCutFragment, positionX, fennoniaRenbeRiaCutFragment.timeRatio);
                return;
        }
    }

    /**
     * Does the same as onUpdate, except that displayMode decides which parts move.
     */
    @Override
    public void onProgress(DisplayMode displayMode, float f2) {
        // Used as a flag that is set to 1 when the chart window must follow the position.
        int scrollWindow = 0;
        switch (this.mode) {
            case 0:
                LoginStatusManager loginStatusManager = (LoginStatusManager) this.target;
                loginStatusManager.scrollChart(f2);
                // In Graph mode only the marker moves. In any other mode the window also scrolls,
                // with the same tenth-of-range offset as onUpdate.
                if (displayMode != DisplayMode.Graph) {
                    scrollWindow = 1;
                }
                if (scrollWindow != 0) {
                    loginStatusManager.scrollToTime(f2 - (((LineChart) loginStatusManager.chart).getVisibleXRange() * 0.1f));
                    return;
                }
                return;
            case 1:
                TaskRunner taskRunner = (TaskRunner) this.target;
                ChartDataCheckButton.postValue((ChartDataCheckButton) ((h4) taskRunner.owner_r).i, (ChartDataSource) taskRunner.payload_r, ((CountUpTimer) ((h4) taskRunner.owner_r).c).indexForPosition(f2));
                return;
            case 2:
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                // Fraction of the run played, capped at 1: with f2 = 30 and animationSpeed = 60 it
                // is 0.5, and any f2 past 60 gives 1. No lower bound is applied.
                float min = Math.min(f2 / ((RenbeRiaAnimationFragment) ((BackgroundTask) taskRunnable.target).second).animationSpeed, 1.0f);
                // The seek bar keeps its position when displayMode is Animation; the spacers and
                // label below update in every mode.
                boolean moveSeekBar = displayMode != DisplayMode.Animation;
                BackgroundTask backgroundTask = (BackgroundTask) taskRunnable.target;
                // The fraction is scaled to 1000 steps, so 0.5 sets progress 500.
                if (moveSeekBar) {
                    ((RenbeRiaAnimationFragment) backgroundTask.second).timeBar.setProgress((int) (min * 1000.0f));
                }
                // The spacer weights min and 1 - min split the row in proportion, so at 0.5 both
                // halves are equal; -2 is WRAP_CONTENT. The label text is f2 truncated to an int
                // and formatted by TimeFormatter.
                RenbeRiaAnimationFragment renbeRiaAnimationFragment = (RenbeRiaAnimationFragment) backgroundTask.second;
                renbeRiaAnimationFragment.timeLeftSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, min));
                ((RenbeRiaAnimationFragment) backgroundTask.second).timeRightSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f - min));
                ((RenbeRiaAnimationFragment) backgroundTask.second).timeBarValue.setText(TimeFormatter.formatTime((int) f2));
                RenbeRiaAnimationFragment renbeRiaAnimationFragment2 = (RenbeRiaAnimationFragment) backgroundTask.second;
                // updateTimeBar still receives the untruncated position.
                RenbeRiaAnimationFragment.updateTimeBar(renbeRiaAnimationFragment2, f2, renbeRiaAnimationFragment2.animationSpeed);
                return;
            default:
                TaskRunnable taskRunnable2 = (TaskRunnable) this.target;
                // Same steps as mode 2, scaled by timeRatio instead of animationSpeed.
                float min2 = Math.min(f2 / ((FennoniaRenbeRiaCutFragment) ((BackgroundTask) taskRunnable2.target).second).timeRatio, 1.0f);
                boolean moveCutSeekBar = displayMode != DisplayMode.Animation;
                BackgroundTask backgroundTask2 = (BackgroundTask) taskRunnable2.target;
                if (moveCutSeekBar) {
                    ((FennoniaRenbeRiaCutFragment) backgroundTask2.second).timeBar.setProgress((int) (min2 * 1000.0f));
                }
                FennoniaRenbeRiaCutFragment fennoniaRenbeRiaCutFragment = (FennoniaRenbeRiaCutFragment) backgroundTask2.second;
                fennoniaRenbeRiaCutFragment.timeLeftSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, min2));
                ((FennoniaRenbeRiaCutFragment) backgroundTask2.second).timeRightSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f - min2));
                ((FennoniaRenbeRiaCutFragment) backgroundTask2.second).timeBarValue.setText(TimeFormatter.formatTime((int) f2));
                FennoniaRenbeRiaCutFragment fennoniaRenbeRiaCutFragment2 = (FennoniaRenbeRiaCutFragment) backgroundTask2.second;
                FennoniaRenbeRiaCutFragment.updateTimeBar(fennoniaRenbeRiaCutFragment2, f2, fennoniaRenbeRiaCutFragment2.timeRatio);
                return;
        }
    }

    /**
     * Resets the host to position 0. In mode 0 the marker and the window both go to 0, without the
     * tenth-of-range offset that onUpdate applies.
     */
    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0:
                LoginStatusManager loginStatusManager = (LoginStatusManager) this.target;
                loginStatusManager.scrollChart(0.0f);
                loginStatusManager.scrollToTime(0.0f);
                return;
            case 1:
                TaskRunner taskRunner = (TaskRunner) this.target;
                ChartDataCheckButton.postValue((ChartDataCheckButton) ((h4) taskRunner.owner_r).i, (ChartDataSource) taskRunner.payload_r, ((CountUpTimer) ((h4) taskRunner.owner_r).c).indexForPosition(0.0f));
                return;
            case 2:
                RenbeRiaAnimationFragment renbeRiaAnimationFragment = (RenbeRiaAnimationFragment) ((BackgroundTask) ((TaskRunnable) this.target).target).second;
                RenbeRiaAnimationFragment.updateTimeBar(renbeRiaAnimationFragment, 0.0f, renbeRiaAnimationFragment.animationSpeed);
                return;
            default:
                FennoniaRenbeRiaCutFragment fennoniaRenbeRiaCutFragment = (FennoniaRenbeRiaCutFragment) ((BackgroundTask) ((TaskRunnable) this.target).target).second;
                FennoniaRenbeRiaCutFragment.updateTimeBar(fennoniaRenbeRiaCutFragment, 0.0f, fennoniaRenbeRiaCutFragment.timeRatio);
                return;
        }
    }
}
