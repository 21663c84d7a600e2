/*
 * Maps VehicleSettings2 objects onto rows of the FennoniaVehicleHistoryListLog table in two ways:
 * as a live proxy whose getters and setters read and write one row, and through static helpers
 * that copy plain objects in or out. The static methods insert, insertOrUpdate and copyOrUpdate
 * write an object's thirteen values into a new row. They use the column keys that createColumnInfo
 * stores in the e through q fields, and createDetachedCopy reads the values back into a plain
 * VehicleSettings2. A proxy works only once realm$injectObjectContext has filled proxyState and
 * columnInfo from BaseRealm.objectContext, which copyOrUpdate sets just before constructing a
 * proxy and clears right after. Several accessors have names that differ from their columns: for
 * example, getMake reads record_time and isAlertsEnabled reads notifySwitchCall.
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
import vehicle.VehicleSettings2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for the FennoniaVehicleHistoryListLog table. Getters and setters reach the row
 * through proxyState.d, with column keys taken from columnInfo.
 */
public final class y3 extends VehicleSettings2 implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema this proxy expects, built once in the static block below. Of its thirteen persisted
     * columns, only vehicleID and the boolean and integer columns pass true as the last flag,
     * which marks them required.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the current Realm, assigned by realm$injectObjectContext. Every getter and
     * setter indexes the row through its e to q fields, so it must be set before any accessor
     * runs.
     */
    public x3 columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It is null until
     * realm$injectObjectContext runs, and that method returns without changes once it is set.
     */
    public ProxyState proxyState;

    // Expected schema of the FennoniaVehicleHistoryListLog table
    static {
        // The capacity of 13 equals the number of addPersistedProperty calls that follow. Adding
        // or removing a column means changing this number, those calls and createColumnInfo
        // together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FennoniaVehicleHistoryListLog", false, 13, 0);
        // The three flags after the type are primary key, indexed and required. vehicleID is the
        // only required string column, which is why realmSet$vehicleID rejects null.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "record_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "battery_gaugeA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "battery_gaugeB", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fuel_gauge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "range", RealmFieldType.STRING, false, false, false);
        // The booleans and integers are required columns, matching the primitive accessors, which
        // can never supply null.
        builder.addPersistedProperty("", "notifySwitchCall", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "notifySwitchMail", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "distance_unit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mileage_unit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "date_format", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clock_format", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException. copyOrUpdate fills BaseRealm.objectContext, the source
     * realm$injectObjectContext reads from, before it constructs a proxy. Finishing construction
     * switches every setter from the default-value branch to direct row writes.
     */
    public y3() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes a plain object into a fresh row, returns the new object key and records source-to-key
     * in map. Null strings are skipped, but booleans and ints are always written. No lookup by
     * vehicleID happens, so passing the same plain object twice adds two rows.
     */
    public static long insert(Realm realm, VehicleSettings2 vehicleSettings2, java.util.HashMap map) {
        // An object already managed by this Realm keeps its row
        if (vehicleSettings2 instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicleSettings2)
                && ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().realm != null
                && ((BaseRealm) ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            // The object is managed, unfrozen and from the same file, so its existing key is
            // returned and nothing is written. A frozen object, or one from another file, falls
            // through and is copied.
            return ((Row) ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().row).getObjectKey();
        } else {
            // The table, its native pointer and the column info are looked up once and reused by
            // every nativeSet call below.
            Table findTable = realm.schema.getTable(VehicleSettings2.class);
            long j = findTable.nativeTableRefPtr;
            x3 mediumColumnInfo = (x3) realm.schema.getColumnInfo(VehicleSettings2.class);
            // The new key goes into map before any column is filled. For this method, map holds
            // row keys as values, not proxies.
            long createRow = OsObject.createRow(findTable);
            map.put(vehicleSettings2, Long.valueOf(createRow));
            // A null vehicleID is simply not written here, whereas realmSet$vehicleID throws on
            // null.
            String realmGet$vehicleID = vehicleSettings2.realmGet$vehicleID();
            long j2 = mediumColumnInfo.e;
            if (realmGet$vehicleID != null) {
                Table.nativeSetString(j, j2, createRow, realmGet$vehicleID, false);
            }
            // getMake supplies the record_time column (key f), as createColumnInfo sets it up. The
            // next getters likewise fill vehicleName through range.
            String n = vehicleSettings2.getMake();
            long j3 = mediumColumnInfo.f;
            if (n != null) {
                Table.nativeSetString(j, j3, createRow, n, false);
            }
            String o = vehicleSettings2.getModel();
            long j4 = mediumColumnInfo.g;
            if (o != null) {
                Table.nativeSetString(j, j4, createRow, o, false);
            }
            String h = vehicleSettings2.getNickname();
            long j5 = mediumColumnInfo.h;
            if (h != null) {
                Table.nativeSetString(j, j5, createRow, h, false);
            }
            String i = vehicleSettings2.getLicensePlate();
            long j6 = mediumColumnInfo.i;
            if (i != null) {
                Table.nativeSetString(j, j6, createRow, i, false);
            }
            String j7 = vehicleSettings2.getVin();
            long j8 = mediumColumnInfo.j;
            if (j7 != null) {
                Table.nativeSetString(j, j8, createRow, j7, false);
            }
            String m = vehicleSettings2.getColor();
            long j9 = mediumColumnInfo.k;
            if (m != null) {
                Table.nativeSetString(j, j9, createRow, m, false);
            }

            // Primitive values are written unconditionally. The trailing false on each nativeSet
            // call is the isDefault flag, which is off for these ordinary writes.
            Table.nativeSetBoolean(j, mediumColumnInfo.l, createRow, vehicleSettings2.isAlertsEnabled(), false);
            Table.nativeSetBoolean(j, mediumColumnInfo.m, createRow, vehicleSettings2.isTrackingEnabled(), false);
            // The int getters are widened to long for the integer columns n through q.
            Table.nativeSetLong(j, mediumColumnInfo.n, createRow, vehicleSettings2.realmGet$distance_unit(), false);
            Table.nativeSetLong(j, mediumColumnInfo.o, createRow, vehicleSettings2.realmGet$mileage_unit(), false);
            Table.nativeSetLong(j, mediumColumnInfo.p, createRow, vehicleSettings2.realmGet$date_format(), false);
            Table.nativeSetLong(j, mediumColumnInfo.q, createRow, vehicleSettings2.realmGet$clock_format(), false);
            return createRow;
        }
    }

    /**
     * Works like insert: it returns the existing key for an object managed by the same file, and
     * otherwise creates a new row on every call. The difference is that a null string is written
     * as an explicit null through nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, VehicleSettings2 vehicleSettings2, java.util.HashMap map) {
        // An object already managed by this Realm keeps its row
        if (vehicleSettings2 instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicleSettings2)
                && ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().realm != null
                && ((BaseRealm) ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().row).getObjectKey();
        } else {
            Table findTable = realm.schema.getTable(VehicleSettings2.class);
            long j = findTable.nativeTableRefPtr;
            x3 mediumColumnInfo = (x3) realm.schema.getColumnInfo(VehicleSettings2.class);
            long createRow = OsObject.createRow(findTable);
            map.put(vehicleSettings2, Long.valueOf(createRow));
            String realmGet$vehicleID = vehicleSettings2.realmGet$vehicleID();
            long j2 = mediumColumnInfo.e;
            if (realmGet$vehicleID != null) {
                Table.nativeSetString(j, j2, createRow, realmGet$vehicleID, false);
            } else {
                Table.nativeSetNull(j, j2, createRow, false);
            }
            String n = vehicleSettings2.getMake();
            long j3 = mediumColumnInfo.f;
            if (n != null) {
                Table.nativeSetString(j, j3, createRow, n, false);
            } else {
                Table.nativeSetNull(j, j3, createRow, false);
            }
            String o = vehicleSettings2.getModel();
            long j4 = mediumColumnInfo.g;
            if (o != null) {
                Table.nativeSetString(j, j4, createRow, o, false);
            } else {
                Table.nativeSetNull(j, j4, createRow, false);
            }
            String h = vehicleSettings2.getNickname();
            long j5 = mediumColumnInfo.h;
            if (h != null) {
                Table.nativeSetString(j, j5, createRow, h, false);
            } else {
                Table.nativeSetNull(j, j5, createRow, false);
            }
            String i = vehicleSettings2.getLicensePlate();
            long j6 = mediumColumnInfo.i;
            if (i != null) {
                Table.nativeSetString(j, j6, createRow, i, false);
            } else {
                Table.nativeSetNull(j, j6, createRow, false);
            }
            String j7 = vehicleSettings2.getVin();
            long j8 = mediumColumnInfo.j;
            if (j7 != null) {
                Table.nativeSetString(j, j8, createRow, j7, false);
            } else {
                Table.nativeSetNull(j, j8, createRow, false);
            }
            String m = vehicleSettings2.getColor();
            long j9 = mediumColumnInfo.k;
            if (m != null) {
                Table.nativeSetString(j, j9, createRow, m, false);
            } else {
                Table.nativeSetNull(j, j9, createRow, false);
            }

            Table.nativeSetBoolean(j, mediumColumnInfo.l, createRow, vehicleSettings2.isAlertsEnabled(), false);
            Table.nativeSetBoolean(j, mediumColumnInfo.m, createRow, vehicleSettings2.isTrackingEnabled(), false);
            Table.nativeSetLong(j, mediumColumnInfo.n, createRow, vehicleSettings2.realmGet$distance_unit(), false);
            Table.nativeSetLong(j, mediumColumnInfo.o, createRow, vehicleSettings2.realmGet$mileage_unit(), false);
            Table.nativeSetLong(j, mediumColumnInfo.p, createRow, vehicleSettings2.realmGet$date_format(), false);
            Table.nativeSetLong(j, mediumColumnInfo.q, createRow, vehicleSettings2.realmGet$clock_format(), false);
            return createRow;
        }
    }

    /**
     * Returns a managed object for the input in one of three ways. If the object already lives in
     * this Realm file, it is returned itself. If map holds a proxy recorded by an earlier copy,
     * that proxy is returned. Otherwise a new row is built with OsObjectBuilder. Here map holds
     * proxies as values, unlike insert, and set is handed to the builder unchanged.
     */
    public static VehicleSettings2 copyOrUpdate(Realm realm, x3 mediumColumnInfo, VehicleSettings2 vehicleSettings2, java.util.HashMap map, Set set) {
        // Managed objects must come from the same thread; from the same Realm they are returned as is
        if (vehicleSettings2 instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicleSettings2)
                && ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().realm != null) {
            BaseRealm sourceRealm = (BaseRealm) ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().realm;
            // This throws before any path comparison when the source Realm runs on another thread,
            // even if it points at the same file.
            if (sourceRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread: the object is returned unchanged and nothing is copied.
            if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return vehicleSettings2;
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source was already copied during the current operation, so returning
        // that proxy avoids creating a second row for it.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(vehicleSettings2);
        if (realmObjectProxy != null) {
            return (VehicleSettings2) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(vehicleSettings2);
        if (realmObjectProxy2 != null) {
            return (VehicleSettings2) realmObjectProxy2;
        }
        // Every column is added, including null strings, so the new row holds exactly the source's
        // thirteen values. The column keys come from the mediumColumnInfo argument, not from the
        // schema lookup used on the next line.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(VehicleSettings2.class), set);
        osObjectBuilder.addString(mediumColumnInfo.e, vehicleSettings2.realmGet$vehicleID());
        osObjectBuilder.addString(mediumColumnInfo.f, vehicleSettings2.getMake());
        osObjectBuilder.addString(mediumColumnInfo.g, vehicleSettings2.getModel());
        osObjectBuilder.addString(mediumColumnInfo.h, vehicleSettings2.getNickname());
        osObjectBuilder.addString(mediumColumnInfo.i, vehicleSettings2.getLicensePlate());
        osObjectBuilder.addString(mediumColumnInfo.j, vehicleSettings2.getVin());
        osObjectBuilder.addString(mediumColumnInfo.k, vehicleSettings2.getColor());
        osObjectBuilder.addBoolean(mediumColumnInfo.l, vehicleSettings2.isAlertsEnabled());
        osObjectBuilder.addBoolean(mediumColumnInfo.m, vehicleSettings2.isTrackingEnabled());
        osObjectBuilder.addInteger(mediumColumnInfo.n, Integer.valueOf(vehicleSettings2.realmGet$distance_unit()));
        osObjectBuilder.addInteger(mediumColumnInfo.o, Integer.valueOf(vehicleSettings2.realmGet$mileage_unit()));
        osObjectBuilder.addInteger(mediumColumnInfo.p, Integer.valueOf(vehicleSettings2.realmGet$date_format()));
        osObjectBuilder.addInteger(mediumColumnInfo.q, Integer.valueOf(vehicleSettings2.realmGet$clock_format()));
        // createNewObject inserts the row, and the proxy built below is attached to it.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context is filled with this realm, the row and the column info right before the
        // proxy is constructed, and cleared right after so it does not carry over to the next
        // construction. acceptDefaultValue is false here, so setters called while the proxy is
        // under construction write nothing.
        objectContext2.set(realm, row, realm.schema.getColumnInfo(VehicleSettings2.class), false, Collections.emptyList());
        y3 vehicleHistoryListLogProxy = new y3();
        objectContext2.clear();
        // Recording the proxy makes a later lookup of the same source in this map return it
        // instead of copying again.
        map.put(vehicleSettings2, vehicleHistoryListLogProxy);
        return vehicleHistoryListLogProxy;
    }

    /**
     * Copies a managed object's thirteen values into a plain VehicleSettings2, using hashMap to
     * reuse copies already made. A null input returns null.
     */
    public static VehicleSettings2 createDetachedCopy(VehicleSettings2 vehicleSettings2, HashMap hashMap) {
        VehicleSettings2 vehicleSettings22;
        if (vehicleSettings2 != null) {
            RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) hashMap.get(vehicleSettings2);
            // On the first visit, a new plain object is registered at depth 0 before its fields
            // are filled.
            if (cacheEntry == null) {
                vehicleSettings22 = new VehicleSettings2();
                hashMap.put(vehicleSettings2, new RealmObjectProxy.CacheData(0, vehicleSettings22));
            } else if (cacheEntry.minDepth <= 0) {
                return (VehicleSettings2) cacheEntry.object;
            } else {
                // A cached copy at a greater depth is reused, lowered to depth 0 and refilled
                // below. For example, an entry at minDepth 2 becomes 0 and all its fields are
                // copied again.
                vehicleSettings22 = (VehicleSettings2) cacheEntry.object;
                cacheEntry.minDepth = 0;
            }
            VehicleSettings2 vehicleSettings23 = vehicleSettings22;
            // The source must be a RealmObjectProxy at this point, or the cast throws
            // ClassCastException.
            Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) vehicleSettings2).realmGet$proxyState().realm;
            // Each source value is read through this class's getters, and each of them calls
            // checkIfValid before touching the row.
            vehicleSettings23.realmSet$vehicleID(vehicleSettings2.realmGet$vehicleID());
            vehicleSettings23.setMake(vehicleSettings2.getMake());
            vehicleSettings23.setModel(vehicleSettings2.getModel());
            vehicleSettings23.setNickname(vehicleSettings2.getNickname());
            vehicleSettings23.setLicensePlate(vehicleSettings2.getLicensePlate());
            vehicleSettings23.setVin(vehicleSettings2.getVin());
            vehicleSettings23.setColor(vehicleSettings2.getColor());
            vehicleSettings23.setAlertsEnabled(vehicleSettings2.isAlertsEnabled());
            vehicleSettings23.setTrackingEnabled(vehicleSettings2.isTrackingEnabled());
            vehicleSettings23.realmSet$distance_unit(vehicleSettings2.realmGet$distance_unit());
            vehicleSettings23.realmSet$mileage_unit(vehicleSettings2.realmGet$mileage_unit());
            vehicleSettings23.realmSet$date_format(vehicleSettings2.realmGet$date_format());
            vehicleSettings23.realmSet$clock_format(vehicleSettings2.realmGet$clock_format());
            return vehicleSettings22;
        }
        return null;
    }

    /**
     * Resolves a column key for each of the thirteen properties of the
     * FennoniaVehicleHistoryListLog schema and stores it in the field used by the accessors, e
     * through q, in schema order. A column added to the schema needs a field here and a matching
     * accessor.
     */
    public static x3 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        x3 mediumColumnInfo = new x3(13, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("FennoniaVehicleHistoryListLog");
        mediumColumnInfo.e = mediumColumnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        // f is record_time (getMake/setMake), g is vehicleName (getModel), h is battery_gaugeA
        // (getNickname), i is battery_gaugeB (getLicensePlate), j is fuel_gauge (getVin) and k is
        // range (getColor).
        mediumColumnInfo.f = mediumColumnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
        mediumColumnInfo.g = mediumColumnInfo.addColumnDetails("vehicleName", "vehicleName", objectSchemaInfo);
        mediumColumnInfo.h = mediumColumnInfo.addColumnDetails("battery_gaugeA", "battery_gaugeA", objectSchemaInfo);
        mediumColumnInfo.i = mediumColumnInfo.addColumnDetails("battery_gaugeB", "battery_gaugeB", objectSchemaInfo);
        mediumColumnInfo.j = mediumColumnInfo.addColumnDetails("fuel_gauge", "fuel_gauge", objectSchemaInfo);
        mediumColumnInfo.k = mediumColumnInfo.addColumnDetails("range", "range", objectSchemaInfo);
        // l is notifySwitchCall (isAlertsEnabled) and m is notifySwitchMail (isTrackingEnabled). n
        // through q hold the integer columns, whose accessors keep the column names.
        mediumColumnInfo.l = mediumColumnInfo.addColumnDetails("notifySwitchCall", "notifySwitchCall", objectSchemaInfo);
        mediumColumnInfo.m = mediumColumnInfo.addColumnDetails("notifySwitchMail", "notifySwitchMail", objectSchemaInfo);
        mediumColumnInfo.n = mediumColumnInfo.addColumnDetails("distance_unit", "distance_unit", objectSchemaInfo);
        mediumColumnInfo.o = mediumColumnInfo.addColumnDetails("mileage_unit", "mileage_unit", objectSchemaInfo);
        mediumColumnInfo.p = mediumColumnInfo.addColumnDetails("date_format", "date_format", objectSchemaInfo);
        mediumColumnInfo.q = mediumColumnInfo.addColumnDetails("clock_format", "clock_format", objectSchemaInfo);
        return mediumColumnInfo;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds proxyState and columnInfo from the values last stored in BaseRealm.objectContext. It
     * returns early once proxyState is set, so repeated calls keep the first realm and row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (x3) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // acceptDefaultValue decides whether setters write anything while the proxy is still under
        // construction.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * Two proxies are equal only when both are exactly y3 and have the same canonical path, frozen
     * state and version ID. Their rows must also belong to the same table class and have the same
     * object key. A subclass instance or any other type never compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (y3.class == obj.getClass()) {
                y3 vehicleHistoryListLogProxy = (y3) obj;
                BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
                BaseRealm baseRealm2 = (BaseRealm) vehicleHistoryListLogProxy.proxyState.realm;
                String path = baseRealm.configuration.canonicalPath;
                String path2 = baseRealm2.configuration.canonicalPath;
                if (path == null ? path2 == null : path.equals(path2)) {
                    // Because version IDs are compared, the same row seen at two different Realm
                    // versions is not equal.
                    if (baseRealm.isFrozen() == baseRealm2.isFrozen() && baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                        String o = ((Row) this.proxyState.row).getTable().getClassName();
                        String o2 = ((Row) vehicleHistoryListLogProxy.proxyState.row).getTable().getClassName();
                        if (o == null ? o2 == null : o.equals(o2)) {
                            // Equal proxies share the path, class name and object key, which are
                            // the three inputs of hashCode, so equal objects always get the same
                            // hash.
                            return ((Row) this.proxyState.row).getObjectKey() == ((Row) vehicleHistoryListLogProxy.proxyState.row).getObjectKey();
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Reads battery_gaugeA (column h). checkIfValid runs first, so a closed or invalid Realm fails
     * before the row is read.
     */
    @Override
    public final String getNickname() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.h);
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;

        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String o = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();

        // 527 is 17 times 31. A null path or class name contributes 0, and the 64-bit key is
        // folded into an int. With both null and key 5, the result is 31*(31*527)+5 = 506452. A
        // key of 4294967297 folds to 0, because its high and low halves are both 1.
        return (31 * ((31 * ((path != null ? path.hashCode() : 0) + 527)) + (o != null ? o.hashCode() : 0))) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Reads battery_gaugeB (column i) after checking that the Realm is valid.
     */
    @Override
    public final String getLicensePlate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.i);
    }

    /**
     * Reads fuel_gauge (column j) after checking that the Realm is valid.
     */
    @Override
    public final String getVin() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.j);
    }

    /**
     * Reads notifySwitchCall (column l) after checking that the Realm is valid.
     */
    @Override
    public final boolean isAlertsEnabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.l);
    }

    /**
     * Reads notifySwitchMail (column m) after checking that the Realm is valid.
     */
    @Override
    public final boolean isTrackingEnabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.m);
    }

    /**
     * Reads range (column k) after checking that the Realm is valid.
     */
    @Override
    public final String getColor() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.k);
    }

    /**
     * Reads record_time (column f) after checking that the Realm is valid.
     */
    @Override
    public final String getMake() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.f);
    }

    /**
     * Reads vehicleName (column g) after checking that the Realm is valid.
     */
    @Override
    public final String getModel() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.g);
    }

    /**
     * Writes battery_gaugeA (column h). After construction it checks the Realm and writes to the
     * row, where null clears the column. During construction it writes through the table only when
     * acceptDefaultValue is set; otherwise the value is dropped without error.
     */
    @Override
    public final void setNickname(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.h);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.h, str);
                return;
            }
        }
        // While under construction only default values are written
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                // The trailing true marks this as a default-value write rather than an ordinary
                // one.
                row.getTable().setNull(this.columnInfo.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.h, row.getObjectKey(), str, true);
        }
    }

    /**
     * Follows the same flow as setNickname, on battery_gaugeB (column i).
     */
    @Override
    public final void setLicensePlate(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.i);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.i, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.i, row.getObjectKey(), str, true);
        }
    }

    /**
     * Follows the same flow as setNickname, on fuel_gauge (column j).
     */
    @Override
    public final void setVin(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.j);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.j, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.j, row.getObjectKey(), str, true);
        }
    }

    /**
     * Column q (clock_format) stores a long, and the int cast keeps only its low 32 bits, so a
     * stored 4294967297 reads back as 1.
     */
    @Override
    public final int realmGet$clock_format() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.q);
    }

    /**
     * Reads date_format (column p), narrowed to int the same way as clock_format.
     */
    @Override
    public final int realmGet$date_format() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.p);
    }

    /**
     * Reads distance_unit (column n), narrowed to int.
     */
    @Override
    public final int realmGet$distance_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.n);
    }

    /**
     * Reads mileage_unit (column o), narrowed to int.
     */
    @Override
    public final int realmGet$mileage_unit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.o);
    }

    /**
     * Reads vehicleID (column e), the only required string column in the schema.
     */
    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    /**
     * A finished proxy writes the int straight to column q. Under construction, the value is kept
     * as a default only when acceptDefaultValue is set, and ignored otherwise.
     */
    @Override
    public final void realmSet$clock_format(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.q, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.q, row.getObjectKey(), i, true);
        }
    }

    /**
     * Writes date_format (column p), using the same construction rules as realmSet$clock_format.
     */
    @Override
    public final void realmSet$date_format(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.p, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.p, row.getObjectKey(), i, true);
        }
    }

    /**
     * Writes distance_unit (column n), using the same construction rules as realmSet$clock_format.
     */
    @Override
    public final void realmSet$distance_unit(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.n, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.n, row.getObjectKey(), i, true);
        }
    }

    /**
     * Writes mileage_unit (column o), using the same construction rules as realmSet$clock_format.
     */
    @Override
    public final void realmSet$mileage_unit(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.o, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.o, row.getObjectKey(), i, true);
        }
    }

    /**
     * Null is rejected with IllegalArgumentException both after construction and while writing
     * defaults. Only under construction without acceptDefaultValue is the call a no-op, even for
     * null.
     */
    @Override
    public final void realmSet$vehicleID(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str != null) {
                ((Row) this.proxyState.row).setString(this.columnInfo.e, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str != null) {
                row.getTable().setString(this.columnInfo.e, row.getObjectKey(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
    }

    /**
     * Writes notifySwitchCall (column l). During construction it writes only as a default and only
     * when acceptDefaultValue is set.
     */
    @Override
    public final void setAlertsEnabled(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.l, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.l, row.getObjectKey(), z, true);
        }
    }

    /**
     * Writes notifySwitchMail (column m), following the same rules as setAlertsEnabled.
     */
    @Override
    public final void setTrackingEnabled(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.m, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.m, row.getObjectKey(), z, true);
        }
    }

    /**
     * Labels each value with its schema column name but reads it through the renamed getters, so
     * record_time shows getMake's value and so on. An invalid object prints Invalid object instead
     * of touching the row.
     */
    @Override
    public final String toString() {
        if (RealmObject.isValid(this)) {
            StringBuilder sb = new StringBuilder("FennoniaVehicleHistoryListLog = proxy[");
            sb.append("{vehicleID:");
            // vehicleID is appended without a null test, since StringBuilder.append prints null
            // for a null String anyway.
            sb.append(realmGet$vehicleID());
            sb.append("}");
            sb.append(",");
            sb.append("{record_time:");
            // Each nullable string getter runs twice, once for the null test and once for the
            // value, so each field costs two checked row reads.
            sb.append(getMake() != null ? getMake() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{vehicleName:");
            sb.append(getModel() != null ? getModel() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{battery_gaugeA:");
            sb.append(getNickname() != null ? getNickname() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{battery_gaugeB:");
            sb.append(getLicensePlate() != null ? getLicensePlate() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{fuel_gauge:");
            sb.append(getVin() != null ? getVin() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{range:");
            sb.append(getColor() != null ? getColor() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{notifySwitchCall:");
            sb.append(isAlertsEnabled());
            sb.append("}");
            sb.append(",");
            sb.append("{notifySwitchMail:");
            sb.append(isTrackingEnabled());
            sb.append("}");
            sb.append(",");
            sb.append("{distance_unit:");
            sb.append(realmGet$distance_unit());
            sb.append("}");
            sb.append(",");
            sb.append("{mileage_unit:");
            sb.append(realmGet$mileage_unit());
            sb.append("}");
            sb.append(",");
            sb.append("{date_format:");
            sb.append(realmGet$date_format());
            sb.append("}");
            sb.append(",");
            sb.append("{clock_format:");
            sb.append(realmGet$clock_format());
            sb.append("}");
            sb.append("]");
            return sb.toString();
        }
        return "Invalid object";
    }

    /**
     * Follows the same flow as setNickname, on range (column k).
     */
    @Override
    public final void setColor(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.k);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.k, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.k, row.getObjectKey(), str, true);
        }
    }

    /**
     * Follows the same flow as setNickname, on record_time (column f).
     */
    @Override
    public final void setMake(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.f);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.f, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.f, row.getObjectKey(), str, true);
        }
    }

    /**
     * Follows the same flow as setNickname, on vehicleName (column g).
     */
    @Override
    public final void setModel(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.g);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.g, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.g, row.getObjectKey(), str, true);
        }
    }
}
