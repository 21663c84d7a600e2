/*
 * Maps VehicleStatus objects onto rows of the Realm table named BatteryFlagsEv, which has three
 * nullable columns (two strings and a date) and 48 required integer columns. The static block
 * describes that table's schema, X0 resolves its column keys into an r1_2, and the instance
 * accessors read and write one row through those keys in Z and the ProxyState in a0. W0 copies an
 * object into a Realm by building a row, then constructing a proxy while the thread's object
 * context points at that row, so realm$injectObjectContext can bind it. Y0 fills a plain
 * VehicleStatus from a managed one, while Z0 and a1 write an object straight into a new row and
 * return its key. hashCode and equals identify a proxy by Realm path, table name and object key.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.renberia.VehicleStatus;

/**
 * Managed proxy for VehicleStatus. Every accessor reads or writes the bound row through a0 and Z
 * instead of the superclass fields. The static methods copy objects into and out of a Realm, or
 * insert them as rows.
 */
public final class s1_2 extends VehicleStatus implements RealmObjectProxy {

    /**
     * Schema description built once by the static block below and handed out as is; nothing in
     * this class changes it after build().
     */
    public static final OsObjectSchemaInfo b0;
    /**
     * Column keys for the bound table. They are assigned only in realm$injectObjectContext, from
     * the object context, and every accessor below reads its key from here, for example Z.e for
     * vehicleID.
     */
    public r1_2 Z;
    /**
     * Holds the realm, row, construction state, accept-default flag and excluded fields for this
     * proxy. It is assigned only in realm$injectObjectContext and stays null until then, so an
     * accessor called before binding throws NullPointerException.
     */
    public ProxyState<VehicleStatus> a0;

    static {
        // Registers the stored schema for VehicleStatus with 51 properties, and the count passed
        // to the builder equals the number of calls that follow. These strings are the column
        // names in the file, so renaming one changes the stored schema, not just a Java name.
        OsObjectSchemaInfo.Builder osObjectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("", "BatteryFlagsEv", false, 51, 0);
        // The flags after the type are primary key, indexed and required in that order. vehicleID,
        // recordTime and powerType pass false for required, so these three columns may hold null,
        // and none of the 51 columns is a primary key or indexed.
        osObjectSchemaInfoBuilder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "powerType", RealmFieldType.STRING, false, false, false);
        // From here to the end each column is an INTEGER with required set to true, 48 in all, so
        // the int getters never meet a null value in these columns.
        osObjectSchemaInfoBuilder.addPersistedProperty("", "dcdcWakeUpRequest", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "maxDischargeCurrentin10SWarning", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "maxConstantDischargeCurrentWarning", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "maxRegenCurrentin10SWarning", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "constantChargingCurrentWarning", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "chargeOverTempProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "chargeLowTempProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "dischargeOverTempProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "dischargeLowTempProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "imbalanceProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "batterySystemErrorMaintain", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "packOverVoltageProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "mosFETOverTempProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery1KeyStatus", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "chargeOverTempProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "chargeLowTempProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "dischargeOverTempProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "dischargeLowTempProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "imbalanceProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "batterySystemErrorMaintain2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "packOverVoltageProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "mosFETOverTempProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery2KeyStatus", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "cellOverVoltageProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "packLowVoltageProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "cellLowVoltageProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "overchargeCurrentProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "overDischargeCurrentProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "shortCircuitProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "ntc_ShortCircuitprotection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "ntc_OpenCircuitProtection", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery1CHGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery1DSGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "cellOverVoltageProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "packLowVoltageProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "cellLowVoltageProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "overchargeCurrentProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "overDischargeCurrentProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "shortCircuitProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "ntc_ShortCircuitprotection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "ntc_OpenCircuitProtection2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery2CHGMOSStatus2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery2DSGMOSStatus2", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery3CHGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery3DSGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "battery3KeyStatus", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "bullyChargeSwitchandFullyDischargeSwitch", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "bullyChargeSwitchandFullyDischargeSwitch2", RealmFieldType.INTEGER, false, false, true);
        // X0 finds these columns by name, not by position, so a renamed string here has to be
        // renamed there as well or the key lookup and the stored column no longer agree.
        b0 = osObjectSchemaInfoBuilder.build();
    }

    /**
     * Z and a0 have no field initializers, so a value stored in them before this body runs is not
     * reset by the constructor.
     */
    public s1_2() {
        // a0 must already hold a ProxyState here or this line throws NullPointerException;
        // realm$injectObjectContext fills it from the thread's object context, which W0 sets just
        // before calling new s1_2().
        a0.setConstructionFinished();
    }

