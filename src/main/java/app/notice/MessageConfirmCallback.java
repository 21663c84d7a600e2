/*
 * Handles the reply to a message-confirmed request. After the base handling, a body whose result
 * is "SUCCEEDED" runs a Realm transaction built from messageKey on the default instance.
 */
package app.notice;

import android.content.Context;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

import app.security.ssl.ConscryptSocketHelper;

public final class MessageConfirmCallback
extends ErrorHandlingCallback<UserRestAPI.PutMessageConfirmedResponse> {
    public final String messageKey;

    public MessageConfirmCallback(Context context, String messageKey) {
        super(context);
        this.messageKey = messageKey;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // body() is null when the response was not successful, and that skips the local update.
        UserRestAPI.PutMessageConfirmedResponse confirmedResponse = (UserRestAPI.PutMessageConfirmedResponse) response.body();
        if (confirmedResponse != null && confirmedResponse.result.equals("SUCCEEDED")) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new ConscryptSocketHelper(this.messageKey, 7));
            // Closes the instance obtained above, balancing getDefaultInstance.
            realm.close();
        }
    }
}
