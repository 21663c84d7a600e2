package callback;

import android.widget.SeekBar;

import app.renberia.timer.DisplayMode;
import app.renberia.timer.TimerListener;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaCutFragment;

/**
 * The engine log cut screen's time bar. A drag (0..1000) seeks the slider timer over the log's
 * length (cutPosition), stopping it when the drag starts; the timer's moves put the bar, its
 * spacers and the time label there (RenbeRiaCutFragment.updateProgress).
 */
public final class TimeBarListener implements SeekBar.OnSeekBarChangeListener, TimerListener {
    public final RenbeRiaCutFragment fragment;

    public TimeBarListener(RenbeRiaCutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags seek: the progress set by updateProgress does not.
        if (fromUser) {
            fragment.mapController.timer.seekTo(DisplayMode.Animation, (progress / 1000.0f) * fragment.cutPosition);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.mapController.timer.stop();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onUpdate(float value) {
        RenbeRiaCutFragment.updateProgress(fragment, value, fragment.cutPosition);
    }

    @Override
    public void onProgress(DisplayMode mode, float position) {
        RenbeRiaCutFragment.updateProgress(fragment, position, fragment.cutPosition);
    }

    @Override
    public void onFinish() {
        RenbeRiaCutFragment.updateProgress(fragment, 0.0f, fragment.cutPosition);
    }
}
