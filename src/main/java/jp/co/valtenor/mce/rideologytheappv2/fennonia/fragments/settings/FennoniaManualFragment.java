/*
 * Manual screen that loads a bundled HTML manual from the app's assets into a WebView. The
 * language folder comes from the device locale captured when the fragment is created. When that
 * code is not a key in OptionLists.voiceLanguages, the English file is used. The WebView starts
 * invisible, with an ExternalLinkWebViewClient that is given the view itself. onResume sets the
 * toolbar title and shows the footer.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.common.OptionLists;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.listeners.ExternalLinkWebViewClient;

import app.web.ResumeTrackingFragment;

public class FennoniaManualFragment extends ResumeTrackingFragment {

    /**
     * The language is read once, when the fragment instance is created, so a locale change
     * afterwards does not affect an existing instance.
     */
    public final String language = Locale.getDefault().getLanguage();
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fennonia_fragment_manual, container, false);

        WebView webview = this.rootView.findViewById(R.id.fennonia_manual_webview);
        // The view starts INVISIBLE and is passed to ExternalLinkWebViewClient together with the
        // code 2.
        webview.setVisibility(View.INVISIBLE);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setWebViewClient(new ExternalLinkWebViewClient(webview, 2));
        if (OptionLists.voiceLanguages.containsKey(language)) {
            webview.loadUrl("file:///android_asset/faq/" + language + "/ev_hev_manual.html");
        } else {
            webview.loadUrl("file:///android_asset/faq/en/ev_hev_manual.html");
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Fragment header = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (header instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) header).setTitle(R.string.toolbar_title_settings_manual);
        }


        // This cast is unchecked, so the host activity must provide a FennoniaFooterFragment under
        // this ID or the cast throws.
        Fragment footer = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        ((FennoniaFooterFragment)footer).setFooterVisible(true);
    }
}
