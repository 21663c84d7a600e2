package app.ble.receive;

import android.content.Context;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ReconnectCallback extends ErrorHandlingCallback {

	public final VehicleLink link;

	public ReconnectCallback(VehicleLink link, Context context) {
		super(context);
		this.link = link;
	}

	@Override
	public final void onFailure(Call call, Throwable t) {
		VehicleLink.releaseBusy(link);
		ProgressDialogHelper.dismissDialog();
	}

	@Override
	public final void onResponse(Call call, Response response) {
		super.onResponse(call, response);
		VehicleLink.releaseBusy(this.link);
	}
}
