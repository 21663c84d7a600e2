/*
 * Handles the reply to the new-user request. When the reply has a body, it saves the first
 * record's userID to the "userInfo" preferences. A non-empty id is then set in Firebase analytics
 * and New Relic, a terms agreement is posted for it, and the user moves on to ModeActivity. An
 * empty id, or a failed call, sends the user back to splash instead; a null body only runs the
 * base-class handling.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.activities.ModeActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import com.newrelic.agent.android.NewRelic;
import listeners.ChartSourceListener;
import app.common.AgreementUtils;
import app.support.ApiCallLogger;

import retrofit2.Call;
import retrofit2.Response;

public final class UserIdCallback extends ErrorHandlingCallback {
    public final NewUserActivity activity;

    public UserIdCallback(NewUserActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.body() == null) {
            return;
        }

        // The id is saved before it is checked below, so an empty id is still written to
        // preferences.
        String userID = ((UserRestAPI.GetUsersResponse) response.body()).record[0].userID;
        SharedPreferences pref = MyApplication.instance.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userID", userID);
        editor.apply();

        LogInstrumentation.d("NewUserActivity", "ID:" + userID);

        // The literal comes first, so a null userID counts as non-empty and takes this branch
        // instead of throwing.
        if (!"".equals(userID)) {

            FirebaseAnalytics.getInstance(this.activity.activity).setUserProperty("userID", userID);

            NewRelic.setUserId(userID);

            NewUserActivity termsActivity = this.activity.activity;
            // The agreement is posted with the same id, and its result goes to the
            // ChartSourceListener passed in; the screen finishes right after this call returns.
            AgreementUtils.postAgreement(termsActivity, userID, "terms", new ChartSourceListener(termsActivity, userID, new ApiCallLogger(termsActivity, (byte) 0), 10));

            // Started with the application as its context; finish then removes the new-user
            // screen, so back does not return to it.
            this.activity.startActivity(new Intent(this.activity.getApplication(), ModeActivity.class));

            this.activity.finish();
        } else {

            int flag = NewUserActivity.DEFAULT_FLAG;
            this.activity.goToSplash();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {

        int flag = NewUserActivity.DEFAULT_FLAG;
        this.activity.goToSplash();
    }
}
