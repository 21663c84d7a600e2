/*
 * Click handler for the riding log detail info screen. Mode 0 starts playback when the
 * controller's state is Pausing and stops it in every other state. Any other mode calls the
 * fragment's static toggleSpeedButtons.
 */
package app.wellenor;

import android.view.View;

import app.renberia.timer.PlayState;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;

public final class RenbeRiaDetailPauseClickListener implements View.OnClickListener {

    /**
     * 0 toggles playback; every other value toggles the speed buttons.
     */
    public final int mode;
    public final FennoNiaRenbeRiaDetailInfoFragment fragment;

    public RenbeRiaDetailPauseClickListener(FennoNiaRenbeRiaDetailInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Pause or play the playback
                FennoNiaRenbeRiaDetailInfoFragment fragment = this.fragment;
                // Only the Pausing state leads to start; any other state leads to stop.
                if (fragment.playbackController.getState() == PlayState.Pausing) {
                    fragment.playbackController.start();
                } else {
                    fragment.playbackController.stop();
                }
                return;
            }
            default:
                FennoNiaRenbeRiaDetailInfoFragment.toggleSpeedButtons(this.fragment);
                return;
        }
    }
}
