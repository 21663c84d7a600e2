/*
 * Shows the logout-complete layout and registers a BackPressCallback built with 4 and true.
 * Because it is added with this activity as lifecycle owner, the callback is removed when the
 * activity is destroyed.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.activities;

import android.os.Bundle;

import app.fennonia.handlers.BackPressCallback;
import app.web.CalligraphyBaseActivity;

import jp.co.valtenor.mce.rideologytheappV2.R;

public class FennoniaLogoutCompleteActivity extends CalligraphyBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fennonia_activity_logout_complete);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(4, true));
    }
}
