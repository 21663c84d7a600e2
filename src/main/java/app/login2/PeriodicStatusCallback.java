/*
 * Receives the periodic user-status reply. Failures are ignored and empty bodies are dropped,
 * while a reply with a body goes to PeriodicStatusRunnable on the main looper, which decides
 * whether to force logout.
 */
package app.login2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.login.LoginStatusManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PeriodicStatusCallback implements Callback<UserRestAPI.GetUserStatus> {

    public final LoginStatusManager manager;

    public PeriodicStatusCallback(LoginStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(@NonNull Call<UserRestAPI.GetUserStatus> call, @NonNull Throwable t) {
        // 定期更新が失敗しても特に処理を行わない
    }

    @Override
    public void onResponse(@NonNull Call<UserRestAPI.GetUserStatus> call, @NonNull Response<UserRestAPI.GetUserStatus> response) {
        LogInstrumentation.d("LoginStatusManager", "定期更新の為の現状態を取得");

        // Without a body there is no status to compare, so nothing is posted and manager.dragging
        // is not touched.
        if(response.body() == null) {
            return;
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            // A new Handler is made for each reply and bound to the main looper, so the runnable
            // runs on the UI thread after this callback returns.
            handler.post(new PeriodicStatusRunnable(this, response));
        }
    }
}
