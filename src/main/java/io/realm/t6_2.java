/*
 * Backs a VehicleSettingsDetail object with one row of a Realm table, so that each realmGet$ and
 * realmSet$ override reads or writes a column of the row held in b, using the column keys held in
 * a. The static block describes sixteen stored columns: two strings and fourteen integers, with
 * only meterId allowed to be null. The static methods move data between objects and the table: c
 * copies into a new managed row and returns a proxy for it, d copies out into a detached
 * VehicleSettingsDetail, and e and f insert a row and return its object key. A proxy becomes
 * usable once realm$injectObjectContext has filled a and b from the per-thread context, which c
 * sets just before construction and clears right after. Equality and hashing follow the Realm
 * path, class name and object key, not field values.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;

/**
 * Extends the model class so callers can treat it as a VehicleSettingsDetail while its accessors
 * go to the stored row. realmGet$proxyState exposes b to the static helpers and to other proxies.
 */
public final class t6_2 extends VehicleSettingsDetail implements RealmObjectProxy {

    /**
     * Schema description built once in the static block and shared by every instance. It holds
     * sixteen persisted properties and no computed ones, declared in the same order as
     * columnIndex0 through columnIndex15 in the accessors.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this class, taken from the thread's object context in
     * realm$injectObjectContext. columnIndex0 is vehicleID, columnIndex1 is meterId, and
     * columnIndex2 to columnIndex15 are the integer settings in declaration order.
     */
    public s6_2 a;
    /**
     * Link to the owning Realm and row, plus the construction flags. It is null until
     * realm$injectObjectContext runs, and that method returns early once it is set, so a second
     * call keeps the first context.
     */
    public ProxyState b;

    static {
        // The arguments give an empty public class name, the stored class name, not embedded, and
        // room for 16 persisted and 0 computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleSettingsDetail", false, 16, 0);
        // Each property passes an empty public name, the stored column name and its type, then not
        // primary key, not indexed, and required. Because vehicleID is required, its setter
        // refuses null.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // meterId is the one property whose last flag is false, which makes it the only nullable
        // column. Its setter stores null instead of throwing.
        builder.addPersistedProperty("", "meterId", RealmFieldType.STRING, false, false, false);
        // The fourteen INTEGER columns are all required, which matches the int getters and
        // setters, since a primitive int cannot carry null.
        builder.addPersistedProperty("", "KTRC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "power_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "KQS", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "KEBC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "load_adjustment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "preload_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "preset_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "KECS_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fr_comp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fr_tens", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rr_comp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rr_tens", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rider_mode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rain_mode", RealmFieldType.INTEGER, false, false, true);
        c = builder.build();
    }

    public t6_2() {
        // After this call the realmSet$ methods skip their underConstruction branch and write
        // through checkIfValid. b has to be non-null here, and realm$injectObjectContext is the
        // method shown that assigns it.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        // Column info and row state come from the context object held by BaseRealm.v_2. That context
        // must already be filled, as c(...) does before it constructs a proxy, or the fields set
        // here are left without valid values.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (s6_2) context.columnInfo;
        this.b = new ProxyState(this);
        b.realm = context.realm;
        b.row = context.row;
        // acceptDefaultValue decides whether setter calls made while under construction reach the
        // row or are dropped. c sets it to false, so in a proxy built by c such calls are dropped.
        b.acceptDefaultValue = context.acceptDefaultValue;
        b.excludeFields = context.excludedFields;
    }

