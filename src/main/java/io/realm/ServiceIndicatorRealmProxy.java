/*
 * Binds TripStats2 objects to rows of a Realm table named ServiceIndicator, which has one string
 * column and twelve integer columns. The static schema description and createColumnInfo give the
 * expected layout and the column keys resolved from the live schema. copyOrUpdate builds a row,
 * places realm, row and column info in the thread-local object context, then constructs a proxy
 * that takes that state in realm$injectObjectContext; that call must come before the constructor
 * body, which already uses proxyState. Each proxy accessor then reads or writes its row directly.
 * createDetachedCopy copies a managed object back into a plain TripStats2, insert and
 * insertOrUpdate write rows without making proxies, and equals and hashCode compare row identity
 * rather than field values.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.renberia.TripStats2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Subclassing TripStats2 lets every realmGet$/realmSet$ accessor be overridden to work on a
 * database row instead of fields; the twelve int values live in 64-bit integer columns and are
 * narrowed back to int on read.
 */
public final class ServiceIndicatorRealmProxy extends TripStats2 implements RealmObjectProxy {

    /**
     * Column keys for the current schema, produced by createColumnInfo. The field is null until
     * realm$injectObjectContext copies it from the thread's object context, so every accessor
     * depends on that injection having happened.
     */
    public ServiceIndicatorColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags. It is also null until
     * injection, and realm$injectObjectContext treats that null as the sign that the proxy is not
     * yet bound.
     */
    public ProxyState<TripStats2> proxyState;

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo; it describes the 13
     * columns this proxy expects the table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction finished, so later realmSet$ calls take the checked write path instead of
     * the construction branch. proxyState must already be set here, which is why copyOrUpdate
     * fills the object context right before calling new.
     */
    public ServiceIndicatorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds; any later call returns at once, so a bound proxy is never
        // moved to another row.
        if (this.proxyState != null) {
            return;
        }

