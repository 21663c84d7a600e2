/*
 * Receives the trip status reply and hands it to TripLogFetchRunnable on the main looper, which
 * continues with the context, address and listener kept here. A transport failure closes the
 * cancelable progress dialog and reports false to the listener when one is set.
 */
package app.fennonia.handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.wellenor.RenbeRiaResultListener;

import app.dialog.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Response;

public final class TripStatusCallback extends ErrorHandlingCallback {
  public final Context context;
  public final String address;
  public final RenbeRiaResultListener listener;

  public TripStatusCallback(Context baseContext, Context context, String address,
      androidx.camera.core.impl.i_2 listener) {
    super(baseContext);
    this.context = context;
    this.address = address;
    this.listener = listener;
  }

  @Override
  public final void onFailure(Call call, Throwable t) {
    ProgressDialogHelper.dismissCancelableDialog();
    if (listener != null) {
      listener.onResult(false);
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    // The superclass handles the reply first; the runnable is then posted whether or not the reply
    // was successful.
    super.onResponse(call, response);
    new Handler(Looper.getMainLooper()).post(new TripLogFetchRunnable(this, response));
  }
}
