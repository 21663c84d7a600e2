/*
 * Shows the privacy policy from assets in a WebView, with the translation chosen by device
 * language, and sets the toolbar title on resume.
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

public class PrivacyPolicyFragment extends ResumeTrackingFragment {

    public View rootView;
    /**
     * Captured once when the fragment object is built; it is not re-read each time the view is
     * created.
     */
    public final String language = Locale.getDefault().getLanguage();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings_privacy_policy, container, false);

        WebView policyWebView = rootView.findViewById(R.id.policy_web_view);
        // Starts invisible and this class never shows it. The PolicyWebViewClient receives both
        // this fragment and the WebView.
        policyWebView.setVisibility(View.INVISIBLE);
        policyWebView.setWebViewClient(new PolicyWebViewClient(this, policyWebView, 0));
        // Built before the language check but loaded only for the two languages that have their
        // own asset folder.
        String url = "file:///android_asset/privacy_policy/" + language + "/privacy_policy.html";
        // Only ja and vi load a localized file. Any other language, fr for example, gets
        // privacy_policy/en/privacy_policy.html.
        if (language.equals("ja")) {
            policyWebView.loadUrl(url);
        } else if (language.equals("vi")){
            policyWebView.loadUrl(url);
        } else {
            policyWebView.loadUrl("file:///android_asset/privacy_policy/en/privacy_policy.html");
        }
        Bundle args = getArguments();
        if(args != null) {
            boolean contact = args.getBoolean("FromContact");
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings_privacy_policy);
        }
    }
}
