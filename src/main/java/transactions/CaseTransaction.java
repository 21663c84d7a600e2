package transactions;

import io.realm.Realm;

import app.renberia.EngineDiagnostics;

/**
 * Realm transactions of the app, by case. Case 24 deletes every stored EngineDiagnostics record
 * (the EMC information rows): MyApplication's start-up clean-up of the records left from the
 * previous run, and SystemConfigUploadCallback after those rows were posted. Both callers delete
 * the VehicleStatus and MotionSensorData rows of the same upload themselves.
 */
public final class CaseTransaction implements Realm.Transaction {
    public final int kind;

    public CaseTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 24:
                realm.where(EngineDiagnostics.class).findAll().deleteAllFromRealm();
                return;
            default:
                return;
        }
    }
}
