/*
 * Routes the splash screen according to the users response. A missing user ID or an "optout"
 * status leads to NewUserActivity. An "invalid" status leads to ReRegistrationActivity with the
 * ID. Any other status stores the ID in the userInfo preferences and as a Firebase user property.
 * After that, if no AppMode is saved in ModeCheck, it fetches all vehicles through
 * VehiclesCallback when online. If a mode is saved, it sets up the application's
 * LoginStatusManager for a no-Bluetooth login and requests the user status. A transport failure
 * also leads to NewUserActivity.
 */
package app.splash.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.login.LoginStatusManager;

import app.login2.LoginState;
import app.login2.LoginStatusCallback;

import app.support3.UserPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.ReRegistrationActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class UserInfoCallback extends ErrorHandlingCallback {
    private final FennoniaSplashActivity activity;

    public UserInfoCallback(final FennoniaSplashActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        // On failure, onCompleteLogin runs before leaving for registration, the same as the
        // no-user branch below.
        LogInstrumentation.d("SplashActivity", "通信失敗");
        activity.splashController.onCompleteLogin();
        activity.startActivity(new Intent(activity.getApplication(), NewUserActivity.class));
        activity.finish();
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        super.onResponse(call, response);
        // A null body returns without starting any screen, so the splash activity stays open.
        if (response.body() == null) {
            return;
        }

        String userId;
        // ▼(1)userIDが存在するか確認
        if (((UserRestAPI.GetUsersResponse) response.body()).record != null
                && ((UserRestAPI.GetUsersResponse) response.body()).record.length > 0) {
            // ▼(2)userIDを取得→保存
            userId = ((UserRestAPI.GetUsersResponse) response.body()).record[0].userID;
        } else {
            // userIDが無かった場合
            userId = "";
        }

        // With no records the status falls back to valid, but userId is then empty, so the
        // new-user branch is still taken.
        final String recordStatus;
        if (((UserRestAPI.GetUsersResponse) response.body()).record != null
                && ((UserRestAPI.GetUsersResponse) response.body()).record.length > 0) {
            recordStatus = ((UserRestAPI.GetUsersResponse) response.body()).record[0].record_status;
        } else {
            recordStatus = "valid";
        }
        LogInstrumentation.d("SplashActivity", "GET/users userID=" + userId + ", recordStatus=" + recordStatus);

        // A record with a non-empty ID and a null record_status skips both checks and is handled
        // as valid in the last branch.
        if ("".equals(userId) || (recordStatus != null && recordStatus.equals("optout"))) {
            activity.splashController.onCompleteLogin();
            // ▼(3)新規登録画面の表示
            activity.startActivity(new Intent(activity.getApplication(), NewUserActivity.class));
            activity.finish();
        } else if (recordStatus != null && recordStatus.equals("invalid")) {
            // ▼(4)再登録画面の表示
            Intent intent = new Intent(activity.getApplication(), ReRegistrationActivity.class);
            // The re-registration screen gets the ID under USER_ID, and onCompleteLogin is not
            // called on this path.
            intent.putExtra("USER_ID", userId);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Only this branch saves the ID, and it does not finish the splash activity itself.
            SharedPreferences sharedPreferences = MyApplication.instance
                    .getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("userID", userId); // "userID"をキーに"userId"を登録
            editor.apply();
            FirebaseAnalytics.getInstance(activity.getApplicationContext()).setUserProperty("userID", userId);
            final var preferences = activity.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE);
            // An empty default means no mode has been chosen yet, for example before
            // ModeSelectCallback has written "engine".
            final var mode = preferences.getString("AppMode", "");
            LogInstrumentation.d("SplashActivity", mode);
            if (mode.equals("")) {
                final var manager = (ConnectivityManager) activity.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                boolean isOnline = false;
                // Any exception while reading network state leaves isOnline false, so it is
                // treated as offline.
                try {
                    NetworkInfo network = manager.getActiveNetworkInfo();
                    if (network != null) {
                        isOnline = network.isConnected();
                    }
                } catch (Exception ignore) {
                }
                if (!isOnline) {
                    // When offline with no mode saved, the method returns without starting a
                    // screen or retrying.
                    return;
                }

                // The ID is read back through UserPreferences rather than taken from userId.
                final String _userId = UserPreferences.getUserId(activity);
                VehiclesRestAPI api = new VehiclesRestAPI();
                final var _callback = new VehiclesCallback(activity, activity);
                api.getVehiclesAll(activity, _userId, _callback);
            } else {
                LoginStatusManager loginStatusManager = ((MyApplication) activity.getApplication()).connectionManager;
                // The manager's chart and loginType are set before getUserStatus, because
                // LoginStatusCallback is given this same manager.
                loginStatusManager.chart = activity;
                loginStatusManager.loginType = LoginState.LOGIN_NO_BLUETOOTH;
                UserRestAPI api = new UserRestAPI();
                MyApplication application = (MyApplication) loginStatusManager.application;
                api.getUserStatus(
                        application,
                        new LoginStatusCallback(loginStatusManager, application));
            }
        }
    }
}
