/*
 * Shows the ranking web page through CloudWebViewFragment overrides: buildUrl returns the ranking
 * address from Constants, getKeys lists the settings passed to the page and createChromeClient
 * builds the chrome client. onResume sets the shared toolbar to show home instead of back and
 * makes the footer visible.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.ranking;

import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.web.WebChromeClientImpl;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

import app.web.SettingKey;
import app.web.CloudWebViewFragment;

public class FennoNiaRankingFragment extends CloudWebViewFragment {

    @Override
    public final String buildUrl(Constants constants) {
        return constants.getFennoNiaRankingUrl();
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // The instanceof check skips the button changes when no FennoniaToolbarFragment holds this
        // id.
        Fragment fragment = fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);

        if (fragment instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment)fragment).setBackButtonVisible(false);
            ((FennoniaToolbarFragment)fragment).setHomeButtonVisible(true);
        }

        // The manager is fetched again but is the same activity manager as above.
        fragmentManager = getActivity().getSupportFragmentManager();

        // No instanceof check here: a missing footer fragment makes the call throw
        // NullPointerException, and a different type throws ClassCastException.
        fragment = fragmentManager.findFragmentById(R.id.ev_hev_footer_fragment);

        ((FennoniaFooterFragment)fragment).setFooterVisible(true);
    }

    @Override
    public final SettingKey[] getKeys() {
        // Same six keys, in the same order, as the maintenance log fragment.
        SettingKey[] subList = new SettingKey[]{SettingKey.COGNITO_TOKEN, SettingKey.COGNITO_ID,
                SettingKey.USER_ID, SettingKey.VEHICLE_ID, SettingKey.REGION, SettingKey.DISP_DISTANCE_UNIT};

        return subList;
    }

    @Override
    public final WebChromeClient createChromeClient() {
        return new WebChromeClientImpl(this, 1);
    }
}
