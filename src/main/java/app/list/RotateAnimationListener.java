/*
 * Only onAnimationEnd acts. It casts target by type and reads that owner's flag. When the flag is
 * set, it resets the owner's animation and starts it again on iconView. onAnimationStart and
 * onAnimationRepeat only read type, and the private phase methods have empty bodies.
 */
package app.list;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;

/**
 * Restarts a refresh spin each time one pass ends, as long as its owner still reports refreshing.
 * This turns a single rotation into a loop that runs until the flag clears. The type picks the
 * owner, and target must match it: 0 is a VehicleInfoViewHolder, 1 a ToolbarFragment, 2 a
 * VehicleInformationFragment (the other types' case is in RotateAnimationListenerLibraryCases).
 */
public final class RotateAnimationListener implements Animation.AnimationListener {
    public final Object target;
    public final int type;
    /**
     * The view the animation is restarted on. For type 1 it must be an ImageButton, because of the
     * cast in onAnimationEnd.
     */
    public final ImageView iconView;

    public RotateAnimationListener(Object obj, ImageView imageView, int i) {
        this.type = i;
        this.target = obj;
        this.iconView = imageView;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int i = this.type;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = this.type;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // A type other than 0, 1 or 2 matches no case, so the loop ends after the current pass.
        switch (this.type) {
            case 0:
                VehicleInfoViewHolder vehicleInfoViewHolder = (VehicleInfoViewHolder) this.target;
                ImageView imageView = this.iconView;
                // Reading the flag at every end is what stops the loop. setUpdating(false) clears
                // animating before cancelling, so an end that follows the cancel finds it false.
                // reset() rewinds the animation so startAnimation plays a full turn again.
                if (vehicleInfoViewHolder.animating) {
                    vehicleInfoViewHolder.updateAnimation.reset();
                    imageView.startAnimation(vehicleInfoViewHolder.updateAnimation);
                    return;
                }
                return;
            case 1:
                // A type-1 iconView that is not an ImageButton throws ClassCastException here.
                ToolbarFragment toolbarFragment = (ToolbarFragment) this.target;
                if (toolbarFragment.refreshing) {
                    toolbarFragment.refreshAnimation.reset();
                    ((ImageButton) this.iconView).startAnimation(toolbarFragment.refreshAnimation);
                    return;
                }
                return;
            case 2:
                VehicleInformationFragment vehicleInformationFragment = (VehicleInformationFragment) this.target;
                ImageView imageView2 = this.iconView;
                // Same restart rule as type 0, keyed on the fragment's refreshing flag and its
                // refreshAnimation.
                if (vehicleInformationFragment.refreshing) {
                    vehicleInformationFragment.refreshAnimation.reset();
                    imageView2.startAnimation(vehicleInformationFragment.refreshAnimation);
                    return;
                }
                return;
        }
    }

    private final void onAnimationPhase8(Animation animation) {
    }

    private final void onAnimationPhase7(Animation animation) {
    }

    private final void onAnimationPhase6(Animation animation) {
    }

    private final void onAnimationPhase5(Animation animation) {
    }

    private final void onAnimationPhase4(Animation animation) {
    }

    private final void onAnimationPhase3(Animation animation) {
    }

    private final void onAnimationPhase2(Animation animation) {
    }

    private final void onAnimationPhase1(Animation animation) {
    }
}
