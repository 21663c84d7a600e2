/*
 * Maps the VehicleInfo model onto a Realm table called "BatteryIDdata" with six columns, and
 * serves as the managed proxy whose accessors read and write a database row instead of Java
 * fields. The static block builds the schema once, and createColumnInfo resolves column keys
 * against a live schema. copyOrUpdate, insert and insertOrUpdate turn an unmanaged object into a
 * row, while createDetachedCopy reads a row back into a plain object. An instance works only after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate sets just before constructing a proxy and clears
 * right after. The accessors map getLabel to powerType, getCount to idOf48VBattery, getSource to
 * bmsHardwareVersion and getRemark to bmsSoftwareVersion.
 */
package io.realm;

import app.renberia.VehicleInfo;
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
 * Subclasses the model so a proxy can stand wherever a VehicleInfo is expected, with every
 * overridden accessor going to the row.
 */
public final class BatteryIDdataRealmProxy extends VehicleInfo implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by all instances; it describes the table layout,
     * not any one row.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this table, taken from the thread-local context on injection; the accessors
     * pass these keys to the row.
     */
    public BatteryIDdataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the owning realm, the backing row and the
     * construction flags.
     */
    public ProxyState<VehicleInfo> proxyState;

    static {
        // The builder is told the class name, not embedded, six persisted properties and no
        // computed ones, so the six addPersistedProperty calls below must match that count.
        OsObjectSchemaInfo.Builder schemaObjectBuilder = new OsObjectSchemaInfo.Builder("", "BatteryIDdata", false, 6, 0);
        // Reused for the four string columns; recordTime and idOf48VBattery pass their own types.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaObjectBuilder.addPersistedProperty("", "vehicleID", realmFieldType, false, false, false);
        schemaObjectBuilder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        schemaObjectBuilder.addPersistedProperty("", "powerType", realmFieldType, false, false, false);
        // This is the only column whose last flag is true, making it required so it never holds
        // null, which matches the primitive int behind getCount; the other five columns accept
        // null.
        schemaObjectBuilder.addPersistedProperty("", "idOf48VBattery", RealmFieldType.INTEGER, false, false, true);
        schemaObjectBuilder.addPersistedProperty("", "bmsHardwareVersion", realmFieldType, false, false, false);
        schemaObjectBuilder.addPersistedProperty("", "bmsSoftwareVersion", realmFieldType, false, false, false);
        schemaInfo = schemaObjectBuilder.build();
    }

    public BatteryIDdataRealmProxy() {
        // Marks construction as done so the setters write through to the row from now on;
        // proxyState must already be non-null here or this line throws.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns the argument unchanged when it is already a live proxy on this realm's file;
     * otherwise copies its six values into a new row and returns a fresh proxy over it. hashMap
     * maps each source object to its copy so one source yields one copy, and the set is handed to
     * OsObjectBuilder as its flags. Every copying path creates a new row, since nothing here looks
     * up an existing one.
     */
    public static VehicleInfo copyOrUpdate(Realm realm, BatteryIDdataColumnInfo batteryIDdataColumnInfo, VehicleInfo vehicleInfo, HashMap hashMap, Set set) {
        // Frozen objects skip this shortcut and are always copied.
        if ((vehicleInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(vehicleInfo)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) vehicleInfo;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                // An object held by a realm on another thread cannot be read here, so the call is
                // rejected before any row is created.
                if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in the target file; a
                // different path falls through to a full copy.
                if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return vehicleInfo;
                }
            }
        }
        // This thread-local carries realm, row and column info into the proxy constructor below.
        ThreadLocal contextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        // A cached copy means this source object was already copied during the current call chain.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(vehicleInfo);
        if (realmObjectProxy2 != null) {
            return (VehicleInfo) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(vehicleInfo);
        VehicleInfo copy;
        if (realmObjectProxy3 != null) {
            copy = (VehicleInfo) realmObjectProxy3;
        } else {
            // Values are added by column key, so the order of the add calls does not affect which
            // column they land in.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(VehicleInfo.class), set);
            osObjectBuilder.addString(batteryIDdataColumnInfo.vehicleIDColKey, vehicleInfo.realmGet$vehicleID());
            osObjectBuilder.addDate(batteryIDdataColumnInfo.recordTimeColKey, vehicleInfo.realmGet$recordTime());
            osObjectBuilder.addString(batteryIDdataColumnInfo.powerTypeColKey, vehicleInfo.getLabel());
            // getCount returns a primitive int, so it is boxed here and can never be null for the
            // required column.
            osObjectBuilder.addInteger(batteryIDdataColumnInfo.idOf48VBatteryColKey, Integer.valueOf(vehicleInfo.getCount()));
            osObjectBuilder.addString(batteryIDdataColumnInfo.bmsHardwareVersionColKey, vehicleInfo.getSource());
            osObjectBuilder.addString(batteryIDdataColumnInfo.bmsSoftwareVersionColKey, vehicleInfo.getRemark());
            // The row is inserted into the table at this point, with all six values at once.
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // The context must be set before the constructor runs so injection picks up this row;
            // acceptDefaultValue is false and no fields are excluded.
            rowContext.set(realm, row, realm.schema.getColumnInfo(VehicleInfo.class), false, Collections.emptyList());
            copy = new BatteryIDdataRealmProxy();
            // Cleared so a later proxy built on this thread cannot pick up this row by mistake.
            rowContext.clear();
            // Recording the copy lets later lookups for the same source return this proxy.
            hashMap.put(vehicleInfo, copy);
        }
        return copy;
    }

    /**
     * Resolves the key of each of the six columns by name from the "BatteryIDdata" schema; the
     * public and internal names are the same for every column.
     */
    public static BatteryIDdataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Six matches the number of columns registered in the static block.
        BatteryIDdataColumnInfo batteryIDdataColumnInfo = new BatteryIDdataColumnInfo(6, true);
        OsObjectSchemaInfo a = osSchemaInfo.getObjectSchemaInfo("BatteryIDdata");
        batteryIDdataColumnInfo.vehicleIDColKey = batteryIDdataColumnInfo.addColumnDetails("vehicleID", "vehicleID", a);
        batteryIDdataColumnInfo.recordTimeColKey = batteryIDdataColumnInfo.addColumnDetails("recordTime", "recordTime", a);
        batteryIDdataColumnInfo.powerTypeColKey = batteryIDdataColumnInfo.addColumnDetails("powerType", "powerType", a);
        batteryIDdataColumnInfo.idOf48VBatteryColKey = batteryIDdataColumnInfo.addColumnDetails("idOf48VBattery", "idOf48VBattery", a);
        batteryIDdataColumnInfo.bmsHardwareVersionColKey = batteryIDdataColumnInfo.addColumnDetails("bmsHardwareVersion", "bmsHardwareVersion", a);
        batteryIDdataColumnInfo.bmsSoftwareVersionColKey = batteryIDdataColumnInfo.addColumnDetails("bmsSoftwareVersion", "bmsSoftwareVersion", a);
        return batteryIDdataColumnInfo;
    }

    /**
     * Builds a plain, unmanaged VehicleInfo holding the current row values. hashMap maps each
     * source to a CacheData pairing its copy with the depth at which it was made, so the same
     * source is copied once. Null input returns null.
     */
    public static VehicleInfo createDetachedCopy(VehicleInfo vehicleInfo, HashMap hashMap) {
        VehicleInfo vehicleInfo2;
        if (vehicleInfo == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) hashMap.get(vehicleInfo);
        // On the first visit the copy is registered at depth 0 before its fields are filled.
        if (cacheEntry == null) {
            vehicleInfo2 = new VehicleInfo();
            hashMap.put(vehicleInfo, new RealmObjectProxy.CacheData(0, vehicleInfo2));
        } else {
            // copies are always made at depth 0
            if (cacheEntry.minDepth <= 0) {
                // An entry made at depth 0 or shallower is already complete, so it is returned
                // without reading the row again.
                return (VehicleInfo) cacheEntry.object;
            }
            VehicleInfo vehicleInfo3 = (VehicleInfo) cacheEntry.object;
            // A deeper entry is reset to depth 0 and refilled below with the same object.
            cacheEntry.minDepth = 0;
            vehicleInfo2 = vehicleInfo3;
        }
        // The cast requires the source to be a proxy; a plain VehicleInfo throws
        // ClassCastException here.
        Realm realm = (Realm) ((BaseRealm) ((RealmObjectProxy) vehicleInfo).realmGet$proxyState().realm);
        // Each getter on the source reads its row, so the copy holds the values as of this call.
        vehicleInfo2.realmSet$vehicleID(vehicleInfo.realmGet$vehicleID());
        vehicleInfo2.realmSet$recordTime(vehicleInfo.realmGet$recordTime());
        vehicleInfo2.setLabel(vehicleInfo.getLabel());
        vehicleInfo2.setCount(vehicleInfo.getCount());
        vehicleInfo2.setSource(vehicleInfo.getSource());
        vehicleInfo2.setRemark(vehicleInfo.getRemark());
        return vehicleInfo2;
    }

    /**
     * Writes a new row straight through native table calls without building a proxy, and returns
     * its object key. The map records source to row key. Null string or date fields are skipped,
     * so those columns keep whatever value the new row starts with.
     */
    public static long insert(Realm realm, VehicleInfo vehicleInfo, HashMap map) {
        if ((vehicleInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(vehicleInfo)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) vehicleInfo;
            // An unfrozen proxy already in this file is not inserted again; its existing key is
            // returned.
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table h = realm.schema.getTable(VehicleInfo.class);
        // The raw native pointer is what the static Table setters below expect.
        long j = h.nativeTableRefPtr;
        BatteryIDdataColumnInfo batteryIDdataColumnInfo = (BatteryIDdataColumnInfo) realm.schema.getColumnInfo(VehicleInfo.class);
        long createRow = OsObject.createRow(h);
        // The key is recorded before the fields are written, so the entry exists even if a setter
        // below throws.
        map.put(vehicleInfo, Long.valueOf(createRow));
        String realmGet$vehicleID = vehicleInfo.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.vehicleIDColKey, createRow, realmGet$vehicleID, false);
        }
        Date realmGet$recordTime = vehicleInfo.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            // The Date is stored as milliseconds from getTime; for example, the epoch start is
            // written as 0.
            Table.nativeSetTimestamp(j, batteryIDdataColumnInfo.recordTimeColKey, createRow, realmGet$recordTime.getTime(), false);
        }
        String label = vehicleInfo.getLabel();
        if (label != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.powerTypeColKey, createRow, label, false);
        }
        // No null check is needed because getCount returns a primitive int.
        Table.nativeSetLong(j, batteryIDdataColumnInfo.idOf48VBatteryColKey, createRow, vehicleInfo.getCount(), false);
        String source = vehicleInfo.getSource();
        if (source != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.bmsHardwareVersionColKey, createRow, source, false);
        }
        String remark = vehicleInfo.getRemark();
        if (remark != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.bmsSoftwareVersionColKey, createRow, remark, false);
        }
        return createRow;
    }

    /**
     * Same as insert except that null fields are written as explicit nulls instead of being
     * skipped. No column is a primary key, so there is no existing row to match, and a new row is
     * created whenever the shortcut above does not apply.
     */
    public static long insertOrUpdate(Realm realm, VehicleInfo vehicleInfo, HashMap map) {
        if ((vehicleInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(vehicleInfo)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) vehicleInfo;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table h = realm.schema.getTable(VehicleInfo.class);
        long j = h.nativeTableRefPtr;
        BatteryIDdataColumnInfo batteryIDdataColumnInfo = (BatteryIDdataColumnInfo) realm.schema.getColumnInfo(VehicleInfo.class);
        long createRow = OsObject.createRow(h);
        map.put(vehicleInfo, Long.valueOf(createRow));
        String realmGet$vehicleID = vehicleInfo.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.vehicleIDColKey, createRow, realmGet$vehicleID, false);
        } else {
            // An explicit null keeps the column from holding any value other than null when the
            // source field is null.
            Table.nativeSetNull(j, batteryIDdataColumnInfo.vehicleIDColKey, createRow, false);
        }
        Date realmGet$recordTime = vehicleInfo.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(j, batteryIDdataColumnInfo.recordTimeColKey, createRow, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(j, batteryIDdataColumnInfo.recordTimeColKey, createRow, false);
        }
        String label = vehicleInfo.getLabel();
        if (label != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.powerTypeColKey, createRow, label, false);
        } else {
            Table.nativeSetNull(j, batteryIDdataColumnInfo.powerTypeColKey, createRow, false);
        }
        // The integer column is required, so it always gets a value and never a null.
        Table.nativeSetLong(j, batteryIDdataColumnInfo.idOf48VBatteryColKey, createRow, vehicleInfo.getCount(), false);
        String source = vehicleInfo.getSource();
        if (source != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.bmsHardwareVersionColKey, createRow, source, false);
        } else {
            Table.nativeSetNull(j, batteryIDdataColumnInfo.bmsHardwareVersionColKey, createRow, false);
        }
        String remark = vehicleInfo.getRemark();
        if (remark != null) {
            Table.nativeSetString(j, batteryIDdataColumnInfo.bmsSoftwareVersionColKey, createRow, remark, false);
        } else {
            Table.nativeSetNull(j, batteryIDdataColumnInfo.bmsSoftwareVersionColKey, createRow, false);
        }
        return createRow;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Injection happens once; later calls keep the first context even if the thread-local has
        // changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is read on the current thread, so the proxy must be built on the thread that
        // set it.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (BatteryIDdataColumnInfo) objectContext.columnInfo;
        ProxyState<VehicleInfo> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // This flag decides whether setters called during construction write default values or are
        // ignored.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a plain VehicleInfo is never equal to a proxy.
        if (obj == null || BatteryIDdataRealmProxy.class != obj.getClass()) {
            return false;
        }
        BatteryIDdataRealmProxy batteryIDdataRealmProxy = (BatteryIDdataRealmProxy) obj;
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm baseRealm2 = (BaseRealm) batteryIDdataRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // The same row seen at two different versions, or once frozen and once live, counts as
        // unequal.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String o = ((Row) this.proxyState.row).getTable().getClassName();
        String o2 = ((Row) batteryIDdataRealmProxy.proxyState.row).getTable().getClassName();
        // Null-safe comparison of class names; only a match goes on to compare object keys.
        if (o == null ? o2 == null : o.equals(o2)) {
            return ((Row) this.proxyState.row).getObjectKey() == ((Row) batteryIDdataRealmProxy.proxyState.row).getObjectKey();
        }
        return false;
    }

    @Override
    public int getCount() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The stored long is narrowed to int, keeping the low 32 bits; a stored 4294967297 reads
        // back as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.idOf48VBatteryColKey);
    }

    @Override
    public String getLabel() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.powerTypeColKey);
    }

    @Override
    public String getRemark() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.bmsSoftwareVersionColKey);
    }

    @Override
    public String getSource() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.bmsHardwareVersionColKey);
    }

    @Override
    public int hashCode() {
        ProxyState<VehicleInfo> proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String o = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        int hashCode = str != null ? str.hashCode() : 0;
        // The seed 527 is 17 times 31. For a null path, a null class name and key 5 the result is
        // (527*31+0)*31+5 = 506452; the key's high and low halves are XORed first.
        return ((((hashCode + 527) * 31) + (o != null ? o.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public void realmSet$recordTime(Date date) {
        ProxyState<VehicleInfo> proxyState = this.proxyState;
        // Normal path: the realm must still be valid, and then the row is written directly.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.recordTimeColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.recordTimeColKey, date);
                return;
            }
        }
        // During construction without acceptDefaultValue the value is dropped.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (date == null) {
                // The final true marks the write as a default value rather than an ordinary set.
                row.getTable().setNull(this.columnInfo.recordTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.recordTimeColKey, row.getObjectKey(), date, true);
            }
        }
    }

    @Override
    public void setCount(int i) {
        ProxyState<VehicleInfo> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.idOf48VBatteryColKey, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.idOf48VBatteryColKey, row.getObjectKey(), i, true);
        }
    }

    @Override
    public void setLabel(String str) {
        ProxyState<VehicleInfo> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.powerTypeColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.powerTypeColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.powerTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.powerTypeColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public Date realmGet$recordTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Checked first so a null column returns null instead of being read as a date.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.recordTimeColKey)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.recordTimeColKey);
    }

    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads the vehicleID column; null comes back as null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleIDColKey);
    }

    @Override
    public void realmSet$vehicleID(String str) {
        ProxyState<VehicleInfo> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleIDColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleIDColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vehicleIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.vehicleIDColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public void setRemark(String str) {
        ProxyState<VehicleInfo> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.bmsSoftwareVersionColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.bmsSoftwareVersionColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.bmsSoftwareVersionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.bmsSoftwareVersionColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public void setSource(String str) {
        ProxyState<VehicleInfo> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.bmsHardwareVersionColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.bmsHardwareVersionColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.bmsHardwareVersionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.bmsHardwareVersionColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public String toString() {
        // A deleted or closed object is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("BatteryIDdata = proxy[");
        sb.append("{vehicleID:");
        // Each getter is called twice when its value is non-null, so each such field is read from
        // the row twice.
        sb.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{recordTime:");
        sb.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{powerType:");
        sb.append(getLabel() != null ? getLabel() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{idOf48VBattery:");
        // The int is appended directly, as it cannot be null.
        sb.append(getCount());
        sb.append("}");
        sb.append(",");
        sb.append("{bmsHardwareVersion:");
        sb.append(getSource() != null ? getSource() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{bmsSoftwareVersion:");
        sb.append(getRemark() != null ? getRemark() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
