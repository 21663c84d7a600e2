/*
 * Web view client that, for types 0 and 2, sends each link the page navigates to out to another
 * app instead of loading it in place. For every type it makes the stored web view visible when a
 * page finishes loading.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final WebView webView;
    public final int type;

    public ExternalLinkWebViewClient(WebView webView, int type) {
        this.type = type;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView the navigation is handled, so it never loads the URL
        // itself. If no app can view the URL, the error is only printed and the page stays where
        // it is.
        switch (type) {
            case 0: {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            case 2: {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Other types keep the WebViewClient default behaviour and let the WebView load links
            // itself.
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (type) {
            case 0: {
                super.onPageFinished(view, url);
                // The stored webView, not the view argument, is the one made visible.
                webView.setVisibility(View.VISIBLE);
                break;
            }
            case 1:
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
            default:
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
