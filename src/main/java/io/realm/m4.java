/*
 * Maps the Ble5ServiceIndicatorConfigTable model onto a row in a Realm database. A static schema
 * declares one required string column and eighteen required integer columns. Static helpers copy
 * an object into a realm, turn a managed object back into a plain instance, or insert a row
 * directly through native table calls. Each proxy instance takes its realm, row and column keys
 * from the thread-local BaseRealm.objectContext in realm$injectObjectContext, and every accessor
 * then works through field b and the column keys held in field a. d resolves those keys from an
 * OsSchemaInfo by the same names the static schema declares, and c, f and g all write the same
 * nineteen columns.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable;

/**
 * Each instance is bound to one row. Equality and hashing are based on that row's identity in its
 * realm file, not on the field values it holds.
 */
public final class m4 extends Ble5ServiceIndicatorConfigTable implements RealmObjectProxy {
    /**
     * Schema for this class, built once when the class loads. The final true argument of each
     * addPersistedProperty call marks the property as required, which is why the vehicleID setter
     * rejects null.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys copied from the object context in realm$injectObjectContext. Each accessor
     * passes one of its fields as the column argument: e for vehicleID, and f through w for the
     * integer properties in schema order.
     */
    public l4 a;
    /**
     * Proxy state holding this object's realm and row. It is null until realm$injectObjectContext
     * runs, and that method returns early once it has been set.
     */
    public ProxyState b;

    static {
        // The property count 19 must equal the number of addPersistedProperty calls below: one
        // string plus eighteen integers.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("", "Ble5ServiceIndicatorConfigTable", false, 19, 0);
        schemaBuilder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // The eighteen remaining properties share the INTEGER type. The row stores them as long
        // values, and the accessors expose them as int.
        RealmFieldType type = RealmFieldType.INTEGER;
        schemaBuilder.addPersistedProperty("", "kawasaki_service_setting_capability", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "user_setting_capability", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "oil_change_setting_capability", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "kawasaki_service_notify", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "kawasaki_service_month", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "kawasaki_service_day", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "kawasaki_service_year", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "kawasaki_service_distance", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "user_setting_notify", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "user_setting_month", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "user_setting_day", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "user_setting_year", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "user_setting_distance", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "oil_change_notify", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "oil_change_month", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "oil_change_day", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "oil_change_year", type, false, false, true);
        schemaBuilder.addPersistedProperty("", "oil_change_distance", type, false, false, true);
        // Assigned in the static initializer, so the schema exists before any static helper or
        // instance of this class is used.
        c = schemaBuilder.build();
    }

    /**
     * Ends the construction phase, so later setter calls skip the underConstruction branch and go
     * through the validated row write.
     */
    public m4() {
        b.setConstructionFinished();
    }

