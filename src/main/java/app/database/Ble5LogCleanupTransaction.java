/*
 * Deletes old BLE5 log rows inside a Realm transaction. The type picks the high rate table when it
 * is 0 and the mid rate table for any other value, and both branches build the same filter. Run it
 * through a Realm transaction call such as executeTransaction so that the deletes commit together.
 */
package app.database;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;

/**
 * Transaction that deletes the records matched by the given date and the temporary
 * vehicle ID prefix; the type selects the high rate (0) or mid rate table.
 */
public final class Ble5LogCleanupTransaction implements Realm.Transaction {
    public final int type;
    public final Date date;

    public Ble5LogCleanupTransaction(final Date date, final int type) {
        this.type = type;
        this.date = date;
    }

    @Override
    public void execute(Realm realm) {
        switch (type) {
            case 0:
                final RealmQuery<Ble5RenbeRiaHighTable> ble5QueryH = realm.where(Ble5RenbeRiaHighTable.class);
                // Realm's not() negates only the next condition. This filter therefore deletes
                // rows at or before date whose vehicleID does not start with "TEMP_", so
                // temporary-vehicle rows survive.
                ble5QueryH.lessThanOrEqualTo("record_time", date);
                ble5QueryH.not();
                ble5QueryH.beginsWith("vehicleID", "TEMP_");
                ble5QueryH.findAll().sort("record_time").deleteAllFromRealm();
                break;
            default:
                final RealmQuery<Ble5RenbeRiaMidTable> ble5QueryM = realm.where(Ble5RenbeRiaMidTable.class);
                ble5QueryM.lessThanOrEqualTo("record_time", date);
                ble5QueryM.not();
                ble5QueryM.beginsWith("vehicleID", "TEMP_");
                ble5QueryM.findAll().sort("record_time").deleteAllFromRealm();
                break;
        }
    }
}
