/*
 * Maps FcmHistory model objects onto rows of a Realm table holding four string columns, two date
 * columns and two boolean columns. The static initializer builds the table's schema description.
 * The static methods c, d and e move an object's values into a Realm: c returns a managed proxy,
 * while d and e insert a row and return its object key. Instances of k5_2 are proxies whose
 * getters and setters go through the bound Row, using column keys held in a and the realm and row
 * held in b. Both fields are filled from the thread-local BaseRealm.objectContext, which c sets
 * just before it constructs a proxy and clears right after.
 */
package io.realm;

import queries.RealmQueries;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FcmHistory;

/**
 * A managed FcmHistory whose property accessors read and write a Realm row instead of Java fields.
 * Identity in equals and hashCode comes from the Realm path, table class name and object key, not
 * from field values.
 */
public final class k5_2 extends FcmHistory implements RealmObjectProxy {
    /**
     * Schema description of the FcmHistory table, built once in the static initializer.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Assigned from objectContext.columnInfo in realm$injectObjectContext; its fields e to l are
     * passed as the column keys for title, text, imageUrl, url, sentTime, isChecked, isSelected
     * and expireTime.
     */
    public j5_2 a;
    /**
     * Holds the realm, row and construction flags for this proxy; every accessor dereferences it,
     * so it must be set before any getter or setter runs.
     */
    public ProxyState b;

