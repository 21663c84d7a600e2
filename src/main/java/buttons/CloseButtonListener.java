package buttons;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;

/**
 * Close button of the profile pairing screen's "no network" dialog (kind 8): without a network
 * nothing can be scanned, so the screen is left as well.
 */
public final class CloseButtonListener implements View.OnClickListener {
    public final AddNewVehicleFragment fragment;
    public final int kind;

    public CloseButtonListener(AddNewVehicleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
            default:
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
        }
    }
}