        // The creator, such as copyOrUpdate, must have stored realm, row, column info and flags in
        // this thread-local context first; the proxy takes all of its state from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceIndicatorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TripStats2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction may
        // write; copyOrUpdate passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$vehicleID() {
        // checkIfValid throws before the row is touched if this Realm instance can no longer be
        // used, so a read never returns data from a closed instance.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleIDIndex);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // Setter calls during construction come from the superclass's own initialisation. When
        // default values are not accepted they are dropped, so they cannot overwrite what the row
        // already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null check runs in both branches because the column is declared required; a
                // null raises IllegalArgumentException and never reaches the table.
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // Writes straight to the table by object key with the trailing flag set to true,
            // marking the value as a default rather than an ordinary change.
            row.getTable().setString(columnInfo.vehicleIDIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Checked only after checkIfValid, so a closed Realm is reported before a null value is.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleIDIndex, value);
    }

    @Override
    public int realmGet$serviceNotify() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits, so a stored 2147483648
        // (2^31) would read back as -2147483648. Values written through the int setters always
        // fit, so no wrapping happens for them.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceNotifyIndex);
    }

    @Override
    public void realmSet$serviceNotify(int value) {
        // Same construction rule as realmSet$vehicleID; there is no null check because an int
        // cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // The int is widened to long without loss, so any int round-trips through the getter
            // unchanged.
            row.getTable().setLong(columnInfo.serviceNotifyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceNotifyIndex, value);
    }

    @Override
    public int realmGet$serviceDay() {
        proxyState.getRealm$realm().checkIfValid();
        // serviceDayIndex points at the column registered under a different stored name in
        // createColumnInfo; for all five service fields the accessor name and the stored column
        // name differ.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceDayIndex);
    }

    @Override
    public void realmSet$serviceDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceDayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceDayIndex, value);
    }

    @Override
    public int realmGet$serviceMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the month column the same way; no range is enforced, so any int written earlier
        // comes back as is.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceMonthIndex);
    }

    @Override
    public void realmSet$serviceMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceMonthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceMonthIndex, value);
    }

    @Override
    public int realmGet$serviceYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceYearIndex);
    }

    @Override
    public void realmSet$serviceYear(int value) {
        // Like every int setter here, this applies no check on the value, so zero and negative
        // numbers are stored unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceYearIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceYearIndex, value);
    }

    @Override
    public int realmGet$serviceDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceDistanceIndex);
    }

    @Override
    public void realmSet$serviceDistance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceDistanceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceDistanceIndex, value);
    }

    @Override
    public int realmGet$oilChangeNotify() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as realmGet$serviceNotify, against the oil change notify column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.oilChangeNotifyIndex);
    }

    @Override
    public void realmSet$oilChangeNotify(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.oilChangeNotifyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.oilChangeNotifyIndex, value);
    }

    @Override
    public int realmGet$oilChangeDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.oilChangeDayIndex);
    }

    @Override
    public void realmSet$oilChangeDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.oilChangeDayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.oilChangeDayIndex, value);
    }

    @Override
    public int realmGet$oilChangeMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // Any int stored here is returned; the proxy applies no range rule to calendar fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.oilChangeMonthIndex);
    }

    @Override
    public void realmSet$oilChangeMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.oilChangeMonthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.oilChangeMonthIndex, value);
    }

    @Override
    public int realmGet$oilChangeYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.oilChangeYearIndex);
    }

    @Override
    public void realmSet$oilChangeYear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.oilChangeYearIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.oilChangeYearIndex, value);
    }

    @Override
    public int realmGet$oilChangeDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.oilChangeDistanceIndex);
    }

    @Override
    public void realmSet$oilChangeDistance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.oilChangeDistanceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.oilChangeDistanceIndex, value);
    }

    @Override
    public int realmGet$riderSettingNotify() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as the other integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.riderSettingNotifyIndex);
    }

    @Override
    public void realmSet$riderSettingNotify(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.riderSettingNotifyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.riderSettingNotifyIndex, value);
    }

    @Override
    public int realmGet$riderSettingDistance() {
        proxyState.getRealm$realm().checkIfValid();
        // The last of the twelve integer accessors; its column key is the thirteenth one resolved
        // in createColumnInfo.
        return (int) proxyState.getRow$realm().getLong(columnInfo.riderSettingDistanceIndex);
    }

    @Override
    public void realmSet$riderSettingDistance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.riderSettingDistanceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.riderSettingDistanceIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 13 persisted and 0 computed properties; the 13 must equal the number of
        // addPersistedProperty calls below, which it does: vehicleID, five service, five oil
        // change and two rider columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceIndicator", false, 13, 0);
        // The three flags are primary key, indexed and required. Every column here is required,
        // with no primary key and no index, which matches the setters rejecting a null vehicleID.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // The five service columns are stored under names that differ from their accessors.
        // createColumnInfo and toString use these same stored names, so renaming one here needs
        // matching changes in both places.
        builder.addPersistedProperty("", "kawasakiServiceNotify", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kawasakiServiceDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kawasakiServiceMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kawasakiServiceYear", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kawasakiServiceDistance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oilChangeNotify", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oilChangeDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oilChangeMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oilChangeYear", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oilChangeDistance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "riderSettingNotify", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "riderSettingDistance", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static ServiceIndicatorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 13 matches the number of addColumnDetails calls below.
        ServiceIndicatorColumnInfo columnInfo = new ServiceIndicatorColumnInfo(13, true);
        // Looks the table up by its schema name, ServiceIndicator, which differs from the Java
        // class TripStats2.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceIndicator");
        // Each call resolves one column key from the live schema by its stored name and records
        // it, so these names must match createExpectedObjectSchemaInfo exactly.
        columnInfo.vehicleIDIndex = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.serviceNotifyIndex = columnInfo.addColumnDetails("kawasakiServiceNotify", "kawasakiServiceNotify", objectSchemaInfo);
        columnInfo.serviceDayIndex = columnInfo.addColumnDetails("kawasakiServiceDay", "kawasakiServiceDay", objectSchemaInfo);
        columnInfo.serviceMonthIndex = columnInfo.addColumnDetails("kawasakiServiceMonth", "kawasakiServiceMonth", objectSchemaInfo);
        columnInfo.serviceYearIndex = columnInfo.addColumnDetails("kawasakiServiceYear", "kawasakiServiceYear", objectSchemaInfo);
        columnInfo.serviceDistanceIndex = columnInfo.addColumnDetails("kawasakiServiceDistance", "kawasakiServiceDistance", objectSchemaInfo);
        columnInfo.oilChangeNotifyIndex = columnInfo.addColumnDetails("oilChangeNotify", "oilChangeNotify", objectSchemaInfo);
        columnInfo.oilChangeDayIndex = columnInfo.addColumnDetails("oilChangeDay", "oilChangeDay", objectSchemaInfo);
        columnInfo.oilChangeMonthIndex = columnInfo.addColumnDetails("oilChangeMonth", "oilChangeMonth", objectSchemaInfo);
        columnInfo.oilChangeYearIndex = columnInfo.addColumnDetails("oilChangeYear", "oilChangeYear", objectSchemaInfo);
        columnInfo.oilChangeDistanceIndex = columnInfo.addColumnDetails("oilChangeDistance", "oilChangeDistance", objectSchemaInfo);
        columnInfo.riderSettingNotifyIndex = columnInfo.addColumnDetails("riderSettingNotify", "riderSettingNotify", objectSchemaInfo);
        columnInfo.riderSettingDistanceIndex = columnInfo.addColumnDetails("riderSettingDistance", "riderSettingDistance", objectSchemaInfo);
        return columnInfo;
    }

    public static TripStats2 copyOrUpdate(Realm realm, ServiceIndicatorColumnInfo columnInfo, TripStats2 object,
            HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed object can be returned as is; frozen objects and plain TripStats2
        // instances fall through to being copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object owned by a Realm on another thread is refused with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this same Realm file is returned without copying.
                // When the paths differ, it is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it during this copy
        // pass, so an object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripStats2) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        TripStats2 realmObject;
        if (cachedCopy != null) {
            realmObject = (TripStats2) cachedCopy;
        } else {
            Table table = realm.getSchema().getTable(TripStats2.class);
            // Collects all 13 values first, then creates the row in a single step at
            // createNewObject; the caller's import flags are passed through.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are read through the source's accessors, which works both for plain
            // TripStats2 fields and for a proxy from another Realm file.
            builder.addString(columnInfo.vehicleIDIndex, object.realmGet$vehicleID());
            builder.addInteger(columnInfo.serviceNotifyIndex, object.realmGet$serviceNotify());
            builder.addInteger(columnInfo.serviceDayIndex, object.realmGet$serviceDay());
            builder.addInteger(columnInfo.serviceMonthIndex, object.realmGet$serviceMonth());
            builder.addInteger(columnInfo.serviceYearIndex, object.realmGet$serviceYear());
            builder.addInteger(columnInfo.serviceDistanceIndex, object.realmGet$serviceDistance());
            builder.addInteger(columnInfo.oilChangeNotifyIndex, object.realmGet$oilChangeNotify());
            builder.addInteger(columnInfo.oilChangeDayIndex, object.realmGet$oilChangeDay());
            builder.addInteger(columnInfo.oilChangeMonthIndex, object.realmGet$oilChangeMonth());
            builder.addInteger(columnInfo.oilChangeYearIndex, object.realmGet$oilChangeYear());
            builder.addInteger(columnInfo.oilChangeDistanceIndex, object.realmGet$oilChangeDistance());
            builder.addInteger(columnInfo.riderSettingNotifyIndex, object.realmGet$riderSettingNotify());
            builder.addInteger(columnInfo.riderSettingDistanceIndex, object.realmGet$riderSettingDistance());

            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // Fills the thread-local context that the new proxy's realm$injectObjectContext reads.
            // The false makes setter calls during construction be ignored, so superclass
            // initialisation cannot overwrite the values just written.
            context.set(realm, row, realm.getSchema().getColumnInfo(TripStats2.class), false, Collections.<String>emptyList());
            realmObject = new ServiceIndicatorRealmProxy();
            // Cleared right after construction so a later proxy cannot pick up this row by
            // mistake.
            context.clear();
            // Recorded after creation, so a later lookup of the same source object returns this
            // proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    public static TripStats2 createDetachedCopy(TripStats2 realmObject,
            HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives a null result, with no cache entry made.
        if (realmObject == null) {
            return null;
        }
        // The cached entry's minDepth is the depth at which that copy was made; this method always
        // records 0.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TripStats2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TripStats2();
            // Registered before any field is copied, so a later reference to the same managed
            // object in this pass finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // A copy made at depth 0 or less is complete and returned unchanged. With minDepth 2,
            // for example, the cached instance is reused, filled again below, and its depth
            // lowered to 0.
            if (minDepth <= 0) {
                return (TripStats2) cachedModel;
            }
            unmanagedObject = (TripStats2) cachedModel;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a new TripStats2, not a proxy, so these calls are the superclass setters
        // and skip the proxy's row writes and null check.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$serviceNotify(realmObject.realmGet$serviceNotify());
        unmanagedObject.realmSet$serviceDay(realmObject.realmGet$serviceDay());
        unmanagedObject.realmSet$serviceMonth(realmObject.realmGet$serviceMonth());
        unmanagedObject.realmSet$serviceYear(realmObject.realmGet$serviceYear());
        unmanagedObject.realmSet$serviceDistance(realmObject.realmGet$serviceDistance());
        unmanagedObject.realmSet$oilChangeNotify(realmObject.realmGet$oilChangeNotify());
        unmanagedObject.realmSet$oilChangeDay(realmObject.realmGet$oilChangeDay());
        unmanagedObject.realmSet$oilChangeMonth(realmObject.realmGet$oilChangeMonth());
        unmanagedObject.realmSet$oilChangeYear(realmObject.realmGet$oilChangeYear());
        unmanagedObject.realmSet$oilChangeDistance(realmObject.realmGet$oilChangeDistance());
        unmanagedObject.realmSet$riderSettingNotify(realmObject.realmGet$riderSettingNotify());
        unmanagedObject.realmSet$riderSettingDistance(realmObject.realmGet$riderSettingDistance());
        return unmanagedObject;
    }

    /**
     * Returns the key of the row written for the object. Unlike copyOrUpdate it makes no proxy and
     * no builder, and writes straight through the table's native pointer.
     */
    public static long insert(Realm realm, TripStats2 object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this same Realm file is not inserted again; its
            // existing key is returned. Unlike copyOrUpdate, this check compares only paths, not
            // threads.
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(TripStats2.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIndicatorColumnInfo columnInfo = (ServiceIndicatorColumnInfo) realm.getSchema().getColumnInfo(TripStats2.class);
        // The row is created empty and then filled one column at a time.
        long objKey = OsObject.createRow(table);
        // Cached before any write, so callers sharing the map can reuse the key for the same
        // object.
        cache.put(object, objKey);
        String vehicleID = object.realmGet$vehicleID();
        // A null vehicleID is skipped, leaving that column of the new row at whatever the empty
        // row holds.
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, vehicleID, false);
        }
        // The trailing false marks each write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceNotifyIndex, objKey, object.realmGet$serviceNotify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceDayIndex, objKey, object.realmGet$serviceDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceMonthIndex, objKey, object.realmGet$serviceMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceYearIndex, objKey, object.realmGet$serviceYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceDistanceIndex, objKey, object.realmGet$serviceDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeNotifyIndex, objKey, object.realmGet$oilChangeNotify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeDayIndex, objKey, object.realmGet$oilChangeDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeMonthIndex, objKey, object.realmGet$oilChangeMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeYearIndex, objKey, object.realmGet$oilChangeYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeDistanceIndex, objKey, object.realmGet$oilChangeDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.riderSettingNotifyIndex, objKey, object.realmGet$riderSettingNotify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.riderSettingDistanceIndex, objKey, object.realmGet$riderSettingDistance(), false);
        return objKey;
    }

    // Unlike insert, a null vehicleID is written as null instead of being skipped.
    public static long insertOrUpdate(Realm realm, TripStats2 object, HashMap<RealmModel, Long> cache) {
        // Same early return as insert: an object managed by this Realm file keeps its key and is
        // not written. Past this check, every call creates a new row, just as insert does.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(TripStats2.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIndicatorColumnInfo columnInfo = (ServiceIndicatorColumnInfo) realm.getSchema().getColumnInfo(TripStats2.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceNotifyIndex, objKey, object.realmGet$serviceNotify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceDayIndex, objKey, object.realmGet$serviceDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceMonthIndex, objKey, object.realmGet$serviceMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceYearIndex, objKey, object.realmGet$serviceYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceDistanceIndex, objKey, object.realmGet$serviceDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeNotifyIndex, objKey, object.realmGet$oilChangeNotify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeDayIndex, objKey, object.realmGet$oilChangeDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeMonthIndex, objKey, object.realmGet$oilChangeMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeYearIndex, objKey, object.realmGet$oilChangeYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oilChangeDistanceIndex, objKey, object.realmGet$oilChangeDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.riderSettingNotifyIndex, objKey, object.realmGet$riderSettingNotify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.riderSettingDistanceIndex, objKey, object.realmGet$riderSettingDistance(), false);
        return objKey;
    }

    @Override
    public String toString() {
        // An invalid proxy, meaning a deleted row or a closed Realm, prints fixed text instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the stored column names, so the output reads like ServiceIndicator =
        // proxy[{vehicleID:V1},...,{riderSettingDistance:500}].
        StringBuilder stringBuilder = new StringBuilder("ServiceIndicator = proxy[");
        stringBuilder.append("{vehicleID:").append(realmGet$vehicleID()).append("},");
        stringBuilder.append("{kawasakiServiceNotify:").append(realmGet$serviceNotify()).append("},");
        stringBuilder.append("{kawasakiServiceDay:").append(realmGet$serviceDay()).append("},");
        stringBuilder.append("{kawasakiServiceMonth:").append(realmGet$serviceMonth()).append("},");
        stringBuilder.append("{kawasakiServiceYear:").append(realmGet$serviceYear()).append("},");
        stringBuilder.append("{kawasakiServiceDistance:").append(realmGet$serviceDistance()).append("},");
        stringBuilder.append("{oilChangeNotify:").append(realmGet$oilChangeNotify()).append("},");
        stringBuilder.append("{oilChangeDay:").append(realmGet$oilChangeDay()).append("},");
        stringBuilder.append("{oilChangeMonth:").append(realmGet$oilChangeMonth()).append("},");
        stringBuilder.append("{oilChangeYear:").append(realmGet$oilChangeYear()).append("},");
        stringBuilder.append("{oilChangeDistance:").append(realmGet$oilChangeDistance()).append("},");
        stringBuilder.append("{riderSettingNotify:").append(realmGet$riderSettingNotify()).append("},");
        // The last entry has no trailing comma before the closing bracket.
        stringBuilder.append("{riderSettingDistance:").append(realmGet$riderSettingDistance()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only row identity (file path, table name and object key), never field
        // values, so editing a field does not change it.
        String realmPath = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Usual 17/31 combination: 17*31 + path hash, times 31 plus table hash, times 31 plus the
        // folded key.
        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its two halves. Key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal; an unmanaged TripStats2 never
        // is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceIndicatorRealmProxy other = (ServiceIndicatorRealmProxy) o;

        // Two proxies are equal only if they reach the same row of the same file through the same
        // snapshot.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions are unequal even for the same row. hashCode leaves
        // out the version, so such proxies can share a hash, and equal proxies always share one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The final test compares object keys within the already matching table.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
