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

public final class SearchHistoryTableRealmProxy extends SearchHistoryTable
        implements RealmObjectProxy {

    /**
     * Schema for "SearchHistoryTable": nine persisted properties, recordTime as DATE and the other
     * eight as STRING. The 9 passed to the builder must equal the number of addPersistedProperty
     * calls, and the 9 in createColumnInfo must match it too. Change all three together when a
     * field is added or removed.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        OsObjectSchemaInfo.Builder builder2 = new OsObjectSchemaInfo.Builder("", "SearchHistoryTable", false, 9, 0);
        builder2.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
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

    public RealmColumnInfo9 columnInfo;
    public ProxyState<SearchHistoryTable> proxyState;

    /**
     * proxyState must be non-null when setConstructionFinished runs. It is filled from the
     * thread's object context by realm$injectObjectContext, which is why copyOrUpdate sets that
     * context immediately before calling this constructor.
     */
    public SearchHistoryTableRealmProxy() {
        super();
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realmSet$recordTime(Date value) {
        // While the object is still being built, defaults go straight into the table row
        if (proxyState.underConstruction) {
            // When defaults are not accepted, the assignment is discarded during construction and
            // the row keeps the value it was created with.
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    // During construction the write goes through the table by object key and skips
                    // checkIfValid.
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexE, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setDate(columnInfo.columnIndexE, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // Null is stored as a null cell rather than rejected, so every column here must stay
        // nullable in the schema.
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexE);
            return;
        }
        proxyState.row.setDate(columnInfo.columnIndexE, value);
    }

    @Override
    public final Date realmGet$recordTime() {
        proxyState.realm.checkIfValid();
        // recordTime returns null for a null cell before calling getDate; the string getters
        // return getString directly.
        if (proxyState.row.isNull(columnInfo.columnIndexE)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.columnIndexE);
    }

    @Override
    public final void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexF, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexF, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexF);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexF, value);
    }

    @Override
    public final String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexF);
    }

    @Override
    public final void realmSet$distance(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexG, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexG, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexG);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexG, value);
    }

    @Override
    public final String realmGet$distance() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexG);
    }

    @Override
    public final void realmSet$address(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexH, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexH, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexH);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexH, value);
    }

    @Override
    public final String realmGet$address() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexH);
    }

    @Override
    public final void realmSet$placeId(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexI, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexI, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexI);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexI, value);
    }

    @Override
    public final String realmGet$placeId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexI);
    }

    @Override
    public final void realmSet$lat(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexJ, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexJ, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexJ);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexJ, value);
    }

    @Override
    public final String realmGet$lat() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexJ);
    }

    @Override
    public final void realmSet$lot(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexK, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexK, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexK);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexK, value);
    }

    @Override
    public final String realmGet$lot() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexK);
    }

    @Override
    public final void realmSet$openingHours(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexL, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexL, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexL);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexL, value);
    }

    @Override
    public final String realmGet$openingHours() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexL);
    }

    @Override
    public final void realmSet$category(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row$getTableOsObjectTarget0$inrealm = proxyState.row;
                if (value == null) {
                    row$getTableOsObjectTarget0$inrealm.getTable().setNull(columnInfo.columnIndexM, row$getTableOsObjectTarget0$inrealm.getObjectKey());
                } else {
                    row$getTableOsObjectTarget0$inrealm.getTable().setString(columnInfo.columnIndexM, row$getTableOsObjectTarget0$inrealm.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndexM);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndexM, value);
    }

    @Override
    public final String realmGet$category() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndexM);
    }

    /**
     * Runs at most once per proxy; once proxyState is set, later calls leave it untouched. All
     * state comes from the current thread's object context, so that context must be set for this
     * row before the call.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmColumnInfo9) context.columnInfo;
        this.proxyState = new ProxyState<SearchHistoryTable>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equality is identity of the stored row: same Realm path, same frozen state, same version,
     * same table name and same object key. Field values are never compared, so the same row seen
     * through two different versions is not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchHistoryTableRealmProxy aSearchHistoryTable = (SearchHistoryTableRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aSearchHistoryTable.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of one row are never equal, even when path, table and key all
        // match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions mean different snapshots, so the same row read before and after a
        // write compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSearchHistoryTable.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getObjectKey() != aSearchHistoryTable.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only path, table name and object key. It leaves out frozen state and version, so
     * objects that are equal under equals always hash alike, while versions of one row simply
     * share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A deleted object or closed Realm yields "Invalid object" without touching any field.
        // Otherwise the output looks like SearchHistoryTable =
        // proxy[{recordTime:...},{title:null},...] with null fields printed as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchHistoryTable = proxy[");
        stringBuilder.append("{recordTime:");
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
     * Resolves each field's column key by name from the given schema. The getters and setters read
     * these fields, so each name must stay paired with its own field.
     */
    public static RealmColumnInfo9 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        final RealmColumnInfo9 cols = new RealmColumnInfo9(9, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SearchHistoryTable");
        cols.columnIndexE = cols.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        cols.columnIndexF = cols.addColumnDetails("title", "title", objectSchemaInfo);
        cols.columnIndexG = cols.addColumnDetails("distance", "distance", objectSchemaInfo);
        cols.columnIndexH = cols.addColumnDetails("address", "address", objectSchemaInfo);
        cols.columnIndexI = cols.addColumnDetails("placeId", "placeId", objectSchemaInfo);
        cols.columnIndexJ = cols.addColumnDetails("lat", "lat", objectSchemaInfo);
        cols.columnIndexK = cols.addColumnDetails("lot", "lot", objectSchemaInfo);
        cols.columnIndexL = cols.addColumnDetails("openingHours", "openingHours", objectSchemaInfo);
        cols.columnIndexM = cols.addColumnDetails("category", "category", objectSchemaInfo);
        return cols;
    }

    /**
     * Builds an unmanaged copy of a managed object; a null input returns null. This class holds no
     * links, so every copy is made at depth 0.
     */
    public static SearchHistoryTable createDetachedCopy(SearchHistoryTable realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SearchHistoryTable unmanagedObject;
        if (cachedObject != null) {
            // A cached copy already filled at depth 0 is returned as is. Otherwise the cached
            // instance is reused, marked as depth 0 and refilled below.
            if (0 >= cachedObject.minDepth) {
                return (SearchHistoryTable) cachedObject.object;
            }
            unmanagedObject = (SearchHistoryTable) cachedObject.object;
            cachedObject.minDepth = 0;
        } else {
            unmanagedObject = new SearchHistoryTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        }
        // The cast requires realmObject to be a RealmObjectProxy; an unmanaged SearchHistoryTable
        // reaching this line throws ClassCastException.
        Realm objectRealm2 = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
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
     * Returns a managed SearchHistoryTable for object. A live object from a Realm on another
     * thread is rejected. An object already managed by a Realm with the same canonical path is
     * returned unchanged. A source already in cache returns its earlier copy, so one source object
     * maps to one row within one call chain. Otherwise a new row is created with all nine values.
     */
    public static SearchHistoryTable copyOrUpdate(Realm realm, RealmColumnInfo9 columnInfo, SearchHistoryTable object, HashMap cache, Set flags) {
        // Frozen objects skip the thread check, so a frozen object from another thread falls
        // through and gets copied rather than rejected.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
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
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDate(columnInfo.columnIndexE, object.realmGet$recordTime());
            builder.addString(columnInfo.columnIndexF, object.realmGet$title());
            builder.addString(columnInfo.columnIndexG, object.realmGet$distance());
            builder.addString(columnInfo.columnIndexH, object.realmGet$address());
            builder.addString(columnInfo.columnIndexI, object.realmGet$placeId());
            builder.addString(columnInfo.columnIndexJ, object.realmGet$lat());
            builder.addString(columnInfo.columnIndexK, object.realmGet$lot());
            builder.addString(columnInfo.columnIndexL, object.realmGet$openingHours());
            builder.addString(columnInfo.columnIndexM, object.realmGet$category());

            // The row is created with all nine values at once; flags are passed to the builder
            // unchanged.
            UncheckedRow row = builder.createNewObject();

            // The thread's object context must hold this row and column info before the proxy is
            // built, because the proxy's constructor path reads it through
            // realm$injectObjectContext. Passing false for acceptDefaultValue drops any field
            // initializer writes made during construction, so they cannot overwrite the values
            // just copied in.
            RealmObjectContext copyContext = (RealmObjectContext) BaseRealm.objectContext.get();
            copyContext.set(realm, row,
                    realm.schema.getColumnInfo(SearchHistoryTable.class), false, Collections.emptyList());
            realmObject = new SearchHistoryTableRealmProxy();
            // Cleared right after construction so a later proxy built on this thread cannot pick
            // up this row.
            copyContext.clear();
            // Records the new managed copy so a repeat of the same source within this cache
            // returns it instead of making a second row.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Writes object as a new row and returns its object key. An object already managed by a Realm
     * with the same canonical path is not written again; its existing key is returned. The cache
     * maps the source object to the new key.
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
        RealmColumnInfo9 columnInfo = (RealmColumnInfo9) realm.schema.getColumnInfo(SearchHistoryTable.class);
        // A fresh row is always created, so repeated calls with unmanaged objects add one row
        // each.
        long objKey = OsObject.createRow(table);
        // The cache value is the row key rather than an object, unlike copyOrUpdate, which caches
        // the managed proxy.
        cache.put(object, objKey);

            java.util.Date realmGet$recordTime = object.realmGet$recordTime();
            // Null fields are skipped here, so such columns keep whatever the newly created row
            // starts with.
            if (realmGet$recordTime != null) {
                // Stored as epoch milliseconds from getTime(); for example, new Date(1500) is
                // written as 1500.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndexE, objKey, realmGet$recordTime.getTime(), false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexF, objKey, realmGet$title, false);
            }
            String realmGet$distance = object.realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexG, objKey, realmGet$distance, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexH, objKey, realmGet$address, false);
            }
            String realmGet$placeId = object.realmGet$placeId();
            if (realmGet$placeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexI, objKey, realmGet$placeId, false);
            }
            String realmGet$lat = object.realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexJ, objKey, realmGet$lat, false);
            }
            String realmGet$lot = object.realmGet$lot();
            if (realmGet$lot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexK, objKey, realmGet$lot, false);
            }
            String realmGet$openingHours = object.realmGet$openingHours();
            if (realmGet$openingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexL, objKey, realmGet$openingHours, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexM, objKey, realmGet$category, false);
            }
        return objKey;
    }

    /**
     * Same flow as insert, but null fields are written as explicit nulls instead of being skipped.
     * No existing row is looked up, so each call with an unmanaged object adds a new row.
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
        RealmColumnInfo9 columnInfo = (RealmColumnInfo9) realm.schema.getColumnInfo(SearchHistoryTable.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

            java.util.Date realmGet$recordTime = object.realmGet$recordTime();
            if (realmGet$recordTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnIndexE, objKey, realmGet$recordTime.getTime(), false);
            } else {
                // An explicit null is written so the column ends up null even when the row's
                // initial value differs.
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexE, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexF, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexF, objKey, false);
            }
            String realmGet$distance = object.realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexG, objKey, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexG, objKey, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexH, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexH, objKey, false);
            }
            String realmGet$placeId = object.realmGet$placeId();
            if (realmGet$placeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexI, objKey, realmGet$placeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexI, objKey, false);
            }
            String realmGet$lat = object.realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexJ, objKey, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexJ, objKey, false);
            }
            String realmGet$lot = object.realmGet$lot();
            if (realmGet$lot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexK, objKey, realmGet$lot, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexK, objKey, false);
            }
            String realmGet$openingHours = object.realmGet$openingHours();
            if (realmGet$openingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexL, objKey, realmGet$openingHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexL, objKey, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndexM, objKey, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndexM, objKey, false);
            }
        return objKey;
    }
}
