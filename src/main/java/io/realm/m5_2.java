/*
 * Maps GeneralSettingsLog objects onto rows of a Realm table with eighteen persisted columns
 * declared in a static schema. Static helpers turn an unmanaged object into stored data:
 * copyOrUpdate returns a managed proxy, while insert and insertOrUpdate write raw column values
 * and return the new object key. Each instance is a managed view whose getters and setters read
 * and write its row through proxyState and columnInfo. Those two fields are filled from the
 * thread's object context by realm$injectObjectContext, which must have run before the constructor
 * body or any accessor touches them. copyOrUpdate checks a caller-supplied HashMap for an earlier
 * copy of the same source, and the insert helpers record each new key in that kind of map.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;

/**
 * Extends the model class so it can be used wherever a GeneralSettingsLog is expected, overriding
 * each realmGet$ and realmSet$ accessor to go to the row rather than to Java fields. Equality and
 * hashing follow the row's identity, not the field values.
 */
public final class m5_2 extends GeneralSettingsLog implements RealmObjectProxy {
    /**
     * Set only by realm$injectObjectContext; each accessor passes one of its fields as the column
     * key, so it must describe the table the row belongs to.
     */
    public l5_2 columnInfo;
    /**
     * Holds the Realm, the row, the under-construction flag, acceptDefaultValue and the excluded
     * fields. It stays null until realm$injectObjectContext runs, and no accessor checks it for
     * null.
     */
    public ProxyState<GeneralSettingsLog> proxyState;

    /**
     * Schema this class expects for its table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Empty first name, table name GeneralSettingsLog, not embedded, with room for 18
        // persisted and 0 computed properties; 18 matches the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("", "GeneralSettingsLog", false, 18, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three booleans after the type are primary key, indexed and required. vehicleID is
        // the only required string, which matches the null check in realmSet$vehicleID.
        schemaBuilder.addPersistedProperty("", "vehicleID", stringType, false, false, true);
        // userID and the four unit strings are not required, so their setters store null instead
        // of throwing.
        schemaBuilder.addPersistedProperty("", "userID", stringType, false, false, false);
        // record_time is required, and realmSet$record_time rejects null to match.
        schemaBuilder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Every integer column is required; the int accessors have no null value to store anyway.
        schemaBuilder.addPersistedProperty("", "autosync", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "notify_call_and_mail", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "date_format", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "clock_format", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "date_day", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "date_month", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "date_year", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "clock_hour", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "clock_minute", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "distance_unit", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("", "mileage_unit", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("", "temperature_unit", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("", "tire_pressure_unit", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("", "shift_lamp", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("", "frequency_riding_log", integerType, false, false, true);
        // Adding a column means another addPersistedProperty here, a higher capacity above, new
        // accessors, and matching lines in copyOrUpdate, insert, insertOrUpdate and toString.
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    /**
     * Ends the under-construction state. After this runs, setters write through the row instead of
     * taking the default-value path. proxyState must already be set when this body runs, or the
     * call throws NullPointerException.
     */
    public m5_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed GeneralSettingsLog for object. A live object in a Realm with the same
     * canonical path comes back unchanged, and a source already in cache gets its earlier copy.
     * Anything else, including unmanaged, frozen or other-file objects, is written as a new row
     * whose proxy is cached. flags is used only by OsObjectBuilder.
     */
    public static GeneralSettingsLog copyOrUpdate(Realm realm, l5_2 columnInfo, GeneralSettingsLog object, HashMap cache, Set flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed source from a Realm on another thread fails here, before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different canonical path falls through to the copy path, so
                // the data is duplicated into this Realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache is keyed by the source object, so passing the same unmanaged object twice gives
        // one row and the same proxy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (GeneralSettingsLog) cached;
        }

        RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        GeneralSettingsLog finalCopy;

