/*
 * Keeps a UserRenbeRiaDetail bound to one row of its table, with a holding the column keys and b
 * holding the realm, the row and the construction flags. realm$injectObjectContext fills both from
 * a thread-local context. c sets that context just before new k6_2() and clears it right after, so
 * the proxy is bound while it is being constructed. c builds a row from an unmanaged object. e and
 * f write a row through the raw native table calls and return its key, and d copies a managed
 * object back into a plain one. Equality and hashing follow the realm file, table and object key,
 * not the field values.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;

/**
 * Proxy for UserRenbeRiaDetail. Each accessor reads or writes the bound row through b instead of
 * the superclass fields. The static methods copy objects in, insert them as rows, or make
 * unmanaged copies.
 */
public final class k6_2 extends UserRenbeRiaDetail
    implements RealmObjectProxy {

    // Schema of the UserRenbeRiaDetail table, built in the static block at the end.
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this table, cast from the thread-local context's columnInfo in
     * realm$injectObjectContext. Every getter and setter indexes the row with one of these keys,
     * so this field must be set before any accessor runs.
     */
    public j6_2 a;
    /**
     * Holds the realm, the row, acceptDefaultValue, the excluded fields and the underConstruction
     * flag. It is null until realm$injectObjectContext runs, and that method returns early once it
     * is set.
     */
    public ProxyState b;

    /**
     * b is dereferenced here without a check, so it must already be set when this body runs. In c
     * that holds because the thread-local context is filled before new k6_2() and cleared only
     * after it returns.
     */
    public k6_2() {
        this.b.setConstructionFinished();
    }

    // Copies an unmanaged object into the realm; an object already managed by this realm is returned as is.
    public static UserRenbeRiaDetail c(Realm realm, j6_2 columnInfo, UserRenbeRiaDetail object, HashMap cache, Set importFlags) {
        // A live proxy may be returned unchanged. Frozen proxies skip this whole block and are
        // copied like any plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // This test comes before the path comparison, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this realm, so no
                // new row is made. A proxy of another file on the same thread falls through and is
                // copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalRealmObjectContext = BaseRealm.objectContext;
        threadLocalRealmObjectContext.get();
        // The cache maps each source object to the proxy already made for it during this copy.
        // Meeting the same source twice therefore yields one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRenbeRiaDetail) cachedRealmObject;
        }

        RealmObjectProxy realmSource = (RealmObjectProxy) cache.get(object);
        UserRenbeRiaDetail realmObject;
        if (realmSource != null) {
            realmObject = (UserRenbeRiaDetail) realmSource;
        } else {
            // OsObjectBuilder gathers every column value first and creates the row in a single
            // step at createNewObject. importFlags are passed through unchanged.
            Table table = realm.schema.getTable(UserRenbeRiaDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

            // Values are added for all 19 columns of the schema built in the static block. The
            // integer columns take the int or long results of the getters, and accel_grip_position
            // is the only double.
            builder.addString(columnInfo.e, object.realmGet$tripID());
            builder.addInteger(columnInfo.f, object.realmGet$rideology_score());
            builder.addFloat(columnInfo.g, object.realmGet$instant_fuel_consumption());
            builder.addFloat(columnInfo.h, object.realmGet$water_temperature());
            builder.addFloat(columnInfo.i, object.realmGet$boost_temperature());
            builder.addInteger(columnInfo.j, object.realmGet$engine_rmp());
            builder.addInteger(columnInfo.k, object.realmGet$wheel_speed());
            builder.addFloat(columnInfo.l, object.realmGet$acceleration());
            builder.addInteger(columnInfo.m, object.realmGet$throttle_position());
            builder.addDouble(columnInfo.n, object.realmGet$accel_grip_position());
            builder.addInteger(columnInfo.o, object.realmGet$boost_pressure());
            builder.addInteger(columnInfo.p, object.realmGet$gear_position());
            builder.addFloat(columnInfo.q, object.realmGet$brakePressureFrCaliper());
            builder.addFloat(columnInfo.r, object.realmGet$latitude_position());
            builder.addFloat(columnInfo.s, object.realmGet$longitude_position());
            builder.addInteger(columnInfo.t, object.realmGet$lean_angle());
            builder.addInteger(columnInfo.u, object.realmGet$pass_time());
            builder.addInteger(columnInfo.v, object.realmGet$flag_e_boost_status());
            builder.addInteger(columnInfo.w, object.realmGet$ev_hev_mode());

            // The row exists from here on. Until the proxy is built and cached, it is reachable
            // only through row.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalRealmObjectContext.get();
            // Stores the realm, row and column info in the thread-local context so that the proxy
            // made on the next line can pick them up in realm$injectObjectContext.
            // acceptDefaultValue is false here, and no fields are excluded.
            objectContext.set(realm, row, realm.schema.getColumnInfo(UserRenbeRiaDetail.class), false, Collections.emptyList());
            realmObject = new k6_2();
            // Clearing at once keeps a later proxy created on this thread from binding to the same
            // row.
            objectContext.clear();
            // Caches the new proxy under the source object for the rest of this copy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    // Creates an unmanaged copy of a managed object.
    public static UserRenbeRiaDetail d(UserRenbeRiaDetail realmObject, int maxDepth, HashMap cachedObjects) {
        // A null source yields null, and no cache entry is made for it.
        if (maxDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // cachedObjects maps each managed object to a CacheData that holds its plain copy and the
        // smallest depth at which it has been reached so far.
        RealmObjectProxy.CacheData cachedEntry = (RealmObjectProxy.CacheData) cachedObjects.get(realmObject);
        UserRenbeRiaDetail unmanagedObject;
        if (cachedEntry == null) {
            unmanagedObject = new UserRenbeRiaDetail();
            // On a first visit the current depth is recorded together with the new copy, before
            // any field is filled.
            cachedObjects.put(realmObject, new RealmObjectProxy.CacheData(maxDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (maxDepth >= cachedEntry.minDepth) {
                // Example: with minDepth 2, a visit at depth 3 returns the cached copy untouched.
                // A visit at depth 1 falls through, lowers minDepth to 1 and copies every field
                // again into the same object.
                @SuppressWarnings("unchecked")
                UserRenbeRiaDetail castCachedObject = (UserRenbeRiaDetail) cachedEntry.object;
                return castCachedObject;
            }
            @SuppressWarnings("unchecked")
            UserRenbeRiaDetail castCachedObject = (UserRenbeRiaDetail) cachedEntry.object;
            unmanagedObject = castCachedObject;
            cachedEntry.minDepth = maxDepth;
        }

        Realm proxyRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // The copy is a plain UserRenbeRiaDetail created with new, not a proxy. Because equals
        // compares classes, it never equals a proxy.
        unmanagedObject.realmSet$tripID(realmObject.realmGet$tripID());
        // When the source is a proxy, each value is read through its getters, so every read runs
        // the realm check. The two nullable fields carry a null over as null.
        unmanagedObject.realmSet$rideology_score(realmObject.realmGet$rideology_score());
        unmanagedObject.realmSet$instant_fuel_consumption(realmObject.realmGet$instant_fuel_consumption());
        unmanagedObject.realmSet$water_temperature(realmObject.realmGet$water_temperature());
        unmanagedObject.realmSet$boost_temperature(realmObject.realmGet$boost_temperature());
        unmanagedObject.realmSet$engine_rmp(realmObject.realmGet$engine_rmp());
        unmanagedObject.realmSet$wheel_speed(realmObject.realmGet$wheel_speed());
        unmanagedObject.realmSet$acceleration(realmObject.realmGet$acceleration());
        unmanagedObject.realmSet$throttle_position(realmObject.realmGet$throttle_position());
        unmanagedObject.realmSet$accel_grip_position(realmObject.realmGet$accel_grip_position());
        unmanagedObject.realmSet$boost_pressure(realmObject.realmGet$boost_pressure());
        unmanagedObject.realmSet$gear_position(realmObject.realmGet$gear_position());
        unmanagedObject.realmSet$brakePressureFrCaliper(realmObject.realmGet$brakePressureFrCaliper());
        unmanagedObject.realmSet$latitude_position(realmObject.realmGet$latitude_position());
        unmanagedObject.realmSet$longitude_position(realmObject.realmGet$longitude_position());
        unmanagedObject.realmSet$lean_angle(realmObject.realmGet$lean_angle());
        unmanagedObject.realmSet$pass_time(realmObject.realmGet$pass_time());
        unmanagedObject.realmSet$flag_e_boost_status(realmObject.realmGet$flag_e_boost_status());
        unmanagedObject.realmSet$ev_hev_mode(realmObject.realmGet$ev_hev_mode());

        return unmanagedObject;
    }

    // Inserts the object as a new row; null values are left unset.
    public static long e(Realm realm, UserRenbeRiaDetail object, HashMap cache) {
        // A live proxy already stored in this realm is not written again; its existing object key
        // is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        // The table and its native pointer are looked up once. Each column is then written with
        // the static Table native calls against the new object key.
        Table table = realm.schema.getTable(UserRenbeRiaDetail.class);
        long tableNativePtr = table.nativeTableRefPtr;
        j6_2 columnInfo = (j6_2) realm.schema.getColumnInfo(UserRenbeRiaDetail.class);
        // The row is created empty before any value is set, so a column skipped below keeps
        // whatever the new row started with.
        long objKey = OsObject.createRow(table);
        // The new key is stored in the cache under the source object before any column is written.
        cache.put(object, objKey);
        String realmGet$tripID = object.realmGet$tripID();
        // A null tripID is skipped rather than written, so the column keeps its initial value; f
        // writes an explicit null in this case.
        if (realmGet$tripID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$tripID, false);
        }
        // Primitive columns are written unconditionally. The int getters widen to long for
        // nativeSetLong, and pass_time is already a long.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$rideology_score(), false);
        // The Float is kept in a local so the getter runs once for both the null test and the
        // write.
        Float instantFuel = object.realmGet$instant_fuel_consumption();
        if (instantFuel != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, instantFuel, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, object.realmGet$water_temperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, object.realmGet$boost_temperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$engine_rmp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$wheel_speed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, objKey, object.realmGet$acceleration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$throttle_position(), false);
        // accel_grip_position is the only column written with nativeSetDouble; every other numeric
        // column uses nativeSetFloat or nativeSetLong.
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, object.realmGet$accel_grip_position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$boost_pressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$gear_position(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.q, objKey, object.realmGet$brakePressureFrCaliper(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.r, objKey, object.realmGet$latitude_position(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.s, objKey, object.realmGet$longitude_position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, object.realmGet$lean_angle(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, object.realmGet$pass_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, object.realmGet$flag_e_boost_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, object.realmGet$ev_hev_mode(), false);
        // Returns the new key; the early return above gives the existing key instead.
        return objKey;
    }

    // Like e, but null values are written explicitly as null.
    public static long f(Realm realm, UserRenbeRiaDetail object, HashMap cache) {
        // Same early return as in e for a live proxy of this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(UserRenbeRiaDetail.class);
        long tableNativePtr = table.nativeTableRefPtr;
        j6_2 columnInfo = (j6_2) realm.schema.getColumnInfo(UserRenbeRiaDetail.class);
        // From here on, f matches e except that the two nullable columns are always written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$tripID = object.realmGet$tripID();
        if (realmGet$tripID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$tripID, false);
        } else {
            // Unlike e, a null tripID is written as an explicit null, so the column ends up null
            // instead of keeping its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$rideology_score(), false);
        Float instantFuel = object.realmGet$instant_fuel_consumption();
        if (instantFuel != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, instantFuel, false);
        } else {
            // The same explicit null is written for instant_fuel_consumption when its Float is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, object.realmGet$water_temperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, object.realmGet$boost_temperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$engine_rmp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$wheel_speed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, objKey, object.realmGet$acceleration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$throttle_position(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, object.realmGet$accel_grip_position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$boost_pressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$gear_position(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.q, objKey, object.realmGet$brakePressureFrCaliper(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.r, objKey, object.realmGet$latitude_position(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.s, objKey, object.realmGet$longitude_position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, object.realmGet$lean_angle(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, object.realmGet$pass_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, object.realmGet$flag_e_boost_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, object.realmGet$ev_hev_mode(), false);
        return objKey;
    }

    /**
     * Returns b as it is, which is null until realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Once b is set, the proxy stays bound to its first row; a second call does nothing.
        if (b != null) {
            return;
        }

        // Reads the context filled on this thread just before construction, as c does before
        // calling new k6_2().
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (j6_2) objectContext.columnInfo;

        // The ProxyState is built around this proxy and then given the realm, row, default-value
        // flag and excluded fields taken from the context.
        b = new ProxyState(this);
        b.realm = objectContext.realm;
        b.row = objectContext.row;
        b.acceptDefaultValue = objectContext.acceptDefaultValue;
        b.excludeFields = objectContext.excludedFields;
    }

    /**
     * Hashes the path, the table name and the object key, all of which equals also compares, so
     * equal proxies get equal hashes. The version and frozen state that equals checks are not part
     * of the hash.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long rowIndex = ((Row) b.row).getObjectKey();

        // Uses the usual 17 and 31 combination, where a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. A key of 5 adds 5. A key of 4294967297 is xored with
        // 1 to give 4294967296, whose int cast adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, at the same version and with the same frozen state. Field values are never
     * compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared, a plain UserRenbeRiaDetail never equals a proxy, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        // The class check above guarantees that this cast succeeds. The b of both sides is
        // dereferenced without a null test, so both proxies must be bound.
        k6_2 aUserRenbeRiaDetail = (k6_2) o;

        BaseRealm realm = (BaseRealm) b.realm;
        BaseRealm otherRealm = (BaseRealm) aUserRenbeRiaDetail.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-tolerant comparison: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aUserRenbeRiaDetail.b.row).getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key decides last, once file, version and table all match.
        return ((Row) b.row).getObjectKey() == ((Row) aUserRenbeRiaDetail.b.row).getObjectKey();
    }

    /**
     * Builds the text through the getters, so each field read runs the realm check. An invalid
     * object returns early, before any read.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like UserRenbeRiaDetail =
        // proxy[{tripID:T1},{rideology_score:80},...,{ev_hev_mode:0}], with fields in schema
        // order. A null tripID or fuel value prints as null.
        final StringBuilder stringBuilder = new StringBuilder("UserRenbeRiaDetail = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("tripID:");
        // The getter runs twice, once for the test and once for the value; a null prints as the
        // word null.
        stringBuilder.append(realmGet$tripID() != null ? realmGet$tripID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rideology_score:");
        // int and float values use StringBuilder's primitive appends, so a score of 80 prints as
        // 80 and a temperature of 12.5f prints as 12.5.
        stringBuilder.append(realmGet$rideology_score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("instant_fuel_consumption:");
        stringBuilder.append(realmGet$instant_fuel_consumption() != null ? realmGet$instant_fuel_consumption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("water_temperature:");
        stringBuilder.append(realmGet$water_temperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("boost_temperature:");
        stringBuilder.append(realmGet$boost_temperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("engine_rmp:");
        stringBuilder.append(realmGet$engine_rmp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("wheel_speed:");
        stringBuilder.append(realmGet$wheel_speed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("acceleration:");
        stringBuilder.append(realmGet$acceleration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("throttle_position:");
        stringBuilder.append(realmGet$throttle_position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accel_grip_position:");
        stringBuilder.append(realmGet$accel_grip_position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("boost_pressure:");
        stringBuilder.append(realmGet$boost_pressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("gear_position:");
        stringBuilder.append(realmGet$gear_position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("brakePressureFrCaliper:");
        stringBuilder.append(realmGet$brakePressureFrCaliper());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("latitude_position:");
        stringBuilder.append(realmGet$latitude_position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("longitude_position:");
        stringBuilder.append(realmGet$longitude_position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lean_angle:");
        stringBuilder.append(realmGet$lean_angle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pass_time:");
        stringBuilder.append(realmGet$pass_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("flag_e_boost_status:");
        stringBuilder.append(realmGet$flag_e_boost_status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ev_hev_mode:");
        stringBuilder.append(realmGet$ev_hev_mode());
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Runs the realm check, then reads the double straight from the row. Nothing is cached on the
     * proxy, so each call sees the current row.
     */
    @Override
    public final double realmGet$accel_grip_position() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDouble(a.n);
    }

    /**
     * Works in two paths. While b is under construction, the value goes through the table by
     * object key with true as the last argument, and only when acceptDefaultValue is set.
     * Otherwise the realm is checked and the value is written through the row.
     */
    @Override
    public final void realmSet$accel_grip_position(double value) {
        if (b.underConstruction) {
            // With acceptDefaultValue false, a value set during construction is dropped and the
            // row keeps what it was created with. c always passes false.
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            double currentValue = value;
            Table table = target.getTable();
            // The write goes through the table by object key rather than through Row, which is
            // what the normal path uses.
            table.setDouble(a.n, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setDouble(a.n, value);
        }
    }

    /**
     * Float column read on every call, after the realm check.
     */
    @Override
    public final float realmGet$acceleration() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getFloat(a.l);
    }

    /**
     * Same two-path pattern as the double setter, applied to a float column.
     */
    @Override
    public final void realmSet$acceleration(float value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            float currentValue = value;
            Table table = target.getTable();
            table.setFloat(a.l, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.l, value);
        }
    }

    @Override
    public final int realmGet$boost_pressure() {
        ((BaseRealm) b.realm).checkIfValid();
        // The column is read as a long and cast to int, so a stored value outside int range wraps:
        // 4294967301 reads back as 5.
        return (int) ((Row) b.row).getLong(a.o);
    }

    /**
     * The int widens to long for setLong, so any int written here reads back unchanged through the
     * getter.
     */
    @Override
    public final void realmSet$boost_pressure(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.o, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.o, value);
        }
    }

    /**
     * Float read of boost_temperature, guarded by the realm check.
     */
    @Override
    public final float realmGet$boost_temperature() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getFloat(a.i);
    }

    /**
     * During construction the value is kept only if acceptDefaultValue is true; otherwise it is
     * written through the row after the realm check.
     */
    @Override
    public final void realmSet$boost_temperature(float value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            float currentValue = value;
            Table table = target.getTable();
            table.setFloat(a.i, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.i, value);
        }
    }

    /**
     * Float read; this column is required, so there is no null test.
     */
    @Override
    public final float realmGet$brakePressureFrCaliper() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getFloat(a.q);
    }

    /**
     * Same pattern as the other float setters.
     */
    @Override
    public final void realmSet$brakePressureFrCaliper(float value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            float currentValue = value;
            Table table = target.getTable();
            table.setFloat(a.q, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.q, value);
        }
    }

    /**
     * Same long-to-int read as boost_pressure.
     */
    @Override
    public final int realmGet$engine_rmp() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.j);
    }

    /**
     * Writes the int as a long; during construction it is dropped unless acceptDefaultValue is
     * true.
     */
    @Override
    public final void realmSet$engine_rmp(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.j, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.j, value);
        }
    }

    /**
     * Long-to-int read, so values outside int range wrap as in boost_pressure.
     */
    @Override
    public final int realmGet$ev_hev_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.w);
    }

    /**
     * Same two-path int setter.
     */
    @Override
    public final void realmSet$ev_hev_mode(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.w, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.w, value);
        }
    }

    /**
     * Long-to-int read of a required column.
     */
    @Override
    public final int realmGet$flag_e_boost_status() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.v);
    }

    /**
     * Same two-path int setter.
     */
    @Override
    public final void realmSet$flag_e_boost_status(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.v, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.v, value);
        }
    }

    /**
     * Long-to-int read of a required column.
     */
    @Override
    public final int realmGet$gear_position() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.p);
    }

    /**
     * Same two-path int setter.
     */
    @Override
    public final void realmSet$gear_position(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.p, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.p, value);
        }
    }

    /**
     * This column is nullable, so isNull is tested first, and an unset value comes back as null
     * instead of a number.
     */
    @Override
    public final Float realmGet$instant_fuel_consumption() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.g)) {
            return null;
        }
        return (float) ((Row) b.row).getFloat(a.g);
    }

    @Override
    public final void realmSet$instant_fuel_consumption(Float value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            // During construction, a null Float is written as a null through the table, not
            // skipped.
            if (value == null) {
                Table table = target.getTable();
                table.setNull(a.g, target.getObjectKey(), true);
            } else {
                float currentValue = value;
                Table table = target.getTable();
                table.setFloat(a.g, target.getObjectKey(), currentValue, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            // After construction, a null clears the column through setNull, and a non-null Float
            // is unboxed for setFloat.
            if (value == null) {
                ((Row) b.row).setNull(a.g);
            } else {
                ((Row) b.row).setFloat(a.g, value);
            }
        }
    }

    /**
     * Float read of a required column.
     */
    @Override
    public final float realmGet$latitude_position() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getFloat(a.r);
    }

    /**
     * Same two-path float setter.
     */
    @Override
    public final void realmSet$latitude_position(float value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            float currentValue = value;
            Table table = target.getTable();
            table.setFloat(a.r, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.r, value);
        }
    }

    /**
     * Long-to-int read of a required column.
     */
    @Override
    public final int realmGet$lean_angle() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.t);
    }

    /**
     * Same two-path int setter.
     */
    @Override
    public final void realmSet$lean_angle(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.t, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.t, value);
        }
    }

    /**
     * Float read of a required column.
     */
    @Override
    public final float realmGet$longitude_position() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getFloat(a.s);
    }

    /**
     * Same two-path float setter.
     */
    @Override
    public final void realmSet$longitude_position(float value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            float currentValue = value;
            Table table = target.getTable();
            table.setFloat(a.s, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.s, value);
        }
    }

    /**
     * pass_time is the only getter typed long, so the full 64-bit value comes back without
     * wrapping.
     */
    @Override
    public final long realmGet$pass_time() {
        ((BaseRealm) b.realm).checkIfValid();
        return (long) ((Row) b.row).getLong(a.u);
    }

    /**
     * Takes a long, so no widening happens on either path.
     */
    @Override
    public final void realmSet$pass_time(long value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            long currentValue = value;
            Table table = target.getTable();
            table.setLong(a.u, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.u, value);
        }
    }

    /**
     * Long-to-int read, wrapping outside int range.
     */
    @Override
    public final int realmGet$rideology_score() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.f);
    }

    /**
     * Same two-path int setter.
     */
    @Override
    public final void realmSet$rideology_score(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.f, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.f, value);
        }
    }

    /**
     * Long-to-int read of a required column.
     */
    @Override
    public final int realmGet$throttle_position() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.m);
    }

    /**
     * Same two-path int setter.
     */
    @Override
    public final void realmSet$throttle_position(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.m, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.m, value);
        }
    }

    /**
     * The schema marks tripID as optional, and toString and f both handle a null here.
     */
    @Override
    public final String realmGet$tripID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.e);
    }

    @Override
    public final void realmSet$tripID(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            // During construction, a null tripID is written as a null through the table.
            if (value == null) {
                Table table = target.getTable();
                table.setNull(a.e, target.getObjectKey(), true);
            } else {
                String currentValue = value;
                Table table = target.getTable();
                table.setString(a.e, target.getObjectKey(), currentValue, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            // After construction, a null goes through setNull rather than setString.
            if (value == null) {
                ((Row) b.row).setNull(a.e);
            } else {
                ((Row) b.row).setString(a.e, value);
            }
        }
    }

    /**
     * Float read of a required column.
     */
    @Override
    public final float realmGet$water_temperature() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getFloat(a.h);
    }

    /**
     * Same two-path float setter.
     */
    @Override
    public final void realmSet$water_temperature(float value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            float currentValue = value;
            Table table = target.getTable();
            table.setFloat(a.h, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.h, value);
        }
    }

    /**
     * Long-to-int read of a required column.
     */
    @Override
    public final int realmGet$wheel_speed() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.k);
    }

    /**
     * Same two-path int setter.
     */
    @Override
    public final void realmSet$wheel_speed(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row target = (Row) b.row;
            int currentValue = value;
            Table table = target.getTable();
            table.setLong(a.k, target.getObjectKey(), currentValue, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.k, value);
        }
    }

    static {
        // Describes a table that is not embedded, with 19 persisted and 0 computed properties. The
        // count must match the 19 addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder osObjectSchemaInfo = new OsObjectSchemaInfo.Builder("", "UserRenbeRiaDetail", false, 19, 0);
        // The three booleans are primary key, indexed and required. tripID is none of these, so it
        // may hold null.
        osObjectSchemaInfo.addPersistedProperty("", "tripID", RealmFieldType.STRING, false, false, false);
        // Required, so this column cannot hold null. Every column after it is also required,
        // except instant_fuel_consumption.
        osObjectSchemaInfo.addPersistedProperty("", "rideology_score", RealmFieldType.INTEGER, false, false, true);
        // An optional float, which matches the Float getter and setter that handle null.
        osObjectSchemaInfo.addPersistedProperty("", "instant_fuel_consumption", RealmFieldType.FLOAT, false, false, false);
        osObjectSchemaInfo.addPersistedProperty("", "water_temperature", RealmFieldType.FLOAT, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "boost_temperature", RealmFieldType.FLOAT, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "engine_rmp", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "wheel_speed", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "acceleration", RealmFieldType.FLOAT, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "throttle_position", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "accel_grip_position", RealmFieldType.DOUBLE, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "boost_pressure", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "gear_position", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "brakePressureFrCaliper", RealmFieldType.FLOAT, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "latitude_position", RealmFieldType.FLOAT, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "longitude_position", RealmFieldType.FLOAT, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "lean_angle", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "pass_time", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "flag_e_boost_status", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfo.addPersistedProperty("", "ev_hev_mode", RealmFieldType.INTEGER, false, false, true);
        // Built once, when the class loads; the order of the calls above fixes the order of the
        // properties.
        c = osObjectSchemaInfo.build();
    }
}
