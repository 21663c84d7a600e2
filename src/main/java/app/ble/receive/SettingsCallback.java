/*
 * A settings request callback bound to one BleSessionState; the base class sees the response but
 * not the failure.
 */
package app.ble.receive;

import android.content.Context;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both outcomes end the settings step through openFennoniaSplash.
 */
public final class SettingsCallback extends ErrorHandlingCallback {
    public final BleSessionState owner;

    public SettingsCallback(BleSessionState vehicleLink, Context context) {
        super(context);
        this.owner = vehicleLink;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // super.onFailure is not called, so base failure handling is skipped. The dark progress
        // dialog is dismissed after the splash is opened.
        BleSessionState.openFennoniaSplash(this.owner);
        ProgressDialogHelper.dismissDarkDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Base handling runs first; no dialog is dismissed on this path.
        super.onResponse(call, response);
        BleSessionState.openFennoniaSplash(this.owner);
    }
}
