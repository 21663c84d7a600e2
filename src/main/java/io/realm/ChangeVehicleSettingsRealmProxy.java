/*
 * Gives Realm the managed form of TripStats, stored as a "ChangeVehicleSettings" object with
 * fourteen integer properties. The static block declares the expected schema, and createColumnInfo
 * resolves each property name to a column key held in a d2_2 instance. Every getter and setter
 * uses those keys against the row held in proxyState. A managed proxy gets its realm, row and
 * column info from the shared object context in realm$injectObjectContext; copyOrUpdate fills that
 * context just before constructing a proxy and clears it afterwards. createDetachedCopy,
 * copyOrUpdate, insert and insertOrUpdate move the fourteen values between plain TripStats objects
 * and rows, recording each handled source object in a map the caller supplies.
 */
package io.realm;

import app.renberia.TripStats;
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

/**
 * Extends TripStats so a managed row can be handed out wherever a TripStats is expected, with each
 * realmGet$ and realmSet$ accessor redirected to the stored row.
 */
@SuppressWarnings("all")
public final class ChangeVehicleSettingsRealmProxy extends TripStats
    implements RealmObjectProxy {

    /**
     * Built once, when the class is loaded, and never changed afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Stays null until realm$injectObjectContext copies it from the object context; each accessor
     * reads its column key from this object.
     */
    public d2_2 columnInfo;
    /**
     * A null value here is how realm$injectObjectContext tells that the proxy has not been bound
     * yet.
     */
    public ProxyState<TripStats> proxyState;

    static {
        // The capacity of 14 persisted properties matches the fourteen addPersistedProperty calls
        // below; no computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChangeVehicleSettings", false, 14, 0);
        // Each property is declared as an INTEGER that is not a primary key, not indexed and
        // required, so a stored row never holds null for it.
        builder.addPersistedProperty("", "ktrc", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "powerMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kqs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kebc", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "loadAdjustment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "preloadMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "presetMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kecsMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "frCOMP", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "frTENS", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rrCOMP", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rrTENS", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "riderMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rainMode", RealmFieldType.INTEGER, false, false, true);
        // The finished schema is the one a matching stored schema is expected to look like.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The body calls proxyState, so proxyState must already be set when it runs; copyOrUpdate
     * loads the object context just before construction so that realm$injectObjectContext can
     * supply it.
     */
    public ChangeVehicleSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early makes the call idempotent, so a second call cannot rebind an existing
        // proxy to whatever row the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // Reads the context last filled by copyOrUpdate (context.set); if nothing filled it, the
        // fields copied below come from a cleared context.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (d2_2) context.columnInfo;
        proxyState = new ProxyState<TripStats>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // copyOrUpdate passes false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before every read, so using a proxy whose realm is no longer usable fails
     * here rather than reading stale data. The column stores a 64-bit long and the cast keeps its
     * low 32 bits, so a stored 4294967297 reads back as 1.
     */
    @Override
    public final int realmGet$ktrc() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.e);
    }

    /**
     * The write takes one of two paths. While the proxy is still under construction, the value is
     * dropped unless acceptDefaultValue is set, so the values copyOrUpdate already placed in the
     * row survive. After construction, the realm is checked and the value is written through the
     * row.
     */
    @Override
    public final void realmSet$ktrc(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // Writes through the table with the row's object key. The trailing true marks the
            // write as a default value rather than an ordinary update.
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.e, value);
    }

    /**
     * Reads column f, the key createColumnInfo stored for powerMode; it follows the same validity
     * check and int narrowing as ktrc.
     */
    @Override
    public final int realmGet$powerMode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.f);
    }

    /**
     * The construction-time and normal write paths match realmSet$ktrc, using column f.
     */
    @Override
    public final void realmSet$powerMode(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.f, value);
    }

    /**
     * kqs maps to column g; any int value is accepted with no range check before it is stored.
     */
    @Override
    public final int realmGet$kqs() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.g);
    }

    @Override
    public final void realmSet$kqs(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.g, value);
    }

    /**
     * kebc maps to column h.
     */
    @Override
    public final int realmGet$kebc() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.h);
    }

    @Override
    public final void realmSet$kebc(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.h, value);
    }

    /**
     * loadAdjustment maps to column i.
     */
    @Override
    public final int realmGet$loadAdjustment() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.i);
    }

    @Override
    public final void realmSet$loadAdjustment(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.i, value);
    }

    /**
     * preloadMode maps to column j.
     */
    @Override
    public final int realmGet$preloadMode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.j);
    }

    @Override
    public final void realmSet$preloadMode(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.j, value);
    }

    /**
     * presetMode maps to column k.
     */
    @Override
    public final int realmGet$presetMode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.k);
    }

    @Override
    public final void realmSet$presetMode(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.k, value);
    }

    /**
     * kecsMode maps to column l.
     */
    @Override
    public final int realmGet$kecsMode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.l);
    }

    @Override
    public final void realmSet$kecsMode(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.l, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.l, value);
    }

    /**
     * frCOMP maps to column m.
     */
    @Override
    public final int realmGet$frCOMP() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.m);
    }

    @Override
    public final void realmSet$frCOMP(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.m, value);
    }

    /**
     * frTENS maps to column n.
     */
    @Override
    public final int realmGet$frTENS() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.n);
    }

    @Override
    public final void realmSet$frTENS(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.n, value);
    }

    /**
     * rrCOMP maps to column o.
     */
    @Override
    public final int realmGet$rrCOMP() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.o);
    }

    @Override
    public final void realmSet$rrCOMP(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.o, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.o, value);
    }

    /**
     * rrTENS maps to column p.
     */
    @Override
    public final int realmGet$rrTENS() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.p);
    }

    @Override
    public final void realmSet$rrTENS(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.p, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.p, value);
    }

    /**
     * riderMode maps to column q.
     */
    @Override
    public final int realmGet$riderMode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.q);
    }

    @Override
    public final void realmSet$riderMode(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.q, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.q, value);
    }

    /**
     * rainMode maps to column r; it is the last of the fourteen accessors and is also the last
     * property in the schema order.
     */
    @Override
    public final int realmGet$rainMode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.r);
    }

    @Override
    public final void realmSet$rainMode(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.r, row.getObjectKey(), value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.r, value);
    }

    /**
     * The schema is looked up by the name "ChangeVehicleSettings", so this name must match the one
     * in the static block. Each property's column key is saved into a fixed field, from e for ktrc
     * through r for rainMode. The accessors rely on exactly this pairing, so swapping two
     * assignments would make two properties read and write each other's columns.
     */
    public static d2_2 createColumnInfo(final OsSchemaInfo schemaInfo) {
        final d2_2 columnInfo = new d2_2(14, true);
        final OsObjectSchemaInfo realmObjectSchema = schemaInfo.getObjectSchemaInfo("ChangeVehicleSettings");
        columnInfo.e = columnInfo.addColumnDetails("ktrc", "ktrc", realmObjectSchema);
        columnInfo.f = columnInfo.addColumnDetails("powerMode", "powerMode", realmObjectSchema);
        columnInfo.g = columnInfo.addColumnDetails("kqs", "kqs", realmObjectSchema);
        columnInfo.h = columnInfo.addColumnDetails("kebc", "kebc", realmObjectSchema);
        columnInfo.i = columnInfo.addColumnDetails("loadAdjustment", "loadAdjustment", realmObjectSchema);
        columnInfo.j = columnInfo.addColumnDetails("preloadMode", "preloadMode", realmObjectSchema);
        columnInfo.k = columnInfo.addColumnDetails("presetMode", "presetMode", realmObjectSchema);
        columnInfo.l = columnInfo.addColumnDetails("kecsMode", "kecsMode", realmObjectSchema);
        columnInfo.m = columnInfo.addColumnDetails("frCOMP", "frCOMP", realmObjectSchema);
        columnInfo.n = columnInfo.addColumnDetails("frTENS", "frTENS", realmObjectSchema);
        columnInfo.o = columnInfo.addColumnDetails("rrCOMP", "rrCOMP", realmObjectSchema);
        columnInfo.p = columnInfo.addColumnDetails("rrTENS", "rrTENS", realmObjectSchema);
        columnInfo.q = columnInfo.addColumnDetails("riderMode", "riderMode", realmObjectSchema);
        columnInfo.r = columnInfo.addColumnDetails("rainMode", "rainMode", realmObjectSchema);
        return columnInfo;
    }

    /**
     * Copies a managed object into a plain TripStats and returns null for a null input. With no
     * cache entry, a new object is made and cached at depth 0. An entry already at depth 0 is
     * returned without rereading the row. An entry at a greater depth, such as 1, is reused,
     * lowered to depth 0 and refilled.
     */
    public static TripStats createDetachedCopy(TripStats realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        TripStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TripStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // A copy already made at depth 0 is reused as it is
            if (cachedObject.minDepth <= 0) {
                return (TripStats) cachedObject.object;
            }
            unmanagedObject = (TripStats) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // The cast requires the source to be a proxy; the values themselves are read through its
        // getters, so each read checks that the realm is still usable.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // All fourteen values are copied in schema order from the source getters to the new
        // object's setters.
        unmanagedObject.realmSet$ktrc(realmObject.realmGet$ktrc());
        unmanagedObject.realmSet$powerMode(realmObject.realmGet$powerMode());
        unmanagedObject.realmSet$kqs(realmObject.realmGet$kqs());
        unmanagedObject.realmSet$kebc(realmObject.realmGet$kebc());
        unmanagedObject.realmSet$loadAdjustment(realmObject.realmGet$loadAdjustment());
        unmanagedObject.realmSet$preloadMode(realmObject.realmGet$preloadMode());
        unmanagedObject.realmSet$presetMode(realmObject.realmGet$presetMode());
        unmanagedObject.realmSet$kecsMode(realmObject.realmGet$kecsMode());
        unmanagedObject.realmSet$frCOMP(realmObject.realmGet$frCOMP());
        unmanagedObject.realmSet$frTENS(realmObject.realmGet$frTENS());
        unmanagedObject.realmSet$rrCOMP(realmObject.realmGet$rrCOMP());
        unmanagedObject.realmSet$rrTENS(realmObject.realmGet$rrTENS());
        unmanagedObject.realmSet$riderMode(realmObject.realmGet$riderMode());
        unmanagedObject.realmSet$rainMode(realmObject.realmGet$rainMode());
        return unmanagedObject;
    }

    /**
     * Returns the input unchanged when it is a proxy that is not frozen and belongs to a realm
     * with the same canonical path on the same thread. A frozen proxy skips these checks and is
     * copied. A source already in the cache returns its earlier proxy. Anything else becomes a new
     * row filled from its fourteen getters and wrapped in a new proxy.
     */
    public static TripStats copyOrUpdate(Realm realm, d2_2 columnInfo, TripStats object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    // The thread check comes before the path check, so a live proxy from another
                    // thread is rejected even when it refers to the same realm file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // Realms are matched by canonical path, so two Realm instances opened on the
                    // same file count as the same here.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied during this operation maps to the proxy made for it, and
        // no second row is created.
        Object value = (RealmObjectProxy) cache.get(object);
        if (value != null) {
            return (TripStats) value;
        }

        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (TripStats) realmObject;
        } else {
            TripStats targetObject = null;

            // Create a normal object
            Table table = realm.schema.getTable(TripStats.class);
            // The caller's import flags are handed to the builder, which collects every value
            // before the row exists.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.e, object.realmGet$ktrc());
            builder.addInteger(columnInfo.f, object.realmGet$powerMode());
            builder.addInteger(columnInfo.g, object.realmGet$kqs());
            builder.addInteger(columnInfo.h, object.realmGet$kebc());
            builder.addInteger(columnInfo.i, object.realmGet$loadAdjustment());
            builder.addInteger(columnInfo.j, object.realmGet$preloadMode());
            builder.addInteger(columnInfo.k, object.realmGet$presetMode());
            builder.addInteger(columnInfo.l, object.realmGet$kecsMode());
            builder.addInteger(columnInfo.m, object.realmGet$frCOMP());
            builder.addInteger(columnInfo.n, object.realmGet$frTENS());
            builder.addInteger(columnInfo.o, object.realmGet$rrCOMP());
            builder.addInteger(columnInfo.p, object.realmGet$rrTENS());
            builder.addInteger(columnInfo.q, object.realmGet$riderMode());
            builder.addInteger(columnInfo.r, object.realmGet$rainMode());

            // Create the underlying object and cache it
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // acceptDefaultValue is false here, so any setter calls made while the new proxy is
            // constructed are dropped instead of overwriting the builder's values; no fields are
            // excluded.
            context.set(realm, row, realm.schema.getColumnInfo(TripStats.class), false, Collections.<String> emptyList());
            // The constructor depends on proxyState having been set from the context that was just
            // loaded.
            ChangeVehicleSettingsRealmProxy interfaceProxy = new ChangeVehicleSettingsRealmProxy();
            // Clearing right after construction keeps a later proxy made on this thread from
            // binding to this row.
            context.clear();
            // Caching the proxy under the source object lets later references to the same source
            // reuse this row.
            cache.put(object, interfaceProxy);
            targetObject = interfaceProxy;
            return targetObject;
        }
    }

    /**
     * Returns the existing object key for a proxy that is not frozen and belongs to a realm with
     * the same canonical path, without writing anything. Otherwise it creates a row and writes all
     * fourteen values straight to the native table. Unlike copyOrUpdate, this path has no thread
     * check, and the cache is written to but never read.
     */
    public static long insert(Realm realm, TripStats object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(TripStats.class);
        // nativeSetLong takes this raw table handle rather than the Table object.
        long tableNativePtr = table.nativeTableRefPtr;
        d2_2 columnInfo = (d2_2) realm.schema.getColumnInfo(TripStats.class);
        long objKey = OsObject.createRow(table);
        // The new key is recorded before any field is written.
        cache.put(object, objKey);
        // The false argument marks each write as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$ktrc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$powerMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$kqs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$kebc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$loadAdjustment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$preloadMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$presetMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$kecsMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$frCOMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.realmGet$frTENS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$rrCOMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$rrTENS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, object.realmGet$riderMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, object.realmGet$rainMode(), false);
        return objKey;
    }

    /**
     * Takes the same steps as insert: a source from a different realm file gets a new row on each
     * call, and nothing here looks up an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, TripStats object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(TripStats.class);
        long tableNativePtr = table.nativeTableRefPtr;
        d2_2 columnInfo = (d2_2) realm.schema.getColumnInfo(TripStats.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$ktrc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$powerMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$kqs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$kebc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$loadAdjustment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$preloadMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$presetMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$kecsMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$frCOMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.realmGet$frTENS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$rrCOMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$rrTENS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, object.realmGet$riderMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, object.realmGet$rainMode(), false);
        return objKey;
    }

    /**
     * An invalid object prints as "Invalid object"; a valid one prints each value in schema order,
     * for example ChangeVehicleSettings = proxy[{ktrc:1},{powerMode:2},...,{rainMode:0}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChangeVehicleSettings = proxy[");
        stringBuilder.append("{ktrc:");
        // Each getter call checks the realm again, so the whole string is built from the row's
        // current values.
        stringBuilder.append(realmGet$ktrc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerMode:");
        stringBuilder.append(realmGet$powerMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kqs:");
        stringBuilder.append(realmGet$kqs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kebc:");
        stringBuilder.append(realmGet$kebc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadAdjustment:");
        stringBuilder.append(realmGet$loadAdjustment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preloadMode:");
        stringBuilder.append(realmGet$preloadMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presetMode:");
        stringBuilder.append(realmGet$presetMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kecsMode:");
        stringBuilder.append(realmGet$kecsMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frCOMP:");
        stringBuilder.append(realmGet$frCOMP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frTENS:");
        stringBuilder.append(realmGet$frTENS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rrCOMP:");
        stringBuilder.append(realmGet$rrCOMP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rrTENS:");
        stringBuilder.append(realmGet$rrTENS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riderMode:");
        stringBuilder.append(realmGet$riderMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rainMode:");
        stringBuilder.append(realmGet$rainMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's canonical path, the table name and the object key using the seed 17 and
     * the multiplier 31. Field values are not included, so changing a setting leaves the hash
     * unchanged.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of failing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded by XOR-ing its two 32-bit halves; a key of 5 contributes 5, and a
        // key of 4294967296 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the same class, realm path, frozen state, realm
     * version, table name and object key. Stored values are never compared, so two rows holding
     * identical settings are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain TripStats never equals a proxy.
        if (o == null || ChangeVehicleSettingsRealmProxy.class != o.getClass()) return false;

        ChangeVehicleSettingsRealmProxy aTripStats = (ChangeVehicleSettingsRealmProxy)o;

        BaseRealm realm1 = (BaseRealm) proxyState.realm;
        BaseRealm realm2 = (BaseRealm) aTripStats.proxyState.realm;
        String path1 = realm1.configuration.canonicalPath;
        String path2 = realm2.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm1.isFrozen() != realm2.isFrozen()) return false;
        // Both realms must be at the same version, so a frozen proxy taken at an older version
        // differs from a live proxy of the same row.
        if (!realm1.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) return false;

        String tableName1 = ((Row) proxyState.row).getTable().getName();
        String tableName2 = ((Row) aTripStats.proxyState.row).getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last, once the realm and table are known to match.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aTripStats.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
