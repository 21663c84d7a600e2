/*
 * Stores GpsPoint objects as rows of a Realm schema class named BatteryInformationHEV; each
 * instance is a proxy whose overridden accessors read and write one stored row instead of Java
 * fields. The static block builds the 13-property schema, z maps each property to a column key,
 * and fields o and n tie a proxy to its realm, row and keys. y copies an object in through
 * OsObjectBuilder, B and C insert rows with native setters, and A copies a stored object back into
 * a plain GpsPoint. y sets the thread-local BaseRealm.objectContext, constructs the proxy, then
 * clears it, so realm$injectObjectContext binds only inside that window.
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
import app.renberia.GpsPoint;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Overrides the GpsPoint accessors so that every read and write on a bound proxy goes through o to
 * the stored row, after checking that the realm is still valid.
 */
public final class a2_2 extends GpsPoint implements RealmObjectProxy {
    /**
     * Schema for the BatteryInformationHEV class, built once when the class loads; being final, it
     * is never replaced afterwards.
     */
    public static final OsObjectSchemaInfo p;
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter picks its column through one of the
     * fields e through q.
     */
    public z1_2 n;
    /**
     * Holds the realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs, and equals, hashCode and every accessor dereference it.
     */
    public ProxyState o;

    static {
        // The 13 passed here equals the number of addPersistedProperty calls that follow, and the
        // order of those calls is the order in which z resolves columns and toString prints
        // fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BatteryInformationHEV", false, 13, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // Every property in this block is added with the same trailing flags false, false, true,
        // and only string, date, integer and double types are used.
        builder.addPersistedProperty("", "vehicleID", stringType, false, false, true);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "powerType", stringType, false, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "idOf48VBattery", integerType, false, false, true);
        builder.addPersistedProperty("", "batterySOC", integerType, false, false, true);
        builder.addPersistedProperty("", "batterySOH", integerType, false, false, true);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "batteryPackVoltageFETinputstage", doubleType, false, false, true);
        builder.addPersistedProperty("", "batteryCellVoltageMax", doubleType, false, false, true);
        builder.addPersistedProperty("", "batteryCellVoltageMin", doubleType, false, false, true);
        builder.addPersistedProperty("", "batteryTemperatureMAX", integerType, false, false, true);
        builder.addPersistedProperty("", "batteryTemperatureMIN", integerType, false, false, true);
        builder.addPersistedProperty("", "fetTemperatureMAX", integerType, false, false, true);
        builder.addPersistedProperty("", "fetTemperatureMIN", integerType, false, false, true);
        p = builder.build();
    }

    public a2_2() {
        // In this class o is assigned only by realm$injectObjectContext, so the proxy state must
        // already be in place here; once construction is marked finished, the setters stop taking
        // their under-construction branch.
        o.setConstructionFinished();
    }

    /** Creates an unmanaged copy of the given object, reusing copies already in the cache. */
    public static GpsPoint A(GpsPoint realmObject, HashMap cache) {
        // A null source yields null without touching the cache.
        if (realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object and holds CacheData pairs of depth and copy; a
        // fresh copy is registered at depth 0 before any of its fields are filled.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GpsPoint unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GpsPoint();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cached = cachedObject.object;
            // A copy cached at depth 0 or less is returned untouched. One cached deeper, say at
            // depth 2, is reused but refilled below and its depth lowered to 0, so later lookups
            // return it directly.
            if (minDepth <= 0) {
                return (GpsPoint) cached;
            }
            unmanagedObject = (GpsPoint) cached;
            cachedObject.minDepth = 0;
        }
        // The source must be a RealmObjectProxy whose realm is a Realm; a plain GpsPoint fails
        // this cast with ClassCastException.
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // When the source is an a2_2 proxy, each getter first calls checkIfValid, so copying from
        // a closed realm throws partway through while the half-filled copy is already in the
        // cache.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        unmanagedObject.setPowerType(realmObject.getPowerType());
        unmanagedObject.setIdOf48VBattery(realmObject.getIdOf48VBattery());
        unmanagedObject.setBatterySOC(realmObject.getBatterySOC());
        unmanagedObject.setBatterySOH(realmObject.getBatterySOH());
        unmanagedObject.setBatteryPackVoltageFETinputstage(realmObject.getBatteryPackVoltageFETinputstage());
        unmanagedObject.setBatteryCellVoltageMax(realmObject.getBatteryCellVoltageMax());
        unmanagedObject.setBatteryCellVoltageMin(realmObject.getBatteryCellVoltageMin());
        unmanagedObject.setBatteryTemperatureMAX(realmObject.getBatteryTemperatureMAX());
        unmanagedObject.setBatteryTemperatureMIN(realmObject.getBatteryTemperatureMIN());
        unmanagedObject.setFetTemperatureMAX(realmObject.getFetTemperatureMAX());
        unmanagedObject.setFetTemperatureMIN(realmObject.getFetTemperatureMIN());
        return unmanagedObject;
    }

    /** Inserts a new row for the object; null strings and dates are left unset. */
    public static long B(Realm realm, GpsPoint object, HashMap cache) {
        // An unfrozen proxy already stored in a realm at the same canonical path is not inserted
        // again; its existing object key is returned. Frozen proxies and proxies from other files
        // fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        // Table and column keys come from the target realm's schema rather than from the object,
        // so an unmanaged GpsPoint can be inserted as well.
        Table table = realm.schema.getTable(GpsPoint.class);
        long nativePtr = table.nativeTableRefPtr;
        z1_2 columnInfo = (z1_2) realm.schema.getColumnInfo(GpsPoint.class);
        long key = OsObject.createRow(table);
        // The new key is cached under the object before any column is written, so the cache
        // already maps the object to its key if a later write throws.
        cache.put(object, key);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // A null string or date is skipped, so that column keeps whatever value the new row was
        // created with.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, key, realmGet$vehicleID, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.f, key, realmGet$recordTime.getTime(), false);
        }
        String realmGet$powerType = object.getPowerType();
        if (realmGet$powerType != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, key, realmGet$powerType, false);
        }
        // Numeric fields have no null case and are always written; the trailing flag is false
        // here, while the setters pass true when they write during construction.
        Table.nativeSetLong(nativePtr, columnInfo.h, key, object.getIdOf48VBattery(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, key, object.getBatterySOC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.j, key, object.getBatterySOH(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.k, key, object.getBatteryPackVoltageFETinputstage(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.l, key, object.getBatteryCellVoltageMax(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.m, key, object.getBatteryCellVoltageMin(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, key, object.getBatteryTemperatureMAX(), false);
        Table.nativeSetLong(nativePtr, columnInfo.o, key, object.getBatteryTemperatureMIN(), false);
        Table.nativeSetLong(nativePtr, columnInfo.p, key, object.getFetTemperatureMAX(), false);
        Table.nativeSetLong(nativePtr, columnInfo.q, key, object.getFetTemperatureMIN(), false);
        return key;
    }

    /** Inserts a new row for the object; null strings and dates are written as null. */
    public static long C(Realm realm, GpsPoint object, HashMap cache) {
        // Same early return as B: an unfrozen proxy from a realm with the same canonical path
        // returns its existing key and inserts nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(GpsPoint.class);
        long nativePtr = table.nativeTableRefPtr;
        z1_2 columnInfo = (z1_2) realm.schema.getColumnInfo(GpsPoint.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // Unlike B, a null value is written explicitly as null instead of being skipped, so each
        // of the 13 columns is set on the new row.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, key, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, key, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.f, key, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, key, false);
        }
        String realmGet$powerType = object.getPowerType();
        if (realmGet$powerType != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, key, realmGet$powerType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, key, false);
        }
        // The int getters widen to long here, so each stored value equals the int that was read.
        Table.nativeSetLong(nativePtr, columnInfo.h, key, object.getIdOf48VBattery(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, key, object.getBatterySOC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.j, key, object.getBatterySOH(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.k, key, object.getBatteryPackVoltageFETinputstage(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.l, key, object.getBatteryCellVoltageMax(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.m, key, object.getBatteryCellVoltageMin(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, key, object.getBatteryTemperatureMAX(), false);
        Table.nativeSetLong(nativePtr, columnInfo.o, key, object.getBatteryTemperatureMIN(), false);
        Table.nativeSetLong(nativePtr, columnInfo.p, key, object.getFetTemperatureMAX(), false);
        Table.nativeSetLong(nativePtr, columnInfo.q, key, object.getFetTemperatureMIN(), false);
        return key;
    }

    /** Copies the object into the given Realm, returning it as is when it already belongs there. */
    public static GpsPoint y(Realm realm, z1_2 columnInfo, GpsPoint object, HashMap map, Set flags) {
        // Frozen objects skip both checks below and go straight on to the map lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A proxy owned by another thread is rejected, even when it points at the same
                // file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path means the object already lives in this
                // realm, so it is returned unchanged instead of duplicated.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // map holds copies already made, keyed by source object; a hit returns that copy, so one
        // source never produces two managed objects through the same map.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (GpsPoint) cachedRealmObject;
        }
        RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) map.get(object);
        GpsPoint realmObject;
        if (cachedRealmObject2 != null) {
            realmObject = (GpsPoint) cachedRealmObject2;
        } else {
            Table table = realm.schema.getTable(GpsPoint.class);
            // flags is handed to the builder unchanged; all 13 column values are collected first,
            // and createNewObject then creates the row that the new proxy will point at.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addDate(columnInfo.f, object.realmGet$recordTime());
            builder.addString(columnInfo.g, object.getPowerType());
            builder.addInteger(columnInfo.h, object.getIdOf48VBattery());
            builder.addInteger(columnInfo.i, object.getBatterySOC());
            builder.addInteger(columnInfo.j, object.getBatterySOH());
            builder.addDouble(columnInfo.k, object.getBatteryPackVoltageFETinputstage());
            builder.addDouble(columnInfo.l, object.getBatteryCellVoltageMax());
            builder.addDouble(columnInfo.m, object.getBatteryCellVoltageMin());
            builder.addInteger(columnInfo.n, object.getBatteryTemperatureMAX());
            builder.addInteger(columnInfo.o, object.getBatteryTemperatureMIN());
            builder.addInteger(columnInfo.p, object.getFetTemperatureMAX());
            builder.addInteger(columnInfo.q, object.getFetTemperatureMIN());
            UncheckedRow row = builder.createNewObject();
            // The thread-local context is filled with the realm, new row and column info right
            // before the proxy is constructed, because realm$injectObjectContext reads exactly
            // these values; it is cleared right after so no later construction on this thread
            // binds to this row.
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            realmObjectContext2.set(realm, row, realm.schema.getColumnInfo(GpsPoint.class), false, Collections.emptyList());
            realmObject = new a2_2();
            realmObjectContext2.clear();
            // Recording the new proxy under its source lets later lookups in map return it instead
            // of inserting a second row.
            map.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Resolves each property of the BatteryInformationHEV schema to a column key and stores it in
     * fields e through q in schema order; the accessors and B, C and y all read those fields, so
     * each letter must keep matching its property here.
     */
    public static z1_2 z(OsSchemaInfo schemaInfo) {
        z1_2 columnInfo = new z1_2(13, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BatteryInformationHEV");
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("powerType", "powerType", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("idOf48VBattery", "idOf48VBattery", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("batterySOC", "batterySOC", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("batterySOH", "batterySOH", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("batteryPackVoltageFETinputstage", "batteryPackVoltageFETinputstage", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("batteryCellVoltageMax", "batteryCellVoltageMax", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("batteryCellVoltageMin", "batteryCellVoltageMin", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("batteryTemperatureMAX", "batteryTemperatureMAX", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("batteryTemperatureMIN", "batteryTemperatureMIN", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("fetTemperatureMAX", "fetTemperatureMAX", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("fetTemperatureMIN", "fetTemperatureMIN", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run; A, B, C and y read the realm and
        // row of a proxy through this method.
        return o;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding happens once: a proxy that already has state ignores later calls and any newer
        // context.
        if (o != null) {
            return;
        }
        // Everything below is copied from the thread-local BaseRealm.objectContext, which y sets
        // just before new a2_2() and clears just after, so binding must happen inside that window.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        n = (z1_2) context.columnInfo;
        ProxyState state = new ProxyState(this);
        o = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    /**
     * Each getter calls checkIfValid before reading, so reading after the realm is closed throws
     * instead of returning a value from the row.
     */
    @Override
    public final double getBatteryCellVoltageMax() {
        ((BaseRealm) o.realm).checkIfValid();
        return ((Row) o.row).getDouble(n.l);
    }

    @Override
    public final double getBatteryCellVoltageMin() {
        ((BaseRealm) o.realm).checkIfValid();
        return ((Row) o.row).getDouble(n.m);
    }

    @Override
    public final double getBatteryPackVoltageFETinputstage() {
        ((BaseRealm) o.realm).checkIfValid();
        return ((Row) o.row).getDouble(n.k);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        a2_2 aBatteryInformationHEV = (a2_2) o;

        // The parameter o shadows the field o, so this.o is this proxy's state and
        // aBatteryInformationHEV.o is the argument's; despite the names, otherRealm belongs to
        // this object and thisRealm to the argument.
        BaseRealm otherRealm = (BaseRealm) this.o.realm;
        BaseRealm thisRealm = (BaseRealm) aBatteryInformationHEV.o.realm;
        String path1 = otherRealm.configuration.canonicalPath;
        String path2 = thisRealm.configuration.canonicalPath;
        // Proxies are equal only when path, frozen state, realm version, table class name and
        // object key all match; field values are never compared, so two rows with identical data
        // are unequal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Even with matching path and frozen state, proxies seen at different versions of the
        // realm compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;
        String tableName1 = ((Row) this.o.row).getTable().getClassName();
        String tableName2 = ((Row) aBatteryInformationHEV.o.row).getTable().getClassName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;
        // Same file, version and table but another object key means a different row, so the result
        // is false.
        if (((Row) this.o.row).getObjectKey() != ((Row) aBatteryInformationHEV.o.row).getObjectKey()) return false;

        return true;
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits; a stored 4294967297 reads
     * back as 1.
     */
    @Override
    public final int getBatterySOC() {
        ((BaseRealm) o.realm).checkIfValid();
        return (int) ((Row) o.row).getLong(n.i);
    }

    @Override
    public final int getBatterySOH() {
        ((BaseRealm) o.realm).checkIfValid();
        return (int) ((Row) o.row).getLong(n.j);
    }

    @Override
    public final int getBatteryTemperatureMAX() {
        ((BaseRealm) o.realm).checkIfValid();
        return (int) ((Row) o.row).getLong(n.n);
    }

    @Override
    public final int hashCode() {
        ProxyState state = this.o;
        String realmName = ((BaseRealm) state.realm).configuration.canonicalPath;
        String tableName = ((Row) state.row).getTable().getClassName();
        long rowIndex = ((Row) this.o.row).getObjectKey();

        // Hashes the path, table class name and object key, all of which equals also compares, so
        // equal proxies get equal hashes; version and frozen state are left out, which can only
        // add collisions.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 4294967296 the XOR with its high word 1 gives
        // 4294967297, which the cast truncates to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final int getBatteryTemperatureMIN() {
        ((BaseRealm) o.realm).checkIfValid();
        return (int) ((Row) o.row).getLong(n.o);
    }

    @Override
    public final int getFetTemperatureMAX() {
        ((BaseRealm) o.realm).checkIfValid();
        return (int) ((Row) o.row).getLong(n.p);
    }

    @Override
    public final int getFetTemperatureMIN() {
        ((BaseRealm) o.realm).checkIfValid();
        return (int) ((Row) o.row).getLong(n.q);
    }

    /**
     * Same narrowing as the other int getters: only the low 32 bits of the stored long come back.
     */
    @Override
    public final int getIdOf48VBattery() {
        ((BaseRealm) o.realm).checkIfValid();
        return (int) ((Row) o.row).getLong(n.h);
    }

    /**
     * Returns the string exactly as read from the row; this getter adds no null handling of its
     * own.
     */
    @Override
    public final String getPowerType() {
        ((BaseRealm) o.realm).checkIfValid();
        return ((Row) o.row).getString(n.g);
    }

    @Override
    public final void setBatteryCellVoltageMax(double value) {
        ProxyState state = this.o;
        // The constructor marks construction finished, so this branch serves only setter calls
        // made before that point.
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                // With defaults not accepted, the value is dropped silently: nothing is written
                // and nothing is thrown.
                return;
            }
            Row row = (Row) state.row;
            // Writes by table and object key with the trailing flag true, unlike the false that B
            // and C pass.
            row.getTable().setDouble(n.l, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setDouble(n.l, value);
    }

    /**
     * Same two-path pattern as setBatteryCellVoltageMax, writing the column in n.m.
     */
    @Override
    public final void setBatteryCellVoltageMin(double value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setDouble(n.m, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setDouble(n.m, value);
    }

    /**
     * Same two-path pattern, writing the column in n.k; outside construction the validity check
     * always precedes the write.
     */
    @Override
    public final void setBatteryPackVoltageFETinputstage(double value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setDouble(n.k, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setDouble(n.k, value);
    }

    /**
     * The int is widened to long on write, so every int value round-trips exactly through
     * getBatterySOC.
     */
    @Override
    public final void setBatterySOC(int value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(n.i, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setLong(n.i, value);
    }

    /**
     * Same pattern as setBatterySOC for the column in n.j; a closed realm makes the normal path
     * throw before anything is written.
     */
    @Override
    public final void setBatterySOH(int value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(n.j, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setLong(n.j, value);
    }

    /**
     * The Date comes straight from the row; realmSet$recordTime refuses null, though C can store
     * null in this column.
     */
    @Override
    public final Date realmGet$recordTime() {
        ((BaseRealm) o.realm).checkIfValid();
        return ((Row) o.row).getDate(n.f);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) o.realm).checkIfValid();
        return ((Row) o.row).getString(n.e);
    }

    /**
     * Unlike the numeric setters, this one also rejects null, on both paths.
     */
    @Override
    public final void realmSet$recordTime(Date value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            // This null check comes after the acceptDefaultValue test, so during construction a
            // null is silently ignored when defaults are not accepted and throws only when they
            // are.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recordTime' to null.");
            }
            row.getTable().setDate(n.f, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // Null is rejected after the validity check, so on a closed realm the validity error is
        // reported first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recordTime' to null.");
        }
        ((Row) this.o.row).setDate(n.f, value);
    }

    /**
     * Follows the same null rules as realmSet$recordTime, for the string column in n.e.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            // Reached only when defaults are accepted; otherwise a null vehicleID has already been
            // dropped silently above.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            row.getTable().setString(n.e, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // The validity check has already run, so a closed realm reports that error before this
        // null check.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.o.row).setString(n.e, value);
    }

    /**
     * Same pattern as the other int setters, writing the column in n.n.
     */
    @Override
    public final void setBatteryTemperatureMAX(int value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(n.n, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setLong(n.n, value);
    }

    /**
     * Same pattern, writing the column in n.o; an int value written here reads back unchanged.
     */
    @Override
    public final void setBatteryTemperatureMIN(int value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(n.o, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setLong(n.o, value);
    }

    @Override
    public final String toString() {
        // Checked first because every getter below calls checkIfValid; an invalid proxy gets this
        // fixed text instead of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form GpsPoint =
        // proxy[{vehicleID:V1},{recordTime:...},...,{fetTemperatureMIN:5}], with the fields in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("BatteryInformationHEV = proxy[");
        // The prefix is the schema class name BatteryInformationHEV; a null string appends as the
        // text null, and recordTime appears in Date.toString form.
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordTime:");
        stringBuilder.append(realmGet$recordTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerType:");
        stringBuilder.append(getPowerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idOf48VBattery:");
        stringBuilder.append(getIdOf48VBattery());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batterySOC:");
        stringBuilder.append(getBatterySOC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batterySOH:");
        stringBuilder.append(getBatterySOH());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryPackVoltageFETinputstage:");
        // Doubles are appended with Java's default double formatting, so 3.0 prints as 3.0 rather
        // than 3.
        stringBuilder.append(getBatteryPackVoltageFETinputstage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryCellVoltageMax:");
        stringBuilder.append(getBatteryCellVoltageMax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryCellVoltageMin:");
        stringBuilder.append(getBatteryCellVoltageMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryTemperatureMAX:");
        stringBuilder.append(getBatteryTemperatureMAX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryTemperatureMIN:");
        stringBuilder.append(getBatteryTemperatureMIN());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fetTemperatureMAX:");
        stringBuilder.append(getFetTemperatureMAX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fetTemperatureMIN:");
        stringBuilder.append(getFetTemperatureMIN());
        stringBuilder.append("}");
        // Closes the list opened by the prefix; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Same pattern, writing the column in n.p.
     */
    @Override
    public final void setFetTemperatureMAX(int value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(n.p, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setLong(n.p, value);
    }

    /**
     * Same pattern, writing the column in n.q.
     */
    @Override
    public final void setFetTemperatureMIN(int value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(n.q, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setLong(n.q, value);
    }

    /**
     * Same pattern, writing the column in n.h, whose getter narrows the stored long back to int.
     */
    @Override
    public final void setIdOf48VBattery(int value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(n.h, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.o.row).setLong(n.h, value);
    }

    /**
     * Follows the same null rules as realmSet$vehicleID, for the string column in n.g.
     */
    @Override
    public final void setPowerType(String value) {
        ProxyState state = this.o;
        if (state.underConstruction) {
            // While under construction, only default values are written
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            // Only reached when defaults are accepted; a null passed while they are not is dropped
            // without an error.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'powerType' to null.");
            }
            row.getTable().setString(n.g, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // Checked after checkIfValid, so an invalid realm is reported before a null value.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'powerType' to null.");
        }
        ((Row) this.o.row).setString(n.g, value);
    }
}
