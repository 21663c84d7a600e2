/*
 * Binds RouteTable objects to a table of the same name with one string column, "route", and moves
 * data between plain objects and stored rows. copyOrUpdate, insert and insertOrUpdate write plain
 * objects into rows, and createDetachedCopy reads a stored object back into a plain one. A proxy
 * instance gets its Realm, row and column keys from a thread-local object context. Before
 * constructing one, that context must be set, and it must be cleared afterwards. Once built, the
 * instance reads and writes the row directly and compares itself to other proxies by Realm path,
 * version, table name and object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.RouteTable;

/**
 * Each instance stands for one row; field access goes through proxyState and columnInfo rather
 * than through fields inherited from RouteTable.
 */
public final class RouteTableRealmProxy extends RouteTable implements RealmObjectProxy {
    /**
     * Built once when the class loads. It describes a "RouteTable" class with a single persisted
     * string property "route", both trailing flags false, and no computed properties.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys used by the getter and setter; assigned only in realm$injectObjectContext.
     */
    public RouteTableColumnInfo columnInfo;
    /**
     * Has no initializer, so a value placed here before this class's constructor runs is kept.
     */
    public ProxyState proxyState;

    /**
     * proxyState must already be non-null here. The only assignment shown is in
     * realm$injectObjectContext, which reads the thread's object context, and copyOrUpdate fills
     * that context just before it calls this constructor.
     */
    public RouteTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The property descriptors are built natively, and nativeAddProperties attaches them to the
     * new schema object through its native pointer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] computedProperties = new long[0];
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("route", "",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false)};
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "RouteTable", false);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        return osObjectSchemaInfo;
    }

    /**
     * Returns the input itself when it is already a live proxy in a Realm with the same file path
     * on the same thread. It returns a cached copy when hashMap already maps the input. Otherwise
     * it creates a new row holding route and returns a fresh proxy bound to it. No existing row is
     * ever looked up or updated, so each call that gets past the checks adds a row.
     */
    public static RouteTable copyOrUpdate(Realm realm, RouteTableColumnInfo routeTableColumnInfo, RouteTable routeTable, HashMap hashMap, Set set) {
        // Frozen proxies skip this shortcut and are always copied into a new row.
        if ((routeTable instanceof RealmObjectProxy) && !RealmObject.isFrozen(routeTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) routeTable;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().getRealm$realm()) != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both Realms use the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return routeTable;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // hashMap maps a source object to the proxy already made for it during this copy, so an
        // object reached twice is copied only once.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(routeTable);
        if (realmObjectProxy2 != null) {
            return (RouteTable) realmObjectProxy2;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(routeTable);
        RouteTable routeTable2;
        if (cachedProxy != null) {
            routeTable2 = (RouteTable) cachedProxy;
        } else {
            Table table = realm.schema.getTable(RouteTable.class);
            // The set passed in goes to the builder as its flags.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(routeTableColumnInfo.routeColumn, routeTable.realmGet$route());
            // The row is created with route already set, so the proxy never needs to write it
            // during construction.
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // acceptDefaultValue is false and no fields are excluded, so setter calls made while
            // the new proxy is under construction are ignored by realmSet$route.
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(RouteTable.class), false, Collections.emptyList());
            routeTable2 = new RouteTableRealmProxy();
            // Clearing right after construction keeps the next proxy built on this thread from
            // picking up this row.
            newObjectContext.clear();
            hashMap.put(routeTable, routeTable2);
        }
        return routeTable2;
    }

    /**
     * Registers the "route" column under both its internal and public name, using the "RouteTable"
     * entry of the given schema, and stores the returned key.
     */
    public static RouteTableColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        RouteTableColumnInfo routeTableColumnInfo = new RouteTableColumnInfo(1, true);
        routeTableColumnInfo.routeColumn = routeTableColumnInfo.addColumnDetails("route", "route", osSchemaInfo.getObjectSchemaInfo("RouteTable"));
        return routeTableColumnInfo;
    }

    /**
     * Builds a plain, unmanaged RouteTable holding the same route value. hashMap maps each source
     * to CacheData holding the copy and the depth it was made at, so repeated sources share one
     * copy.
     */
    public static RouteTable createDetachedCopy(RouteTable routeTable, HashMap hashMap) {
        RouteTable routeTable2;
        if (routeTable == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(routeTable);
        // First visit: the new copy is cached at depth 0 before its field is filled.
        if (cacheData == null) {
            routeTable2 = new RouteTable();
            hashMap.put(routeTable, new RealmObjectProxy.CacheData(0, routeTable2));
        } else if (cacheData.minDepth <= 0) {
            return (RouteTable) cacheData.object;
        } else {
            // A copy cached at a greater depth is reused, marked as depth 0, and filled again
            // below.
            routeTable2 = (RouteTable) cacheData.object;
            cacheData.minDepth = 0;
        }
        // The cast requires the source to be a proxy; passing a plain RouteTable throws
        // ClassCastException.
        Realm realm = (Realm) ((BaseRealm) ((RealmObjectProxy) routeTable).realmGet$proxyState().getRealm$realm());
        routeTable2.realmSet$route(routeTable.realmGet$route());
        return routeTable2;
    }

    /**
     * Writes a plain object into a new row and returns that row's object key. An unfrozen proxy
     * already in a Realm with the same path is not written again; its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, RouteTable routeTable, HashMap hashMap) {
        if ((routeTable instanceof RealmObjectProxy) && !RealmObject.isFrozen(routeTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) routeTable;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().getRealm$realm()).getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return ((Row) realmObjectProxy.realmGet$proxyState().getRow$realm()).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RouteTable.class);
        long tablePointer = table.getNativePtr();
        RouteTableColumnInfo routeTableColumnInfo = (RouteTableColumnInfo) realm.schema.getColumnInfo(RouteTable.class);
        long nativeCreateRow = OsObject.createRow(table);
        // Records source to row key so that callers sharing the map can find the row made for this
        // object.
        hashMap.put(routeTable, Long.valueOf(nativeCreateRow));
        String realmGet$route = routeTable.realmGet$route();
        // A null route is not written, so the new row keeps the column's initial value.
        if (realmGet$route != null) {
            Table.nativeSetString(tablePointer, routeTableColumnInfo.routeColumn, nativeCreateRow, realmGet$route, false);
        }
        return nativeCreateRow;
    }

    /**
     * Same as insert, except that a null route is written out explicitly as null. This method also
     * always creates a new row; nothing is matched or updated.
     */
    public static long insertOrUpdate(Realm realm, RouteTable routeTable, HashMap hashMap) {
        if ((routeTable instanceof RealmObjectProxy) && !RealmObject.isFrozen(routeTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) routeTable;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().getRealm$realm()).getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return ((Row) realmObjectProxy.realmGet$proxyState().getRow$realm()).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RouteTable.class);
        long tablePointer = table.getNativePtr();
        RouteTableColumnInfo routeTableColumnInfo = (RouteTableColumnInfo) realm.schema.getColumnInfo(RouteTable.class);
        long nativeCreateRow = OsObject.createRow(table);
        hashMap.put(routeTable, Long.valueOf(nativeCreateRow));
        String realmGet$route = routeTable.realmGet$route();
        if (realmGet$route != null) {
            Table.nativeSetString(tablePointer, routeTableColumnInfo.routeColumn, nativeCreateRow, realmGet$route, false);
        } else {
            // The trailing false marks this as a normal write rather than a default value, as in
            // the string branch.
            Table.nativeSetNull(tablePointer, routeTableColumnInfo.routeColumn, nativeCreateRow, false);
        }
        return nativeCreateRow;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Only the first call does anything. It copies the column keys, Realm, row, default-value flag
     * and excluded fields from the thread's current object context, so that context must be set
     * before this runs.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (RouteTableColumnInfo) objectContext.columnInfo;
            proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(objectContext.realm);
            this.proxyState.setRow$realm(objectContext.row);
            this.proxyState.setAcceptDefaultValue$realm(objectContext.acceptDefaultValue);
            this.proxyState.setExcludeFields$realm(objectContext.excludedFields);
        }
    }

    /**
     * Two proxies are equal only when they share the Realm file path (null paths match each
     * other), frozen state, shared-Realm version, table name and object key. Two proxies for the
     * same row where one is frozen are therefore unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RouteTableRealmProxy.class != obj.getClass()) {
            return false;
        }
        RouteTableRealmProxy routeTableRealmProxy = (RouteTableRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = routeTableRealmProxy.proxyState.getRealm$realm();
        String path = realm$realm.getConfiguration().getPath();
        String path2 = realm$realm2.getConfiguration().getPath();
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path.equals(path2)) {
            return false;
        }
        if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
            return false;
        }
        // A proxy read at one version does not equal one read at another, even for the same row.
        if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ((Row) this.proxyState.getRow$realm()).getTable().getName();
        String otherTableName = ((Row) routeTableRealmProxy.proxyState.getRow$realm()).getTable().getName();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return ((Row) this.proxyState.getRow$realm()).getObjectKey() == ((Row) routeTableRealmProxy.proxyState.getRow$realm()).getObjectKey();
        } else {
            return false;
        }
    }

    /**
     * Built from path, table name and object key, all of which equal proxies share, so it agrees
     * with equals. Version and frozen state are left out, which only makes more unequal proxies
     * share a hash. For example, with a null path and table name and object key 5: 527 times 31 is
     * 16337, times 31 is 506447, plus 5 gives 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.getRealm$realm()).getConfiguration().getPath();
        String tableName = ((Row) proxyState.getRow$realm()).getTable().getName();
        long objectKey = ((Row) this.proxyState.getRow$realm()).getObjectKey();
        // Folds the 64-bit key into an int by XORing its high and low halves; a key below 2^32
        // hashes as itself.
        return ((((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey))));
    }

    @Override
    public final String realmGet$route() {
        // Throws if the Realm has been closed or is invalid, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return ((Row) this.proxyState.getRow$realm()).getString(this.columnInfo.routeColumn);
    }

    /**
     * During construction the value is written through the table with the default flag set, and
     * only if acceptDefaultValue is true; otherwise the call is ignored. After construction the
     * Realm is checked first, and null becomes setNull on the row.
     */
    @Override
    public final void realmSet$route(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = (Row) proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.routeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.routeColumn, row.getObjectKey(), str, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.getRow$realm()).setNull(this.columnInfo.routeColumn);
            return;
        }
        ((Row) this.proxyState.getRow$realm()).setString(this.columnInfo.routeColumn, str);
    }

    /**
     * Yields "Invalid object" for a deleted or closed proxy. Otherwise it yields, for example,
     * "RouteTable = proxy[{route:abc}]", with "null" in place of a missing route.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RouteTable = proxy[");
        sb.append("{route:");
        sb.append(realmGet$route() != null ? realmGet$route() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
