/*
 * Maps RenbeRiaEntry objects onto rows of the "RenbeRiaEmc" Realm table, whose sixteen columns are
 * declared in a static schema and resolved to column keys by createColumnInfo. copyOrUpdate,
 * insert and insertOrUpdate move an entry's values into a new row by reading RenbeRiaEntry's
 * getters, and createDetachedCopy goes the other way, from a row to a plain unmanaged entry. A
 * managed instance gets its Realm, row and column keys from the thread-local object context that
 * copyOrUpdate fills just before constructing it. After that, every getter and setter reads or
 * writes the row directly through the column keys in columnInfo. equals and hashCode identify an
 * instance by Realm path, table and object key, not by field values.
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
import app.renberia.RenbeRiaEntry;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Realm proxy that backs RenbeRiaEntry with a row of the "RenbeRiaEmc" table. The getter and
 * setter names inherited from RenbeRiaEntry do not match the column names; the column index each
 * one uses decides the field. For example, getDistance and setDistance read and write
 * columnIndexH, which is "instantBatteryConcumption".
 */
public final class q2_2 extends RenbeRiaEntry implements RealmObjectProxy {
    /**
     * Built once in the static block below: three nullable columns (two strings and a date), then
     * three required doubles and ten required integers, in the order createColumnInfo resolves
     * them.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter indexes the row through it, so it must be
     * set before any field is touched.
     */
    public p2_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then carries the Realm, the row and the
     * construction flags that every setter tests.
     */
    public ProxyState proxyState;

