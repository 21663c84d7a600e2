/*
 * Opens the navigation map from the location screen. Each click builds a new
 * DynamicFeatureModuleTransitioner and asks it to navigate with the fragment's activity, the
 * NAVIGATION target from its Companion, the publish-setting-to-navigation-map action id and the
 * clicked view.
 */
package app.fennonia.listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

public final class MapNavigationClickListener implements View.OnClickListener {
    public final FennoniaLocationFragment fragment;

    public MapNavigationClickListener(FennoniaLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FennoniaLocationFragment fragment = this.fragment;
        DynamicFeatureModuleTransitioner transitioner = new DynamicFeatureModuleTransitioner();
        // requireActivity throws IllegalStateException when the fragment has no activity, so a
        // click that arrives after the fragment is detached fails here.
        transitioner.navigate(fragment.requireActivity(), DynamicFeatureModuleTransitioner.Companion.getNAVIGATION(), R.id.action_publish_setting_to_fennonia_navigation_map_fragment, v);
    }
}
