/*
 * Maps the RenbeRia model onto one row of a Realm table. Each getter and setter reads or writes a
 * column of the bound row through the column keys held in columnInfo, after checking that the
 * Realm is still usable. A proxy is bound through realm$injectObjectContext, which takes the
 * realm, row and column keys from the thread's shared object context, so a caller must fill that
 * context before constructing a proxy and clear it afterwards, as copyOrUpdate does. The static
 * copyOrUpdate, insert and insertOrUpdate write a RenbeRia into a Realm and record each source
 * object in a caller-supplied cache. equals and hashCode identify a proxy by file path, table name
 * and object key.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;

@SuppressWarnings("all")
public final class RenbeRiaRealmProxy extends RenbeRia
    implements RealmObjectProxy {

    /**
     * Column keys for every RenbeRia field, resolved against the open Realm; all accessors pass
     * these keys to the row, so it must be set before any getter or setter runs.
     */
    public RenbeRiaColumnInfo columnInfo;
    /**
     * Holds the bound realm, the row and the construction flags; null until
     * realm$injectObjectContext runs, and checked there to make binding happen only once.
     */
    public ProxyState proxyState;

    /**
     * Built once when the class loads and describes the table layout this proxy expects: 13
     * persisted columns, none of them computed.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares each column with its storage type; the last boolean of addPersistedProperty marks
     * the column as required, and only instant_fuel_consumption passes false, so it is the only
     * column that may hold null, matching its boxed Float accessors.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 13 given here must match the number of addPersistedProperty calls
        // below; add a field in both places.
        OsObjectSchemaInfo.Builder b = new OsObjectSchemaInfo.Builder("", "RenbeRia", false, 13, 0);
        b.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        b.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        b.addPersistedProperty("", "instant_fuel_consumption", RealmFieldType.FLOAT, false, false, false);
        b.addPersistedProperty("", "odometer", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedProperty("", "water_temperature", RealmFieldType.FLOAT, false, false, true);
        b.addPersistedProperty("", "boost_temperature", RealmFieldType.FLOAT, false, false, true);
        b.addPersistedProperty("", "battery_voltage", RealmFieldType.FLOAT, false, false, true);
        b.addPersistedProperty("", "tire_pressure_fr", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedProperty("", "tire_pressure_rr", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedProperty("", "distance_unit", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedProperty("", "mileage_unit", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedProperty("", "temperature_unit", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedProperty("", "pressure_unit", RealmFieldType.INTEGER, false, false, true);
        return b.build();
    }

    /**
     * proxyState must already be set when this line runs, otherwise it throws
     * NullPointerException; once it is marked finished, setters write straight to the row instead
     * of taking the construction path.
     */
    public RenbeRiaRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the object context of the current thread
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding untouched, so a proxy stays attached to the
        // first row it received.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context placed on this thread by the code creating the proxy; copyOrUpdate
        // sets it just before new RenbeRiaRealmProxy() and clears it right after.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RenbeRiaColumnInfo) objectContext.columnInfo;

        this.proxyState = new ProxyState(this);
        this.proxyState.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        // Copied from the context; when false, setters called before construction finishes are
        // ignored, so the row keeps the values already written to it.
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
      return proxyState;
    }

    /**
     * checkIfValid throws if the Realm is closed or used from the wrong thread, so every getter
     * fails before touching the row.
     */
    @Override
    public java.lang.String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleIDColKey);
    }

    @Override
    public void realmSet$vehicleID(java.lang.String value) {
        // While construction is unfinished the write goes through the table with a default-value
        // flag rather than through the row, and the Realm validity check is skipped.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            // The column is required, so null is rejected in both paths with the same message
            // before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // The final true marks this write as a default value rather than an ordinary change.
            target.getTable().setString(this.columnInfo.vehicleIDColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // After construction, the validity check runs first, so a closed Realm reports that before
        // a null value is rejected.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.vehicleIDColKey, value);
    }

    @Override
    public java.util.Date realmGet$record_time() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // record_time is required, so a Date is always present to return.
        return ((Row) this.proxyState.row).getDate(this.columnInfo.recordTimeColKey);
    }

    @Override
    public void realmSet$record_time(java.util.Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            target.getTable().setDate(this.columnInfo.recordTimeColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        ((Row) this.proxyState.row).setDate(this.columnInfo.recordTimeColKey, value);
    }

    @Override
    public java.lang.Float realmGet$instant_fuel_consumption() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A nullable float cell has no value to read when null, so null is checked first and
        // returned as a null Float instead of calling getFloat.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.instantFuelConsumptionColKey)) {
            return null;
        }
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.instantFuelConsumptionColKey);
    }

    /**
     * The only setter that accepts null: null becomes setNull on the column and any other value is
     * unboxed into setFloat, in both the construction and normal paths.
     */
    @Override
    public void realmSet$instant_fuel_consumption(java.lang.Float value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            if (value == null) {
                target.getTable().setNull(this.columnInfo.instantFuelConsumptionColKey, target.getObjectKey(), true);
            } else {
                target.getTable().setFloat(this.columnInfo.instantFuelConsumptionColKey, target.getObjectKey(), value, true);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Example: passing null clears the cell, and a later realmGet$instant_fuel_consumption
        // returns null; passing 4.5f stores 4.5 and reads it back as a Float.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.instantFuelConsumptionColKey);
        } else {
            ((Row) this.proxyState.row).setFloat(this.columnInfo.instantFuelConsumptionColKey, value);
        }
    }

    @Override
    public int realmGet$odometer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Integer columns are stored as long and cast down; a stored value above Integer.MAX_VALUE
        // keeps only its low 32 bits, for example 2147483648 reads back as -2147483648.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.odometerColKey);
    }

    /**
     * Primitive int cannot be null, so unlike the String and Date setters there is no null check;
     * the int widens to long for storage.
     */
    @Override
    public void realmSet$odometer(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setLong(this.columnInfo.odometerColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.odometerColKey, value);
    }

    /**
     * Float columns are required, so getFloat is called directly without an isNull check.
     */
    @Override
    public float realmGet$water_temperature() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.waterTemperatureColKey);
    }

    @Override
    public void realmSet$water_temperature(float value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setFloat(this.columnInfo.waterTemperatureColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setFloat(this.columnInfo.waterTemperatureColKey, value);
    }

    @Override
    public float realmGet$boost_temperature() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.boostTemperatureColKey);
    }

    @Override
    public void realmSet$boost_temperature(float value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setFloat(this.columnInfo.boostTemperatureColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setFloat(this.columnInfo.boostTemperatureColKey, value);
    }

    @Override
    public float realmGet$battery_voltage() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.batteryVoltageColKey);
    }

    @Override
    public void realmSet$battery_voltage(float value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setFloat(this.columnInfo.batteryVoltageColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setFloat(this.columnInfo.batteryVoltageColKey, value);
    }

    /**
     * The remaining int accessors follow the same pattern as odometer: getLong narrowed to int on
     * read, setLong widened from int on write.
     */
    @Override
    public int realmGet$tire_pressure_fr() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.tirePressureFrColKey);
    }

    @Override
    public void realmSet$tire_pressure_fr(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setLong(this.columnInfo.tirePressureFrColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.tirePressureFrColKey, value);
    }

    @Override
    public int realmGet$tire_pressure_rr() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.tirePressureRrColKey);
    }

    @Override
    public void realmSet$tire_pressure_rr(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setLong(this.columnInfo.tirePressureRrColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.tirePressureRrColKey, value);
    }

    @Override
    public int realmGet$distance_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.distanceUnitColKey);
    }

    @Override
    public void realmSet$distance_unit(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setLong(this.columnInfo.distanceUnitColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.distanceUnitColKey, value);
    }

    @Override
    public int realmGet$mileage_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.mileageUnitColKey);
    }

    @Override
    public void realmSet$mileage_unit(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setLong(this.columnInfo.mileageUnitColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.mileageUnitColKey, value);
    }

    @Override
    public int realmGet$temperature_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.temperatureUnitColKey);
    }

    @Override
    public void realmSet$temperature_unit(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setLong(this.columnInfo.temperatureUnitColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.temperatureUnitColKey, value);
    }

    @Override
    public int realmGet$pressure_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.pressureUnitColKey);
    }

    @Override
    public void realmSet$pressure_unit(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row target = (Row) this.proxyState.row;
            target.getTable().setLong(this.columnInfo.pressureUnitColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.pressureUnitColKey, value);
    }

    /**
     * Returns a managed RenbeRia for object: the object itself if it already belongs to this Realm
     * file, a previously made copy from cache, or a new row filled from object's getters.
     */
    public static RenbeRia copyOrUpdate(Realm realm, RenbeRiaColumnInfo columnInfo, RenbeRia object, HashMap cache, Set flags) {
        // Frozen objects skip this check and are always copied, even from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Objects from a Realm opened on another thread are rejected before anything is
                // read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the same Realm file, so the object is already managed
                // here and is returned without copying.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps a source object to its managed copy, so an object reached twice in one
        // copy operation yields the same proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RenbeRia) cachedRealmObject;
        }

        RenbeRia realmObject;
        // Repeats the same cache lookup; since the earlier check returned on a hit, this lookup
        // finds nothing and the else branch always runs.
        RealmObjectProxy existingObject = (RealmObjectProxy) cache.get(object);
        if (existingObject != null) {
            realmObject = (RenbeRia) existingObject;
        } else {
            Table table = realm.schema.getTable(RenbeRia.class);
            // The builder collects all column values and writes them in one createNewObject call;
            // flags is passed through to it unchanged.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all fields
            builder.addString(columnInfo.vehicleIDColKey, object.realmGet$vehicleID());
            builder.addDate(columnInfo.recordTimeColKey, object.realmGet$record_time());
            builder.addFloat(columnInfo.instantFuelConsumptionColKey, object.realmGet$instant_fuel_consumption());
            builder.addInteger(columnInfo.odometerColKey, object.realmGet$odometer());
            builder.addFloat(columnInfo.waterTemperatureColKey, object.realmGet$water_temperature());
            builder.addFloat(columnInfo.boostTemperatureColKey, object.realmGet$boost_temperature());
            builder.addFloat(columnInfo.batteryVoltageColKey, object.realmGet$battery_voltage());
            builder.addInteger(columnInfo.tirePressureFrColKey, object.realmGet$tire_pressure_fr());
            builder.addInteger(columnInfo.tirePressureRrColKey, object.realmGet$tire_pressure_rr());
            builder.addInteger(columnInfo.distanceUnitColKey, object.realmGet$distance_unit());
            builder.addInteger(columnInfo.mileageUnitColKey, object.realmGet$mileage_unit());
            builder.addInteger(columnInfo.temperatureUnitColKey, object.realmGet$temperature_unit());
            builder.addInteger(columnInfo.pressureUnitColKey, object.realmGet$pressure_unit());

            // Create the underlying row and wrap it in a new proxy bound to it
            UncheckedRow row = builder.createNewObject();
            // The context must be filled before the proxy is constructed, because the proxy binds
            // itself to this row from the context during construction.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // acceptDefaultValue is false, so setters run during construction are ignored and
            // cannot overwrite the values the builder just stored.
            context.set(realm, row, realm.schema.getColumnInfo(RenbeRia.class), false, Collections.emptyList());
            realmObject = new RenbeRiaRealmProxy();
            // Cleared right after construction so a later proxy on this thread does not bind to
            // this row.
            context.clear();
            // Stores the copy under the source object so later lookups in the same operation reuse
            // it.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls without creating a proxy and returns
     * the new row's object key; objects already managed by this Realm file return their existing
     * key instead.
     */
    public static long insert(Realm realm, RenbeRia object, HashMap cache) {
        // Unlike copyOrUpdate, this path has no thread check; a matching canonical path alone
        // returns the existing key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(RenbeRia.class);
        // The native table pointer is read once and reused by every nativeSet call below.
        long tableNativePtr = table.nativeTableRefPtr;
        RenbeRiaColumnInfo columnInfo = (RenbeRiaColumnInfo) realm.schema.getColumnInfo(RenbeRia.class);
        // The row is created first so its key can be cached and used for each column write.
        long objKey = OsObject.createRow(table);
        // Here the cache stores the Long object key, not a proxy as in copyOrUpdate.
        cache.put(object, objKey);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // A null String or Date is skipped, leaving the column's initial value in place rather
        // than writing null.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, realmGet$vehicleID, false);
        }
        java.util.Date realmGet$record_time = object.realmGet$record_time();
        if (realmGet$record_time != null) {
            // Dates are stored as milliseconds since the epoch via getTime, so any finer precision
            // is not available from a Date.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeColKey, objKey, realmGet$record_time.getTime(), false);
        }
        java.lang.Float realmGet$instant_fuel_consumption = object.realmGet$instant_fuel_consumption();
        if (realmGet$instant_fuel_consumption != null) {
            // The Float is unboxed only after the null check, so a null value is skipped rather
            // than throwing.
            Table.nativeSetFloat(tableNativePtr, columnInfo.instantFuelConsumptionColKey, objKey, realmGet$instant_fuel_consumption, false);
        }
        // Primitive fields are always written; an unset int or float on a plain object stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.odometerColKey, objKey, object.realmGet$odometer(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.waterTemperatureColKey, objKey, object.realmGet$water_temperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.boostTemperatureColKey, objKey, object.realmGet$boost_temperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.batteryVoltageColKey, objKey, object.realmGet$battery_voltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tirePressureFrColKey, objKey, object.realmGet$tire_pressure_fr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tirePressureRrColKey, objKey, object.realmGet$tire_pressure_rr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceUnitColKey, objKey, object.realmGet$distance_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageUnitColKey, objKey, object.realmGet$mileage_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, object.realmGet$temperature_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pressureUnitColKey, objKey, object.realmGet$pressure_unit(), false);
        return objKey;
    }

    /**
     * Follows the same steps as insert and also creates a new row, but writes an explicit null
     * wherever a String, Date or Float value is null, so every column of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, RenbeRia object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(RenbeRia.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RenbeRiaColumnInfo columnInfo = (RenbeRiaColumnInfo) realm.schema.getColumnInfo(RenbeRia.class);
        long objKey = OsObject.createRow(table);
        // Records the new key under the source object before any column is written, as insert
        // does.
        cache.put(object, objKey);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, realmGet$vehicleID, false);
        } else {
            // A null vehicleID is written as null here, whereas insert leaves the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, objKey, false);
        }
        java.util.Date realmGet$record_time = object.realmGet$record_time();
        if (realmGet$record_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeColKey, objKey, realmGet$record_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeColKey, objKey, false);
        }
        java.lang.Float realmGet$instant_fuel_consumption = object.realmGet$instant_fuel_consumption();
        if (realmGet$instant_fuel_consumption != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.instantFuelConsumptionColKey, objKey, realmGet$instant_fuel_consumption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instantFuelConsumptionColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.odometerColKey, objKey, object.realmGet$odometer(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.waterTemperatureColKey, objKey, object.realmGet$water_temperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.boostTemperatureColKey, objKey, object.realmGet$boost_temperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.batteryVoltageColKey, objKey, object.realmGet$battery_voltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tirePressureFrColKey, objKey, object.realmGet$tire_pressure_fr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tirePressureRrColKey, objKey, object.realmGet$tire_pressure_rr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceUnitColKey, objKey, object.realmGet$distance_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageUnitColKey, objKey, object.realmGet$mileage_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, object.realmGet$temperature_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pressureUnitColKey, objKey, object.realmGet$pressure_unit(), false);
        return objKey;
    }

    /**
     * Builds a one-line dump of every field in schema order, each as {name:value} joined by commas
     * inside RenbeRia = proxy[...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would throw on a closed Realm or a deleted row;
        // in that case only the fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RenbeRia = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_time:");
        stringBuilder.append(realmGet$record_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instant_fuel_consumption:");
        // The cast to Object makes both branches the same type; a null value prints as the text
        // null.
        stringBuilder.append(realmGet$instant_fuel_consumption() != null ? (Object) realmGet$instant_fuel_consumption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometer:");
        stringBuilder.append(realmGet$odometer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{water_temperature:");
        stringBuilder.append(realmGet$water_temperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boost_temperature:");
        stringBuilder.append(realmGet$boost_temperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery_voltage:");
        stringBuilder.append(realmGet$battery_voltage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tire_pressure_fr:");
        stringBuilder.append(realmGet$tire_pressure_fr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tire_pressure_rr:");
        stringBuilder.append(realmGet$tire_pressure_rr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance_unit:");
        stringBuilder.append(realmGet$distance_unit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileage_unit:");
        stringBuilder.append(realmGet$mileage_unit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperature_unit:");
        stringBuilder.append(realmGet$temperature_unit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pressure_unit:");
        stringBuilder.append(realmGet$pressure_unit());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, table name and object key with the 17 and 31 multipliers, so
     * proxies for the same row in the same file hash alike regardless of field values.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example key
        // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which narrows to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, seen at the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain RenbeRia with the same values never equals a
        // proxy.
        if (o == null || RenbeRiaRealmProxy.class != o.getClass()) return false;

        RenbeRiaRealmProxy aRenbeRia = (RenbeRiaRealmProxy)o;

        // Both realms are read from proxyState with no validity check, so this comparison works on
        // proxyState directly rather than through the getters.
        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aRenbeRia.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are never equal, even at the same version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Matching version IDs are required, so two proxies for one row read at different versions
        // compare unequal, though hashCode ignores the version and gives them the same hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // The table name is compared as well as the key, since object keys are only distinct
        // within one table.
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) aRenbeRia.proxyState.row).getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The object key is compared last, after the cheaper file, state and table checks have
        // passed.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aRenbeRia.proxyState.row).getObjectKey()) return false;

        return true;
    }

}
