/*
 * Deletes old ride rows through a Realm default instance opened at construction, choosing the
 * record class by kind. deleteRecordsBefore removes every row at or before a given date in one
 * transaction and then closes the realm, and closeRealm only closes it. Unlike RecordBinder, kind
 * 0 here selects the first class.
 */
package records;

import java.util.Iterator;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

import app.renberia.RenbeRiaEntry;
import app.renberia.RenbeRiaMetrics;

/**
 * Pruning by kind: kind 0 works on RenbeRiaEntry and any other kind on RenbeRiaMetrics. Every
 * kind opens the same default instance.
 */
public final class RecordPruner {
    public final int kind;
    public final Realm realm;

    public RecordPruner(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                realm = Realm.getDefaultInstance();
                return;
            default:
                realm = Realm.getDefaultInstance();
                return;
        }
    }

    public final void closeRealm() {
        switch (kind) {
            case 0: 
                realm.close();
                return;
            default: 
                realm.close();
                return;
        }
    }

    public final void deleteRecordsBefore(Date date) {
        switch (kind) {
            case 0: {
                Realm realm = this.realm;
                // Loads all rows and filters them in Java rather than in the query; with date
                // 10:00, rows at 9:59 and 10:00 are deleted and 10:01 stays.
                RealmResults results = realm.where(RenbeRiaEntry.class).findAll();
                // All deletions share one transaction and are committed together.
                realm.beginTransaction();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    RenbeRiaEntry entry = (RenbeRiaEntry) iterator.next();
                    if (entry.realmGet$recordTime().before(date)) {
                        entry.deleteFromRealm();
                        continue;
                    }
                    if (!entry.realmGet$recordTime().equals(date)) continue;
                    entry.deleteFromRealm();
                }
                realm.commitTransaction();
                // After this close the pruner holds a closed realm and cannot be reused.
                realm.close();
                return;
            }
            // Every kind except 0 falls through to the metrics branch below.
            default: 
        }
        Realm realm = this.realm;
        RealmResults results = realm.where(RenbeRiaMetrics.class).findAll();
        realm.beginTransaction();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            RenbeRiaMetrics metrics = (RenbeRiaMetrics) iterator.next();
            if (metrics.realmGet$recordTime().before(date)) {
                metrics.deleteFromRealm();
                continue;
            }
            if (!metrics.realmGet$recordTime().equals(date)) continue;
            metrics.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }
}
