/*
 * Maps FavoriteRenbeRiaSearchResult objects onto rows of a Realm table. d5 subclasses the model,
 * and each realmGet$/realmSet$ override reads or writes its row through the column keys in a and
 * the state in b, not through Java fields. The static block describes the table as 31 persisted
 * properties: tripID is a nullable string primary key, and there are two link lists and one single
 * link. Four static helpers move whole objects: c copies or updates into a Realm and returns a
 * managed proxy, d builds an unmanaged copy, e inserts a row and f inserts or updates one, the
 * last two returning object keys. Each helper records its result in a caller-supplied map before
 * visiting children, so an object reached twice or through a cycle resolves to the first result.
 * Children go to w5, FavoriteRenbeRiaDetailRealmProxy and g5_2 with the same map.
 */
package io.realm;

import queries.RealmQueries;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;


/**
 * Every accessor dereferences b and a with no null check, so a proxy works only after b has been
 * filled from the shared object context. Calls made before that point fail on first access.
 */
public final class d5 extends FavoriteRenbeRiaSearchResult implements RealmObjectProxy {
    /**
     * Table description built once when the class loads, in the static block below, and shared by
     * every proxy instance.
     */
    public static final OsObjectSchemaInfo e;
    public c5 a;
    /**
     * Holds the realm, row, default-value flag and excluded-field list for this proxy. It stays
     * null until realm$injectObjectContext runs, and its underConstruction flag picks which branch
     * every setter takes.
     */
    public ProxyState b;
    /**
     * Lazily built wrapper over the private_locations link column, cached so repeated reads return
     * the same live RealmList instead of wrapping the row again.
     */
    public RealmList<PrivateArea> c;
    /**
     * Lazily built wrapper over the riding_log_detail link column, cached the same way as c.
     */
    public RealmList<FavoriteRenbeRiaDetail> d;

    public d5() {
        this.b.setConstructionFinished();
    }

