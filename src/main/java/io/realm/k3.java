/*
 * Binds VehicleIdentity to rows of the "VINdata" table and reads and writes its two string fields,
 * vehicleID and vin, through a row held in proxyState instead of Java fields. The static methods
 * move data between plain objects and the table: copyOrUpdate builds a managed proxy over a new
 * row, insert and insertOrUpdate write a row and return its object key, and createDetachedCopy
 * copies a managed object back into a plain VehicleIdentity. Each static copy method takes a
 * HashMap cache keyed by the source object, so one source maps to one result within a call chain.
 * A proxy takes its realm, row and column info from the thread-local BaseRealm.objectContext,
 * which copyOrUpdate fills around construction and realm$injectObjectContext reads.
 */
package io.realm;

import queries.RealmQueries;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.renberia.VehicleIdentity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for VehicleIdentity. Every getter and setter goes to the bound row in the Realm instead of
 * to Java fields.
 */
public final class k3 extends VehicleIdentity implements RealmObjectProxy {

    /**
     * Marks construction finished, so later setter calls take the branch that validates the realm
     * and writes straight to the row instead of the under-construction branch.
     */
    public k3() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value setting held in the
     * current thread's object context. It binds only once: a proxy that already has a proxyState
     * keeps it, so a later call cannot move it to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (j3) objectContext.columnInfo;
        final ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column keys used by every getter and setter, taken from the object context rather than set
     * by the constructor.
     */
    public j3 columnInfo;
    /**
     * Holds the realm, row and construction flags; stays null until realm$injectObjectContext
     * runs.
     */
    public ProxyState proxyState;

