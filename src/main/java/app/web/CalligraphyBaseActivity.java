/*
 * Base activity for split-feature screens that wraps each base context with Calligraphy and
 * records the resumed activity on the application. It also ties the connection manager's updates
 * to MainActivity: they start in onStart and stop in onDestroy.
 */
package app.web;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.activities.BaseSplitActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class CalligraphyBaseActivity extends BaseSplitActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getClass() equality matches MainActivity itself only, not its subclasses.
        if (this.getClass() == MainActivity.class) {
            MyApplication application = (MyApplication) getApplication();
            application.connectionManager.stopUpdates();
        }
    }

    @Override
    public void onResume() {
        MyApplication application = (MyApplication) getApplication();
        // Set before super.onResume, so the application already points at this activity while the
        // resume runs.
        application.currentActivity = this;
        LogInstrumentation.d("setCurrentActivity", " " + application.currentActivity);
        super.onResume();
    }

    @Override
    public void onStart() {
        if (this.getClass() == MainActivity.class) {
            MyApplication application = (MyApplication) getApplication();
            application.connectionManager.startUpdates();
        }
        super.onStart();
    }
}
