/*
 * Links a SeekBar to a CountUpTimer for animation playback. When the user touches the bar the
 * timer is stopped, and each user-made progress change seeks the timer in DisplayMode.Animation to
 * a time scaled from the progress. The timer and the fragment that supplies the scale are looked
 * up through target on every callback, so the listener keeps only the mode and target.
 */
package app.renberia.ui;

import android.widget.SeekBar;

import app.background.BackgroundTask;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.DisplayMode;
import app.renberia.timer.TaskRunnable;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaCutFragment;

/**
 * アニメーション処理のシークバーリスナー
 */
public final class AnimationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Mode 0 drives a RenbeRiaAnimationFragment timer, and any other value an
     * FennoniaRenbeRiaCutFragment timer. target must be a TaskRunnable whose target is a
     * BackgroundTask with the fragment in second and a CountUpTimer in third, or the casts throw.
     */
    public final int mode;
    public final Runnable target;

    /**
     * コンストラクタ
     */
    public AnimationSeekBarListener(int mode, Runnable target) {
        this.mode = mode;
        this.target = target;
    }

    private final void onSeekBarUpdate(SeekBar seekBar) {
    }

    private final void onSeekBarRelease(SeekBar seekBar) {
    }

    /**
     * シークバーの変化
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as thousandths and multiplied by the fragment's factor: progress 2500
        // with animationSpeed 2.0 seeks to 2.5 × 2.0 = 5.0. Mode 0 uses animationSpeed, and any
        // other mode uses timeRatio.
        switch (this.mode) {
            case 0:
                // Changes set from code (fromUser false) are ignored, so moving the bar
                // programmatically does not seek the timer.
                if (fromUser) {
                    ((CountUpTimer) ((BackgroundTask) ((TaskRunnable) this.target).target).third).seekTo(DisplayMode.Animation, ((((float) progress) / 1000.0f) * ((RenbeRiaAnimationFragment) ((BackgroundTask) ((TaskRunnable) this.target).target).second).animationSpeed));
                    return;
                }
                return;
            default:
                if (fromUser) {
                    ((CountUpTimer) ((BackgroundTask) ((TaskRunnable) this.target).target).third).seekTo(DisplayMode.Animation, ((((float) progress) / 1000.0f) * ((FennoniaRenbeRiaCutFragment) ((BackgroundTask) ((TaskRunnable) this.target).target).second).timeRatio));
                    return;
                }
                return;
        }
    }

    /**
     * トラッキング開始タスク
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Both modes stop the same timer, so it does not keep advancing while the finger is on the
        // bar.
        switch (this.mode) {
            case 0:
                ((CountUpTimer) ((BackgroundTask) ((TaskRunnable) this.target).target).third).stop();
                return;
            default:
                ((CountUpTimer) ((BackgroundTask) ((TaskRunnable) this.target).target).third).stop();
                return;
        }
    }

    /**
     * トラッキング終了タスク
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
        }
    }
}