    // Schema of the "VINdata" class as expected by this proxy.
    static {
        final long[] computedProperties = new long[0];
        // Both properties are string columns; the second argument to convertFromRealmFieldType is
        // true for vehicleID and false for vin, which is the only difference between them.
        final RealmFieldType fieldType = RealmFieldType.STRING;
        final long[] persistedProperties = {
                Property.nativeCreatePersistedProperty(
                        "vehicleID",
                        "",
                        Property.convertFromRealmFieldType(fieldType, true),
                        false, false
                ),
                Property.nativeCreatePersistedProperty(
                        "vin",
                        "",
                        Property.convertFromRealmFieldType(fieldType, false),
                        false, false
                )
        };
        // No computed properties are added, only the two persisted ones.
        final OsObjectSchemaInfo result = new OsObjectSchemaInfo("", "VINdata", false);
        OsObjectSchemaInfo.nativeAddProperties(result.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = result;
    }
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public static VehicleIdentity copyOrUpdate(Realm realm, j3 columnInfo, VehicleIdentity object, HashMap cache, Set flags) {
        // A non-frozen managed proxy is either rejected or returned unchanged; frozen proxies and
        // plain objects fall through and are copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so a proxy of the same file that
                // belongs to another thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance."
                    );
                }
                // A matching canonical path means the object already lives in this Realm file, so
                // no copy is made; a proxy from a different file goes on to be copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.objectContext.get();
        // A source that was already copied with the same cache returns that copy, so several
        // references to one object produce one row and not duplicates.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleIdentity) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        VehicleIdentity realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (VehicleIdentity) cachedCopy;
        } else {
            // Both string values are added to the builder first, then createNewObject makes the
            // row holding them.
            final Table table = realm.schema.getTable(VehicleIdentity.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.vehicleIDColKey, object.realmGet$vehicleID());
            builder.addString(columnInfo.vinColKey, object.realmGet$vin());
            final UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The context is filled just before new k3() and cleared right after, because
            // realm$injectObjectContext reads the realm, row and column info from it; leaving it
            // set would let a later proxy on this thread pick up this row.
            objectContext.set(realm, row, realm.schema.getColumnInfo(VehicleIdentity.class), false, Collections.emptyList());
            realmObjectCopy = new k3();
            objectContext.clear();
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Looks up "VINdata" in the given schema and records the column key of each property; the
     * field name and the column name are the same for both.
     */
    public static j3 createColumnInfo(OsSchemaInfo schemaInfo) {
        final j3 columnInfo = new j3(2, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VINdata");
        columnInfo.vehicleIDColKey = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.vinColKey = columnInfo.addColumnDetails("vin", "vin", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public String realmGet$vehicleID() {
        // Each read validates the realm and then goes to the row, so no copy of the value is kept
        // in the proxy.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.vehicleIDColKey);
    }


    @Override
    public void realmSet$vehicleID(String value) {
        // There are two paths: while the proxy is being built, a value is written only if
        // acceptDefaultValue is set and is otherwise dropped silently; after construction the
        // realm is validated and the row is written directly. Null is rejected on both paths that
        // write.
        final ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                }
                row.getTable().setString(this.columnInfo.vehicleIDColKey, row.getObjectKey(), value, true);
            }
        } else{
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            proxyState.row.setString(this.columnInfo.vehicleIDColKey, value);
        }
    }

    @Override
    public String realmGet$vin() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.vinColKey);
    }


    @Override
    public void realmSet$vin(String value) {
        // Follows the same two paths as realmSet$vehicleID, but accepts null and stores it with
        // setNull instead of throwing, so vin may be empty while vehicleID may not.
        final ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.vinColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.vinColKey, row.getObjectKey(), value, true);
                }
            }
        } else{
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(this.columnInfo.vinColKey);
                // The return keeps the null case from falling through to setString.
                return;
            }
            proxyState.row.setString(this.columnInfo.vinColKey, value);
        }
    }

    /**
     * Copies a managed object into a new plain VehicleIdentity and reuses the cache entry when the
     * same source comes up again.
     */
    public static VehicleIdentity createDetachedCopy(VehicleIdentity realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cachedRealmObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        VehicleIdentity unmanagedObject;
        if (cachedRealmObject == null) {
            unmanagedObject = new VehicleIdentity();
            // The entry is stored with minDepth 0 before the fields are copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // An entry with minDepth 0 or below is already complete and is returned unchanged;
            // with a larger minDepth, for example 1, the cached object is reused, its fields are
            // copied again and minDepth drops to 0.
            if (cachedRealmObject.minDepth <= 0) {
                return (VehicleIdentity) cachedRealmObject.object;
            }
            unmanagedObject = (VehicleIdentity) cachedRealmObject.object;
            cachedRealmObject.minDepth = 0;
        }
        final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
        final Realm realm = (Realm) realmObjectProxy.realmGet$proxyState().realm;
        // Values are read through the managed getters, so each read validates the source realm.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$vin(realmObject.realmGet$vin());

        return unmanagedObject;
    }

    /**
     * Writes a plain or frozen object as a new row and returns its object key; a non-frozen proxy
     * already in this Realm file returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, VehicleIdentity object, HashMap cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
                }
            }
        }

        final Table table = realm.schema.getTable(VehicleIdentity.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final j3 columnInfo = (j3) realm.schema.getColumnInfo(VehicleIdentity.class);
        final long objKey = OsObject.createRow(table);
        // Here the cache maps the source to the new row's key, not to an object as in
        // copyOrUpdate.
        cache.put(object, objKey);

        final String realmGet$vehicleID = object.realmGet$vehicleID();
        // Null strings are skipped, so the column keeps whatever value the new row was created
        // with.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, realmGet$vehicleID, false);
        }

        final String realmGet$vin = object.realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, objKey, realmGet$vin, false);
        }
        return objKey;
    }

    /**
     * Follows the same flow as insert and also creates a new row through OsObject.createRow; the
     * difference is that a null field is written explicitly with nativeSetNull instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, VehicleIdentity object, HashMap cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
                }
            }
        }

        final Table table = realm.schema.getTable(VehicleIdentity.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final j3 columnInfo = (j3) realm.schema.getColumnInfo(VehicleIdentity.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        final String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, objKey, false);
        }

        final String realmGet$vin = object.realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, objKey, realmGet$vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vinColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, with the same frozen state and version; field values are not compared, so two
     * rows with equal strings are still unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || k3.class != obj.getClass()) return false;

        final k3 aVINdata = (k3) obj;

        final BaseRealm baseRealm$realm = proxyState.realm;
        final BaseRealm baseRealm$realm2 = aVINdata.proxyState.realm;
        final String path = baseRealm$realm.configuration.canonicalPath;
        final String path2 = baseRealm$realm2.configuration.canonicalPath;
        if (path != null ? !path.equals(path2) : path2 != null) return false;
        if (baseRealm$realm.isFrozen() != baseRealm$realm2.isFrozen()) return false;
        // Objects read at different versions of the same file compare unequal even when their keys
        // match.
        if (!baseRealm$realm.sharedRealm.getVersionID().equals(baseRealm$realm2.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = ((Row) proxyState.row).getTable().getName();
        final String tableName2 = ((Row) aVINdata.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(tableName2) : tableName2 != null) return false;

        return ((Row) proxyState.row).getObjectKey() == ((Row) aVINdata.proxyState.row).getObjectKey();
    }

    /**
     * Hashes the path, table name and object key that equals compares, leaving out frozen state
     * and version, so equal proxies still share a hash. For key 5 the last term adds (int)(5 ^ 0)
     * = 5 because the upper 32 bits are zero; a key of 2^32 folds to 1.
     */
    @Override
    public int hashCode() {
        int rspValue = 0;
        final String realmName = this.proxyState.realm.configuration.canonicalPath;
        final String tableName = ((Row) this.proxyState.row).getTable().getName();
        final long objKey = ((Row) this.proxyState.row).getObjectKey();

        rspValue = 17;
        rspValue = 31 * rspValue + (realmName != null ? realmName.hashCode() : 0);
        rspValue = 31 * rspValue + (tableName != null ? tableName.hashCode() : 0);
        rspValue = 31 * rspValue + (int) (objKey ^ (objKey >>> 32));
        return rspValue;
    }

    @Override
    public String toString() {
        // Checked first, so an invalid object gives a fixed text instead of reaching the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // vin is written as the text null when absent; vehicleID is appended exactly as the getter
        // returns it.
        return RealmQueries.concat(new StringBuilder("VINdata = proxy[{vehicleID:").append(realmGet$vehicleID()).append("},{vin:"),
                realmGet$vin() != null ? realmGet$vin() : "null", "}]");
    }
}
