/*
 * Shows the bundled terms of use in a WebView before onboarding continues, with accept and decline
 * buttons. onCreate registers ComponentFactory with type 0 as the shared SplashStateManager
 * callback and resets "isCompleteAgreementUpload" to false. It attaches a PolicyWebViewClient and
 * a ScrollEnableListener to the WebView and loads the Japanese terms for a Japanese locale, or the
 * English terms for any other language. On Android 15 and later the status-bar placeholder is
 * shown and insets are handed to an InsetsListener.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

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

import app.web.CalligraphyBaseActivity;

import app.onboarding.ScrollEnableListener;
import app.onboarding.ComponentFactory;
import app.onboarding.TermsChoiceClickListener;

import app.listeners.PolicyWebViewClient;

import insets.InsetsListener;

public class TermsPreCheckActivity extends CalligraphyBaseActivity {

    /**
     * Read once at construction from the default locale; only "ja" selects Japanese.
     */
    public final String language = Locale.getDefault().getLanguage();
    public SplashStateManager policyManager;

    public final static int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_pre_check);

        // Assigning the callback replaces the one set by whichever onboarding screen registered
        // last on this shared singleton.
        policyManager = SplashStateManager.getInstance();
        policyManager.callback = new ComponentFactory(this, 0);
        TextView acceptButton = findViewById(R.id.terms_pre_agree_btn);
        // Accept starts disabled; the ScrollEnableListener below receives this button together
        // with the WebView.
        acceptButton.setEnabled(false);
        TextView declineButton = findViewById(R.id.terms_pre_disagree_btn);

        PreferenceWriter.putBoolean(this.getApplicationContext(), "isCompleteAgreementUpload", false);
        // 同意ボタンクリックリスナ
        acceptButton.setOnClickListener(new TermsChoiceClickListener(this, 0));
        // 不同意ボタンクリックリスナ
        declineButton.setOnClickListener(new TermsChoiceClickListener(this, 1));

        WebView webView = findViewById(R.id.terms_pre_web_view);
        // The client and scroll listener are attached before loadUrl, so this load already goes
        // through PolicyWebViewClient.
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new PolicyWebViewClient(this, webView, 5));
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollEnableListener(this, webView, acceptButton, 1));
        if(language.equals("ja")) {
            webView.loadUrl("file:///android_asset/terms/ja/terms.html");
        } else {
            webView.loadUrl("file:///android_asset/terms/en/terms.html");
        }
        // ステータスバー分のずらし処理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            FrameLayout flSystemBar = findViewById(R.id.systemBarArea);
            flSystemBar.setVisibility(View.VISIBLE);
            View activityLayout = findViewById(R.id.linearLayout4);
            ViewCompat.setOnApplyWindowInsetsListener(
                    activityLayout,
                    new InsetsListener(activityLayout, 6)
            );
        }
    }
}
