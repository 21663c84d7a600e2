/*
 * Maps RenbeRiaSummary objects onto rows of the Realm table "RenbeRiaHighRateEV", which has eight
 * columns: two strings, a date, four integers and a double. The static schema describes those
 * columns, createColumnInfo resolves their indices against a live schema, and every accessor uses
 * those indices on the row held in proxyState. A proxy takes its realm, row and column info from
 * the thread's BaseRealm.objectContext in realm$injectObjectContext; copyOrUpdate sets that
 * context just before calling the constructor and clears it right after. copyOrUpdate, insert and
 * insertOrUpdate move data into the table, and createDetachedCopy copies it back out into a plain
 * RenbeRiaSummary. equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import app.renberia.RenbeRiaSummary;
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

public final class RenbeRiaHighRateEVRealmProxy extends RenbeRiaSummary implements RealmObjectProxy {

    /**
     * Schema the "RenbeRiaHighRateEV" table is expected to have, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 8 matches the eight addPersistedProperty calls below, and the class name matches the
        // one createColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RenbeRiaHighRateEV", false, 8, 0);
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "renbeRiaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        // The string and date properties above end in false, while the five numeric ones end in
        // true; in step with this, only the string and date setters ever write null.
        builder.addPersistedProperty("", "motorSpeed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "wheelSpeed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accelGripPosition", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "gearposition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "distance_unit", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column indices used by every getter and setter, filled in by realm$injectObjectContext from
     * the thread's object context.
     */
    public RenbeRiaHighRateEVColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag and the default-value flag that the
     * accessors consult.
     */
    public ProxyState proxyState;

    public RenbeRiaHighRateEVRealmProxy() {
        // Once construction is marked finished, setters stop taking the table default-value path
        // and write through the row instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to another row or
        // column set.
        if (proxyState != null) {
            return;
        }
        // This thread-local context has to hold this object's realm, row and column info at this
        // point; copyOrUpdate sets it just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RenbeRiaHighRateEVColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RenbeRiaSummary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the proxy is still under construction
        // write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String realmGet$vehicleID() {
        // Each getter checks the owning realm before it reads the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleIDIndex);
    }

    @Override
    public final void realmSet$vehicleID(String value) {
        // While under construction, a write happens only if default values are accepted, and it
        // goes through the table with a trailing true flag; after construction it goes through the
        // row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the column instead of storing a string; the schema leaves
                // this column's last flag false.
                row.getTable().setNull(columnInfo.vehicleIDIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleIDIndex, row.getObjectKey(), value, true);
            return;
        }
        // The realm is checked before any write to a finished proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleIDIndex, value);
    }

    @Override
    public final String realmGet$renbeRiaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.renbeRiaTypeIndex);
    }

    @Override
    public final void realmSet$renbeRiaType(String value) {
        // Same two-path logic as the vehicleID setter, applied to the renbeRiaType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.renbeRiaTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.renbeRiaTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.renbeRiaTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.renbeRiaTypeIndex, value);
    }

    @Override
    public final Date realmGet$recordTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is tested first, so an empty date column comes back as null instead of going
        // through getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.recordTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.recordTimeIndex);
    }

    @Override
    public final void realmSet$recordTime(Date value) {
        // Same two-path write as the string setters, using setDate on the recordTime column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    public final int getCalories() {
        proxyState.getRealm$realm().checkIfValid();
        // getCalories reads the motorSpeed column. The stored long is cast to int, so a stored
        // 4294967297 would come back as 1; values written by the int setter always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.motorSpeedIndex);
    }

    @Override
    public final void setCalories(int value) {
        // The value is a primitive int, so there is no null branch; otherwise the paths match the
        // string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.motorSpeedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.motorSpeedIndex, value);
    }

    @Override
    public final int getDuration() {
        proxyState.getRealm$realm().checkIfValid();
        // getDuration reads the wheelSpeed column, with the same long-to-int cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.wheelSpeedIndex);
    }

    @Override
    public final void setDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wheelSpeedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wheelSpeedIndex, value);
    }

    @Override
    public final double getAverageSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        // getAverageSpeed reads the double column accelGripPosition with no cast.
        return proxyState.getRow$realm().getDouble(columnInfo.accelGripPositionIndex);
    }

    @Override
    public final void setAverageSpeed(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.accelGripPositionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.accelGripPositionIndex, value);
    }

    @Override
    public final int getSteps() {
        proxyState.getRealm$realm().checkIfValid();
        // getSteps reads the column named "gearposition", all lowercase, as declared in the
        // schema.
        return (int) proxyState.getRow$realm().getLong(columnInfo.gearPositionIndex);
    }

    @Override
    public final void setSteps(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gearPositionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gearPositionIndex, value);
    }

    @Override
    public final int realmGet$distance_unit() {
        proxyState.getRealm$realm().checkIfValid();
        // distance_unit is read as a long and narrowed to int, like the other integer columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceUnitIndex);
    }

    @Override
    public final void realmSet$distance_unit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.distanceUnitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceUnitIndex, value);
    }

    /**
     * return the columnInfo for RenbeRiaHighRateEV
     * @param osSchemaInfo the entire SchemaInfo of the Realm
     * @return the columnInfo for RenbeRiaHighRateEV
     */
    public static RenbeRiaHighRateEVColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Sized for the eight columns; each addColumnDetails call below returns the index that the
        // accessors later use.
        RenbeRiaHighRateEVColumnInfo columnInfo = new RenbeRiaHighRateEVColumnInfo(8, true);
        // The lookup name must match the one passed to the schema builder, or there is no object
        // schema to resolve the columns against.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RenbeRiaHighRateEV");
        columnInfo.vehicleIDIndex = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.renbeRiaTypeIndex = columnInfo.addColumnDetails("renbeRiaType", "renbeRiaType", objectSchemaInfo);
        columnInfo.recordTimeIndex = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.motorSpeedIndex = columnInfo.addColumnDetails("motorSpeed", "motorSpeed", objectSchemaInfo);
        columnInfo.wheelSpeedIndex = columnInfo.addColumnDetails("wheelSpeed", "wheelSpeed", objectSchemaInfo);
        columnInfo.accelGripPositionIndex = columnInfo.addColumnDetails("accelGripPosition", "accelGripPosition", objectSchemaInfo);
        // Both the public and the internal name are the lowercase "gearposition", matching the
        // schema exactly.
        columnInfo.gearPositionIndex = columnInfo.addColumnDetails("gearposition", "gearposition", objectSchemaInfo);
        columnInfo.distanceUnitIndex = columnInfo.addColumnDetails("distance_unit", "distance_unit", objectSchemaInfo);
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static RenbeRiaSummary copyOrUpdate(Realm realm, RenbeRiaHighRateEVColumnInfo columnInfo, RenbeRiaSummary newObject,
                                                HashMap<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        // An unfrozen proxy that already belongs to a realm is either rejected or returned
        // unchanged, and is never copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy existing = (RealmObjectProxy) newObject;
            if (existing.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existing.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread are refused with IllegalArgumentException
                // before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // as is; a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy, so an object reached more than once in
        // one call is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RenbeRiaSummary) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(newObject);
        RenbeRiaSummary realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (RenbeRiaSummary) cachedCopy;
        } else {
            Table table = realm.getTable(RenbeRiaSummary.class);
            // The builder gathers all eight values first, and createNewObject then writes them as
            // a single new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.vehicleIDIndex, newObject.realmGet$vehicleID());
            builder.addString(columnInfo.renbeRiaTypeIndex, newObject.realmGet$renbeRiaType());
            builder.addDate(columnInfo.recordTimeIndex, newObject.realmGet$recordTime());
            // Values move from getter to column in this order: getCalories to motorSpeed,
            // getDuration to wheelSpeed, getAverageSpeed to accelGripPosition, getSteps to
            // gearposition.
            builder.addInteger(columnInfo.motorSpeedIndex, newObject.getCalories());
            builder.addInteger(columnInfo.wheelSpeedIndex, newObject.getDuration());
            builder.addDouble(columnInfo.accelGripPositionIndex, newObject.getAverageSpeed());
            builder.addInteger(columnInfo.gearPositionIndex, newObject.getSteps());
            builder.addInteger(columnInfo.distanceUnitIndex, newObject.realmGet$distance_unit());

            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            // The fourth argument, false, reaches setAcceptDefaultValue$realm during injection, so
            // setters called while the proxy is under construction return early.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(RenbeRiaSummary.class), false, Collections.<String> emptyList());
            RenbeRiaHighRateEVRealmProxy proxyCopy = new RenbeRiaHighRateEVRealmProxy();
            // Cleared right after construction so that later proxies on this thread do not pick up
            // this row.
            copyContext.clear();
            cache.put(newObject, proxyCopy);
            realmObjectCopy = proxyCopy;
        }
        return realmObjectCopy;
    }

    /**
     * Copies a managed object into a plain RenbeRiaSummary. The cache holds the copy together with
     * a minDepth, and a cached entry with minDepth 0 or less is returned without being filled
     * again.
     */
    public static RenbeRiaSummary createDetachedCopy(RenbeRiaSummary realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RenbeRiaSummary unmanagedObject;
        if (cachedObject == null) {
            // A plain RenbeRiaSummary is used, not a proxy, and it is cached at depth 0 before its
            // fields are filled.
            unmanagedObject = new RenbeRiaSummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (RenbeRiaSummary) cachedObject.object;
            }
            unmanagedObject = (RenbeRiaSummary) cachedObject.object;
            // A cached copy recorded at a deeper level is reused here, lowered to depth 0 and
            // filled in below.
            cachedObject.minDepth = 0;
        }
        // realmObject must be a RealmObjectProxy; any other RenbeRiaSummary makes this cast throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // All eight values are read through the source's getters and written through the copy's
        // setters, so the copy's fields hold what the row held.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$renbeRiaType(realmObject.realmGet$renbeRiaType());
        unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        unmanagedObject.setCalories(realmObject.getCalories());
        unmanagedObject.setDuration(realmObject.getDuration());
        unmanagedObject.setAverageSpeed(realmObject.getAverageSpeed());
        unmanagedObject.setSteps(realmObject.getSteps());
        unmanagedObject.realmSet$distance_unit(realmObject.realmGet$distance_unit());

        return unmanagedObject;
    }

    // Writes a new row, leaving columns untouched where the source value is null.
    public static long insert(Realm realm, RenbeRiaSummary object, HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy already stored in this realm file is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RenbeRiaSummary.class);
        long tableNativePtr = table.getNativePtr();
        RenbeRiaHighRateEVColumnInfo columnInfo = (RenbeRiaHighRateEVColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaSummary.class);
        // The key is cached right after the row is created, so callers can map the source object
        // to its new row.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objectKey, vehicleID, false);
        }
        String renbeRiaType = object.realmGet$renbeRiaType();
        if (renbeRiaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.renbeRiaTypeIndex, objectKey, renbeRiaType, false);
        }
        Date recordTime = object.realmGet$recordTime();
        if (recordTime != null) {
            // The date is stored as its getTime() milliseconds, so new Date(1500) is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objectKey, recordTime.getTime(), false);
        }
        // The primitive columns have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.motorSpeedIndex, objectKey, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wheelSpeedIndex, objectKey, object.getDuration(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.accelGripPositionIndex, objectKey, object.getAverageSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gearPositionIndex, objectKey, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceUnitIndex, objectKey, object.realmGet$distance_unit(), false);
        return objectKey;
    }

    // Writes a new row, explicitly storing null where the source value is null.
    public static long insertOrUpdate(Realm realm, RenbeRiaSummary object, HashMap<RealmModel, Long> cache) {
        // Same early return as insert; past it, a new row is created just as in insert, and only
        // the else branches below differ.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RenbeRiaSummary.class);
        long tableNativePtr = table.getNativePtr();
        RenbeRiaHighRateEVColumnInfo columnInfo = (RenbeRiaHighRateEVColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaSummary.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objectKey, vehicleID, false);
        } else {
            // Writing null explicitly clears the column rather than leaving whatever value the new
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDIndex, objectKey, false);
        }
        String renbeRiaType = object.realmGet$renbeRiaType();
        if (renbeRiaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.renbeRiaTypeIndex, objectKey, renbeRiaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.renbeRiaTypeIndex, objectKey, false);
        }
        Date recordTime = object.realmGet$recordTime();
        if (recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objectKey, recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeIndex, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.motorSpeedIndex, objectKey, object.getCalories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wheelSpeedIndex, objectKey, object.getDuration(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.accelGripPositionIndex, objectKey, object.getAverageSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gearPositionIndex, objectKey, object.getSteps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceUnitIndex, objectKey, object.realmGet$distance_unit(), false);
        return objectKey;
    }

    @Override
    public final String toString() {
        // An invalid object is described by a fixed string, so no row access is attempted.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RenbeRiaHighRateEV = proxy[");
        stringBuilder.append("{vehicleID:");
        // Null string fields are shown as the text "null"; the getter is called a second time to
        // append the value.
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
        stringBuilder.append("{motorSpeed:");
        // Labels use the column names, so the "motorSpeed" entry shows getCalories(), and likewise
        // for wheelSpeed, accelGripPosition and gearposition.
        stringBuilder.append(getCalories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelSpeed:");
        stringBuilder.append(getDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accelGripPosition:");
        stringBuilder.append(getAverageSpeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gearposition:");
        stringBuilder.append(getSteps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance_unit:");
        stringBuilder.append(realmGet$distance_unit());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same path, table name and object key that equals compares, so
        // objects that are equal hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: a key of 4294967296 gives 4294967296 ^ 1, which
        // is cast to int as 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, so an unmanaged RenbeRiaSummary never equals a proxy.
        if (RenbeRiaHighRateEVRealmProxy.class != o.getClass()) return false;

        RenbeRiaHighRateEVRealmProxy aRenbeRiaHighRateEV = (RenbeRiaHighRateEVRealmProxy)o;

        // Two proxies are equal only if they share the realm path, frozen state, version, table
        // name and object key, so the same row seen at two different versions is unequal.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRenbeRiaHighRateEV.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check comes after the path check; two live realms on the same file can still
        // differ here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRenbeRiaHighRateEV.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table already matched, the object key alone decides whether the two
        // proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRenbeRiaHighRateEV.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
