/*
 * Loads the manual for the device language from assets into a WebView, falling back to English,
 * and sets the toolbar title on resume.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.common.OptionLists;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.listeners.ExternalLinkWebViewClient;

import app.web.ResumeTrackingFragment;

public class ManualFragment extends ResumeTrackingFragment {

    public View rootView;
    /**
     * Read once when the fragment object is constructed, so a locale change afterwards only shows
     * up in a new fragment instance.
     */
    public final String language = Locale.getDefault().getLanguage();

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_manual, container, false);
        WebView manualWebView = rootView.findViewById(R.id.manual_webview);
        // Starts hidden, and this class never makes it visible again, so that is left to the
        // WebView client it installs.
        manualWebView.setVisibility(View.INVISIBLE);
        manualWebView.getSettings().setLoadWithOverviewMode(true);
        manualWebView.setWebViewClient(new ExternalLinkWebViewClient(manualWebView, 0));

        // The keys of voiceLanguages also decide which manual translations are used. On a ja
        // device the path is faq/ja/manual.html if ja is a key, and faq/en/manual.html otherwise.
        // Every key therefore needs a matching asset folder.
        if (!OptionLists.voiceLanguages.containsKey(language)) {
            manualWebView.loadUrl("file:///android_asset/faq/en/manual.html");
        } else {
            manualWebView.loadUrl("file:///android_asset/faq/" + language + "/manual.html");
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings_manual);
        }
    }
}
