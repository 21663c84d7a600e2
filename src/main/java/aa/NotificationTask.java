package aa;

import android.content.Context;

import java.util.List;

import io.realm.Realm;

import ea.NotificationType;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

import vehicle.Account2;

/**
 * Sends the read confirmations of the EV/HEV notice and message details again
 * (FennoniaNotificationDetailTextFragment.submitConfirmation). A confirmation whose request failed
 * is stored first through {@link #realm} as a FennoniaNotificationConfirmRetryData row (model
 * vehicle.Account2: name = the type code, email = the notice or message id, userId, synced = the
 * confirmed flag); execute() then sends every stored row and removes the rows the server accepted.
 */
public final class NotificationTask {
    public final Realm realm = Realm.getDefaultInstance();

    public void execute() {
        Context context = MyApplication.instance;
        List<Account2> rows = realm.copyFromRealm(realm.where(Account2.class).findAll());
        realm.close();
        for (Account2 row : rows) {
            String type = row.getName();
            String id = row.getEmail();
            if (NotificationType.MESSAGE.getCode().equals(type)) {
                new UserRestAPI().putUserMessageConfirmed(context, row.realmGet$userId(), id, row.isSynced(), new Sent(context, type, id));
            } else {
                new CommonRestAPI().putNoticesConfirmed(context, row.realmGet$userId(), id, row.isSynced(), new Sent(context, type, id));
            }
        }
    }

    /** Removes the stored row of a confirmation the server accepted; a failed one stays for the next run. */
    static final class Sent extends ErrorHandlingCallback {
        final String type;
        final String id;

        Sent(Context context, String type, String id) {
            super(context);
            this.type = type;
            this.id = id;
        }

        @Override
        public void onResponse(Call call, Response response) {
            super.onResponse(call, response);
            if (response.code() / 100 == 2) {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(r -> r.where(Account2.class).equalTo("type", type).equalTo("id", id).findAll().deleteAllFromRealm());
                realm.close();
            }
        }
    }
}