    // Column layout of the "RenbeRiaEmc" table.
    static {
        // The 16 is the count of persisted properties added below (3 + 3 + 10) and the 0 is the
        // count of computed ones. Adding a column means raising this number, adding the property
        // here and raising the 16 passed to p2_2 in createColumnInfo.
        OsObjectSchemaInfo.Builder b = new OsObjectSchemaInfo.Builder("", "RenbeRiaEmc", false, 16, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The last three flags of each property are primary key, indexed and required. No column
        // is a primary key or indexed, so rows are never matched by key, and only these two
        // strings and the date may hold null.
        b.addPersistedProperty("", "vehicleID", realmFieldType, false, false, false);
        b.addPersistedProperty("", "renbeRiaType", realmFieldType, false, false, false);
        b.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.DOUBLE;
        // Doubles and integers are marked required, so these cells cannot be null; their getters
        // return primitives and never check isNull.
        b.addPersistedProperty("", "instantBatteryConcumption", realmFieldType2, false, false, true);
        b.addPersistedProperty("", "inv1DcVoltage", realmFieldType2, false, false, true);
        b.addPersistedProperty("", "inv2DcVoltage", realmFieldType2, false, false, true);
        // INTEGER cells hold 64-bit values; the getters below narrow them to int and the setters
        // widen ints back to long.
        RealmFieldType realmFieldType3 = RealmFieldType.INTEGER;
        b.addPersistedProperty("", "invCoilTemperature", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "invCapasitorTemperature", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "invMosfetTemperature", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "eBoostQuantity", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "driveReadyStatus", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "motorDrive", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "walkStatus", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "eBoostStatus", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "limited", realmFieldType3, false, false, true);
        b.addPersistedProperty("", "fennoniaMode", realmFieldType3, false, false, true);
        expectedSchemaInfo = b.build();
    }

    public q2_2() {
        // Takes the proxy out of the under-construction state, so from here on the setters write
        // straight to the row instead of taking the acceptDefaultValue path. proxyState is
        // dereferenced here, so realm$injectObjectContext must already have built it from the
        // object context that copyOrUpdate sets before new q2_2().
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RenbeRiaEntry for the given object. A live proxy from a Realm with the
     * same path is returned unchanged. A proxy from a Realm whose c differs is rejected. Frozen
     * objects and unmanaged objects are always copied into a new row.
     */
    public static RenbeRiaEntry copyOrUpdate(Realm realm, p2_2 columnInfo, RenbeRiaEntry object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        // Frozen proxies skip this block and are copied like unmanaged objects. For a live proxy,
        // a Realm on another thread is rejected first. A matching canonical path returns the
        // object as is. A live proxy from a different file on the same thread falls through and is
        // copied into a new row.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (((BaseRealm) objectProxy.realmGet$proxyState().realm) != null) {
                BaseRealm baseRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        threadLocal.get();
        // cache maps each source object to the proxy already made for it in this call chain. An
        // object reached twice is therefore copied once, and both references share one row.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RenbeRiaEntry) realmObjectProxy;
        }
        RenbeRiaEntry renbeRiaEntry = null;
        RealmObjectProxy cachedRow = cache.get(object);
        if (cachedRow != null) {
            renbeRiaEntry = (RenbeRiaEntry) cachedRow;
        }
        if (renbeRiaEntry != null) {
            return renbeRiaEntry;
        }
        // With no primary key there is nothing to update, so the builder always adds a new row.
        // set carries the caller's import flags into the builder.
        Table table = realm.schema.getTable(RenbeRiaEntry.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Strings and the date go in as given, null included, since those three columns are
        // nullable.
        osObjectBuilder.addString(columnInfo.e, object.realmGet$vehicleID());
        osObjectBuilder.addString(columnInfo.f, object.realmGet$renbeRiaType());
        osObjectBuilder.addDate(columnInfo.g, object.realmGet$recordTime());
        // Values come from RenbeRiaEntry's getters, whose names differ from the columns. For
        // example, getSteps feeds k (invCoilTemperature) and getCadence feeds n (eBoostQuantity).
        // These are the same columns this proxy's own getSteps and getCadence read back.
        osObjectBuilder.addDouble(columnInfo.h, Double.valueOf(object.getDistance()));
        osObjectBuilder.addDouble(columnInfo.i, Double.valueOf(object.getSpeed()));
        osObjectBuilder.addDouble(columnInfo.j, Double.valueOf(object.getAltitude()));
        osObjectBuilder.addInteger(columnInfo.k, Integer.valueOf(object.getSteps()));
        osObjectBuilder.addInteger(columnInfo.l, Integer.valueOf(object.getTemperature()));
        osObjectBuilder.addInteger(columnInfo.m, Integer.valueOf(object.getCalories()));
        osObjectBuilder.addInteger(columnInfo.n, Integer.valueOf(object.getCadence()));
        osObjectBuilder.addInteger(columnInfo.o, Integer.valueOf(object.getHeartRate()));
        osObjectBuilder.addInteger(columnInfo.p, Integer.valueOf(object.getElevation()));
        osObjectBuilder.addInteger(columnInfo.q, Integer.valueOf(object.getPressure()));
        osObjectBuilder.addInteger(columnInfo.r, Integer.valueOf(object.getPower()));
        osObjectBuilder.addInteger(columnInfo.s, Integer.valueOf(object.getDuration()));
        osObjectBuilder.addInteger(columnInfo.t, Integer.valueOf(object.getLap()));
        // createNewObject inserts the filled row and returns it. The proxy is only built once the
        // object context below points at this row.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // acceptDefaultValue false turns every setter call made while the proxy is still under
        // construction into a no-op, so the values just written by the builder are kept. The empty
        // list excludes no field.
        objectContext.set(realm, row, realm.schema.getColumnInfo(RenbeRiaEntry.class), false, Collections.emptyList());
        q2_2 proxy = new q2_2();
        // Cleared right after the constructor has read it, so the thread's context no longer
        // points at this row when another proxy is built later.
        objectContext.clear();
        // Recorded so a later lookup of the same source object in this cache returns this proxy
        // instead of making a second row.
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Resolves each field to its column in the opened schema. The columnIndexE..T letters follow
     * schema order: E is "vehicleID" and T is "fennoniaMode".
     */
    public static p2_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // 16 matches the persisted properties in expectedSchemaInfo. Each addColumnDetails call
        // looks its name up in the given schema and returns that column's key.
        p2_2 columnInfo16 = new p2_2(16, true);
        // The table is found by its internal name "RenbeRiaEmc", not by the Java class name.
        OsObjectSchemaInfo schemaInfo = osSchemaInfo.getObjectSchemaInfo("RenbeRiaEmc");
        columnInfo16.e = columnInfo16.addColumnDetails("vehicleID", "vehicleID", schemaInfo);
        columnInfo16.f = columnInfo16.addColumnDetails("renbeRiaType", "renbeRiaType", schemaInfo);
        columnInfo16.g = columnInfo16.addColumnDetails("recordTime", "recordTime", schemaInfo);
        // h, i and j are the double columns and k through t the integer columns. That split
        // decides whether the accessors use getDouble/setDouble or getLong/setLong for a letter.
        columnInfo16.h = columnInfo16.addColumnDetails("instantBatteryConcumption", "instantBatteryConcumption", schemaInfo);
        columnInfo16.i = columnInfo16.addColumnDetails("inv1DcVoltage", "inv1DcVoltage", schemaInfo);
        columnInfo16.j = columnInfo16.addColumnDetails("inv2DcVoltage", "inv2DcVoltage", schemaInfo);
        columnInfo16.k = columnInfo16.addColumnDetails("invCoilTemperature", "invCoilTemperature", schemaInfo);
        columnInfo16.l = columnInfo16.addColumnDetails("invCapasitorTemperature", "invCapasitorTemperature", schemaInfo);
        columnInfo16.m = columnInfo16.addColumnDetails("invMosfetTemperature", "invMosfetTemperature", schemaInfo);
        columnInfo16.n = columnInfo16.addColumnDetails("eBoostQuantity", "eBoostQuantity", schemaInfo);
        columnInfo16.o = columnInfo16.addColumnDetails("driveReadyStatus", "driveReadyStatus", schemaInfo);
        columnInfo16.p = columnInfo16.addColumnDetails("motorDrive", "motorDrive", schemaInfo);
        columnInfo16.q = columnInfo16.addColumnDetails("walkStatus", "walkStatus", schemaInfo);
        columnInfo16.r = columnInfo16.addColumnDetails("eBoostStatus", "eBoostStatus", schemaInfo);
        columnInfo16.s = columnInfo16.addColumnDetails("limited", "limited", schemaInfo);
        columnInfo16.t = columnInfo16.addColumnDetails("fennoniaMode", "fennoniaMode", schemaInfo);
        return columnInfo16;
    }

    /**
     * Builds an unmanaged RenbeRiaEntry holding the current values of a managed one. A null
     * object gives null. The object must be a RealmObjectProxy, since its proxy state is read.
     */
    public static RenbeRiaEntry createDetachedCopy(RenbeRiaEntry object, HashMap<RealmModel, RealmObjectProxy.CacheData> map) {
        RenbeRiaEntry renbeRiaEntry;
        if (object == null) {
            return null;
        }
        // map holds objects already detached in this call chain, keyed by the managed source, with
        // minDepth the depth at which each copy was made.
        RealmObjectProxy.CacheData cache = map.get(object);
        if (cache == null) {
            renbeRiaEntry = new RenbeRiaEntry();
            map.put(object, new RealmObjectProxy.CacheData(0, renbeRiaEntry));
        } else {
            int depth = cache.minDepth;
            RealmModel realmModel = cache.object;
            // This entity has no links, so copies are only made at depth 0. A cached entry at
            // depth 0 or less is already complete and is returned unchanged, so the same managed
            // object met twice yields one detached instance.
            if (0 >= depth) {
                return (RenbeRiaEntry) realmModel;
            }
            // A cached copy made at a greater depth is reused and refilled, and minDepth drops to
            // 0 so later lookups take the early return above.
            renbeRiaEntry = (RenbeRiaEntry) realmModel;
            cache.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
        // Fields are copied through the proxy's getters into the plain object's setters. Each line
        // pairs a getter and a setter that share one column on the proxy: getSteps and
        // setInvCoilTemperature both use k, getCadence and setHeartRate both use n.
        renbeRiaEntry.realmSet$vehicleID(object.realmGet$vehicleID());
        renbeRiaEntry.realmSet$renbeRiaType(object.realmGet$renbeRiaType());
        renbeRiaEntry.realmSet$recordTime(object.realmGet$recordTime());
        renbeRiaEntry.setDistance(object.getDistance());
        renbeRiaEntry.setSpeed(object.getSpeed());
        renbeRiaEntry.setAltitude(object.getAltitude());
        renbeRiaEntry.setInvCoilTemperature(object.getSteps());
        renbeRiaEntry.setInvCapasitorTemperature(object.getTemperature());
        renbeRiaEntry.setInvMosfetTemperature(object.getCalories());
        renbeRiaEntry.setHeartRate(object.getCadence());
        renbeRiaEntry.setCadence(object.getHeartRate());
        renbeRiaEntry.setMotorDrive(object.getElevation());
        renbeRiaEntry.setWalkStatus(object.getPressure());
        renbeRiaEntry.setPower(object.getPower());
        renbeRiaEntry.setLimited(object.getDuration());
        renbeRiaEntry.setLap(object.getLap());
        return renbeRiaEntry;
    }

    /**
     * Writes one entry straight into a new row through native setters, without building a proxy,
     * and returns the row's object key. Null strings and null dates are skipped, so those cells
     * keep whatever the new row starts with; insertOrUpdate writes an explicit null instead. cache
     * maps each source object to its row key.
     */
    public static long insert(Realm realm, RenbeRiaEntry object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live proxy already stored in a Realm with the same canonical path is not copied;
            // its existing object key is returned. Frozen proxies and proxies from other files get
            // a new row. Unlike copyOrUpdate, no thread check is made here.
            if (!(((BaseRealm) objectProxy.realmGet$proxyState().realm) == null || !((BaseRealm) objectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
                return ((Row) objectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RenbeRiaEntry.class);
        // The native table pointer is read once and passed to every setter below. Each trailing
        // false marks the value as explicitly set rather than a default.
        long tablePtr = table.nativeTableRefPtr;
        p2_2 columnInfo = (p2_2) realm.schema.getColumnInfo(RenbeRiaEntry.class);
        long createRow = OsObject.createRow(table);
        // The key is cached before the fields are written, so the source object maps to its row
        // even while the row is being filled.
        cache.put(object, createRow);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, createRow, realmGet$vehicleID, false);
        }
        String realmGet$renbeRiaType = object.realmGet$renbeRiaType();
        if (realmGet$renbeRiaType != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, createRow, realmGet$renbeRiaType, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.g, createRow, realmGet$recordTime.getTime(), false);
        }
        // Primitive columns are always written. getDistance goes to h, getSpeed to i and
        // getAltitude to j, the columns the proxy's getters of the same names read.
        Table.nativeSetDouble(tablePtr, columnInfo.h, createRow, object.getDistance(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.i, createRow, object.getSpeed(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.j, createRow, object.getAltitude(), false);
        Table.nativeSetLong(tablePtr, columnInfo.k, createRow, object.getSteps(), false);
        Table.nativeSetLong(tablePtr, columnInfo.l, createRow, object.getTemperature(), false);
        Table.nativeSetLong(tablePtr, columnInfo.m, createRow, object.getCalories(), false);
        Table.nativeSetLong(tablePtr, columnInfo.n, createRow, object.getCadence(), false);
        Table.nativeSetLong(tablePtr, columnInfo.o, createRow, object.getHeartRate(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, createRow, object.getElevation(), false);
        Table.nativeSetLong(tablePtr, columnInfo.q, createRow, object.getPressure(), false);
        Table.nativeSetLong(tablePtr, columnInfo.r, createRow, object.getPower(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, createRow, object.getDuration(), false);
        Table.nativeSetLong(tablePtr, columnInfo.t, createRow, object.getLap(), false);
        return createRow;
    }

    /**
     * Same steps as insert, except that a null string or date becomes an explicit null. With no
     * primary key there is no row to match, so each call adds a new row unless the object is a
     * live proxy in the same Realm file, whose key is returned.
     */
    public static long insertOrUpdate(Realm realm, RenbeRiaEntry object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!(((BaseRealm) objectProxy.realmGet$proxyState().realm) == null || !((BaseRealm) objectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
                return ((Row) objectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RenbeRiaEntry.class);
        long tablePtr = table.nativeTableRefPtr;
        p2_2 columnInfo = (p2_2) realm.schema.getColumnInfo(RenbeRiaEntry.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, createRow, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, createRow, false);
        }
        String realmGet$renbeRiaType = object.realmGet$renbeRiaType();
        if (realmGet$renbeRiaType != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, createRow, realmGet$renbeRiaType, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, createRow, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.g, createRow, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
        }
        Table.nativeSetDouble(tablePtr, columnInfo.h, createRow, object.getDistance(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.i, createRow, object.getSpeed(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.j, createRow, object.getAltitude(), false);
        Table.nativeSetLong(tablePtr, columnInfo.k, createRow, object.getSteps(), false);
        Table.nativeSetLong(tablePtr, columnInfo.l, createRow, object.getTemperature(), false);
        Table.nativeSetLong(tablePtr, columnInfo.m, createRow, object.getCalories(), false);
        Table.nativeSetLong(tablePtr, columnInfo.n, createRow, object.getCadence(), false);
        Table.nativeSetLong(tablePtr, columnInfo.o, createRow, object.getHeartRate(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, createRow, object.getElevation(), false);
        Table.nativeSetLong(tablePtr, columnInfo.q, createRow, object.getPressure(), false);
        Table.nativeSetLong(tablePtr, columnInfo.r, createRow, object.getPower(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, createRow, object.getDuration(), false);
        Table.nativeSetLong(tablePtr, columnInfo.t, createRow, object.getLap(), false);
        return createRow;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs only while proxyState is null, so later calls keep the first state. Every value is
        // taken from the thread-local object context.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (p2_2) objectContext.columnInfo;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = objectContext.realm;
            proxyState.row = objectContext.row;
            // Decides whether setter calls made while the proxy is under construction reach the
            // row. copyOrUpdate passes false.
            proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            proxyState.excludeFields = objectContext.excludedFields;
        }
    }

    @Override
    public final double getAltitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Each getter first calls checkIfValid on the Realm, which fails on a closed Realm or a
        // call from another thread, and then reads its column by key. getAltitude reads j,
        // inv2DcVoltage.
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.j);
    }

    @Override
    public final int getCadence() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The stored long is narrowed to int, so a stored 4294967297 (2^32 + 1) comes back as 1.
        // getCadence reads n, eBoostQuantity.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.n);
    }

    @Override
    public final int getCalories() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads m, invMosfetTemperature.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.m);
    }

    @Override
    public final double getDistance() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.h);
    }

    @Override
    public final int getDuration() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads s, limited.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.s);
    }

    @Override
    public final int getElevation() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads p, motorDrive.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.p);
    }

