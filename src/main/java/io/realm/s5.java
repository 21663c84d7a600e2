/*
 * Binds MyTripLog to a Realm table named "MyTripLog" with a string column vehicleID and date
 * columns start_time and end_time. copyOrUpdate builds a row from an unmanaged MyTripLog and wraps
 * it in a new s5, whose realm$injectObjectContext takes realm, row and r5_2 column info from the
 * thread's BaseRealm.objectContext. The accessors then read and write that row through proxyState,
 * and the static schemaInfo marks which columns take null, a rule the setters enforce.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog;

public final class s5 extends MyTripLog implements RealmObjectProxy {

    /**
     * Taken from the thread context; e, f and g are passed as the column for vehicleID, start_time
     * and end_time.
     */
    public r5_2 columnInfo;
    public ProxyState<MyTripLog> proxyState;


    public s5() {
        // Ends the under-construction phase that every setter checks before choosing how to write.
        proxyState.setConstructionFinished();
    }

    /**
     * Same flow as s3.copyOrUpdate: a live proxy with the same canonical path on the same thread
     * is returned, one from another thread throws, a cached proxy is reused, and otherwise a row
     * is built from vehicleID, start_time and end_time and wrapped in a new s5 that is then
     * cached.
     */
    public static MyTripLog copyOrUpdate(Realm realm, r5_2 columnInfo, MyTripLog object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (MyTripLog) cachedObject;
        }

        MyTripLog realmObject;
        RealmObjectProxy cachedObject1 = (RealmObjectProxy) cache.get(object);
        if (cachedObject1 != null) {
            realmObject = (MyTripLog) cachedObject1;
        } else {
            Table table = realm.schema.getTable(MyTripLog.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // vehicleID and start_time are the properties schemaInfo creates with true, and their
            // setters reject null; end_time may be null.
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addDate(columnInfo.f, object.realmGet$start_time());
            builder.addDate(columnInfo.g, object.realmGet$end_time());

            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must hold realm, row and column info before new s5(), because b() reads
            // them from the thread's BaseRealm.RealmObjectContext context.
            objectContext1.set(realm, row, realm.schema.getColumnInfo(MyTripLog.class), false, Collections.emptyList());
            realmObject = new s5();
            // Clearing after construction stops a later, unrelated proxy construction on this
            // thread from reusing this row.
            objectContext1.clear();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so only the first call reads the thread context.
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (r5_2) context.columnInfo;
        proxyState = new ProxyState<MyTripLog>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override()
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || s5.class != other.getClass()) return false;
        s5 otherObj = (s5) other;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getClassName();
        String otherTableName = otherObj.proxyState.row.getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != otherObj.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only path, table name and object key, which equals also checks, so equal proxies hash
     * alike; the key is folded by XOR of its high and low 32 bits before the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getClassName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }


    @Override
    public java.util.Date realmGet$end_time() {
        proxyState.realm.checkIfValid();
        // end_time may hold null, so isNull is checked first and gives null instead of reading a
        // date; start_time skips this check because its setters reject null.
        if (proxyState.row.isNull(columnInfo.g)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.g);
    }


    @Override
    public java.util.Date realmGet$start_time() {
        proxyState.realm.checkIfValid();
        return (java.util.Date) proxyState.row.getDate(columnInfo.f);
    }


    @Override
    public String realmGet$vehicleID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.e);
    }


    /**
     * Under construction the value is written as a table default only when acceptDefaultValue is
     * set and dropped otherwise; afterwards the Realm is validated and the row written. Null
     * clears the column in both phases.
     */
    @Override
    public void realmSet$end_time(java.util.Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.g, row.getObjectKey(), (java.util.Date) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.g);
            } else {
                proxyState.row.setDate(columnInfo.g, (java.util.Date) value);
            }
        }
    }


    /**
     * Rejects null with IllegalArgumentException in both phases, but under construction that check
     * runs only when acceptDefaultValue is set; with it unset, even null is dropped without error.
     */
    @Override
    public void realmSet$start_time(java.util.Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start_time' to null.");
            }
            row.getTable().setDate(columnInfo.f, row.getObjectKey(), (java.util.Date) value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start_time' to null.");
            }
            proxyState.row.setDate(columnInfo.f, (java.util.Date) value);
        }
    }


    /**
     * Same null rule as start_time, applied to the string column e.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            proxyState.row.setString(columnInfo.e, value);
        }
    }


    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyTripLog = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("vehicleID:");
            // vehicleID and start_time are appended directly, and StringBuilder prints a null
            // Object as "null", so the output matches the explicit check used for end_time.
            stringBuilder.append(realmGet$vehicleID());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("start_time:");
            stringBuilder.append(realmGet$start_time());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("end_time:");
            stringBuilder.append(realmGet$end_time() != null ? realmGet$end_time() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built once at class load from native property handles.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        long[] computedProperties = new long[0];
        // convertFromRealmFieldType gets true for vehicleID and start_time and false for end_time,
        // matching which setters reject null and which getter checks isNull.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("vehicleID", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false),
                Property.nativeCreatePersistedProperty("start_time", "", Property.convertFromRealmFieldType(RealmFieldType.DATE, true), false, false),
                Property.nativeCreatePersistedProperty("end_time", "", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "MyTripLog", false);
        // Both arrays are attached through the schema's nativePtr before schemaInfo is published.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }
}
