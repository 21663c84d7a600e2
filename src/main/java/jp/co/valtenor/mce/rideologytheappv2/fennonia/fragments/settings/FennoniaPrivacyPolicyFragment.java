/*
 * Shows the privacy policy as a bundled HTML page in a WebView, choosing the page by the device
 * language captured when the fragment is built. onCreate starts a New Relic trace. onCreateView,
 * which the fragment lifecycle calls after onCreate, records its own method span while it inflates
 * the layout, retitles the shared toolbar and loads the page. Each onResume then turns on the
 * footer held by the host activity.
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
public class FennoniaPrivacyPolicyFragment extends Fragment implements TraceFieldInterface {
    public View rootView;
    /**
     * Read once when the instance is created, so a language change made while this fragment exists
     * is not seen until a new instance is built.
     */
    public final String language = Locale.getDefault().getLanguage();

    @Override
    public void _nr_setTrace(Trace trace) {
        // トレースは保持しない
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("FennoniaPrivacyPolicyFragment");
        try {
            // Each enterMethod here is paired with the exitMethod after the work, so every path
            // through the method has to reach that exit; the catch only repeats the same call.
            TraceMachine.enterMethod(null,
                    "FennoniaPrivacyPolicyFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "FennoniaPrivacyPolicyFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null,
                    "FennoniaPrivacyPolicyFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "FennoniaPrivacyPolicyFragment#onCreateView", null);
        }
        rootView = inflater.inflate(R.layout.fennonia_fragment_settings_privacy_policy, container, false);
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The title is set only when the toolbar container holds an FennoniaToolbarFragment.
        if (fragment instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) fragment).setToolbarTitle(R.string.toolbar_title_settings_privacy_policy);
        }
        WebView policyWebView = (WebView) rootView.findViewById(R.id.ev_hev_policy_web_view);
        policyWebView.setVisibility(View.INVISIBLE);
        // The client is installed before loadUrl so it receives the callbacks for this load.
        policyWebView.setWebViewClient(new PolicyWebViewClient(this, policyWebView, 2));
        String url = "file:///android_asset/privacy_policy/" + language + "/ev_hev_privacy_policy.html";
        if (language.equals("ja")) {
            policyWebView.loadUrl(url);
        }else if (language.equals("vi")) {
            policyWebView.loadUrl(url);
        } else {
            policyWebView.loadUrl("file:///android_asset/privacy_policy/en/ev_hev_privacy_policy.html");
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;

    }

    // フッターを表示させる
    @Override
    public final void onResume() {
        super.onResume();
        // Unlike the toolbar lookup, the footer is cast without a type check, so the footer
        // container must hold a FennoniaFooterFragment whenever this screen resumes.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) fragment;
        footerFragment.setFooterVisible(true);
    }
}
