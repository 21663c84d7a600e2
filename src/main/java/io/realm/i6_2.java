/*
 * Maps UnregisteredVehicle objects onto rows of a table with three nullable string columns, and
 * back. The static block builds the table schema and createColumnInfo finds the column keys that
 * the accessors use. realm$injectObjectContext binds a new proxy to the realm, row and keys that c
 * puts in the thread's object context just before it builds the proxy, so every getter and setter
 * depends on that binding. c returns managed objects of the same realm file unchanged and reuses
 * cached copies. e and f skip objects already stored in this realm; otherwise they create a row,
 * record its key in the cache and write each field.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;

/**
 * Proxy for UnregisteredVehicle rows of the "UnregisteredVehicle" table. Its getters and setters read and write the row.
 * c copies an object in, d makes a detached copy, e inserts and f inserts writing nulls too.
 */
public final class i6_2 extends UnregisteredVehicle implements RealmObjectProxy {
    /**
     * Schema of the table, built once when the class loads and then shared by every proxy of this
     * type.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, assigned from the object context by
     * realm$injectObjectContext and read by every accessor.
     */
    public h6_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the realm, the row and the
     * construction flags that the setters consult.
     */
    public ProxyState<UnregisteredVehicle> proxyState;

    static {
        // The 3 matches the three properties added below, and the 0 means the table has no
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnregisteredVehicle", false, 3, 0);
        // None of the properties is a primary key, indexed or required, so a column can hold null,
        // and the setters and both insert methods have a null branch.
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "macAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "meterId", RealmFieldType.STRING, false, false, false);
        c = builder.build();
    }

    /**
     * proxyState must already be bound when this body runs, or this call fails on null; c
     * therefore fills the thread's object context before it calls the constructor. Once
     * construction is marked finished, setter calls write straight to the row instead of taking
     * the default-value path.
     */
    public i6_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound at most once, so a proxy that already has state keeps its realm and
        // row.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column keys and flags that c stored in this thread's context just
        // before it built the proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (h6_2) context.getColumnInfo();
        proxyState = new ProxyState<UnregisteredVehicle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$UserID() {
        // checkIfValid fails on a closed realm or a wrong thread before the row is read; a null
        // cell comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.e);
    }

