package androidx.activity;

import androidx.navigation.fragment.NavHostFragment;

import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsTotalDistanceFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;

/**
 * The app's own merged back-press callback under this short name (GUIDE rule 2), one case a
 * caller passes. 4: the vehicle edit screen, when it may go back: the keyboard closes and the
 * screen leaves for the one before it. 3: the total distance statistics screen leaves for the one
 * before it. 7: the engine location screen leaves (LocationFragment.navigateBack).
 */
public final class f0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public f0_2(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 4) {
            VehicleInfoEditFragment fragment = (VehicleInfoEditFragment) target;
            fragment.hideKeyboard();
            NavHostFragment.findNavController(fragment).popBackStack();
        } else if (kind == 7) {
            LocationFragment.navigateBack((LocationFragment) target);
        } else if (kind == 3) {
            NavHostFragment.findNavController((StatisticsTotalDistanceFragment) target).popBackStack();
        } else if (kind == 1 || kind == 2) {
            // The engine favourite (1) and riding log (2) detail info screens: back to the screen before.
            NavHostFragment.findNavController((androidx.fragment.app.Fragment) target).popBackStack();
        }
    }
}
