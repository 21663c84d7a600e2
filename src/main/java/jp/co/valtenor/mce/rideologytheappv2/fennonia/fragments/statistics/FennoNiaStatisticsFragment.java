/*
 * Sets up a cloud-hosted statistics web page by supplying three hooks to CloudWebViewFragment: the
 * page URL taken from Constants, a WebChromeClientImpl bound to this fragment, and the setting
 * keys it asks for. On each resume it also adjusts the shared chrome of the host activity. It
 * hides the toolbar tabs, shows the toolbar title and turns on the footer.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.statistics;

import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

import app.web.SettingKey;
import app.web.CloudWebViewFragment;

import app.web.WebChromeClientImpl;

/**
 * Web statistics screen whose URL, chrome client and API parameter list come from these overrides
 * of CloudWebViewFragment.
 */
public class FennoNiaStatisticsFragment extends CloudWebViewFragment {
    @Override
    public final String buildUrl(Constants constants) {
        // The URL comes entirely from the Constants passed in; this class adds nothing to it.
        return constants.getFennoNiaStatisticsUrl();
    }
    @Override
    public final WebChromeClient createChromeClient() {
        return new WebChromeClientImpl(this, 2);
    }
    @Override
    public final SettingKey[] getKeys() {
        // A new array on each call, listing six keys in this order: Cognito token, Cognito ID,
        // user, vehicle, region and distance unit.
        return new SettingKey[]{
                SettingKey.COGNITO_TOKEN,
                SettingKey.COGNITO_ID,
                SettingKey.USER_ID,
                SettingKey.VEHICLE_ID,
                SettingKey.REGION,
                SettingKey.DISP_DISTANCE_UNIT
        };
    }

    @Override
    public final void onResume() {
        super.onResume();
        // タブを非表示
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // Tab and title changes apply only when the toolbar container holds an
        // FennoniaToolbarFragment. They run after super.onResume on every return to this screen.
        if (fragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragment;
            fennoniaToolbarFragment.setTabsVisible(false);
            fennoniaToolbarFragment.setTitleVisible(true);
        }
        Fragment footerFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // Unlike the toolbar, the footer is cast without a type check, so the footer container
        // must hold a FennoniaFooterFragment whenever this screen resumes.
        FennoniaFooterFragment fennoniaFooterFragment = (FennoniaFooterFragment) footerFragment;
        fennoniaFooterFragment.setFooterVisible(true);
    }

}
