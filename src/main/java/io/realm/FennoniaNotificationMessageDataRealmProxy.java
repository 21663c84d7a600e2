/*
 * Maps Bookmark objects onto rows of the "FennoniaNotificationMessageData" table, which has ten
 * columns: six strings, two dates and two booleans. The static block declares the table schema,
 * and createColumnInfo resolves each column's index from an OsSchemaInfo. Every getter and setter
 * then reads or writes the row in proxyState through those indexes. copyOrUpdate, insert and
 * insertOrUpdate move a Bookmark into a Realm, and createDetachedCopy copies a managed row back
 * into a plain Bookmark. A new proxy takes its realm, row and column info from the per-thread
 * BaseRealm.objectContext, so that context must be set before construction and cleared after it.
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
import vehicle.Bookmark;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Realm proxy for Bookmark backed by the "FennoniaNotificationMessageData" table. Every accessor
 * reads or writes the row held in proxyState.d through the indexes in columnInfo.
 */
public final class FennoniaNotificationMessageDataRealmProxy extends Bookmark implements RealmObjectProxy {
    /**
     * Built once in the static block. It describes the table's ten persisted properties in the
     * order they are added there.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes used by every accessor. They are taken from the thread's object context in
     * realm$injectObjectContext.
     */
    public FennoniaNotificationMessageDataColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<Bookmark> proxyState;

