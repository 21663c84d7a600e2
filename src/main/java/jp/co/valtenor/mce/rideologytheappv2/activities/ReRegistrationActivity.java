/*
 * Re-registration screen where a checkbox controls the registration button through
 * ToggleCheckedListener. Tapping the check_group row is forwarded to the checkbox. The screen's
 * back button and registration button are both handled by ReRegistrationClickListener, and system
 * back restarts the splash flow through goToSplash.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import app.fennonia.listeners.ToggleCheckedListener;

import jp.co.valtenor.mce.rideologytheappV2.R;

import app.web.CalligraphyBaseActivity;

import app.onboarding.ReRegistrationClickListener;

import app.listeners.CheckBoxClickListener;

public class ReRegistrationActivity extends CalligraphyBaseActivity {

    public final static int DEFAULT_FLAG = 0;

    @Override
    public final void onBackPressed() { goToSplash(); }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_re_registration);

        findViewById(R.id.back_button).setOnClickListener(new ReRegistrationClickListener(this, 0));

        View line3 = findViewById(R.id.check_group);
        // The checkbox id comes from the Calligraphy library's R class, not the app's.
        CheckBox checkBox = findViewById(uk.co.chrisjenx.calligraphy.R.id.checkbox);

        // The row's click listener is given the checkbox, so taps on the row act on the checkbox.
        line3.setOnClickListener(new CheckBoxClickListener(checkBox, 2));

        Button registration = findViewById(R.id.registration_button);

        // Check-state changes go to a listener that holds the registration button.
        checkBox.setOnCheckedChangeListener(new ToggleCheckedListener(registration, 2));
        registration.setOnClickListener(new ReRegistrationClickListener(this , 1));

    }

    /**
     * The splash is started before this screen finishes, so back from the splash does not return
     * here.
     */
    public final void goToSplash() {
        startActivity(new Intent(this.getApplication(), SplashActivity.class));
        finish();
    }
}
