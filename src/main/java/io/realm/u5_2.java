/*
 * Backs a MyVehicles object with a row in a Realm table, so each getter and setter reads or writes
 * that row instead of Java fields. The static block describes the eleven-column schema.
 * realm$injectObjectContext binds the proxy to a realm, a row and a column-key holder taken from
 * the thread-local object context, and the accessors then use those column keys. The static method
 * c copies a plain MyVehicles into a realm through OsObjectBuilder and returns a proxy, while d
 * and e write the new row column by column and return only its object key. equals, hashCode and
 * toString identify or describe an object by realm path, table and key.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

public final class u5_2 extends MyVehicles implements RealmObjectProxy {
    /**
     * Schema for the "MyVehicles" class, built once when the class loads: eleven persisted
     * properties, no computed ones, and none of them a primary key or indexed.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column-key holder taken from the object context. Its fields e through o hold the keys of
     * vehicleID, bluetooth_address, nickname, model_display_name, userId, meterId, power_type,
     * vin, invalid, manual_vin and lastConnectedDt in that order, and every accessor below reads
     * them.
     */
    public t5_2 a;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext has
     * run, so accessors called before then fail.
     */
    public ProxyState b;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyVehicles", false, 11, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The last flag marks a property as required. It is true only for vehicleID and invalid,
        // which matches the vehicleID setter rejecting null and invalid being a primitive boolean.
        builder.addPersistedProperty("", "vehicleID", stringType, false, false, true);
        builder.addPersistedProperty("", "bluetooth_address", stringType, false, false, false);
        builder.addPersistedProperty("", "nickname", stringType, false, false, false);
        builder.addPersistedProperty("", "model_display_name", stringType, false, false, false);
        builder.addPersistedProperty("", "userId", stringType, false, false, false);
        builder.addPersistedProperty("", "meterId", stringType, false, false, false);
        builder.addPersistedProperty("", "power_type", stringType, false, false, false);
        builder.addPersistedProperty("", "vin", stringType, false, false, false);
        builder.addPersistedProperty("", "invalid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "manual_vin", stringType, false, false, false);
        builder.addPersistedProperty("", "lastConnectedDt", RealmFieldType.DATE, false, false, false);
        c = builder.build();
    }

    public u5_2() {
        b.setConstructionFinished();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls keep the existing state even if the
        // thread's context has changed since.
        if (b != null) {
            return;
        }
        // The caller fills this thread-local context just before the proxy is created, as c does
        // with rowContext.set, and clears it afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (t5_2) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.b = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue decides whether setter calls made while the proxy is still under
        // construction reach the row.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        // Each getter first calls checkIfValid on the realm, so a closed realm or one used from
        // the wrong thread is reported before the row is touched; the cell is then read through
        // the column key held in a.
        return ((Row) b.row).getString(a.e);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // Calls made while the proxy is still under construction are dropped unless
        // acceptDefaultValue is set. Kept values are written through the table with the last
        // argument true, which marks them as default values.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            // vehicleID is required, so null is rejected with the same message in both the
            // construction path and the normal path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'vehicleID\' to null.");
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'vehicleID\' to null.");
        }
        ((Row) b.row).setString(a.e, value);
    }

    @Override
    public String realmGet$bluetooth_address() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.f);
    }

    @Override
    public void realmSet$bluetooth_address(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                // A null value stores a real null in the nullable column rather than an empty
                // string; every optional string setter below repeats this pattern.
                row.getTable().setNull(a.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.f, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.f);
        } else {
            ((Row) b.row).setString(a.f, value);
        }
    }

    @Override
    public String realmGet$nickname() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.g);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.g, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.g);
        } else {
            ((Row) b.row).setString(a.g, value);
        }
    }

    @Override
    public String realmGet$model_display_name() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.h);
    }

    @Override
    public void realmSet$model_display_name(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.h, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.h);
        } else {
            ((Row) b.row).setString(a.h, value);
        }
    }

    @Override
    public String realmGet$userId() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.i);
    }

    @Override
    public void realmSet$userId(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.i, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.i);
        } else {
            ((Row) b.row).setString(a.i, value);
        }
    }

    @Override
    public String realmGet$meterId() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.j);
    }

    @Override
    public void realmSet$meterId(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.j, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.j);
        } else {
            ((Row) b.row).setString(a.j, value);
        }
    }

    @Override
    public String realmGet$power_type() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.k);
    }

    @Override
    public void realmSet$power_type(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.k, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.k);
        } else {
            ((Row) b.row).setString(a.k, value);
        }
    }

    @Override
    public String realmGet$vin() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.l);
    }

    @Override
    public void realmSet$vin(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.l, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.l);
        } else {
            ((Row) b.row).setString(a.l, value);
        }
    }

    @Override
    public boolean realmGet$invalid() {
        ((BaseRealm) b.realm).checkIfValid();
        // A boolean column read directly; it has no null state because the property is required.
        return ((Row) b.row).getBoolean(a.m);
    }

    @Override
    public void realmSet$invalid(boolean value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            // The primitive parameter can never be null, so unlike the string setters neither path
            // has a null branch.
            row.getTable().setBoolean(a.m, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setBoolean(a.m, value);
    }

    @Override
    public String realmGet$manual_vin() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.n);
    }

    @Override
    public void realmSet$manual_vin(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.n, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.n);
        } else {
            ((Row) b.row).setString(a.n, value);
        }
    }

    @Override
    public java.util.Date realmGet$lastConnectedDt() {
        ((BaseRealm) b.realm).checkIfValid();
        // The null check comes first, so an unset date comes back as null instead of being read as
        // a timestamp.
        if (((Row) b.row).isNull(a.o)) {
            return null;
        }
        return ((Row) b.row).getDate(a.o);
    }

    @Override
    public void realmSet$lastConnectedDt(java.util.Date value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
            } else {
                // The Date is stored in the column's timestamp form.
                row.getTable().setDate(a.o, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.o);
        } else {
            ((Row) b.row).setDate(a.o, value);
        }
    }

    /**
     * Copies object into realm and returns the managed proxy. An unfrozen proxy bound to a realm
     * with the same canonical path is returned as it is, and one bound to another thread throws.
     * Otherwise the copy already recorded in cache is returned, or a new row is built from all
     * eleven getter values and wrapped in a new proxy. Frozen proxies skip the first check and are
     * always copied.
     */
    @SuppressWarnings("cast")
    public static MyVehicles c(Realm realm, t5_2 columnInfo, MyVehicles object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // cache maps each source object to its managed copy; a hit returns that copy without
        // creating another row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MyVehicles) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        MyVehicles realmObject;
        if (cachedCopy != null) {
            realmObject = (MyVehicles) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MyVehicles.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // All eleven values are collected in the builder before any row exists, so
            // createNewObject inserts the row together with its values in one call.
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addString(columnInfo.f, object.realmGet$bluetooth_address());
            builder.addString(columnInfo.g, object.realmGet$nickname());
            builder.addString(columnInfo.h, object.realmGet$model_display_name());
            builder.addString(columnInfo.i, object.realmGet$userId());
            builder.addString(columnInfo.j, object.realmGet$meterId());
            builder.addString(columnInfo.k, object.realmGet$power_type());
            builder.addString(columnInfo.l, object.realmGet$vin());
            builder.addBoolean(columnInfo.m, object.realmGet$invalid());
            builder.addString(columnInfo.n, object.realmGet$manual_vin());
            builder.addDate(columnInfo.o, object.realmGet$lastConnectedDt());

            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            // These are the values realm$injectObjectContext copies into the new proxy's state:
            // the new row, this realm's column info, acceptDefaultValue false and no excluded
            // fields. Setter calls made during construction are therefore ignored. clear() right
            // after stops later constructions on this thread from picking up the same row.
            rowContext.set(realm, row, realm.schema.getColumnInfo(MyVehicles.class), false, Collections.emptyList());
            realmObject = new u5_2();
            rowContext.clear();
            // Recorded so that a later request for the same source object returns this proxy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key, writing only the non-null values. An
     * unfrozen proxy that already lives in a realm with the same canonical path is not copied; its
     * own key is returned instead.
     */
    public static long d(Realm realm, MyVehicles object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MyVehicles.class);
        long tableNativePtr = table.nativeTableRefPtr;
        t5_2 columnInfo = (t5_2) realm.schema.getColumnInfo(MyVehicles.class);
        // The empty row is created and its key cached before any column is written, so the cache
        // holds the key even if a later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // Null values are skipped, so those columns keep whatever value the new row was created
        // with; e, by contrast, writes explicit nulls.
        if (realmGet$vehicleID != null) {
            // The last argument false marks the write as a normal value rather than a default.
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
        // invalid is a primitive, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$invalid(), false);
        String realmGet$manual_vin = object.realmGet$manual_vin();
        if (realmGet$manual_vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$manual_vin, false);
        }
        java.util.Date realmGet$lastConnectedDt = object.realmGet$lastConnectedDt();
        if (realmGet$lastConnectedDt != null) {
            // The Date is stored as getTime(), milliseconds since the epoch; for example, a Date
            // 1500 ms after the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastConnectedDt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Works like d, except that each null value is written as an explicit null, so all eleven
     * columns are set on the new row.
     */
    public static long e(Realm realm, MyVehicles object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MyVehicles.class);
        long tableNativePtr = table.nativeTableRefPtr;
        t5_2 columnInfo = (t5_2) realm.schema.getColumnInfo(MyVehicles.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        } else {
            // Writing null here, rather than skipping, is the difference from d: each column ends
            // with either the source value or null, never the value the row was created with.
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
        String realmGet$manual_vin = object.realmGet$manual_vin();
        if (realmGet$manual_vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$manual_vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        java.util.Date realmGet$lastConnectedDt = object.realmGet$lastConnectedDt();
        if (realmGet$lastConnectedDt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastConnectedDt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns b, which stays null until realm$injectObjectContext has run.
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        u5_2 aMyVehicles = (u5_2) o;

        BaseRealm thisRealm = (BaseRealm) b.realm;
        BaseRealm otherRealm = (BaseRealm) aMyVehicles.b.realm;
        String path1 = thisRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of the version check, two frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aMyVehicles.b.row).getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((Row) b.row).getObjectKey() != ((Row) aMyVehicles.b.row).getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long rowIndex = ((Row) b.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves; >>> avoids sign extension.
        // For example, key 4294967297 (0x100000001) shifts to 1, the XOR gives 0x100000000, and
        // the int cast keeps the low 32 bits, 0. Key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so that no getter runs on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyVehicles = proxy[");
        stringBuilder.append("{vehicleID:");
        // Appended without the null check used for the other strings; a null would still print as
        // null, because StringBuilder writes "null" for a null String.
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
