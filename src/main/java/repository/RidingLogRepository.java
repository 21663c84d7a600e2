package repository;

import android.content.Context;

import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * Reads the riding log being recorded (the temporary log) for the engine recording map. Holds one
 * Realm instance until close().
 */
public final class RidingLogRepository {
    private final Realm realm = Realm.getDefaultInstance();

    /** The temporary log of the recording under way, or null when none is recorded. */
    public UserRenbeRia getLatestLog(Context context) {
        return realm.where(UserRenbeRia.class)
                .equalTo("data_label", context.getString(R.string.recording_temporary_log_name))
                .findFirst();
    }

    public void close() {
        realm.close();
    }
}
