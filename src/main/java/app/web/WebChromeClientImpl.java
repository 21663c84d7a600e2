/*
 * WebChromeClient shared by two kinds of host, chosen by hostType: 0 for CloudWebViewFragment and
 * 1 for NewUserActivity. Other types print progress and handle alerts as the fragment case does,
 * but without logging the message. The client forwards load progress to the host's progress bar
 * and intercepts JavaScript alerts, cancelling the native dialog and reading the message as JSON
 * with a "result" key. SUCCEEDED shows a toast on the fragment or, for NewUserActivity, requests
 * the stored user; FAILED and unparsable messages show the host's load error.
 */
package app.web;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import org.json.JSONObject;

import app.onboarding.UserIdCallback;


public class WebChromeClientImpl extends WebChromeClient {

    /**
     * Fixed at construction; host must be of the type matching hostType, or the casts below throw
     * ClassCastException.
     */
    public final int hostType;

    public final Object host;

    public WebChromeClientImpl(Object host, int type) {
        super();
        this.hostType = type;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView web_vew, final int new_progress) {
        switch (hostType) {
            case 0: {
                CloudWebViewFragment self = (CloudWebViewFragment) this.host;
                // WebView reports progress from 0 to 100, and the fragment path multiplies it by
                // 1000, so 42 becomes 42000; the activity path passes it unchanged.
                self.progressBar.setProgress(1000 * new_progress);
                break;
            }

            case 1: {
                NewUserActivity self = (NewUserActivity) this.host;
                self.progressBar.setProgress(new_progress);
                break;
            }
            default: {
                // Other host types only print the progress value.
                System.out.println(new_progress);
                break;
            }
        }

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        switch (hostType) {
            case 0: {
                CloudWebViewFragment self = (CloudWebViewFragment) this.host;

                // webviewのアラートを出さないようにする、キャンセル
                System.out.println(message);
                // Cancelling completes the alert the page is waiting on.
                if (result != null) result.cancel();
                // Stays empty if parsing fails, so neither branch below runs after the error
                // dialog; a result other than SUCCEEDED or FAILED does nothing.
                String success = "";

                try {
                    JSONObject obj = new JSONObject(message);
                    success = obj.getString("result");
                } catch (Exception e) {
                    e.printStackTrace();
                    self.showLoadError();
                }

                if (success.equals("SUCCEEDED")) {
                    String text = self.getString(R.string.webview_msg_success);
                    // The toast only shows while the fragment is attached; it is created once with
                    // the fragment's context and reused afterwards.
                    if (self.isAdded()) {
                        if (self.toast == null)
                            self.toast = Toast.makeText(self.context, text, Toast.LENGTH_SHORT);
                        else self.toast.setText(text);
                        self.toast.show();
                    }
                } else if (success.equals("FAILED")) self.showLoadError();
                return true;
            }
            case 1: {
                final NewUserActivity c = (NewUserActivity) this.host;

                // webviewのアラートを出さないようにする、キャンセル
                System.out.println(message);
                if (result != null) result.cancel();

                String success = "";

                try {
                    JSONObject obj = new JSONObject(message);
                    success = obj.getString("result");
                } catch (Exception e) {
                    e.printStackTrace();
                    NewUserActivity.showLoadError(c);
                }
                if (success.equals("SUCCEEDED")) {
                    // Reads the Cognito id saved under userInfo, falling back to "No User", then
                    // requests that user, with UserIdCallback receiving the reply.
                    final String id = c.activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("cognitoID", "No User");
                    UserRestAPI userRestAPI = new UserRestAPI();
                    userRestAPI.getUsers(c, id, new UserIdCallback(c, c));
                } else if (success.equals("FAILED")) {
                    NewUserActivity.showLoadError(c);
                }
                return true;
            }
            default: {
                // Handled as the fragment case, but the message is not printed.
                CloudWebViewFragment self = (CloudWebViewFragment) this.host;
                // webviewのアラートを出さないようにする、キャンセル
                if (result != null) result.cancel();
                String success = "";

                try {
                    JSONObject obj = new JSONObject(message);
                    success = obj.getString("result");
                } catch (Exception e) {
                    e.printStackTrace();
                    self.showLoadError();
                }

                if (success.equals("SUCCEEDED")) {
                    String text = self.getString(R.string.webview_msg_success);
                    if (self.isAdded()) {
                        if (self.toast == null)
                            self.toast = Toast.makeText(self.context, text, Toast.LENGTH_SHORT);
                        else self.toast.setText(text);
                        self.toast.show();
                    }
                } else if (success.equals("FAILED")) {
                    self.showLoadError();
                }
                return true;
            }
        }
    }
}
