/*
 * Maps the VehicleTelemetry model onto a database table named BatteryFlagsHev with 50 columns:
 * three nullable ones (a string ID, a date and a string type) and 47 required integers. The static
 * block declares that schema. createColumnInfo resolves each property name to a column index in an
 * opened realm, and the instance getters and setters read and write the row through those indexes.
 * copyOrUpdate, insert and insertOrUpdate turn an unmanaged object into a row, while
 * createDetachedCopy builds a plain object from a managed one. A proxy needs columnInfo and
 * proxyState filled by realm$injectObjectContext from the thread's object context before its
 * constructor body runs.
 */
package io.realm;

import app.renberia.VehicleTelemetry;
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
 * Managed proxy for VehicleTelemetry. Every getter and setter goes to the row held in proxyState,
 * not to the fields of the model class, so an instance is only usable while checkIfValid accepts
 * its realm.
 */
public final class BatteryFlagsHevRealmProxy extends VehicleTelemetry implements RealmObjectProxy {
    /**
     * Built once, when the class is first loaded, by the static block below. It describes the
     * table to the database. The per-realm column indexes are kept in columnInfo, not here.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes for the realm this proxy belongs to. realm$injectObjectContext copies it from
     * the thread's object context. Every getter and setter reads its index from here, so it must
     * be set before any accessor runs.
     */
    public BatteryFlagsHevColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded fields for this proxy. It
     * stays null until realm$injectObjectContext runs, and that method returns early once it is
     * set, so it is filled at most once.
     */
    public ProxyState<VehicleTelemetry> proxyState;