    static {
        // The 31 sizes the builder for the persisted properties added below (28 value columns plus
        // 3 links), and the 0 is for computed properties. A property added or removed below must
        // be matched by a change to this count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteRenbeRiaSearchResult", false, 31, 0);
        // Only tripID passes true in the primary-key position, which is why c, e and f find rows
        // by this column and realmSet$tripID refuses changes on a live object. Its required flag
        // is false, so null is a legal key and the lookups search for a null key when tripID is
        // null.
        builder.addPersistedProperty("", "tripID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "meterID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "power_type", RealmFieldType.STRING, false, false, false);
        // start_time, end_time and registered_time are DATE columns, read and written as
        // java.util.Date and stored from getTime() milliseconds in e and f. pause_time and
        // resume_time are plain strings and get no date handling.
        builder.addPersistedProperty("", "start_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "pause_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resume_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "trip_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "model_display_name", RealmFieldType.STRING, false, false, false);
        // INTEGER columns back the Integer-typed fields. They are nullable, so an empty cell reads
        // back as null rather than 0, and every write path has a null branch for them.
        builder.addPersistedProperty("", "rideology_total_score", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "distance", RealmFieldType.INTEGER, false, false, false);
        // mileage_ave and speed_ave are the only value columns with the required flag set,
        // matching their primitive float accessors. This is why e and f write them without a null
        // check and their setters have no null branch.
        builder.addPersistedProperty("", "mileage_ave", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "speed_ave", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "max_lean_angle_L", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_R", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_public", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "thumbnail_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "memorial_photos_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "starting_city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ending_city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profile_icon_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "like_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "registered_time", RealmFieldType.DATE, false, false, false);
        // Link columns name their target table by class name. private_locations and
        // riding_log_detail hold ordered lists of object keys, while riding_log_settings below is
        // a single nullable link.
        builder.addPersistedLinkProperty("", "private_locations", RealmFieldType.LIST, "PrivateArea");
        builder.addPersistedLinkProperty("", "riding_log_detail", RealmFieldType.LIST, "FavoriteRenbeRiaDetail");
        builder.addPersistedLinkProperty("", "riding_log_settings", RealmFieldType.OBJECT, "FavoriteRenbeRiaSettings");
        e = builder.build();
    }

    /**
     * Copies or updates source into realm and returns the managed object for it. With update true
     * it first looks up tripID: a hit binds a proxy to the existing row and rewrites every column
     * through OsObjectBuilder, and a miss clears update so the create path runs. map records
     * source-to-proxy results and is shared with the child copy helpers. set is handed unchanged
     * to every OsObjectBuilder and child call.
     */
    public static FavoriteRenbeRiaSearchResult c(Realm realm, c5 largeColumnInfo, FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult, boolean update, HashMap map, Set set) {
        // A proxy that is not frozen and is already bound to a Realm may be returned as it is.
        // Frozen objects skip this shortcut and always go through the copy below.
        if ((favoriteRenbeRiaSearchResult instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteRenbeRiaSearchResult)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteRenbeRiaSearchResult;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // The thread test runs before the path test. A proxy from another thread therefore
                // throws IllegalArgumentException even when it points at the very same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal canonical path means the object already lives in this Realm, so no copy
                // is made. A proxy from another file on the same thread falls through and is
                // copied like an unmanaged object.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return favoriteRenbeRiaSearchResult;
                }
            }
        }
        // Taken once here for the update path. The create path further down fetches the context
        // again after the row exists.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already handled in this copy, for example a child listed under two parents,
        // returns the proxy recorded for it instead of producing a second row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(favoriteRenbeRiaSearchResult);
        if (realmObjectProxy2 != null) {
            return (FavoriteRenbeRiaSearchResult) realmObjectProxy2;
        }
        d5 favoriteRenbeRiaSearchResultRealmProxyPrepareRealmObjectImpl = null;
        // Update mode needs an existing row to bind to. When none is found, update is reset and
        // control continues to the create path.
        if (update) {
            Table table = realm.schema.getTable(FavoriteRenbeRiaSearchResult.class);
            long tablePtr = table.nativeTableRefPtr;
            long pkColumnKey = largeColumnInfo.e;
            String realmGet$tripID = favoriteRenbeRiaSearchResult.realmGet$tripID();
            // Lookup by primary key column e. A null tripID searches for the row whose key is
            // null, and a result of -1 means no row matched.
            long foundKey = realmGet$tripID == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, realmGet$tripID);
            if (foundKey != -1) {
                try {
                    // realm$injectObjectContext reads the realm, row and column info for a new
                    // proxy from this context, so it is filled with the found row just before the
                    // proxy is created. The finally block clears it even if construction throws,
                    // so a later proxy does not bind to this row by mistake.
                    objectContext.set(realm, table.getUncheckedRow(foundKey), largeColumnInfo, false, Collections.emptyList());
                    favoriteRenbeRiaSearchResultRealmProxyPrepareRealmObjectImpl = new d5();
                    // Recorded before any child is copied, so a child that links back to this
                    // object finds this proxy in map rather than copying the parent again.
                    map.put(favoriteRenbeRiaSearchResult, favoriteRenbeRiaSearchResultRealmProxyPrepareRealmObjectImpl);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no row holding this tripID, an update becomes a plain create.
                update = false;
            }
        }
        // Reached only when the lookup found a row, so the proxy created above already points at
        // it.
        if (update) {
            Table table2 = realm.schema.getTable(FavoriteRenbeRiaSearchResult.class);
            // The builder gathers values keyed by explicit column keys from largeColumnInfo, then
            // applies them together to the found row. The primary key column e is sent as well,
            // carrying the same tripID used for the lookup.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addString(largeColumnInfo.e, favoriteRenbeRiaSearchResult.realmGet$tripID());
            osObjectBuilder.addString(largeColumnInfo.f, favoriteRenbeRiaSearchResult.realmGet$vehicleID());
            osObjectBuilder.addString(largeColumnInfo.g, favoriteRenbeRiaSearchResult.realmGet$userID());
            osObjectBuilder.addString(largeColumnInfo.h, favoriteRenbeRiaSearchResult.realmGet$meterID());
            osObjectBuilder.addString(largeColumnInfo.i, favoriteRenbeRiaSearchResult.realmGet$power_type());
            osObjectBuilder.addDate(largeColumnInfo.j, favoriteRenbeRiaSearchResult.realmGet$start_time());
            osObjectBuilder.addString(largeColumnInfo.k, favoriteRenbeRiaSearchResult.realmGet$pause_time());
            osObjectBuilder.addString(largeColumnInfo.l, favoriteRenbeRiaSearchResult.realmGet$resume_time());
            osObjectBuilder.addDate(largeColumnInfo.m, favoriteRenbeRiaSearchResult.realmGet$end_time());
            osObjectBuilder.addString(largeColumnInfo.n, favoriteRenbeRiaSearchResult.realmGet$trip_name());
            osObjectBuilder.addString(largeColumnInfo.o, favoriteRenbeRiaSearchResult.realmGet$model_display_name());
            osObjectBuilder.addInteger(largeColumnInfo.p, favoriteRenbeRiaSearchResult.realmGet$rideology_total_score());
            osObjectBuilder.addInteger(largeColumnInfo.q, favoriteRenbeRiaSearchResult.realmGet$total_time());
            osObjectBuilder.addInteger(largeColumnInfo.r, favoriteRenbeRiaSearchResult.realmGet$distance());
            osObjectBuilder.addFloat(largeColumnInfo.s, favoriteRenbeRiaSearchResult.realmGet$mileage_ave());
            osObjectBuilder.addFloat(largeColumnInfo.t, favoriteRenbeRiaSearchResult.realmGet$speed_ave());
            osObjectBuilder.addInteger(largeColumnInfo.u, favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_L());
            osObjectBuilder.addInteger(largeColumnInfo.v, favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_R());
            osObjectBuilder.addString(largeColumnInfo.w, favoriteRenbeRiaSearchResult.realmGet$note());
            osObjectBuilder.addInteger(largeColumnInfo.x, favoriteRenbeRiaSearchResult.realmGet$is_public());
            osObjectBuilder.addString(largeColumnInfo.y, favoriteRenbeRiaSearchResult.realmGet$thumbnail_url());
            osObjectBuilder.addString(largeColumnInfo.z, favoriteRenbeRiaSearchResult.realmGet$memorial_photos_url());
            osObjectBuilder.addString(largeColumnInfo.A, favoriteRenbeRiaSearchResult.realmGet$starting_city());
            osObjectBuilder.addString(largeColumnInfo.B, favoriteRenbeRiaSearchResult.realmGet$ending_city());
            osObjectBuilder.addString(largeColumnInfo.C, favoriteRenbeRiaSearchResult.realmGet$nickname());
            osObjectBuilder.addString(largeColumnInfo.D, favoriteRenbeRiaSearchResult.realmGet$profile_icon_url());
            osObjectBuilder.addInteger(largeColumnInfo.E, favoriteRenbeRiaSearchResult.realmGet$like_count());
            osObjectBuilder.addDate(largeColumnInfo.F, favoriteRenbeRiaSearchResult.realmGet$registered_time());
            // Link lists are rebuilt as new unmanaged RealmLists holding managed children and
            // passed to addObjectList. A null source list sends an empty list in its place.
            RealmList<PrivateArea> realmGetPrivateLocations = favoriteRenbeRiaSearchResult.realmGet$private_locations();
            RealmSchema schema = realm.schema;
            if (realmGetPrivateLocations != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGetPrivateLocations.size(); i++) {
                    PrivateArea privateArea = realmGetPrivateLocations.get(i);
                    // Children already present in map are reused as they are. The rest go to w5.c
                    // with the same realm, map and set, and whatever it returns is added to the
                    // list.
                    PrivateArea privateArea2 = (PrivateArea) map.get(privateArea);
                    if (privateArea2 != null) {
                        realmList.add(privateArea2);
                    } else {
                        realmList.add(w5.c(realm, (v5_2) schema.getColumnInfo(PrivateArea.class), privateArea, map, set));
                    }
                }
                osObjectBuilder.addObjectList(largeColumnInfo.G, realmList);
            } else {
                osObjectBuilder.addObjectList(largeColumnInfo.G, new RealmList());
            }
            // Same list handling as for private_locations, applied to column H and the
            // FavoriteRenbeRiaDetail entries.
            RealmList<FavoriteRenbeRiaDetail> realmGetRealmGet$riding_log_detail = favoriteRenbeRiaSearchResult.realmGet$riding_log_detail();
            if (realmGetRealmGet$riding_log_detail != null) {
                RealmList realmList2 = new RealmList();
                for (int i2 = 0; i2 < realmGetRealmGet$riding_log_detail.size(); i2++) {
                    FavoriteRenbeRiaDetail favoriteRenbeRiaDetail = realmGetRealmGet$riding_log_detail.get(i2);
                    // A detail already in map is reused. Otherwise
                    // FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate is called with the schema's
                    // column info for that class, cast to x4.
                    FavoriteRenbeRiaDetail favoriteRenbeRiaDetail2 = (FavoriteRenbeRiaDetail) map.get(favoriteRenbeRiaDetail);
                    if (favoriteRenbeRiaDetail2 != null) {
                        realmList2.add(favoriteRenbeRiaDetail2);
                    } else {
                        realmList2.add(FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (x4) schema.getColumnInfo(FavoriteRenbeRiaDetail.class), favoriteRenbeRiaDetail, map, set));
                    }
                }
                osObjectBuilder.addObjectList(largeColumnInfo.H, realmList2);
            } else {
                osObjectBuilder.addObjectList(largeColumnInfo.H, new RealmList());
            }
            FavoriteRenbeRiaSettings realmGet$riding_log_settings = favoriteRenbeRiaSearchResult.realmGet$riding_log_settings();
            // A null settings link sends addNull for column I, so the update writes an empty link.
            // Otherwise the settings object from map, or one copied by g5_2.c, is linked.
            if (realmGet$riding_log_settings == null) {
                osObjectBuilder.addNull(largeColumnInfo.I);
            } else {
                FavoriteRenbeRiaSettings favoriteRenbeRiaSettings = (FavoriteRenbeRiaSettings) map.get(realmGet$riding_log_settings);
                if (favoriteRenbeRiaSettings != null) {
                    osObjectBuilder.addObject(largeColumnInfo.I, favoriteRenbeRiaSettings);
                } else {
                    osObjectBuilder.addObject(largeColumnInfo.I, g5_2.c(realm, (f5_2) schema.getColumnInfo(FavoriteRenbeRiaSettings.class), realmGet$riding_log_settings, map, set));
                }
            }
            // Writes all collected values onto the existing row. The proxy returned next is bound
            // to that row, so reads through it see the values just written.
            osObjectBuilder.updateExistingTopLevelObject();
            return favoriteRenbeRiaSearchResultRealmProxyPrepareRealmObjectImpl;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(favoriteRenbeRiaSearchResult);
        if (realmObjectProxy3 != null) {
            return (FavoriteRenbeRiaSearchResult) realmObjectProxy3;
        }
        Table table3 = realm.schema.getTable(FavoriteRenbeRiaSearchResult.class);
        // Create path. The builder collects the 28 value columns, including tripID in column e,
        // and createNewObject inserts them as one row. The link columns are filled afterwards
        // through the new proxy.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addString(largeColumnInfo.e, favoriteRenbeRiaSearchResult.realmGet$tripID());
        osObjectBuilder2.addString(largeColumnInfo.f, favoriteRenbeRiaSearchResult.realmGet$vehicleID());
        osObjectBuilder2.addString(largeColumnInfo.g, favoriteRenbeRiaSearchResult.realmGet$userID());
        osObjectBuilder2.addString(largeColumnInfo.h, favoriteRenbeRiaSearchResult.realmGet$meterID());
        osObjectBuilder2.addString(largeColumnInfo.i, favoriteRenbeRiaSearchResult.realmGet$power_type());
        osObjectBuilder2.addDate(largeColumnInfo.j, favoriteRenbeRiaSearchResult.realmGet$start_time());
        osObjectBuilder2.addString(largeColumnInfo.k, favoriteRenbeRiaSearchResult.realmGet$pause_time());
        osObjectBuilder2.addString(largeColumnInfo.l, favoriteRenbeRiaSearchResult.realmGet$resume_time());
        osObjectBuilder2.addDate(largeColumnInfo.m, favoriteRenbeRiaSearchResult.realmGet$end_time());
        osObjectBuilder2.addString(largeColumnInfo.n, favoriteRenbeRiaSearchResult.realmGet$trip_name());
        osObjectBuilder2.addString(largeColumnInfo.o, favoriteRenbeRiaSearchResult.realmGet$model_display_name());
        osObjectBuilder2.addInteger(largeColumnInfo.p, favoriteRenbeRiaSearchResult.realmGet$rideology_total_score());
        osObjectBuilder2.addInteger(largeColumnInfo.q, favoriteRenbeRiaSearchResult.realmGet$total_time());
        osObjectBuilder2.addInteger(largeColumnInfo.r, favoriteRenbeRiaSearchResult.realmGet$distance());
        osObjectBuilder2.addFloat(largeColumnInfo.s, favoriteRenbeRiaSearchResult.realmGet$mileage_ave());
        osObjectBuilder2.addFloat(largeColumnInfo.t, favoriteRenbeRiaSearchResult.realmGet$speed_ave());
        osObjectBuilder2.addInteger(largeColumnInfo.u, favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_L());
        osObjectBuilder2.addInteger(largeColumnInfo.v, favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_R());
        osObjectBuilder2.addString(largeColumnInfo.w, favoriteRenbeRiaSearchResult.realmGet$note());
        osObjectBuilder2.addInteger(largeColumnInfo.x, favoriteRenbeRiaSearchResult.realmGet$is_public());
        osObjectBuilder2.addString(largeColumnInfo.y, favoriteRenbeRiaSearchResult.realmGet$thumbnail_url());
        osObjectBuilder2.addString(largeColumnInfo.z, favoriteRenbeRiaSearchResult.realmGet$memorial_photos_url());
        osObjectBuilder2.addString(largeColumnInfo.A, favoriteRenbeRiaSearchResult.realmGet$starting_city());
        osObjectBuilder2.addString(largeColumnInfo.B, favoriteRenbeRiaSearchResult.realmGet$ending_city());
        osObjectBuilder2.addString(largeColumnInfo.C, favoriteRenbeRiaSearchResult.realmGet$nickname());
        osObjectBuilder2.addString(largeColumnInfo.D, favoriteRenbeRiaSearchResult.realmGet$profile_icon_url());
        osObjectBuilder2.addInteger(largeColumnInfo.E, favoriteRenbeRiaSearchResult.realmGet$like_count());
        osObjectBuilder2.addDate(largeColumnInfo.F, favoriteRenbeRiaSearchResult.realmGet$registered_time());
        // The UncheckedRow returned here is the row the new proxy is bound to.
        UncheckedRow row = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema2 = realm.schema;
        // Binds the new proxy to the fresh row, as the update path does. Here the column info
        // comes from schema2.getColumnInfo rather than the largeColumnInfo argument.
        objectContext2.set(realm, row, schema2.getColumnInfo(FavoriteRenbeRiaSearchResult.class), false, Collections.emptyList());
        d5 favoriteRenbeRiaSearchResultRealmProxy = new d5();
        objectContext2.clear();
        // Registered before the links are filled, so a child pointing back at this object gets
        // this proxy from map instead of recursing without end.
        map.put(favoriteRenbeRiaSearchResult, favoriteRenbeRiaSearchResultRealmProxy);
        // Links are written through the new proxy's own managed lists, which exist only once the
        // row does. clear() empties the list before elements are appended, and a null source list
        // leaves it empty.
        RealmList<PrivateArea> realmGetPrivateLocations2 = favoriteRenbeRiaSearchResult.realmGet$private_locations();
        if (realmGetPrivateLocations2 != null) {
            RealmList<PrivateArea> realmGetPrivateLocations3 = favoriteRenbeRiaSearchResultRealmProxy.realmGet$private_locations();
            realmGetPrivateLocations3.clear();
            for (int i3 = 0; i3 < realmGetPrivateLocations2.size(); i3++) {
                PrivateArea privateArea3 = realmGetPrivateLocations2.get(i3);
                PrivateArea privateArea4 = (PrivateArea) map.get(privateArea3);
                if (privateArea4 != null) {
                    realmGetPrivateLocations3.add(privateArea4);
                } else {
                    // Same reuse-or-copy choice as in the update path: an entry from map, or the
                    // result of w5.c using the column info from schema2.
                    realmGetPrivateLocations3.add(w5.c(realm, (v5_2) schema2.getColumnInfo(PrivateArea.class), privateArea3, map, set));
                }
            }
        }
        // The riding_log_detail list of the new row is filled the same way, through
        // FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate for children not yet in map.
        RealmList<FavoriteRenbeRiaDetail> realmGetRealmGet$riding_log_detail2 = favoriteRenbeRiaSearchResult.realmGet$riding_log_detail();
        if (realmGetRealmGet$riding_log_detail2 != null) {
            RealmList<FavoriteRenbeRiaDetail> realmGetRealmGet$riding_log_detail3 = favoriteRenbeRiaSearchResultRealmProxy.realmGet$riding_log_detail();
            realmGetRealmGet$riding_log_detail3.clear();
            for (int i4 = 0; i4 < realmGetRealmGet$riding_log_detail2.size(); i4++) {
                FavoriteRenbeRiaDetail favoriteRenbeRiaDetail3 = realmGetRealmGet$riding_log_detail2.get(i4);
                FavoriteRenbeRiaDetail favoriteRenbeRiaDetail4 = (FavoriteRenbeRiaDetail) map.get(favoriteRenbeRiaDetail3);
                if (favoriteRenbeRiaDetail4 != null) {
                    realmGetRealmGet$riding_log_detail3.add(favoriteRenbeRiaDetail4);
                } else {
                    realmGetRealmGet$riding_log_detail3.add(FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (x4) schema2.getColumnInfo(FavoriteRenbeRiaDetail.class), favoriteRenbeRiaDetail3, map, set));
                }
            }
        }
        // The settings link is set through realmSet$riding_log_settings on the new proxy. A null
        // source stores null, a child already in map is reused, and anything else is first copied
        // by g5_2.c.
        FavoriteRenbeRiaSettings realmGet$riding_log_settings2 = favoriteRenbeRiaSearchResult.realmGet$riding_log_settings();
        if (realmGet$riding_log_settings2 == null) {
            favoriteRenbeRiaSearchResultRealmProxy.realmSet$riding_log_settings(null);
        } else {
            FavoriteRenbeRiaSettings favoriteRenbeRiaSettings2 = (FavoriteRenbeRiaSettings) map.get(realmGet$riding_log_settings2);
            if (favoriteRenbeRiaSettings2 != null) {
                favoriteRenbeRiaSearchResultRealmProxy.realmSet$riding_log_settings(favoriteRenbeRiaSettings2);
            } else {
                favoriteRenbeRiaSearchResultRealmProxy.realmSet$riding_log_settings(g5_2.c(realm, (f5_2) schema2.getColumnInfo(FavoriteRenbeRiaSettings.class), realmGet$riding_log_settings2, map, set));
            }
        }
        return favoriteRenbeRiaSearchResultRealmProxy;
    }

    /**
     * Builds an unmanaged FavoriteRenbeRiaSearchResult carrying the values of a managed one, and
     * returns null for null input. Map keys are source objects and map values are
     * RealmObjectProxy.CacheData entries that pair the copy with the shallowest depth it was
     * requested at. This object is always copied at depth 0. Its children are copied at depth 1 by
     * w5.d, FavoriteRenbeRiaDetailRealmProxy.createDetachedCopy and g5_2.d, using the same map.
     */
    public static FavoriteRenbeRiaSearchResult d(FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult, HashMap map) {
        FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult2;
        if (favoriteRenbeRiaSearchResult == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) map.get(favoriteRenbeRiaSearchResult);
        // On a first visit the new plain object is recorded at depth 0 before its fields are
        // filled. A cycle back to this source then finds the entry and gets the copy being built.
        if (cacheEntry == null) {
            favoriteRenbeRiaSearchResult2 = new FavoriteRenbeRiaSearchResult();
            map.put(favoriteRenbeRiaSearchResult, new RealmObjectProxy.CacheData(0, favoriteRenbeRiaSearchResult2));
        } else {
            // An entry made at depth 0 or shallower is already filled as deeply as this call would
            // fill it, so it is returned unchanged.
            if (0 >= cacheEntry.minDepth) {
                return (FavoriteRenbeRiaSearchResult) cacheEntry.object;
            }
            // An entry recorded deeper, for example with minDepth 1 from being reached as a child,
            // is reused but refilled at depth 0. Its minDepth is lowered to 0 so later visits
            // return early.
            FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult3 = (FavoriteRenbeRiaSearchResult) cacheEntry.object;
            cacheEntry.minDepth = 0;
            favoriteRenbeRiaSearchResult2 = favoriteRenbeRiaSearchResult3;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) favoriteRenbeRiaSearchResult).realmGet$proxyState().realm;
        // Scalars are copied by value through the managed getters into the plain object's own
        // setters, so the copy no longer follows later changes to the row.
        favoriteRenbeRiaSearchResult2.realmSet$tripID(favoriteRenbeRiaSearchResult.realmGet$tripID());
        favoriteRenbeRiaSearchResult2.realmSet$vehicleID(favoriteRenbeRiaSearchResult.realmGet$vehicleID());
        favoriteRenbeRiaSearchResult2.realmSet$userID(favoriteRenbeRiaSearchResult.realmGet$userID());
        favoriteRenbeRiaSearchResult2.realmSet$meterID(favoriteRenbeRiaSearchResult.realmGet$meterID());
        favoriteRenbeRiaSearchResult2.realmSet$power_type(favoriteRenbeRiaSearchResult.realmGet$power_type());
        favoriteRenbeRiaSearchResult2.realmSet$start_time(favoriteRenbeRiaSearchResult.realmGet$start_time());
        favoriteRenbeRiaSearchResult2.realmSet$pause_time(favoriteRenbeRiaSearchResult.realmGet$pause_time());
        favoriteRenbeRiaSearchResult2.realmSet$resume_time(favoriteRenbeRiaSearchResult.realmGet$resume_time());
        favoriteRenbeRiaSearchResult2.realmSet$end_time(favoriteRenbeRiaSearchResult.realmGet$end_time());
        favoriteRenbeRiaSearchResult2.realmSet$trip_name(favoriteRenbeRiaSearchResult.realmGet$trip_name());
        favoriteRenbeRiaSearchResult2.realmSet$model_display_name(favoriteRenbeRiaSearchResult.realmGet$model_display_name());
        favoriteRenbeRiaSearchResult2.realmSet$rideology_total_score(favoriteRenbeRiaSearchResult.realmGet$rideology_total_score());
        favoriteRenbeRiaSearchResult2.realmSet$total_time(favoriteRenbeRiaSearchResult.realmGet$total_time());
        favoriteRenbeRiaSearchResult2.realmSet$distance(favoriteRenbeRiaSearchResult.realmGet$distance());
        favoriteRenbeRiaSearchResult2.realmSet$mileage_ave(favoriteRenbeRiaSearchResult.realmGet$mileage_ave());
        favoriteRenbeRiaSearchResult2.realmSet$speed_ave(favoriteRenbeRiaSearchResult.realmGet$speed_ave());
        favoriteRenbeRiaSearchResult2.realmSet$max_lean_angle_L(favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_L());
        favoriteRenbeRiaSearchResult2.realmSet$max_lean_angle_R(favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_R());
        favoriteRenbeRiaSearchResult2.realmSet$note(favoriteRenbeRiaSearchResult.realmGet$note());
        favoriteRenbeRiaSearchResult2.realmSet$is_public(favoriteRenbeRiaSearchResult.realmGet$is_public());
        favoriteRenbeRiaSearchResult2.realmSet$thumbnail_url(favoriteRenbeRiaSearchResult.realmGet$thumbnail_url());
        favoriteRenbeRiaSearchResult2.realmSet$memorial_photos_url(favoriteRenbeRiaSearchResult.realmGet$memorial_photos_url());
        favoriteRenbeRiaSearchResult2.realmSet$starting_city(favoriteRenbeRiaSearchResult.realmGet$starting_city());
        favoriteRenbeRiaSearchResult2.realmSet$ending_city(favoriteRenbeRiaSearchResult.realmGet$ending_city());
        favoriteRenbeRiaSearchResult2.realmSet$nickname(favoriteRenbeRiaSearchResult.realmGet$nickname());
        favoriteRenbeRiaSearchResult2.realmSet$profile_icon_url(favoriteRenbeRiaSearchResult.realmGet$profile_icon_url());
        favoriteRenbeRiaSearchResult2.realmSet$like_count(favoriteRenbeRiaSearchResult.realmGet$like_count());
        favoriteRenbeRiaSearchResult2.realmSet$registered_time(favoriteRenbeRiaSearchResult.realmGet$registered_time());
        // Each list gets a new unmanaged RealmList, set on the copy before it is filled. For a d5
        // source the list getter never returns null, so size() is read without a null check.
        RealmList<PrivateArea> realmGetPrivateLocations = favoriteRenbeRiaSearchResult.realmGet$private_locations();
        RealmList<PrivateArea> realmList = new RealmList<>();
        favoriteRenbeRiaSearchResult2.realmSet$private_locations(realmList);
        // The size is read once before the loop. Each element is copied by w5.d at depth 1 and
        // appended in the source order.
        int size = realmGetPrivateLocations.size();
        for (int i = 0; i < size; i++) {
            realmList.add(w5.d(realmGetPrivateLocations.get(i), 1, map));
        }
        RealmList<FavoriteRenbeRiaDetail> realmGetRealmGet$riding_log_detail = favoriteRenbeRiaSearchResult.realmGet$riding_log_detail();
        RealmList<FavoriteRenbeRiaDetail> realmList2 = new RealmList<>();
        favoriteRenbeRiaSearchResult2.realmSet$riding_log_detail(realmList2);
        int size2 = realmGetRealmGet$riding_log_detail.size();
        for (int i2 = 0; i2 < size2; i2++) {
            realmList2.add(FavoriteRenbeRiaDetailRealmProxy.createDetachedCopy(realmGetRealmGet$riding_log_detail.get(i2), 1, map));
        }
        // The settings link, null included, is passed to g5_2.d at depth 1, and whatever it
        // returns is set on the copy.
        favoriteRenbeRiaSearchResult2.realmSet$riding_log_settings(g5_2.d(favoriteRenbeRiaSearchResult.realmGet$riding_log_settings(), 1, map));
        return favoriteRenbeRiaSearchResult2;
    }

    /**
     * Inserts a new row for the object and returns its object key. A row that already has the same
     * tripID makes it fail. It writes straight through the native Table setters without creating
     * proxies, stores each source-to-row-key result in map as a Long, and inserts children through
     * w5.e, FavoriteRenbeRiaDetailRealmProxy.insert and g5_2.e unless map already holds their
     * keys.
     */
    public static long e(Realm realm, FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult, HashMap map) {
        // A proxy that is not frozen and is already in this Realm file is not inserted again: its
        // existing object key is returned.
        if ((favoriteRenbeRiaSearchResult instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteRenbeRiaSearchResult)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteRenbeRiaSearchResult;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteRenbeRiaSearchResult.class);
        long tablePtr = table.nativeTableRefPtr;
        c5 largeColumnInfo = (c5) realm.schema.getColumnInfo(FavoriteRenbeRiaSearchResult.class);
        long pkColumnKey = largeColumnInfo.e;
        String realmGet$tripID = favoriteRenbeRiaSearchResult.realmGet$tripID();
        long foundKey = realmGet$tripID == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, realmGet$tripID);
        // A row already holding this tripID, or a null-keyed row when tripID is null, makes the
        // insert fail through Table.throwDuplicatePrimaryKeyException rather than overwrite that
        // row.
        if (foundKey != -1) {
            Table.throwDuplicatePrimaryKeyException(realmGet$tripID);
            throw null;
        }
        // The row is created with tripID already in its key column, so the writes below never
        // touch column e.
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$tripID);
        // Stored before any child is inserted, so a child that links back to this object picks up
        // rowKey from map.
        map.put(favoriteRenbeRiaSearchResult, Long.valueOf(rowKey));
        String realmGet$vehicleID = favoriteRenbeRiaSearchResult.realmGet$vehicleID();
        // In a brand-new row a null field is just skipped and the column keeps the value the row
        // was created with. That is why e makes no nativeSetNull calls while f does.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.f, rowKey, realmGet$vehicleID, false);
        }
        String realmGet$userID = favoriteRenbeRiaSearchResult.realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.g, rowKey, realmGet$userID, false);
        }
        String realmGet$meterID = favoriteRenbeRiaSearchResult.realmGet$meterID();
        if (realmGet$meterID != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.h, rowKey, realmGet$meterID, false);
        }
        String realmGet$power_type = favoriteRenbeRiaSearchResult.realmGet$power_type();
        if (realmGet$power_type != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.i, rowKey, realmGet$power_type, false);
        }
        Date realmGet$start_time = favoriteRenbeRiaSearchResult.realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetTimestamp(tablePtr, largeColumnInfo.j, rowKey, realmGet$start_time.getTime(), false);
        }
        String realmGet$pause_time = favoriteRenbeRiaSearchResult.realmGet$pause_time();
        if (realmGet$pause_time != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.k, rowKey, realmGet$pause_time, false);
        }
        String realmGet$resume_time = favoriteRenbeRiaSearchResult.realmGet$resume_time();
        if (realmGet$resume_time != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.l, rowKey, realmGet$resume_time, false);
        }
        Date realmGet$end_time = favoriteRenbeRiaSearchResult.realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetTimestamp(tablePtr, largeColumnInfo.m, rowKey, realmGet$end_time.getTime(), false);
        }
        String realmGet$trip_name = favoriteRenbeRiaSearchResult.realmGet$trip_name();
        if (realmGet$trip_name != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.n, rowKey, realmGet$trip_name, false);
        }
        String realmGet$model_display_name = favoriteRenbeRiaSearchResult.realmGet$model_display_name();
        if (realmGet$model_display_name != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.o, rowKey, realmGet$model_display_name, false);
        }
        Number numRealmGet$rideology_total_score = favoriteRenbeRiaSearchResult.realmGet$rideology_total_score();
        if (numRealmGet$rideology_total_score != null) {
            // Integer fields are read as Number and widened with longValue() before the native
            // long write. A null Integer skips the write.
            Table.nativeSetLong(tablePtr, largeColumnInfo.p, rowKey, numRealmGet$rideology_total_score.longValue(), false);
        }
        Number numRealmGet$total_time = favoriteRenbeRiaSearchResult.realmGet$total_time();
        if (numRealmGet$total_time != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.q, rowKey, numRealmGet$total_time.longValue(), false);
        }
        Number numRealmGet$distance = favoriteRenbeRiaSearchResult.realmGet$distance();
        if (numRealmGet$distance != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.r, rowKey, numRealmGet$distance.longValue(), false);
        }
        // The two required float columns are always written, 0.0 included, because their getters
        // return primitives.
        Table.nativeSetFloat(tablePtr, largeColumnInfo.s, rowKey, favoriteRenbeRiaSearchResult.realmGet$mileage_ave(), false);
        Table.nativeSetFloat(tablePtr, largeColumnInfo.t, rowKey, favoriteRenbeRiaSearchResult.realmGet$speed_ave(), false);
        Number numRealmGet$max_lean_angle_L = favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_L();
        if (numRealmGet$max_lean_angle_L != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.u, rowKey, numRealmGet$max_lean_angle_L.longValue(), false);
        }
        Number numRealmGet$max_lean_angle_R = favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_R();
        if (numRealmGet$max_lean_angle_R != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.v, rowKey, numRealmGet$max_lean_angle_R.longValue(), false);
        }
        String realmGet$note = favoriteRenbeRiaSearchResult.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.w, rowKey, realmGet$note, false);
        }
        Number numRealmGet$is_public = favoriteRenbeRiaSearchResult.realmGet$is_public();
        if (numRealmGet$is_public != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.x, rowKey, numRealmGet$is_public.longValue(), false);
        }
        String realmGet$thumbnail_url = favoriteRenbeRiaSearchResult.realmGet$thumbnail_url();
        if (realmGet$thumbnail_url != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.y, rowKey, realmGet$thumbnail_url, false);
        }
        String realmGet$memorial_photos_url = favoriteRenbeRiaSearchResult.realmGet$memorial_photos_url();
        if (realmGet$memorial_photos_url != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.z, rowKey, realmGet$memorial_photos_url, false);
        }
        String realmGet$starting_city = favoriteRenbeRiaSearchResult.realmGet$starting_city();
        if (realmGet$starting_city != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.A, rowKey, realmGet$starting_city, false);
        }
        String realmGet$ending_city = favoriteRenbeRiaSearchResult.realmGet$ending_city();
        if (realmGet$ending_city != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.B, rowKey, realmGet$ending_city, false);
        }
        String realmGet$nickname = favoriteRenbeRiaSearchResult.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.C, rowKey, realmGet$nickname, false);
        }
        String realmGet$profile_icon_url = favoriteRenbeRiaSearchResult.realmGet$profile_icon_url();
        if (realmGet$profile_icon_url != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.D, rowKey, realmGet$profile_icon_url, false);
        }
        Number numRealmGet$like_count = favoriteRenbeRiaSearchResult.realmGet$like_count();
        if (numRealmGet$like_count != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.E, rowKey, numRealmGet$like_count.longValue(), false);
        }
        Date realmGet$registered_time = favoriteRenbeRiaSearchResult.realmGet$registered_time();
        if (realmGet$registered_time != null) {
            Table.nativeSetTimestamp(tablePtr, largeColumnInfo.F, rowKey, realmGet$registered_time.getTime(), false);
        }
        RealmList<PrivateArea> realmGetPrivateLocations = favoriteRenbeRiaSearchResult.realmGet$private_locations();
        if (realmGetPrivateLocations != null) {
            // OsList wraps the new row's link column G. Each element's row key comes from map or
            // from w5.e, and addRow appends it, so the stored order follows the source list.
            OsList osList = new OsList(table.getUncheckedRow(rowKey), largeColumnInfo.G);
            Iterator<PrivateArea> it = realmGetPrivateLocations.iterator();
            while (it.hasNext()) {
                PrivateArea next = it.next();
                // Every source entry adds exactly one link, so a PrivateArea listed twice appears
                // twice in the stored list.
                Long linkKey = (Long) map.get(next);
                if (linkKey == null) {
                    linkKey = Long.valueOf(w5.e(realm, next, map));
                }
                osList.addRow(linkKey.longValue());
            }
        }
        // Same append-only treatment for column H. FavoriteRenbeRiaDetailRealmProxy.insert
        // supplies keys for details not yet in map.
        RealmList<FavoriteRenbeRiaDetail> realmGetRealmGet$riding_log_detail = favoriteRenbeRiaSearchResult.realmGet$riding_log_detail();
        if (realmGetRealmGet$riding_log_detail != null) {
            OsList osList2 = new OsList(table.getUncheckedRow(rowKey), largeColumnInfo.H);
            Iterator<FavoriteRenbeRiaDetail> it2 = realmGetRealmGet$riding_log_detail.iterator();
            while (it2.hasNext()) {
                FavoriteRenbeRiaDetail next2 = it2.next();
                Long linkKey2 = (Long) map.get(next2);
                if (linkKey2 == null) {
                    linkKey2 = Long.valueOf(FavoriteRenbeRiaDetailRealmProxy.insert(realm, next2, map));
                }
                osList2.addRow(linkKey2.longValue());
            }
        }
        FavoriteRenbeRiaSettings realmGet$riding_log_settings = favoriteRenbeRiaSearchResult.realmGet$riding_log_settings();
        // A null settings link is skipped and the link column keeps its initial state. Otherwise
        // the key from map or from g5_2.e is written with nativeSetLink.
        if (realmGet$riding_log_settings != null) {
            Long linkKey3 = (Long) map.get(realmGet$riding_log_settings);
            if (linkKey3 == null) {
                linkKey3 = Long.valueOf(g5_2.e(realm, realmGet$riding_log_settings, map));
            }
            Table.nativeSetLink(tablePtr, largeColumnInfo.I, rowKey, linkKey3.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Inserts or updates by tripID and returns the row's object key. A missing row is created, and
     * an existing one is overwritten column by column. Unlike e, it writes an explicit null for
     * every null source field, since the row may hold an older value, and it overwrites list
     * entries in place when the lengths match. Children go through w5.f,
     * FavoriteRenbeRiaDetailRealmProxy.insertOrUpdate and g5_2.f unless map already holds their
     * keys.
     */
    public static long f(Realm realm, FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult, HashMap map) {
        if ((favoriteRenbeRiaSearchResult instanceof RealmObjectProxy) && !RealmObject.isFrozen(favoriteRenbeRiaSearchResult)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) favoriteRenbeRiaSearchResult;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteRenbeRiaSearchResult.class);
        long tablePtr = table.nativeTableRefPtr;
        c5 largeColumnInfo = (c5) realm.schema.getColumnInfo(FavoriteRenbeRiaSearchResult.class);
        long pkColumnKey = largeColumnInfo.e;
        String realmGet$tripID = favoriteRenbeRiaSearchResult.realmGet$tripID();
        long foundKey = realmGet$tripID == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, realmGet$tripID);
        // With no match, a fresh row is created with tripID as its key. Either way, rowKey below
        // names the row whose columns are rewritten.
        if (foundKey == -1) {
            foundKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$tripID);
        }
        long rowKey = foundKey;
        // Recorded before children are written, so a child linking back to this object reuses this
        // key instead of writing the parent again.
        map.put(favoriteRenbeRiaSearchResult, Long.valueOf(rowKey));
        String realmGet$vehicleID = favoriteRenbeRiaSearchResult.realmGet$vehicleID();
        // A null source value clears the stored cell with nativeSetNull, so an earlier value does
        // not survive the update. Every nullable column below follows the same pattern.
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.f, rowKey, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.f, rowKey, false);
        }
        String realmGet$userID = favoriteRenbeRiaSearchResult.realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.g, rowKey, realmGet$userID, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.g, rowKey, false);
        }
        String realmGet$meterID = favoriteRenbeRiaSearchResult.realmGet$meterID();
        if (realmGet$meterID != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.h, rowKey, realmGet$meterID, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.h, rowKey, false);
        }
        String realmGet$power_type = favoriteRenbeRiaSearchResult.realmGet$power_type();
        if (realmGet$power_type != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.i, rowKey, realmGet$power_type, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.i, rowKey, false);
        }
        Date realmGet$start_time = favoriteRenbeRiaSearchResult.realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetTimestamp(tablePtr, largeColumnInfo.j, rowKey, realmGet$start_time.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.j, rowKey, false);
        }
        String realmGet$pause_time = favoriteRenbeRiaSearchResult.realmGet$pause_time();
        if (realmGet$pause_time != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.k, rowKey, realmGet$pause_time, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.k, rowKey, false);
        }
        String realmGet$resume_time = favoriteRenbeRiaSearchResult.realmGet$resume_time();
        if (realmGet$resume_time != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.l, rowKey, realmGet$resume_time, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.l, rowKey, false);
        }
        Date realmGet$end_time = favoriteRenbeRiaSearchResult.realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetTimestamp(tablePtr, largeColumnInfo.m, rowKey, realmGet$end_time.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.m, rowKey, false);
        }
        String realmGet$trip_name = favoriteRenbeRiaSearchResult.realmGet$trip_name();
        if (realmGet$trip_name != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.n, rowKey, realmGet$trip_name, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.n, rowKey, false);
        }
        String realmGet$model_display_name = favoriteRenbeRiaSearchResult.realmGet$model_display_name();
        if (realmGet$model_display_name != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.o, rowKey, realmGet$model_display_name, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.o, rowKey, false);
        }
        Number numRealmGet$rideology_total_score = favoriteRenbeRiaSearchResult.realmGet$rideology_total_score();
        if (numRealmGet$rideology_total_score != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.p, rowKey, numRealmGet$rideology_total_score.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.p, rowKey, false);
        }
        Number numRealmGet$total_time = favoriteRenbeRiaSearchResult.realmGet$total_time();
        if (numRealmGet$total_time != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.q, rowKey, numRealmGet$total_time.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.q, rowKey, false);
        }
        Number numRealmGet$distance = favoriteRenbeRiaSearchResult.realmGet$distance();
        if (numRealmGet$distance != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.r, rowKey, numRealmGet$distance.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.r, rowKey, false);
        }
        // The required float columns have no null branch and are overwritten on every call.
        Table.nativeSetFloat(tablePtr, largeColumnInfo.s, rowKey, favoriteRenbeRiaSearchResult.realmGet$mileage_ave(), false);
        Table.nativeSetFloat(tablePtr, largeColumnInfo.t, rowKey, favoriteRenbeRiaSearchResult.realmGet$speed_ave(), false);
        Number numRealmGet$max_lean_angle_L = favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_L();
        if (numRealmGet$max_lean_angle_L != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.u, rowKey, numRealmGet$max_lean_angle_L.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.u, rowKey, false);
        }
        Number numRealmGet$max_lean_angle_R = favoriteRenbeRiaSearchResult.realmGet$max_lean_angle_R();
        if (numRealmGet$max_lean_angle_R != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.v, rowKey, numRealmGet$max_lean_angle_R.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.v, rowKey, false);
        }
        String realmGet$note = favoriteRenbeRiaSearchResult.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.w, rowKey, realmGet$note, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.w, rowKey, false);
        }
        Number numRealmGet$is_public = favoriteRenbeRiaSearchResult.realmGet$is_public();
        if (numRealmGet$is_public != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.x, rowKey, numRealmGet$is_public.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.x, rowKey, false);
        }
        String realmGet$thumbnail_url = favoriteRenbeRiaSearchResult.realmGet$thumbnail_url();
        if (realmGet$thumbnail_url != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.y, rowKey, realmGet$thumbnail_url, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.y, rowKey, false);
        }
        String realmGet$memorial_photos_url = favoriteRenbeRiaSearchResult.realmGet$memorial_photos_url();
        if (realmGet$memorial_photos_url != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.z, rowKey, realmGet$memorial_photos_url, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.z, rowKey, false);
        }
        String realmGet$starting_city = favoriteRenbeRiaSearchResult.realmGet$starting_city();
        if (realmGet$starting_city != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.A, rowKey, realmGet$starting_city, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.A, rowKey, false);
        }
        String realmGet$ending_city = favoriteRenbeRiaSearchResult.realmGet$ending_city();
        if (realmGet$ending_city != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.B, rowKey, realmGet$ending_city, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.B, rowKey, false);
        }
        String realmGet$nickname = favoriteRenbeRiaSearchResult.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.C, rowKey, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.C, rowKey, false);
        }
        String realmGet$profile_icon_url = favoriteRenbeRiaSearchResult.realmGet$profile_icon_url();
        if (realmGet$profile_icon_url != null) {
            Table.nativeSetString(tablePtr, largeColumnInfo.D, rowKey, realmGet$profile_icon_url, false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.D, rowKey, false);
        }
        Number numRealmGet$like_count = favoriteRenbeRiaSearchResult.realmGet$like_count();
        if (numRealmGet$like_count != null) {
            Table.nativeSetLong(tablePtr, largeColumnInfo.E, rowKey, numRealmGet$like_count.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.E, rowKey, false);
        }
        Date realmGet$registered_time = favoriteRenbeRiaSearchResult.realmGet$registered_time();
        if (realmGet$registered_time != null) {
            Table.nativeSetTimestamp(tablePtr, largeColumnInfo.F, rowKey, realmGet$registered_time.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, largeColumnInfo.F, rowKey, false);
        }
        // List sync: if the source list is null or its length differs from the stored list, the
        // stored list is emptied and rebuilt; if the lengths match, each slot is overwritten in
        // place with setRow. Example: with 3 stored links, a source of 3 makes three setRow calls
        // and no removal, while a source of 2 empties the list and appends 2 rows.
        OsList osList = new OsList(table.getUncheckedRow(rowKey), largeColumnInfo.G);
        RealmList<PrivateArea> realmGetPrivateLocations = favoriteRenbeRiaSearchResult.realmGet$private_locations();
        if (realmGetPrivateLocations == null || realmGetPrivateLocations.size() != osList.size()) {
            osList.removeAll();
            // A null source list stops after removeAll, leaving the stored list empty.
            if (realmGetPrivateLocations != null) {
                Iterator<PrivateArea> it = realmGetPrivateLocations.iterator();
                while (it.hasNext()) {
                    PrivateArea next = it.next();
                    Long linkKey = (Long) map.get(next);
                    if (linkKey == null) {
                        linkKey = Long.valueOf(w5.f(realm, next, map));
                    }
                    osList.addRow(linkKey.longValue());
                }
            }
        } else {
            int size = realmGetPrivateLocations.size();
            // Equal lengths: slot i takes the key of source element i, taken from map or from
            // w5.f, so the final order matches the source.
            for (int i = 0; i < size; i++) {
                PrivateArea privateArea = realmGetPrivateLocations.get(i);
                Long linkKey2 = (Long) map.get(privateArea);
                if (linkKey2 == null) {
                    linkKey2 = Long.valueOf(w5.f(realm, privateArea, map));
                }
                osList.setRow(i, linkKey2.longValue());
            }
        }
        // Same sync rules for column H. FavoriteRenbeRiaDetailRealmProxy.insertOrUpdate supplies
        // keys for details not yet in map.
        OsList osList2 = new OsList(table.getUncheckedRow(rowKey), largeColumnInfo.H);
        RealmList<FavoriteRenbeRiaDetail> realmGetRealmGet$riding_log_detail = favoriteRenbeRiaSearchResult.realmGet$riding_log_detail();
        if (realmGetRealmGet$riding_log_detail == null || realmGetRealmGet$riding_log_detail.size() != osList2.size()) {
            osList2.removeAll();
            if (realmGetRealmGet$riding_log_detail != null) {
                Iterator<FavoriteRenbeRiaDetail> it2 = realmGetRealmGet$riding_log_detail.iterator();
                while (it2.hasNext()) {
                    FavoriteRenbeRiaDetail next2 = it2.next();
                    Long linkKey3 = (Long) map.get(next2);
                    if (linkKey3 == null) {
                        linkKey3 = Long.valueOf(FavoriteRenbeRiaDetailRealmProxy.insertOrUpdate(realm, next2, map));
                    }
                    osList2.addRow(linkKey3.longValue());
                }
            }
        } else {
            int size2 = realmGetRealmGet$riding_log_detail.size();
            for (int i2 = 0; i2 < size2; i2++) {
                FavoriteRenbeRiaDetail favoriteRenbeRiaDetail = realmGetRealmGet$riding_log_detail.get(i2);
                Long linkKey4 = (Long) map.get(favoriteRenbeRiaDetail);
                if (linkKey4 == null) {
                    linkKey4 = Long.valueOf(FavoriteRenbeRiaDetailRealmProxy.insertOrUpdate(realm, favoriteRenbeRiaDetail, map));
                }
                osList2.setRow(i2, linkKey4.longValue());
            }
        }
        FavoriteRenbeRiaSettings realmGet$riding_log_settings = favoriteRenbeRiaSearchResult.realmGet$riding_log_settings();
        // A non-null settings object is linked by the key from map or from g5_2.f.
        if (realmGet$riding_log_settings != null) {
            Long linkKey5 = (Long) map.get(realmGet$riding_log_settings);
            if (linkKey5 == null) {
                linkKey5 = Long.valueOf(g5_2.f(realm, realmGet$riding_log_settings, map));
            }
            Table.nativeSetLink(tablePtr, largeColumnInfo.I, rowKey, linkKey5.longValue(), false);
        } else {
            // A null settings link calls nativeNullifyLink, so an update removes a link the row
            // already had, whereas e leaves the column untouched.
            Table.nativeNullifyLink(tablePtr, largeColumnInfo.I, rowKey);
        }
        return rowKey;
    }

    /**
     * Returns the ProxyState the static helpers read from any RealmObjectProxy argument to get its
     * realm and row.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.b;
    }

    /**
     * Binds this proxy from the shared object context, which c fills with realm, row and column
     * info just before creating a proxy. It acts only once: when b is already set it returns at
     * once, so later changes to the context never rebind an existing proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The column info is cast to c5, so the context must have been filled for the
        // FavoriteRenbeRiaSearchResult table or the cast fails.
        this.a = (c5) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.b = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // acceptDefaultValue and excludedFields decide whether setters called while the proxy is
        // under construction write anything at all.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * Two proxies are equal only when they point at the same row with the same Realm file path,
     * frozen state, version, table name and object key. Proxies of the same row at different
     * versions are not equal, and a plain FavoriteRenbeRiaSearchResult never equals a proxy
     * because the classes differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() is compared rather than instanceof, so a proxy and a plain model object never
        // compare equal in either direction.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        d5 other = (d5) obj;
        BaseRealm baseRealm = (BaseRealm) this.b.realm;
        BaseRealm baseRealm2 = (BaseRealm) other.b.realm;
        String string = baseRealm.configuration.canonicalPath;
        String string2 = baseRealm2.configuration.canonicalPath;
        if (string == null) {
            if (string2 != null) {
                return false;
            }
        } else if (!string.equals(string2)) {
            return false;
        }
        // A frozen and a live proxy of the same row differ here, as do two proxies whose shared
        // Realm reports different version IDs.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String string3 = ((Row) this.b.row).getTable().getClassName();
        String string4 = ((Row) other.b.row).getTable().getClassName();
        if (string3 == null) {
            if (string4 != null) {
                return false;
            }
        } else if (!string3.equals(string4)) {
            return false;
        }
        return ((Row) this.b.row).getObjectKey() == ((Row) other.b.row).getObjectKey();
    }

    /**
     * Hashes the path, table name and object key, all of which equals also compares, so equal
     * proxies hash alike. Version and frozen state are left out, which can only make unequal
     * proxies collide. Example: with a null path, a null table name and object key 5, the result
     * is ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String string = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.b.row).getObjectKey();
        // objectKey ^ (objectKey >>> 32) folds the 64-bit key into an int. For key 4294967297
        // (2^32 + 1) both halves are 1, the xor gives 2^32, and the int cast leaves 0.
        return ((((((str != null ? str.hashCode() : 0) + 527) * 31) + (string != null ? string.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    /**
     * Every getter first calls checkIfValid on the realm, so reading through a proxy whose Realm
     * can no longer be used throws rather than touching the row.
     */
    @Override
    public final Integer realmGet$distance() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.r)) {
            return null;
        }
        // The stored long is cast to int, which keeps only the low 32 bits: a stored 4294967301
        // reads back as 5. The same cast applies to every Integer getter here.
        return Integer.valueOf((int) ((Row) this.b.row).getLong(this.a.r));
    }

    /**
     * Dates are null-checked first because the DATE column is nullable. getDate is called only on
     * a cell that holds a value.
     */
    @Override
    public final Date realmGet$end_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.m)) {
            return null;
        }
        return ((Row) this.b.row).getDate(this.a.m);
    }

    /**
     * String getters pass the value from column B straight through, with no isNull check.
     */
    @Override
    public final String realmGet$ending_city() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.B);
    }

    /**
     * is_public is stored as a nullable INTEGER, not as a boolean, so callers get null or the
     * stored int narrowed as in realmGet$distance.
     */
    @Override
    public final Integer realmGet$is_public() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.x)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.b.row).getLong(this.a.x));
    }

    /**
     * Reads column E, returning null for an empty cell.
     */
    @Override
    public final Integer realmGet$like_count() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.E)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.b.row).getLong(this.a.E));
    }

    /**
     * Reads column u, returning null for an empty cell.
     */
    @Override
    public final Integer realmGet$max_lean_angle_L() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.u)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.b.row).getLong(this.a.u));
    }

    /**
     * Reads column v, the counterpart of max_lean_angle_L, with the same null handling.
     */
    @Override
    public final Integer realmGet$max_lean_angle_R() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.v)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.b.row).getLong(this.a.v));
    }

    /**
     * Reads column z through getString with no isNull check.
     */
    @Override
    public final String realmGet$memorial_photos_url() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.z);
    }

    /**
     * Reads column h.
     */
    @Override
    public final String realmGet$meterID() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.h);
    }

    /**
     * Required float column s, so the getter returns a primitive with no null check.
     */
    @Override
    public final float realmGet$mileage_ave() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getFloat(this.a.s);
    }

    /**
     * Reads column o.
     */
    @Override
    public final String realmGet$model_display_name() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.o);
    }

    /**
     * Reads column C.
     */
    @Override
    public final String realmGet$nickname() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.C);
    }

    /**
     * Reads column w.
     */
    @Override
    public final String realmGet$note() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.w);
    }

    /**
     * pause_time is a STRING column despite its name, so it comes back as text, not as a Date.
     */
    @Override
    public final String realmGet$pause_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.k);
    }

    /**
     * Reads column i.
     */
    @Override
    public final String realmGet$power_type() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.i);
    }

    /**
     * The first call wraps the row's link column G in a RealmList and caches it in c, and later
     * calls return that same object. The list is backed by the row, so it reflects later changes
     * without being rebuilt.
     */
    @Override
    public final RealmList<PrivateArea> realmGet$private_locations() {
        ((BaseRealm) this.b.realm).checkIfValid();
        RealmList<PrivateArea> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = ((Row) this.b.row).getModelList(this.a.G);
        RealmList<PrivateArea> realmList2 = new RealmList<>(PrivateArea.class, modelList, (BaseRealm) this.b.realm);
        this.c = realmList2;
        return realmList2;
    }

    /**
     * Reads column D.
     */
    @Override
    public final String realmGet$profile_icon_url() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.D);
    }

    /**
     * Null-checked DATE read from column F, like the other date getters.
     */
    @Override
    public final Date realmGet$registered_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.F)) {
            return null;
        }
        return ((Row) this.b.row).getDate(this.a.F);
    }

    /**
     * resume_time is stored as text like pause_time and is read from column l.
     */
    @Override
    public final String realmGet$resume_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.l);
    }

    /**
     * Reads column p with the shared long-to-int narrowing.
     */
    @Override
    public final Integer realmGet$rideology_total_score() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.p)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.b.row).getLong(this.a.p));
    }

    /**
     * Same lazy caching as realmGet$private_locations, for column H and field d.
     */
    @Override
    public final RealmList<FavoriteRenbeRiaDetail> realmGet$riding_log_detail() {
        ((BaseRealm) this.b.realm).checkIfValid();
        RealmList<FavoriteRenbeRiaDetail> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = ((Row) this.b.row).getModelList(this.a.H);
        RealmList<FavoriteRenbeRiaDetail> realmList2 = new RealmList<>(FavoriteRenbeRiaDetail.class, modelList, (BaseRealm) this.b.realm);
        this.d = realmList2;
        return realmList2;
    }

    @Override
    public final FavoriteRenbeRiaSettings realmGet$riding_log_settings() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNullLink(this.a.I)) {
            return null;
        }
        ProxyState proxyState = this.b;
        // A settings proxy for the linked row is requested from the Realm on each call; unlike the
        // lists, no result is kept in this class.
        return (FavoriteRenbeRiaSettings) ((BaseRealm) proxyState.realm).get(FavoriteRenbeRiaSettings.class, ((Row) proxyState.row).getLink(this.a.I), false, Collections.emptyList());
    }

    /**
     * Required float column t, read with no null check.
     */
    @Override
    public final float realmGet$speed_ave() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getFloat(this.a.t);
    }

    /**
     * Null-checked DATE read from column j.
     */
    @Override
    public final Date realmGet$start_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.j)) {
            return null;
        }
        return ((Row) this.b.row).getDate(this.a.j);
    }

    /**
     * Reads column A.
     */
    @Override
    public final String realmGet$starting_city() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.A);
    }

    /**
     * Reads column y.
     */
    @Override
    public final String realmGet$thumbnail_url() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.y);
    }

    /**
     * Reads column q with the same narrowing to int.
     */
    @Override
    public final Integer realmGet$total_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        if (((Row) this.b.row).isNull(this.a.q)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.b.row).getLong(this.a.q));
    }

    /**
     * Reads the primary-key column e, which realmSet$tripID never writes on a finished proxy.
     */
    @Override
    public final String realmGet$tripID() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.e);
    }

    /**
     * Reads column n.
     */
    @Override
    public final String realmGet$trip_name() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.n);
    }

    /**
     * Reads column g.
     */
    @Override
    public final String realmGet$userID() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.g);
    }

    /**
     * Reads column f.
     */
    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return ((Row) this.b.row).getString(this.a.f);
    }

    /**
     * Scalar setters have two paths. On a finished proxy they check validity and write through the
     * row, and null clears the cell. While underConstruction they write only when
     * acceptDefaultValue is set, going through the table with the trailing flag true; otherwise
     * the value is dropped.
     */
    @Override
    public final void realmSet$distance(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // setLong takes the int from num.intValue() widened to long, so a value written here
            // always fits back into the int getter.
            if (num == null) {
                ((Row) this.b.row).setNull(this.a.r);
                return;
            } else {
                ((Row) this.b.row).setLong(this.a.r, num.intValue());
                return;
            }
        }
        // During construction nothing is written unless the context allowed default values.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.r, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.r, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    /**
     * Same two-path scheme for DATE column m. A null Date clears the cell instead of storing a
     * time.
     */
    @Override
    public final void realmSet$end_time(Date date) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.b.row).setNull(this.a.m);
                return;
            } else {
                ((Row) this.b.row).setDate(this.a.m, date);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.a.m, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.a.m, row.getObjectKey(), date, true);
            }
        }
    }

    /**
     * Two-path setter for string column B; null becomes a cleared cell on both paths.
     */
    @Override
    public final void realmSet$ending_city(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.B);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.B, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.B, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.B, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Writes the int to column x with the same null handling, so is_public can hold any int, not
     * only 0 or 1.
     */
    @Override
    public final void realmSet$is_public(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (num == null) {
                ((Row) this.b.row).setNull(this.a.x);
                return;
            } else {
                ((Row) this.b.row).setLong(this.a.x, num.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.x, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.x, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    /**
     * Two-path setter for column E; a null Integer clears the cell.
     */
    @Override
    public final void realmSet$like_count(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (num == null) {
                ((Row) this.b.row).setNull(this.a.E);
                return;
            } else {
                ((Row) this.b.row).setLong(this.a.E, num.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.E, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.E, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    /**
     * Two-path setter for column u.
     */
    @Override
    public final void realmSet$max_lean_angle_L(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (num == null) {
                ((Row) this.b.row).setNull(this.a.u);
                return;
            } else {
                ((Row) this.b.row).setLong(this.a.u, num.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.u, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.u, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    /**
     * Two-path setter for column v, mirroring max_lean_angle_L.
     */
    @Override
    public final void realmSet$max_lean_angle_R(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (num == null) {
                ((Row) this.b.row).setNull(this.a.v);
                return;
            } else {
                ((Row) this.b.row).setLong(this.a.v, num.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.v, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.v, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    /**
     * Two-path setter for string column z.
     */
    @Override
    public final void realmSet$memorial_photos_url(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.z);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.z, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.z, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.z, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for string column h.
     */
    @Override
    public final void realmSet$meterID(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.h);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.h, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.h, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Required float column s has no null branch on either path. The construction path still
     * writes only when acceptDefaultValue is set.
     */
    @Override
    public final void realmSet$mileage_ave(float f) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.b.row).setFloat(this.a.s, f);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setFloat(this.a.s, row.getObjectKey(), f, true);
        }
    }

    /**
     * Two-path setter for string column o.
     */
    @Override
    public final void realmSet$model_display_name(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.o);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.o, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.o, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for string column C.
     */
    @Override
    public final void realmSet$nickname(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.C);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.C, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.C, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.C, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for string column w.
     */
    @Override
    public final void realmSet$note(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.w);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.w, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.w, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.w, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Stores pause_time as text in column k; nothing here parses or checks its format.
     */
    @Override
    public final void realmSet$pause_time(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.k);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.k, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.k, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for string column i.
     */
    @Override
    public final void realmSet$power_type(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.i);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.i, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.i, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Replaces the private_locations link list with the given elements. While under construction
     * it returns without writing unless acceptDefaultValue is set and private_locations is not
     * among the excluded fields. An unmanaged list is first rebuilt with each unmanaged element
     * copied in by realm.copyToRealm, then the method falls through to the normal write.
     */
    @Override
    public final void realmSet$private_locations(RealmList<PrivateArea> realmList) {
        ProxyState proxyState = this.b;
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("private_locations")) {
                return;
            }
            // Null and already managed elements are kept as they are. Only unmanaged ones are
            // copied, so the list that continues below holds managed objects or nulls.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.b.realm;
                RealmList<PrivateArea> realmList2 = new RealmList<>();
                Iterator<PrivateArea> it = realmList.iterator();
                while (it.hasNext()) {
                    PrivateArea next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add((PrivateArea) realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        OsList modelList = ((Row) this.b.row).getModelList(this.a.G);
        // A null list, or one whose length differs from the stored list, empties the stored list
        // and appends every element; equal lengths overwrite slot by slot. Example: 4 elements
        // against a stored list of 4 make four setRow calls and no removal.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList == null) {
                return;
            }
            int size2 = realmList.size();
            while (i < size2) {
                PrivateArea privateArea = realmList.get(i);
                // Each element is passed to checkValidObject before its row key is taken from its
                // own proxy state and linked into column G.
                this.b.checkValidObject(privateArea);
                modelList.addRow(((Row) ((RealmObjectProxy) privateArea).realmGet$proxyState().row).getObjectKey());
                i++;
            }
            return;
        }
        int size3 = realmList.size();
        while (i < size3) {
            PrivateArea privateArea2 = realmList.get(i);
            this.b.checkValidObject(privateArea2);
            modelList.setRow(i, ((Row) ((RealmObjectProxy) privateArea2).realmGet$proxyState().row).getObjectKey());
            i++;
        }
    }

    /**
     * Two-path setter for string column D.
     */
    @Override
    public final void realmSet$profile_icon_url(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.D);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.D, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.D, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.D, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for DATE column F; a null Date clears the cell.
     */
    @Override
    public final void realmSet$registered_time(Date date) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.b.row).setNull(this.a.F);
                return;
            } else {
                ((Row) this.b.row).setDate(this.a.F, date);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.a.F, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.a.F, row.getObjectKey(), date, true);
            }
        }
    }

    /**
     * Stores resume_time as text in column l, like pause_time.
     */
    @Override
    public final void realmSet$resume_time(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.l);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.l, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.l, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for column p; a null Integer clears the cell.
     */
    @Override
    public final void realmSet$rideology_total_score(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (num == null) {
                ((Row) this.b.row).setNull(this.a.p);
                return;
            } else {
                ((Row) this.b.row).setLong(this.a.p, num.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.p, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.p, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    /**
     * Same rules as realmSet$private_locations, applied to column H, FavoriteRenbeRiaDetail
     * elements and the riding_log_detail exclusion name.
     */
    @Override
    public final void realmSet$riding_log_detail(RealmList<FavoriteRenbeRiaDetail> realmList) {
        ProxyState proxyState = this.b;
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("riding_log_detail")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list goes straight to the write below,
            // with its elements used as they are.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.b.realm;
                RealmList<FavoriteRenbeRiaDetail> realmList2 = new RealmList<>();
                Iterator<FavoriteRenbeRiaDetail> it = realmList.iterator();
                while (it.hasNext()) {
                    FavoriteRenbeRiaDetail next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add((FavoriteRenbeRiaDetail) realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        ((BaseRealm) this.b.realm).checkIfValid();
        OsList modelList = ((Row) this.b.row).getModelList(this.a.H);
        // Size decides the strategy here too: a mismatch or null clears column H and appends,
        // while a match calls setRow for each index.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList == null) {
                return;
            }
            int size2 = realmList.size();
            while (i < size2) {
                FavoriteRenbeRiaDetail favoriteRenbeRiaDetail = realmList.get(i);
                this.b.checkValidObject(favoriteRenbeRiaDetail);
                modelList.addRow(((Row) ((RealmObjectProxy) favoriteRenbeRiaDetail).realmGet$proxyState().row).getObjectKey());
                i++;
            }
            return;
        }
        int size3 = realmList.size();
        while (i < size3) {
            FavoriteRenbeRiaDetail favoriteRenbeRiaDetail2 = realmList.get(i);
            this.b.checkValidObject(favoriteRenbeRiaDetail2);
            modelList.setRow(i, ((Row) ((RealmObjectProxy) favoriteRenbeRiaDetail2).realmGet$proxyState().row).getObjectKey());
            i++;
        }
    }

    /**
     * Links or unlinks the single settings object in column I. On a finished proxy, null nullifies
     * the link, and a managed object is checked and linked by its object key. During construction
     * it writes only if acceptDefaultValue is set and riding_log_settings is not excluded, first
     * copying an unmanaged object in with copyToRealm.
     */
    @Override
    public final void realmSet$riding_log_settings(FavoriteRenbeRiaSettings favoriteRenbeRiaSettings) {
        ProxyState proxyState = this.b;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (favoriteRenbeRiaSettings == null) {
                ((Row) this.b.row).nullifyLink(this.a.I);
                return;
            } else {
                // The object is checked with checkValidObject before its row is read for the key
                // to link.
                this.b.checkValidObject(favoriteRenbeRiaSettings);
                ((Row) this.b.row).setLink(this.a.I, ((Row) ((RealmObjectProxy) favoriteRenbeRiaSettings).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        // When defaults are not accepted or the field is excluded, the construction-time call
        // leaves the link as it is.
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("riding_log_settings")) {
            if (favoriteRenbeRiaSettings != null && !RealmObject.isManaged(favoriteRenbeRiaSettings)) {
                favoriteRenbeRiaSettings = (FavoriteRenbeRiaSettings) realm.copyToRealm(favoriteRenbeRiaSettings);
            }
            ProxyState proxyState2 = this.b;
            Row row = (Row) proxyState2.row;
            if (favoriteRenbeRiaSettings == null) {
                row.nullifyLink(this.a.I);
            } else {
                proxyState2.checkValidObject(favoriteRenbeRiaSettings);
                Table table = row.getTable();
                long columnKey = this.a.I;
                long objectKey = row.getObjectKey();
                long targetKey = ((Row) ((RealmObjectProxy) favoriteRenbeRiaSettings).realmGet$proxyState().row).getObjectKey();
                // checkImmutable runs before the native link write, which passes true as its final
                // flag like the other construction-time writes.
                table.checkImmutable();
                Table.nativeSetLink(table.nativeTableRefPtr, columnKey, objectKey, targetKey, true);
            }
        }
    }

    /**
     * Required float column t: no null branch, and the construction path writes only when
     * acceptDefaultValue is set.
     */
    @Override
    public final void realmSet$speed_ave(float f) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.b.row).setFloat(this.a.t, f);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setFloat(this.a.t, row.getObjectKey(), f, true);
        }
    }

    /**
     * Two-path setter for DATE column j.
     */
    @Override
    public final void realmSet$start_time(Date date) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.b.row).setNull(this.a.j);
                return;
            } else {
                ((Row) this.b.row).setDate(this.a.j, date);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.a.j, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.a.j, row.getObjectKey(), date, true);
            }
        }
    }

    /**
     * Two-path setter for string column A.
     */
    @Override
    public final void realmSet$starting_city(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.A);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.A, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.A, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.A, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for string column y.
     */
    @Override
    public final void realmSet$thumbnail_url(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.y);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.y, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.y, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.y, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for column q; a null Integer clears the cell.
     */
    @Override
    public final void realmSet$total_time(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (num == null) {
                ((Row) this.b.row).setNull(this.a.q);
                return;
            } else {
                ((Row) this.b.row).setLong(this.a.q, num.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.q, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.q, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    /**
     * Primary-key setter. During construction the call is ignored. On a finished proxy it throws
     * RealmException after the validity check, so tripID cannot change once the row exists.
     */
    @Override
    public final void realmSet$tripID(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new RealmException("Primary key field 'tripID' cannot be changed after object was created.");
    }

    /**
     * Two-path setter for string column n.
     */
    @Override
    public final void realmSet$trip_name(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.n);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.n, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.n, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for string column g.
     */
    @Override
    public final void realmSet$userID(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.g);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.g, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.g, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Two-path setter for string column f.
     */
    @Override
    public final void realmSet$vehicleID(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.b.row).setNull(this.a.f);
                return;
            } else {
                ((Row) this.b.row).setString(this.a.f, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.f, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Renders every field in schema order. The two link lists appear only as their sizes, for
     * example RealmList<PrivateArea>[3], and the settings link only as its type name or null. An
     * object that is no longer valid returns the fixed text without touching the row.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable field's getter runs up to twice, once for the null test and once for the
        // value, and each run repeats checkIfValid.
        StringBuilder sb = new StringBuilder("FavoriteRenbeRiaSearchResult = proxy[{tripID:")
                .append(realmGet$tripID() != null ? realmGet$tripID() : "null").append("},{vehicleID:")
                .append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null").append("},{userID:")
                .append(realmGet$userID() != null ? realmGet$userID() : "null").append("},{meterID:")
                .append(realmGet$meterID() != null ? realmGet$meterID() : "null").append("},{power_type:")
                .append(realmGet$power_type() != null ? realmGet$power_type() : "null").append("},{start_time:")
                .append(realmGet$start_time() != null ? (Object) realmGet$start_time() : "null")
                .append("},{pause_time:").append(realmGet$pause_time() != null ? realmGet$pause_time() : "null")
                .append("},{resume_time:").append(realmGet$resume_time() != null ? realmGet$resume_time() : "null")
                .append("},{end_time:").append(realmGet$end_time() != null ? (Object) realmGet$end_time() : "null")
                .append("},{trip_name:").append(realmGet$trip_name() != null ? realmGet$trip_name() : "null")
                .append("},{model_display_name:")
                .append(realmGet$model_display_name() != null ? realmGet$model_display_name() : "null")
                .append("},{rideology_total_score:")
                .append(realmGet$rideology_total_score() != null ? (Object) realmGet$rideology_total_score() : "null")
                .append("},{total_time:")
                .append(realmGet$total_time() != null ? (Object) realmGet$total_time() : "null").append("},{distance:")
                .append(realmGet$distance() != null ? (Object) realmGet$distance() : "null").append("},{mileage_ave:")
                .append(realmGet$mileage_ave()).append("},{speed_ave:").append(realmGet$speed_ave())
                .append("},{max_lean_angle_L:")
                .append(realmGet$max_lean_angle_L() != null ? (Object) realmGet$max_lean_angle_L() : "null")
                .append("},{max_lean_angle_R:")
                .append(realmGet$max_lean_angle_R() != null ? (Object) realmGet$max_lean_angle_R() : "null")
                .append("},{note:").append(realmGet$note() != null ? realmGet$note() : "null").append("},{is_public:")
                .append(realmGet$is_public() != null ? (Object) realmGet$is_public() : "null")
                .append("},{thumbnail_url:")
                .append(realmGet$thumbnail_url() != null ? realmGet$thumbnail_url() : "null")
                .append("},{memorial_photos_url:")
                .append(realmGet$memorial_photos_url() != null ? realmGet$memorial_photos_url() : "null")
                .append("},{starting_city:")
                .append(realmGet$starting_city() != null ? realmGet$starting_city() : "null").append("},{ending_city:")
                .append(realmGet$ending_city() != null ? realmGet$ending_city() : "null").append("},{nickname:")
                .append(realmGet$nickname() != null ? realmGet$nickname() : "null").append("},{profile_icon_url:")
                .append(realmGet$profile_icon_url() != null ? realmGet$profile_icon_url() : "null")
                .append("},{like_count:")
                .append(realmGet$like_count() != null ? (Object) realmGet$like_count() : "null")
                .append("},{registered_time:")
                .append(realmGet$registered_time() != null ? (Object) realmGet$registered_time() : "null")
                .append("},{private_locations:RealmList<PrivateArea>[").append(realmGet$private_locations().size())
                .append("]},{riding_log_detail:RealmList<FavoriteRenbeRiaDetail>[")
                .append(realmGet$riding_log_detail().size()).append("]},{riding_log_settings:");
        // RealmQueries.concat receives the builder, the settings text chosen by the null test, and
        // the closing "}]".
        return RealmQueries.concat(sb,
                realmGet$riding_log_settings() != null ? "FavoriteRenbeRiaSettings" : "null", "}]");
    }
}
