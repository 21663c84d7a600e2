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
 * A proxy subclass of Ble5McInfoConfigTable whose getters and setters work on a stored row rather
 * than on Java fields. Every accessor takes its column key from a and its row from b.d. The static
 * methods move data between plain objects and rows: c(), f() and g() write rows, and e() reads one
 * back into a plain object.
 */
public final class c4 extends Ble5McInfoConfigTable implements RealmObjectProxy {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo c;
    public b4 a;
    public ProxyState b;

    static {
        // Declares the 36 columns of "Ble5McInfoConfigTable": vehicleID as STRING and 35 INTEGER
        // columns. The count given here and the one in d() must both stay 36. The order here is
        // the order in which d() assigns its fields, e to N. Adding, removing or reordering a
        // column means changing both counts and every list in this class.
        androidx.camera.core.impl.l_2 builder = new androidx.camera.core.impl.l_2("Ble5McInfoConfigTable", 36);
        builder.b("vehicleID", RealmFieldType.STRING, false, true);
        RealmFieldType type1 = RealmFieldType.INTEGER;
        builder.b("total_distance_traveled", type1, false, true);
        builder.b("total_fuel_consumed", type1, false, true);
        builder.b("engine_fuel_rate", type1, false, true);
        builder.b("ecu_battery12V", type1, false, true);
        builder.b("engine_water_temperature", type1, false, true);
        builder.b("engine_oil_temperature", type1, false, true);
        builder.b("inlet_air_temperature", type1, false, true);
        builder.b("boost_temperature", type1, false, true);
        builder.b("boost_pressure", type1, false, true);
        builder.b("fuel_injection", type1, false, true);
        builder.b("wheel_speed", type1, false, true);
        builder.b("engine_speed", type1, false, true);
        builder.b("gear_position", type1, false, true);
        builder.b("throttle_position", type1, false, true);
        builder.b("acceleration", type1, false, true);
        builder.b("lean_angle", type1, false, true);
        builder.b("wheelie_flag", type1, false, true);
        builder.b("wheelie_angle", type1, false, true);
        builder.b("tcs_level_hb", type1, false, true);
        builder.b("tcs_level_lb", type1, false, true);
        builder.b("rider_torque_request", type1, false, true);
        builder.b("engine_torque_request", type1, false, true);
        builder.b("engine_torque_actual", type1, false, true);
        builder.b("odometer", type1, false, true);
        builder.b("fuel_gauge", type1, false, true);
        builder.b("average_fuel_mileage", type1, false, true);
        builder.b("meter_battery12V", type1, false, true);
        builder.b("tripA", type1, false, true);
        builder.b("tripB", type1, false, true);
        builder.b("average_speed", type1, false, true);
        builder.b("outer_air_temperature", type1, false, true);
        builder.b("range_symbol", type1, false, true);
        builder.b("range", type1, false, true);
        builder.b("fuel_consumption", type1, false, true);
        builder.b("total_time", type1, false, true);
        c = builder.c();
    }

    public c4() {
        this.b.j();
    }

