/*
 * Entry screen that picks a path from the "AppMode" value in the private "ModeCheck" preferences.
 * Outside ev mode it shows the version and registers a MapProjection as the SplashStateManager
 * callback before calling onCreateSplashActivity. As a StatusListener, its onError marks login
 * complete, opens MainActivity and starts login-status updates. Permission results are forwarded
 * to the modeCheck requester, and a coarse-location grant refreshes ApplicationAccessor. Static
 * helpers build the authorization URL and fade in the button row.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.splash.SplashStateManager;

import app.login.LoginStatusManager;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

import app.renberia.ui2.MapProjection;

import app.web.CalligraphyBaseActivity;

import app.login2.StatusListener;

import app.security.ssl.PermissionRequester;

import app.access.ApplicationAccessor;

/**
 * Entry screen. In ev mode it forwards to FennoniaSplashActivity. Otherwise it shows the version and
 * hands control to SplashStateManager.
 */
@Instrumented
public class SplashActivity extends CalligraphyBaseActivity implements StatusListener {

    /**
     * Only assigned outside ev mode; onError reads the mode again before touching it, which
     * matches the only branch that sets it.
     */
    public SplashStateManager policyManager;
    /**
     * showButtons relies on this layout and both buttons being set before it runs.
     */
    public LinearLayout buttonLayout;
    public Button firstButton;
    public Button secondButton;

    public final static int DEFAULT_FLAG = 0;

    /**
     * Run once when a result with request code 1001 arrives, then cleared, so each assignment runs
     * at most once.
     */
    public Runnable pendingAction;

    /**
     * Told when any permission request finishes. The local SharedPreferences named modeCheck in
     * onCreate shadows this field inside that method.
     */
    public PermissionRequester modeCheck;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            this.pendingAction.run();
            this.pendingAction = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        LogInstrumentation.d("SplashActivity", "起動");

        // When "AppMode" is missing the default is an empty string, which takes the non-ev branch.
        final SharedPreferences modeCheck = this.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE);

        String appMode = modeCheck.getString("AppMode", "");
        LogInstrumentation.d("SplashActivity", appMode);
        LogInstrumentation.i("SplashActivity", "APPMODE" + appMode);


        // In ev mode this screen forwards to FennoniaSplashActivity and finishes without any further
        // setup.
        if (appMode.equals("ev")) {
            final Intent evSplashIntent = new Intent(this.getApplication(), FennoniaSplashActivity.class);
            this.startActivity(evSplashIntent);
            finish();

        } else {
            // textViewにバージョン情報を取得して表示する。
            TextView tText = this.findViewById(R.id.versionText);
            // The displayed version is the string-resource prefix followed by the literal "2.6.2",
            // not a value read from the package.
            tText.setText(getString(R.string.splash_version_prefix) + "2.6.2");

            this.policyManager = SplashStateManager.getInstance();
            // The callback is assigned before onCreateSplashActivity is called.
            this.policyManager.callback = new MapProjection(this, 28);
            this.policyManager.onCreateSplashActivity();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        LogInstrumentation.d("SplashMActivity", "permissions: " + Arrays.toString(permissions));

        // パーミッションのリクエストが終わったときのコールバックを呼び出す
        this.modeCheck.finishRequest(permissions);

        // 位置情報パーミッションで成功した場合は状態をセットする
        if (requestCode == 1000) {
            // For code 1000, the position of ACCESS_COARSE_LOCATION in permissions selects its
            // entry in grantResults. For example, permissions [FINE, COARSE] with grantResults
            // [-1, 0] gives index 1, which is 0 (PERMISSION_GRANTED), so ApplicationAccessor is
            // refreshed.
            if (Arrays.asList(permissions).contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (grantResults[Arrays.asList(permissions).indexOf(Manifest.permission.ACCESS_COARSE_LOCATION)] == PackageManager.PERMISSION_GRANTED) {
                    ApplicationAccessor.getInstance(getApplicationContext()).refresh();
                }
            }
        }
    }

    @Override
    public final void onError() {
        // In ev mode nothing happens; otherwise login is marked complete on the manager before
        // MainActivity opens and this screen finishes.
        String mode = this.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).getString("AppMode", "");
        if (!mode.equals("ev")) {
            this.policyManager.onCompleteLogin();
            //アクティビティ遷移
            Intent intent = new Intent(this.getApplication(), MainActivity.class);
            startActivity(intent);
            finish();
            // The application context is cast to MyApplication; login-status updates start only
            // when that application holds a connection manager.
            LoginStatusManager loginStatusManager = ((MyApplication) this.getApplicationContext()).connectionManager;
            if (loginStatusManager != null) {
                loginStatusManager.startUpdates();
            }
        }
    }

    /**
     * Signed in but offline: the user is told so, and the app opens as after the login check; the
     * login-status poll catches up once the main screen runs.
     */
    public final void handleNoConnection() {
        Toast.makeText(this, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
        onError();
    }

    /**
     * Assembles the authorization-code request from three Constants values: the domain, then the
     * path with response_type=code, then client_id and redirect_uri, in that order.
     */
    public static String buildAuthorizeUrl(SplashActivity activity) {
        Constants constants = new Constants(activity);
        return constants.getCognitoDomain() +
                "/oauth2/authorize?response_type=code" +
                "&client_id=" + constants.getAppClientId() +
                "&redirect_uri=" + constants.getRedirectUri();
    }

    public static void showButtons(SplashActivity activity) {
        // All three views are made visible before the fade, so the animation runs on shown views.
        activity.buttonLayout.setVisibility(View.VISIBLE);
        activity.firstButton.setVisibility(View.VISIBLE);
        activity.secondButton.setVisibility(View.VISIBLE);

        // One 0-to-1 alpha animation lasting 1000 ms is shared by all three views; fillAfter keeps
        // them fully opaque when it ends.
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.setFillAfter(true);

        activity.buttonLayout.startAnimation(fadeIn);
        activity.firstButton.startAnimation(fadeIn);
        activity.secondButton.startAnimation(fadeIn);
    }
}
