/*
 * Backs the SearchHistoryTable model with a Realm table row, so each of its nine fields (one date,
 * eight strings) is read from and written to that row instead of to Java fields. The static schema
 * block declares the table's nine properties, and createColumnInfo resolves each property name to
 * a column key stored in fields e through m of p1_2; every accessor and static copy routine picks
 * its column through those fields. A proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext in realm$injectObjectContext, so a caller such as
 * copyOrUpdate must fill that context before constructing a proxy and clear it afterwards. The
 * static helpers turn plain objects into rows (copyOrUpdate, insert, insertOrUpdate) or a managed
 * row back into a plain object (createDetachedCopy).
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;


import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable;

/**
 * Subclasses the model so that its realmGet$/realmSet$ accessors are overridden to go through
 * proxyState.row; equality and hashing depend on where the row lives, not on the field values.
 */
public final class SearchHistoryTableRealmProxy extends SearchHistoryTable
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; the capacity 9 passed to the builder matches the nine
     * addPersistedProperty calls below, and the 0 matches the absence of any computed property.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        OsObjectSchemaInfo.Builder builder2 = new OsObjectSchemaInfo.Builder("", "SearchHistoryTable", false, 9, 0);
        builder2.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        // The single STRING type value is reused for the eight string properties that follow, so
        // recordTime is the only DATE column.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder2.addPersistedProperty("", "title", realmFieldType, false, false, false);
        builder2.addPersistedProperty("", "distance", realmFieldType, false, false, false);
        builder2.addPersistedProperty("", "address", realmFieldType, false, false, false);
        builder2.addPersistedProperty("", "placeId", realmFieldType, false, false, false);
        builder2.addPersistedProperty("", "lat", realmFieldType, false, false, false);
        builder2.addPersistedProperty("", "lot", realmFieldType, false, false, false);
        builder2.addPersistedProperty("", "openingHours", realmFieldType, false, false, false);
        builder2.addPersistedProperty("", "category", realmFieldType, false, false, false);
        schemaInfo = builder2.build();
    }

    /**
     * Column keys for this table, copied from the context in realm$injectObjectContext; e is
     * recordTime and f through m are title, distance, address, placeId, lat, lot, openingHours and
     * category, in the order createColumnInfo assigns them.
     */
    public p1_2 columnInfo;
    /**
     * Holds the realm, row and construction flags; it stays null until realm$injectObjectContext
     * runs, and every accessor, equals and hashCode dereference it.
     */
    public ProxyState<SearchHistoryTable> proxyState;

    public SearchHistoryTableRealmProxy() {
        super();
        // proxyState is used here without a null check, so the context must already have been
        // injected by the time this constructor body runs; this call ends the under-construction
        // phase that the setters test.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realmSet$recordTime(Date value) {
        // While the object is still being built, defaults go straight into the table row
        if (proxyState.underConstruction) {
            // The value is written only when the context allowed default values; otherwise it is
            // ignored and the row keeps what its creator wrote.
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    // Writes through the Table with the row's object key and a trailing true,
                    // which marks the write as a default value rather than an ordinary set.
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.e, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setDate(columnInfo.e, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            // Returning here skips both checkIfValid and the normal row write for the whole
            // construction phase.
            return;
        }

        // Throws before the row is touched if the realm is not in a usable state.
        proxyState.realm.checkIfValid();
        // A null argument is stored as an explicit null cell instead of being passed to setDate.
        if (value == null) {
            proxyState.row.setNull(columnInfo.e);
            return;
        }
        proxyState.row.setDate(columnInfo.e, value);
    }

    @Override
    public final Date realmGet$recordTime() {
        proxyState.realm.checkIfValid();
        // The null test comes first, so getDate is only called on a cell that actually holds a
        // date.
        if (proxyState.row.isNull(columnInfo.e)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.e);
    }

    @Override
    public final void realmSet$title(String value) {
        // Same two-phase pattern as realmSet$recordTime, writing strings into column f instead of
        // a date into column e.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.f, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.f, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.f);
            return;
        }
        proxyState.row.setString(columnInfo.f, value);
    }

    @Override
    public final String realmGet$title() {
        // Unlike the date getter, the string is returned straight from the row with no separate
        // null test.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.f);
    }

    @Override
    public final void realmSet$distance(String value) {
        // Same construction-time default handling as the other setters, targeting column g.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.g, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.g, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.g);
            return;
        }
        proxyState.row.setString(columnInfo.g, value);
    }

    @Override
    public final String realmGet$distance() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public final void realmSet$address(String value) {
        // Column h; a null address is written as a null cell in both phases.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.h, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.h, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.h);
            return;
        }
        proxyState.row.setString(columnInfo.h, value);
    }

    @Override
    public final String realmGet$address() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.h);
    }

    @Override
    public final void realmSet$placeId(String value) {
        // Column i; during construction with acceptDefaultValue false the value is silently
        // dropped.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.i, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.i, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.i);
            return;
        }
        proxyState.row.setString(columnInfo.i, value);
    }

    @Override
    public final String realmGet$placeId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.i);
    }

    @Override
    public final void realmSet$lat(String value) {
        // Column j holds lat as text, written with setString like the other string columns.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.j, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.j, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.j);
            return;
        }
        proxyState.row.setString(columnInfo.j, value);
    }

    @Override
    public final String realmGet$lat() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.j);
    }

    @Override
    public final void realmSet$lot(String value) {
        // Column k holds lot as text; same null and construction rules as lat.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.k, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.k, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.k);
            return;
        }
        proxyState.row.setString(columnInfo.k, value);
    }

    @Override
    public final String realmGet$lot() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.k);
    }

    @Override
    public final void realmSet$openingHours(String value) {
        // Column l; same flow as the other string setters.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.l, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.l, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.l);
            return;
        }
        proxyState.row.setString(columnInfo.l, value);
    }

    @Override
    public final String realmGet$openingHours() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.l);
    }

    @Override
    public final void realmSet$category(String value) {
        // Column m, the last of the nine columns created by createColumnInfo.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.m, row$getTableOsObjectTarget0$inrealm.getObjectKey(), true);
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.m, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.m);
            return;
        }
        proxyState.row.setString(columnInfo.m, value);
    }

    @Override
    public final String realmGet$category() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.m);
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot swap the row or realm of
        // an already built proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is only read here, not cleared; clearing is left to whoever filled it, after
        // the constructor finishes.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (p1_2) context.columnInfo;
        this.proxyState = new ProxyState<SearchHistoryTable>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Realm, row, column info, the default-value flag and the excluded field set all come from
        // the one context, so they describe the same row.
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same table in the same
        // Realm file, at the same version and frozen state; field values are never compared, so
        // two rows with identical data are still unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchHistoryTableRealmProxy aSearchHistoryTable = (SearchHistoryTableRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aSearchHistoryTable.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal, a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Matching version IDs keep objects read from different snapshots of the same file from
        // comparing equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSearchHistoryTable.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys are primitive longs, so != compares their values exactly.
        if (proxyState.row.getObjectKey() != aSearchHistoryTable.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only path, table name and object key, a subset of what equals checks, so objects
        // that are equal always share a hash code.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half: key
        // 4294967298 shifted by 32 is 1, XOR gives 4294967299, and the cast keeps the low bits, 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object returns early, so the getters below, each of which calls checkIfValid,
        // are never reached for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as SearchHistoryTable = proxy[{recordTime:null},{title:Home},...]
        // with the nine fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("SearchHistoryTable = proxy[");
        stringBuilder.append("{recordTime:");
        // Each getter runs twice, once for the null test and once for the value; a null field
        // prints as the word null.
        stringBuilder.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeId:");
        stringBuilder.append(realmGet$placeId() != null ? realmGet$placeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lot:");
        stringBuilder.append(realmGet$lot() != null ? realmGet$lot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openingHours:");
        stringBuilder.append(realmGet$openingHours() != null ? realmGet$openingHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Looks up the SearchHistoryTable schema in osSchemaInfo and records one column key per
     * property; each name must stay paired with its field, because every accessor selects its
     * column through these fields.
     */
    public static p1_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // 9 is the number of columns added below.
        final p1_2 cols = new p1_2(9, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SearchHistoryTable");
        cols.e = cols.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        cols.f = cols.addColumnDetails("title", "title", objectSchemaInfo);
        cols.g = cols.addColumnDetails("distance", "distance", objectSchemaInfo);
        cols.h = cols.addColumnDetails("address", "address", objectSchemaInfo);
        cols.i = cols.addColumnDetails("placeId", "placeId", objectSchemaInfo);
        cols.j = cols.addColumnDetails("lat", "lat", objectSchemaInfo);
        cols.k = cols.addColumnDetails("lot", "lot", objectSchemaInfo);
        cols.l = cols.addColumnDetails("openingHours", "openingHours", objectSchemaInfo);
        cols.m = cols.addColumnDetails("category", "category", objectSchemaInfo);
        return cols;
    }

    /**
     * Builds a plain, unmanaged SearchHistoryTable holding the managed object's nine values; null
     * input returns null.
     */
    public static SearchHistoryTable createDetachedCopy(SearchHistoryTable realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // cache maps a source object to CacheData holding an earlier copy and the depth it was
        // made at, so one source yields one copy.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SearchHistoryTable unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at depth 0 is returned as is; for example minDepth 0 returns
            // immediately, while minDepth 2 falls through, reuses that object, refills it and
            // lowers its depth to 0.
            if (0 >= cachedObject.minDepth) {
                return (SearchHistoryTable) cachedObject.object;
            }
            unmanagedObject = (SearchHistoryTable) cachedObject.object;
            cachedObject.minDepth = 0;
        } else {
            unmanagedObject = new SearchHistoryTable();
            // The new copy is registered before its fields are filled, with depth 0.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        }
        Realm objectRealm2 = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Every value is read through the source's getters and stored with the copy's setters, one
        // call per column.
        unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$placeId(realmObject.realmGet$placeId());
        unmanagedObject.realmSet$lat(realmObject.realmGet$lat());
        unmanagedObject.realmSet$lot(realmObject.realmGet$lot());
        unmanagedObject.realmSet$openingHours(realmObject.realmGet$openingHours());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        return unmanagedObject;
    }

    /**
     * Returns a managed SearchHistoryTable for object, creating a new row from its nine values
     * unless it is already managed by this Realm's file or already has a proxy in cache.
     */
    public static SearchHistoryTable copyOrUpdate(Realm realm, p1_2 columnInfo, SearchHistoryTable object, HashMap cache, Set flags) {
        // A managed, non-frozen object whose Realm runs on another thread is rejected with
        // IllegalArgumentException; frozen objects skip this test.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same canonical path is returned unchanged,
        // with no new row.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A proxy stored earlier under the same source object is returned, so one source maps to
        // one row for a given cache.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchHistoryTable) cachedRealmObject;
        }

        // Copy into a new managed row unless the cache already holds one
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        SearchHistoryTable realmObject;
        if (cachedCopy != null) {
            realmObject = (SearchHistoryTable) cachedCopy;
        } else {
            Table table = realm.schema.getTable(SearchHistoryTable.class);
            // The builder collects all nine values before the row exists; flags is handed to it
            // unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDate(columnInfo.e, object.realmGet$recordTime());
            builder.addString(columnInfo.f, object.realmGet$title());
            builder.addString(columnInfo.g, object.realmGet$distance());
            builder.addString(columnInfo.h, object.realmGet$address());
            builder.addString(columnInfo.i, object.realmGet$placeId());
            builder.addString(columnInfo.j, object.realmGet$lat());
            builder.addString(columnInfo.k, object.realmGet$lot());
            builder.addString(columnInfo.l, object.realmGet$openingHours());
            builder.addString(columnInfo.m, object.realmGet$category());

            // The row is created from the values collected above, and that row is what the new
            // proxy will wrap.
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must be filled before the constructor runs, because
            // realm$injectObjectContext reads the row and column info from it; acceptDefaultValue
            // false makes setters called during construction leave the built row untouched.
            copyContext.set(realm, row,
                    realm.schema.getColumnInfo(SearchHistoryTable.class), false, Collections.emptyList());
            realmObject = new SearchHistoryTableRealmProxy();
            // Cleared right after construction so the next proxy created on this thread does not
            // pick up this row.
            copyContext.clear();
            // Storing the proxy under the source object lets later lookups in this cache return it
            // instead of making another row.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Writes object into a new row without creating a proxy and returns its object key; an object
     * already managed by a Realm at the same path is not copied, and its existing key is returned.
     */
    public static long insert(Realm realm, SearchHistoryTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(SearchHistoryTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        p1_2 columnInfo = (p1_2) realm.schema.getColumnInfo(SearchHistoryTable.class);
        long objKey = OsObject.createRow(table);
        // The cache value is the new row's key, autoboxed to Long, not a proxy object.
        cache.put(object, objKey);

            java.util.Date realmGet$recordTime = object.realmGet$recordTime();
            // Only non-null values are written; a null field leaves its cell as createRow left it.
            if (realmGet$recordTime != null) {
                // Dates are stored as their millisecond value from getTime, so new Date(1000) is
                // written as 1000; the trailing false marks an ordinary, non-default write.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, objKey, realmGet$recordTime.getTime(), false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                // Strings go straight to the native table pointer taken from table above, skipping
                // the proxy accessors.
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$title, false);
            }
            String realmGet$distance = object.realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$distance, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$address, false);
            }
            String realmGet$placeId = object.realmGet$placeId();
            if (realmGet$placeId != null) {
                // placeId, like every string column here, is written only when present.
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$placeId, false);
            }
            String realmGet$lat = object.realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$lat, false);
            }
            String realmGet$lot = object.realmGet$lot();
            if (realmGet$lot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$lot, false);
            }
            String realmGet$openingHours = object.realmGet$openingHours();
            if (realmGet$openingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$openingHours, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                // category is the last of the nine columns, after which the key of the new row is
                // returned.
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$category, false);
            }
        return objKey;
    }

    /**
     * Follows the same flow as insert, including a fresh row from OsObject.createRow and an early
     * return for objects already managed at the same path, but writes every column of the new row.
     */
    public static long insertOrUpdate(Realm realm, SearchHistoryTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(SearchHistoryTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        p1_2 columnInfo = (p1_2) realm.schema.getColumnInfo(SearchHistoryTable.class);
        long objKey = OsObject.createRow(table);
        // As in insert, the cache maps the source object to the key of the row created for it.
        cache.put(object, objKey);

            java.util.Date realmGet$recordTime = object.realmGet$recordTime();
            if (realmGet$recordTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, objKey, realmGet$recordTime.getTime(), false);
            } else {
                // Here the two routines differ: a null recordTime is written as an explicit null
                // cell rather than skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$title, false);
            } else {
                // Each string column gets the same explicit null write when its value is null, so
                // no cell is left as createRow made it.
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$distance = object.realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$placeId = object.realmGet$placeId();
            if (realmGet$placeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$placeId, false);
            } else {
                // placeId follows the same set-or-null rule, using column i.
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String realmGet$lat = object.realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String realmGet$lot = object.realmGet$lot();
            if (realmGet$lot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$lot, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String realmGet$openingHours = object.realmGet$openingHours();
            if (realmGet$openingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$openingHours, false);
            } else {
                // openingHours likewise gets a null write in column l when absent.
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$category, false);
            } else {
                // A null category clears column m; after this all nine columns have been written.
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
        return objKey;
    }
}
