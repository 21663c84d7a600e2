/*
 * Maps FavoriteLocationTable objects onto rows of the Realm table "FavoriteLocationTable", which
 * has twelve columns: ten strings, the recordTime date and the order integer. The static block
 * fixes the schema the class expects, and createColumnInfo resolves each column's index field from
 * the live schema. The static copyOrUpdate, insert and insertOrUpdate methods turn an unmanaged
 * object into a row, and createDetachedCopy turns a managed object back into a plain one. A k1
 * instance is a managed proxy: each field getter and setter goes through proxyState and the index
 * fields of columnInfo, and realm$injectObjectContext fills both from the thread's object context.
 * Equality and hashing use realm path, table name and object key, never field values.
 */
package io.realm;

import queries.RealmQueries;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable;

/**
 * Proxy whose overridden accessors send every FavoriteLocationTable field to the bound database
 * row, using the index fields in columnInfo to pick the column.
 */
public final class k1 extends FavoriteLocationTable implements RealmObjectProxy {

    /**
     * The schema this proxy expects, built once when the class loads and shared by every instance;
     * its twelve properties must agree with the names used in createColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Index fields for all twelve columns, read by every getter and setter; it is null until
     * realm$injectObjectContext copies it from the thread's object context.
     */
    public j1_2 columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this proxy; realm$injectObjectContext
     * treats a null here as "not yet bound" and fills it only then.
     */
    public ProxyState proxyState;

