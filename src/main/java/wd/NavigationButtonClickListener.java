package wd;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The engine location screen's navigation button (shown only with a navigation licence): opens the
 * navigation map of the dynamic feature module, as the EV map's MapNavigationClickListener does.
 */
public final class NavigationButtonClickListener implements View.OnClickListener {
    public final LocationFragment fragment;

    public NavigationButtonClickListener(LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new DynamicFeatureModuleTransitioner().navigate(fragment.requireActivity(),
                DynamicFeatureModuleTransitioner.Companion.getNAVIGATION(),
                R.id.action_publish_setting_to_fennonia_navigation_map_fragment, v);
    }
}
