package common;

import android.content.Context;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;

/**
 * Posted to the main thread when a step of the sign-in chain fails: step 0 is the code-for-token
 * exchange, step 1 the user-info request. The user is told that sign-in failed, and a sign-in screen
 * goes back to the start screen.
 */
public final class ErrorReportTask implements Runnable {
    public final Exception error;
    public final Context context;
    public final int step;

    public ErrorReportTask(Exception error, Context context, int step) {
        this.error = error;
        this.context = context;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                LogInstrumentation.d("LoginProcessActivity", "token request failed: " + error.getMessage());
                break;
            case 1:
            default:
                LogInstrumentation.d("LoginProcessActivity", "user info request failed: " + error.getMessage());
                break;
        }
        Toast.makeText(context, R.string.login_msg_auth_error, Toast.LENGTH_SHORT).show();
        if (context instanceof LoginProcessActivity) {
            ((LoginProcessActivity) context).onSignInFailed();
        }
    }
}
