/*
 * Realm transaction that updates the in-progress recording log to track pauses. That log is the
 * first UserRenbeRia whose data_label equals the app's temporary-log string resource. Action 0
 * saves the odometer value at the pause, and action 1 adds the distance covered since that reading
 * to the pausing total. Any other action appends a UTC timestamp to the resume list when value is
 * 0, or to the pause list otherwise. Every action does nothing when no such log exists, and the
 * label is resolved through context, so context must be usable when the transaction runs.
 */
package app.database;

import android.content.Context;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

public final class TripLogStateUpdater implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        switch (action) {
            case 0: {
                // Remember the odometer reading at the moment of pausing
                RealmQuery<UserRenbeRia> query = realm.where(UserRenbeRia.class);
                // The label comes from a string resource, so the lookup finds only logs whose
                // label matches the string resolved for the current configuration.
                query.equalTo("data_label", context.getString(R.string.recording_temporary_log_name));
                UserRenbeRia log = query.findFirst();
                if (log != null) {
                    log.setPausedOdoKm(value);
                }
                break;
            }

            case 1: {
                // Add the distance covered while paused
                RealmQuery<UserRenbeRia> query = realm.where(UserRenbeRia.class);
                query.equalTo("data_label", context.getString(R.string.recording_temporary_log_name));
                UserRenbeRia log = query.findFirst();
                if (log != null) {
                    // Stays 0 when no pause reading was stored, so resuming without a prior action
                    // 0 leaves the total unchanged.
                    int _distanceKm = 0;
                    if (log.getPausedOdoKm() != null) {
                        int _pausedOdoKm = log.getPausedOdoKm();
                        // For example, a pause at 1200 km followed by value 1235 gives 35, which
                        // is added to the existing total. pausedOdoKm is not reset, so a later
                        // action 1 measures from the same reading.
                        _distanceKm = value - _pausedOdoKm;
                    }
                    log.setPausingDistanceKm(log.getPausingDisntanceKm() + _distanceKm);
                }
                break;
            }

            default: {
                // A value of 0 records a resume time, any other value a pause time
                RealmQuery<UserRenbeRia> query = realm.where(UserRenbeRia.class);
                query.equalTo("data_label", context.getString(R.string.recording_temporary_log_name));
                UserRenbeRia log = query.findFirst();
                if (log != null) {
                    // In this branch value acts only as a zero/non-zero flag, not as a distance.
                    if (value == 0) {
                        List<String> resumeTimes = log.getResume_time();
                        // A missing list is replaced by a new one, so the first resume is still
                        // recorded.
                        if (resumeTimes == null)
                            resumeTimes = new ArrayList<>();

                        final Date date = new Date();
                        // The quoted 'Z' is literal text. It matches the output only because the
                        // zone is set to UTC on the next lines, which gives millisecond-precision
                        // ISO 8601 style text.
                        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        dateFormat.setTimeZone(timeZone);
                        String executedTime = dateFormat.format(date);
                        resumeTimes.add(executedTime);
                        log.setResume_time(resumeTimes);
                    } else {
                        List<String> pauseTimes = log.getPause_time();
                        if (pauseTimes == null)
                            pauseTimes = new ArrayList<>();

                        final Date date = new Date();
                        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        dateFormat.setTimeZone(timeZone);
                        String executedTime = dateFormat.format(date);
                        pauseTimes.add(executedTime);
                        log.setPause_time(pauseTimes);
                    }
                }
                break;
            }
        }
    }

    /**
     * Odometer kilometres for actions 0 and 1; for any other action, a zero/non-zero flag choosing
     * resume or pause.
     */
    public final int value;
    public final Context context;
    /**
     * 0 stores the pause reading, 1 adds the paused distance, and anything else appends a
     * timestamp.
     */
    public final int action;

    public TripLogStateUpdater(final Context context, int value, int action) {
        this.action = action;
        this.context = context;
        this.value = value;
    }
}
