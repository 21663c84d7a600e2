package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

/**
 * Proxy subclass of MyVehicles. Every overridden accessor reads or writes the backing row through
 * the column keys held in a, so the inherited MyVehicles fields are not touched by this code.
 */
public final class u5_2 extends MyVehicles implements io.realm.internal.b0_2 {
    /**
     * Built once when the class loads, from the nine column declarations in the static block
     * below.
     */
    public static final OsObjectSchemaInfo c;

    public t5_2 a;
    public b0_2 b;

    static {
        // The count 9 matches the nine b(...) calls that follow; change both together when a
        // column is added or removed.
        androidx.camera.core.impl.l_2 builder = new androidx.camera.core.impl.l_2("MyVehicles", 9);
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only vehicleID and invalid pass true as the last argument. The setters below reject null
        // only for vehicleID, and invalid is a primitive boolean.
        builder.b("vehicleID", stringType, false, true);
        builder.b("bluetooth_address", stringType, false, false);
        builder.b("nickname", stringType, false, false);
        builder.b("model_display_name", stringType, false, false);
        builder.b("userId", stringType, false, false);
        builder.b("meterId", stringType, false, false);
        builder.b("power_type", stringType, false, false);
        builder.b("vin", stringType, false, false);
        builder.b("invalid", RealmFieldType.BOOLEAN, false, true);
        c = builder.c();
    }

