package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import app.loader.MultiHandler;
import app.onboarding.CognitoTokenTask;
import app.web.CalligraphyBaseActivity;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

/**
 * Receives the redirect of the hosted sign-in page (callback://…?code=…) and runs the sign-in chain
 * on CognitoTokenTask threads: code → tokens (mode 0), tokens → user info (mode 1), then the
 * federated sign-in with the id token (mode 2), whose result comes back through signInCallback. On
 * success the app restarts, and the start screen finds the user signed in and looks the user up.
 */
public class LoginProcessActivity extends CalligraphyBaseActivity {

    /**
     * Read by the callers of the chain before they call back here; the chain has a single flow.
     */
    public static int flowState = 0;
    public static int loginMode = 0;
    public static int loginFlag = 0;

    public LoginProcessActivity context;
    public Constants constants;
    public Handler handler;
    /**
     * The authorization code from the redirect.
     */
    public String aws_exchange_token;
    public String accessToken;
    public String idToken;
    public String refreshToken;
    public String cognitoId;
    public Callback<UserStateDetails> signInCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_process);
        context = this;
        constants = new Constants(this);
        handler = new Handler(getMainLooper());
        signInCallback = new MultiHandler(this, 0);
        Uri data = getIntent().getData();
        aws_exchange_token = data == null ? null : data.getQueryParameter("code");
        LogInstrumentation.d("LoginProcessActivity", "redirect received: " + (data != null));
        if (aws_exchange_token == null || aws_exchange_token.isEmpty()) {
            onSignInFailed();
            return;
        }
        new CognitoTokenTask(this, 0).start();
    }

    /**
     * Keeps the Cognito user name for the user lookup at the next start, then signs in to AWS with
     * the id token.
     */
    public static void fetchCognitoToken(LoginProcessActivity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        editor.putString("cognitoID", activity.cognitoId);
        editor.apply();
        new CognitoTokenTask(activity, 2).start();
    }

    /**
     * The user info could not be read; the sign-in goes on with the tokens already received.
     */
    public final void continueLogin() {
        fetchCognitoToken(this);
    }

    /**
     * The federated sign-in finished: the app restarts and the start screen continues from the
     * signed-in state.
     */
    public final void resumeLogin() {
        if (isFinishing()) {
            return;
        }
        startActivity(RestartActivity.createIntent(this));
        finish();
    }

    /**
     * The token exchange gave no answer. Called on the worker thread.
     */
    public final void onLoginFailed() {
        handler.post(this::onSignInFailed);
    }

    /**
     * Sign-in failed: back to the start screen, which shows the sign-in buttons again.
     */
    public final void onSignInFailed() {
        if (isFinishing()) {
            return;
        }
        Toast.makeText(this, R.string.login_msg_auth_error, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplication(), SplashActivity.class));
        finish();
    }
}
