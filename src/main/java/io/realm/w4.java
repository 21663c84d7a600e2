/*
 * Backs the ErrorLog model with a row of a Realm table, holding a date column error_created_at and
 * an integer column error_code. Each getter checks that the realm is valid and then reads the row
 * through the column keys in a. Each setter writes through the row, but while the proxy is under
 * construction it writes only when default values are accepted. Proxies come from c, which builds
 * the row, fills the thread's object context, constructs w4 so that realm$injectObjectContext can
 * read realm, row and column info, and then clears the context. Equality and hashing use the realm
 * path, table name and object key, never field values.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ErrorLog;

/**
 * Proxy of the model class whose table in a Realm file is called "ErrorLog".<p>
 * <p>
 * Its accessors read and write the corresponding row instead of the fields of a plain instance.
 */
public final class w4 extends ErrorLog
        implements RealmObjectProxy{

    /**
     * Column keys for this proxy's table, taken from the object context: a.e addresses
     * error_created_at and a.f addresses error_code.
     */
    public v4 a;
    /**
     * Links the proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor reads through it.
     */
    public ProxyState b;

    /**
     * Schema for the ErrorLog table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // No computed properties are declared, so the second list handed to nativeAddProperties is
        // empty.
        long[] emptyProperties = new long[0];
        // Native handles for the two persisted properties, one DATE and one INTEGER, which
        // nativeAddProperties then attaches to the schema.
        long[] properties = {Property.nativeCreatePersistedProperty("error_created_at", "",
                Property.convertFromRealmFieldType(RealmFieldType.DATE, true), false, false),
                Property.nativeCreatePersistedProperty("error_code", "", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true),
                false, false)};
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "ErrorLog", false);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, properties, emptyProperties);
        c = schemaInfo;
    }

    /**
     * The body dereferences b, so realm$injectObjectContext must already have set it. Marking
     * construction finished moves both setters off their under-construction branch.
     */
    public w4() {
        b.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once set up, so a second call keeps the first context instead of reading
        // whatever BaseRealm.v_2 holds at that later time.
        if (b != null) return;
        // Reads the per-thread context that c fills just before constructing a proxy. The cast
        // requires its column info to be a v4.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (v4) objectContext.columnInfo;
        b = new ProxyState(this);
        b.realm = objectContext.realm;
        b.row = objectContext.row;
        // Decides whether setter calls made while the proxy is under construction write to the row
        // or are dropped.
        b.acceptDefaultValue = objectContext.acceptDefaultValue;
        b.excludeFields = objectContext.excludedFields;
    }

    /**
     * checkIfValid runs before the row is touched, so a closed realm fails here rather than inside
     * the row read.
     */
    @Override
    public final Date realmGet$error_created_at() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDate(a.e);
    }

    @Override
    public final void realmSet$error_created_at(Date value) {if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row rowObject = (Row) b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'error_created_at' to null.");
            }
            // Writes by table and object key with a trailing true, unlike the row setter used once
            // construction has finished.
            rowObject.getTable().setDate(a.e, rowObject.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'error_created_at' to null.");
            }
            ((Row) b.row).setDate(a.e, value);
    }
    }

    @Override
    public final byte realmGet$error_code() {
        ((BaseRealm) b.realm).checkIfValid();
        // The column stores a long, and the cast keeps only its low 8 bits, so a stored 300 reads
        // back as 44.
        return (byte) ((Row) b.row).getLong(a.f);
    }

    @Override
    public final void realmSet$error_code(byte value) {if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row rowObject = (Row) b.row;
                rowObject.getTable().setLong(a.f, rowObject.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setLong(a.f, value);
    }
    }

    /**
     * Resolves both column keys from the ErrorLog object schema of the given schema. The returned
     * v4 is what accessors later read through a.
     */
    public static v4 d(OsSchemaInfo schemaInfo) {
        v4 columnInfo = new v4(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ErrorLog");
        columnInfo.e = columnInfo.addColumnDetails("error_created_at", "error_created_at", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("error_code", "error_code", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Inserts object as a new row and returns its object key. A live, unfrozen proxy whose realm
     * has the same canonical path gets no new row, and its existing key is returned. Otherwise the
     * cache maps the source object to the new key.
     */
    public static long e(Realm realm, ErrorLog object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(ErrorLog.class);
        long tableNativePtr = table.nativeTableRefPtr;
        v4 columnInfo = (v4) realm.schema.getColumnInfo(ErrorLog.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Date realmGet$error_created_at = object.realmGet$error_created_at();
        // A null date is skipped, so the column keeps whatever the new row starts with, whereas f
        // writes null explicitly.
        if (realmGet$error_created_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, objKey, realmGet$error_created_at.getTime(), false);
        }
        // The byte widens with its sign, so a code of -1 is stored as -1.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, (long)object.realmGet$error_code(), false);
        return objKey;
    }

    /**
     * Works like e, except that a null date is written as null instead of being skipped, so every
     * column of the new row is set explicitly.
     */
    public static long f(Realm realm, ErrorLog object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(ErrorLog.class);
        long tableNativePtr = table.nativeTableRefPtr;
        v4 columnInfo = (v4) realm.schema.getColumnInfo(ErrorLog.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Date realmGet$error_created_at = object.realmGet$error_created_at();
        if (realmGet$error_created_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, objKey, realmGet$error_created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, (long)object.realmGet$error_code(), false);
        return objKey;
    }

    /**
     * Copies a plain object into realm as a managed proxy. An object managed by an BaseRealm with a
     * different c throws. One whose i.c equals realm's is returned as is. Results are cached per
     * source object, so repeated sources share one proxy.
     */
    public static ErrorLog c(Realm realm, v4 columnInfo, ErrorLog object, HashMap cache, Set flags) {
        // Only a live, unfrozen proxy bound to a realm goes through the thread and path checks.
        // Unmanaged and frozen objects go straight on to the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // On a hit, the proxy made earlier for this same source is returned, so one source object
        // never yields two rows in a single copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ErrorLog) cachedRealmObject;
        }

        ErrorLog realmObject = null;
        RealmObjectProxy cachedRealmProxy = (RealmObjectProxy) cache.get(object);
        if (cachedRealmProxy != null) {
            realmObject = (ErrorLog) cachedRealmProxy;
        } else {
            Table table = realm.schema.getTable(ErrorLog.class);
            // All field values are gathered in the builder, and createNewObject then inserts the
            // row with them in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDate(columnInfo.e, object.realmGet$error_created_at());
            builder.addInteger(columnInfo.f, object.realmGet$error_code());

            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must be set before new w4() so that injection picks up this realm, row
            // and column info. Passing false for acceptDefaultValue makes setter calls during
            // construction no-ops.
            context.set(realm, row, realm.schema.getColumnInfo(ErrorLog.class), false, Collections.<String>emptyList());
            realmObject = new w4();
            // Clearing the context stops a later construction on this thread from picking up this
            // row.
            context.clear();

            cache.put(object, realmObject);
        }

        return realmObject;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines path, table name and object key with the 17/31 scheme. The key's high 32 bits
        // are XORed into its low bits, so key 0x100000002 contributes 0x100000002 ^ 0x1, which
        // casts to 3.
        BaseRealm realm = (BaseRealm) b.realm;
        String realmName = realm.configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long rowIndex = ((Row) b.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two w4 proxies are equal only if they share realm path, frozen state, realm version,
        // table name and object key.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        w4 aErrorLog = (w4)o;

        BaseRealm realm = (BaseRealm) this.b.realm;
        BaseRealm otherRealm = (BaseRealm) aErrorLog.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row compare unequal while their realms sit at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aErrorLog.b.row).getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((Row) b.row).getObjectKey() != ((Row) aErrorLog.b.row).getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // An invalid object returns fixed text before any getter touches the row.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("ErrorLog = proxy[");
        stringBuilder.append("{error_created_at:");
        stringBuilder.append(realmGet$error_created_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{error_code:");
        stringBuilder.append(realmGet$error_code());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
