/*
 * Sets a play control to match a PlayState, for one host chosen by mode. Every branch except mode
 * 0 swaps a button image: a stop icon while Playing, a play icon for any other state. Mode 0
 * passes the state to the marker instead.
 */
package app.login;

import app.renberia.timer.PlayState;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

/**
 * Updates the play control of one host picked by mode: 0 is the LoginStatusManager marker, 1 the
 * detail fragment, 13 the engine detail info screens, and the rest the EV/HEV fragments. target must match that mode's type.
 */
public final class PlayButtonIconUpdater {
    /**
     * Values 0, 1, 2 and 13 have their own branch; all other values fall to the default branch.
     */
    public final int mode;
    /**
     * Cast on each setState call, so a wrong type throws ClassCastException only at that point.
     */
    public final Object target;

    public PlayButtonIconUpdater(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only Playing shows the stop icon, so Pausing and any other state show play.
     */
    public void setState(PlayState state) {
        switch (this.mode) {
            case 0:
                ((LoginStatusManager) this.target).refreshMarker(state);
                return;
            case 1:
                ((RenbeRiaDetailFragment) this.target).playButton.setImageResource(state == PlayState.Playing ? R.drawable.ic_stop : R.drawable.ic_play);
                return;
            // Mode 2 casts the target to FennoNiaFavoriteLogDetailInfoFragment and uses the
            // fennonia drawables.
            case 2:
                ((FennoNiaFavoriteLogDetailInfoFragment) this.target).playButton.setImageResource(state == PlayState.Playing ? R.drawable.fennonia_ic_stop : R.drawable.fennonia_ic_play);
                return;
            // Any target that is not a RenbeRiaDetailInfoFragment is cast as a
            // FavoriteLogDetailInfoFragment.
            case 13: {
                // The engine detail info screens (riding log and favourite).
                android.widget.ImageButton button = this.target instanceof RenbeRiaDetailInfoFragment
                        ? ((RenbeRiaDetailInfoFragment) this.target).playButton
                        : ((FavoriteLogDetailInfoFragment) this.target).playButton;
                button.setImageResource(state == PlayState.Playing ? R.drawable.ic_stop : R.drawable.ic_play);
                return;
            }
            // The default branch uses the same fennonia icon pair as mode 2.
            default:
                ((FennoNiaRenbeRiaDetailInfoFragment) this.target).playButton.setImageResource(state == PlayState.Playing ? R.drawable.fennonia_ic_stop : R.drawable.fennonia_ic_play);
                return;
        }
    }
}
