/*
 * Shows the bundled privacy policy in a WebView with accept and decline buttons before onboarding
 * continues. onCreate registers a FailureListenerAdapter as the callback on the shared
 * SplashStateManager and resets the "isCompleteAgreementUpload" preference to false. It wires both
 * buttons to PrivacyPolicyClickListener and attaches a ScrollEnableListener to the WebView's
 * scroll changes. Japanese and Vietnamese locales load their own policy file; every other language
 * loads the English one.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import app.callback.FailureListenerAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.splash.SplashStateManager;

import androidx.core.view.ViewCompat;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;

import app.bridge.PreferenceWriter;

import app.listeners.PolicyWebViewClient;

import app.web.CalligraphyBaseActivity;

import util.TextFormatter;

import app.onboarding.PrivacyPolicyClickListener;
import app.onboarding.ScrollEnableListener;

import insets.InsetsListener;

public class PrivacyPolicyPreCheckActivity extends CalligraphyBaseActivity {

    /**
     * Process-wide singleton shared with the other onboarding screens; assigning its callback in
     * onCreate replaces whatever the previous screen registered.
     */
    public SplashStateManager policyManager;
    /**
     * Captured once when the activity is constructed, so a locale change while this instance lives
     * is not reflected.
     */
    public final String language = Locale.getDefault().getLanguage();

    public final static int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_pre_check);
        this.policyManager = SplashStateManager.getInstance();
        this.policyManager.callback = new FailureListenerAdapter(this, 29);
        final Intent intent = new Intent(this.getApplication(), CountrySelectActivity.class);

        TextView acceptButton = findViewById(R.id.policy_pre_agree_btn);
        // The accept button starts disabled; the ScrollEnableListener registered below is given
        // this button together with the WebView.
        acceptButton.setEnabled(false);
        TextView declineButton = findViewById(R.id.policy_pre_disagree_btn);

        // Reset every time the screen is created, before the user chooses.
        PreferenceWriter.putBoolean(this.getApplicationContext(), "isCompleteAgreementUpload", false);
        // One listener class serves both buttons, told apart by 0 for accept and 1 for decline.
        acceptButton.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
        declineButton.setOnClickListener(new PrivacyPolicyClickListener(this, 1));

        WebView webView = findViewById(R.id.policy_pre_web_view);

        // For "ja" this points at the asset path privacy_policy/ja/privacy_policy.html. The result
        // is only used for "ja" and "vi".
        String url = TextFormatter.format(new StringBuilder().append("file:///android_asset/privacy_policy/"), language, "/privacy_policy.html");

        if (language.equals("ja")) {
            webView.loadUrl(url);
        } else if (language.equals("vi")) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(new StringBuilder().append("file:///android_asset/privacy_policy/en/privacy_policy.html").toString());
        }
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollEnableListener(this, webView, acceptButton, 0));

        // The WebView starts invisible and is passed to PolicyWebViewClient along with this
        // activity.
        webView.setVisibility(View.INVISIBLE);

        webView.setWebViewClient(new PolicyWebViewClient(this, webView, 4));
        // ステータスバー分のマージン確保
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            FrameLayout flSystemBar = findViewById(R.id.systemBarArea);
            flSystemBar.setVisibility(View.VISIBLE);
            View activityLayout = findViewById(R.id.privacy_policy_layout);
            ViewCompat.setOnApplyWindowInsetsListener(
                    activityLayout,
                    new InsetsListener(activityLayout, 5)
            );
        }
    }
}