    @Override
    public final int getHeartRate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads o, driveReadyStatus.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.o);
    }

    @Override
    public final int getLap() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads t, fennoniaMode.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.t);
    }

    @Override
    public final int getPower() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads r, eBoostStatus.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.r);
    }

    @Override
    public final int getPressure() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads q, walkStatus.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.q);
    }

    @Override
    public final double getSpeed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads i, inv1DcVoltage.
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.i);
    }

    @Override
    public final int getSteps() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads k, invCoilTemperature.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.k);
    }

    @Override
    public final int getTemperature() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads l, invCapasitorTemperature.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.l);
    }

    @Override
    public final Date realmGet$recordTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // recordTime is a nullable date column, so a null cell is detected first and returned as
        // null instead of being read with getDate.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.g)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.g);
    }

    @Override
    public final String realmGet$renbeRiaType() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.f);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    @Override
    public final void realmSet$recordTime(Date date) {
        ProxyState proxyState = this.proxyState;
        // While under construction, a write reaches the row only if acceptDefaultValue is true,
        // and then goes through the table flagged as a default value; otherwise it is dropped.
        // After construction, every write checks the Realm first and goes through the row.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (date == null) {
                    row.getTable().setNull(this.columnInfo.g, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(this.columnInfo.g, row.getObjectKey(), date, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.g);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.g, date);
            }
        }
    }

    @Override
    public final void realmSet$renbeRiaType(String str) {
        Row row;
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.f, row.getObjectKey(), true);
                    return;
                }
            } else {
                return;
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.f);
                return;
            }
            ((Row) this.proxyState.row).setString(this.columnInfo.f, str);
            return;
        }
        // Reached only under construction, with acceptDefaultValue true and a non-null str. Every
        // other path has already returned.
        row.getTable().setString(this.columnInfo.f, row.getObjectKey(), str, true);
    }

    @Override
    public final void realmSet$vehicleID(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.e, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.e, row.getObjectKey(), str, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.e);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.e, str);
            }
        }
    }

    @Override
    public final void setAltitude(double d) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes j, inv2DcVoltage, the column getAltitude reads.
                row.getTable().setDouble(this.columnInfo.j, row.getObjectKey(), d, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.j, d);
        }
    }

    @Override
    public final void setCadence(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes o, driveReadyStatus, which is the column getHeartRate reads; getCadence
                // reads n. The int widens to long, so every int value is stored exactly.
                row.getTable().setLong(this.columnInfo.o, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.o, (long) i);
        }
    }

    @Override
    public final void setHeartRate(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes n, eBoostQuantity, the column getCadence reads.
                row.getTable().setLong(this.columnInfo.n, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.n, (long) i);
        }
    }

    @Override
    public final void setLap(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes t, fennoniaMode, the column getLap reads.
                row.getTable().setLong(this.columnInfo.t, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.t, (long) i);
        }
    }

    @Override
    public final void setLimited(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes s, limited, the column getDuration reads.
                row.getTable().setLong(this.columnInfo.s, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.s, (long) i);
        }
    }

    @Override
    public final void setMotorDrive(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes p, motorDrive, the column getElevation reads.
                row.getTable().setLong(this.columnInfo.p, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.p, (long) i);
        }
    }

    @Override
    public final void setPower(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes r, eBoostStatus, the column getPower reads.
                row.getTable().setLong(this.columnInfo.r, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.r, (long) i);
        }
    }

    @Override
    public final void setSpeed(double d) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes i, inv1DcVoltage, the column getSpeed reads.
                row.getTable().setDouble(this.columnInfo.i, row.getObjectKey(), d, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.i, d);
        }
    }

    @Override
    public final void setWalkStatus(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes q, walkStatus, the column getPressure reads.
                row.getTable().setLong(this.columnInfo.q, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.q, (long) i);
        }
    }

    @Override
    public final void setDistance(double d) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setDouble(this.columnInfo.h, row.getObjectKey(), d, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.h, d);
        }
    }

    @Override
    public final void setInvCapasitorTemperature(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes l, invCapasitorTemperature, the column getTemperature reads.
                row.getTable().setLong(this.columnInfo.l, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.l, (long) i);
        }
    }

    @Override
    public final void setInvCoilTemperature(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes k, invCoilTemperature, the column getSteps reads.
                row.getTable().setLong(this.columnInfo.k, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.k, (long) i);
        }
    }

    @Override
    public final void setInvMosfetTemperature(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Writes m, invMosfetTemperature, the column getCalories reads.
                row.getTable().setLong(this.columnInfo.m, row.getObjectKey(), (long) i, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.m, (long) i);
        }
    }

    @Override
    public final String toString() {
        // An invalid object, such as a deleted row or one from a closed Realm, returns fixed text
        // without touching the row, because the getters below would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels are column names, while values come from the renamed getters; the
        // instantBatteryConcumption entry prints getDistance. Output starts "RenbeRiaEmc =
        // proxy[{vehicleID:...},{renbeRiaType:null},...", with null strings and dates shown as the
        // word null.
        StringBuilder sb = new StringBuilder("RenbeRiaEmc = proxy[");
        sb.append("{");
        sb.append("vehicleID");
        sb.append(":");
        sb.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("renbeRiaType");
        sb.append(":");
        sb.append(realmGet$renbeRiaType() != null ? realmGet$renbeRiaType() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("recordTime");
        sb.append(":");
        sb.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("instantBatteryConcumption");
        sb.append(":");
        sb.append(getDistance());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("inv1DcVoltage");
        sb.append(":");
        sb.append(getSpeed());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("inv2DcVoltage");
        sb.append(":");
        sb.append(getAltitude());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("invCoilTemperature");
        sb.append(":");
        sb.append(getSteps());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("invCapasitorTemperature");
        sb.append(":");
        sb.append(getTemperature());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("invMosfetTemperature");
        sb.append(":");
        sb.append(getCalories());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("eBoostQuantity");
        sb.append(":");
        sb.append(getCadence());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("driveReadyStatus");
        sb.append(":");
        sb.append(getHeartRate());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("motorDrive");
        sb.append(":");
        sb.append(getElevation());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("walkStatus");
        sb.append(":");
        sb.append(getPressure());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("eBoostStatus");
        sb.append(":");
        sb.append(getPower());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("limited");
        sb.append(":");
        sb.append(getDuration());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("fennoniaMode");
        sb.append(":");
        sb.append(getLap());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // A 31-multiplier hash over canonical path, table name and object key, seeded with 17 * 31
        // = 527. The key's two 32-bit halves are XOR-ed, so key 4294967297 (2^32 + 1) folds to 0.
        // Frozen state and version, which equals also checks, are left out; equal objects still
        // share path, table and key and so hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) + 527;
        int hashCode2 = (hashCode * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (hashCode2 * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only instances of this exact class can be equal, so a subclass or plain RenbeRiaEntry
        // with the same data never matches.
        if (obj == null || q2_2.class != obj.getClass()) {
            return false;
        }
        q2_2 renbeRiaEmcRealmProxy = (q2_2) obj;
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm baseRealm2 = (BaseRealm) renbeRiaEmcRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        // Null paths on both sides count as a match; a null on only one side does not.
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!str.equals(str2)) {
            return false;
        }
        // A frozen and a live object, or two objects at different Realm versions, are never equal,
        // even when they point at the same row.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ((Row) this.proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) renbeRiaEmcRealmProxy.proxyState.row).getTable().getClassName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // Once path, frozen state, version and table all match, the object key alone decides
        // whether both point at the same row.
        if (((Row) this.proxyState.row).getObjectKey() != ((Row) renbeRiaEmcRealmProxy.proxyState.row).getObjectKey()) {
            return false;
        }
        return true;
    }
}
