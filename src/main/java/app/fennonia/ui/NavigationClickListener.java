/*
 * Opens the navigation settings screen when its row on the app settings screen is tapped.
 */
package app.fennonia.ui;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaAppSettingFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final FennoNiaAppSettingFragment fragment;

    public NavigationClickListener(FennoNiaAppSettingFragment fennoNiaAppSettingFragment) {
        this.fragment = fennoNiaAppSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The transitioner receives the NAVIGATION_SETTING feature, this action id and the
        // fragment's root view; RouteSettingClickListener passes the same feature with a different
        // action.
        new DynamicFeatureModuleTransitioner().navigate(this.fragment.context, DynamicFeatureModuleTransitioner.Companion.getNAVIGATION_SETTING(),
                R.id.action_settingsFragment_to_FennoniaNavigationSettingFragment,
                this.fragment.rootView);
    }
}