        if (existing != null) {
            finalCopy = (GeneralSettingsLog) existing;
        } else {
            Table table = realm.schema.getTable(GeneralSettingsLog.class);
            // Values are staged in the builder and stored together by createNewObject. Each add
            // call pairs a column key from columnInfo with the matching getter on the source.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addString(columnInfo.f, object.realmGet$userID());
            builder.addDate(columnInfo.g, object.realmGet$record_time());
            builder.addInteger(columnInfo.h, object.realmGet$autosync());
            builder.addInteger(columnInfo.i, object.realmGet$notify_call_and_mail());
            builder.addInteger(columnInfo.j, object.realmGet$date_format());
            builder.addInteger(columnInfo.k, object.realmGet$clock_format());
            builder.addInteger(columnInfo.l, object.realmGet$date_day());
            builder.addInteger(columnInfo.m, object.realmGet$date_month());
            builder.addInteger(columnInfo.n, object.realmGet$date_year());
            builder.addInteger(columnInfo.o, object.realmGet$clock_hour());
            builder.addInteger(columnInfo.p, object.realmGet$clock_minute());
            builder.addString(columnInfo.q, object.realmGet$distance_unit());
            builder.addString(columnInfo.r, object.realmGet$mileage_unit());
            builder.addString(columnInfo.s, object.realmGet$temperature_unit());
            builder.addString(columnInfo.t, object.realmGet$tire_pressure_unit());
            builder.addInteger(columnInfo.u, object.realmGet$shift_lamp());
            builder.addInteger(columnInfo.v, object.realmGet$frequency_riding_log());

            // Creates the row with every staged value at once and returns its handle.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext oc = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The thread's object context must hold the new row before the proxy is constructed.
            // The instance then binds to this row and this Realm's column info, with
            // acceptDefaultValue false and no excluded fields. As a result, setter calls made
            // while it is under construction are dropped and cannot overwrite the copied values.
            oc.set(realm, row, realm.schema.getColumnInfo(GeneralSettingsLog.class), false, Collections.emptyList());
            finalCopy = new m5_2();
            // Clearing right away keeps this row from being picked up by the next object built on
            // the same thread.
            oc.clear();
            // Later references to the same source in this call tree reuse this proxy instead of
            // creating another row.
            cache.put(object, finalCopy);
        }
        return finalCopy;
    }

    /**
     * Writes object as a new row using low-level table calls and returns its object key, without
     * creating a proxy. A live object in a Realm with the same path is not copied; its current key
     * is returned. There is no thread check and no cache lookup here, so inserting one unmanaged
     * object twice creates two rows.
     */
    public static long insert(Realm realm, GeneralSettingsLog object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(GeneralSettingsLog.class);
        // The native table pointer and column info are read once and reused by every set call
        // below.
        long tableNativePtr = table.nativeTableRefPtr;
        l5_2 columnInfo = (l5_2) realm.schema.getColumnInfo(GeneralSettingsLog.class);
        // createRow returns the new row's key; every write below targets it, and it is the return
        // value.
        long rowIndex = OsObject.createRow(table);
        // The key is boxed to a Long and cached before any column is filled.
        cache.put(object, rowIndex);
        // Null values are skipped here
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, vehicleID, false);
        String userID = object.realmGet$userID();
        if (userID != null) Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, userID, false);
        Date recordTime = object.realmGet$record_time();
        // Dates are stored as epoch milliseconds from getTime; for example, a Date of 1000 ms
        // stores 1000.
        if (recordTime != null) Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, recordTime.getTime(), false);
        // Each int getter widens to long for nativeSetLong. The final false on every set call
        // marks the write as not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$autosync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$notify_call_and_mail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$date_format(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$clock_format(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$date_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$date_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$date_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$clock_hour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$clock_minute(), false);
        String distanceUnit = object.realmGet$distance_unit();
        if (distanceUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, distanceUnit, false);
        String mileageUnit = object.realmGet$mileage_unit();
        if (mileageUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, mileageUnit, false);
        String temperatureUnit = object.realmGet$temperature_unit();
        if (temperatureUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, temperatureUnit, false);
        String tirePressureUnit = object.realmGet$tire_pressure_unit();
        if (tirePressureUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, tirePressureUnit, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$shift_lamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$frequency_riding_log(), false);
        // This is the row key from createRow, not a proxy; callers that need an object must look
        // it up again.
        return rowIndex;
    }

    /**
     * Follows the same path as insert, except that each null string or date is written as an
     * explicit null instead of being skipped. No existing row is looked up: every call that gets
     * past the managed-object check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, GeneralSettingsLog object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(GeneralSettingsLog.class);
        long tableNativePtr = table.nativeTableRefPtr;
        l5_2 columnInfo = (l5_2) realm.schema.getColumnInfo(GeneralSettingsLog.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Null values are written explicitly
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, vehicleID, false);
        else Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        String userID = object.realmGet$userID();
        if (userID != null) Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, userID, false);
        else Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        Date recordTime = object.realmGet$record_time();
        if (recordTime != null) Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, recordTime.getTime(), false);
        else Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        // Integer columns have no null case, so both insert helpers write them the same way.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$autosync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$notify_call_and_mail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$date_format(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$clock_format(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$date_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$date_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$date_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$clock_hour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$clock_minute(), false);
        String distanceUnit = object.realmGet$distance_unit();
        if (distanceUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, distanceUnit, false);
        else Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        String mileageUnit = object.realmGet$mileage_unit();
        if (mileageUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, mileageUnit, false);
        else Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        String temperatureUnit = object.realmGet$temperature_unit();
        if (temperatureUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, temperatureUnit, false);
        else Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        String tirePressureUnit = object.realmGet$tire_pressure_unit();
        if (tirePressureUnit != null) Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, tirePressureUnit, false);
        else Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$shift_lamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$frequency_riding_log(), false);
        return rowIndex;
    }

    /**
     * Gives library code the Realm and row behind this object. copyOrUpdate, insert and
     * insertOrUpdate use it on their source object to compare paths and read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Binds this instance to the Realm, row and column info currently stored in the thread's
     * object context. Once proxyState exists, it returns early, so a second call cannot rebind the
     * object to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be filled on the thread that builds the object, as
        // copyOrUpdate does right before calling new m5_2().
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info; copyOrUpdate
        // passes the column info for GeneralSettingsLog.
        this.columnInfo = (l5_2) objectContext.columnInfo;
        ProxyState<GeneralSettingsLog> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // Controls whether setter calls made under construction are written as defaults or
        // discarded.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * Two proxies are equal when they point to the same object key in a table of the same class
     * name, in Realms with the same canonical path, frozen state and version. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> otherClass = other.getClass();
            // Requires an exact class match, so an unmanaged GeneralSettingsLog or any other type
            // compares unequal.
            if (m5_2.class == otherClass) {
                m5_2 otherProxy = (m5_2) other;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = otherProxy.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // Null-safe comparison: two null paths match, but one null and one non-null do
                // not.
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                // A frozen view and a live view of the same row are unequal.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Different versions compare unequal, for example two frozen snapshots taken
                // before and after a write.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String objectTable = ((Row) this.proxyState.row).getTable().getClassName();
                String otherObjectTable = ((Row) otherProxy.proxyState.row).getTable().getClassName();
                if (objectTable != null) {
                    if (!objectTable.equals(otherObjectTable)) {
                        return false;
                    }
                } else if (otherObjectTable != null) {
                    return false;
                }
                // Once Realm and table agree, identity comes down to the long object key.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) otherProxy.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Combines path, class name and object key in the usual 31-multiplier style, where 527 is 17
     * times 31. Frozen state and version are left out, so objects that are equal always share a
     * hash, while different snapshots of one row collide.
     */
    @Override
    public int hashCode() {
        ProxyState<GeneralSettingsLog> p = this.proxyState;
        String path = ((BaseRealm) p.realm).configuration.canonicalPath;
        String objTable = ((Row) p.row).getTable().getClassName();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        // A null path or null class name contributes 0.
        int pathHash = path != null ? path.hashCode() : 0;
        int tableHash = objTable != null ? objTable.hashCode() : 0;
        // For example, a null path, a null class name and key 5 give 527*31*31+5 = 506452. The
        // key's high and low 32 bits are XORed first, so key 0x100000002 folds to 3.
        return ((527 + pathHash) * 31 + tableHash) * 31 + (int)(objKey ^ (objKey >>> 32));
    }

    /**
     * Each getter checks the Realm first, so reading through a closed Realm throws instead of
     * returning stale data. Int columns are read as long and narrowed by the cast; for example, a
     * stored 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$autosync() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.h);
    }

    @Override
    public int realmGet$clock_format() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.k);
    }

    @Override
    public int realmGet$clock_hour() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.o);
    }

    @Override
    public int realmGet$clock_minute() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.p);
    }

    @Override
    public int realmGet$date_day() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.l);
    }

    @Override
    public int realmGet$date_format() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.j);
    }

    @Override
    public int realmGet$date_month() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.m);
    }

    @Override
    public int realmGet$date_year() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.n);
    }

    /**
     * Can return null, because distance_unit is a nullable column.
     */
    @Override
    public String realmGet$distance_unit() {
        this.proxyState.realm.checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.q);
    }

    @Override
    public int realmGet$frequency_riding_log() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.v);
    }

    @Override
    public String realmGet$mileage_unit() {
        this.proxyState.realm.checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.r);
    }

    @Override
    public int realmGet$notify_call_and_mail() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.i);
    }

    /**
     * Returns a new Date built from the stored millisecond timestamp.
     */
    @Override
    public Date realmGet$record_time() {
        this.proxyState.realm.checkIfValid();
        return ((Row) this.proxyState.row).getDate(this.columnInfo.g);
    }

    @Override
    public int realmGet$shift_lamp() {
        this.proxyState.realm.checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.u);
    }

    @Override
    public String realmGet$temperature_unit() {
        this.proxyState.realm.checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.s);
    }

    @Override
    public String realmGet$tire_pressure_unit() {
        this.proxyState.realm.checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.t);
    }

    /**
     * userID is nullable in the schema, so callers must handle null here.
     */
    @Override
    public String realmGet$userID() {
        this.proxyState.realm.checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.f);
    }

    /**
     * Reads the only required string column; its setter never stores null.
     */
    @Override
    public String realmGet$vehicleID() {
        this.proxyState.realm.checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    /**
     * Setters take one of three paths. Under construction with acceptDefaultValue, the value goes
     * through the Table with the default flag set to true. Under construction without it, the call
     * does nothing. After construction, the Realm is checked and the row is written directly.
     */
    @Override
    public void realmSet$autosync(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                // Writes by table and object key instead of through the row handle, with true
                // marking the value as a default.
                target.getTable().setLong(this.columnInfo.h, target.getObjectKey(), value, true);
                return;
            }
            // With acceptDefaultValue false, as copyOrUpdate sets it, the value is discarded and
            // the row keeps what the builder stored.
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.h, value);
    }

    /**
     * Same three paths as realmSet$autosync, writing to the clock_format column.
     */
    @Override
    public void realmSet$clock_format(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.k, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.k, value);
    }

    /**
     * Same pattern for clock_hour; no range check is made, so any int is stored.
     */
    @Override
    public void realmSet$clock_hour(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.o, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.o, value);
    }

    /**
     * Same pattern for clock_minute; values such as 75 or -1 are stored as given.
     */
    @Override
    public void realmSet$clock_minute(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.p, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.p, value);
    }

    /**
     * Same pattern for date_day, with no check against the month or year.
     */
    @Override
    public void realmSet$date_day(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.l, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.l, value);
    }

    /**
     * Same pattern for date_format.
     */
    @Override
    public void realmSet$date_format(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.j, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.j, value);
    }

    /**
     * Same pattern for date_month.
     */
    @Override
    public void realmSet$date_month(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.m, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.m, value);
    }

    /**
     * Same pattern for date_year; the int is widened to long on write and narrowed back on read.
     */
    @Override
    public void realmSet$date_year(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.n, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.n, value);
    }

    /**
     * Nullable string: null clears the column with setNull on both the construction path and the
     * normal path, instead of throwing.
     */
    @Override
    public void realmSet$distance_unit(String value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.q, target.getObjectKey(), true);
                } else {
                    target.getTable().setString(this.columnInfo.q, target.getObjectKey(), value, true);
                }
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.q);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.q, value);
        }
    }

    /**
     * Same integer pattern for frequency_riding_log.
     */
    @Override
    public void realmSet$frequency_riding_log(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.v, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.v, value);
    }

    /**
     * Nullable like distance_unit, so null is stored as null on both paths.
     */
    @Override
    public void realmSet$mileage_unit(String value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.r, target.getObjectKey(), true);
                } else {
                    target.getTable().setString(this.columnInfo.r, target.getObjectKey(), value, true);
                }
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.r);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.r, value);
        }
    }

    /**
     * Same integer pattern for notify_call_and_mail.
     */
    @Override
    public void realmSet$notify_call_and_mail(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.i, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.i, value);
    }

    /**
     * Required date: null throws IllegalArgumentException on the normal path, and under
     * construction only when acceptDefaultValue is set. When defaults are not accepted, the value
     * is dropped before any null check, so a null passes silently.
     */
    @Override
    public void realmSet$record_time(Date value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
                }
                target.getTable().setDate(this.columnInfo.g, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        ((Row) this.proxyState.row).setDate(this.columnInfo.g, value);
    }

    /**
     * Same integer pattern for shift_lamp.
     */
    @Override
    public void realmSet$shift_lamp(int value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                target.getTable().setLong(this.columnInfo.u, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.u, value);
    }

    /**
     * Nullable string, handled the same way as distance_unit.
     */
    @Override
    public void realmSet$temperature_unit(String value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.s, target.getObjectKey(), true);
                } else {
                    target.getTable().setString(this.columnInfo.s, target.getObjectKey(), value, true);
                }
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.s);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.s, value);
        }
    }

    /**
     * Nullable string, handled the same way as distance_unit.
     */
    @Override
    public void realmSet$tire_pressure_unit(String value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.t, target.getObjectKey(), true);
                } else {
                    target.getTable().setString(this.columnInfo.t, target.getObjectKey(), value, true);
                }
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.t);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.t, value);
        }
    }

    /**
     * userID is nullable, so null clears the column rather than raising an error.
     */
    @Override
    public void realmSet$userID(String value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                if (value == null) {
                    target.getTable().setNull(this.columnInfo.f, target.getObjectKey(), true);
                } else {
                    target.getTable().setString(this.columnInfo.f, target.getObjectKey(), value, true);
                }
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.f);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.f, value);
        }
    }

    /**
     * Required string, handled like record_time. Null throws on the normal path and on the
     * default-value path, but is silently dropped under construction when defaults are not
     * accepted.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        ProxyState<GeneralSettingsLog> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row target = (Row) proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                }
                target.getTable().setString(this.columnInfo.e, target.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.e, value);
    }

    /**
     * Builds a one-line dump of every column in schema order. If RealmObject.isValid fails, for
     * example after deletion or after the Realm closes, it returns the text Invalid object
     * instead.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GeneralSettingsLog = proxy[{vehicleID:");
        // Appended without a guard because vehicleID is required; StringBuilder would print null
        // as the text null anyway.
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("},{userID:");
        String userID = realmGet$userID();
        if (userID == null) {
            userID = "null";
        }
        // Dates are printed with Date.toString, so the text depends on the default time zone.
        stringBuilder.append(userID)
                .append("},{record_time:")
                .append(realmGet$record_time())
                .append("},{autosync:")
                .append(realmGet$autosync())
                .append("},{notify_call_and_mail:")
                .append(realmGet$notify_call_and_mail())
                .append("},{date_format:")
                .append(realmGet$date_format())
                .append("},{clock_format:")
                .append(realmGet$clock_format())
                .append("},{date_day:")
                .append(realmGet$date_day())
                .append("},{date_month:")
                .append(realmGet$date_month())
                .append("},{date_year:")
                .append(realmGet$date_year())
                .append("},{clock_hour:")
                .append(realmGet$clock_hour())
                .append("},{clock_minute:")
                .append(realmGet$clock_minute())
                .append("},{distance_unit:");
        String distanceUnit = realmGet$distance_unit();
        if (distanceUnit == null) distanceUnit = "null";
        stringBuilder.append(distanceUnit).append("},{mileage_unit:");
        String mileageUnit = realmGet$mileage_unit();
        if (mileageUnit == null) mileageUnit = "null";
        stringBuilder.append(mileageUnit).append("},{temperature_unit:");
        String temperatureUnit = realmGet$temperature_unit();
        if (temperatureUnit == null) temperatureUnit = "null";
        stringBuilder.append(temperatureUnit).append("},{tire_pressure_unit:");
        String tirePressureUnit = realmGet$tire_pressure_unit();
        if (tirePressureUnit == null) tirePressureUnit = "null";
        stringBuilder.append(tirePressureUnit).append("},{shift_lamp:");
        stringBuilder.append(realmGet$shift_lamp());
        stringBuilder.append("},{frequency_riding_log:");
        stringBuilder.append(realmGet$frequency_riding_log());
        // The result looks like GeneralSettingsLog =
        // proxy[{vehicleID:V1},{userID:null},...,{frequency_riding_log:0}].
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }
}
