/*
 * Binds a RenbeRiaHighRate to one row of a Realm table, so that its getters and setters read and
 * write stored data instead of the object's own fields. createExpectedObjectSchemaInfo fixes a
 * table layout of 21 persisted columns, and the static copyOrUpdate, insert and insertOrUpdate
 * fill such a row from another instance, recording each source object in the caller's HashMap. A
 * proxy gets its realm, row and column keys in realm$injectObjectContext, which reads the
 * thread-local BaseRealm.objectContext, so copyOrUpdate sets that context before constructing a6_2
 * and clears it afterwards. Accessors check that the realm is valid before each read or write, and
 * setters called before construction finishes write only when the context accepts default values.
 * equals and hashCode identify a proxy by realm path, table class name and object key, not by
 * field values.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;

/**
 * Realm proxy for RenbeRiaHighRate. Its getters and setters read and write the bound row through
 * the column keys in columnInfo rather than the superclass fields. The static methods turn plain
 * instances into rows.
 */
public final class a6_2 extends RenbeRiaHighRate implements RealmObjectProxy {
    /**
     * Built once when the class loads; every proxy shares this single schema description.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext fills it; every accessor dereferences it without a null
     * check.
     */
    public ProxyState proxyState;
    /**
     * Taken from the thread's object context in realm$injectObjectContext; every accessor passes
     * its members to the row as column keys, so it must come from the same realm schema as the
     * row.
     */
    public z5_2 columnInfo;