    // Copies an object into the given realm, reusing it if it already belongs there
    public static Ble5McInfoConfigTable c(Realm realm, b4 columnInfo, Ble5McInfoConfigTable value, HashMap cache, Set flags) {
        // A live proxy that is attached to a realm is checked first. If its realm's c differs from
        // this realm's c, it is rejected; the message reports this as another thread. If its realm
        // has the same path (i.c), it is returned unchanged and no row is made. A frozen object,
        // or a proxy from a realm with another path, falls through and is copied as a new row.
        if (value instanceof RealmObjectProxy) {
            if (!(RealmObject.isFrozen(value))) {
                ProxyState state = ((RealmObjectProxy) value).a();
                if ((BaseRealm) state.f != null) {
                    BaseRealm otherRealm = (BaseRealm) state.f;
                    if (otherRealm.c != realm.c) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.i.c.equals(realm.i.c)) {
                        return value;
                    }
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.v_2;
        objectContext.get();
        // The map pairs each source object with its copy, so an object met twice with the same map
        // yields one row and one proxy, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(value);
        if (cachedRealmObject != null) {
            return (Ble5McInfoConfigTable) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(value);
        Ble5McInfoConfigTable realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (Ble5McInfoConfigTable) cachedCopy;
        } else {
            Table table = realm.w.h(Ble5McInfoConfigTable.class);
            // All 36 values are staged first, vehicleID through v() and the 35 int columns through
            // l(), and the row is taken from z() only after the last one. A null vehicleID is
            // passed on as it is.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.v(columnInfo.e, value.realmGet$vehicleID());
            builder.l(columnInfo.f, value.realmGet$total_distance_traveled());
            builder.l(columnInfo.g, value.realmGet$total_fuel_consumed());
            builder.l(columnInfo.h, value.realmGet$engine_fuel_rate());
            builder.l(columnInfo.i, value.realmGet$ecu_battery12V());
            builder.l(columnInfo.j, value.realmGet$engine_water_temperature());
            builder.l(columnInfo.k, value.realmGet$engine_oil_temperature());
            builder.l(columnInfo.l, value.realmGet$inlet_air_temperature());
            builder.l(columnInfo.m, value.realmGet$boost_temperature());
            builder.l(columnInfo.n, value.realmGet$boost_pressure());
            builder.l(columnInfo.o, value.realmGet$fuel_injection());
            builder.l(columnInfo.p, value.realmGet$wheel_speed());
            builder.l(columnInfo.q, value.realmGet$engine_speed());
            builder.l(columnInfo.r, value.realmGet$gear_position());
            builder.l(columnInfo.s, value.realmGet$throttle_position());
            builder.l(columnInfo.t, value.realmGet$acceleration());
            builder.l(columnInfo.u, value.realmGet$lean_angle());
            builder.l(columnInfo.v, value.realmGet$wheelie_flag());
            builder.l(columnInfo.w, value.realmGet$wheelie_angle());
            builder.l(columnInfo.x, value.realmGet$tcs_level_hb());
            builder.l(columnInfo.y, value.realmGet$tcs_level_lb());
            builder.l(columnInfo.z, value.realmGet$rider_torque_request());
            builder.l(columnInfo.A, value.realmGet$engine_torque_request());
            builder.l(columnInfo.B, value.realmGet$engine_torque_actual());
            builder.l(columnInfo.C, value.realmGet$odometer());
            builder.l(columnInfo.D, value.realmGet$fuel_gauge());
            builder.l(columnInfo.E, value.realmGet$average_fuel_mileage());
            builder.l(columnInfo.F, value.realmGet$meter_battery12V());
            builder.l(columnInfo.G, value.realmGet$tripA());
            builder.l(columnInfo.H, value.realmGet$tripB());
            builder.l(columnInfo.I, value.realmGet$average_speed());
            builder.l(columnInfo.J, value.realmGet$outer_air_temperature());
            builder.l(columnInfo.K, value.realmGet$range_symbol());
            builder.l(columnInfo.L, value.realmGet$range());
            builder.l(columnInfo.M, value.realmGet$fuel_consumption());
            builder.l(columnInfo.N, value.realmGet$total_time());
            UncheckedRow row = builder.z();
            // The copy is created while this thread's context holds the realm, the new row and the
            // table's b4. b() reads its state from that same thread-local context, so keep the
            // constructor between context.b(...) and context.a().
            d_2 context = (d_2) objectContext.get();
            context.b(realm, row, realm.w.d(Ble5McInfoConfigTable.class), false, Collections.emptyList());
            realmObjectCopy = new c4();
            context.a();
            // Recorded only after the row exists, so a later call with the same source and map
            // returns this copy at once.
            cache.put(value, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Looks up each column by name in the stored schema and keeps the result in its own field of
     * info, from e for vehicleID to N for total_time. Every read and write in this class picks its
     * column through these fields, so the mapping must stay one to one. Swapping two assignments
     * here would swap those two values in storage. For example t is acceleration, used by
     * realmGet$acceleration, realmSet$acceleration and all three copy methods.
     */
    public static b4 d(OsSchemaInfo schemaInfo) {
        b4 info = new b4(36, true);
        OsObjectSchemaInfo realmObjectSchema = schemaInfo.a("Ble5McInfoConfigTable");
        info.e = info.a("vehicleID", "vehicleID", realmObjectSchema);
        info.f = info.a("total_distance_traveled", "total_distance_traveled", realmObjectSchema);
        info.g = info.a("total_fuel_consumed", "total_fuel_consumed", realmObjectSchema);
        info.h = info.a("engine_fuel_rate", "engine_fuel_rate", realmObjectSchema);
        info.i = info.a("ecu_battery12V", "ecu_battery12V", realmObjectSchema);
        info.j = info.a("engine_water_temperature", "engine_water_temperature", realmObjectSchema);
        info.k = info.a("engine_oil_temperature", "engine_oil_temperature", realmObjectSchema);
        info.l = info.a("inlet_air_temperature", "inlet_air_temperature", realmObjectSchema);
        info.m = info.a("boost_temperature", "boost_temperature", realmObjectSchema);
        info.n = info.a("boost_pressure", "boost_pressure", realmObjectSchema);
        info.o = info.a("fuel_injection", "fuel_injection", realmObjectSchema);
        info.p = info.a("wheel_speed", "wheel_speed", realmObjectSchema);
        info.q = info.a("engine_speed", "engine_speed", realmObjectSchema);
        info.r = info.a("gear_position", "gear_position", realmObjectSchema);
        info.s = info.a("throttle_position", "throttle_position", realmObjectSchema);
        info.t = info.a("acceleration", "acceleration", realmObjectSchema);
        info.u = info.a("lean_angle", "lean_angle", realmObjectSchema);
        info.v = info.a("wheelie_flag", "wheelie_flag", realmObjectSchema);
        info.w = info.a("wheelie_angle", "wheelie_angle", realmObjectSchema);
        info.x = info.a("tcs_level_hb", "tcs_level_hb", realmObjectSchema);
        info.y = info.a("tcs_level_lb", "tcs_level_lb", realmObjectSchema);
        info.z = info.a("rider_torque_request", "rider_torque_request", realmObjectSchema);
        info.A = info.a("engine_torque_request", "engine_torque_request", realmObjectSchema);
        info.B = info.a("engine_torque_actual", "engine_torque_actual", realmObjectSchema);
        info.C = info.a("odometer", "odometer", realmObjectSchema);
        info.D = info.a("fuel_gauge", "fuel_gauge", realmObjectSchema);
        info.E = info.a("average_fuel_mileage", "average_fuel_mileage", realmObjectSchema);
        info.F = info.a("meter_battery12V", "meter_battery12V", realmObjectSchema);
        info.G = info.a("tripA", "tripA", realmObjectSchema);
        info.H = info.a("tripB", "tripB", realmObjectSchema);
        info.I = info.a("average_speed", "average_speed", realmObjectSchema);
        info.J = info.a("outer_air_temperature", "outer_air_temperature", realmObjectSchema);
        info.K = info.a("range_symbol", "range_symbol", realmObjectSchema);
        info.L = info.a("range", "range", realmObjectSchema);
        info.M = info.a("fuel_consumption", "fuel_consumption", realmObjectSchema);
        info.N = info.a("total_time", "total_time", realmObjectSchema);

        return info;
    }

    // Builds an unmanaged copy of a managed object
    public static Ble5McInfoConfigTable e(Ble5McInfoConfigTable realmObject, HashMap cache) {
        // Null in gives null out. Otherwise every field of the result is read from the managed row
        // through the getters below, so the int columns narrow as those getters do.
        if (realmObject == null) {
            return null;
        }
        // A new entry is stored with 0 before any field is copied. A cached entry whose first
        // field is 0 or less is returned as it is, without being refilled. A larger value makes
        // this call refill that same object and reset the field to 0. So two calls with the same
        // managed object and the same map give one unmanaged instance, not two.
        io.realm.internal.a0_2 cachedRealmObject = (io.realm.internal.a0_2) cache.get(realmObject);
        Ble5McInfoConfigTable unManagedObject;
        if (cachedRealmObject == null) {
            unManagedObject = new Ble5McInfoConfigTable();
            cache.put(realmObject, new io.realm.internal.a0_2(0, unManagedObject));
        } else {
            if (cachedRealmObject.a <= 0) {
                return (Ble5McInfoConfigTable) cachedRealmObject.b;
            }
            unManagedObject = (Ble5McInfoConfigTable) cachedRealmObject.b;
            cachedRealmObject.a = 0;
        }

        ProxyState state = ((RealmObjectProxy) realmObject).a();
        Realm realm = (Realm) (BaseRealm) state.f;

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
        // As in c(), a live proxy already held by a realm with the same path is not inserted
        // again; its existing object key is returned instead. Frozen objects and proxies from a
        // realm with another path get a new row.
        if (object instanceof RealmObjectProxy) {
            if (!(RealmObject.isFrozen(object))) {
                ProxyState state = ((RealmObjectProxy) object).a();
                if ((BaseRealm) state.f != null) {
                    BaseRealm otherRealm = (BaseRealm) state.f;
                    if (otherRealm.i.c.equals(realm.i.c)) {
                        return ((Row) state.d).getObjectKey();
                    }
                }
            }
        }
        Table tableWithVehicle = realm.w.h(Ble5McInfoConfigTable.class);
        long nativePtr = tableWithVehicle.a;
        b4 columnInfo = (b4) realm.w.d(Ble5McInfoConfigTable.class);
        // The row is created before any field is set, and its key is put in the map straight away.
        // So the map already holds the source and its key while the values below are written.
        long objKey = OsObject.createRow(tableWithVehicle);
        cache.put(object, objKey);

        // Unlike g(), a null vehicleID skips this write, so the column keeps whatever the new row
        // starts with.
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, objKey, vehicleID, false);
        }
        // Each int is widened to long for storage; the getters cast it back, so these values read
        // back exactly as written.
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
        return objKey;
    }

    // Inserts a new row; a null vehicleID is written as null
    public static long g(Realm realm, Ble5McInfoConfigTable object, HashMap cache) {
        // Same early return as in f(): a live proxy in a realm with the same path gives back its
        // existing key without a new row.
        if (object instanceof RealmObjectProxy) {
            if (!(RealmObject.isFrozen(object))) {
                ProxyState state = ((RealmObjectProxy) object).a();
                if ((BaseRealm) state.f != null) {
                    BaseRealm otherRealm = (BaseRealm) state.f;
                    if (otherRealm.i.c.equals(realm.i.c)) {
                        return ((Row) state.d).getObjectKey();
                    }
                }
            }
        }
        Table tableWithVehicle = realm.w.h(Ble5McInfoConfigTable.class);
        long nativePtr = tableWithVehicle.a;
        b4 columnInfo = (b4) realm.w.d(Ble5McInfoConfigTable.class);
        // As in f(), the row and its map entry exist before any value is written.
        long objKey = OsObject.createRow(tableWithVehicle);
        cache.put(object, objKey);

        String vehicleID = object.realmGet$vehicleID();
        // Both branches write the column, so unlike f() the new row never keeps its starting value
        // for vehicleID.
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
        return objKey;
    }

    @Override
    public final ProxyState a() {
        return this.b;
    }

    // Binds this proxy to the object context of the current thread
    @Override
    public final void b() {
        // Only the first call binds. Later calls keep the existing state and ignore whatever the
        // context holds by then.
        if (this.b != null) {
            return;
        }
        // The context comes from a ThreadLocal, so this must run on the thread that filled it.
        // Four of its values are copied into the new state, and a takes the b4 it holds.
        final d_2 context = (d_2) BaseRealm.v_2.get();
        this.a = (b4) context.c;
        this.b = new ProxyState(this);
        this.b.f = context.a;
        this.b.d = context.b;
        this.b.b = context.d;
        this.b.g = context.e;
    }

    /**
     * Two proxies are equal only when they are of this exact class and match on realm path, z()
     * result, version id, table name and object key. Because of the version check, proxies for one
     * row read at different versions compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c4 objectDto = (c4) o;
        ProxyState proxyState = objectDto.b;
        BaseRealm baseRealm = (BaseRealm) proxyState.f;
        BaseRealm realm = (BaseRealm) this.b.f;
        final String entityPath1 = baseRealm.i.c;
        final String entityPath2 = realm.i.c;
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one does not.
        if (entityPath1 != null ? !entityPath1.equals(entityPath2) : entityPath2 != null) return false;
        if (baseRealm.z() != realm.z()) return false;
        if (!baseRealm.k.getVersionID().equals(realm.k.getVersionID())) return false;

        String tableName = ((Row) this.b.d).getTable().o();
        String otherTableName = ((Row) proxyState.d).getTable().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return (((Row) this.b.d).getObjectKey() == ((Row) proxyState.d).getObjectKey());
    }

    /**
     * Built from path, table name and key only, leaving out z() and the version. That still agrees
     * with equals(), since objects equal there always share these three.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String realmName = ((BaseRealm) proxyState.f).i.c;
        String tableName = ((Row) proxyState.d).getTable().o();
        long objKey = ((Row) proxyState.d).getObjectKey();

        // Each part is added after multiplying by 31, so the order counts. With a null path and a
        // null table name the result before the key is (17*31+0)*31 = 16337. A key of 5 then gives
        // 16337*31+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName!= null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName!= null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. A key of 4294967296 folds to 1 and a key of 5 folds to
        // 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final int realmGet$acceleration() {
        ((BaseRealm) this.b.f).f();
        // Each int getter narrows the stored long with a plain cast, which drops the upper 32
        // bits. A stored 4294967297 reads back as 1, and 2147483648 reads back as -2147483648.
        // Values written through this class start as int, so they always round-trip unchanged.
        return (int) ((Row) this.b.d).getLong(this.a.t);
    }

    @Override
    public final int realmGet$average_fuel_mileage() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.E);
    }

    @Override
    public final int realmGet$average_speed() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.I);
    }

    @Override
    public final int realmGet$boost_pressure() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.n);
    }

    @Override
    public final int realmGet$boost_temperature() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.m);
    }

    @Override
    public final int realmGet$ecu_battery12V() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.i);
    }

    @Override
    public final int realmGet$engine_fuel_rate() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.h);
    }

    @Override
    public final int realmGet$engine_oil_temperature() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.k);
    }

    @Override
    public final int realmGet$engine_speed() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.q);
    }

    @Override
    public final int realmGet$engine_torque_actual() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.B);
    }

    @Override
    public final int realmGet$engine_torque_request() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.A);
    }

    @Override
    public final int realmGet$engine_water_temperature() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.j);
    }

    @Override
    public final int realmGet$fuel_consumption() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.M);
    }

    @Override
    public final int realmGet$fuel_gauge() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.D);
    }

    @Override
    public final int realmGet$fuel_injection() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.o);
    }

    @Override
    public final int realmGet$gear_position() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.r);
    }

    @Override
    public final int realmGet$inlet_air_temperature() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.l);
    }

    @Override
    public final int realmGet$lean_angle() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.u);
    }

    @Override
    public final int realmGet$meter_battery12V() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.F);
    }

    @Override
    public final int realmGet$odometer() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.C);
    }

    @Override
    public final int realmGet$outer_air_temperature() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.J);
    }

    @Override
    public final int realmGet$range() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.L);
    }

    @Override
    public final int realmGet$range_symbol() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.K);
    }

    @Override
    public final int realmGet$rider_torque_request() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.z);
    }

    @Override
    public final int realmGet$tcs_level_hb() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.x);
    }

    @Override
    public final int realmGet$tcs_level_lb() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.y);
    }

    @Override
    public final int realmGet$throttle_position() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.s);
    }

    @Override
    public final int realmGet$total_distance_traveled() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.f);
    }

    @Override
    public final int realmGet$total_fuel_consumed() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.g);
    }

    @Override
    public final int realmGet$total_time() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.N);
    }

    @Override
    public final int realmGet$tripA() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.G);
    }

    @Override
    public final int realmGet$tripB() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.H);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.b.f).f();
        // Returned as stored with no conversion, unlike the int getters.
        return ((Row) this.b.d).getString(this.a.e);
    }

    @Override
    public final int realmGet$wheel_speed() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.p);
    }

    @Override
    public final int realmGet$wheelie_angle() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.w);
    }

    @Override
    public final int realmGet$wheelie_flag() {
        ((BaseRealm) this.b.f).f();
        return (int) ((Row) this.b.d).getLong(this.a.v);
    }

    @Override
    public final void realmSet$acceleration(int value) {
        // Every setter follows this shape. When the outer state flag is set, the value goes
        // straight to the table by object key, but only if the inner flag is also set; otherwise
        // it is dropped without error. When the outer flag is clear, the realm call runs before
        // the row is touched, as in every getter. The int is widened to long on both paths.
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.t, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.t, value);
    }

    @Override
    public final void realmSet$average_fuel_mileage(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.E, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.E, value);
    }

    @Override
    public final void realmSet$average_speed(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.I, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.I, value);
    }

    @Override
    public final void realmSet$boost_pressure(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.n, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.n, value);
    }

    @Override
    public final void realmSet$boost_temperature(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.m, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.m, value);
    }

    @Override
    public final void realmSet$ecu_battery12V(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.i, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.i, value);
    }

    @Override
    public final void realmSet$engine_fuel_rate(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.h, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.h, value);
    }

    @Override
    public final void realmSet$engine_oil_temperature(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.k, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.k, value);
    }

    @Override
    public final void realmSet$engine_speed(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.q, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.q, value);
    }

    @Override
    public final void realmSet$engine_torque_actual(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.B, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.B, value);
    }

    @Override
    public final void realmSet$engine_torque_request(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.A, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.A, value);
    }

    @Override
    public final void realmSet$engine_water_temperature(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.j, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.j, value);
    }

    @Override
    public final void realmSet$fuel_consumption(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.M, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.M, value);
    }

    @Override
    public final void realmSet$fuel_gauge(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.D, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.D, value);
    }

    @Override
    public final void realmSet$fuel_injection(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.o, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.o, value);
    }

    @Override
    public final void realmSet$gear_position(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.r, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.r, value);
    }

    @Override
    public final void realmSet$inlet_air_temperature(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.l, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.l, value);
    }

    @Override
    public final void realmSet$lean_angle(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.u, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.u, value);
    }

    @Override
    public final void realmSet$meter_battery12V(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.F, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.F, value);
    }

    @Override
    public final void realmSet$odometer(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.C, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.C, value);
    }

    @Override
    public final void realmSet$outer_air_temperature(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.J, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.J, value);
    }

    @Override
    public final void realmSet$range(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.L, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.L, value);
    }

    @Override
    public final void realmSet$range_symbol(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.K, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.K, value);
    }

    @Override
    public final void realmSet$rider_torque_request(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.z, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.z, value);
    }

    @Override
    public final void realmSet$tcs_level_hb(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.x, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.x, value);
    }

    @Override
    public final void realmSet$tcs_level_lb(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.y, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.y, value);
    }

    @Override
    public final void realmSet$throttle_position(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.s, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.s, value);
    }

    @Override
    public final void realmSet$total_distance_traveled(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.f, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.f, value);
    }

    @Override
    public final void realmSet$total_fuel_consumed(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.g, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.g, value);
    }

    @Override
    public final void realmSet$total_time(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.N, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.N, value);
    }

    @Override
    public final void realmSet$tripA(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.G, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.G, value);
    }

    @Override
    public final void realmSet$tripB(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.H, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.H, value);
    }

    @Override
    public final void realmSet$vehicleID(String value) {
        // Null is rejected on both paths, but on the first path only when the inner flag is also
        // set. With the outer flag set and the inner one clear, a null value returns quietly like
        // any other value, and nothing is written.
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                row.getTable().E(this.a.e, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        // On this path the realm call always runs before the null check, so it runs even for a
        // value that is then rejected.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.b.d).setString(this.a.e, value);
    }

    @Override
    public final void realmSet$wheel_speed(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.p, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.p, value);
    }

    @Override
    public final void realmSet$wheelie_angle(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.w, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.w, value);
    }

    @Override
    public final void realmSet$wheelie_flag(int value) {
        if (this.b.a) {
            if (this.b.b) {
                Row row = (Row) this.b.d;
                row.getTable().C(this.a.v, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.b.f).f();
        ((Row) this.b.d).setLong(this.a.v, value);
    }

    @Override
    public final String toString() {
        // Checked first, so that no field is read from an object that is no longer valid.
        if (!(RealmObject.isValid(this))) {
            return "Invalid object";
        }
        final StringBuilder out = new StringBuilder();
        // Lists every column in schema order, each as {name:value} and separated by commas, e.g.
        // Ble5McInfoConfigTable = proxy[{vehicleID:...},{total_distance_traveled:0},...]. A null
        // vehicleID prints as null.
        out.append("Ble5McInfoConfigTable = proxy[");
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
        out.append("]");
        return out.toString();
    }
}
