package transactions;

import io.realm.Realm;

import app.renberia.EngineDiagnostics;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

/**
 * Realm transactions of the app, by case. Case 5: the search results kept from an earlier search
 * are deleted when a search result list opens; case 8 the same before a fresh search's results are
 * saved and when a log list first resumes after the start (its thumbnail sweep then removes those
 * rows' thumbnails). Case 24 deletes every stored EngineDiagnostics record (the EMC information
 * rows): MyApplication's start-up clean-up of the records left from the previous run, and
 * SystemConfigUploadCallback after those rows were posted. Both callers delete the VehicleStatus
 * and MotionSensorData rows of the same upload themselves.
 */
public final class CaseTransaction implements Realm.Transaction {
    public final int kind;

    public CaseTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 5:
            case 8:
                realm.where(FavoriteRenbeRiaSearchResult.class).findAll().deleteAllFromRealm();
                return;
            case 24:
                realm.where(EngineDiagnostics.class).findAll().deleteAllFromRealm();
                return;
            default:
                return;
        }
    }
}