    // Copies an object into the given realm, reusing an already managed or cached copy.
    public static Ble5ServiceIndicatorConfigTable c(Realm realm, l4 columnInfo, Ble5ServiceIndicatorConfigTable object, HashMap cache,
            Set flags) {
        // Only an unfrozen managed object can be returned unchanged. A frozen proxy or a plain
        // instance falls through and is copied as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object whose proxy state has no realm is handled like an unmanaged one and is
            // copied.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread is compared before the path, so an object from the same file but on
                // another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal canonical path means the same realm file, so the object already lives
                // here and no row is created.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal contexts = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) contexts.get();
        // The cache maps source objects to their copies. An object reached twice during one copy
        // operation therefore yields a single new row and the same proxy both times.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (Ble5ServiceIndicatorConfigTable) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        Ble5ServiceIndicatorConfigTable realmObject;
        if (cachedCopy != null) {
            realmObject = (Ble5ServiceIndicatorConfigTable) cachedCopy;
        } else {
            // Values are gathered in the builder and written as one new object. Each value is
            // keyed by its column, so the order of these calls is free.
            Table dbTable = realm.schema.getTable(Ble5ServiceIndicatorConfigTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(dbTable, flags);
            // The column keys come from the caller's columnInfo and are applied to this realm's
            // table, so they must have been resolved against this realm's schema.
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addInteger(columnInfo.f, object.realmGet$kawasaki_service_setting_capability());
            builder.addInteger(columnInfo.g, object.realmGet$user_setting_capability());
            builder.addInteger(columnInfo.h, object.realmGet$oil_change_setting_capability());
            builder.addInteger(columnInfo.i, object.realmGet$kawasaki_service_notify());
            builder.addInteger(columnInfo.j, object.realmGet$kawasaki_service_month());
            builder.addInteger(columnInfo.k, object.realmGet$kawasaki_service_day());
            builder.addInteger(columnInfo.l, object.realmGet$kawasaki_service_year());
            builder.addInteger(columnInfo.m, object.realmGet$kawasaki_service_distance());
            builder.addInteger(columnInfo.n, object.realmGet$user_setting_notify());
            builder.addInteger(columnInfo.o, object.realmGet$user_setting_month());
            builder.addInteger(columnInfo.p, object.realmGet$user_setting_day());
            builder.addInteger(columnInfo.q, object.realmGet$user_setting_year());
            builder.addInteger(columnInfo.r, object.realmGet$user_setting_distance());
            builder.addInteger(columnInfo.s, object.realmGet$oil_change_notify());
            builder.addInteger(columnInfo.t, object.realmGet$oil_change_month());
            builder.addInteger(columnInfo.u, object.realmGet$oil_change_day());
            builder.addInteger(columnInfo.v, object.realmGet$oil_change_year());
            builder.addInteger(columnInfo.w, object.realmGet$oil_change_distance());
            // Creates the row holding all nineteen values, applying the flags given to the builder
            // above.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) contexts.get();
            // The context is filled before the proxy is constructed because
            // realm$injectObjectContext reads the realm, row and column info from it. The false
            // argument becomes acceptDefaultValue, so any setter called during construction writes
            // nothing.
            context.set(realm, row, realm.schema.getColumnInfo(Ble5ServiceIndicatorConfigTable.class), false, Collections.emptyList());
            realmObject = new m4();
            // Clearing right after construction stops a later proxy on this thread from binding to
            // this row.
            context.clear();
            // Stored under the source object so that repeated references within the same operation
            // reuse this proxy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    // Resolves the column keys of every field from the schema.
    public static l4 d(OsSchemaInfo schemaInfo) {
        // Keys are looked up by name in the given schema, so they follow that realm's actual
        // table. The public and internal names are the same, so both name arguments match, and
        // each returned key is stored in the field that the accessors and c, f and g use.
        l4 columnInfo = new l4(19, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ble5ServiceIndicatorConfigTable");
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("kawasaki_service_setting_capability", "kawasaki_service_setting_capability", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("user_setting_capability", "user_setting_capability", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("oil_change_setting_capability", "oil_change_setting_capability", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("kawasaki_service_notify", "kawasaki_service_notify", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("kawasaki_service_month", "kawasaki_service_month", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("kawasaki_service_day", "kawasaki_service_day", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("kawasaki_service_year", "kawasaki_service_year", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("kawasaki_service_distance", "kawasaki_service_distance", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("user_setting_notify", "user_setting_notify", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("user_setting_month", "user_setting_month", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("user_setting_day", "user_setting_day", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("user_setting_year", "user_setting_year", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("user_setting_distance", "user_setting_distance", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("oil_change_notify", "oil_change_notify", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("oil_change_month", "oil_change_month", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("oil_change_day", "oil_change_day", objectSchemaInfo);
        columnInfo.v = columnInfo.addColumnDetails("oil_change_year", "oil_change_year", objectSchemaInfo);
        columnInfo.w = columnInfo.addColumnDetails("oil_change_distance", "oil_change_distance", objectSchemaInfo);
        return columnInfo;
    }

    // Builds an unmanaged copy of a managed object.
    public static Ble5ServiceIndicatorConfigTable e(Ble5ServiceIndicatorConfigTable realmObject, HashMap cache) {
        // A null input returns null, so callers may pass an empty reference without checking
        // first.
        if (realmObject == null) {
            return null;
        }
        // Cache entries pair an unmanaged instance with the minimum depth at which it was filled.
        // This method only ever fills at depth 0.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Ble5ServiceIndicatorConfigTable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Ble5ServiceIndicatorConfigTable();
            // A new entry is recorded at depth 0 before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // Worked example: an entry with minDepth 0 returns the cached instance untouched. An
            // entry with minDepth 2 is reused, lowered to 0, and has every field copied again
            // below.
            if (minDepth <= 0) {
                return (Ble5ServiceIndicatorConfigTable) cachedModel;
            }
            unmanagedObject = (Ble5ServiceIndicatorConfigTable) cachedModel;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each getter on the source runs the realm validity check and reads the row, so this copy
        // fails if the source's realm is no longer usable on this thread.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$kawasaki_service_setting_capability(realmObject.realmGet$kawasaki_service_setting_capability());
        unmanagedObject.realmSet$user_setting_capability(realmObject.realmGet$user_setting_capability());
        unmanagedObject.realmSet$oil_change_setting_capability(realmObject.realmGet$oil_change_setting_capability());
        unmanagedObject.realmSet$kawasaki_service_notify(realmObject.realmGet$kawasaki_service_notify());
        unmanagedObject.realmSet$kawasaki_service_month(realmObject.realmGet$kawasaki_service_month());
        unmanagedObject.realmSet$kawasaki_service_day(realmObject.realmGet$kawasaki_service_day());
        unmanagedObject.realmSet$kawasaki_service_year(realmObject.realmGet$kawasaki_service_year());
        unmanagedObject.realmSet$kawasaki_service_distance(realmObject.realmGet$kawasaki_service_distance());
        unmanagedObject.realmSet$user_setting_notify(realmObject.realmGet$user_setting_notify());
        unmanagedObject.realmSet$user_setting_month(realmObject.realmGet$user_setting_month());
        unmanagedObject.realmSet$user_setting_day(realmObject.realmGet$user_setting_day());
        unmanagedObject.realmSet$user_setting_year(realmObject.realmGet$user_setting_year());
        unmanagedObject.realmSet$user_setting_distance(realmObject.realmGet$user_setting_distance());
        unmanagedObject.realmSet$oil_change_notify(realmObject.realmGet$oil_change_notify());
        unmanagedObject.realmSet$oil_change_month(realmObject.realmGet$oil_change_month());
        unmanagedObject.realmSet$oil_change_day(realmObject.realmGet$oil_change_day());
        unmanagedObject.realmSet$oil_change_year(realmObject.realmGet$oil_change_year());
        unmanagedObject.realmSet$oil_change_distance(realmObject.realmGet$oil_change_distance());
        return unmanagedObject;
    }

    // Inserts a new row; a null vehicleID is left unset.
    public static long f(Realm realm, Ble5ServiceIndicatorConfigTable object, HashMap cache) {
        // Unlike c, this path has no thread check. A managed, unfrozen object from the same file
        // returns its existing object key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table dbTable = realm.schema.getTable(Ble5ServiceIndicatorConfigTable.class);
        // The native table pointer and column info are fetched once and reused for all nineteen
        // column writes below.
        long tableNativePtr = dbTable.nativeTableRefPtr;
        l4 columnInfo = (l4) realm.schema.getColumnInfo(Ble5ServiceIndicatorConfigTable.class);
        // The row is created first and then filled column by column through native setters, each
        // with the default flag false.
        long createRow = OsObject.createRow(dbTable);
        // The cache receives the new row's key, boxed as a Long, under the source object. This
        // happens before the writes, so the entry stays even if a later native call throws.
        cache.put(object, createRow);
        String vehicleId = object.realmGet$vehicleID();
        // A null vehicleID is skipped, leaving the column with whatever value the new row was
        // created with. g is the variant that writes null explicitly.
        if (vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, createRow, vehicleId, false);
        }
        // Each int getter result widens to long for nativeSetLong, so negative values keep their
        // sign. For example, -1 is stored as -1L.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, createRow, object.realmGet$kawasaki_service_setting_capability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, createRow, object.realmGet$user_setting_capability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, createRow, object.realmGet$oil_change_setting_capability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, object.realmGet$kawasaki_service_notify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, createRow, object.realmGet$kawasaki_service_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, createRow, object.realmGet$kawasaki_service_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, createRow, object.realmGet$kawasaki_service_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, createRow, object.realmGet$kawasaki_service_distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, createRow, object.realmGet$user_setting_notify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, createRow, object.realmGet$user_setting_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, createRow, object.realmGet$user_setting_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, createRow, object.realmGet$user_setting_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, createRow, object.realmGet$user_setting_distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, createRow, object.realmGet$oil_change_notify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, createRow, object.realmGet$oil_change_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, createRow, object.realmGet$oil_change_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, createRow, object.realmGet$oil_change_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, createRow, object.realmGet$oil_change_distance(), false);
        return createRow;
    }

    // Inserts a new row; a null vehicleID is written as null.
    public static long g(Realm realm, Ble5ServiceIndicatorConfigTable object, HashMap cache) {
        // Same early return as f: a managed, unfrozen object from the same file yields its key,
        // and no row is added.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table dbTable = realm.schema.getTable(Ble5ServiceIndicatorConfigTable.class);
        long tableNativePtr = dbTable.nativeTableRefPtr;
        l4 columnInfo = (l4) realm.schema.getColumnInfo(Ble5ServiceIndicatorConfigTable.class);
        long createRow = OsObject.createRow(dbTable);
        // As in f, the key is cached before any column is written.
        cache.put(object, createRow);
        String vehicleId = object.realmGet$vehicleID();
        if (vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, createRow, vehicleId, false);
        } else {
            // Unlike f, null is written explicitly, so the stored value does not depend on how the
            // new row was initialised.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, createRow, object.realmGet$kawasaki_service_setting_capability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, createRow, object.realmGet$user_setting_capability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, createRow, object.realmGet$oil_change_setting_capability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, object.realmGet$kawasaki_service_notify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, createRow, object.realmGet$kawasaki_service_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, createRow, object.realmGet$kawasaki_service_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, createRow, object.realmGet$kawasaki_service_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, createRow, object.realmGet$kawasaki_service_distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, createRow, object.realmGet$user_setting_notify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, createRow, object.realmGet$user_setting_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, createRow, object.realmGet$user_setting_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, createRow, object.realmGet$user_setting_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, createRow, object.realmGet$user_setting_distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, createRow, object.realmGet$oil_change_notify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, createRow, object.realmGet$oil_change_month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, createRow, object.realmGet$oil_change_day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, createRow, object.realmGet$oil_change_year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, createRow, object.realmGet$oil_change_distance(), false);
        return createRow;
    }

    /**
     * Returns b, which stays null until realm$injectObjectContext runs. The static helpers use it
     * to reach an object's realm and row.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Binds this proxy to the realm, row and column info placed in the thread-local context by the
     * code that constructs it, as c does. A second call does nothing because b is already set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (l4) context.columnInfo;
        ProxyState state = new ProxyState(this);
        b = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue decides whether setters write while construction is unfinished. c
        // passes false, so such writes are dropped.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    /**
     * Two objects are equal only if both are exactly m4 and share canonical path, frozen state,
     * realm version, table class name and object key. For example, the same row read from a frozen
     * realm and from a live realm is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (m4.class == otherClass) {
                m4 other = (m4) o;
                BaseRealm realm = (BaseRealm) b.realm;
                BaseRealm otherRealm = (BaseRealm) other.b.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // A null path matches only another null path; the table name check below uses the
                // same rule.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Comparing version IDs makes the same row, seen at two different transaction
                // versions, unequal.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                // The table class name separates rows of different tables whose object keys happen
                // to coincide.
                String tableName = ((Row) b.row).getTable().getClassName();
                String otherTableName = ((Row) other.b.row).getTable().getClassName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Once realm and table match, the object key alone decides equality.
                return ((Row) b.row).getObjectKey() == ((Row) other.b.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Combines path, table name and object key starting from seed 17 with multiplier 31 (17 * 31 =
     * 527). Frozen state and version are left out, but equal objects still hash alike because
     * equals requires their path, table and key to match.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.b;
        String path = ((BaseRealm) state.realm).configuration.canonicalPath;
        String tableName = ((Row) state.row).getTable().getClassName();
        long objectKey = ((Row) this.b.row).getObjectKey();
        // Worked example: a null path and table name with key 5 give 527 * 31 * 31 + 5 = 506452.
        // The key is folded as its high 32 bits XOR its low 32 bits, so key 0x100000002
        // contributes 1 ^ 0x100000002, which truncates to 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Every getter first runs the realm validity check, then reads the long column and narrows it
     * to int, dropping the upper 32 bits. For example, a stored 4294967297 (2^32 + 1) reads back
     * as 1.
     */
    @Override
    public final int realmGet$kawasaki_service_day() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.k);
    }

    /**
     * Reads the column under key m. A stored 2147483648 would come back as -2147483648 after the
     * int narrowing.
     */
    @Override
    public final int realmGet$kawasaki_service_distance() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.m);
    }

    /**
     * Reads the column under key j. There is no range check, so any stored month value is returned
     * as is.
     */
    @Override
    public final int realmGet$kawasaki_service_month() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.j);
    }

    /**
     * Reads the column under key i, with the same validate-then-narrow steps as the other integer
     * getters.
     */
    @Override
    public final int realmGet$kawasaki_service_notify() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.i);
    }

    /**
     * Reads the column under key f, the first integer property in schema order.
     */
    @Override
    public final int realmGet$kawasaki_service_setting_capability() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.f);
    }

    /**
     * Reads the column under key l. The value is returned as stored, with no check on its range.
     */
    @Override
    public final int realmGet$kawasaki_service_year() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.l);
    }

    /**
     * Reads the column under key u, the first of the oil_change date columns read here.
     */
    @Override
    public final int realmGet$oil_change_day() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.u);
    }

    /**
     * Reads the column under key w, the last property in schema order. Values beyond the int range
     * wrap on narrowing.
     */
    @Override
    public final int realmGet$oil_change_distance() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.w);
    }

    /**
     * Reads the column under key t. No month range is enforced on read.
     */
    @Override
    public final int realmGet$oil_change_month() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.t);
    }

