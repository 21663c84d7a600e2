/*
 * Shows the vehicle maintenance log page. CloudWebViewFragment subclasses supply the URL through
 * buildUrl, the settings through getKeys and the chrome client through createChromeClient. This
 * one picks the maintenance log URL, six keys and chrome client mode 0.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;

import android.os.Handler;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import app.profile.StatisticsChromeClient;
import app.web.CloudWebViewFragment;
import app.web.SettingKey;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

public class MaintenanceLogFragment extends CloudWebViewFragment {

    public Handler handler2;

    @Override
    public final SettingKey[] getKeys() {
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
        Fragment oneView = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        // Whenever the toolbar container holds a fragment, it must be a ToolbarFragment, since it
        // is cast without a type check.
        if (oneView != null) {
            ((ToolbarFragment) oneView).applyToolbarState(R.string.toolbar_title_maintenance);
        }
    }

    @Override
    public final String buildUrl(Constants constants) {
        return constants.getVehicleMaintenanceLogUrl();
    }

    @Override
    public final WebChromeClient createChromeClient() {
        return new StatisticsChromeClient(this,0);
    }
}
