package app.list;

import android.view.animation.Animation;
import android.widget.ImageView;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoDetailsFragment;

/**
 * Out of the build (listed in excluded-sources.txt): the default case of RotateAnimationListener,
 * the refresh spin of the EV vehicle-info details screen. No caller passes a type other than 0, 1
 * or 2 (VehicleInfoViewHolder, ToolbarFragment, VehicleInformationFragment), and that screen has
 * no refresh spin (no refreshing flag or refreshAnimation); the built RotateAnimationListener keeps
 * the cases its callers pass.
 */
public final class RotateAnimationListenerLibraryCases {
    public Object target;
    public ImageView iconView;

    public final void onAnimationEnd(Animation animation) {
        switch (0) {
            default:
                FennoniaVehicleInfoDetailsFragment fennoniaVehicleInfoDetailsFragment = (FennoniaVehicleInfoDetailsFragment) this.target;
                ImageView imageView3 = this.iconView;
                if (fennoniaVehicleInfoDetailsFragment.refreshing) {
                    fennoniaVehicleInfoDetailsFragment.refreshAnimation.reset();
                    imageView3.startAnimation(fennoniaVehicleInfoDetailsFragment.refreshAnimation);
                    return;
                }
                return;
        }
    }
}