    static {
        // The arguments name the table BatteryFlagsHev, mark it as not embedded, and declare 50
        // persisted and 0 computed properties. The count must equal the number of
        // addPersistedProperty calls that follow, which is 50.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("", "BatteryFlagsHev", false, 50, 0);
        // The trailing false makes vehicleID nullable. That is why insert skips a null value,
        // insertOrUpdate writes an explicit null, and realmSet$vehicleID has a null branch.
        // Neither of the two false flags before it makes this column a primary key or index, so
        // nothing here enforces unique IDs.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        // A nullable DATE column. realmGet$recordTime checks isNull before reading it, and insert
        // stores the Date as milliseconds from getTime.
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "powerType", RealmFieldType.STRING, false, false, false);
        // From here on, the 47 INTEGER properties end with true, which makes them required. Their
        // getters return a primitive int with no null check, and their setters have no null
        // branch.
        builder.addPersistedProperty("", "preDischargeFETStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cFETStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dFETStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "preDischargeStatusPrechargeStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "requestNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "overdischargeAbnormal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currentSensorFailure", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cellVoltageSensorFailure", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "thermisterGroundFault", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "thermisterSkyFault", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "preDischargeAbnormal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dischargeCurrentAbnormal1", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dischargeCurrentAbnormal2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dischargeCurrentAbnormal3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highTemperatureAbnormalDischarge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highTemperatureAbnormalFET", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowTemperatureAbnormalDischarge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "overchargeAbnormal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "chargeCurrentAbnormal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highTemperatureAbnormalCharge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowTemperatureAbnormalCharge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cFETOFFFailure", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "overdischargeAbnormal2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dFETOFFFailure", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "preDischargeAbnormal2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shortCircuitProtectionCharge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shortCircuitProtectionDischarge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "notAvailable", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fuseBlown", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "overchargeProtection", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cellBalanceAbnormal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highSOC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowSOC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "adcError", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bmuHWError", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highCellVoltage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowCellVoltage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highChargeCurrent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highDischargeCurrent1", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highDischargeCurrent2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highDischargeCurrent3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highTemperature", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "highTemperatureFET", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowTemperaturecharge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowTemperaturedischarge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "undervoltageShutdownECU", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "canFailure", RealmFieldType.INTEGER, false, false, true);
        // The built schema is final and shared by every proxy of this class. Adding or renaming a
        // property means changing this block, createColumnInfo, the column-info fields,
        // copyOrUpdate, insert, insertOrUpdate, createDetachedCopy and the accessors together.
        schemaInfo = builder.build();
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread's object context. After setConstructionFinished, setters stop taking their
     * construction branch and write through the managed path instead.
     */
    public BatteryFlagsHevRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Turns an object into a managed VehicleTelemetry in realm. There are two outcomes. If the
     * object is already live in a realm at the same path, on this thread, the same instance comes
     * back. Otherwise a new row is built from the object's getters and a new proxy is wrapped
     * around it. cache maps each source object to the proxy made for it, so a source met twice
     * yields one row. flags goes straight to OsObjectBuilder.
     */
    public static VehicleTelemetry copyOrUpdate(Realm realm, BatteryFlagsHevColumnInfo columnInfo, VehicleTelemetry object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Frozen objects skip this shortcut, so a frozen source is always copied into a new row,
        // even when it comes from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread IDs happens before comparing paths. An object from another
                // thread is rejected even when it lives in the same file, rather than being
                // returned as is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here. It is
                // returned untouched, with no cache entry and no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The lookup uses the source object as the key. A source copied earlier in the same
        // operation returns its existing proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleTelemetry) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        VehicleTelemetry realmObject;
        if (cachedCopy != null) {
            realmObject = (VehicleTelemetry) cachedCopy;
        } else {
            // The table comes from realm's own schema while the indexes come from the columnInfo
            // argument. Both must describe the same VehicleTelemetry schema, or values land in the
            // wrong columns.
            Table table = realm.getSchema().getTable(VehicleTelemetry.class);
            // OsObjectBuilder gathers all 50 values first and creates the row in one step at
            // createNewObject. The add calls only stage values; nothing is in the table yet.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // On an unmanaged source these getters read plain fields. On a frozen proxy they read
            // that proxy's own row. Null strings and dates are staged as they are, which the
            // nullable columns accept.
            builder.addString(columnInfo.vehicleIDIndex, object.realmGet$vehicleID());
            builder.addDate(columnInfo.recordTimeIndex, object.realmGet$recordTime());
            builder.addString(columnInfo.powerTypeIndex, object.getPowerType());
            builder.addInteger(columnInfo.preDischargeFETStatusIndex, object.getPreDischargeFETStatus());
            builder.addInteger(columnInfo.cFETStatusIndex, object.getCFETStatus());
            builder.addInteger(columnInfo.dFETStatusIndex, object.getDFETStatus());
            builder.addInteger(columnInfo.preDischargeStatusPrechargeStatusIndex, object.getPreDischargeStatusPrechargeStatus());
            builder.addInteger(columnInfo.requestNumberIndex, object.getRequestNumber());
            builder.addInteger(columnInfo.overdischargeAbnormalIndex, object.getOverdischargeAbnormal());
            builder.addInteger(columnInfo.currentSensorFailureIndex, object.getCurrentSensorFailure());
            builder.addInteger(columnInfo.cellVoltageSensorFailureIndex, object.getCellVoltageSensorFailure());
            builder.addInteger(columnInfo.thermisterGroundFaultIndex, object.getThermisterGroundFault());
            builder.addInteger(columnInfo.thermisterSkyFaultIndex, object.getThermisterSkyFault());
            builder.addInteger(columnInfo.preDischargeAbnormalIndex, object.getPreDischargeAbnormal());
            builder.addInteger(columnInfo.dischargeCurrentAbnormal1Index, object.getDischargeCurrentAbnormal1());
            builder.addInteger(columnInfo.dischargeCurrentAbnormal2Index, object.getDischargeCurrentAbnormal2());
            builder.addInteger(columnInfo.dischargeCurrentAbnormal3Index, object.getDischargeCurrentAbnormal3());
            builder.addInteger(columnInfo.highTemperatureAbnormalDischargeIndex, object.getHighTemperatureAbnormalDischarge());
            builder.addInteger(columnInfo.highTemperatureAbnormalFETIndex, object.getHighTemperatureAbnormalFET());
            builder.addInteger(columnInfo.lowTemperatureAbnormalDischargeIndex, object.getLowTemperatureAbnormalDischarge());
            builder.addInteger(columnInfo.overchargeAbnormalIndex, object.getOverchargeAbnormal());
            builder.addInteger(columnInfo.chargeCurrentAbnormalIndex, object.getChargeCurrentAbnormal());
            builder.addInteger(columnInfo.highTemperatureAbnormalChargeIndex, object.getHighTemperatureAbnormalCharge());
            builder.addInteger(columnInfo.lowTemperatureAbnormalChargeIndex, object.getLowTemperatureAbnormalCharge());
            builder.addInteger(columnInfo.cFETOFFFailureIndex, object.getCFETOFFFailure());
            builder.addInteger(columnInfo.overdischargeAbnormal2Index, object.getOverdischargeAbnormal2());
            builder.addInteger(columnInfo.dFETOFFFailureIndex, object.getDFETOFFFailure());
            builder.addInteger(columnInfo.preDischargeAbnormal2Index, object.getPreDischargeAbnormal2());
            builder.addInteger(columnInfo.shortCircuitProtectionChargeIndex, object.getShortCircuitProtectionCharge());
            builder.addInteger(columnInfo.shortCircuitProtectionDischargeIndex, object.getShortCircuitProtectionDischarge());
            builder.addInteger(columnInfo.notAvailableIndex, object.getNotAvailable());
            builder.addInteger(columnInfo.fuseBlownIndex, object.getFuseBlown());
            builder.addInteger(columnInfo.overchargeProtectionIndex, object.getOverchargeProtection());
            builder.addInteger(columnInfo.cellBalanceAbnormalIndex, object.getCellBalanceAbnormal());
            builder.addInteger(columnInfo.highSOCIndex, object.getHighSOC());
            builder.addInteger(columnInfo.lowSOCIndex, object.getLowSOC());
            builder.addInteger(columnInfo.adcErrorIndex, object.getAdcError());
            builder.addInteger(columnInfo.bmuHWErrorIndex, object.getBmuHWError());
            builder.addInteger(columnInfo.highCellVoltageIndex, object.getHighCellVoltage());
            builder.addInteger(columnInfo.lowCellVoltageIndex, object.getLowCellVoltage());
            builder.addInteger(columnInfo.highChargeCurrentIndex, object.getHighChargeCurrent());
            builder.addInteger(columnInfo.highDischargeCurrent1Index, object.getHighDischargeCurrent1());
            builder.addInteger(columnInfo.highDischargeCurrent2Index, object.getHighDischargeCurrent2());
            builder.addInteger(columnInfo.highDischargeCurrent3Index, object.getHighDischargeCurrent3());
            builder.addInteger(columnInfo.highTemperatureIndex, object.getHighTemperature());
            builder.addInteger(columnInfo.highTemperatureFETIndex, object.getHighTemperatureFET());
            builder.addInteger(columnInfo.lowTemperaturechargeIndex, object.getLowTemperaturecharge());
            builder.addInteger(columnInfo.lowTemperaturedischargeIndex, object.getLowTemperaturedischarge());
            builder.addInteger(columnInfo.undervoltageShutdownECUIndex, object.getUndervoltageShutdownECU());
            builder.addInteger(columnInfo.canFailureIndex, object.getCanFailure());
            // The row exists in the table from this point on. If the proxy creation that follows
            // throws, the row stays without a cache entry or a returned object.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The column info is taken from realm's schema, not from the columnInfo argument.
            // Passing false for acceptDefaultValue makes every setter called during construction
            // return early, so field defaults in VehicleTelemetry cannot overwrite the values just
            // written. The empty list means no fields are excluded.
            context.set(realm, row, realm.getSchema().getColumnInfo(VehicleTelemetry.class), false, Collections.emptyList());
            // The new proxy reads this thread's object context during construction, so it must be
            // created between context.set and context.clear.
            BatteryFlagsHevRealmProxy managedCopy = new BatteryFlagsHevRealmProxy();
            // Clearing the context right after construction keeps a later proxy on this thread
            // from being bound to the same row.
            context.clear();
            // The entry is keyed by the source object, which lets a later copyOrUpdate with the
            // same cache return this proxy.
            cache.put(object, managedCopy);
            realmObject = managedCopy;
        }
        // This is either the cached proxy or the newly bound one. The same-realm case has already
        // returned the source itself.
        return realmObject;
    }

    /**
     * Builds the column lookup for VehicleTelemetry from the schema of an opened realm. The
     * capacity of 50 matches the 50 properties declared in the static block. Each index is
     * resolved by name, so every property there needs a matching field and line here.
     */
    public static BatteryFlagsHevColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        BatteryFlagsHevColumnInfo columnInfo = new BatteryFlagsHevColumnInfo(50, true);
        // The lookup is by the internal name BatteryFlagsHev given in the static block, not by the
        // Java class name VehicleTelemetry.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("BatteryFlagsHev");
        // The first argument is the Java field name and the second is the column name in the
        // schema. They are identical for all 50 columns here. The returned index is what every
        // accessor and copy method uses.
        columnInfo.vehicleIDIndex = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.recordTimeIndex = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.powerTypeIndex = columnInfo.addColumnDetails("powerType", "powerType", objectSchemaInfo);
        columnInfo.preDischargeFETStatusIndex = columnInfo.addColumnDetails("preDischargeFETStatus", "preDischargeFETStatus", objectSchemaInfo);
        columnInfo.cFETStatusIndex = columnInfo.addColumnDetails("cFETStatus", "cFETStatus", objectSchemaInfo);
        columnInfo.dFETStatusIndex = columnInfo.addColumnDetails("dFETStatus", "dFETStatus", objectSchemaInfo);
        columnInfo.preDischargeStatusPrechargeStatusIndex = columnInfo.addColumnDetails("preDischargeStatusPrechargeStatus", "preDischargeStatusPrechargeStatus", objectSchemaInfo);
        columnInfo.requestNumberIndex = columnInfo.addColumnDetails("requestNumber", "requestNumber", objectSchemaInfo);
        columnInfo.overdischargeAbnormalIndex = columnInfo.addColumnDetails("overdischargeAbnormal", "overdischargeAbnormal", objectSchemaInfo);
        columnInfo.currentSensorFailureIndex = columnInfo.addColumnDetails("currentSensorFailure", "currentSensorFailure", objectSchemaInfo);
        columnInfo.cellVoltageSensorFailureIndex = columnInfo.addColumnDetails("cellVoltageSensorFailure", "cellVoltageSensorFailure", objectSchemaInfo);
        columnInfo.thermisterGroundFaultIndex = columnInfo.addColumnDetails("thermisterGroundFault", "thermisterGroundFault", objectSchemaInfo);
        columnInfo.thermisterSkyFaultIndex = columnInfo.addColumnDetails("thermisterSkyFault", "thermisterSkyFault", objectSchemaInfo);
        columnInfo.preDischargeAbnormalIndex = columnInfo.addColumnDetails("preDischargeAbnormal", "preDischargeAbnormal", objectSchemaInfo);
        columnInfo.dischargeCurrentAbnormal1Index = columnInfo.addColumnDetails("dischargeCurrentAbnormal1", "dischargeCurrentAbnormal1", objectSchemaInfo);
        columnInfo.dischargeCurrentAbnormal2Index = columnInfo.addColumnDetails("dischargeCurrentAbnormal2", "dischargeCurrentAbnormal2", objectSchemaInfo);
        columnInfo.dischargeCurrentAbnormal3Index = columnInfo.addColumnDetails("dischargeCurrentAbnormal3", "dischargeCurrentAbnormal3", objectSchemaInfo);
        columnInfo.highTemperatureAbnormalDischargeIndex = columnInfo.addColumnDetails("highTemperatureAbnormalDischarge", "highTemperatureAbnormalDischarge", objectSchemaInfo);
        columnInfo.highTemperatureAbnormalFETIndex = columnInfo.addColumnDetails("highTemperatureAbnormalFET", "highTemperatureAbnormalFET", objectSchemaInfo);
        columnInfo.lowTemperatureAbnormalDischargeIndex = columnInfo.addColumnDetails("lowTemperatureAbnormalDischarge", "lowTemperatureAbnormalDischarge", objectSchemaInfo);
        columnInfo.overchargeAbnormalIndex = columnInfo.addColumnDetails("overchargeAbnormal", "overchargeAbnormal", objectSchemaInfo);
        columnInfo.chargeCurrentAbnormalIndex = columnInfo.addColumnDetails("chargeCurrentAbnormal", "chargeCurrentAbnormal", objectSchemaInfo);
        columnInfo.highTemperatureAbnormalChargeIndex = columnInfo.addColumnDetails("highTemperatureAbnormalCharge", "highTemperatureAbnormalCharge", objectSchemaInfo);
        columnInfo.lowTemperatureAbnormalChargeIndex = columnInfo.addColumnDetails("lowTemperatureAbnormalCharge", "lowTemperatureAbnormalCharge", objectSchemaInfo);
        columnInfo.cFETOFFFailureIndex = columnInfo.addColumnDetails("cFETOFFFailure", "cFETOFFFailure", objectSchemaInfo);
        columnInfo.overdischargeAbnormal2Index = columnInfo.addColumnDetails("overdischargeAbnormal2", "overdischargeAbnormal2", objectSchemaInfo);
        columnInfo.dFETOFFFailureIndex = columnInfo.addColumnDetails("dFETOFFFailure", "dFETOFFFailure", objectSchemaInfo);
        columnInfo.preDischargeAbnormal2Index = columnInfo.addColumnDetails("preDischargeAbnormal2", "preDischargeAbnormal2", objectSchemaInfo);
        columnInfo.shortCircuitProtectionChargeIndex = columnInfo.addColumnDetails("shortCircuitProtectionCharge", "shortCircuitProtectionCharge", objectSchemaInfo);
        columnInfo.shortCircuitProtectionDischargeIndex = columnInfo.addColumnDetails("shortCircuitProtectionDischarge", "shortCircuitProtectionDischarge", objectSchemaInfo);
        columnInfo.notAvailableIndex = columnInfo.addColumnDetails("notAvailable", "notAvailable", objectSchemaInfo);
        columnInfo.fuseBlownIndex = columnInfo.addColumnDetails("fuseBlown", "fuseBlown", objectSchemaInfo);
        columnInfo.overchargeProtectionIndex = columnInfo.addColumnDetails("overchargeProtection", "overchargeProtection", objectSchemaInfo);
        columnInfo.cellBalanceAbnormalIndex = columnInfo.addColumnDetails("cellBalanceAbnormal", "cellBalanceAbnormal", objectSchemaInfo);
        columnInfo.highSOCIndex = columnInfo.addColumnDetails("highSOC", "highSOC", objectSchemaInfo);
        columnInfo.lowSOCIndex = columnInfo.addColumnDetails("lowSOC", "lowSOC", objectSchemaInfo);
        columnInfo.adcErrorIndex = columnInfo.addColumnDetails("adcError", "adcError", objectSchemaInfo);
        columnInfo.bmuHWErrorIndex = columnInfo.addColumnDetails("bmuHWError", "bmuHWError", objectSchemaInfo);
        columnInfo.highCellVoltageIndex = columnInfo.addColumnDetails("highCellVoltage", "highCellVoltage", objectSchemaInfo);
        columnInfo.lowCellVoltageIndex = columnInfo.addColumnDetails("lowCellVoltage", "lowCellVoltage", objectSchemaInfo);
        columnInfo.highChargeCurrentIndex = columnInfo.addColumnDetails("highChargeCurrent", "highChargeCurrent", objectSchemaInfo);
        columnInfo.highDischargeCurrent1Index = columnInfo.addColumnDetails("highDischargeCurrent1", "highDischargeCurrent1", objectSchemaInfo);
        columnInfo.highDischargeCurrent2Index = columnInfo.addColumnDetails("highDischargeCurrent2", "highDischargeCurrent2", objectSchemaInfo);
        columnInfo.highDischargeCurrent3Index = columnInfo.addColumnDetails("highDischargeCurrent3", "highDischargeCurrent3", objectSchemaInfo);
        columnInfo.highTemperatureIndex = columnInfo.addColumnDetails("highTemperature", "highTemperature", objectSchemaInfo);
        columnInfo.highTemperatureFETIndex = columnInfo.addColumnDetails("highTemperatureFET", "highTemperatureFET", objectSchemaInfo);
        columnInfo.lowTemperaturechargeIndex = columnInfo.addColumnDetails("lowTemperaturecharge", "lowTemperaturecharge", objectSchemaInfo);
        columnInfo.lowTemperaturedischargeIndex = columnInfo.addColumnDetails("lowTemperaturedischarge", "lowTemperaturedischarge", objectSchemaInfo);
        columnInfo.undervoltageShutdownECUIndex = columnInfo.addColumnDetails("undervoltageShutdownECU", "undervoltageShutdownECU", objectSchemaInfo);
        columnInfo.canFailureIndex = columnInfo.addColumnDetails("canFailure", "canFailure", objectSchemaInfo);
        // Each call builds a new object holding indexes for the given schema. A proxy keeps
        // whichever instance its object context supplied.
        return columnInfo;
    }

