/*
 * Backs the PrivateArea model with a row of a Realm table holding four float columns, the
 * upper-left and lower-right longitude and latitude. Getters check realm validity and read through
 * the column keys in a, and setters write through the row, with the same under-construction rule
 * as the other proxies. c copies a plain object into the realm by building a row and constructing
 * a w5 while the thread's object context points at that row. d goes the other way, filling
 * unmanaged PrivateArea copies tracked in a depth-aware cache. e and f insert rows through native
 * table calls.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;

/**
 * Proxy of the model class whose table in a Realm file is called "PrivateArea".<p>
 * <p>
 * Its accessors read and write the corresponding row instead of the fields of a plain instance.
 */
public final class w5 extends PrivateArea
        implements RealmObjectProxy{

    /**
     * Column keys from the object context: e is upper_left_longitude, f is upper_left_latitude, g
     * is lower_right_longitude and h is lower_right_latitude.
     */
    public v5_2 a;
    /**
     * Null until realm$injectObjectContext runs, and every accessor reads the realm and row
     * through it.
     */
    public ProxyState b;

    /**
     * Schema for the PrivateArea table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrivateArea", false, 4, 0);
        // All four properties share the FLOAT type and identical flags.
        RealmFieldType type = RealmFieldType.FLOAT;
        builder.addPersistedProperty("", "upper_left_longitude", type, false, false, true);
        builder.addPersistedProperty("", "upper_left_latitude", type, false, false, true);
        builder.addPersistedProperty("", "lower_right_longitude", type, false, false, true);
        builder.addPersistedProperty("", "lower_right_latitude", type, false, false, true);
        c = builder.build();
    }

    /**
     * b is dereferenced here, so injection must already have set it. Finishing construction routes
     * later setter calls to the checked row path.
     */
    public w5() {
        b.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once set up, so a second call keeps the first context instead of reading
        // whatever BaseRealm.v_2 holds at that later time.
        if (b != null) return;
        // Filled by c just before it constructs a proxy. The cast requires the column info to be a
        // v5_2.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (v5_2) objectContext.columnInfo;
        b = new ProxyState(this);
        b.realm = objectContext.realm;
        b.row = objectContext.row;
        // When false, setter calls made during construction return without writing.
        b.acceptDefaultValue = objectContext.acceptDefaultValue;
        b.excludeFields = objectContext.excludedFields;
    }

    @Override
    public final float realmGet$upper_left_longitude() {
        ((BaseRealm) b.realm).checkIfValid();
        // checkIfValid runs first, so a closed realm throws before the float column is read.
        return (float) ((Row) b.row).getFloat(a.e);
    }

    @Override
    public final void realmSet$upper_left_longitude(float value) {if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row rowObject = (Row) b.row;
                rowObject.getTable().setFloat(a.e, rowObject.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.e, value);
    }
    }

    @Override
    public final float realmGet$upper_left_latitude() {
        ((BaseRealm) b.realm).checkIfValid();
        return (float) ((Row) b.row).getFloat(a.f);
    }

    @Override
    public final void realmSet$upper_left_latitude(float value) {if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row rowObject = (Row) b.row;
                rowObject.getTable().setFloat(a.f, rowObject.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.f, value);
    }
    }

    @Override
    public final float realmGet$lower_right_longitude() {
        ((BaseRealm) b.realm).checkIfValid();
        return (float) ((Row) b.row).getFloat(a.g);
    }

    @Override
    public final void realmSet$lower_right_longitude(float value) {if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row rowObject = (Row) b.row;
                rowObject.getTable().setFloat(a.g, rowObject.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.g, value);
    }
    }

    @Override
    public final float realmGet$lower_right_latitude() {
        ((BaseRealm) b.realm).checkIfValid();
        return (float) ((Row) b.row).getFloat(a.h);
    }

    @Override
    public final void realmSet$lower_right_latitude(float value) {if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row rowObject = (Row) b.row;
                rowObject.getTable().setFloat(a.h, rowObject.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.h, value);
    }
    }

    /**
     * Inserts object as a new row and returns its key, unless it is a live, unfrozen proxy of a
     * realm with the same canonical path, whose existing key is returned. The cache maps the
     * source to the new key.
     */
    public static long e(Realm realm, PrivateArea object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(PrivateArea.class);
        long tableNativePtr = table.nativeTableRefPtr;
        v5_2 columnInfo = (v5_2) realm.schema.getColumnInfo(PrivateArea.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // All four columns are primitive floats, so each is written directly with no null branch.
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$upper_left_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, object.realmGet$upper_left_latitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, object.realmGet$lower_right_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, object.realmGet$lower_right_latitude(), false);
        return objKey;
    }

    /**
     * For this model f does exactly what e does, because no column can be null and so there is no
     * null-writing branch to differ.
     */
    public static long f(Realm realm, PrivateArea object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(PrivateArea.class);
        long tableNativePtr = table.nativeTableRefPtr;
        v5_2 columnInfo = (v5_2) realm.schema.getColumnInfo(PrivateArea.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$upper_left_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, object.realmGet$upper_left_latitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, object.realmGet$lower_right_longitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, object.realmGet$lower_right_latitude(), false);
        return objKey;
    }

    /**
     * Copies a managed object into an unmanaged PrivateArea, reusing copies through cache entries
     * keyed by the source and tagged with the shallowest depth seen.
     */
    public static PrivateArea d(PrivateArea realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        PrivateArea unmanagedObject;
        // On a first visit a fresh object is created and recorded with the current depth before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new PrivateArea();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // On a revisit at the same or a greater depth the cached copy is returned as it is.
            // For example, first reached at depth 3 and then at depth 1, the copy is refilled and
            // minDepth becomes 1, and a later visit at depth 2 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (PrivateArea) cachedObject.object;
            }
            unmanagedObject = (PrivateArea) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PrivateArea unmanagedCopy = unmanagedObject;
        PrivateArea realmSource = realmObject;
        Realm objectContextRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each source getter checks realm validity, so copying from a closed realm throws on the
        // first field.
        unmanagedCopy.realmSet$upper_left_longitude(realmSource.realmGet$upper_left_longitude());
        unmanagedCopy.realmSet$upper_left_latitude(realmSource.realmGet$upper_left_latitude());
        unmanagedCopy.realmSet$lower_right_longitude(realmSource.realmGet$lower_right_longitude());
        unmanagedCopy.realmSet$lower_right_latitude(realmSource.realmGet$lower_right_latitude());
        return unmanagedObject;
    }

    /**
     * Copies a plain object into realm as a managed proxy. An object managed by an BaseRealm with a
     * different c throws. One whose i.c equals realm's is returned as is. Results are cached per
     * source object.
     */
    public static PrivateArea c(Realm realm, v5_2 columnInfo, PrivateArea object, HashMap cache, Set flags) {
        // Only a live, unfrozen proxy bound to a realm faces the thread and path checks. Anything
        // else is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A proxy from a realm on another thread is rejected even when both realms share a
            // path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit returns the proxy already made for this source, so one source yields one row
        // per copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PrivateArea) cachedRealmObject;
        }

        PrivateArea realmObject = null;
        RealmObjectProxy cachedRealmProxy = (RealmObjectProxy) cache.get(object);
        if (cachedRealmProxy != null) {
            realmObject = (PrivateArea) cachedRealmProxy;
        } else {
            Table table = realm.schema.getTable(PrivateArea.class);
            // Values are gathered in the builder, and createNewObject inserts the row with all
            // four floats at once.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addFloat(columnInfo.e, object.realmGet$upper_left_longitude());
            builder.addFloat(columnInfo.f, object.realmGet$upper_left_latitude());
            builder.addFloat(columnInfo.g, object.realmGet$lower_right_longitude());
            builder.addFloat(columnInfo.h, object.realmGet$lower_right_latitude());

            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Set before new w5() so that injection reads this realm, row and column info. With
            // acceptDefaultValue false, setter calls during construction do nothing.
            context.set(realm, row, realm.schema.getColumnInfo(PrivateArea.class), false, Collections.<String>emptyList());
            realmObject = new w5();
            // Clearing the context keeps later constructions on this thread from reusing this row.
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
        // Hash over realm path, table name and object key. The key's high and low halves are XORed
        // before the int cast.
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
        // Equal only to another w5 with the same path, frozen state, realm version, table name and
        // object key. Coordinates are never compared.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        w5 aPrivateArea = (w5)o;

        BaseRealm realm = (BaseRealm) this.b.realm;
        BaseRealm otherRealm = (BaseRealm) aPrivateArea.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row compare unequal while their realms are at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aPrivateArea.b.row).getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((Row) b.row).getObjectKey() != ((Row) aPrivateArea.b.row).getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // Returns fixed text for an invalid object before any getter touches the row.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("PrivateArea = proxy[");
        stringBuilder.append("{upper_left_longitude:");
        stringBuilder.append(realmGet$upper_left_longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upper_left_latitude:");
        stringBuilder.append(realmGet$upper_left_latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lower_right_longitude:");
        stringBuilder.append(realmGet$lower_right_longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lower_right_latitude:");
        stringBuilder.append(realmGet$lower_right_latitude());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
