package runner;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;

/**
 * The app's merged Runnable, one case per caller. 18: the vehicle edit screen is redrawn from its
 * state (VehicleInfoEditFragment.postRefresh): the fields are filled again and the nickname fields
 * shown or hidden as the loader says.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 18) {
            return;
        }
        VehicleInfoEditFragment fragment = (VehicleInfoEditFragment) target;
        if (fragment.viewModel == null || fragment.rootView == null) {
            return;
        }
        int visibility = fragment.viewModel.imageLoader.isNicknameHidden() ? View.GONE : View.VISIBLE;
        fragment.rootView.findViewById(R.id.vehicle_edit_nickname_text).setVisibility(visibility);
        fragment.rootView.findViewById(R.id.vehicle_edit_nickname_layout).setVisibility(visibility);
        fragment.rootView.findViewById(R.id.vehicle_edit_layout_mid_h).setVisibility(visibility);
        fragment.viewModel.updateState(fragment.viewModel.state());
    }
}
