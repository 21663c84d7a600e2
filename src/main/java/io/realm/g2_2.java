/*
 * Maps VehicleRecord objects onto rows of the Realm table "CurrentGeneralSettingsEMC", which holds
 * two nullable columns (a string and a date) and eighteen required integer columns. The static
 * block describes the expected table layout, and createColumnInfo resolves each column name
 * against a live schema. Construction has a fixed order: a caller puts a realm, a row and column
 * indexes into the thread-local BaseRealm.objectContext, constructs the proxy, and
 * realm$injectObjectContext copies that context into proxyState. Once bound, every getter and
 * setter reads or writes that row. The static copy, insert and insertOrUpdate methods move
 * unmanaged objects into a realm, and createDetachedCopy copies a managed object back out.
 */
package io.realm;

import app.renberia.VehicleRecord;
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
 * A managed view of one table row. Each realmGet$/realmSet$ override goes to the native row
 * through proxyState and columnInfo instead of to Java fields, so a value set on an instance is
 * stored in the realm and not in the object.
 */
public final class g2_2 extends VehicleRecord
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and never reassigned. It describes the column names and
     * types this proxy expects the table to have.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes used by every accessor. realm$injectObjectContext sets it from the object
     * context, so an accessor that runs before injection would fail on a null reference.
     */
    public f2 columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the construction state. Its null check
     * is the guard that makes realm$injectObjectContext run only once per instance.
     */
    public ProxyState<VehicleRecord> proxyState;

    // Expected schema of the "CurrentGeneralSettingsEMC" table: 20 columns.
    static {
        // The table is created under the name "CurrentGeneralSettingsEMC", not the Java class
        // name, and the count 20 matches the twenty addPersistedProperty calls that follow. If a
        // column is added here, that count, the count in createColumnInfo and the copy and insert
        // methods all need the same change.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrentGeneralSettingsEMC", false, 20, 0);
        // The final flag, isRequired, is false for the string and date columns, so they accept
        // null. That is why their setters and the insert methods have separate null branches.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        // The integer columns set isRequired to true, so they cannot hold null. For that reason
        // their getters return a primitive int with no null check.
        builder.addPersistedProperty("", "autosync", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "notifyCallAndMail", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateFormat", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clockFormat", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateYear", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clockHour", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clockMinute", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clockSecond", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitForEvMileage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitForDistance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitForMileage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitForTemperature", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitForTirePressure", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shiftLAMP", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "frequencyRenberiaHighrate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "frequencyRenberiaNormal", RealmFieldType.INTEGER, false, false, true);

        // Freezes the builder into the immutable schemaInfo shared by all instances.
        schemaInfo = builder.build();
    }

    /**
     * Runs after realm$injectObjectContext has filled proxyState. setConstructionFinished moves
     * the setters from the construction branch, which obeys the default-value flag, to the normal
     * branch, which checks the realm and writes through the row.
     */
    public g2_2() {
        // proxyState is set through realm$injectObjectContext() before this runs
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row and realm that the caller placed in the thread-local object
     * context just before calling the constructor, as copy does with context.set, new g2_2() and
     * context.clear.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the existing binding. Without this check, a repeated call could
        // rebind the proxy to whatever the context holds at that moment, and that context could
        // already be cleared.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller has to set it and construct the proxy on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column indexes come from the context, not from createColumnInfo, so every proxy for
        // the same realm schema can share one set of resolved indexes.
        this.columnInfo = (f2) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still being constructed are
        // stored. copy passes false, so any field initializers in VehicleRecord that run through
        // the setters are dropped and the values copied by OsObjectBuilder are kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Reads the string straight from the row each time, with no caching, so the result always
     * reflects the current state of the realm as this thread sees it.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$vehicleID() {
        // Checks the realm before touching the row. Reading a row after its realm has closed, or
        // from the wrong thread, is stopped here instead of reaching native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIDIndex);
    }

    /**
     * Has two write paths. During construction it writes through the table by object key, and only
     * if default values are accepted. After construction it validates the realm and writes through
     * the row.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as copy sets it, a construction-time write returns
            // here and leaves the value already in the row unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string is stored as a real null, which the nullable column allows, rather
            // than as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIDIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleIDIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the realm is checked first so a write to a closed realm or from
        // another thread fails before changing any data.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleIDIndex, value);
    }

    /**
     * The date column is nullable, so isNull is tested first. A missing timestamp returns null
     * instead of whatever getDate would give for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$recordTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recordTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.recordTimeIndex);
    }

    /**
     * Follows the same two-path rule as realmSet$vehicleID. A null date clears the column in both
     * paths, and a non-null date is stored as a timestamp.
     */
    @Override
    public final void realmSet$recordTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.recordTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.recordTimeIndex, value);
    }

    /**
     * The column is stored as a 64-bit long and narrowed to int. For example, a stored 4294967297
     * (2^32 + 1) keeps only its low 32 bits and is read back as 1.
     */
    @Override
    public final int realmGet$autosync() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.autosyncIndex);
    }

    /**
     * Uses the same construction and normal branches as setIntColumn, written out inline. The int
     * value widens to long for storage, so every int round-trips exactly.
     */
    @Override
    public final void realmSet$autosync(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.autosyncIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.autosyncIndex, value);
    }

    /**
     * Resolves the live column indexes for this table from a schema. The index fields of the
     * returned object are what every getter, setter, copy and insert here use to find a column.
     */
    public static f2 createColumnInfo(
            OsSchemaInfo schemaInfo) {
        // The 20 matches the number of columns declared in the static block and the number of
        // addColumnDetails calls below.
        final f2 columnInfo = new f2(20, true);
        // The lookup uses the internal table name, so it has to match the name given to
        // OsObjectSchemaInfo.Builder in the static block.
        OsObjectSchemaInfo objInfo = schemaInfo.getObjectSchemaInfo("CurrentGeneralSettingsEMC");

        // Each call takes the Java field name and the column name, which are the same here. The
        // order of the calls does not matter because each index is looked up by name in objInfo.
        columnInfo.vehicleIDIndex = columnInfo.addColumnDetails("vehicleID", "vehicleID", objInfo);
        columnInfo.recordTimeIndex = columnInfo.addColumnDetails("recordTime", "recordTime", objInfo);
        columnInfo.autosyncIndex = columnInfo.addColumnDetails("autosync", "autosync", objInfo);
        columnInfo.notifyCallAndMailIndex = columnInfo.addColumnDetails("notifyCallAndMail", "notifyCallAndMail", objInfo);
        columnInfo.dateFormatIndex = columnInfo.addColumnDetails("dateFormat", "dateFormat", objInfo);
        columnInfo.clockFormatIndex = columnInfo.addColumnDetails("clockFormat", "clockFormat", objInfo);
        columnInfo.dateDayIndex = columnInfo.addColumnDetails("dateDay", "dateDay", objInfo);
        columnInfo.dateMonthIndex = columnInfo.addColumnDetails("dateMonth", "dateMonth", objInfo);
        columnInfo.dateYearIndex = columnInfo.addColumnDetails("dateYear", "dateYear", objInfo);
        columnInfo.clockHourIndex = columnInfo.addColumnDetails("clockHour", "clockHour", objInfo);
        columnInfo.clockMinuteIndex = columnInfo.addColumnDetails("clockMinute", "clockMinute", objInfo);
        columnInfo.clockSecondIndex = columnInfo.addColumnDetails("clockSecond", "clockSecond", objInfo);
        columnInfo.unitForEvMileageIndex = columnInfo.addColumnDetails("unitForEvMileage", "unitForEvMileage", objInfo);
        columnInfo.unitForDistanceIndex = columnInfo.addColumnDetails("unitForDistance", "unitForDistance", objInfo);
        columnInfo.unitForMileageIndex = columnInfo.addColumnDetails("unitForMileage", "unitForMileage", objInfo);
        columnInfo.unitForTemperatureIndex = columnInfo.addColumnDetails("unitForTemperature", "unitForTemperature", objInfo);
        columnInfo.unitForTirePressureIndex = columnInfo.addColumnDetails("unitForTirePressure", "unitForTirePressure", objInfo);
        columnInfo.shiftLAMPIndex = columnInfo.addColumnDetails("shiftLAMP", "shiftLAMP", objInfo);
        columnInfo.frequencyRenberiaHighrateIndex = columnInfo.addColumnDetails("frequencyRenberiaHighrate", "frequencyRenberiaHighrate", objInfo);
        columnInfo.frequencyRenberiaNormalIndex = columnInfo.addColumnDetails("frequencyRenberiaNormal", "frequencyRenberiaNormal", objInfo);

        return columnInfo;
    }

    /**
     * Each integer getter below follows the same pattern: validate the realm, read the long at its
     * column index, and narrow it to int with the same truncation shown for realmGet$autosync.
     */
    @Override
    public final int realmGet$notifyCallAndMail() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notifyCallAndMailIndex);
    }

    @Override
    public final int realmGet$dateFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateFormatIndex);
    }

    @Override
    public final int realmGet$clockFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clockFormatIndex);
    }

    @Override
    public final int realmGet$dateDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateDayIndex);
    }

    @Override
    public final int realmGet$dateMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateMonthIndex);
    }

    @Override
    public final int realmGet$dateYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateYearIndex);
    }

    @Override
    public final int realmGet$clockHour() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clockHourIndex);
    }

    @Override
    public final int realmGet$clockMinute() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clockMinuteIndex);
    }

    @Override
    public final int realmGet$clockSecond() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clockSecondIndex);
    }

    @Override
    public final int realmGet$unitForEvMileage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitForEvMileageIndex);
    }

    @Override
    public final int realmGet$unitForDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitForDistanceIndex);
    }

    @Override
    public final int realmGet$unitForMileage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitForMileageIndex);
    }

    @Override
    public final int realmGet$unitForTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitForTemperatureIndex);
    }

    @Override
    public final int realmGet$unitForTirePressure() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitForTirePressureIndex);
    }

    @Override
    public final int realmGet$shiftLAMP() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shiftLAMPIndex);
    }

    @Override
    public final int realmGet$frequencyRenberiaHighrate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.frequencyRenberiaHighrateIndex);
    }

    @Override
    public final int realmGet$frequencyRenberiaNormal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.frequencyRenberiaNormalIndex);
    }

    /**
     * Each integer setter below passes its own column index to setIntColumn, so the construction
     * and default-value rules live in one place.
     */
    @Override
    public final void realmSet$notifyCallAndMail(int value) {
        setIntColumn(columnInfo.notifyCallAndMailIndex, value);
    }

    @Override
    public final void realmSet$dateFormat(int value) {
        setIntColumn(columnInfo.dateFormatIndex, value);
    }

    @Override
    public final void realmSet$clockFormat(int value) {
        setIntColumn(columnInfo.clockFormatIndex, value);
    }

    @Override
    public final void realmSet$dateDay(int value) {
        setIntColumn(columnInfo.dateDayIndex, value);
    }

    @Override
    public final void realmSet$dateMonth(int value) {
        setIntColumn(columnInfo.dateMonthIndex, value);
    }

    @Override
    public final void realmSet$dateYear(int value) {
        setIntColumn(columnInfo.dateYearIndex, value);
    }

    @Override
    public final void realmSet$clockHour(int value) {
        setIntColumn(columnInfo.clockHourIndex, value);
    }

    @Override
    public final void realmSet$clockMinute(int value) {
        setIntColumn(columnInfo.clockMinuteIndex, value);
    }

    @Override
    public final void realmSet$clockSecond(int value) {
        setIntColumn(columnInfo.clockSecondIndex, value);
    }

    @Override
    public final void realmSet$unitForEvMileage(int value) {
        setIntColumn(columnInfo.unitForEvMileageIndex, value);
    }

    @Override
    public final void realmSet$unitForDistance(int value) {
        setIntColumn(columnInfo.unitForDistanceIndex, value);
    }

    @Override
    public final void realmSet$unitForMileage(int value) {
        setIntColumn(columnInfo.unitForMileageIndex, value);
    }

    @Override
    public final void realmSet$unitForTemperature(int value) {
        setIntColumn(columnInfo.unitForTemperatureIndex, value);
    }

    @Override
    public final void realmSet$unitForTirePressure(int value) {
        setIntColumn(columnInfo.unitForTirePressureIndex, value);
    }

    @Override
    public final void realmSet$shiftLAMP(int value) {
        setIntColumn(columnInfo.shiftLAMPIndex, value);
    }

    @Override
    public final void realmSet$frequencyRenberiaHighrate(int value) {
        setIntColumn(columnInfo.frequencyRenberiaHighrateIndex, value);
    }

    @Override
    public final void realmSet$frequencyRenberiaNormal(int value) {
        setIntColumn(columnInfo.frequencyRenberiaNormalIndex, value);
    }

    // Writes an integer column; while under construction only when default values are accepted.
    private void setIntColumn(long columnIndex, int value) {
        // During construction the write is made only when default values are accepted. It goes
        // through the table with the row's object key because the normal path is not yet in
        // effect.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is validated and the value is written through the bound
        // row. The int widens to long without loss.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnIndex, value);
    }

    /**
     * Builds an unmanaged VehicleRecord holding the current values of a managed one. The cache
     * maps each source object to its copy, so an object reached more than once in a single call
     * produces one shared copy.
     */
    public static VehicleRecord createDetachedCopy(VehicleRecord realmObject,
                                                   HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null and leaves the cache unchanged.
        if (realmObject == null) {
            return null;
        }
        // Cache entries pair a copy with a minDepth. This class always records 0, because it
        // copies every field at once.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleRecord();
            // The entry is stored before the fields are read, so any re-entry with the same source
            // during this call finds the copy instead of making a new one.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // An entry already at depth 0 is a complete copy, so it is returned as is without
            // reading the row again.
            if (cachedObject.minDepth <= 0) {
                return (VehicleRecord) cachedObject.object;
            }
            unmanagedObject = (VehicleRecord) cachedObject.object;
            // An entry recorded at a greater depth is reused and refilled below, and is marked 0
            // now that every field is copied.
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Every value goes from a managed getter to an unmanaged setter. The int columns keep the
        // truncation described for realmGet$autosync, and null strings and dates pass through as
        // null.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        unmanagedObject.realmSet$autosync(realmObject.realmGet$autosync());
        unmanagedObject.realmSet$notifyCallAndMail(realmObject.realmGet$notifyCallAndMail());
        unmanagedObject.realmSet$dateFormat(realmObject.realmGet$dateFormat());
        unmanagedObject.realmSet$clockFormat(realmObject.realmGet$clockFormat());
        unmanagedObject.realmSet$dateDay(realmObject.realmGet$dateDay());
        unmanagedObject.realmSet$dateMonth(realmObject.realmGet$dateMonth());
        unmanagedObject.realmSet$dateYear(realmObject.realmGet$dateYear());
        unmanagedObject.realmSet$clockHour(realmObject.realmGet$clockHour());
        unmanagedObject.realmSet$clockMinute(realmObject.realmGet$clockMinute());
        unmanagedObject.realmSet$clockSecond(realmObject.realmGet$clockSecond());
        unmanagedObject.realmSet$unitForEvMileage(realmObject.realmGet$unitForEvMileage());
        unmanagedObject.realmSet$unitForDistance(realmObject.realmGet$unitForDistance());
        unmanagedObject.realmSet$unitForMileage(realmObject.realmGet$unitForMileage());
        unmanagedObject.realmSet$unitForTemperature(realmObject.realmGet$unitForTemperature());
        unmanagedObject.realmSet$unitForTirePressure(realmObject.realmGet$unitForTirePressure());
        unmanagedObject.realmSet$shiftLAMP(realmObject.realmGet$shiftLAMP());
        unmanagedObject.realmSet$frequencyRenberiaHighrate(realmObject.realmGet$frequencyRenberiaHighrate());
        unmanagedObject.realmSet$frequencyRenberiaNormal(realmObject.realmGet$frequencyRenberiaNormal());
        return unmanagedObject;
    }

    /**
     * Writes an unmanaged VehicleRecord into the realm as a new row and returns the managed proxy
     * for it. The cache maps each input to its proxy, so the same input copied twice in one
     * operation produces only one row.
     */
    public static VehicleRecord copy(Realm realm,
                                     f2 columnInfo,
                                     VehicleRecord newObject,
                                     HashMap<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
        // Only unfrozen proxies that already belong to a realm can skip copying. A frozen object
        // falls through and is copied as a new row.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy bound to a realm on another thread is rejected with
                // IllegalArgumentException instead of having its row read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is already stored there,
                // so it is returned unchanged and no duplicate row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this input was already copied earlier in the same operation, that proxy is returned
        // so the row is not created twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleRecord) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(newObject);
        VehicleRecord realmObject;
        if (cachedCopy != null) {
            realmObject = (VehicleRecord) cachedCopy;
        } else {
            // All field values are collected into OsObjectBuilder first, then the row is created
            // in one step, with flags passed to the builder.
            Table table = realm.getTable(VehicleRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The builder takes the nullable string and date as they are, including null, so a
            // missing vehicleID or recordTime arrives as null in the new row.
            builder.addString(columnInfo.vehicleIDIndex, newObject.realmGet$vehicleID());
            builder.addDate(columnInfo.recordTimeIndex, newObject.realmGet$recordTime());
            builder.addInteger(columnInfo.autosyncIndex, newObject.realmGet$autosync());
            builder.addInteger(columnInfo.notifyCallAndMailIndex, newObject.realmGet$notifyCallAndMail());
            builder.addInteger(columnInfo.dateFormatIndex, newObject.realmGet$dateFormat());
            builder.addInteger(columnInfo.clockFormatIndex, newObject.realmGet$clockFormat());
            builder.addInteger(columnInfo.dateDayIndex, newObject.realmGet$dateDay());
            builder.addInteger(columnInfo.dateMonthIndex, newObject.realmGet$dateMonth());
            builder.addInteger(columnInfo.dateYearIndex, newObject.realmGet$dateYear());
            builder.addInteger(columnInfo.clockHourIndex, newObject.realmGet$clockHour());
            builder.addInteger(columnInfo.clockMinuteIndex, newObject.realmGet$clockMinute());
            builder.addInteger(columnInfo.clockSecondIndex, newObject.realmGet$clockSecond());
            builder.addInteger(columnInfo.unitForEvMileageIndex, newObject.realmGet$unitForEvMileage());
            builder.addInteger(columnInfo.unitForDistanceIndex, newObject.realmGet$unitForDistance());
            builder.addInteger(columnInfo.unitForMileageIndex, newObject.realmGet$unitForMileage());
            builder.addInteger(columnInfo.unitForTemperatureIndex, newObject.realmGet$unitForTemperature());
            builder.addInteger(columnInfo.unitForTirePressureIndex, newObject.realmGet$unitForTirePressure());
            builder.addInteger(columnInfo.shiftLAMPIndex, newObject.realmGet$shiftLAMP());
            builder.addInteger(columnInfo.frequencyRenberiaHighrateIndex, newObject.realmGet$frequencyRenberiaHighrate());
            builder.addInteger(columnInfo.frequencyRenberiaNormalIndex, newObject.realmGet$frequencyRenberiaNormal());

            // The row exists in the table from this point on. The steps below only wrap it in a
            // proxy.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // Loads the thread-local context that realm$injectObjectContext reads during the
            // constructor. Setting acceptDefaultValue to false stops construction-time setter
            // calls from overwriting the values the builder just stored.
            context.set(realm, row, realm.getSchema().getColumnInfo(VehicleRecord.class), false, Collections.<String>emptyList());
            realmObject = new g2_2();
            // Clearing right after construction keeps this row from being injected into the next
            // proxy built on this thread.
            context.clear();
            // The new proxy is recorded under the original unmanaged object, which is the key the
            // lookup above checks.
            cache.put(newObject, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Adds the object as a new row through low-level table calls without creating a proxy, and
     * returns the row's object key. The cache maps each inserted object to its key.
     */
    public static long insert(Realm realm, VehicleRecord object, HashMap<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm with the same path returns its existing
        // key, and nothing is written. A frozen one continues and is inserted as a new row.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The column indexes come from the realm's schema rather than an instance field, since
        // this static method has no bound proxy.
        Table table = realm.getTable(VehicleRecord.class);
        long tableNativePtr = table.getNativePtr();
        f2 columnInfo = (f2) realm.getSchema().getColumnInfo(VehicleRecord.class);
        // The row is created before any values are set. Between here and the last write its
        // columns hold the table's defaults.
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before the fields are filled, so the caller
        // can map this object to its key.
        cache.put(object, objKey);

        // A null vehicleID is skipped, not written, so the column keeps whatever value the new row
        // was created with.
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, realmGet$vehicleID, false);
        }

        // A Date is stored as its millisecond timestamp from getTime. For example, a Date at the
        // epoch is written as 0. A null date is skipped, as for vehicleID.
        java.util.Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objKey, realmGet$recordTime.getTime(), false);
        }
        // Each int getter result widens to long for nativeSetLong, so these eighteen writes cannot
        // overflow.
        Table.nativeSetLong(tableNativePtr, columnInfo.autosyncIndex, objKey, object.realmGet$autosync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notifyCallAndMailIndex, objKey, object.realmGet$notifyCallAndMail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFormatIndex, objKey, object.realmGet$dateFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockFormatIndex, objKey, object.realmGet$clockFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateDayIndex, objKey, object.realmGet$dateDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateMonthIndex, objKey, object.realmGet$dateMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateYearIndex, objKey, object.realmGet$dateYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockHourIndex, objKey, object.realmGet$clockHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockMinuteIndex, objKey, object.realmGet$clockMinute(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockSecondIndex, objKey, object.realmGet$clockSecond(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForEvMileageIndex, objKey, object.realmGet$unitForEvMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForDistanceIndex, objKey, object.realmGet$unitForDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForMileageIndex, objKey, object.realmGet$unitForMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTemperatureIndex, objKey, object.realmGet$unitForTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTirePressureIndex, objKey, object.realmGet$unitForTirePressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shiftLAMPIndex, objKey, object.realmGet$shiftLAMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaHighrateIndex, objKey, object.realmGet$frequencyRenberiaHighrate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaNormalIndex, objKey, object.realmGet$frequencyRenberiaNormal(), false);
        return objKey;
    }

    /**
     * Takes the same path as insert, including the early return for objects already managed at the
     * same path. It always creates a new row with OsObject.createRow and returns that row's key.
     */
    public static long insertOrUpdate(Realm realm, VehicleRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VehicleRecord.class);
        long tableNativePtr = table.getNativePtr();
        f2 columnInfo = (f2) realm.getSchema().getColumnInfo(VehicleRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, realmGet$vehicleID, false);
        } else {
            // Unlike insert, a null vehicleID is written as an explicit null, so the column always
            // ends up with the value the object holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDIndex, objKey, false);
        }

        java.util.Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objKey, realmGet$recordTime.getTime(), false);
        } else {
            // A null recordTime is written as an explicit null in the same way, instead of being
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.autosyncIndex, objKey, object.realmGet$autosync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notifyCallAndMailIndex, objKey, object.realmGet$notifyCallAndMail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFormatIndex, objKey, object.realmGet$dateFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockFormatIndex, objKey, object.realmGet$clockFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateDayIndex, objKey, object.realmGet$dateDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateMonthIndex, objKey, object.realmGet$dateMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateYearIndex, objKey, object.realmGet$dateYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockHourIndex, objKey, object.realmGet$clockHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockMinuteIndex, objKey, object.realmGet$clockMinute(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockSecondIndex, objKey, object.realmGet$clockSecond(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForEvMileageIndex, objKey, object.realmGet$unitForEvMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForDistanceIndex, objKey, object.realmGet$unitForDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForMileageIndex, objKey, object.realmGet$unitForMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTemperatureIndex, objKey, object.realmGet$unitForTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTirePressureIndex, objKey, object.realmGet$unitForTirePressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shiftLAMPIndex, objKey, object.realmGet$shiftLAMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaHighrateIndex, objKey, object.realmGet$frequencyRenberiaHighrate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaNormalIndex, objKey, object.realmGet$frequencyRenberiaNormal(), false);
        return objKey;
    }

    /**
     * Builds a readable dump of all twenty columns. An object that is no longer valid prints
     * "Invalid object" instead of touching its row.
     */
    @Override
    public final String toString() {
        // Without this check, the getters below would hit checkIfValid or a detached row on an
        // object that has been deleted or whose realm is closed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output reads like CurrentGeneralSettingsEMC =
        // proxy[{vehicleID:null},{recordTime:null},{autosync:0},...], with each column wrapped in
        // braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("CurrentGeneralSettingsEMC = proxy[");
        {
            stringBuilder.append("{vehicleID:");
            // The getter is called twice: once to test for null and once to print. A null value
            // prints as the literal text null.
            stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{recordTime:");
            // A non-null Date is appended through its own toString, so its format follows the
            // default locale and time zone.
            stringBuilder.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{autosync:");
            stringBuilder.append(realmGet$autosync());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{notifyCallAndMail:");
            stringBuilder.append(realmGet$notifyCallAndMail());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateFormat:");
            stringBuilder.append(realmGet$dateFormat());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clockFormat:");
            stringBuilder.append(realmGet$clockFormat());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateDay:");
            stringBuilder.append(realmGet$dateDay());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateMonth:");
            stringBuilder.append(realmGet$dateMonth());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateYear:");
            stringBuilder.append(realmGet$dateYear());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clockHour:");
            stringBuilder.append(realmGet$clockHour());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clockMinute:");
            stringBuilder.append(realmGet$clockMinute());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clockSecond:");
            stringBuilder.append(realmGet$clockSecond());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unitForEvMileage:");
            stringBuilder.append(realmGet$unitForEvMileage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unitForDistance:");
            stringBuilder.append(realmGet$unitForDistance());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unitForMileage:");
            stringBuilder.append(realmGet$unitForMileage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unitForTemperature:");
            stringBuilder.append(realmGet$unitForTemperature());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unitForTirePressure:");
            stringBuilder.append(realmGet$unitForTirePressure());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shiftLAMP:");
            stringBuilder.append(realmGet$shiftLAMP());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{frequencyRenberiaHighrate:");
            stringBuilder.append(realmGet$frequencyRenberiaHighrate());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{frequencyRenberiaNormal:");
            stringBuilder.append(realmGet$frequencyRenberiaNormal());
            stringBuilder.append("}");
        }
        // Closes the bracket opened in the StringBuilder's starting text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static copy, insert and createDetachedCopy methods can reach
     * another proxy's realm and row.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the realm path, the table class name and the row key, which are the same
     * things equals compares, so proxies for the same row hash the same.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual seed of 17 and multiplier of 31. A null path or table name adds 0 instead
        // of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, a key of 5 gives 5 ^ 0 = 5, while 2^32 +
        // 1 gives (2^32 + 1) ^ 1 = 2^32, which narrows to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a realm path, a frozen state, a realm version, a
     * table and a row key. Field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged VehicleRecord never equals a proxy even
        // when its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        g2_2 aCurrentGeneralSettingsEMC = (g2_2) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCurrentGeneralSettingsEMC.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely. Two null paths count as equal, while one null path and
        // one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live realm on the same file are treated as different objects
        // even if they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row seen at different realm versions are not equal. This keeps
        // equality from mixing two snapshots of the data.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aCurrentGeneralSettingsEMC.proxyState.getRow$realm().getTable().getClassName();
        // Table class names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row key. If any of the earlier checks differs, the method has
        // already returned false.
        if (proxyState.getRow$realm().getObjectKey() != aCurrentGeneralSettingsEMC.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
