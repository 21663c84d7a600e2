/*
 * Keeps a KhiPartNumberOfTheModelLog backed by a row of its Realm table, where the integer id
 * serves as primary key beside one string column. The static c copies a plain object into a Realm
 * and returns a bound instance, while d and e write rows directly and return only the row key. All
 * three record each source object in the caller's cache map. An instance takes its Realm, row and
 * column keys from the thread-local BaseRealm.objectContext, which c fills just before each new
 * q5() and clears after.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.KhiPartNumberOfTheModelLog;

public final class q5 extends KhiPartNumberOfTheModelLog implements RealmObjectProxy {
    /**
     * Expected table layout, built once when the class loads: id as INTEGER and
     * khi_part_number_of_the_model as STRING, with no link properties; only id gets true in the
     * fourth argument.
     */
    public static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Column keys bound in realm$injectObjectContext; a.e is used as the id column and a.f as the
     * string column throughout.
     */
    public p5_2 a;
    /**
     * Realm, row and construction flags of this instance; it stays null until
     * realm$injectObjectContext runs, and that null check is what stops a second injection.
     */
    public ProxyState b;

    /**
     * Marks construction as finished, after which realmSet$id throws and the string setter writes
     * through the row; b must already be non-null here or this throws NullPointerException.
     */
    public q5() {
        b.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] linkedProperties = new long[0];
        final long[] persistedProperties = new long[]{
                Property.nativeCreatePersistedProperty("id", "", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, false),
                Property.nativeCreatePersistedProperty("khi_part_number_of_the_model", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false)
        };
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "KhiPartNumberOfTheModelLog", false);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, linkedProperties);
        return info;
    }

    /**
     * Returns a managed copy of object in realm. With update true the id is looked up first: a
     * match binds a new instance to that row and rewrites both columns, while no match falls back
     * to creating a row. Results go into cache keyed by the source, so a source met again returns
     * the same copy instead of a second row.
     */
    public static KhiPartNumberOfTheModelLog c(Realm realm, p5_2 columnInfo, KhiPartNumberOfTheModelLog object, boolean update,
            HashMap cache, Set excludeFields) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path means the object already lives here, so it
                // is returned unchanged; a different path on the same thread falls through to a
                // copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // This thread-local is what realm$injectObjectContext reads; below it is filled just
        // before each new q5() and cleared after.
        ThreadLocal localRealm = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) localRealm.get();
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (KhiPartNumberOfTheModelLog) cachedObject;
        }
        KhiPartNumberOfTheModelLog realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(KhiPartNumberOfTheModelLog.class);
            long pkColumnIndex = columnInfo.e;
            long id = object.realmGet$id();
            // A result of -1 means no row holds this id; for example id 7 with no such row turns
            // update off, and the object is created as new further down.
            long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, id);
            if (rowIndex == -1L) {
                update = false;
            } else {
                // clear runs in finally so a throwing constructor cannot leave this row in the
                // thread-local for the next object created on this thread.
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new q5();
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // Only reached when a matching row was bound above; the builder writes id and the string
        // onto that existing row.
        if (update) {
            Table table = realm.schema.getTable(KhiPartNumberOfTheModelLog.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addString(columnInfo.f, object.realmGet$khi_part_number_of_the_model());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(object);
            if (copiedObject != null) {
                realmObject = (KhiPartNumberOfTheModelLog) copiedObject;
            } else {
                Table table = realm.schema.getTable(KhiPartNumberOfTheModelLog.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addInteger(columnInfo.e, object.realmGet$id());
                builder.addString(columnInfo.f, object.realmGet$khi_part_number_of_the_model());
                // createNewObject inserts a row holding both values, and the new instance is bound
                // to it through the context as in the update branch.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) localRealm.get();
                rowContext.set(realm, row, realm.schema.getColumnInfo(KhiPartNumberOfTheModelLog.class), false, Collections.emptyList());
                q5 proxyObject = new q5();
                rowContext.clear();
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /**
     * Inserts object as a new row without creating an instance, and stores the returned object key
     * in cache for the source. An object already managed by a Realm at the same path just returns
     * its current key. A row that already has the same id goes to
     * throwDuplicatePrimaryKeyException instead of being changed.
     */
    public static long d(Realm realm, KhiPartNumberOfTheModelLog object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(KhiPartNumberOfTheModelLog.class);
        long tableNativePtr = table.nativeTableRefPtr;
        p5_2 columnInfo = (p5_2) realm.schema.getColumnInfo(KhiPartNumberOfTheModelLog.class);
        long pkColumnKey = columnInfo.e;
        Integer primaryKey = object.realmGet$id();
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id()) != -1L) {
            // an object with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKey);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        cache.put(object, rowIndex);
        String khiPartNumber = object.realmGet$khi_part_number_of_the_model();
        // A null string is skipped, so the column keeps whatever createRowWithPrimaryKey gave the
        // new row.
        if (khiPartNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, khiPartNumber, false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update twin of d: a row with the same id is reused instead of rejected, otherwise
     * one is created. Unlike d it writes null too, so calling it with id 3 and a null string
     * clears a value that row 3 already held.
     */
    public static long e(Realm realm, KhiPartNumberOfTheModelLog object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(KhiPartNumberOfTheModelLog.class);
        long tableNativePtr = table.nativeTableRefPtr;
        p5_2 columnInfo = (p5_2) realm.schema.getColumnInfo(KhiPartNumberOfTheModelLog.class);
        long pkColumnKey = columnInfo.e;
        object.realmGet$id();
        long foundRow = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        long rowIndex = foundRow == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id())) : foundRow;
        cache.put(object, rowIndex);
        String khiPartNumber = object.realmGet$khi_part_number_of_the_model();
        if (khiPartNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, khiPartNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Binds this instance once to the realm, row, column info and flags currently held in the
     * thread-local object context; a later call finds b set and returns, so rebinding needs a new
     * instance.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (p5_2) context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        b = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Two instances match only when they share class, Realm path, frozen state, Realm version,
     * table name and object key, so an object of any other class, the plain model class included,
     * is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (q5.class == otherClass) {
                q5 other = (q5) obj;
                BaseRealm realm = (BaseRealm) b.realm;
                BaseRealm otherRealm = (BaseRealm) other.b.realm;
                // compare Realm paths
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // The same row read at two different versions therefore counts as two different
                // objects.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                // compare table names
                String tableName = ((Row) b.row).getTable().getClassName();
                String otherTableName = ((Row) other.b.row).getTable().getClassName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) b.row).getObjectKey() == ((Row) other.b.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Mixes path, table name and object key with the 17 and 31 multipliers; equals also compares
     * all three, so equal instances hash alike. The key is folded by XOR of its halves:
     * 0x100000005 gives 1 ^ 0x100000005, which narrows to 4.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objKey = ((Row) this.b.row).getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey >>> 32 ^ objKey);
        return result;
    }

    @Override
    public final int realmGet$id() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.e);
    }

    @Override
    public final String realmGet$khi_part_number_of_the_model() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.f);
    }

    /**
     * During construction this does nothing, since id is written only when c, d or e create the
     * row; afterwards it checks the Realm and always throws.
     */
    @Override
    public final void realmSet$id(int value) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * While under construction the value is written straight to the table only when
     * acceptDefaultValue is set, and is ignored otherwise; after that the Realm is checked first.
     * Both write paths reject null with IllegalArgumentException.
     */
    @Override
    public final void realmSet$khi_part_number_of_the_model(String value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'khi_part_number_of_the_model' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'khi_part_number_of_the_model' to null.");
        }
        ((Row) this.b.row).setString(a.f, value);
    }

    /**
     * A deleted or closed object prints as Invalid object; otherwise id 5 with value AB prints as
     * KhiPartNumberOfTheModelLog = proxy[{id:5},{khi_part_number_of_the_model:AB}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "KhiPartNumberOfTheModelLog = proxy[" + "{id:" + realmGet$id() + "}" + "," + "{khi_part_number_of_the_model:" + realmGet$khi_part_number_of_the_model() + "}" + "]";
    }
}
