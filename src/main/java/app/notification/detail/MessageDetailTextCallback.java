/*
 * Loads a message body into the text detail screen. A failed call, a null body or an empty record
 * array shows the failure-and-back dialog. Otherwise it stores the first record's detail text on
 * the fragment and caches it in Realm. It then binds the views, marks the message as read when it
 * was unconfirmed and has text, and hides the loading indicator.
 */
package app.notification.detail;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.UnregisteredVehicleTransaction;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailTextFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class MessageDetailTextCallback extends ErrorHandlingCallback {
    public final FennoniaNotificationDetailTextFragment fragment;

    public MessageDetailTextCallback(FennoniaNotificationDetailTextFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final void onFailure(Call call, Throwable t) {
        super.onFailure(call, t);
        // On failure the loading indicator is hidden before the dialog appears.
        fragment.setLoadingVisible(false);
        fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
        LogInstrumentation.d("FennoniaNotificationDetailTextFragment", "Message Detail Failure");
    }

    @SuppressWarnings("unchecked")
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.body() == null) {
            fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
            LogInstrumentation.d("FennoniaNotificationDetailTextFragment", "Message Detail body null");
            return;
        }

        // Only the first record is read. An empty record array reaches the error screen.
        if (((UserRestAPI.GetMessageDetailResponse) response.body()).record.length == 0) {
            fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
            return;
        }
        // detail may be null here; the read check below allows for that.
        fragment.detailText = ((UserRestAPI.GetMessageDetailResponse) response.body()).record[0].detail;

        final Realm realm = Realm.getDefaultInstance();
        // The detail text goes in as the third argument and an empty string as the fourth, the
        // reverse of MessageDetailWebCallback, which passes an empty string and the URL.
        realm.executeTransaction(new UnregisteredVehicleTransaction(fragment.messageId, 1, fragment.detailText, ""));
        realm.close();

        // bindViews runs after detailText is assigned, so the bound views receive the newly
        // fetched text.
        fragment.bindViews(fragment.getView());

        // markAsRead runs only for an unconfirmed message whose text is non-null and non-empty.
        // For example, an empty text skips it and leaves the message unread.
        if (!fragment.confirmed) {
            if (fragment.detailText != null) {
                if (!fragment.detailText.equals("")) fragment.markAsRead();
            }
        }

        fragment.setLoadingVisible(false);
    }
}
