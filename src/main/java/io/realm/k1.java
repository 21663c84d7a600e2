package io.realm;

import androidx.camera.core.impl.l_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable;
import util.StringBuilderUtils;

/**
 * Proxy for FavoriteLocationTable: each getter and setter reads or writes the bound row rather
 * than a Java field. b() must run before any accessor, because every one of them dereferences
 * proxyState and columnInfo.
 */
public final class k1 extends FavoriteLocationTable implements io.realm.internal.b0_2 {

    /**
     * Built once at class load. It lists the 12 persisted properties, in the order that
     * createColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only by b(), from the thread-local object context. It supplies the column index of every
     * property used by the accessors.
     */
    public j1_2 columnInfo;
    /**
     * Stays null until b() runs. b() treats a non-null value as already bound and leaves it
     * unchanged.
     */
    public b0_2 proxyState;

    static {
        // The 12 here, the 12 in createColumnInfo and the builder.b calls below must agree. Adding
        // a property means changing all three.
        l_2 builder = new l_2("FavoriteLocationTable", 12);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("title", realmFieldType, false, false);
        builder.b("place", realmFieldType, false, false);
        builder.b("address", realmFieldType, false, false);
        builder.b("placeId", realmFieldType, false, false);
        builder.b("lat", realmFieldType, false, false);
        builder.b("lon", realmFieldType, false, false);
        builder.b("accessLat", realmFieldType, false, false);
        builder.b("accessLon", realmFieldType, false, false);
        builder.b("category", realmFieldType, false, false);
        // recordTime is the only DATE column and order is the only INTEGER column. Every other
        // property is a STRING column.
        builder.b("recordTime", RealmFieldType.DATE, false, false);
        builder.b("addressKind", realmFieldType, false, false);
        builder.b("order", RealmFieldType.INTEGER, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    public k1() {
        this.proxyState.j();
    }

    public static FavoriteLocationTable copyOrUpdate(
            d0_2 realm,
            j1_2 favoriteLocationTableColumnInfo,
            FavoriteLocationTable favoriteLocationTable,
            HashMap hashMap,
            Set set) {

        // Frozen proxies skip this shortcut, so they are always copied into a new row.
        if ((favoriteLocationTable instanceof io.realm.internal.b0_2)
                && !y0_2.isFrozen(favoriteLocationTable)) {
            io.realm.internal.b0_2 realmObjectProxy = (io.realm.internal.b0_2) favoriteLocationTable;
            // Only proxies that have a non-null value in proxyState.f are checked. Any other
            // object goes straight to the copy path.
            if (((e_2) realmObjectProxy.a().f) != null) {
                e_2 baseRealm = (e_2) realmObjectProxy.a().f;
                // A mismatch in c between the source and the target throws instead of copying.
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same i.c on both sides means the object is already in this realm. It is
                // returned as is and no row is created.
                if (baseRealm.i.c.equals(realm.i.c)) {
                    return favoriteLocationTable;
                }
            }
        }

        ThreadLocal objectContextThreadLocal = e_2.v_2;
        d_2 objectContext = (d_2) objectContextThreadLocal.get();
        // hashMap maps each source object to the proxy already made for it in this call, so the
        // same source is copied only once.
        io.realm.internal.b0_2 realmObjectProxy2 = (io.realm.internal.b0_2) hashMap.get(favoriteLocationTable);

        if (realmObjectProxy2 != null) {
            return (FavoriteLocationTable) realmObjectProxy2;
        }

        io.realm.internal.b0_2 cachedProxy = (io.realm.internal.b0_2) hashMap.get(favoriteLocationTable);
        if (cachedProxy != null) {
            return (FavoriteLocationTable) cachedProxy;
        }

        // The table and column info both come from realm.w, so they describe the same schema.
        Table table = realm.w.h(FavoriteLocationTable.class);

        // The caller's set is passed through unchanged to the builder.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);

        // Every column is taken from the source's getters, in schema order. Null values are handed
        // to the builder as they are.
        osObjectBuilder.v(favoriteLocationTableColumnInfo.titleIndex, favoriteLocationTable.realmGet$title());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.placeIndex, favoriteLocationTable.realmGet$place());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.addressIndex, favoriteLocationTable.realmGet$address());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.placeIdIndex, favoriteLocationTable.realmGet$placeId());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.latIndex, favoriteLocationTable.realmGet$lat());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.lonIndex, favoriteLocationTable.realmGet$lon());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.accessLatIndex, favoriteLocationTable.realmGet$accessLat());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.accessLonIndex, favoriteLocationTable.realmGet$accessLon());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.categoryIndex, favoriteLocationTable.realmGet$category());
        osObjectBuilder.e(favoriteLocationTableColumnInfo.recordTimeIndex, favoriteLocationTable.realmGet$recordTime());
        osObjectBuilder.v(favoriteLocationTableColumnInfo.addressKindIndex, favoriteLocationTable.realmGet$addressKind());
        osObjectBuilder.l(favoriteLocationTableColumnInfo.orderIndex, favoriteLocationTable.realmGet$order());

        // The new row is produced only after all 12 values have been staged.
        UncheckedRow row = osObjectBuilder.z();
        d_2 objectContext2 = (d_2) objectContextThreadLocal.get();

        // b() on the proxy copies its fields from this thread-local context, so the context must
        // be filled before the proxy below is created.
        objectContext2.b(realm, row,
                realm.w.d(FavoriteLocationTable.class),
                false, Collections.emptyList());

        realmObjectProxy2 = new k1();
        objectContext2.a();
        // The mapping is recorded only after the proxy exists, so later lookups for this source
        // return it.
        hashMap.put(favoriteLocationTable, realmObjectProxy2);
        return (FavoriteLocationTable) realmObjectProxy2;
    }

    /**
     * Resolves each property name to its column index in this schema. The count 12 must match the
     * number of properties in the static block.
     */
    public static j1_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        j1_2 favoriteLocationTableColumnInfo = new j1_2(12, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("FavoriteLocationTable");
        favoriteLocationTableColumnInfo.titleIndex = favoriteLocationTableColumnInfo.a("title", "title", objectSchemaInfo);
        favoriteLocationTableColumnInfo.placeIndex = favoriteLocationTableColumnInfo.a("place", "place", objectSchemaInfo);
        favoriteLocationTableColumnInfo.addressIndex = favoriteLocationTableColumnInfo.a("address", "address", objectSchemaInfo);
        favoriteLocationTableColumnInfo.placeIdIndex = favoriteLocationTableColumnInfo.a("placeId", "placeId", objectSchemaInfo);
        favoriteLocationTableColumnInfo.latIndex = favoriteLocationTableColumnInfo.a("lat", "lat", objectSchemaInfo);
        favoriteLocationTableColumnInfo.lonIndex = favoriteLocationTableColumnInfo.a("lon", "lon", objectSchemaInfo);
        favoriteLocationTableColumnInfo.accessLatIndex = favoriteLocationTableColumnInfo.a("accessLat", "accessLat", objectSchemaInfo);
        favoriteLocationTableColumnInfo.accessLonIndex = favoriteLocationTableColumnInfo.a("accessLon", "accessLon", objectSchemaInfo);
        favoriteLocationTableColumnInfo.categoryIndex = favoriteLocationTableColumnInfo.a("category", "category", objectSchemaInfo);
        favoriteLocationTableColumnInfo.recordTimeIndex = favoriteLocationTableColumnInfo.a("recordTime", "recordTime", objectSchemaInfo);
        favoriteLocationTableColumnInfo.addressKindIndex = favoriteLocationTableColumnInfo.a("addressKind", "addressKind", objectSchemaInfo);
        favoriteLocationTableColumnInfo.orderIndex = favoriteLocationTableColumnInfo.a("order", "order", objectSchemaInfo);
        return favoriteLocationTableColumnInfo;
    }

    /**
     * Returns null for a null source. Otherwise it returns an instance made with new
     * FavoriteLocationTable() that holds the same 12 values.
     */
    public static FavoriteLocationTable createDetachedCopy(
            FavoriteLocationTable favoriteLocationTable,
            HashMap hashMap) {
        if (favoriteLocationTable == null) {
            return null;
        }
        // Each cache entry pairs an int a with the copied object b.
        io.realm.internal.a0_2 cacheEntry = (io.realm.internal.a0_2) hashMap.get(favoriteLocationTable);
        FavoriteLocationTable unmanagedObject;
        if (cacheEntry == null) {
            unmanagedObject = new FavoriteLocationTable();
            // The entry is stored before any field is copied, so a repeat lookup of the same
            // source during this call finds this instance.
            hashMap.put(favoriteLocationTable, new io.realm.internal.a0_2(0, unmanagedObject));
        } else {
            int cachedDepth = cacheEntry.a;
            v0_2 cachedObject = cacheEntry.b;
            // If a is zero or below, the cached copy is returned without copying the fields again.
            if (cachedDepth <= 0) {
                return (FavoriteLocationTable) cachedObject;
            }
            unmanagedObject = (FavoriteLocationTable) cachedObject;
            // When a is above zero, the cached instance is reused and refilled, and a is reset to
            // 0.
            cacheEntry.a = 0;
        }

        // The cast requires the source to implement io.realm.internal.b0_2. Any other instance
        // throws ClassCastException here.
        d0_2 realm = (d0_2) (e_2) ((io.realm.internal.b0_2) favoriteLocationTable).a().f;
        unmanagedObject.realmSet$title(favoriteLocationTable.realmGet$title());
        unmanagedObject.realmSet$place(favoriteLocationTable.realmGet$place());
        unmanagedObject.realmSet$address(favoriteLocationTable.realmGet$address());
        unmanagedObject.realmSet$placeId(favoriteLocationTable.realmGet$placeId());
        unmanagedObject.realmSet$lat(favoriteLocationTable.realmGet$lat());
        unmanagedObject.realmSet$lon(favoriteLocationTable.realmGet$lon());
        unmanagedObject.realmSet$accessLat(favoriteLocationTable.realmGet$accessLat());
        unmanagedObject.realmSet$accessLon(favoriteLocationTable.realmGet$accessLon());
        unmanagedObject.realmSet$category(favoriteLocationTable.realmGet$category());
        unmanagedObject.realmSet$recordTime(favoriteLocationTable.realmGet$recordTime());
        unmanagedObject.realmSet$addressKind(favoriteLocationTable.realmGet$addressKind());
        unmanagedObject.realmSet$order(favoriteLocationTable.realmGet$order());

        return unmanagedObject;
    }

    /**
     * Returns the object key of the row that holds the data.
     */
    public static long insert(d0_2 realm, FavoriteLocationTable favoriteLocationTable, HashMap hashMap) {
        if ((favoriteLocationTable instanceof io.realm.internal.b0_2) && !y0_2.isFrozen(favoriteLocationTable)) {
            io.realm.internal.b0_2 realmObjectProxy = (io.realm.internal.b0_2) favoriteLocationTable;
            if (((e_2) realmObjectProxy.a().f) != null && ((e_2) realmObjectProxy.a().f).i.c.equals(realm.i.c)) {
                // An object already in this realm, matched by i.c, gives back its existing key and
                // no row is added.
                return ((io.realm.internal.d0_2) realmObjectProxy.a().d).getObjectKey();
            }
        }
        Table table = realm.w.h(FavoriteLocationTable.class);
        long tablePtr = table.a;
        j1_2 favoriteLocationTableColumnInfo = (j1_2) realm.w.d(FavoriteLocationTable.class);
        long createRow = OsObject.createRow(table);
        // The source is mapped to its new row key before the fields are written.
        hashMap.put(favoriteLocationTable, Long.valueOf(createRow));
        String realmGet$title = favoriteLocationTable.realmGet$title();
        // In this method a null field is skipped, so that column keeps whatever the new row starts
        // with.
        if (realmGet$title != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.titleIndex, createRow, realmGet$title, false);
        }
        String realmGet$place = favoriteLocationTable.realmGet$place();
        if (realmGet$place != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.placeIndex, createRow, realmGet$place, false);
        }
        String realmGet$address = favoriteLocationTable.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.addressIndex, createRow, realmGet$address, false);
        }
        String realmGet$placeId = favoriteLocationTable.realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.placeIdIndex, createRow, realmGet$placeId, false);
        }
        String realmGet$lat = favoriteLocationTable.realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.latIndex, createRow, realmGet$lat, false);
        }
        String realmGet$lon = favoriteLocationTable.realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.lonIndex, createRow, realmGet$lon, false);
        }
        String realmGet$accessLat = favoriteLocationTable.realmGet$accessLat();
        if (realmGet$accessLat != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.accessLatIndex, createRow, realmGet$accessLat, false);
        }
        String realmGet$accessLon = favoriteLocationTable.realmGet$accessLon();
        if (realmGet$accessLon != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.accessLonIndex, createRow, realmGet$accessLon, false);
        }
        String realmGet$category = favoriteLocationTable.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.categoryIndex, createRow, realmGet$category, false);
        }
        Date realmGet$recordTime = favoriteLocationTable.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            // The Date is stored as epoch milliseconds. For example, new Date(1500) is written as
            // 1500.
            Table.nativeSetTimestamp(tablePtr, favoriteLocationTableColumnInfo.recordTimeIndex, createRow, realmGet$recordTime.getTime(), false);
        }
        String realmGet$addressKind = favoriteLocationTable.realmGet$addressKind();
        if (realmGet$addressKind != null) {
            Table.nativeSetString(tablePtr, favoriteLocationTableColumnInfo.addressKindIndex, createRow, realmGet$addressKind, false);
        }
        Integer realmGet$order = favoriteLocationTable.realmGet$order();
        if (realmGet$order != null) {
            // The Integer is widened to long, so any int value fits.
            Table.nativeSetLong(tablePtr, favoriteLocationTableColumnInfo.orderIndex, createRow, realmGet$order.longValue(), false);
        }
        return createRow;
    }

    /**
     * Has the same shortcut and key mapping as insert. The difference is that a null field writes
     * an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(
            d0_2 realm,
            FavoriteLocationTable favoriteLocationTable,
            HashMap hashMap) {

        if ((favoriteLocationTable instanceof io.realm.internal.b0_2) && !y0_2.isFrozen(favoriteLocationTable)) {
            io.realm.internal.b0_2 realmObjectProxy = (io.realm.internal.b0_2) favoriteLocationTable;
            if (((e_2) realmObjectProxy.a().f) != null
                    && ((e_2) realmObjectProxy.a().f)
                    .i.c.equals(realm.i.c)) {
                return ((io.realm.internal.d0_2) realmObjectProxy.a().d).getObjectKey();
            }
        }

        Table table = realm.w.h(FavoriteLocationTable.class);
        long tablePtr = table.a;

        j1_2 columnInfo = (j1_2)
                realm.w.d(FavoriteLocationTable.class);

        long createRow = OsObject.createRow(table);
        hashMap.put(favoriteLocationTable, Long.valueOf(createRow));

        String realmGet$title = favoriteLocationTable.realmGet$title();
        // Null is written explicitly, so every one of the 12 columns is set on the row.
        if (realmGet$title != null) Table.nativeSetString(tablePtr, columnInfo.titleIndex, createRow, realmGet$title, false);
        else Table.nativeSetNull(tablePtr, columnInfo.titleIndex, createRow, false);

        String realmGet$place = favoriteLocationTable.realmGet$place();
        if (realmGet$place != null) Table.nativeSetString(tablePtr, columnInfo.placeIndex, createRow, realmGet$place, false);
        else Table.nativeSetNull(tablePtr, columnInfo.placeIndex, createRow, false);

        String realmGet$address = favoriteLocationTable.realmGet$address();
        if (realmGet$address != null) Table.nativeSetString(tablePtr, columnInfo.addressIndex, createRow, realmGet$address, false);
        else Table.nativeSetNull(tablePtr, columnInfo.addressIndex, createRow, false);

        String realmGet$placeId = favoriteLocationTable.realmGet$placeId();
        if (realmGet$placeId != null) Table.nativeSetString(tablePtr, columnInfo.placeIdIndex, createRow, realmGet$placeId, false);
        else Table.nativeSetNull(tablePtr, columnInfo.placeIdIndex, createRow, false);

        String realmGet$lat = favoriteLocationTable.realmGet$lat();
        if (realmGet$lat != null) Table.nativeSetString(tablePtr, columnInfo.latIndex, createRow, realmGet$lat, false);
        else Table.nativeSetNull(tablePtr, columnInfo.latIndex, createRow, false);

        String realmGet$lon = favoriteLocationTable.realmGet$lon();
        if (realmGet$lon != null) Table.nativeSetString(tablePtr, columnInfo.lonIndex, createRow, realmGet$lon, false);
        else Table.nativeSetNull(tablePtr, columnInfo.lonIndex, createRow, false);

        String realmGet$accessLat = favoriteLocationTable.realmGet$accessLat();
        if (realmGet$accessLat != null) Table.nativeSetString(tablePtr, columnInfo.accessLatIndex, createRow, realmGet$accessLat, false);
        else Table.nativeSetNull(tablePtr, columnInfo.accessLatIndex, createRow, false);

        String realmGet$accessLon = favoriteLocationTable.realmGet$accessLon();
        if (realmGet$accessLon != null) Table.nativeSetString(tablePtr, columnInfo.accessLonIndex, createRow, realmGet$accessLon, false);
        else Table.nativeSetNull(tablePtr, columnInfo.accessLonIndex, createRow, false);

        String realmGet$category = favoriteLocationTable.realmGet$category();
        if (realmGet$category != null) Table.nativeSetString(tablePtr, columnInfo.categoryIndex, createRow, realmGet$category, false);
        else Table.nativeSetNull(tablePtr, columnInfo.categoryIndex, createRow, false);

        Date realmGet$recordTime = favoriteLocationTable.realmGet$recordTime();
        // The non-null branch stores epoch milliseconds, the same way as insert.
        if (realmGet$recordTime != null) Table.nativeSetTimestamp(tablePtr, columnInfo.recordTimeIndex, createRow, realmGet$recordTime.getTime(), false);
        else Table.nativeSetNull(tablePtr, columnInfo.recordTimeIndex, createRow, false);

        String realmGet$addressKind = favoriteLocationTable.realmGet$addressKind();
        if (realmGet$addressKind != null) Table.nativeSetString(tablePtr, columnInfo.addressKindIndex, createRow, realmGet$addressKind, false);
        else Table.nativeSetNull(tablePtr, columnInfo.addressKindIndex, createRow, false);

        Integer realmGet$order = favoriteLocationTable.realmGet$order();
        // The order is stored as a long when present, and as null when absent.
        if (realmGet$order != null) Table.nativeSetLong(tablePtr, columnInfo.orderIndex, createRow, realmGet$order.longValue(), false);
        else Table.nativeSetNull(tablePtr, columnInfo.orderIndex, createRow, false);

        return createRow;
    }

    // Returns the proxy state of this object
    @Override
    public final b0_2 a() {
        return this.proxyState;
    }

    // Binds this proxy to the object context of the current thread
    @Override
    public final void b() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read from the current thread, so b() must run on the thread that filled
        // it.
        d_2 objectContext = (d_2) e_2.v_2.get();
        this.columnInfo = (j1_2) objectContext.c;
        b0_2 proxyState = new b0_2(this);
        this.proxyState = proxyState;
        // These four values are copied, not shared. Later changes to the context do not affect
        // this proxy.
        proxyState.f = objectContext.a;
        proxyState.d = objectContext.b;
        proxyState.b = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Only an exact k1 can be equal. Subclasses and other proxy classes never are.
            if (k1.class == cls) {
                k1 favoriteLocationTableRealmProxy = (k1) obj;
                e_2 realm = (e_2) this.proxyState.f;
                e_2 baseRealm = (e_2) favoriteLocationTableRealmProxy.proxyState.f;
                String str = realm.i.c;
                String str2 = baseRealm.i.c;
                // Two null values of i.c count as equal, and so do two null table names below.
                if (str == null) {
                    if (str2 != null) {
                        return false;
                    }
                } else if (!str.equals(str2)) {
                    return false;
                }
                // Both objects must give the same z() result.
                if (realm.z() != baseRealm.z()) {
                    return false;
                }
                // Both objects must be at the same version ID, so the same row read at two
                // versions is not equal.
                if (!realm.k.getVersionID().equals(baseRealm.k.getVersionID())) {
                    return false;
                }
                String tableName = ((io.realm.internal.d0_2) this.proxyState.d).getTable().o();
                String otherTableName = ((io.realm.internal.d0_2) favoriteLocationTableRealmProxy.proxyState.d).getTable().o();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }
                // Once the realm, version and table all match, the row's object key decides
                // equality.
                return ((io.realm.internal.d0_2) this.proxyState.d).getObjectKey() == ((io.realm.internal.d0_2) favoriteLocationTableRealmProxy.proxyState.d).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = ((e_2) this.proxyState.f).i.c;
        int hashCode = str != null ? str.hashCode() : 0;
        String tableName = ((io.realm.internal.d0_2) this.proxyState.d).getTable().o();
        long objectKey = ((io.realm.internal.d0_2) this.proxyState.d).getObjectKey();
        // Uses only i.c, the table name and the object key, which equals also requires to match,
        // so equal objects always hash alike. For example, with null for both i.c and the table
        // name and key 5, the result is (527*31)*31 + 5 = 506452. The key is folded by XORing its
        // high and low halves, so keys 2^32+1 and 0 both contribute 0.
        return ((((hashCode + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String realmGet$accessLat() {
        ((e_2) this.proxyState.f).f();
        // f() runs on the value in proxyState.f before every column read in this class.
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.accessLatIndex);
    }

    @Override
    public final String realmGet$accessLon() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.accessLonIndex);
    }

    @Override
    public final String realmGet$address() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.addressIndex);
    }

    @Override
    public final String realmGet$addressKind() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.addressKindIndex);
    }

    @Override
    public final String realmGet$category() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.categoryIndex);
    }

    @Override
    public final String realmGet$lat() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.latIndex);
    }

    @Override
    public final String realmGet$lon() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.lonIndex);
    }

    @Override
    public final Integer realmGet$order() {
        ((e_2) this.proxyState.f).f();
        // A null column gives null rather than a number.
        if (((io.realm.internal.d0_2) this.proxyState.d).isNull(this.columnInfo.orderIndex)) {
            return null;
        }
        // Setters in this class only write int values. The narrowing cast keeps only the low 32
        // bits of anything else stored in the column.
        return (int) ((io.realm.internal.d0_2) this.proxyState.d).getLong(this.columnInfo.orderIndex);
    }

    @Override
    public final String realmGet$place() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.placeIndex);
    }

    @Override
    public final String realmGet$placeId() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.placeIdIndex);
    }

    @Override
    public final Date realmGet$recordTime() {
        ((e_2) this.proxyState.f).f();
        // A null column gives null rather than a Date.
        if (((io.realm.internal.d0_2) this.proxyState.d).isNull(this.columnInfo.recordTimeIndex)) {
            return null;
        }
        return ((io.realm.internal.d0_2) this.proxyState.d).getDate(this.columnInfo.recordTimeIndex);
    }

    @Override
    public final String realmGet$title() {
        ((e_2) this.proxyState.f).f();
        return ((io.realm.internal.d0_2) this.proxyState.d).getString(this.columnInfo.titleIndex);
    }

    @Override
    public final void realmSet$accessLat(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error and the row keeps its current
            // value.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            // While a is set, writes go through the table by object key instead of through the
            // row.
            if (str == null) {
                row.getTable().D(this.columnInfo.accessLatIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.accessLatIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        // Null clears the column. Any other value replaces it.
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.accessLatIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.accessLatIndex, str);
        }
    }

    @Override
    public final void realmSet$accessLon(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.accessLonIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.accessLonIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.accessLonIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.accessLonIndex, str);
        }
    }

    @Override
    public final void realmSet$address(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.addressIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.addressIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.addressIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.addressIndex, str);
        }
    }

    @Override
    public final void realmSet$addressKind(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.addressKindIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.addressKindIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.addressKindIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.addressKindIndex, str);
        }
    }

    @Override
    public final void realmSet$category(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.categoryIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.categoryIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.categoryIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.categoryIndex, str);
        }
    }

    @Override
    public final void realmSet$lat(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.latIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.latIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.latIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.latIndex, str);
        }
    }

    @Override
    public final void realmSet$lon(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.lonIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.lonIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.lonIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.lonIndex, str);
        }
    }

    @Override
    public final void realmSet$order(Integer num) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (num == null) {
                row.getTable().D(this.columnInfo.orderIndex, row.getObjectKey());
                return;
            } else {
                // The table write takes the unboxed int value. The normal path below widens it to
                // long.
                row.getTable().C(this.columnInfo.orderIndex, row.getObjectKey(), num.intValue());
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        // Null clears the INTEGER column, and a later realmGet$order then returns null.
        if (num == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.orderIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setLong(this.columnInfo.orderIndex, (long) num.intValue());
        }
    }

    @Override
    public final void realmSet$place(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.placeIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.placeIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.placeIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.placeIndex, str);
        }
    }

    @Override
    public final void realmSet$placeId(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.placeIdIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.placeIdIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.placeIdIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.placeIdIndex, str);
        }
    }

    @Override
    public final void realmSet$recordTime(Date date) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (date == null) {
                row.getTable().D(this.columnInfo.recordTimeIndex, row.getObjectKey());
                return;
            } else {
                // The Date is passed to the table write unchanged.
                row.getTable().z(this.columnInfo.recordTimeIndex, row.getObjectKey(), date);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        // Null clears the DATE column, and a later realmGet$recordTime then returns null.
        if (date == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.recordTimeIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setDate(this.columnInfo.recordTimeIndex, date);
        }
    }

    @Override
    public final void realmSet$title(String str) {
        b0_2 proxyState = this.proxyState;
        // While under construction only accepted default values are written
        if (proxyState.a) {
            // When b is false, the value is dropped without an error.
            if (!proxyState.b) {
                return;
            }
            io.realm.internal.d0_2 row = (io.realm.internal.d0_2) proxyState.d;
            if (str == null) {
                row.getTable().D(this.columnInfo.titleIndex, row.getObjectKey());
                return;
            } else {
                row.getTable().E(this.columnInfo.titleIndex, row.getObjectKey(), str);
                return;
            }
        }
        ((e_2) this.proxyState.f).f();
        if (str == null) {
            ((io.realm.internal.d0_2) this.proxyState.d).setNull(this.columnInfo.titleIndex);
        } else {
            ((io.realm.internal.d0_2) this.proxyState.d).setString(this.columnInfo.titleIndex, str);
        }
    }

    @Override
    public final String toString() {
        // Returns fixed text for an invalid object before any getter runs.
        if (!y0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("FavoriteLocationTable = proxy[");
        sb.append("{title:");
        // Each getter is called twice, once for the null test and once for the value. Null fields
        // print as "null".
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("},");
        sb.append("{place:");
        sb.append(realmGet$place() != null ? realmGet$place() : "null");
        sb.append("},");
        sb.append("{address:");
        sb.append(realmGet$address() != null ? realmGet$address() : "null");
        sb.append("},");
        sb.append("{placeId:");
        sb.append(realmGet$placeId() != null ? realmGet$placeId() : "null");
        sb.append("},");
        sb.append("{lat:");
        sb.append(realmGet$lat() != null ? realmGet$lat() : "null");
        sb.append("},");
        sb.append("{lon:");
        sb.append(realmGet$lon() != null ? realmGet$lon() : "null");
        sb.append("},");
        sb.append("{accessLat:");
        sb.append(realmGet$accessLat() != null ? realmGet$accessLat() : "null");
        sb.append("},");
        sb.append("{accessLon:");
        sb.append(realmGet$accessLon() != null ? realmGet$accessLon() : "null");
        sb.append("},");
        sb.append("{category:");
        sb.append(realmGet$category() != null ? realmGet$category() : "null");
        sb.append("},");
        sb.append("{recordTime:");
        sb.append(realmGet$recordTime() != null ? (Object) realmGet$recordTime() : "null");
        sb.append("},");
        sb.append("{addressKind:");
        sb.append(realmGet$addressKind() != null ? realmGet$addressKind() : "null");
        sb.append("},");
        sb.append("{order:");
        // The output has the form FavoriteLocationTable =
        // proxy[{title:A},{place:null},...,{order:3}]. The closing "}]" is passed as the last
        // argument here.
        return StringBuilderUtils.appendToString(sb, realmGet$order() != null ? realmGet$order() : "null", "}]");
    }
}
