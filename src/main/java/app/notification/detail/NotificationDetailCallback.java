package app.notification.detail;

import android.content.Context;

import androidx.camera.core.impl.i_2;
import androidx.fragment.app.Fragment;

import app.database.UnregisteredVehicleTransaction;

import e3.SessionHelper;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The engine hub's notice and message detail screens (NotificationDetailTextFragment,
 * NotificationDetailWebFragment) fetch a detail their stored row lacks through the detail APIs the
 * EV screens call, and store its text and url in the same row as the EV callbacks do (a notice with
 * the country and language asked). The screen is then made again from the stored row, which shows
 * the text or page and marks it read, or, with nothing stored, the screen's failure alert. The
 * engine home asks the same for the unread notice it posts locally; made again, it posts it.
 */
public final class NotificationDetailCallback extends ErrorHandlingCallback {
    public final Fragment fragment;
    public final String noticeId;
    public final String messageId;
    public final String country;
    public final String language;

    public NotificationDetailCallback(Fragment fragment, Context context, String noticeId, String messageId, String country, String language) {
        super(context);
        this.fragment = fragment;
        this.noticeId = noticeId;
        this.messageId = messageId;
        this.country = country;
        this.language = language;
    }

    /** Asks for a message's detail when messageId is given, else for the notice's. */
    public static void request(Fragment fragment, String noticeId, String messageId, String country, String language, String seq) {
        Context context = fragment.getContext();
        NotificationDetailCallback callback = new NotificationDetailCallback(fragment, context, noticeId, messageId, country, language);
        if (messageId != null) {
            new UserRestAPI().getUserMessageDetail(context, SessionHelper.getToken(context), messageId, callback);
        } else {
            new CommonRestAPI().getNoticesDetail(context, noticeId, country, language, seq, callback);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        super.onFailure(call, t);
        showAgain();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        Object body = response.body();
        Realm realm = Realm.getDefaultInstance();
        if (body instanceof CommonRestAPI.GetNoticesDetailResponse && ((CommonRestAPI.GetNoticesDetailResponse) body).record.length > 0) {
            CommonRestAPI.NoticeDetailData notice = ((CommonRestAPI.GetNoticesDetailResponse) body).record[0];
            realm.executeTransaction(new i_2(noticeId, notice.detail, notice.url, country, language, 17));
        } else if (body instanceof UserRestAPI.GetMessageDetailResponse && ((UserRestAPI.GetMessageDetailResponse) body).record.length > 0) {
            UserRestAPI.MessageDetailRecord message = ((UserRestAPI.GetMessageDetailResponse) body).record[0];
            realm.executeTransaction(new UnregisteredVehicleTransaction(messageId, 1, message.detail, message.url));
        }
        realm.close();
        showAgain();
    }

    /** Makes the screen's view again from the stored row (its onCreateView runs once more). */
    public final void showAgain() {
        if (fragment.isAdded()) {
            // two transactions: a detach and attach in one would cancel out
            fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNowAllowingStateLoss();
            fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNowAllowingStateLoss();
        }
    }
}
