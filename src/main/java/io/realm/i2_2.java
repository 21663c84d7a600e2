/*
 * Maps a VehicleSummary onto rows of the CurrentVehicleSettingsEMC table. Instance getters and
 * setters read and write the bound row by column key, and static helpers copy unmanaged objects
 * in, copy managed ones out, or insert them through native table calls. Accessor names differ from
 * column names: getSteps, getDistance, getCalories and getDuration read atmtMode, fennoNiaMode,
 * lowModeSW and walkStatus. A proxy gets its realm, row and column keys from the thread's object
 * context, which copyOrUpdate sets just before constructing one and clears right after. Equality
 * and hashing go by realm file, table and object key, not by field values.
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

import app.renberia.VehicleSummary;

/** Realm proxy for objects of the CurrentVehicleSettingsEMC table. */
public final class i2_2 extends VehicleSummary implements RealmObjectProxy {

    /**
     * Expected table shape, built once in the static block below with six persisted and no
     * computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this table, taken from the object context; createColumnInfo fills e through
     * j in the same order as the schema properties, starting with vehicleID.
     */
    public h2_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it for the
     * realm, the row and the construction flags.
     */
    public ProxyState proxyState;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrentVehicleSettingsEMC", false, 6, 0);
        // The last flag is true only for the four integer columns, which the getters read without
        // a null check; vehicleID and recordTime pass false and their accessors handle null.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "atmtMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fennoNiaMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowModeSW", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "walkStatus", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public i2_2() {
        proxyState.setConstructionFinished();
    }

    /** Binds this proxy to the realm, row and column info of the current object context. */
    @Override
    public void realm$injectObjectContext() {
        // Returns early so a repeated call cannot replace the realm and row already bound to this
        // proxy.
        if (proxyState != null) {
            return;
        }

        // Reads the thread-local context that copyOrUpdate fills before constructing a proxy; the
        // values copied here stay with the proxy after that context is cleared.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (h2_2) objectContext.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // While under construction, a value is either dropped, when acceptDefaultValue is false,
        // or written through the table with the trailing flag true; afterwards it goes to the row
        // once the realm passes its validity check.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            // vehicleID is nullable in the schema, so null is routed to setNull rather than passed
            // to setString.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.e, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.e);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.e, value);
            }
        }
    }

    @Override
    public Date realmGet$recordTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Checks isNull first so an empty timestamp comes back as null instead of a Date.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.f)) {
            return null;
        }

        return ((Row) this.proxyState.row).getDate(this.columnInfo.f);
    }

    @Override
    public void realmSet$recordTime(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.f, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.f);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.f, value);
            }
        }
    }

    @Override
    public int getSteps() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads the atmtMode column and narrows the stored long to int, so a stored 2147483648
        // would come back as -2147483648.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.g);
    }

    @Override
    public void setSteps(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.g, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.g, value);
        }
    }

    /**
     * getDistance reads column h, registered as "fennoNiaMode".
     */
    @Override
    public int getDistance() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.h);
    }

    @Override
    public void setDistance(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.h, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.h, value);
        }
    }

    @Override
    public int getCalories() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // getCalories reads column i, registered as lowModeSW.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.i);
    }

    @Override
    public void setCalories(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.i, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.i, value);
        }
    }

    @Override
    public int getDuration() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // getDuration reads column j, registered as walkStatus.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.j);
    }

    @Override
    public void setDuration(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.j, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.j, value);
        }
    }

    @SuppressWarnings("cast")
    public static h2_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 6 matches the six columns registered below; each addColumnDetails call looks the
        // column up by name in this table's schema info and returns its key.
        final h2_2 iv = new h2_2(6, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentVehicleSettingsEMC");
        iv.e = iv.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        iv.f = iv.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        iv.g = iv.addColumnDetails("atmtMode", "atmtMode", objectSchemaInfo);
        iv.h = iv.addColumnDetails("fennoNiaMode", "fennoNiaMode", objectSchemaInfo);
        iv.i = iv.addColumnDetails("lowModeSW", "lowModeSW", objectSchemaInfo);
        iv.j = iv.addColumnDetails("walkStatus", "walkStatus", objectSchemaInfo);
        return iv;
    }

    public static VehicleSummary copyOrUpdate(Realm realm, h2_2 columnInfo, VehicleSummary object, HashMap map, Set excludeFields) {
        // An unfrozen proxy already bound to a realm is either rejected or returned unchanged;
        // unmanaged and frozen objects fall through and get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxyState.realm;
                // Copying an object from a realm opened on another thread throws
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching canonical path means the object already lives in this realm file, so
                // no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        VehicleSummary realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map holds source objects already copied in this operation, so a source seen twice gets
        // the proxy made the first time rather than a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);

        if (cachedRealmObject != null) {
            return (VehicleSummary) cachedRealmObject;
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
            if (cachedProxy != null) {
                realmObject = (VehicleSummary) cachedProxy;
            } else {
                // Values are read through the source's accessors in schema order and written in
                // one createNewObject call; excludeFields is handed to the builder.
                final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(VehicleSummary.class), excludeFields);

                builder.addString(columnInfo.e, object.realmGet$vehicleID());
                builder.addDate(columnInfo.f, object.realmGet$recordTime());
                builder.addInteger(columnInfo.g, object.getSteps());
                builder.addInteger(columnInfo.h, object.getDistance());
                builder.addInteger(columnInfo.i, object.getCalories());
                builder.addInteger(columnInfo.j, object.getDuration());
                final UncheckedRow row = builder.createNewObject();

                // The context must be set before new i2_2() because realm$injectObjectContext
                // pulls realm, row and column info from it, and cleared afterwards so a later
                // construction on this thread does not bind to this row; acceptDefaultValue false
                // makes setter calls during construction do nothing.
                final BaseRealm.RealmObjectContext innerObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                innerObjectContext.set(realm, row, ((BaseRealm) realm).getSchema().getColumnInfo(VehicleSummary.class), false, Collections.emptyList());
                realmObject = new i2_2();
                innerObjectContext.clear();
                // Records the new proxy so later references to the same source within this copy
                // reuse it.
                map.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged VehicleSummary holding the current column values, using map to cache one
     * copy per source together with a depth.
     */
    public static VehicleSummary createDetachedCopy(VehicleSummary realmObject, HashMap map) {
        final VehicleSummary standaloneObject;
        if (realmObject == null) {
            return null;
        }

        final RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) map.get(realmObject);
        if (cacheEntry == null) {
            standaloneObject = new VehicleSummary();
            // A new entry gets depth 0, so a second request for the same source returns this copy
            // without refilling it.
            map.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
        } else {
            final int objectLimit = cacheEntry.minDepth;
            standaloneObject = (VehicleSummary) cacheEntry.object;
            // A cached depth above zero, say 2, is reset to 0 and the cached copy is refilled
            // below; depth 0 returns it as it is.
            if (objectLimit > 0) {
                cacheEntry.minDepth = 0;
            } else {
                return (VehicleSummary) standaloneObject;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Each value passes through the matching accessor pair, so atmtMode travels via getSteps
        // into setSteps, and so on.
        standaloneObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        standaloneObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        standaloneObject.setSteps(realmObject.getSteps());
        standaloneObject.setDistance(realmObject.getDistance());
        standaloneObject.setCalories(realmObject.getCalories());
        standaloneObject.setDuration(realmObject.getDuration());

        return standaloneObject;
    }

    /**
     * Writes the object into a new row through native table calls and returns its object key; an
     * unfrozen proxy already bound to this realm file is not copied, and its existing key is
     * returned.
     */
    public static long insert(Realm realm, VehicleSummary object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.realm != null && ((BaseRealm) proxyState.realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxyState.row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(VehicleSummary.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final h2_2 columnInfo = (h2_2) ((BaseRealm) realm).getSchema().getColumnInfo(VehicleSummary.class);
        long rowIndex = OsObject.createRow(table);
        // map records the new row key for this source object.
        map.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // A null string or date is skipped, so that column keeps whatever createRow left in it.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            // Dates are stored as milliseconds from getTime; the epoch itself writes 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$recordTime.getTime(), false);
        }
        // The trailing false is the same flag that the under-construction setters pass as true.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getDuration(), false);
        return rowIndex;
    }

    /**
     * Works like insert, except that null strings and dates are written as explicit nulls; it also
     * creates a new row for each object not already in this realm file.
     */
    public static long insertOrUpdate(Realm realm, VehicleSummary object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.realm != null && ((BaseRealm) proxyState.realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxyState.row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(VehicleSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        h2_2 columnInfo = (h2_2) ((BaseRealm) realm).getSchema().getColumnInfo(VehicleSummary.class);
        long rowIndex = OsObject.createRow(table);
        map.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getDuration(), false);
        return rowIndex;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text before any getter is asked to read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels show column names, not accessor names: atmtMode comes from getSteps, fennoNiaMode
        // from getDistance, and so on.
        return "CurrentVehicleSettingsEMC = proxy[" +
                "{vehicleID:" +
                (realmGet$vehicleID() != null ? realmGet$vehicleID() : "null") +
                "}" +
                "," +
                "{recordTime:" +
                (realmGet$recordTime() != null ? realmGet$recordTime() : "null") +
                "}" +
                "," +
                "{atmtMode:" +
                getSteps() +
                "}" +
                "," +
                "{fennoNiaMode:" +
                getDistance() +
                "}" +
                "," +
                "{lowModeSW:" +
                getCalories() +
                "}" +
                "," +
                "{walkStatus:" +
                getDuration() +
                "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key in the 17/31 scheme; the key is folded by
        // XORing its two halves, so key 5 gives 5 and key 4294967296 gives 1.
        final String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        final String tableName = ((Row) this.proxyState.row).getTable().getClassName();
        final long rowIndex = ((Row) this.proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) return false;

        i2_2 aCurrentVehicleSettingsEMC = (i2_2) object;

        // Two proxies are equal only with the same realm file, frozen state, read version, table
        // name and object key; field values are never compared.
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aCurrentVehicleSettingsEMC.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) this.proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) aCurrentVehicleSettingsEMC.proxyState.row).getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return ((Row) this.proxyState.row).getObjectKey() == ((Row) aCurrentVehicleSettingsEMC.proxyState.row).getObjectKey();
    }
}
