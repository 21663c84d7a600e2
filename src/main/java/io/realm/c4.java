/*
 * Stores Ble5McInfoConfigTable objects as rows of a Realm table with 36 columns: the string
 * vehicleID and 35 integer properties. The static block describes that schema in c, and d resolves
 * each property name to a column key held in a b4. Every accessor reads or writes the row through
 * ProxyState b, using the key from a. c copies an object into a realm through OsObjectBuilder, e
 * copies a managed one back out into a plain object, and f and g insert a row directly through
 * native setters. Accessors work only after realm$injectObjectContext has filled a and b from the
 * thread's object context, which c sets just before it constructs a proxy.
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
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable;

/**
 * Extends the model class so that a stored row can be handed out wherever a Ble5McInfoConfigTable
 * is expected; each realmGet$/realmSet$ override goes to the row instead of keeping values in the
 * object.
 */
public final class c4 extends Ble5McInfoConfigTable implements RealmObjectProxy {
    /**
     * Shared by every proxy and built once when the class loads, in the static block below.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Holds the column keys that d resolves; copied from the thread's object context in
     * realm$injectObjectContext and used by every accessor to pick its column.
     */
    public b4 a;
    /**
     * Ties this proxy to its realm and row; it is null until realm$injectObjectContext runs, and
     * the guard there stops a second call from replacing it.
     */
    public ProxyState b;

