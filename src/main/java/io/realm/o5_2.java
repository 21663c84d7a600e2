/*
 * Maps a Gps record onto a Realm table row. The static block declares the six-column Gps schema,
 * and every getter and setter reads or writes the bound row through the column keys in a, once
 * realm$injectObjectContext has filled the proxy state in b. The static method c copies a Gps into
 * a Realm by building a new row with OsObjectBuilder and wrapping it in a fresh proxy. The methods
 * d and e write the fields through direct native table calls and return only the new object key.
 * All three hand back an unfrozen object already managed by the same Realm file instead of copying
 * it, and record each newly copied source object in the caller's cache.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;

public final class o5_2 extends Gps
        implements RealmObjectProxy {

    /**
     * Schema of the Gps class, built once in the static block below, with the builder sized for
     * six persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys taken from the object context in realm$injectObjectContext; accessors pair
     * vehicleID with column1 through gps_accuracy with column6.
     */
    public SixColumnInfo2 a;
    /**
     * Holds the Realm and row this proxy is bound to; it stays null until
     * realm$injectObjectContext runs, and that method returns early once it is set, so the first
     * context seen is the one kept.
     */
    public ProxyState b;

    static {
        OsObjectSchemaInfo.Builder objectSchema = new OsObjectSchemaInfo.Builder("", "Gps", false, 6, 0);
        // The order declared here (vehicleID, record_time, then the four doubles) is the same
        // order c, d and e use for column1 to column6.
        objectSchema.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        objectSchema.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        objectSchema.addPersistedProperty("", "gps_latitude", RealmFieldType.DOUBLE, false, false, true);
        objectSchema.addPersistedProperty("", "gps_longitude", RealmFieldType.DOUBLE, false, false, true);
        objectSchema.addPersistedProperty("", "gps_altitude", RealmFieldType.DOUBLE, false, false, true);
        objectSchema.addPersistedProperty("", "gps_accuracy", RealmFieldType.DOUBLE, false, false, true);
        c = objectSchema.build();
    }

    /**
     * Marks construction finished, so later setter calls take the validity-checked row path
     * instead of the under-construction branch.
     */
    public o5_2() {
        b.setConstructionFinished();
    }

    /**
     * Copies an unmanaged Gps, or one from another Realm file, into realm as a new row and returns
     * the managed proxy; flags is passed to OsObjectBuilder as given. A live proxy from the same
     * thread and the same canonical path comes back as is, one from another thread throws
     * IllegalArgumentException, and a frozen proxy is copied as new data.
     */
    public static Gps c(Realm realm, SixColumnInfo2 columnInfo, Gps gps, HashMap cache, Set flags) {

        if (gps instanceof RealmObjectProxy && !RealmObject.isFrozen(gps)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) gps;
            final BaseRealm sourceRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
            // A proxy whose state has no Realm falls through and is copied like an unmanaged
            // object.
            if (sourceRealm != null) {
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // made.
                if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return gps;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        Gps realmObject = null;
        // A source already present in cache returns its earlier proxy, so the same object reached
        // twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(gps);
        if (cachedRealmObject != null) {
            return (Gps) cachedRealmObject;
        }
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(gps);
        if (cached != null) {
            realmObject = (Gps) cached;
        } else {
            Table table = realm.schema.getTable(Gps.class);
            // The builder collects all six values and creates the row in one step at
            // createNewObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.column1, gps.realmGet$vehicleID());
            builder.addDate(columnInfo.column2, gps.realmGet$record_time());
            builder.addDouble(columnInfo.column3, gps.realmGet$gps_latitude());
            builder.addDouble(columnInfo.column4, gps.realmGet$gps_longitude());
            builder.addDouble(columnInfo.column5, gps.realmGet$gps_altitude());
            builder.addDouble(columnInfo.column6, gps.realmGet$gps_accuracy());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must be set before the proxy is constructed, since
            // realm$injectObjectContext reads realm, row and column info from this same
            // BaseRealm.objectContext. The false disables default values, so setters that run
            // while the proxy is still under construction return without writing.
            objectContext1.set(realm, row, realm.schema.getColumnInfo(Gps.class), false, Collections.<String>emptyList());
            realmObject = new o5_2();
            // Cleared right after construction so this row cannot attach to a later proxy.
            objectContext1.clear();
            // The key is the unmanaged source object, mapped to its new managed proxy.
            cache.put(gps, realmObject);

        }

        return realmObject;

    }

    /**
     * Inserts gps as a new row through native table calls and returns its object key without
     * creating a proxy; a live proxy from the same Realm file returns its existing key instead. A
     * null vehicleID or record_time is skipped, so that column keeps whatever value createRow gave
     * it, while the four doubles are always written.
     */
    public static long d(Realm realm, Gps gps, HashMap cache) {
        if (gps instanceof RealmObjectProxy && !RealmObject.isFrozen(gps)) {
            RealmObjectProxy proxy = (RealmObjectProxy) gps;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Gps.class);
        long tableNativePtr = table.nativeTableRefPtr;
        SixColumnInfo2 columnInfo = (SixColumnInfo2) realm.schema.getColumnInfo(Gps.class);
        long objKey = OsObject.createRow(table);
        // The source goes into cache before any field is set, and it maps to a long key rather
        // than to a proxy as in c.
        cache.put(gps, objKey);
        java.lang.String realmGet$vehicleID = gps.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column1, objKey, realmGet$vehicleID, false);
        }
        java.util.Date realmGet$record_time = gps.realmGet$record_time();
        if (realmGet$record_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.column2, objKey, realmGet$record_time.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.column3, objKey, gps.realmGet$gps_latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.column4, objKey, gps.realmGet$gps_longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.column5, objKey, gps.realmGet$gps_altitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.column6, objKey, gps.realmGet$gps_accuracy(), false);
        return objKey;
    }

    /**
     * Same insert path as d, except that a null vehicleID or record_time is written as an explicit
     * null with nativeSetNull rather than skipped, so all six columns are set on the new row.
     */
    public static long e(Realm realm, Gps object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Gps.class);
        long tableNativePtr = table.nativeTableRefPtr;
        SixColumnInfo2 columnInfo = (SixColumnInfo2) realm.schema.getColumnInfo(Gps.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column1, objKey, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column1, objKey, false);
        }
        Date realmGet$record_time = object.realmGet$record_time();
        if (realmGet$record_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.column2, objKey, realmGet$record_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column2, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.column3, objKey, object.realmGet$gps_latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.column4, objKey, object.realmGet$gps_longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.column5, objKey, object.realmGet$gps_altitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.column6, objKey, object.realmGet$gps_accuracy(), false);
        return objKey;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (SixColumnInfo2) context.columnInfo;
        b = new ProxyState(this);
        b.realm = context.realm;
        b.row = context.row;
        // The copied acceptDefaultValue is the flag every setter checks while the proxy is under
        // construction.
        b.acceptDefaultValue = context.acceptDefaultValue;
        b.excludeFields = context.excludedFields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        o5_2 aGps = (o5_2) o;

        BaseRealm realm = (BaseRealm) b.realm;
        BaseRealm otherRealm = (BaseRealm) aGps.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two frozen proxies of the same row taken at different versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aGps.b.row).getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (((Row) b.row).getObjectKey() != ((Row) aGps.b.row).getObjectKey())
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String path = ((BaseRealm) b.realm).configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long objKey = ((Row) b.row).getObjectKey();
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.column1);
    }

    @Override
    public final void realmSet$vehicleID(String value) {
        // While under construction the value is written straight to the table, and only when defaults are accepted.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            // Null is refused on both paths with the same IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // The final true marks this write as a default value on the table.
            row.getTable().setString(a.column1, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) b.realm).checkIfValid();
        // Outside construction the null check comes after checkIfValid, so an unusable Realm fails
        // first even when the value is null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) b.row).setString(a.column1, value);
    }


    @Override
    public final Date realmGet$record_time() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDate(a.column2);
    }

    @Override
    public final void realmSet$record_time(Date value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            row.getTable().setDate(a.column2, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) b.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        ((Row) b.row).setDate(a.column2, value);
    }


    @Override
    public final double realmGet$gps_latitude() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDouble(a.column3);
    }

    @Override
    public final void realmSet$gps_latitude(double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            row.getTable().setDouble(a.column3, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setDouble(a.column3, value);
    }


    @Override
    public final double realmGet$gps_longitude() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDouble(a.column4);
    }

    @Override
    public final void realmSet$gps_longitude(double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            row.getTable().setDouble(a.column4, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setDouble(a.column4, value);
    }


    @Override
    public final double realmGet$gps_altitude() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDouble(a.column5);
    }

    @Override
    public final void realmSet$gps_altitude(double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            row.getTable().setDouble(a.column5, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setDouble(a.column5, value);
    }


    @Override
    public final double realmGet$gps_accuracy() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDouble(a.column6);
    }

    @Override
    public final void realmSet$gps_accuracy(double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            row.getTable().setDouble(a.column6, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) b.realm).checkIfValid();
        ((Row) b.row).setDouble(a.column6, value);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Gps = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_time:");
        stringBuilder.append(realmGet$record_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps_latitude:");
        stringBuilder.append(realmGet$gps_latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps_longitude:");
        stringBuilder.append(realmGet$gps_longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps_altitude:");
        stringBuilder.append(realmGet$gps_altitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps_accuracy:");
        stringBuilder.append(realmGet$gps_accuracy());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
