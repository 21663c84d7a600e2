/*
 * Handles the Retrofit result of a request made from the mode-select screen; both failure and
 * response end in ModeSelectFragment.setEvModeAndRestart. On failure the dark progress dialog is
 * also dismissed, and on a response ErrorHandlingCallback's handling runs first.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.clicks.ClickDispatcher;
import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ModeSelectFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ModeSelectNotifyCallback extends ErrorHandlingCallback {

    public final ClickDispatcher task;

    public ModeSelectNotifyCallback(ClickDispatcher task, FragmentActivity activity) {
        super(activity);
        this.task = task;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The dispatcher's target is cast, so this callback must be built with a ClickDispatcher
        // whose target is a ModeSelectFragment.
        ModeSelectFragment.setEvModeAndRestart((ModeSelectFragment) this.task.target);
        ProgressDialogHelper.dismissDarkDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        ModeSelectFragment.setEvModeAndRestart((ModeSelectFragment) this.task.target);
    }
}
