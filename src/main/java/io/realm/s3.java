/*
 * Lets Account2 values live in a Realm table: the static schemaInfo describes the table,
 * createColumnInfo fills an r3 with its column keys, and the overridden accessors read and write
 * the bound row through proxyState. copyOrUpdate, insert and insertOrUpdate move an unmanaged
 * Account2 into a Realm, while createDetachedCopy copies a managed one back into a plain Account2.
 * A proxy takes its realm, row and column info from the thread's BaseRealm.objectContext, which
 * copyOrUpdate fills before construction and clears after, and realm$injectObjectContext reads.
 * The HashMap cache passed through the static methods is keyed on the source object, so within one
 * call tree a source is converted once.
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
import java.util.HashMap;
import java.util.Set;

import vehicle.Account2;

/**
 * Proxy for Account2 whose columns come from the "FennoniaNotificationConfirmRetryData" schema.
 * getName backs "type", realmGet$userId backs "userId", getEmail backs "id", and isSynced backs
 * "confirmed".
 */
public final class s3 extends Account2 implements RealmObjectProxy {

    /**
     * Set from the thread context in realm$injectObjectContext; every accessor passes its e, f, g
     * or h field as the column argument, so it must match the table the row belongs to.
     */
    public r3 columnInfo;
    /**
     * Carries the realm, row, acceptDefaultValue flag and excluded fields for this proxy;
     * realm$injectObjectContext returns early once it is set, so the binding happens at most once.
     */
    public ProxyState<Account2> proxyState;


    public s3() {
        // Ends the construction phase; each setter branches on proxyState.underConstruction and,
        // while it is set, either drops the value or writes it as a default through the table
        // instead of the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed proxy for object in realm. A non-frozen proxy already bound to a Realm on
     * this thread with the same canonical path comes back unchanged, and one bound on another
     * thread throws. Otherwise a proxy made earlier in this call tree is reused from cache, or a
     * new row is built from the four getter values and wrapped in a new s3 that is then cached.
     */
    public static Account2 copyOrUpdate(Realm realm, r3 columnInfo, Account2 object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread is checked before the path, so a proxy of the very same file on
                // another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path mean the object already belongs to this
                // Realm, so no row is created.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        // cache maps each source object to the proxy made for it, so an object reached twice in
        // one copy yields one row rather than two.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (Account2) cachedObject;
        }

        Account2 realmObject;
        RealmObjectProxy cachedObject1 = (RealmObjectProxy) cache.get(object);
        if (cachedObject1 != null) {
            realmObject = (Account2) cachedObject1;
        } else {
            Table table = realm.schema.getTable(Account2.class);
            // All four values go into the builder before createNewObject, so the row is created
            // with them in one step; the columns follow createColumnInfo: e for "type", f for
            // "userId", g for "id", h for "confirmed".
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.getName());
            builder.addString(columnInfo.f, object.realmGet$userId());
            builder.addString(columnInfo.g, object.getEmail());
            builder.addBoolean(columnInfo.h, object.isSynced());

            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The proxy's b() reads its realm, row and column info from this thread's BaseRealm.RealmObjectContext context,
            // so the context is filled before new s3() and a() runs only after the proxy exists.
            objectContext1.set(realm, row, realm.schema.getColumnInfo(Account2.class), false, Collections.emptyList());
            realmObject = new s3();
            // Clearing right after construction keeps this row and realm from being picked up by a
            // later, unrelated proxy construction on the same thread.
            objectContext1.clear();
            // The entry is added only after the proxy exists, so a failure in createNewObject
            // leaves cache unchanged.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Sizes the column info for the four properties declared in schemaInfo and resolves each by
     * the same name as both public and internal name; the object schema name looked up here has to
     * equal the one in the static block, or the lookup does not find this table.
     */
    public static r3 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        r3 columnInfo = new r3(4, true);

        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("FennoniaNotificationConfirmRetryData");
        columnInfo.e = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("confirmed", "confirmed", objectSchemaInfo);

        return columnInfo;
    }

    /**
     * Copies a managed Account2 into a new plain Account2 through the four getters; null input
     * returns null. cache maps each source to a CacheData: an entry with minDepth 0 or less is
     * returned as is, one with a larger minDepth is reset to 0 and its object refilled. For
     * example, the first call stores minDepth 0, so a second call with the same source returns the
     * same unmanaged object without reading the row again.
     */
    public static Account2 createDetachedCopy(Account2 realmObject, HashMap cache) {
        Account2 unmanagedObject;

        if (realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cacheEntry == null) {
            unmanagedObject = new Account2();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int minDepth = cacheEntry.minDepth;
            unmanagedObject = (Account2) cacheEntry.object;
            if (minDepth <= 0) {
                return unmanagedObject;
            }
            cacheEntry.minDepth = 0;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // When realmObject is an s3, each getter below runs checkIfValid on its Realm before
        // reading the row.
        unmanagedObject.setName((String) realmObject.getName());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.setEmail((String) realmObject.getEmail());
        unmanagedObject.setSynced((boolean) realmObject.isSynced());

        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key; a non-frozen proxy already in a Realm
     * with the same canonical path returns its existing key instead. The key goes into cache right
     * after createRow, before any value is set. Null strings are skipped, so those columns keep
     * whatever the new row starts with.
     */
    public static long insert(Realm realm, Account2 object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Account2.class);
        // objKey holds the table's native reference, not a row key; each static Table.nativeSet
        // call takes it first, with key naming the row.
        long objKey = table.nativeTableRefPtr;
        r3 columnInfo = (r3) realm.schema.getColumnInfo(Account2.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);

        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(objKey, columnInfo.e, key, realmGet$name, false);
        }


        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(objKey, columnInfo.f, key, realmGet$userId, false);
        }


