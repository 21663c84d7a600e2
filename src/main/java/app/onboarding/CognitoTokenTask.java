/*
 * Runs one step of the Cognito hosted sign-in on a background thread, chosen by mode. Mode 0 posts
 * the authorization code to the user pool's /oauth2/token endpoint using HTTP Basic client
 * credentials. It stores the access, id and refresh tokens on the shared LoginProcessActivity,
 * then starts a new task in mode 1. Mode 1 calls /oauth2/userInfo with the access token as a
 * bearer token, stores the returned username as cognitoId and hands off to
 * LoginProcessActivity.fetchCognitoToken. Any other mode does a federated sign-in with the stored
 * id token through AWSMobileClient. The activity's fields carry tokens from one step to the next,
 * and errors reach the UI through its handler.
 */
package app.onboarding;

import android.net.Uri;
import android.os.Handler;
import android.util.Base64;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

import app.support3.StreamReadHelper;
import app.support3.StreamReadHelperAlt;


import app.runner.DeferredTask;

import common.ErrorReportTask;

import org.json.JSONObject;

public final class CognitoTokenTask extends Thread {
    /**
     * Selects the step run() performs: 0 is the token exchange, 1 is the user-info lookup, and any
     * other value is the federated sign-in.
     */
    public final int mode;
    /**
     * Supplies config, tokens, handler and callbacks to every step, and receives the tokens and
     * cognitoId that the steps write back.
     */
    public final LoginProcessActivity activity;

    public CognitoTokenTask(LoginProcessActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 1: {
                // Request the user info with the access token
                LoginProcessActivity activity = this.activity;
                // Set by mode 0 just before it starts this mode, so this step only has a token
                // after a successful exchange.
                String accessToken = activity.accessToken;
                Constants appConfig = activity.constants;
                final Handler handler = activity.handler;
                final LoginProcessActivity context = activity.context;
                HttpURLConnection connection = null;
                String response = null;
                try {
                    URL url = new URL(appConfig.getCognitoDomain() + "/oauth2/userInfo");
                    String bearerToken = "Bearer " + accessToken;
                    // The connection is wrapped by New Relic instrumentation so the request is
                    // monitored; the cast to HttpURLConnection holds for http and https URLs.
                    connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(100000);
                    connection.setReadTimeout(100000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestProperty("Authorization", bearerToken);
                    connection.connect();
                    InputStream is = connection.getInputStream();
                    // If anything above throws, response stays null and the JSON parsing below is
                    // skipped.
                    response = StreamReadHelperAlt.readString(is, handler, context);
                } catch (Exception e) {
                    // Posting to the handler runs the error report on the handler's thread instead
                    // of this worker thread; it is tagged with 1, the same value as this mode.
                    handler.post(new ErrorReportTask(e, context, 1));
                    e.printStackTrace();
                } finally {
                    // Disconnecting in finally releases the connection on both success and
                    // failure.
                    if (connection != null) connection.disconnect();
                }
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        activity.cognitoId = json.getString("username");
                        LogInstrumentation.d("LoginProcessActivity", "cognitoId: " + activity.cognitoId);
                        // Continues the sign-in chain with the cognitoId just set; if the username
                        // field is missing, getString throws and the error is posted as a
                        // DeferredTask instead.
                        LoginProcessActivity.fetchCognitoToken(activity);
                    } catch (Exception e) {
                        activity.handler.post(new DeferredTask(6, this, e));
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Any mode other than 0 or 1 lands here; placing default before case 0 does not change
            // which case matches.
            default: {
                // This thread was built without a Runnable target, so Thread.run does nothing
                // here.
                super.run();
                // Uses the identity provider from config and the idToken stored by mode 0; the
                // outcome goes to the activity's signInCallback.
                AWSMobileClient.getInstance().federatedSignIn(this.activity.constants.getCognitoIdp(), this.activity.idToken, this.activity.signInCallback);
                break;
            }
            case 0: {
                // Exchange the authorization code for the user pool tokens
                LoginProcessActivity loginProcessActivity = this.activity;
                String awsToken = loginProcessActivity.aws_exchange_token;
                Constants appConfig = loginProcessActivity.constants;
                final Handler handler = loginProcessActivity.handler;
                final LoginProcessActivity context = loginProcessActivity.context;
                HttpURLConnection connection = null;
                String response = null;
                try {
                    URL url = new URL(appConfig.getCognitoDomain() + "/oauth2/token");
                    // Client id and app secret are joined by a colon and Base64-encoded with
                    // NO_WRAP so the header stays on one line; for example id "abc" and secret
                    // "xyz" give "Basic YWJjOnh5eg==".
                    String basicAuth = "Basic " + Base64.encodeToString((appConfig.getAppClientId() + ":" + appConfig.getCognitoAppSecretId()).getBytes(), Base64.NO_WRAP);
                    connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(100000);
                    connection.setReadTimeout(100000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Authorization", basicAuth);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.connect();
                    OutputStream os = connection.getOutputStream();
                    // Uri.Builder percent-encodes each value; getEncodedQuery returns the pairs
                    // joined by '&' with no leading '?', which is the form body the Content-Type
                    // above declares.
                    Uri.Builder builder = new Uri.Builder()
                            .appendQueryParameter("grant_type", "authorization_code")
                            .appendQueryParameter("client_id", appConfig.getAppClientId())
                            .appendQueryParameter("code", awsToken)
                            .appendQueryParameter("redirect_uri", appConfig.getRedirectUri());
                    String query = builder.build().getEncodedQuery();
                    PrintStream printStream = new PrintStream(os);
                    printStream.print(query);
                    // The body must be fully written and closed before getInputStream, which
                    // completes the request and waits for the reply.
                    printStream.close();
                    os.close();
                    InputStream is = connection.getInputStream();
                    response = StreamReadHelper.readString(is, handler, context);
                } catch (Exception e) {
                    handler.post(new ErrorReportTask(e, context, 0));
                    e.printStackTrace();
                } finally {
                    if (connection != null) connection.disconnect();
                }
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // Each getString throws if its field is absent, so a reply without a
                        // refresh_token fails here and mode 1 is never started.
                        loginProcessActivity.accessToken = json.getString("access_token");
                        loginProcessActivity.idToken = json.getString("id_token");
                        loginProcessActivity.refreshToken = json.getString("refresh_token");
                        // Chains the user-info step on a new thread object, because a Thread
                        // cannot be started twice.
                        new CognitoTokenTask(loginProcessActivity, 1).start();
                        LogInstrumentation.d("LoginProcessActivity", "AccessToken and IdToken received");
                    } catch (Exception e) {
                        e.printStackTrace();
                        loginProcessActivity.handler.post(new ErrorReportTask(e, context, 0));
                    }
                } else {
                    // A null response means the request threw and was already reported above; the
                    // activity is also told the login failed.
                    System.out.println("AWS Cognito User pool :no response");
                    loginProcessActivity.onLoginFailed();
                }
                break;
            }
        }
    }
}
