/*
 * Unlocks an agree button once a WebView showing a policy or terms page has been scrolled to its
 * end. On every scroll change it checks whether the view can still scroll down. When it cannot, it
 * enables the button and recolours its background and text with colours resolved against the
 * application theme. Mode 0 expects a PrivacyPolicyPreCheckActivity host and any other mode a
 * TermsPreCheckActivity; any other host throws ClassCastException at the cast.
 */
package app.onboarding;

import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.PrivacyPolicyPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.TermsPreCheckActivity;

import app.web.CalligraphyBaseActivity;

public final class ScrollEnableListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int mode;
    public final CalligraphyBaseActivity host;
    public final TextView agreeButton;
    public final WebView webView;

    public ScrollEnableListener(CalligraphyBaseActivity host, WebView webView, TextView agreeButton, int mode) {
        this.mode = mode;
        this.host = host;
        this.webView = webView;
        this.agreeButton = agreeButton;
    }

    @Override
    public void onScrollChanged() {
        switch (this.mode) {
            case 0: {
                // Enable the button once the page is scrolled to the bottom
                if (!this.webView.canScrollVertically(1)) {
                    // Nothing here disables the button again, so scrolling back up leaves it
                    // enabled; the same updates repeat on each later scroll event at the bottom.
                    this.agreeButton.setEnabled(true);
                    PrivacyPolicyPreCheckActivity context = (PrivacyPolicyPreCheckActivity) this.host;
                    // The getColor overload taking a Theme needs API 23 or later, and the theme
                    // comes from the application context, not the activity.
                    this.agreeButton.setBackgroundColor(context.getResources().getColor(R.color.colorKawasakiRimeGreen, context.getApplicationContext().getTheme()));
                    this.agreeButton.setTextColor(context.getResources().getColor(R.color.colorWhiteText, context.getApplicationContext().getTheme()));
                }
                break;
            }
            default: {
                // Same unlock as mode 0 for the terms screen; only the host cast differs.
                if (!this.webView.canScrollVertically(1)) {
                    this.agreeButton.setEnabled(true);
                    TermsPreCheckActivity context = (TermsPreCheckActivity) this.host;
                    this.agreeButton.setBackgroundColor(context.getResources().getColor(R.color.colorKawasakiRimeGreen, context.getApplicationContext().getTheme()));
                    this.agreeButton.setTextColor(context.getResources().getColor(R.color.colorWhiteText, context.getApplicationContext().getTheme()));
                }
                break;
            }
        }
    }
}
