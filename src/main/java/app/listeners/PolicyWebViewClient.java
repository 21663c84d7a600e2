/*
 * Web view client shared by the privacy-policy and terms screens, with each type doing the same
 * work for a different host. Navigation is routed by scheme: mailto links go to a mail app and
 * http or https links to an external viewer, both through the host's startActivity, while anything
 * else is left to the WebView. When a load fails with a file-not-found or unknown error, a bundled
 * English asset for that screen is loaded instead. The stored web view is made visible each time a
 * page finishes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.valtenor.mce.rideologytheappv2.activities.PrivacyPolicyPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.TermsPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaPrivacyPolicyFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaTermsOfUseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.PrivacyPolicyFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.TermsOfUseFragment;

/**
 * Serves the privacy policy and terms screens. Type fixes the target class: 0
 * PrivacyPolicyFragment, 1 TermsOfUseFragment, 2 FennoniaPrivacyPolicyFragment, 3
 * FennoniaTermsOfUseFragment, 4 PrivacyPolicyPreCheckActivity, any other TermsPreCheckActivity.
 */
public final class PolicyWebViewClient extends WebViewClient {
    /**
     * Chooses both the cast applied to target and the fallback asset; it cannot change after
     * construction.
     */
    public final int type;
    /**
     * Host used only to start activities. It must be the class its type maps to, otherwise the
     * cast throws ClassCastException when a mailto or web link is followed.
     */
    public final Object target;
    /**
     * Web view that is reloaded with the fallback asset and made visible after loading; it is kept
     * separate from the view argument each callback receives.
     */
    public final WebView webView;

