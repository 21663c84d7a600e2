package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;

/**
 * Proxy of the model class whose table in a Realm file is called "PrivateArea".<p>
 * <p>
 * Its accessors read and write the corresponding row instead of the fields of a plain instance.
 */
public final class w5 extends PrivateArea
        implements io.realm.internal.b0_2{

    public v5_2 a;
    public b0_2 b;

    public static final OsObjectSchemaInfo c;

    static {
        // The 4 equals the number of FLOAT columns added below, in this order.
        androidx.camera.core.impl.l_2 builder = new androidx.camera.core.impl.l_2("PrivateArea", 4);
        RealmFieldType type = RealmFieldType.FLOAT;
        builder.b("upper_left_longitude", type, false, true);
        builder.b("upper_left_latitude", type, false, true);
        builder.b("lower_right_longitude", type, false, true);
        builder.b("lower_right_latitude", type, false, true);
        c = builder.c();
    }

    public w5() {
        b.j();
    }

    @Override
    public final void b() {
        // Returns early once set up, so a second call keeps the first context instead of reading
        // whatever e_2.v_2 holds at that later time.
        if (b != null) return;
        final d_2 objectContext = (d_2) e_2.v_2.get();
        // All values come from the context that is current when this runs; c() fills it just
        // before constructing the proxy.
        a = (v5_2) objectContext.c;
        b = new b0_2(this);
        b.f = objectContext.a;
        b.d = objectContext.b;
        b.b = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    public final float realmGet$upper_left_longitude() {
        ((e_2) b.f).f();
        return (float) ((io.realm.internal.d0_2) b.d).getFloat(a.e);
    }

    @Override
    public final void realmSet$upper_left_longitude(float value) {if (b.a) {
            // When b.a is true and b.b is false, the write is dropped without error. Otherwise it
            // goes through the row's table by object key. The three setters below follow the same
            // rule.
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 rowObject = (io.realm.internal.d0_2) b.d;
                rowObject.getTable().B(a.e, rowObject.getObjectKey(), value);
        } else {
            ((e_2) b.f).f();
            ((io.realm.internal.d0_2) b.d).setFloat(a.e, value);
    }
    }

    @Override
    public final float realmGet$upper_left_latitude() {
        ((e_2) b.f).f();
        return (float) ((io.realm.internal.d0_2) b.d).getFloat(a.f);
    }

    @Override
    public final void realmSet$upper_left_latitude(float value) {if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 rowObject = (io.realm.internal.d0_2) b.d;
                rowObject.getTable().B(a.f, rowObject.getObjectKey(), value);
        } else {
            ((e_2) b.f).f();
            ((io.realm.internal.d0_2) b.d).setFloat(a.f, value);
    }
    }

    @Override
    public final float realmGet$lower_right_longitude() {
        ((e_2) b.f).f();
        return (float) ((io.realm.internal.d0_2) b.d).getFloat(a.g);
    }

    @Override
    public final void realmSet$lower_right_longitude(float value) {if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 rowObject = (io.realm.internal.d0_2) b.d;
                rowObject.getTable().B(a.g, rowObject.getObjectKey(), value);
        } else {
            ((e_2) b.f).f();
            ((io.realm.internal.d0_2) b.d).setFloat(a.g, value);
    }
    }

    @Override
    public final float realmGet$lower_right_latitude() {
        ((e_2) b.f).f();
        return (float) ((io.realm.internal.d0_2) b.d).getFloat(a.h);
    }

    @Override
    public final void realmSet$lower_right_latitude(float value) {if (b.a) {
            if (!b.b) {
                return;
            }
            final io.realm.internal.d0_2 rowObject = (io.realm.internal.d0_2) b.d;
                rowObject.getTable().B(a.h, rowObject.getObjectKey(), value);
        } else {
            ((e_2) b.f).f();
            ((io.realm.internal.d0_2) b.d).setFloat(a.h, value);
    }
    }

    /**
     * Inserts the object as a new row and returns its key. A managed, non-frozen object from a
     * Realm whose i.c equals this one's keeps its existing key.
     */
    public static long e(d0_2 realm, PrivateArea object, HashMap cache) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object) && (e_2) ((io.realm.internal.b0_2) object).a().f != null && ((e_2) ((io.realm.internal.b0_2) object).a().f).i.c.equals(realm.i.c)) {
            return ((io.realm.internal.d0_2) ((io.realm.internal.b0_2) object).a().d).getObjectKey();
        }
        Table table = realm.w.h(PrivateArea.class);
        long tableNativePtr = table.a;
        v5_2 columnInfo = (v5_2) realm.w.d(PrivateArea.class);
        long objKey = OsObject.createRow(table);
        // The source is cached before its fields are written.
        cache.put(object, objKey);
        // Floats need no null handling, so e() and f() write the same four values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$upper_left_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, object.realmGet$upper_left_latitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, object.realmGet$lower_right_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, object.realmGet$lower_right_latitude(), false);
        return objKey;
    }

    public static long f(d0_2 realm, PrivateArea object, HashMap cache) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object) && (e_2) ((io.realm.internal.b0_2) object).a().f != null && ((e_2) ((io.realm.internal.b0_2) object).a().f).i.c.equals(realm.i.c)) {
            return ((io.realm.internal.d0_2) ((io.realm.internal.b0_2) object).a().d).getObjectKey();
        }
        Table table = realm.w.h(PrivateArea.class);
        long tableNativePtr = table.a;
        v5_2 columnInfo = (v5_2) realm.w.d(PrivateArea.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$upper_left_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, object.realmGet$upper_left_latitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, object.realmGet$lower_right_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, object.realmGet$lower_right_latitude(), false);
        return objKey;
    }

    public static PrivateArea d(PrivateArea realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache maps each source to an a0_2 holding a depth (a) and the copy (b).
        io.realm.internal.a0_2 cachedObject = (io.realm.internal.a0_2) cache.get(realmObject);
        PrivateArea unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrivateArea();
            // The entry is cached before fields are copied, so a repeat visit finds this copy.
            cache.put(realmObject, new io.realm.internal.a0_2(currentDepth, unmanagedObject));
        } else {
            // A source already copied at the same or a smaller depth reuses that copy. One reached
            // now at a smaller depth is refilled and its depth lowered: cached at 3 and seen at 1,
            // it is copied again and recorded as 1.
            if (currentDepth >= cachedObject.a) {
                return (PrivateArea) cachedObject.b;
            }
            unmanagedObject = (PrivateArea) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        PrivateArea unmanagedCopy = unmanagedObject;
        PrivateArea realmSource = realmObject;
        d0_2 objectContextRealm = (d0_2) (e_2) ((io.realm.internal.b0_2) realmObject).a().f;
        unmanagedCopy.realmSet$upper_left_longitude(realmSource.realmGet$upper_left_longitude());
        unmanagedCopy.realmSet$upper_left_latitude(realmSource.realmGet$upper_left_latitude());
        unmanagedCopy.realmSet$lower_right_longitude(realmSource.realmGet$lower_right_longitude());
        unmanagedCopy.realmSet$lower_right_latitude(realmSource.realmGet$lower_right_latitude());
        return unmanagedObject;
    }

    /**
     * Copies a plain object into realm as a managed proxy. An object managed by an e_2 with a
     * different c throws. One whose i.c equals realm's is returned as is. Results are cached per
     * source object.
     */
    public static PrivateArea c(d0_2 realm, v5_2 columnInfo, PrivateArea object, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object) && (e_2) ((io.realm.internal.b0_2) object).a().f != null) {
            final e_2 otherRealm = (e_2) ((io.realm.internal.b0_2) object).a().f;
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.i.c.equals(realm.i.c)) {
                return object;
            }
        }
        final d_2 objectContext = (d_2) e_2.v_2.get();
        io.realm.internal.b0_2 cachedRealmObject = (io.realm.internal.b0_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (PrivateArea) cachedRealmObject;
        }

        PrivateArea realmObject = null;
        io.realm.internal.b0_2 cachedRealmProxy = (io.realm.internal.b0_2) cache.get(object);
        if (cachedRealmProxy != null) {
            realmObject = (PrivateArea) cachedRealmProxy;
        } else {
            Table table = realm.w.h(PrivateArea.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All four values go into one builder, so the row is created with them in a single
            // call.
            builder.h(columnInfo.e, object.realmGet$upper_left_longitude());
            builder.h(columnInfo.f, object.realmGet$upper_left_latitude());
            builder.h(columnInfo.g, object.realmGet$lower_right_longitude());
            builder.h(columnInfo.h, object.realmGet$lower_right_latitude());

            UncheckedRow row = builder.z();
            d_2 context = (d_2) e_2.v_2.get();
            // The context is set to this row and its column info right before new w5(), so the
            // proxy's b() picks them up.
            context.b(realm, row, realm.w.d(PrivateArea.class), false, Collections.<String>emptyList());
            realmObject = new w5();
            context.a();

            cache.put(object, realmObject);
        }

        return realmObject;
    }

    @Override
    public final b0_2 a() {
        return b;
    }

    @Override
    public final int hashCode() {
        e_2 realm = (e_2) b.f;
        String realmName = realm.i.c;
        String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
        long rowIndex = ((io.realm.internal.d0_2) b.d).getObjectKey();

        // Combines i.c, table name and object key in the 17/31 pattern. The key is folded by XOR
        // of its halves: 2^32 + 5 hashes as 4.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when i.c, z(), the k version ID, table name and object key all match.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        w5 aPrivateArea = (w5)o;

        e_2 realm = (e_2) this.b.f;
        e_2 otherRealm = (e_2) aPrivateArea.b.f;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
        String otherTableName = ((io.realm.internal.d0_2) aPrivateArea.b.d).getTable().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((io.realm.internal.d0_2) b.d).getObjectKey() != ((io.realm.internal.d0_2) aPrivateArea.b.d).getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text without reading any column.
        if (!y0_2.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("PrivateArea = proxy[");
        stringBuilder.append("{upper_left_longitude:");
        stringBuilder.append(realmGet$upper_left_longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upper_left_latitude:");
        stringBuilder.append(realmGet$upper_left_latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lower_right_longitude:");
        stringBuilder.append(realmGet$lower_right_longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lower_right_latitude:");
        stringBuilder.append(realmGet$lower_right_latitude());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
