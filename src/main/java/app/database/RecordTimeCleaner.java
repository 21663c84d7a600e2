package app.database;

import io.realm.RealmQuery;
import io.realm.c0_2;
import io.realm.d0_2;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;

/**
 * action selects one log table. Any unlisted action falls to the default, which works on
 * ServiceIndicatorLog.
 */
public final class RecordTimeCleaner implements c0_2 {
    @Override
    public final void execute(d0_2 realm) {
        switch (action) {
            // Every table is filtered the same way, on record_time against cutoffTime and on
            // vehicleID against "TEMP_". A change to that rule belongs in all five cases.
            case 2: {
                RealmQuery<VehicleSettingsLog> query = realm.f0(VehicleSettingsLog.class);
                query.m("record_time", cutoffTime);
                query.n();
                query.b("vehicleID", "TEMP_");
                query.h().a();
                break;
            }

            case 3: {
                RealmQuery<GeneralSettingsLog> query = realm.f0(GeneralSettingsLog.class);
                query.m("record_time", cutoffTime);
                query.n();
                query.b("vehicleID", "TEMP_");
                query.h().a();
                break;
            }

            case 1: {
                RealmQuery<DiagCodeLog> query = realm.f0(DiagCodeLog.class);
                query.m("record_time", cutoffTime);
                query.n();
                query.b("vehicleID", "TEMP_");
                query.h().a();
                break;
            }

            default: {
                RealmQuery<ServiceIndicatorLog> query = realm.f0(ServiceIndicatorLog.class);
                query.m("record_time", cutoffTime);
                query.n();
                query.b("vehicleID", "TEMP_");
                query.h().a();
                break;
            }

            // Placed after default but still selected by its label. Only this table passes
            // record_time to an extra call before the last one.
            case 0: {
                RealmQuery<RenbeRiaMidRate> query = realm.f0(RenbeRiaMidRate.class);
                query.m("record_time", cutoffTime);
                query.n();
                query.b("vehicleID", "TEMP_");
                query.h().c("record_time").a();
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
