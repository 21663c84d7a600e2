/*
 * Maps the Ble5VehicleSettingTable model onto a Realm table of fifteen persisted columns: one
 * required string, vehicleID, and fourteen nullable integers. The static block builds the expected
 * schema into c. Method d resolves the same fifteen fields against a live schema into an r4
 * instance, whose fields e through s are the column arguments used by the insert paths and by
 * every accessor. Objects enter a Realm through c, which uses an OsObjectBuilder, or through f and
 * g, which write straight to the native table and return the new object key; e turns a managed
 * object back into a plain unmanaged copy. A proxy instance binds itself to its realm, row and
 * column info by reading the per-thread object context in realm$injectObjectContext, so c fills
 * that context before constructing s4 and clears it right after.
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
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingTable;

/**
 * Proxy subclass whose accessors read and write the bound row instead of the inherited model
 * fields; an instance is usable only once a and b hold the column info and proxy state taken from
 * the object context.
 */
public final class s4 extends Ble5VehicleSettingTable implements RealmObjectProxy {
    /**
     * Expected schema for the table, built once in the static block with fifteen persisted
     * properties and no computed ones.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column info taken from the object context at injection; the field letter each accessor uses
     * on it selects its column, so pairing a getter with the wrong letter would read a different
     * column with no error.
     */
    public r4 a;
    /**
     * Per-instance proxy state carrying realm, row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and that null check is what makes injection happen at most
     * once.
     */
    public ProxyState b;

    // Schema expected for the Ble5VehicleSettingTable class
    static {
        // After the class name come the embedded flag (false) and the persisted and computed
        // property counts; 15 equals the number of addPersistedProperty calls below and the 15
        // that d passes to r4.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ble5VehicleSettingTable", false, 15, 0);
        {
            // The three trailing flags are primary key, indexed and required; vehicleID is the
            // only column marked required, which is why its setter rejects null while the integer
            // setters accept it.
            builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        }
        {
            // This and every integer column after it is neither key, indexed nor required, so each
            // maps to a nullable Integer on the model and can hold null in the table.
            builder.addPersistedProperty("", "tuning_capability_fiEcu", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "tuning_capability_meter", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "ktrc", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "riding_mode", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kqs", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kebc", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "power", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kecs_preload_mode", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kecs_mode", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kecs_load_adjustment", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kecs_damping_frCom", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kecs_damping_frTen", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kecs_damping_rrCom", RealmFieldType.INTEGER, false, false, false);
        }
        {
            builder.addPersistedProperty("", "kecs_damping_rrTen", RealmFieldType.INTEGER, false, false, false);
        }
        // The class name registered here is the same literal that d looks up in the live schema,
        // so the two must be renamed together.
        c = builder.build();
    }

    /**
     * No assignment to b happens in this constructor, so b must already be set by
     * realm$injectObjectContext before the body runs; otherwise the call below throws
     * NullPointerException.
     */
    public s4() {
        // Ending construction switches every setter from its construction branch, which honours
        // acceptDefaultValue, to the branch that validates the Realm and writes the row directly.
        b.setConstructionFinished();
    }

