/*
 * Maps Article objects onto rows of a Realm table whose fifteen columns are declared in a static
 * schema block, so that Article getters and setters read and write row cells. createColumnInfo
 * resolves the column keys once per schema, and every accessor reads its column through the
 * columnInfo field. Instances are live views: realm$injectObjectContext attaches realm, row and
 * column info from a per-thread context, and the constructor then marks construction finished. The
 * static copyOrUpdate, insert and insertOrUpdate methods write a plain Article into the table,
 * while createDetachedCopy copies a managed row back into a plain Article.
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
     * Column keys for this table, filled by realm$injectObjectContext from the thread's object
     * context; every getter and setter indexes the row through its fields.
     */
    public v3 columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<vehicle.Article> proxyState;
    
    /**
     * Schema that the Realm table is expected to have, built once when the class loads; the order
     * of the addPersistedProperty calls is the column order createColumnInfo follows.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // Fifteen persisted properties are added below, and none is computed.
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
        // The two BOOLEAN properties pass true as the last flag, unlike every string and date
        // property; the write paths match this, because they set the booleans unconditionally and
        // have no null branch for them.
        builder.addPersistedProperty("", "confirmed", bool, false, false, true);
        builder.addPersistedProperty("", "url", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "detailText", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "lang", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "countryCode", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "applyEndTime", date, false, false, false);
        builder.addPersistedProperty("", "deleteFlg", bool, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }
    
    /**
     * Requires proxyState to be non-null already, which realm$injectObjectContext ensures from the
     * context that copyOrUpdate sets just before construction; otherwise this line throws
     * NullPointerException.
     */
    public FennoniaNotificationNoticeDataRealmProxy() {
        this.proxyState.setConstructionFinished();
    }
    
    /**
     * Returns a managed Article for the given object: the same instance when it already lives in
     * this realm, an earlier copy recorded in map, or a new row filled from the article's fifteen
     * values.
     */
    public static vehicle.Article copyOrUpdate(
            Realm realm, v3 widerColumnInfo,
            vehicle.Article article, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only proxies can already be managed; a plain Article always goes on to the copy path.
        if (article instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) article;
            // Frozen objects skip the ownership checks and are copied into a new row, as are
            // proxies with no realm.
            if (!RealmObject.isFrozen(article)) {
                BaseRealm ownerRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (ownerRealm != null) {
                    BaseRealm realm2 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                    // A managed object from another thread is rejected before any row is written.
                    if (realm2.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return article;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map deduplicates within one copy operation: an article met twice yields the one proxy
        // created the first time.
        RealmObjectProxy realmObjectProxy2 = map.get(article);
        if (realmObjectProxy2 != null) {
            return (vehicle.Article) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(article);
        if (realmObjectProxy3 != null) {
            return (vehicle.Article) realmObjectProxy3;
        } else {
            // The table is looked up by the Article class, so realm.schema must map Article to
            // this table for the writes below to land in these columns.
            Table table = realm.schema.getTable(Article.class);
            // The import flags in set go to the builder, which decides how the values are written
            // when createNewObject runs.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Values are added in schema order, each getter feeding the column it reads on a
            // proxy, so the new row copies the source field for field; strings and dates may be
            // null.
            osObjectBuilder.addString(widerColumnInfo.e, article.getAuthor());
            osObjectBuilder.addString(widerColumnInfo.f, article.getCategory());
            osObjectBuilder.addString(widerColumnInfo.g, article.getSubtitle());
            osObjectBuilder.addString(widerColumnInfo.h, article.getSlug());
            osObjectBuilder.addString(widerColumnInfo.i, article.getLanguage());
            osObjectBuilder.addString(widerColumnInfo.j, article.getRegion());
            osObjectBuilder.addString(widerColumnInfo.k, article.realmGet$title());
            // Dates go in as java.util.Date values; a null date leaves that cell null.
            osObjectBuilder.addDate(widerColumnInfo.l, article.getPublishedAt());
            osObjectBuilder.addBoolean(widerColumnInfo.m, article.isFeatured());
            osObjectBuilder.addString(widerColumnInfo.n, article.realmGet$url());
            osObjectBuilder.addString(widerColumnInfo.o, article.getImageUrl());
            osObjectBuilder.addString(widerColumnInfo.p, article.getThumbnail());
            osObjectBuilder.addString(widerColumnInfo.q, article.getSummary());
            osObjectBuilder.addDate(widerColumnInfo.r, article.getUpdatedAt());
            osObjectBuilder.addBoolean(widerColumnInfo.s, article.isDraft());
            // The row is created only here, after all fifteen values are staged, so the table
            // never holds a half-filled row from this path.
            UncheckedRow row = osObjectBuilder.createNewObject();
            // The new proxy picks up realm, row and column info from the thread's object context
            BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must be set before the constructor runs, because
            // realm$injectObjectContext reads realm, row and column info from it;
            // acceptDefaultValue is false, so setters called during construction write nothing.
            objectContext1.set(realm, row, realm.schema.getColumnInfo(Article.class), false, Collections.emptyList());
            FennoniaNotificationNoticeDataRealmProxy realmObjectProxy4 = new FennoniaNotificationNoticeDataRealmProxy();
            // Clearing right after construction keeps later proxies on this thread from picking up
            // this row.
            objectContext1.clear();
            // Recording the result lets a repeated article in the same map return this proxy
            // instead of a second row.
            map.put(article, realmObjectProxy4);
            return realmObjectProxy4;
        }
        
    }
    
    /**
     * Resolves the fifteen column keys from the schema into a new column-info object, one
     * addColumnDetails call per property, in the same order as the static schema block.
     */
    public static v3 createColumnInfo(
            OsSchemaInfo osSchemaInfo) {
        final v3 widerColumnInfo = new v3(15, true);
        // Lookup uses the internal table name from the schema block; a schema without that table
        // leaves nothing to resolve against.
        final OsObjectSchemaInfo tableExpected = osSchemaInfo.getObjectSchemaInfo("FennoniaNotificationNoticeData");
        // Each result is stored in the field that the matching accessor later passes as its column
        // argument, so reordering these assignments changes which column every getter and setter
        // touches.
        widerColumnInfo.e = widerColumnInfo.addColumnDetails("noticeId", "noticeId", tableExpected);
        widerColumnInfo.f = widerColumnInfo.addColumnDetails("id", "id", tableExpected);
        widerColumnInfo.g = widerColumnInfo.addColumnDetails("seq", "seq", tableExpected);
        widerColumnInfo.h = widerColumnInfo.addColumnDetails("displayCategory", "displayCategory", tableExpected);
        widerColumnInfo.i = widerColumnInfo.addColumnDetails("categoryName", "categoryName", tableExpected);
        widerColumnInfo.j = widerColumnInfo.addColumnDetails("categoryClass", "categoryClass", tableExpected);
        widerColumnInfo.k = widerColumnInfo.addColumnDetails("title", "title", tableExpected);
        widerColumnInfo.l = widerColumnInfo.addColumnDetails("applyTime", "applyTime", tableExpected);
        widerColumnInfo.m = widerColumnInfo.addColumnDetails("confirmed", "confirmed", tableExpected);
        widerColumnInfo.n = widerColumnInfo.addColumnDetails("url", "url", tableExpected);
        widerColumnInfo.o = widerColumnInfo.addColumnDetails("detailText", "detailText", tableExpected);
        widerColumnInfo.p = widerColumnInfo.addColumnDetails("lang", "lang", tableExpected);
        widerColumnInfo.q = widerColumnInfo.addColumnDetails("countryCode", "countryCode", tableExpected);
        widerColumnInfo.r = widerColumnInfo.addColumnDetails("applyEndTime", "applyEndTime", tableExpected);
        widerColumnInfo.s = widerColumnInfo.addColumnDetails("deleteFlg", "deleteFlg", tableExpected);
        return widerColumnInfo;
    }
    
    /**
     * Copies a managed Article into a new plain Article at depth 0, reusing the copy recorded in
     * map when one already exists at that depth.
     */
    public static vehicle.Article createDetachedCopy(
            vehicle.Article article,
            HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // A null input gives a null copy, and map is left untouched.
        if (article == null) {
            return null;
        }
        // map holds one CacheData per source object, so repeated objects in a graph share one
        // copy.
        RealmObjectProxy.CacheData<RealmModel> realmModelCacheData = map.get(article);
        vehicle.Article article2;
        if (realmModelCacheData == null) {
            article2 = new vehicle.Article();
            // The new copy is recorded before its fields are filled, with depth 0, so a later
            // lookup of the same article finds it at once.
            map.put(article, new RealmObjectProxy.CacheData<>(0,  article2));
        } else {
            // Reuse a copy already made at this depth or shallower
            if (0 >= realmModelCacheData.minDepth) {
                return (vehicle.Article) realmModelCacheData.object;
            }
            article2 = (vehicle.Article) realmModelCacheData.object;
            // An entry recorded at a deeper level is taken over and refilled at depth 0 below.
            realmModelCacheData.minDepth = 0;
        }
        // The cast requires article to be a Realm proxy; a plain Article that is not already in
        // map throws ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) article).realmGet$proxyState().realm;
        {
            // Each getter reads the live row, so the copy holds the values as of this call, and
            // later writes to the row do not reach it.
            article2.setAuthor(article.getAuthor());
            article2.setCategory(article.getCategory());
            article2.setSubtitle(article.getSubtitle());
            article2.setSlug(article.getSlug());
            article2.setLanguage(article.getLanguage());
            article2.setRegion(article.getRegion());
            article2.realmSet$title(article.realmGet$title());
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
     * Writes the article as a new row through direct native table calls and returns its object
     * key; fields that are null are simply not written.
     */
    public static long insert(
            Realm realm, Article article, HashMap<RealmModel, Long> map) {
        // A live proxy already stored in the same realm file is not inserted again; frozen objects
        // always get a new row.
        if (article instanceof RealmObjectProxy && !RealmObject.isFrozen(article)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) article;
            BaseRealm ownerRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
            if (ownerRealm != null) {
                BaseRealm realm2 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // The existing row's key is returned, so callers get one key type from both
                    // branches.
                    return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(Article.class);
        // The raw table pointer is read once and reused for every native set call below.
        long nativePtr = table.nativeTableRefPtr;
        v3 widerColumnInfo = (v3) realm.schema.getColumnInfo(Article.class);
        // The row is created empty; the cells written below fill it, and cells skipped for null
        // input keep whatever the new row starts with.
        long rowKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so map already links the article to
        // its row while the writes run.
        map.put(article, rowKey);
        // Null strings are skipped rather than written as null, which is how this method differs
        // from insertOrUpdate.
        String author = article.getAuthor();
        if (author != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.e, rowKey, author, false);
        }
        String category = article.getCategory();
        if (category != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.f, rowKey, category, false);
        }
        String subtitle = article.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.g, rowKey, subtitle, false);
        }
        String slug = article.getSlug();
        if (slug != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.h, rowKey, slug, false);
        }
        String language = article.getLanguage();
        if (language != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.i, rowKey, language, false);
        }
        String region = article.getRegion();
        if (region != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.j, rowKey, region, false);
        }
        String title = article.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.k, rowKey, title, false);
        }
        Date publishedAt = article.getPublishedAt();
        if (publishedAt != null) {
            // Timestamps are stored from Date.getTime(), the millisecond count, so sub-millisecond
            // precision does not exist to lose.
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.l, rowKey, publishedAt.getTime(), false);
        }
        // Booleans have no null check and are always written, matching their required flag in the
        // schema.
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.m, rowKey, article.isFeatured(), false);
        String url = article.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.n, rowKey, url, false);
        }
        String imageUrl = article.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.o, rowKey, imageUrl, false);
        }
        String thumbnail = article.getThumbnail();
        if (thumbnail != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.p, rowKey, thumbnail, false);
        }
        String summary = article.getSummary();
        if (summary != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.q, rowKey, summary, false);
        }
        Date updatedAt = article.getUpdatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.r, rowKey, updatedAt.getTime(), false);
        }
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.s, rowKey, article.isDraft(), false);
        // The key of the newly created row is returned, so callers can reference the row without a
        // proxy.
        return rowKey;
    }
    
    /**
     * Same flow as insert, except that every null string or date is written as an explicit null,
     * so each of the fifteen cells is set.
     */
    public static long insertOrUpdate(
            Realm realm, Article article, HashMap<RealmModel, Long> map) {
        // Live proxies already stored in this realm file return their key without any write.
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
        v3 widerColumnInfo = (v3) realm.schema.getColumnInfo(Article.class);
        // A fresh row is created here as well; the article's values are then written into it cell
        // by cell.
        long rowKey = OsObject.createRow(table);
        map.put(article, rowKey);
        String author = article.getAuthor();
        if (author != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.e, rowKey, author, false);
        } else {
            // The explicit null makes the cell null, whatever the new row held before.
            Table.nativeSetNull(nativePtr, widerColumnInfo.e, rowKey, false);
        }
        String category = article.getCategory();
        if (category != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.f, rowKey, category, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.f, rowKey, false);
        }
        String subtitle = article.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.g, rowKey, subtitle, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.g, rowKey, false);
        }
        String slug = article.getSlug();
        if (slug != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.h, rowKey, slug, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.h, rowKey, false);
        }
        String language = article.getLanguage();
        if (language != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.i, rowKey, language, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.i, rowKey, false);
        }
        String region = article.getRegion();
        if (region != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.j, rowKey, region, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.j, rowKey, false);
        }
        String title = article.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.k, rowKey, title, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.k, rowKey, false);
        }
        Date publishedAt = article.getPublishedAt();
        if (publishedAt != null) {
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.l, rowKey, publishedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.l, rowKey, false);
        }
        // The boolean columns are set unconditionally, just as in insert.
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.m, rowKey, article.isFeatured(), false);
        String url = article.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.n, rowKey, url, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.n, rowKey, false);
        }
        String imageUrl = article.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.o, rowKey, imageUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.o, rowKey, false);
        }
        String thumbnail = article.getThumbnail();
        if (thumbnail != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.p, rowKey, thumbnail, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.p, rowKey, false);
        }
        String summary = article.getSummary();
        if (summary != null) {
            Table.nativeSetString(nativePtr, widerColumnInfo.q, rowKey, summary, false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.q, rowKey, false);
        }
        Date updatedAt = article.getUpdatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, widerColumnInfo.r, rowKey, updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, widerColumnInfo.r, rowKey, false);
        }
        Table.nativeSetBoolean(nativePtr, widerColumnInfo.s, rowKey, article.isDraft(), false);
        // The result is the key of the row filled above.
        return rowKey;
    }
    
    
    /**
     * Writes the column that the schema declares first, either live through the row or, during
     * construction, as a default value through the table.
     */
    @Override public void setAuthor(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        // Outside construction each write checks the realm first and goes straight to the row;
        // during construction the write happens only if acceptDefaultValue is set, and otherwise
        // the value is dropped.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // null clears the cell instead of storing a string.
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.e);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.e, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            // While the object is under construction only default values are written
            Row row = (Row) proxyState.row;
            if (exact == null) {
                // The trailing true marks the write as a default value; the early return keeps the
                // string write below from also running.
                row.getTable().setNull(this.columnInfo.e, row.getObjectKey(), true);
                return;
            }
            // Same default-value write for a non-null string, addressed by the row's object key
            // through its table.
            row.getTable().setString(this.columnInfo.e, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Same two-mode write as setAuthor, for the column getSubtitle reads.
     */
    @Override public void setSubtitle(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.g);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.g, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.g, row.getObjectKey(), exact, true);
        }
    }
    
    
    /**
     * Gives copyOrUpdate, insert and the equality checks access to this object's realm and row.
     */
    @Override public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
    
    /**
     * Attaches realm, row, column info and construction flags to this proxy from the thread's
     * object context; it must run while that context is set, as copyOrUpdate arranges.
     */
    @Override public void realm$injectObjectContext() {
        ProxyState proxyState;
        // A second call is a no-op, so an already attached proxy keeps its row even if the context
        // changes later.
        if (this.proxyState != null) {
            return;
        }
        // Take realm, row and column info from the context prepared for this thread
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The column info taken here is the set every accessor uses afterwards.
        this.columnInfo = (v3) objectContext.columnInfo;
        // ProxyState is created with this proxy as owner before its fields are filled from the
        // context.
        ProxyState proxyState2 = (ProxyState) new io.realm.ProxyState(this);
        this.proxyState = proxyState2;
        proxyState = this.proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // acceptDefaultValue decides whether setters called while still under construction write
        // anything at all.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }
    
    /**
     * Reads the date column that the schema declares fourteenth and returns null when the cell is
     * null.
     */
    @Override public Date getUpdatedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The null check comes first because a Date cannot be built from a null cell; getDate runs
        // only on a set value.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.r)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.r);
    }
    
    /**
     * Same null-safe date read as getUpdatedAt, for the date column declared earlier in the
     * schema.
     */
    @Override public Date getPublishedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.l)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.l);
    }
    
    /**
     * String reads return whatever the row holds, null included; checkIfValid runs before every
     * read here and in the getters below.
     */
    @Override public String getRegion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.j);
    }
    
    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * realm file, with the same frozen state and the same realm version.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class aClass = obj.getClass();
            // Exact class match, so a plain Article or a subclass is never equal to a proxy.
            if (FennoniaNotificationNoticeDataRealmProxy.class == aClass) {
                FennoniaNotificationNoticeDataRealmProxy realmObjectProxy = (FennoniaNotificationNoticeDataRealmProxy) obj;
                BaseRealm realm = (BaseRealm) this.proxyState.realm;
                BaseRealm realm2 = (BaseRealm) realmObjectProxy.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String path2 = realm2.configuration.canonicalPath;
                // The null-safe path compare treats two null paths as equal.
                if (path == null ? path2 != null : !path.equals(path2)) {
                    return false;
                } else if (realm.isFrozen() != realm2.isFrozen()) {
                    return false;
                } else if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                    return false;
                } else {
                    // Table class names are compared null-safely in the same way as the paths.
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
    
    @Override public String getLanguage() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.i);
    }
    
    @Override public boolean isFeatured() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.m);
    }
    
    @Override public String getSummary() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.q);
    }
    
    /**
     * Combines path, table name and object key with the factor 31; equal proxies share all three,
     * so they hash alike, while the version and frozen state used by equals are left out.
     */
    @Override
    public int hashCode() {
        ProxyState proxyState = this.proxyState;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        String str = realm.configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        int i = 0;
        // Starts from 17 times 31, which is 527; with a null path and a null table name the result
        // before the key is 527 * 31 * 31 = 506447.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The key's two 32-bit halves are XORed together: key 2^32 + 1 folds to 2^32, whose int
        // cast is 0; the int arithmetic wraps on overflow.
        return ((hashCode + i) * 31)+(int)(objectKey ^ (objectKey >>> 32));
    }
    
    /**
     * Reads the second required boolean; the column has no null branch because the schema marks it
     * required.
     */
    @Override public boolean isDraft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.s);
    }
    
    /**
     * Plain string reads like this one may return null, which toString prints as "null".
     */
    @Override public String getImageUrl() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.o);
    }
    
    @Override public String getSlug() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.h);
    }
    
    @Override public String getCategory() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.f);
    }
    
    @Override public String getThumbnail() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.p);
    }
    
    @Override public String getAuthor() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }
    
    @Override public String getSubtitle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.g);
    }
    
    
    /**
     * Date setter in two modes: a live write through the row with setNull for null, or, during
     * construction, a default write through the table.
     */
    @Override public void setUpdatedAt(Date date) {
        Row row;
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // A null date clears the cell; a non-null date is stored as given.
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.r);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.r, date);
            }
        } else if (proxyState.acceptDefaultValue) {
            row = (Row) proxyState.row;
            // During construction both branches write with the default flag true, and there is no
            // early return, since the if/else covers both.
            if (date == null) {
                row.getTable().setNull(this.columnInfo.r, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.r, row.getObjectKey(), date, true);
            }
        }
    }
    
    /**
     * Same two-mode date write as setUpdatedAt, for the column getPublishedAt reads.
     */
    @Override public void setPublishedAt(Date date) {
        Row row;
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.l);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.l, date);
            }
        } else if (proxyState.acceptDefaultValue) {
            row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.l, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.l, row.getObjectKey(), date, true);
            }
        }
    }
    
    /**
     * Two-mode string write for the column getRegion reads; when under construction without
     * acceptDefaultValue the call changes nothing.
     */
    @Override public void setRegion(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.j);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.j, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.j, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Two-mode string write for the column getLanguage reads.
     */
    @Override public void setLanguage(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.i);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.i, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.i, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Booleans take no null branch; live writes go through the row, and default writes go through
     * the table with the default flag.
     */
    @Override public void setFeatured(boolean z) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.m, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.m, row.getObjectKey(), z, true);
        }
    }
    
    /**
     * Renders each column as {name:value} in schema order under the schema's column names, for
     * example {noticeId:abc},{id:null}, and closes with "]".
     */
    @Override
    public String toString() {
        // A deleted or closed object gives "Invalid object" rather than the exception the getters
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("FennoniaNotificationNoticeData = proxy[");
        sb.append("{");
        sb.append("noticeId");
        sb.append(":");
        // Each nullable getter is called twice, once to test for null and once to append, so each
        // cell is read twice.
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
        // Dates append through Date.toString, and the Object cast lets the ternary mix a Date with
        // the "null" string.
        sb.append(getPublishedAt() != null ? (Object) getPublishedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("confirmed");
        sb.append(":");
        // Booleans append as true or false directly, since they cannot be null.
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
     * Two-mode string write for the column getSummary reads; null clears the cell.
     */
    @Override
    public void setSummary(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.q);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.q, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.q, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Same boolean write as setFeatured, for the column isDraft reads.
     */
    @Override
    public void setDraft(boolean z) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.s, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.s, row.getObjectKey(), z, true);
        }
    }
    
    /**
     * Two-mode string write for the column getImageUrl reads.
     */
    @Override
    public void setImageUrl(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.o);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.o, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.o, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Two-mode string write for the column getSlug reads.
     */
    @Override
    public void setSlug(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.h);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.h, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.h, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Two-mode string write for the column getCategory reads.
     */
    @Override
    public void setCategory(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.f);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.f, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.f, row.getObjectKey(), str, true);
        }
    }
    
    /**
     * Two-mode string write for the column getThumbnail reads.
     */
    @Override
    public void setThumbnail(String str) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.p);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.p, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.p, row.getObjectKey(), str, true);
        }
    }
    
    
    /**
     * Reads the title column; copyOrUpdate, insert and toString use this realmGet$ form for the
     * title.
     */
    @Override public String realmGet$title() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.k);
    }
    
    /**
     * Reads the url column after the realm check, and the result may be null.
     */
    @Override public String realmGet$url() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.n);
    }
    
    
    /**
     * Two-mode write for the title column; createDetachedCopy calls this same name on plain
     * copies.
     */
    @Override public void realmSet$title(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.k);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.k, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.k, row.getObjectKey(), exact, true);
        }
    }
    
    /**
     * Two-mode write for the url column; during construction a null goes in as a default null, and
     * the return skips the string write.
     */
    @Override public void realmSet$url(String exact) {
        ProxyState<vehicle.Article> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (exact == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.n);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.n, exact);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (exact == null) {
                row.getTable().setNull(this.columnInfo.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.n, row.getObjectKey(), exact, true);
        }
    }
}
