/*
 * Realm transaction that purges old rows from one log table chosen by action. Each branch deletes
 * rows whose record_time is at or before cutoffTime, but keeps rows whose vehicleID starts with
 * "TEMP_" whatever their age. Action 0 targets RenbeRiaMidRate, 1 diagnostic-code logs, 2 vehicle
 * settings logs and 3 general settings logs, and any other value targets service indicator logs.
 */
package app.database;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;

public final class RecordTimeCleaner implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        switch (action) {
            case 2: {
                RealmQuery<VehicleSettingsLog> query = realm.where(VehicleSettingsLog.class);
                query.lessThanOrEqualTo("record_time", cutoffTime);
                // not() negates only the following beginsWith condition, and the conditions are
                // ANDed, so the filter reads record_time <= cutoff AND NOT vehicleID beginsWith
                // "TEMP_".
                query.not();
                query.beginsWith("vehicleID", "TEMP_");
                query.findAll().deleteAllFromRealm();
                break;
            }

            case 3: {
                RealmQuery<GeneralSettingsLog> query = realm.where(GeneralSettingsLog.class);
                query.lessThanOrEqualTo("record_time", cutoffTime);
                query.not();
                query.beginsWith("vehicleID", "TEMP_");
                query.findAll().deleteAllFromRealm();
                break;
            }

            case 1: {
                RealmQuery<DiagCodeLog> query = realm.where(DiagCodeLog.class);
                query.lessThanOrEqualTo("record_time", cutoffTime);
                query.not();
                query.beginsWith("vehicleID", "TEMP_");
                query.findAll().deleteAllFromRealm();
                break;
            }

            // Although it sits in the middle of the switch, this branch is still taken only when
            // action is not 0 to 3, so action 4 or -1 clears service indicator logs.
            default: {
                RealmQuery<ServiceIndicatorLog> query = realm.where(ServiceIndicatorLog.class);
                query.lessThanOrEqualTo("record_time", cutoffTime);
                query.not();
                query.beginsWith("vehicleID", "TEMP_");
                query.findAll().deleteAllFromRealm();
                break;
            }

            case 0: {
                RealmQuery<RenbeRiaMidRate> query = realm.where(RenbeRiaMidRate.class);
                query.lessThanOrEqualTo("record_time", cutoffTime);
                query.not();
                query.beginsWith("vehicleID", "TEMP_");
                // Sorting only changes the order of the results, so the same rows are deleted as
                // in the other branches.
                query.findAll().sort("record_time").deleteAllFromRealm();
                break;
            }
        }
    }

    public final Date cutoffTime;
    public final int action;

    public RecordTimeCleaner(final Date cutoffTime, final int action) {
        this.action = action;
        this.cutoffTime = cutoffTime;
    }
}
