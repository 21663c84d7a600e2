/*
 * Shows the terms of use as a bundled HTML page in a WebView, picked by the device language
 * captured when the fragment is built. onCreate opens a New Relic trace. onCreateView, called
 * after it by the fragment lifecycle, records a span while it inflates the layout, sets the shared
 * toolbar title and loads the page. onResume then shows the activity's footer each time the screen
 * returns.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.listeners.PolicyWebViewClient;

@Instrumented
public class FennoniaTermsOfUseFragment extends Fragment implements TraceFieldInterface {
    public View rootView;
    /**
     * Captured once per instance, so the page follows the language in effect when the fragment was
     * created.
     */
    public final String language = Locale.getDefault().getLanguage();

    @Override
    public void _nr_setTrace(Trace trace) {
        // トレースは保持しない
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("FennoniaTermsOfUseFragment");
        try {
            // The span opened here is closed by the exitMethod after super.onCreate; the catch
            // only repeats the same enterMethod call.
            TraceMachine.enterMethod(null,
                    "FennoniaTermsOfUseFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "FennoniaTermsOfUseFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null,
                    "FennoniaTermsOfUseFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "FennoniaTermsOfUseFragment#onCreateView", null);
        }
        rootView = inflater.inflate(R.layout.fennonia_fragment_settings_terms_of_use, container, false);
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The title is set only when the toolbar container holds an FennoniaToolbarFragment.
        if (fragment instanceof  FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) fragment).setToolbarTitle(R.string.toolbar_title_settings_teams_of_use);
        }
        WebView termWebView =(WebView)rootView.findViewById(R.id.ev_hev_term_webview);
        termWebView.setVisibility(View.INVISIBLE);
        // The client is installed before loadUrl so it receives the callbacks for this load.
        termWebView.setWebViewClient(new PolicyWebViewClient(this, termWebView, 3));
        // Only an exact "ja" picks the Japanese terms; every other language, for example "vi" or
        // "fr", gets the en page, whereas the privacy policy screen also has a vi page.
        if (language.equals("ja")) {
            termWebView.loadUrl("file:///android_asset/terms/ja/ev_hev_terms.html");
        }else {
            termWebView.loadUrl("file:///android_asset/terms/en/ev_hev_terms.html");
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
    }

    // フッターを表示させる
    @Override
    public final void onResume() {
        super.onResume();
        // The footer is cast without a type check, so the footer container must hold a
        // FennoniaFooterFragment whenever this screen resumes.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) fragment;
        footerFragment.setFooterVisible(true);
    }

}
