/*
 * Shows the vehicle maintenance log web page: buildUrl picks its address from Constants, getKeys
 * names the stored settings to hand the page, and createChromeClient supplies the web view's
 * chrome client, all as overrides of CloudWebViewFragment. On each resume it also sets the
 * activity's shared toolbar and footer for this screen.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.maintenancelog;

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

public class FennoNiaMaintenanceLogFragment extends CloudWebViewFragment {

    @Override
    public final String buildUrl(Constants constants) {
        return constants.getFennoNiaVehicleMaintenanceLogUrl();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Both the toolbar and the footer are looked up in the activity's manager, not this
        // fragment's child manager; the footer is cast without a check, so a
        // FennoniaFooterFragment must sit under ev_hev_footer_fragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (fragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment toolbar = (FennoniaToolbarFragment) fragment;
            toolbar.setBackButtonVisible(false);
            toolbar.setHomeButtonVisible(true);
        }

        ((FennoniaFooterFragment)fragmentManager.findFragmentById(R.id.ev_hev_footer_fragment)).setFooterVisible(true);
    }

    @Override
    public final SettingKey[] getKeys() {
        return new SettingKey[]{SettingKey.COGNITO_TOKEN, SettingKey.COGNITO_ID, SettingKey.USER_ID,
                SettingKey.VEHICLE_ID, SettingKey.REGION, SettingKey.DISP_DISTANCE_UNIT};
    }

    @Override
    public final WebChromeClient createChromeClient() {
        return new WebChromeClientImpl(this, 0);
    }
}
