/*
 * Shows the terms of use from assets in a WebView, Japanese on a ja device and English on every
 * other, and sets the toolbar title on resume.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.listeners.PolicyWebViewClient;

import app.web.ResumeTrackingFragment;

public class TermsOfUseFragment extends ResumeTrackingFragment {

    public View rootView;
    /**
     * Captured once when the fragment object is built, so a later locale change needs a new
     * instance to take effect.
     */
    public final String language = Locale.getDefault().getLanguage();

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings_terms_of_use, container, false);

        WebView termWebView = (WebView) rootView.findViewById(R.id.term_webview);
        termWebView.setVisibility(View.INVISIBLE);
        // The client gets code 1 here, while the privacy policy screen passes 0 to the same client
        // class.
        termWebView.setWebViewClient(new PolicyWebViewClient(this, termWebView, 1));
        // Only ja has its own terms file. vi and every other language fall through to
        // terms/en/terms.html, unlike the privacy policy, which also localizes vi.
        if (language.equals("ja")) {
            termWebView.loadUrl("file:///android_asset/terms/ja/terms.html");
        } else {
            termWebView.loadUrl("file:///android_asset/terms/en/terms.html");
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() must be non-null. If no ToolbarFragment is at toolbar_fragment, the title
        // is left as it was.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings_teams_of_use);
        }
    }
}