    @Override
    public void realmSet$UserID(String value) {
        // During construction the write is dropped unless default values are accepted. When they
        // are, the table-level call with the trailing true records the value as a default.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // A null value is stored as a real null in the nullable column, not turned into an
            // empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write checks the realm first and then goes straight to the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.e);
            return;
        }
        proxyState.row.setString(columnInfo.e, value);
    }

    @Override
    public String realmGet$macAddress() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.f);
    }

    @Override
    public void realmSet$macAddress(String value) {
        // Same construction, default and null handling as realmSet$UserID, applied to column key
        // f.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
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
    public String realmGet$meterId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public void realmSet$meterId(String value) {
        // Same construction, default and null handling as realmSet$UserID, applied to column key
        // g.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.g);
            return;
        }
        proxyState.row.setString(columnInfo.g, value);
    }

    public static h6_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // A capacity of 3 covers the three columns, and true makes the info mutable so the keys
        // can be assigned below.
        h6_2 columnInfo = new h6_2(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnregisteredVehicle");
        // Keys are looked up by property name in the realm's schema, so these names must match the
        // names used in the static block.
        columnInfo.e = columnInfo.addColumnDetails("UserID", "UserID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("macAddress", "macAddress", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("meterId", "meterId", objectSchemaInfo);
        return columnInfo;
    }

    /** Returns a managed object of this Realm unchanged; otherwise copies the values into a new row. */
    public static UnregisteredVehicle c(Realm realm, h6_2 columnInfo, UnregisteredVehicle object, HashMap cache, Set flags) {
        // A proxy from a realm on another thread is refused, and one from the same realm file is
        // returned as it is, so no duplicate row is made. Frozen objects, unmanaged proxies and
        // proxies from another file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the copy already made in this pass. For example,
        // passing the same vehicle twice in one copy run returns the first copy and creates only
        // one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (UnregisteredVehicle) cached;
        }
        Table table = realm.getSchema().getTable(UnregisteredVehicle.class);
        // The builder collects all three values, and createNewObject writes them as one new row;
        // flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$UserID());
            builder.addString(columnInfo.f, object.realmGet$macAddress());
            builder.addString(columnInfo.g, object.realmGet$meterId());
        UncheckedRow row = builder.createNewObject();
        // The context must be set before the constructor runs, because the new proxy binds itself
        // to it. It is cleared right after, so proxies created later do not bind to this row.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(UnregisteredVehicle.class), false, Collections.<String>emptyList());
        i6_2 copy = new i6_2();
        context.clear();
        // The source object is recorded so that a later reference to it in the same pass reuses
        // this copy.
        cache.put(object, copy);
        return copy;
    }

    /**
     * Builds an unmanaged copy with the help of the cache. A cached entry with minDepth 0 or less
     * is returned as it is; a cached entry with a greater minDepth is filled again and its
     * minDepth set to 0.
     */
    public static UnregisteredVehicle d(UnregisteredVehicle realmObject, int maxDepth, HashMap cache) {
        // A null input gives null, with no cache entry.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        UnregisteredVehicle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UnregisteredVehicle();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (UnregisteredVehicle) cachedObject.object;
        } else {
            unmanagedObject = (UnregisteredVehicle) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // When the source is a managed proxy, each getter checks its realm before reading, so the
        // source has to be valid on the calling thread.
        unmanagedObject.realmSet$UserID(realmObject.realmGet$UserID());
        unmanagedObject.realmSet$macAddress(realmObject.realmGet$macAddress());
        unmanagedObject.realmSet$meterId(realmObject.realmGet$meterId());
        return unmanagedObject;
    }

    /**
     * Returns the row key when the object is an unfrozen proxy whose realm has the same file path
     * as this one, and null otherwise. Unlike c, it does not compare thread ids.
     */
    private static Long managedKey(Realm realm, UnregisteredVehicle object) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        return null;
    }

    /** Writes the object as a new row; null values are left unset. */
    public static long e(Realm realm, UnregisteredVehicle object, HashMap cache) {
        // An object already stored in this realm is not written again; its existing key is
        // returned and the cache is left unchanged.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(UnregisteredVehicle.class);
        long tablePtr = table.getNativePtr();
        h6_2 columnInfo = (h6_2) realm.getSchema().getColumnInfo(UnregisteredVehicle.class);
        // The row is created empty and its key goes into the cache before any field is written.
        // The fields are then set one by one through the native table pointer.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String UserIDValue = object.realmGet$UserID();
        if (UserIDValue != null) {
            // The trailing false marks the write as a normal value, not a default.
            Table.nativeSetString(tablePtr, columnInfo.e, objectKey, UserIDValue, false);
        }
        String macAddressValue = object.realmGet$macAddress();
        if (macAddressValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, objectKey, macAddressValue, false);
        }
        String meterIdValue = object.realmGet$meterId();
        if (meterIdValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, objectKey, meterIdValue, false);
        }
        return objectKey;
    }

    /** Writes the object as a new row; null values are written as null. */
    public static long f(Realm realm, UnregisteredVehicle object, HashMap cache) {
        // Same lookup and row creation as e; the only difference is that each null field is
        // written explicitly.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(UnregisteredVehicle.class);
        long tablePtr = table.getNativePtr();
        h6_2 columnInfo = (h6_2) realm.getSchema().getColumnInfo(UnregisteredVehicle.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String UserIDValue = object.realmGet$UserID();
        if (UserIDValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, objectKey, UserIDValue, false);
        } else {
            // A null value gets an explicit null write, with the same non-default flag that the
            // string branch uses.
            Table.nativeSetNull(tablePtr, columnInfo.e, objectKey, false);
        }
        String macAddressValue = object.realmGet$macAddress();
        if (macAddressValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, objectKey, macAddressValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, objectKey, false);
        }
        String meterIdValue = object.realmGet$meterId();
        if (meterIdValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, objectKey, meterIdValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, objectKey, false);
        }
        return objectKey;
    }
}
