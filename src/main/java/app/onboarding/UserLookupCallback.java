/*
 * Handles the server's user lookup for SplashActivity and picks the next screen from the answer. A
 * failed call or an unusable answer completes the login policy and opens NewUserActivity, and an
 * "invalid" record opens ReRegistrationActivity. A usable id is stored and reported and the terms
 * agreement is posted; the flow then goes on to a vehicle fetch or a login-status request,
 * depending on the saved app mode. Each path that navigates also finishes the splash activity.
 */
package app.onboarding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.ReRegistrationActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import com.newrelic.agent.android.NewRelic;
import app.support3.UserPreferences;
import app.support.ApiCallLogger;
import app.common.AgreementUtils;
import listeners.ChartSourceListener;
import app.login.LoginStatusManager;
import app.login2.LoginState;
import app.login2.LoginStatusCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class UserLookupCallback extends ErrorHandlingCallback {

    public final SplashActivity activity;

    public UserLookupCallback(SplashActivity splashActivity, Context context) {
        super(context);
        this.activity = splashActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        LogInstrumentation.d("SplashActivity", "\u901a\u4fe1\u5931\u6557");
        this.activity.policyManager.onCompleteLogin();
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(new Intent(splashActivity.getApplication(), NewUserActivity.class));
        this.activity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String recordStatus;
        String userId = "";
        // super.onResponse runs first for every response; a missing body then stops here with no
        // navigation, leaving the splash screen as it is.
        super.onResponse(call, response);
        if (response.body() == null) {
            return;
        }
        UserRestAPI.GetUsersResponse body = (UserRestAPI.GetUsersResponse) response.body();
        // Only the first record is read. With no record array the id stays "" and the status
        // defaults to "valid", which still ends in NewUserActivity because the id is empty.
        if (body.record != null) {
            userId = body.record[0].userID;
            recordStatus = body.record[0].record_status;
        } else {
            recordStatus = "valid";
        }
        LogInstrumentation.d("SplashActivity", "GET/users userID=" + userId + ", recordStatus=" + recordStatus);
        // Goes on only for a non-empty id whose status is not "optout", and a null status counts
        // as usable. Example: id "u1" with "optout" goes to NewUserActivity, while id "u1" with a
        // null status goes on.
        if (!"".equals(userId) && (recordStatus == null || !recordStatus.equals("optout"))) {
            // An "invalid" record hands the id to ReRegistrationActivity as the "USER_ID" extra,
            // and none of the storing or reporting below is done.
            if (recordStatus != null && recordStatus.equals("invalid")) {
                int flag = SplashActivity.DEFAULT_FLAG;
                SplashActivity splashActivity = this.activity;
                Application application = splashActivity.getApplication();
                Intent intent = new Intent(application, ReRegistrationActivity.class);
                intent.putExtra("USER_ID", userId);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                return;
            }
            // The id is saved to "userInfo", passed to the analytics client as "userID" and to
            // the New Relic user id, and the terms agreement is posted, all before any navigation.
            SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
            edit.putString("userID", userId);
            edit.apply();
            FirebaseAnalytics.getInstance(this.activity.getApplicationContext()).setUserProperty("userID", userId);
            NewRelic.setUserId(userId);
            Context applicationContext = this.activity.getApplicationContext();
            ApiCallLogger apiCallLogger = new ApiCallLogger(applicationContext, (byte) 0);
            AgreementUtils.postAgreement(applicationContext, userId, "terms", new ChartSourceListener(applicationContext, userId, apiCallLogger, 10));
            // An empty "AppMode" in "ModeCheck" leads to the vehicle fetch; any saved mode skips
            // it and asks for the login status instead.
            String string = this.activity.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).getString("AppMode", "");
            LogInstrumentation.d("SplashActivity", string);
            if (string.equals("")) {
                int flag = SplashActivity.DEFAULT_FLAG;
                boolean connected = false;
                try {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.activity.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected();
                    }
                } catch (Exception unused) {
                }
                // When offline, nothing further happens here: no request and no navigation.
                if (connected) {
                    new VehiclesRestAPI().getVehiclesAll(this.activity, UserPreferences.getUserId(this.activity), new VehiclesCallback(this.activity, this.activity));
                    return;
                }
                return;
            }
            int flag = SplashActivity.DEFAULT_FLAG;
            // The shared LoginStatusManager is pointed at this activity with LOGIN_NO_BLUETOOTH
            // before the status request that hands it to LoginStatusCallback.
            LoginStatusManager loginStatusManager = ((MyApplication) this.activity.getApplication()).connectionManager;
            loginStatusManager.chart = this.activity;
            loginStatusManager.loginType = LoginState.LOGIN_NO_BLUETOOTH;
            new UserRestAPI().getUserStatus((MyApplication) loginStatusManager.application, new LoginStatusCallback(loginStatusManager, (MyApplication) loginStatusManager.application));
            return;
        }
        this.activity.policyManager.onCompleteLogin();
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(new Intent(splashActivity.getApplication(), NewUserActivity.class));
        this.activity.finish();
    }
}
