package io.realm;

import androidx.camera.core.impl.l_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.a0_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.renberia.VehicleSummary;

/** Realm proxy for objects of the CurrentVehicleSettingsEMC table. */
public final class i2_2 extends VehicleSummary implements RealmObjectProxy {

    /**
     * Column names registered here must match the names looked up in createColumnInfo, because
     * column keys are resolved by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public h2_2 columnInfo;
    public ProxyState proxyState;

    static {
        // The 6 equals the number of properties registered below and the capacity passed to h2_2
        // in createColumnInfo. Adding a field means changing all three places.
        final l_2 builder = new l_2("CurrentVehicleSettingsEMC", 6);
        builder.b("vehicleID", RealmFieldType.STRING, false, false);
        builder.b("recordTime", RealmFieldType.DATE, false, false);
        builder.b("atmtMode", RealmFieldType.INTEGER, false, true);
        builder.b("fennoNiaMode", RealmFieldType.INTEGER, false, true);
        builder.b("lowModeSW", RealmFieldType.INTEGER, false, true);
        builder.b("walkStatus", RealmFieldType.INTEGER, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public i2_2() {
        proxyState.j();
    }

    /** Binds this proxy to the realm, row and column info of the current object context. */
    @Override
    public void b() {
        // Once bound, a proxy keeps its realm, row and column info, and later calls return at
        // once.
        if (proxyState != null) {
            return;
        }

        // Realm, row and column info come from the thread-local context, so it must be filled on
        // this thread before b() runs.
        final d_2 objectContext = (d_2) BaseRealm.v_2.get();
        columnInfo = (h2_2) objectContext.c;
        proxyState = new ProxyState(this);
        proxyState.f = objectContext.a;
        proxyState.d = objectContext.b;
        proxyState.b = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public ProxyState a() {
        return proxyState;
    }

    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.f).f();
        return ((Row) this.proxyState.d).getString(this.columnInfo.e);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // When proxyState.a is set, the write goes to the table by object key instead of through
        // the row. It is silently dropped when proxyState.b is false.
        if (this.proxyState.a) {
            if (!this.proxyState.b) {
                return;
            }
            Row row = (Row) this.proxyState.d;
            if (value == null) {
                // A null vehicleID is stored as a null cell.
                row.getTable().D(this.columnInfo.e, row.getObjectKey());
            } else {
                row.getTable().E(this.columnInfo.e, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) this.proxyState.f).f();
            if (value == null) {
                ((Row) this.proxyState.d).setNull(this.columnInfo.e);
            } else {
                ((Row) this.proxyState.d).setString(this.columnInfo.e, value);
            }
        }
    }

    @Override
    public Date realmGet$recordTime() {
        ((BaseRealm) this.proxyState.f).f();
        // The null check comes first so that an unset recordTime reads back as null.
        if (((Row) this.proxyState.d).isNull(this.columnInfo.f)) {
            return null;
        }

        return ((Row) this.proxyState.d).getDate(this.columnInfo.f);
    }

    @Override
    public void realmSet$recordTime(Date value) {
        if (this.proxyState.a) {
            if (!this.proxyState.b) {
                return;
            }
            Row row = (Row) this.proxyState.d;
            if (value == null) {
                row.getTable().D(this.columnInfo.f, row.getObjectKey());
            } else {
                row.getTable().z(this.columnInfo.f, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) this.proxyState.f).f();
            if (value == null) {
                ((Row) this.proxyState.d).setNull(this.columnInfo.f);
            } else {
                ((Row) this.proxyState.d).setDate(this.columnInfo.f, value);
            }
        }
    }

    /**
     * Accessor names differ from column names here: getSteps reads column g, which is registered
     * as "atmtMode".
     */
    @Override
    public int getSteps() {
        ((BaseRealm) this.proxyState.f).f();
        // The long is narrowed to int, so out-of-range values wrap. For example, a stored
        // 2147483648 reads back as -2147483648.
        return (int) ((Row) this.proxyState.d).getLong(this.columnInfo.g);
    }

    @Override
    public void setSteps(int value) {
        if (this.proxyState.a) {
            if (!this.proxyState.b) {
                return;
            }
            Row row = (Row) this.proxyState.d;
            // The int is widened to long, so every int value round-trips through this column.
            row.getTable().C(this.columnInfo.g, row.getObjectKey(), value);
        } else {
            ((BaseRealm) this.proxyState.f).f();
            ((Row) this.proxyState.d).setLong(this.columnInfo.g, value);
        }
    }

    /**
     * getDistance reads column h, registered as "fennoNiaMode".
     */
    @Override
    public int getDistance() {
        ((BaseRealm) this.proxyState.f).f();
        return (int) ((Row) this.proxyState.d).getLong(this.columnInfo.h);
    }

    @Override
    public void setDistance(int value) {
        if (this.proxyState.a) {
            if (!this.proxyState.b) {
                return;
            }
            Row row = (Row) this.proxyState.d;
            row.getTable().C(this.columnInfo.h, row.getObjectKey(), value);
        } else {
            ((BaseRealm) this.proxyState.f).f();
            ((Row) this.proxyState.d).setLong(this.columnInfo.h, value);
        }
    }

    /**
     * getCalories reads column i, registered as "lowModeSW".
     */
    @Override
    public int getCalories() {
        ((BaseRealm) this.proxyState.f).f();
        return (int) ((Row) this.proxyState.d).getLong(this.columnInfo.i);
    }

    @Override
    public void setCalories(int value) {
        if (this.proxyState.a) {
            if (!this.proxyState.b) {
                return;
            }
            Row row = (Row) this.proxyState.d;
            row.getTable().C(this.columnInfo.i, row.getObjectKey(), value);
        } else {
            ((BaseRealm) this.proxyState.f).f();
            ((Row) this.proxyState.d).setLong(this.columnInfo.i, value);
        }
    }

    /**
     * getDuration reads column j, registered as "walkStatus".
     */
    @Override
    public int getDuration() {
        ((BaseRealm) this.proxyState.f).f();
        return (int) ((Row) this.proxyState.d).getLong(this.columnInfo.j);
    }

    @Override
    public void setDuration(int value) {
        if (this.proxyState.a) {
            if (!this.proxyState.b) {
                return;
            }
            Row row = (Row) this.proxyState.d;
            row.getTable().C(this.columnInfo.j, row.getObjectKey(), value);
        } else {
            ((BaseRealm) this.proxyState.f).f();
            ((Row) this.proxyState.d).setLong(this.columnInfo.j, value);
        }
    }

    @SuppressWarnings("cast")
    public static h2_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // The capacity 6 and the six names below must stay in step with the static schema block.
        final h2_2 iv = new h2_2(6, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CurrentVehicleSettingsEMC");
        iv.e = iv.a("vehicleID", "vehicleID", objectSchemaInfo);
        iv.f = iv.a("recordTime", "recordTime", objectSchemaInfo);
        iv.g = iv.a("atmtMode", "atmtMode", objectSchemaInfo);
        iv.h = iv.a("fennoNiaMode", "fennoNiaMode", objectSchemaInfo);
        iv.i = iv.a("lowModeSW", "lowModeSW", objectSchemaInfo);
        iv.j = iv.a("walkStatus", "walkStatus", objectSchemaInfo);
        return iv;
    }

    public static VehicleSummary copyOrUpdate(Realm realm, h2_2 columnInfo, VehicleSummary object, HashMap map, Set excludeFields) {
        // Frozen objects skip these checks and are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState proxyState = proxy.a();
            if (proxyState.f != null) {
                final BaseRealm otherRealm = (BaseRealm) proxyState.f;
                // Copying across realm instances whose c differs is refused, as the message
                // states.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // An object already managed by a realm at the same path is returned unchanged, and
                // no row is written.
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        VehicleSummary realmObject = null;
        final d_2 objectContext = (d_2) BaseRealm.v_2.get();
        // The map holds copies made earlier in the same operation, so a source object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);

        if (cachedRealmObject != null) {
            return (VehicleSummary) cachedRealmObject;
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
            if (cachedProxy != null) {
                realmObject = (VehicleSummary) cachedProxy;
            } else {
                final OsObjectBuilder builder = new OsObjectBuilder(realm.w.h(VehicleSummary.class), excludeFields);

                builder.v(columnInfo.e, object.realmGet$vehicleID());
                builder.e(columnInfo.f, object.realmGet$recordTime());
                builder.l(columnInfo.g, object.getSteps());
                builder.l(columnInfo.h, object.getDistance());
                builder.l(columnInfo.i, object.getCalories());
                builder.l(columnInfo.j, object.getDuration());
                // All six values are set on the builder before the row is created from it.
                final UncheckedRow row = builder.z();

                final d_2 innerObjectContext = (d_2) BaseRealm.v_2.get();
                // The context is filled before the proxy is constructed, because its b() takes
                // realm, row and column info from this thread-local context.
                innerObjectContext.b(realm, row, ((BaseRealm) realm).w.d(VehicleSummary.class), false, Collections.emptyList());
                realmObject = new i2_2();
                innerObjectContext.a();
                // This entry lets later references to the same source reuse the new proxy.
                map.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Returns null for null input. Map entries are keyed by the managed object and hold a count
     * together with the detached copy.
     */
    public static VehicleSummary createDetachedCopy(VehicleSummary realmObject, HashMap map) {
        final VehicleSummary standaloneObject;
        if (realmObject == null) {
            return null;
        }

        final a0_2 cacheEntry = (a0_2) map.get(realmObject);
        if (cacheEntry == null) {
            standaloneObject = new VehicleSummary();
            // The new copy is registered with count 0 before its fields are filled.
            map.put(realmObject, new a0_2(0, standaloneObject));
        } else {
            final int objectLimit = cacheEntry.a;
            standaloneObject = (VehicleSummary) cacheEntry.b;
            // An entry with a count above 0 is reset to 0 and refilled. At 0 the cached copy is
            // returned as is.
            if (objectLimit > 0) {
                cacheEntry.a = 0;
            } else {
                return (VehicleSummary) standaloneObject;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f;

        // Values are read through the managed getters and stored on a plain VehicleSummary.
        standaloneObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        standaloneObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        standaloneObject.setSteps(realmObject.getSteps());
        standaloneObject.setDistance(realmObject.getDistance());
        standaloneObject.setCalories(realmObject.getCalories());
        standaloneObject.setDuration(realmObject.getDuration());

        return standaloneObject;
    }

    public static long insert(Realm realm, VehicleSummary object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState proxyState = proxy.a();
            // An object already managed by a realm at the same path is not inserted again, and its
            // existing object key is returned.
            if (proxyState.f != null && ((BaseRealm) proxyState.f).i.c.equals(realm.i.c)) {
                return ((Row) proxyState.d).getObjectKey();
            }
        }
        final Table table = realm.w.h(VehicleSummary.class);
        final long tableNativePtr = table.a;
        final h2_2 columnInfo = (h2_2) ((BaseRealm) realm).w.d(VehicleSummary.class);
        // Past the early return, a new row is always created; no existing row is looked up.
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to its row key before the fields are written.
        map.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // Null values are skipped, so the cell keeps whatever the new row was created with.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            // Dates are stored as milliseconds since the epoch, so 1.5 s after the epoch becomes
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$recordTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getDuration(), false);
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, VehicleSummary object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.a();
            if (proxyState.f != null && ((BaseRealm) proxyState.f).i.c.equals(realm.i.c)) {
                return ((Row) proxyState.d).getObjectKey();
            }
        }
        Table table = realm.w.h(VehicleSummary.class);
        long tableNativePtr = table.a;
        h2_2 columnInfo = (h2_2) ((BaseRealm) realm).w.d(VehicleSummary.class);
        // Like insert, this always creates a new row once past the early return.
        long rowIndex = OsObject.createRow(table);
        map.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        } else {
            // Unlike insert, nulls are written explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getDuration(), false);
        return rowIndex;
    }

    @Override
    public String toString() {
        // An invalid object's row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels show column names, not accessor names: atmtMode comes from getSteps, fennoNiaMode
        // from getDistance, and so on.
        return "CurrentVehicleSettingsEMC = proxy[" +
                "{vehicleID:" +
                (realmGet$vehicleID() != null ? realmGet$vehicleID() : "null") +
                "}" +
                "," +
                "{recordTime:" +
                (realmGet$recordTime() != null ? realmGet$recordTime() : "null") +
                "}" +
                "," +
                "{atmtMode:" +
                getSteps() +
                "}" +
                "," +
                "{fennoNiaMode:" +
                getDistance() +
                "}" +
                "," +
                "{lowModeSW:" +
                getCalories() +
                "}" +
                "," +
                "{walkStatus:" +
                getDuration() +
                "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // The hash uses path, table and key but not the version that equals also compares, so
        // equal objects still hash alike.
        final String path = ((BaseRealm) this.proxyState.f).i.c;
        final String tableName = ((Row) this.proxyState.d).getTable().o();
        final long rowIndex = ((Row) this.proxyState.d).getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The high half of the key is folded into the low half. For example, 4294967301 (2^32+5) ^
        // 1 gives 4294967300, which becomes 4 as an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        // The exact class is compared, so a plain VehicleSummary never equals a proxy.
        if (object == null || getClass() != object.getClass()) return false;

        i2_2 aCurrentVehicleSettingsEMC = (i2_2) object;

        BaseRealm realm = (BaseRealm) this.proxyState.f;
        BaseRealm otherRealm = (BaseRealm) aCurrentVehicleSettingsEMC.proxyState.f;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.z() != otherRealm.z()) return false;
        // The same row seen at different versions compares unequal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = ((Row) this.proxyState.d).getTable().o();
        String otherTableName = ((Row) aCurrentVehicleSettingsEMC.proxyState.d).getTable().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared only after path, z(), version and table all match.
        return ((Row) this.proxyState.d).getObjectKey() == ((Row) aCurrentVehicleSettingsEMC.proxyState.d).getObjectKey();
    }
}
