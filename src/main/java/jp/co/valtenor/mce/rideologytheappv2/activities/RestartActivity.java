package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.splash.SplashStateManager;
import app.web.CalligraphyBaseActivity;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Restarts the app after a change that needs a fresh start (mode change, re-registration, sign-in,
 * logout, account deletion): the in-memory splash flow starts over from Boot, as in a new process,
 * and SplashActivity opens as the only task. The stored preferences (AppMode, SplashState, userInfo)
 * decide where the new start goes.
 */
public class RestartActivity extends CalligraphyBaseActivity {

    /**
     * Usable from any context, including the application context: the intent opens a new task.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RestartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogInstrumentation.d("RestartActivity", "restart");
        SplashStateManager.instance = null;
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