        String realmGet$email = object.getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(objKey, columnInfo.g, key, realmGet$email, false);
        }


        boolean value0 = object.isSynced();
        // isSynced returns a primitive, so there is no null case and this column is always
        // written.
        Table.nativeSetBoolean(objKey, columnInfo.h, key, value0, false);

        return key;
    }

    /**
     * Same steps as insert, except that null strings are written with nativeSetNull, so all four
     * columns are set explicitly. Anything not already in this Realm gets a fresh row from
     * OsObject.createRow; no existing row is looked up by value.
     */
    public static long insertOrUpdate(Realm realm, Account2 object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Account2.class);
        long objKey = table.nativeTableRefPtr;
        r3 columnInfo = (r3) realm.schema.getColumnInfo(Account2.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);

        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(objKey, columnInfo.e, key, realmGet$name, false);
        } else {
            Table.nativeSetNull(objKey, columnInfo.e, key, false);
        }


        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(objKey, columnInfo.f, key, realmGet$userId, false);
        } else {
            Table.nativeSetNull(objKey, columnInfo.f, key, false);
        }


        String realmGet$email = object.getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(objKey, columnInfo.g, key, realmGet$email, false);
        } else {
            Table.nativeSetNull(objKey, columnInfo.g, key, false);
        }


        boolean value0 = object.isSynced();
        Table.nativeSetBoolean(objKey, columnInfo.h, key, value0, false);

        return key;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to whatever the caller stored in the thread's BaseRealm.objectContext; the
     * context's columnInfo is cast to r3, so it must be the column info for this table.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (r3) context.columnInfo;
        proxyState = new ProxyState<Account2>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }


    /**
     * Like the other getters, reads straight from the row on every call after validating the
     * owning Realm; the proxy keeps no copy of the value.
     */
    @Override
    public boolean isSynced() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.h);
    }

    @Override
    public String getEmail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.e);
    }

    @Override()
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || s3.class != other.getClass()) return false;
        s3 otherObj = (s3) other;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null as
        // unequal.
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
     * While under construction the value is written through the table as a default (last argument
     * true), and only if acceptDefaultValue is set; otherwise it is dropped. copyOrUpdate puts
     * false in the context, so setter calls made during new s3() there leave the row as the
     * builder wrote it. After construction the Realm is validated and the row written directly.
     */
    @Override
    public void setSynced(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.h, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.h, value);
        }
    }

    /**
     * Same two phases as setSynced on column g; null is stored with setNull, so "id" can be
     * cleared.
     */
    @Override
    public void setEmail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.g);
            } else {
                proxyState.row.setString(columnInfo.g, value);
            }
        }
    }

    /**
     * Same two phases on column e ("type"); null clears the column.
     */
    @Override
    public void setName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.e);
            } else {
                proxyState.row.setString(columnInfo.e, value);
            }
        }
    }

    /**
     * Combines canonical path, table class name and object key with the 17/31 scheme; equals
     * checks all three and more, so equal proxies always hash alike. The long key is folded by XOR
     * with its upper 32 bits: a key of 5 gives 5, while 4294967297 (2^32 + 1) gives 4294967296,
     * which casts to int 0.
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
    public String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.f);
    }


    /**
     * Same two phases on column f ("userId"); under construction the value is kept only when
     * acceptDefaultValue is set, and null clears the column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.f);
            } else {
                proxyState.row.setString(columnInfo.f, value);
            }
        }
    }


    /**
     * Returns "Invalid object" once RealmObject.isValid fails; otherwise labels each value with
     * its schema column name rather than the getter name, printing null strings as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FennoniaNotificationConfirmRetryData = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("type:");
            stringBuilder.append(getName() != null ? getName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("userId:");
            stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(getEmail() != null ? getEmail() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("confirmed:");
            stringBuilder.append(isSynced());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 4 and 0 size the builder for the four persisted properties added below and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FennoniaNotificationConfirmRetryData", false, 4, 0);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        // Only "confirmed" passes true as the last flag; the three string columns pass false, and
        // their setters accept null through setNull.
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.build();
    }
}
