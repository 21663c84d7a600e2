/*
 * Opens the user profile settings web page, giving CloudWebViewFragment the profile URL, five
 * settings keys including SOURCE_VIEW, and chrome client mode 2. getTrackingName reports the
 * source screen based on isUserProfileView. onActivityResult hands a file chooser result for
 * request code 1 back to the pending web callback.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import app.profile.StatisticsChromeClient;
import app.web.CloudWebViewFragment;
import app.web.SettingKey;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

@Instrumented
public class ProfileEditFragment extends CloudWebViewFragment {

    public ValueCallback filePathCallback;
    public boolean isUserProfileView;

    @Override
    public final SettingKey[] getKeys() {
        return new SettingKey[]{
                SettingKey.COGNITO_TOKEN,
                SettingKey.COGNITO_ID,
                SettingKey.USER_ID,
                SettingKey.REGION,
                SettingKey.SOURCE_VIEW
        };
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri[] uriArr;
        // Any other request code, or no pending callback, goes to super unchanged.
        if (requestCode != 1 || this.filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        // -1 is Activity.RESULT_OK. Any other result, a missing intent or a missing data string
        // gives the callback null.
        if (resultCode != -1 || intent == null || intent.getDataString() == null) {
            uriArr = null;
        } else {
            uriArr = new Uri[]{Uri.parse(intent.getDataString())};
        }
        this.filePathCallback.onReceiveValue(uriArr);
        // Cleared so the same callback is never answered twice.
        this.filePathCallback = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set on every creation, so getTrackingName returns "UserProfileView" unless the public
        // field is changed afterwards.
        this.isUserProfileView = true;
        LogInstrumentation.d("TESTTEST", "from profilefragment:" + this.isUserProfileView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Fragment oneView = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        // A non-null fragment in the toolbar container is cast without a type check, so it must be
        // a ToolbarFragment.
        if (oneView != null) {
            ((ToolbarFragment) oneView).applyToolbarState(R.string.toolbar_title_settings_user_profile);
        }
    }

    @Override
    public final String getTrackingName() {
        String sourceView = this.isUserProfileView ? "UserProfileView" : "PublicSettingMapView";
        LogInstrumentation.d("TESTTEST", "sourceView:" + sourceView);
        return sourceView;
    }

    @Override
    public final String buildUrl(Constants constants) {
        return constants.getProfileSettingUrl();
    }

    @Override
    public final WebChromeClient createChromeClient() {
        return new StatisticsChromeClient(this,2);
    }


}
