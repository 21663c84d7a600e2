/*
 * Handles the reply to a call made for a Ble5Client. A failure drops the client's queued tasks and
 * resets the connection. Any reply stores engine as the app mode, lets the task queue continue and
 * opens SplashActivity from the client's application context.
 */
package app.ble.receive;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ModeCheckCallback extends ErrorHandlingCallback {
    public final Ble5Client owner;

    public ModeCheckCallback(Ble5Client ble5Client, Context context) {
        super(context);
        this.owner = ble5Client;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        ProgressDialogHelper.dismissDialog();
        // The queue is emptied before the reset, so no pending task is left to proceed.
        this.owner.taskQueue.clear();
        this.owner.disconnectAndReset();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // This runs for every reply, successful or not, because the status is never checked here.
        SharedPreferences.Editor edit = this.owner.app.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit();
        edit.putString("AppMode", "engine");
        edit.apply();
        this.owner.taskQueue.proceed();
        Ble5Client ble5Client = this.owner;
        Intent intent = new Intent(ble5Client.app, SplashActivity.class);
        intent.setFlags(268435456);
        ble5Client.app.startActivity(intent);
    }
}
