package io.realm;

import androidx.camera.core.impl.l_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;

/**
 * Proxy for VehicleSettingsDetail that reads and writes every field through the row state in b,
 * using the column keys held in a. The sixteen columns declared below must match the field
 * accessors one for one.
 */
public final class t6_2 extends VehicleSettingsDetail implements io.realm.internal.b0_2 {

    public static final OsObjectSchemaInfo c;

    public s6_2 a;
    public b0_2 b;

    static {
        // The count 16 must equal the number of b(...) calls that follow. The last flag is true on
        // every column whose setter rejects null or takes an int, and false only on meterId, the
        // one column that accepts null.
        final l_2 builder = new l_2("VehicleSettingsDetail", 16);
        builder.b("vehicleID", RealmFieldType.STRING, false, true);
        builder.b("meterId", RealmFieldType.STRING, false, false);
        builder.b("KTRC", RealmFieldType.INTEGER, false, true);
        builder.b("power_mode", RealmFieldType.INTEGER, false, true);
        builder.b("KQS", RealmFieldType.INTEGER, false, true);
        builder.b("KEBC", RealmFieldType.INTEGER, false, true);
        builder.b("load_adjustment", RealmFieldType.INTEGER, false, true);
        builder.b("preload_mode", RealmFieldType.INTEGER, false, true);
        builder.b("preset_mode", RealmFieldType.INTEGER, false, true);
        builder.b("KECS_mode", RealmFieldType.INTEGER, false, true);
        builder.b("fr_comp", RealmFieldType.INTEGER, false, true);
        builder.b("fr_tens", RealmFieldType.INTEGER, false, true);
        builder.b("rr_comp", RealmFieldType.INTEGER, false, true);
        builder.b("rr_tens", RealmFieldType.INTEGER, false, true);
        builder.b("rider_mode", RealmFieldType.INTEGER, false, true);
        builder.b("rain_mode", RealmFieldType.INTEGER, false, true);
        // Built once per class load and shared by all instances.
        c = builder.c();
    }

    public t6_2() {
        b.j();
    }

