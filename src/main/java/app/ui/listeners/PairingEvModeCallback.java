/*
 * Handles the Retrofit result for switching the app to EV mode from the pairing screen. A response
 * first runs ErrorHandlingCallback's handling, then stores AppMode "ev" in the ModeCheck
 * preferences, starts RestartActivity and logs a debug line under the MotorcyclePairing tag. A
 * failure logs under the same tag and dismisses the dark progress dialog.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class PairingEvModeCallback extends ErrorHandlingCallback {

    public final AddNewPairingFragment fragment;

    public PairingEvModeCallback(AddNewPairingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        LogInstrumentation.d("MotorcyclePairing", "失敗");
        ProgressDialogHelper.dismissDarkDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        AddNewPairingFragment fragment = this.fragment;
        SharedPreferences.Editor edit = fragment.context.getSharedPreferences("ModeCheck", 0).edit();
        edit.putString("AppMode", "ev");
        // commit writes synchronously, so "ev" is stored before RestartActivity is launched.
        edit.commit();
        fragment.context.startActivity(RestartActivity.createIntent(fragment.context));
        LogInstrumentation.d("MotorcyclePairing", "成功");
    }
}
