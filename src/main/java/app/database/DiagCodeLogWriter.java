/*
 * Writes one diagnostic-code log row inside a Realm write transaction. The row is stamped with the
 * current time and with the vehicle ID read from user preferences when the transaction runs, not
 * when the writer is built.
 */
package app.database;

import io.realm.Realm;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;

import app.support3.UserPreferences;

public final class DiagCodeLogWriter implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        // Read at execution time, so a vehicle change between construction and execution is
        // reflected in the row.
        final String vehicleID = UserPreferences.getVehicleId(context);
        DiagCodeLog log = realm.createObject(DiagCodeLog.class);
        log.setVehicleID(vehicleID);
        log.setRecord_time(new Date());
        log.setDiag_code(diagCode);
    }

    public final String diagCode;
    public final android.content.Context context;

    public DiagCodeLogWriter(final android.content.Context context) {
        this.context = context;
        // The single-argument form always records this fixed code.
        diagCode = "image_manager_disk_cache";
    }

    public DiagCodeLogWriter(final android.content.Context context, final String diagCode) {
        this.context = context;
        this.diagCode = diagCode;
    }
}
