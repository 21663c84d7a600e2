/*
 * Realm transaction that inserts one error-log row holding a byte error code and the time the
 * transaction runs.
 */
package app.database;

import io.realm.Realm;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ErrorLog;

public final class ErrorLogWriter implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        ErrorLog errorLog = realm.createObject(ErrorLog.class);
        // Time is taken on execution, not on construction.
        errorLog.setError_created_at(new Date());
        errorLog.setError_code(errorCode);
    }

    public final byte errorCode;

    public ErrorLogWriter(byte errorCode) {
        this.errorCode = errorCode;
    }
}
