/*
 * Maps FavoriteRenbeRiaTime objects onto a table with a single date column, operated_time, that
 * may hold null. The accessor pair reads and writes the bound row through the column key in
 * columnInfo.e. copyOrUpdate adds an object through an object builder and a newly constructed
 * proxy, while insert and insertOrUpdate use native table calls and return the row key. A proxy
 * gets its realm, row and column info from the thread's object context, which copyOrUpdate sets
 * just before constructing one and clears after. Equality and hashing use realm file, table and
 * object key.
 */
package io.realm;

import queries.RealmQueries;
import io.realm.internal.OsObject;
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaTime;

/** Realm proxy for objects of the FavoriteRenbeRiaTime table. */
public final class i5_2 extends FavoriteRenbeRiaTime implements RealmObjectProxy {

    /**
     * Built once in the static block from native property handles: one persisted date property and
     * an empty computed list.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys taken from the object context; only e is read here, as the operated_time key.
     */
    public h5_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState proxyState;

    static {
        long[] computedProperties = new long[0];
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("operated_time", "",
                Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false)};
        // The native properties are attached after the schema object is created, so
        // expectedObjectSchemaInfo is assigned only once it holds them.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "FavoriteRenbeRiaTime", false);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public i5_2() {
        proxyState.setConstructionFinished();
    }

    /** Binds this proxy to the realm, row and column info of the current object context. */
    @Override
    public void realm$injectObjectContext() {
        // Returns early so a repeated call cannot rebind this proxy to another row.
        if (proxyState != null) {
            return;
        }

        // Reads the thread-local context that copyOrUpdate sets right before constructing a proxy.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (h5_2) objectContext.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public Date realmGet$operated_time() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Checks isNull first so an empty timestamp comes back as null instead of a Date.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.e)) {
            return null;
        }

        return ((Row) this.proxyState.row).getDate(this.columnInfo.e);
    }

    @Override
    public void realmSet$operated_time(Date value) {
        // While under construction, a value is either dropped, when acceptDefaultValue is false,
        // or written through the table with the trailing flag true; after construction it needs a
        // valid realm.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.e, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.e, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.e);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.e, value);
            }
        }
    }

    public static FavoriteRenbeRiaTime copyOrUpdate(Realm realm, h5_2 columnInfo, FavoriteRenbeRiaTime object, HashMap map, Set excludeFields) {
        // An unfrozen proxy already bound to a realm is rejected when it belongs to another thread
        // and returned unchanged when it belongs to the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxyState.realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        FavoriteRenbeRiaTime realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already in map returns the proxy made for it earlier, so it is never copied
        // twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);

        if (cachedRealmObject != null) {
            return (FavoriteRenbeRiaTime) cachedRealmObject;
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
            if (cachedProxy != null) {
                realmObject = (FavoriteRenbeRiaTime) cachedProxy;
            } else {
                final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(FavoriteRenbeRiaTime.class), excludeFields);

                builder.addDate(columnInfo.e, object.realmGet$operated_time());
                final UncheckedRow row = builder.createNewObject();

                // The context must be set before new i5_2() so the proxy can bind to the new row,
                // and cleared afterwards so a later construction does not reuse it.
                final BaseRealm.RealmObjectContext innerObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                innerObjectContext.set(realm, row, ((BaseRealm) realm).getSchema().getColumnInfo(FavoriteRenbeRiaTime.class), false, Collections.emptyList());
                realmObject = new i5_2();
                innerObjectContext.clear();
                map.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Returns the existing key for an unfrozen proxy from the same realm file; anything else gets
     * a new row.
     */
    public static long insert(Realm realm, FavoriteRenbeRiaTime object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.realm != null && ((BaseRealm) proxyState.realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxyState.row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(FavoriteRenbeRiaTime.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final h5_2 columnInfo = (h5_2) ((BaseRealm) realm).getSchema().getColumnInfo(FavoriteRenbeRiaTime.class);
        long rowIndex = OsObject.createRow(table);
        // map records the new row key for this source object.
        map.put(object, rowIndex);
        Date realmGet$operated_time = object.realmGet$operated_time();
        // A null date is skipped, leaving the column as createRow made it; the value is stored as
        // milliseconds from getTime.
        if (realmGet$operated_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, realmGet$operated_time.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, a null date is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, FavoriteRenbeRiaTime object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.realm != null && ((BaseRealm) proxyState.realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxyState.row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteRenbeRiaTime.class);
        long tableNativePtr = table.nativeTableRefPtr;
        h5_2 columnInfo = (h5_2) ((BaseRealm) realm).getSchema().getColumnInfo(FavoriteRenbeRiaTime.class);
        long rowIndex = OsObject.createRow(table);
        map.put(object, rowIndex);
        Date realmGet$operated_time = object.realmGet$operated_time();
        if (realmGet$operated_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, realmGet$operated_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return RealmQueries.concat(new StringBuilder("FavoriteRenbeRiaTime = proxy[{operated_time:"),
                realmGet$operated_time() != null ? realmGet$operated_time() : "null", "}]");
    }

    @Override
    public int hashCode() {
        // The key is folded by XORing its two halves, so key 7 contributes 7 and key 4294967296
        // contributes 1.
        final String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        final String tableName = ((Row) this.proxyState.row).getTable().getClassName();
        final long rowIndex = ((Row) this.proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) return false;

        i5_2 aFavoriteRenbeRiaTime = (i5_2) object;

        // Equality needs the same realm file, frozen state, read version, table name and object
        // key, and ignores operated_time.
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aFavoriteRenbeRiaTime.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) this.proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) aFavoriteRenbeRiaTime.proxyState.row).getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return ((Row) this.proxyState.row).getObjectKey() == ((Row) aFavoriteRenbeRiaTime.proxyState.row).getObjectKey();
    }
}
