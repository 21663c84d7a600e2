/*
 * Deletes old log rows from one Realm table per run, picked by type: 0 the BLE5 log, 1 the high
 * rate table, 2 the RenbeRia table, 3 vehicle info logs with their GPS lists, 4 trip logs, and any
 * other value the Gps table. Every branch keeps rows whose vehicleID begins with "TEMP_" and
 * deletes the rest dated at or before date. Trip logs are aged by end_time and all the others by
 * record_time.
 */
package app.database;

import java.util.Iterator;
import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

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
public final class RenbeRiaCleanupTransaction implements Realm.Transaction {
    public final int type;
    public final Date date;

    public RenbeRiaCleanupTransaction(final Date date, final int type) {
        this.type = type;
        this.date = date;
    }

    @Override
    public void execute(Realm realm) {
        switch (type) {
            case 0:
                final RealmQuery<Ble5RenbeRiaTable> ble5Query = realm.where(Ble5RenbeRiaTable.class);
                // The date bound is inclusive, so a row stamped exactly at date is deleted.
                // Because not() negates the next condition, the prefix test excludes temporary
                // vehicles rather than selecting them.
                ble5Query.lessThanOrEqualTo("record_time", date);
                ble5Query.not();
                ble5Query.beginsWith("vehicleID", "TEMP_");
                ble5Query.findAll().sort("record_time").deleteAllFromRealm();
                break;
            case 1:
                final RealmQuery<RenbeRiaHighRate> query = realm.where(RenbeRiaHighRate.class);
                query.lessThanOrEqualTo("record_time", date);
                query.not();
                query.beginsWith("vehicleID", "TEMP_");
                query.findAll().sort("record_time").deleteAllFromRealm();
                break;
            case 2:
                final RealmQuery<RenbeRia> query2 = realm.where(RenbeRia.class);
                query2.lessThanOrEqualTo("record_time", date);
                query2.not();
                query2.beginsWith("vehicleID", "TEMP_");
                query2.findAll().sort("record_time").deleteAllFromRealm();
                break;
            case 3:
                final RealmQuery<VehicleInfoLog> query3 = realm.where(VehicleInfoLog.class);
                query3.lessThanOrEqualTo("record_time", date);
                query3.not();
                query3.beginsWith("vehicleID", "TEMP_");
                final RealmResults<VehicleInfoLog> logs = query3.findAll();
                // Each log's GPS list is deleted from the Realm before the logs themselves.
                // Deleting a log removes only that object and would leave its linked Gps rows
                // behind.
                final Iterator it = logs.iterator();
                while (it.hasNext()) {
                    final VehicleInfoLog log = (VehicleInfoLog) it.next();
                    final RealmList gps = log.getGps();
                    gps.deleteAllFromRealm();
                }
                logs.deleteAllFromRealm();
                break;
            case 4:
                final RealmQuery<MyTripLog> tripQuery = realm.where(MyTripLog.class);
                // Trips are judged by when they ended, so a trip that started before date but
                // ended after it is kept.
                tripQuery.lessThanOrEqualTo("end_time", date);
                tripQuery.not();
                tripQuery.beginsWith("vehicleID", "TEMP_");
                tripQuery.findAll().deleteAllFromRealm();
                break;
            default:
                // Any type above 4 or below 0 lands here and ages the standalone Gps table.
                final RealmQuery<Gps> gpsQuery = realm.where(Gps.class);
                gpsQuery.lessThanOrEqualTo("record_time", date);
                gpsQuery.not();
                gpsQuery.beginsWith("vehicleID", "TEMP_");
                gpsQuery.findAll().sort("record_time").deleteAllFromRealm();
                break;

        }
    }
}
