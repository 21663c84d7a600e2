package app.database;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.c0_2;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;

/**
 * Transaction that deletes the records matched by the given date and the temporary
 * vehicle ID prefix; the type selects the high rate (0) or mid rate table.
 */
public final class Ble5LogCleanupTransaction implements c0_2 {
    public final int type;
    public final Date date;

    /**
     * Takes the date first and the type second, the reverse of the field order.
     */
    public Ble5LogCleanupTransaction(final Date date, final int type) {
        this.type = type;
        this.date = date;
    }

    @Override
    public void execute(Realm realm) {
        // Any nonzero type, negative ones included, falls to the mid rate branch.
        switch (type) {
            case 0:
                // Both branches run the same steps on different tables; keep them matched when
                // changing either.
                final RealmQuery<Ble5RenbeRiaHighTable> ble5QueryH = realm.f0(Ble5RenbeRiaHighTable.class);
                ble5QueryH.m("record_time", date);
                ble5QueryH.n();
                ble5QueryH.b("vehicleID", "TEMP_");
                ble5QueryH.h().c("record_time").a();
                break;
            default:
                final RealmQuery<Ble5RenbeRiaMidTable> ble5QueryM = realm.f0(Ble5RenbeRiaMidTable.class);
                ble5QueryM.m("record_time", date);
                ble5QueryM.n();
                ble5QueryM.b("vehicleID", "TEMP_");
                ble5QueryM.h().c("record_time").a();
                break;
        }
    }
}
