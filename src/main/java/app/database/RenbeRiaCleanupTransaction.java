package app.database;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.c0_2;
import io.realm.x_2;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;

/**
 * Transaction that deletes the log records matched by the given date and the temporary
 * vehicle ID prefix; the type selects the log table.
 */
public final class RenbeRiaCleanupTransaction implements c0_2 {
    public final int type;
    public final Date date;

    public RenbeRiaCleanupTransaction(final Date date, final int type) {
        this.type = type;
        this.date = date;
    }

    @Override
    public void execute(Realm realm) {
        // Types map to tables: 0 BLE5 riding log, 1 high rate log, 2 riding log, 3 vehicle info
        // log, 4 trip log; every other value reaches the Gps table.
        switch (type) {
            case 0:
                final RealmQuery<Ble5RenbeRiaTable> ble5Query = realm.f0(Ble5RenbeRiaTable.class);
                ble5Query.m("record_time", date);
                ble5Query.n();
                ble5Query.b("vehicleID", "TEMP_");
                ble5Query.h().c("record_time").a();
                break;
            case 1:
                final RealmQuery<RenbeRiaHighRate> query = realm.f0(RenbeRiaHighRate.class);
                query.m("record_time", date);
                query.n();
                query.b("vehicleID", "TEMP_");
                query.h().c("record_time").a();
                break;
            case 2:
                final RealmQuery<RenbeRia> query2 = realm.f0(RenbeRia.class);
                query2.m("record_time", date);
                query2.n();
                query2.b("vehicleID", "TEMP_");
                query2.h().c("record_time").a();
                break;
            case 3:
                final RealmQuery<VehicleInfoLog> query3 = realm.f0(VehicleInfoLog.class);
                query3.m("record_time", date);
                query3.n();
                query3.b("vehicleID", "TEMP_");
                // The linked Gps of each log is handled while the log can still be read, before
                // the logs themselves; every matched log is assumed to have a Gps.
                final RealmResults<VehicleInfoLog> logs = query3.h();
                final io.realm.internal.t_2 it = new x_2(logs);
                while (it.hasNext()) {
                    final VehicleInfoLog log = (VehicleInfoLog) it.next();
                    final Gps gps = log.getGps();
                    gps.j();
                }
                logs.a();
                break;
            case 4:
                final RealmQuery<MyTripLog> tripQuery = realm.f0(MyTripLog.class);
                // Trips are matched on end_time rather than record_time and skip the record_time
                // step the other cases use.
                tripQuery.m("end_time", date);
                tripQuery.n();
                tripQuery.b("vehicleID", "TEMP_");
                tripQuery.h().a();
                break;
            default:
                // Any type outside 0 to 4 lands here, so a new table needs its own case above.
                final RealmQuery<Gps> gpsQuery = realm.f0(Gps.class);
                gpsQuery.m("record_time", date);
                gpsQuery.n();
                gpsQuery.b("vehicleID", "TEMP_");
                gpsQuery.h().c("record_time").a();
                break;

        }
    }
}
