package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoDetailsFragment;

/**
 * The vehicle details screen's "connect" link, shown while no vehicle is stored (case 0): it opens
 * the pairing screen the way the home's add-vehicle button does (nav_main's
 * action_homeFragment_to_add_new_vehicle).
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final VehicleInfoDetailsFragment fragment;
    public final int kind;

    public ConnectClickListener(VehicleInfoDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_add_new_vehicle);
        }
    }
}
