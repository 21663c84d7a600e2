package logdetail;

import android.view.View;

import app.renberia.timer.CountUpTask;
import app.renberia.timer.CountUpTimer;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailInfoFragment;

/**
 * A speed button of the engine favourite log detail info (kind 0): the playback takes its speed
 * (the running task at once), the speed button its image, and the speed buttons fold back.
 */
public final class PlaySpeedClickListener implements View.OnClickListener {
    public final FavoriteLogDetailInfoFragment fragment;
    public final float speed;
    public final int imageResId;
    public final int kind;

    public PlaySpeedClickListener(FavoriteLogDetailInfoFragment fragment, float speed, int imageResId, int kind) {
        this.fragment = fragment;
        this.speed = speed;
        this.imageResId = imageResId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            CountUpTimer timer = fragment.mapController.timer;
            timer.speed = speed;
            CountUpTask task = timer.task;
            if (task != null) {
                task.step = speed;
            }
            fragment.playSpeedButton.setImageResource(imageResId);
            FavoriteLogDetailInfoFragment.toggleSpeedButtons(fragment);
        }
    }
}
