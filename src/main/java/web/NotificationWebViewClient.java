/*
 * Shows the notice WebView once a page has loaded, and sends a failed main-page load to the
 * fragment's error dialog. Once onReceivedError has set failed, onPageFinished no longer makes the
 * view visible. The progress bar is hidden in either case.
 */
package web;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.notification.NotificationDetailWebFragment;

/**
 * Shows the notice page once it has loaded; a failed main page shows the failure dialog of the
 * notice detail screen.
 */
public final class NotificationWebViewClient extends WebViewClient {
    public final NotificationDetailWebFragment fragment;
    /**
     * Nothing in this class resets it, so after one main-frame error every later load through this
     * client stays hidden.
     */
    public boolean failed;

    public NotificationWebViewClient(NotificationDetailWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The fragment may have no progress bar, so it is checked for null first.
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
        if (!failed) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors from subresources such as images or scripts are ignored; only a failure of the
        // page's own document counts.
        if (request.isForMainFrame()) {
            failed = true;
            fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
        }
    }
}
