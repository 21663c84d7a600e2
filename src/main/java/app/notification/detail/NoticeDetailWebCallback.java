/*
 * Loads the URL of a notice for the web detail screen, following the same checks as the message
 * version. A failed call, a null body, no records, or a null or empty first URL leads to the
 * failure-and-back dialog. A usable URL is saved on the fragment, written to Realm together with
 * the fragment's title and date, and then the views and web view are set up on rootView.
 */
package app.notification.detail;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailWebFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class NoticeDetailWebCallback extends ErrorHandlingCallback {
    public final FennoniaNotificationDetailWebFragment fragment;

    public NoticeDetailWebCallback(FennoniaNotificationDetailWebFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final void onFailure(Call call, Throwable t) {
        super.onFailure(call, t);
        fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
        LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Notice Detail Failure");
    }

    @SuppressWarnings("unchecked")
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if(response.body() == null) {
            LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Notice Detail body null");
            fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
        } else {

            // Only the first record is read. An empty record array is treated like a missing URL
            // and reaches the error screen.
            CommonRestAPI.GetNoticesDetailResponse detail = (CommonRestAPI.GetNoticesDetailResponse) response.body();
            // If the array is empty, url becomes null and falls through to the error branch below.
            fragment.url = detail.record.length > 0 ? detail.record[0].url : null;
            if(fragment.url != null) {
                if(!fragment.url.equals("")) {
                    final Realm realm = Realm.getDefaultInstance();
                    // The transaction receives the notice id, an empty string, the URL, the
                    // fragment's title and date, and 17. The Realm instance is closed right after
                    // it runs.
                    realm.executeTransaction(new androidx.camera.core.impl.i_2(fragment.noticeId, "", fragment.url, fragment.title, fragment.date, 17));
                    realm.close();
                    // bindViews runs before setupWebView, and both use the same rootView.
                    fragment.bindViews(fragment.rootView);
                    fragment.setupWebView(fragment.rootView);
                } else {
                    LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Notice Detail url null");
                    fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
                }
            } else {
                LogInstrumentation.d("FennoniaNotificationDetailWebFragment", "Notice Detail url null");
                fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
            }
        }
    }
}
