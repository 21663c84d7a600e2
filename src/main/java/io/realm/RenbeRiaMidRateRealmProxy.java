/*
 * Maps each RenbeRiaMidRate model object onto a row of the RenbeRiaMidRate table in a Realm
 * database, for the fourteen fields declared by createExpectedObjectSchemaInfo. copyOrUpdate
 * builds a new row with OsObjectBuilder, puts the realm, row and column info into the thread-local
 * object context, and then constructs a proxy; realm$injectObjectContext reads that context so the
 * proxy's accessors are bound to the new row. insert writes an object into a fresh row through
 * static Table calls and returns the row's object key without creating a proxy. Every getter and
 * setter works on proxyState.row through a columnInfo member, checking the realm first. equals and
 * hashCode identify a proxy by its file path, its table's class name and its object key.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;

/**
 * Subclasses the model so a managed object can be used wherever a RenbeRiaMidRate is expected,
 * with every field accessor overridden to read from or write to the bound row instead of Java
 * fields.
 */
public final class RenbeRiaMidRateRealmProxy extends RenbeRiaMidRate implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and shared by all instances; it describes the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every accessor reads its column keys from
     * here, so none of them work before injection.
     */
    public RenbeRiaMidRateColumnInfo columnInfo;
    /**
     * Null until injection; realm$injectObjectContext treats a non-null value as a sign that the
     * proxy is already bound.
     */
    public ProxyState proxyState;

    /**
     * Ends the construction phase: setter calls made before this point take their
     * underConstruction branch, and calls made after it take the normal write path.
     */
    public RenbeRiaMidRateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early keeps the first realm and row bound to this proxy, so a second call
        // cannot rebind it to whatever the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so it holds what the current thread last stored;
        // copyOrUpdate stores it on the same thread just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RenbeRiaMidRateColumnInfo) context.columnInfo;
        ProxyState proxyState1 = new ProxyState(this);
        proxyState = proxyState1;
        proxyState1.realm = context.realm;
        proxyState1.row = context.row;
        // copyOrUpdate passes false here, so any setter the model runs while the proxy is still
        // being constructed is ignored and the row keeps the values the builder wrote.
        proxyState1.acceptDefaultValue = context.acceptDefaultValue;
        proxyState1.excludeFields = context.excludedFields;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 matches the count of addPersistedProperty calls below and the 0 matches the
        // absence of computed properties, so adding or removing a field means changing this count
        // as well.
        OsObjectSchemaInfo.Builder osObjectBuilder = new OsObjectSchemaInfo.Builder("", "RenbeRiaMidRate", false, 14, 0);

        // The final flag is true only for vehicleID, record_time and pressure_unit; the first two
        // are the String and Date fields whose setters reject null, and pressure_unit is a
        // primitive int, while every other field can hold null.
        osObjectBuilder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        osObjectBuilder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        osObjectBuilder.addPersistedProperty("", "rr_suspension_stroke", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "fr_suspension_stroke", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "pressure_unit", RealmFieldType.INTEGER, false, false, true);
        osObjectBuilder.addPersistedProperty("", "renbeRiaType", RealmFieldType.STRING, false, false, false);
        osObjectBuilder.addPersistedProperty("", "brakePressureFrCaliper", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "brakePressureRrCaliper", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "imuAX", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "imuWX", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "imuAY", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "imuWY", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "imuAZ", RealmFieldType.FLOAT, false, false, false);
        osObjectBuilder.addPersistedProperty("", "imuWZ", RealmFieldType.FLOAT, false, false, false);

        return osObjectBuilder.build();
    }

    /**
     * Returns a managed object in realm for object: the same object if it already belongs to this
     * file, a proxy cached earlier in this call tree, or a proxy over a newly built row.
     */
    public static RenbeRiaMidRate copyOrUpdate(Realm realm, RenbeRiaMidRateColumnInfo columnInfo, RenbeRiaMidRate object, HashMap cache, Set flags) {
        // Frozen objects and plain model instances that are not proxies skip the ownership checks
        // and always go on to be copied.
        boolean canUpdate = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (canUpdate) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((BaseRealm) proxy.realmGet$proxyState().realm) != null) {
                BaseRealm conVar = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object from the same file but
                // owned by another thread raises an exception instead of being returned unchanged.
                if (conVar.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same canonical path is returned as
                // it is, with no new row; one managed by a different file falls through and is
                // copied.
                if (conVar.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them, so an object met twice while
        // copying yields one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RenbeRiaMidRate) cachedRealmObject;
        }

        RenbeRiaMidRate newProxyObject = null;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            newProxyObject = (RenbeRiaMidRate) cachedProxy;
        }


        if (newProxyObject != null) {
            return newProxyObject;
        } else {
            // Copy path: every value is read through the source object's getters, so when the
            // source is a proxy of another file these reads come from that file's row.
            Table table = realm.schema.getTable(RenbeRiaMidRate.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Each add call uses the same columnInfo member as the matching field's accessors
            // below, which keeps the builder's values in the columns the proxy later reads.
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addDate(columnInfo.f, object.realmGet$record_time());
            builder.addFloat(columnInfo.g, object.realmGet$rr_suspension_stroke());
            builder.addFloat(columnInfo.h, object.realmGet$fr_suspension_stroke());
            builder.addInteger(columnInfo.i, object.realmGet$pressure_unit());
            builder.addString(columnInfo.j, object.realmGet$renbeRiaType());
            builder.addFloat(columnInfo.k, object.realmGet$brakePressureFrCaliper());
            builder.addFloat(columnInfo.l, object.realmGet$brakePressureRrCaliper());
            builder.addFloat(columnInfo.m, object.realmGet$imuAX());
            builder.addFloat(columnInfo.n, object.realmGet$imuWX());
            builder.addFloat(columnInfo.o, object.realmGet$imuAY());
            builder.addFloat(columnInfo.p, object.realmGet$imuWY());
            builder.addFloat(columnInfo.q, object.realmGet$imuAZ());
            builder.addFloat(columnInfo.r, object.realmGet$imuWZ());

            // The row is written with all fourteen values at once, before the proxy object exists.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The false passed for acceptDefaultValue and the empty list of excluded fields are
            // copied into the proxy's state by realm$injectObjectContext, so setter calls made
            // during the constructor cannot overwrite the builder's values.
            context1.set(realm, row, realm.schema.getColumnInfo(RenbeRiaMidRate.class), false, Collections.emptyList());
            // The proxy is built after context1.b(...) and before context1.a(). Any read of
            // BaseRealm.v_2 made while it is being built therefore sees this realm, this row and
            // the column info for RenbeRiaMidRate. Building it outside that pair loses those
            // values.
            RenbeRiaMidRateRealmProxy realmObjectProxy = new RenbeRiaMidRateRealmProxy();
            // Clearing the context after construction keeps a later proxy built on this thread
            // from being bound to this row.
            context1.clear();
            // Recording the new proxy lets a later copyOrUpdate of the same source object within
            // this cache return it directly.
            cache.put(object, realmObjectProxy);
            return realmObjectProxy;
        }
    }

    /**
     * Writes object into a new row through static Table calls and returns that row's object key;
     * no proxy is created, and the key is also stored in cache against the source object.
     */
    public static long insert(Realm realm, RenbeRiaMidRate object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate there is no thread check here; an unfrozen proxy from the same
            // file simply yields its existing key and nothing is written.
            if (((BaseRealm) objProxy.realmGet$proxyState().realm) != null && ((BaseRealm) objProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) objProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RenbeRiaMidRate.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RenbeRiaMidRateColumnInfo columnInfo = (RenbeRiaMidRateColumnInfo) realm.schema.getColumnInfo(RenbeRiaMidRate.class);
        long objectKey;
        // The row is created empty and then filled one column at a time; the cache entry is
        // written before the columns, right after the key exists.
        objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // Each reference-typed field follows the same pattern: a non-null value is written with
        // the typed setter, and null is written with nativeSetNull.
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
        }

        java.util.Date realmGet$record_time = object.realmGet$record_time();
        if (realmGet$record_time != null) {
            // Dates are stored as milliseconds from getTime(); for example new Date(1000) is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, objectKey, realmGet$record_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }

        Float realmGet$rr_suspension_stroke = object.realmGet$rr_suspension_stroke();
        if (realmGet$rr_suspension_stroke != null) {
            // The Float is unboxed to float only after the null check, so the unboxing here never
            // meets null.
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, objectKey, realmGet$rr_suspension_stroke, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
        }

        Float realmGet$fr_suspension_stroke = object.realmGet$fr_suspension_stroke();
        if (realmGet$fr_suspension_stroke != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, objectKey, realmGet$fr_suspension_stroke, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
        }

        // pressure_unit is a primitive int, so it has no null branch and is widened to long for
        // the write.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objectKey, object.realmGet$pressure_unit(), false);

        String realmGet$renbeRiaType = object.realmGet$renbeRiaType();
        if (realmGet$renbeRiaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objectKey, realmGet$renbeRiaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
        }

        Float realmGet$brakePressureFrCaliper = object.realmGet$brakePressureFrCaliper();
        if (realmGet$brakePressureFrCaliper != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, objectKey, realmGet$brakePressureFrCaliper, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objectKey, false);
        }

        Float realmGet$brakePressureRrCaliper = object.realmGet$brakePressureRrCaliper();
        if (realmGet$brakePressureRrCaliper != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, objectKey, realmGet$brakePressureRrCaliper, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objectKey, false);
        }

        Float realmGet$imuAX = object.realmGet$imuAX();
        if (realmGet$imuAX != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.m, objectKey, realmGet$imuAX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objectKey, false);
        }

        Float realmGet$imuWX = object.realmGet$imuWX();
        if (realmGet$imuWX != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.n, objectKey, realmGet$imuWX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objectKey, false);
        }

        Float realmGet$imuAY = object.realmGet$imuAY();
        if (realmGet$imuAY != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.o, objectKey, realmGet$imuAY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objectKey, false);
        }

        Float realmGet$imuWY = object.realmGet$imuWY();
        if (realmGet$imuWY != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.p, objectKey, realmGet$imuWY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objectKey, false);
        }

        Float realmGet$imuAZ = object.realmGet$imuAZ();
        if (realmGet$imuAZ != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.q, objectKey, realmGet$imuAZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objectKey, false);
        }

        Float realmGet$imuWZ = object.realmGet$imuWZ();
        if (realmGet$imuWZ != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.r, objectKey, realmGet$imuWZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objectKey, false);
        }

        // The key returned here is the same value stored in cache at the start.
        return objectKey;
    }

    /**
     * Every getter calls checkIfValid before touching the row, so reading from a closed or
     * invalidated realm raises an exception instead of returning data.
     */
    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.e);
    }

    /**
     * Setters have two paths: while the proxy is under construction they write through the table
     * by object key with a trailing true flag, and afterwards they check the realm and write
     * through the row.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        if (proxyState.underConstruction) {
            // When defaults are not accepted, as in proxies built by copyOrUpdate, the value is
            // dropped without any check, including the null check below.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // During construction the write goes to the table by object key, not through the row,
            // with true as the last argument, unlike the false passed in insert.
            target.getTable().setString(columnInfo.e, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) proxyState.row).setString(columnInfo.e, value);
    }

    @Override
    public final Date realmGet$record_time() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The stored timestamp comes back as a java.util.Date.
        return ((Row) proxyState.row).getDate(columnInfo.f);
    }

    /**
     * Follows the same rules as the vehicleID setter: null is rejected on both paths unless
     * construction-time writes are being ignored.
     */
    @Override
    public final void realmSet$record_time(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            target.getTable().setDate(columnInfo.f, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        ((Row) proxyState.row).setDate(columnInfo.f, value);
    }

    /**
     * The isNull check comes first because getFloat returns a primitive float, which has no way to
     * carry a stored null back to the caller.
     */
    @Override
    public final Float realmGet$rr_suspension_stroke() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.g)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.g);
    }

    /**
     * Nullable Float setter: null is stored with setNull on both paths, and a non-null value is
     * unboxed and stored as a float.
     */
    @Override
    public final void realmSet$rr_suspension_stroke(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.g, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.g, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.g);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.g, value);
    }

    /**
     * Same null handling as the rr_suspension_stroke getter, on this field's own column.
     */
    @Override
    public final Float realmGet$fr_suspension_stroke() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.h)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.h);
    }

    /**
     * Same two-path logic as the rr_suspension_stroke setter, on this field's own column.
     */
    @Override
    public final void realmSet$fr_suspension_stroke(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.h, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.h, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.h);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.h, value);
    }

    @Override
    public final int realmGet$pressure_unit() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The stored long is narrowed to int, so a value outside int range wraps; for example a
        // stored 4294967297 reads back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.i);
    }

    /**
     * A primitive int cannot be null, so neither path needs a null branch; the value is widened to
     * long for storage.
     */
    @Override
    public final void realmSet$pressure_unit(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            target.getTable().setLong(columnInfo.i, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.i, value);
    }

    /**
     * No isNull guard here, unlike the Float getters, because the result is a reference type
     * rather than a primitive.
     */
    @Override
    public final String realmGet$renbeRiaType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.j);
    }

    /**
     * Unlike vehicleID, this String field accepts null and stores it with setNull on both paths.
     */
    @Override
    public final void realmSet$renbeRiaType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.j, target.getObjectKey(), true);
                return;
            }
            target.getTable().setString(columnInfo.j, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.j);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.j, value);
    }

    /**
     * Nullable Float read, guarded by isNull for the same reason as the other Float getters.
     */
    @Override
    public final Float realmGet$brakePressureFrCaliper() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.k)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.k);
    }

    /**
     * Same nullable-Float setter logic as the other Float fields, on this field's column.
     */
    @Override
    public final void realmSet$brakePressureFrCaliper(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.k, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.k, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.k);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.k, value);
    }

    /**
     * Nullable Float read; a stored null is returned as null without calling getFloat.
     */
    @Override
    public final Float realmGet$brakePressureRrCaliper() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.l)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.l);
    }

    /**
     * Same nullable-Float setter logic, on this field's column.
     */
    @Override
    public final void realmSet$brakePressureRrCaliper(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.l, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.l, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.l);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.l, value);
    }

    /**
     * Nullable Float read, following the same isNull-then-getFloat order as the other Float
     * fields.
     */
    @Override
    public final Float realmGet$imuAX() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.m)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.m);
    }

    /**
     * Same nullable-Float setter logic, on this field's column.
     */
    @Override
    public final void realmSet$imuAX(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.m, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.m, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.m);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.m, value);
    }

    /**
     * Nullable Float read; the realm is checked before the isNull test.
     */
    @Override
    public final Float realmGet$imuWX() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.n)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.n);
    }

    /**
     * Same nullable-Float setter logic, on this field's column.
     */
    @Override
    public final void realmSet$imuWX(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.n, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.n, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.n);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.n, value);
    }

    /**
     * Nullable Float read with the usual isNull guard.
     */
    @Override
    public final Float realmGet$imuAY() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.o)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.o);
    }

    /**
     * Same nullable-Float setter logic, on this field's column.
     */
    @Override
    public final void realmSet$imuAY(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.o, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.o, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.o);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.o, value);
    }

    /**
     * Nullable Float read with the usual isNull guard.
     */
    @Override
    public final Float realmGet$imuWY() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.p)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.p);
    }

    /**
     * Same nullable-Float setter logic, on this field's column.
     */
    @Override
    public final void realmSet$imuWY(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.p, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.p, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.p);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.p, value);
    }

    /**
     * Nullable Float read with the usual isNull guard.
     */
    @Override
    public final Float realmGet$imuAZ() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.q)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.q);
    }

    /**
     * Same nullable-Float setter logic, on this field's column.
     */
    @Override
    public final void realmSet$imuAZ(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.q, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.q, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.q);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.q, value);
    }

    /**
     * Nullable Float read with the usual isNull guard; it is the last of the fourteen fields.
     */
    @Override
    public final Float realmGet$imuWZ() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.r)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.r);
    }

    /**
     * Same nullable-Float setter logic, on the last column declared in the schema.
     */
    @Override
    public final void realmSet$imuWZ(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxyState.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.r, target.getObjectKey(), true);
                return;
            }
            target.getTable().setFloat(columnInfo.r, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.r);
            return;
        }
        ((Row) proxyState.row).setFloat(columnInfo.r, value);
    }

    /**
     * copyOrUpdate and insert call this on other proxies to reach their realm and row.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // An object that is no longer valid is not read at all, so none of the getters below can
        // raise an exception on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form RenbeRiaMidRate =
        // proxy[{vehicleID:V1},{record_time:...},...,{imuWZ:null}], with the fields in schema
        // order, each in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RenbeRiaMidRate = proxy[");
        {
            stringBuilder.append("{vehicleID:");
            stringBuilder.append(realmGet$vehicleID());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{record_time:");
            stringBuilder.append(realmGet$record_time());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rr_suspension_stroke:");
            // Each nullable getter is called twice, once for the test and once for the value, so
            // each such field is read from the row twice.
            stringBuilder.append(realmGet$rr_suspension_stroke() != null ? realmGet$rr_suspension_stroke() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fr_suspension_stroke:");
            stringBuilder.append(realmGet$fr_suspension_stroke() != null ? realmGet$fr_suspension_stroke() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{pressure_unit:");
            stringBuilder.append(realmGet$pressure_unit());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{renbeRiaType:");
            stringBuilder.append(realmGet$renbeRiaType() != null ? realmGet$renbeRiaType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{brakePressureFrCaliper:");
            stringBuilder.append(realmGet$brakePressureFrCaliper() != null ? realmGet$brakePressureFrCaliper() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{brakePressureRrCaliper:");
            stringBuilder.append(realmGet$brakePressureRrCaliper() != null ? realmGet$brakePressureRrCaliper() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imuAX:");
            stringBuilder.append(realmGet$imuAX() != null ? realmGet$imuAX() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imuWX:");
            stringBuilder.append(realmGet$imuWX() != null ? realmGet$imuWX() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imuAY:");
            stringBuilder.append(realmGet$imuAY() != null ? realmGet$imuAY() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imuWY:");
            stringBuilder.append(realmGet$imuWY() != null ? realmGet$imuWY() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imuAZ:");
            stringBuilder.append(realmGet$imuAZ() != null ? realmGet$imuAZ() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imuWZ:");
            stringBuilder.append(realmGet$imuWZ() != null ? realmGet$imuWZ() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        RenbeRiaMidRateRealmProxy otherObj = (RenbeRiaMidRateRealmProxy) obj;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) otherObj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // The path comparison also treats two null paths as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen and a live view of the same row are never equal, even at the same path and key.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Matching version IDs are also required, so two proxies over the same row but read at
        // different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) otherObj.proxyState.row).getTable().getClassName();
        // Null-safe comparison, like the path check above.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Only after all the checks above is the row's object key compared; the key alone is not
        // enough to decide equality.
        return ((Row) proxyState.row).getObjectKey() == ((Row) otherObj.proxyState.row).getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        // For example, with both names null and key 5: 17*31 = 527, 527*31 = 16337, and 16337*31 +
        // 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-folds the high 32 bits of the key into the low 32 bits, so keys that differ only in
        // their upper half still affect the hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
