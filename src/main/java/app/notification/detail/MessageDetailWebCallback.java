/*
 * Loads the URL of a message for the web detail screen. A failed call, a null body, an empty
 * record array, or a null or empty URL all show the failure-and-back dialog. A usable URL is
 * stored on the fragment and cached in Realm, and then the fragment's views and web view are set
 * up on rootView. Confirmation happens later, in DetailWebViewClient, once the page commits.
 */
package app.notification.detail;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.UnregisteredVehicleTransaction;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailWebFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class MessageDetailWebCallback extends ErrorHandlingCallback {
    public final FennoniaNotificationDetailWebFragment fragment;

    public MessageDetailWebCallback(FennoniaNotificationDetailWebFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final void onFailure(Call call, Throwable t) {
        super.onFailure(call, t);
        LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Message Detail Failure");
        // Unlike the text version, this failure path does not change any loading indicator; it
        // only logs and shows the dialog.
        fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
    }

    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if(response.body() == null) {
            LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Message Detail is null");
            fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
        } else {
            // Only the first record is read. An empty record array is treated like a missing URL
            // and reaches the error screen.
            UserRestAPI.GetMessageDetailResponse detail = (UserRestAPI.GetMessageDetailResponse) response.body();
            fragment.url = detail.record.length > 0 ? detail.record[0].url : null;
            // A null URL and an empty URL log the same message and reach the same dialog, so both
            // count as "no URL".
            if(fragment.url != null) {
                if(!fragment.url.equals("")) {
                    final Realm realm = Realm.getDefaultInstance();
                    // The cached record gets an empty string in the third argument and the URL in
                    // the fourth, mirroring how the text callback caches its detail.
                    realm.executeTransaction(new UnregisteredVehicleTransaction(fragment.messageId, 1, "", fragment.url));
                    realm.close();
                    // Views are bound before setupWebView runs, and both use the fragment's
                    // rootView rather than getView().
                    fragment.bindViews(fragment.rootView);
                    fragment.setupWebView(fragment.rootView);
                } else {
                    LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Message Detail url null");
                    fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
                }
            } else {
                LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Message Detail url null");
                fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
            }
        }
    }
}
