package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.DataPackVersionTable;

public final class i1_2 extends DataPackVersionTable implements io.realm.internal.b0_2 {

    public static final OsObjectSchemaInfo c;
    public h1_2 a;
    public b0_2 b;

    static {
        // The schema has no computed properties, only the one persisted string column.
        long[] computedProperties = new long[0];
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("vuiDownloadedDataPackVersion", "",
                Property.a(RealmFieldType.STRING, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DataPackVersionTable", false);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        c = info;
    }

    public i1_2() {
        b.j();
    }

    // Copies the object into the given realm, returning it unchanged if it already belongs there.
    public static DataPackVersionTable c(d0_2 realm, h1_2 columnInfo, DataPackVersionTable object, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            if ((e_2) proxy.a().f != null) {
                e_2 otherRealm = (e_2) proxy.a().f;
                // Copying an object that belongs to a realm with a different c is refused
                // outright.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already in this realm, so the same instance
                // is returned.
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = e_2.v_2;
        d_2 currentContext = (d_2) objectContext.get();
        io.realm.internal.b0_2 cachedProxy = (io.realm.internal.b0_2) cache.get(object);
        // One source object maps to one copy per call graph, so duplicates in a graph share one
        // row.
        if (cachedProxy != null) {
            return (DataPackVersionTable) cachedProxy;
        }
        io.realm.internal.b0_2 cachedCopy = (io.realm.internal.b0_2) cache.get(object);
        DataPackVersionTable copy;
        if (cachedCopy != null) {
            copy = (DataPackVersionTable) cachedCopy;
        } else {
            Table table = realm.w.h(DataPackVersionTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.v(columnInfo.e, object.realmGet$vuiDownloadedDataPackVersion());
            UncheckedRow row = builder.z();
            d_2 rowContext = (d_2) objectContext.get();
            // b() takes its realm, row and column info from this thread-local context. The context
            // must be set before the proxy is made and cleared with a() afterwards.
            rowContext.b(realm, row, realm.w.d(DataPackVersionTable.class), false, Collections.emptyList());
            copy = new i1_2();
            rowContext.a();
            cache.put(object, copy);
        }
        return copy;
    }

    // Reads the column keys of this table from the schema.
    public static h1_2 d(OsSchemaInfo schemaInfo) {
        // Capacity 1 matches the single column.
        h1_2 columnInfo = new h1_2(1, true);
        columnInfo.e = columnInfo.a("vuiDownloadedDataPackVersion", "vuiDownloadedDataPackVersion", schemaInfo.a("DataPackVersionTable"));
        return columnInfo;
    }

    // Creates an unmanaged copy of the object, reusing cached copies.
    public static DataPackVersionTable e(DataPackVersionTable realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        io.realm.internal.a0_2 cachedData = (io.realm.internal.a0_2) cache.get(realmObject);
        DataPackVersionTable unmanagedObject;
        if (cachedData == null) {
            unmanagedObject = new DataPackVersionTable();
            cache.put(realmObject, new io.realm.internal.a0_2(0, unmanagedObject));
        } else {
            int depth = cachedData.a;
            v0_2 cachedObject = cachedData.b;
            // New cache entries are stored with depth 0, so a repeat visit returns the cached
            // copy. A positive depth reuses that copy, refills it and resets the depth to 0.
            if (depth <= 0) {
                return (DataPackVersionTable) cachedObject;
            }
            unmanagedObject = (DataPackVersionTable) cachedObject;
            cachedData.a = 0;
        }
        d0_2 objectRealm = (d0_2) (e_2) ((io.realm.internal.b0_2) realmObject).a().f;
        unmanagedObject.realmSet$vuiDownloadedDataPackVersion(realmObject.realmGet$vuiDownloadedDataPackVersion());
        return unmanagedObject;
    }

    // Inserts the object as a new row; a null value is not written.
    public static long f(d0_2 realm, DataPackVersionTable object, HashMap cache) {
        // A proxy already managed by a realm at the same path is not inserted again; its existing
        // key is returned.
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            if ((e_2) proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
                return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
            }
        }
        Table table = realm.w.h(DataPackVersionTable.class);
        long tablePointer = table.a;
        h1_2 columnInfo = (h1_2) realm.w.d(DataPackVersionTable.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before the field is written, so later lookups for this object find the
        // row.
        cache.put(object, objectKey);
        String version = object.realmGet$vuiDownloadedDataPackVersion();
        // A null version is skipped, leaving the column as created.
        if (version != null) {
            Table.nativeSetString(tablePointer, columnInfo.e, objectKey, version, false);
        }
        return objectKey;
    }

    // Inserts the object as a new row; a null value is written as null.
    public static long g(d0_2 realm, DataPackVersionTable object, HashMap cache) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            if ((e_2) proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
                return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
            }
        }
        Table table = realm.w.h(DataPackVersionTable.class);
        long tablePointer = table.a;
        h1_2 columnInfo = (h1_2) realm.w.d(DataPackVersionTable.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String version = object.realmGet$vuiDownloadedDataPackVersion();
        // Unlike f, a null version is written as null explicitly.
        if (version != null) {
            Table.nativeSetString(tablePointer, columnInfo.e, objectKey, version, false);
        } else {
            Table.nativeSetNull(tablePointer, columnInfo.e, objectKey, false);
        }
        return objectKey;
    }

    @Override
    public final b0_2 a() {
        return b;
    }

    @Override
    public final void b() {
        // State is built once. Later calls keep the first context.
        if (b != null) {
            return;
        }
        d_2 context = (d_2) e_2.v_2.get();
        a = (h1_2) context.c;
        b0_2 state = new b0_2(this);
        b = state;
        state.f = context.a;
        state.d = context.b;
        state.b = context.d;
        state.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (i1_2.class == otherClass) {
                i1_2 other = (i1_2) o;
                e_2 realm = (e_2) b.f;
                e_2 otherRealm = (e_2) other.b.f;
                String realmPath = realm.i.c;
                String otherRealmPath = otherRealm.i.c;
                // Null-safe path comparison: two null paths count as equal.
                if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
                    return false;
                }
                // Proxies are equal only if they share path, z() result, version, table name and
                // object key.
                if (realm.z() != otherRealm.z()) {
                    return false;
                }
                if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
                    return false;
                }
                String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
                String otherTableName = ((io.realm.internal.d0_2) other.b.d).getTable().o();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((io.realm.internal.d0_2) b.d).getObjectKey()
                        == ((io.realm.internal.d0_2) other.b.d).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        b0_2 state = this.b;
        String realmPath = ((e_2) state.f).i.c;
        String tableName = ((io.realm.internal.d0_2) state.d).getTable().o();
        long objectKey = ((io.realm.internal.d0_2) this.b.d).getObjectKey();
        // 527 is 17 × 31. The 64-bit key is folded like Long.hashCode, e.g. key 0x100000002 gives
        // 1 ^ 2 = 3.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String realmGet$vuiDownloadedDataPackVersion() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.e);
    }

    @Override
    public final void realmSet$vuiDownloadedDataPackVersion(String value) {
        b0_2 state = this.b;
        // When state.a is set, the write goes through the table by object key. The write is
        // silently dropped if state.b is false.
        if (state.a) {
            if (!state.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
            if (value == null) {
                row.getTable().D(a.e, row.getObjectKey());
                return;
            }
            row.getTable().E(a.e, row.getObjectKey(), value);
            return;
        }
        ((e_2) state.f).f();
        // Null clears the column instead of storing a string.
        if (value == null) {
            ((io.realm.internal.d0_2) this.b.d).setNull(a.e);
            return;
        }
        ((io.realm.internal.d0_2) this.b.d).setString(a.e, value);
    }

    @Override
    public final String toString() {
        // An invalid object returns fixed text before any getter reads the row.
        if (!y0_2.isValid(this)) {
            return "Invalid object";
        }
        return strings.StringBuilderUtil.appendAndBuild(new StringBuilder("DataPackVersionTable = proxy[{vuiDownloadedDataPackVersion:"),
                realmGet$vuiDownloadedDataPackVersion() != null ? realmGet$vuiDownloadedDataPackVersion() : "null",
                "}]");
    }
}