    public u5_2() {
        b.j();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public void b() {
        // Returns early once bound, so a second call never replaces the existing state. Binding
        // reads the thread-local context, so it must run on the thread that filled that context
        // and before any accessor, because every accessor dereferences b.
        if (b != null) {
            return;
        }
        final d_2 context = (d_2) e_2.v_2.get();
        this.a = (t5_2) context.c;
        b0_2 state = new b0_2(this);
        this.b = state;
        state.f = context.a;
        state.d = context.b;
        state.b = context.d;
        state.g = context.e;
    }

    /**
     * Every getter first calls f() on the instance held in b.f and then reads its column from the
     * row. The other getters follow the same order.
     */
    @Override
    public String realmGet$vehicleID() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.e);
    }

    /**
     * When b.a is set, the write goes through the table using the row's object key instead of the
     * row itself. If b.b is also clear, the value is dropped without error. Null throws in both
     * branches before anything is written.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'vehicleID\' to null.");
            }
            row.getTable().E(a.e, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'vehicleID\' to null.");
        }
        ((io.realm.internal.d0_2) b.d).setString(a.e, value);
    }

    @Override
    public String realmGet$bluetooth_address() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.f);
    }

    /**
     * Nullable column: null becomes D(...) on the table path and setNull on the row path. The next
     * six string setters follow the same pattern with their own column keys.
     */
    @Override
    public void realmSet$bluetooth_address(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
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
    public String realmGet$nickname() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.g);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                row.getTable().D(a.g, row.getObjectKey());
            } else {
                row.getTable().E(a.g, row.getObjectKey(), value);
            }
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            ((io.realm.internal.d0_2) b.d).setNull(a.g);
        } else {
            ((io.realm.internal.d0_2) b.d).setString(a.g, value);
        }
    }

    @Override
    public String realmGet$model_display_name() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.h);
    }

    @Override
    public void realmSet$model_display_name(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                row.getTable().D(a.h, row.getObjectKey());
            } else {
                row.getTable().E(a.h, row.getObjectKey(), value);
            }
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            ((io.realm.internal.d0_2) b.d).setNull(a.h);
        } else {
            ((io.realm.internal.d0_2) b.d).setString(a.h, value);
        }
    }

    @Override
    public String realmGet$userId() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.i);
    }

    @Override
    public void realmSet$userId(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                row.getTable().D(a.i, row.getObjectKey());
            } else {
                row.getTable().E(a.i, row.getObjectKey(), value);
            }
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            ((io.realm.internal.d0_2) b.d).setNull(a.i);
        } else {
            ((io.realm.internal.d0_2) b.d).setString(a.i, value);
        }
    }

    @Override
    public String realmGet$meterId() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.j);
    }

    @Override
    public void realmSet$meterId(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                row.getTable().D(a.j, row.getObjectKey());
            } else {
                row.getTable().E(a.j, row.getObjectKey(), value);
            }
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            ((io.realm.internal.d0_2) b.d).setNull(a.j);
        } else {
            ((io.realm.internal.d0_2) b.d).setString(a.j, value);
        }
    }

    @Override
    public String realmGet$power_type() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.k);
    }

    @Override
    public void realmSet$power_type(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                row.getTable().D(a.k, row.getObjectKey());
            } else {
                row.getTable().E(a.k, row.getObjectKey(), value);
            }
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            ((io.realm.internal.d0_2) b.d).setNull(a.k);
        } else {
            ((io.realm.internal.d0_2) b.d).setString(a.k, value);
        }
    }

    @Override
    public String realmGet$vin() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getString(a.l);
    }

    @Override
    public void realmSet$vin(String value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            if (value == null) {
                row.getTable().D(a.l, row.getObjectKey());
            } else {
                row.getTable().E(a.l, row.getObjectKey(), value);
            }
            return;
        }

        ((e_2) b.f).f();
        if (value == null) {
            ((io.realm.internal.d0_2) b.d).setNull(a.l);
        } else {
            ((io.realm.internal.d0_2) b.d).setString(a.l, value);
        }
    }

    @Override
    public boolean realmGet$invalid() {
        ((e_2) b.f).f();
        return ((io.realm.internal.d0_2) b.d).getBoolean(a.m);
    }

    /**
     * There is no null case here. y(...) is the table-level write used when b.a is set.
     */
    @Override
    public void realmSet$invalid(boolean value) {
        if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
            row.getTable().y(a.m, row.getObjectKey(), value);
            return;
        }

        ((e_2) b.f).f();
        ((io.realm.internal.d0_2) b.d).setBoolean(a.m, value);
    }

    /**
     * Returns the argument unchanged when it is an unfrozen proxy bound to an instance with the
     * same path as realm. Otherwise it builds a new row from all nine getters and returns a new
     * proxy. The cache maps each source object to its copy, so a source seen twice yields one row.
     */
    @SuppressWarnings("cast")
    public static MyVehicles c(d0_2 realm, t5_2 columnInfo, MyVehicles object, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            if ((e_2) proxy.a().f != null) {
                final e_2 otherRealm = (e_2) proxy.a().f;
                // This check runs before the path comparison, so an object from an instance whose
                // c differs is rejected even when the paths match.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = e_2.v_2;
        final d_2 objectContext = (d_2) objectContexts.get();
        // A hit returns the earlier copy, and no second row is created for the same source.
        io.realm.internal.b0_2 cachedRealmObject = (io.realm.internal.b0_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (MyVehicles) cachedRealmObject;
        }
        io.realm.internal.b0_2 cachedCopy = (io.realm.internal.b0_2) cache.get(object);
        MyVehicles realmObject;
        if (cachedCopy != null) {
            realmObject = (MyVehicles) cachedCopy;
        } else {
            Table table = realm.w.h(MyVehicles.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Values are read through the source's getters. If the source is a proxy bound
            // elsewhere, each read runs that proxy's own f() check.
            builder.v(columnInfo.e, object.realmGet$vehicleID());
            builder.v(columnInfo.f, object.realmGet$bluetooth_address());
            builder.v(columnInfo.g, object.realmGet$nickname());
            builder.v(columnInfo.h, object.realmGet$model_display_name());
            builder.v(columnInfo.i, object.realmGet$userId());
            builder.v(columnInfo.j, object.realmGet$meterId());
            builder.v(columnInfo.k, object.realmGet$power_type());
            builder.v(columnInfo.l, object.realmGet$vin());
            builder.a(columnInfo.m, object.realmGet$invalid());

            // The proxy built next takes its realm, row and column info from this thread-local
            // context. That is why new u5_2() sits after b(...) fills the context and before a()
            // runs.
            UncheckedRow row = builder.z();
            d_2 rowContext = (d_2) objectContexts.get();
            rowContext.b(realm, row, realm.w.d(MyVehicles.class), false, Collections.emptyList());
            realmObject = new u5_2();
            rowContext.a();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts the object and returns the new row's key. An unfrozen proxy from the same path
     * returns its existing key and writes nothing. A null string here is skipped and not written,
     * unlike in e().
     */
    public static long d(d0_2 realm, MyVehicles object, HashMap cache) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            if ((e_2) proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
                return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
            }
        }
        Table table = realm.w.h(MyVehicles.class);
        long tableNativePtr = table.a;
        t5_2 columnInfo = (t5_2) realm.w.d(MyVehicles.class);
        long rowIndex = OsObject.createRow(table);
        // The key is recorded as soon as the row exists, before any column is filled. It is boxed
        // as a Long, so this map mixes value types with the one used by c().
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        }
        String realmGet$bluetooth_address = object.realmGet$bluetooth_address();
        if (realmGet$bluetooth_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$bluetooth_address, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$nickname, false);
        }
        String realmGet$model_display_name = object.realmGet$model_display_name();
        if (realmGet$model_display_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$model_display_name, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userId, false);
        }
        String realmGet$meterId = object.realmGet$meterId();
        if (realmGet$meterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$meterId, false);
        }
        String realmGet$power_type = object.realmGet$power_type();
        if (realmGet$power_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$power_type, false);
        }
        String realmGet$vin = object.realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$vin, false);
        }
        // Always written, because a primitive boolean cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$invalid(), false);
        return rowIndex;
    }

    /**
     * Same as d(), except that a null string is written explicitly with nativeSetNull, so every
     * column of the new row is set.
     */
    public static long e(d0_2 realm, MyVehicles object, HashMap cache) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
            io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
            if ((e_2) proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
                return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
            }
        }
        Table table = realm.w.h(MyVehicles.class);
        long tableNativePtr = table.a;
        t5_2 columnInfo = (t5_2) realm.w.d(MyVehicles.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$bluetooth_address = object.realmGet$bluetooth_address();
        if (realmGet$bluetooth_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$bluetooth_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$model_display_name = object.realmGet$model_display_name();
        if (realmGet$model_display_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$model_display_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$meterId = object.realmGet$meterId();
        if (realmGet$meterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$meterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$power_type = object.realmGet$power_type();
        if (realmGet$power_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$power_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$vin = object.realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$invalid(), false);
        return rowIndex;
    }

    @Override
    public b0_2 a() {
        return b;
    }

    /**
     * Two proxies are equal only if they share class, path, z(), version id, table name and object
     * key. The same row read at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        u5_2 aMyVehicles = (u5_2) o;

        e_2 thisRealm = (e_2) b.f;
        e_2 otherRealm = (e_2) aMyVehicles.b.f;
        String path1 = thisRealm.i.c;
        String path2 = otherRealm.i.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.z() != otherRealm.z()) return false;
        // The version comparison is what makes snapshots from different versions unequal even when
        // they point at one row.
        if (!thisRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
        String otherTableName = ((io.realm.internal.d0_2) aMyVehicles.b.d).getTable().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((io.realm.internal.d0_2) b.d).getObjectKey() != ((io.realm.internal.d0_2) aMyVehicles.b.d).getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and key, all of which are also compared in equals, so equal proxies
     * always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = ((e_2) b.f).i.c;
        String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
        long rowIndex = ((io.realm.internal.d0_2) b.d).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so that no getter runs against a row that is not valid.
        if (!y0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyVehicles = proxy[");
        stringBuilder.append("{vehicleID:");
        // Appended without a "null" substitute, since the setters never let vehicleID be null.
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bluetooth_address:");
        stringBuilder.append(realmGet$bluetooth_address() != null ? realmGet$bluetooth_address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model_display_name:");
        stringBuilder.append(realmGet$model_display_name() != null ? realmGet$model_display_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meterId:");
        stringBuilder.append(realmGet$meterId() != null ? realmGet$meterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{power_type:");
        stringBuilder.append(realmGet$power_type() != null ? realmGet$power_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vin:");
        stringBuilder.append(realmGet$vin() != null ? realmGet$vin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invalid:");
        stringBuilder.append(realmGet$invalid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
