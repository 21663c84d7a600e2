/*
 * Maps the FavoriteRenbeRiaDetail model onto a Realm table of nineteen required columns: one
 * string, ten integers, seven floats and one double. An instance reads and writes those columns
 * through the row held in its ProxyState. The static helpers move data between plain and managed
 * objects. copyOrUpdate builds a new row with OsObjectBuilder and wraps it in a new proxy; insert
 * and insertOrUpdate write straight through native Table setters and return the row key;
 * createDetachedCopy copies values back into an unmanaged object. Each helper takes a map keyed by
 * source object, so a source met twice in one operation gives one result. A proxy gets its realm,
 * row and column info from the thread-local BaseRealm.objectContext, so that context has to be set
 * before a proxy is constructed and cleared after.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;

/**
 * Managed subclass of the model: every realmGet$ override reads, and every realmSet$ override
 * writes, the row in proxyState, with the column argument taken from columnInfo.
 */
public final class FavoriteRenbeRiaDetailRealmProxy extends FavoriteRenbeRiaDetail implements RealmObjectProxy {
    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context. Every getter and
     * setter reads it, so it has to be set before any field is accessed.
     */
    public x4 columnInfo;
    /**
     * Holds the realm, the row, the construction flag and the default-value settings for this
     * instance. It is null until realm$injectObjectContext runs, and the constructor body calls
     * into it, so injection must happen before that body runs.
     */
    public ProxyState proxyState;
    /**
     * Built once when the class is initialised and shared by every instance. It describes the
     * column layout this class expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public FavoriteRenbeRiaDetailRealmProxy() {
        // Ends the construction phase. From here on, setters write directly to the row instead of
        // taking the default-value path guarded by acceptDefaultValue.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Declares the nineteen persisted columns in a fixed order, each with its storage type and the
     * same trailing flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts passed are 19 persisted and 0 computed properties, which matches the nineteen
        // addPersistedProperty calls below. The false marks the class as not embedded.
        OsObjectSchemaInfo.Builder osSchemaObjectBuilder = new OsObjectSchemaInfo.Builder("", "FavoriteRenbeRiaDetail", false, 19, 0);
        // Every property passes false, false, true: not a primary key, not indexed, required. So
        // no column accepts null, which is why realmSet$tripID rejects null.
        osSchemaObjectBuilder.addPersistedProperty("", "tripID", RealmFieldType.STRING, false, false, true);
        // The two locals are reused for every INTEGER and FLOAT column. Only accel_grip_position
        // is declared DOUBLE and only tripID STRING.
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        osSchemaObjectBuilder.addPersistedProperty("", "rideology_score", realmFieldType, false, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.FLOAT;
        osSchemaObjectBuilder.addPersistedProperty("", "instant_fuel_consumption", realmFieldType2, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "water_temperature", realmFieldType2, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "boost_temperature", realmFieldType2, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "engine_rmp", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "wheel_speed", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "acceleration", realmFieldType2, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "throttle_position", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "accel_grip_position", RealmFieldType.DOUBLE, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "boost_pressure", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "gear_position", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "brakePressureFrCaliper", realmFieldType2, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "latitude_position", realmFieldType2, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "longitude_position", realmFieldType2, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "lean_angle", realmFieldType, false, false, true);
        // pass_time is an INTEGER column like the others, but its getter and setter use long
        // throughout rather than narrowing to int.
        osSchemaObjectBuilder.addPersistedProperty("", "pass_time", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "flag_e_boost_status", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "ev_hev_mode", realmFieldType, false, false, true);
        return osSchemaObjectBuilder.build();
    }

    /**
     * Returns a managed FavoriteRenbeRiaDetail for the given object. An unfrozen proxy that
     * already belongs to a Realm at the same path is returned unchanged. Everything else is copied
     * into a new row. The map holds source-to-copy pairs, so a source is copied at most once per
     * call chain.
     */
    public static FavoriteRenbeRiaDetail copyOrUpdate(Realm realm, x4 wideColumnInfo2, FavoriteRenbeRiaDetail favoriteRenbeRiaDetail, HashMap hashMap, Set set) {
        // Only an unfrozen proxy is checked for ownership. A frozen object or a plain model object
        // always falls through and is copied into a new row.
        if ((favoriteRenbeRiaDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteRenbeRiaDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteRenbeRiaDetail;
            // A proxy whose state holds no realm is handled like a plain object and copied.
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm objectRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // An object bound to another thread's realm cannot be read here, so the copy fails
                // with IllegalArgumentException before any row is created.
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this Realm file, so it
                // is returned as is and nothing is written.
                if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return favoriteRenbeRiaDetail;
                }
            }
        }
        BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns the proxy recorded for it, so
        // shared references do not produce duplicate rows.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(favoriteRenbeRiaDetail);
        if (realmObjectProxy2 != null) {
            return (FavoriteRenbeRiaDetail) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(favoriteRenbeRiaDetail);
        if (realmObjectProxy3 != null) {
            return (FavoriteRenbeRiaDetail) realmObjectProxy3;
        }
        Table table = realm.schema.getTable(FavoriteRenbeRiaDetail.class);
        // The builder collects all nineteen values and writes them in one step when
        // createNewObject runs. The set argument is handed to it unchanged.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Values are read through the source's getters, so a plain object and a proxy from another
        // file are copied the same way.
        osObjectBuilder.addString(wideColumnInfo2.e, favoriteRenbeRiaDetail.realmGet$tripID());
        osObjectBuilder.addInteger(wideColumnInfo2.f, favoriteRenbeRiaDetail.realmGet$rideology_score());
        osObjectBuilder.addFloat(wideColumnInfo2.g, favoriteRenbeRiaDetail.realmGet$instant_fuel_consumption());
        osObjectBuilder.addFloat(wideColumnInfo2.h, favoriteRenbeRiaDetail.realmGet$water_temperature());
        osObjectBuilder.addFloat(wideColumnInfo2.i, favoriteRenbeRiaDetail.realmGet$boost_temperature());
        osObjectBuilder.addInteger(wideColumnInfo2.j, favoriteRenbeRiaDetail.realmGet$engine_rmp());
        osObjectBuilder.addInteger(wideColumnInfo2.k, favoriteRenbeRiaDetail.realmGet$wheel_speed());
        osObjectBuilder.addFloat(wideColumnInfo2.l, favoriteRenbeRiaDetail.realmGet$acceleration());
        osObjectBuilder.addInteger(wideColumnInfo2.m, favoriteRenbeRiaDetail.realmGet$throttle_position());
        osObjectBuilder.addDouble(wideColumnInfo2.n, favoriteRenbeRiaDetail.realmGet$accel_grip_position());
        osObjectBuilder.addInteger(wideColumnInfo2.o, favoriteRenbeRiaDetail.realmGet$boost_pressure());
        osObjectBuilder.addInteger(wideColumnInfo2.p, favoriteRenbeRiaDetail.realmGet$gear_position());
        osObjectBuilder.addFloat(wideColumnInfo2.q, favoriteRenbeRiaDetail.realmGet$brakePressureFrCaliper());
        osObjectBuilder.addFloat(wideColumnInfo2.r, favoriteRenbeRiaDetail.realmGet$latitude_position());
        osObjectBuilder.addFloat(wideColumnInfo2.s, favoriteRenbeRiaDetail.realmGet$longitude_position());
        osObjectBuilder.addInteger(wideColumnInfo2.t, favoriteRenbeRiaDetail.realmGet$lean_angle());
        osObjectBuilder.addInteger(wideColumnInfo2.u, favoriteRenbeRiaDetail.realmGet$pass_time());
        osObjectBuilder.addInteger(wideColumnInfo2.v, favoriteRenbeRiaDetail.realmGet$flag_e_boost_status());
        osObjectBuilder.addInteger(wideColumnInfo2.w, favoriteRenbeRiaDetail.realmGet$ev_hev_mode());
        // The row is created only now, after every value is in the builder. It comes back as an
        // UncheckedRow for the new proxy.
        UncheckedRow row = osObjectBuilder.createNewObject();
        ThreadLocal threadLocal = BaseRealm.objectContext;
        // The thread-local context carries the realm, row and column info to the proxy being
        // built. It is filled right before construction.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Passing false turns off acceptDefaultValue for the new proxy, so setters called during
        // its construction write nothing. The empty list excludes no fields.
        objectContext.set(realm, row, realm.schema.getColumnInfo(FavoriteRenbeRiaDetail.class), false, Collections.emptyList());
        // The new proxy takes its realm, row and column info from the context set just above; see
        // realm$injectObjectContext.
        FavoriteRenbeRiaDetailRealmProxy favoriteRenbeRiaDetailRealmProxy = new FavoriteRenbeRiaDetailRealmProxy();
        // Clearing right after construction keeps this row from reaching a proxy created later on
        // the same thread.
        objectContext.clear();
        // Recorded after creation, so later lookups of the same source in this operation return
        // this proxy.
        hashMap.put(favoriteRenbeRiaDetail, favoriteRenbeRiaDetailRealmProxy);
        return favoriteRenbeRiaDetailRealmProxy;
    }

