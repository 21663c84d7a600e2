/*
 * Handles one click on the favorite trip log detail screen, with the action fixed at construction
 * by mode: 0 goes back, 1 toggles playback, and any other value toggles the speed buttons.
 */
package app.wellenor;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;

import app.renberia.timer.PlayState;

public final class FavoriteLogDetailClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final FennoNiaFavoriteLogDetailInfoFragment fragment;

    public FavoriteLogDetailClickListener(FennoNiaFavoriteLogDetailInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Back goes through the activity's OnBackPressedDispatcher. requireActivity throws
                // IllegalStateException when the fragment is detached, and the catch logs that
                // instead of crashing.
                try { fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Only the Pausing state restarts playback; every other state stops it.
            case 1: if(fragment.playbackController.getState() == PlayState.Pausing) fragment.playbackController.start();
                else fragment.playbackController.stop();
                break;
            default: FennoNiaFavoriteLogDetailInfoFragment.toggleSpeedButtons(fragment);
                break;
        }
    }
}
