/*
 * Routes replies and failures of several unrelated requests by an integer kind fixed at
 * construction, with target holding the object that kind needs. Most kinds pass the work to the
 * main thread by posting a runnable, built from this callback, the response and a numeric code, to
 * a main-looper Handler. Kinds 4 and 6 finish an account deletion inline: they dismiss a progress
 * dialog, clear the API call log and start RestartActivity. On failure those two show a network
 * error toast before restarting. Kind 7 completes a login status update in both cases.
 */
package profile.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.ProgressDialogHelper;
import app.clicks.ClickDispatcher;
import app.renberia.ui.FavoriteTripLogListFragment;
import app.listeners.AccountDeleteClickListener;
import app.listeners.DispatchRunnable;
import app.renberia.timer.TaskRunnable;
import app.scene.task.SceneTask;
import app.callback.TaskRunner;
import app.runner.DeferredTask;
import okhttp3.ResponseBody;
import app.onboarding.DispatchingCallback;
import app.login.LoginStatusManager;
import app.login2.LoginState;
import app.login2.PutUserStatusCallback;
import app.login2.StatusListener;
import app.support.ApiCallLogger;
import com.newrelic.agent.android.NewRelic;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public final class StateCallback extends ErrorHandlingCallback {

    // Selects which request this callback handles and how "target" is interpreted.
    public final int kind;

    /**
     * Types by kind (0, no caller, in StateCallbackLibraryCases): 1 a ClickDispatcher, 4 the
     * app.listeners AccountDeleteClickListener, 6 the app.fennonia.ui one, and 7 a
     * PutUserStatusCallback.
     */
    public final Object target;

    /**
     * kind is not checked. Kind 0 does nothing on failure but takes the default branch on
     * response, and any kind outside 0 to 7 takes the default branch of both switches.
     */
    public StateCallback(final Object o, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = o;
    }

    private void ignoreError(Call call, Throwable th) {
    }

    @Override
    public void onFailure(Call call, final Throwable th) {
        switch (kind) {
            case 1:
                ((FavoriteTripLogListFragment) ((ClickDispatcher) this.target).target).apiCall = null;
                // The fragment's apiCall is cleared whether or not the call was canceled. The code
                // 6 task is posted only when the call was not canceled.
                if(!call.isCanceled() ) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 6));
                }
                break;
            // Kind 0 ignores failures. It uses break where the other cases return, which has the
            // same effect here.
            case 0:
                break;
            case 6:
                // Kind 6 dismisses the cancelable dialog, while kind 4 dismisses the dark dialog.
                ProgressDialogHelper.dismissCancelableDialog();
                // Kind 6 casts to the app.fennonia.ui listener, not the imported type that kind 4
                // uses.
                app.fennonia.ui.AccountDeleteClickListener aDeleteClickListener = (app.fennonia.ui.AccountDeleteClickListener) this.target;
                // requireContext throws if the fragment is no longer attached, so this path relies
                // on the deleting fragment still being attached.
                Toast.makeText(aDeleteClickListener.fragment.requireContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                Intent mainItent = RestartActivity.createIntent(aDeleteClickListener.fragment.requireContext());
                aDeleteClickListener.fragment.requireContext().startActivity(mainItent);
                return;

            case 4:
                ProgressDialogHelper.dismissDarkDialog();
                AccountDeleteClickListener deleteClickListener = (AccountDeleteClickListener) this.target;
                Toast.makeText(deleteClickListener.fragment.requireContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                Intent restartItent = RestartActivity.createIntent(deleteClickListener.fragment.requireContext());
                deleteClickListener.fragment.requireContext().startActivity(restartItent);
                return;

            case 5:
                // Kinds 5, 2 and 3 each only post a runnable with their own code (10, 13 and 26)
                // to the main looper.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 10));
                return;

            case 2:
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 13));
                return;
            case 3:
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 26));
                return;

            case 7:
                // The completion's target runs as a Runnable whenever a completion is set, on
                // failure here and on any reply below, so the caller is resumed either way.
                final PutUserStatusCallback statusCallback = (PutUserStatusCallback) this.target;
                final DispatchingCallback callback = statusCallback.completion;
                if (callback != null) {
                    ((Runnable) callback.target).run();
                }
                return;
            default:
                // Any unlisted kind posts a DispatchRunnable with code 27.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 27));
                return;
        }
    }

    @Override
    public void onResponse(Call call,
                           Response response) {
        // Every branch calls the base response handling first, before its own work.
        switch (this.kind) {
            case 1:
                super.onResponse(call, response);
                // Kinds 1 and 2 post a SceneTask carrying the response, with codes 15 and 20.
                new Handler(Looper.getMainLooper()).post(new SceneTask(this, response, 15, false));
                break;
            case 2:
                super.onResponse(call, response);
                new Handler(Looper.getMainLooper()).post(new SceneTask(this, response, 20, false));
                return;

            case 3:
                super.onResponse(call, response);
                // Kind 3 posts the app.callback TaskRunner with code 28.
                new Handler(Looper.getMainLooper()).post(new TaskRunner(this, response, 28, false));

                return;
            case 4:
                super.onResponse(call, response);
                // No isSuccessful check is made, so any deletion reply, even an error one, clears
                // the log and restarts the app.
                ProgressDialogHelper.dismissDarkDialog();
                AccountDeleteClickListener adeleteClickListener = (AccountDeleteClickListener) this.target;
                adeleteClickListener.fragment.requireContext().getSharedPreferences("", 0);
                ApiCallLogger.setApplication(adeleteClickListener.fragment.requireActivity().getApplication());
                ApiCallLogger.clear();
                Intent restartItent = RestartActivity.createIntent(adeleteClickListener.fragment.requireContext());
                adeleteClickListener.fragment.requireContext().startActivity(restartItent);
                return;
            case 5:
                super.onResponse(call, response);
                // DeferredTask takes its code first, then the callback and the response.
                new Handler(Looper.getMainLooper()).post(new DeferredTask(2, this, response));
                return;
            case  6:
                super.onResponse(call, response);
                // Kind 6 repeats kind 4 with the cancelable dialog and the app.fennonia.ui
                // listener type.
                ProgressDialogHelper.dismissCancelableDialog();
                app.fennonia.ui.AccountDeleteClickListener adeleteClickListener1 = (app.fennonia.ui.AccountDeleteClickListener) this.target;

                adeleteClickListener1.fragment.requireContext().getSharedPreferences("", 0);

                ApiCallLogger.setApplication(adeleteClickListener1.fragment.requireActivity().getApplication());
                ApiCallLogger.clear();

                Intent restartItent1 = RestartActivity.createIntent(adeleteClickListener1.fragment.requireContext());
                adeleteClickListener1.fragment.requireContext().startActivity(restartItent1);

                return;
            case 7:
                super.onResponse(call, response);
                final PutUserStatusCallback manager = (PutUserStatusCallback) this.target;
                // Logs the code of the manager's login type, which must be a LoginState or the
                // cast fails.
                LogInstrumentation.d("LoginStatusManager", "ログイン状態更新:" + LoginState.codeOf((LoginState) manager.manager.loginType));
                final DispatchingCallback disCallback = manager.completion;
                if (disCallback != null) {
                    ((Runnable) disCallback.target).run();
                }
                // When clearSession is set, the manager's chart listener, if one is present, gets
                // onError and is then cleared, so it is notified at most once.
                if (manager.clearSession) {
                    // ログイン状態変更
                    final LoginStatusManager managerNew = manager.manager;
                    StatusListener dis = (StatusListener) managerNew.chart;
                    if (dis != null) {
                        dis.onError();
                        managerNew.chart = null;
                    }
                }
                // The user ID goes to New Relic last, after the completion and any listener
                // notification.
                NewRelic.setUserId(manager.userId);
                return;
            default:
                super.onResponse(call, response);
                // The default kind uses the app.wellenor TaskRunner, not the app.callback one that
                // kind 3 uses, passing code 23 first.
                new Handler(Looper.getMainLooper()).post(new app.wellenor.TaskRunner(23, this, response));
                return;
        }
    }
}
