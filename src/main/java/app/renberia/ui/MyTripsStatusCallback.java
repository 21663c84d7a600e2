/*
 * Retrofit callback for the my-trips status request started by
 * RenbeRiaListFragment2.fetchTripsStatus. The first context goes to the parent class and the
 * second is kept in a field. Failures are reported straight to the StatusCallback, while responses
 * are posted to the main looper as a TripLogResponseTask.
 */
package app.renberia.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * apiコールに対するコールバック
 */
public final class MyTripsStatusCallback extends ErrorHandlingCallback {

    public final StatusCallback callback;
    public final Context context;
    public final String tripId;

    /**
     * コンストラクタ
     * @param context カレントコンテキスト
     * @param context2 コンテキスト
     * @param tripId トリップID
     * @param callback コールバックインターフェース
     */
    public MyTripsStatusCallback(Context context, Context context2, String tripId, final StatusCallback callback) {
        super(context);
        this.context = context2;
        this.tripId = tripId;
        this.callback = callback;
    }

    /**
     * Callbackの失敗を通知するメソッド
     * @param call         実行しようとしたcall
     * @param t            Throwable
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        ProgressDialogHelper.dismissDarkDialog();
        // The callback may be null; the progress dialog is dismissed either way, and the reported
        // result is false.
        if (callback != null) {
            callback.onResult(false);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(new TripLogResponseTask(this, response));
    }
}
