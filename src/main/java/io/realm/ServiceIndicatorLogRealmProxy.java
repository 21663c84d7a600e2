/*
 * Maps a ServiceIndicatorLog onto one row of a Realm table: each getter and setter reads or writes
 * one column of the row held in proxyState, using the column keys in columnInfo. A proxy takes its
 * realm, row and column info from the thread-local BaseRealm.objectContext in
 * realm$injectObjectContext, so callers such as copyOrUpdate must fill that context before calling
 * the constructor and clear it afterwards. The static block describes the expected table of
 * fifteen persisted properties. insert writes any object's values into a new row through native
 * column setters and returns its object key, while copyOrUpdate builds a row with OsObjectBuilder
 * and wraps it in a new proxy. equals and hashCode identify a proxy by Realm path, table name and
 * object key.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;

/**
 * Overrides every field accessor of ServiceIndicatorLog, so reads and writes on a managed instance
 * go to the database row instead of Java fields.
 */
public final class ServiceIndicatorLogRealmProxy extends ServiceIndicatorLog
        implements RealmObjectProxy {

    /**
     * Schema this class expects for the ServiceIndicatorLog table, built once in the static block
     * below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the current Realm's table; set only by realm$injectObjectContext, and every
     * accessor depends on it.
     */
    public ServiceIndicatorLogColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; it stays null until realm$injectObjectContext
     * runs.
     */
    public ProxyState<ServiceIndicatorLog> proxyState;

    /**
     * The body assumes proxyState is already set, which happens only through
     * realm$injectObjectContext from the thread-local context; it then ends the construction phase
     * so later setter calls take the checked path.
     */
    public ServiceIndicatorLogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so it holds whatever the caller set on this thread just
        // before construction, as copyOrUpdate does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceIndicatorLogColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ServiceIndicatorLog>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // These two copied flags decide how setters behave while underConstruction is still true.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets static helpers such as insert and copyOrUpdate reach the realm and row of any proxy
        // through the RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public String realmGet$vehicleID() {
        // Each getter first checks that the realm is still usable, so a read after the realm is
        // closed fails here instead of reaching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.vehicleIDColKey);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // while under construction, values go straight to the table only if defaults are accepted
        if (proxyState.underConstruction) {
            // If defaults are not accepted, the write is dropped without error, so field values
            // given during construction are not stored.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // The last argument marks the value as a default, which differs from the normal
            // row.setString path after construction.
            row.getTable().setString(columnInfo.vehicleIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write checks the realm first and then goes through the row,
        // which needs an active write transaction.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        proxyState.row.setString(columnInfo.vehicleIDColKey, value);
    }

    @Override
    public String realmGet$userID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIDColKey);
    }

    /**
     * Same two-phase pattern as vehicleID, but userID is nullable, so a null value clears the cell
     * instead of throwing.
     */
    @Override
    public void realmSet$userID(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                // A null during construction is stored as a default null rather than being
                // rejected.
                row.getTable().setNull(columnInfo.userIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userIDColKey);
            return;
        }
        proxyState.row.setString(columnInfo.userIDColKey, value);
    }

    @Override
    public Date realmGet$record_time() {
        proxyState.realm.checkIfValid();
        // Returns the stored timestamp as a Date; the schema marks this column required, and the
        // setter rejects null.
        return proxyState.row.getDate(columnInfo.record_timeColKey);
    }

    @Override
    public void realmSet$record_time(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            row.getTable().setDate(columnInfo.record_timeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        proxyState.row.setDate(columnInfo.record_timeColKey, value);
    }

    @Override
    public int realmGet$service_notify() {
        proxyState.realm.checkIfValid();
        // The column stores a long and is narrowed to int here; values written through the int
        // setter always fit, so the cast keeps them intact.
        return (int) proxyState.row.getLong(columnInfo.service_notifyColKey);
    }

    @Override
    public void realmSet$service_notify(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // The int is widened to long for storage; there is no null case because the type is
            // primitive.
            row.getTable().setLong(columnInfo.service_notifyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.service_notifyColKey, value);
    }

    @Override
    public Integer realmGet$service_day() {
        proxyState.realm.checkIfValid();
        // The null check comes first so an empty cell returns null instead of a number; a stored
        // 12 comes back as Integer 12.
        if (proxyState.row.isNull(columnInfo.service_dayColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.service_dayColKey);
    }

    @Override
    public void realmSet$service_day(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.service_dayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.service_dayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.service_dayColKey);
            return;
        }
        // The Integer is unboxed here, which is safe because the null case returned above.
        proxyState.row.setLong(columnInfo.service_dayColKey, value);
    }

    @Override
    public Integer realmGet$service_month() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.service_monthColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.service_monthColKey);
    }

    @Override
    public void realmSet$service_month(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.service_monthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.service_monthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.service_monthColKey);
            return;
        }
        proxyState.row.setLong(columnInfo.service_monthColKey, value);
    }

    @Override
    public Integer realmGet$service_year() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.service_yearColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.service_yearColKey);
    }

    @Override
    public void realmSet$service_year(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.service_yearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.service_yearColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.service_yearColKey);
            return;
        }
        proxyState.row.setLong(columnInfo.service_yearColKey, value);
    }

    @Override
    public int realmGet$service_distance() {
        proxyState.realm.checkIfValid();
        // Same narrowing as service_notify; the distance columns are plain required integers.
        return (int) proxyState.row.getLong(columnInfo.service_distanceColKey);
    }

    @Override
    public void realmSet$service_distance(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.service_distanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.service_distanceColKey, value);
    }

    @Override
    public int realmGet$oil_change_notify() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.oil_change_notifyColKey);
    }

    @Override
    public void realmSet$oil_change_notify(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.oil_change_notifyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.oil_change_notifyColKey, value);
    }

    @Override
    public Integer realmGet$oil_change_day() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.oil_change_dayColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.oil_change_dayColKey);
    }

    @Override
    public void realmSet$oil_change_day(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.oil_change_dayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.oil_change_dayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.oil_change_dayColKey);
            return;
        }
        proxyState.row.setLong(columnInfo.oil_change_dayColKey, value);
    }

    @Override
    public Integer realmGet$oil_change_month() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.oil_change_monthColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.oil_change_monthColKey);
    }

    @Override
    public void realmSet$oil_change_month(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.oil_change_monthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.oil_change_monthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.oil_change_monthColKey);
            return;
        }
        proxyState.row.setLong(columnInfo.oil_change_monthColKey, value);
    }

    @Override
    public Integer realmGet$oil_change_year() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.oil_change_yearColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.oil_change_yearColKey);
    }

    @Override
    public void realmSet$oil_change_year(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.oil_change_yearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.oil_change_yearColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.oil_change_yearColKey);
            return;
        }
        proxyState.row.setLong(columnInfo.oil_change_yearColKey, value);
    }

    @Override
    public int realmGet$oil_change_distance() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.oil_change_distanceColKey);
    }

    @Override
    public void realmSet$oil_change_distance(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.oil_change_distanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.oil_change_distanceColKey, value);
    }

    @Override
    public int realmGet$rider_setting_notify() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.rider_setting_notifyColKey);
    }

    @Override
    public void realmSet$rider_setting_notify(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.rider_setting_notifyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.rider_setting_notifyColKey, value);
    }

    @Override
    public int realmGet$rider_setting_distance() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.rider_setting_distanceColKey);
    }

    @Override
    public void realmSet$rider_setting_distance(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.rider_setting_distanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.rider_setting_distanceColKey, value);
    }

    static {
        // Declares a table with fifteen persisted properties and no computed ones; the count
        // matches the fifteen addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceIndicatorLog", false, 15, 0);
        // The three flags are primary key, indexed and required; vehicleID is required, matching
        // its setter's null check.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // userID is not required, so the column accepts nulls, matching its setter.
        builder.addPersistedProperty("", "userID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "service_notify", RealmFieldType.INTEGER, false, false, true);
        // The day, month and year fields for service and oil change are nullable integers; the
        // notify and distance fields are required.
        builder.addPersistedProperty("", "service_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "service_month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "service_year", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "service_distance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oil_change_notify", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oil_change_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_year", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_distance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rider_setting_notify", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rider_setting_distance", RealmFieldType.INTEGER, false, false, true);
        // Built once when the class loads and kept for the rest of the process.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Writes all fields of object into a new row of the ServiceIndicatorLog table and returns its
     * object key; cache records the source object against that key.
     */
    public static long insert(Realm realm, ServiceIndicatorLog object, HashMap<RealmModel, Long> cache) {
        // A live proxy already stored in a Realm with the same canonical path is not copied; its
        // existing key is returned. A frozen proxy falls through and gets a new row.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) objectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(ServiceIndicatorLog.class);
        // Field values are then written through the native table pointer with static setters, not
        // through a Row object.
        long tableNativePtr = table.nativeTableRefPtr;
        ServiceIndicatorLogColumnInfo columnInfo = (ServiceIndicatorLogColumnInfo) realm.schema.getColumnInfo(ServiceIndicatorLog.class);
        // The row is created before any field is set, so its key exists when the object goes into
        // the cache.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            // Strings and nullable numbers are written as a value or as null, depending on what
            // the source object returns.
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, objKey, false);
        }
        String realmGet$userID = object.realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDColKey, objKey, realmGet$userID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIDColKey, objKey, false);
        }
        Date realmGet$record_time = object.realmGet$record_time();
        if (realmGet$record_time != null) {
            // Dates are stored as milliseconds from getTime(); for example, a Date of 1500 ms is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.record_timeColKey, objKey, realmGet$record_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.record_timeColKey, objKey, false);
        }
        // Primitive int fields are written directly; they cannot be null, so no null branch is
        // needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.service_notifyColKey, objKey, object.realmGet$service_notify(), false);
        Number realmGet$service_day = object.realmGet$service_day();
        if (realmGet$service_day != null) {
            // Each nullable Integer is read once into a local, checked, then widened to long, so
            // the getter runs only once per field.
            Table.nativeSetLong(tableNativePtr, columnInfo.service_dayColKey, objKey, realmGet$service_day.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_dayColKey, objKey, false);
        }
        Number realmGet$service_month = object.realmGet$service_month();
        if (realmGet$service_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.service_monthColKey, objKey, realmGet$service_month.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_monthColKey, objKey, false);
        }
        Number realmGet$service_year = object.realmGet$service_year();
        if (realmGet$service_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.service_yearColKey, objKey, realmGet$service_year.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_yearColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.service_distanceColKey, objKey, object.realmGet$service_distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oil_change_notifyColKey, objKey, object.realmGet$oil_change_notify(), false);
        Number realmGet$oil_change_day = object.realmGet$oil_change_day();
        if (realmGet$oil_change_day != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.oil_change_dayColKey, objKey, realmGet$oil_change_day.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oil_change_dayColKey, objKey, false);
        }
        Number realmGet$oil_change_month = object.realmGet$oil_change_month();
        if (realmGet$oil_change_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.oil_change_monthColKey, objKey, realmGet$oil_change_month.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oil_change_monthColKey, objKey, false);
        }
        Number realmGet$oil_change_year = object.realmGet$oil_change_year();
        if (realmGet$oil_change_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.oil_change_yearColKey, objKey, realmGet$oil_change_year.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oil_change_yearColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.oil_change_distanceColKey, objKey, object.realmGet$oil_change_distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rider_setting_notifyColKey, objKey, object.realmGet$rider_setting_notify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rider_setting_distanceColKey, objKey, object.realmGet$rider_setting_distance(), false);
        // The caller gets the key of the new row, not a managed object.
        return objKey;
    }

    /**
     * Returns a managed ServiceIndicatorLog holding object's values: either object itself, an
     * earlier copy from cache, or a new row wrapped in a new proxy.
     */
    public static ServiceIndicatorLog copyOrUpdate(Realm realm, ServiceIndicatorLogColumnInfo columnInfo, ServiceIndicatorLog object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A proxy from a Realm on another thread is rejected before its path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so no copy
                // is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was copied earlier in the same operation, and that copy
        // is reused so one source maps to one row.
        RealmObjectProxy realmModel = cache.get(object);
        if (realmModel != null) {
            return (ServiceIndicatorLog) realmModel;
        }

        RealmObjectProxy element = cache.get(object);
        ServiceIndicatorLog realmObjectCopy;
        if (element != null) {
            realmObjectCopy = (ServiceIndicatorLog) element;
        } else {
            final Table table = realm.schema.getTable(ServiceIndicatorLog.class);
            // OsObjectBuilder gathers all fifteen values and creates the row in one step, applying
            // the given import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.vehicleIDColKey, object.realmGet$vehicleID());
            builder.addString(columnInfo.userIDColKey, object.realmGet$userID());
            builder.addDate(columnInfo.record_timeColKey, object.realmGet$record_time());
            builder.addInteger(columnInfo.service_notifyColKey, object.realmGet$service_notify());
            // Nullable Integer values are handed to the builder as they are, so a null day, month
            // or year becomes a null cell.
            builder.addInteger(columnInfo.service_dayColKey, object.realmGet$service_day());
            builder.addInteger(columnInfo.service_monthColKey, object.realmGet$service_month());
            builder.addInteger(columnInfo.service_yearColKey, object.realmGet$service_year());
            builder.addInteger(columnInfo.service_distanceColKey, object.realmGet$service_distance());
            builder.addInteger(columnInfo.oil_change_notifyColKey, object.realmGet$oil_change_notify());
            builder.addInteger(columnInfo.oil_change_dayColKey, object.realmGet$oil_change_day());
            builder.addInteger(columnInfo.oil_change_monthColKey, object.realmGet$oil_change_month());
            builder.addInteger(columnInfo.oil_change_yearColKey, object.realmGet$oil_change_year());
            builder.addInteger(columnInfo.oil_change_distanceColKey, object.realmGet$oil_change_distance());
            builder.addInteger(columnInfo.rider_setting_notifyColKey, object.realmGet$rider_setting_notify());
            builder.addInteger(columnInfo.rider_setting_distanceColKey, object.realmGet$rider_setting_distance());

            // The row exists in the table from this point; the proxy below only wraps it.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            // The context must be set before the constructor runs, because
            // realm$injectObjectContext reads realm, row and column info from it; excluded fields
            // is an empty list and defaults are not accepted.
            copyContext.set(realm, row, realm.schema.getColumnInfo(ServiceIndicatorLog.class), false, Collections.<String>emptyList());
            realmObjectCopy = new ServiceIndicatorLogRealmProxy();
            // Clearing right after construction keeps later proxies on this thread from picking up
            // this row.
            copyContext.clear();
            // Caching the new proxy under the source object lets a later lookup in the same
            // operation return it.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
        }

        return realmObjectCopy;
    }

    /**
     * Builds a one-line text of all fields; every value is read through the getters, so each read
     * checks the realm again.
     */
    @Override
    public String toString() {
        // A deleted object or closed realm yields a fixed text instead of a failure from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceIndicatorLog = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userID:");
        // Nullable fields are printed as the word null when empty; the required fields are
        // appended directly.
        stringBuilder.append(realmGet$userID() != null ? realmGet$userID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_time:");
        stringBuilder.append(realmGet$record_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service_notify:");
        stringBuilder.append(realmGet$service_notify());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service_day:");
        stringBuilder.append(realmGet$service_day() != null ? realmGet$service_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service_month:");
        stringBuilder.append(realmGet$service_month() != null ? realmGet$service_month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service_year:");
        stringBuilder.append(realmGet$service_year() != null ? realmGet$service_year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service_distance:");
        stringBuilder.append(realmGet$service_distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_notify:");
        stringBuilder.append(realmGet$oil_change_notify());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_day:");
        stringBuilder.append(realmGet$oil_change_day() != null ? realmGet$oil_change_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_month:");
        stringBuilder.append(realmGet$oil_change_month() != null ? realmGet$oil_change_month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_year:");
        stringBuilder.append(realmGet$oil_change_year() != null ? realmGet$oil_change_year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_distance:");
        stringBuilder.append(realmGet$oil_change_distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rider_setting_notify:");
        stringBuilder.append(realmGet$rider_setting_notify());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rider_setting_distance:");
        stringBuilder.append(realmGet$rider_setting_distance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hash of Realm path, table name and object key, the same three identity values that equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        // Requires a managed proxy, since proxyState must be non-null here.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        // Standard 17/31 mixing; for example, a null path and null table name leave 17 and then
        // 31*17 = 527 before the key is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; key 5 adds 5, and key 0x100000003 adds 3 ^ 1 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row as seen from the same Realm
     * state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of this class can match; an unmanaged ServiceIndicatorLog never
        // equals a proxy.
        if (!(o instanceof ServiceIndicatorLogRealmProxy)) {
            return false;
        }

        ServiceIndicatorLogRealmProxy aServiceIndicatorLog = (ServiceIndicatorLogRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aServiceIndicatorLog.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared with null handling on both sides: both null counts as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Snapshots at different versions are not equal even when path, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aServiceIndicatorLog.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Last check: same table and same object key means the same row.
        if (proxyState.row.getObjectKey() != aServiceIndicatorLog.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }
}