    public PolicyWebViewClient(Object target, WebView webView, int type) {
        this.type = type;
        this.target = target;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every branch runs the same checks in the same order: mailto first, then the two web
        // schemes, then false for everything else.
        switch (type) {
            case 0: {
                // startsWith is case-sensitive, so only lower-case schemes match; a mailto: link
                // goes to ACTION_SENDTO with its URI unchanged.
                boolean fromMail = request.getUrl().toString().startsWith("mailto:");
                if (fromMail) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                    ((PrivacyPolicyFragment) target).startActivity(intent);
                    return true;
                } else {
                    // Both web schemes open with ACTION_VIEW in another app and return true, so
                    // the WebView itself does not navigate away from the policy page.
                    if (request.getUrl().toString().startsWith("https://")
                            || request.getUrl().toString().startsWith("http://")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        ((PrivacyPolicyFragment) target).startActivity(browserIntent);
                        return true;
                    }
                }
                // False lets the WebView load the URL itself, so links with other schemes, such as
                // file URLs, stay inside this view.
                return false;
            }
            case 1: {
                // Same routing as case 0, with TermsOfUseFragment as the host.
                boolean fromMail = request.getUrl().toString().startsWith("mailto:");
                if (fromMail) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                    ((TermsOfUseFragment) target).startActivity(intent);
                    return true;
                } else {
                    if (request.getUrl().toString().startsWith("https://")
                            || request.getUrl().toString().startsWith("http://")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        ((TermsOfUseFragment) target).startActivity(browserIntent);
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                // Same routing, with FennoniaPrivacyPolicyFragment as the host.
                boolean fromMail = request.getUrl().toString().startsWith("mailto:");
                if (fromMail) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                    ((FennoniaPrivacyPolicyFragment) target).startActivity(intent);
                    return true;
                } else {
                    if (request.getUrl().toString().startsWith("https://")
                            || request.getUrl().toString().startsWith("http://")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        ((FennoniaPrivacyPolicyFragment) target).startActivity(browserIntent);
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                // Same routing, with FennoniaTermsOfUseFragment as the host.
                boolean fromMail = request.getUrl().toString().startsWith("mailto:");
                if (fromMail) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                    ((FennoniaTermsOfUseFragment) target).startActivity(intent);
                    return true;
                } else {
                    if (request.getUrl().toString().startsWith("https://")
                            || request.getUrl().toString().startsWith("http://")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        ((FennoniaTermsOfUseFragment) target).startActivity(browserIntent);
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                // Same routing, with an activity rather than a fragment starting the intents.
                boolean fromMail = request.getUrl().toString().startsWith("mailto:");
                if (fromMail) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                    ((PrivacyPolicyPreCheckActivity) target).startActivity(intent);
                    return true;
                } else {
                    if (request.getUrl().toString().startsWith("https://")
                            || request.getUrl().toString().startsWith("http://")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        ((PrivacyPolicyPreCheckActivity) target).startActivity(browserIntent);
                        return true;
                    }
                }
                return false;
            }
            default: {
                // The default covers every type from 5 up and any negative value, with
                // TermsPreCheckActivity as the host.
                boolean fromMail = request.getUrl().toString().startsWith("mailto:");
                if (fromMail) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                    ((TermsPreCheckActivity) target).startActivity(intent);
                    return true;
                } else {
                    if (request.getUrl().toString().startsWith("https://")
                            || request.getUrl().toString().startsWith("http://")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        ((TermsPreCheckActivity) target).startActivity(browserIntent);
                        return true;
                    }
                }

                return false;
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the error code is checked, not which request failed, so either listed code triggers
        // the fallback whatever resource caused it.
        switch (type) {
            case 0: {
                super.onReceivedError(view, request, error);
                // ERROR_FILE_NOT_FOUND and ERROR_UNKNOWN swap in the bundled English privacy
                // policy; other codes, such as a host lookup failure, leave the view as it is.
                if (error.getErrorCode() == WebViewClient.ERROR_FILE_NOT_FOUND ||
                        error.getErrorCode() == WebViewClient.ERROR_UNKNOWN) {
                    webView.loadUrl("file:///android_asset/privacy_policy/en/privacy_policy.html");
                }
                break;
            }
            case 1: {
                super.onReceivedError(view, request, error);
                // The terms screen falls back to the English terms asset.
                if (error.getErrorCode() == WebViewClient.ERROR_FILE_NOT_FOUND ||
                        error.getErrorCode() == WebViewClient.ERROR_UNKNOWN) {
                    webView.loadUrl("file:///android_asset/terms/en/terms.html");
                }
                break;
            }
            case 2: {
                super.onReceivedError(view, request, error);
                // The FennoNia privacy screen uses its own ev_hev asset, not the one from case 0.
                if (error.getErrorCode() == WebViewClient.ERROR_FILE_NOT_FOUND ||
                        error.getErrorCode() == WebViewClient.ERROR_UNKNOWN) {
                    webView.loadUrl("file:///android_asset/privacy_policy/en/ev_hev_privacy_policy.html");
                }
                break;
            }
            case 3: {
                super.onReceivedError(view, request, error);
                // The FennoNia terms screen likewise uses the ev_hev terms asset.
                if (error.getErrorCode() == WebViewClient.ERROR_FILE_NOT_FOUND ||
                        error.getErrorCode() == WebViewClient.ERROR_UNKNOWN) {
                    webView.loadUrl("file:///android_asset/terms/en/ev_hev_terms.html");
                }
                break;
            }
            case 4: {
                super.onReceivedError(view, request, error);
                // The pre-check privacy screen shares the fallback of case 0.
                if (error.getErrorCode() == WebViewClient.ERROR_FILE_NOT_FOUND ||
                        error.getErrorCode() == WebViewClient.ERROR_UNKNOWN) {
                    webView.loadUrl("file:///android_asset/privacy_policy/en/privacy_policy.html");
                }
                break;
            }
            default: {
                super.onReceivedError(view, request, error);
                // The default, the pre-check terms screen, shares the fallback of case 1.
                if (error.getErrorCode() == WebViewClient.ERROR_FILE_NOT_FOUND ||
                        error.getErrorCode() == WebViewClient.ERROR_UNKNOWN) {
                    webView.loadUrl("file:///android_asset/terms/en/terms.html");
                }
                break;
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // All branches behave alike: after the default handling, the stored web view becomes
        // visible whatever the URL or type.
        switch (type) {
            case 0: {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
