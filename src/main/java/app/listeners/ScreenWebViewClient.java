/*
 * One WebViewClient serves several screens, and the constructor's mode decides how the untyped
 * host is cast and which callbacks get custom handling. Mode 0 reveals the licenses view once a
 * page finishes, and mode 2 intercepts callback-scheme links for the login activity. Modes 1 and 4
 * drive a CloudWebViewFragment and mode 3 a NewUserActivity through page start, finish and error.
 * They post work to a main-thread handler and set load flags on the host. A callback with no
 * branch for the current mode keeps the default WebViewClient behaviour.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.web.CloudWebViewFragment;
import app.web.CloudWebViewFragment;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginWebViewActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.LicensesFragment;

public final class ScreenWebViewClient extends WebViewClient {

    public final int mode;
    /**
     * Cast per mode at each use; a host of the wrong class for the mode throws ClassCastException
     * in the first callback that casts it.
     */
    public final Object host;

    public ScreenWebViewClient(Object host, int mode) {

        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onPageFinished(final WebView view, String url) {

        switch (this.mode) {

            case 0: {

                // Runs the default handling first, then shows the licenses view.
                super.onPageFinished(view, url);
                LicensesFragment oo = (LicensesFragment) this.host;
                oo.licensesWebView.setVisibility(View.VISIBLE);
            }
            return;

            case 1: {

                LogInstrumentation.d("CloudWebView", "onPageFinished");
                // Mode 1 acts only at progress 100; other finish events stop after the log line.
                if (view.getProgress() == 100) {
                    CloudWebViewFragment oo = (CloudWebViewFragment) this.host;
                    // If the fragment is not resumed2, only a log line is written and the flags
                    // stay unchanged, so a background finish is not marked loaded.
                    if (oo.resumed2) {
                        oo.active = false;
                        oo.loaded = true;
                        // Follow-up work runs on a new thread through this package's
                        // DispatchRunnable, not through the handler used in onPageStarted.
                        new Thread(new DispatchRunnable(this, 18)).start();
                    } else
                        LogInstrumentation.d("CloudWebView", "バックグラウンドでonPageFinished");
                }
            }
            return;

            case 3: {

                NewUserActivity newUserActivity = (NewUserActivity) this.host;
                // Unlike the cloud modes, this finish has no progress-100 check and is gated only
                // on resumed.
                if (newUserActivity.resumed) {
                    LogInstrumentation.d("NewUserActivity", "onPageFinished");
                    newUserActivity.visible = false;
                    newUserActivity.urlLoaded = true;
                    new Thread(new DispatchRunnable(this, 20)).start();
                } else
                    LogInstrumentation.d("NewUserActivity", "バックグラウンドでonPageFinished");
            }
            return;

            case 4: {

                LogInstrumentation.d("CloudWebView", "onPageFinished");
                CloudWebViewFragment oo = (CloudWebViewFragment) this.host;
                // Mode 4 hides the progress bar on every finish, before the progress check.
                oo.progressBar.setVisibility(View.GONE);
                if (view.getProgress() == 100) {
                    if (oo.resumed2) {
                        oo.active = false;
                        oo.loaded = true;
                        new Thread(new DispatchRunnable(this, 29)).start();
                    } else
                        LogInstrumentation.d("CloudWebView", "バックグラウンドでonPageFinished");
                }
            }
            return;

            default: {

                super.onPageFinished(view, url);
            }
            return;
        }
    }

    @Override
    public void onPageStarted(final WebView view, String url, Bitmap bitmap) {

        switch (this.mode) {

            case 1: {

                CloudWebViewFragment oo = (CloudWebViewFragment) this.host;
                // Created lazily on the main looper and kept on the host, so later page starts
                // reuse it.
                if (oo.handler == null)
                    oo.handler = new Handler(Looper.getMainLooper());
                // This is app.callback.DispatchRunnable, a different class from the one in
                // onPageFinished, posted with the WebView to the main thread.
                app.callback.DispatchRunnable runnable = new app.callback.DispatchRunnable(12, this, view);
                oo.handler.post(runnable);
                // The bar may be null here, so it is shown only if present.
                if (oo.progressBar != null) {
                    View view2 = oo.progressBar;
                    view2.setVisibility(View.VISIBLE);
                }
            }
            return;

            case 3: {

                NewUserActivity newUserActivity = (NewUserActivity) this.host;
                if (newUserActivity.handler == null)
                    newUserActivity.handler = new Handler(Looper.getMainLooper());
                // Same start sequence as mode 1, using the activity's own handler and progress
                // bar.
                app.callback.DispatchRunnable runnable = new app.callback.DispatchRunnable(13, this, view);
                newUserActivity.handler.post(runnable);
                if (newUserActivity.progressBar != null) {
                    View view2 = newUserActivity.progressBar;
                    view2.setVisibility(View.VISIBLE);
                }
            }
            return;

            case 4: {

                CloudWebViewFragment oo = (CloudWebViewFragment) this.host;
                if (oo.handler == null)
                    oo.handler = new Handler(Looper.getMainLooper());
                app.callback.DispatchRunnable runnable = new app.callback.DispatchRunnable(14, this, view);
                oo.handler.post(runnable);
                if (oo.progressBar != null) {
                    View view2 = oo.progressBar;
                    view2.setVisibility(View.VISIBLE);
                }
            }
            return;

            default: {

                super.onPageStarted(view, url, bitmap);
            }
            return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        switch (this.mode) {

            case 1: {

                String str = "isForMainFrame:" + request.isForMainFrame() + " ErrorCode:" + error.getErrorCode();
                LogInstrumentation.d("CloudWebView", str);
                // 下位フレームのエラーは対象のエラーコード以外は無視する
                if (!request.isForMainFrame() && error.getErrorCode() != -6 && error.getErrorCode() != -11 && error.getErrorCode() != -2 && error.getErrorCode() != -7) {
                    if (error.getErrorCode() != -8)
                        return;
                }
                LogInstrumentation.d("CloudWebView", "onReceivedError");
                // Loading stops before the WebView is hidden and the load-error state is shown.
                view.stopLoading();
                CloudWebViewFragment oo = (CloudWebViewFragment) this.host;
                oo.webView.setVisibility(View.GONE);
                oo.showLoadError();
            }
            return;

            case 3: {

                String str = "isForMainFrame:" + request.isForMainFrame() + " ErrorCode:" + error.getErrorCode();
                LogInstrumentation.d("NewUserActivity", str);
                if (!request.isForMainFrame() && error.getErrorCode() != -6 && error.getErrorCode() != -11 && error.getErrorCode() != -2 && error.getErrorCode() != -7) {
                    if (error.getErrorCode() != -8)
                        return;
                }
                view.stopLoading();
                NewUserActivity newUserActivity = (NewUserActivity) this.host;
                newUserActivity.webView.setVisibility(View.GONE);
                // NewUserActivity exposes this as a static method taking the activity.
                NewUserActivity.showLoadError(newUserActivity);
            }
            return;

            case 4: {

                String str = "isForMainFrame:" + request.isForMainFrame() + " ErrorCode:" + error.getErrorCode();
                LogInstrumentation.d("CloudWebView", str);
                if (!request.isForMainFrame() && error.getErrorCode() != -6 && error.getErrorCode() != -11 && error.getErrorCode() != -2 && error.getErrorCode() != -7) {
                    if (error.getErrorCode() != -8)
                        return;
                }
                LogInstrumentation.d("CloudWebView", "onReceivedError");
                view.stopLoading();
                CloudWebViewFragment oo = (CloudWebViewFragment) this.host;
                oo.webView.setVisibility(View.GONE);
                oo.showLoadError();
            }
            return;

            default: {

                super.onReceivedError(view, request, error);
            }
            return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        boolean flag;
        switch (this.mode) {

            case 2: {

                // false lets the WebView load any URL that is not taken over below.
                flag = false;
                // A callback-scheme URL goes out as a VIEW intent and the login activity finishes;
                // returning true stops the WebView from loading that URL itself.
                if (request.getUrl().getScheme().equals("callback")) {
                    Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                    LoginWebViewActivity activity = (LoginWebViewActivity) this.host;
                    activity.startActivity(intent);
                    activity.finish();
                    flag = true;
                }
            }
            return flag;

            default: {

                // Modes other than 2 keep the default decision.
                flag = super.shouldOverrideUrlLoading(view, request);
            }
            return flag;
        }
    }
}