    /**
     * Builds an unmanaged VehicleTelemetry holding the current values of a managed one. Null input
     * gives null. cache maps each managed source to its unmanaged copy and the depth it was filled
     * at, so a source met twice in one operation yields one copy.
     */
    public static VehicleTelemetry createDetachedCopy(VehicleTelemetry realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null without touching the cache.
        if (realmObject == null)
        {
            return null;
        }
        // A CacheData entry pairs the copy with the smallest depth it was filled at. Only depth 0
        // is used in this method.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleTelemetry unmanagedObject;
        if (cachedObject == null)
        {
            // Created with new, so the result is a plain VehicleTelemetry and not a
            // BatteryFlagsHevRealmProxy.
            unmanagedObject = new VehicleTelemetry();
            // The entry is stored before any field is copied. A cycle back to the same source
            // would then find this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        else
        {
            // A depth of 0 or less means the copy is already filled at least as deeply as this
            // call would fill it, so it is returned as is. For example, a second call for the same
            // source finds minDepth 0 and returns the first copy.
            if (cachedObject.minDepth <= 0) {
                return (VehicleTelemetry) cachedObject.object;
            }
            // A positive minDepth means the copy was filled less deeply before. It is reused, and
            // its fields are overwritten below.
            unmanagedObject = (VehicleTelemetry) cachedObject.object;
            // Reset the minDepth so its subfield will be updated.
            cachedObject.minDepth = 0;
        }
        // The source must be a managed object of a typed Realm.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of vehicleID.
        unmanagedObject.realmSet$vehicleID(((VehicleTelemetry) realmObject).realmGet$vehicleID());
        // Deep copy of recordTime.
        unmanagedObject.realmSet$recordTime(((VehicleTelemetry) realmObject).realmGet$recordTime());
        // Deep copy of powerType.
        unmanagedObject.setPowerType(((VehicleTelemetry) realmObject).getPowerType());
        // Deep copy of preDischargeFETStatus.
        unmanagedObject.setPreDischargeFETStatus(((VehicleTelemetry) realmObject).getPreDischargeFETStatus());
        // Deep copy of cFETStatus.
        unmanagedObject.setCFETStatus(((VehicleTelemetry) realmObject).getCFETStatus());
        // Deep copy of dFETStatus.
        unmanagedObject.setDFETStatus(((VehicleTelemetry) realmObject).getDFETStatus());
        // Deep copy of preDischargeStatusPrechargeStatus.
        unmanagedObject.setPreDischargeStatusPrechargeStatus(((VehicleTelemetry) realmObject).getPreDischargeStatusPrechargeStatus());
        // Deep copy of requestNumber.
        unmanagedObject.setRequestNumber(((VehicleTelemetry) realmObject).getRequestNumber());
        // Deep copy of overdischargeAbnormal.
        unmanagedObject.setOverdischargeAbnormal(((VehicleTelemetry) realmObject).getOverdischargeAbnormal());
        // Deep copy of currentSensorFailure.
        unmanagedObject.setCurrentSensorFailure(((VehicleTelemetry) realmObject).getCurrentSensorFailure());
        // Deep copy of cellVoltageSensorFailure.
        unmanagedObject.setCellVoltageSensorFailure(((VehicleTelemetry) realmObject).getCellVoltageSensorFailure());
        // Deep copy of thermisterGroundFault.
        unmanagedObject.setThermisterGroundFault(((VehicleTelemetry) realmObject).getThermisterGroundFault());
        // Deep copy of thermisterSkyFault.
        unmanagedObject.setThermisterSkyFault(((VehicleTelemetry) realmObject).getThermisterSkyFault());
        // Deep copy of preDischargeAbnormal.
        unmanagedObject.setPreDischargeAbnormal(((VehicleTelemetry) realmObject).getPreDischargeAbnormal());
        // Deep copy of dischargeCurrentAbnormal1.
        unmanagedObject.setDischargeCurrentAbnormal1(((VehicleTelemetry) realmObject).getDischargeCurrentAbnormal1());
        // Deep copy of dischargeCurrentAbnormal2.
        unmanagedObject.setDischargeCurrentAbnormal2(((VehicleTelemetry) realmObject).getDischargeCurrentAbnormal2());
        // Deep copy of dischargeCurrentAbnormal3.
        unmanagedObject.setDischargeCurrentAbnormal3(((VehicleTelemetry) realmObject).getDischargeCurrentAbnormal3());
        // Deep copy of highTemperatureAbnormalDischarge.
        unmanagedObject.setHighTemperatureAbnormalDischarge(((VehicleTelemetry) realmObject).getHighTemperatureAbnormalDischarge());
        // Deep copy of highTemperatureAbnormalFET.
        unmanagedObject.setHighTemperatureAbnormalFET(((VehicleTelemetry) realmObject).getHighTemperatureAbnormalFET());
        // Deep copy of lowTemperatureAbnormalDischarge.
        unmanagedObject.setLowTemperatureAbnormalDischarge(((VehicleTelemetry) realmObject).getLowTemperatureAbnormalDischarge());
        // Deep copy of overchargeAbnormal.
        unmanagedObject.setOverchargeAbnormal(((VehicleTelemetry) realmObject).getOverchargeAbnormal());
        // Deep copy of chargeCurrentAbnormal.
        unmanagedObject.setChargeCurrentAbnormal(((VehicleTelemetry) realmObject).getChargeCurrentAbnormal());
        // Deep copy of highTemperatureAbnormalCharge.
        unmanagedObject.setHighTemperatureAbnormalCharge(((VehicleTelemetry) realmObject).getHighTemperatureAbnormalCharge());
        // Deep copy of lowTemperatureAbnormalCharge.
        unmanagedObject.setLowTemperatureAbnormalCharge(((VehicleTelemetry) realmObject).getLowTemperatureAbnormalCharge());
        // Deep copy of cFETOFFFailure.
        unmanagedObject.setCFETOFFFailure(((VehicleTelemetry) realmObject).getCFETOFFFailure());
        // Deep copy of overdischargeAbnormal2.
        unmanagedObject.setOverdischargeAbnormal2(((VehicleTelemetry) realmObject).getOverdischargeAbnormal2());
        // Deep copy of dFETOFFFailure.
        unmanagedObject.setDFETOFFFailure(((VehicleTelemetry) realmObject).getDFETOFFFailure());
        // Deep copy of preDischargeAbnormal2.
        unmanagedObject.setPreDischargeAbnormal2(((VehicleTelemetry) realmObject).getPreDischargeAbnormal2());
        // Deep copy of shortCircuitProtectionCharge.
        unmanagedObject.setShortCircuitProtectionCharge(((VehicleTelemetry) realmObject).getShortCircuitProtectionCharge());
        // Deep copy of shortCircuitProtectionDischarge.
        unmanagedObject.setShortCircuitProtectionDischarge(((VehicleTelemetry) realmObject).getShortCircuitProtectionDischarge());
        // Deep copy of notAvailable.
        unmanagedObject.setNotAvailable(((VehicleTelemetry) realmObject).getNotAvailable());
        // Deep copy of fuseBlown.
        unmanagedObject.setFuseBlown(((VehicleTelemetry) realmObject).getFuseBlown());
        // Deep copy of overchargeProtection.
        unmanagedObject.setOverchargeProtection(((VehicleTelemetry) realmObject).getOverchargeProtection());
        // Deep copy of cellBalanceAbnormal.
        unmanagedObject.setCellBalanceAbnormal(((VehicleTelemetry) realmObject).getCellBalanceAbnormal());
        // Deep copy of highSOC.
        unmanagedObject.setHighSOC(((VehicleTelemetry) realmObject).getHighSOC());
        // Deep copy of lowSOC.
        unmanagedObject.setLowSOC(((VehicleTelemetry) realmObject).getLowSOC());
        // Deep copy of adcError.
        unmanagedObject.setAdcError(((VehicleTelemetry) realmObject).getAdcError());
        // Deep copy of bmuHWError.
        unmanagedObject.setBmuHWError(((VehicleTelemetry) realmObject).getBmuHWError());
        // Deep copy of highCellVoltage.
        unmanagedObject.setHighCellVoltage(((VehicleTelemetry) realmObject).getHighCellVoltage());
        // Deep copy of lowCellVoltage.
        unmanagedObject.setLowCellVoltage(((VehicleTelemetry) realmObject).getLowCellVoltage());
        // Deep copy of highChargeCurrent.
        unmanagedObject.setHighChargeCurrent(((VehicleTelemetry) realmObject).getHighChargeCurrent());
        // Deep copy of highDischargeCurrent1.
        unmanagedObject.setHighDischargeCurrent1(((VehicleTelemetry) realmObject).getHighDischargeCurrent1());
        // Deep copy of highDischargeCurrent2.
        unmanagedObject.setHighDischargeCurrent2(((VehicleTelemetry) realmObject).getHighDischargeCurrent2());
        // Deep copy of highDischargeCurrent3.
        unmanagedObject.setHighDischargeCurrent3(((VehicleTelemetry) realmObject).getHighDischargeCurrent3());
        // Deep copy of highTemperature.
        unmanagedObject.setHighTemperature(((VehicleTelemetry) realmObject).getHighTemperature());
        // Deep copy of highTemperatureFET.
        unmanagedObject.setHighTemperatureFET(((VehicleTelemetry) realmObject).getHighTemperatureFET());
        // Deep copy of lowTemperaturecharge.
        unmanagedObject.setLowTemperaturecharge(((VehicleTelemetry) realmObject).getLowTemperaturecharge());
        // Deep copy of lowTemperaturedischarge.
        unmanagedObject.setLowTemperaturedischarge(((VehicleTelemetry) realmObject).getLowTemperaturedischarge());
        // Deep copy of undervoltageShutdownECU.
        unmanagedObject.setUndervoltageShutdownECU(((VehicleTelemetry) realmObject).getUndervoltageShutdownECU());
        // Deep copy of canFailure.
        unmanagedObject.setCanFailure(((VehicleTelemetry) realmObject).getCanFailure());
        // The copy holds values read at this moment. Later changes to the row do not reach it, and
        // changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Writes an object into a new row with direct native setters, with no builder and no proxy,
     * and returns the object key. A source that is live in a realm at the same path returns its
     * own key instead. Unlike copyOrUpdate, there is no thread check. cache receives the new key
     * before any field is written.
     */
    public static long insert(Realm realm, VehicleTelemetry object, HashMap<RealmModel, Long> cache) {
        // The shortcut needs a non-frozen proxy with a realm at the same path. Anything else,
        // including a frozen proxy of the same file, becomes a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table and column info both come from realm's own schema, so the indexes always match
        // the table written to.
        Table table = realm.getSchema().getTable(VehicleTelemetry.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the schema registered a BatteryFlagsHevColumnInfo for VehicleTelemetry.
        // Any other ColumnInfo type would throw ClassCastException here.
        BatteryFlagsHevColumnInfo columnInfo = (BatteryFlagsHevColumnInfo) realm.getSchema().getColumnInfo(VehicleTelemetry.class);
        // The row is created with default values in every column. The calls below then overwrite
        // them one by one.
        long objKey = OsObject.createRow(table);
        // This method only writes to cache, never reads it. An object passed twice produces two
        // rows.
        cache.put(object, objKey);
        String vehicleID = object.realmGet$vehicleID();
        // A null vehicleID writes nothing, so the column keeps its value from createRow instead of
        // getting an explicit null.
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, vehicleID, false);
        }
        Date recordTime = object.realmGet$recordTime();
        if (recordTime != null) {
            // The timestamp is stored as milliseconds since the epoch from Date.getTime. For
            // example, new Date(1000L) stores 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objKey, recordTime.getTime(), false);
        }
        String powerType = object.getPowerType();
        if (powerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powerTypeIndex, objKey, powerType, false);
        }
        // The required integer columns are written unconditionally. Each int getter result widens
        // to long, so a value of -7 is stored as -7.
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeFETStatusIndex, objKey, object.getPreDischargeFETStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cFETStatusIndex, objKey, object.getCFETStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dFETStatusIndex, objKey, object.getDFETStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeStatusPrechargeStatusIndex, objKey, object.getPreDischargeStatusPrechargeStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.requestNumberIndex, objKey, object.getRequestNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overdischargeAbnormalIndex, objKey, object.getOverdischargeAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentSensorFailureIndex, objKey, object.getCurrentSensorFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cellVoltageSensorFailureIndex, objKey, object.getCellVoltageSensorFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thermisterGroundFaultIndex, objKey, object.getThermisterGroundFault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thermisterSkyFaultIndex, objKey, object.getThermisterSkyFault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeAbnormalIndex, objKey, object.getPreDischargeAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dischargeCurrentAbnormal1Index, objKey, object.getDischargeCurrentAbnormal1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dischargeCurrentAbnormal2Index, objKey, object.getDischargeCurrentAbnormal2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dischargeCurrentAbnormal3Index, objKey, object.getDischargeCurrentAbnormal3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureAbnormalDischargeIndex, objKey, object.getHighTemperatureAbnormalDischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureAbnormalFETIndex, objKey, object.getHighTemperatureAbnormalFET(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperatureAbnormalDischargeIndex, objKey, object.getLowTemperatureAbnormalDischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overchargeAbnormalIndex, objKey, object.getOverchargeAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chargeCurrentAbnormalIndex, objKey, object.getChargeCurrentAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureAbnormalChargeIndex, objKey, object.getHighTemperatureAbnormalCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperatureAbnormalChargeIndex, objKey, object.getLowTemperatureAbnormalCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cFETOFFFailureIndex, objKey, object.getCFETOFFFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overdischargeAbnormal2Index, objKey, object.getOverdischargeAbnormal2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dFETOFFFailureIndex, objKey, object.getDFETOFFFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeAbnormal2Index, objKey, object.getPreDischargeAbnormal2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shortCircuitProtectionChargeIndex, objKey, object.getShortCircuitProtectionCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shortCircuitProtectionDischargeIndex, objKey, object.getShortCircuitProtectionDischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notAvailableIndex, objKey, object.getNotAvailable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fuseBlownIndex, objKey, object.getFuseBlown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overchargeProtectionIndex, objKey, object.getOverchargeProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cellBalanceAbnormalIndex, objKey, object.getCellBalanceAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highSOCIndex, objKey, object.getHighSOC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowSOCIndex, objKey, object.getLowSOC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adcErrorIndex, objKey, object.getAdcError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bmuHWErrorIndex, objKey, object.getBmuHWError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highCellVoltageIndex, objKey, object.getHighCellVoltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowCellVoltageIndex, objKey, object.getLowCellVoltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highChargeCurrentIndex, objKey, object.getHighChargeCurrent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highDischargeCurrent1Index, objKey, object.getHighDischargeCurrent1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highDischargeCurrent2Index, objKey, object.getHighDischargeCurrent2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highDischargeCurrent3Index, objKey, object.getHighDischargeCurrent3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureIndex, objKey, object.getHighTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureFETIndex, objKey, object.getHighTemperatureFET(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperaturechargeIndex, objKey, object.getLowTemperaturecharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperaturedischargeIndex, objKey, object.getLowTemperaturedischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.undervoltageShutdownECUIndex, objKey, object.getUndervoltageShutdownECU(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canFailureIndex, objKey, object.getCanFailure(), false);
        // This is the key of the newly created row. It is the same value that was put into cache
        // above.
        return objKey;
    }

    /**
     * Follows the same steps as insert, with one difference: a null string or date is written as
     * an explicit null instead of being skipped. It also calls OsObject.createRow on each call, so
     * the source is not matched against an existing row.
     */
    public static long insertOrUpdate(Realm realm, VehicleTelemetry object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same shortcut as insert: a non-frozen proxy from a realm at the same path returns
            // its current key, and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(VehicleTelemetry.class);
        long tableNativePtr = table.getNativePtr();
        BatteryFlagsHevColumnInfo columnInfo = (BatteryFlagsHevColumnInfo) realm.getSchema().getColumnInfo(VehicleTelemetry.class);
        // A new row with default values is created here on every call that passes the shortcut
        // above.
        long objKey = OsObject.createRow(table);
        // Recorded before the fields are written, exactly as in insert; cache is not consulted to
        // find an earlier row.
        cache.put(object, objKey);
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, vehicleID, false);
        } else {
            // An explicit null is written even though the new row already holds its default. Both
            // branches leave a defined value in this nullable column.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDIndex, objKey, false);
        }
        Date recordTime = object.realmGet$recordTime();
        if (recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objKey, recordTime.getTime(), false);
        } else {
            // A null recordTime is stored as null rather than a timestamp. realmGet$recordTime
            // then returns null for this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeIndex, objKey, false);
        }
        String powerType = object.getPowerType();
        if (powerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powerTypeIndex, objKey, powerType, false);
        } else {
            // The same explicit-null handling as vehicleID, applied to the nullable powerType
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.powerTypeIndex, objKey, false);
        }
        // The integer writes match insert line for line. Only the three nullable columns above are
        // handled differently.
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeFETStatusIndex, objKey, object.getPreDischargeFETStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cFETStatusIndex, objKey, object.getCFETStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dFETStatusIndex, objKey, object.getDFETStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeStatusPrechargeStatusIndex, objKey, object.getPreDischargeStatusPrechargeStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.requestNumberIndex, objKey, object.getRequestNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overdischargeAbnormalIndex, objKey, object.getOverdischargeAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentSensorFailureIndex, objKey, object.getCurrentSensorFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cellVoltageSensorFailureIndex, objKey, object.getCellVoltageSensorFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thermisterGroundFaultIndex, objKey, object.getThermisterGroundFault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thermisterSkyFaultIndex, objKey, object.getThermisterSkyFault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeAbnormalIndex, objKey, object.getPreDischargeAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dischargeCurrentAbnormal1Index, objKey, object.getDischargeCurrentAbnormal1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dischargeCurrentAbnormal2Index, objKey, object.getDischargeCurrentAbnormal2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dischargeCurrentAbnormal3Index, objKey, object.getDischargeCurrentAbnormal3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureAbnormalDischargeIndex, objKey, object.getHighTemperatureAbnormalDischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureAbnormalFETIndex, objKey, object.getHighTemperatureAbnormalFET(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperatureAbnormalDischargeIndex, objKey, object.getLowTemperatureAbnormalDischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overchargeAbnormalIndex, objKey, object.getOverchargeAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chargeCurrentAbnormalIndex, objKey, object.getChargeCurrentAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureAbnormalChargeIndex, objKey, object.getHighTemperatureAbnormalCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperatureAbnormalChargeIndex, objKey, object.getLowTemperatureAbnormalCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cFETOFFFailureIndex, objKey, object.getCFETOFFFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overdischargeAbnormal2Index, objKey, object.getOverdischargeAbnormal2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dFETOFFFailureIndex, objKey, object.getDFETOFFFailure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preDischargeAbnormal2Index, objKey, object.getPreDischargeAbnormal2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shortCircuitProtectionChargeIndex, objKey, object.getShortCircuitProtectionCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shortCircuitProtectionDischargeIndex, objKey, object.getShortCircuitProtectionDischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notAvailableIndex, objKey, object.getNotAvailable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fuseBlownIndex, objKey, object.getFuseBlown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overchargeProtectionIndex, objKey, object.getOverchargeProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cellBalanceAbnormalIndex, objKey, object.getCellBalanceAbnormal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highSOCIndex, objKey, object.getHighSOC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowSOCIndex, objKey, object.getLowSOC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adcErrorIndex, objKey, object.getAdcError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bmuHWErrorIndex, objKey, object.getBmuHWError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highCellVoltageIndex, objKey, object.getHighCellVoltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowCellVoltageIndex, objKey, object.getLowCellVoltage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highChargeCurrentIndex, objKey, object.getHighChargeCurrent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highDischargeCurrent1Index, objKey, object.getHighDischargeCurrent1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highDischargeCurrent2Index, objKey, object.getHighDischargeCurrent2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highDischargeCurrent3Index, objKey, object.getHighDischargeCurrent3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureIndex, objKey, object.getHighTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highTemperatureFETIndex, objKey, object.getHighTemperatureFET(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperaturechargeIndex, objKey, object.getLowTemperaturecharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowTemperaturedischargeIndex, objKey, object.getLowTemperaturedischarge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.undervoltageShutdownECUIndex, objKey, object.getUndervoltageShutdownECU(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canFailureIndex, objKey, object.getCanFailure(), false);
        // This is the key of the row just created, not of any row found by lookup.
        return objKey;
    }

    /**
     * Reads the column through the index in columnInfo and narrows the stored long to int with a
     * plain cast, which drops the high 32 bits. A stored 4294967297 would read back as 1. Values
     * written by this class's setters are ints, so they round-trip unchanged.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getLowTemperatureAbnormalDischarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowTemperatureAbnormalDischargeIndex);
    }

    /**
     * checkIfValid runs before the row is touched. A call on a proxy whose realm fails that check
     * stops there instead of reading the row. The column is required, so there is no null branch.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getLowTemperatureAbnormalCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowTemperatureAbnormalChargeIndex);
    }

    /**
     * The cast to int keeps only the low 32 bits, so a stored 2147483648 would read back as
     * -2147483648. setLowTemperaturedischarge can only store int values, which fit exactly.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getLowTemperaturedischarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowTemperaturedischargeIndex);
    }

    /**
     * The index comes from the columnInfo filled by realm$injectObjectContext. Until that has run,
     * columnInfo is null and this call cannot resolve the column.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getLowTemperaturecharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowTemperaturechargeIndex);
    }

    /**
     * A stored 4294967295 would narrow to -1 through the int cast, since only the low 32 bits are
     * kept.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getLowSOC() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowSOCIndex);
    }

    /**
     * The value is read from the row on each call; nothing is cached in the proxy. A write made to
     * the same row through the same realm is visible on the next call.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getLowCellVoltage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowCellVoltageIndex);
    }

    /**
     * The column position is looked up per realm in createColumnInfo. This getter works wherever
     * the highTemperatureFET column sits in a given file.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighTemperatureFET() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highTemperatureFETIndex);
    }

    /**
     * A stored 8589934592, which is 2 to the power 33, has all of its low 32 bits at zero, so the
     * cast returns 0.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highTemperatureIndex);
    }

    /**
     * Because the getter is final, the VehicleTelemetry field of the same name is never read on a
     * proxy. The value comes only from the row.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighTemperatureAbnormalFET() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highTemperatureAbnormalFETIndex);
    }

    /**
     * The column is required, so an empty row from createRow holds the type's default instead of
     * null. The cast needs no null guard.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighTemperatureAbnormalDischarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highTemperatureAbnormalDischargeIndex);
    }

    /**
     * checkIfValid comes first, so the state of the realm is checked before the row is read, on
     * every call and not only the first.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighTemperatureAbnormalCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highTemperatureAbnormalChargeIndex);
    }

    /**
     * A value of -1 written through setHighSOC is stored as the long -1 and narrows back to the
     * int -1, so negative ints survive the round trip.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighSOC() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highSOCIndex);
    }

    /**
     * The getter reads the same column index that insert and insertOrUpdate wrote through. All
     * three take it from a BatteryFlagsHevColumnInfo for VehicleTelemetry.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighDischargeCurrent3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highDischargeCurrent3Index);
    }

    /**
     * A stored 3000000000 would read back as -1294967296, because the cast wraps values above
     * 2147483647 into the negative range.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighDischargeCurrent2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highDischargeCurrent2Index);
    }

    /**
     * Reads the highDischargeCurrent1 column of this proxy's row. Each call goes through
     * proxyState, so the proxy holds no field copy of this value.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighDischargeCurrent1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highDischargeCurrent1Index);
    }

    /**
     * Integer.MAX_VALUE written through setHighCellVoltage is stored as 2147483647 and read back
     * unchanged, since it fits in the low 32 bits with no sign change.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighCellVoltage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highCellVoltageIndex);
    }

    /**
     * Like every int getter here, the result depends on the row at the moment of the call.
     * toString calls it again, so two calls may differ if the row changes in between.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getHighChargeCurrent() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highChargeCurrentIndex);
    }

    /**
     * The required flag on this column means the row cannot hold null. A row created by createRow
     * and never written here yields the default, not an exception.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getFuseBlown() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fuseBlownIndex);
    }

    /**
     * A stored 4294967296 would read as 0 after the cast, since only the high bit is set and it
     * lies above the kept 32 bits.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getDischargeCurrentAbnormal3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dischargeCurrentAbnormal3Index);
    }

    /**
     * The value is read from the live row, not from a snapshot. createDetachedCopy calls this
     * getter once to copy the value into a plain object.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getDischargeCurrentAbnormal2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dischargeCurrentAbnormal2Index);
    }

    /**
     * Integer.MIN_VALUE, -2147483648, set through setDischargeCurrentAbnormal1, is stored as that
     * long and narrows back unchanged.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getDischargeCurrentAbnormal1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dischargeCurrentAbnormal1Index);
    }

    /**
     * checkIfValid guards the read. The realm reference in proxyState is the one set by
     * realm$injectObjectContext, which ties the proxy to one realm for its lifetime.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getDFETStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dFETStatusIndex);
    }

    /**
     * The getter and setDFETOFFFailure share dFETOFFFailureIndex. A mismatch in createColumnInfo
     * would make both use the wrong column together.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getDFETOFFFailure() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dFETOFFFailureIndex);
    }

    /**
     * A stored 4294967298 would read back as 2 after the cast keeps the low 32 bits.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getCurrentSensorFailure() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentSensorFailureIndex);
    }

    /**
     * The value comes from the row, so a detached copy made earlier keeps its own value and does
     * not follow later changes read here.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getChargeCurrentAbnormal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chargeCurrentAbnormalIndex);
    }

    /**
     * The column is declared required in the static block. The getter therefore returns a
     * primitive and needs no isNull check, unlike realmGet$recordTime.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getCellVoltageSensorFailure() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cellVoltageSensorFailureIndex);
    }

    /**
     * A stored 0 reads as 0, the same value the column holds right after OsObject.createRow in
     * insert, before the explicit write.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getCellBalanceAbnormal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cellBalanceAbnormalIndex);
    }

    /**
     * canFailure is the last column declared in the schema. It is also the last one copied,
     * inserted and printed, but the getter's place in this class has no effect on the column it
     * reads.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getCanFailure() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.canFailureIndex);
    }

    /**
     * The stored long narrows to int with a plain cast. A value of 65536 written through
     * setCFETStatus reads back as 65536, since it fits well within 32 bits.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getCFETStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cFETStatusIndex);
    }

    /**
     * checkIfValid runs on every call, so reading many columns in a row repeats the check once per
     * getter, as toString does.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getCFETOFFFailure() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cFETOFFFailureIndex);
    }

    /**
     * The index is bmuHWErrorIndex from columnInfo. Renaming the property would need the schema
     * name, the createColumnInfo line and this field to change together.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getBmuHWError() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bmuHWErrorIndex);
    }

    /**
     * A stored -4294967296 has its low 32 bits at zero, so it narrows to 0.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getAdcError() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adcErrorIndex);
    }

    /**
     * Reads the live row of this proxy. An object returned by createDetachedCopy is a plain
     * VehicleTelemetry, so it runs the model's own getter instead of this one.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getShortCircuitProtectionDischarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shortCircuitProtectionDischargeIndex);
    }

    /**
     * The required integer column cannot be null, so the cast runs directly on getLong's result.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getShortCircuitProtectionCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shortCircuitProtectionChargeIndex);
    }

    /**
     * requestNumber is read like every other integer column, with no special ordering or key role.
     * The schema declares no primary key for this table.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getRequestNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.requestNumberIndex);
    }

    /**
     * A value written through setPreDischargeStatusPrechargeStatus, say 12, is stored as the long
     * 12 and comes back as the int 12.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getPreDischargeStatusPrechargeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preDischargeStatusPrechargeStatusIndex);
    }

    /**
     * preDischargeFETStatus is the first integer column in the schema. It reads the same way as
     * the rest, through checkIfValid and a narrowing cast.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getPreDischargeFETStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preDischargeFETStatusIndex);
    }

    /**
     * A stored 2147483647 reads back unchanged, while 2147483648 would wrap to -2147483648.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getPreDischargeAbnormal2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preDischargeAbnormal2Index);
    }

    /**
     * Before columnInfo is filled, the index cannot be read. The getter depends on the context set
     * in copyOrUpdate, or on whatever else calls realm$injectObjectContext.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getPreDischargeAbnormal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preDischargeAbnormalIndex);
    }

    /**
     * The column is nullable. A null cell, such as one left by insert for a null powerType, comes
     * back as null with no cast involved.
     */
    @java.lang.Override
    public final String getPowerType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.powerTypeIndex);
    }

    /**
     * The int cast drops any bits above 32. Setters here only ever store int values, so this
     * getter returns exactly what was set.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getOverdischargeAbnormal2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.overdischargeAbnormal2Index);
    }

    /**
     * This getter's result goes into copyOrUpdate and insert only when the object passed there is
     * this proxy itself. An unmanaged source runs the model's own getter instead.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getOverdischargeAbnormal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.overdischargeAbnormalIndex);
    }

    /**
     * checkIfValid is called on the realm from proxyState. A proxy whose realm fails that check
     * throws before the row is read.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getOverchargeProtection() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.overchargeProtectionIndex);
    }

    /**
     * A stored -1 reads as -1, since the low 32 bits of the long -1 are all ones, which is the int
     * -1.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getOverchargeAbnormal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.overchargeAbnormalIndex);
    }

    /**
     * The column is required and holds an int-range value when written through this class. The
     * result is therefore the exact stored number.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getNotAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notAvailableIndex);
    }

    /**
     * Reads the undervoltageShutdownECU column. Its position among the accessors has no effect,
     * since the index comes from columnInfo.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getUndervoltageShutdownECU() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.undervoltageShutdownECUIndex);
    }

    /**
     * A stored 4294967295 would read as -1 after the cast, because the low 32 bits are all ones.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getThermisterSkyFault() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thermisterSkyFaultIndex);
    }

    /**
     * Like the other integer getters, this reads the row on each call. Holding the proxy does not
     * keep an old value.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public final int getThermisterGroundFault() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thermisterGroundFaultIndex);
    }

    /**
     * Writes powerType to the row along one of two paths, chosen by whether the proxy is still
     * being constructed. It is the only model setter with a null branch, because powerType is one
     * of the three nullable columns.
     */
    @java.lang.Override
    public final void setPowerType(String value) {
        // While the constructor has not yet called setConstructionFinished, writes are treated as
        // field defaults. They apply only when the object context allowed defaults; copyOrUpdate
        // passes false, so during its construction this returns without writing.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            // On the construction path the write goes through the table with the row's object key,
            // and the trailing true marks it as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.powerTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.powerTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Once construction is finished, checkIfValid must pass before the live row is
            // changed. A null value clears the cell rather than storing an empty string.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.powerTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.powerTypeIndex, value);
            }
        }
    }

    /**
     * Stores the int, widened to long, in the preDischargeFETStatus column. A value of -3 becomes
     * the long -3 and reads back as -3 through the getter.
     */
    @java.lang.Override
    public final void setPreDischargeFETStatus(int value) {
        // During construction the write counts as a field default and is applied only if the
        // object context accepts defaults. With copyOrUpdate's false, it returns without touching
        // the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            // The table-level setLong with true marks the value as a default. It targets the same
            // row through its object key, since the proxy is not finished yet.
            row.getTable().setLong(columnInfo.preDischargeFETStatusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, the write goes straight to the live row once checkIfValid
            // passes. Realm requires an open write transaction on this realm for such a write.
            proxyState.getRow$realm().setLong(columnInfo.preDischargeFETStatusIndex, value);
        }
    }

    /**
     * The int argument widens to long, so any int is stored exactly. There is no null case, since
     * the parameter is a primitive and the column is required.
     */
    @java.lang.Override
    public final void setCFETStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cFETStatusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cFETStatusIndex, value);
        }
    }

    /**
     * Takes the construction branch only until the constructor finishes. After that, every call
     * checks the realm, then writes dFETStatus to the row.
     */
    @java.lang.Override
    public final void setDFETStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dFETStatusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dFETStatusIndex, value);
        }
    }

    /**
     * A value of 100 is stored as the long 100 and read back as 100 by
     * getPreDischargeStatusPrechargeStatus.
     */
    @java.lang.Override
    public final void setPreDischargeStatusPrechargeStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.preDischargeStatusPrechargeStatusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.preDischargeStatusPrechargeStatusIndex, value);
        }
    }

    /**
     * requestNumber is written like any other integer column. Nothing here checks that it is
     * unique or increasing.
     */
    @java.lang.Override
    public final void setRequestNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.requestNumberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.requestNumberIndex, value);
        }
    }

    /**
     * The construction path returns early when the context refuses defaults, so a field
     * initializer in VehicleTelemetry cannot overwrite a row that copyOrUpdate has just built.
     */
    @java.lang.Override
    public final void setOverdischargeAbnormal(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.overdischargeAbnormalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.overdischargeAbnormalIndex, value);
        }
    }

    /**
     * The managed path checks the realm first, then writes. A realm that fails checkIfValid throws
     * before the row is changed.
     */
    @java.lang.Override
    public final void setCurrentSensorFailure(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentSensorFailureIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.currentSensorFailureIndex, value);
        }
    }

    /**
     * Writes through cellVoltageSensorFailureIndex, the same index the getter and insert use,
     * taken from this proxy's columnInfo.
     */
    @java.lang.Override
    public final void setCellVoltageSensorFailure(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cellVoltageSensorFailureIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cellVoltageSensorFailureIndex, value);
        }
    }

    /**
     * Integer.MIN_VALUE widens to the long -2147483648. getThermisterGroundFault narrows it back
     * unchanged.
     */
    @java.lang.Override
    public final void setThermisterGroundFault(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thermisterGroundFaultIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.thermisterGroundFaultIndex, value);
        }
    }

    /**
     * Like the other integer setters, there is no range check. Any int from -2147483648 to
     * 2147483647 is accepted and stored.
     */
    @java.lang.Override
    public final void setThermisterSkyFault(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thermisterSkyFaultIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.thermisterSkyFaultIndex, value);
        }
    }

    /**
     * On the construction path the value is written as a default through the table. On the
     * finished path it is written to the row through proxyState.
     */
    @java.lang.Override
    public final void setPreDischargeAbnormal(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.preDischargeAbnormalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.preDischargeAbnormalIndex, value);
        }
    }

    /**
     * A value of 1 is stored as the long 1. Nothing here restricts the column to 0 and 1; any int
     * is written unchanged.
     */
    @java.lang.Override
    public final void setDischargeCurrentAbnormal1(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dischargeCurrentAbnormal1Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dischargeCurrentAbnormal1Index, value);
        }
    }

    /**
     * Construction writes depend on getAcceptDefaultValue$realm, which realm$injectObjectContext
     * copied from the object context when the proxy was created.
     */
    @java.lang.Override
    public final void setDischargeCurrentAbnormal2(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dischargeCurrentAbnormal2Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dischargeCurrentAbnormal2Index, value);
        }
    }

    /**
     * Integer.MAX_VALUE is stored as 2147483647 and comes back unchanged through
     * getDischargeCurrentAbnormal3.
     */
    @java.lang.Override
    public final void setDischargeCurrentAbnormal3(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dischargeCurrentAbnormal3Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dischargeCurrentAbnormal3Index, value);
        }
    }

    /**
     * The managed path requires checkIfValid to pass. On an invalid realm, nothing is written to
     * highTemperatureAbnormalDischarge.
     */
    @java.lang.Override
    public final void setHighTemperatureAbnormalDischarge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highTemperatureAbnormalDischargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highTemperatureAbnormalDischargeIndex, value);
        }
    }

    /**
     * The int widens losslessly to long. A value of -1 is stored as -1 rather than as 4294967295.
     */
    @java.lang.Override
    public final void setHighTemperatureAbnormalFET(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highTemperatureAbnormalFETIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highTemperatureAbnormalFETIndex, value);
        }
    }

    /**
     * Default writes during construction pass true as the last argument, which marks them as
     * defaults. Writes after construction go through the Row setter, which takes no such flag.
     */
    @java.lang.Override
    public final void setLowTemperatureAbnormalDischarge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lowTemperatureAbnormalDischargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lowTemperatureAbnormalDischargeIndex, value);
        }
    }

    /**
     * The column is required, so there is nothing to null. The setter always writes a concrete
     * value once it gets past the construction check.
     */
    @java.lang.Override
    public final void setOverchargeAbnormal(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.overchargeAbnormalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.overchargeAbnormalIndex, value);
        }
    }

    /**
     * Writes chargeCurrentAbnormal for this proxy's row only. Other proxies of the same row see
     * the value because they read the same row.
     */
    @java.lang.Override
    public final void setChargeCurrentAbnormal(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chargeCurrentAbnormalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.chargeCurrentAbnormalIndex, value);
        }
    }

    /**
     * A value of 42 is stored as the long 42. getHighTemperatureAbnormalCharge later casts it back
     * to the int 42.
     */
    @java.lang.Override
    public final void setHighTemperatureAbnormalCharge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highTemperatureAbnormalChargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highTemperatureAbnormalChargeIndex, value);
        }
    }

    /**
     * The construction branch is skipped entirely once setConstructionFinished has run. After
     * that, every call goes through checkIfValid.
     */
    @java.lang.Override
    public final void setLowTemperatureAbnormalCharge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lowTemperatureAbnormalChargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lowTemperatureAbnormalChargeIndex, value);
        }
    }

    /**
     * The index cFETOFFFailureIndex is shared with the getter, insert and copyOrUpdate, so all of
     * them agree on which column holds this value.
     */
    @java.lang.Override
    public final void setCFETOFFFailure(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cFETOFFFailureIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cFETOFFFailureIndex, value);
        }
    }

    /**
     * Any int is written unchanged. The widening to long preserves the sign, so -2 reads back as
     * -2.
     */
    @java.lang.Override
    public final void setOverdischargeAbnormal2(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.overdischargeAbnormal2Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.overdischargeAbnormal2Index, value);
        }
    }

    /**
     * On the construction path the write goes through the row's table and object key, not through
     * the Row setter used after construction.
     */
    @java.lang.Override
    public final void setDFETOFFFailure(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dFETOFFFailureIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dFETOFFFailureIndex, value);
        }
    }

    /**
     * The setter has no return value and no range check. Out-of-range concerns cannot arise, since
     * an int always fits the long column.
     */
    @java.lang.Override
    public final void setPreDischargeAbnormal2(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.preDischargeAbnormal2Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.preDischargeAbnormal2Index, value);
        }
    }

    /**
     * The default-value check comes before any row access. When defaults are refused, the row is
     * not read at all.
     */
    @java.lang.Override
    public final void setShortCircuitProtectionCharge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shortCircuitProtectionChargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shortCircuitProtectionChargeIndex, value);
        }
    }

    /**
     * Once construction is done, the write needs a valid realm. Realm also requires an active
     * write transaction for it.
     */
    @java.lang.Override
    public final void setShortCircuitProtectionDischarge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shortCircuitProtectionDischargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shortCircuitProtectionDischargeIndex, value);
        }
    }

    /**
     * A value of 0 is stored as 0, the same value a row created by OsObject.createRow already
     * holds in this required column.
     */
    @java.lang.Override
    public final void setNotAvailable(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notAvailableIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.notAvailableIndex, value);
        }
    }

    /**
     * The int widens to long for storage. getFuseBlown narrows it back, and the pair round-trips
     * any int.
     */
    @java.lang.Override
    public final void setFuseBlown(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fuseBlownIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.fuseBlownIndex, value);
        }
    }

    /**
     * During construction the value is a default and applies only when accepted. After
     * construction it is a normal write to overchargeProtection.
     */
    @java.lang.Override
    public final void setOverchargeProtection(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.overchargeProtectionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.overchargeProtectionIndex, value);
        }
    }

    /**
     * checkIfValid guards the managed write. The row is the one proxyState received from the
     * object context at injection.
     */
    @java.lang.Override
    public final void setCellBalanceAbnormal(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cellBalanceAbnormalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cellBalanceAbnormalIndex, value);
        }
    }

    /**
     * A value of 95 is stored as the long 95 and read back as 95. Nothing restricts it to a
     * percentage range.
     */
    @java.lang.Override
    public final void setHighSOC(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highSOCIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highSOCIndex, value);
        }
    }

    /**
     * Writes lowSOC like the other required integer columns, with no null path because the
     * parameter is a primitive int.
     */
    @java.lang.Override
    public final void setLowSOC(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lowSOCIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lowSOCIndex, value);
        }
    }

    /**
     * The construction branch writes through the table with the default flag set. The managed
     * branch writes through the Row once the realm check passes.
     */
    @java.lang.Override
    public final void setAdcError(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adcErrorIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.adcErrorIndex, value);
        }
    }

    /**
     * Integer.MIN_VALUE is stored as -2147483648 and comes back unchanged through getBmuHWError.
     */
    @java.lang.Override
    public final void setBmuHWError(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bmuHWErrorIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.bmuHWErrorIndex, value);
        }
    }

    /**
     * Writes highCellVoltage through its index from columnInfo. The index is the one
     * createColumnInfo resolved by the name highCellVoltage.
     */
    @java.lang.Override
    public final void setHighCellVoltage(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highCellVoltageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highCellVoltageIndex, value);
        }
    }

    /**
     * Any int is accepted. A value of -40 widens to the long -40 and reads back as -40.
     */
    @java.lang.Override
    public final void setLowCellVoltage(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lowCellVoltageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lowCellVoltageIndex, value);
        }
    }

    /**
     * When the object context refused defaults, a call during construction returns without
     * writing. Later calls always reach checkIfValid.
     */
    @java.lang.Override
    public final void setHighChargeCurrent(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highChargeCurrentIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highChargeCurrentIndex, value);
        }
    }

    /**
     * The setter changes only highDischargeCurrent1. The sibling columns 2 and 3 have their own
     * indexes and setters.
     */
    @java.lang.Override
    public final void setHighDischargeCurrent1(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highDischargeCurrent1Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highDischargeCurrent1Index, value);
        }
    }

    /**
     * A value of 250 is stored as the long 250. The getter casts it back to the int 250 unchanged.
     */
    @java.lang.Override
    public final void setHighDischargeCurrent2(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highDischargeCurrent2Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highDischargeCurrent2Index, value);
        }
    }

    /**
     * The managed write runs only after checkIfValid. The construction write skips that check,
     * since the proxy is still being set up.
     */
    @java.lang.Override
    public final void setHighDischargeCurrent3(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highDischargeCurrent3Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highDischargeCurrent3Index, value);
        }
    }

    /**
     * Widening to long keeps the value exact. getHighTemperature returns it unchanged for any int
     * input.
     */
    @java.lang.Override
    public final void setHighTemperature(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highTemperatureIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highTemperatureIndex, value);
        }
    }

    /**
     * Default writes are marked with true so the database treats them as defaults. Ordinary writes
     * after construction are not marked.
     */
    @java.lang.Override
    public final void setHighTemperatureFET(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highTemperatureFETIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.highTemperatureFETIndex, value);
        }
    }

    /**
     * The column is required, so the setter has no null handling. Every path that passes the
     * guards stores a concrete long.
     */
    @java.lang.Override
    public final void setLowTemperaturecharge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lowTemperaturechargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lowTemperaturechargeIndex, value);
        }
    }

    /**
     * A value of -20 is stored as the long -20 and reads back as -20 through
     * getLowTemperaturedischarge.
     */
    @java.lang.Override
    public final void setLowTemperaturedischarge(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lowTemperaturedischargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lowTemperaturedischargeIndex, value);
        }
    }

    /**
     * Writes through undervoltageShutdownECUIndex. The index comes from the columnInfo that
     * realm$injectObjectContext set.
     */
    @java.lang.Override
    public final void setUndervoltageShutdownECU(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.undervoltageShutdownECUIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.undervoltageShutdownECUIndex, value);
        }
    }

    /**
     * The last integer setter follows the same two paths as the rest: a default write during
     * construction when accepted, otherwise a write to the live row after checkIfValid.
     */
    @java.lang.Override
    public final void setCanFailure(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.canFailureIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.canFailureIndex, value);
        }
    }

    /**
     * The column is nullable, and getString returns the cell as stored, so a row written by insert
     * with a null vehicleID gives null here.
     */
    @Override
    public final String realmGet$vehicleID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleIDIndex);
    }

    /**
     * Handles null on both paths. A null value clears the cell, and any other string is stored,
     * including an empty one.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleIDIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vehicleIDIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vehicleIDIndex, value);
            }
        }
    }

    /**
     * The isNull check comes before getDate, so an empty cell maps to a null Date rather than to a
     * timestamp read from it.
     */
    @Override
    public final Date realmGet$recordTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Both calls go through the same row and index. The null test and the read happen back to
        // back on the current row.
        if (proxyState.getRow$realm().isNull(columnInfo.recordTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.recordTimeIndex);
    }

    /**
     * Writes recordTime either as a construction default or, after checkIfValid, to the live row.
     * A null Date clears the cell on both paths, matching insertOrUpdate's explicit null.
     */
    @Override
    public final void realmSet$recordTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.recordTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.recordTimeIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.recordTimeIndex, value);
            }
        }
    }

    /**
     * Exposes proxyState to copyOrUpdate, insert and insertOrUpdate, which read the realm and row
     * from it to decide whether an object is already managed.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to the realm, row, column info and options held in the thread's object
     * context. copyOrUpdate fills that context with context.set just before constructing the proxy
     * and clears it just after.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a second call cannot rebind it to another
        // row.
        if ((proxyState != null)) { return; }
        // The context is read without a null check. If nothing was set on this thread, the values
        // copied below are whatever the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BatteryFlagsHevColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag copied here is what the setters check during construction.
        // copyOrUpdate sets it to false, which makes those writes no-ops.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Prints every column in schema order, as {name:value} pairs joined by commas inside
     * proxy[...]. A proxy with a null vehicleID starts with BatteryFlagsHev =
     * proxy[{vehicleID:null},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object that is not valid returns the fixed text and reads no column, so toString does
        // not throw on such objects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix uses the table name BatteryFlagsHev, not the Java class name.
        StringBuilder stringBuilder = new StringBuilder("BatteryFlagsHev = proxy[");
        stringBuilder.append("{vehicleID:");
        // The getter runs twice when the value is non-null: once to test it and once to append it.
        // A null prints as the text null.
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordTime:");
        stringBuilder.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerType:");
        stringBuilder.append(getPowerType() != null ? getPowerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preDischargeFETStatus:");
        // Integer columns append their int directly. No null check is needed, since the getter
        // returns a primitive.
        stringBuilder.append(getPreDischargeFETStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cFETStatus:");
        stringBuilder.append(getCFETStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dFETStatus:");
        stringBuilder.append(getDFETStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preDischargeStatusPrechargeStatus:");
        stringBuilder.append(getPreDischargeStatusPrechargeStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestNumber:");
        stringBuilder.append(getRequestNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdischargeAbnormal:");
        stringBuilder.append(getOverdischargeAbnormal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentSensorFailure:");
        stringBuilder.append(getCurrentSensorFailure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellVoltageSensorFailure:");
        stringBuilder.append(getCellVoltageSensorFailure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thermisterGroundFault:");
        stringBuilder.append(getThermisterGroundFault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thermisterSkyFault:");
        stringBuilder.append(getThermisterSkyFault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preDischargeAbnormal:");
        stringBuilder.append(getPreDischargeAbnormal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dischargeCurrentAbnormal1:");
        stringBuilder.append(getDischargeCurrentAbnormal1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dischargeCurrentAbnormal2:");
        stringBuilder.append(getDischargeCurrentAbnormal2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dischargeCurrentAbnormal3:");
        stringBuilder.append(getDischargeCurrentAbnormal3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highTemperatureAbnormalDischarge:");
        stringBuilder.append(getHighTemperatureAbnormalDischarge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highTemperatureAbnormalFET:");
        stringBuilder.append(getHighTemperatureAbnormalFET());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowTemperatureAbnormalDischarge:");
        stringBuilder.append(getLowTemperatureAbnormalDischarge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overchargeAbnormal:");
        stringBuilder.append(getOverchargeAbnormal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeCurrentAbnormal:");
        stringBuilder.append(getChargeCurrentAbnormal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highTemperatureAbnormalCharge:");
        stringBuilder.append(getHighTemperatureAbnormalCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowTemperatureAbnormalCharge:");
        stringBuilder.append(getLowTemperatureAbnormalCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cFETOFFFailure:");
        stringBuilder.append(getCFETOFFFailure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdischargeAbnormal2:");
        stringBuilder.append(getOverdischargeAbnormal2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dFETOFFFailure:");
        stringBuilder.append(getDFETOFFFailure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preDischargeAbnormal2:");
        stringBuilder.append(getPreDischargeAbnormal2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCircuitProtectionCharge:");
        stringBuilder.append(getShortCircuitProtectionCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCircuitProtectionDischarge:");
        stringBuilder.append(getShortCircuitProtectionDischarge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notAvailable:");
        stringBuilder.append(getNotAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuseBlown:");
        stringBuilder.append(getFuseBlown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overchargeProtection:");
        stringBuilder.append(getOverchargeProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellBalanceAbnormal:");
        stringBuilder.append(getCellBalanceAbnormal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highSOC:");
        stringBuilder.append(getHighSOC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowSOC:");
        stringBuilder.append(getLowSOC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adcError:");
        stringBuilder.append(getAdcError());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bmuHWError:");
        stringBuilder.append(getBmuHWError());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highCellVoltage:");
        stringBuilder.append(getHighCellVoltage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowCellVoltage:");
        stringBuilder.append(getLowCellVoltage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highChargeCurrent:");
        stringBuilder.append(getHighChargeCurrent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highDischargeCurrent1:");
        stringBuilder.append(getHighDischargeCurrent1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highDischargeCurrent2:");
        stringBuilder.append(getHighDischargeCurrent2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highDischargeCurrent3:");
        stringBuilder.append(getHighDischargeCurrent3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highTemperature:");
        stringBuilder.append(getHighTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highTemperatureFET:");
        stringBuilder.append(getHighTemperatureFET());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowTemperaturecharge:");
        stringBuilder.append(getLowTemperaturecharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowTemperaturedischarge:");
        stringBuilder.append(getLowTemperaturedischarge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{undervoltageShutdownECU:");
        stringBuilder.append(getUndervoltageShutdownECU());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canFailure:");
        stringBuilder.append(getCanFailure());
        stringBuilder.append("}");
        // The closing bracket follows the last pair with no trailing comma, since the comma is
        // appended only between fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key, so two proxies of the same row
     * in the same file hash alike. The frozen flag and the version, which equals also checks, are
     * left out.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // The usual 17 and 31 scheme. Each part multiplies the running result by 31 before adding
        // its own hash, so the order of path, table and key matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded to 32 bits by XOR-ing its halves. Key 5 gives 5, and key 4294967299
        // gives 4294967299 XOR 1, which is 4294967298, and casts to 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm path, frozen state, realm version, table
     * name and object key. Their field values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged VehicleTelemetry is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        BatteryFlagsHevRealmProxy aBatteryFlagsHev = (BatteryFlagsHevRealmProxy)o;

        // Both realms are read from proxyState without null checks, so both proxies must have been
        // injected.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBatteryFlagsHev.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-safe comparison treats two null paths as equal and one null path as different.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live proxy of the same row are not equal, even though hashCode gives them
        // the same value.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the same file are not equal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared even though both proxies are of this class, with the same
        // null-safe rule as the path.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBatteryFlagsHev.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within the table. Different keys mean different rows,
        // and the proxies are not equal.
        if (proxyState.getRow$realm().getObjectKey() != aBatteryFlagsHev.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
