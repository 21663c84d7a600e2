/*
 * Ends a mode-switch request the same way whether it succeeds or fails: the ModeChangeFragment
 * reached through the ClickDispatcher's target is told to set the mode and restart.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import app.clicks.ClickDispatcher;
import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ModeChangeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * モード切替APIのコールバック
 */
public final class ModeChangeCallback extends ErrorHandlingCallback {
    public final ClickDispatcher owner;

    public ModeChangeCallback(ClickDispatcher owner, FragmentActivity fragment) {
        super(fragment);
        this.owner = owner;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Only the failure path closes the dark progress dialog here, after the restart call.
        ModeChangeFragment.setEvModeAndRestart((ModeChangeFragment) owner.target);

        ProgressDialogHelper.dismissDarkDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Superclass handling runs before the restart call.
        super.onResponse(call, response);
        ModeChangeFragment.setEvModeAndRestart((ModeChangeFragment) owner.target);
    }
}