    @Override
    public void b() {
        // Runs at most once per instance: after b is set, further calls return without touching
        // the context.
        if (this.b != null) {
            return;
        }
        // Column info and row state come from the context object held by e_2.v_2. That context
        // must already be filled, as c(...) does before it constructs a proxy, or the fields set
        // here are left without valid values.
        final d_2 context = (d_2) e_2.v_2.get();
        this.a = (s6_2) context.c;
        this.b = new b0_2(this);
        b.f = context.a;
        b.d = context.b;
        b.b = context.d;
        b.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleID() {
        ((e_2) b.f).f();
        // Every getter calls f() on the owning realm before it reads the row, so any check in f()
        // runs before the native read.
        return (java.lang.String) ((io.realm.internal.d0_2) b.d).getString(a.e);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // Setters take one of two paths. When b.a is set, the value goes through the table by
        // object key. In that case a clear b.b means the write is dropped without an error.
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            // Null is rejected on both paths before anything is written, so a failed set leaves
            // the stored value unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            row.getTable().E(a.e, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((io.realm.internal.d0_2) b.d).setString(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$meterId() {
        ((e_2) b.f).f();
        return (java.lang.String) ((io.realm.internal.d0_2) b.d).getString(a.f);
    }

    @Override
    public void realmSet$meterId(String value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                // meterId is the only column that takes null; here it clears the cell rather than
                // storing an empty string.
                row.getTable().D(a.f, row.getObjectKey());
            } else {
                row.getTable().E(a.f, row.getObjectKey(), value);
            }
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            ((io.realm.internal.d0_2) b.d).setNull(a.f);
        } else {
            ((io.realm.internal.d0_2) b.d).setString(a.f, value);
        }
    }

    @Override
    public int realmGet$KTRC() {
        ((e_2) b.f).f();
        // The stored long is narrowed to int by a plain cast. A value outside int range wraps, so
        // 4294967297 reads back as 1.
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.g);
    }

    @Override
    public void realmSet$KTRC(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            // The int is widened to long, so every value written by a setter reads back unchanged
            // through its getter.
            row.getTable().C(a.g, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.g, value);
    }

    @Override
    public int realmGet$power_mode() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.h);
    }

    @Override
    public void realmSet$power_mode(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.h, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.h, value);
    }

    @Override
    public int realmGet$KQS() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.i);
    }

    @Override
    public void realmSet$KQS(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.i, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.i, value);
    }

    @Override
    public int realmGet$KEBC() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.j);
    }

    @Override
    public void realmSet$KEBC(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.j, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.j, value);
    }

    @Override
    public int realmGet$load_adjustment() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.k);
    }

    @Override
    public void realmSet$load_adjustment(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.k, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.k, value);
    }

    @Override
    public int realmGet$preload_mode() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.l);
    }

    @Override
    public void realmSet$preload_mode(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.l, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.l, value);
    }

    @Override
    public int realmGet$preset_mode() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.m);
    }

    @Override
    public void realmSet$preset_mode(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.m, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.m, value);
    }

    @Override
    public int realmGet$KECS_mode() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.n);
    }

    @Override
    public void realmSet$KECS_mode(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.n, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.n, value);
    }

    @Override
    public int realmGet$fr_comp() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.o);
    }

    @Override
    public void realmSet$fr_comp(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.o, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.o, value);
    }

    @Override
    public int realmGet$fr_tens() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.p);
    }

    @Override
    public void realmSet$fr_tens(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.p, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.p, value);
    }

    @Override
    public int realmGet$rr_comp() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.q);
    }

    @Override
    public void realmSet$rr_comp(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.q, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.q, value);
    }

    @Override
    public int realmGet$rr_tens() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.r);
    }

    @Override
    public void realmSet$rr_tens(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.r, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.r, value);
    }

    @Override
    public int realmGet$rider_mode() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.s);
    }

    @Override
    public void realmSet$rider_mode(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.s, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.s, value);
    }

    @Override
    public int realmGet$rain_mode() {
        ((e_2) b.f).f();
        return (int) ((io.realm.internal.d0_2) b.d).getLong(a.t);
    }

    @Override
    public void realmSet$rain_mode(int value) {
        if (b.a) {
            if (!b.b) return;
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().C(a.t, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setLong(a.t, value);
    }

    @Override
    public b0_2 a() {
        return b;
    }

    /**
     * Copies newObject into realm and returns the managed result. A frozen object is always
     * copied. A live object from a realm whose c differs throws. A live object from a realm with
     * the same path is returned as it is, with no copy.
     */
    public static VehicleSettingsDetail c(d0_2 realm, s6_2 columnInfo, VehicleSettingsDetail newObject, HashMap cache, Set flags) {
        if (newObject instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(newObject)) {
            final io.realm.internal.b0_2 cachedProxy = (io.realm.internal.b0_2) newObject;
            final e_2 otherRealm = (e_2) cachedProxy.a().f;
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return newObject;
                }
            }
        }
        final d_2 objectContext = (d_2) e_2.v_2.get();
        final io.realm.internal.b0_2 cachedProxy;
        // The cache is keyed by source object. A source that was already copied in this pass
        // returns its earlier copy, so one source never produces two rows.
        if (cache.get(newObject) != null) {
            return (VehicleSettingsDetail) cache.get(newObject);
        }
        cachedProxy = (io.realm.internal.b0_2) cache.get(newObject);
        if (cachedProxy != null) {
            return (VehicleSettingsDetail) cachedProxy;
        } else {
            final Table table = realm.w.h(VehicleSettingsDetail.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All sixteen columns are filled in the builder before z() creates the row, so the row
            // is never visible half-written.
            builder.v(columnInfo.e, ((VehicleSettingsDetail) newObject).realmGet$vehicleID());
            builder.v(columnInfo.f, ((VehicleSettingsDetail) newObject).realmGet$meterId());
            builder.l(columnInfo.g, ((VehicleSettingsDetail) newObject).realmGet$KTRC());
            builder.l(columnInfo.h, ((VehicleSettingsDetail) newObject).realmGet$power_mode());
            builder.l(columnInfo.i, ((VehicleSettingsDetail) newObject).realmGet$KQS());
            builder.l(columnInfo.j, ((VehicleSettingsDetail) newObject).realmGet$KEBC());
            builder.l(columnInfo.k, ((VehicleSettingsDetail) newObject).realmGet$load_adjustment());
            builder.l(columnInfo.l, ((VehicleSettingsDetail) newObject).realmGet$preload_mode());
            builder.l(columnInfo.m, ((VehicleSettingsDetail) newObject).realmGet$preset_mode());
            builder.l(columnInfo.n, ((VehicleSettingsDetail) newObject).realmGet$KECS_mode());
            builder.l(columnInfo.o, ((VehicleSettingsDetail) newObject).realmGet$fr_comp());
            builder.l(columnInfo.p, ((VehicleSettingsDetail) newObject).realmGet$fr_tens());
            builder.l(columnInfo.q, ((VehicleSettingsDetail) newObject).realmGet$rr_comp());
            builder.l(columnInfo.r, ((VehicleSettingsDetail) newObject).realmGet$rr_tens());
            builder.l(columnInfo.s, ((VehicleSettingsDetail) newObject).realmGet$rider_mode());
            builder.l(columnInfo.t, ((VehicleSettingsDetail) newObject).realmGet$rain_mode());

            final UncheckedRow row = builder.z();
            final d_2 context = (d_2) e_2.v_2.get();
            // The context is filled before the proxy is constructed, because the new proxy's b()
            // takes its realm, row and column info from this context. context.a() is called right
            // after construction.
            context.b(realm,
                    row,
                    realm.w.d(VehicleSettingsDetail.class),
                    false,
                    Collections.emptyList());
            t6_2 realmObjectCopy = new t6_2();
            context.a();
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Makes an unmanaged copy of realmSource. A null source returns null. The cache maps each
     * source to its copy and the depth at which that copy was made.
     */
    public static VehicleSettingsDetail d(VehicleSettingsDetail realmSource, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmSource == null) {
            return null;
        }
        final io.realm.internal.a0_2 cachedObject = (io.realm.internal.a0_2) cache.get(realmSource);
        final VehicleSettingsDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleSettingsDetail();
            cache.put(realmSource, new io.realm.internal.a0_2(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (VehicleSettingsDetail) cachedObject.b;
        } else {
            unmanagedObject = (VehicleSettingsDetail) cachedObject.b;
            // Remember the smaller depth for the cached copy.
            cachedObject.a = currentDepth;
        }
        final d0_2 realm = (d0_2) ((io.realm.internal.b0_2) realmSource).a().f;
        unmanagedObject.realmSet$vehicleID(realmSource.realmGet$vehicleID());
        unmanagedObject.realmSet$meterId(realmSource.realmGet$meterId());
        unmanagedObject.realmSet$KTRC(realmSource.realmGet$KTRC());
        unmanagedObject.realmSet$power_mode(realmSource.realmGet$power_mode());
        unmanagedObject.realmSet$KQS(realmSource.realmGet$KQS());
        unmanagedObject.realmSet$KEBC(realmSource.realmGet$KEBC());
        unmanagedObject.realmSet$load_adjustment(realmSource.realmGet$load_adjustment());
        unmanagedObject.realmSet$preload_mode(realmSource.realmGet$preload_mode());
        unmanagedObject.realmSet$preset_mode(realmSource.realmGet$preset_mode());
        unmanagedObject.realmSet$KECS_mode(realmSource.realmGet$KECS_mode());
        unmanagedObject.realmSet$fr_comp(realmSource.realmGet$fr_comp());
        unmanagedObject.realmSet$fr_tens(realmSource.realmGet$fr_tens());
        unmanagedObject.realmSet$rr_comp(realmSource.realmGet$rr_comp());
        unmanagedObject.realmSet$rr_tens(realmSource.realmGet$rr_tens());
        unmanagedObject.realmSet$rider_mode(realmSource.realmGet$rider_mode());
        unmanagedObject.realmSet$rain_mode(realmSource.realmGet$rain_mode());
        return unmanagedObject;
    }

    /**
     * Inserts object as a new row and returns its object key. A live object already in a realm
     * with the same path is not inserted again: its existing key is returned.
     */
    public static long e(d0_2 realm, VehicleSettingsDetail object, HashMap cache) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            final io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            final e_2 realm1 = (e_2) proxy.a().f;
            if (realm1 != null && realm1.i.c.equals(realm.i.c)) {
                return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
            }
        }
        final Table table = realm.w.h(VehicleSettingsDetail.class);
        final long nativePtr = table.a;
        final s6_2 columnInfo = (s6_2) realm.w.d(VehicleSettingsDetail.class);
        final long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a repeated lookup of the same object
        // during this insert finds the key and does not add a second row.
        cache.put(object, objKey);
        String realmGet$vehicleID = ((VehicleSettingsDetail) object).realmGet$vehicleID();
        // A null string is skipped, so the column keeps whatever value the new row was created
        // with. f(...) differs here: it writes null explicitly.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, objKey, realmGet$vehicleID, false);
        }
        String realmGet$meterId = ((VehicleSettingsDetail) object).realmGet$meterId();
        if (realmGet$meterId != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, objKey, realmGet$meterId, false);
        }
        // The int columns are written with no null check, because an int getter cannot return
        // null.
        Table.nativeSetLong(nativePtr, columnInfo.g, objKey, ((VehicleSettingsDetail) object).realmGet$KTRC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.h, objKey, ((VehicleSettingsDetail) object).realmGet$power_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, objKey, ((VehicleSettingsDetail) object).realmGet$KQS(), false);
        Table.nativeSetLong(nativePtr, columnInfo.j, objKey, ((VehicleSettingsDetail) object).realmGet$KEBC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.k, objKey, ((VehicleSettingsDetail) object).realmGet$load_adjustment(), false);
        Table.nativeSetLong(nativePtr, columnInfo.l, objKey, ((VehicleSettingsDetail) object).realmGet$preload_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.m, objKey, ((VehicleSettingsDetail) object).realmGet$preset_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, ((VehicleSettingsDetail) object).realmGet$KECS_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.o, objKey, ((VehicleSettingsDetail) object).realmGet$fr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.p, objKey, ((VehicleSettingsDetail) object).realmGet$fr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.q, objKey, ((VehicleSettingsDetail) object).realmGet$rr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.r, objKey, ((VehicleSettingsDetail) object).realmGet$rr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.s, objKey, ((VehicleSettingsDetail) object).realmGet$rider_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.t, objKey, ((VehicleSettingsDetail) object).realmGet$rain_mode(), false);
        return objKey;
    }

    /**
     * Same as e(...), except that a null string is written as an explicit null instead of being
     * skipped.
     */
    public static long f(d0_2 realm, VehicleSettingsDetail object, HashMap cache) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            final io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            final e_2 realm1 = (e_2) proxy.a().f;
            if (realm1 != null && realm1.i.c.equals(realm.i.c)) {
                return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
            }
        }
        final Table table = realm.w.h(VehicleSettingsDetail.class);
        final long nativePtr = table.a;
        final s6_2 columnInfo = (s6_2) realm.w.d(VehicleSettingsDetail.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$vehicleID = ((VehicleSettingsDetail) object).realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, objKey, realmGet$vehicleID, false);
        } else {
            // vehicleID gets an explicit null here even though its setter rejects null. That
            // rejection happens only in the proxy setter, not in this native write.
            Table.nativeSetNull(nativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$meterId = ((VehicleSettingsDetail) object).realmGet$meterId();
        if (realmGet$meterId != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, objKey, realmGet$meterId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.g, objKey, ((VehicleSettingsDetail) object).realmGet$KTRC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.h, objKey, ((VehicleSettingsDetail) object).realmGet$power_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, objKey, ((VehicleSettingsDetail) object).realmGet$KQS(), false);
        Table.nativeSetLong(nativePtr, columnInfo.j, objKey, ((VehicleSettingsDetail) object).realmGet$KEBC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.k, objKey, ((VehicleSettingsDetail) object).realmGet$load_adjustment(), false);
        Table.nativeSetLong(nativePtr, columnInfo.l, objKey, ((VehicleSettingsDetail) object).realmGet$preload_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.m, objKey, ((VehicleSettingsDetail) object).realmGet$preset_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, ((VehicleSettingsDetail) object).realmGet$KECS_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.o, objKey, ((VehicleSettingsDetail) object).realmGet$fr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.p, objKey, ((VehicleSettingsDetail) object).realmGet$fr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.q, objKey, ((VehicleSettingsDetail) object).realmGet$rr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.r, objKey, ((VehicleSettingsDetail) object).realmGet$rr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.s, objKey, ((VehicleSettingsDetail) object).realmGet$rider_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.t, objKey, ((VehicleSettingsDetail) object).realmGet$rain_mode(), false);
        return objKey;
    }

    /**
     * The hash is built from realm path, table name and object key, which are the fields that
     * equals(...) also compares. Two proxies for the same row therefore hash alike whatever their
     * field values are.
     */
    @Override
    public int hashCode() {
        String realmName = ((e_2) b.f).i.c;
        String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
        long rowIndex = ((io.realm.internal.d0_2) b.d).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by xor of its high and low halves. For example
        // 4294967297 (high 1, low 1) folds to 0, the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, the z() result, version ID,
     * table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        t6_2 aVehicleSettingsDetail = (t6_2) o;

        e_2 realm = (e_2) b.f;
        e_2 otherRealm = (e_2) aVehicleSettingsDetail.b.f;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The z() and version checks are left out of hashCode(). Proxies that differ only in these
        // still hash alike, which keeps equal objects hashing equal.
        if (realm.z() != otherRealm.z()) {
            return false;
        }
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }
        String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
        String otherTableName = ((io.realm.internal.d0_2) aVehicleSettingsDetail.b.d).getTable().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (((io.realm.internal.d0_2) b.d).getObjectKey() != ((io.realm.internal.d0_2) aVehicleSettingsDetail.b.d).getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text and its getters are not called.
        if (!y0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleSettingsDetail = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meterId:");
        // A null meterId prints as the text null. The other columns are appended directly.
        stringBuilder.append(realmGet$meterId() != null ? realmGet$meterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KTRC:");
        stringBuilder.append(realmGet$KTRC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{power_mode:");
        stringBuilder.append(realmGet$power_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KQS:");
        stringBuilder.append(realmGet$KQS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KEBC:");
        stringBuilder.append(realmGet$KEBC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{load_adjustment:");
        stringBuilder.append(realmGet$load_adjustment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preload_mode:");
        stringBuilder.append(realmGet$preload_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preset_mode:");
        stringBuilder.append(realmGet$preset_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KECS_mode:");
        stringBuilder.append(realmGet$KECS_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fr_comp:");
        stringBuilder.append(realmGet$fr_comp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fr_tens:");
        stringBuilder.append(realmGet$fr_tens());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rr_comp:");
        stringBuilder.append(realmGet$rr_comp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rr_tens:");
        stringBuilder.append(realmGet$rr_tens());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rider_mode:");
        stringBuilder.append(realmGet$rider_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rain_mode:");
        stringBuilder.append(realmGet$rain_mode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
