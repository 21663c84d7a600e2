/*
 * Retrofit callback for the public-trips request started by FavoriteStatusTask, which it keeps in
 * order to reach the fragment. Responses are posted to the main looper as an OpenTripLogTask.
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
 * 公開トリップAPIのコールバック
 */
public final class PublicTripsCallback extends ErrorHandlingCallback {
    public final FavoriteStatusTask owner;

    /**
     * コンストラクタ
     * @param taskOwner 呼び出し元のタスク
     * @param context 親クラスのコンストラクタのパラメーター
     */
    public PublicTripsCallback(FavoriteStatusTask taskOwner, Context context) {
        super(context);
        this.owner = taskOwner;
    }

    /**
     * Callbackの失敗を通知するメソッド
     * @param call         実行しようとしたcall
     * @param throwable    Throwable
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // On failure it clears requestInFlight and dismisses the dialog on the callback's thread,
        // without the toast that OpenTripLogTask shows for a failed response.
        this.owner.callbackOwner.fragment.requestInFlight = false;
        ProgressDialogHelper.dismissDarkDialog();
    }

    /**
     * レスポンスを通知するメソッド
     * @param call         実行しようとしたcall
     * @param response     結果
     */
    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(new OpenTripLogTask(this, response));
    }
}
