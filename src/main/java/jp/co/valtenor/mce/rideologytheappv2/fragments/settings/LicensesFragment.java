/*
 * Shows the bundled license page from assets in a WebView scaled to fit the screen width, and sets
 * the toolbar title on resume.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.listeners.ScreenWebViewClient;

import app.web.ResumeTrackingFragment;

public class LicensesFragment extends ResumeTrackingFragment {

    public WebView licensesWebView;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_licenses, container, false);

        licensesWebView = (WebView) view.findViewById(R.id.licenses_view);
        // Starts INVISIBLE, and nothing in this fragment makes it visible again. The
        // ScreenWebViewClient, which receives this fragment, is what gets the page-load events.
        licensesWebView.setVisibility(View.INVISIBLE);
        licensesWebView.setWebViewClient(new ScreenWebViewClient(this, 0));
        licensesWebView.getSettings().setLoadWithOverviewMode(true);
        licensesWebView.getSettings().setUseWideViewPort(true);
        // A scale of 1 percent is below any usable zoom, so the WebView falls back to its minimum.
        // Together with overview mode and a wide viewport, the full page width fits on screen.
        licensesWebView.setInitialScale(1);
        licensesWebView.loadUrl("file:///android_asset/licenses.html");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings_licence);
        }
    }
}
