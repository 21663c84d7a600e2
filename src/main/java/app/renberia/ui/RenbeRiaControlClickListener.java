/*
 * Handles the playback controls of RenbeRiaDetailFragment. Mode 0 acts as play/pause, starting the
 * shared playback timer when it reports Pausing and stopping it in any other state. Other modes
 * only toggle the speed buttons.
 */
package app.renberia.ui;

import android.view.View;

import app.renberia.timer.PlayState;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;

public final class RenbeRiaControlClickListener implements View.OnClickListener {

	public final int mode;
	
	public final RenbeRiaDetailFragment fragment;

	public RenbeRiaControlClickListener(RenbeRiaDetailFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	public void onClick(View v) {
		switch (this.mode) {
		case 0:
			RenbeRiaDetailFragment f = this.fragment;

			if (f.playbackTimer.getState() == PlayState.Pausing) {
				f.playbackTimer.start();
			} else {
				f.playbackTimer.stop();
			}
			return;
		default:
			RenbeRiaDetailFragment.toggleSpeedButtons(this.fragment);
			return;
		}
	}
}
