/*
 * Callback for the engine mode update request sent from the reboot button. Whether the call fails
 * or gets a response, it runs switchToEngineMode on the fragment of the listener that created it.
 */
package app.fennonia.ui;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaModeChangeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ModeChangeCallback extends ErrorHandlingCallback {
    public final ModeChangeClickListener parent;

    public ModeChangeCallback(ModeChangeClickListener parent, FragmentActivity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        FennoNiaModeChangeFragment.switchToEngineMode(this.parent.fragment);
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The base class handles the response first, and switchToEngineMode then runs whatever the
        // status code.
        super.onResponse(call, response);
        FennoNiaModeChangeFragment.switchToEngineMode(this.parent.fragment);
    }
}
