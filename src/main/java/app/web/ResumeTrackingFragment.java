/*
 * Base fragment that keeps a resumed flag in step with the lifecycle. On resume it marks its host
 * activity as the application's current activity and dismisses any dialog the connection manager
 * still holds.
 */
package app.web;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.login.LoginStatusManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.tracing.Trace;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

@Instrumented
public class ResumeTrackingFragment extends Fragment implements TraceFieldInterface {
    /**
     * True between onResume and onPause.
     */
    public boolean resumed = false;

    // New Relic の計測用フック
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        MyApplication application = ((MyApplication) getActivity().getApplication());
        application.currentActivity = getActivity();
        LogInstrumentation.d("setCurrentActivity", " " + application.currentActivity);

        // 表示中のダイアログをここで消す。
        LoginStatusManager connectionManager = application.connectionManager;
        // After the dismiss the field is cleared, so a later resume finds nothing to close.
        Dialog dialog = (AlertDialog) connectionManager.dialog;
        if (dialog != null) {
            dialog.dismiss();
            connectionManager.dialog = null;
        }
    }
}
