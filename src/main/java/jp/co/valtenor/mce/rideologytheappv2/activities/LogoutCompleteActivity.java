package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.os.Bundle;

import app.web.CalligraphyBaseActivity;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * Shown after sign-out (LogoutFragment). The button starts the app again from the start screen.
 */
public class LogoutCompleteActivity extends CalligraphyBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_complete);
        findViewById(R.id.logout_complete_button).setOnClickListener(
                view -> startActivity(RestartActivity.createIntent(this)));
    }

    /**
     * Back leads nowhere: the screens behind belong to the signed-out user.
     */
    @Override
    public final void onBackPressed() {
        moveTaskToBack(true);
    }
}