    static {
        OsObjectSchemaInfo.Builder builder;
        // The counts 8 and 0 are the number of persisted and computed properties; the eight
        // addPersistedProperty calls below must match the first count.
        builder = new OsObjectSchemaInfo.Builder("", "FcmHistory", false, 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three false flags mean not a primary key, not indexed and not required, so the four
        // string columns and the two date columns accept null.
        builder.addPersistedProperty("", "title", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "text", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "imageUrl", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "url", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.DATE;
        builder.addPersistedProperty("", "sentTime", realmFieldType2, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        // Only the two boolean columns pass true for required, which is why d and e write them
        // without a null branch and their getters never check isNull.
        builder.addPersistedProperty("", "isChecked", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "isSelected", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "expireTime", realmFieldType2, false, false, false);
        c = builder.build();
    }

    /**
     * Calls setConstructionFinished on b straight away, so b must already be non-null when this
     * runs; realm$injectObjectContext is the only place in this class that assigns it.
     */
    public k5_2() {
        this.b.setConstructionFinished();
    }

    /**
     * Copies an FcmHistory into realm and returns the managed proxy. An unfrozen proxy from
     * another thread is rejected, and one already stored at the same canonical path is returned
     * unchanged. hashMap maps source objects to their copies, so a source seen before returns its
     * earlier copy. Otherwise all eight values go through an OsObjectBuilder to create the row.
     */
    public static FcmHistory c(Realm realm, j5_2 fcmHistoryColumnInfo, FcmHistory fcmHistory, HashMap hashMap, Set set) {
        // Frozen objects skip this check and are always copied into a new row, even when they come
        // from the same file.
        if ((fcmHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(fcmHistory)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fcmHistory;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // Realm instances are bound to one thread, so an object managed on another thread
                // cannot be read here to be copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm at the same path: nothing to copy
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return fcmHistory;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A hit returns the copy made earlier in the same copy operation, so a source object is
        // never stored twice.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(fcmHistory);
        if (realmObjectProxy3 != null) {
            return (FcmHistory) realmObjectProxy3;
        }
        RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) hashMap.get(fcmHistory);
        FcmHistory fcmHistoryRealmProxy;
        if (realmObjectProxy4 != null) {
            fcmHistoryRealmProxy = (FcmHistory) realmObjectProxy4;
        } else {
            Table h10 = realm.schema.getTable(FcmHistory.class);
            // set is passed through unchanged to the builder; the values below are staged in the
            // builder and written together by createNewObject.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(h10, set);
            osObjectBuilder.addString(fcmHistoryColumnInfo.e, fcmHistory.realmGet$title());
            osObjectBuilder.addString(fcmHistoryColumnInfo.f, fcmHistory.realmGet$text());
            osObjectBuilder.addString(fcmHistoryColumnInfo.g, fcmHistory.realmGet$imageUrl());
            osObjectBuilder.addString(fcmHistoryColumnInfo.h, fcmHistory.realmGet$url());
            osObjectBuilder.addDate(fcmHistoryColumnInfo.i, fcmHistory.realmGet$sentTime());
            // Booleans are primitives, so an unmanaged object with no value set contributes false
            // here.
            osObjectBuilder.addBoolean(fcmHistoryColumnInfo.j, fcmHistory.realmGet$isChecked());
            osObjectBuilder.addBoolean(fcmHistoryColumnInfo.k, fcmHistory.realmGet$isSelected());
            osObjectBuilder.addDate(fcmHistoryColumnInfo.l, fcmHistory.realmGet$expireTime());
            // The row exists only after this call; nothing is written to the table before it.
            UncheckedRow newRow = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // Publishes the realm, row and column info on the thread-local context so that the
            // k5_2 created next binds to the new row through realm$injectObjectContext; the false
            // sets acceptDefaultValue off.
            objectContext2.set(realm, newRow, realm.schema.getColumnInfo(FcmHistory.class), false, Collections.emptyList());
            fcmHistoryRealmProxy = new k5_2();
            // Cleared right after construction so that a later proxy on this thread cannot pick up
            // this row.
            objectContext2.clear();
            // Records the copy so that a later lookup of the same source object in this map
            // returns this proxy.
            hashMap.put(fcmHistory, fcmHistoryRealmProxy);
        }
        return fcmHistoryRealmProxy;
    }

    /**
     * Inserts the object's values as a new row and returns its object key without creating a
     * proxy. Null strings and dates are skipped, so those columns keep whatever the new row starts
     * with; compare e, which writes null explicitly.
     */
    public static long d(Realm realm, FcmHistory fcmHistory, HashMap hashMap) {
        // Objects already managed by this Realm keep their existing row
        if ((fcmHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(fcmHistory)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fcmHistory;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        // nativeTableRefPtr is the native handle passed to each static Table.native setter below.
        Table h = realm.schema.getTable(FcmHistory.class);
        long j = h.nativeTableRefPtr;
        j5_2 fcmHistoryColumnInfo = (j5_2) realm.schema.getColumnInfo(FcmHistory.class);
        long createRow = OsObject.createRow(h);
        // Stores the boxed key, not a proxy, so the same map type carries row keys here and
        // proxies in c.
        hashMap.put(fcmHistory, Long.valueOf(createRow));
        String realmGet$title = fcmHistory.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.e, createRow, realmGet$title, false);
        }
        String realmGet$text = fcmHistory.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.f, createRow, realmGet$text, false);
        }
        String realmGet$imageUrl = fcmHistory.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.g, createRow, realmGet$imageUrl, false);
        }
        String realmGet$url = fcmHistory.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.h, createRow, realmGet$url, false);
        }
        Date realmGet$sentTime = fcmHistory.realmGet$sentTime();
        if (realmGet$sentTime != null) {
            // Dates are stored as getTime() milliseconds since the epoch, e.g. a Date at epoch
            // second 1 is written as 1000.
            Table.nativeSetTimestamp(j, fcmHistoryColumnInfo.i, createRow, realmGet$sentTime.getTime(), false);
        }
        // Both boolean columns are always written, because a primitive has no null case to skip.
        Table.nativeSetBoolean(j, fcmHistoryColumnInfo.j, createRow, fcmHistory.realmGet$isChecked(), false);
        Table.nativeSetBoolean(j, fcmHistoryColumnInfo.k, createRow, fcmHistory.realmGet$isSelected(), false);
        Date realmGet$expireTime = fcmHistory.realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetTimestamp(j, fcmHistoryColumnInfo.l, createRow, realmGet$expireTime.getTime(), false);
        }
        return createRow;
    }

    /**
     * Same row insertion as d, with one difference: each null string or date is written as an
     * explicit null with nativeSetNull instead of being skipped, so every one of the eight columns
     * is set.
     */
    public static long e(Realm realm, FcmHistory fcmHistory, HashMap hashMap) {
        // Objects already managed by this Realm keep their existing row
        if ((fcmHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(fcmHistory)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fcmHistory;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table h = realm.schema.getTable(FcmHistory.class);
        long j = h.nativeTableRefPtr;
        j5_2 fcmHistoryColumnInfo = (j5_2) realm.schema.getColumnInfo(FcmHistory.class);
        long createRow = OsObject.createRow(h);
        hashMap.put(fcmHistory, Long.valueOf(createRow));
        String realmGet$title = fcmHistory.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.e, createRow, realmGet$title, false);
        } else {
            // The explicit null is the only behaviour that separates this method from d.
            Table.nativeSetNull(j, fcmHistoryColumnInfo.e, createRow, false);
        }
        String realmGet$text = fcmHistory.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.f, createRow, realmGet$text, false);
        } else {
            Table.nativeSetNull(j, fcmHistoryColumnInfo.f, createRow, false);
        }
        String realmGet$imageUrl = fcmHistory.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.g, createRow, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(j, fcmHistoryColumnInfo.g, createRow, false);
        }
        String realmGet$url = fcmHistory.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(j, fcmHistoryColumnInfo.h, createRow, realmGet$url, false);
        } else {
            Table.nativeSetNull(j, fcmHistoryColumnInfo.h, createRow, false);
        }
        Date realmGet$sentTime = fcmHistory.realmGet$sentTime();
        if (realmGet$sentTime != null) {
            Table.nativeSetTimestamp(j, fcmHistoryColumnInfo.i, createRow, realmGet$sentTime.getTime(), false);
        } else {
            Table.nativeSetNull(j, fcmHistoryColumnInfo.i, createRow, false);
        }
        Table.nativeSetBoolean(j, fcmHistoryColumnInfo.j, createRow, fcmHistory.realmGet$isChecked(), false);
        Table.nativeSetBoolean(j, fcmHistoryColumnInfo.k, createRow, fcmHistory.realmGet$isSelected(), false);
        Date realmGet$expireTime = fcmHistory.realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetTimestamp(j, fcmHistoryColumnInfo.l, createRow, realmGet$expireTime.getTime(), false);
        } else {
            Table.nativeSetNull(j, fcmHistoryColumnInfo.l, createRow, false);
        }
        return createRow;
    }

    /**
     * Exposes b so that static code such as c, d and e can reach another proxy's realm and row.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.b;
    }

    /**
     * Binds the proxy to the realm, row and column info currently published in
     * BaseRealm.objectContext.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Returns early once b is set, so a second call cannot rebind the proxy to another row.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (j5_2) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.b = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        // These copies make the context's flags per-proxy, so clearing the shared context later
        // does not change them.
        proxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * Two proxies are equal only when they share the canonical Realm path, frozen state,
     * shared-realm version, table class name and object key; field values are never compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (k5_2.class == obj.getClass()) {
                    k5_2 fcmHistoryRealmProxy = (k5_2) obj;
                    BaseRealm baseRealm = (BaseRealm) this.b.realm;
                    BaseRealm baseRealm2 = (BaseRealm) fcmHistoryRealmProxy.b.realm;
                    String str = baseRealm.configuration.canonicalPath;
                    String str2 = baseRealm2.configuration.canonicalPath;
                    // Null-safe comparison: two null paths count as equal, and exactly one null
                    // path means not equal.
                    if (str != null) {
                        if (!str.equals(str2)) {
                            return false;
                        }
                    } else if (str2 != null) {
                        return false;
                    }
                    // A frozen and a live view of the same row, or two views at different
                    // versions, are not equal.
                    if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                        return false;
                    }
                    String tableName = ((Row) this.b.row).getTable().getClassName();
                    String otherTableName = ((Row) fcmHistoryRealmProxy.b.row).getTable().getClassName();
                    if (tableName == null) {
                        if (otherTableName != null) {
                            return false;
                        }
                    } else if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                    // Reached only when path, state, version and table all match, so the object
                    // key decides the result.
                    if (((Row) this.b.row).getObjectKey() == ((Row) fcmHistoryRealmProxy.b.row).getObjectKey()) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the path, table class name and object key, a subset of what equals compares, so equal
     * proxies always get the same hash.
     */
    @Override
    public final int hashCode() {
        String path = ((BaseRealm) this.b.realm).configuration.canonicalPath;
        String tableName = ((Row) this.b.row).getTable().getClassName();
        long objectKey = ((Row) this.b.row).getObjectKey();
        int i = 0;
        // 527 is 17 times 31; with a null path and a null table name, key 5 gives ((527 * 31) + 0)
        // * 31 + 5 = 506452, and int overflow wraps silently for larger inputs.
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The key is folded to 32 bits as (key >>> 32) ^ key; for key 0x100000002 the high half 1
        // and low half 2 give 3.
        return ((hashCode + i) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * checkIfValid runs before the read, so a closed realm fails here before the row is touched.
     */
    @Override
    public final Date realmGet$expireTime() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // A null date column is checked first so that the getter returns null instead of calling
        // getDate on a missing value.
        if (((Row) this.b.row).isNull(this.a.l)) {
            return null;
        }
        return ((Row) this.b.row).getDate(this.a.l);
    }

    @Override
    public final String realmGet$imageUrl() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // No isNull check: the string column is nullable and getString is returned as it stands.
        return ((Row) this.b.row).getString(this.a.g);
    }

    @Override
    public final boolean realmGet$isChecked() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // The boolean columns are required, so there is no null case to handle.
        return ((Row) this.b.row).getBoolean(this.a.j);
    }

    @Override
    public final boolean realmGet$isSelected() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getBoolean(this.a.k);
    }

    @Override
    public final Date realmGet$sentTime() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.i)) {
            return null;
        }
        return ((Row) this.b.row).getDate(this.a.i);
    }

    @Override
    public final String realmGet$text() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.f);
    }

    @Override
    public final String realmGet$title() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.e);
    }

    @Override
    public final String realmGet$url() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.h);
    }

    /**
     * Every setter follows the same split: while the proxy is under construction, the value is
     * written through the table with the default flag set to true, or dropped when
     * acceptDefaultValue is false; after construction, the realm is validated and the value is
     * written directly on the row.
     */
    @Override
    public final void realmSet$expireTime(Date date) {
        ProxyState proxyState = this.b;
        // During construction only accepted default values go straight into the table
        if (proxyState.underConstruction) {
            // When defaults are not accepted, model initialisers that run during construction do
            // nothing.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (date == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // change.
                row.getTable().setNull(this.a.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.a.l, row.getObjectKey(), date, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // A null date clears the column with setNull, because setDate is given only non-null
        // values here.
        if (date == null) {
            ((Row) this.b.row).setNull(this.a.l);
            return;
        }
        ((Row) this.b.row).setDate(this.a.l, date);
    }

    /**
     * Same pattern as realmSet$expireTime, applied to the imageUrl column.
     */
    @Override
    public final void realmSet$imageUrl(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.a.g, row.getObjectKey(), str, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.b.row).setNull(this.a.g);
            return;
        }
        ((Row) this.b.row).setString(this.a.g, str);
    }

    /**
     * No null branch here, because the value is a primitive and the column is required.
     */
    @Override
    public final void realmSet$isChecked(boolean z) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // The default flag true marks this as a default-value write, as in the other setters.
            row.getTable().setBoolean(this.a.j, row.getObjectKey(), z, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setBoolean(this.a.j, z);
    }

    /**
     * Same pattern as realmSet$isChecked, applied to the isSelected column.
     */
    @Override
    public final void realmSet$isSelected(boolean z) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.a.k, row.getObjectKey(), z, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setBoolean(this.a.k, z);
    }

    /**
     * Same pattern as realmSet$expireTime, applied to the sentTime column.
     */
    @Override
    public final void realmSet$sentTime(Date date) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.a.i, row.getObjectKey(), date, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (date == null) {
            ((Row) this.b.row).setNull(this.a.i);
            return;
        }
        ((Row) this.b.row).setDate(this.a.i, date);
    }

    /**
     * Same string pattern as realmSet$imageUrl, applied to the text column.
     */
    @Override
    public final void realmSet$text(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.a.f, row.getObjectKey(), str, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.b.row).setNull(this.a.f);
            return;
        }
        ((Row) this.b.row).setString(this.a.f, str);
    }

    /**
     * Same string pattern as realmSet$imageUrl, applied to the title column.
     */
    @Override
    public final void realmSet$title(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.a.e, row.getObjectKey(), str, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.b.row).setNull(this.a.e);
            return;
        }
        ((Row) this.b.row).setString(this.a.e, str);
    }

    /**
     * Same string pattern as realmSet$imageUrl, applied to the url column.
     */
    @Override
    public final void realmSet$url(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.a.h, row.getObjectKey(), str, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.b.row).setNull(this.a.h);
            return;
        }
        ((Row) this.b.row).setString(this.a.h, str);
    }

    /**
     * Builds a one-line dump of all eight properties, writing each null string or date as the text
     * null.
     */
    @Override
    public final String toString() {
        // Checked first because each getter below calls checkIfValid and would fail on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb2 = new StringBuilder("FcmHistory = proxy[");
        sb2.append("{title:");
        // One literal shared by every null case; each getter is called twice, once to test and
        // once to append.
        String str = "null";
        sb2.append(realmGet$title() != null ? realmGet$title() : str);
        sb2.append("}");
        sb2.append(",");
        sb2.append("{text:");
        sb2.append(realmGet$text() != null ? realmGet$text() : str);
        sb2.append("}");
        sb2.append(",");
        sb2.append("{imageUrl:");
        sb2.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : str);
        sb2.append("}");
        sb2.append(",");
        sb2.append("{url:");
        sb2.append(realmGet$url() != null ? realmGet$url() : str);
        sb2.append("}");
        sb2.append(",");
        sb2.append("{sentTime:");
        // The cast to Object is needed because the two branches of the ternary have different
        // types, Date and String.
        sb2.append(realmGet$sentTime() != null ? (Object) realmGet$sentTime() : str);
        sb2.append("}");
        sb2.append(",");
        sb2.append("{isChecked:");
        sb2.append(realmGet$isChecked());
        sb2.append("}");
        sb2.append(",");
        sb2.append("{isSelected:");
        sb2.append(realmGet$isSelected());
        sb2.append("}");
        sb2.append(",");
        sb2.append("{expireTime:");
        // The last property and the closing "}]" are passed to RealmQueries.concat, and its result
        // is the returned string.
        return RealmQueries.concat(sb2, realmGet$expireTime() != null ? (Object) realmGet$expireTime() : str, "}]");
    }
}
