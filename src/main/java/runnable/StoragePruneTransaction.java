package runnable;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import app.database.DatabaseManager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;

/**
 * The upload timer's storage pruning (UploadControlService tick, DispatchTask kind 2): when the
 * estimated size of the data waiting for upload is over the limit, removes about overSizeMB
 * megabytes of it, measured with the same per-row weights as DatabaseManager.estimateStorageSize.
 * Every time-stamped table gives up the same share of its rows, oldest record_time first, so the
 * newest data of each kind is kept. The settings list and the trip logs are not pruned.
 */
public final class StoragePruneTransaction implements Realm.Transaction {
    public final int overSizeMB;

    /**
     * The caller's context and DatabaseManager are not needed: the rows are counted and removed
     * in the transaction's own Realm.
     */
    public StoragePruneTransaction(int overSizeMB, Context context, DatabaseManager databaseManager) {
        this.overSizeMB = overSizeMB;
    }

    @Override
    public final void execute(Realm realm) {
        Class[] tables = {VehicleInfoLog.class, VehicleSettingsLog.class, GeneralSettingsLog.class,
                ServiceIndicatorLog.class, RenbeRia.class, RenbeRiaMidRate.class,
                RenbeRiaHighRate.class, DiagCodeLog.class};
        // Bytes per row, as in estimateStorageSize.
        long[] weights = {138, 138, 105, 93, 122, 106, 154, 106};

        long prunable = 0;
        for (int i = 0; i < tables.length; i++) {
            prunable += realm.where(tables[i]).count() * weights[i];
        }
        if (overSizeMB <= 0 || prunable == 0) return;

        // At 30 MB over with 120 MB of prunable rows, the oldest quarter of each table goes.
        double share = Math.min(1.0, (overSizeMB * 1024.0 * 1024.0) / prunable);
        for (Class table : tables) {
            RealmResults<RealmModel> rows = realm.where(table).findAll().sort("record_time", Sort.ASCENDING);
            int toDelete = (int) Math.ceil(rows.size() * share);
            for (int i = toDelete - 1; i >= 0; i--) {
                rows.deleteFromRealm(i);
            }
        }
    }
}
