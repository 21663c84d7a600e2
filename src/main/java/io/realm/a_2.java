package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.objectstore.OsKeyPathMapping;
import support.ColumnInfoCache;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listener for native schema change notification listener.
 */
public final class a_2 implements OsSharedRealm.SchemaChangedCallback {
    public final BaseRealm a;

    public a_2(BaseRealm realm) {
        this.a = realm;
    }

    @Override
    public void onSchemaChanged() {
        // This runs whenever the native schema changes. Anything cached from the old schema has to
        // be refreshed or dropped here.
        final BaseRealm realm = this.a;
        RealmSchema schema = realm.getSchema();
        if (schema != null) {
            // Refresh every cached column info from the new schema and drop the cached tables and schemas.
            ColumnInfoCache columnInfoCache = schema.g;
            if (columnInfoCache != null) {
                for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) columnInfoCache.columnInfoMap).entrySet()) {
                    Class modelClass = (Class) entry.getKey();
                    OsSchemaInfo schemaInfo = (OsSchemaInfo) columnInfoCache.schemaInfo;
                    // The existing value object is kept, and c() is called on it with the rebuilt
                    // info rather than replacing the map entry. Anything holding that object keeps
                    // the same reference.
                    ColumnInfo newColumnInfo = ((RealmProxyMediator) columnInfoCache.mediator).b(modelClass, schemaInfo);
                    ((ColumnInfo) entry.getValue()).copyFrom(newColumnInfo);
                }
            }
            // These caches are cleared and rebuilt on demand against the new schema.
            schema.a.clear();
            schema.b.clear();
            schema.c.clear();
            schema.d.clear();
        }
        // Only Realm instances get a new key path mapping. It is rebuilt from the current native
        // realm so that newly added classes are included.
        if (realm instanceof Realm) {
            // Reset the key path mapping to make sure any new classes are included.
            schema.e = new OsKeyPathMapping(schema.f.k.getNativePtr());
        }
    }
}