    public FennoniaNotificationMessageDataRealmProxy() {
        // proxyState must already be non-null here, set by realm$injectObjectContext. Marking
        // construction finished moves every setter off the default-value path and onto the normal
        // path, which checks the realm.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Takes the context at most once per proxy: a non-null proxyState means it was already taken.
     * It copies the realm, row, column info, acceptDefaultValue and excluded fields from the
     * thread-local context, which copyOrUpdate fills with objectContext2.set just before it
     * creates the proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (FennoniaNotificationMessageDataColumnInfo) context.columnInfo;
        ProxyState<Bookmark> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Like every getter here, it calls checkIfValid first, so a read through a realm that
     * checkIfValid rejects fails before the row is touched.
     */
    @Override // vehicle.Bookmark
    public String realmGet$title() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is set, through the
     * table by object key with a trailing true flag. After construction the realm is checked, and
     * null goes to setNull because setString is only given non-null values. The other String and
     * Date setters follow this same pattern on their own columns.
     */
    @Override // vehicle.Bookmark
    public void realmSet$title(String title) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (title == null) {
                    row.getTable().setNull(this.columnInfo.titleIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), title, true);
                    return;
                }
            }
            // When acceptDefaultValue is false, an assignment made during construction is dropped
            // and the row keeps the value it was created with.
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (title == null) {
            this.proxyState.row.setNull(this.columnInfo.titleIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.titleIndex, title);
        }
    }

    @Override // vehicle.Bookmark
    public String realmGet$url() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.urlIndex);
    }

    @Override // vehicle.Bookmark
    public void realmSet$url(String url) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (url == null) {
                    row.getTable().setNull(this.columnInfo.urlIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.urlIndex, row.getObjectKey(), url, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (url == null) {
            this.proxyState.row.setNull(this.columnInfo.urlIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.urlIndex, url);
        }
    }

    /**
     * The messageId column is declared nullable in the static block, so a cell that was never set
     * can come back as null.
     */
    @Override // vehicle.Bookmark
    public String getMessageId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.messageIdIndex);
    }

    @Override // vehicle.Bookmark
    public void setMessageId(String messageId) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (messageId == null) {
                    row.getTable().setNull(this.columnInfo.messageIdIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.messageIdIndex, row.getObjectKey(), messageId, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (messageId == null) {
            this.proxyState.row.setNull(this.columnInfo.messageIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.messageIdIndex, messageId);
        }
    }

    @Override // vehicle.Bookmark
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override // vehicle.Bookmark
    public void setId(String id) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (id == null) {
                    row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.idIndex, row.getObjectKey(), id, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (id == null) {
            this.proxyState.row.setNull(this.columnInfo.idIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.idIndex, id);
        }
    }

    @Override // vehicle.Bookmark
    public String getDisplayCategory() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.displayCategoryIndex);
    }

    @Override // vehicle.Bookmark
    public void setDisplayCategory(String displayCategory) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (displayCategory == null) {
                    row.getTable().setNull(this.columnInfo.displayCategoryIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.displayCategoryIndex, row.getObjectKey(), displayCategory, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (displayCategory == null) {
            this.proxyState.row.setNull(this.columnInfo.displayCategoryIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.displayCategoryIndex, displayCategory);
        }
    }

    @Override // vehicle.Bookmark
    public String getDetailText() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.detailTextIndex);
    }

    @Override // vehicle.Bookmark
    public void setDetailText(String detailText) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (detailText == null) {
                    row.getTable().setNull(this.columnInfo.detailTextIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.detailTextIndex, row.getObjectKey(), detailText, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (detailText == null) {
            this.proxyState.row.setNull(this.columnInfo.detailTextIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.detailTextIndex, detailText);
        }
    }

    /**
     * isNull is tested first, so an empty cell returns null instead of being read as a Date.
     * getApplyEndTime works the same way.
     */
    @Override // vehicle.Bookmark
    public Date getApplyTime() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.applyTimeIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.applyTimeIndex);
    }

    @Override // vehicle.Bookmark
    public void setApplyTime(Date applyTime) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (applyTime == null) {
                    row.getTable().setNull(this.columnInfo.applyTimeIndex, row.getObjectKey(), true);
                    return;
                } else {
                    // Dates go through setDate rather than setString. A null Date still takes the
                    // setNull branch above.
                    row.getTable().setDate(this.columnInfo.applyTimeIndex, row.getObjectKey(), applyTime, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (applyTime == null) {
            this.proxyState.row.setNull(this.columnInfo.applyTimeIndex);
        } else {
            this.proxyState.row.setDate(this.columnInfo.applyTimeIndex, applyTime);
        }
    }

    @Override // vehicle.Bookmark
    public Date getApplyEndTime() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.applyEndTimeIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.applyEndTimeIndex);
    }

    @Override // vehicle.Bookmark
    public void setApplyEndTime(Date applyEndTime) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (applyEndTime == null) {
                    row.getTable().setNull(this.columnInfo.applyEndTimeIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setDate(this.columnInfo.applyEndTimeIndex, row.getObjectKey(), applyEndTime, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (applyEndTime == null) {
            this.proxyState.row.setNull(this.columnInfo.applyEndTimeIndex);
        } else {
            this.proxyState.row.setDate(this.columnInfo.applyEndTimeIndex, applyEndTime);
        }
    }

    /**
     * Both boolean columns are declared required, so there is no null test and the primitive is
     * returned directly.
     */
    @Override // vehicle.Bookmark
    public boolean getConfirmed() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.confirmedIndex);
    }

    @Override // vehicle.Bookmark
    public void setConfirmed(boolean confirmed) {
        // With no null case, the construction path has a single write. A value set during
        // construction is stored only when acceptDefaultValue is set.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.confirmedIndex, row.getObjectKey(), confirmed, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.confirmedIndex, confirmed);
    }

    @Override // vehicle.Bookmark
    public boolean getDeleteFlg() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.deleteFlgIndex);
    }

    /**
     * Same structure as setConfirmed, on the deleteFlg column.
     */
    @Override // vehicle.Bookmark
    public void setDeleteFlg(boolean deleteFlg) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.deleteFlgIndex, row.getObjectKey(), deleteFlg, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.deleteFlgIndex, deleteFlg);
    }

    /**
     * Resolves the ten column indexes by property name within the schema's table. The calls follow
     * a different order from the static block, but each index is looked up by name, so that order
     * does not change the result.
     */
    public static FennoniaNotificationMessageDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo2) {
        // The count of 10 must agree with the ten addColumnDetails calls below and with the
        // property count passed to the schema builder.
        FennoniaNotificationMessageDataColumnInfo columnInfoResult = new FennoniaNotificationMessageDataColumnInfo(10, true);
        // The table is looked up by the literal name "FennoniaNotificationMessageData", not by the
        // Bookmark class name.
        OsObjectSchemaInfo _Bookmark = schemaInfo2.getObjectSchemaInfo("FennoniaNotificationMessageData");
        columnInfoResult.messageIdIndex = columnInfoResult.addColumnDetails("messageId", "messageId", _Bookmark);
        columnInfoResult.idIndex = columnInfoResult.addColumnDetails("id", "id", _Bookmark);
        columnInfoResult.displayCategoryIndex = columnInfoResult.addColumnDetails("displayCategory", "displayCategory", _Bookmark);
        columnInfoResult.titleIndex = columnInfoResult.addColumnDetails("title", "title", _Bookmark);
        columnInfoResult.applyTimeIndex = columnInfoResult.addColumnDetails("applyTime", "applyTime", _Bookmark);
        columnInfoResult.confirmedIndex = columnInfoResult.addColumnDetails("confirmed", "confirmed", _Bookmark);
        columnInfoResult.urlIndex = columnInfoResult.addColumnDetails("url", "url", _Bookmark);
        columnInfoResult.detailTextIndex = columnInfoResult.addColumnDetails("detailText", "detailText", _Bookmark);
        columnInfoResult.applyEndTimeIndex = columnInfoResult.addColumnDetails("applyEndTime", "applyEndTime", _Bookmark);
        columnInfoResult.deleteFlgIndex = columnInfoResult.addColumnDetails("deleteFlg", "deleteFlg", _Bookmark);
        return columnInfoResult;
    }

    static {
        // The arguments give the class name, 10 persisted properties and 0 computed ones. Both
        // counts must match the addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FennoniaNotificationMessageData", false, 10, 0);
        // Strings and dates pass false as the last flag and stay nullable, which is why their
        // setters have a setNull branch.
        builder.addPersistedProperty("", "messageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "applyTime", RealmFieldType.DATE, false, false, false);
        // The booleans pass true as the last flag, making them required, so their accessors never
        // deal with null.
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "detailText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "applyEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "deleteFlg", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * Returns a managed Bookmark for object in realm. A live proxy owned by another thread is
     * rejected, and one already in a realm at the same canonical path is returned unchanged.
     * Frozen proxies and unmanaged objects fall through and are copied into a new row. The cache
     * maps each source to the proxy made for it, so a repeated source yields the same proxy.
     */
    public static Bookmark copyOrUpdate(Realm realm, FennoniaNotificationMessageDataColumnInfo columnInfo2, Bookmark object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Threads are compared before paths, so an object from the same file but another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the object is already managed here. A different file means
                // it is copied below.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reuses a proxy made earlier with this cache, so one source object does not become two
        // rows.
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (Bookmark) obj;
        }
        RealmObjectProxy specialProxy = cache.get(object);
        if (specialProxy != null) {
            return (Bookmark) specialProxy;
        }
        Table _Bookmark = realm.schema.getTable(Bookmark.class);
        // Collects all ten values and creates the row in one step. The import flags are passed
        // through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(_Bookmark, flags);
        builder.addString(columnInfo2.messageIdIndex, object.getMessageId());
        builder.addString(columnInfo2.idIndex, object.getId());
        builder.addString(columnInfo2.displayCategoryIndex, object.getDisplayCategory());
        builder.addString(columnInfo2.titleIndex, object.realmGet$title());
        builder.addDate(columnInfo2.applyTimeIndex, object.getApplyTime());
        builder.addBoolean(columnInfo2.confirmedIndex, object.getConfirmed());
        builder.addString(columnInfo2.urlIndex, object.realmGet$url());
        builder.addString(columnInfo2.detailTextIndex, object.getDetailText());
        builder.addDate(columnInfo2.applyEndTimeIndex, object.getApplyEndTime());
        builder.addBoolean(columnInfo2.deleteFlgIndex, object.getDeleteFlg());
        // The new row is complete once it is created, and nothing is written to it afterwards.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Fills the thread-local context, so the proxy built next picks up this realm, row and
        // column info when realm$injectObjectContext runs. acceptDefaultValue is false and there
        // are no excluded fields.
        objectContext2.set(realm, row, realm.schema.getColumnInfo(Bookmark.class), false, Collections.emptyList());
        FennoniaNotificationMessageDataRealmProxy fennoniaNotificationMessageDataRealmProxy = new FennoniaNotificationMessageDataRealmProxy();
        // Cleared straight after construction, so a later proxy cannot pick up this row.
        objectContext2.clear();
        // Recorded only after the row exists, so a failed insert leaves no cache entry.
        cache.put(object, fennoniaNotificationMessageDataRealmProxy);
        return fennoniaNotificationMessageDataRealmProxy;
    }

    /**
     * Writes object as a new row and returns its object key without building a proxy. An object
     * already managed in a realm at the same canonical path returns its existing key, and nothing
     * is written. Null strings and dates are skipped, so those cells keep whatever the new row was
     * created with, while booleans are always written.
     */
    public static long insert(Realm realm, Bookmark object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Bookmark.class);
        // Raw table pointer for the static native setters below. These skip the Row accessors and
        // their checkIfValid calls.
        long tableNativePtr = table.nativeTableRefPtr;
        FennoniaNotificationMessageDataColumnInfo columnInfo = (FennoniaNotificationMessageDataColumnInfo) realm.schema.getColumnInfo(Bookmark.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, mapping the source object to its new key.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$messageId = object.getMessageId();
        if (realmGet$messageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIdIndex, rowIndex, realmGet$messageId, false);
        }
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$displayCategory = object.getDisplayCategory();
        if (realmGet$displayCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayCategoryIndex, rowIndex, realmGet$displayCategory, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Date realmGet$applyTime = object.getApplyTime();
        if (realmGet$applyTime != null) {
            // Dates are stored as epoch milliseconds from getTime(). For example, a Date 1500 ms
            // after the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.applyTimeIndex, rowIndex, realmGet$applyTime.getTime(), false);
        }
        // Booleans are required columns, so they are written without a null test.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getConfirmed(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$detailText = object.getDetailText();
        if (realmGet$detailText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailTextIndex, rowIndex, realmGet$detailText, false);
        }
        Date realmGet$applyEndTime = object.getApplyEndTime();
        if (realmGet$applyEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.applyEndTimeIndex, rowIndex, realmGet$applyEndTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteFlgIndex, rowIndex, object.getDeleteFlg(), false);
        return rowIndex;
    }

    /**
     * Follows the same flow as insert, but each null string or date is written with nativeSetNull
     * instead of being skipped, so all ten cells are set explicitly. The row is still created with
     * OsObject.createRow, exactly as in insert.
     */
    public static long insertOrUpdate(Realm realm, Bookmark object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Bookmark.class);
        long tableNativePtr = table.nativeTableRefPtr;
        FennoniaNotificationMessageDataColumnInfo columnInfo = (FennoniaNotificationMessageDataColumnInfo) realm.schema.getColumnInfo(Bookmark.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$messageId = object.getMessageId();
        if (realmGet$messageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIdIndex, rowIndex, realmGet$messageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIdIndex, rowIndex, false);
        }
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$displayCategory = object.getDisplayCategory();
        if (realmGet$displayCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayCategoryIndex, rowIndex, realmGet$displayCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayCategoryIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Date realmGet$applyTime = object.getApplyTime();
        if (realmGet$applyTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.applyTimeIndex, rowIndex, realmGet$applyTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applyTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getConfirmed(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$detailText = object.getDetailText();
        if (realmGet$detailText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailTextIndex, rowIndex, realmGet$detailText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailTextIndex, rowIndex, false);
        }
        Date realmGet$applyEndTime = object.getApplyEndTime();
        if (realmGet$applyEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.applyEndTimeIndex, rowIndex, realmGet$applyEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applyEndTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteFlgIndex, rowIndex, object.getDeleteFlg(), false);
        return rowIndex;
    }

    /**
     * Copies the ten values of a managed Bookmark into a plain Bookmark. The cache holds a
     * CacheData with a minDepth for each source. Every entry made here is stored at depth 0,
     * because this type has no links to follow.
     */
    public static Bookmark createDetachedCopy(Bookmark realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Bookmark unmanagedObject;
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedCopy = cache.get(realmObject);
        if (cachedCopy == null) {
            unmanagedObject = new Bookmark();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else if (cachedCopy.minDepth <= 0) {
            return (Bookmark) cachedCopy.object;
        } else {
            unmanagedObject = (Bookmark) cachedCopy.object;
            cachedCopy.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each value is read through the source proxy's getters, and each of those calls
        // checkIfValid on the source realm.
        unmanagedObject.setMessageId(realmObject.getMessageId());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setDisplayCategory(realmObject.getDisplayCategory());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.setApplyTime(realmObject.getApplyTime());
        unmanagedObject.setConfirmed(realmObject.getConfirmed());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.setDetailText(realmObject.getDetailText());
        unmanagedObject.setApplyEndTime(realmObject.getApplyEndTime());
        unmanagedObject.setDeleteFlg(realmObject.getDeleteFlg());
        return unmanagedObject;
    }

    /**
     * Each nullable field calls its getter twice, once for the null test and once to append. Dates
     * are appended through Date.toString, and booleans as true or false.
     */
    @Override
    public String toString() {
        // An invalid object prints only "Invalid object". A valid one prints, for example:
        // FennoniaNotificationMessageData = proxy[{messageId:null},{id:a},...,{deleteFlg:false}].
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder("FennoniaNotificationMessageData = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("messageId:");
            stringBuilder.append(getMessageId() != null ? getMessageId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(getId() != null ? getId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("displayCategory:");
            stringBuilder.append(getDisplayCategory() != null ? getDisplayCategory() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("applyTime:");
            stringBuilder.append(getApplyTime() != null ? getApplyTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("confirmed:");
            stringBuilder.append(getConfirmed());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("url:");
            stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("detailText:");
            stringBuilder.append(getDetailText() != null ? getDetailText() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("applyEndTime:");
            stringBuilder.append(getApplyEndTime() != null ? getApplyEndTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("deleteFlg:");
            stringBuilder.append(getDeleteFlg());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return "Invalid object";
    }

    /**
     * Combines the realm path, the table class name and the object key, three of the values equals
     * compares. The frozen state and version that equals also checks are left out, so proxies that
     * are not equal can still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getClassName();
        long objKey = this.proxyState.row.getObjectKey();
        // 527 is 17 * 31. The key is folded to 32 bits by XOR of its high and low halves, so
        // objKey 5 folds to 5. With both strings null, the result is (527 * 31) * 31 + 5 = 506452.
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objKey >>> 32) ^ objKey));
    }

    /**
     * Two proxies are equal only when they hold the same object key, in a table with the same
     * class name, in realms with the same canonical path, the same frozen state and the same
     * shared-realm version. An object of any other class is never equal, even a plain Bookmark.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FennoniaNotificationMessageDataRealmProxy.class != o.getClass()) {
            return false;
        }
        FennoniaNotificationMessageDataRealmProxy aBookmark = (FennoniaNotificationMessageDataRealmProxy) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = aBookmark.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Version IDs must match, so the same row seen through realms at different versions
        // compares unequal.
        if (!(path == null ? otherPath == null : path.equals(otherPath)) || baseRealm.isFrozen() != otherRealm.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String rowObjName = this.proxyState.row.getTable().getClassName();
        String otherRowObjName = aBookmark.proxyState.row.getTable().getClassName();
        if (rowObjName == null ? otherRowObjName != null : !rowObjName.equals(otherRowObjName)) {
            return false;
        }
        // The object key is compared last, after the realm and table checks above have narrowed
        // the match to one table in one realm version.
        if (this.proxyState.row.getObjectKey() != aBookmark.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }
}
