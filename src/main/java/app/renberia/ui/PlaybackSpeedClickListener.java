/*
 * Applies a chosen playback speed when a speed option is clicked. The mode picks which detail
 * fragment type the stored ResumeTrackingFragment is cast to: 0 RenbeRiaDetailFragment, 1
 * FennoNiaFavoriteLogDetailInfoFragment, any other value FennoNiaRenbeRiaDetailInfoFragment. A
 * mismatched mode throws ClassCastException. Each branch writes the speed to the fragment's
 * CountUpTimer and to its task when one exists, swaps the speed button image and calls the
 * fragment's toggleSpeedButtons.
 */
package app.renberia.ui;

import android.view.View;

import app.renberia.timer.CountUpTask;
import app.renberia.timer.CountUpTimer;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;

public final class PlaybackSpeedClickListener implements View.OnClickListener {

	public final int mode;

	public final ResumeTrackingFragment fragment;

	public final float speed;

	public final int imageResId;
	
	public PlaybackSpeedClickListener(ResumeTrackingFragment fragment, float speed, int imageResId, int mode) {
		this.mode = mode;
		this.fragment = fragment;
		this.speed = speed;
		this.imageResId = imageResId;
	}

	public void onClick(View v) {
		switch (mode) {
		case 0:
			RenbeRiaDetailFragment f0 = (RenbeRiaDetailFragment)fragment;

			CountUpTimer timer = f0.playbackTimer;
			float speed0 = this.speed;
			timer.speed = speed0;
			// Both the timer's speed and, when a task exists, its step are set; a null task means
			// only the timer field changes.
			CountUpTask task = timer.task;
			if (task != null) {
				task.step = speed0;
			}
			f0.playSpeedButton.setImageResource(this.imageResId);
			RenbeRiaDetailFragment.toggleSpeedButtons(f0);
			return;
			
		case 1:
			FennoNiaFavoriteLogDetailInfoFragment f1 = (FennoNiaFavoriteLogDetailInfoFragment)fragment;

			CountUpTimer timer1 = f1.playbackController;
			float speed1 = this.speed;
			timer1.speed = speed1;
			CountUpTask task1 = timer1.task;
			if (task1 != null) {
				task1.step = speed1;
			}
			f1.playSpeedButton.setImageResource(this.imageResId);
			FennoNiaFavoriteLogDetailInfoFragment.toggleSpeedButtons(f1);
			return;
			
		default:
			FennoNiaRenbeRiaDetailInfoFragment f2 = (FennoNiaRenbeRiaDetailInfoFragment)fragment;

			CountUpTimer timer2 = f2.playbackController;
			float speed2 = this.speed;
			timer2.speed = speed2;
			CountUpTask task2 = timer2.task;
			if (task2 != null) {
				task2.step = speed2;
			}
			f2.playSpeedButton.setImageResource(this.imageResId);
			FennoNiaRenbeRiaDetailInfoFragment.toggleSpeedButtons(f2);
			return;
		}
	}

}
