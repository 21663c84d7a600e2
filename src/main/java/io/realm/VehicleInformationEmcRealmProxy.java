/*
 * Backs the MotionSensorData model with a database row of the Realm class VehicleInformationEmc,
 * whose nine columns are described by the static schema below. Each managed instance keeps its
 * realm, row and column keys in proxyState and columnInfo, which realm$injectObjectContext fills
 * from the thread-local object context; every getter and setter then goes through them. The static
 * methods move data between plain MotionSensorData objects and rows. copyOrUpdate builds a row and
 * returns a new managed proxy, insert and insertOrUpdate write a row and return only its key, and
 * createDetachedCopy reads a managed object back into a plain one. Each accessor maps to one
 * column as toString labels it, for example getLateralG to batteryVoltage_12v.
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
import app.renberia.MotionSensorData;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class VehicleInformationEmcRealmProxy extends MotionSensorData implements RealmObjectProxy {
    /**
     * Schema this proxy expects the database to hold for its class, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the nine columns, taken from the thread's object context; null until
     * realm$injectObjectContext runs.
     */
    public VehicleInformationEmcColumnInfo columnInfo;
    /**
     * Realm, bound row and construction flags of this managed instance; the accessors dereference
     * it with no null check.
     */
    public ProxyState<MotionSensorData> proxyState;

    static {
        // Nine persisted properties and no computed ones, matching the nine addPersistedProperty
        // calls below, so the count has to change with them.
        OsObjectSchemaInfo.Builder osSchemaObjectBuilder = new OsObjectSchemaInfo.Builder("", "VehicleInformationEmc", false, 9, 0);
        osSchemaObjectBuilder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        osSchemaObjectBuilder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        osSchemaObjectBuilder.addPersistedProperty("", "powerType", RealmFieldType.STRING, false, false, false);
        // The last flag is set only on the six float columns, which the proxy reads and writes as
        // primitives. The string and date columns above leave it unset, and their setters store
        // null with setNull.
        osSchemaObjectBuilder.addPersistedProperty("", "batteryVoltage_12v", RealmFieldType.FLOAT, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "batteryPackVoltage_a", RealmFieldType.FLOAT, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "batteryPackVoltage_b", RealmFieldType.FLOAT, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "batteryPackVoltage_c", RealmFieldType.FLOAT, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "evAverageMileage", RealmFieldType.FLOAT, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "evRange", RealmFieldType.FLOAT, false, false, true);
        expectedObjectSchemaInfo = osSchemaObjectBuilder.build();
    }

    public VehicleInformationEmcRealmProxy() {
        // proxyState is dereferenced here with no null check, so it must already be set when this
        // body runs. copyOrUpdate sets the thread's object context just before constructing a
        // proxy and clears it just after, and realm$injectObjectContext builds proxyState from
        // that context. Until this call, every setter takes its under-construction branch.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // The body runs only once per instance, so a later call keeps the existing binding instead
        // of rebinding to whatever row the context holds at that moment.
        if (this.proxyState == null) {
            // Reads the per-thread context that the caller set before construction; its columnInfo
            // must be a VehicleInformationEmcColumnInfo, or the cast below throws.
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (VehicleInformationEmcColumnInfo) objectContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = objectContext.realm;
            this.proxyState.row = objectContext.row;
            this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            this.proxyState.excludeFields = objectContext.excludedFields;
        }
    }

    /**
     * Returns a managed object for the input, copying it into realm only when it is not already
     * managed there. The map links each source to its copy so that a source reached twice yields
     * one copy, and set carries the flags handed to OsObjectBuilder. On the copy path a new row is
     * created each time; no existing row is searched for.
     */
    public static MotionSensorData copyOrUpdate(Realm realm, VehicleInformationEmcColumnInfo vehicleInformationEmcColumnInfo, MotionSensorData motionSensorData, HashMap<RealmModel, RealmObjectProxy> hashMap, Set set) {
        // Frozen objects skip this shortcut and are copied even when they belong to the same file.
        if ((motionSensorData instanceof RealmObjectProxy) && !RealmObject.isFrozen(motionSensorData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) motionSensorData;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A live proxy from another thread's Realm is rejected. One from this thread with
                // the same canonical path is returned unchanged, and one from a different file
                // falls through and is copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return motionSensorData;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source that was already copied during this operation returns its earlier proxy, so
        // shared or repeated references do not create duplicate rows.
        RealmObjectProxy realmObjectProxy2 = hashMap.get(motionSensorData);
        if (realmObjectProxy2 != null) {
            return (MotionSensorData) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = hashMap.get(motionSensorData);
        if (realmObjectProxy3 != null) {
            return (MotionSensorData) realmObjectProxy3;
        }
        // Each value is read through the source's accessors and placed under the column key in the
        // same schema position, for example getLateralG into batteryVoltage_12v and getPitchAngle
        // into evRange.
        Table table = realm.schema.getTable(MotionSensorData.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(vehicleInformationEmcColumnInfo.vehicleIDColKey, motionSensorData.realmGet$vehicleID());
        osObjectBuilder.addDate(vehicleInformationEmcColumnInfo.recordTimeColKey, motionSensorData.realmGet$recordTime());
        osObjectBuilder.addString(vehicleInformationEmcColumnInfo.powerTypeColKey, motionSensorData.getSurfaceType());
        osObjectBuilder.addFloat(vehicleInformationEmcColumnInfo.batteryVoltage_12vColKey, motionSensorData.getLateralG());
        osObjectBuilder.addFloat(vehicleInformationEmcColumnInfo.batteryPackVoltage_aColKey, motionSensorData.getLongitudinalG());
        osObjectBuilder.addFloat(vehicleInformationEmcColumnInfo.batteryPackVoltage_bColKey, motionSensorData.getVerticalG());
        osObjectBuilder.addFloat(vehicleInformationEmcColumnInfo.batteryPackVoltage_cColKey, motionSensorData.getYawRate());
        osObjectBuilder.addFloat(vehicleInformationEmcColumnInfo.evAverageMileageColKey, motionSensorData.getRollAngle());
        osObjectBuilder.addFloat(vehicleInformationEmcColumnInfo.evRangeColKey, motionSensorData.getPitchAngle());
        // Creates the row with all nine values in one step.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Set the context, construct, then clear it. The new proxy can bind to this row only while
        // the context is set, and clearing it afterwards keeps a later construction on this thread
        // from binding to the same row.
        objectContext2.set(realm, row, realm.schema.getColumnInfo(MotionSensorData.class), false, Collections.emptyList());
        VehicleInformationEmcRealmProxy vehicleInformationEmcRealmProxy = new VehicleInformationEmcRealmProxy();
        objectContext2.clear();
        // Cached only after the proxy exists, keyed by the source object, so later lookups in this
        // operation reuse it.
        hashMap.put(motionSensorData, vehicleInformationEmcRealmProxy);
        return vehicleInformationEmcRealmProxy;
    }

    /**
     * Looks up each column's key by name in the live schema, so the keys follow the actual table
     * layout rather than a fixed order. The 9 sizes the info for the nine columns, and the class
     * name must exist in osSchemaInfo.
     */
    public static VehicleInformationEmcColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        VehicleInformationEmcColumnInfo columnInfo = new VehicleInformationEmcColumnInfo(9, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("VehicleInformationEmc");
        columnInfo.vehicleIDColKey = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.recordTimeColKey = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.powerTypeColKey = columnInfo.addColumnDetails("powerType", "powerType", objectSchemaInfo);
        columnInfo.batteryVoltage_12vColKey = columnInfo.addColumnDetails("batteryVoltage_12v", "batteryVoltage_12v", objectSchemaInfo);
        columnInfo.batteryPackVoltage_aColKey = columnInfo.addColumnDetails("batteryPackVoltage_a", "batteryPackVoltage_a", objectSchemaInfo);
        columnInfo.batteryPackVoltage_bColKey = columnInfo.addColumnDetails("batteryPackVoltage_b", "batteryPackVoltage_b", objectSchemaInfo);
        columnInfo.batteryPackVoltage_cColKey = columnInfo.addColumnDetails("batteryPackVoltage_c", "batteryPackVoltage_c", objectSchemaInfo);
        columnInfo.evAverageMileageColKey = columnInfo.addColumnDetails("evAverageMileage", "evAverageMileage", objectSchemaInfo);
        columnInfo.evRangeColKey = columnInfo.addColumnDetails("evRange", "evRange", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed object into a new plain MotionSensorData, using the map so that each source
     * gets one copy; a null input gives null.
     */
    public static MotionSensorData createDetachedCopy(MotionSensorData motionSensorData, HashMap<RealmModel, RealmObjectProxy.CacheData> hashMap) {
        MotionSensorData motionSensorData2;
        if (motionSensorData == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheEntry = hashMap.get(motionSensorData);
        // A new entry is stored with minDepth 0 before its fields are filled. An entry at 0 is
        // returned unchanged. An entry above 0, such as 2, keeps its cached object, has its fields
        // rewritten below and is lowered to 0, so a later call returns it without rewriting.
        if (cacheEntry == null) {
            motionSensorData2 = new MotionSensorData();
            hashMap.put(motionSensorData, new RealmObjectProxy.CacheData(0, motionSensorData2));
        } else if (cacheEntry.minDepth > 0) {
            motionSensorData2 = (MotionSensorData) cacheEntry.object;
            cacheEntry.minDepth = 0;
        } else {
            return (MotionSensorData) cacheEntry.object;
        }
        // The input is cast to RealmObjectProxy without a check, so it must be a proxy or a
        // ClassCastException is thrown.
        Realm realm = (Realm) ((RealmObjectProxy) motionSensorData).realmGet$proxyState().realm;
        // Each field is read through the input's accessors, which check that its realm is valid,
        // and written through the plain object's setter of the same name.
        motionSensorData2.realmSet$vehicleID(motionSensorData.realmGet$vehicleID());
        motionSensorData2.realmSet$recordTime(motionSensorData.realmGet$recordTime());
        motionSensorData2.setSurfaceType(motionSensorData.getSurfaceType());
        motionSensorData2.setLateralG(motionSensorData.getLateralG());
        motionSensorData2.setLongitudinalG(motionSensorData.getLongitudinalG());
        motionSensorData2.setVerticalG(motionSensorData.getVerticalG());
        motionSensorData2.setYawRate(motionSensorData.getYawRate());
        motionSensorData2.setRollAngle(motionSensorData.getRollAngle());
        motionSensorData2.setPitchAngle(motionSensorData.getPitchAngle());
        return motionSensorData2;
    }

    /**
     * Writes the object as a new row and returns that row's object key without creating a proxy.
     * An object already managed by a live instance of the same file returns its existing key
     * instead. Null strings and dates are skipped, so those columns keep whatever value a new row
     * starts with, while the floats are always written.
     */
    public static long insert(Realm realm, MotionSensorData motionSensorData, HashMap<RealmModel, Long> hashMap) {
        if ((motionSensorData instanceof RealmObjectProxy) && !RealmObject.isFrozen(motionSensorData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) motionSensorData;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MotionSensorData.class);
        long nativePtr = table.nativeTableRefPtr;
        VehicleInformationEmcColumnInfo vehicleInformationEmcColumnInfo = (VehicleInformationEmcColumnInfo) realm.schema.getColumnInfo(MotionSensorData.class);
        // The key is put in the map before any field is written, so the mapping is recorded even
        // if a later write throws.
        long createRow = OsObject.createRow(table);
        hashMap.put(motionSensorData, Long.valueOf(createRow));
        String realmGet$vehicleID = motionSensorData.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, vehicleInformationEmcColumnInfo.vehicleIDColKey, createRow, realmGet$vehicleID, false);
        }
        Date realmGet$recordTime = motionSensorData.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            // The date is stored as epoch milliseconds taken from Date.getTime.
            Table.nativeSetTimestamp(nativePtr, vehicleInformationEmcColumnInfo.recordTimeColKey, createRow, realmGet$recordTime.getTime(), false);
        }
        String surfaceType = motionSensorData.getSurfaceType();
        if (surfaceType != null) {
            Table.nativeSetString(nativePtr, vehicleInformationEmcColumnInfo.powerTypeColKey, createRow, surfaceType, false);
        }
        // The float getters return primitives, so these six columns are written without a null
        // check.
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryVoltage_12vColKey, createRow, motionSensorData.getLateralG(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryPackVoltage_aColKey, createRow, motionSensorData.getLongitudinalG(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryPackVoltage_bColKey, createRow, motionSensorData.getVerticalG(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryPackVoltage_cColKey, createRow, motionSensorData.getYawRate(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.evAverageMileageColKey, createRow, motionSensorData.getRollAngle(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.evRangeColKey, createRow, motionSensorData.getPitchAngle(), false);
        return createRow;
    }

    /**
     * Follows the same flow as insert, creating a new row whenever the object is not already
     * managed in this file. The difference is that a null string or date is written as an explicit
     * null rather than skipped, so this call sets all nine columns.
     */
    public static long insertOrUpdate(Realm realm, MotionSensorData motionSensorData, HashMap<RealmModel, Long> hashMap) {
        if ((motionSensorData instanceof RealmObjectProxy) && !RealmObject.isFrozen(motionSensorData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) motionSensorData;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MotionSensorData.class);
        long nativePtr = table.nativeTableRefPtr;
        VehicleInformationEmcColumnInfo vehicleInformationEmcColumnInfo = (VehicleInformationEmcColumnInfo) realm.schema.getColumnInfo(MotionSensorData.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(motionSensorData, Long.valueOf(createRow));
        String realmGet$vehicleID = motionSensorData.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, vehicleInformationEmcColumnInfo.vehicleIDColKey, createRow, realmGet$vehicleID, false);
        } else {
            // A null source value clears the column here instead of leaving the new row's initial
            // value.
            Table.nativeSetNull(nativePtr, vehicleInformationEmcColumnInfo.vehicleIDColKey, createRow, false);
        }
        Date realmGet$recordTime = motionSensorData.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(nativePtr, vehicleInformationEmcColumnInfo.recordTimeColKey, createRow, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, vehicleInformationEmcColumnInfo.recordTimeColKey, createRow, false);
        }
        String surfaceType = motionSensorData.getSurfaceType();
        if (surfaceType != null) {
            Table.nativeSetString(nativePtr, vehicleInformationEmcColumnInfo.powerTypeColKey, createRow, surfaceType, false);
        } else {
            Table.nativeSetNull(nativePtr, vehicleInformationEmcColumnInfo.powerTypeColKey, createRow, false);
        }
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryVoltage_12vColKey, createRow, motionSensorData.getLateralG(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryPackVoltage_aColKey, createRow, motionSensorData.getLongitudinalG(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryPackVoltage_bColKey, createRow, motionSensorData.getVerticalG(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.batteryPackVoltage_cColKey, createRow, motionSensorData.getYawRate(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.evAverageMileageColKey, createRow, motionSensorData.getRollAngle(), false);
        Table.nativeSetFloat(nativePtr, vehicleInformationEmcColumnInfo.evRangeColKey, createRow, motionSensorData.getPitchAngle(), false);
        return createRow;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so that the static methods and equals can read the realm and object
        // key of other proxies.
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same class, in a
     * Realm with the same canonical path, frozen state and version. The two Realm instances
     * themselves may differ. A null path or class name on one side matches only a null on the
     * other.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VehicleInformationEmcRealmProxy.class != obj.getClass()) {
            return false;
        }
        VehicleInformationEmcRealmProxy vehicleInformationEmcRealmProxy = (VehicleInformationEmcRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = vehicleInformationEmcRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
            return false;
        }
        // Objects from different versions of the same file are unequal even when they share an
        // object key.
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String o = this.proxyState.row.getTable().getClassName();
        String o2 = vehicleInformationEmcRealmProxy.proxyState.row.getTable().getClassName();
        if (o != null ? o.equals(o2) : o2 == null) {
            return this.proxyState.row.getObjectKey() == vehicleInformationEmcRealmProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines path, class name and object key using multiplier 31 and starting value 527.
        // Frozen state and version are left out, which still gives equal objects equal hashes,
        // because equals also requires the same path, class and key. Example: a null path, a null
        // class name and key 5 give (527*31)*31 + 5 = 506452.
        ProxyState<MotionSensorData> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String o = proxyState.row.getTable().getClassName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Folds the 64-bit key into an int by xoring its high half into its low half.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (o != null ? o.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // app.renberia.MotionSensorData
    public float getLateralG() {
        // Every getter checks that the realm is still valid before it reads; this one reads the
        // batteryVoltage_12v column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getFloat(this.columnInfo.batteryVoltage_12vColKey);
    }

    @Override // app.renberia.MotionSensorData
    public float getLongitudinalG() {
        this.proxyState.realm.checkIfValid();
        // Reads the batteryPackVoltage_a column.
        return this.proxyState.row.getFloat(this.columnInfo.batteryPackVoltage_aColKey);
    }

    @Override // app.renberia.MotionSensorData
    public float getPitchAngle() {
        this.proxyState.realm.checkIfValid();
        // Reads the evRange column.
        return this.proxyState.row.getFloat(this.columnInfo.evRangeColKey);
    }

    @Override // app.renberia.MotionSensorData
    public float getRollAngle() {
        this.proxyState.realm.checkIfValid();
        // Reads the evAverageMileage column.
        return this.proxyState.row.getFloat(this.columnInfo.evAverageMileageColKey);
    }

    @Override // app.renberia.MotionSensorData
    public String getSurfaceType() {
        this.proxyState.realm.checkIfValid();
        // Reads the powerType column.
        return this.proxyState.row.getString(this.columnInfo.powerTypeColKey);
    }

    @Override // app.renberia.MotionSensorData
    public float getVerticalG() {
        this.proxyState.realm.checkIfValid();
        // Reads the batteryPackVoltage_b column.
        return this.proxyState.row.getFloat(this.columnInfo.batteryPackVoltage_bColKey);
    }

    @Override // app.renberia.MotionSensorData
    public float getYawRate() {
        this.proxyState.realm.checkIfValid();
        // Reads the batteryPackVoltage_c column.
        return this.proxyState.row.getFloat(this.columnInfo.batteryPackVoltage_cColKey);
    }

    @Override // app.renberia.MotionSensorData
    public void setLateralG(float f) {
        // Once construction has finished, the realm is checked and the row is written directly.
        // While still under construction, the value is written only when acceptDefaultValue is
        // set, through the table with the default flag true; otherwise it is dropped. So calls
        // made before the constructor body finishes leave the row untouched unless defaults are
        // accepted.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.batteryVoltage_12vColKey, f);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.batteryVoltage_12vColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // app.renberia.MotionSensorData
    public void setLongitudinalG(float f) {
        // Same construction rule as setLateralG; writes the batteryPackVoltage_a column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.batteryPackVoltage_aColKey, f);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.batteryPackVoltage_aColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // app.renberia.MotionSensorData
    public void setPitchAngle(float f) {
        // Same construction rule as setLateralG; writes the evRange column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.evRangeColKey, f);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.evRangeColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // app.renberia.MotionSensorData
    public void setRollAngle(float f) {
        // Same construction rule as setLateralG; writes the evAverageMileage column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.evAverageMileageColKey, f);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.evAverageMileageColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // app.renberia.MotionSensorData
    public void setSurfaceType(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // A null value clears the powerType column instead of being passed to setString.
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.powerTypeColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.powerTypeColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // The under-construction path handles null the same way, through the table with the
            // default flag set.
            if (str == null) {
                row.getTable().setNull(this.columnInfo.powerTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.powerTypeColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // app.renberia.MotionSensorData
    public void setVerticalG(float f) {
        // Same construction rule as setLateralG; writes the batteryPackVoltage_b column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.batteryPackVoltage_bColKey, f);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.batteryPackVoltage_bColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // app.renberia.MotionSensorData
    public void setYawRate(float f) {
        // Same construction rule as setLateralG; writes the batteryPackVoltage_c column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.batteryPackVoltage_cColKey, f);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setFloat(this.columnInfo.batteryPackVoltage_cColKey, row.getObjectKey(), f, true);
        }
    }

    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text and never touches its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the schema column names, not the accessor names. Nullable columns print the
        // word null, and floats print with Java's float formatting.
        StringBuilder sb = new StringBuilder("VehicleInformationEmc = proxy[");
        sb.append("{vehicleID:");
        sb.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{recordTime:");
        sb.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{powerType:");
        sb.append(getSurfaceType() != null ? getSurfaceType() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{batteryVoltage_12v:");
        sb.append(getLateralG());
        sb.append("}");
        sb.append(",");
        sb.append("{batteryPackVoltage_a:");
        sb.append(getLongitudinalG());
        sb.append("}");
        sb.append(",");
        sb.append("{batteryPackVoltage_b:");
        sb.append(getVerticalG());
        sb.append("}");
        sb.append(",");
        sb.append("{batteryPackVoltage_c:");
        sb.append(getYawRate());
        sb.append("}");
        sb.append(",");
        sb.append("{evAverageMileage:");
        sb.append(getRollAngle());
        sb.append("}");
        sb.append(",");
        sb.append("{evRange:");
        sb.append(getPitchAngle());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // app.renberia.MotionSensorData
    public Date realmGet$recordTime() {
        this.proxyState.realm.checkIfValid();
        // Checks for null first, because a null date column has no value for getDate to return.
        if (this.proxyState.row.isNull(this.columnInfo.recordTimeColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.recordTimeColKey);
    }

    @Override // app.renberia.MotionSensorData
    public String realmGet$vehicleID() {
        this.proxyState.realm.checkIfValid();
        // Reads the vehicleID column of the bound row after the validity check.
        return this.proxyState.row.getString(this.columnInfo.vehicleIDColKey);
    }

    @Override // app.renberia.MotionSensorData
    public void realmSet$recordTime(Date date) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // Null clears the column and a Date is stored with setDate; the construction rule
            // matches the float setters.
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.recordTimeColKey);
            } else {
                this.proxyState.row.setDate(this.columnInfo.recordTimeColKey, date);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.recordTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.recordTimeColKey, row.getObjectKey(), date, true);
            }
        }
    }

    @Override // app.renberia.MotionSensorData
    public void realmSet$vehicleID(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // Null clears the vehicleID column instead of storing a string; the construction rule
            // matches the other setters.
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.vehicleIDColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.vehicleIDColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vehicleIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.vehicleIDColKey, row.getObjectKey(), str, true);
            }
        }
    }
}
