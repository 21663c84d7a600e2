/*
 * Maps the Ble5RenbeRiaTable model onto a Realm table named Ble5RidingLogTable with 15 columns,
 * two of which are required. The static block declares the schema this proxy expects, and
 * createColumnInfo resolves a key for each column by name. copyOrUpdate, insert and insertOrUpdate
 * write a plain instance into a new row, and createDetachedCopy reads a managed one back into a
 * plain instance. Each proxy reads and writes its bound row directly through proxyState and
 * columnInfo. realm$injectObjectContext fills both from the thread-local BaseRealm.objectContext,
 * so that context must be set before a proxy is constructed and cleared afterwards.
 */
package io.realm;

import queries.RealmQueries;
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable;

/**
 * Managed form of Ble5RenbeRiaTable. Every field access goes to the row in the Realm that owns
 * it. The static methods copy plain instances into a Realm and back out.
 */
public final class Ble5RenbeRiaTableRealmProxy extends Ble5RenbeRiaTable implements RealmObjectProxy {
    /**
     * Built once in the static block and never reassigned. It describes the table name and the
     * column names, types and flags this proxy expects, and it must list the same 15 names that
     * createColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for every field, taken from the thread-local context by
     * realm$injectObjectContext. Every getter and setter indexes the row with these keys, so this
     * must be set before any field access.
     */
    public Ble5RenbeRiaTableColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags. It is null until
     * realm$injectObjectContext runs, and that method never replaces it once set.
     */
    public ProxyState proxyState;