    /**
     * The body relies on proxyState already being non-null when it runs, and
     * realm$injectObjectContext is the only shown code that sets it. Once setConstructionFinished
     * has run, setters stop taking their under-construction branch and write through the row.
     */
    public a6_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Declares each persisted property with its name, storage type and flags; the final flag of
     * each property agrees with the setters, which reject null only on properties whose flag is
     * true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 21 equals the number of addPersistedProperty calls below, so adding or removing a
        // property means changing this count as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RenbeRiaHighRate", false, 21, 0);
        // The last argument is true here, and vehicleID's setter rejects null. Fourteen properties
        // pass true and seven pass false, and exactly those seven have boxed Integer or Float
        // accessors that can return null.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        // A local holding the enum constant, reused for every integer property; floatType below
        // does the same for the float ones.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "engine_RPM", integerType, false, false, true);
        builder.addPersistedProperty("", "wheel_speed", integerType, false, false, true);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        builder.addPersistedProperty("", "acceleration", floatType, false, false, true);
        builder.addPersistedProperty("", "lean_angle", integerType, false, false, true);
        // The first property passing false as its last flag; its getter returns Integer and maps a
        // null cell to null.
        builder.addPersistedProperty("", "wheelie_flag", integerType, false, false, false);
        builder.addPersistedProperty("", "wheelie_angle", integerType, false, false, true);
        builder.addPersistedProperty("", "rr_suspension_stroke_high", floatType, false, false, false);
        builder.addPersistedProperty("", "fr_suspension_stroke_high", floatType, false, false, false);
        builder.addPersistedProperty("", "yaw_rate_reserve", integerType, false, false, true);
        builder.addPersistedProperty("", "roll_rate", integerType, false, false, true);
        builder.addPersistedProperty("", "throttle_position", integerType, false, false, true);
        builder.addPersistedProperty("", "boost_pressure", integerType, false, false, true);
        builder.addPersistedProperty("", "gear_position", integerType, false, false, true);
        builder.addPersistedProperty("", "tcs_level_lb", integerType, false, false, false);
        builder.addPersistedProperty("", "tcs_level_hb", integerType, false, false, false);
        builder.addPersistedProperty("", "front_abs_status", integerType, false, false, false);
        builder.addPersistedProperty("", "rear_abs_status", integerType, false, false, false);
        builder.addPersistedProperty("", "distance_unit", integerType, false, false, true);
        builder.addPersistedProperty("", "pressure_unit", integerType, false, false, true);
        return builder.build();
    }

    // Returns the object itself if this realm already manages it, otherwise copies it into a new row.
    public static RenbeRiaHighRate copyOrUpdate(Realm realm, z5_2 columnInfo, RenbeRiaHighRate renbeRiaHighRate, HashMap hashMap, Set set) {
        RealmObjectProxy realmObjectProxy;
        BaseRealm baseRealm;
        // The shortcut applies only to a proxy that is not frozen and is attached to a realm;
        // unmanaged objects and frozen proxies always go on to be copied.
        if ((renbeRiaHighRate instanceof RealmObjectProxy) && !RealmObject.isFrozen(renbeRiaHighRate)
                && (baseRealm = (BaseRealm) (realmObjectProxy = (RealmObjectProxy) renbeRiaHighRate).realmGet$proxyState().realm) != null) {
            // The thread check comes before the path comparison, so an object from another thread
            // throws even when it belongs to the same file.
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return renbeRiaHighRate;
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Maps source objects to proxies already made during this copy pass, so the same instance
        // passed twice yields one row. For example, a list holding one instance at indexes 0 and 2
        // produces a single row and the same proxy both times.
        RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(renbeRiaHighRate);
        if (existingProxy != null) {
            return (RenbeRiaHighRate) existingProxy;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(renbeRiaHighRate);
        RenbeRiaHighRate result;
        if (cachedProxy != null) {
            result = (RenbeRiaHighRate) cachedProxy;
        } else {
            // Every one of the 21 values is read through the source's realmGet$ accessors, so a
            // managed source from another file is read from its own row rather than from plain
            // fields.
            Table table = realm.schema.getTable(RenbeRiaHighRate.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.e, renbeRiaHighRate.realmGet$vehicleID());
            osObjectBuilder.addDate(columnInfo.f, renbeRiaHighRate.realmGet$record_time());
            osObjectBuilder.addInteger(columnInfo.g, renbeRiaHighRate.realmGet$engine_RPM());
            osObjectBuilder.addInteger(columnInfo.h, renbeRiaHighRate.realmGet$wheel_speed());
            osObjectBuilder.addFloat(columnInfo.i, renbeRiaHighRate.realmGet$acceleration());
            osObjectBuilder.addInteger(columnInfo.j, renbeRiaHighRate.realmGet$lean_angle());
            osObjectBuilder.addInteger(columnInfo.k, renbeRiaHighRate.realmGet$wheelie_flag());
            osObjectBuilder.addInteger(columnInfo.l, renbeRiaHighRate.realmGet$wheelie_angle());
            osObjectBuilder.addFloat(columnInfo.m, renbeRiaHighRate.realmGet$rr_suspension_stroke_high());
            osObjectBuilder.addFloat(columnInfo.n, renbeRiaHighRate.realmGet$fr_suspension_stroke_high());
            osObjectBuilder.addInteger(columnInfo.o, renbeRiaHighRate.realmGet$yaw_rate_reserve());
            osObjectBuilder.addInteger(columnInfo.p, renbeRiaHighRate.realmGet$roll_rate());
            osObjectBuilder.addInteger(columnInfo.q, renbeRiaHighRate.realmGet$throttle_position());
            osObjectBuilder.addInteger(columnInfo.r, renbeRiaHighRate.realmGet$boost_pressure());
            osObjectBuilder.addInteger(columnInfo.s, renbeRiaHighRate.realmGet$gear_position());
            osObjectBuilder.addInteger(columnInfo.t, renbeRiaHighRate.realmGet$tcs_level_lb());
            osObjectBuilder.addInteger(columnInfo.u, renbeRiaHighRate.realmGet$tcs_level_hb());
            osObjectBuilder.addInteger(columnInfo.v, renbeRiaHighRate.realmGet$front_abs_status());
            osObjectBuilder.addInteger(columnInfo.w, renbeRiaHighRate.realmGet$rear_abs_status());
            osObjectBuilder.addInteger(columnInfo.x, renbeRiaHighRate.realmGet$distance_unit());
            osObjectBuilder.addInteger(columnInfo.y, renbeRiaHighRate.realmGet$pressure_unit());
            // No existing row is looked up before this, so each call that reaches the else branch
            // adds a new row.
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
            // The context must be set before new a6_2() because the proxy picks up realm, row and
            // column info from this thread-local during construction. Passing false for default
            // values means any setter called before construction finishes writes nothing, leaving
            // the builder's values in place.
            context.set(realm, row, realm.schema.getColumnInfo(RenbeRiaHighRate.class), false, Collections.emptyList());
            RenbeRiaHighRate proxy = new a6_2();
            // Cleared right after construction so that a later proxy built on this thread cannot
            // pick up this row.
            context.clear();
            // Recorded only after the proxy exists, so the earlier lookups miss on the first visit
            // of a source object and hit on later ones.
            hashMap.put(renbeRiaHighRate, proxy);
            result = proxy;
        }
        return result;
    }

    // Writes a new row; null values of nullable fields are left unset.
    public static long insert(Realm realm, RenbeRiaHighRate renbeRiaHighRate, HashMap hashMap) {
        // A live proxy already in this file is returned by its existing object key and nothing is
        // written. Unlike copyOrUpdate there is no thread check here.
        if ((renbeRiaHighRate instanceof RealmObjectProxy) && !RealmObject.isFrozen(renbeRiaHighRate)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) renbeRiaHighRate;
            BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
            if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RenbeRiaHighRate.class);
        // The raw native pointer is what the static Table.nativeSet calls below take, together
        // with a column key and the new row key.
        long tablePtr = table.nativeTableRefPtr;
        z5_2 columnInfo = (z5_2) realm.schema.getColumnInfo(RenbeRiaHighRate.class);
        // The row is created and its key recorded in the map before any field is written, so the
        // map holds a Long row key here rather than a proxy as in copyOrUpdate.
        long createRow = OsObject.createRow(table);
        hashMap.put(renbeRiaHighRate, Long.valueOf(createRow));
        String vehicleID = renbeRiaHighRate.realmGet$vehicleID();
        // A null vehicleID is skipped, leaving the column as createRow made it; insertOrUpdate
        // writes an explicit null instead.
        if (vehicleID != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, createRow, vehicleID, false);
        }
        Date recordTime = renbeRiaHighRate.realmGet$record_time();
        if (recordTime != null) {
            // The Date is stored as its getTime() milliseconds; a Date 1500 ms after the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(tablePtr, columnInfo.f, createRow, recordTime.getTime(), false);
        }
        // Fields with primitive int or float accessors are written unconditionally; each int is
        // widened to long for the column.
        Table.nativeSetLong(tablePtr, columnInfo.g, createRow, (long) renbeRiaHighRate.realmGet$engine_RPM(), false);
        Table.nativeSetLong(tablePtr, columnInfo.h, createRow, (long) renbeRiaHighRate.realmGet$wheel_speed(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.i, createRow, renbeRiaHighRate.realmGet$acceleration(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, createRow, (long) renbeRiaHighRate.realmGet$lean_angle(), false);
        // The boxed value is fetched once and unboxed only after the null check, so a null here
        // skips the column instead of throwing.
        Integer wheelieFlag = renbeRiaHighRate.realmGet$wheelie_flag();
        if (wheelieFlag != null) {
            Table.nativeSetLong(tablePtr, columnInfo.k, createRow, (long) wheelieFlag, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.l, createRow, (long) renbeRiaHighRate.realmGet$wheelie_angle(), false);
        Float rrSuspensionStrokeHigh = renbeRiaHighRate.realmGet$rr_suspension_stroke_high();
        if (rrSuspensionStrokeHigh != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.m, createRow, rrSuspensionStrokeHigh, false);
        }
        Float frSuspensionStrokeHigh = renbeRiaHighRate.realmGet$fr_suspension_stroke_high();
        if (frSuspensionStrokeHigh != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.n, createRow, frSuspensionStrokeHigh, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.o, createRow, (long) renbeRiaHighRate.realmGet$yaw_rate_reserve(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, createRow, (long) renbeRiaHighRate.realmGet$roll_rate(), false);
        Table.nativeSetLong(tablePtr, columnInfo.q, createRow, (long) renbeRiaHighRate.realmGet$throttle_position(), false);
        Table.nativeSetLong(tablePtr, columnInfo.r, createRow, (long) renbeRiaHighRate.realmGet$boost_pressure(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, createRow, (long) renbeRiaHighRate.realmGet$gear_position(), false);
        Integer tcsLevelLb = renbeRiaHighRate.realmGet$tcs_level_lb();
        if (tcsLevelLb != null) {
            Table.nativeSetLong(tablePtr, columnInfo.t, createRow, (long) tcsLevelLb, false);
        }
        Integer tcsLevelHb = renbeRiaHighRate.realmGet$tcs_level_hb();
        if (tcsLevelHb != null) {
            Table.nativeSetLong(tablePtr, columnInfo.u, createRow, (long) tcsLevelHb, false);
        }
        Integer frontAbsStatus = renbeRiaHighRate.realmGet$front_abs_status();
        if (frontAbsStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.v, createRow, (long) frontAbsStatus, false);
        }
        Integer rearAbsStatus = renbeRiaHighRate.realmGet$rear_abs_status();
        if (rearAbsStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.w, createRow, (long) rearAbsStatus, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.x, createRow, (long) renbeRiaHighRate.realmGet$distance_unit(), false);
        Table.nativeSetLong(tablePtr, columnInfo.y, createRow, (long) renbeRiaHighRate.realmGet$pressure_unit(), false);
        // The key returned is the one also stored in hashMap for this source object.
        return createRow;
    }

    // Writes a new row; null values of nullable fields are written as explicit nulls.
    public static long insertOrUpdate(Realm realm, RenbeRiaHighRate renbeRiaHighRate, HashMap hashMap) {
        // The same shortcut as insert: a live proxy of this file returns its own key and no row is
        // created.
        if ((renbeRiaHighRate instanceof RealmObjectProxy) && !RealmObject.isFrozen(renbeRiaHighRate)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) renbeRiaHighRate;
            BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
            if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RenbeRiaHighRate.class);
        long tablePtr = table.nativeTableRefPtr;
        z5_2 columnInfo = (z5_2) realm.schema.getColumnInfo(RenbeRiaHighRate.class);
        // No lookup by value or key precedes this, so every call that passes the check adds a new
        // row, just as insert does.
        long createRow = OsObject.createRow(table);
        hashMap.put(renbeRiaHighRate, Long.valueOf(createRow));
        String vehicleID = renbeRiaHighRate.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, createRow, vehicleID, false);
        } else {
            // The difference from insert: a null vehicleID becomes an explicit null write on its
            // column instead of being skipped.
            Table.nativeSetNull(tablePtr, columnInfo.e, createRow, false);
        }
        Date recordTime = renbeRiaHighRate.realmGet$record_time();
        if (recordTime != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.f, createRow, recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, createRow, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, createRow, (long) renbeRiaHighRate.realmGet$engine_RPM(), false);
        Table.nativeSetLong(tablePtr, columnInfo.h, createRow, (long) renbeRiaHighRate.realmGet$wheel_speed(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.i, createRow, renbeRiaHighRate.realmGet$acceleration(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, createRow, (long) renbeRiaHighRate.realmGet$lean_angle(), false);
        // For example, a null wheelie_flag leads to nativeSetNull on its column, while 3 leads to
        // nativeSetLong with 3L.
        Integer wheelieFlag = renbeRiaHighRate.realmGet$wheelie_flag();
        if (wheelieFlag != null) {
            Table.nativeSetLong(tablePtr, columnInfo.k, createRow, (long) wheelieFlag, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.k, createRow, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.l, createRow, (long) renbeRiaHighRate.realmGet$wheelie_angle(), false);
        Float rrSuspensionStrokeHigh = renbeRiaHighRate.realmGet$rr_suspension_stroke_high();
        if (rrSuspensionStrokeHigh != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.m, createRow, rrSuspensionStrokeHigh, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.m, createRow, false);
        }
        Float frSuspensionStrokeHigh = renbeRiaHighRate.realmGet$fr_suspension_stroke_high();
        if (frSuspensionStrokeHigh != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.n, createRow, frSuspensionStrokeHigh, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.n, createRow, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.o, createRow, (long) renbeRiaHighRate.realmGet$yaw_rate_reserve(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, createRow, (long) renbeRiaHighRate.realmGet$roll_rate(), false);
        Table.nativeSetLong(tablePtr, columnInfo.q, createRow, (long) renbeRiaHighRate.realmGet$throttle_position(), false);
        Table.nativeSetLong(tablePtr, columnInfo.r, createRow, (long) renbeRiaHighRate.realmGet$boost_pressure(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, createRow, (long) renbeRiaHighRate.realmGet$gear_position(), false);
        Integer tcsLevelLb = renbeRiaHighRate.realmGet$tcs_level_lb();
        if (tcsLevelLb != null) {
            Table.nativeSetLong(tablePtr, columnInfo.t, createRow, (long) tcsLevelLb, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.t, createRow, false);
        }
        Integer tcsLevelHb = renbeRiaHighRate.realmGet$tcs_level_hb();
        if (tcsLevelHb != null) {
            Table.nativeSetLong(tablePtr, columnInfo.u, createRow, (long) tcsLevelHb, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.u, createRow, false);
        }
        Integer frontAbsStatus = renbeRiaHighRate.realmGet$front_abs_status();
        if (frontAbsStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.v, createRow, (long) frontAbsStatus, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.v, createRow, false);
        }
        Integer rearAbsStatus = renbeRiaHighRate.realmGet$rear_abs_status();
        if (rearAbsStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.w, createRow, (long) rearAbsStatus, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.w, createRow, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.x, createRow, (long) renbeRiaHighRate.realmGet$distance_unit(), false);
        Table.nativeSetLong(tablePtr, columnInfo.y, createRow, (long) renbeRiaHighRate.realmGet$pressure_unit(), false);
        // Returns the new row key, the same value stored in hashMap.
        return createRow;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Only the first call has any effect, because later calls see proxyState already set. It must
     * run while BaseRealm.objectContext holds the realm, row and column info meant for this proxy,
     * which copyOrUpdate arranges.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (z5_2) objectContext.columnInfo;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = objectContext.realm;
            proxyState.row = objectContext.row;
            // This flag decides whether setters called during construction write their value or
            // drop it.
            proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            proxyState.excludeFields = objectContext.excludedFields;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is an exact class check. A plain RenbeRiaHighRate or any other subclass is never
        // equal to a proxy, even with matching field values.
        if (obj == null || a6_2.class != obj.getClass()) {
            return false;
        }
        a6_2 other = (a6_2) obj;
        // Both proxies must be attached to a realm, since the canonicalPath reads below
        // dereference each realm without a null check.
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null path on both sides counts as a match; a null on only one side makes the objects
        // unequal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Two proxies of the same row are unequal if one is frozen and the other is not, or if
        // their realms sit at different version IDs.
        if (baseRealm.isFrozen() != otherRealm.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String className = ((Row) this.proxyState.row).getTable().getClassName();
        String otherClassName = ((Row) other.proxyState.row).getTable().getClassName();
        if (className == null ? otherClassName != null : !className.equals(otherClassName)) {
            return false;
        }
        // Object keys are compared last, once the file, state, version and class name all match.
        return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
    }

    /**
     * Uses the path, class name and object key, all of which equals also compares, so equal
     * proxies give equal hashes.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.proxyState;
        String path = ((BaseRealm) state.realm).configuration.canonicalPath;
        String className = ((Row) state.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // The hash is ((pathHash + 527) * 31 + classHash) * 31 + (int) (key ^ key >>> 32). For key
        // 5 the last term is 5; for key 4294967296 it is (int) 4294967297, which is 1.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (className != null ? className.hashCode() : 0)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Every getter calls checkIfValid before touching the row, so a read on a realm that is no
     * longer valid fails there instead of in the native row access.
     */
    @Override
    public final float realmGet$acceleration() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.i);
    }

    @Override
    public final int realmGet$boost_pressure() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The stored long is narrowed to int by a cast, so a stored value of 4294967297 would read
        // back as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.r);
    }

    @Override
    public final int realmGet$distance_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.x);
    }

    @Override
    public final int realmGet$engine_RPM() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.g);
    }

    @Override
    public final Float realmGet$fr_suspension_stroke_high() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // isNull is checked first, so a null cell gives null and only a non-null cell is read with
        // getFloat and boxed.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.n)) {
            return null;
        }
        return Float.valueOf(((Row) this.proxyState.row).getFloat(this.columnInfo.n));
    }

    @Override
    public final Integer realmGet$front_abs_status() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The same null-first pattern as the float getters: a null cell gives null, anything else
        // is narrowed from long to int and boxed.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.v)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.v));
    }

    @Override
    public final int realmGet$gear_position() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.s);
    }

    @Override
    public final int realmGet$lean_angle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.j);
    }

    @Override
    public final int realmGet$pressure_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.y);
    }

    @Override
    public final Integer realmGet$rear_abs_status() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.w)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.w));
    }

    @Override
    public final Date realmGet$record_time() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // record_time is declared with true as its last flag, and both of its setter paths reject
        // null.
        return ((Row) this.proxyState.row).getDate(this.columnInfo.f);
    }

    @Override
    public final int realmGet$roll_rate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.p);
    }

    @Override
    public final Float realmGet$rr_suspension_stroke_high() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.m)) {
            return null;
        }
        return Float.valueOf(((Row) this.proxyState.row).getFloat(this.columnInfo.m));
    }

    @Override
    public final Integer realmGet$tcs_level_hb() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.u)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.u));
    }

    @Override
    public final Integer realmGet$tcs_level_lb() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.t)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.t));
    }

    @Override
    public final int realmGet$throttle_position() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.q);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // vehicleID is read the same way; its setter paths also throw on null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    @Override
    public final int realmGet$wheel_speed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.h);
    }

    @Override
    public final int realmGet$wheelie_angle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.l);
    }

    @Override
    public final Integer realmGet$wheelie_flag() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.k)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.k));
    }

    @Override
    public final int realmGet$yaw_rate_reserve() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.o);
    }

    /**
     * Every setter has two paths. Before construction finishes the value is written only when the
     * context accepts default values, through the table with a trailing true, and is otherwise
     * dropped. After construction the realm is checked for validity and the value is written
     * through the row.
     */
    @Override
    public final void realmSet$acceleration(float f) {
        ProxyState state = this.proxyState;
        // Any setter call made before the constructor body runs setConstructionFinished takes this
        // branch.
        if (state.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it, the value is not written and
            // the builder's stored value stays.
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setFloat(this.columnInfo.i, row.getObjectKey(), f, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setFloat(this.columnInfo.i, f);
    }

    @Override
    public final void realmSet$boost_pressure(int i) {
        // The int argument is widened to long; no range check is needed in this direction.
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.r, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.r, i);
    }

    @Override
    public final void realmSet$distance_unit(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.x, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.x, i);
    }

    @Override
    public final void realmSet$engine_RPM(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.g, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.g, i);
    }

    @Override
    public final void realmSet$fr_suspension_stroke_high(Float f) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            // On this path a null is written as an explicit null cell, and the method returns
            // before the setFloat call.
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                if (f == null) {
                    row.getTable().setNull(this.columnInfo.n, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setFloat(this.columnInfo.n, row.getObjectKey(), f, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // After construction a null clears the cell with setNull and any other value is unboxed
        // with floatValue.
        if (f == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.n);
        } else {
            ((Row) this.proxyState.row).setFloat(this.columnInfo.n, f.floatValue());
        }
    }

    @Override
    public final void realmSet$front_abs_status(Integer num) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.v, row.getObjectKey(), true);
                    return;
                }
                // intValue is reached only after the null check above, so unboxing cannot throw
                // here.
                row.getTable().setLong(this.columnInfo.v, row.getObjectKey(), num.intValue(), true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // The same null handling as the construction path, but through the row rather than through
        // its table.
        if (num == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.v);
        } else {
            ((Row) this.proxyState.row).setLong(this.columnInfo.v, num.intValue());
        }
    }

    @Override
    public final void realmSet$gear_position(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.s, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.s, i);
    }

    @Override
    public final void realmSet$lean_angle(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.j, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.j, i);
    }

    @Override
    public final void realmSet$pressure_unit(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.y, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.y, i);
    }

    @Override
    public final void realmSet$rear_abs_status(Integer num) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.w, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setLong(this.columnInfo.w, row.getObjectKey(), num.intValue(), true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (num == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.w);
        } else {
            ((Row) this.proxyState.row).setLong(this.columnInfo.w, num.intValue());
        }
    }

    @Override
    public final void realmSet$record_time(Date date) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                // The null check sits inside the acceptDefaultValue branch, so during construction
                // with acceptDefaultValue false a null date is dropped without an exception.
                if (date == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
                }
                row.getTable().setDate(this.columnInfo.f, row.getObjectKey(), date, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // After construction a null always throws, before anything is written.
        if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        ((Row) this.proxyState.row).setDate(this.columnInfo.f, date);
    }

    @Override
    public final void realmSet$roll_rate(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.p, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.p, i);
    }

    @Override
    public final void realmSet$rr_suspension_stroke_high(Float f) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                if (f == null) {
                    row.getTable().setNull(this.columnInfo.m, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setFloat(this.columnInfo.m, row.getObjectKey(), f, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (f == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.m);
        } else {
            ((Row) this.proxyState.row).setFloat(this.columnInfo.m, f.floatValue());
        }
    }

    @Override
    public final void realmSet$tcs_level_hb(Integer num) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                // All nullable Integer setters treat null this way on the construction path:
                // setNull with the trailing true, then return.
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.u, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setLong(this.columnInfo.u, row.getObjectKey(), num.intValue(), true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (num == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.u);
        } else {
            ((Row) this.proxyState.row).setLong(this.columnInfo.u, num.intValue());
        }
    }

    @Override
    public final void realmSet$tcs_level_lb(Integer num) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.t, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setLong(this.columnInfo.t, row.getObjectKey(), num.intValue(), true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (num == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.t);
        } else {
            ((Row) this.proxyState.row).setLong(this.columnInfo.t, num.intValue());
        }
    }

    @Override
    public final void realmSet$throttle_position(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.q, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.q, i);
    }

    @Override
    public final void realmSet$vehicleID(String str) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                // As with record_time, a null vehicleID throws during construction only when
                // default values are accepted; otherwise it is dropped.
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                }
                row.getTable().setString(this.columnInfo.e, row.getObjectKey(), str, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // After construction a null vehicleID always throws, and the row keeps its previous
        // string.
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.e, str);
    }

    @Override
    public final void realmSet$wheel_speed(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.h, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.h, i);
    }

    @Override
    public final void realmSet$wheelie_angle(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.l, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.l, i);
    }

    @Override
    public final void realmSet$wheelie_flag(Integer num) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.k, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setLong(this.columnInfo.k, row.getObjectKey(), num.intValue(), true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // After construction, null and non-null values both go through the row, which was already
        // checked for validity.
        if (num == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.k);
        } else {
            ((Row) this.proxyState.row).setLong(this.columnInfo.k, num.intValue());
        }
    }

    @Override
    public final void realmSet$yaw_rate_reserve(int i) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                row.getTable().setLong(this.columnInfo.o, row.getObjectKey(), i, true);
            }
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.o, i);
    }

    @Override
    public final String toString() {
        // Checking validity first keeps the getters below from throwing on an invalid object; such
        // an object prints the fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable getter is called twice here, once for the null test and once for the
        // value, so those columns are read from the row twice.
        return "RenbeRiaHighRate = proxy[{vehicleID:" + realmGet$vehicleID() + "},{record_time:" + realmGet$record_time() + "},{engine_RPM:" + realmGet$engine_RPM() + "},{wheel_speed:" + realmGet$wheel_speed() + "},{acceleration:" + realmGet$acceleration() + "},{lean_angle:" + realmGet$lean_angle() + "},{wheelie_flag:" + (realmGet$wheelie_flag() != null ? realmGet$wheelie_flag() : "null") + "},{wheelie_angle:" + realmGet$wheelie_angle() + "},{rr_suspension_stroke_high:" + (realmGet$rr_suspension_stroke_high() != null ? realmGet$rr_suspension_stroke_high() : "null") + "},{fr_suspension_stroke_high:" + (realmGet$fr_suspension_stroke_high() != null ? realmGet$fr_suspension_stroke_high() : "null") + "},{yaw_rate_reserve:" + realmGet$yaw_rate_reserve() + "},{roll_rate:" + realmGet$roll_rate() + "},{throttle_position:" + realmGet$throttle_position() + "},{boost_pressure:" + realmGet$boost_pressure() + "},{gear_position:" + realmGet$gear_position() + "},{tcs_level_lb:" + (realmGet$tcs_level_lb() != null ? realmGet$tcs_level_lb() : "null") + "},{tcs_level_hb:" + (realmGet$tcs_level_hb() != null ? realmGet$tcs_level_hb() : "null") + "},{front_abs_status:" + (realmGet$front_abs_status() != null ? realmGet$front_abs_status() : "null") + "},{rear_abs_status:" + (realmGet$rear_abs_status() != null ? realmGet$rear_abs_status() : "null") + "},{distance_unit:" + realmGet$distance_unit() + "},{pressure_unit:" + realmGet$pressure_unit() + "}]";
    }
}