    /**
     * Builds an unmanaged FavoriteRenbeRiaDetail holding the same field values, or returns null
     * for a null source. The map caches one copy per source together with the depth it was made
     * at.
     */
    public static FavoriteRenbeRiaDetail createDetachedCopy(FavoriteRenbeRiaDetail favoriteRenbeRiaDetail, int depth, HashMap hashMap) {
        FavoriteRenbeRiaDetail detachedCopy;
        // A null source yields null, and nothing is added to the map.
        if (depth > Integer.MAX_VALUE || favoriteRenbeRiaDetail == null) {
            return null;
        }
        // The cache is keyed by the source object, so a source reached along several paths yields
        // one detached object.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(favoriteRenbeRiaDetail);
        if (cacheData == null) {
            // On a first visit an empty unmanaged object is created and recorded with the current
            // depth before its fields are filled.
            detachedCopy = new FavoriteRenbeRiaDetail();
            hashMap.put(favoriteRenbeRiaDetail, new RealmObjectProxy.CacheData(depth, detachedCopy));
        } else {
            int cachedDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            // A copy made at the same or a shallower depth is returned untouched. For example,
            // cached at depth 2 and asked again at depth 4, the cached object comes back; asked at
            // depth 1, the code falls through.
            if (depth >= cachedDepth) {
                return (FavoriteRenbeRiaDetail) cachedObject;
            }
            // A request from a shallower depth reuses the cached object, lowers its recorded depth
            // and refills every field below. For example, minDepth 3 with depth 1 becomes minDepth
            // 1.
            detachedCopy = (FavoriteRenbeRiaDetail) cachedObject;
            cacheData.minDepth = depth;
        }
        // The source must be a RealmObjectProxy. A plain FavoriteRenbeRiaDetail throws
        // ClassCastException here, before any field is copied.
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) favoriteRenbeRiaDetail).realmGet$proxyState().realm;
        // All nineteen values are copied by value through the getters, so the result holds the
        // row's values as of this call.
        detachedCopy.realmSet$tripID(favoriteRenbeRiaDetail.realmGet$tripID());
        detachedCopy.realmSet$rideology_score(favoriteRenbeRiaDetail.realmGet$rideology_score());
        detachedCopy.realmSet$instant_fuel_consumption(favoriteRenbeRiaDetail.realmGet$instant_fuel_consumption());
        detachedCopy.realmSet$water_temperature(favoriteRenbeRiaDetail.realmGet$water_temperature());
        detachedCopy.realmSet$boost_temperature(favoriteRenbeRiaDetail.realmGet$boost_temperature());
        detachedCopy.realmSet$engine_rmp(favoriteRenbeRiaDetail.realmGet$engine_rmp());
        detachedCopy.realmSet$wheel_speed(favoriteRenbeRiaDetail.realmGet$wheel_speed());
        detachedCopy.realmSet$acceleration(favoriteRenbeRiaDetail.realmGet$acceleration());
        detachedCopy.realmSet$throttle_position(favoriteRenbeRiaDetail.realmGet$throttle_position());
        detachedCopy.realmSet$accel_grip_position(favoriteRenbeRiaDetail.realmGet$accel_grip_position());
        detachedCopy.realmSet$boost_pressure(favoriteRenbeRiaDetail.realmGet$boost_pressure());
        detachedCopy.realmSet$gear_position(favoriteRenbeRiaDetail.realmGet$gear_position());
        detachedCopy.realmSet$brakePressureFrCaliper(favoriteRenbeRiaDetail.realmGet$brakePressureFrCaliper());
        detachedCopy.realmSet$latitude_position(favoriteRenbeRiaDetail.realmGet$latitude_position());
        detachedCopy.realmSet$longitude_position(favoriteRenbeRiaDetail.realmGet$longitude_position());
        detachedCopy.realmSet$lean_angle(favoriteRenbeRiaDetail.realmGet$lean_angle());
        detachedCopy.realmSet$pass_time(favoriteRenbeRiaDetail.realmGet$pass_time());
        detachedCopy.realmSet$flag_e_boost_status(favoriteRenbeRiaDetail.realmGet$flag_e_boost_status());
        detachedCopy.realmSet$ev_hev_mode(favoriteRenbeRiaDetail.realmGet$ev_hev_mode());
        // The same object is returned whether it was just created or refilled, so the map entry
        // keeps pointing at it.
        return detachedCopy;
    }

    /**
     * Writes the object as a new row through native Table setters without building a proxy, and
     * returns the new object key. A proxy already in this Realm file returns its own key and
     * nothing is written.
     */
    public static long insert(Realm realm, FavoriteRenbeRiaDetail favoriteRenbeRiaDetail, HashMap hashMap) {
        if ((favoriteRenbeRiaDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteRenbeRiaDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteRenbeRiaDetail;
            // The match is by canonical path only. The existing key is returned and the map gets
            // no entry for this source.
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteRenbeRiaDetail.class);
        // The native table pointer is read once and passed to every static setter below.
        long tablePtr = table.nativeTableRefPtr;
        x4 wideColumnInfo = (x4) realm.schema.getColumnInfo(FavoriteRenbeRiaDetail.class);
        // The row is created empty and each column is then written separately. A failure part way
        // through leaves only the earlier columns written in this row.
        long createRow = OsObject.createRow(table);
        // The source is mapped to its new row key, boxed as a Long, before the columns are filled.
        hashMap.put(favoriteRenbeRiaDetail, Long.valueOf(createRow));
        String realmGet$tripID = favoriteRenbeRiaDetail.realmGet$tripID();
        // A null tripID is skipped, which leaves that column as createRow left it.
        if (realmGet$tripID != null) {
            Table.nativeSetString(tablePtr, wideColumnInfo.e, createRow, realmGet$tripID, false);
        }
        // The trailing false on each setter marks the value as explicit rather than a default.
        // Each int getter widens to the long that nativeSetLong takes.
        Table.nativeSetLong(tablePtr, wideColumnInfo.f, createRow, favoriteRenbeRiaDetail.realmGet$rideology_score(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.g, createRow, favoriteRenbeRiaDetail.realmGet$instant_fuel_consumption(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.h, createRow, favoriteRenbeRiaDetail.realmGet$water_temperature(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.i, createRow, favoriteRenbeRiaDetail.realmGet$boost_temperature(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.j, createRow, favoriteRenbeRiaDetail.realmGet$engine_rmp(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.k, createRow, favoriteRenbeRiaDetail.realmGet$wheel_speed(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.l, createRow, favoriteRenbeRiaDetail.realmGet$acceleration(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.m, createRow, favoriteRenbeRiaDetail.realmGet$throttle_position(), false);
        // accel_grip_position is the one column written as a double. The seven float columns go
        // through nativeSetFloat.
        Table.nativeSetDouble(tablePtr, wideColumnInfo.n, createRow, favoriteRenbeRiaDetail.realmGet$accel_grip_position(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.o, createRow, favoriteRenbeRiaDetail.realmGet$boost_pressure(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.p, createRow, favoriteRenbeRiaDetail.realmGet$gear_position(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.q, createRow, favoriteRenbeRiaDetail.realmGet$brakePressureFrCaliper(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.r, createRow, favoriteRenbeRiaDetail.realmGet$latitude_position(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.s, createRow, favoriteRenbeRiaDetail.realmGet$longitude_position(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.t, createRow, favoriteRenbeRiaDetail.realmGet$lean_angle(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.u, createRow, favoriteRenbeRiaDetail.realmGet$pass_time(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.v, createRow, favoriteRenbeRiaDetail.realmGet$flag_e_boost_status(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.w, createRow, favoriteRenbeRiaDetail.realmGet$ev_hev_mode(), false);
        return createRow;
    }

    /**
     * Same entry check as insert: a proxy already in this file returns its key. Otherwise a new
     * row is created and all nineteen columns are filled.
     */
    public static long insertOrUpdate(Realm realm, FavoriteRenbeRiaDetail favoriteRenbeRiaDetail, HashMap hashMap) {
        if ((favoriteRenbeRiaDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteRenbeRiaDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteRenbeRiaDetail;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteRenbeRiaDetail.class);
        long tablePtr = table.nativeTableRefPtr;
        x4 wideColumnInfo = (x4) realm.schema.getColumnInfo(FavoriteRenbeRiaDetail.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(favoriteRenbeRiaDetail, Long.valueOf(createRow));
        String realmGet$tripID = favoriteRenbeRiaDetail.realmGet$tripID();
        if (realmGet$tripID != null) {
            Table.nativeSetString(tablePtr, wideColumnInfo.e, createRow, realmGet$tripID, false);
        } else {
            // Unlike insert, a null tripID is written explicitly as null instead of being skipped.
            Table.nativeSetNull(tablePtr, wideColumnInfo.e, createRow, false);
        }
        Table.nativeSetLong(tablePtr, wideColumnInfo.f, createRow, favoriteRenbeRiaDetail.realmGet$rideology_score(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.g, createRow, favoriteRenbeRiaDetail.realmGet$instant_fuel_consumption(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.h, createRow, favoriteRenbeRiaDetail.realmGet$water_temperature(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.i, createRow, favoriteRenbeRiaDetail.realmGet$boost_temperature(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.j, createRow, favoriteRenbeRiaDetail.realmGet$engine_rmp(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.k, createRow, favoriteRenbeRiaDetail.realmGet$wheel_speed(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.l, createRow, favoriteRenbeRiaDetail.realmGet$acceleration(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.m, createRow, favoriteRenbeRiaDetail.realmGet$throttle_position(), false);
        Table.nativeSetDouble(tablePtr, wideColumnInfo.n, createRow, favoriteRenbeRiaDetail.realmGet$accel_grip_position(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.o, createRow, favoriteRenbeRiaDetail.realmGet$boost_pressure(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.p, createRow, favoriteRenbeRiaDetail.realmGet$gear_position(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.q, createRow, favoriteRenbeRiaDetail.realmGet$brakePressureFrCaliper(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.r, createRow, favoriteRenbeRiaDetail.realmGet$latitude_position(), false);
        Table.nativeSetFloat(tablePtr, wideColumnInfo.s, createRow, favoriteRenbeRiaDetail.realmGet$longitude_position(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.t, createRow, favoriteRenbeRiaDetail.realmGet$lean_angle(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.u, createRow, favoriteRenbeRiaDetail.realmGet$pass_time(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.v, createRow, favoriteRenbeRiaDetail.realmGet$flag_e_boost_status(), false);
        Table.nativeSetLong(tablePtr, wideColumnInfo.w, createRow, favoriteRenbeRiaDetail.realmGet$ev_hev_mode(), false);
        return createRow;
    }

    /**
     * Gives Realm internals access to this instance's state, which is null until injection has
     * run.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per instance. Once proxyState exists, later calls keep the first realm
        // and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread's context holds, so the caller must have filled it for
        // this object, as copyOrUpdate does just before constructing a proxy.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast relies on the context carrying the column info registered for
        // FavoriteRenbeRiaDetail, which is what copyOrUpdate passes.
        this.columnInfo = (x4) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        // The values are copied into this instance's own state, so clearing the shared context
        // afterwards leaves this proxy intact.
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Only exact FavoriteRenbeRiaDetailRealmProxy instances can compare equal. A plain
            // FavoriteRenbeRiaDetail holding the same values is never equal to a proxy.
            if (FavoriteRenbeRiaDetailRealmProxy.class == otherClass) {
                FavoriteRenbeRiaDetailRealmProxy other = (FavoriteRenbeRiaDetailRealmProxy) o;
                BaseRealm thisRealm = (BaseRealm) this.proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String thisPath = thisRealm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // The checks run in order: file path, frozen state, version, table name, object
                // key. The first mismatch returns false, and a null path equals only another null
                // path.
                if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) {
                    return false;
                }
                // A frozen object and a live object for the same row compare unequal.
                if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Two objects for the same row taken at different versions are unequal because
                // their version IDs differ.
                if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String thisTableName = ((Row) this.proxyState.row).getTable().getClassName();
                String otherTableName = ((Row) other.proxyState.row).getTable().getClassName();
                if (thisTableName != null ? !thisTableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // The last test is the same object key within the same table.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Uses the path, table name and key, all of which equals compares, and leaves out frozen
        // state and version, so equal proxies always share a hash. 527 is 17 times 31, and a null
        // path or name adds 0. The key is folded to 32 bits: key 5 gives 0 ^ 5 = 5, while key
        // 4294967297 gives 1 ^ 4294967297 = 4294967296, whose int value is 0.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final double realmGet$accel_grip_position() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Each getter checks the owning realm with checkIfValid and then reads the row on every
        // call. Nothing is cached in this object, so each call sees the row's current value.
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.n);
    }

    @Override
    public final float realmGet$acceleration() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.l);
    }

    @Override
    public final int realmGet$boost_pressure() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The INTEGER column is read as a long and narrowed to int, so a stored value outside int
        // range wraps. For example, 4294967303 reads as 7.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.o);
    }

    @Override
    public final float realmGet$boost_temperature() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.i);
    }

    @Override
    public final float realmGet$brakePressureFrCaliper() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.q);
    }

    @Override
    public final int realmGet$engine_rmp() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.j);
    }

    @Override
    public final int realmGet$ev_hev_mode() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.w);
    }

    @Override
    public final int realmGet$flag_e_boost_status() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.v);
    }

    @Override
    public final int realmGet$gear_position() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.p);
    }

    @Override
    public final float realmGet$instant_fuel_consumption() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.g);
    }

    @Override
    public final float realmGet$latitude_position() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.r);
    }

    @Override
    public final int realmGet$lean_angle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.t);
    }

    @Override
    public final float realmGet$longitude_position() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.s);
    }

    @Override
    public final long realmGet$pass_time() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // pass_time alone returns the full long with no narrowing.
        return ((Row) this.proxyState.row).getLong(this.columnInfo.u);
    }

    @Override
    public final int realmGet$rideology_score() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.f);
    }

    @Override
    public final int realmGet$throttle_position() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.m);
    }

    @Override
    public final String realmGet$tripID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    @Override
    public final float realmGet$water_temperature() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.h);
    }

    @Override
    public final int realmGet$wheel_speed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.k);
    }

    @Override
    public final void realmSet$accel_grip_position(double d) {
        ProxyState proxyState = this.proxyState;
        // Outside construction the write goes straight to the row after the validity check. During
        // construction the value is kept only when acceptDefaultValue is set, and is otherwise
        // dropped without error.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.n, d);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            // During construction the write goes through the table with the default flag true,
            // marking the value as a default rather than an explicit set.
            row.getTable().setDouble(this.columnInfo.n, row.getObjectKey(), d, true);
        }
    }

    @Override
    public final void realmSet$acceleration(float f) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.l, f);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.l, row.getObjectKey(), f, true);
        }
    }

    @Override
    public final void realmSet$boost_pressure(int i) {
        // The integer setters widen the int argument to the long that setLong takes, so every int
        // value is stored exactly.
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.o, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.o, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$boost_temperature(float f) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.i, f);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.i, row.getObjectKey(), f, true);
        }
    }

    @Override
    public final void realmSet$brakePressureFrCaliper(float f) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.q, f);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.q, row.getObjectKey(), f, true);
        }
    }

    @Override
    public final void realmSet$engine_rmp(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.j, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.j, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$ev_hev_mode(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.w, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.w, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$flag_e_boost_status(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.v, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.v, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$gear_position(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.p, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.p, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$instant_fuel_consumption(float f) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.g, f);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.g, row.getObjectKey(), f, true);
        }
    }

    @Override
    public final void realmSet$latitude_position(float f) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.r, f);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.r, row.getObjectKey(), f, true);
        }
    }

    @Override
    public final void realmSet$lean_angle(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.t, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.t, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$longitude_position(float f) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.s, f);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.s, row.getObjectKey(), f, true);
        }
    }

    @Override
    public final void realmSet$pass_time(long j) {
        ProxyState proxyState = this.proxyState;
        // pass_time takes a long, so the full 64-bit value is stored, and its getter returns it
        // unnarrowed.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.u, j);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.u, row.getObjectKey(), j, true);
        }
    }

    @Override
    public final void realmSet$rideology_score(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.f, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.f, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$throttle_position(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.m, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.m, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$tripID(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            // Null is rejected before the row is touched because the column is declared required.
            // The exception leaves the stored value unchanged.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tripID' to null.");
            }
            ((Row) this.proxyState.row).setString(this.columnInfo.e, str);
            return;
        }
        // The null check runs here only when acceptDefaultValue is set. During construction
        // without it, any value, null included, is ignored.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tripID' to null.");
            }
            row.getTable().setString(this.columnInfo.e, row.getObjectKey(), str, true);
        }
    }

    @Override
    public final void realmSet$water_temperature(float f) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.h, f);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.h, row.getObjectKey(), f, true);
        }
    }

    @Override
    public final void realmSet$wheel_speed(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.k, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.k, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints a fixed marker instead of reading fields
        // through getters that check the realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output lists each field as {name:value}, joined by commas inside proxy[...]. For
        // example, FavoriteRenbeRiaDetail =
        // proxy[{tripID:t1},{rideology_score:80},...,{ev_hev_mode:0}], with no comma after the
        // last field.
        StringBuilder sb = new StringBuilder("FavoriteRenbeRiaDetail = proxy[");
        sb.append("{tripID:");
        sb.append(realmGet$tripID());
        sb.append("}");
        sb.append(",");
        sb.append("{rideology_score:");
        sb.append(realmGet$rideology_score());
        sb.append("}");
        sb.append(",");
        sb.append("{instant_fuel_consumption:");
        sb.append(realmGet$instant_fuel_consumption());
        sb.append("}");
        sb.append(",");
        sb.append("{water_temperature:");
        sb.append(realmGet$water_temperature());
        sb.append("}");
        sb.append(",");
        sb.append("{boost_temperature:");
        sb.append(realmGet$boost_temperature());
        sb.append("}");
        sb.append(",");
        sb.append("{engine_rmp:");
        sb.append(realmGet$engine_rmp());
        sb.append("}");
        sb.append(",");
        sb.append("{wheel_speed:");
        sb.append(realmGet$wheel_speed());
        sb.append("}");
        sb.append(",");
        sb.append("{acceleration:");
        sb.append(realmGet$acceleration());
        sb.append("}");
        sb.append(",");
        sb.append("{throttle_position:");
        sb.append(realmGet$throttle_position());
        sb.append("}");
        sb.append(",");
        sb.append("{accel_grip_position:");
        sb.append(realmGet$accel_grip_position());
        sb.append("}");
        sb.append(",");
        sb.append("{boost_pressure:");
        sb.append(realmGet$boost_pressure());
        sb.append("}");
        sb.append(",");
        sb.append("{gear_position:");
        sb.append(realmGet$gear_position());
        sb.append("}");
        sb.append(",");
        sb.append("{brakePressureFrCaliper:");
        sb.append(realmGet$brakePressureFrCaliper());
        sb.append("}");
        sb.append(",");
        sb.append("{latitude_position:");
        sb.append(realmGet$latitude_position());
        sb.append("}");
        sb.append(",");
        sb.append("{longitude_position:");
        sb.append(realmGet$longitude_position());
        sb.append("}");
        sb.append(",");
        sb.append("{lean_angle:");
        sb.append(realmGet$lean_angle());
        sb.append("}");
        sb.append(",");
        sb.append("{pass_time:");
        sb.append(realmGet$pass_time());
        sb.append("}");
        sb.append(",");
        sb.append("{flag_e_boost_status:");
        sb.append(realmGet$flag_e_boost_status());
        sb.append("}");
        sb.append(",");
        sb.append("{ev_hev_mode:");
        sb.append(realmGet$ev_hev_mode());
        sb.append("}");
        // Closes the bracket opened in the prefix. Fields appear in schema order, tripID first and
        // ev_hev_mode last.
        sb.append("]");
        return sb.toString();
    }
}
