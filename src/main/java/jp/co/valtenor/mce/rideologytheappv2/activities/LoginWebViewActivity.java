package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import app.listeners.ScreenWebViewClient;
import app.web.CalligraphyBaseActivity;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * Shows the hosted sign-in page whose authorize URL LoginProviderClickListener passes in "extra.url".
 * ScreenWebViewClient (host 2) hands the redirect to the "callback" scheme on to LoginProcessActivity
 * and closes this screen.
 */
public class LoginWebViewActivity extends CalligraphyBaseActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_web_view);
        webView = findViewById(R.id.login_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ScreenWebViewClient(this, 2));
        webView.loadUrl(getIntent().getStringExtra("extra.url"));
    }

    /**
     * Back steps back in the page history, and from the first page returns to the start screen.
     */
    @Override
    public final void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        startActivity(new android.content.Intent(getApplication(), SplashActivity.class));
        finish();
    }
}
