/*
 * Binds a persisted model object to a database row, so that property reads and writes go to the
 * row's columns and not to Java fields. It also supplies the static helpers a Realm instance uses
 * to insert, copy, detach and print such objects. A proxy takes its realm, row and column keys
 * from the context in BaseRealm.objectContext inside realm$injectObjectContext, so that context
 * must be set before a proxy is built; copyOrUpdate does this with set/new/clear. The column keys
 * live in the fields e through s, which createColumnInfo assigns by looking up property names that
 * must match those declared in createExpectedObjectSchemaInfo. The static copy helpers share a
 * caller-supplied cache keyed by source object, so within one operation each source maps to one
 * result.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;

/**
 * Extends the model class so that code typed to that class can hold this proxy. It overrides all
 * fifteen getter/setter pairs so that each one reads or writes the bound row instead of a field.
 */
public final class q4 extends Ble5VehicleSettingConfigTable
        implements RealmObjectProxy {

    /**
     * Built once when the class is initialised, by createExpectedObjectSchemaInfo. It describes
     * the one string property and fourteen integer properties this proxy expects the table to
     * have.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys that every accessor passes to the row. It stays null until
     * realm$injectObjectContext copies it from the thread's object context.
     */
    public p4 columnInfo;
    /**
     * Carries the owning realm, the row, and the underConstruction and acceptDefaultValue flags
     * that the setters branch on. It is only assigned in realm$injectObjectContext.
     */
    public ProxyState proxyState;

    /**
     * The body calls into proxyState, so proxyState must already be non-null when it runs. In this
     * class, only realm$injectObjectContext assigns it.
     */
    public q4() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first realm, row and column info in place, so re-injection can
        // never rebind a proxy to another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with context.set just before new q4() and
        // clears right after. All six values below come from it, so the proxy is bound to whatever
        // row was set at that moment.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (p4) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Copied so the setters know, while construction is still in progress, whether an incoming
        // value should be written or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Runs checkIfValid first, so no column is read once the owning realm is no longer valid.
     * vehicleID is then fetched with the column key stored in e.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column is declared required in createExpectedObjectSchemaInfo, and both setter write
        // paths reject null for it.
        return (String) ((Row) proxyState.row).getString(columnInfo.e);
    }

    /**
     * Has two paths. While underConstruction is set, a value is written only if acceptDefaultValue
     * is true; it goes through the table with the row's object key and a final flag of true, and
     * is otherwise dropped with no error. After construction, the realm is validated and the row
     * is written directly.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Null is rejected before the table is touched, so a failed call writes nothing.
                // When acceptDefaultValue is false, a null argument is dropped with no exception,
                // because this check is never reached.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                }
                row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // The same null rule applies after construction. The validity check above runs first,
            // so a closed realm fails before the null check does.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            ((Row) proxyState.row).setString(columnInfo.e, value);
        }
    }

    /**
     * Integer columns are stored as long and narrowed with a plain int cast. A stored 4294967297
     * (2^32 + 1) keeps only its low 32 bits and comes back as 1; values from -2147483648 to
     * 2147483647 come back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$tuning_capability_fiEcu() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.f);
    }

    /**
     * An int cannot be null, so unlike vehicleID there is no null check. The int widens to long
     * without loss, so every int round-trips through the matching getter.
     */
    @Override
    public void realmSet$tuning_capability_fiEcu(int value) {
        // Same two-path rule as realmSet$vehicleID: a value sent during construction without
        // acceptDefaultValue is discarded.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.f, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$tuning_capability_meter() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.g);
    }

    @Override
    public void realmSet$tuning_capability_meter(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.g, value);
        }
    }

    /**
     * Like every other integer getter here, it differs from realmGet$tuning_capability_fiEcu only
     * in the column key it passes, which createColumnInfo assigned from the property name.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$ktrc() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.h);
    }

    /**
     * Shares the construction/default logic of the other integer setters. Only the column key
     * differs, so adding a property means repeating this pattern with a new key.
     */
    @Override
    public void realmSet$ktrc(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.h, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$riding_mode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.i);
    }

    @Override
    public void realmSet$riding_mode(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.i, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kqs() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.j);
    }

    @Override
    public void realmSet$kqs(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.j, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kebc() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.k);
    }

    @Override
    public void realmSet$kebc(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.k, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$power() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.l);
    }

    @Override
    public void realmSet$power(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.l, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.l, value);
        }
    }

    /**
     * The kecs_* accessors below follow the same read and write rules. Each one's key comes from
     * the matching addColumnDetails call in createColumnInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$kecs_preload_mode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.m);
    }

    @Override
    public void realmSet$kecs_preload_mode(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.m, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.m, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kecs_mode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.n);
    }

    @Override
    public void realmSet$kecs_mode(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.n, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.n, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kecs_load_adjustment() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.o);
    }

    @Override
    public void realmSet$kecs_load_adjustment(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.o, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.o, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kecs_damping_frCom() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.p);
    }

    @Override
    public void realmSet$kecs_damping_frCom(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.p, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.p, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kecs_damping_frTen() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.q);
    }

    @Override
    public void realmSet$kecs_damping_frTen(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.q, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.q, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kecs_damping_rrCom() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.r);
    }

    @Override
    public void realmSet$kecs_damping_rrCom(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.r, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.r, value);
        }
    }

    /**
     * This is the last of the fifteen getter/setter pairs; its key was assigned last in
     * createColumnInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$kecs_damping_rrTen() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.s);
    }

    @Override
    public void realmSet$kecs_damping_rrTen(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(columnInfo.s, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.s, value);
        }
    }

    /**
     * Returns the object key of a row holding the object's values. A live, unfrozen proxy that
     * already belongs to a realm at the same canonical path is not copied: its own key comes back,
     * and it is not added to the cache. Unmanaged objects, frozen proxies and proxies from another
     * path get a new row, and every property is written there.
     */
    public static long insert(Realm realm, Ble5VehicleSettingConfigTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // The canonical path comparison decides "same database file". A proxy from a different
            // file at another path falls through and is copied.
            if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null && ((BaseRealm) objectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) objectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Ble5VehicleSettingConfigTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        p4 columnInfo = (p4) realm.schema
                .getColumnInfo(Ble5VehicleSettingConfigTable.class);
        // A new empty row is created for each object that reaches this point. No existing row is
        // searched for.
        long rowKey = OsObject.createRow(table);
        // Maps the source object to the new row key in the caller's cache before the property
        // values are written.
        cache.put(object, rowKey);
        // A null vehicleID is simply not written here, so no call is made for that column.
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, realmGet$vehicleID, false);
        }
        // Each int getter result widens to long for nativeSetLong, and the final argument is false
        // for every column written here.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$tuning_capability_fiEcu(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$tuning_capability_meter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, object.realmGet$ktrc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, object.realmGet$riding_mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowKey, object.realmGet$kqs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowKey, object.realmGet$kebc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, object.realmGet$power(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, object.realmGet$kecs_preload_mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$kecs_mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowKey, object.realmGet$kecs_load_adjustment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowKey, object.realmGet$kecs_damping_frCom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowKey, object.realmGet$kecs_damping_frTen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.realmGet$kecs_damping_rrCom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowKey, object.realmGet$kecs_damping_rrTen(), false);
        return rowKey;
    }

    /**
     * Follows insert step for step, with one difference: a null vehicleID is written explicitly as
     * null instead of being skipped. Like insert, it always creates a fresh row with
     * OsObject.createRow once the same-path shortcut fails.
     */
    public static long insertOrUpdate(Realm realm, Ble5VehicleSettingConfigTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null && ((BaseRealm) objectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) objectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Ble5VehicleSettingConfigTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        p4 columnInfo = (p4) realm.schema
                .getColumnInfo(Ble5VehicleSettingConfigTable.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, realmGet$vehicleID, false);
        } else {
            // This else branch is the only behavioural difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$tuning_capability_fiEcu(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$tuning_capability_meter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, object.realmGet$ktrc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, object.realmGet$riding_mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowKey, object.realmGet$kqs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowKey, object.realmGet$kebc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, object.realmGet$power(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, object.realmGet$kecs_preload_mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$kecs_mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowKey, object.realmGet$kecs_load_adjustment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowKey, object.realmGet$kecs_damping_frCom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowKey, object.realmGet$kecs_damping_frTen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.realmGet$kecs_damping_rrCom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowKey, object.realmGet$kecs_damping_rrTen(), false);
        return rowKey;
    }

    /**
     * Returns an object of the model class that holds the same values as realmObject. The cache
     * stores CacheData entries and decides between reusing and refilling. With no entry, a new
     * object is created and registered at minDepth 0. With an entry at minDepth 0 or below, that
     * object is returned as is. With an entry at, for example, minDepth 2, its object is reused,
     * lowered to 0 and refilled. A second call for the same source and cache therefore returns the
     * same instance without copying again.
     */
    public static Ble5VehicleSettingConfigTable createDetachedCopy(Ble5VehicleSettingConfigTable realmObject, HashMap cache) {
        if (realmObject == null) {
            // A null source gives null and leaves the cache unchanged.
            return null;
        }
        final RealmObjectProxy.CacheData cachedEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final Ble5VehicleSettingConfigTable unmanagedObject;
        if (cachedEntry == null) {
            unmanagedObject = new Ble5VehicleSettingConfigTable();
            // Registered before the values are copied, so the entry exists even while the copy
            // below is running.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedEntry.minDepth <= 0) {
            return (Ble5VehicleSettingConfigTable)cachedEntry.object;
        } else {
            unmanagedObject = (Ble5VehicleSettingConfigTable)cachedEntry.object;
            cachedEntry.minDepth = 0;
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each getter on the source runs on that proxy, including its realm validity check, so an
        // invalid source throws partway through the copy.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$tuning_capability_fiEcu(realmObject.realmGet$tuning_capability_fiEcu());
        unmanagedObject.realmSet$tuning_capability_meter(realmObject.realmGet$tuning_capability_meter());
        unmanagedObject.realmSet$ktrc(realmObject.realmGet$ktrc());
        unmanagedObject.realmSet$riding_mode(realmObject.realmGet$riding_mode());
        unmanagedObject.realmSet$kqs(realmObject.realmGet$kqs());
        unmanagedObject.realmSet$kebc(realmObject.realmGet$kebc());
        unmanagedObject.realmSet$power(realmObject.realmGet$power());
        unmanagedObject.realmSet$kecs_preload_mode(realmObject.realmGet$kecs_preload_mode());
        unmanagedObject.realmSet$kecs_mode(realmObject.realmGet$kecs_mode());
        unmanagedObject.realmSet$kecs_load_adjustment(realmObject.realmGet$kecs_load_adjustment());
        unmanagedObject.realmSet$kecs_damping_frCom(realmObject.realmGet$kecs_damping_frCom());
        unmanagedObject.realmSet$kecs_damping_frTen(realmObject.realmGet$kecs_damping_frTen());
        unmanagedObject.realmSet$kecs_damping_rrCom(realmObject.realmGet$kecs_damping_rrCom());
        unmanagedObject.realmSet$kecs_damping_rrTen(realmObject.realmGet$kecs_damping_rrTen());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given input. A proxy owned by a realm on another thread
     * raises IllegalArgumentException. A live proxy already in a realm at this canonical path is
     * returned unchanged. A source already in the cache returns its earlier result. In every other
     * case, a new row is built from all fifteen values and wrapped in a new q4.
     */
    public static Ble5VehicleSettingConfigTable copyOrUpdate(Realm realm, p4 columnInfo, Ble5VehicleSettingConfigTable object, HashMap cache, Set set) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so even a proxy from the same file
                // is rejected when its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // Lets one cache reuse an earlier copy of the same source, so one source maps to one
        // managed object.
        if (cachedRealmObject != null) {
            return (Ble5VehicleSettingConfigTable) cachedRealmObject;
        }

        Ble5VehicleSettingConfigTable realmObject = null;
        RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(object);
        if (cacheObject != null) {
            realmObject = (Ble5VehicleSettingConfigTable) cacheObject;
        } else {
            Table table = realm.schema.getTable(Ble5VehicleSettingConfigTable.class);
            // Values are gathered in the builder and written when createNewObject runs. The
            // caller's set is passed unchanged to the builder.
            final OsObjectBuilder builder = new OsObjectBuilder(table, set);

                // These keys come from the columnInfo parameter, while the context set below takes
                // its column info from realm.schema, so both must describe the same table.
                builder.addString(columnInfo.e,
                        object.realmGet$vehicleID());
                builder.addInteger(columnInfo.f,
                        object.realmGet$tuning_capability_fiEcu());
                builder.addInteger(columnInfo.g,
                        object.realmGet$tuning_capability_meter());
                builder.addInteger(columnInfo.h,
                        object.realmGet$ktrc());
                builder.addInteger(columnInfo.i,
                        object.realmGet$riding_mode());
                builder.addInteger(columnInfo.j,
                        object.realmGet$kqs());
                builder.addInteger(columnInfo.k,
                        object.realmGet$kebc());
                builder.addInteger(columnInfo.l,
                        object.realmGet$power());
                builder.addInteger(columnInfo.m,
                        object.realmGet$kecs_preload_mode());
                builder.addInteger(columnInfo.n,
                        object.realmGet$kecs_mode());
                builder.addInteger(columnInfo.o,
                        object.realmGet$kecs_load_adjustment());
                builder.addInteger(columnInfo.p,
                        object.realmGet$kecs_damping_frCom());
                builder.addInteger(columnInfo.q,
                        object.realmGet$kecs_damping_frTen());
                builder.addInteger(columnInfo.r,
                        object.realmGet$kecs_damping_rrCom());
                builder.addInteger(columnInfo.s,
                        object.realmGet$kecs_damping_rrTen());

                // Creates the row holding all values gathered above, and returns it as the row the
                // new proxy will be bound to.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The new proxy picks up realm, row and column info from the thread's context
                context.set(realm, row, realm.schema.getColumnInfo(Ble5VehicleSettingConfigTable.class), false, Collections.<String>emptyList());
                realmObject = new q4();
                // Cleared right after construction, so that a proxy built later on this thread
                // cannot inject this row.
                context.clear();

            // Maps the source to its new proxy for later lookups within this operation.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run; the static helpers read the realm and
     * row of other proxies through this method.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the column key holder for this class from the schema. It is sized for 15 columns, and
     * fields e through s are filled in schema order by looking up each property name. A property
     * renamed here but not in createExpectedObjectSchemaInfo would no longer match the expected
     * schema.
     */
    public static p4 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        p4 columnInfo = new p4(15, true);
        // The class name string must match the name given to OsObjectSchemaInfo.Builder in
        // createExpectedObjectSchemaInfo.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Ble5VehicleSettingConfigTable");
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

    /**
     * Two proxies are equal only when they have the exact class q4, come from the same canonical
     * path, share frozen state and version ID, and point at the same object key in a table with
     * the same class name. A plain model instance, or any other class, is never equal to a proxy.
     * A frozen proxy and a live proxy for the same row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = o.getClass();
        if (q4.class != aClass) { return false; }

        q4 other = (q4) o;

        // Both proxies must be injected here, because their realm and row are read without a null
        // check.
        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as the same, and a null path
        // against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different versions compare unequal, even though they
        // share path and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (((Row) proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the canonical path, the table class name and the object key with the usual 17/31
     * scheme. These are the fields equals also requires to match, so equal proxies hash the same.
     * Frozen state and version are left out, so proxies that differ only in those may share a hash
     * while still being unequal.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 5 this gives 5. For key 4294967299 (2^32 + 3),
        // the shift gives 1, the XOR gives 4294967298, and the int cast keeps 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Checks validity first, so a deleted or closed object prints a fixed message instead of
     * triggering the getters' validity exceptions.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is printed as {name:value}, in schema order, with commas between entries.
        // For vehicleID A1 and every integer 0, the output starts "Ble5VehicleSettingConfigTable =
        // proxy[{vehicleID:A1},{tuning_capability_fiEcu:0}," and ends "{kecs_damping_rrTen:0}]".
        final StringBuilder stringBuilder = new StringBuilder("Ble5VehicleSettingConfigTable = proxy[");
            stringBuilder.append("{vehicleID:");
            stringBuilder.append(realmGet$vehicleID());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{tuning_capability_fiEcu:");
            stringBuilder.append(realmGet$tuning_capability_fiEcu());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{tuning_capability_meter:");
            stringBuilder.append(realmGet$tuning_capability_meter());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{ktrc:");
            stringBuilder.append(realmGet$ktrc());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{riding_mode:");
            stringBuilder.append(realmGet$riding_mode());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kqs:");
            stringBuilder.append(realmGet$kqs());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kebc:");
            stringBuilder.append(realmGet$kebc());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{power:");
            stringBuilder.append(realmGet$power());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kecs_preload_mode:");
            stringBuilder.append(realmGet$kecs_preload_mode());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kecs_mode:");
            stringBuilder.append(realmGet$kecs_mode());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kecs_load_adjustment:");
            stringBuilder.append(realmGet$kecs_load_adjustment());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kecs_damping_frCom:");
            stringBuilder.append(realmGet$kecs_damping_frCom());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kecs_damping_frTen:");
            stringBuilder.append(realmGet$kecs_damping_frTen());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kecs_damping_rrCom:");
            stringBuilder.append(realmGet$kecs_damping_rrCom());
            stringBuilder.append("}").append(",");
            stringBuilder.append("{kecs_damping_rrTen:");
            stringBuilder.append(realmGet$kecs_damping_rrTen());
            // The last entry gets no trailing comma, unlike the fourteen before it.
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Describes the expected schema: empty public name, not embedded, room for 15 persisted and 0
     * computed properties. Each property is added with the same flags: not a primary key, not
     * indexed, required. The 15 here must match the count passed to p4 in createColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ble5VehicleSettingConfigTable", false, 15, 0);
        // vehicleID is the only string column; it is required, which matches the non-null checks
        // in its setter.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // The fourteen integer properties follow, in the same order createColumnInfo assigns keys
        // f through s.
        builder.addPersistedProperty("", "tuning_capability_fiEcu", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tuning_capability_meter", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ktrc", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "riding_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kqs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kebc", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "power", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecs_preload_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecs_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecs_load_adjustment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecs_damping_frCom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecs_damping_frTen", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecs_damping_rrCom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecs_damping_rrTen", RealmFieldType.INTEGER, false, false, true);

        // The returned schema is what EXPECTED_OBJECT_SCHEMA_INFO holds for the life of the class.
        return builder.build();
    }
}