    /**
     * Reads the column under key s, the first oil_change column after the three capability
     * properties.
     */
    @Override
    public final int realmGet$oil_change_notify() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.s);
    }

    /**
     * Reads the column under key h, the third and last capability property in schema order.
     */
    @Override
    public final int realmGet$oil_change_setting_capability() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.h);
    }

    /**
     * Reads the column under key v, returning the stored value narrowed to int.
     */
    @Override
    public final int realmGet$oil_change_year() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.v);
    }

    /**
     * Reads the column under key g, the second capability property in schema order.
     */
    @Override
    public final int realmGet$user_setting_capability() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.g);
    }

    /**
     * Reads the column under key p. It is written with user_setting_month and user_setting_year,
     * but each column is read on its own.
     */
    @Override
    public final int realmGet$user_setting_day() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.p);
    }

    /**
     * Reads the column under key r. Values beyond the int range wrap on narrowing, as with the
     * other distance getters.
     */
    @Override
    public final int realmGet$user_setting_distance() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.r);
    }

    /**
     * Reads the column under key o, with the same validity check first.
     */
    @Override
    public final int realmGet$user_setting_month() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.o);
    }

    /**
     * Reads the column under key n, the first user_setting column after the capabilities.
     */
    @Override
    public final int realmGet$user_setting_notify() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.n);
    }

    /**
     * Reads the column under key q, returning the stored value narrowed to int.
     */
    @Override
    public final int realmGet$user_setting_year() {
        ((BaseRealm) b.realm).checkIfValid();
        return (int) ((Row) b.row).getLong(a.q);
    }

    /**
     * Reads the only string column, under key e, after the validity check. No narrowing applies
     * here.
     */
    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.e);
    }

    /**
     * Setters take one of two paths. While the proxy is under construction, they write only if
     * acceptDefaultValue is true, going through the table with the default flag true and then
     * returning. Otherwise they run the realm validity check and write to the row. With
     * acceptDefaultValue false, as c sets it, a call during construction changes nothing.
     */
    @Override
    public final void realmSet$kawasaki_service_day(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.k, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.k, value);
    }

    /**
     * Same two paths, writing column m. Any int, including negatives, is stored unchanged.
     */
    @Override
    public final void realmSet$kawasaki_service_distance(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.m, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.m, value);
    }

    /**
     * Writes column j. No month range is enforced, so 13 is stored as given.
     */
    @Override
    public final void realmSet$kawasaki_service_month(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.j, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.j, value);
    }

    /**
     * Writes column i through the same construction and normal branches.
     */
    @Override
    public final void realmSet$kawasaki_service_notify(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.i, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.i, value);
    }

    /**
     * Writes column f. During construction this write is marked as a default value.
     */
    @Override
    public final void realmSet$kawasaki_service_setting_capability(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.f, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.f, value);
    }

    /**
     * Writes column l. The int widens to long on the way into the row.
     */
    @Override
    public final void realmSet$kawasaki_service_year(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.l, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.l, value);
    }

    /**
     * Writes column u. No day range is enforced, so 0 or 32 is stored as given.
     */
    @Override
    public final void realmSet$oil_change_day(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.u, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.u, value);
    }

    /**
     * Writes column w, the last schema property, through the shared two-path logic.
     */
    @Override
    public final void realmSet$oil_change_distance(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.w, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.w, value);
    }

    /**
     * Writes column t. The value is stored exactly as passed.
     */
    @Override
    public final void realmSet$oil_change_month(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.t, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.t, value);
    }

    /**
     * Writes column s. If construction is unfinished and defaults are not accepted, the call
     * returns without writing.
     */
    @Override
    public final void realmSet$oil_change_notify(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.s, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.s, value);
    }

    /**
     * Writes column h through the same branches as the other integer setters.
     */
    @Override
    public final void realmSet$oil_change_setting_capability(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.h, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.h, value);
    }

    /**
     * Writes column v. A negative year is stored unchanged.
     */
    @Override
    public final void realmSet$oil_change_year(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.v, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.v, value);
    }

    /**
     * Writes column g, the second capability column.
     */
    @Override
    public final void realmSet$user_setting_capability(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.g, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.g, value);
    }

    /**
     * Writes column p. There is no cross-check with the related month or year columns.
     */
    @Override
    public final void realmSet$user_setting_day(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.p, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.p, value);
    }

    /**
     * Writes column r, widening the int to long.
     */
    @Override
    public final void realmSet$user_setting_distance(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.r, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.r, value);
    }

    /**
     * Writes column o. No month range is enforced.
     */
    @Override
    public final void realmSet$user_setting_month(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.o, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.o, value);
    }

    /**
     * Writes column n through the shared two-path logic.
     */
    @Override
    public final void realmSet$user_setting_notify(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.n, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.n, value);
    }

    /**
     * Writes column q, stored exactly as passed.
     */
    @Override
    public final void realmSet$user_setting_year(int value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            row.getTable().setLong(a.q, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.b.row).setLong(a.q, value);
    }

    /**
     * The same two paths, but for the required string column under key e, with a null check in
     * each branch.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            // In the construction path this check runs after the acceptDefaultValue test, so a
            // null passed while defaults are not accepted returns without throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        // Outside construction, null is rejected only after the realm validity check has passed.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.b.row).setString(a.e, value);
    }

    /**
     * Builds a bracketed listing of all nineteen fields in schema order, each read through its
     * validated getter.
     */
    @Override
    public final String toString() {
        // Validity is checked first because every getter called below reads the row and would fail
        // on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Ble5ServiceIndicatorConfigTable = proxy[{vehicleID:" + realmGet$vehicleID()
                + "},{kawasaki_service_setting_capability:" + realmGet$kawasaki_service_setting_capability()
                + "},{user_setting_capability:" + realmGet$user_setting_capability()
                + "},{oil_change_setting_capability:" + realmGet$oil_change_setting_capability()
                + "},{kawasaki_service_notify:" + realmGet$kawasaki_service_notify() + "},{kawasaki_service_month:"
                + realmGet$kawasaki_service_month() + "},{kawasaki_service_day:" + realmGet$kawasaki_service_day()
                + "},{kawasaki_service_year:" + realmGet$kawasaki_service_year() + "},{kawasaki_service_distance:"
                + realmGet$kawasaki_service_distance() + "},{user_setting_notify:" + realmGet$user_setting_notify()
                + "},{user_setting_month:" + realmGet$user_setting_month() + "},{user_setting_day:"
                + realmGet$user_setting_day() + "},{user_setting_year:" + realmGet$user_setting_year()
                + "},{user_setting_distance:" + realmGet$user_setting_distance() + "},{oil_change_notify:"
                + realmGet$oil_change_notify() + "},{oil_change_month:" + realmGet$oil_change_month()
                + "},{oil_change_day:" + realmGet$oil_change_day() + "},{oil_change_year:" + realmGet$oil_change_year()
                + "},{oil_change_distance:" + realmGet$oil_change_distance() + "}]";
    }
}
