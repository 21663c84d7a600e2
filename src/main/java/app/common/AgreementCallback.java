/*
 * Forwards the outcome of an agreement upload to an optional listener. Each override first lets
 * the ErrorHandlingCallback base class handle the call. A failure is then only logged with its
 * message, while a response calls onComplete.
 */
package app.common;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 同意結果送信時のコールバック
 * <p>
 *     　レスポンス受信時に引数のコールバックを呼び出す。
 * </p>
 */
public final class AgreementCallback extends ErrorHandlingCallback {

    public final AgreementListener callback;

    public AgreementCallback(final Context context, final AgreementListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        super.onFailure(call, t);
        LogInstrumentation.d("AgreementUtils", "okhttp.OkHttpClient Upload Agreement Error \n" + t.getMessage());
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        super.onResponse(call, response);
        // Retrofit calls onResponse for any HTTP status, so onComplete also fires for error codes;
        // a null listener is skipped.
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
