package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import vehicle.Article;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy that keeps Article data in the "FennoniaNotificationNoticeData" table. Accessor names do not
 * match column names: column N is the Nth name declared in the schema below. For example getAuthor
 * reads "noticeId", getSubtitle reads "seq" and isDraft reads "deleteFlg".
 */
public final class FennoniaNotificationNoticeDataRealmProxy extends vehicle.Article implements RealmObjectProxy {
    /**
     * Null until realm$injectObjectContext runs. Holds the keys that every getter and setter uses
     * to find its column.
     */
    public WiderColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The constructor dereferences it, so it must
     * already be set when the constructor body executes.
     */
    public ProxyState<vehicle.Article> proxyState;
    
    /**
     * Built once when the class loads. Its fifteen columns must line up, in the same order, with
     * column1Key to column15Key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // The 15 passed here must equal the number of columns added below. Update both if a field
        // is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FennoniaNotificationNoticeData", false, 15, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "noticeId", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "id", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "seq", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "displayCategory", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "categoryName", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "categoryClass", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "title", realmFieldType, false, false, false);
        RealmFieldType date = RealmFieldType.DATE;
        builder.addPersistedProperty("", "applyTime", date, false, false, false);
        RealmFieldType bool = RealmFieldType.BOOLEAN;
        // The two boolean columns pass true as the last argument; all string and date columns pass
        // false.
        builder.addPersistedProperty("", "confirmed", bool, false, false, true);
        builder.addPersistedProperty("", "url", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "detailText", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "lang", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "countryCode", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "applyEndTime", date, false, false, false);
        builder.addPersistedProperty("", "deleteFlg", bool, false, false, true);
        // Declaration order matters: createColumnInfo and toString list the same names in the same
        // sequence.
        expectedObjectSchemaInfo = builder.build();
    }
    
    /**
     * Relies on proxyState having been set through realm$injectObjectContext before this body
     * runs.
     */
    public FennoniaNotificationNoticeDataRealmProxy() {
        this.proxyState.setConstructionFinished();
    }
    
