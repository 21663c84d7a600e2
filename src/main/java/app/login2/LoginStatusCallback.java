/*
 * Handles the reply to a login-status request for LoginStatusManager, using manager.chart as the
 * listener still waiting for it. A failure clears that listener, and a reply with no body reports
 * onError to it. A reply with a body goes to LogoutStatusRunnable on the main thread, which
 * decides between refreshing the user status and forcing logout.
 */
package app.login2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.login.LoginStatusManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class LoginStatusCallback extends ErrorHandlingCallback {

    @NonNull
    public final LoginStatusManager manager;

    public LoginStatusCallback(@NonNull LoginStatusManager manager, @NonNull Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        // 取得失敗時はリスナーを解除する
        manager.chart = null;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The base class handles the response before any check here.
        super.onResponse(call, response);
        LogInstrumentation.d("LoginStatusManager", "ログイン可否状態を取得");
        // A null chart means the listener was already cleared, for example by an earlier failure
        // or a forced logout, so the reply is ignored.
        if(manager.chart == null) {
            return;
        }
        // chart must implement StatusListener, or the cast in this branch throws
        // ClassCastException.
        if (response.body() == null) {
            // レスポンスが空の場合はリスナーにエラーを通知する
            ((StatusListener) manager.chart).onError();
        } else {
            // Posting to the main looper lets the runnable show dialogs whatever thread delivered
            // the response.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new LogoutStatusRunnable(this, response));
        }
    }
}