    static {
        // Reserves room for 15 persisted and 0 computed properties, matching the 15
        // addPersistedProperty calls below, so keep this number in step with them. The table name
        // passed here is the one createColumnInfo asks for, not the Java class name.
        OsObjectSchemaInfo.Builder objectSchema = new OsObjectSchemaInfo.Builder("", "Ble5RidingLogTable", false, 15, 0);
        // The last flag marks a column as required. Only vehicleID and record_time pass true,
        // which is why their getters skip the isNull test and their setters reject null. The two
        // false flags before it mean the column is neither a primary key nor indexed.
        objectSchema.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        objectSchema.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        // DOUBLE columns come back through getDouble as a double. INTEGER columns come back
        // through getLong as a 64-bit long, which the Integer getters narrow with an int cast.
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        objectSchema.addPersistedProperty("", "total_distance_traveled", doubleType, false, false, false);
        objectSchema.addPersistedProperty("", "engine_fuel_rate", doubleType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        objectSchema.addPersistedProperty("", "water_temperature", integerType, false, false, false);
        objectSchema.addPersistedProperty("", "oil_temperature", integerType, false, false, false);
        objectSchema.addPersistedProperty("", "inlet_air_temperature", integerType, false, false, false);
        objectSchema.addPersistedProperty("", "instant_fuel_consumption", doubleType, false, false, false);
        objectSchema.addPersistedProperty("", "tire_pressure_fr", doubleType, false, false, false);
        objectSchema.addPersistedProperty("", "tire_pressure_rr", doubleType, false, false, false);
        objectSchema.addPersistedProperty("", "air_pressure_drop_fr", integerType, false, false, false);
        objectSchema.addPersistedProperty("", "air_pressure_drop_rr", integerType, false, false, false);
        objectSchema.addPersistedProperty("", "low_battery_voltage_fr", integerType, false, false, false);
        objectSchema.addPersistedProperty("", "low_battery_voltage_rr", integerType, false, false, false);
        objectSchema.addPersistedProperty("", "odometer", integerType, false, false, false);
        expectedObjectSchemaInfo = objectSchema.build();
    }

    /**
     * The body dereferences proxyState, so proxyState must already be set when it runs.
     * realm$injectObjectContext fills it from the thread-local context, which copyOrUpdate sets
     * just before calling this constructor.
     */
    public Ble5RenbeRiaTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given instance and creates a row only when needed. A live
     * proxy already in this Realm file is returned unchanged, and one owned by another thread is
     * rejected. Anything else, including frozen proxies and proxies from a different file, is
     * copied into a new row. The map records source-to-result pairs, so one source reached twice
     * in the same operation yields one row.
     */
    public static Ble5RenbeRiaTable copyOrUpdate(Realm realm, Ble5RenbeRiaTableColumnInfo columnInfo, Ble5RenbeRiaTable table, HashMap map, Set set) {
        // Frozen objects skip this block, so they are always copied into a new row, even when they
        // come from this same file.
        if (table instanceof RealmObjectProxy && !RealmObject.isFrozen(table)) {
            RealmObjectProxy proxy = (RealmObjectProxy) table;
            // Only proxies already attached to a Realm reach the thread and path checks. A proxy
            // whose realm is null falls through and is copied like a plain object.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // This runs before the path comparison, so an object from the same file but
                // another thread throws instead of being returned.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing canonical paths treats two Realm instances on the same file as one.
                // The object already lives here, so no row is written and the caller gets the same
                // reference back.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return table;
                }
            }
        }
        // The holder is read once here and reused below when the new proxy is bound to its row.
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source already handled earlier in this operation maps to the proxy made for it then.
        // Returning that proxy stops repeated references from producing duplicate rows.
        RealmObjectProxy proxy = (RealmObjectProxy) map.get(table);
        if (proxy != null) {
            return (Ble5RenbeRiaTable) proxy;
        }
        RealmObjectProxy existing = (RealmObjectProxy) map.get(table);
        Ble5RenbeRiaTable result;
        if (existing != null) {
            result = (Ble5RenbeRiaTable) existing;
        } else {
            // Each getter value is handed to the builder column by column. Nothing reaches the
            // table until createNewObject, which creates one row holding all 15 values.
            Table realmTable = realm.schema.getTable(Ble5RenbeRiaTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(realmTable, set);
            builder.addString(columnInfo.vehicleIDColKey, table.realmGet$vehicleID());
            builder.addDate(columnInfo.recordTimeColKey, table.realmGet$record_time());
            builder.addDouble(columnInfo.totalDistanceTraveledColKey, table.realmGet$total_distance_traveled());
            builder.addDouble(columnInfo.engineFuelRateColKey, table.realmGet$engine_fuel_rate());
            builder.addInteger(columnInfo.waterTemperatureColKey, table.realmGet$water_temperature());
            builder.addInteger(columnInfo.oilTemperatureColKey, table.realmGet$oil_temperature());
            builder.addInteger(columnInfo.inletAirTemperatureColKey, table.realmGet$inlet_air_temperature());
            builder.addDouble(columnInfo.instantFuelConsumptionColKey, table.realmGet$instant_fuel_consumption());
            builder.addDouble(columnInfo.tirePressureFrColKey, table.realmGet$tire_pressure_fr());
            builder.addDouble(columnInfo.tirePressureRrColKey, table.realmGet$tire_pressure_rr());
            builder.addInteger(columnInfo.airPressureDropFrColKey, table.realmGet$air_pressure_drop_fr());
            builder.addInteger(columnInfo.airPressureDropRrColKey, table.realmGet$air_pressure_drop_rr());
            builder.addInteger(columnInfo.lowBatteryVoltageFrColKey, table.realmGet$low_battery_voltage_fr());
            builder.addInteger(columnInfo.lowBatteryVoltageRrColKey, table.realmGet$low_battery_voltage_rr());
            builder.addInteger(columnInfo.odometerColKey, table.realmGet$odometer());
            UncheckedRow row = builder.createNewObject();
            // The context must be set before the constructor runs, because
            // realm$injectObjectContext reads the row and column info from this thread-local.
            // Passing false for acceptDefaultValue makes any setter called during construction
            // return without writing, so the values the builder just stored survive.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            context.set(realm, row, realm.schema.getColumnInfo(Ble5RenbeRiaTable.class), false, Collections.emptyList());
            result = new Ble5RenbeRiaTableRealmProxy();
            // Cleared straight after construction so that a later proxy built on this thread
            // cannot pick up this row by mistake.
            context.clear();
            // Recorded so that a later reference to the same source in this operation gets this
            // proxy back at the early return above.
            map.put(table, result);
        }
        return result;
    }

