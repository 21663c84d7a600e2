/*
 * Hosts a WebView that loads the create-user page whose URL comes from Constants. onCreate checks
 * connectivity and, when offline, shows a toast and returns to SplashActivity. Views are looked up
 * lazily on the first onResume, and the WebView is configured and loaded on every resume while
 * urlLoaded is false. onPause pauses and stops the WebView, and the resumed and visible flags
 * follow the lifecycle. The static showLoadError keeps at most one non-cancelable error dialog on
 * screen through the dialog field.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.session.DialogActionListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

import app.listeners.ScreenWebViewClient;

import app.web.CalligraphyBaseActivity;
import app.web.WebChromeClientImpl;

import insets.InsetsListener;

@Instrumented
public class NewUserActivity extends CalligraphyBaseActivity {

    private static final String TAG = "NewUserActivity";

    public final static int DEFAULT_FLAG = 0;

    public WebView webView;
    /**
     * Set true in onCreate and onResume and false in onPause, so it tracks whether the screen is
     * in the foreground.
     */
    public boolean resumed;
    public boolean visible;
    /**
     * While false, every onResume reconfigures the WebView, clears its cache and reloads the page.
     */
    public boolean urlLoaded;
    public ProgressBar progressBar;
    /**
     * Self-reference assigned in onCreate; Constants and the error dialog builder read it, so it
     * must be set before the first onResume.
     */
    public NewUserActivity activity;
    /**
     * Remembered so showLoadError can tell whether an error dialog is already showing.
     */
    public AlertDialog dialog;
    public Handler handler;

    @Override
    public final void onPause() {
        super.onPause();
        // Guarded because webView is only assigned in onResume.
        if (webView != null) {
            LogInstrumentation.d(TAG, "onPause");
            webView.onPause();
            webView.stopLoading();
        }
        resumed = false;
        visible = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume webView is still null, so the WebView and progress bar are looked up
        // here rather than in onCreate; later resumes just resume the existing WebView.
        if (webView != null) {
            LogInstrumentation.d(TAG, "onResume");
            webView.onResume();
        } else {
            // WebViewのセットアップ
            webView = findViewById(R.id.userSettingView);
            progressBar = findViewById(R.id.progressBar);
        }
        // URLの読み込みがまだ終わっていない場合URLを読み込む
        if (!urlLoaded) {
            // WebviewでJSを実行する
            webView.setBackgroundColor(Color.parseColor("#121A21"));
            // JavaScript and DOM storage are enabled for the page; wide-viewport with overview
            // mode makes the page fit the screen width.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Zoomable
            webSettings.setSupportZoom(true);
            // Scalable
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            // Both clients receive this activity, so page events can reach it, for example through
            // showLoadError.
            webView.setWebViewClient(new ScreenWebViewClient(this, 3));
            webView.setWebChromeClient(new WebChromeClientImpl(this, 1));
            // キャッシュのクリア
            webView.clearCache(true);
            // 各種設定を読み込み
            Constants constants = new Constants(activity);
            webView.loadUrl(constants.getCreateUserUrl());
        }
        // Every resume writes "Registering User" as the userID in the private "userInfo"
        // preferences; apply saves it asynchronously.
        SharedPreferences.Editor editor = this.getApplicationContext().getSharedPreferences("userInfo", 0).edit();
        editor.putString("userID", "Registering User");
        editor.apply();

        resumed = true;
        visible = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user);
        visible = true;
        resumed = true;
        this.activity = this;

        // ネットワークに接続しているか確認
        boolean networkError = false;
        // Any exception while reading connectivity leaves networkError false, which is then
        // handled as offline.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Despite its name, networkError ends up true only when an active network exists and
            // reports connected. For example, no active network gives null, so the value is false
            // and the toast-and-splash branch below runs.
            networkError = activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
        } catch (Exception ignored) {
        }
        // ネットワークに接続していない場合
        if (!networkError) {
            try {
                Toast.makeText(activity, R.string.profile_msg_network_error, Toast.LENGTH_SHORT).show();
                // onCreate does not return here, so the inset setup below still runs; finish only
                // takes effect after onCreate completes.
                goToSplash();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fl_statusBarのマージンを追加
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            FrameLayout flSystemBar = findViewById(R.id.systemBarArea);
            flSystemBar.setVisibility(View.VISIBLE);
            View activityLayout = findViewById(R.id.activity_new_user_layout);
            ViewCompat.setOnApplyWindowInsetsListener(
                    activityLayout,
                    new InsetsListener(activityLayout, 4)
            );

        }
    }

    /**
     * Finishing after the start removes this screen from the back stack, so pressing back on the
     * splash does not return here.
     */
    public final void goToSplash() {
        startActivity(new Intent(this.getApplication(), SplashActivity.class));

        finish();
    }

    // 読み込みエラーのダイアログを表示する
    public static void showLoadError(final NewUserActivity activity) {
                // A new dialog is built only when none exists or the last one is no longer
                // showing, so repeated load errors produce one dialog.
                if (activity.dialog == null || !activity.dialog.isShowing()) {
                    LogInstrumentation.d(TAG, "return");
                    // Uses the activity's self-reference field and the DarkDialog theme; the close
                    // button is handled by DialogActionListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity, R.style.DarkDialog);
                    builder.setMessage(R.string.webview_msg_load_error)
                            .setPositiveButton(R.string.common_dialog_close_btn, new DialogActionListener(activity, 14))
                            // ダイアログの外側をタップしても閉じない
                            .setCancelable(false);
                    // Stored on the activity so the check above sees it on the next call.
                    activity.dialog = builder.create();
                    activity.dialog.show();
                }
            }
}
