package homeui;

import android.view.View;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * The engine home's navigation button: opens the navigation module through the dynamic feature
 * transitioner, as the record screen's VehicleNaviClickListener does. A failed move shows the
 * move error.
 */
public final class NaviButtonClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public NaviButtonClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> navigation = DynamicFeatureModuleTransitioner.Companion.getNAVIGATION();
        try {
            new DynamicFeatureModuleTransitioner().navigate(fragment.getActivity(), navigation, R.id.renbeRiaListFragment,
                    R.id.action_vehicleSettingEditFragment_to_vehicleDynamicNaviFragment, fragment.rootView);
        } catch (Exception e) {
            fragment.showErrorDialog(R.string.settings_msg_move_error);
            e.printStackTrace();
        }
    }
}
