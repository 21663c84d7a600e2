/*
 * Maps FloatRidingMetrics onto one managed row of the Realm schema type "RidingLogHighRate2MC", so
 * reads and writes go to the database rather than to Java fields. The static block declares the
 * expected schema, and createColumnInfo resolves each property to a column key, stored in the
 * fields e through o of an r2_2. copyOrUpdate, insert and insertOrUpdate push an unmanaged
 * object's values into a new row, and copy pulls a managed object's values back into a plain
 * FloatRidingMetrics. copyOrUpdate must fill the thread-local object context before constructing a
 * proxy, because realm$injectObjectContext reads realm, row and column info from it. The float
 * accessors keep their model names but address the brake-pressure and IMU columns: speed and
 * cadence address the two caliper columns, and power, heartRate, altitude, distance, temperature
 * and calories address imuAX, imuWX, imuAY, imuWY, imuAZ and imuWZ.
 */
package io.realm;

import app.renberia.FloatRidingMetrics;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for FloatRidingMetrics bound to one row of the "RenbeRiaHighRate2MC" table.
 * Accessors read and write that row rather than plain fields.
 */
public final class RenbeRiaHighRate2MCRealmProxy extends FloatRidingMetrics implements RealmObjectProxy {
    /**
     * Built once in the static block and never reassigned, so every caller sees the same schema
     * description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned by realm$injectObjectContext; every getter and setter indexes the row with its e to
     * o entries, so it must be set before any accessor runs.
     */
    public r2_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the constructor and every accessor
     * dereference it.
     */
    public ProxyState proxyState;

