/*
 * Handles the reply to a notice detail request for its text fragment. A failed call, a null body,
 * an empty record array or an empty detail each hide the loading view and show the
 * failure-and-back dialog. A usable detail is written to the default Realm through the i_2
 * transaction, the fragment's views are bound, and the notice is marked read if it was not
 * confirmed before.
 */
package app.notification.detail;

import android.content.Context;

import androidx.camera.core.impl.i_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailTextFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class NoticeDetailCallback extends ErrorHandlingCallback {

    public final FennoniaNotificationDetailTextFragment fragment;

    public NoticeDetailCallback(FennoniaNotificationDetailTextFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        super.onFailure(call, throwable);
        this.fragment.setLoadingVisible(false);
        this.fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
        LogInstrumentation.d("FennoniaNotificationDetailTextFragment", "Notice Detail Failure");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        if (response.body() == null) {
            this.fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
            LogInstrumentation.d("FennoniaNotificationDetailTextFragment", "Notice Detail body null");
            this.fragment.setLoadingVisible(false);
            return;
        }

        FennoniaNotificationDetailTextFragment fennoniaNotificationDetailTextFragment = this.fragment;
        // Only record[0] is used, and an empty record array is handled like a missing body.
        if (((CommonRestAPI.GetNoticesDetailResponse) response.body()).record.length == 0) {
            this.fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
            this.fragment.setLoadingVisible(false);
            return;
        }
        String detail = ((CommonRestAPI.GetNoticesDetailResponse) response.body()).record[0].detail;
        // detailText is set before the empty check, so an empty detail still replaces the
        // fragment's earlier value before the dialog appears.
        fennoniaNotificationDetailTextFragment.detailText = detail;
        if (detail.equals("")) {
            this.fragment.showErrorDialog(R.string.notification_contents_failure_and_back);
            this.fragment.setLoadingVisible(false);
            return;
        }

        // getDefaultInstance opens a reference-counted Realm that must be closed; it is held only
        // for this one write and closed right after it.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new i_2(this.fragment.noticeId, this.fragment.detailText, "", this.fragment.country,
                this.fragment.language, 17));
        realm.close();

        // bindViews runs only after detailText has been set and saved.
        this.fragment.bindViews(this.fragment.getView());
        // The detail is marked read once, and only for a non-empty saved detail.
        if (!this.fragment.confirmed) {
            FennoniaNotificationDetailTextFragment fennoniaNotificationDetailTextFragment2 = this.fragment;
            String savedDetail = fennoniaNotificationDetailTextFragment2.detailText;
            if (savedDetail != null && !savedDetail.equals("")) {
                fennoniaNotificationDetailTextFragment2.markAsRead();
            }
        }
        this.fragment.setLoadingVisible(false);
    }
}
