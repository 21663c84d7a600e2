/*
 * A Retrofit callback that reopens the engine splash for the session whatever the outcome of the
 * call.
 */
package app.ble.receive;

import android.content.Context;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ReconnectCallback extends ErrorHandlingCallback {

	public final BleSessionState link;

	public ReconnectCallback(BleSessionState link, Context context) {
		super(context);
		this.link = link;
	}

	@Override
	public final void onFailure(Call call, Throwable t) {
		BleSessionState.openEngineSplash(link);
		ProgressDialogHelper.dismissDialog();
	}

	@Override
	public final void onResponse(Call call, Response response) {
		// The base ErrorHandlingCallback handles the response before the splash opens.
		super.onResponse(call, response);
		BleSessionState.openEngineSplash(this.link);
	}
}
