/*
 * Binds the DataPackVersionTable model, which has one string property,
 * vuiDownloadedDataPackVersion, to a Realm table. The static block builds the table schema once,
 * and d resolves that property's column key into an h1_2. Each instance reads and writes its row
 * through ProxyState b, using the key held in a. c copies an object into a realm through
 * OsObjectBuilder, e copies the other way into a plain unmanaged object, and f and g insert a row
 * directly through the native table pointer.
 */
package io.realm;

import queries.RealmQueries;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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

public final class i1_2 extends DataPackVersionTable implements RealmObjectProxy {

    /**
     * Built once when the class loads: one persisted string property and no computed properties,
     * under the class name that d later looks up.
     */
    public static final OsObjectSchemaInfo c;
    public h1_2 a;
    /**
     * Stays null until realm$injectObjectContext fills it; after that, the early return there
     * keeps the first state.
     */
    public ProxyState b;

    static {
        long[] computedProperties = new long[0];
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("vuiDownloadedDataPackVersion", "",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DataPackVersionTable", false);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        c = info;
    }

    public i1_2() {
        b.setConstructionFinished();
    }

    // Copies the object into the given realm, returning it unchanged if it already belongs there.
    public static DataPackVersionTable c(Realm realm, h1_2 columnInfo, DataPackVersionTable object, HashMap cache, Set flags) {
        // Frozen objects skip this block. An unfrozen managed object from another thread throws,
        // and one already in a realm with the same canonical path is returned as it is, with no
        // new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache is keyed by the source object, so copying the same object twice against one
        // cache yields the first copy rather than a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (DataPackVersionTable) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        DataPackVersionTable copy;
        if (cachedCopy != null) {
            copy = (DataPackVersionTable) cachedCopy;
        } else {
            Table table = realm.schema.getTable(DataPackVersionTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the one string column is set on the builder before createNewObject inserts the
            // row.
            builder.addString(columnInfo.e, object.realmGet$vuiDownloadedDataPackVersion());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // The thread's object context holds this realm, the new row and its column info only
            // while the proxy is constructed, and it is cleared right after.
            rowContext.set(realm, row, realm.schema.getColumnInfo(DataPackVersionTable.class), false, Collections.emptyList());
            copy = new i1_2();
            rowContext.clear();
            cache.put(object, copy);
        }
        return copy;
    }

    // Reads the column keys of this table from the schema.
    public static h1_2 d(OsSchemaInfo schemaInfo) {
        h1_2 columnInfo = new h1_2(1, true);
        // The returned key is stored in e, which every accessor and the f and g inserts use to
        // address the column.
        columnInfo.e = columnInfo.addColumnDetails("vuiDownloadedDataPackVersion", "vuiDownloadedDataPackVersion", schemaInfo.getObjectSchemaInfo("DataPackVersionTable"));
        return columnInfo;
    }

    // Creates an unmanaged copy of the object, reusing cached copies.
    public static DataPackVersionTable e(DataPackVersionTable realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // The cache holds CacheData with a minimum depth. A miss stores a new object at depth 0,
        // and a hit at depth 0 or below is returned untouched. A hit with a greater depth, say 2,
        // reuses that object, lowers its depth to 0 and copies the field into it again.
        RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DataPackVersionTable unmanagedObject;
        if (cachedData == null) {
            unmanagedObject = new DataPackVersionTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int depth = cachedData.minDepth;
            RealmModel cachedObject = cachedData.object;
            if (depth <= 0) {
                return (DataPackVersionTable) cachedObject;
            }
            unmanagedObject = (DataPackVersionTable) cachedObject;
            cachedData.minDepth = 0;
        }
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The value is read through the getter, which calls checkIfValid on the source realm
        // first.
        unmanagedObject.realmSet$vuiDownloadedDataPackVersion(realmObject.realmGet$vuiDownloadedDataPackVersion());
        return unmanagedObject;
    }

    // Inserts the object as a new row; a null value is not written.
    public static long f(Realm realm, DataPackVersionTable object, HashMap cache) {
        // A managed, unfrozen object already in a realm with the same canonical path returns its
        // existing object key and nothing is inserted; any other object, frozen ones included,
        // gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(DataPackVersionTable.class);
        long tablePointer = table.nativeTableRefPtr;
        h1_2 columnInfo = (h1_2) realm.schema.getColumnInfo(DataPackVersionTable.class);
        long objectKey = OsObject.createRow(table);
        // The cache maps the source object to its new row key.
        cache.put(object, objectKey);
        String version = object.realmGet$vuiDownloadedDataPackVersion();
        // A null version is skipped, so the column keeps whatever createRow left in it; g writes
        // an explicit null instead.
        if (version != null) {
            Table.nativeSetString(tablePointer, columnInfo.e, objectKey, version, false);
        }
        return objectKey;
    }

    // Inserts the object as a new row; a null value is written as null.
    public static long g(Realm realm, DataPackVersionTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(DataPackVersionTable.class);
        long tablePointer = table.nativeTableRefPtr;
        h1_2 columnInfo = (h1_2) realm.schema.getColumnInfo(DataPackVersionTable.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String version = object.realmGet$vuiDownloadedDataPackVersion();
        if (version != null) {
            Table.nativeSetString(tablePointer, columnInfo.e, objectKey, version, false);
        } else {
            Table.nativeSetNull(tablePointer, columnInfo.e, objectKey, false);
        }
        return objectKey;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column keys, realm, row and flags all come from the thread's current object context, so
        // this must run while that context is set.
        a = (h1_2) context.columnInfo;
        ProxyState state = new ProxyState(this);
        b = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share the canonical path, frozen state,
        // shared-realm version ID, table class name and object key. For example, the same row seen
        // by a live realm and by a frozen one is not equal, because the frozen states differ.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (i1_2.class == otherClass) {
                i1_2 other = (i1_2) o;
                BaseRealm realm = (BaseRealm) b.realm;
                BaseRealm otherRealm = (BaseRealm) other.b.realm;
                String realmPath = realm.configuration.canonicalPath;
                String otherRealmPath = otherRealm.configuration.canonicalPath;
                if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) b.row).getTable().getClassName();
                String otherTableName = ((Row) other.b.row).getTable().getClassName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) b.row).getObjectKey()
                        == ((Row) other.b.row).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState state = this.b;
        String realmPath = ((BaseRealm) state.realm).configuration.canonicalPath;
        String tableName = ((Row) state.row).getTable().getClassName();
        long objectKey = ((Row) this.b.row).getObjectKey();
        // Mixes the canonical path, table name and object key. Frozen state and version are left
        // out, and equal proxies still get equal hashes. 527 is 17 times 31, and the two 32-bit
        // halves of the key are XORed, so key 5 contributes 5.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String realmGet$vuiDownloadedDataPackVersion() {
        ((BaseRealm) b.realm).checkIfValid();
        // Reads column a.e of the bound row, so a has to be filled by realm$injectObjectContext
        // first.
        return ((Row) b.row).getString(a.e);
    }

    @Override
    public final void realmSet$vuiDownloadedDataPackVersion(String value) {
        ProxyState state = this.b;
        // While the object is still under construction, a value is dropped when default values are
        // not accepted. Otherwise it is written through the table with a trailing true flag, and
        // null goes through setNull.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // After construction, null clears the column and any other string is stored.
        if (value == null) {
            ((Row) this.b.row).setNull(a.e);
            return;
        }
        ((Row) this.b.row).setString(a.e, value);
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints a fixed placeholder without reading its
        // row. Otherwise the three pieces go to RealmQueries.concat, with a null version shown as
        // the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return RealmQueries.concat(new StringBuilder("DataPackVersionTable = proxy[{vuiDownloadedDataPackVersion:"),
                realmGet$vuiDownloadedDataPackVersion() != null ? realmGet$vuiDownloadedDataPackVersion() : "null",
                "}]");
    }
}
