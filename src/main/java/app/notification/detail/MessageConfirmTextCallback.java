/*
 * Handles the reply to the message-confirmed request sent from the text detail screen. A network
 * failure, or any status outside 200–299, passes the message id, notification type and user id
 * back to the fragment's static submitConfirmation. A 2xx reply is only logged.
 */
package app.notification.detail;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailTextFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class MessageConfirmTextCallback extends ErrorHandlingCallback {
    public final FennoniaNotificationDetailTextFragment fragment;
    public final String userId;

    public MessageConfirmTextCallback(FennoniaNotificationDetailTextFragment fragment, Context context, String userId) {
        super(context);
        this.fragment = fragment;
        this.userId = userId;
    }

    public final void onFailure(Call call, Throwable t) {
        // The base ErrorHandlingCallback runs first, so its own failure handling comes before the
        // confirmation is submitted again.
        super.onFailure(call, t);
        FennoniaNotificationDetailTextFragment.submitConfirmation(fragment, fragment.messageId, fragment.notificationType, userId);
    }

    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // Integer division sorts statuses by their first digit. For example, 204 / 100 = 2 only
        // logs, while 404 / 100 = 4 and 500 / 100 = 5 both resubmit.
        if ((response.code() / 100) != 2) FennoniaNotificationDetailTextFragment.submitConfirmation(fragment, fragment.messageId, fragment.notificationType, userId);
        else LogInstrumentation.d("", "message confirmed ID:" + fragment.messageId);
    }
}