    // Copies the object into the given Realm, or returns it when it is already managed by that Realm.
    public static VehicleStatus W0(Realm realm, r1_2 columnInfo, VehicleStatus object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies can be returned unchanged. A frozen object always falls through and is
        // copied into a new row, even when it comes from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose state has no Realm is treated like a plain object and skips both
            // checks below.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so an object from another thread is
                // rejected even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already stored here, so no row is
                // created; a different path falls through to the copy below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this copy, so an
        // object reached twice yields one row instead of two.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (VehicleStatus) cachedProxy;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        VehicleStatus realmObject;
        if (cachedCopy != null) {
            realmObject = (VehicleStatus) cachedCopy;
        } else {
            // The table is looked up by class, while the column keys come from the columnInfo
            // argument; both have to describe the same BatteryFlagsEv table or values land in the
            // wrong columns.
            Table table = realm.getSchema().getTable(VehicleStatus.class);
            // The builder collects one value per column and writes them together when
            // createNewObject runs; the import flags are passed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Text and date values go in exactly as returned, so null ones are passed on as null;
            // the 48 int getters return primitives and so can never supply null.
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addDate(columnInfo.f, object.realmGet$recordTime());
            builder.addString(columnInfo.g, object.getPowerType());
            builder.addInteger(columnInfo.h, object.getDcdcWakeUpRequest());
            builder.addInteger(columnInfo.i, object.getMaxDischargeCurrentin10SWarning());
            builder.addInteger(columnInfo.j, object.getMaxConstantDischargeCurrentWarning());
            builder.addInteger(columnInfo.k, object.getMaxRegenCurrentin10SWarning());
            builder.addInteger(columnInfo.l, object.getConstantChargingCurrentWarning());
            builder.addInteger(columnInfo.m, object.getChargeOverTempProtection());
            builder.addInteger(columnInfo.n, object.getChargeLowTempProtection());
            builder.addInteger(columnInfo.o, object.getDischargeOverTempProtection());
            builder.addInteger(columnInfo.p, object.getDischargeLowTempProtection());
            builder.addInteger(columnInfo.q, object.getImbalanceProtection());
            builder.addInteger(columnInfo.r, object.getBatterySystemErrorMaintain());
            builder.addInteger(columnInfo.s, object.getPackOverVoltageProtection());
            builder.addInteger(columnInfo.t, object.getMosFETOverTempProtection());
            builder.addInteger(columnInfo.u, object.getBattery1KeyStatus());
            builder.addInteger(columnInfo.v, object.getChargeOverTempProtection2());
            builder.addInteger(columnInfo.w, object.getChargeLowTempProtection2());
            builder.addInteger(columnInfo.x, object.getDischargeOverTempProtection2());
            builder.addInteger(columnInfo.y, object.getDischargeLowTempProtection2());
            builder.addInteger(columnInfo.z, object.getImbalanceProtection2());
            builder.addInteger(columnInfo.A, object.getBatterySystemErrorMaintain2());
            builder.addInteger(columnInfo.B, object.getPackOverVoltageProtection2());
            builder.addInteger(columnInfo.C, object.getMosFETOverTempProtection2());
            builder.addInteger(columnInfo.D, object.getBattery2KeyStatus());
            builder.addInteger(columnInfo.E, object.getCellOverVoltageProtection());
            builder.addInteger(columnInfo.F, object.getPackLowVoltageProtection());
            builder.addInteger(columnInfo.G, object.getCellLowVoltageProtection());
            builder.addInteger(columnInfo.H, object.getOverchargeCurrentProtection());
            builder.addInteger(columnInfo.I, object.getOverDischargeCurrentProtection());
            builder.addInteger(columnInfo.J, object.getShortCircuitProtection());
            builder.addInteger(columnInfo.K, object.getNtcShortCircuitprotection());
            builder.addInteger(columnInfo.L, object.getNtcOpenCircuitProtection());
            builder.addInteger(columnInfo.M, object.getBattery1CHGMOSStatus());
            builder.addInteger(columnInfo.N, object.getBattery1DSGMOSStatus());
            builder.addInteger(columnInfo.O, object.getCellOverVoltageProtection2());
            builder.addInteger(columnInfo.P, object.getPackLowVoltageProtection2());
            builder.addInteger(columnInfo.Q, object.getCellLowVoltageProtection2());
            builder.addInteger(columnInfo.R, object.getOverchargeCurrentProtection2());
            builder.addInteger(columnInfo.S, object.getOverDischargeCurrentProtection2());
            builder.addInteger(columnInfo.T, object.getShortCircuitProtection2());
            builder.addInteger(columnInfo.U, object.getNtcShortCircuitprotection2());
            builder.addInteger(columnInfo.V, object.getNtcOpenCircuitProtection2());
            builder.addInteger(columnInfo.W, object.getBattery2CHGMOSStatus2());
            builder.addInteger(columnInfo.X, object.getBattery2DSGMOSStatus2());
            builder.addInteger(columnInfo.Y, object.getBattery3CHGMOSStatus());
            builder.addInteger(columnInfo.Z, object.getBattery3DSGMOSStatus());
            builder.addInteger(columnInfo.a0, object.getBattery3KeyStatus());
            builder.addInteger(columnInfo.b0, object.getBullyChargeSwitchandFullyDischargeSwitch());
            builder.addInteger(columnInfo.c0, object.getBullyChargeSwitchandFullyDischargeSwitch2());

            // The row exists from this point on; the remaining steps only bind a Java proxy object
            // to it.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            // The context has to be set before new s1_2() so that realm$injectObjectContext finds
            // this realm, row and column info. acceptDefaultValue false makes any setter call made
            // while the proxy is under construction return without writing, so the values just
            // stored stay intact, and the empty list excludes no fields.
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleStatus.class), false, Collections.<String>emptyList());
            s1_2 realmObjectCopy = new s1_2();
            // Clearing right after construction keeps a later proxy created on this thread from
            // being bound to this same row.
            newObjectContext.clear();
            // Recording the copy before returning lets later references to the same source inside
            // one copy operation reuse this proxy.
            cache.put(object, realmObjectCopy);
            realmObject = realmObjectCopy;
        }

        return realmObject;
    }

    // Resolves the column keys of the VehicleStatus table.
    public static r1_2 X0(OsSchemaInfo schemaInfo) {
        // The count 51 equals the number of addColumnDetails calls below: 22 lowercase keys e to
        // z, 26 uppercase keys A to Z, then a0, b0 and c0.
        r1_2 columnInfo = new r1_2(51, true);
        // The lookup uses the stored table name BatteryFlagsEv, the same name the static block
        // registers, not the Java class name.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BatteryFlagsEv");
        // Each call passes the Java field name and the stored column name, which are identical
        // here, and keeps the returned key; the accessors then read Z.e for vehicleID, Z.f for
        // recordTime and so on.
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("powerType", "powerType", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("dcdcWakeUpRequest", "dcdcWakeUpRequest", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("maxDischargeCurrentin10SWarning", "maxDischargeCurrentin10SWarning", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("maxConstantDischargeCurrentWarning", "maxConstantDischargeCurrentWarning", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("maxRegenCurrentin10SWarning", "maxRegenCurrentin10SWarning", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("constantChargingCurrentWarning", "constantChargingCurrentWarning", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("chargeOverTempProtection", "chargeOverTempProtection", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("chargeLowTempProtection", "chargeLowTempProtection", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("dischargeOverTempProtection", "dischargeOverTempProtection", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("dischargeLowTempProtection", "dischargeLowTempProtection", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("imbalanceProtection", "imbalanceProtection", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("batterySystemErrorMaintain", "batterySystemErrorMaintain", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("packOverVoltageProtection", "packOverVoltageProtection", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("mosFETOverTempProtection", "mosFETOverTempProtection", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("battery1KeyStatus", "battery1KeyStatus", objectSchemaInfo);
        columnInfo.v = columnInfo.addColumnDetails("chargeOverTempProtection2", "chargeOverTempProtection2", objectSchemaInfo);
        columnInfo.w = columnInfo.addColumnDetails("chargeLowTempProtection2", "chargeLowTempProtection2", objectSchemaInfo);
        columnInfo.x = columnInfo.addColumnDetails("dischargeOverTempProtection2", "dischargeOverTempProtection2", objectSchemaInfo);
        columnInfo.y = columnInfo.addColumnDetails("dischargeLowTempProtection2", "dischargeLowTempProtection2", objectSchemaInfo);
        columnInfo.z = columnInfo.addColumnDetails("imbalanceProtection2", "imbalanceProtection2", objectSchemaInfo);
        columnInfo.A = columnInfo.addColumnDetails("batterySystemErrorMaintain2", "batterySystemErrorMaintain2", objectSchemaInfo);
        columnInfo.B = columnInfo.addColumnDetails("packOverVoltageProtection2", "packOverVoltageProtection2", objectSchemaInfo);
        columnInfo.C = columnInfo.addColumnDetails("mosFETOverTempProtection2", "mosFETOverTempProtection2", objectSchemaInfo);
        columnInfo.D = columnInfo.addColumnDetails("battery2KeyStatus", "battery2KeyStatus", objectSchemaInfo);
        columnInfo.E = columnInfo.addColumnDetails("cellOverVoltageProtection", "cellOverVoltageProtection", objectSchemaInfo);
        columnInfo.F = columnInfo.addColumnDetails("packLowVoltageProtection", "packLowVoltageProtection", objectSchemaInfo);
        columnInfo.G = columnInfo.addColumnDetails("cellLowVoltageProtection", "cellLowVoltageProtection", objectSchemaInfo);
        columnInfo.H = columnInfo.addColumnDetails("overchargeCurrentProtection", "overchargeCurrentProtection", objectSchemaInfo);
        columnInfo.I = columnInfo.addColumnDetails("overDischargeCurrentProtection", "overDischargeCurrentProtection", objectSchemaInfo);
        columnInfo.J = columnInfo.addColumnDetails("shortCircuitProtection", "shortCircuitProtection", objectSchemaInfo);
        columnInfo.K = columnInfo.addColumnDetails("ntc_ShortCircuitprotection", "ntc_ShortCircuitprotection", objectSchemaInfo);
        columnInfo.L = columnInfo.addColumnDetails("ntc_OpenCircuitProtection", "ntc_OpenCircuitProtection", objectSchemaInfo);
        columnInfo.M = columnInfo.addColumnDetails("battery1CHGMOSStatus", "battery1CHGMOSStatus", objectSchemaInfo);
        columnInfo.N = columnInfo.addColumnDetails("battery1DSGMOSStatus", "battery1DSGMOSStatus", objectSchemaInfo);
        columnInfo.O = columnInfo.addColumnDetails("cellOverVoltageProtection2", "cellOverVoltageProtection2", objectSchemaInfo);
        columnInfo.P = columnInfo.addColumnDetails("packLowVoltageProtection2", "packLowVoltageProtection2", objectSchemaInfo);
        columnInfo.Q = columnInfo.addColumnDetails("cellLowVoltageProtection2", "cellLowVoltageProtection2", objectSchemaInfo);
        columnInfo.R = columnInfo.addColumnDetails("overchargeCurrentProtection2", "overchargeCurrentProtection2", objectSchemaInfo);
        columnInfo.S = columnInfo.addColumnDetails("overDischargeCurrentProtection2", "overDischargeCurrentProtection2", objectSchemaInfo);
        columnInfo.T = columnInfo.addColumnDetails("shortCircuitProtection2", "shortCircuitProtection2", objectSchemaInfo);
        columnInfo.U = columnInfo.addColumnDetails("ntc_ShortCircuitprotection2", "ntc_ShortCircuitprotection2", objectSchemaInfo);
        columnInfo.V = columnInfo.addColumnDetails("ntc_OpenCircuitProtection2", "ntc_OpenCircuitProtection2", objectSchemaInfo);
        columnInfo.W = columnInfo.addColumnDetails("battery2CHGMOSStatus2", "battery2CHGMOSStatus2", objectSchemaInfo);
        columnInfo.X = columnInfo.addColumnDetails("battery2DSGMOSStatus2", "battery2DSGMOSStatus2", objectSchemaInfo);
        columnInfo.Y = columnInfo.addColumnDetails("battery3CHGMOSStatus", "battery3CHGMOSStatus", objectSchemaInfo);
        // columnInfo.Z, columnInfo.a0 and columnInfo.b0 are key fields of r1_2; they are separate
        // from this class's fields Z, a0 and b0, which share those names.
        columnInfo.Z = columnInfo.addColumnDetails("battery3DSGMOSStatus", "battery3DSGMOSStatus", objectSchemaInfo);
        columnInfo.a0 = columnInfo.addColumnDetails("battery3KeyStatus", "battery3KeyStatus", objectSchemaInfo);
        columnInfo.b0 = columnInfo.addColumnDetails("bullyChargeSwitchandFullyDischargeSwitch", "bullyChargeSwitchandFullyDischargeSwitch", objectSchemaInfo);
        columnInfo.c0 = columnInfo.addColumnDetails("bullyChargeSwitchandFullyDischargeSwitch2", "bullyChargeSwitchandFullyDischargeSwitch2", objectSchemaInfo);
        return columnInfo;
    }

    // Creates an unmanaged copy of a managed object.
    public static VehicleStatus Y0(VehicleStatus realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives a null result, not an empty copy.
        if (realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so the same source met twice during one detach
        // maps to one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleStatus unmanagedObject;
        if (cachedObject == null) {
            // A plain VehicleStatus is created rather than an s1_2, so the result has no row and
            // belongs to no Realm.
            unmanagedObject = new VehicleStatus();
            // The entry is stored with depth 0 before the fields are filled, since this method
            // copies only the top level.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level.
            if (cachedObject.minDepth <= 0) {
                // For example, an entry with minDepth 0 returns the cached copy untouched, while
                // an entry with minDepth 2 falls through, is lowered to 0 and has every field
                // rewritten below.
                return (VehicleStatus) cachedObject.object;
            }
            unmanagedObject = (VehicleStatus) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // The cast requires the source to be a RealmObjectProxy; any other object throws
        // ClassCastException here, before a single field is copied.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the source's accessors, which for a proxy read its row, and
        // written through the plain object's setters; vehicleID and recordTime use the realmGet$
        // and realmSet$ pair while the other 49 use get and set names.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        unmanagedObject.setPowerType(realmObject.getPowerType());
        unmanagedObject.setDcdcWakeUpRequest(realmObject.getDcdcWakeUpRequest());
        unmanagedObject.setMaxDischargeCurrentin10SWarning(realmObject.getMaxDischargeCurrentin10SWarning());
        unmanagedObject.setMaxConstantDischargeCurrentWarning(realmObject.getMaxConstantDischargeCurrentWarning());
        unmanagedObject.setMaxRegenCurrentin10SWarning(realmObject.getMaxRegenCurrentin10SWarning());
        unmanagedObject.setConstantChargingCurrentWarning(realmObject.getConstantChargingCurrentWarning());
        unmanagedObject.setChargeOverTempProtection(realmObject.getChargeOverTempProtection());
        unmanagedObject.setChargeLowTempProtection(realmObject.getChargeLowTempProtection());
        unmanagedObject.setDischargeOverTempProtection(realmObject.getDischargeOverTempProtection());
        unmanagedObject.setDischargeLowTempProtection(realmObject.getDischargeLowTempProtection());
        unmanagedObject.setImbalanceProtection(realmObject.getImbalanceProtection());
        unmanagedObject.setBatterySystemErrorMaintain(realmObject.getBatterySystemErrorMaintain());
        unmanagedObject.setPackOverVoltageProtection(realmObject.getPackOverVoltageProtection());
        unmanagedObject.setMosFETOverTempProtection(realmObject.getMosFETOverTempProtection());
        unmanagedObject.setBattery1KeyStatus(realmObject.getBattery1KeyStatus());
        unmanagedObject.setChargeOverTempProtection2(realmObject.getChargeOverTempProtection2());
        unmanagedObject.setChargeLowTempProtection2(realmObject.getChargeLowTempProtection2());
        unmanagedObject.setDischargeOverTempProtection2(realmObject.getDischargeOverTempProtection2());
        unmanagedObject.setDischargeLowTempProtection2(realmObject.getDischargeLowTempProtection2());
        unmanagedObject.setImbalanceProtection2(realmObject.getImbalanceProtection2());
        unmanagedObject.setBatterySystemErrorMaintain2(realmObject.getBatterySystemErrorMaintain2());
        unmanagedObject.setPackOverVoltageProtection2(realmObject.getPackOverVoltageProtection2());
        unmanagedObject.setMosFETOverTempProtection2(realmObject.getMosFETOverTempProtection2());
        unmanagedObject.setBattery2KeyStatus(realmObject.getBattery2KeyStatus());
        unmanagedObject.setCellOverVoltageProtection(realmObject.getCellOverVoltageProtection());
        unmanagedObject.setPackLowVoltageProtection(realmObject.getPackLowVoltageProtection());
        unmanagedObject.setCellLowVoltageProtection(realmObject.getCellLowVoltageProtection());
        unmanagedObject.setOverchargeCurrentProtection(realmObject.getOverchargeCurrentProtection());
        unmanagedObject.setOverDischargeCurrentProtection(realmObject.getOverDischargeCurrentProtection());
        unmanagedObject.setShortCircuitProtection(realmObject.getShortCircuitProtection());
        unmanagedObject.setNtcShortCircuitprotection(realmObject.getNtcShortCircuitprotection());
        unmanagedObject.setNtcOpenCircuitProtection(realmObject.getNtcOpenCircuitProtection());
        unmanagedObject.setBattery1CHGMOSStatus(realmObject.getBattery1CHGMOSStatus());
        unmanagedObject.setBattery1DSGMOSStatus(realmObject.getBattery1DSGMOSStatus());
        unmanagedObject.setCellOverVoltageProtection2(realmObject.getCellOverVoltageProtection2());
        unmanagedObject.setPackLowVoltageProtection2(realmObject.getPackLowVoltageProtection2());
        unmanagedObject.setCellLowVoltageProtection2(realmObject.getCellLowVoltageProtection2());
        unmanagedObject.setOverchargeCurrentProtection2(realmObject.getOverchargeCurrentProtection2());
        unmanagedObject.setOverDischargeCurrentProtection2(realmObject.getOverDischargeCurrentProtection2());
        unmanagedObject.setShortCircuitProtection2(realmObject.getShortCircuitProtection2());
        unmanagedObject.setNtcShortCircuitprotection2(realmObject.getNtcShortCircuitprotection2());
        unmanagedObject.setNtcOpenCircuitProtection2(realmObject.getNtcOpenCircuitProtection2());
        unmanagedObject.setBattery2CHGMOSStatus2(realmObject.getBattery2CHGMOSStatus2());
        unmanagedObject.setBattery2DSGMOSStatus2(realmObject.getBattery2DSGMOSStatus2());
        unmanagedObject.setBattery3CHGMOSStatus(realmObject.getBattery3CHGMOSStatus());
        unmanagedObject.setBattery3DSGMOSStatus(realmObject.getBattery3DSGMOSStatus());
        unmanagedObject.setBattery3KeyStatus(realmObject.getBattery3KeyStatus());
        unmanagedObject.setBullyChargeSwitchandFullyDischargeSwitch(realmObject.getBullyChargeSwitchandFullyDischargeSwitch());
        unmanagedObject.setBullyChargeSwitchandFullyDischargeSwitch2(realmObject.getBullyChargeSwitchandFullyDischargeSwitch2());
        // The result is either a new copy or the refreshed cached one; in both cases it shares no
        // row with the source.
        return unmanagedObject;
    }

    // Inserts the object as a new row; null values are left unset.
    public static long Z0(Realm realm, VehicleStatus object, HashMap<RealmModel, Long> cache) {
        // A live object already stored in a Realm at the same path is not inserted a second time;
        // its existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Both the table and its r1_2 column keys come from the schema by class; the cast assumes
        // the schema holds an r1_2 for VehicleStatus.
        Table table = realm.getSchema().getTable(VehicleStatus.class);
        // The raw table pointer lets each value below go straight to the static native setters
        // instead of through a Row object.
        long tableNativePtr = table.getNativePtr();
        r1_2 columnInfo = (r1_2) realm.getSchema().getColumnInfo(VehicleStatus.class);
        // The row is created empty first and then filled column by column.
        long rowIndex = OsObject.createRow(table);
        // The object is cached with its new row key before any value is written, so the cache
        // holds the key even while the row is still being filled.
        cache.put(object, rowIndex);
        String realmGetterVehicleID = object.realmGet$vehicleID();
        // A null vehicleID is skipped, so that column keeps whatever value the freshly created row
        // starts with.
        if (realmGetterVehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetterVehicleID, false);
        }
        Date realmGetterRecordTime = object.realmGet$recordTime();
        if (realmGetterRecordTime != null) {
            // Dates are stored as getTime(), the milliseconds since the Unix epoch; a Date built
            // as new Date(1000) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGetterRecordTime.getTime(), false);
        }
        String realmGetterPowerType = object.getPowerType();
        // powerType follows the same rule as vehicleID: null is skipped, not written.
        if (realmGetterPowerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterPowerType, false);
        }
        // The 48 integer columns are always written, because the int getters cannot return null;
        // each int is widened to long without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getDcdcWakeUpRequest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getMaxDischargeCurrentin10SWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getMaxConstantDischargeCurrentWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getMaxRegenCurrentin10SWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.getConstantChargingCurrentWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.getChargeOverTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getChargeLowTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.getDischargeOverTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.getDischargeLowTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.getImbalanceProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.getBatterySystemErrorMaintain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.getPackOverVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.getMosFETOverTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.getBattery1KeyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.getChargeOverTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.getChargeLowTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.getDischargeOverTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.getDischargeLowTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.getImbalanceProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.getBatterySystemErrorMaintain2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.getPackOverVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.getMosFETOverTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.getBattery2KeyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, object.getCellOverVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, object.getPackLowVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.G, rowIndex, object.getCellLowVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.H, rowIndex, object.getOverchargeCurrentProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.getOverDischargeCurrentProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.getShortCircuitProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.K, rowIndex, object.getNtcShortCircuitprotection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.getNtcOpenCircuitProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.M, rowIndex, object.getBattery1CHGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.getBattery1DSGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.O, rowIndex, object.getCellOverVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.P, rowIndex, object.getPackLowVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.Q, rowIndex, object.getCellLowVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.R, rowIndex, object.getOverchargeCurrentProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.S, rowIndex, object.getOverDischargeCurrentProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.T, rowIndex, object.getShortCircuitProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.U, rowIndex, object.getNtcShortCircuitprotection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.V, rowIndex, object.getNtcOpenCircuitProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.W, rowIndex, object.getBattery2CHGMOSStatus2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.X, rowIndex, object.getBattery2DSGMOSStatus2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.Y, rowIndex, object.getBattery3CHGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.Z, rowIndex, object.getBattery3DSGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.a0, rowIndex, object.getBattery3KeyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b0, rowIndex, object.getBullyChargeSwitchandFullyDischargeSwitch(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c0, rowIndex, object.getBullyChargeSwitchandFullyDischargeSwitch2(), false);
        // The returned value is the new row's object key, the same value stored in the cache
        // above.
        return rowIndex;
    }

    // Inserts the object as a new row; null values are written explicitly.
    public static long a1(Realm realm, VehicleStatus object, HashMap<RealmModel, Long> cache) {
        // Same early return as Z0: a live object already stored in a Realm at this path gives back
        // its existing key and no row is added.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(VehicleStatus.class);
        long tableNativePtr = table.getNativePtr();
        r1_2 columnInfo = (r1_2) realm.getSchema().getColumnInfo(VehicleStatus.class);
        long rowIndex = OsObject.createRow(table);
        // As in Z0, the object is cached with the new key before its values are written.
        cache.put(object, rowIndex);
        String realmGetterVehicleID = object.realmGet$vehicleID();
        if (realmGetterVehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetterVehicleID, false);
        } else {
            // Writing null explicitly makes the nullable column end up null, instead of keeping
            // whatever value a new row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Date realmGetterRecordTime = object.realmGet$recordTime();
        if (realmGetterRecordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGetterRecordTime.getTime(), false);
        } else {
            // A null recordTime is stored as null, not as a zero timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGetterPowerType = object.getPowerType();
        if (realmGetterPowerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterPowerType, false);
        } else {
            // powerType is handled exactly like vehicleID: text if present, explicit null
            // otherwise.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // The integer columns are written exactly as in Z0; the two methods differ only in how the
        // three nullable columns treat null.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getDcdcWakeUpRequest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getMaxDischargeCurrentin10SWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getMaxConstantDischargeCurrentWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getMaxRegenCurrentin10SWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.getConstantChargingCurrentWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.getChargeOverTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getChargeLowTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.getDischargeOverTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.getDischargeLowTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.getImbalanceProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.getBatterySystemErrorMaintain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.getPackOverVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.getMosFETOverTempProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.getBattery1KeyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.getChargeOverTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.getChargeLowTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.getDischargeOverTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.getDischargeLowTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.getImbalanceProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.getBatterySystemErrorMaintain2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.getPackOverVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.getMosFETOverTempProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.getBattery2KeyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, object.getCellOverVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, object.getPackLowVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.G, rowIndex, object.getCellLowVoltageProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.H, rowIndex, object.getOverchargeCurrentProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.getOverDischargeCurrentProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.getShortCircuitProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.K, rowIndex, object.getNtcShortCircuitprotection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.getNtcOpenCircuitProtection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.M, rowIndex, object.getBattery1CHGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.getBattery1DSGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.O, rowIndex, object.getCellOverVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.P, rowIndex, object.getPackLowVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.Q, rowIndex, object.getCellLowVoltageProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.R, rowIndex, object.getOverchargeCurrentProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.S, rowIndex, object.getOverDischargeCurrentProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.T, rowIndex, object.getShortCircuitProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.U, rowIndex, object.getNtcShortCircuitprotection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.V, rowIndex, object.getNtcOpenCircuitProtection2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.W, rowIndex, object.getBattery2CHGMOSStatus2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.X, rowIndex, object.getBattery2DSGMOSStatus2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.Y, rowIndex, object.getBattery3CHGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.Z, rowIndex, object.getBattery3DSGMOSStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.a0, rowIndex, object.getBattery3KeyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b0, rowIndex, object.getBullyChargeSwitchandFullyDischargeSwitch(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c0, rowIndex, object.getBullyChargeSwitchandFullyDischargeSwitch2(), false);
        // Returns the new row's object key, the same value placed in the cache.
        return rowIndex;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning when a0 is already set makes repeated calls harmless and keeps the first
        // binding, so a proxy is bound to one row only once.
        if (a0 != null) {
            return;
        }
        // The object context is held per thread; it carries the realm, row and column info that W0
        // sets just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires column info made for this table, as W0 supplies through
        // getColumnInfo(VehicleStatus.class).
        this.Z = (r1_2) context.getColumnInfo();
        // The ProxyState refers back to this proxy; it starts empty and is filled by the four
        // setters that follow.
        ProxyState<VehicleStatus> proxyState = new ProxyState<VehicleStatus>(this);
        this.a0 = proxyState;
        // The realm and row set here decide where every accessor reads and writes, and the
        // accept-default flag decides whether setters store anything while construction is still
        // running.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Checks that the realm is still usable before touching the row, then reads text from key Z.e;
     * vehicleID is declared nullable, so no default is put in place of an absent value.
     */
    @Override
    public final String realmGet$vehicleID() {
        a0.getRealm$realm().checkIfValid();
        return a0.getRow$realm().getString(Z.e);
    }

    /**
     * During construction the write is skipped unless defaults are accepted, and otherwise goes
     * through the table with the default flag true. After construction the realm is checked, null
     * goes through setNull and any other text through setString, because setString here is only
     * ever given non-null text.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(Z.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(Z.e, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        if (value == null) {
            a0.getRow$realm().setNull(Z.e);
            return;
        }
        a0.getRow$realm().setString(Z.e, value);
    }

    /**
     * isNull is checked first, because a null date column has no Date for getDate to return; a
     * null column therefore comes back as null.
     */
    @Override
    public final Date realmGet$recordTime() {
        a0.getRealm$realm().checkIfValid();
        if (a0.getRow$realm().isNull(Z.f)) {
            return null;
        }
        return a0.getRow$realm().getDate(Z.f);
    }

    /**
     * Same two phases as the text setters: a table write with the default flag during
     * construction, a checked row write afterwards, and setNull whenever value is null.
     */
    @Override
    public final void realmSet$recordTime(Date value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(Z.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(Z.f, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        if (value == null) {
            a0.getRow$realm().setNull(Z.f);
            return;
        }
        a0.getRow$realm().setDate(Z.f, value);
    }

    /**
     * Reads the nullable text column powerType at key Z.g; this pair uses the get and set names of
     * VehicleStatus instead of realmGet$ and realmSet$.
     */
    @Override
    public final String getPowerType() {
        a0.getRealm$realm().checkIfValid();
        return a0.getRow$realm().getString(Z.g);
    }

    /**
     * Follows the same pattern as realmSet$vehicleID, but for key Z.g: a null value becomes
     * setNull in both the construction and normal phases.
     */
    @Override
    public final void setPowerType(String value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(Z.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(Z.g, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        if (value == null) {
            a0.getRow$realm().setNull(Z.g);
            return;
        }
        a0.getRow$realm().setString(Z.g, value);
    }

    /**
     * Reads key Z.h as a long and narrows it to int, so values outside int range wrap; a stored
     * 4294967297 comes back as 1.
     */
    @Override
    public final int getDcdcWakeUpRequest() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.h);
    }

    /**
     * Every int setter below has this shape: the int widens to long without loss, during
     * construction the write goes through the table with the default flag true or is skipped when
     * defaults are not accepted, and afterwards the realm is checked before the row is written.
     */
    @Override
    public final void setDcdcWakeUpRequest(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.h, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.h, value);
    }

    /**
     * Narrowing read of key Z.i; the column is required, so there is no null check.
     */
    @Override
    public final int getMaxDischargeCurrentin10SWarning() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.i);
    }

    /**
     * Writes key Z.i; like the other int setters, it calls checkIfValid only once construction has
     * finished.
     */
    @Override
    public final void setMaxDischargeCurrentin10SWarning(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.i, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.i, value);
    }

    /**
     * Reads key Z.j and narrows it to int; a stored 2147483648 would come back as -2147483648.
     */
    @Override
    public final int getMaxConstantDischargeCurrentWarning() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.j);
    }

    /**
     * Writes key Z.j through the table during construction, or through the row afterwards.
     */
    @Override
    public final void setMaxConstantDischargeCurrentWarning(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.j, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.j, value);
    }

    /**
     * Reads key Z.k; the row is fetched from a0 again on each call instead of being cached in the
     * getter.
     */
    @Override
    public final int getMaxRegenCurrentin10SWarning() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.k);
    }

    /**
     * Writes key Z.k; when defaults are not accepted during construction, the call returns and
     * leaves the value W0 already stored.
     */
    @Override
    public final void setMaxRegenCurrentin10SWarning(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.k, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.k, value);
    }

    /**
     * Reads key Z.l, the column named constantChargingCurrentWarning in the schema.
     */
    @Override
    public final int getConstantChargingCurrentWarning() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.l);
    }

    /**
     * Writes key Z.l; a negative int such as -1 is stored as the long -1.
     */
    @Override
    public final void setConstantChargingCurrentWarning(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.l, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.l, value);
    }

    /**
     * Reads key Z.m after the validity check, narrowing the long to int.
     */
    @Override
    public final int getChargeOverTempProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.m);
    }

    /**
     * Writes key Z.m with the same two-phase pattern as setDcdcWakeUpRequest.
     */
    @Override
    public final void setChargeOverTempProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.m, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.m, value);
    }

    /**
     * Reads key Z.n, a required integer column, so a missing value is never returned as null.
     */
    @Override
    public final int getChargeLowTempProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.n);
    }

    /**
     * Writes key Z.n; during construction the row comes from a0, which realm$injectObjectContext
     * bound from the object context.
     */
    @Override
    public final void setChargeLowTempProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.n, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.n, value);
    }

    /**
     * Reads key Z.o and narrows it to int.
     */
    @Override
    public final int getDischargeOverTempProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.o);
    }

    /**
     * Writes key Z.o through the table with the default flag during construction, or through the
     * checked row afterwards.
     */
    @Override
    public final void setDischargeOverTempProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.o, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.o, value);
    }

    /**
     * Reads key Z.p, the column dischargeLowTempProtection.
     */
    @Override
    public final int getDischargeLowTempProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.p);
    }

    /**
     * Writes key Z.p; outside construction, checkIfValid runs before the row is written.
     */
    @Override
    public final void setDischargeLowTempProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.p, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.p, value);
    }

    /**
     * Reads key Z.q; as with every getter here, the realm is checked before the read.
     */
    @Override
    public final int getImbalanceProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.q);
    }

    /**
     * Writes key Z.q with the shared int-setter pattern.
     */
    @Override
    public final void setImbalanceProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.q, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.q, value);
    }

    /**
     * Reads key Z.r, the column batterySystemErrorMaintain, and narrows it to int.
     */
    @Override
    public final int getBatterySystemErrorMaintain() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.r);
    }

    /**
     * Writes key Z.r; a skipped write during construction leaves the row unchanged.
     */
    @Override
    public final void setBatterySystemErrorMaintain(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.r, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.r, value);
    }

    /**
     * Reads key Z.s after checking the realm.
     */
    @Override
    public final int getPackOverVoltageProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.s);
    }

    /**
     * Writes key Z.s with the default flag during construction, or as a normal row write
     * afterwards.
     */
    @Override
    public final void setPackOverVoltageProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.s, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.s, value);
    }

    /**
     * Reads key Z.t; the schema spells this column mosFETOverTempProtection.
     */
    @Override
    public final int getMosFETOverTempProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.t);
    }

    /**
     * Writes key Z.t with the two-phase pattern.
     */
    @Override
    public final void setMosFETOverTempProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.t, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.t, value);
    }

    /**
     * Reads key Z.u, the column battery1KeyStatus.
     */
    @Override
    public final int getBattery1KeyStatus() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.u);
    }

    /**
     * Writes key Z.u; the int widens to long, so any int value round-trips unchanged through the
     * getter.
     */
    @Override
    public final void setBattery1KeyStatus(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.u, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.u, value);
    }

    /**
     * Reads key Z.v, the column chargeOverTempProtection2, kept apart from
     * chargeOverTempProtection at key Z.m.
     */
    @Override
    public final int getChargeOverTempProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.v);
    }

    /**
     * Writes key Z.v with the shared pattern.
     */
    @Override
    public final void setChargeOverTempProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.v, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.v, value);
    }

    /**
     * Reads key Z.w and narrows it to int.
     */
    @Override
    public final int getChargeLowTempProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.w);
    }

    /**
     * Writes key Z.w; during construction it goes through the table rather than the row.
     */
    @Override
    public final void setChargeLowTempProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.w, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.w, value);
    }

    /**
     * Reads key Z.x, the column dischargeOverTempProtection2.
     */
    @Override
    public final int getDischargeOverTempProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.x);
    }

    /**
     * Writes key Z.x with the shared int-setter steps.
     */
    @Override
    public final void setDischargeOverTempProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.x, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.x, value);
    }

    /**
     * Reads key Z.y after the validity check.
     */
    @Override
    public final int getDischargeLowTempProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.y);
    }

    /**
     * Writes key Z.y; it is skipped during construction unless defaults are accepted.
     */
    @Override
    public final void setDischargeLowTempProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.y, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.y, value);
    }

    /**
     * Reads key Z.z, the last lowercase key; the uppercase keys begin with the next column.
     */
    @Override
    public final int getImbalanceProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.z);
    }

    /**
     * Writes key Z.z with the two-phase pattern.
     */
    @Override
    public final void setImbalanceProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.z, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.z, value);
    }

    /**
     * Reads key Z.A, the column batterySystemErrorMaintain2.
     */
    @Override
    public final int getBatterySystemErrorMaintain2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.A);
    }

    /**
     * Writes key Z.A; outside construction the realm is checked before the write.
     */
    @Override
    public final void setBatterySystemErrorMaintain2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.A, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.A, value);
    }

    /**
     * Reads key Z.B and narrows it to int.
     */
    @Override
    public final int getPackOverVoltageProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.B);
    }

    /**
     * Writes key Z.B with the shared pattern.
     */
    @Override
    public final void setPackOverVoltageProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.B, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.B, value);
    }

    /**
     * Reads key Z.C, the column mosFETOverTempProtection2.
     */
    @Override
    public final int getMosFETOverTempProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.C);
    }

    /**
     * Writes key Z.C through the table during construction or the row afterwards.
     */
    @Override
    public final void setMosFETOverTempProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.C, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.C, value);
    }

    /**
     * Reads key Z.D, the column battery2KeyStatus.
     */
    @Override
    public final int getBattery2KeyStatus() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.D);
    }

    /**
     * Writes key Z.D; the value widens to long before it is stored.
     */
    @Override
    public final void setBattery2KeyStatus(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.D, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.D, value);
    }

    /**
     * Reads key Z.E after the validity check.
     */
    @Override
    public final int getCellOverVoltageProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.E);
    }

    /**
     * Writes key Z.E with the two-phase pattern.
     */
    @Override
    public final void setCellOverVoltageProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.E, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.E, value);
    }

    /**
     * Reads key Z.F, the column packLowVoltageProtection.
     */
    @Override
    public final int getPackLowVoltageProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.F);
    }

    /**
     * Writes key Z.F; a skipped construction-time write keeps the stored value.
     */
    @Override
    public final void setPackLowVoltageProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.F, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.F, value);
    }

    /**
     * Reads key Z.G and narrows it to int.
     */
    @Override
    public final int getCellLowVoltageProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.G);
    }

    /**
     * Writes key Z.G with the shared int-setter steps.
     */
    @Override
    public final void setCellLowVoltageProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.G, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.G, value);
    }

    /**
     * Reads key Z.H, the column overchargeCurrentProtection.
     */
    @Override
    public final int getOverchargeCurrentProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.H);
    }

    /**
     * Writes key Z.H with the default flag during construction.
     */
    @Override
    public final void setOverchargeCurrentProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.H, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.H, value);
    }

    /**
     * Reads key Z.I after checking the realm.
     */
    @Override
    public final int getOverDischargeCurrentProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.I);
    }

    /**
     * Writes key Z.I with the two-phase pattern.
     */
    @Override
    public final void setOverDischargeCurrentProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.I, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.I, value);
    }

    /**
     * Reads key Z.J, the column shortCircuitProtection.
     */
    @Override
    public final int getShortCircuitProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.J);
    }

    /**
     * Writes key Z.J; outside construction it is a checked row write.
     */
    @Override
    public final void setShortCircuitProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.J, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.J, value);
    }

    /**
     * Reads key Z.K; the stored column is named ntc_ShortCircuitprotection with an underscore,
     * while this accessor's name has none.
     */
    @Override
    public final int getNtcShortCircuitprotection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.K);
    }

    /**
     * Writes key Z.K, the ntc_ShortCircuitprotection column, using the shared pattern.
     */
    @Override
    public final void setNtcShortCircuitprotection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.K, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.K, value);
    }

    /**
     * Reads key Z.L, the column ntc_OpenCircuitProtection; as with Z.K, the stored name keeps the
     * underscore.
     */
    @Override
    public final int getNtcOpenCircuitProtection() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.L);
    }

    /**
     * Writes key Z.L with the two-phase pattern.
     */
    @Override
    public final void setNtcOpenCircuitProtection(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.L, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.L, value);
    }

    /**
     * Reads key Z.M, the column battery1CHGMOSStatus.
     */
    @Override
    public final int getBattery1CHGMOSStatus() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.M);
    }

    /**
     * Writes key Z.M; during construction it is skipped unless defaults are accepted.
     */
    @Override
    public final void setBattery1CHGMOSStatus(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.M, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.M, value);
    }

    /**
     * Reads key Z.N, the column battery1DSGMOSStatus.
     */
    @Override
    public final int getBattery1DSGMOSStatus() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.N);
    }

    /**
     * Writes key Z.N with the shared steps.
     */
    @Override
    public final void setBattery1DSGMOSStatus(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.N, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.N, value);
    }

    /**
     * Reads key Z.O and narrows it to int.
     */
    @Override
    public final int getCellOverVoltageProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.O);
    }

    /**
     * Writes key Z.O through the table or the row, depending on construction state.
     */
    @Override
    public final void setCellOverVoltageProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.O, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.O, value);
    }

    /**
     * Reads key Z.P, the column packLowVoltageProtection2.
     */
    @Override
    public final int getPackLowVoltageProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.P);
    }

    /**
     * Writes key Z.P with the two-phase pattern.
     */
    @Override
    public final void setPackLowVoltageProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.P, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.P, value);
    }

    /**
     * Reads key Z.Q after the validity check.
     */
    @Override
    public final int getCellLowVoltageProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.Q);
    }

    /**
     * Writes key Z.Q; the int widens to long without loss.
     */
    @Override
    public final void setCellLowVoltageProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.Q, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.Q, value);
    }

    /**
     * Reads key Z.R, the column overchargeCurrentProtection2.
     */
    @Override
    public final int getOverchargeCurrentProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.R);
    }

    /**
     * Writes key Z.R with the shared pattern.
     */
    @Override
    public final void setOverchargeCurrentProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.R, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.R, value);
    }

    /**
     * Reads key Z.S and narrows it to int.
     */
    @Override
    public final int getOverDischargeCurrentProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.S);
    }

    /**
     * Writes key Z.S; outside construction the realm is checked first.
     */
    @Override
    public final void setOverDischargeCurrentProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.S, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.S, value);
    }

    /**
     * Reads key Z.T, the column shortCircuitProtection2.
     */
    @Override
    public final int getShortCircuitProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.T);
    }

    /**
     * Writes key Z.T with the two-phase pattern.
     */
    @Override
    public final void setShortCircuitProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.T, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.T, value);
    }

    /**
     * Reads key Z.U, the column ntc_ShortCircuitprotection2.
     */
    @Override
    public final int getNtcShortCircuitprotection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.U);
    }

    /**
     * Writes key Z.U with the shared int-setter steps.
     */
    @Override
    public final void setNtcShortCircuitprotection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.U, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.U, value);
    }

    /**
     * Reads key Z.V, the column ntc_OpenCircuitProtection2.
     */
    @Override
    public final int getNtcOpenCircuitProtection2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.V);
    }

    /**
     * Writes key Z.V; during construction it goes through the table with the default flag.
     */
    @Override
    public final void setNtcOpenCircuitProtection2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.V, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.V, value);
    }

    /**
     * Reads key Z.W; the stored name battery2CHGMOSStatus2 ends in 2, and the accessor name
     * matches it.
     */
    @Override
    public final int getBattery2CHGMOSStatus2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.W);
    }

    /**
     * Writes key Z.W with the two-phase pattern.
     */
    @Override
    public final void setBattery2CHGMOSStatus2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.W, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.W, value);
    }

    /**
     * Reads key Z.X, the column battery2DSGMOSStatus2.
     */
    @Override
    public final int getBattery2DSGMOSStatus2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.X);
    }

    /**
     * Writes key Z.X with the shared pattern.
     */
    @Override
    public final void setBattery2DSGMOSStatus2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.X, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.X, value);
    }

    /**
     * Reads key Z.Y, the column battery3CHGMOSStatus.
     */
    @Override
    public final int getBattery3CHGMOSStatus() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.Y);
    }

    /**
     * Writes key Z.Y; skipped during construction unless defaults are accepted.
     */
    @Override
    public final void setBattery3CHGMOSStatus(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.Y, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.Y, value);
    }

    /**
     * Z.Z is the r1_2 key field named Z, reached through this class's field Z, and it holds the
     * battery3DSGMOSStatus column.
     */
    @Override
    public final int getBattery3DSGMOSStatus() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.Z);
    }

    /**
     * Writes through the key Z.Z with the two-phase pattern.
     */
    @Override
    public final void setBattery3DSGMOSStatus(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.Z, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.Z, value);
    }

    /**
     * Z.a0 is r1_2's key for battery3KeyStatus, not this class's a0 ProxyState, which this line
     * also uses to reach the row.
     */
    @Override
    public final int getBattery3KeyStatus() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.a0);
    }

    /**
     * Writes through the key Z.a0 while using a0 for the construction state, the realm and the
     * row.
     */
    @Override
    public final void setBattery3KeyStatus(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.a0, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.a0, value);
    }

    /**
     * Reads key Z.b0, the column bullyChargeSwitchandFullyDischargeSwitch; the b0 here belongs to
     * r1_2, not to the static schema field of this class.
     */
    @Override
    public final int getBullyChargeSwitchandFullyDischargeSwitch() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.b0);
    }

    /**
     * Writes key Z.b0 with the shared pattern.
     */
    @Override
    public final void setBullyChargeSwitchandFullyDischargeSwitch(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.b0, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.b0, value);
    }

    /**
     * Reads key Z.c0, the last of the 51 keys.
     */
    @Override
    public final int getBullyChargeSwitchandFullyDischargeSwitch2() {
        a0.getRealm$realm().checkIfValid();
        return (int) a0.getRow$realm().getLong(Z.c0);
    }

    /**
     * Writes key Z.c0, the last column, with the same two-phase steps as the other int setters.
     */
    @Override
    public final void setBullyChargeSwitchandFullyDischargeSwitch2(int value) {
        if (a0.isUnderConstruction()) {
            if (!a0.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = a0.getRow$realm();
            row.getTable().setLong(Z.c0, row.getObjectKey(), value, true);
            return;
        }

        a0.getRealm$realm().checkIfValid();
        a0.getRow$realm().setLong(Z.c0, value);
    }

    @Override
    public final String toString() {
        // A proxy whose realm or row is no longer valid prints a fixed message instead of reading
        // columns, since each getter below would call checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like VehicleStatus =
        // proxy[{vehicleID:abc},{recordTime:...},...,{bullyChargeSwitchandFullyDischargeSwitch2:0}].
        // A null object field prints as the text null.
        StringBuilder stringBuilder = new StringBuilder("BatteryFlagsEv = proxy[");
        // Columns are appended in schema order, each as {name:value} and separated by commas.
        stringBuilder.append("{vehicleID:");
        // Each nullable getter is called twice, once for the test and once for the value, so it
        // costs two row reads.
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordTime:");
        // The cast to Object gives both branches of the conditional the type Object, so
        // append(Object) prints the Date through its toString.
        stringBuilder.append(realmGet$recordTime() != null ? (Object) realmGet$recordTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerType:");
        stringBuilder.append(getPowerType() != null ? getPowerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dcdcWakeUpRequest:");
        // Int columns are appended as decimal text, for example {dcdcWakeUpRequest:3} for a stored
        // 3.
        stringBuilder.append(getDcdcWakeUpRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxDischargeCurrentin10SWarning:");
        stringBuilder.append(getMaxDischargeCurrentin10SWarning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxConstantDischargeCurrentWarning:");
        stringBuilder.append(getMaxConstantDischargeCurrentWarning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRegenCurrentin10SWarning:");
        stringBuilder.append(getMaxRegenCurrentin10SWarning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constantChargingCurrentWarning:");
        stringBuilder.append(getConstantChargingCurrentWarning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeOverTempProtection:");
        stringBuilder.append(getChargeOverTempProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeLowTempProtection:");
        stringBuilder.append(getChargeLowTempProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dischargeOverTempProtection:");
        stringBuilder.append(getDischargeOverTempProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dischargeLowTempProtection:");
        stringBuilder.append(getDischargeLowTempProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imbalanceProtection:");
        stringBuilder.append(getImbalanceProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batterySystemErrorMaintain:");
        stringBuilder.append(getBatterySystemErrorMaintain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packOverVoltageProtection:");
        stringBuilder.append(getPackOverVoltageProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mosFETOverTempProtection:");
        stringBuilder.append(getMosFETOverTempProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery1KeyStatus:");
        stringBuilder.append(getBattery1KeyStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeOverTempProtection2:");
        stringBuilder.append(getChargeOverTempProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeLowTempProtection2:");
        stringBuilder.append(getChargeLowTempProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dischargeOverTempProtection2:");
        stringBuilder.append(getDischargeOverTempProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dischargeLowTempProtection2:");
        stringBuilder.append(getDischargeLowTempProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imbalanceProtection2:");
        stringBuilder.append(getImbalanceProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batterySystemErrorMaintain2:");
        stringBuilder.append(getBatterySystemErrorMaintain2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packOverVoltageProtection2:");
        stringBuilder.append(getPackOverVoltageProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mosFETOverTempProtection2:");
        stringBuilder.append(getMosFETOverTempProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery2KeyStatus:");
        stringBuilder.append(getBattery2KeyStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellOverVoltageProtection:");
        stringBuilder.append(getCellOverVoltageProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packLowVoltageProtection:");
        stringBuilder.append(getPackLowVoltageProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellLowVoltageProtection:");
        stringBuilder.append(getCellLowVoltageProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overchargeCurrentProtection:");
        stringBuilder.append(getOverchargeCurrentProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overDischargeCurrentProtection:");
        stringBuilder.append(getOverDischargeCurrentProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCircuitProtection:");
        stringBuilder.append(getShortCircuitProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ntc_ShortCircuitprotection:");
        stringBuilder.append(getNtcShortCircuitprotection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ntc_OpenCircuitProtection:");
        stringBuilder.append(getNtcOpenCircuitProtection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery1CHGMOSStatus:");
        stringBuilder.append(getBattery1CHGMOSStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery1DSGMOSStatus:");
        stringBuilder.append(getBattery1DSGMOSStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellOverVoltageProtection2:");
        stringBuilder.append(getCellOverVoltageProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packLowVoltageProtection2:");
        stringBuilder.append(getPackLowVoltageProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellLowVoltageProtection2:");
        stringBuilder.append(getCellLowVoltageProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overchargeCurrentProtection2:");
        stringBuilder.append(getOverchargeCurrentProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overDischargeCurrentProtection2:");
        stringBuilder.append(getOverDischargeCurrentProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCircuitProtection2:");
        stringBuilder.append(getShortCircuitProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ntc_ShortCircuitprotection2:");
        stringBuilder.append(getNtcShortCircuitprotection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ntc_OpenCircuitProtection2:");
        stringBuilder.append(getNtcOpenCircuitProtection2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery2CHGMOSStatus2:");
        stringBuilder.append(getBattery2CHGMOSStatus2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery2DSGMOSStatus2:");
        stringBuilder.append(getBattery2DSGMOSStatus2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery3CHGMOSStatus:");
        stringBuilder.append(getBattery3CHGMOSStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery3DSGMOSStatus:");
        stringBuilder.append(getBattery3DSGMOSStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery3KeyStatus:");
        stringBuilder.append(getBattery3KeyStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bullyChargeSwitchandFullyDischargeSwitch:");
        stringBuilder.append(getBullyChargeSwitchandFullyDischargeSwitch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bullyChargeSwitchandFullyDischargeSwitch2:");
        stringBuilder.append(getBullyChargeSwitchandFullyDischargeSwitch2());
        stringBuilder.append("}");
        // The closing bracket follows the last field, with no comma before it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return a0;
    }

    @Override
    public final int hashCode() {
        // Uses the path, table name and object key that equals also compares, so two equal proxies
        // always get the same hash; the frozen and version checks in equals only narrow equality
        // further.
        String realmName = a0.getRealm$realm().getPath();
        String tableName = a0.getRow$realm().getTable().getName();
        long rowIndex = a0.getRow$realm().getObjectKey();

        // With the 17 and 31 multiply-and-add scheme the order of the three terms matters, so
        // swapping them changes the hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for key 4294967298 the high word 1 XOR the low word 2
        // gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly. Only two s1_2 proxies can be equal, and a plain
        // VehicleStatus never equals one.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe here because the class check above already passed.
        s1_2 aBatteryFlagsEv = (s1_2) o;

        // Both proxies must be bound, or reading a0 throws; the Realms are compared by file path
        // first.
        BaseRealm realm = a0.getRealm$realm();
        BaseRealm otherRealm = aBatteryFlagsEv.a0.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison that handles null: two null paths count as equal, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realms at different versions are unequal even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = a0.getRow$realm().getTable().getName();
        String otherTableName = aBatteryFlagsEv.a0.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once file, frozen state, version and table all match, the object keys decide whether
        // both proxies refer to the same row.
        return a0.getRow$realm().getObjectKey() == aBatteryFlagsEv.a0.getRow$realm().getObjectKey();
    }

}