    /**
     * Looks up the key of each column by name in the Ble5RidingLogTable schema and stores it on a
     * new column-info object. Each name must match one declared in the static block. The keys
     * returned here are what every getter and setter later passes to Row. Here the field name and
     * the column name given to addColumnDetails are identical for all 15 columns.
     */
    public static Ble5RenbeRiaTableColumnInfo createColumnInfo(OsSchemaInfo info) {
        Ble5RenbeRiaTableColumnInfo columnInfo = new Ble5RenbeRiaTableColumnInfo(15, true);
        OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo("Ble5RidingLogTable");
        columnInfo.vehicleIDColKey = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.recordTimeColKey = columnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
        columnInfo.totalDistanceTraveledColKey = columnInfo.addColumnDetails("total_distance_traveled", "total_distance_traveled", objectSchemaInfo);
        columnInfo.engineFuelRateColKey = columnInfo.addColumnDetails("engine_fuel_rate", "engine_fuel_rate", objectSchemaInfo);
        columnInfo.waterTemperatureColKey = columnInfo.addColumnDetails("water_temperature", "water_temperature", objectSchemaInfo);
        columnInfo.oilTemperatureColKey = columnInfo.addColumnDetails("oil_temperature", "oil_temperature", objectSchemaInfo);
        columnInfo.inletAirTemperatureColKey = columnInfo.addColumnDetails("inlet_air_temperature", "inlet_air_temperature", objectSchemaInfo);
        columnInfo.instantFuelConsumptionColKey = columnInfo.addColumnDetails("instant_fuel_consumption", "instant_fuel_consumption", objectSchemaInfo);
        columnInfo.tirePressureFrColKey = columnInfo.addColumnDetails("tire_pressure_fr", "tire_pressure_fr", objectSchemaInfo);
        columnInfo.tirePressureRrColKey = columnInfo.addColumnDetails("tire_pressure_rr", "tire_pressure_rr", objectSchemaInfo);
        columnInfo.airPressureDropFrColKey = columnInfo.addColumnDetails("air_pressure_drop_fr", "air_pressure_drop_fr", objectSchemaInfo);
        columnInfo.airPressureDropRrColKey = columnInfo.addColumnDetails("air_pressure_drop_rr", "air_pressure_drop_rr", objectSchemaInfo);
        columnInfo.lowBatteryVoltageFrColKey = columnInfo.addColumnDetails("low_battery_voltage_fr", "low_battery_voltage_fr", objectSchemaInfo);
        columnInfo.lowBatteryVoltageRrColKey = columnInfo.addColumnDetails("low_battery_voltage_rr", "low_battery_voltage_rr", objectSchemaInfo);
        columnInfo.odometerColKey = columnInfo.addColumnDetails("odometer", "odometer", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Makes an unmanaged Ble5RenbeRiaTable holding the current field values. The source is cast
     * to RealmObjectProxy, so it must be managed. The schema has only plain columns, so the depth
     * stored is always 0.
     */
    public static Ble5RenbeRiaTable createDetachedCopy(Ble5RenbeRiaTable table, HashMap map) {
        // A null source gives null back instead of throwing, so callers can pass optional
        // references straight through.
        if (table == null) {
            return null;
        }
        // The map caches each source's copy together with the depth at which that copy was filled.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(table);
        Ble5RenbeRiaTable unmanagedCopy;
        if (cacheData == null) {
            // The new copy is registered at depth 0 before its fields are filled, so a repeated
            // lookup finds it.
            unmanagedCopy = new Ble5RenbeRiaTable();
            map.put(table, new RealmObjectProxy.CacheData(0, unmanagedCopy));
        } else {
            int minDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            // A depth of 0 or less means the cached copy is already complete, so it is returned as
            // is without reading the row again.
            if (minDepth <= 0) {
                return (Ble5RenbeRiaTable) cachedObject;
            }
            // A copy cached at a greater depth is reused and refilled below. Its depth is lowered
            // to 0 so that the next lookup takes the early return.
            unmanagedCopy = (Ble5RenbeRiaTable) cachedObject;
            cacheData.minDepth = 0;
        }
        Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) table).realmGet$proxyState().realm;
        // Each read goes through this proxy's getter, so the Realm is checked on every field and
        // null columns arrive as null. The copy ends up with exactly the same nulls as the row.
        unmanagedCopy.realmSet$vehicleID(table.realmGet$vehicleID());
        unmanagedCopy.realmSet$record_time(table.realmGet$record_time());
        unmanagedCopy.realmSet$total_distance_traveled(table.realmGet$total_distance_traveled());
        unmanagedCopy.realmSet$engine_fuel_rate(table.realmGet$engine_fuel_rate());
        unmanagedCopy.realmSet$water_temperature(table.realmGet$water_temperature());
        unmanagedCopy.realmSet$oil_temperature(table.realmGet$oil_temperature());
        unmanagedCopy.realmSet$inlet_air_temperature(table.realmGet$inlet_air_temperature());
        unmanagedCopy.realmSet$instant_fuel_consumption(table.realmGet$instant_fuel_consumption());
        unmanagedCopy.realmSet$tire_pressure_fr(table.realmGet$tire_pressure_fr());
        unmanagedCopy.realmSet$tire_pressure_rr(table.realmGet$tire_pressure_rr());
        unmanagedCopy.realmSet$air_pressure_drop_fr(table.realmGet$air_pressure_drop_fr());
        unmanagedCopy.realmSet$air_pressure_drop_rr(table.realmGet$air_pressure_drop_rr());
        unmanagedCopy.realmSet$low_battery_voltage_fr(table.realmGet$low_battery_voltage_fr());
        unmanagedCopy.realmSet$low_battery_voltage_rr(table.realmGet$low_battery_voltage_rr());
        unmanagedCopy.realmSet$odometer(table.realmGet$odometer());
        return unmanagedCopy;
    }

