/*
 * Proxy that stores BatteryStatus objects as rows of a Realm table named VehicleInformation, with
 * getters and setters that read and write the backing row instead of Java fields. The static
 * schema block and createColumnInfo list the same twelve properties, and createColumnInfo resolves
 * them into the column keys that every accessor uses. s copies an object into a Realm through
 * OsObjectBuilder and wraps the new row in a fresh proxy, while v and w write a row directly with
 * native table calls and return only its key. u goes the other way and fills an unmanaged
 * BatteryStatus with the row's current values. A proxy works only after realm$injectObjectContext
 * has taken realm, row and column info from the thread's object context, which s fills in just
 * before construction.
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
import app.renberia.BatteryStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Accessor names do not match column names: getMaxTorque reads and writes the odoMeter column,
 * getSocPercent the rangeSymbol column, and so on, as bound in createColumnInfo.
 */
public final class o3 extends BatteryStatus implements RealmObjectProxy {
    /**
     * Built once in the static block and describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this row's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with them.
     */
    public TwelveColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm, the row and the construction
     * flags that decide how setters behave.
     */
    public ProxyState<BatteryStatus> proxyState;

    // Schema of the "VehicleInformation" table: one string key column and eleven integer columns
    static {
        // Capacity of 12 persisted and 0 computed properties matches the twelve
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder schemaInfo = new OsObjectSchemaInfo.Builder("", "VehicleInformation", false, 12, 0);
        // The three flags are primary key, indexed and required, so every column here is required,
        // unindexed and not a primary key.
        schemaInfo.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        schemaInfo.addPersistedProperty("", "odoMeter", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "tripA", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "tripB", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "gasMileageAve", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "maxLeanAngleLeft", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "maxLeanAngleRight", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "totalTime", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "rangeSymbol", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "fuelGauge", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "range", RealmFieldType.INTEGER, false, false, true);
        schemaInfo.addPersistedProperty("", "speedAve", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = schemaInfo.build();
    }

    public o3() {
        // proxyState must already be set here, so an instance has to be created while the thread's
        // object context holds its realm and row, as s arranges; after this call setters write
        // ordinary values instead of defaults.
        proxyState.setConstructionFinished();
    }

    public static BatteryStatus s(Realm realm, TwelveColumnInfo columnInfo, BatteryStatus batteryStatus, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy owned by a Realm on the same thread and the same file is returned
        // unchanged, and one from another thread is rejected; frozen objects, unmanaged objects
        // and proxies from another file fall through and are copied.
        if (batteryStatus instanceof RealmObjectProxy && !RealmObject.isFrozen(batteryStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) batteryStatus;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return batteryStatus;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(batteryStatus);
        if (cachedRealmObject != null) {
            return (BatteryStatus) cachedRealmObject;
        }
        RealmObjectProxy existingObject = cache.get(batteryStatus);
        BatteryStatus realmObjectCopy;
        if (existingObject != null) {
            realmObjectCopy = (BatteryStatus) existingObject;
        } else {
            Table table = realm.schema.getTable(BatteryStatus.class);
            // Values are staged in the builder and the row is created with all of them at once by
            // createNewObject; flags carries the caller's import options.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.column1, batteryStatus.realmGet$vehicleID());
            builder.addInteger(columnInfo.column10, batteryStatus.getMaxTorque());
            builder.addInteger(columnInfo.column11, batteryStatus.realmGet$tripA());
            builder.addInteger(columnInfo.column12, batteryStatus.realmGet$tripB());
            builder.addInteger(columnInfo.column2, batteryStatus.getCellVoltage());
            builder.addInteger(columnInfo.column3, batteryStatus.getCellTemp());
            builder.addInteger(columnInfo.column4, batteryStatus.getChargeCycles());
            builder.addInteger(columnInfo.column5, batteryStatus.getPackTemp());
            builder.addInteger(columnInfo.column6, batteryStatus.getSocPercent());
            builder.addInteger(columnInfo.column7, batteryStatus.getEnergyKwh());
            builder.addInteger(columnInfo.column8, batteryStatus.realmGet$range());
            builder.addInteger(columnInfo.column9, batteryStatus.getRegenKwh());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The new proxy's constructor reads realm, row and column info from this thread-local
            // context through realm$injectObjectContext, so it must be set before new o3() and
            // cleared after, which keeps this row from being picked up by a later construction.
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(BatteryStatus.class), false, Collections.emptyList());
            realmObjectCopy = new o3();
            newObjectContext.clear();
            // Recorded under the source object so further references to it within this copy reuse
            // the same proxy.
            cache.put(batteryStatus, (RealmObjectProxy) realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Inserts batteryStatus as a new row with native setters and returns its object key without
     * building a proxy; a live proxy from the same file returns its existing key instead of
     * creating a row. A null vehicleID is skipped, leaving that column as the new row created it.
     */
    public static long v(Realm realm, BatteryStatus batteryStatus, HashMap<RealmModel,Long> cache) {
        if (batteryStatus instanceof RealmObjectProxy && !RealmObject.isFrozen(batteryStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) batteryStatus;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(BatteryStatus.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TwelveColumnInfo columnInfo = (TwelveColumnInfo) realm.schema.getColumnInfo(BatteryStatus.class);
        // The key is cached as soon as the row exists, so the caller's map links each source
        // object to the row made for it.
        long objKey = OsObject.createRow(table);
        cache.put(batteryStatus, objKey);
        String realmGet$vehicleID = batteryStatus.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column1, objKey, realmGet$vehicleID, false);
        }
        // Getter-to-column pairs here must stay the same as in s, w and u, since all of them write
        // through the same column fields; each int widens to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.column10, objKey, batteryStatus.getMaxTorque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column11, objKey, batteryStatus.realmGet$tripA(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column12, objKey, batteryStatus.realmGet$tripB(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column2, objKey, batteryStatus.getCellVoltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column3, objKey, batteryStatus.getCellTemp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column4, objKey, batteryStatus.getChargeCycles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column5, objKey, batteryStatus.getPackTemp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column6, objKey, batteryStatus.getSocPercent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column7, objKey, batteryStatus.getEnergyKwh(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column8, objKey, batteryStatus.realmGet$range(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column9, objKey, batteryStatus.getRegenKwh(), false);
        return objKey;
    }

    /**
     * Same as v except that a null vehicleID is written as an explicit null instead of being
     * skipped.
     */
    public static long w(Realm realm, BatteryStatus batteryStatus, HashMap<RealmModel,Long> cache) {
        if (batteryStatus instanceof RealmObjectProxy && !RealmObject.isFrozen(batteryStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) batteryStatus;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(BatteryStatus.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TwelveColumnInfo columnInfo = (TwelveColumnInfo) realm.schema.getColumnInfo(BatteryStatus.class);
        // Always a new row, even for data equal to an existing one, since nothing here looks rows
        // up by vehicleID.
        long objKey = OsObject.createRow(table);
        cache.put(batteryStatus, objKey);
        String realmGet$vehicleID = batteryStatus.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column1, objKey, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column1, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.column10, objKey, batteryStatus.getMaxTorque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column11, objKey, batteryStatus.realmGet$tripA(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column12, objKey, batteryStatus.realmGet$tripB(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column2, objKey, batteryStatus.getCellVoltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column3, objKey, batteryStatus.getCellTemp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column4, objKey, batteryStatus.getChargeCycles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column5, objKey, batteryStatus.getPackTemp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column6, objKey, batteryStatus.getSocPercent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column7, objKey, batteryStatus.getEnergyKwh(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column8, objKey, batteryStatus.realmGet$range(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.column9, objKey, batteryStatus.getRegenKwh(), false);
        return objKey;
    }

    // Copies a managed object into an unmanaged one, reusing copies already in the cache
    public static BatteryStatus u(BatteryStatus batteryStatus, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        BatteryStatus unmanagedObject;
        if (batteryStatus == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheEntry = cache.get(batteryStatus);
        if (cacheEntry == null) {
            unmanagedObject = new BatteryStatus();
            // The fresh copy is cached at depth 0 before its fields are filled.
            cache.put(batteryStatus, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else if (cacheEntry.minDepth <= 0) {
            return (BatteryStatus) cacheEntry.object;
        } else {
            unmanagedObject = (BatteryStatus) cacheEntry.object;
            cacheEntry.minDepth = 0;
        }
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) batteryStatus).realmGet$proxyState().realm;

        // Each value is read through the source proxy's getters, so the source row must still be
        // valid; the copy holds plain values and no link to the row.
        unmanagedObject.realmSet$vehicleID(batteryStatus.realmGet$vehicleID());
        unmanagedObject.setMaxTorque(batteryStatus.getMaxTorque());
        unmanagedObject.realmSet$tripA(batteryStatus.realmGet$tripA());
        unmanagedObject.realmSet$tripB(batteryStatus.realmGet$tripB());
        unmanagedObject.setCellVoltage(batteryStatus.getCellVoltage());
        unmanagedObject.setCellTemp(batteryStatus.getCellTemp());
        unmanagedObject.setChargeCycles(batteryStatus.getChargeCycles());
        unmanagedObject.setPackTemp(batteryStatus.getPackTemp());
        unmanagedObject.setSocPercent(batteryStatus.getSocPercent());
        unmanagedObject.setEnergyKwh(batteryStatus.getEnergyKwh());
        unmanagedObject.realmSet$range(batteryStatus.realmGet$range());
        unmanagedObject.setRegenKwh(batteryStatus.getRegenKwh());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Resolves each VehicleInformation property to a column key: column1 is vehicleID, column10 to
     * column12 are odoMeter, tripA and tripB, and column2 to column9 the remaining eight in schema
     * order. Renaming a property needs the static schema, this method and the accessors changed
     * together.
     */
    public static TwelveColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the twelve properties declared in the static schema.
        TwelveColumnInfo columnInfo = new TwelveColumnInfo(12, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleInformation");
        columnInfo.column1 = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.column10 = columnInfo.addColumnDetails("odoMeter", "odoMeter", objectSchemaInfo);
        columnInfo.column11 = columnInfo.addColumnDetails("tripA", "tripA", objectSchemaInfo);
        columnInfo.column12 = columnInfo.addColumnDetails("tripB", "tripB", objectSchemaInfo);
        columnInfo.column2 = columnInfo.addColumnDetails("gasMileageAve", "gasMileageAve", objectSchemaInfo);
        columnInfo.column3 = columnInfo.addColumnDetails("maxLeanAngleLeft", "maxLeanAngleLeft", objectSchemaInfo);
        columnInfo.column4 = columnInfo.addColumnDetails("maxLeanAngleRight", "maxLeanAngleRight", objectSchemaInfo);
        columnInfo.column5 = columnInfo.addColumnDetails("totalTime", "totalTime", objectSchemaInfo);
        columnInfo.column6 = columnInfo.addColumnDetails("rangeSymbol", "rangeSymbol", objectSchemaInfo);
        columnInfo.column7 = columnInfo.addColumnDetails("fuelGauge", "fuelGauge", objectSchemaInfo);
        columnInfo.column8 = columnInfo.addColumnDetails("range", "range", objectSchemaInfo);
        columnInfo.column9 = columnInfo.addColumnDetails("speedAve", "speedAve", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: one that already has state keeps its realm and row.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info comes from the same context as the row, so the keys match the Realm that
        // owns it.
        columnInfo = (TwelveColumnInfo) objectContext.columnInfo;

        // Creates ProxyState for this object and injects the current values from the object context
        proxyState = new ProxyState<BatteryStatus>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // acceptDefaultValue decides whether setter calls made during construction are stored as
        // default values or dropped.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleID() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid guards against a closed realm or a call from the wrong thread before the
        // row is read.
        return ((Row) proxyState.row).getString(columnInfo.column1);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // During construction a write happens only when acceptDefaultValue is set, and it goes
        // through the table with the default flag true; otherwise the value is dropped and the
        // setter returns.
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                if (value == null) {
                    // Null is rejected on both paths because the schema marks vehicleID required.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                }
                row.getTable().setString(columnInfo.column1, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) proxyState.row).setString(columnInfo.column1, value);
    }

    @Override
    public int getMaxTorque() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column stores a long and the cast keeps its low 32 bits, so a stored 4294967297
        // reads back as 1; every integer getter here does the same.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column10);
    }

    @Override
    public void setMaxTorque(int value) {
        // Same construction rule as realmSet$vehicleID, with no null check since an int cannot be
        // null.
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column10, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column10, (long) value);
    }

    @Override
    public int realmGet$tripA() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the tripA column, column11.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column11);
    }

    @Override
    public void realmSet$tripA(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column11, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column11, (long) value);
    }

    @Override
    public int realmGet$tripB() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the tripB column, column12.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column12);
    }

    @Override
    public void realmSet$tripB(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column12, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column12, (long) value);
    }

    @Override
    public int getCellVoltage() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads gasMileageAve through column2.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column2);
    }

    @Override
    public void setCellVoltage(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column2, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column2, (long) value);
    }

    @Override
    public int getCellTemp() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads maxLeanAngleLeft through column3.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column3);
    }

    @Override
    public void setCellTemp(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column3, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column3, (long) value);
    }

    @Override
    public int getChargeCycles() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads maxLeanAngleRight through column4.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column4);
    }

    @Override
    public void setChargeCycles(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column4, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column4, (long) value);
    }

    @Override
    public int getPackTemp() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads totalTime through column5.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column5);
    }

    @Override
    public void setPackTemp(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column5, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column5, (long) value);
    }

    @Override
    public int getSocPercent() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads rangeSymbol through column6.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column6);
    }

    @Override
    public void setSocPercent(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column6, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column6, (long) value);
    }

    @Override
    public int getEnergyKwh() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads fuelGauge through column7.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column7);
    }

    @Override
    public void setEnergyKwh(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column7, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column7, (long) value);
    }

    @Override
    public int realmGet$range() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the range column, column8.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column8);
    }

    @Override
    public void realmSet$range(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                row.getTable().setLong(columnInfo.column8, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column8, (long) value);
    }

    @Override
    public int getRegenKwh() {

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads speedAve through column9.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column9);
    }

    @Override
    public void setRegenKwh(int value) {
        if (proxyState.underConstruction) {
            
            if (proxyState.acceptDefaultValue) {
                Row row = ((Row) proxyState.row);
                // Default write during construction; outside it the value goes to the row only
                // after checkIfValid.
                row.getTable().setLong(columnInfo.column9, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.column9, (long) value);
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels are the schema column names, not the getter names; output looks like
        // VehicleInformation = proxy[{vehicleID:X},{odoMeter:5},...,{speedAve:0}].
        StringBuilder stringBuilder = new StringBuilder("VehicleInformation = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        
        stringBuilder.append("},");
        stringBuilder.append("{odoMeter:");
        stringBuilder.append(getMaxTorque());
        
        stringBuilder.append("},");
        stringBuilder.append("{tripA:");
        stringBuilder.append(realmGet$tripA());
        
        stringBuilder.append("},");
        stringBuilder.append("{tripB:");
        stringBuilder.append(realmGet$tripB());
        
        stringBuilder.append("},");
        stringBuilder.append("{gasMileageAve:");
        stringBuilder.append(getCellVoltage());
        
        stringBuilder.append("},");
        stringBuilder.append("{maxLeanAngleLeft:");
        stringBuilder.append(getCellTemp());
        
        stringBuilder.append("},");
        stringBuilder.append("{maxLeanAngleRight:");
        stringBuilder.append(getChargeCycles());
        
        stringBuilder.append("},");
        stringBuilder.append("{totalTime:");
        stringBuilder.append(getPackTemp());
        
        stringBuilder.append("},");
        stringBuilder.append("{rangeSymbol:");
        stringBuilder.append(getSocPercent());
        
        stringBuilder.append("},");
        stringBuilder.append("{fuelGauge:");
        stringBuilder.append(getEnergyKwh());
        
        stringBuilder.append("},");
        stringBuilder.append("{range:");
        stringBuilder.append(realmGet$range());
        
        stringBuilder.append("},");
        stringBuilder.append("{speedAve:");
        stringBuilder.append(getRegenKwh());
        
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines file path, table name and object key, all of which equals also compares, so
        // equal proxies get equal hashes.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 4294967296 gives 4294967296 ^ 1 = 4294967297,
        // which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain BatteryStatus never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        o3 aBatteryStatus = (o3) o;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aBatteryStatus.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // The same row seen by a frozen and a live realm, or at different versions, counts as
        // different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aBatteryStatus.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Two proxies are equal only when everything above matches and they point at the same
        // object key.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aBatteryStatus.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
