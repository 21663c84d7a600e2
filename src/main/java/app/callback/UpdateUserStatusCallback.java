package app.callback;

import androidx.annotation.NonNull;

import app.login.LoginStatusManager;
import app.login2.PutUserStatusCallback;
import app.login2.StatusListener;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Answer to the users/status PUT that PutUserStatusCallback sends (kind 7). The caller's completion
 * runs either way. After a stored status, the screen waiting in the manager (the splash screen while
 * signing in) is told once that the login status is settled and is then released, so later periodic
 * updates do not reach it; after a failure it is only released.
 */
public final class UpdateUserStatusCallback extends ErrorHandlingCallback<Void> {
    public final PutUserStatusCallback owner;
    public final MyApplication application;
    public final int kind;

    public UpdateUserStatusCallback(PutUserStatusCallback owner, MyApplication application, int kind) {
        super(application);
        this.owner = owner;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
        super.onFailure(call, t);
        LogInstrumentation.d("LoginStatusManager", "status update failed: " + t.getMessage());
        runCompletion();
        owner.manager.chart = null;
    }

    @Override
    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        super.onResponse(call, response);
        LogInstrumentation.d("LoginStatusManager", "status updated: " + response.code());
        runCompletion();
        LoginStatusManager manager = owner.manager;
        Object listener = manager.chart;
        manager.chart = null;
        if (listener != null) {
            ((StatusListener) listener).onError();
        }
    }

    private void runCompletion() {
        if (owner.completion != null) {
            ((Runnable) owner.completion.target).run();
        }
    }
}
