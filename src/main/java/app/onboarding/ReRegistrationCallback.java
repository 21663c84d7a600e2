/*
 * Completes the re-registration request started from the confirmation dialog that
 * ReRegistrationClickListener builds. The ClickDispatcher carries the ReRegistrationActivity as
 * its target and the user id as its payload, and both outcomes read them from there. Each path
 * first dismisses the dark progress dialog.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.ReRegistrationActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import com.newrelic.agent.android.NewRelic;
import app.clicks.ClickDispatcher;
import app.dialog.ProgressDialogHelper;
import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Finishes re-registration. On success it stores the user id in preferences, analytics and
 * the New Relic user id, then returns to splash. On failure it shows a toast and restarts the app.
 */
public final class ReRegistrationCallback extends ErrorHandlingCallback {
    /**
     * target is cast to ReRegistrationActivity and payload to String without checks, so other
     * types throw ClassCastException.
     */
    public final ClickDispatcher pending;

    public ReRegistrationCallback(ClickDispatcher pending, Context context) {
        super(context);
        this.pending = pending;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Responses with an error status or an empty body are handled as failures.
        super.onResponse(call, response);
        // The base class sees every response first; failed ones then go through onFailure
        // directly, so the user gets the same toast and restart as for a network error.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new IllegalStateException("Unsuccessful re-registration response"));
            return;
        }
        ProgressDialogHelper.dismissDarkDialog();
        ClickDispatcher dispatcher = this.pending;
        Context activityContext = ((ReRegistrationActivity) dispatcher.target).getApplicationContext();
        String userId = (String) dispatcher.payload;
        // The same payload id goes to preferences, to the Firebase analytics user property and to
        // New Relic.
        UserPreferences.setUserId(activityContext, userId);
        ReRegistrationActivity reRegistrationActivity = (ReRegistrationActivity) dispatcher.target;
        FirebaseAnalytics.getInstance(reRegistrationActivity.getApplicationContext()).setUserProperty("userID", (String) dispatcher.payload);
        NewRelic.setUserId(userId);
        int flag = ReRegistrationActivity.DEFAULT_FLAG;
        // Navigation comes only after the id has been stored, so the splash flow starts with the
        // new user id in place.
        reRegistrationActivity.goToSplash();
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        ProgressDialogHelper.dismissDarkDialog();
        ClickDispatcher dispatcher = this.pending;
        Toast.makeText(((ReRegistrationActivity) dispatcher.target).getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
        Context restartContext = (ReRegistrationActivity) dispatcher.target;
        int flag = ReRegistrationActivity.DEFAULT_FLAG;
        // The restart screen is launched from the application context rather than from the
        // activity.
        Intent intent = RestartActivity.createIntent(restartContext.getApplicationContext());
        restartContext.getApplicationContext().startActivity(intent);
    }
}
