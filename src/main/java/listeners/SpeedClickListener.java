package listeners;

import android.view.View;

import app.renberia.timer.CountUpTask;
import app.renberia.timer.CountUpTimer;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

/**
 * A speed button of the engine riding log detail info (kind 1): the playback takes its speed (the
 * running task at once), the speed button its image, and the speed buttons fold back.
 */
public final class SpeedClickListener implements View.OnClickListener {
    public final RenbeRiaDetailInfoFragment fragment;
    public final float speed;
    public final int imageResId;
    public final int kind;

    public SpeedClickListener(RenbeRiaDetailInfoFragment fragment, float speed, int imageResId, int kind) {
        this.fragment = fragment;
        this.speed = speed;
        this.imageResId = imageResId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CountUpTimer timer = fragment.logController.timer;
            timer.speed = speed;
            CountUpTask task = timer.task;
            if (task != null) {
                task.step = speed;
            }
            fragment.playSpeedButton.setImageResource(imageResId);
            RenbeRiaDetailInfoFragment.toggleSpeedButtons(fragment);
        }
    }
}
