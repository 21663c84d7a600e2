/*
 * Maps an in-memory LocationPoint onto a two-column Realm table named LogRecordLatLng whose
 * latitude and longitude columns are doubles. The static block registers that table's schema, and
 * createColumnInfo resolves its column keys. copy, insert and insertOrUpdate write a plain
 * object's values into a new row, and createDetachedCopy reads a row back into a plain
 * LocationPoint. A proxy's getters and setters go straight to its row through proxyState, which
 * realm$injectObjectContext fills from the thread-local object context. copy sets that context
 * before constructing a proxy and clears it afterwards.
 */
package io.realm;

import queries.RealmQueries;
import app.renberia.LocationPoint;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Stands in for LocationPoint once the object is managed: every getter and setter reads or writes
 * the underlying row instead of the object's own fields.
 */
public final class LogRecordLatLngProxy extends LocationPoint implements RealmObjectProxy {

    /**
     * Built once when the class loads, and describes the table's two persisted properties to the
     * native schema.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Holds the column keys: firstColumn is latitude and secondColumn is longitude, as
     * createColumnInfo assigns them. It is taken from the object context in
     * realm$injectObjectContext.
     */
    public TwoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor casts its realm and row
     * fields, so it must be filled before any getter or setter is used.
     */
    public ProxyState proxyState;

    static {
        String emptyName = "";
        long[] computedProperties = new long[0];
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        // The order here fixes property order: latitude goes in slot 0 and longitude in slot 1,
        // and the computed-property array is empty.
        long[] persistedProperties = new long[2];
        long latitudeProperty = Property.nativeCreatePersistedProperty("latitude", emptyName,
                Property.convertFromRealmFieldType(doubleType, false), false, false);
        persistedProperties[0] = latitudeProperty;
        long longitudeProperty = Property.nativeCreatePersistedProperty("longitude", emptyName,
                Property.convertFromRealmFieldType(doubleType, false), false, false);
        persistedProperties[1] = longitudeProperty;
        // The class name LogRecordLatLng must match the name that createColumnInfo looks up, or
        // the column keys cannot be resolved.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(emptyName,
                "LogRecordLatLng", false);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * copy calls this only while the thread's object context holds the realm, row and column info.
     * Ending construction here stops the setters from treating later writes as default values.
     */
    public LogRecordLatLngProxy() {
        ProxyState state = this.proxyState;
        state.setConstructionFinished();
    }

