/*
 * Shows vehicle statistics in a web view, with CloudWebViewFragment as the base. The hooks return
 * the statistics URL from Constants, disable long-press on the page, and supply a
 * StatisticsChromeClient and the setting keys listed in getKeys. onResume sets the toolbar title.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.notification.detail.ConsumeLongClickListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

import app.web.SettingKey;
import app.web.CloudWebViewFragment;
import app.profile.StatisticsChromeClient;

public class VehicleStatisticsFragment extends CloudWebViewFragment {
    @Override
    public String buildUrl(Constants constants) {
        return constants.getVehicleStatisticsUrl();
    }

    @Override
    public void onWebViewReady(WebView view) {
        // テキスト選択・長押しメニューを無効化
        view.setOnLongClickListener(new ConsumeLongClickListener(1));
        // The consuming listener and setLongClickable(false) are applied together, so a long press
        // opens no text selection or context menu.
        view.setLongClickable(false);
    }

    @Override
    public WebChromeClient createChromeClient() {
        return new StatisticsChromeClient(this, 3);
    }

    @Override
    public SettingKey[] getKeys() {
        // The keys are returned in this order: token, user ID, region, distance unit.
        return new SettingKey[]{
                SettingKey.COGNITO_TOKEN,
                SettingKey.USER_ID,
                SettingKey.REGION,
                SettingKey.DISP_DISTANCE_UNIT
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment toolbarFragment = getActivity()
                .getSupportFragmentManager()
                .findFragmentById(R.id.toolbar_fragment);
        // Only null is guarded; a non-null fragment in the toolbar slot is cast to ToolbarFragment
        // directly.
        if (toolbarFragment != null) {
            ((ToolbarFragment) toolbarFragment)
                    .applyToolbarState(R.string.toolbar_title_vehicle_info_statistics);
        }
    }
}
