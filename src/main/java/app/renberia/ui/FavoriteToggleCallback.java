/*
 * Receives the result of a favourite add or remove request made by FavoriteToggleClickListener and
 * hands follow-up work to the main looper. Every branch clears the fragment's tripsCall. A removal
 * failure posts a TaskRunner with code 20, while an addition failure only dismisses the dark
 * progress dialog. A response first goes through ErrorHandlingCallback.onResponse and then posts a
 * SceneTask with code 17 for removal or 18 for addition.
 */
package app.renberia.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback.TaskRunner;
import app.dialog.ProgressDialogHelper;
import app.scene.task.SceneTask;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteToggleCallback extends ErrorHandlingCallback {

	public final FavoriteToggleClickListener clickListener;

	public final int mode;
	
	public FavoriteToggleCallback(FavoriteToggleClickListener clickListener, Context context, int mode) {
		super(context);
		this.mode = mode;
		this.clickListener = clickListener;
	}

	@Override
	public void onFailure(Call call, Throwable t) {
		switch (this.mode) {
		case 0:
			// tripsCall is cleared on every outcome, so the fragment never holds a finished
			// request.
			this.clickListener.fragment.tripsCall = null;
			new Handler(Looper.getMainLooper()).post(new TaskRunner(this, call, 20, false));
			return;
			
		default:
			clickListener.fragment.tripsCall = null;
			ProgressDialogHelper.dismissDarkDialog();
			return;
		}
	}

	@Override
	public void onResponse(Call call, Response response) {
		switch (this.mode) {
		case 0:
			super.onResponse(call, response);
			clickListener.fragment.tripsCall = null;
			new Handler(Looper.getMainLooper()).post(new SceneTask(this, response, 17, false));
			return;
			
		default:
			super.onResponse(call, response);
			clickListener.fragment.tripsCall = null;
			new Handler(Looper.getMainLooper()).post(new SceneTask(this, response, 18, false));
			return;			
		}
	}
}