    /**
     * Returns a non-frozen managed object from a realm with the same canonical path unchanged. It
     * throws if that object's realm belongs to another thread. Otherwise it reuses a proxy already
     * in cache or writes a new row.
     */
    public static LocationPoint copy(Realm realm, TwoColumnInfo columnInfo, LocationPoint object,
                                     HashMap cache, Set flags) {
        if(object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if((BaseRealm) proxy.realmGet$proxyState().realm != null)
            {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it lives in the same file.
                if(otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if(otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext unusedContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // cache maps source objects to the proxies created for them, so copying the same source
        // twice in one pass yields one row and one proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if(cachedProxy != null) {
            return (LocationPoint) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        LocationPoint result;
        if(cachedCopy != null)
        {
            result = (LocationPoint) cachedCopy;
        }
        else {
            // Create the row from the unmanaged values, then wrap it in a managed proxy
            Table table = realm.schema.getTable(LocationPoint.class);
            // Values are added by the column keys from the columnInfo parameter, and
            // createNewObject inserts the finished row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDouble(columnInfo.firstColumn, object.getLatitude());
            builder.addDouble(columnInfo.secondColumn, object.getLongitude());
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The context must hold the realm, row and column info when the proxy is constructed.
            // Clearing it straight after keeps this row out of any later construction on the same
            // thread.
            context.set(realm, row, realm.schema.getColumnInfo(LocationPoint.class), false, Collections.emptyList());
            result = new LogRecordLatLngProxy();
            context.clear();
            // Recording the result lets later references to the same source object return this
            // proxy instead of creating another row.
            cache.put(object, result);
        }
        return result;
    }

    /**
     * Looks up the LogRecordLatLng schema and records the key of latitude in firstColumn and of
     * longitude in secondColumn. The accessors and copy rely on that pairing.
     */
    public static TwoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        TwoColumnInfo sci = new TwoColumnInfo(2, true);
        String str1 = "latitude";
        String str2 = "longitude";
        String stra = "LogRecordLatLng";
        OsObjectSchemaInfo oi = osSchemaInfo.getObjectSchemaInfo(stra);
        long l = sci.addColumnDetails(str1, str1, oi);
        sci.firstColumn = l;

        sci.secondColumn = sci.addColumnDetails(str2, str2, oi);

        return sci;
    }

    /**
     * Builds a plain LocationPoint from a managed one. With an empty cache the new copy is stored
     * at depth 0 and both values are read. A second call for the same object finds minDepth 0 and
     * returns that copy without reading again. An entry with a depth above 0 is reused, set to
     * depth 0 and refilled.
     */
    public static LocationPoint createDetachedCopy(LocationPoint realmObject, HashMap cache) {
        if(realmObject == null)
            return null;

        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocationPoint copy;
        if(cacheData == null) {
            copy = new LocationPoint();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, copy));
        }
        else {
            int minDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            if(minDepth <= 0) {
                return (LocationPoint) cachedObject;
            }
            copy = (LocationPoint) cachedObject;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        copy.setLatitude(realmObject.getLatitude());
        copy.setLongitude(realmObject.getLongitude());
        return copy;
    }

    /**
     * Returns the existing object key when the object is already managed by a realm with the same
     * canonical path. Otherwise it creates a row and writes only the values that are non-null.
     */
    public static long insert(Realm realm, LocationPoint object, HashMap cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if((BaseRealm) proxy.realmGet$proxyState().realm != null
                    && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }

        Table table = realm.schema.getTable(LocationPoint.class);
        long tablePointer = table.getNativePtr();
        TwoColumnInfo columnInfo = (TwoColumnInfo) realm.schema.getColumnInfo(LocationPoint.class);
        long objectKey = OsObject.createRow(table);
        // cache maps each source object to the key of the row made for it.
        cache.put(object, objectKey);
        Double latitude = object.getLatitude();
        // A null latitude is skipped, so the column keeps whatever the new row was created with.
        if(latitude != null)
        {
            Table.nativeSetDouble(tablePointer, columnInfo.firstColumn,
                    objectKey, latitude, false);
        }
        Double longitude = object.getLongitude();
        if(longitude != null)
        {
            Table.nativeSetDouble(tablePointer, columnInfo.secondColumn,
                    objectKey, longitude, false);
        }
        return objectKey;
    }

    /**
     * Follows the same path as insert, except that null values are written explicitly. A null
     * latitude, for example, reaches nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, LocationPoint object, HashMap cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if((BaseRealm) proxy.realmGet$proxyState().realm != null
                    && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }

        Table table = realm.schema.getTable(LocationPoint.class);
        long tablePointer = table.getNativePtr();
        TwoColumnInfo columnInfo = (TwoColumnInfo) realm.schema.getColumnInfo(LocationPoint.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Double latitude = object.getLatitude();
        if(latitude != null) {
            Table.nativeSetDouble(tablePointer, columnInfo.firstColumn, objectKey, latitude, false);
        }
        else {
            Table.nativeSetNull(tablePointer, columnInfo.firstColumn, objectKey, false);
        }
        Double longitude = object.getLongitude();
        if(longitude != null) {
            Table.nativeSetDouble(tablePointer, columnInfo.secondColumn, objectKey, longitude, false);
        }
        else {
            Table.nativeSetNull(tablePointer, columnInfo.secondColumn, objectKey, false);
        }

        return objectKey;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Runs only once: when proxyState is already set, a repeat call keeps the first row and realm.
     * It copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context.
     */
    @Override
    public final void realm$injectObjectContext() {
        if(this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TwoColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    /**
     * Checks that the realm is valid before reading. isNull is tested first so that a stored null
     * comes back as a null Double rather than being read through getDouble.
     */
    @Override
    public final Double getLatitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if(((Row) this.proxyState.row).isNull(columnInfo.firstColumn)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDouble(columnInfo.firstColumn);
    }

    /**
     * Does the same as getLatitude, but reads secondColumn.
     */
    @Override
    public final Double getLongitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if(((Row) this.proxyState.row).isNull(columnInfo.secondColumn)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDouble(columnInfo.secondColumn);
    }

    @Override
    public final void setLatitude(Double value) {
        ProxyState ps = this.proxyState;
        if(ps.underConstruction) {
            // While the object is being created only default values are written
            if (!ps.acceptDefaultValue) {
                return;
            }
            Row row = (Row) ps.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.firstColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.firstColumn, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) ps.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.firstColumn);
            return;
        }
        ((Row) this.proxyState.row).setDouble(columnInfo.firstColumn, value);
    }

    /**
     * Two proxies are equal only when they share a class, canonical path, frozen state, realm
     * version, table name and object key. A row read from a frozen realm and the same row from a
     * live realm are therefore unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if(LogRecordLatLngProxy.class != object.getClass())
            return false;
        LogRecordLatLngProxy p = (LogRecordLatLngProxy)object;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) p.proxyState.realm;
        String realmPath = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (realmPath != null ? !realmPath.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        OsSharedRealm.VersionID realmVersionId = realm.sharedRealm.getVersionID();
        OsSharedRealm.VersionID otherVersionId = otherRealm.sharedRealm.getVersionID();

        if (!realmVersionId.equals(otherVersionId)) return false;
        String tn = ((Row) proxyState.row).getTable().getName();

        String otherTableName = ((Row) p.proxyState.row).getTable().getName();
        if (tn != null ? !tn.equals(otherTableName) : otherTableName != null) return false;
        return ((Row) proxyState.row).getObjectKey() == ((Row) p.proxyState.row).getObjectKey();
    }

    @Override
    public final void setLongitude(Double value) {
        ProxyState ps = this.proxyState;
        if(ps.underConstruction) {
            // While the object is being created only default values are written
            if (!ps.acceptDefaultValue) {
                return;
            }
            Row row = (Row) ps.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.secondColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.secondColumn, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) ps.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.secondColumn);
            return;
        }
        ((Row) this.proxyState.row).setDouble(columnInfo.secondColumn, value);
    }

    /**
     * Hashes only the canonical path, table name and object key. equals checks all three, so equal
     * proxies always get equal hashes.
     */
    @Override
    public final int hashCode() {
        ProxyState ps = proxyState;

        String realmPath = ((BaseRealm) ps.realm).configuration.canonicalPath;

        String tableName = ((Row) ps.row).getTable().getName();

        long objectKey = ((Row) this.proxyState.row).getObjectKey();

        int pathHash = realmPath != null ? realmPath.hashCode() : 0;

        int tableHash = tableName != null ? tableName.hashCode() : 0;

        // 527 is 17 times 31. The xor folds the key's high 32 bits into the low ones, and int
        // overflow simply wraps. With both the path and table hashes at 0 and key 5, the result is
        // (527*31*31)+5 = 506452.
        return ((527 + pathHash) * 31 + tableHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * An invalid object prints a fixed text without touching the row. Otherwise each null column
     * appears as the text null, and the pieces are joined by RealmQueries.concat.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return RealmQueries.concat(new StringBuilder("LogRecordLatLng = proxy[{latitude:")
                .append(getLatitude() != null ? (Object) getLatitude() : "null").append("},{longitude:"),
                getLongitude() != null ? getLongitude() : "null", "}]");
    }
}