    static {
        // The count 12 matches the twelve addPersistedProperty calls below, so adding or removing
        // a property means changing this number too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteLocationTable", false, 12, 0);
        // Ten of the twelve columns share the STRING type, so it is held in one local; recordTime
        // and order pass their own types.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // All three boolean flags are false for every property here, and each getter below is
        // written to handle a null column value.
        builder.addPersistedProperty("", "title", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "place", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "address", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "placeId", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "lat", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "lon", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "accessLat", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "accessLon", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "category", realmFieldType, false, false, false);
        // recordTime is the only DATE column; the getter and setter move it in and out as
        // java.util.Date.
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "addressKind", realmFieldType, false, false, false);
        // order is the only INTEGER column while the Java side uses Integer, so its values cross
        // between int and long in realmGet$order, realmSet$order and the insert methods.
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction finished, after which every setter skips its under-construction branch
     * and writes through the row after a validity check.
     */
    public k1() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed FavoriteLocationTable for the given realm, creating a new row only when
     * needed. A live proxy already in a realm on this thread and at the same path comes back
     * unchanged; a proxy from another thread throws. Otherwise hashMap, keyed by source object,
     * returns an earlier copy made in the same operation, so one source never yields two rows. A
     * new row is built with all twelve values at once, wrapped in a fresh k1, and recorded in
     * hashMap; the set argument is handed to OsObjectBuilder unchanged.
     */
    public static FavoriteLocationTable copyOrUpdate(
            Realm realm,
            j1_2 favoriteLocationTableColumnInfo,
            FavoriteLocationTable favoriteLocationTable,
            HashMap hashMap,
            Set set) {

        // Frozen objects and plain non-proxy objects skip this block entirely and always reach the
        // copy path below.
        if ((favoriteLocationTable instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(favoriteLocationTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteLocationTable;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a cross-thread object throws
                // even if it lives in the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object is already managed by this realm, so it is
                // returned without any write; a proxy from a different file on the same thread
                // falls through and is copied.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return favoriteLocationTable;
                }
            }
        }

        ThreadLocal objectContextThreadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextThreadLocal.get();
        // hashMap maps each source already copied in this operation to its proxy; a hit returns
        // that proxy so the same source is not written twice.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(favoriteLocationTable);

        if (realmObjectProxy2 != null) {
            return (FavoriteLocationTable) realmObjectProxy2;
        }

        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(favoriteLocationTable);
        if (cachedProxy != null) {
            return (FavoriteLocationTable) cachedProxy;
        }

        Table table = realm.schema.getTable(FavoriteLocationTable.class);

        // The builder collects all twelve values first and creates the row with them in one call,
        // so no partly filled row exists in between.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);

        // Each add names its column through the index field from columnInfo, so the order of these
        // calls does not have to follow the schema order.
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.titleIndex, favoriteLocationTable.realmGet$title());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.placeIndex, favoriteLocationTable.realmGet$place());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.addressIndex, favoriteLocationTable.realmGet$address());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.placeIdIndex, favoriteLocationTable.realmGet$placeId());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.latIndex, favoriteLocationTable.realmGet$lat());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.lonIndex, favoriteLocationTable.realmGet$lon());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.accessLatIndex, favoriteLocationTable.realmGet$accessLat());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.accessLonIndex, favoriteLocationTable.realmGet$accessLon());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.categoryIndex, favoriteLocationTable.realmGet$category());
        osObjectBuilder.addDate(favoriteLocationTableColumnInfo.recordTimeIndex, favoriteLocationTable.realmGet$recordTime());
        osObjectBuilder.addString(favoriteLocationTableColumnInfo.addressKindIndex, favoriteLocationTable.realmGet$addressKind());
        osObjectBuilder.addInteger(favoriteLocationTableColumnInfo.orderIndex, favoriteLocationTable.realmGet$order());

        // The row is created here with every value collected above already set.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) objectContextThreadLocal.get();

        // The thread's context must hold realm, row and column info before the k1 below is
        // constructed; false and the empty list become the acceptDefaultValue and excludedFields
        // that realm$injectObjectContext copies into proxyState.
        objectContext2.set(realm, row,
                realm.schema.getColumnInfo(FavoriteLocationTable.class),
                false, Collections.emptyList());

        // The new proxy is constructed while the context still describes the row just created.
        realmObjectProxy2 = new k1();
        // Clearing right after construction keeps this row's context from being seen by the next
        // object built on this thread.
        objectContext2.clear();
        // Storing the proxy under the source makes a later copy of the same source in this
        // operation hit the cache lookup above.
        hashMap.put(favoriteLocationTable, realmObjectProxy2);
        return (FavoriteLocationTable) realmObjectProxy2;
    }

    /**
     * Builds a j1_2 sized for 12 columns and looks up each column in the "FavoriteLocationTable"
     * entry of the given schema. The names passed here must match those in the static schema
     * block, because each lookup goes by name; a column renamed in one place but not the other
     * breaks the lookup.
     */
    public static j1_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        j1_2 favoriteLocationTableColumnInfo = new j1_2(12, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("FavoriteLocationTable");
        // Both name arguments are the same for every column, and each result goes into the index
        // field that the matching getter and setter read.
        favoriteLocationTableColumnInfo.titleIndex = favoriteLocationTableColumnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        favoriteLocationTableColumnInfo.placeIndex = favoriteLocationTableColumnInfo.addColumnDetails("place", "place", objectSchemaInfo);
        favoriteLocationTableColumnInfo.addressIndex = favoriteLocationTableColumnInfo.addColumnDetails("address", "address", objectSchemaInfo);
        favoriteLocationTableColumnInfo.placeIdIndex = favoriteLocationTableColumnInfo.addColumnDetails("placeId", "placeId", objectSchemaInfo);
        favoriteLocationTableColumnInfo.latIndex = favoriteLocationTableColumnInfo.addColumnDetails("lat", "lat", objectSchemaInfo);
        favoriteLocationTableColumnInfo.lonIndex = favoriteLocationTableColumnInfo.addColumnDetails("lon", "lon", objectSchemaInfo);
        favoriteLocationTableColumnInfo.accessLatIndex = favoriteLocationTableColumnInfo.addColumnDetails("accessLat", "accessLat", objectSchemaInfo);
        favoriteLocationTableColumnInfo.accessLonIndex = favoriteLocationTableColumnInfo.addColumnDetails("accessLon", "accessLon", objectSchemaInfo);
        favoriteLocationTableColumnInfo.categoryIndex = favoriteLocationTableColumnInfo.addColumnDetails("category", "category", objectSchemaInfo);
        favoriteLocationTableColumnInfo.recordTimeIndex = favoriteLocationTableColumnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        favoriteLocationTableColumnInfo.addressKindIndex = favoriteLocationTableColumnInfo.addColumnDetails("addressKind", "addressKind", objectSchemaInfo);
        favoriteLocationTableColumnInfo.orderIndex = favoriteLocationTableColumnInfo.addColumnDetails("order", "order", objectSchemaInfo);
        return favoriteLocationTableColumnInfo;
    }

    /**
     * Produces an unmanaged FavoriteLocationTable with the same twelve values, or null for null
     * input. hashMap maps each source to a CacheData holding a depth and the copy, so a source met
     * more than once in one detach reuses a single copy. Fields are read through the source
     * getters, which for a proxy read the row, and written into the plain object.
     */
    public static FavoriteLocationTable createDetachedCopy(
            FavoriteLocationTable favoriteLocationTable,
            HashMap hashMap) {
        if (favoriteLocationTable == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) hashMap.get(favoriteLocationTable);
        FavoriteLocationTable unmanagedObject;
        // First visit: a new plain object is recorded at depth 0 before its fields are filled.
        if (cacheEntry == null) {
            unmanagedObject = new FavoriteLocationTable();
            hashMap.put(favoriteLocationTable, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int cachedDepth = cacheEntry.minDepth;
            RealmModel cachedObject = cacheEntry.object;
            // A cached copy at depth 0 or less is already complete and is returned as is; for
            // example, minDepth 2 instead reuses the cached object, resets the depth to 0 and
            // fills the fields again below.
            if (cachedDepth <= 0) {
                return (FavoriteLocationTable) cachedObject;
            }
            unmanagedObject = (FavoriteLocationTable) cachedObject;
            cacheEntry.minDepth = 0;
        }

        // The cast requires the source to implement RealmObjectProxy. Any other instance
        // throws ClassCastException here.
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) favoriteLocationTable).realmGet$proxyState().realm;
        // Each value is copied one field at a time; since the target is a plain object, these
        // setters store values on the object rather than in a row.
        unmanagedObject.realmSet$title(favoriteLocationTable.realmGet$title());
        unmanagedObject.realmSet$place(favoriteLocationTable.realmGet$place());
        unmanagedObject.realmSet$address(favoriteLocationTable.realmGet$address());
        unmanagedObject.realmSet$placeId(favoriteLocationTable.realmGet$placeId());
        unmanagedObject.realmSet$lat(favoriteLocationTable.realmGet$lat());
        unmanagedObject.realmSet$lon(favoriteLocationTable.realmGet$lon());
        unmanagedObject.realmSet$accessLat(favoriteLocationTable.realmGet$accessLat());
        unmanagedObject.realmSet$accessLon(favoriteLocationTable.realmGet$accessLon());
        unmanagedObject.realmSet$category(favoriteLocationTable.realmGet$category());
        unmanagedObject.realmSet$recordTime(favoriteLocationTable.realmGet$recordTime());
        unmanagedObject.realmSet$addressKind(favoriteLocationTable.realmGet$addressKind());
        unmanagedObject.realmSet$order(favoriteLocationTable.realmGet$order());

        return unmanagedObject;
    }

    /**
     * Writes the object as a new row through the native table pointer and returns that row's
     * object key without creating a proxy. A live proxy already managed at the same path returns
     * its own key and writes nothing. Null fields are skipped, so those columns keep whatever a
     * fresh row starts with.
     */
    public static long insert(Realm realm, FavoriteLocationTable favoriteLocationTable, HashMap hashMap) {
        if ((favoriteLocationTable instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteLocationTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteLocationTable;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteLocationTable.class);
        long tablePtr = table.nativeTableRefPtr;
        j1_2 favoriteLocationTableColumnInfo = (j1_2) realm.schema.getColumnInfo(FavoriteLocationTable.class);
        // The row exists before any value is set, and hashMap stores its key as a Long, whereas
        // copyOrUpdate stores proxies in its map.
        long createRow = OsObject.createRow(table);
        hashMap.put(favoriteLocationTable, Long.valueOf(createRow));
        String realmGet$title = favoriteLocationTable.realmGet$title();
        // Only non-null values are written; a null title leaves the column as the new row had it,
        // unlike insertOrUpdate, which writes an explicit null.
        if (realmGet$title != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.titleIndex, createRow, realmGet$title, false);
        }
        String realmGet$place = favoriteLocationTable.realmGet$place();
        if (realmGet$place != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.placeIndex, createRow, realmGet$place, false);
        }
        String realmGet$address = favoriteLocationTable.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.addressIndex, createRow, realmGet$address, false);
        }
        String realmGet$placeId = favoriteLocationTable.realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.placeIdIndex, createRow, realmGet$placeId, false);
        }
        String realmGet$lat = favoriteLocationTable.realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.latIndex, createRow, realmGet$lat, false);
        }
        String realmGet$lon = favoriteLocationTable.realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.lonIndex, createRow, realmGet$lon, false);
        }
        String realmGet$accessLat = favoriteLocationTable.realmGet$accessLat();
        if (realmGet$accessLat != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.accessLatIndex, createRow, realmGet$accessLat, false);
        }
        String realmGet$accessLon = favoriteLocationTable.realmGet$accessLon();
        if (realmGet$accessLon != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.accessLonIndex, createRow, realmGet$accessLon, false);
        }
        String realmGet$category = favoriteLocationTable.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.categoryIndex, createRow, realmGet$category, false);
        }
        Date realmGet$recordTime = favoriteLocationTable.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            // The date goes in as epoch milliseconds from getTime(); a Date whose getTime() is
            // 1000 is stored as timestamp 1000.
            Table.nativeSetTimestamp(tablePtr, favoriteLocationTableColumnInfo.recordTimeIndex, createRow, realmGet$recordTime.getTime(), false);
        }
        String realmGet$addressKind = favoriteLocationTable.realmGet$addressKind();
        if (realmGet$addressKind != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.addressKindIndex, createRow, realmGet$addressKind, false);
        }
        Integer realmGet$order = favoriteLocationTable.realmGet$order();
        if (realmGet$order != null) {
            // The Integer is widened to long for storage; for example, -5 is written as -5L.
            Table.nativeSetLong(tablePtr, favoriteLocationTableColumnInfo.orderIndex, createRow, realmGet$order.longValue(), false);
        }
        return createRow;
    }

    /**
     * Takes the same early return as insert for a live proxy at the same path and otherwise
     * creates a new row and returns its key. Unlike insert, it gives every one of the twelve
     * columns a value, so a null field becomes an explicit null in the row.
     */
    public static long insertOrUpdate(
            Realm realm,
            FavoriteLocationTable favoriteLocationTable,
            HashMap hashMap) {

        if ((favoriteLocationTable instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteLocationTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteLocationTable;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) != null
                    && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm)
                    .configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }

        Table table = realm.schema.getTable(FavoriteLocationTable.class);
        long tablePtr = table.nativeTableRefPtr;

        j1_2 columnInfo = (j1_2)
                realm.schema.getColumnInfo(FavoriteLocationTable.class);

        // Every call that passes the early return creates a new row, and its key is stored in
        // hashMap as a Long.
        long createRow = OsObject.createRow(table);
        hashMap.put(favoriteLocationTable, Long.valueOf(createRow));

        String realmGet$title = favoriteLocationTable.realmGet$title();
        // For example, a null title leads to nativeSetNull on the title column rather than leaving
        // it untouched.
        if (realmGet$title != null) Table.nativeSetString(tablePtr, columnInfo.titleIndex, createRow, realmGet$title, false);
        else Table.nativeSetNull(tablePtr, columnInfo.titleIndex, createRow, false);

        String realmGet$place = favoriteLocationTable.realmGet$place();
        if (realmGet$place != null) Table.nativeSetString(tablePtr, columnInfo.placeIndex, createRow, realmGet$place, false);
        else Table.nativeSetNull(tablePtr, columnInfo.placeIndex, createRow, false);

        String realmGet$address = favoriteLocationTable.realmGet$address();
        if (realmGet$address != null) Table.nativeSetString(tablePtr, columnInfo.addressIndex, createRow, realmGet$address, false);
        else Table.nativeSetNull(tablePtr, columnInfo.addressIndex, createRow, false);

        String realmGet$placeId = favoriteLocationTable.realmGet$placeId();
        if (realmGet$placeId != null) Table.nativeSetString(tablePtr, columnInfo.placeIdIndex, createRow, realmGet$placeId, false);
        else Table.nativeSetNull(tablePtr, columnInfo.placeIdIndex, createRow, false);

        String realmGet$lat = favoriteLocationTable.realmGet$lat();
        if (realmGet$lat != null) Table.nativeSetString(tablePtr, columnInfo.latIndex, createRow, realmGet$lat, false);
        else Table.nativeSetNull(tablePtr, columnInfo.latIndex, createRow, false);

        String realmGet$lon = favoriteLocationTable.realmGet$lon();
        if (realmGet$lon != null) Table.nativeSetString(tablePtr, columnInfo.lonIndex, createRow, realmGet$lon, false);
        else Table.nativeSetNull(tablePtr, columnInfo.lonIndex, createRow, false);

        String realmGet$accessLat = favoriteLocationTable.realmGet$accessLat();
        if (realmGet$accessLat != null) Table.nativeSetString(tablePtr, columnInfo.accessLatIndex, createRow, realmGet$accessLat, false);
        else Table.nativeSetNull(tablePtr, columnInfo.accessLatIndex, createRow, false);

        String realmGet$accessLon = favoriteLocationTable.realmGet$accessLon();
        if (realmGet$accessLon != null) Table.nativeSetString(tablePtr, columnInfo.accessLonIndex, createRow, realmGet$accessLon, false);
        else Table.nativeSetNull(tablePtr, columnInfo.accessLonIndex, createRow, false);

        String realmGet$category = favoriteLocationTable.realmGet$category();
        if (realmGet$category != null) Table.nativeSetString(tablePtr, columnInfo.categoryIndex, createRow, realmGet$category, false);
        else Table.nativeSetNull(tablePtr, columnInfo.categoryIndex, createRow, false);

        Date realmGet$recordTime = favoriteLocationTable.realmGet$recordTime();
        // A null recordTime becomes a null timestamp; otherwise its getTime() milliseconds are
        // stored.
        if (realmGet$recordTime != null) Table.nativeSetTimestamp(tablePtr, columnInfo.recordTimeIndex, createRow, realmGet$recordTime.getTime(), false);
        else Table.nativeSetNull(tablePtr, columnInfo.recordTimeIndex, createRow, false);

        String realmGet$addressKind = favoriteLocationTable.realmGet$addressKind();
        if (realmGet$addressKind != null) Table.nativeSetString(tablePtr, columnInfo.addressKindIndex, createRow, realmGet$addressKind, false);
        else Table.nativeSetNull(tablePtr, columnInfo.addressKindIndex, createRow, false);

        Integer realmGet$order = favoriteLocationTable.realmGet$order();
        // A non-null order is widened to long; a null one is stored as null.
        if (realmGet$order != null) Table.nativeSetLong(tablePtr, columnInfo.orderIndex, createRow, realmGet$order.longValue(), false);
        else Table.nativeSetNull(tablePtr, columnInfo.orderIndex, createRow, false);

        return createRow;
    }

    // Returns the proxy state of this object
    @Override
    public final ProxyState realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run on this instance.
        return this.proxyState;
    }

    // Binds this proxy to the object context of the current thread
    @Override
    public final void realm$injectObjectContext() {
        // Once bound, returning here stops a later call from replacing the row with whatever
        // context the thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, which copyOrUpdate fills before constructing a k1 and
        // clears right after.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context must carry column info for this table, because the cast to j1_2 fails
        // otherwise.
        this.columnInfo = (j1_2) objectContext.columnInfo;
        // The new ProxyState takes realm, row, default-value flag and excluded fields from the
        // context, in that order, before any accessor can run.
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (k1.class == cls) {
                k1 favoriteLocationTableRealmProxy = (k1) obj;
                BaseRealm realm = (BaseRealm) this.proxyState.realm;
                BaseRealm baseRealm = (BaseRealm) favoriteLocationTableRealmProxy.proxyState.realm;
                String str = realm.configuration.canonicalPath;
                String str2 = baseRealm.configuration.canonicalPath;
                // Paths are compared in a null-safe way: two null paths count as a match, and one
                // null path does not.
                if (str == null) {
                    if (str2 != null) {
                        return false;
                    }
                } else if (!str.equals(str2)) {
                    return false;
                }
                // A frozen and a live view of the same row are not equal.
                if (realm.isFrozen() != baseRealm.isFrozen()) {
                    return false;
                }
                // Views of the same row at different versions are not equal either, for example
                // frozen snapshots taken before and after a write.
                if (!realm.sharedRealm.getVersionID().equals(baseRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) this.proxyState.row).getTable().getClassName();
                String otherTableName = ((Row) favoriteLocationTableRealmProxy.proxyState.row).getTable().getClassName();
                // Table names use the same null-safe compare as the paths.
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }
                // The object key is compared last, after every cheaper mismatch has already
                // returned false.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) favoriteLocationTableRealmProxy.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        int hashCode = str != null ? str.hashCode() : 0;
        String tableName = ((Row) this.proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // With path and name both null and key 5: ((0 + 527) * 31 + 0) * 31 + 5 = 506452. The xor
        // folds the high 32 bits into the low ones, so key 4294967297 becomes 4294967296 and casts
        // to int 0.
        return ((((hashCode + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String realmGet$accessLat() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.accessLatIndex);
    }

    @Override
    public final String realmGet$accessLon() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.accessLonIndex);
    }

    @Override
    public final String realmGet$address() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.addressIndex);
    }

    @Override
    public final String realmGet$addressKind() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.addressKindIndex);
    }

    @Override
    public final String realmGet$category() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.categoryIndex);
    }

    @Override
    public final String realmGet$lat() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.latIndex);
    }

    @Override
    public final String realmGet$lon() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.lonIndex);
    }

    @Override
    public final Integer realmGet$order() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The null check must come first because getLong returns a primitive long, which cannot
        // stand for a missing value.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.orderIndex)) {
            return null;
        }
        // The cast keeps the low 32 bits, so a stored 4294967303 would read as 7; the writers in
        // this class only ever store int values.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.orderIndex);
    }

    @Override
    public final String realmGet$place() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.placeIndex);
    }

    @Override
    public final String realmGet$placeId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.placeIdIndex);
    }

    @Override
    public final Date realmGet$recordTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // As with order, a null column returns null here because getDate is reached only for a set
        // value.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.recordTimeIndex)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.recordTimeIndex);
    }

    @Override
    public final String realmGet$title() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.titleIndex);
    }

    @Override
    public final void realmSet$accessLat(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                // A null value is stored with setNull, since setString is given only non-null
                // strings.
                row.getTable().setNull(this.columnInfo.accessLatIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.accessLatIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Outside construction, null clears the column and any other string replaces it; the same
        // two branches appear in every string setter below.
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.accessLatIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.accessLatIndex, str);
        }
    }

    @Override
    public final void realmSet$accessLon(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.accessLonIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.accessLonIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.accessLonIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.accessLonIndex, str);
        }
    }

    @Override
    public final void realmSet$address(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.addressIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.addressIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.addressIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.addressIndex, str);
        }
    }

    @Override
    public final void realmSet$addressKind(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.addressKindIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.addressKindIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.addressKindIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.addressKindIndex, str);
        }
    }

    @Override
    public final void realmSet$category(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.categoryIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.categoryIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.categoryIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.categoryIndex, str);
        }
    }

    @Override
    public final void realmSet$lat(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.latIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.latIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.latIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.latIndex, str);
        }
    }

    @Override
    public final void realmSet$lon(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.lonIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.lonIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.lonIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.lonIndex, str);
        }
    }

    @Override
    public final void realmSet$order(Integer num) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.columnInfo.orderIndex, row.getObjectKey(), true);
                return;
            } else {
                // intValue() unboxes the Integer and setLong widens it, so 42 is stored as 42L.
                row.getTable().setLong(this.columnInfo.orderIndex, row.getObjectKey(), num.intValue(), true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (num == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.orderIndex);
        } else {
            ((Row) this.proxyState.row).setLong(this.columnInfo.orderIndex, (long) num.intValue());
        }
    }

    @Override
    public final void realmSet$place(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.placeIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.placeIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.placeIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.placeIndex, str);
        }
    }

    @Override
    public final void realmSet$placeId(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.placeIdIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.placeIdIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.placeIdIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.placeIdIndex, str);
        }
    }

    @Override
    public final void realmSet$recordTime(Date date) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.recordTimeIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDate(this.columnInfo.recordTimeIndex, row.getObjectKey(), date, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (date == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.recordTimeIndex);
        } else {
            ((Row) this.proxyState.row).setDate(this.columnInfo.recordTimeIndex, date);
        }
    }

    @Override
    public final void realmSet$title(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), str, true);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.titleIndex);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.titleIndex, str);
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("FavoriteLocationTable = proxy[");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("},");
        sb.append("{place:");
        sb.append(realmGet$place() != null ? realmGet$place() : "null");
        sb.append("},");
        sb.append("{address:");
        sb.append(realmGet$address() != null ? realmGet$address() : "null");
        sb.append("},");
        sb.append("{placeId:");
        sb.append(realmGet$placeId() != null ? realmGet$placeId() : "null");
        sb.append("},");
        sb.append("{lat:");
        sb.append(realmGet$lat() != null ? realmGet$lat() : "null");
        sb.append("},");
        sb.append("{lon:");
        sb.append(realmGet$lon() != null ? realmGet$lon() : "null");
        sb.append("},");
        sb.append("{accessLat:");
        sb.append(realmGet$accessLat() != null ? realmGet$accessLat() : "null");
        sb.append("},");
        sb.append("{accessLon:");
        sb.append(realmGet$accessLon() != null ? realmGet$accessLon() : "null");
        sb.append("},");
        sb.append("{category:");
        sb.append(realmGet$category() != null ? realmGet$category() : "null");
        sb.append("},");
        sb.append("{recordTime:");
        sb.append(realmGet$recordTime() != null ? (Object) realmGet$recordTime() : "null");
        sb.append("},");
        sb.append("{addressKind:");
        sb.append(realmGet$addressKind() != null ? realmGet$addressKind() : "null");
        sb.append("},");
        sb.append("{order:");
        // The order value, or "null", and the closing "}]" are passed with the builder to
        // RealmQueries.concat, and its result is returned as the string.
        return RealmQueries.concat(sb, realmGet$order() != null ? realmGet$order() : "null", "}]");
    }
}