    static {
        // The 11 matches the eleven addPersistedProperty calls below; adding or removing a
        // property means changing this count and the one in createColumnInfo together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RidingLogHighRate2MC", false, 11, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required; the strings and the date are not
        // required, so their columns may hold null.
        builder.addPersistedProperty("", "vehicleID", stringType, false, false, false);
        builder.addPersistedProperty("", "renbeRiaType", stringType, false, false, false);
        RealmFieldType property = RealmFieldType.DATE;
        builder.addPersistedProperty("", "recordTime", property, false, false, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        // Every float property is marked required, so these columns hold no null, and their
        // setters take a primitive float with no null branch.
        builder.addPersistedProperty("", "brakepressureFrCaliper2", floatType, false, false, true);
        builder.addPersistedProperty("", "brakepressureRrCaliper2", floatType, false, false, true);
        builder.addPersistedProperty("", "imuAX", floatType, false, false, true);
        builder.addPersistedProperty("", "imuWX", floatType, false, false, true);
        builder.addPersistedProperty("", "imuAY", floatType, false, false, true);
        builder.addPersistedProperty("", "imuWY", floatType, false, false, true);
        builder.addPersistedProperty("", "imuAZ", floatType, false, false, true);
        builder.addPersistedProperty("", "imuWZ", floatType, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Ending construction moves every setter from the default-value branch to the checked
     * row-write branch, so proxyState must already be non-null when this runs.
     */
    public RenbeRiaHighRate2MCRealmProxy() {
        // The proxy state was already injected by the model's constructor
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the object itself when it is already managed by this same Realm file; otherwise it
     * copies the values into a new row and returns a proxy bound to that row, recording the pair
     * in map.
     */
    public static FloatRidingMetrics copyOrUpdate(Realm realm, r2_2 columnInfo, FloatRidingMetrics object, HashMap map, Set set) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects, and proxies whose state has no Realm, skip these checks and fall
            // through to be copied as new rows.
            if (!RealmObject.isFrozen(object) && (BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm realm2 = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
                // A live object from a Realm on another thread is rejected before any path
                // comparison; an object from a different file on the same thread falls through and
                // is copied.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Already managed by this Realm
                    return object;
                } 
            } 
        } 
        ThreadLocal objectContexts = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context1 = (BaseRealm.RealmObjectContext) objectContexts.get();
        // map is keyed by the source object, so an object reached twice during one copy yields the
        // proxy created the first time instead of a second row.
        RealmObjectProxy proxy1 = (RealmObjectProxy) map.get(object);
        if (proxy1 != null) {
            return (FloatRidingMetrics) proxy1;
        } else {
            RealmObjectProxy proxy2 = (RealmObjectProxy) map.get(object);
            if (proxy2 != null) {
                return (FloatRidingMetrics) proxy2;
            } else {
                Table table = realm.schema.getTable(FloatRidingMetrics.class);
                // The set passed in is handed to the builder along with the table, which the new
                // row's values are then added to.
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.addString(columnInfo.e, object.realmGet$vehicleID());
                builder.addString(columnInfo.f, object.realmGet$renbeRiaType());
                builder.addDate(columnInfo.g, object.realmGet$recordTime());
                // Column h is the one createColumnInfo resolved for "brakepressureFrCaliper2", so
                // the speed value lands in that column; the following lines pair the other getters
                // with i through o in the same way.
                builder.addFloat(columnInfo.h, object.getSpeed());
                builder.addFloat(columnInfo.i, object.getCadence());
                builder.addFloat(columnInfo.j, object.getPower());
                builder.addFloat(columnInfo.k, object.getHeartRate());
                builder.addFloat(columnInfo.l, object.getAltitude());
                builder.addFloat(columnInfo.m, object.getDistance());
                builder.addFloat(columnInfo.n, object.getTemperature());
                builder.addFloat(columnInfo.o, object.getCalories());
                // The row is written to the table here; nothing above touches the database.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContexts.get();
                // The context must be filled before the constructor runs, because construction
                // triggers realm$injectObjectContext, which copies realm, row and column info out
                // of this thread-local.
                context.set(realm, row, realm.schema.getColumnInfo(FloatRidingMetrics.class), false, Collections.emptyList());
                RenbeRiaHighRate2MCRealmProxy proxyClone = new RenbeRiaHighRate2MCRealmProxy();
                // Cleared right after construction so a later proxy on this thread cannot pick up
                // this row.
                context.clear();
                // Recording the new proxy lets the lookups above return it if the same source
                // object appears again.
                map.put(object, proxyClone);
                return proxyClone;
            } 
        } 
    }

    /**
     * Looks up the stored schema for "RidingLogHighRate2MC" and records one column per property,
     * in declaration order, in the fields e through o.
     */
    public static r2_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // 11 is the number of columns registered below.
        r2_2 info = new r2_2(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RidingLogHighRate2MC");
        info.e = info.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        info.f = info.addColumnDetails("renbeRiaType", "renbeRiaType", objectSchemaInfo);
        info.g = info.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        info.h = info.addColumnDetails("brakepressureFrCaliper2", "brakepressureFrCaliper2", objectSchemaInfo);
        info.i = info.addColumnDetails("brakepressureRrCaliper2", "brakepressureRrCaliper2", objectSchemaInfo);
        info.j = info.addColumnDetails("imuAX", "imuAX", objectSchemaInfo);
        info.k = info.addColumnDetails("imuWX", "imuWX", objectSchemaInfo);
        info.l = info.addColumnDetails("imuAY", "imuAY", objectSchemaInfo);
        info.m = info.addColumnDetails("imuWY", "imuWY", objectSchemaInfo);
        info.n = info.addColumnDetails("imuAZ", "imuAZ", objectSchemaInfo);
        info.o = info.addColumnDetails("imuWZ", "imuWZ", objectSchemaInfo);
        return info;
    }

    /**
     * Produces an unmanaged FloatRidingMetrics holding the managed object's current values; null
     * input gives null, and map prevents copying the same object twice.
     */
    public static FloatRidingMetrics copy(FloatRidingMetrics object, HashMap map) {
        if (object == null) {
            return null;
        } else {
            FloatRidingMetrics unmanagedObject;
            RealmObjectProxy.CacheData cachedEntry = (RealmObjectProxy.CacheData) map.get(object);
            // On a first visit a fresh object is cached with depth 0 before the fields are filled.
            if (cachedEntry == null) {
                unmanagedObject = new FloatRidingMetrics();
                map.put(object, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedEntry.minDepth;
                RealmModel cachedObject = cachedEntry.object;
                // A cached depth of 0 or less means the object was already copied at full depth,
                // so the cached copy is returned unchanged. For example, a second call with the
                // same source finds minDepth 0 and returns the first copy.
                if (minDepth <= 0) {
                    return (FloatRidingMetrics) cachedObject;
                }
                unmanagedObject = (FloatRidingMetrics) cachedObject;
                // A cached copy made at a shallower depth is reused and refilled, and its depth is
                // lowered to 0 so later visits return it directly.
                cachedEntry.minDepth = 0;
            }
            // The cast requires the source to be a managed proxy; a plain FloatRidingMetrics here
            // throws ClassCastException.
            Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            unmanagedObject.realmSet$vehicleID(object.realmGet$vehicleID());
            unmanagedObject.realmSet$renbeRiaType(object.realmGet$renbeRiaType());
            unmanagedObject.realmSet$recordTime(object.realmGet$recordTime());
            // Values move getter to setter, so the plain object's speed receives what the proxy's
            // getSpeed reads from the "brakepressureFrCaliper2" column.
            unmanagedObject.setSpeed(object.getSpeed());
            unmanagedObject.setCadence(object.getCadence());
            unmanagedObject.setPower(object.getPower());
            unmanagedObject.setHeartRate(object.getHeartRate());
            unmanagedObject.setAltitude(object.getAltitude());
            unmanagedObject.setDistance(object.getDistance());
            unmanagedObject.setTemperature(object.getTemperature());
            unmanagedObject.setCalories(object.getCalories());
            return unmanagedObject;
        }
    }

    /**
     * Writes the object as a new row through the native table calls and returns that row's key; a
     * live object already managed by this Realm file returns its existing key and adds no row.
     */
    public static long insert(Realm realm, FloatRidingMetrics object, HashMap map) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path comparison is what decides "same Realm"; a frozen object from this file
            // still gets a new row.
            if (!RealmObject.isFrozen(object) && (BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
            }
        } 
        Table table = realm.schema.getTable(FloatRidingMetrics.class);
        long tableNativePtr = table.nativeTableRefPtr;
        r2_2 columnInfo = (r2_2) realm.schema.getColumnInfo(FloatRidingMetrics.class);
        // createRow returns the new row's key; it is recorded in map before the values are
        // written, so the source object is mapped even if a later write throws.
        long rowIndex = OsObject.createRow(table);
        map.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // A null string or date is skipped here, leaving the freshly created row's own value in
        // that column.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        } 
        String realmGet$renbeRiaType = object.realmGet$renbeRiaType();
        if (realmGet$renbeRiaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$renbeRiaType, false);
        } 
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$recordTime.getTime(), false);
        } 
        // The float columns are required, so each is written unconditionally; the trailing false
        // marks these as ordinary writes rather than default values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.getSpeed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, object.getCadence(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.getPower(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowIndex, object.getHeartRate(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.getAltitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.m, rowIndex, object.getDistance(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.n, rowIndex, object.getTemperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.o, rowIndex, object.getCalories(), false);
        return rowIndex;
    }

    /**
     * Follows the same path as insert, also adding a new row and returning its key, but writes
     * null explicitly for null strings and dates instead of skipping them.
     */
    public static long insertOrUpdate(Realm realm, FloatRidingMetrics object, HashMap map) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && (BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
            }
        } 
        Table table = realm.schema.getTable(FloatRidingMetrics.class);
        long tableNativePtr = table.nativeTableRefPtr;
        r2_2 columnInfo = (r2_2) realm.schema.getColumnInfo(FloatRidingMetrics.class);
        long rowIndex = OsObject.createRow(table);
        map.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$renbeRiaType = object.realmGet$renbeRiaType();
        if (realmGet$renbeRiaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$renbeRiaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.getSpeed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, object.getCadence(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.getPower(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowIndex, object.getHeartRate(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.getAltitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.m, rowIndex, object.getDistance(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.n, rowIndex, object.getTemperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.o, rowIndex, object.getCalories(), false);
        return rowIndex;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds a freshly constructed proxy to the realm, row and column info that copyOrUpdate placed
     * in the thread-local context.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the existing state, so the binding happens once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread's context holds, so this must run while copyOrUpdate's
        // context.set is in effect.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (r2_2) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm and then reads the float in its
     * column; speed reads column h, the "brakepressureFrCaliper2" column.
     */
    @Override
    public final float getSpeed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.h);
    }

    @Override
    public final float getCadence() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.i);
    }

    @Override
    public final float getPower() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.j);
    }

    /**
     * Two proxies are equal only when they refer to the same row in the same Realm file at the
     * same version and frozen state; class, path, frozen flag, version, table name and object key
     * are compared in that order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            // The exact runtime class must match, so a plain FloatRidingMetrics with identical
            // values is not equal to a proxy.
            Class clazz = o.getClass();
            Class aClass = RenbeRiaHighRate2MCRealmProxy.class;
            if (aClass != clazz) {
                return false;
            } else {
                RenbeRiaHighRate2MCRealmProxy aObject = (RenbeRiaHighRate2MCRealmProxy) o;
                BaseRealm realm1 = (BaseRealm) this.proxyState.realm;
                BaseRealm realm2 = (BaseRealm) aObject.proxyState.realm;
                String realmName1 = realm1.configuration.canonicalPath;
                String realmName2 = realm2.configuration.canonicalPath;
                if (realmName1 == null) {
                    if (realmName2 != null) {
                        return false;
                    }
                } else if (!realmName1.equals(realmName2)) {
                    return false;
                }
                // A frozen and a live view of the same row compare unequal.
                if (realm1.isFrozen() != realm2.isFrozen()) {
                    return false;
                }
                // Comparing the shared Realm version means two proxies for one row become unequal
                // if one Realm has advanced to a newer version.
                if (!realm1.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                    return false;
                } 
                String tableName1 = ((Row) this.proxyState.row).getTable().getName();
                String tableName2 = ((Row) aObject.proxyState.row).getTable().getName();
                if (tableName1 == null) {
                    if (tableName2 != null) {
                        return false;
                    }
                } else if (!tableName1.equals(tableName2)) {
                    return false;
                }
                // With file, state, version and table matching, identity comes down to the row's
                // object key.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) aObject.proxyState.row).getObjectKey();
            } 
        } 
    }

    @Override
    public final float getAltitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.l);
    }

    @Override
    public final float getTemperature() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.n);
    }

    @Override
    public final float getHeartRate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.k);
    }

    /**
     * Combines the Realm path, table name and object key; equal proxies share all three, so they
     * hash alike, even though equals also checks version and frozen state.
     */
    @Override
    public final int hashCode() {
        ProxyState objectProxy = this.proxyState;
        String realmName = ((BaseRealm) objectProxy.realm).configuration.canonicalPath;
        String tableName = ((Row) objectProxy.row).getTable().getName();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        // The seed is 17 * 31 = 527, and a null path or table name contributes 0.
        int result = ((((17 * 31) + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        // The 64-bit key is folded into an int by XORing its halves; for example key 5 gives 5,
        // and key 4294967297 (high half 1, low half 1) gives 0.
        return result + ((int) (objKey ^ (objKey >>> 32)));
    }

    @Override
    public final float getDistance() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.m);
    }

    @Override
    public final float getCalories() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getFloat(this.columnInfo.o);
    }

    /**
     * Writes column h ("brakepressureFrCaliper2"); the other float setters follow the same pattern
     * on their own columns.
     */
    @Override
    public final void setSpeed(float value) {
        ProxyState objectProxy = this.proxyState;
        if (objectProxy.underConstruction) {
            // While constructing, only default values are written straight to the table
            if (objectProxy.acceptDefaultValue) {
                Row row = (Row) objectProxy.row;
                // The trailing true flags the write as a default value; while under construction
                // without acceptDefaultValue the value is dropped.
                row.getTable().setFloat(this.columnInfo.h, row.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) objectProxy.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.h, value);
        } 
    }

    /**
     * Same construction and validity handling as setSpeed, targeting column i
     * ("brakepressureRrCaliper2").
     */
    @Override
    public final void setCadence(float value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row objectTarget = (Row) proxyState.row;
                objectTarget.getTable().setFloat(this.columnInfo.i, objectTarget.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.i, value);
        } 
    }

    /**
     * Targets column j, which createColumnInfo resolved for "imuAX".
     */
    @Override
    public final void setPower(float value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row objectTarget = (Row) proxyState.row;
                objectTarget.getTable().setFloat(this.columnInfo.j, objectTarget.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.j, value);
        } 
    }

    /**
     * Targets column l, the "imuAY" column.
     */
    @Override
    public final void setAltitude(float value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row objectTarget = (Row) proxyState.row;
                objectTarget.getTable().setFloat(this.columnInfo.l, objectTarget.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.l, value);
        } 
    }

    /**
     * Targets column n, the "imuAZ" column.
     */
    @Override
    public final void setTemperature(float value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row objectTarget = (Row) proxyState.row;
                objectTarget.getTable().setFloat(this.columnInfo.n, objectTarget.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.n, value);
        } 
    }

    /**
     * Targets column k, the "imuWX" column.
     */
    @Override
    public final void setHeartRate(float value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row objectTarget = (Row) proxyState.row;
                objectTarget.getTable().setFloat(this.columnInfo.k, objectTarget.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.k, value);
        } 
    }

    /**
     * Targets column m, the "imuWY" column.
     */
    @Override
    public final void setDistance(float value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row objectTarget = (Row) proxyState.row;
                objectTarget.getTable().setFloat(this.columnInfo.m, objectTarget.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.m, value);
        } 
    }

    /**
     * Targets column o, the "imuWZ" column.
     */
    @Override
    public final void setCalories(float value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row objectTarget = (Row) proxyState.row;
                objectTarget.getTable().setFloat(this.columnInfo.o, objectTarget.getObjectKey(), value, true);
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setFloat(this.columnInfo.o, value);
        } 
    }

    @Override
    public final Date realmGet$recordTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The date column is nullable, so a null cell is returned as null before any date
        // conversion is attempted.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.g)) {
            return null;
        } 
        return ((Row) this.proxyState.row).getDate(this.columnInfo.g);
    }

    @Override
    public final String realmGet$renbeRiaType() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads column f, the renbeRiaType string, which may be null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.f);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads column e, the vehicleID string.
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    @Override
    public final void realmSet$recordTime(Date value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                // While under construction a null date is written as a null cell flagged as a
                // default, and a non-null date as a default date.
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.g, target.getObjectKey(), true);
                } else {
                    target.getTable().setDate(this.columnInfo.g, target.getObjectKey(), value, true);
                } 
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // After construction, null clears the column and any other value replaces it, both
            // after the validity check.
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.g);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.g, value);
            } 
        } 
    }

    @Override
    public final void realmSet$renbeRiaType(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                // Same null handling as realmSet$recordTime, applied to the string column f.
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.f, target.getObjectKey(), true);
                } else {
                    target.getTable().setString(this.columnInfo.f, target.getObjectKey(), value, true);
                } 
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.f);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.f, value);
            } 
        } 
    }

    @Override
    public final void realmSet$vehicleID(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                // Same null handling for column e, the vehicleID string.
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.e, target.getObjectKey(), true);
                } else {
                    target.getTable().setString(this.columnInfo.e, target.getObjectKey(), value, true);
                } 
            } 
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.e);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.e, value);
            } 
        } 
    }

    @Override
    public final String toString() {
        // An object whose row is no longer valid prints a fixed message and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } 
        // Each entry is labelled with its schema property name and filled from the matching
        // accessor; the getters call checkIfValid before each read.
        StringBuilder stringBuilder = new StringBuilder("RenbeRiaHighRate2MC = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renbeRiaType:");
        stringBuilder.append(realmGet$renbeRiaType() != null ? realmGet$renbeRiaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordTime:");
        stringBuilder.append(realmGet$recordTime() != null ? (Object) realmGet$recordTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brakepressureFrCaliper2:");
        // The "brakepressureFrCaliper2" label is filled from getSpeed because both refer to column
        // h; the labels below pair with their getters in the same way.
        stringBuilder.append(getSpeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brakepressureRrCaliper2:");
        stringBuilder.append(getCadence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imuAX:");
        stringBuilder.append(getPower());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imuWX:");
        stringBuilder.append(getHeartRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imuAY:");
        stringBuilder.append(getAltitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imuWY:");
        stringBuilder.append(getDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imuAZ:");
        stringBuilder.append(getTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imuWZ:");
        stringBuilder.append(getCalories());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
