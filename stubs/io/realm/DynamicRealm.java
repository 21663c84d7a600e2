// Stand-in for the Realm Java library (io.realm.DynamicRealm): the handle a migration receives. The
// in-memory store is always created at the current schema, so nothing ever migrates through it.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm {
    private final OsSharedRealm sharedRealm;

    DynamicRealm(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }
}