    static {
        // The 36 passed here matches the 36 addPersistedProperty calls below and the 36 passed to
        // b4 in d, so adding or removing a property means changing all three counts.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ble5McInfoConfigTable", false, 36, 0);
        // In Realm's builder the three trailing flags mean primary key, indexed and required, so
        // no column is a key or indexed and every column is required; realmSet$vehicleID enforces
        // this by rejecting null.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // The 35 integer properties all reuse this one type value, and their order here is the
        // order in which d binds them to columnInfo fields f through N.
        RealmFieldType type1 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "total_distance_traveled", type1, false, false, true);
        builder.addPersistedProperty("", "total_fuel_consumed", type1, false, false, true);
        builder.addPersistedProperty("", "engine_fuel_rate", type1, false, false, true);
        builder.addPersistedProperty("", "ecu_battery12V", type1, false, false, true);
        builder.addPersistedProperty("", "engine_water_temperature", type1, false, false, true);
        builder.addPersistedProperty("", "engine_oil_temperature", type1, false, false, true);
        builder.addPersistedProperty("", "inlet_air_temperature", type1, false, false, true);
        builder.addPersistedProperty("", "boost_temperature", type1, false, false, true);
        builder.addPersistedProperty("", "boost_pressure", type1, false, false, true);
        builder.addPersistedProperty("", "fuel_injection", type1, false, false, true);
        builder.addPersistedProperty("", "wheel_speed", type1, false, false, true);
        builder.addPersistedProperty("", "engine_speed", type1, false, false, true);
        builder.addPersistedProperty("", "gear_position", type1, false, false, true);
        builder.addPersistedProperty("", "throttle_position", type1, false, false, true);
        builder.addPersistedProperty("", "acceleration", type1, false, false, true);
        builder.addPersistedProperty("", "lean_angle", type1, false, false, true);
        builder.addPersistedProperty("", "wheelie_flag", type1, false, false, true);
        builder.addPersistedProperty("", "wheelie_angle", type1, false, false, true);
        builder.addPersistedProperty("", "tcs_level_hb", type1, false, false, true);
        builder.addPersistedProperty("", "tcs_level_lb", type1, false, false, true);
        builder.addPersistedProperty("", "rider_torque_request", type1, false, false, true);
        builder.addPersistedProperty("", "engine_torque_request", type1, false, false, true);
        builder.addPersistedProperty("", "engine_torque_actual", type1, false, false, true);
        builder.addPersistedProperty("", "odometer", type1, false, false, true);
        builder.addPersistedProperty("", "fuel_gauge", type1, false, false, true);
        builder.addPersistedProperty("", "average_fuel_mileage", type1, false, false, true);
        builder.addPersistedProperty("", "meter_battery12V", type1, false, false, true);
        builder.addPersistedProperty("", "tripA", type1, false, false, true);
        builder.addPersistedProperty("", "tripB", type1, false, false, true);
        builder.addPersistedProperty("", "average_speed", type1, false, false, true);
        builder.addPersistedProperty("", "outer_air_temperature", type1, false, false, true);
        builder.addPersistedProperty("", "range_symbol", type1, false, false, true);
        builder.addPersistedProperty("", "range", type1, false, false, true);
        builder.addPersistedProperty("", "fuel_consumption", type1, false, false, true);
        builder.addPersistedProperty("", "total_time", type1, false, false, true);
        // c is static and final, so the schema is fixed for the lifetime of the class and no proxy
        // can change it.
        c = builder.build();
    }

    /**
     * b must already be non-null when this body runs, or this line throws NullPointerException;
     * realm$injectObjectContext is what sets it, from the context that c fills before calling new
     * c4().
     */
    public c4() {
        this.b.setConstructionFinished();
    }

    // Copies an object into the given realm, reusing it if it already belongs there
    public static Ble5McInfoConfigTable c(Realm realm, b4 columnInfo, Ble5McInfoConfigTable value, HashMap cache, Set flags) {
        // Only a proxy can already belong to a realm, so a plain object always goes on to be
        // copied as a new row.
        if (value instanceof RealmObjectProxy) {
            // Frozen proxies skip the shortcut below and are always copied, even when their realm
            // has the same path as the target.
            if (!(RealmObject.isFrozen(value))) {
                ProxyState state = ((RealmObjectProxy) value).realmGet$proxyState();
                // A proxy whose state has no realm is handled like a plain object and copied.
                if ((BaseRealm) state.realm != null) {
                    BaseRealm otherRealm = (BaseRealm) state.realm;
                    // This runs before the path comparison, so a proxy from another thread is
                    // rejected even when it points at the same file as the target.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same canonical path means the object is already stored in this realm, so
                    // it is returned unchanged and no row is added.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return value;
                    }
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        objectContext.get();
        // The cache maps each source object to the managed copy already made for it in this
        // operation, so an object reached twice produces one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(value);
        if (cachedRealmObject != null) {
            return (Ble5McInfoConfigTable) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(value);
        Ble5McInfoConfigTable realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (Ble5McInfoConfigTable) cachedCopy;
        } else {
            // Values are gathered in the builder first, and createNewObject then makes the row in
            // one step; flags is handed to the builder unchanged.
            Table table = realm.schema.getTable(Ble5McInfoConfigTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Each add pairs a column key from columnInfo with the matching getter, and the
            // pairings must match those made in d: e for vehicleID, then f through N for the 35
            // integers in schema order.
            builder.addString(columnInfo.e, value.realmGet$vehicleID());
            builder.addInteger(columnInfo.f, value.realmGet$total_distance_traveled());
            builder.addInteger(columnInfo.g, value.realmGet$total_fuel_consumed());
            builder.addInteger(columnInfo.h, value.realmGet$engine_fuel_rate());
            builder.addInteger(columnInfo.i, value.realmGet$ecu_battery12V());
            builder.addInteger(columnInfo.j, value.realmGet$engine_water_temperature());
            builder.addInteger(columnInfo.k, value.realmGet$engine_oil_temperature());
            builder.addInteger(columnInfo.l, value.realmGet$inlet_air_temperature());
            builder.addInteger(columnInfo.m, value.realmGet$boost_temperature());
            builder.addInteger(columnInfo.n, value.realmGet$boost_pressure());
            builder.addInteger(columnInfo.o, value.realmGet$fuel_injection());
            builder.addInteger(columnInfo.p, value.realmGet$wheel_speed());
            builder.addInteger(columnInfo.q, value.realmGet$engine_speed());
            builder.addInteger(columnInfo.r, value.realmGet$gear_position());
            builder.addInteger(columnInfo.s, value.realmGet$throttle_position());
            builder.addInteger(columnInfo.t, value.realmGet$acceleration());
            builder.addInteger(columnInfo.u, value.realmGet$lean_angle());
            builder.addInteger(columnInfo.v, value.realmGet$wheelie_flag());
            builder.addInteger(columnInfo.w, value.realmGet$wheelie_angle());
            builder.addInteger(columnInfo.x, value.realmGet$tcs_level_hb());
            builder.addInteger(columnInfo.y, value.realmGet$tcs_level_lb());
            builder.addInteger(columnInfo.z, value.realmGet$rider_torque_request());
            builder.addInteger(columnInfo.A, value.realmGet$engine_torque_request());
            builder.addInteger(columnInfo.B, value.realmGet$engine_torque_actual());
            builder.addInteger(columnInfo.C, value.realmGet$odometer());
            builder.addInteger(columnInfo.D, value.realmGet$fuel_gauge());
            builder.addInteger(columnInfo.E, value.realmGet$average_fuel_mileage());
            builder.addInteger(columnInfo.F, value.realmGet$meter_battery12V());
            builder.addInteger(columnInfo.G, value.realmGet$tripA());
            builder.addInteger(columnInfo.H, value.realmGet$tripB());
            builder.addInteger(columnInfo.I, value.realmGet$average_speed());
            builder.addInteger(columnInfo.J, value.realmGet$outer_air_temperature());
            builder.addInteger(columnInfo.K, value.realmGet$range_symbol());
            builder.addInteger(columnInfo.L, value.realmGet$range());
            builder.addInteger(columnInfo.M, value.realmGet$fuel_consumption());
            builder.addInteger(columnInfo.N, value.realmGet$total_time());
            // createNewObject writes every gathered value into a new row and returns that row for
            // the proxy below to wrap.
            UncheckedRow row = builder.createNewObject();
            // This per-thread context is what realm$injectObjectContext reads, so it must be set
            // before new c4() and cleared afterwards; otherwise a later proxy on this thread could
            // pick up this row.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // Because acceptDefaultValue is false and the excluded list is empty, setters called
            // while the proxy is being built write nothing over the values the builder just
            // stored.
            context.set(realm, row, realm.schema.getColumnInfo(Ble5McInfoConfigTable.class), false, Collections.emptyList());
            realmObjectCopy = new c4();
            context.clear();
            // Recording the copy sends later references to the same source object in this
            // operation down the cache path above.
            cache.put(value, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Looks up, in the schema stored in the realm, the column key of each property and collects
     * the keys in a new b4; every property is passed twice, as its public and its internal name,
     * because this class uses the same string for both.
     */
    public static b4 d(OsSchemaInfo schemaInfo) {
        b4 info = new b4(36, true);
        // The table is found by the same class name the static block uses, so the two strings must
        // stay identical.
        OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("Ble5McInfoConfigTable");
        // Each line binds one property name to one columnInfo field, and those bindings are what
        // c, f, g and every accessor rely on; if a binding changes here, all of those uses follow
        // it.
        info.e = info.addColumnDetails("vehicleID", "vehicleID", realmObjectSchema);
        info.f = info.addColumnDetails("total_distance_traveled", "total_distance_traveled", realmObjectSchema);
        info.g = info.addColumnDetails("total_fuel_consumed", "total_fuel_consumed", realmObjectSchema);
        info.h = info.addColumnDetails("engine_fuel_rate", "engine_fuel_rate", realmObjectSchema);
        info.i = info.addColumnDetails("ecu_battery12V", "ecu_battery12V", realmObjectSchema);
        info.j = info.addColumnDetails("engine_water_temperature", "engine_water_temperature", realmObjectSchema);
        info.k = info.addColumnDetails("engine_oil_temperature", "engine_oil_temperature", realmObjectSchema);
        info.l = info.addColumnDetails("inlet_air_temperature", "inlet_air_temperature", realmObjectSchema);
        info.m = info.addColumnDetails("boost_temperature", "boost_temperature", realmObjectSchema);
        info.n = info.addColumnDetails("boost_pressure", "boost_pressure", realmObjectSchema);
        info.o = info.addColumnDetails("fuel_injection", "fuel_injection", realmObjectSchema);
        info.p = info.addColumnDetails("wheel_speed", "wheel_speed", realmObjectSchema);
        info.q = info.addColumnDetails("engine_speed", "engine_speed", realmObjectSchema);
        info.r = info.addColumnDetails("gear_position", "gear_position", realmObjectSchema);
        info.s = info.addColumnDetails("throttle_position", "throttle_position", realmObjectSchema);
        info.t = info.addColumnDetails("acceleration", "acceleration", realmObjectSchema);
        info.u = info.addColumnDetails("lean_angle", "lean_angle", realmObjectSchema);
        info.v = info.addColumnDetails("wheelie_flag", "wheelie_flag", realmObjectSchema);
        info.w = info.addColumnDetails("wheelie_angle", "wheelie_angle", realmObjectSchema);
        info.x = info.addColumnDetails("tcs_level_hb", "tcs_level_hb", realmObjectSchema);
        info.y = info.addColumnDetails("tcs_level_lb", "tcs_level_lb", realmObjectSchema);
        info.z = info.addColumnDetails("rider_torque_request", "rider_torque_request", realmObjectSchema);
        info.A = info.addColumnDetails("engine_torque_request", "engine_torque_request", realmObjectSchema);
        info.B = info.addColumnDetails("engine_torque_actual", "engine_torque_actual", realmObjectSchema);
        info.C = info.addColumnDetails("odometer", "odometer", realmObjectSchema);
        info.D = info.addColumnDetails("fuel_gauge", "fuel_gauge", realmObjectSchema);
        info.E = info.addColumnDetails("average_fuel_mileage", "average_fuel_mileage", realmObjectSchema);
        info.F = info.addColumnDetails("meter_battery12V", "meter_battery12V", realmObjectSchema);
        info.G = info.addColumnDetails("tripA", "tripA", realmObjectSchema);
        info.H = info.addColumnDetails("tripB", "tripB", realmObjectSchema);
        info.I = info.addColumnDetails("average_speed", "average_speed", realmObjectSchema);
        info.J = info.addColumnDetails("outer_air_temperature", "outer_air_temperature", realmObjectSchema);
        info.K = info.addColumnDetails("range_symbol", "range_symbol", realmObjectSchema);
        info.L = info.addColumnDetails("range", "range", realmObjectSchema);
        info.M = info.addColumnDetails("fuel_consumption", "fuel_consumption", realmObjectSchema);
        info.N = info.addColumnDetails("total_time", "total_time", realmObjectSchema);

        return info;
    }

    // Builds an unmanaged copy of a managed object
    public static Ble5McInfoConfigTable e(Ble5McInfoConfigTable realmObject, HashMap cache) {
        // A null source returns null and puts nothing in the cache.
        if (realmObject == null) {
            return null;
        }
        // The cache holds CacheData entries keyed by source object, where minDepth records the
        // shallowest depth at which that source has already been copied.
        RealmObjectProxy.CacheData cachedRealmObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Ble5McInfoConfigTable unManagedObject;
        // On the first visit a new plain object is created and cached at depth 0 before any field
        // is copied, so a repeated reference finds it right away.
        if (cachedRealmObject == null) {
            unManagedObject = new Ble5McInfoConfigTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unManagedObject));
        } else {
            // The source was already copied at depth 0 or shallower, so the earlier copy is
            // returned without reading its fields again.
            if (cachedRealmObject.minDepth <= 0) {
                return (Ble5McInfoConfigTable) cachedRealmObject.object;
            }
            // The source was cached at a deeper level, so the same object is reused, its depth is
            // lowered to 0 and its fields are filled again below, which callers holding that
            // object will see.
            unManagedObject = (Ble5McInfoConfigTable) cachedRealmObject.object;
            cachedRealmObject.minDepth = 0;
        }

        ProxyState state = ((RealmObjectProxy) realmObject).realmGet$proxyState();
        Realm realm = (Realm) (BaseRealm) state.realm;

        // Every value is read through the source's getter, so a managed source runs checkIfValid
        // on each read and integers arrive already narrowed to int.
        unManagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unManagedObject.realmSet$total_distance_traveled(realmObject.realmGet$total_distance_traveled());
        unManagedObject.realmSet$total_fuel_consumed(realmObject.realmGet$total_fuel_consumed());
        unManagedObject.realmSet$engine_fuel_rate(realmObject.realmGet$engine_fuel_rate());
        unManagedObject.realmSet$ecu_battery12V(realmObject.realmGet$ecu_battery12V());
        unManagedObject.realmSet$engine_water_temperature(realmObject.realmGet$engine_water_temperature());
        unManagedObject.realmSet$engine_oil_temperature(realmObject.realmGet$engine_oil_temperature());
        unManagedObject.realmSet$inlet_air_temperature(realmObject.realmGet$inlet_air_temperature());
        unManagedObject.realmSet$boost_temperature(realmObject.realmGet$boost_temperature());
        unManagedObject.realmSet$boost_pressure(realmObject.realmGet$boost_pressure());
        unManagedObject.realmSet$fuel_injection(realmObject.realmGet$fuel_injection());
        unManagedObject.realmSet$wheel_speed(realmObject.realmGet$wheel_speed());
        unManagedObject.realmSet$engine_speed(realmObject.realmGet$engine_speed());
        unManagedObject.realmSet$gear_position(realmObject.realmGet$gear_position());
        unManagedObject.realmSet$throttle_position(realmObject.realmGet$throttle_position());
        unManagedObject.realmSet$acceleration(realmObject.realmGet$acceleration());
        unManagedObject.realmSet$lean_angle(realmObject.realmGet$lean_angle());
        unManagedObject.realmSet$wheelie_flag(realmObject.realmGet$wheelie_flag());
        unManagedObject.realmSet$wheelie_angle(realmObject.realmGet$wheelie_angle());
        unManagedObject.realmSet$tcs_level_hb(realmObject.realmGet$tcs_level_hb());
        unManagedObject.realmSet$tcs_level_lb(realmObject.realmGet$tcs_level_lb());
        unManagedObject.realmSet$rider_torque_request(realmObject.realmGet$rider_torque_request());
        unManagedObject.realmSet$engine_torque_request(realmObject.realmGet$engine_torque_request());
        unManagedObject.realmSet$engine_torque_actual(realmObject.realmGet$engine_torque_actual());
        unManagedObject.realmSet$odometer(realmObject.realmGet$odometer());
        unManagedObject.realmSet$fuel_gauge(realmObject.realmGet$fuel_gauge());
        unManagedObject.realmSet$average_fuel_mileage(realmObject.realmGet$average_fuel_mileage());
        unManagedObject.realmSet$meter_battery12V(realmObject.realmGet$meter_battery12V());
        unManagedObject.realmSet$tripA(realmObject.realmGet$tripA());
        unManagedObject.realmSet$tripB(realmObject.realmGet$tripB());
        unManagedObject.realmSet$average_speed(realmObject.realmGet$average_speed());
        unManagedObject.realmSet$outer_air_temperature(realmObject.realmGet$outer_air_temperature());
        unManagedObject.realmSet$range_symbol(realmObject.realmGet$range_symbol());
        unManagedObject.realmSet$range(realmObject.realmGet$range());
        unManagedObject.realmSet$fuel_consumption(realmObject.realmGet$fuel_consumption());
        unManagedObject.realmSet$total_time(realmObject.realmGet$total_time());

        return unManagedObject;
    }

    // Inserts a new row; a null vehicleID is left unwritten
    public static long f(Realm realm, Ble5McInfoConfigTable object, HashMap cache) {
        // An object already stored in a realm with the same canonical path is not inserted again;
        // its existing object key is returned instead. Unlike c, this method does not compare
        // thread IDs.
        if (object instanceof RealmObjectProxy) {
            if (!(RealmObject.isFrozen(object))) {
                ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
                if ((BaseRealm) state.realm != null) {
                    BaseRealm otherRealm = (BaseRealm) state.realm;
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return ((Row) state.row).getObjectKey();
                    }
                }
            }
        }
        // Only the raw table pointer and the column keys are used below, so values go straight to
        // the native setters with no builder and no proxy.
        Table tableWithVehicle = realm.schema.getTable(Ble5McInfoConfigTable.class);
        long nativePtr = tableWithVehicle.nativeTableRefPtr;
        b4 columnInfo = (b4) realm.schema.getColumnInfo(Ble5McInfoConfigTable.class);
        // The row is created empty first and then filled one column at a time.
        long objKey = OsObject.createRow(tableWithVehicle);
        // The new key is cached before any value is written, mapping the source object to its row
        // key as a boxed Long.
        cache.put(object, objKey);

        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, objKey, vehicleID, false);
        }
        // Each int from a getter widens to long for nativeSetLong, so -5 is stored as -5; the
        // trailing false passes the default flag as false, as g does, while setters running under
        // construction pass true.
        Table.nativeSetLong(nativePtr, columnInfo.f, objKey, object.realmGet$total_distance_traveled(), false);
        Table.nativeSetLong(nativePtr, columnInfo.g, objKey, object.realmGet$total_fuel_consumed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.h, objKey, object.realmGet$engine_fuel_rate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, objKey, object.realmGet$ecu_battery12V(), false);
        Table.nativeSetLong(nativePtr, columnInfo.j, objKey, object.realmGet$engine_water_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.k, objKey, object.realmGet$engine_oil_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.l, objKey, object.realmGet$inlet_air_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.m, objKey, object.realmGet$boost_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, object.realmGet$boost_pressure(), false);
        Table.nativeSetLong(nativePtr, columnInfo.o, objKey, object.realmGet$fuel_injection(), false);
        Table.nativeSetLong(nativePtr, columnInfo.p, objKey, object.realmGet$wheel_speed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.q, objKey, object.realmGet$engine_speed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.r, objKey, object.realmGet$gear_position(), false);
        Table.nativeSetLong(nativePtr, columnInfo.s, objKey, object.realmGet$throttle_position(), false);
        Table.nativeSetLong(nativePtr, columnInfo.t, objKey, object.realmGet$acceleration(), false);
        Table.nativeSetLong(nativePtr, columnInfo.u, objKey, object.realmGet$lean_angle(), false);
        Table.nativeSetLong(nativePtr, columnInfo.v, objKey, object.realmGet$wheelie_flag(), false);
        Table.nativeSetLong(nativePtr, columnInfo.w, objKey, object.realmGet$wheelie_angle(), false);
        Table.nativeSetLong(nativePtr, columnInfo.x, objKey, object.realmGet$tcs_level_hb(), false);
        Table.nativeSetLong(nativePtr, columnInfo.y, objKey, object.realmGet$tcs_level_lb(), false);
        Table.nativeSetLong(nativePtr, columnInfo.z, objKey, object.realmGet$rider_torque_request(), false);
        Table.nativeSetLong(nativePtr, columnInfo.A, objKey, object.realmGet$engine_torque_request(), false);
        Table.nativeSetLong(nativePtr, columnInfo.B, objKey, object.realmGet$engine_torque_actual(), false);
        Table.nativeSetLong(nativePtr, columnInfo.C, objKey, object.realmGet$odometer(), false);
        Table.nativeSetLong(nativePtr, columnInfo.D, objKey, object.realmGet$fuel_gauge(), false);
        Table.nativeSetLong(nativePtr, columnInfo.E, objKey, object.realmGet$average_fuel_mileage(), false);
        Table.nativeSetLong(nativePtr, columnInfo.F, objKey, object.realmGet$meter_battery12V(), false);
        Table.nativeSetLong(nativePtr, columnInfo.G, objKey, object.realmGet$tripA(), false);
        Table.nativeSetLong(nativePtr, columnInfo.H, objKey, object.realmGet$tripB(), false);
        Table.nativeSetLong(nativePtr, columnInfo.I, objKey, object.realmGet$average_speed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.J, objKey, object.realmGet$outer_air_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.K, objKey, object.realmGet$range_symbol(), false);
        Table.nativeSetLong(nativePtr, columnInfo.L, objKey, object.realmGet$range(), false);
        Table.nativeSetLong(nativePtr, columnInfo.M, objKey, object.realmGet$fuel_consumption(), false);
        Table.nativeSetLong(nativePtr, columnInfo.N, objKey, object.realmGet$total_time(), false);
        // This is the same key that was put in the cache above.
        return objKey;
    }

    // Inserts a new row; a null vehicleID is written as null
    public static long g(Realm realm, Ble5McInfoConfigTable object, HashMap cache) {
        // Same shortcut as in f: an object already stored under the same canonical path returns
        // its existing key, and no row is created.
        if (object instanceof RealmObjectProxy) {
            if (!(RealmObject.isFrozen(object))) {
                ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
                if ((BaseRealm) state.realm != null) {
                    BaseRealm otherRealm = (BaseRealm) state.realm;
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return ((Row) state.row).getObjectKey();
                    }
                }
            }
        }
        // Columns are written in the same order and with the same keys as in f; the two methods
        // differ only in how they handle a null vehicleID.
        Table tableWithVehicle = realm.schema.getTable(Ble5McInfoConfigTable.class);
        long nativePtr = tableWithVehicle.nativeTableRefPtr;
        b4 columnInfo = (b4) realm.schema.getColumnInfo(Ble5McInfoConfigTable.class);
        long objKey = OsObject.createRow(tableWithVehicle);
        // As in f, the mapping is cached before the values are written.
        cache.put(object, objKey);

        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, objKey, vehicleID, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.f, objKey, object.realmGet$total_distance_traveled(), false);
        Table.nativeSetLong(nativePtr, columnInfo.g, objKey, object.realmGet$total_fuel_consumed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.h, objKey, object.realmGet$engine_fuel_rate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, objKey, object.realmGet$ecu_battery12V(), false);
        Table.nativeSetLong(nativePtr, columnInfo.j, objKey, object.realmGet$engine_water_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.k, objKey, object.realmGet$engine_oil_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.l, objKey, object.realmGet$inlet_air_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.m, objKey, object.realmGet$boost_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, object.realmGet$boost_pressure(), false);
        Table.nativeSetLong(nativePtr, columnInfo.o, objKey, object.realmGet$fuel_injection(), false);
        Table.nativeSetLong(nativePtr, columnInfo.p, objKey, object.realmGet$wheel_speed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.q, objKey, object.realmGet$engine_speed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.r, objKey, object.realmGet$gear_position(), false);
        Table.nativeSetLong(nativePtr, columnInfo.s, objKey, object.realmGet$throttle_position(), false);
        Table.nativeSetLong(nativePtr, columnInfo.t, objKey, object.realmGet$acceleration(), false);
        Table.nativeSetLong(nativePtr, columnInfo.u, objKey, object.realmGet$lean_angle(), false);
        Table.nativeSetLong(nativePtr, columnInfo.v, objKey, object.realmGet$wheelie_flag(), false);
        Table.nativeSetLong(nativePtr, columnInfo.w, objKey, object.realmGet$wheelie_angle(), false);
        Table.nativeSetLong(nativePtr, columnInfo.x, objKey, object.realmGet$tcs_level_hb(), false);
        Table.nativeSetLong(nativePtr, columnInfo.y, objKey, object.realmGet$tcs_level_lb(), false);
        Table.nativeSetLong(nativePtr, columnInfo.z, objKey, object.realmGet$rider_torque_request(), false);
        Table.nativeSetLong(nativePtr, columnInfo.A, objKey, object.realmGet$engine_torque_request(), false);
        Table.nativeSetLong(nativePtr, columnInfo.B, objKey, object.realmGet$engine_torque_actual(), false);
        Table.nativeSetLong(nativePtr, columnInfo.C, objKey, object.realmGet$odometer(), false);
        Table.nativeSetLong(nativePtr, columnInfo.D, objKey, object.realmGet$fuel_gauge(), false);
        Table.nativeSetLong(nativePtr, columnInfo.E, objKey, object.realmGet$average_fuel_mileage(), false);
        Table.nativeSetLong(nativePtr, columnInfo.F, objKey, object.realmGet$meter_battery12V(), false);
        Table.nativeSetLong(nativePtr, columnInfo.G, objKey, object.realmGet$tripA(), false);
        Table.nativeSetLong(nativePtr, columnInfo.H, objKey, object.realmGet$tripB(), false);
        Table.nativeSetLong(nativePtr, columnInfo.I, objKey, object.realmGet$average_speed(), false);
        Table.nativeSetLong(nativePtr, columnInfo.J, objKey, object.realmGet$outer_air_temperature(), false);
        Table.nativeSetLong(nativePtr, columnInfo.K, objKey, object.realmGet$range_symbol(), false);
        Table.nativeSetLong(nativePtr, columnInfo.L, objKey, object.realmGet$range(), false);
        Table.nativeSetLong(nativePtr, columnInfo.M, objKey, object.realmGet$fuel_consumption(), false);
        Table.nativeSetLong(nativePtr, columnInfo.N, objKey, object.realmGet$total_time(), false);
        // The caller gets the new row's object key, the same value now held in the cache.
        return objKey;
    }

    /**
     * Gives c, f, g and equals access to the realm and row behind any proxy; it returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.b;
    }

    // Binds this proxy to the object context of the current thread
    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy: after the first call b is non-null, so any later call
        // returns at once and the original row binding is kept.
        if (this.b != null) {
            return;
        }
        // Reads the per-thread context that c fills just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // a takes the column info given to context.set, which c obtains from
        // realm.schema.getColumnInfo for this class; the cast expects a b4.
        this.a = (b4) context.columnInfo;
        this.b = new ProxyState(this);
        this.b.realm = context.realm;
        this.b.row = context.row;
        // acceptDefaultValue decides whether setters called while the proxy is under construction
        // write to the row; c passes false.
        this.b.acceptDefaultValue = context.acceptDefaultValue;
        this.b.excludeFields = context.excludedFields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, only another c4 can be equal; a plain Ble5McInfoConfigTable
        // holding identical values never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        c4 objectDto = (c4) o;
        ProxyState proxyState = objectDto.b;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        BaseRealm realm = (BaseRealm) this.b.realm;
        final String entityPath1 = baseRealm.configuration.canonicalPath;
        final String entityPath2 = realm.configuration.canonicalPath;
        // The realm file paths are compared first, and two null paths count as equal.
        if (entityPath1 != null ? !entityPath1.equals(entityPath2) : entityPath2 != null) return false;
        // A frozen view and a live view of the same row are never equal.
        if (baseRealm.isFrozen() != realm.isFrozen()) return false;
        // Both realms must be at the same version, so one row seen before and after a change,
        // through two instances, compares unequal.
        if (!baseRealm.sharedRealm.getVersionID().equals(realm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) this.b.row).getTable().getClassName();
        String otherTableName = ((Row) proxyState.row).getTable().getClassName();
        // Table class names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes row identity: the two proxies are equal only when they point to the same
        // object key in that table.
        return (((Row) this.b.row).getObjectKey() == ((Row) proxyState.row).getObjectKey());
    }

    /**
     * The hash uses path, table name and object key, a subset of what equals compares, so proxies
     * that compare equal always get the same hash.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        // The result is built by the usual multiply-by-31 chain: with a null path, a null table
        // name and key 0 it gives 17, then 527, then 16337, and finally 506447.
        result = 31 * result + ((realmName!= null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName!= null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XORing its halves: key 5 gives 5, and key
        // 4294967299 (high half 1, low half 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Checks that the realm is still usable, then reads column t as a long and narrows it to int;
     * a stored 4294967297 comes back as 1, because only the low 32 bits survive.
     */
    @Override
    public final int realmGet$acceleration() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.t);
    }

    /**
     * Reads column E, the key that d binds to average_fuel_mileage and that c, f and g write for
     * this property.
     */
    @Override
    public final int realmGet$average_fuel_mileage() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.E);
    }

    /**
     * Reads column I; the getter and realmSet$average_speed must use the same key, or a value
     * written through one would not be the value read back through the other.
     */
    @Override
    public final int realmGet$average_speed() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.I);
    }

    /**
     * Reads column n and narrows it to int, so a stored 4294967296 reads as 0.
     */
    @Override
    public final int realmGet$boost_pressure() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.n);
    }

    /**
     * Reads column m; checkIfValid comes first, so reading from a closed realm fails before the
     * row is touched.
     */
    @Override
    public final int realmGet$boost_temperature() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.m);
    }

    /**
     * Reads column i, which d binds to ecu_battery12V; a stored 3000000000 reads back as
     * -1294967296 after narrowing.
     */
    @Override
    public final int realmGet$ecu_battery12V() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.i);
    }

    /**
     * Reads column h, the key that OsObjectBuilder in c and nativeSetLong in f and g fill for this
     * property.
     */
    @Override
    public final int realmGet$engine_fuel_rate() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.h);
    }

    /**
     * Reads column k; values written through realmSet$engine_oil_temperature are ints, so they
     * always read back unchanged.
     */
    @Override
    public final int realmGet$engine_oil_temperature() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.k);
    }

    /**
     * Reads column q and narrows it to int; a negative value such as -1 survives the round trip as
     * -1.
     */
    @Override
    public final int realmGet$engine_speed() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.q);
    }

    /**
     * Reads column B, which d binds to engine_torque_actual, right after engine_torque_request's
     * key A.
     */
    @Override
    public final int realmGet$engine_torque_actual() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.B);
    }

    /**
     * Reads column A; the toString output reads this getter, so it runs the same validity check.
     */
    @Override
    public final int realmGet$engine_torque_request() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.A);
    }

    /**
     * Reads column j; e copies this value into a plain object by calling this getter.
     */
    @Override
    public final int realmGet$engine_water_temperature() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.j);
    }

    /**
     * Reads column M and narrows it to int, so a stored 2147483648 reads as -2147483648.
     */
    @Override
    public final int realmGet$fuel_consumption() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.M);
    }

    /**
     * Reads column D, the key bound to fuel_gauge in d and written under the same key by c, f and
     * g.
     */
    @Override
    public final int realmGet$fuel_gauge() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.D);
    }

    /**
     * Reads column o; checkIfValid runs on every call, so reading in a loop repeats the check each
     * time.
     */
    @Override
    public final int realmGet$fuel_injection() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.o);
    }

    /**
     * Reads column r, paired with realmSet$gear_position, which writes the same key.
     */
    @Override
    public final int realmGet$gear_position() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.r);
    }

    /**
     * Reads column l; like every integer getter here, only the low 32 bits of the stored long are
     * returned.
     */
    @Override
    public final int realmGet$inlet_air_temperature() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.l);
    }

    /**
     * Reads column u, which d binds to lean_angle; stored values outside the int range wrap, for
     * example 4294967306 reads as 10.
     */
    @Override
    public final int realmGet$lean_angle() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.u);
    }

    /**
     * Reads column F, the key that d binds to meter_battery12V, separate from ecu_battery12V's key
     * i.
     */
    @Override
    public final int realmGet$meter_battery12V() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.F);
    }

    /**
     * Reads column C; odometer, like every integer column, is read as a long and narrowed, so
     * values beyond 2147483647 do not read back as stored.
     */
    @Override
    public final int realmGet$odometer() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.C);
    }

    /**
     * Reads column J, paired with the setter realmSet$outer_air_temperature on the same key.
     */
    @Override
    public final int realmGet$outer_air_temperature() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.J);
    }

    /**
     * Reads column L; range and range_symbol use separate keys, L and K.
     */
    @Override
    public final int realmGet$range() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.L);
    }

    /**
     * Reads column K, the key d binds to range_symbol and that c, f and g write.
     */
    @Override
    public final int realmGet$range_symbol() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.K);
    }

    /**
     * Reads column z, the last lowercase key d assigns before the uppercase run A through N
     * begins.
     */
    @Override
    public final int realmGet$rider_torque_request() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.z);
    }

    /**
     * Reads column x; tcs_level_hb and tcs_level_lb use neighbouring keys, x and y.
     */
    @Override
    public final int realmGet$tcs_level_hb() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.x);
    }

    /**
     * Reads column y, paired with realmSet$tcs_level_lb on the same key.
     */
    @Override
    public final int realmGet$tcs_level_lb() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.y);
    }

    /**
     * Reads column s; a stored 4294967295 reads as -1 after narrowing.
     */
    @Override
    public final int realmGet$throttle_position() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.s);
    }

    /**
     * Reads column f, the first integer key d assigns, right after vehicleID's key e.
     */
    @Override
    public final int realmGet$total_distance_traveled() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.f);
    }

    /**
     * Reads column g, written under that key by the builder in c and by nativeSetLong in f and g.
     */
    @Override
    public final int realmGet$total_fuel_consumed() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.g);
    }

    /**
     * Reads column N, the last key d assigns; it is also the last field that toString prints.
     */
    @Override
    public final int realmGet$total_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.N);
    }

    /**
     * Reads column G; tripA and tripB use separate keys, G and H.
     */
    @Override
    public final int realmGet$tripA() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.G);
    }

    /**
     * Reads column H, paired with realmSet$tripB on the same key.
     */
    @Override
    public final int realmGet$tripB() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.H);
    }

    /**
     * The only string getter: it reads column e as text with no narrowing, and its value is passed
     * back unchanged.
     */
    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.e);
    }

    /**
     * Reads column p, the key d binds to wheel_speed.
     */
    @Override
    public final int realmGet$wheel_speed() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.p);
    }

    /**
     * Reads column w; wheelie_angle and wheelie_flag use separate keys, w and v.
     */
    @Override
    public final int realmGet$wheelie_angle() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.w);
    }

    /**
     * Reads column v and narrows it like the other integer columns, so a flag stored as 4294967297
     * reads as 1.
     */
    @Override
    public final int realmGet$wheelie_flag() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.v);
    }

    /**
     * Has two paths: while b is under construction the value is at most recorded as a default, and
     * afterwards it is written to the live row after a validity check.
     */
    @Override
    public final void realmSet$acceleration(int value) {
        // underConstruction holds until the constructor's setConstructionFinished call, and
        // setters reached in that window never call checkIfValid.
        if (this.b.underConstruction) {
            // When acceptDefaultValue is false, as c passes it, the value is dropped and the row
            // keeps what OsObjectBuilder stored; when it is true, the value goes through the table
            // with the default flag set to true.
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.t, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.t, value);
    }

    /**
     * Writes column E; the int widens to long, so any int value is stored exactly.
     */
    @Override
    public final void realmSet$average_fuel_mileage(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.E, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.E, value);
    }

    @Override
    public final void realmSet$average_speed(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.I, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.I, value);
    }

    /**
     * Writes column n; while the proxy is under construction and defaults are not accepted, the
     * call returns without writing anything.
     */
    @Override
    public final void realmSet$boost_pressure(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.n, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.n, value);
    }

    /**
     * Writes column m; on the live path, checkIfValid runs before setLong, so a closed realm fails
     * before anything is written.
     */
    @Override
    public final void realmSet$boost_temperature(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.m, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.m, value);
    }

    /**
     * Writes column i, the key realmGet$ecu_battery12V reads, so a written 42 reads back as 42.
     */
    @Override
    public final void realmSet$ecu_battery12V(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.i, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.i, value);
    }

    /**
     * Writes column h; during construction the row is reached through its table and object key
     * rather than through the row directly.
     */
    @Override
    public final void realmSet$engine_fuel_rate(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.h, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.h, value);
    }

    /**
     * Writes column k, the same key the builder in c fills for this property.
     */
    @Override
    public final void realmSet$engine_oil_temperature(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.k, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.k, value);
    }

    /**
     * Writes column q; a negative int such as -300 widens to -300 and reads back unchanged.
     */
    @Override
    public final void realmSet$engine_speed(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.q, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.q, value);
    }

    /**
     * Writes column B; the construction-phase write passes true for the default flag, unlike the
     * false used in f and g.
     */
    @Override
    public final void realmSet$engine_torque_actual(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.B, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.B, value);
    }

    /**
     * Writes column A through the same construction-phase and live-row paths as
     * realmSet$acceleration.
     */
    @Override
    public final void realmSet$engine_torque_request(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.A, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.A, value);
    }

    /**
     * Writes column j; e calls this setter only on plain objects, so that path never reaches this
     * proxy.
     */
    @Override
    public final void realmSet$engine_water_temperature(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.j, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.j, value);
    }

    /**
     * Writes column M, paired with realmGet$fuel_consumption on the same key.
     */
    @Override
    public final void realmSet$fuel_consumption(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.M, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.M, value);
    }

    /**
     * Writes column D; while under construction with defaults not accepted, the value is discarded
     * without any error.
     */
    @Override
    public final void realmSet$fuel_gauge(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.D, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.D, value);
    }

    /**
     * Writes column o; on the live path the row does the write after the realm is checked.
     */
    @Override
    public final void realmSet$fuel_injection(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.o, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.o, value);
    }

    /**
     * Writes column r, which d binds to gear_position.
     */
    @Override
    public final void realmSet$gear_position(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.r, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.r, value);
    }

    /**
     * Writes column l through the same construction-phase and live-row paths as
     * realmSet$acceleration.
     */
    @Override
    public final void realmSet$inlet_air_temperature(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.l, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.l, value);
    }

    /**
     * Writes column u; any int, including Integer.MIN_VALUE, widens to long and is stored exactly.
     */
    @Override
    public final void realmSet$lean_angle(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.u, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.u, value);
    }

    /**
     * Writes column F, not ecu_battery12V's key i, even though the two names are similar.
     */
    @Override
    public final void realmSet$meter_battery12V(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.F, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.F, value);
    }

    /**
     * Writes column C; on the live path the value takes effect only after the realm passes
     * checkIfValid.
     */
    @Override
    public final void realmSet$odometer(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.C, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.C, value);
    }

    /**
     * Writes column J, paired with realmGet$outer_air_temperature.
     */
    @Override
    public final void realmSet$outer_air_temperature(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.J, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.J, value);
    }

    /**
     * Writes column L; range_symbol is written separately, under key K.
     */
    @Override
    public final void realmSet$range(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.L, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.L, value);
    }

    /**
     * Writes column K through the same construction-phase and live-row paths as
     * realmSet$acceleration.
     */
    @Override
    public final void realmSet$range_symbol(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.K, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.K, value);
    }

    /**
     * Writes column z, the key d binds to rider_torque_request.
     */
    @Override
    public final void realmSet$rider_torque_request(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.z, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.z, value);
    }

    /**
     * Writes column x; tcs_level_lb is written separately, under key y.
     */
    @Override
    public final void realmSet$tcs_level_hb(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.x, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.x, value);
    }

    /**
     * Writes column y, paired with realmGet$tcs_level_lb.
     */
    @Override
    public final void realmSet$tcs_level_lb(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.y, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.y, value);
    }

    /**
     * Writes column s; during construction nothing is written unless acceptDefaultValue is true.
     */
    @Override
    public final void realmSet$throttle_position(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.s, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.s, value);
    }

    /**
     * Writes column f, the first integer key, which realmGet$total_distance_traveled reads.
     */
    @Override
    public final void realmSet$total_distance_traveled(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.f, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.f, value);
    }

    /**
     * Writes column g through the same construction-phase and live-row paths as
     * realmSet$acceleration.
     */
    @Override
    public final void realmSet$total_fuel_consumed(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.g, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.g, value);
    }

    /**
     * Writes column N, the last key d assigns.
     */
    @Override
    public final void realmSet$total_time(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.N, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.N, value);
    }

    /**
     * Writes column G; tripB is written separately, under key H.
     */
    @Override
    public final void realmSet$tripA(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.G, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.G, value);
    }

    /**
     * Writes column H, paired with realmGet$tripB.
     */
    @Override
    public final void realmSet$tripB(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.H, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.H, value);
    }

    /**
     * The only setter that validates its input: null is refused on the live path, and also during
     * construction when defaults are accepted.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                // The null check sits inside the acceptDefaultValue branch, so during construction
                // with defaults not accepted a null passes silently and nothing is written.
                if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                row.getTable().setString(this.a.e, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        // Checked after checkIfValid, so on a closed realm the validity failure is reported before
        // the null check runs.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.b.row).setString(this.a.e, value);
    }

    /**
     * Writes column p, paired with realmGet$wheel_speed.
     */
    @Override
    public final void realmSet$wheel_speed(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.p, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.p, value);
    }

    /**
     * Writes column w; wheelie_flag is written separately, under key v.
     */
    @Override
    public final void realmSet$wheelie_angle(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.w, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.w, value);
    }

    /**
     * Writes column v through the same construction-phase and live-row paths as
     * realmSet$acceleration.
     */
    @Override
    public final void realmSet$wheelie_flag(int value) {
        if (this.b.underConstruction) {
            if (this.b.acceptDefaultValue) {
                Row row = (Row) this.b.row;
                row.getTable().setLong(this.a.v, row.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.v, value);
    }

    /**
     * Lists every field in schema order by calling the getters, so each value goes through
     * checkIfValid and the same int narrowing as a direct read.
     */
    @Override
    public final String toString() {
        // An invalid object, such as one whose row is gone, yields the fixed text "Invalid object"
        // without calling any getter.
        if (!(RealmObject.isValid(this))) {
            return "Invalid object";
        }
        final StringBuilder out = new StringBuilder();
        // The output looks like Ble5McInfoConfigTable =
        // proxy[{vehicleID:abc},{total_distance_traveled:0},...], with one braced name:value pair
        // per field and commas between them.
        out.append("Ble5McInfoConfigTable = proxy[");
        // vehicleID is appended as returned, so a null value prints as the word null.
        out.append("{vehicleID:").append(realmGet$vehicleID()).append("}");
        out.append(",");
        out.append("{total_distance_traveled:").append(realmGet$total_distance_traveled()).append("}");
        out.append(",");
        out.append("{total_fuel_consumed:").append(realmGet$total_fuel_consumed()).append("}");
        out.append(",");
        out.append("{engine_fuel_rate:").append(realmGet$engine_fuel_rate()).append("}");
        out.append(",");
        out.append("{ecu_battery12V:").append(realmGet$ecu_battery12V()).append("}");
        out.append(",");
        out.append("{engine_water_temperature:").append(realmGet$engine_water_temperature()).append("}");
        out.append(",");
        out.append("{engine_oil_temperature:").append(realmGet$engine_oil_temperature()).append("}");
        out.append(",");
        out.append("{inlet_air_temperature:").append(realmGet$inlet_air_temperature()).append("}");
        out.append(",");
        out.append("{boost_temperature:").append(realmGet$boost_temperature()).append("}");
        out.append(",");
        out.append("{boost_pressure:").append(realmGet$boost_pressure()).append("}");
        out.append(",");
        out.append("{fuel_injection:").append(realmGet$fuel_injection()).append("}");
        out.append(",");
        out.append("{wheel_speed:").append(realmGet$wheel_speed()).append("}");
        out.append(",");
        out.append("{engine_speed:").append(realmGet$engine_speed()).append("}");
        out.append(",");
        out.append("{gear_position:").append(realmGet$gear_position()).append("}");
        out.append(",");
        out.append("{throttle_position:").append(realmGet$throttle_position()).append("}");
        out.append(",");
        out.append("{acceleration:").append(realmGet$acceleration()).append("}");
        out.append(",");
        out.append("{lean_angle:").append(realmGet$lean_angle()).append("}");
        out.append(",");
        out.append("{wheelie_flag:").append(realmGet$wheelie_flag()).append("}");
        out.append(",");
        out.append("{wheelie_angle:").append(realmGet$wheelie_angle()).append("}");
        out.append(",");
        out.append("{tcs_level_hb:").append(realmGet$tcs_level_hb()).append("}");
        out.append(",");
        out.append("{tcs_level_lb:").append(realmGet$tcs_level_lb()).append("}");
        out.append(",");
        out.append("{rider_torque_request:").append(realmGet$rider_torque_request()).append("}");
        out.append(",");
        out.append("{engine_torque_request:").append(realmGet$engine_torque_request()).append("}");
        out.append(",");
        out.append("{engine_torque_actual:").append(realmGet$engine_torque_actual()).append("}");
        out.append(",");
        out.append("{odometer:").append(realmGet$odometer()).append("}");
        out.append(",");
        out.append("{fuel_gauge:").append(realmGet$fuel_gauge()).append("}");
        out.append(",");
        out.append("{average_fuel_mileage:").append(realmGet$average_fuel_mileage()).append("}");
        out.append(",");
        out.append("{meter_battery12V:").append(realmGet$meter_battery12V()).append("}");
        out.append(",");
        out.append("{tripA:").append(realmGet$tripA()).append("}");
        out.append(",");
        out.append("{tripB:").append(realmGet$tripB()).append("}");
        out.append(",");
        out.append("{average_speed:").append(realmGet$average_speed()).append("}");
        out.append(",");
        out.append("{outer_air_temperature:").append(realmGet$outer_air_temperature()).append("}");
        out.append(",");
        out.append("{range_symbol:").append(realmGet$range_symbol()).append("}");
        out.append(",");
        out.append("{range:").append(realmGet$range()).append("}");
        out.append(",");
        out.append("{fuel_consumption:").append(realmGet$fuel_consumption()).append("}");
        out.append(",");
        out.append("{total_time:").append(realmGet$total_time()).append("}");
        // The closing bracket follows total_time, the last of the 36 fields, with no trailing
        // comma.
        out.append("]");
        return out.toString();
    }
}
