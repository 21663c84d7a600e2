/*
 * Binds the RenbeRiaMetrics model to a stored class named RenbeRiaHighRateHEV. The static schema
 * and column-lookup methods describe twelve columns, the instance accessors read and write one row
 * through proxyState, and the static copy and insert methods move data between plain objects and
 * the store. createColumnInfo fills columnInfo's fields e through p with column keys, and every
 * getter, setter, copy and insert path uses those same keys, so the field each accessor uses must
 * stay in step with that mapping. An instance works only once proxyState is set, which
 * realm$injectObjectContext does from the thread-local context that copyOrUpdate fills just before
 * constructing.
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
import app.renberia.RenbeRiaMetrics;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for one RenbeRiaHighRateHEV row: each accessor goes through proxyState to the row
 * and uses a column key from columnInfo.
 */
public final class w2 extends RenbeRiaMetrics implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes the twelve columns this proxy reads and
     * writes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the column keys e through p that every accessor passes to the row; it is assigned only
     * in realm$injectObjectContext.
     */
    public v2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor, toString, hashCode and equals
     * dereference it, so calling them before injection throws NullPointerException.
     */
    public ProxyState<RenbeRiaMetrics> proxyState;

    /**
     * proxyState must already be non-null when this body runs, otherwise setConstructionFinished
     * throws; after this call the setters write straight to the row instead of taking the
     * construction path.
     */
    public w2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, default-value flag and excluded fields from the thread-local object
     * context into a new ProxyState. The early return makes a second call a no-op, so an already
     * bound proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context must have been filled beforehand, as copyOrUpdate does with
        // objectContext.set; otherwise the getters below return whatever that context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (v2) context.getColumnInfo();
        this.proxyState = new ProxyState<RenbeRiaMetrics>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Every getter first calls checkIfValid on the realm, so reading after the realm is closed or
     * on the wrong thread fails there rather than in the row access.
     */
    @Override
    public String realmGet$vehicleID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * Reads column h, which createColumnInfo binds to the wheelieangle property.
     */
    @Override
    public double getTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.h);
    }

    /**
     * Reads column i, bound to engineSpeed. The (int) cast keeps only the low 32 bits, so a stored
     * 2147483648 would come back as -2147483648.
     */
    @Override
    public int getSteps() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i);
    }

    /**
     * Reads column j, bound to motorSpeed, with the same narrowing from long to int.
     */
    @Override
    public int getLap() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.j);
    }

    /**
     * Reads column k, bound to wheelSpeed.
     */
    @Override
    public double getSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.k);
    }

    /**
     * Reads column l, bound to leanangle, narrowed from long to int.
     */
    @Override
    public int getDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.l);
    }

    /**
     * Reads column m, bound to accelGripPosition.
     */
    @Override
    public double getAltitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.m);
    }

    /**
     * Reads column n, bound to acceleration.
     */
    @Override
    public double getDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.n);
    }

    /**
     * Reads column o, bound to gearposition, narrowed from long to int.
     */
    @Override
    public int getCalories() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.o);
    }

    /**
     * Reads column p, bound to distance_unit, narrowed from long to int.
     */
    @Override
    public int realmGet$distance_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.p);
    }

    @Override
    public String realmGet$renbeRiaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * recordTime is the one nullable non-string column, so the null check comes first and returns
     * null instead of calling getDate on an empty cell.
     */
    @Override
    public Date realmGet$recordTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.g);
    }

    /**
     * Every setter has two paths: after construction it checks validity and writes through the
     * row, and during construction it writes only when default values are accepted, going through
     * the table with the final flag set to true. String and date setters write an explicit null
     * for a null argument.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.e);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.e, value);
            return;
        }

        // During construction, a proxy whose context did not accept default values drops the
        // assignment entirely, so initial values set then never reach the row.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        // The construction path writes through the row's table and object key rather than the row
        // setters used above.
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
        }
    }

    /**
     * Writes column h (wheelieangle); numeric setters have no null branch because those columns
     * are declared non-nullable in the schema.
     */
    @Override
    public void setTemperature(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.h, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.h, row.getObjectKey(), value, true);
    }

    /**
     * Writes column i (engineSpeed); the int widens to long for storage, so it reads back
     * unchanged through getSteps.
     */
    @Override
    public void setSteps(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.i, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
    }

    @Override
    public void setLap(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.j, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
    }

    @Override
    public void setSpeed(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.k, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.k, row.getObjectKey(), value, true);
    }

    @Override
    public void setDuration(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.l, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.l, row.getObjectKey(), value, true);
    }

    @Override
    public void setAltitude(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.m, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.m, row.getObjectKey(), value, true);
    }

    @Override
    public void setDistance(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.n, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.n, row.getObjectKey(), value, true);
    }

    @Override
    public void setCalories(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.o, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.o, row.getObjectKey(), value, true);
    }

    @Override
    public void realmSet$distance_unit(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.p, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.p, row.getObjectKey(), value, true);
    }

    @Override
    public void realmSet$renbeRiaType(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.f);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.f, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$recordTime(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.g);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.g, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(columnInfo.g, row.getObjectKey(), value, true);
        }
    }

    /**
     * The sixth argument of each property is true only for the numeric columns and false for the
     * two strings and the date, which matches the setters: only vehicleID, renbeRiaType and
     * recordTime have null branches.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name "RenbeRiaHighRateHEV" must match the name looked up in createColumnInfo and
        // the label in toString. The count 12 matches the twelve properties added below, so adding
        // or removing a property means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RenbeRiaHighRateHEV", false, 12, 0);

        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "renbeRiaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "wheelieangle", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "engineSpeed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "motorSpeed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "wheelSpeed", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "leanangle", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accelGripPosition", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "acceleration", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "gearposition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "distance_unit", RealmFieldType.INTEGER, false, false, true);

        return builder.build();
    }

    /**
     * Looks up the stored class by the same name used in createExpectedObjectSchemaInfo and
     * records each property's column key in fields e through p; the twelve calls line up with the
     * twelve schema properties.
     */
    public static v2 createColumnInfo(OsSchemaInfo schemaInfo) {
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RenbeRiaHighRateHEV");
        // The 12 matches the number of addColumnDetails calls below.
        final v2 columnInfo = new v2(12, true);

        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("renbeRiaType", "renbeRiaType", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("wheelieangle", "wheelieangle", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("engineSpeed", "engineSpeed", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("motorSpeed", "motorSpeed", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("wheelSpeed", "wheelSpeed", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("leanangle", "leanangle", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("accelGripPosition", "accelGripPosition", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("acceleration", "acceleration", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("gearposition", "gearposition", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("distance_unit", "distance_unit", objectSchemaInfo);

        return columnInfo;
    }

    /**
     * Returns the same object when it already belongs to this realm, a cached copy when this
     * object was copied earlier in the same operation, and otherwise a new row filled from the
     * object's values. The method has no lookup of an existing row, so past the early returns it
     * always creates one.
     */
    @SuppressWarnings("cast")
    public static RenbeRiaMetrics copyOrUpdate(Realm realm, v2 columnInfo, RenbeRiaMetrics object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Frozen objects and proxies without a realm skip these checks and are copied like
            // plain objects.
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a realm on another thread is rejected before any read, since
                // its row cannot be touched from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already stored here, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> localContext = BaseRealm.objectContext;
        localContext.get();
        // The cache maps source objects to proxies made earlier in this operation, so copying one
        // object twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RenbeRiaMetrics) cachedRealmObject;
        }

        RenbeRiaMetrics realmObject;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy == null) {
            Table table = realm.getTable(RenbeRiaMetrics.class);
            // All twelve values are gathered in the builder first and then written in one
            // createNewObject call; flags are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            // Each add call pairs a column key with the value from the getter bound to it, so the
            // getter, column and key here must match createColumnInfo.
            builder.addString(columnInfo.f, object.realmGet$renbeRiaType());
            builder.addDate(columnInfo.g, object.realmGet$recordTime());
            builder.addDouble(columnInfo.h, object.getTemperature());
            builder.addInteger(columnInfo.i, object.getSteps());
            builder.addInteger(columnInfo.j, object.getLap());
            builder.addDouble(columnInfo.k, object.getSpeed());
            builder.addInteger(columnInfo.l, object.getDuration());
            builder.addDouble(columnInfo.m, object.getAltitude());
            builder.addDouble(columnInfo.n, object.getDistance());
            builder.addInteger(columnInfo.o, object.getCalories());
            builder.addInteger(columnInfo.p, object.realmGet$distance_unit());

            // Create the underlying object and cache it
            UncheckedRow row = builder.createNewObject();
            // The context is set just long enough to construct the proxy: realm, new row, column
            // info, default values not accepted, no excluded fields.
            BaseRealm.RealmObjectContext objectContext = localContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(RenbeRiaMetrics.class), false, Collections.<String> emptyList());
            // Construction reads the context filled above; with acceptDefaultValue false, any
            // setter called during construction leaves the new row alone.
            realmObject = new w2();
            // Cleared right away so a later construction on this thread does not pick up this row.
            objectContext.clear();
            // Caching after creation lets later references to the same source object reuse this
            // proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
        } else {
            realmObject = (RenbeRiaMetrics) cachedProxy;
        }
        return realmObject;
    }

    /**
     * Builds a plain RenbeRiaMetrics holding the same twelve values, reusing one copy per source
     * object through the cache. Returns null for null input.
     */
    @SuppressWarnings("cast")
    public static RenbeRiaMetrics createDetachedCopy(RenbeRiaMetrics realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);

        RenbeRiaMetrics unmanagedObject;
        // A first visit stores the new copy at depth 0 before its fields are filled.
        if (cachedData == null) {
            unmanagedObject = new RenbeRiaMetrics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedData.minDepth <= 0) {
                // An entry already recorded at depth 0 is complete, so it is returned as is
                // without copying again.
                return (RenbeRiaMetrics) cachedData.object;
            }
            // An entry seen at a deeper level is reused but refilled, and its depth lowered to 0
            // so the next visit returns it directly.
            unmanagedObject = (RenbeRiaMetrics) cachedData.object;
            cachedData.minDepth = 0;
        }
        // The argument is cast to RealmObjectProxy here, so a plain non-proxy object passed in
        // throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each setter is paired with the getter of the same column, so the copy keeps every stored
        // value even where the method names differ from the schema names.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$renbeRiaType(realmObject.realmGet$renbeRiaType());
        unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        unmanagedObject.setTemperature(realmObject.getTemperature());
        unmanagedObject.setSteps(realmObject.getSteps());
        unmanagedObject.setLap(realmObject.getLap());
        unmanagedObject.setSpeed(realmObject.getSpeed());
        unmanagedObject.setDuration(realmObject.getDuration());
        unmanagedObject.setAltitude(realmObject.getAltitude());
        unmanagedObject.setDistance(realmObject.getDistance());
        unmanagedObject.setCalories(realmObject.getCalories());
        unmanagedObject.realmSet$distance_unit(realmObject.realmGet$distance_unit());

        return unmanagedObject;
    }

    /**
     * Writes the object into a new row through native table calls and returns its object key. A
     * live proxy already in a realm at the same path is not copied; its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, RenbeRiaMetrics object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here, with no thread check, unlike copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RenbeRiaMetrics.class);
        long tableNativePtr = table.getNativePtr();
        v2 columnInfo = (v2) realm.getSchema().getColumnInfo(RenbeRiaMetrics.class);
        // The row is created empty, and the cache entry is made before any field is written, so it
        // maps the source object to this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String vehicleID = object.realmGet$vehicleID();
        // A null string or date is skipped rather than written as null, so that cell keeps
        // whatever the new row starts with.
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, vehicleID, false);
        }
        String renbeRiaType = object.realmGet$renbeRiaType();
        if (renbeRiaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, renbeRiaType, false);
        }
        Date recordTime = object.realmGet$recordTime();
        if (recordTime != null) {
            // The date is stored as milliseconds since the epoch from getTime, e.g. a Date of 1000
            // ms stores 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, objKey, recordTime.getTime(), false);
        }
        // Numeric columns are always written, since they are non-nullable and have no empty state
        // to skip to.
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.getTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.getLap(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, objKey, object.getSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.getDuration(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, object.getAltitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$distance_unit(), false);
        return objKey;
    }

    /**
     * Works like insert and also creates a new row on each call, but writes an explicit null for
     * null strings and dates instead of skipping them.
     */
    public static long insertOrUpdate(Realm realm, RenbeRiaMetrics object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RenbeRiaMetrics.class);
        long tableNativePtr = table.getNativePtr();
        v2 columnInfo = (v2) realm.getSchema().getColumnInfo(RenbeRiaMetrics.class);
        long objKey = OsObject.createRow(table);
        // As in insert, the key is cached before the fields are set.
        cache.put(object, objKey);
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, vehicleID, false);
        } else {
            // The explicit null makes the cell state not depend on what a newly created row holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String renbeRiaType = object.realmGet$renbeRiaType();
        if (renbeRiaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, renbeRiaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Date recordTime = object.realmGet$recordTime();
        if (recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, objKey, recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.getTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.getLap(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, objKey, object.getSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.getDuration(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, object.getAltitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$distance_unit(), false);
        return objKey;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose realm was closed, prints
        // only "Invalid object" and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the schema property names while values come from the getter bound to that
        // column, e.g. wheelieangle prints getTemperature, giving "RenbeRiaHighRateHEV =
        // proxy[{vehicleID:null},{renbeRiaType:...},...,{distance_unit:0}]".
        StringBuilder stringBuilder = new StringBuilder("RenbeRiaHighRateHEV = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renbeRiaType:");
        stringBuilder.append(realmGet$renbeRiaType() != null ? realmGet$renbeRiaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordTime:");
        stringBuilder.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelieangle:");
        stringBuilder.append(getTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineSpeed:");
        stringBuilder.append(getSteps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{motorSpeed:");
        stringBuilder.append(getLap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelSpeed:");
        stringBuilder.append(getSpeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leanangle:");
        stringBuilder.append(getDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accelGripPosition:");
        stringBuilder.append(getAltitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceleration:");
        stringBuilder.append(getDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gearposition:");
        stringBuilder.append(getCalories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance_unit:");
        stringBuilder.append(realmGet$distance_unit());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static copy and insert methods access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, class name and object key, the same values equals compares apart from
     * frozen state and version, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or class name adds 0 for that step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, and key
        // 0x100000002 gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same class of the same
     * realm file, at the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact instances of this proxy class can be equal. A plain unmanaged
        // RenbeRiaMetrics never equals a proxy, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        w2 aRenbeRiaMetrics = (w2)o;

        // Paths are compared null-safely: two null paths count as equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRenbeRiaMetrics.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are never equal.
        if (proxyState.getRealm$realm().isFrozen() != aRenbeRiaMetrics.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies from different versions of the same realm are not equal, even for the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRenbeRiaMetrics.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aRenbeRiaMetrics.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, state, version and class all match.
        if (proxyState.getRow$realm().getObjectKey() != aRenbeRiaMetrics.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
