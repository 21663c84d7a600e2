/*
 * Base fragment that hosts one WebView page. onCreateView inflates the layout and finds the
 * WebView and the progress bar. onResume configures the WebView and loads a URL that the subclass
 * builds from Constants, while onPause and onDestroy pause and then release it.
 * WebChromeClientImpl writes progress into progressBar and turns page alerts into a success toast
 * or showLoadError. Subclasses supply buildUrl and getKeys, and may hook onWebViewReady before the
 * page loads.
 */
package app.web;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.session.DialogActionListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;


import app.support3.UserPreferences;

import app.listeners.ScreenWebViewClient;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;

@Instrumented
public abstract class CloudWebViewFragment extends ResumeTrackingFragment {
    public Handler handler;
    /**
     * Kept so that WebChromeClientImpl can update the text of one toast instead of creating a new
     * one for each success.
     */
    public Toast toast;
    /**
     * active and resumed2 both turn true at the end of onResume and false in onPause.
     */
    public boolean active;
    public boolean resumed2;
    public boolean loaded;

    public WebView webView;
    public Context context;
    public ProgressBar progressBar;
    /**
     * Settings the subclass declares for its page; this class does not read them.
     */
    public abstract SettingKey[] getKeys();
    public final void goToRenbeRiaList() {
        // Finds the controller on MainActivity.activity through the renbeRiaListFragment id and
        // pops one destination off its back stack.
        NavController navController = Navigation.findNavController(MainActivity.activity, R.id.renbeRiaListFragment);
        // A NavHostController and any other controller both pop one destination.
        if (!(navController instanceof NavHostController)) {
            navController.popBackStack();
        } else {
            ((NavHostController) navController).popBackStack();
        }
    }
    public WebChromeClient createChromeClient() {
        // Type 0 makes WebChromeClientImpl treat its host as this fragment.
        return new WebChromeClientImpl(this, 0);
    }
    public AlertDialog errorDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();

        final View view = inflater.inflate(R.layout.fragment_cloud_web_view_base, container, false);
        webView =  view.findViewById(R.id.webview);

        progressBar = view.findViewById(R.id.progressBar);

        return view;
    }

    public final void showLoadError() {
        // Returns while a dialog is already showing, so repeated load errors open only one dialog.
        if (errorDialog != null && errorDialog.isShowing()) return;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DarkDialog);
        // Not cancelable, so only the close button can dismiss the dialog.
        builder.setMessage(R.string.webview_msg_load_error)
                .setPositiveButton(R.string.common_dialog_close_btn, new DialogActionListener(this, 13))
                .setCancelable(false);
        errorDialog = builder.create();
        errorDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Returns if the view was never created or was already released.
        if (webView == null) return;
        // 最後の最後に、WebViewを解放
        webView.destroy();
        // Nulled so that later lifecycle calls skip the destroyed WebView.
        webView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView.onResume runs on every resume; the setup below runs only while loaded is false.
        webView.onResume();

        if (!loaded) {
            // --------- WebViewセットアップ
            webView.setBackgroundColor(Color.parseColor("#202020"));
            final WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);

            webView.setWebViewClient(new ScreenWebViewClient(this, 1));
            webView.setWebChromeClient(createChromeClient());
            // The subclass hook runs after both clients are set and before the cache is cleared
            // and the page is loaded.
            onWebViewReady(webView);
            // Passing true also drops cached disk files, so each load fetches the page again.
            webView.clearCache(true);

            final Constants c = new Constants(context);
            final String url = buildUrl(c);
            webView.loadUrl(url);
        }

        resumed2 = true;
        active = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            // Halts any page load still in progress while the fragment is not visible.
            webView.stopLoading();
        }
        resumed2 = false;
        active = false;
    }

    /**
     * Empty by default.
     */
    public String getTrackingName() {
        return "";
    }

    /**
     * The vehicle id that the page reads as "vehicle-id"; pages about one vehicle return their own.
     */
    public String getUserAgent() {
        return UserPreferences.getVehicleId(context);
    }

    /**
     * Does nothing by default.
     */
    public void onWebViewReady(WebView webView) {
    }

    public abstract String buildUrl(Constants c);
}
