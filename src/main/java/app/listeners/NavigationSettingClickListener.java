/*
 * Opens the route setting screen on tap by calling AppSettingFragment.navigateToDynamicFeature
 * with the NAVIGATION_SETTING module list and the route setting action.
 * NavigationSettingOptionClickListener uses the same module list with a different action.
 */
package app.listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.AppSettingFragment;

public final class NavigationSettingClickListener implements View.OnClickListener {

    public final AppSettingFragment fragment;

    public NavigationSettingClickListener(AppSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppSettingFragment.navigateToDynamicFeature(fragment, DynamicFeatureModuleTransitioner.Companion.getNAVIGATION_SETTING(),
                R.id.action_appSettingFragment_to_RouteSettingFragment);
    }
}
