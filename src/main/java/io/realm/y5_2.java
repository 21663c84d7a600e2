/*
 * Maps RealmFloat objects onto rows of a table with one required float column, and back. The
 * static block builds that schema, and createColumnInfo finds its column key.
 * realm$injectObjectContext binds a new proxy to the realm, row and key that c puts in the
 * thread's object context before it builds the proxy, so the getter and setter depend on that
 * binding. c returns managed objects of the same realm file unchanged and reuses cached copies. e
 * and f skip objects already stored here; otherwise they create a row and write the float.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat;

/**
 * Proxy for RealmFloat rows of the "RealmFloat" table. Its getters and setters read and write the row.
 * c copies an object in, d makes a detached copy, e inserts and f inserts writing nulls too.
 */
public final class y5_2 extends RealmFloat implements RealmObjectProxy {
    /**
     * Schema of the one-column table, built once when the class loads and then shared by every
     * proxy.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column key holder for this proxy's table, assigned by realm$injectObjectContext and read by
     * the getter and setter.
     */
    public x5_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the realm, the row and the
     * construction flags.
     */
    public ProxyState<RealmFloat> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmFloat", false, 1, 0);
        // The final true marks val as required, which fits the primitive float accessors: there is
        // no null to store, so no setter or insert path has a null branch.
        builder.addPersistedProperty("", "val", RealmFieldType.FLOAT, false, false, true);
        c = builder.build();
    }

    /**
     * proxyState must already be bound when this body runs, or this call fails on null; c sets the
     * object context before it calls the constructor for that reason.
     */
    public y5_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound at most once, so one that already has state keeps its realm and row.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and flags that c placed in this thread's context just
        // before it built the proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (x5_2) context.getColumnInfo();
        proxyState = new ProxyState<RealmFloat>(this);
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
    public float realmGet$val() {
        // checkIfValid fails on a closed realm or a wrong thread before the float is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.e);
    }

    @Override
    public void realmSet$val(float value) {
        // During construction the value is written only if defaults are accepted, and the trailing
        // true records it as a default.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write checks the realm and then sets the float directly on the
        // row.
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.e, value);
    }

    public static x5_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // A capacity of 1 covers the single column, and true makes the info mutable so the key can
        // be assigned.
        x5_2 columnInfo = new x5_2(1, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFloat");
        // The key is looked up by the property name "val", which must match the name used in the
        // static block.
        columnInfo.e = columnInfo.addColumnDetails("val", "val", objectSchemaInfo);
        return columnInfo;
    }

    /** Returns a managed object of this Realm unchanged; otherwise copies the values into a new row. */
    public static RealmFloat c(Realm realm, x5_2 columnInfo, RealmFloat object, HashMap cache, Set flags) {
        // A proxy from a realm on another thread is refused, and one from the same realm file is
        // returned unchanged. Frozen objects, unmanaged proxies and proxies from another file go
        // on to be copied.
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
        // Reuses the copy made earlier in this pass for the same source object, so an object
        // reached twice yields one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (RealmFloat) cached;
        }
        Table table = realm.getSchema().getTable(RealmFloat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addFloat(columnInfo.e, object.realmGet$val());
        UncheckedRow row = builder.createNewObject();
        // The context is set before the constructor so the new proxy binds to this row, and it is
        // cleared afterwards so later proxies do not pick it up.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmFloat.class), false, Collections.<String>emptyList());
        y5_2 copy = new y5_2();
        context.clear();
        cache.put(object, copy);
        return copy;
    }

    /**
     * Builds an unmanaged copy. A cached entry with minDepth 0 or less is returned as it is; a
     * cached entry with a greater minDepth is refilled and its minDepth set to 0.
     */
    public static RealmFloat d(RealmFloat realmObject, int maxDepth, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmFloat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmFloat();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (RealmFloat) cachedObject.object;
        } else {
            unmanagedObject = (RealmFloat) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // The float is copied by value; for example, a source holding 1.5f gives an unmanaged copy
        // whose val is 1.5f.
        unmanagedObject.realmSet$val(realmObject.realmGet$val());
        return unmanagedObject;
    }

    /**
     * Returns the row key for an unfrozen proxy whose realm has the same file path, and null
     * otherwise. Thread ids are not compared here.
     */
    private static Long managedKey(Realm realm, RealmFloat object) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        return null;
    }

    /** Writes the object as a new row; null values are left unset. */
    public static long e(Realm realm, RealmFloat object, HashMap cache) {
        // An object already stored in this realm keeps its row; its key is returned and nothing is
        // written.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(RealmFloat.class);
        long tablePtr = table.getNativePtr();
        x5_2 columnInfo = (x5_2) realm.getSchema().getColumnInfo(RealmFloat.class);
        // The new row's key goes into the cache before the value is written.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // The value is written unconditionally, because a primitive float always has one. A fresh
        // object's 0.0f is stored as 0.0f and is not treated as unset.
        Table.nativeSetFloat(tablePtr, columnInfo.e, objectKey, object.realmGet$val(), false);
        return objectKey;
    }

    /** Writes the object as a new row; null values are written as null. */
    public static long f(Realm realm, RealmFloat object, HashMap cache) {
        // Does the same work as e: with no nullable column there is no null to write, so both
        // insert paths produce the same row.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(RealmFloat.class);
        long tablePtr = table.getNativePtr();
        x5_2 columnInfo = (x5_2) realm.getSchema().getColumnInfo(RealmFloat.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Table.nativeSetFloat(tablePtr, columnInfo.e, objectKey, object.realmGet$val(), false);
        return objectKey;
    }
}