    /**
     * Writes the instance as a new row through the native table setters and returns the new object
     * key. A live proxy already in this file is not copied; its own key is returned instead.
     * Unlike copyOrUpdate, this path makes no thread check and builds no proxy object, so the
     * caller gets only the key.
     */
    public static long insert(Realm realm, Ble5RenbeRiaTable table, HashMap map) {
        if (table instanceof RealmObjectProxy && !RealmObject.isFrozen(table)) {
            RealmObjectProxy proxy = (RealmObjectProxy) table;
            // Same-file shortcut as in copyOrUpdate: the existing row's key is returned and
            // nothing is written.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table realmTable = realm.schema.getTable(Ble5RenbeRiaTable.class);
        // The native table pointer is read once and reused by every setter call below.
        long tableNativePtr = realmTable.nativeTableRefPtr;
        Ble5RenbeRiaTableColumnInfo columnInfo = (Ble5RenbeRiaTableColumnInfo) realm.schema.getColumnInfo(Ble5RenbeRiaTable.class);
        // The row is created empty before any field is set. Its key goes into the map under the
        // source right away, before the column writes.
        long createRow = OsObject.createRow(realmTable);
        map.put(table, createRow);
        String vehicleId = table.realmGet$vehicleID();
        // Null fields are skipped, so those columns keep whatever value the new row was created
        // with. insertOrUpdate writes an explicit null instead.
        if (vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, createRow, vehicleId, false);
        }
        Date recordTime = table.realmGet$record_time();
        if (recordTime != null) {
            // The date is stored as its millisecond count from getTime(), so a Date whose
            // getTime() is 1500 is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeColKey, createRow, recordTime.getTime(), false);
        }
        Double totalDistanceTraveled = table.realmGet$total_distance_traveled();
        if (totalDistanceTraveled != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalDistanceTraveledColKey, createRow, totalDistanceTraveled, false);
        }
        Double engineFuelRate = table.realmGet$engine_fuel_rate();
        if (engineFuelRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.engineFuelRateColKey, createRow, engineFuelRate, false);
        }
        Number waterTemperature = table.realmGet$water_temperature();
        if (waterTemperature != null) {
            // Integer fields are widened with longValue(), so every int fits the native long. The
            // getters later narrow the stored long back with an int cast.
            Table.nativeSetLong(tableNativePtr, columnInfo.waterTemperatureColKey, createRow, waterTemperature.longValue(), false);
        }
        Number oilTemperature = table.realmGet$oil_temperature();
        if (oilTemperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.oilTemperatureColKey, createRow, oilTemperature.longValue(), false);
        }
        Number inletAirTemperature = table.realmGet$inlet_air_temperature();
        if (inletAirTemperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inletAirTemperatureColKey, createRow, inletAirTemperature.longValue(), false);
        }
        Double instantFuelConsumption = table.realmGet$instant_fuel_consumption();
        if (instantFuelConsumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.instantFuelConsumptionColKey, createRow, instantFuelConsumption, false);
        }
        Double tirePressureFr = table.realmGet$tire_pressure_fr();
        if (tirePressureFr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tirePressureFrColKey, createRow, tirePressureFr, false);
        }
        Double tirePressureRr = table.realmGet$tire_pressure_rr();
        if (tirePressureRr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tirePressureRrColKey, createRow, tirePressureRr, false);
        }
        Number airPressureDropFr = table.realmGet$air_pressure_drop_fr();
        if (airPressureDropFr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.airPressureDropFrColKey, createRow, airPressureDropFr.longValue(), false);
        }
        Number airPressureDropRr = table.realmGet$air_pressure_drop_rr();
        if (airPressureDropRr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.airPressureDropRrColKey, createRow, airPressureDropRr.longValue(), false);
        }
        Number lowBatteryVoltageFr = table.realmGet$low_battery_voltage_fr();
        if (lowBatteryVoltageFr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowBatteryVoltageFrColKey, createRow, lowBatteryVoltageFr.longValue(), false);
        }
        Number lowBatteryVoltageRr = table.realmGet$low_battery_voltage_rr();
        if (lowBatteryVoltageRr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowBatteryVoltageRrColKey, createRow, lowBatteryVoltageRr.longValue(), false);
        }
        Number odometer = table.realmGet$odometer();
        if (odometer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.odometerColKey, createRow, odometer.longValue(), false);
        }
        // The key returned is the one created above, the same value stored in the map for this
        // source.
        return createRow;
    }

    /**
     * Same flow as insert, except that a null field is written with nativeSetNull instead of being
     * skipped. This method also always creates a new row. The schema declares no primary key, so
     * there is no existing row to look up and update.
     */
    public static long insertOrUpdate(Realm realm, Ble5RenbeRiaTable table, HashMap map) {
        if (table instanceof RealmObjectProxy && !RealmObject.isFrozen(table)) {
            RealmObjectProxy proxy = (RealmObjectProxy) table;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table realmTable = realm.schema.getTable(Ble5RenbeRiaTable.class);
        long tableNativePtr = realmTable.nativeTableRefPtr;
        Ble5RenbeRiaTableColumnInfo columnInfo = (Ble5RenbeRiaTableColumnInfo) realm.schema.getColumnInfo(Ble5RenbeRiaTable.class);
        // As in insert, the new row's key goes into the map before any column is written.
        long createRow = OsObject.createRow(realmTable);
        map.put(table, createRow);
        String vehicleId = table.realmGet$vehicleID();
        if (vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, createRow, vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, createRow, false);
        }
        Date recordTime = table.realmGet$record_time();
        if (recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeColKey, createRow, recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeColKey, createRow, false);
        }
        // From here to the end, each field follows the same two-way branch. A value is written
        // with the native setter for its type; otherwise the column gets nativeSetNull. As a
        // result, each of the 15 columns receives exactly one write.
        Double totalDistanceTraveled = table.realmGet$total_distance_traveled();
        if (totalDistanceTraveled != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalDistanceTraveledColKey, createRow, totalDistanceTraveled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalDistanceTraveledColKey, createRow, false);
        }
        Double engineFuelRate = table.realmGet$engine_fuel_rate();
        if (engineFuelRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.engineFuelRateColKey, createRow, engineFuelRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineFuelRateColKey, createRow, false);
        }
        Number waterTemperature = table.realmGet$water_temperature();
        if (waterTemperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.waterTemperatureColKey, createRow, waterTemperature.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.waterTemperatureColKey, createRow, false);
        }
        Number oilTemperature = table.realmGet$oil_temperature();
        if (oilTemperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.oilTemperatureColKey, createRow, oilTemperature.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oilTemperatureColKey, createRow, false);
        }
        Number inletAirTemperature = table.realmGet$inlet_air_temperature();
        if (inletAirTemperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inletAirTemperatureColKey, createRow, inletAirTemperature.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inletAirTemperatureColKey, createRow, false);
        }
        Double instantFuelConsumption = table.realmGet$instant_fuel_consumption();
        if (instantFuelConsumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.instantFuelConsumptionColKey, createRow, instantFuelConsumption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instantFuelConsumptionColKey, createRow, false);
        }
        Double tirePressureFr = table.realmGet$tire_pressure_fr();
        if (tirePressureFr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tirePressureFrColKey, createRow, tirePressureFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tirePressureFrColKey, createRow, false);
        }
        Double tirePressureRr = table.realmGet$tire_pressure_rr();
        if (tirePressureRr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tirePressureRrColKey, createRow, tirePressureRr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tirePressureRrColKey, createRow, false);
        }
        Number airPressureDropFr = table.realmGet$air_pressure_drop_fr();
        if (airPressureDropFr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.airPressureDropFrColKey, createRow, airPressureDropFr.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airPressureDropFrColKey, createRow, false);
        }
        Number airPressureDropRr = table.realmGet$air_pressure_drop_rr();
        if (airPressureDropRr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.airPressureDropRrColKey, createRow, airPressureDropRr.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airPressureDropRrColKey, createRow, false);
        }
        Number lowBatteryVoltageFr = table.realmGet$low_battery_voltage_fr();
        if (lowBatteryVoltageFr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowBatteryVoltageFrColKey, createRow, lowBatteryVoltageFr.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowBatteryVoltageFrColKey, createRow, false);
        }
        Number lowBatteryVoltageRr = table.realmGet$low_battery_voltage_rr();
        if (lowBatteryVoltageRr != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowBatteryVoltageRrColKey, createRow, lowBatteryVoltageRr.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowBatteryVoltageRrColKey, createRow, false);
        }
        Number odometer = table.realmGet$odometer();
        if (odometer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.odometerColKey, createRow, odometer.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.odometerColKey, createRow, false);
        }
        // The key always belongs to the row created in this call, never to an earlier one.
        return createRow;
    }

    /**
     * Lets the static helpers reach this proxy's Realm and row. It returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to the row described by BaseRealm.objectContext for the current thread. It
     * reads that context, so it must run while the context is set and before any getter or setter.
     * A second call returns at once and keeps the first binding.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // This is the same column-info object that copyOrUpdate took from realm.schema and placed
        // in the context.
        columnInfo = (Ble5RenbeRiaTableColumnInfo) objectContext.columnInfo;
        ProxyState proxy = new ProxyState(this);
        proxyState = proxy;
        proxy.realm = objectContext.realm;
        proxy.row = objectContext.row;
        // acceptDefaultValue decides what the setters do while the proxy is still under
        // construction: false makes them return without writing anything.
        proxy.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxy.excludeFields = objectContext.excludedFields;
    }

    /**
     * Two proxies are equal only when they refer to the same row seen through the same file,
     * frozen state and version; field values are never compared. The checks run in order:
     * canonical path, frozen flag, version, table name, then object key. The first mismatch
     * returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Only this exact proxy class can match. An unmanaged Ble5RenbeRiaTable, or any
            // subclass, never equals a proxy, even with identical field values.
            if (Ble5RenbeRiaTableRealmProxy.class == otherClass) {
                Ble5RenbeRiaTableRealmProxy other = (Ble5RenbeRiaTableRealmProxy) o;
                BaseRealm realm = (BaseRealm) proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // Null-safe comparison: two null paths count as equal, while one null and one
                // non-null path do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                // A frozen view and a live view of the same row stay unequal, as do two views at
                // different versions, because the values they show can differ.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) proxyState.row).getTable().getName();
                String otherTableName = ((Row) other.proxyState.row).getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Only when file, frozen state, version and table all match does the row's object
                // key decide the result.
                return ((Row) proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Built from path, table name and object key, a subset of what equals compares. Leaving out
     * frozen state and version keeps the contract intact, because equal proxies still produce
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        ProxyState proxy = this.proxyState;
        String path = ((BaseRealm) proxy.realm).configuration.canonicalPath;
        String tableName = ((Row) proxy.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // 527 is 17 times 31. With a null path and null table name the result is 527 * 31 * 31
        // plus the key term. For key 0x100000002 the term is 1 ^ 0x100000002 cast to int, which is
        // 3, giving 506450.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Every read goes to the row after checkIfValid checks the owning Realm; nothing is cached on
     * the proxy. The isNull test comes first because getLong returns a primitive long, which
     * cannot express a missing value.
     */
    @Override
    public final Integer realmGet$air_pressure_drop_fr() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.airPressureDropFrColKey)) {
            return null;
        }
        // The stored 64-bit long is narrowed by the int cast. Values written through the setters
        // always fit, but a stored long of 4294967301 would read back as 5, since only the low 32
        // bits are kept.
        return (int) ((Row) proxyState.row).getLong(columnInfo.airPressureDropFrColKey);
    }

    /**
     * Same read pattern as the _fr getter above, on its own column key, with the same int
     * narrowing.
     */
    @Override
    public final Integer realmGet$air_pressure_drop_rr() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.airPressureDropRrColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.airPressureDropRrColKey);
    }

    /**
     * Double columns are returned from getDouble without narrowing. A null column gives null, not
     * 0.0.
     */
    @Override
    public final Double realmGet$engine_fuel_rate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.engineFuelRateColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getDouble(columnInfo.engineFuelRateColKey);
    }

    /**
     * Integer read: check the Realm, return null for a null column, otherwise return the stored
     * long cast to int.
     */
    @Override
    public final Integer realmGet$inlet_air_temperature() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.inletAirTemperatureColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.inletAirTemperatureColKey);
    }

    /**
     * Double read as in the other double getters; the isNull test is what separates a missing
     * value from 0.0.
     */
    @Override
    public final Double realmGet$instant_fuel_consumption() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.instantFuelConsumptionColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getDouble(columnInfo.instantFuelConsumptionColKey);
    }

    /**
     * Integer read; as with every nullable column, a null stored by a setter or by insertOrUpdate
     * comes back here as null.
     */
    @Override
    public final Integer realmGet$low_battery_voltage_fr() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.lowBatteryVoltageFrColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.lowBatteryVoltageFrColKey);
    }

    @Override
    public final Integer realmGet$low_battery_voltage_rr() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.lowBatteryVoltageRrColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.lowBatteryVoltageRrColKey);
    }

    /**
     * Like the other integer getters, the result is the stored long cast to int, so only the low
     * 32 bits survive.
     */
    @Override
    public final Integer realmGet$odometer() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.odometerColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.odometerColKey);
    }

    /**
     * Integer read on its own column key; the row is read afresh on each call, so a change made
     * through another managed reference is seen here.
     */
    @Override
    public final Integer realmGet$oil_temperature() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.oilTemperatureColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.oilTemperatureColKey);
    }

    /**
     * No isNull test here: the column is declared required in the static block, so getDate is
     * called directly.
     */
    @Override
    public final Date realmGet$record_time() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDate(columnInfo.recordTimeColKey);
    }

    /**
     * Double read; null is returned for a null column, otherwise the stored double unchanged.
     */
    @Override
    public final Double realmGet$tire_pressure_fr() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.tirePressureFrColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getDouble(columnInfo.tirePressureFrColKey);
    }

    @Override
    public final Double realmGet$tire_pressure_rr() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.tirePressureRrColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getDouble(columnInfo.tirePressureRrColKey);
    }

    /**
     * Double read on its own column key; the result reflects the row at the version this Realm
     * currently sees.
     */
    @Override
    public final Double realmGet$total_distance_traveled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.totalDistanceTraveledColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getDouble(columnInfo.totalDistanceTraveledColKey);
    }

    /**
     * Also a required column, so the result of getString is returned without a separate null test.
     */
    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleIDColKey);
    }

    /**
     * Integer read with the same null handling and int narrowing as the other integer getters.
     */
    @Override
    public final Integer realmGet$water_temperature() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.waterTemperatureColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.waterTemperatureColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, it writes only if acceptDefaultValue
     * is true, going through the row's table with the final flag set to true; otherwise the value
     * is dropped without a write. After construction, it checks the Realm and writes through the
     * row. In both paths a null Integer clears the column, and any other value is written from
     * intValue().
     */
    @Override
    public final void realmSet$air_pressure_drop_fr(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                // The construction path addresses the row by table and object key, and it skips
                // the checkIfValid call that the later path makes.
                target.getTable().setNull(columnInfo.airPressureDropFrColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.airPressureDropFrColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.airPressureDropFrColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.airPressureDropFrColKey, value.intValue());
    }

    /**
     * Same two-path pattern as the _fr setter, on its own column key.
     */
    @Override
    public final void realmSet$air_pressure_drop_rr(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.airPressureDropRrColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.airPressureDropRrColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.airPressureDropRrColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.airPressureDropRrColKey, value.intValue());
    }

    /**
     * Double setter: null clears the column, and any other value is unboxed and stored as is.
     * During construction it writes only when acceptDefaultValue is true.
     */
    @Override
    public final void realmSet$engine_fuel_rate(Double value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.engineFuelRateColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setDouble(columnInfo.engineFuelRateColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.engineFuelRateColKey);
            return;
        }
        ((Row) this.proxyState.row).setDouble(columnInfo.engineFuelRateColKey, value);
    }

    /**
     * Integer setter with the same construction gate. The int from intValue() is widened to the
     * stored long, so any Integer fits.
     */
    @Override
    public final void realmSet$inlet_air_temperature(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.inletAirTemperatureColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.inletAirTemperatureColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.inletAirTemperatureColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.inletAirTemperatureColKey, value.intValue());
    }

    /**
     * Double setter; the construction path writes through the table with the final flag true,
     * while the normal path checks the Realm and then writes through the row.
     */
    @Override
    public final void realmSet$instant_fuel_consumption(Double value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.instantFuelConsumptionColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setDouble(columnInfo.instantFuelConsumptionColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.instantFuelConsumptionColKey);
            return;
        }
        ((Row) this.proxyState.row).setDouble(columnInfo.instantFuelConsumptionColKey, value);
    }

    /**
     * Integer setter. Passing null is allowed and stores a null, which the matching getter returns
     * as null.
     */
    @Override
    public final void realmSet$low_battery_voltage_fr(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.lowBatteryVoltageFrColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.lowBatteryVoltageFrColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.lowBatteryVoltageFrColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.lowBatteryVoltageFrColKey, value.intValue());
    }

    /**
     * Same pattern as the _fr setter, on its own column key.
     */
    @Override
    public final void realmSet$low_battery_voltage_rr(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.lowBatteryVoltageRrColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.lowBatteryVoltageRrColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.lowBatteryVoltageRrColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.lowBatteryVoltageRrColKey, value.intValue());
    }

    /**
     * Integer setter; a value written here reads back unchanged through realmGet$odometer, because
     * every int survives the widen-then-narrow round trip.
     */
    @Override
    public final void realmSet$odometer(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.odometerColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.odometerColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.odometerColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.odometerColKey, value.intValue());
    }

    /**
     * Integer setter with the usual construction gate and null handling.
     */
    @Override
    public final void realmSet$oil_temperature(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.oilTemperatureColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.oilTemperatureColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.oilTemperatureColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.oilTemperatureColKey, value.intValue());
    }

    /**
     * Unlike the nullable setters, this one rejects null with IllegalArgumentException in both
     * paths. During construction with acceptDefaultValue false, though, the method returns before
     * the null test, so a null is ignored without error.
     */
    @Override
    public final void realmSet$record_time(Date value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            target.getTable().setDate(columnInfo.recordTimeColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        ((Row) this.proxyState.row).setDate(columnInfo.recordTimeColKey, value);
    }

    /**
     * Double setter; null clears the column in both paths.
     */
    @Override
    public final void realmSet$tire_pressure_fr(Double value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.tirePressureFrColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setDouble(columnInfo.tirePressureFrColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.tirePressureFrColKey);
            return;
        }
        ((Row) this.proxyState.row).setDouble(columnInfo.tirePressureFrColKey, value);
    }

    /**
     * Same two-path pattern as the _fr setter, on its own column key.
     */
    @Override
    public final void realmSet$tire_pressure_rr(Double value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.tirePressureRrColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setDouble(columnInfo.tirePressureRrColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.tirePressureRrColKey);
            return;
        }
        ((Row) this.proxyState.row).setDouble(columnInfo.tirePressureRrColKey, value);
    }

    /**
     * Double setter with the usual construction gate; the finished path calls checkIfValid before
     * touching the row.
     */
    @Override
    public final void realmSet$total_distance_traveled(Double value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.totalDistanceTraveledColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setDouble(columnInfo.totalDistanceTraveledColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.totalDistanceTraveledColKey);
            return;
        }
        ((Row) this.proxyState.row).setDouble(columnInfo.totalDistanceTraveledColKey, value);
    }

    /**
     * Required column, so null is rejected with IllegalArgumentException, except during
     * construction with acceptDefaultValue false, when the method has already returned.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            target.getTable().setString(columnInfo.vehicleIDColKey, target.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.proxyState.row).setString(columnInfo.vehicleIDColKey, value);
    }

    /**
     * Integer setter, the same as the other nullable integer setters: null clears the column, and
     * any other value is stored from intValue().
     */
    @Override
    public final void realmSet$water_temperature(Integer value) {
        ProxyState proxy = this.proxyState;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }
            Row target = (Row) proxy.row;
            if (value == null) {
                target.getTable().setNull(columnInfo.waterTemperatureColKey, target.getObjectKey(), true);
                return;
            }
            target.getTable().setLong(columnInfo.waterTemperatureColKey, target.getObjectKey(), value.intValue(), true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.waterTemperatureColKey);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.waterTemperatureColKey, value.intValue());
    }

    /**
     * Returns a fixed text for an object that is no longer valid, so logging a deleted or closed
     * object does not throw. For each nullable field the getter runs twice, once for the null test
     * and once for the value, and each call checks the Realm again.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The last segment hands the builder, the odometer value or the text null, and the closing
        // brace text to RealmQueries.concat, whose result is returned.
        return RealmQueries.concat(new StringBuilder("Ble5RenbeRiaTable = proxy[{vehicleID:").append(realmGet$vehicleID())
                .append("},{record_time:").append(realmGet$record_time()).append("},{total_distance_traveled:")
                .append(realmGet$total_distance_traveled() != null ? (Object) realmGet$total_distance_traveled()
                : "null").append("},{engine_fuel_rate:")
                .append(realmGet$engine_fuel_rate() != null ? (Object) realmGet$engine_fuel_rate() : "null")
                .append("},{water_temperature:")
                .append(realmGet$water_temperature() != null ? (Object) realmGet$water_temperature() : "null")
                .append("},{oil_temperature:")
                .append(realmGet$oil_temperature() != null ? (Object) realmGet$oil_temperature() : "null")
                .append("},{inlet_air_temperature:")
                .append(realmGet$inlet_air_temperature() != null ? (Object) realmGet$inlet_air_temperature() : "null")
                .append("},{instant_fuel_consumption:")
                .append(realmGet$instant_fuel_consumption() != null ? (Object) realmGet$instant_fuel_consumption()
                : "null").append("},{tire_pressure_fr:")
                .append(realmGet$tire_pressure_fr() != null ? (Object) realmGet$tire_pressure_fr() : "null")
                .append("},{tire_pressure_rr:")
                .append(realmGet$tire_pressure_rr() != null ? (Object) realmGet$tire_pressure_rr() : "null")
                .append("},{air_pressure_drop_fr:")
                .append(realmGet$air_pressure_drop_fr() != null ? (Object) realmGet$air_pressure_drop_fr() : "null")
                .append("},{air_pressure_drop_rr:")
                .append(realmGet$air_pressure_drop_rr() != null ? (Object) realmGet$air_pressure_drop_rr() : "null")
                .append("},{low_battery_voltage_fr:")
                .append(realmGet$low_battery_voltage_fr() != null ? (Object) realmGet$low_battery_voltage_fr() : "null")
                .append("},{low_battery_voltage_rr:")
                .append(realmGet$low_battery_voltage_rr() != null ? (Object) realmGet$low_battery_voltage_rr() : "null")
                .append("},{odometer:"), realmGet$odometer() != null ? realmGet$odometer() : "null", "}]");
    }
}
