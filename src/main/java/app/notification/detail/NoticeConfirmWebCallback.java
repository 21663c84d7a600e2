/*
 * Handles the reply to the notice-confirmed request that DetailWebViewClient sends. A failed call,
 * or a non-2xx status, makes the web fragment resubmit using the notice id, notification type and
 * stored user id. A 2xx response only logs the confirmed notice id.
 */
package app.notification.detail;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailWebFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class NoticeConfirmWebCallback extends ErrorHandlingCallback {
    public final FennoniaNotificationDetailWebFragment fragment;
    public final String userId;

    public NoticeConfirmWebCallback(FennoniaNotificationDetailWebFragment fragment, Context context, String userId) {
        super(context);
        this.fragment = fragment;
        this.userId = userId;
    }

    public final void onFailure(Call call, Throwable t) {
        super.onFailure(call, t);
        FennoniaNotificationDetailWebFragment.submitConfirmation(fragment, fragment.noticeId, fragment.notificationType, userId);
    }

    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // Dividing by 100 keeps the leading digit. For example, 299 gives 2 and counts as success,
        // while 300 gives 3 and resubmits.
        if ((response.code() / 100) != 2) FennoniaNotificationDetailWebFragment.submitConfirmation(fragment, fragment.noticeId, fragment.notificationType, userId);
        else LogInstrumentation.d("", "notice confirmed ID:" + fragment.noticeId);
    }
}
