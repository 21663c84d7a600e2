// Stand-in for the Realm Java library (io.realm.RealmMigration). The in-memory store starts empty at
// the current schema, so no migration ever runs.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
