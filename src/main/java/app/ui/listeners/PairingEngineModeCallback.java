/*
 * Handles the Retrofit result for switching the app to engine mode from the pairing screen. A
 * response stores AppMode "engine" in the ModeCheck preferences and starts RestartActivity. A
 * failure only dismisses the progress dialog, leaving the stored mode untouched.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class PairingEngineModeCallback extends ErrorHandlingCallback {

    public final AddNewPairingFragment fragment;

    public PairingEngineModeCallback(AddNewPairingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        AddNewPairingFragment fragment = this.fragment;
        SharedPreferences.Editor edit = fragment.context.getSharedPreferences("ModeCheck", 0).edit();
        edit.putString("AppMode", "engine");
        // commit writes synchronously, so the new mode is on disk before RestartActivity is
        // started on the next line.
        edit.commit();
        fragment.context.startActivity(RestartActivity.createIntent(fragment.context));
    }
}
