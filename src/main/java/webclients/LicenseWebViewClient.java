package webclients;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loader of a settings web page that starts INVISIBLE. Kind 2, the EV/HEV licences
 * (FennoniaLicensesFragment): the page is shown once it has finished loading, as the engine
 * licences screen does (app.listeners.ScreenWebViewClient 0).
 */
public final class LicenseWebViewClient extends WebViewClient {
    public final Object host;
    public final WebView webView;
    public final int kind;

    public LicenseWebViewClient(Object host, WebView webView, int kind) {
        this.host = host;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        switch (kind) {
            case 2:
            default:
                webView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
