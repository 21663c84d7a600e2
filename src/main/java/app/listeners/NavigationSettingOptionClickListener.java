/*
 * Opens the navigation setting screen on tap through AppSettingFragment.navigateToDynamicFeature.
 * It passes the NAVIGATION_SETTING module list from DynamicFeatureModuleTransitioner and the
 * navigation setting action, fetching the list on each click rather than storing it.
 */
package app.listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.AppSettingFragment;

public final class NavigationSettingOptionClickListener implements View.OnClickListener {

    public final AppSettingFragment fragment;

    public NavigationSettingOptionClickListener(AppSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppSettingFragment.navigateToDynamicFeature(fragment, DynamicFeatureModuleTransitioner.Companion.getNAVIGATION_SETTING(),
                R.id.action_appSettingFragment_to_NavigationSettingFragment);
    }
}