    /**
     * Returns a managed Article for the given object. An object already managed by a realm whose
     * `i.c` equals this realm's is returned unchanged. Otherwise a new row is created and all
     * fifteen fields are copied into it. The map makes repeated references to the same source
     * object resolve to one proxy.
     */
    public static vehicle.Article copyOrUpdate(
            Realm realm, WiderColumnInfo widerColumnInfo,
            vehicle.Article article, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (article instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) article;
            // Frozen objects skip the ownership checks below and always get a fresh copy.
            if (!RealmObject.isFrozen(article)) {
                BaseRealm ownerRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (ownerRealm != null) {
                    BaseRealm realm2 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                    // This compares the two `c` values by reference. A mismatch is rejected before
                    // any row is written.
                    if (realm2.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return article;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(article);
        if (realmObjectProxy2 != null) {
            return (vehicle.Article) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(article);
        if (realmObjectProxy3 != null) {
            return (vehicle.Article) realmObjectProxy3;
        } else {
            // The table is looked up by Article.class. The column keys come from the caller's
            // widerColumnInfo, so the two must describe the same schema.
            Table table = realm.schema.getTable(Article.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Each getter feeds the column of the same position: getAuthor goes to column1Key
            // ("noticeId"), getCategory to column2Key ("id"), and so on up to isDraft for
            // column15Key ("deleteFlg").
            osObjectBuilder.addString(widerColumnInfo.column1Key, article.getAuthor());
            osObjectBuilder.addString(widerColumnInfo.column2Key, article.getCategory());
            osObjectBuilder.addString(widerColumnInfo.column3Key, article.getSubtitle());
            osObjectBuilder.addString(widerColumnInfo.column4Key, article.getSlug());
            osObjectBuilder.addString(widerColumnInfo.column5Key, article.getLanguage());
            osObjectBuilder.addString(widerColumnInfo.column6Key, article.getRegion());
            osObjectBuilder.addString(widerColumnInfo.column7Key, article.realmGet$title());
            osObjectBuilder.addDate(widerColumnInfo.column8Key, article.getPublishedAt());
            // Booleans are primitives, so they are always written, and false is stored when the
            // source never set them.
            osObjectBuilder.addBoolean(widerColumnInfo.column9Key, article.isFeatured());
            osObjectBuilder.addString(widerColumnInfo.column10Key, article.realmGet$url());
            osObjectBuilder.addString(widerColumnInfo.column11Key, article.getImageUrl());
            osObjectBuilder.addString(widerColumnInfo.column12Key, article.getThumbnail());
            osObjectBuilder.addString(widerColumnInfo.column13Key, article.getSummary());
            osObjectBuilder.addDate(widerColumnInfo.column14Key, article.getUpdatedAt());
            osObjectBuilder.addBoolean(widerColumnInfo.column15Key, article.isDraft());
            UncheckedRow row = osObjectBuilder.createNewObject();
            // The new proxy picks up realm, row and column info from the thread's object context
            BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            objectContext1.set(realm, row, realm.schema.getColumnInfo(Article.class), false, Collections.emptyList());
            FennoniaNotificationNoticeDataRealmProxy realmObjectProxy4 = new FennoniaNotificationNoticeDataRealmProxy();
            objectContext1.clear();
            // The proxy is recorded only after construction. A later lookup with the same source
            // object then returns this proxy instead of creating a second row.
            map.put(article, realmObjectProxy4);
            return realmObjectProxy4;
        }
        
    }
    
    /**
     * Resolves the fifteen column keys by name from the given schema. Each name appears twice
     * because the two arguments are given the same string. The pairing of name to key number must
     * match the order in expectedObjectSchemaInfo.
     */
    public static WiderColumnInfo createColumnInfo(
            OsSchemaInfo osSchemaInfo) {
        // 15 is the number of keys assigned below; it must stay in step with the schema.
        final WiderColumnInfo widerColumnInfo = new WiderColumnInfo(15, true);
        final OsObjectSchemaInfo tableExpected = osSchemaInfo.getObjectSchemaInfo("FennoniaNotificationNoticeData");
        widerColumnInfo.column1Key = widerColumnInfo.addColumnDetails("noticeId", "noticeId", tableExpected);
        widerColumnInfo.column2Key = widerColumnInfo.addColumnDetails("id", "id", tableExpected);
        widerColumnInfo.column3Key = widerColumnInfo.addColumnDetails("seq", "seq", tableExpected);
        widerColumnInfo.column4Key = widerColumnInfo.addColumnDetails("displayCategory", "displayCategory", tableExpected);
        widerColumnInfo.column5Key = widerColumnInfo.addColumnDetails("categoryName", "categoryName", tableExpected);
        widerColumnInfo.column6Key = widerColumnInfo.addColumnDetails("categoryClass", "categoryClass", tableExpected);
        widerColumnInfo.column7Key = widerColumnInfo.addColumnDetails("title", "title", tableExpected);
        widerColumnInfo.column8Key = widerColumnInfo.addColumnDetails("applyTime", "applyTime", tableExpected);
        widerColumnInfo.column9Key = widerColumnInfo.addColumnDetails("confirmed", "confirmed", tableExpected);
        widerColumnInfo.column10Key = widerColumnInfo.addColumnDetails("url", "url", tableExpected);
        widerColumnInfo.column11Key = widerColumnInfo.addColumnDetails("detailText", "detailText", tableExpected);
        widerColumnInfo.column12Key = widerColumnInfo.addColumnDetails("lang", "lang", tableExpected);
        widerColumnInfo.column13Key = widerColumnInfo.addColumnDetails("countryCode", "countryCode", tableExpected);
        widerColumnInfo.column14Key = widerColumnInfo.addColumnDetails("applyEndTime", "applyEndTime", tableExpected);
        widerColumnInfo.column15Key = widerColumnInfo.addColumnDetails("deleteFlg", "deleteFlg", tableExpected);
        return widerColumnInfo;
    }
    
    /**
     * Copies a managed Article into a plain, unmanaged Article at depth 0. Returns null for null
     * input. The argument must be a RealmObjectProxy: the cast further down throws
     * ClassCastException for a plain Article.
     */
    public static vehicle.Article createDetachedCopy(
            vehicle.Article article,
            HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (article == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> realmModelCacheData = map.get(article);
        vehicle.Article article2;
        if (realmModelCacheData == null) {
            article2 = new vehicle.Article();
            // The copy is registered before its fields are filled, so a second reference to the
            // same source resolves to this same instance.
            map.put(article, new RealmObjectProxy.CacheData<>(0,  article2));
        } else {
            // Reuse a copy already made at this depth or shallower
            if (0 >= realmModelCacheData.minDepth) {
                return (vehicle.Article) realmModelCacheData.object;
            }
            article2 = (vehicle.Article) realmModelCacheData.object;
            // An entry cached at a greater depth is reused, but its minDepth drops to 0 and its
            // fields are copied again below.
            realmModelCacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) article).realmGet$proxyState().realm;
        {
            // A plain setter on the unmanaged copy. Null values pass through unchanged.
            article2.setAuthor(article.getAuthor());
            article2.setCategory(article.getCategory());
            article2.setSubtitle(article.getSubtitle());
            article2.setSlug(article.getSlug());
            article2.setLanguage(article.getLanguage());
            article2.setRegion(article.getRegion());
            article2.realmSet$title(article.realmGet$title());
            // Date values are passed by reference from the getter, and the copy stores what it is
            // given.
            article2.setPublishedAt(article.getPublishedAt());
            article2.setFeatured(article.isFeatured());
            article2.realmSet$url(article.realmGet$url());
            article2.setImageUrl(article.getImageUrl());
            article2.setThumbnail(article.getThumbnail());
            article2.setSummary(article.getSummary());
            article2.setUpdatedAt(article.getUpdatedAt());
            article2.setDraft(article.isDraft());
        }
        return article2;
    }
    
    
    /**
     * Writes one Article as a new row and returns its object key. Null string and date fields are
     * skipped, so those cells keep whatever the new row starts with. If the object is already
     * managed by a realm with the same `i.c`, its existing key is returned and nothing is written.
     */
    public static long insert(
            Realm realm, Article article, HashMap<RealmModel, Long> map) {
        if (article instanceof RealmObjectProxy && !RealmObject.isFrozen(article)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) article;
            BaseRealm ownerRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
            if (ownerRealm != null) {
                BaseRealm realm2 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(Article.class);
        long nativePtr = table.nativeTableRefPtr;
        WiderColumnInfo widerColumnInfo = (WiderColumnInfo) realm.schema.getColumnInfo(Article.class);
        // A new row is created on every call that gets past the check above. Calling this twice
        // for the same unmanaged object gives two rows.
        long rowKey = OsObject.createRow(table);
        // The key is recorded before any field is written. If a later write throws, the map
        // already points at the half-filled row.
        map.put(article, rowKey);
        String author = article.getAuthor();
        if (author != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column1Key, rowKey, author, false);
        }
        String category = article.getCategory();
        if (category != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column2Key, rowKey, category, false);
        }
        String subtitle = article.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column3Key, rowKey, subtitle, false);
        }
        String slug = article.getSlug();
        if (slug != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column4Key, rowKey, slug, false);
        }
        String language = article.getLanguage();
        if (language != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column5Key, rowKey, language, false);
        }
        String region = article.getRegion();
        if (region != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column6Key, rowKey, region, false);
        }
        String title = article.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column7Key, rowKey, title, false);
        }
        Date publishedAt = article.getPublishedAt();
        if (publishedAt != null) {
            // Stored as milliseconds since the epoch. For example, a Date 1.5 seconds after the
            // epoch is written as 1500.
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.column8Key, rowKey, publishedAt.getTime(), false);
        }
        // Written unconditionally, because a primitive boolean has no null case.
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.column9Key, rowKey, article.isFeatured(), false);
        String url = article.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column10Key, rowKey, url, false);
        }
        String imageUrl = article.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column11Key, rowKey, imageUrl, false);
        }
        String thumbnail = article.getThumbnail();
        if (thumbnail != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column12Key, rowKey, thumbnail, false);
        }
        String summary = article.getSummary();
        if (summary != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column13Key, rowKey, summary, false);
        }
        Date updatedAt = article.getUpdatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.column14Key, rowKey, updatedAt.getTime(), false);
        }
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.column15Key, rowKey, article.isDraft(), false);
        return rowKey;
    }
    
    /**
     * Like insert, but a null field writes an explicit null into its cell instead of being
     * skipped. Every column of the new row is therefore set by this call. It still always creates
     * a new row and never looks for an existing one.
     */
    public static long insertOrUpdate(
            Realm realm, Article article, HashMap<RealmModel, Long> map) {
        if (article instanceof RealmObjectProxy && !RealmObject.isFrozen(article)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) article;
            BaseRealm ownerRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
            if (ownerRealm != null) {
                BaseRealm realm2 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(Article.class);
        long nativePtr = table.nativeTableRefPtr;
        WiderColumnInfo widerColumnInfo = (WiderColumnInfo) realm.schema.getColumnInfo(Article.class);
        long rowKey = OsObject.createRow(table);
        map.put(article, rowKey);
        String author = article.getAuthor();
        if (author != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column1Key, rowKey, author, false);
        } else {
            // The explicit null is the only difference from insert for this column.
            Table.nativeSetNull(nativePtr, widerColumnInfo.column1Key, rowKey, false);
        }
        String category = article.getCategory();
        if (category != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column2Key, rowKey, category, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column2Key, rowKey, false);
        }
        String subtitle = article.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column3Key, rowKey, subtitle, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column3Key, rowKey, false);
        }
        String slug = article.getSlug();
        if (slug != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column4Key, rowKey, slug, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column4Key, rowKey, false);
        }
        String language = article.getLanguage();
        if (language != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column5Key, rowKey, language, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column5Key, rowKey, false);
        }
        String region = article.getRegion();
        if (region != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column6Key, rowKey, region, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column6Key, rowKey, false);
        }
        String title = article.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column7Key, rowKey, title, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column7Key, rowKey, false);
        }
        Date publishedAt = article.getPublishedAt();
        if (publishedAt != null) {
            // Same millisecond conversion as in insert.
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.column8Key, rowKey, publishedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column8Key, rowKey, false);
        }
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.column9Key, rowKey, article.isFeatured(), false);
        String url = article.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column10Key, rowKey, url, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column10Key, rowKey, false);
        }
        String imageUrl = article.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column11Key, rowKey, imageUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column11Key, rowKey, false);
        }
        String thumbnail = article.getThumbnail();
        if (thumbnail != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column12Key, rowKey, thumbnail, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column12Key, rowKey, false);
        }
        String summary = article.getSummary();
        if (summary != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.column13Key, rowKey, summary, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column13Key, rowKey, false);
        }
        Date updatedAt = article.getUpdatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.column14Key, rowKey, updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.column14Key, rowKey, false);
        }
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.column15Key, rowKey, article.isDraft(), false);
        return rowKey;
    }
    
    
    /**
     * Writes "noticeId". When `a` is false, the write goes straight to the row, with null becoming
     * setNull. When `a` and `b` are both true, it goes through the table calls below. When `a` is
     * true and `b` is false, the call changes nothing.
     */
    @Override public void setAuthor(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column1Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column1Key, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            // While the object is under construction only default values are written
            Row row = (Row) proxyState.row;
            if (exact == null) {
                // A null value takes the `D` path; any other value takes `E`. Both address the
                // cell by column key and object key.
                row.getTable().setNull(this.columnInfo.column1Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column1Key, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Writes "seq", with the same three-way branching as setAuthor.
     */
    @Override public void setSubtitle(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column3Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column3Key, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.column3Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column3Key, row.getObjectKey(), exact, true);
        }
    }
    
    
    @Override public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
    
    /**
     * Runs only once. A second call returns at once and keeps the first realm, row and column
     * info.
     */
    @Override public void realm$injectObjectContext() {
        ProxyState proxyState;
        if (this.proxyState != null) {
            return;
        }
        // Take realm, row and column info from the context prepared for this thread
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires that the context's `c` was created by createColumnInfo for this class.
        this.columnInfo = (WiderColumnInfo) objectContext.columnInfo;
        ProxyState proxyState2 = (ProxyState) new io.realm.ProxyState(this);
        this.proxyState = proxyState2;
        proxyState = this.proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }
    
    /**
     * Reads "applyEndTime". An unset cell returns null; only set cells are read through getDate.
     */
    @Override public Date getUpdatedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.column14Key)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.column14Key);
    }
    
    /**
     * Reads "applyTime", returning null for an unset cell.
     */
    @Override public Date getPublishedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.column8Key)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.column8Key);
    }
    
    /**
     * Reads "categoryClass".
     */
    @Override public String getRegion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column6Key);
    }
    
    /**
     * Equal only to another instance of exactly this class, never to a subclass or a plain
     * Article. Both must come from realms with the same `i.c` and the same `z()` result and
     * version ID, and both must point at the same table name and object key. If both paths are
     * null, they count as equal; the same holds for table names.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class aClass = obj.getClass();
            if (FennoniaNotificationNoticeDataRealmProxy.class == aClass) {
                FennoniaNotificationNoticeDataRealmProxy realmObjectProxy = (FennoniaNotificationNoticeDataRealmProxy) obj;
                BaseRealm realm = (BaseRealm) this.proxyState.realm;
                BaseRealm realm2 = (BaseRealm) realmObjectProxy.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String path2 = realm2.configuration.canonicalPath;
                // A null path equals only another null path. This mirrors how hashCode treats a
                // null path as 0.
                if (path == null ? path2 != null : !path.equals(path2)) {
                    return false;
                } else if (realm.isFrozen() != realm2.isFrozen()) {
                    return false;
                } else if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                    return false;
                } else {
                    String tableName = ((Row) this.proxyState.row).getTable().getClassName();
                    String tableName2 = ((Row) realmObjectProxy.proxyState.row).getTable().getClassName();
                    if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
                        return false;
                    } else if (((Row) this.proxyState.row).getObjectKey() != ((Row) realmObjectProxy.proxyState.row).getObjectKey()) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Reads "categoryName".
     */
    @Override public String getLanguage() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column5Key);
    }
    
    /**
     * Reads "confirmed".
     */
    @Override public boolean isFeatured() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.column9Key);
    }
    
    /**
     * Reads "countryCode".
     */
    @Override public String getSummary() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column13Key);
    }
    
    /**
     * Combines path, table name and object key. These are all compared by equals, so equal proxies
     * always hash alike. A null path or table name adds 0.
     */
    @Override
    public int hashCode() {
        ProxyState proxyState = this.proxyState;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        String str = realm.configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        int i = 0;
        // 527 is 17 * 31, the usual seed after one multiply step.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The long key is folded to an int by XOR-ing its high and low halves. For example, key
        // 0x1_0000_0002 gives 0x1_0000_0003, which truncates to 3, and key 5 stays 5.
        return ((hashCode + i) * 31)+(int)(objectKey ^ (objectKey >>> 32));
    }
    
    /**
     * Reads "deleteFlg".
     */
    @Override public boolean isDraft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.column15Key);
    }
    
    /**
     * Reads "detailText".
     */
    @Override public String getImageUrl() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column11Key);
    }
    
    /**
     * Reads "displayCategory".
     */
    @Override public String getSlug() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column4Key);
    }
    
    /**
     * Reads "id".
     */
    @Override public String getCategory() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column2Key);
    }
    
    /**
     * Reads "lang".
     */
    @Override public String getThumbnail() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column12Key);
    }
    
    /**
     * Reads "noticeId".
     */
    @Override public String getAuthor() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column1Key);
    }
    
    /**
     * Reads "seq".
     */
    @Override public String getSubtitle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column3Key);
    }
    
    
    /**
     * Writes "applyEndTime". A null clears the cell on both paths. When `a` is true and `b` is
     * false, nothing is written.
     */
    @Override public void setUpdatedAt(Date date) {
        Row row;
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column14Key);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.column14Key, date);
            }
        } else if (proxyState.acceptDefaultValue) {
            row = (Row) proxyState.row;
            if (date == null) {
                // Unlike the string setters, this branch has no early return and falls through to
                // the end of the method.
                row.getTable().setNull(this.columnInfo.column14Key, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.column14Key, row.getObjectKey(), date, true);
            }
        }
    }
    
    /**
     * Writes "applyTime", with the same branching and null handling as setUpdatedAt.
     */
    @Override public void setPublishedAt(Date date) {
        Row row;
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column8Key);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.column8Key, date);
            }
        } else if (proxyState.acceptDefaultValue) {
            row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.column8Key, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.column8Key, row.getObjectKey(), date, true);
            }
        }
    }
    
    /**
     * Writes "categoryClass", with the same branching as setAuthor.
     */
    @Override public void setRegion(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column6Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column6Key, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.column6Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column6Key, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Writes "categoryName", with the same branching as setAuthor.
     */
    @Override public void setLanguage(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column5Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column5Key, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.column5Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column5Key, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Writes "confirmed". There is no null case, so each path is a single write. When `a` is true
     * and `b` is false, nothing happens.
     */
    @Override public void setFeatured(boolean z) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.column9Key, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.column9Key, row.getObjectKey(), z, true);
        }
    }
    
    /**
     * Labels use the schema names, while values come from the renamed accessors. An invalid object
     * is reported without touching any accessor.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("FennoniaNotificationNoticeData = proxy[");
        sb.append("{");
        sb.append("noticeId");
        sb.append(":");
        // Each getter is called twice, once for the null test and once for the value.
        sb.append(getAuthor() != null ? getAuthor() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("id");
        sb.append(":");
        sb.append(getCategory() != null ? getCategory() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("seq");
        sb.append(":");
        sb.append(getSubtitle() != null ? getSubtitle() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("displayCategory");
        sb.append(":");
        sb.append(getSlug() != null ? getSlug() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("categoryName");
        sb.append(":");
        sb.append(getLanguage() != null ? getLanguage() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("categoryClass");
        sb.append(":");
        sb.append(getRegion() != null ? getRegion() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("title");
        sb.append(":");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("applyTime");
        sb.append(":");
        // The cast to Object is required for the ternary to mix a Date with a String. The date is
        // printed with Date.toString.
        sb.append(getPublishedAt() != null ? (Object) getPublishedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("confirmed");
        sb.append(":");
        // Primitive booleans print as true or false and never as "null".
        sb.append(isFeatured());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("url");
        sb.append(":");
        sb.append(realmGet$url() != null ? realmGet$url() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("detailText");
        sb.append(":");
        sb.append(getImageUrl() != null ? getImageUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("lang");
        sb.append(":");
        sb.append(getThumbnail() != null ? getThumbnail() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("countryCode");
        sb.append(":");
        sb.append(getSummary() != null ? getSummary() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("applyEndTime");
        sb.append(":");
        sb.append(getUpdatedAt() != null ? (Object) getUpdatedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("deleteFlg");
        sb.append(":");
        sb.append(isDraft());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
    
    
    /**
     * Writes "countryCode", with the same branching as setAuthor.
     */
    @Override
    public void setSummary(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column13Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column13Key, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.column13Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column13Key, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Writes "deleteFlg", with the same branching as setFeatured.
     */
    @Override
    public void setDraft(boolean z) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.column15Key, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.column15Key, row.getObjectKey(), z, true);
        }
    }
    
    /**
     * Writes "detailText", with the same branching as setAuthor.
     */
    @Override
    public void setImageUrl(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column11Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column11Key, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.column11Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column11Key, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Writes "displayCategory", with the same branching as setAuthor.
     */
    @Override
    public void setSlug(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column4Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column4Key, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.column4Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column4Key, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Writes "id", with the same branching as setAuthor.
     */
    @Override
    public void setCategory(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column2Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column2Key, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.column2Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column2Key, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Writes "lang", with the same branching as setAuthor.
     */
    @Override
    public void setThumbnail(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column12Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column12Key, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.column12Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column12Key, row.getObjectKey(), str, true);
        }
    }
    
    
    /**
     * Reads "title", the only column besides "url" whose accessor matches its name.
     */
    @Override public String realmGet$title() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column7Key);
    }
    
    /**
     * Reads "url".
     */
    @Override public String realmGet$url() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.column10Key);
    }
    
    
    /**
     * Writes "title", with the same branching as setAuthor.
     */
    @Override public void realmSet$title(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column7Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column7Key, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.column7Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column7Key, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Writes "url", with the same branching as setAuthor.
     */
    @Override public void realmSet$url(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.column10Key);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.column10Key, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.column10Key, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.column10Key, row.getObjectKey(), exact, true);
        }
    }
}