    // Copies an unmanaged object into the given Realm, reusing objects already managed by it
    @SuppressWarnings("cast")
    public static Ble5VehicleSettingTable c(Realm realm, r4 columnInfo, Ble5VehicleSettingTable object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Managed, non-frozen objects are checked first: one bound to another thread's Realm is
        // rejected, and one already in a Realm with the same canonical path is returned unchanged.
        // Frozen objects skip this block and are copied as new rows like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;

            if (((BaseRealm)realmObjectProxy.realmGet$proxyState().realm) != null) {
                final BaseRealm realm$temp = ((BaseRealm)realmObjectProxy.realmGet$proxyState().realm);

                // Thread ids are compared before paths, so an object from another thread is
                // refused even when it points at the same file.
                if (realm$temp.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives in this Realm, so
                // nothing is copied and no row is created.
                if (realm$temp.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created during this copy, so a source
        // reached twice yields one row and one proxy instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ble5VehicleSettingTable) cachedRealmObject;
        }

        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (Ble5VehicleSettingTable) realmObjectProxy;
        } else {
            // Values are staged in the builder under the column keys held by the r4 instance and
            // written together when the row is created; flags is handed to the builder untouched.
            Table table = realm.schema.getTable(Ble5VehicleSettingTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // vehicleID goes in as a String under e; the fourteen integer fields below are passed
            // as their boxed Integer values, null included.
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addInteger(columnInfo.f, object.realmGet$tuning_capability_fiEcu());
            builder.addInteger(columnInfo.g, object.realmGet$tuning_capability_meter());
            builder.addInteger(columnInfo.h, object.realmGet$ktrc());
            builder.addInteger(columnInfo.i, object.realmGet$riding_mode());
            builder.addInteger(columnInfo.j, object.realmGet$kqs());
            builder.addInteger(columnInfo.k, object.realmGet$kebc());
            builder.addInteger(columnInfo.l, object.realmGet$power());
            builder.addInteger(columnInfo.m, object.realmGet$kecs_preload_mode());
            builder.addInteger(columnInfo.n, object.realmGet$kecs_mode());
            builder.addInteger(columnInfo.o, object.realmGet$kecs_load_adjustment());
            builder.addInteger(columnInfo.p, object.realmGet$kecs_damping_frCom());
            builder.addInteger(columnInfo.q, object.realmGet$kecs_damping_frTen());
            builder.addInteger(columnInfo.r, object.realmGet$kecs_damping_rrCom());
            builder.addInteger(columnInfo.s, object.realmGet$kecs_damping_rrTen());

            // The row exists only after this call, and it already carries all fifteen staged
            // values.
            UncheckedRow row = builder.createNewObject();
            // The shared per-thread context is filled before s4 is constructed so that injection
            // binds the new proxy to this realm, row and column info.
            BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            List<String> excludeFields = Collections.emptyList();
            // acceptDefaultValue is false here, so any setter called while the proxy is still
            // under construction returns without writing, leaving the values the builder stored in
            // place; no fields are excluded.
            objectContext1.set(realm, row, realm.schema.getColumnInfo(Ble5VehicleSettingTable.class), false, excludeFields);
            s4 model$temp = new s4();
            // Cleared right after construction so the next proxy created on this thread does not
            // pick up this row.
            objectContext1.clear();
            // Recorded under the source object so a later lookup of the same source during this
            // copy returns this proxy.
            cache.put(object, model$temp);
            return model$temp;
        }
    }

    // Resolves the column keys of every field from the schema
    public static r4 d(OsSchemaInfo osSchemaInfo) {
        // Sized for the 15 columns registered below; each addColumnDetails call looks a field up
        // by name in the schema info and its result lands in the letter the accessors use, for
        // example riding_mode lands in i, which realmGet$riding_mode then reads.
        r4 columnInfo = new r4(15, true);
        // Looked up by the same class name the static block registers for this table.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Ble5VehicleSettingTable");
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("tuning_capability_fiEcu", "tuning_capability_fiEcu", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("tuning_capability_meter", "tuning_capability_meter", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("ktrc", "ktrc", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("riding_mode", "riding_mode", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("kqs", "kqs", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("kebc", "kebc", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("power", "power", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("kecs_preload_mode", "kecs_preload_mode", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("kecs_mode", "kecs_mode", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("kecs_load_adjustment", "kecs_load_adjustment", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("kecs_damping_frCom", "kecs_damping_frCom", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("kecs_damping_frTen", "kecs_damping_frTen", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("kecs_damping_rrCom", "kecs_damping_rrCom", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("kecs_damping_rrTen", "kecs_damping_rrTen", objectSchemaInfo);
        return columnInfo;
    }

    // Creates an unmanaged copy of a managed object
    public static Ble5VehicleSettingTable e(Ble5VehicleSettingTable object, HashMap<RealmModel, RealmObjectProxy.CacheData> cache) {
        // Null in gives null out, so an absent reference can be passed through without a check by
        // the caller.
        if (object == null) {
            return null;
        }
        // Entries are keyed by the source object; a minDepth of 0 or below means that source was
        // already copied at full depth, so the earlier copy is returned as is.
        RealmObjectProxy.CacheData cacheEntry = cache.get(object);
        if (cacheEntry != null) {
            if (cacheEntry.minDepth <= 0) {
                return (Ble5VehicleSettingTable) cacheEntry.object;
            }
        }
        Ble5VehicleSettingTable returnValue = null;
        int copiedIndex = 0;
        // First visit: a new plain instance is registered at depth 0 before any field is copied,
        // so a repeat lookup during the same copy finds it and takes the early return.
        if (cacheEntry == null) {
            returnValue = new Ble5VehicleSettingTable();
            cacheEntry = new RealmObjectProxy.CacheData(copiedIndex, returnValue);
            cache.put(object, cacheEntry);
        } else {
            // Seen before at a greater depth, for example minDepth 2: the earlier unmanaged
            // instance is reused and refilled, and its depth reset to 0 so later lookups return it
            // directly.
            copiedIndex = cacheEntry.minDepth;
            returnValue = (Ble5VehicleSettingTable)cacheEntry.object;
            cacheEntry.minDepth = 0;
        }
        // The cast requires object to be a managed proxy; a plain model instance would throw
        // ClassCastException here.
        Realm realmInstance = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
        // Each getter reads through the managed proxy, so the copy holds the row's values at this
        // moment; the copied String and Integer values are immutable, and later changes to the row
        // do not reach returnValue.
        returnValue.realmSet$vehicleID(object.realmGet$vehicleID());
        returnValue.realmSet$tuning_capability_fiEcu(object.realmGet$tuning_capability_fiEcu());
        returnValue.realmSet$tuning_capability_meter(object.realmGet$tuning_capability_meter());
        returnValue.realmSet$ktrc(object.realmGet$ktrc());
        returnValue.realmSet$riding_mode(object.realmGet$riding_mode());
        returnValue.realmSet$kqs(object.realmGet$kqs());
        returnValue.realmSet$kebc(object.realmGet$kebc());
        returnValue.realmSet$power(object.realmGet$power());
        returnValue.realmSet$kecs_preload_mode(object.realmGet$kecs_preload_mode());
        returnValue.realmSet$kecs_mode(object.realmGet$kecs_mode());
        returnValue.realmSet$kecs_load_adjustment(object.realmGet$kecs_load_adjustment());
        returnValue.realmSet$kecs_damping_frCom(object.realmGet$kecs_damping_frCom());
        returnValue.realmSet$kecs_damping_frTen(object.realmGet$kecs_damping_frTen());
        returnValue.realmSet$kecs_damping_rrCom(object.realmGet$kecs_damping_rrCom());
        returnValue.realmSet$kecs_damping_rrTen(object.realmGet$kecs_damping_rrTen());
        return returnValue;
    }

    // Inserts a new row, writing only the fields that are set
    public static long f(Realm realm, Ble5VehicleSettingTable object, HashMap<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same canonical path is not inserted again
        // and its existing object key is returned; unlike c, no thread check is made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;

            if (((BaseRealm)realmObjectProxy.realmGet$proxyState().realm) != null && ((BaseRealm)realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row)realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        // The table's raw native pointer is used with the static Table setters, so each value is
        // written directly rather than staged in an OsObjectBuilder as in c.
        Table table = realm.schema.getTable(Ble5VehicleSettingTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        r4 columnInfo = (r4) realm.schema.getColumnInfo(Ble5VehicleSettingTable.class);
        // An empty row is created first, and its key is used for every write that follows.
        long rowIndex = OsObject.createRow(table);
        // Stored before any value is written, so the map already holds the new key while the
        // fields are being filled.
        cache.put(object, rowIndex);
        String realmGetter$vehicleID = object.realmGet$vehicleID();
        // In this variant a null field is skipped entirely, so that column is left as the newly
        // created row has it.
        if (realmGetter$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter$vehicleID, false);
        }
        Integer realmGetter$tuning_capability_fiEcu = object.realmGet$tuning_capability_fiEcu();
        if (realmGetter$tuning_capability_fiEcu != null) {
            // The Integer unboxes and widens to long for the native call; the trailing false marks
            // the write as not a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGetter$tuning_capability_fiEcu, false);
        }
        Integer realmGetter$tuning_capability_meter = object.realmGet$tuning_capability_meter();
        if (realmGetter$tuning_capability_meter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetter$tuning_capability_meter, false);
        }
        Integer realmGetter$ktrc = object.realmGet$ktrc();
        if (realmGetter$ktrc != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGetter$ktrc, false);
        }
        Integer realmGetter$riding_mode = object.realmGet$riding_mode();
        if (realmGetter$riding_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGetter$riding_mode, false);
        }
        Integer realmGetter$kqs = object.realmGet$kqs();
        if (realmGetter$kqs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGetter$kqs, false);
        }
        Integer realmGetter$kebc = object.realmGet$kebc();
        if (realmGetter$kebc != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGetter$kebc, false);
        }
        Integer realmGetter$power = object.realmGet$power();
        if (realmGetter$power != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGetter$power, false);
        }
        Integer realmGetter$kecs_preload_mode = object.realmGet$kecs_preload_mode();
        if (realmGetter$kecs_preload_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGetter$kecs_preload_mode, false);
        }
        Integer realmGetter$kecs_mode = object.realmGet$kecs_mode();
        if (realmGetter$kecs_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGetter$kecs_mode, false);
        }
        Integer realmGetter$kecs_load_adjustment = object.realmGet$kecs_load_adjustment();
        if (realmGetter$kecs_load_adjustment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGetter$kecs_load_adjustment, false);
        }
        Integer realmGetter$kecs_damping_frCom = object.realmGet$kecs_damping_frCom();
        if (realmGetter$kecs_damping_frCom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGetter$kecs_damping_frCom, false);
        }
        Integer realmGetter$kecs_damping_frTen = object.realmGet$kecs_damping_frTen();
        if (realmGetter$kecs_damping_frTen != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGetter$kecs_damping_frTen, false);
        }
        Integer realmGetter$kecs_damping_rrCom = object.realmGet$kecs_damping_rrCom();
        if (realmGetter$kecs_damping_rrCom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGetter$kecs_damping_rrCom, false);
        }
        Integer realmGetter$kecs_damping_rrTen = object.realmGet$kecs_damping_rrTen();
        if (realmGetter$kecs_damping_rrTen != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGetter$kecs_damping_rrTen, false);
        }
        // The same key that was stored in cache for this object.
        return rowIndex;
    }

    // Inserts a new row, writing null for the fields that are not set
    public static long g(Realm realm, Ble5VehicleSettingTable object, HashMap<RealmModel, Long> cache) {
        // Early return and row creation match f; the difference lies in the else branches further
        // down.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;

            if (((BaseRealm)realmObjectProxy.realmGet$proxyState().realm) != null && ((BaseRealm)realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row)realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Ble5VehicleSettingTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        r4 columnInfo = (r4) realm.schema.getColumnInfo(Ble5VehicleSettingTable.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetter$vehicleID = object.realmGet$vehicleID();
        // Here a missing value is written as an explicit null rather than skipped, so every one of
        // the fifteen columns is set for the new row.
        if (realmGetter$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Integer realmGetter$tuning_capability_fiEcu = object.realmGet$tuning_capability_fiEcu();
        if (realmGetter$tuning_capability_fiEcu != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGetter$tuning_capability_fiEcu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer realmGetter$tuning_capability_meter = object.realmGet$tuning_capability_meter();
        if (realmGetter$tuning_capability_meter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetter$tuning_capability_meter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Integer realmGetter$ktrc = object.realmGet$ktrc();
        if (realmGetter$ktrc != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGetter$ktrc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGetter$riding_mode = object.realmGet$riding_mode();
        if (realmGetter$riding_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGetter$riding_mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Integer realmGetter$kqs = object.realmGet$kqs();
        if (realmGetter$kqs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGetter$kqs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Integer realmGetter$kebc = object.realmGet$kebc();
        if (realmGetter$kebc != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGetter$kebc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Integer realmGetter$power = object.realmGet$power();
        if (realmGetter$power != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGetter$power, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Integer realmGetter$kecs_preload_mode = object.realmGet$kecs_preload_mode();
        if (realmGetter$kecs_preload_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGetter$kecs_preload_mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Integer realmGetter$kecs_mode = object.realmGet$kecs_mode();
        if (realmGetter$kecs_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGetter$kecs_mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Integer realmGetter$kecs_load_adjustment = object.realmGet$kecs_load_adjustment();
        if (realmGetter$kecs_load_adjustment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGetter$kecs_load_adjustment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Integer realmGetter$kecs_damping_frCom = object.realmGet$kecs_damping_frCom();
        if (realmGetter$kecs_damping_frCom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGetter$kecs_damping_frCom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Integer realmGetter$kecs_damping_frTen = object.realmGet$kecs_damping_frTen();
        if (realmGetter$kecs_damping_frTen != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGetter$kecs_damping_frTen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Integer realmGetter$kecs_damping_rrCom = object.realmGet$kecs_damping_rrCom();
        if (realmGetter$kecs_damping_rrCom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGetter$kecs_damping_rrCom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Integer realmGetter$kecs_damping_rrTen = object.realmGet$kecs_damping_rrTen();
        if (realmGetter$kecs_damping_rrTen != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGetter$kecs_damping_rrTen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        // Returns the key cached above, as f does.
        return rowIndex;
    }

    // Takes the realm, row and column info from the current object context
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns once b is set, so a second call cannot rebind the proxy to a different row or
        // realm.
        if (this.b != null) {
            return;
        }
        // Reads the per-thread context that c fills in just before it constructs the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info must be an r4, the type d returns, or this cast throws.
        this.a = (r4) context.columnInfo;
        // The proxy state is created for this instance and then given the context's realm and row
        // plus acceptDefaultValue, which the setters' construction branch checks, and the excluded
        // field list.
        ProxyState state = new ProxyState(this);
        this.b = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    /**
     * Exposes b to c, f and g, which read its realm and row to decide whether an object is already
     * managed and what its key is.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * checkIfValid runs before the read, throwing for a closed Realm or a call from the wrong
     * thread; the string is then read from column e.
     */
    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.e);
    }

    /**
     * Two paths: during construction a write happens only if the context allowed default values,
     * and goes through the table with the default flag set; after construction the Realm is
     * validated and the row is written directly. Null is refused on both paths because the column
     * is required.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        // With acceptDefaultValue false, as c sets it, the value is dropped here so the row keeps
        // what the builder wrote.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + "vehicleID" + "' to null.");
            }
            // Written through the table by the row's object key, with the trailing true marking it
            // as a default-value write.
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        // Null fails with IllegalArgumentException before anything is written, after the Realm
        // check has passed.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + "vehicleID" + "' to null.");
        }
        ((Row) b.row).setString(a.e, value);
    }

    /**
     * A null column comes back as null rather than 0; otherwise the stored long is narrowed to
     * int, so only values within the int range round-trip unchanged.
     */
    @Override
    public Integer realmGet$tuning_capability_fiEcu() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.f)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.f);
    }

    /**
     * Unlike vehicleID, null is accepted on both paths and clears the column; a non-null value is
     * unboxed and stored as a long.
     */
    @Override
    public void realmSet$tuning_capability_fiEcu(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
                return;
            }
            // intValue unboxes, and the true flag marks it as a default-value write made while
            // construction is in progress.
            row.getTable().setLong(a.f, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        // After construction, null clears the column instead of throwing.
        if (value == null) {
            ((Row) b.row).setNull(a.f);
            return;
        }
        ((Row) b.row).setLong(a.f, (int) value);
    }

    /**
     * Same null-aware read as the getter above, on column g.
     */
    @Override
    public Integer realmGet$tuning_capability_meter() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.g)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.g);
    }

    /**
     * Same two-path write as the setter above, on column g; null clears the column.
     */
    @Override
    public void realmSet$tuning_capability_meter(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.g, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.g);
            return;
        }
        ((Row) b.row).setLong(a.g, (int) value);
    }

    /**
     * Reads column h; null is preserved and other values are narrowed from long to int.
     */
    @Override
    public Integer realmGet$ktrc() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.h)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.h);
    }

    /**
     * Writes column h; during construction only when default values are accepted, afterwards after
     * the Realm check.
     */
    @Override
    public void realmSet$ktrc(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.h, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.h);
            return;
        }
        ((Row) b.row).setLong(a.h, (int) value);
    }

    /**
     * Reads column i, returning null for a null column.
     */
    @Override
    public Integer realmGet$riding_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.i)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.i);
    }

    /**
     * Writes column i; null clears it on both paths.
     */
    @Override
    public void realmSet$riding_mode(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.i, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.i);
            return;
        }
        ((Row) b.row).setLong(a.i, (int) value);
    }

