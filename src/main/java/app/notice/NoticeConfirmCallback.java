/*
 * Handles the reply to a notices-confirmed request. After the base handling, a body whose result
 * is "SUCCEEDED" runs a Realm transaction built from noticeKey on the default instance.
 */
package app.notice;

import android.content.Context;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.security.ssl.ConscryptSocketHelper;

public final class NoticeConfirmCallback
extends ErrorHandlingCallback<CommonRestAPI.PutNoticesConfirmedResponse> {
    public final String noticeKey;

    public NoticeConfirmCallback(Context context, String noticeKey) {
        super(context);
        this.noticeKey = noticeKey;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // body() is null when the response was not successful, and that skips the local update.
        CommonRestAPI.PutNoticesConfirmedResponse confirmedResponse = (CommonRestAPI.PutNoticesConfirmedResponse) response.body();
        if (confirmedResponse != null && confirmedResponse.result.equals("SUCCEEDED")) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new ConscryptSocketHelper(this.noticeKey, 7));
            // Closes the instance obtained above, balancing getDefaultInstance.
            realm.close();
        }
    }
}