    /**
     * checkIfValid runs before the row is read, so a Realm in an unusable state is reported here
     * rather than answered with row data.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        return (java.lang.String) ((Row) b.row).getString(a.columnIndex0);
    }

    /**
     * Has two paths. During construction it writes straight to the table with the default flag and
     * skips checkIfValid; if acceptDefaultValue is false, as c sets it, the value is dropped and
     * the row keeps what the builder stored. After construction it checks validity and writes to
     * the row.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            if (value == null) {
                // The null check appears in both paths because the column is required, and the
                // message names the field for the caller.
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            row.getTable().setString(a.columnIndex0, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) b.row).setString(a.columnIndex0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$meterId() {
        ((BaseRealm) b.realm).checkIfValid();
        return (java.lang.String) ((Row) b.row).getString(a.columnIndex1);
    }

    /**
     * Unlike vehicleID, null is stored as a real null in both paths, because the schema marks this
     * column as not required.
     */
    @Override
    public void realmSet$meterId(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.columnIndex1, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.columnIndex1, row.getObjectKey(), value, true);
            }
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            ((Row) b.row).setNull(a.columnIndex1);
        } else {
            ((Row) b.row).setString(a.columnIndex1, value);
        }
    }

    /**
     * The column holds a long, and the cast keeps only its low 32 bits. Values written through the
     * int setter therefore read back unchanged, while a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$KTRC() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex2);
    }

    /**
     * Follows the same two-path pattern as the string setters. The int widens to a long without
     * change, so -1 is stored as -1.
     */
    @Override
    public void realmSet$KTRC(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex2, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex2, value);
    }

    /**
     * power_mode lives in columnIndex3, the fourth property in the static block. Its getter and
     * setter follow the same pattern as KTRC.
     */
    @Override
    public int realmGet$power_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex3);
    }

    @Override
    public void realmSet$power_mode(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex3, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex3, value);
    }

    @Override
    public int realmGet$KQS() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex4);
    }

    @Override
    public void realmSet$KQS(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex4, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex4, value);
    }

    /**
     * KEBC reads columnIndex5 with the same int narrowing as the other integer getters.
     */
    @Override
    public int realmGet$KEBC() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex5);
    }

    @Override
    public void realmSet$KEBC(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex5, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex5, value);
    }

    @Override
    public int realmGet$load_adjustment() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex6);
    }

    @Override
    public void realmSet$load_adjustment(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex6, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex6, value);
    }

    /**
     * preload_mode and load_adjustment sit next to each other in columnIndex7 and columnIndex6,
     * matching their declaration order.
     */
    @Override
    public int realmGet$preload_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex7);
    }

    @Override
    public void realmSet$preload_mode(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex7, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex7, value);
    }

    @Override
    public int realmGet$preset_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex8);
    }

    @Override
    public void realmSet$preset_mode(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex8, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex8, value);
    }

    /**
     * KECS_mode is columnIndex9, the last mode column before the four fr_ and rr_ values.
     */
    @Override
    public int realmGet$KECS_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex9);
    }

    @Override
    public void realmSet$KECS_mode(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex9, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex9, value);
    }

    /**
     * fr_comp, fr_tens, rr_comp and rr_tens take columnIndex10 to columnIndex13, in the order the
     * static block declares them.
     */
    @Override
    public int realmGet$fr_comp() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex10);
    }

    @Override
    public void realmSet$fr_comp(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex10, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex10, value);
    }

    @Override
    public int realmGet$fr_tens() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex11);
    }

    @Override
    public void realmSet$fr_tens(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex11, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex11, value);
    }

    @Override
    public int realmGet$rr_comp() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex12);
    }

    @Override
    public void realmSet$rr_comp(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex12, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex12, value);
    }

    @Override
    public int realmGet$rr_tens() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex13);
    }

    @Override
    public void realmSet$rr_tens(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex13, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex13, value);
    }

    /**
     * rider_mode is columnIndex14, the second-to-last column.
     */
    @Override
    public int realmGet$rider_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex14);
    }

    @Override
    public void realmSet$rider_mode(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex14, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex14, value);
    }

    @Override
    public int realmGet$rain_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.columnIndex15);
    }

    /**
     * rain_mode is the last column, columnIndex15, and c, d, e, f and toString all end with it.
     */
    @Override
    public void realmSet$rain_mode(int value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            final Row row = (Row) b.row;
            row.getTable().setLong(a.columnIndex15, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setLong(a.columnIndex15, value);
    }

    /**
     * Hands out the live state object itself, so c, e and f can read another proxy's realm and row
     * through it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Copies newObject into realm and returns the managed result. A live proxy already on this
     * Realm's path is returned unchanged, and one from a Realm on another thread is rejected.
     * Anything else, including frozen proxies and plain objects, gets a new row. cache maps each
     * source object to its copy, and flags go to the OsObjectBuilder as given.
     */
    public static VehicleSettingsDetail c(Realm realm, s6_2 columnInfo, VehicleSettingsDetail newObject, HashMap cache, Set flags) {
        // Frozen objects skip this block, so a frozen proxy takes the copy path below even when it
        // comes from the same file.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = (BaseRealm) cachedProxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // The thread test comes before the path test, so an object from the same file but
                // opened on another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path on the same thread means the object already lives in
                // this Realm, so no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        final RealmObjectProxy cachedProxy;
        // A source already copied with this cache returns its earlier copy, and no second row is
        // created.
        if (cache.get(newObject) != null) {
            return (VehicleSettingsDetail) cache.get(newObject);
        }
        cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (VehicleSettingsDetail) cachedProxy;
        } else {
            // Each field of the source is read through its getter and queued on the builder, and
            // createNewObject then writes the queued values into one new row.
            final Table table = realm.schema.getTable(VehicleSettingsDetail.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Reading through realmGet$ works for plain objects and proxies alike, so the source
            // may be unmanaged or come from another Realm path.
            builder.addString(columnInfo.columnIndex0, ((VehicleSettingsDetail) newObject).realmGet$vehicleID());
            builder.addString(columnInfo.columnIndex1, ((VehicleSettingsDetail) newObject).realmGet$meterId());
            builder.addInteger(columnInfo.columnIndex2, ((VehicleSettingsDetail) newObject).realmGet$KTRC());
            builder.addInteger(columnInfo.columnIndex3, ((VehicleSettingsDetail) newObject).realmGet$power_mode());
            builder.addInteger(columnInfo.columnIndex4, ((VehicleSettingsDetail) newObject).realmGet$KQS());
            builder.addInteger(columnInfo.columnIndex5, ((VehicleSettingsDetail) newObject).realmGet$KEBC());
            builder.addInteger(columnInfo.columnIndex6, ((VehicleSettingsDetail) newObject).realmGet$load_adjustment());
            builder.addInteger(columnInfo.columnIndex7, ((VehicleSettingsDetail) newObject).realmGet$preload_mode());
            builder.addInteger(columnInfo.columnIndex8, ((VehicleSettingsDetail) newObject).realmGet$preset_mode());
            builder.addInteger(columnInfo.columnIndex9, ((VehicleSettingsDetail) newObject).realmGet$KECS_mode());
            builder.addInteger(columnInfo.columnIndex10, ((VehicleSettingsDetail) newObject).realmGet$fr_comp());
            builder.addInteger(columnInfo.columnIndex11, ((VehicleSettingsDetail) newObject).realmGet$fr_tens());
            builder.addInteger(columnInfo.columnIndex12, ((VehicleSettingsDetail) newObject).realmGet$rr_comp());
            builder.addInteger(columnInfo.columnIndex13, ((VehicleSettingsDetail) newObject).realmGet$rr_tens());
            builder.addInteger(columnInfo.columnIndex14, ((VehicleSettingsDetail) newObject).realmGet$rider_mode());
            builder.addInteger(columnInfo.columnIndex15, ((VehicleSettingsDetail) newObject).realmGet$rain_mode());

            final UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must hold the new row and column info before the constructor runs,
            // because realm$injectObjectContext fills a and b from it and the constructor needs b.
            // Passing false for acceptDefaultValue keeps setter calls made during construction
            // from overwriting the values just stored.
            context.set(realm,
                    row,
                    realm.schema.getColumnInfo(VehicleSettingsDetail.class),
                    false,
                    Collections.emptyList());
            t6_2 realmObjectCopy = new t6_2();
            // Cleared right after construction so that the next proxy built on this thread cannot
            // pick up this row.
            context.clear();
            // Stored once the proxy exists and keyed by the source, so later lookups with the same
            // cache return this proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Builds an unmanaged VehicleSettingsDetail holding the current values of realmSource. cache
     * maps each source to a CacheData holding the copy and the smallest depth it was requested at,
     * so repeated requests reuse one copy. A null source returns null.
     */
    public static VehicleSettingsDetail d(VehicleSettingsDetail realmSource, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmSource == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
        final VehicleSettingsDetail unmanagedObject;
        // On the first request for this source, a new plain object is made and recorded with the
        // current depth before it is filled.
        if (cachedObject == null) {
            unmanagedObject = new VehicleSettingsDetail();
            cache.put(realmSource, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (VehicleSettingsDetail) cachedObject.object;
        } else {
            // For a request at a shallower depth than before, the same object is reused and
            // refilled. For example, a copy cached at minDepth 3 and now asked for at depth 1 is
            // refilled, and minDepth becomes 1.
            unmanagedObject = (VehicleSettingsDetail) cachedObject.object;
            // Remember the smaller depth for the cached copy.
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
        // The target is a plain VehicleSettingsDetail rather than a t6_2, so these calls use the
        // model class's own setters. Each value comes from the managed source's getters.
        unmanagedObject.realmSet$vehicleID(realmSource.realmGet$vehicleID());
        unmanagedObject.realmSet$meterId(realmSource.realmGet$meterId());
        unmanagedObject.realmSet$KTRC(realmSource.realmGet$KTRC());
        unmanagedObject.realmSet$power_mode(realmSource.realmGet$power_mode());
        unmanagedObject.realmSet$KQS(realmSource.realmGet$KQS());
        unmanagedObject.realmSet$KEBC(realmSource.realmGet$KEBC());
        unmanagedObject.realmSet$load_adjustment(realmSource.realmGet$load_adjustment());
        unmanagedObject.realmSet$preload_mode(realmSource.realmGet$preload_mode());
        unmanagedObject.realmSet$preset_mode(realmSource.realmGet$preset_mode());
        unmanagedObject.realmSet$KECS_mode(realmSource.realmGet$KECS_mode());
        unmanagedObject.realmSet$fr_comp(realmSource.realmGet$fr_comp());
        unmanagedObject.realmSet$fr_tens(realmSource.realmGet$fr_tens());
        unmanagedObject.realmSet$rr_comp(realmSource.realmGet$rr_comp());
        unmanagedObject.realmSet$rr_tens(realmSource.realmGet$rr_tens());
        unmanagedObject.realmSet$rider_mode(realmSource.realmGet$rider_mode());
        unmanagedObject.realmSet$rain_mode(realmSource.realmGet$rain_mode());
        return unmanagedObject;
    }

    /**
     * Inserts object into realm and returns its object key without building a proxy. A live proxy
     * already on this Realm's path only reports its existing key. Otherwise a new row is created
     * and its key is cached against object. Values go straight to the native table, and a null
     * vehicleID or meterId is skipped, so that column keeps whatever the new row holds.
     */
    public static long e(Realm realm, VehicleSettingsDetail object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realm1 = (BaseRealm) proxy.realmGet$proxyState().realm;
            if (realm1 != null && realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(VehicleSettingsDetail.class);
        final long nativePtr = table.nativeTableRefPtr;
        final s6_2 columnInfo = (s6_2) realm.schema.getColumnInfo(VehicleSettingsDetail.class);
        final long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the cache already holds it if a later
        // write throws.
        cache.put(object, objKey);
        String realmGet$vehicleID = ((VehicleSettingsDetail) object).realmGet$vehicleID();
        // A null string is not written here, unlike in f, which writes an explicit null.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.columnIndex0, objKey, realmGet$vehicleID, false);
        }
        String realmGet$meterId = ((VehicleSettingsDetail) object).realmGet$meterId();
        if (realmGet$meterId != null) {
            Table.nativeSetString(nativePtr, columnInfo.columnIndex1, objKey, realmGet$meterId, false);
        }
        // The trailing false is the default flag, so these count as ordinary writes, unlike the
        // construction-time setters that pass true.
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex2, objKey, ((VehicleSettingsDetail) object).realmGet$KTRC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex3, objKey, ((VehicleSettingsDetail) object).realmGet$power_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex4, objKey, ((VehicleSettingsDetail) object).realmGet$KQS(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex5, objKey, ((VehicleSettingsDetail) object).realmGet$KEBC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex6, objKey, ((VehicleSettingsDetail) object).realmGet$load_adjustment(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex7, objKey, ((VehicleSettingsDetail) object).realmGet$preload_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex8, objKey, ((VehicleSettingsDetail) object).realmGet$preset_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex9, objKey, ((VehicleSettingsDetail) object).realmGet$KECS_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex10, objKey, ((VehicleSettingsDetail) object).realmGet$fr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex11, objKey, ((VehicleSettingsDetail) object).realmGet$fr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex12, objKey, ((VehicleSettingsDetail) object).realmGet$rr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex13, objKey, ((VehicleSettingsDetail) object).realmGet$rr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex14, objKey, ((VehicleSettingsDetail) object).realmGet$rider_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex15, objKey, ((VehicleSettingsDetail) object).realmGet$rain_mode(), false);
        return objKey;
    }

    /**
     * Works like e with one difference: a null vehicleID or meterId is written as an explicit null
     * instead of being skipped. A live proxy on the same path returns its current key, while
     * frozen proxies and objects from other paths get a new row.
     */
    public static long f(Realm realm, VehicleSettingsDetail object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realm1 = (BaseRealm) proxy.realmGet$proxyState().realm;
            if (realm1 != null && realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(VehicleSettingsDetail.class);
        final long nativePtr = table.nativeTableRefPtr;
        final s6_2 columnInfo = (s6_2) realm.schema.getColumnInfo(VehicleSettingsDetail.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$vehicleID = ((VehicleSettingsDetail) object).realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(nativePtr, columnInfo.columnIndex0, objKey, realmGet$vehicleID, false);
        } else {
            // The else branches write null explicitly, which is the one point where f differs from
            // e.
            Table.nativeSetNull(nativePtr, columnInfo.columnIndex0, objKey, false);
        }
        String realmGet$meterId = ((VehicleSettingsDetail) object).realmGet$meterId();
        if (realmGet$meterId != null) {
            Table.nativeSetString(nativePtr, columnInfo.columnIndex1, objKey, realmGet$meterId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.columnIndex1, objKey, false);
        }
        // Each int widens to a long unchanged, so the integer getters read back the same value,
        // for example 7 stays 7.
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex2, objKey, ((VehicleSettingsDetail) object).realmGet$KTRC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex3, objKey, ((VehicleSettingsDetail) object).realmGet$power_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex4, objKey, ((VehicleSettingsDetail) object).realmGet$KQS(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex5, objKey, ((VehicleSettingsDetail) object).realmGet$KEBC(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex6, objKey, ((VehicleSettingsDetail) object).realmGet$load_adjustment(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex7, objKey, ((VehicleSettingsDetail) object).realmGet$preload_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex8, objKey, ((VehicleSettingsDetail) object).realmGet$preset_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex9, objKey, ((VehicleSettingsDetail) object).realmGet$KECS_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex10, objKey, ((VehicleSettingsDetail) object).realmGet$fr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex11, objKey, ((VehicleSettingsDetail) object).realmGet$fr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex12, objKey, ((VehicleSettingsDetail) object).realmGet$rr_comp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex13, objKey, ((VehicleSettingsDetail) object).realmGet$rr_tens(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex14, objKey, ((VehicleSettingsDetail) object).realmGet$rider_mode(), false);
        Table.nativeSetLong(nativePtr, columnInfo.columnIndex15, objKey, ((VehicleSettingsDetail) object).realmGet$rain_mode(), false);
        return objKey;
    }

    /**
     * The hash depends on where the object is stored, not on its field values: the Realm path,
     * then the class name, then the object key folded to 32 bits. Two proxies for the same row
     * therefore hash equally even when built separately.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long rowIndex = ((Row) b.row).getObjectKey();

        // Uses the usual 17 and 31 mix. For a key of 4294967297, key ^ (key >>> 32) is 4294967296,
        // whose low 32 bits give 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same class, in
     * Realm files with the same path, both frozen or both live, and at the same version. Field
     * values are never compared, so two rows with identical settings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a plain VehicleSettingsDetail never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        t6_2 aVehicleSettingsDetail = (t6_2) o;

        BaseRealm realm = (BaseRealm) b.realm;
        BaseRealm otherRealm = (BaseRealm) aVehicleSettingsDetail.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live views, or views at different versions, may show different data for the
        // same key, so they are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Class names are compared before keys because an object key alone does not say which
        // table it belongs to.
        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aVehicleSettingsDetail.b.row).getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (((Row) b.row).getObjectKey() != ((Row) aVehicleSettingsDetail.b.row).getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // An invalid object cannot be read, so fixed text is returned instead of calling the
        // getters, which would fail checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form VehicleSettingsDetail =
        // proxy[{vehicleID:V1},{meterId:null},{KTRC:0},...], with one brace pair per column in
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder("VehicleSettingsDetail = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meterId:");
        // meterId is the nullable column, so null is written out as the text null.
        stringBuilder.append(realmGet$meterId() != null ? realmGet$meterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KTRC:");
        stringBuilder.append(realmGet$KTRC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{power_mode:");
        stringBuilder.append(realmGet$power_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KQS:");
        stringBuilder.append(realmGet$KQS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KEBC:");
        stringBuilder.append(realmGet$KEBC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{load_adjustment:");
        stringBuilder.append(realmGet$load_adjustment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preload_mode:");
        stringBuilder.append(realmGet$preload_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preset_mode:");
        stringBuilder.append(realmGet$preset_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KECS_mode:");
        stringBuilder.append(realmGet$KECS_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fr_comp:");
        stringBuilder.append(realmGet$fr_comp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fr_tens:");
        stringBuilder.append(realmGet$fr_tens());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rr_comp:");
        stringBuilder.append(realmGet$rr_comp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rr_tens:");
        stringBuilder.append(realmGet$rr_tens());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rider_mode:");
        stringBuilder.append(realmGet$rider_mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rain_mode:");
        stringBuilder.append(realmGet$rain_mode());
        stringBuilder.append("}");
        // The closing bracket follows the last pair directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