    /**
     * Reads column j, returning null for a null column.
     */
    @Override
    public Integer realmGet$kqs() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.j)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.j);
    }

    /**
     * Writes column j, following the same construction and post-construction branches.
     */
    @Override
    public void realmSet$kqs(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.j, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.j);
            return;
        }
        ((Row) b.row).setLong(a.j, (int) value);
    }

    /**
     * Reads column k, returning null for a null column.
     */
    @Override
    public Integer realmGet$kebc() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.k)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.k);
    }

    /**
     * Writes column k; null clears it on both paths.
     */
    @Override
    public void realmSet$kebc(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.k, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.k);
            return;
        }
        ((Row) b.row).setLong(a.k, (int) value);
    }

    /**
     * Reads column l, returning null for a null column.
     */
    @Override
    public Integer realmGet$power() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.l)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.l);
    }

    /**
     * Writes column l, following the same construction and post-construction branches.
     */
    @Override
    public void realmSet$power(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.l, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.l);
            return;
        }
        ((Row) b.row).setLong(a.l, (int) value);
    }

    /**
     * Reads column m, returning null for a null column.
     */
    @Override
    public Integer realmGet$kecs_preload_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.m)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.m);
    }

    /**
     * Writes column m; null clears it on both paths.
     */
    @Override
    public void realmSet$kecs_preload_mode(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.m, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.m);
            return;
        }
        ((Row) b.row).setLong(a.m, (int) value);
    }

    /**
     * Reads column n, returning null for a null column.
     */
    @Override
    public Integer realmGet$kecs_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.n)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.n);
    }

    /**
     * Writes column n, following the same construction and post-construction branches.
     */
    @Override
    public void realmSet$kecs_mode(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.n, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.n);
            return;
        }
        ((Row) b.row).setLong(a.n, (int) value);
    }

    /**
     * Reads column o, returning null for a null column.
     */
    @Override
    public Integer realmGet$kecs_load_adjustment() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.o)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.o);
    }

    /**
     * Writes column o; null clears it on both paths.
     */
    @Override
    public void realmSet$kecs_load_adjustment(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.o, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.o);
            return;
        }
        ((Row) b.row).setLong(a.o, (int) value);
    }

    /**
     * Reads column p, returning null for a null column.
     */
    @Override
    public Integer realmGet$kecs_damping_frCom() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.p)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.p);
    }

    /**
     * Writes column p, following the same construction and post-construction branches.
     */
    @Override
    public void realmSet$kecs_damping_frCom(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.p, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.p);
            return;
        }
        ((Row) b.row).setLong(a.p, (int) value);
    }

    /**
     * Reads column q, returning null for a null column.
     */
    @Override
    public Integer realmGet$kecs_damping_frTen() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.q)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.q);
    }

    /**
     * Writes column q; null clears it on both paths.
     */
    @Override
    public void realmSet$kecs_damping_frTen(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.q, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.q);
            return;
        }
        ((Row) b.row).setLong(a.q, (int) value);
    }

    /**
     * Reads column r, returning null for a null column.
     */
    @Override
    public Integer realmGet$kecs_damping_rrCom() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.r)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.r);
    }

    /**
     * Writes column r, following the same construction and post-construction branches.
     */
    @Override
    public void realmSet$kecs_damping_rrCom(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.r, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.r);
            return;
        }
        ((Row) b.row).setLong(a.r, (int) value);
    }

    /**
     * Reads column s, the last of the fifteen, returning null for a null column.
     */
    @Override
    public Integer realmGet$kecs_damping_rrTen() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.s)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.s);
    }

    /**
     * Writes column s; null clears it on both paths.
     */
    @Override
    public void realmSet$kecs_damping_rrTen(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.s, row.getObjectKey(), value.intValue(), true);
            return;

        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.s);
            return;
        }
        ((Row) b.row).setLong(a.s, (int) value);
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm was closed, prints a
        // fixed text instead of calling getters that would throw.
        if (!RealmObject.isValid(s4.this)) {
            return "Invalid object";
        }
        // The output has the shape Ble5VehicleSettingTable =
        // proxy[{vehicleID:abc},{tuning_capability_fiEcu:null},...] with each field in braces,
        // commas between them and none after the last.
        StringBuilder stringBuilder = new StringBuilder("Ble5VehicleSettingTable = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("vehicleID");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tuning_capability_fiEcu");
        stringBuilder.append(":");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // every field is read from the row twice.
        stringBuilder.append(realmGet$tuning_capability_fiEcu() != null ? realmGet$tuning_capability_fiEcu() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tuning_capability_meter");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$tuning_capability_meter() != null ? realmGet$tuning_capability_meter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ktrc");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$ktrc() != null ? realmGet$ktrc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("riding_mode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$riding_mode() != null ? realmGet$riding_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kqs");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kqs() != null ? realmGet$kqs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kebc");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kebc() != null ? realmGet$kebc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("power");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$power() != null ? realmGet$power() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kecs_preload_mode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kecs_preload_mode() != null ? realmGet$kecs_preload_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kecs_mode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kecs_mode() != null ? realmGet$kecs_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kecs_load_adjustment");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kecs_load_adjustment() != null ? realmGet$kecs_load_adjustment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kecs_damping_frCom");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kecs_damping_frCom() != null ? realmGet$kecs_damping_frCom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kecs_damping_frTen");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kecs_damping_frTen() != null ? realmGet$kecs_damping_frTen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kecs_damping_rrCom");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kecs_damping_rrCom() != null ? realmGet$kecs_damping_rrCom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kecs_damping_rrTen");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kecs_damping_rrTen() != null ? realmGet$kecs_damping_rrTen() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table class name and object key, which equals also
        // compares, so equal proxies hash alike; frozen state and version, which equals also
        // checks, are not mixed in.
        String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long rowIndex = ((Row) b.row).getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its two halves, so a key of 5 contributes
        // 5, and keys differing only in their high half still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits; a plain model object or a proxy of another class is never
        // equal, because getClass must match exactly.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s4 aBle5VehicleSettingTable = (s4)o;

        BaseRealm realm = (BaseRealm) b.realm;
        BaseRealm otherRealm = (BaseRealm) aBle5VehicleSettingTable.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal, as are two views at different
        // versions, even when path, table and key all match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aBle5VehicleSettingTable.b.row).getTable().getClassName();
        // Table names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final check; rows in the same table with different keys are
        // unequal.
        if (((Row) b.row).getObjectKey() != ((Row) aBle5VehicleSettingTable.b.row).getObjectKey()) return false;

        return true;
    }
}
