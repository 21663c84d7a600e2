/*
 * Maps FavoriteRenbeRia onto one table row: the static block declares 33 columns, and the instance
 * accessors read or write b.row after checking b.realm, with a separate path while an object is
 * being built. The static methods move object graphs in and out: c copies or updates through an
 * OsObjectBuilder and returns proxies, e and f write rows through native Table calls and return
 * row keys, and d builds a detached copy. A proxy takes its realm, row and column keys from the
 * thread-local BaseRealm.objectContext, which callers set before constructing a5_2 and clear
 * afterward. One HashMap cache, passed through each copy, makes shared or cyclic children resolve
 * to one result.
 */
package io.realm;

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
import java.util.List;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;

/**
 * Managed proxy for FavoriteRenbeRia: every getter and setter reads or writes the row held in
 * b.d. The column keys in z4 follow the schema order, from tripID at e through like_status at K.
 */
public final class a5_2 extends FavoriteRenbeRia
        implements RealmObjectProxy {
    // schema of the FavoriteRenbeRia table
    public static final OsObjectSchemaInfo e;

    // column keys of the FavoriteRenbeRia table
    public z4 a;
    /**
     * Proxy state of this instance: the Realm, the bound row, and the underConstruction,
     * acceptDefaultValue and excludeFields values that the accessors consult. It stays null until
     * realm$injectObjectContext fills it, so any accessor or the constructor running before that
     * fails with a NullPointerException on the dereference.
     */
    public ProxyState b;
    // cached managed list of private_locations
    public RealmList c;
    // cached managed list of riding_log_detail
    public RealmList d;

    static {
        // The builder is sized for 33 persisted and 0 computed properties, which matches the calls
        // below: 29 value columns from tripID to reference_time, then three link columns, then
        // like_status, giving 29 + 3 + 1 = 33.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteRenbeRia", false, 33, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The first flag after the type is true only for tripID, making it the primary key:
        // realmSet$tripID refuses to change it, and c, e and f look rows up by it with
        // nativeFindFirstString or nativeFindFirstNull.
        builder.addPersistedProperty("", "tripID", stringType, true, false, false);
        builder.addPersistedProperty("", "vehicleID", stringType, false, false, false);
        builder.addPersistedProperty("", "userID", stringType, false, false, false);
        builder.addPersistedProperty("", "meterID", stringType, false, false, false);
        builder.addPersistedProperty("", "power_type", stringType, false, false, false);
        RealmFieldType dateType = RealmFieldType.DATE;
        // start_time, end_time, registered_time and reference_time are DATE columns, so their
        // getters test isNull before getDate and their setters use setDate.
        builder.addPersistedProperty("", "start_time", dateType, false, false, false);
        // pause_time and resume_time are STRING columns although start_time and end_time use DATE,
        // so their accessors pass text straight through with no Date conversion.
        builder.addPersistedProperty("", "pause_time", stringType, false, false, false);
        builder.addPersistedProperty("", "resume_time", stringType, false, false, false);
        builder.addPersistedProperty("", "end_time", dateType, false, false, false);
        builder.addPersistedProperty("", "trip_name", stringType, false, false, false);
        builder.addPersistedProperty("", "model_display_name", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // INTEGER columns back the Integer accessors: values are stored as long, written from
        // intValue and narrowed back to int when read.
        builder.addPersistedProperty("", "rideology_total_score", integerType, false, false, false);
        builder.addPersistedProperty("", "total_time", integerType, false, false, false);
        builder.addPersistedProperty("", "distance", integerType, false, false, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        // Only mileage_ave, speed_ave and like_status carry true in the last flag, which makes
        // them required; their getters return primitives without an isNull check, and e and f
        // write them without a null test.
        builder.addPersistedProperty("", "mileage_ave", floatType, false, false, true);
        builder.addPersistedProperty("", "speed_ave", floatType, false, false, true);
        builder.addPersistedProperty("", "max_lean_angle_L", integerType, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_R", integerType, false, false, false);
        builder.addPersistedProperty("", "note", stringType, false, false, false);
        builder.addPersistedProperty("", "is_public", integerType, false, false, false);
        builder.addPersistedProperty("", "thumbnail_url", stringType, false, false, false);
        builder.addPersistedProperty("", "memorial_photos_url", stringType, false, false, false);
        builder.addPersistedProperty("", "starting_city", stringType, false, false, false);
        builder.addPersistedProperty("", "ending_city", stringType, false, false, false);
        builder.addPersistedProperty("", "nickname", stringType, false, false, false);
        builder.addPersistedProperty("", "profile_icon_url", stringType, false, false, false);
        builder.addPersistedProperty("", "like_count", integerType, false, false, false);
        builder.addPersistedProperty("", "registered_time", dateType, false, false, false);
        builder.addPersistedProperty("", "reference_time", dateType, false, false, false);
        RealmFieldType listType = RealmFieldType.LIST;
        // The two LIST links hold ordered row keys into the PrivateArea and FavoriteRenbeRiaDetail
        // tables; they are read through getModelList and wrapped in the RealmLists cached in c and
        // d.
        builder.addPersistedLinkProperty("", "private_locations", listType, "PrivateArea");
        builder.addPersistedLinkProperty("", "riding_log_detail", listType, "FavoriteRenbeRiaDetail");
        // riding_log_settings is a single OBJECT link that may be empty; it is read with
        // isNullLink and getLink instead of as a list, and no instance of it is cached.
        builder.addPersistedLinkProperty("", "riding_log_settings", RealmFieldType.OBJECT, "FavoriteRenbeRiaSettings");
        builder.addPersistedProperty("", "like_status", RealmFieldType.BOOLEAN, false, false, true);
        // The built schema is kept in the static field e once the class loads and is shared by
        // every instance.
        e = builder.build();
    }

    public a5_2() {
        // Ends the construction phase: afterwards each setter takes its checked write path instead
        // of the default-value path. b has to be set before this runs, or this call fails on null.
        b.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs its body at most once per proxy: a second call finds b already set and leaves the
        // existing state untouched.
        if (b != null) {
            return;
        }
        // The thread-local context must have been filled with objectContext.set on this thread
        // before the proxy is built; c does this right before new a5_2() and clears it right
        // after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column keys come from the context instead of a static lookup, so each proxy uses the key
        // set handed to it with its row.
        this.a = (z4) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.b = state;
        // The realm and row copied here are what every getter and setter works on afterwards; the
        // proxy does not look them up again.
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue and excludeFields matter only while underConstruction is set: the
        // first gates every construction-time write, the second is consulted only by the three
        // link setters.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public final String realmGet$tripID() {
        ((BaseRealm) b.realm).checkIfValid();
        // Each getter first calls checkIfValid, so a read on an unusable Realm throws there before
        // the row is touched; STRING columns are nullable and getString can return null directly.
        return ((Row) b.row).getString(a.e);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.f);
    }

    @Override
    public final String realmGet$userID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.g);
    }

    @Override
    public final String realmGet$meterID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.h);
    }

    @Override
    public final String realmGet$power_type() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.i);
    }

    @Override
    public final Date realmGet$start_time() {
        ((BaseRealm) b.realm).checkIfValid();
        // The isNull test returns null for an empty DATE cell, so getDate is only reached when a
        // value is stored.
        if (((Row) b.row).isNull(a.j)) {
            return null;
        }
        return ((Row) b.row).getDate(a.j);
    }

    @Override
    public final String realmGet$pause_time() {
        ((BaseRealm) b.realm).checkIfValid();
        // pause_time is text, matching its STRING column, so no Date parsing or conversion happens
        // on read.
        return ((Row) b.row).getString(a.k);
    }

    @Override
    public final String realmGet$resume_time() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.l);
    }

    @Override
    public final Date realmGet$end_time() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.m)) {
            return null;
        }
        return ((Row) b.row).getDate(a.m);
    }

    @Override
    public final String realmGet$trip_name() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.n);
    }

    @Override
    public final String realmGet$model_display_name() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.o);
    }

    @Override
    public final Integer realmGet$rideology_total_score() {
        ((BaseRealm) b.realm).checkIfValid();
        // The isNull test comes first so an empty cell reads as null rather than an unboxed 0.
        if (((Row) b.row).isNull(a.p)) {
            return null;
        }
        // getLong returns a long and the int cast keeps only its low 32 bits, so a stored
        // 4294967297 would read as 1; values written by this class come from intValue and stay
        // within int range.
        return (int) ((Row) b.row).getLong(a.p);
    }

    @Override
    public final Integer realmGet$total_time() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.q)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.q);
    }

    @Override
    public final Integer realmGet$distance() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.r)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.r);
    }

    @Override
    public final float realmGet$mileage_ave() {
        ((BaseRealm) b.realm).checkIfValid();
        // Required float column: no null test is needed and the stored float is returned as a
        // primitive.
        return ((Row) b.row).getFloat(a.s);
    }

    @Override
    public final float realmGet$speed_ave() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getFloat(a.t);
    }

    @Override
    public final Integer realmGet$max_lean_angle_L() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.u)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.u);
    }

    @Override
    public final Integer realmGet$max_lean_angle_R() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.v)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.v);
    }

    @Override
    public final String realmGet$note() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.w);
    }

    @Override
    public final Integer realmGet$is_public() {
        ((BaseRealm) b.realm).checkIfValid();
        // is_public is an INTEGER column, not BOOLEAN, so callers see null, 0, 1 or any other
        // stored int.
        if (((Row) b.row).isNull(a.x)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.x);
    }

    @Override
    public final String realmGet$thumbnail_url() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.y);
    }

    @Override
    public final String realmGet$memorial_photos_url() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.z);
    }

    @Override
    public final String realmGet$starting_city() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.A);
    }

    @Override
    public final String realmGet$ending_city() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.B);
    }

    @Override
    public final String realmGet$nickname() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.C);
    }

    @Override
    public final String realmGet$profile_icon_url() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.D);
    }

    @Override
    public final Integer realmGet$like_count() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.E)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.E);
    }

    @Override
    public final Date realmGet$registered_time() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.F)) {
            return null;
        }
        // Same nullable DATE pattern as start_time, applied to the key in a.F.
        return ((Row) b.row).getDate(a.F);
    }

    @Override
    public final Date realmGet$reference_time() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.G)) {
            return null;
        }
        return ((Row) b.row).getDate(a.G);
    }

    @Override
    public final RealmList realmGet$private_locations() {
        ((BaseRealm) b.realm).checkIfValid();
        // use the cached value if available
        if (c != null) {
            // Later calls return this same RealmList instance instead of building a new wrapper,
            // but checkIfValid still runs on every call.
            return c;
        } else {
            // getModelList gives the native list for the private_locations column; passing
            // PrivateArea.class types its elements.
            OsList osList = ((Row) b.row).getModelList(a.H);
            c = new RealmList(PrivateArea.class, osList, (BaseRealm) b.realm);
            return c;
        }
    }

    @Override
    public final RealmList realmGet$riding_log_detail() {
        ((BaseRealm) b.realm).checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // Same lazy caching as private_locations, using the field d and the key in a.I.
            OsList osList = ((Row) b.row).getModelList(a.I);
            d = new RealmList(FavoriteRenbeRiaDetail.class, osList, (BaseRealm) b.realm);
            return d;
        }
    }

    @Override
    public final FavoriteRenbeRiaSettings realmGet$riding_log_settings() {
        ((BaseRealm) b.realm).checkIfValid();
        // An empty link reads as null; otherwise the linked row key is turned into a
        // FavoriteRenbeRiaSettings object through the Realm.
        if (((Row) b.row).isNullLink(a.J)) {
            return null;
        }
        // Unlike the two list getters, nothing is cached here, so each call goes through
        // BaseRealm.get again with the current link key.
        return (FavoriteRenbeRiaSettings) ((BaseRealm) b.realm).get(FavoriteRenbeRiaSettings.class, ((Row) b.row).getLink(a.J), false, Collections.emptyList());
    }

    @Override
    public final boolean realmGet$like_status() {
        ((BaseRealm) b.realm).checkIfValid();
        // Required BOOLEAN column, read without a null test.
        return ((Row) b.row).getBoolean(a.K);
    }

    @Override
    public final void realmSet$tripID(String value) {
        // During construction the call is ignored silently; once the object is built, any attempt
        // to change the key throws.
        if (b.underConstruction) {
            return;
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            // checkIfValid runs first, so on an unusable Realm its exception surfaces instead of
            // this RealmException; the throw happens even when value equals the stored key.
            throw new RealmException("Primary key field 'tripID' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$vehicleID(String value) {
        // Normal path: validate the Realm, then either clear the cell or store the string in
        // column a.f of the bound row.
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.f);
                return;
            }
            ((Row) b.row).setString(a.f, value);
            return;
        }
        // While constructing, writes happen only if default values are accepted; the proxies built
        // by c get false here, so such writes are dropped for them.
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            // Construction-time writes go through the Table with the row's object key and a
            // trailing true flag marking them as default values; no checkIfValid call is made and
            // excludeFields is not consulted on this path.
            row.getTable().setNull(a.f, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$userID(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.g);
                return;
            }
            ((Row) b.row).setString(a.g, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.g, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$meterID(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.h);
                return;
            }
            ((Row) b.row).setString(a.h, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.h, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$power_type(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.i);
                return;
            }
            ((Row) b.row).setString(a.i, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.i, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$start_time(Date value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            // A null Date clears the cell rather than storing a placeholder time.
            if (value == null) {
                ((Row) b.row).setNull(a.j);
                return;
            }
            ((Row) b.row).setDate(a.j, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.j, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(a.j, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$pause_time(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.k);
                return;
            }
            ((Row) b.row).setString(a.k, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.k, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.k, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$resume_time(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.l);
                return;
            }
            ((Row) b.row).setString(a.l, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.l, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.l, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$end_time(Date value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.m);
                return;
            }
            ((Row) b.row).setDate(a.m, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.m, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(a.m, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$trip_name(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.n);
                return;
            }
            ((Row) b.row).setString(a.n, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.n, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.n, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$model_display_name(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.o);
                return;
            }
            ((Row) b.row).setString(a.o, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.o, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.o, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$rideology_total_score(Integer value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            // A null Integer clears the cell; only non-null values reach intValue below, so no
            // unboxing of null occurs.
            if (value == null) {
                ((Row) b.row).setNull(a.p);
                return;
            }
            ((Row) b.row).setLong(a.p, value.intValue());
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.p, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(a.p, row.getObjectKey(), value.intValue(), true);
        }
    }

    @Override
    public final void realmSet$total_time(Integer value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.q);
                return;
            }
            ((Row) b.row).setLong(a.q, value.intValue());
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.q, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(a.q, row.getObjectKey(), value.intValue(), true);
        }
    }

    @Override
    public final void realmSet$distance(Integer value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.r);
                return;
            }
            ((Row) b.row).setLong(a.r, value.intValue());
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.r, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(a.r, row.getObjectKey(), value.intValue(), true);
        }
    }

    @Override
    public final void realmSet$mileage_ave(float value) {
        // No null branch exists because the parameter is a primitive float and the column is
        // required.
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.s, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        // The construction-time float write also carries the trailing true default flag.
        row.getTable().setFloat(a.s, row.getObjectKey(), value, true);
    }

    @Override
    public final void realmSet$speed_ave(float value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setFloat(a.t, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        row.getTable().setFloat(a.t, row.getObjectKey(), value, true);
    }

    @Override
    public final void realmSet$max_lean_angle_L(Integer value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.u);
                return;
            }
            ((Row) b.row).setLong(a.u, value.intValue());
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.u, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(a.u, row.getObjectKey(), value.intValue(), true);
        }
    }

    @Override
    public final void realmSet$max_lean_angle_R(Integer value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.v);
                return;
            }
            ((Row) b.row).setLong(a.v, value.intValue());
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.v, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(a.v, row.getObjectKey(), value.intValue(), true);
        }
    }

    @Override
    public final void realmSet$note(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.w);
                return;
            }
            ((Row) b.row).setString(a.w, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.w, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.w, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$is_public(Integer value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.x);
                return;
            }
            ((Row) b.row).setLong(a.x, value.intValue());
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.x, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(a.x, row.getObjectKey(), value.intValue(), true);
        }
    }

    @Override
    public final void realmSet$thumbnail_url(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.y);
                return;
            }
            ((Row) b.row).setString(a.y, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.y, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.y, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$memorial_photos_url(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.z);
                return;
            }
            ((Row) b.row).setString(a.z, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.z, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.z, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$starting_city(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.A);
                return;
            }
            ((Row) b.row).setString(a.A, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.A, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.A, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$ending_city(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.B);
                return;
            }
            ((Row) b.row).setString(a.B, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.B, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.B, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$nickname(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.C);
                return;
            }
            ((Row) b.row).setString(a.C, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.C, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.C, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$profile_icon_url(String value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.D);
                return;
            }
            ((Row) b.row).setString(a.D, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.D, row.getObjectKey(), true);
        } else {
            row.getTable().setString(a.D, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$like_count(Integer value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.E);
                return;
            }
            ((Row) b.row).setLong(a.E, value.intValue());
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.E, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(a.E, row.getObjectKey(), value.intValue(), true);
        }
    }

    @Override
    public final void realmSet$registered_time(Date value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.F);
                return;
            }
            ((Row) b.row).setDate(a.F, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.F, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(a.F, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$reference_time(Date value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.G);
                return;
            }
            ((Row) b.row).setDate(a.G, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        if (value == null) {
            row.getTable().setNull(a.G, row.getObjectKey(), true);
        } else {
            row.getTable().setDate(a.G, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void realmSet$private_locations(RealmList value) {
        // The construction block only prepares value; unless one of its checks returns early,
        // control falls through to the shared write below.
        if (b.underConstruction) {
            // With defaults rejected, as for proxies made by c, the list passed during
            // construction is dropped.
            if (!b.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is skipped during construction, leaving the list
            // column as it is.
            if (((List) b.excludeFields).contains("private_locations")) {
                return;
            }
            // An unmanaged list is rebuilt: null and managed items are kept as they are, and each
            // unmanaged item is replaced by the result of realm.copyToRealm, so the kept items can
            // supply row keys below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.realm;
                final RealmList original = value;
                value = new RealmList();
                for (PrivateArea item : (Iterable<PrivateArea>) original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((PrivateArea) realm.copyToRealm(item));
                    }
                }
            }
        }

        ((BaseRealm) b.realm).checkIfValid();
        // From here both paths share the same write against the native list of this row.
        OsList osList = ((Row) b.row).getModelList(a.H);
        // Equal sizes allow an in-place overwrite: with 3 stored links and 3 new items, positions
        // 0 to 2 are replaced by setRow; any other size, or a null value, takes the clearing
        // branch.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrivateArea linkedObject = (PrivateArea) value.get(i);
                // Each item goes through b.checkValidObject before its proxy state is read; the
                // cast to RealmObjectProxy then takes its row key.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // Different size or null: the native list is emptied first, so null leaves an empty
            // list, and 3 stored links replaced by 2 items end as exactly those 2.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrivateArea linkedObject = (PrivateArea) value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public final void realmSet$riding_log_detail(RealmList value) {
        // Mirrors realmSet$private_locations, with column a.I, the name riding_log_detail in
        // excludeFields, and FavoriteRenbeRiaDetail items.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            if (((List) b.excludeFields).contains("riding_log_detail")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.realm;
                final RealmList original = value;
                value = new RealmList();
                for (FavoriteRenbeRiaDetail item : (Iterable<FavoriteRenbeRiaDetail>) original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((FavoriteRenbeRiaDetail) realm.copyToRealm(item));
                    }
                }
            }
        }

        ((BaseRealm) b.realm).checkIfValid();
        OsList osList = ((Row) b.row).getModelList(a.I);
        // Same in-place overwrite when the sizes match, otherwise clear and append in the order of
        // value.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FavoriteRenbeRiaDetail linkedObject = (FavoriteRenbeRiaDetail) value.get(i);
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FavoriteRenbeRiaDetail linkedObject = (FavoriteRenbeRiaDetail) value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public final void realmSet$riding_log_settings(FavoriteRenbeRiaSettings value) {
        // b.realm is cast to Realm up front, whichever path below ends up using it.
        BaseRealm baseRealm = (BaseRealm) b.realm;
        Realm realm = (Realm) baseRealm;

        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields leaves the link as it is during construction.
            if (((List) b.excludeFields).contains("riding_log_settings")) {
                return;
            }

            // in case, value is not managed Realm Object would be managed here
            if (value != null && !RealmObject.isManaged(value)) {
                value = (FavoriteRenbeRiaSettings) realm.copyToRealm(value);
            }

            // During construction the link is written through the row directly, without the
            // checkIfValid call made on the normal path.
            Row row = (Row) b.row;
            if (value == null) {
                // remove the link
                row.nullifyLink(a.J);
            } else {
                // The value, now managed, is validated before its row key is read through its
                // proxy state.
                b.checkValidObject(value);
                // replace the link
                Table table = row.getTable();
                long columnKey = a.J;
                long objectKey = row.getObjectKey();
                long targetKey = ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey();
                table.checkImmutable();
                // checkImmutable runs before the native link write; the final true marks it as a
                // default write, like the other construction-time setters.
                Table.nativeSetLink(table.nativeTableRefPtr, columnKey, objectKey, targetKey, true);
            }
            // The construction path ends here, so the normal path below is not run a second time.
            return;
        }

        // Outside construction there is no copyToRealm step, so value reaches checkValidObject and
        // the RealmObjectProxy cast exactly as passed.
        baseRealm.checkIfValid();
        if (value == null) {
            // remove the link
            ((Row) b.row).nullifyLink(a.J);
        } else {
            b.checkValidObject(value);
            // replace the link
            ((Row) b.row).setLink(a.J, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final void realmSet$like_status(boolean value) {
        if (!b.underConstruction) {
            ((BaseRealm) b.realm).checkIfValid();
            ((Row) b.row).setBoolean(a.K, value);
            return;
        }
        if (!b.acceptDefaultValue) {
            return;
        }
        Row row = (Row) b.row;
        row.getTable().setBoolean(a.K, row.getObjectKey(), value, true);
    }

    /**
     * Returns a managed FavoriteRenbeRia for object: object itself when it is already a live proxy
     * of this Realm file, a proxy over the row with the same tripID when update is true and such a
     * row exists, or a proxy over a newly created row. cache maps each source object to its
     * managed result and is passed to the child copies, so an object met twice yields one row.
     * flags go to each OsObjectBuilder unchanged.
     */
    public static FavoriteRenbeRia c(Realm realm, z4 columnInfo, FavoriteRenbeRia object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies and unmanaged objects skip this shortcut and are copied like any other
        // source.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A live proxy from another thread's Realm is rejected before its path is
                // compared, even when it belongs to a different file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this Realm file, so it is
                // returned unchanged with no write; a proxy from another file on the same thread
                // falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A source already handled in this copy returns its earlier result, which also stops
        // endless recursion through cyclic links.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteRenbeRia) cachedRealmObject;
        }

        FavoriteRenbeRia realmObject;
        if (update) {
            Table table = realm.schema.getTable(FavoriteRenbeRia.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$tripID();
            long rowIndex;
            // A null tripID is looked up with nativeFindFirstNull, so null works as one ordinary
            // key value.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnKey, value);
            }
            // -1 means no row has this key; update is then switched off so the create branch below
            // builds a new row.
            if (rowIndex != -1L) {
                a5_2 existingProxy;
                try {
                    // The context holds this row only for the constructor, with defaults rejected
                    // and nothing excluded, and the finally block clears it even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new a5_2();
                    // The proxy is cached before any column is written, so children that link back
                    // to object get this proxy instead of another copy.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.clear();
                }
                realmObject = existingProxy;
            } else {
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }

        // Update path: every column of the existing row is rewritten from object, nulls included,
        // so a null field in object replaces a stored value.
        if (update) {
            // update the existing row with the values of the given object
            Table table = realm.schema.getTable(FavoriteRenbeRia.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$tripID());
            builder.addString(columnInfo.f, object.realmGet$vehicleID());
            builder.addString(columnInfo.g, object.realmGet$userID());
            builder.addString(columnInfo.h, object.realmGet$meterID());
            builder.addString(columnInfo.i, object.realmGet$power_type());
            builder.addDate(columnInfo.j, object.realmGet$start_time());
            builder.addString(columnInfo.k, object.realmGet$pause_time());
            builder.addString(columnInfo.l, object.realmGet$resume_time());
            builder.addDate(columnInfo.m, object.realmGet$end_time());
            builder.addString(columnInfo.n, object.realmGet$trip_name());
            builder.addString(columnInfo.o, object.realmGet$model_display_name());
            builder.addInteger(columnInfo.p, object.realmGet$rideology_total_score());
            builder.addInteger(columnInfo.q, object.realmGet$total_time());
            builder.addInteger(columnInfo.r, object.realmGet$distance());
            builder.addFloat(columnInfo.s, object.realmGet$mileage_ave());
            builder.addFloat(columnInfo.t, object.realmGet$speed_ave());
            builder.addInteger(columnInfo.u, object.realmGet$max_lean_angle_L());
            builder.addInteger(columnInfo.v, object.realmGet$max_lean_angle_R());
            builder.addString(columnInfo.w, object.realmGet$note());
            builder.addInteger(columnInfo.x, object.realmGet$is_public());
            builder.addString(columnInfo.y, object.realmGet$thumbnail_url());
            builder.addString(columnInfo.z, object.realmGet$memorial_photos_url());
            builder.addString(columnInfo.A, object.realmGet$starting_city());
            builder.addString(columnInfo.B, object.realmGet$ending_city());
            builder.addString(columnInfo.C, object.realmGet$nickname());
            builder.addString(columnInfo.D, object.realmGet$profile_icon_url());
            builder.addInteger(columnInfo.E, object.realmGet$like_count());
            builder.addDate(columnInfo.F, object.realmGet$registered_time());
            builder.addDate(columnInfo.G, object.realmGet$reference_time());

            RealmList private_locationsList = object.realmGet$private_locations();
            RealmSchema schema = realm.schema;
            // Each element comes from cache when present, otherwise from the result of w5.c; the
            // assembled list is then given to the builder for column H.
            if (private_locationsList != null) {
                RealmList private_locationsManagedCopy = new RealmList();
                for (int i = 0; i < private_locationsList.size(); i++) {
                    PrivateArea private_locationsItem = (PrivateArea) private_locationsList.get(i);
                    PrivateArea cachepl = (PrivateArea) cache.get(private_locationsItem);
                    if (cachepl != null) {
                        private_locationsManagedCopy.add(cachepl);
                    } else {
                        private_locationsManagedCopy.add(w5.c(realm, (v5_2) schema.getColumnInfo(PrivateArea.class), private_locationsItem, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.H, private_locationsManagedCopy);
            } else {
                // A null source list still adds an empty list, which removes any links the
                // existing row had.
                builder.addObjectList(columnInfo.H, new RealmList());
            }

            RealmList riding_log_detailList = object.realmGet$riding_log_detail();
            if (riding_log_detailList != null) {
                RealmList riding_log_detailManagedCopy = new RealmList();
                for (int i = 0; i < riding_log_detailList.size(); i++) {
                    FavoriteRenbeRiaDetail riding_log_detailItem = (FavoriteRenbeRiaDetail) riding_log_detailList.get(i);
                    FavoriteRenbeRiaDetail cachepl = (FavoriteRenbeRiaDetail) cache.get(riding_log_detailItem);
                    if (cachepl != null) {
                        riding_log_detailManagedCopy.add(cachepl);
                    } else {
                        // Children not yet in cache are handled by
                        // FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate with the same cache and
                        // flags.
                        riding_log_detailManagedCopy.add(FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (x4) schema.getColumnInfo(FavoriteRenbeRiaDetail.class), riding_log_detailItem, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.I, riding_log_detailManagedCopy);
            } else {
                builder.addObjectList(columnInfo.I, new RealmList());
            }

            FavoriteRenbeRiaSettings riding_log_settingsObj = object.realmGet$riding_log_settings();
            if (riding_log_settingsObj == null) {
                // A null settings object adds a null link, clearing whatever link the row held.
                builder.addNull(columnInfo.J);
            } else {
                FavoriteRenbeRiaSettings cachepl = (FavoriteRenbeRiaSettings) cache.get(riding_log_settingsObj);
                if (cachepl != null) {
                    builder.addObject(columnInfo.J, cachepl);
                } else {
                    // Settings not yet in cache come from g5_2.c with the same cache and flags.
                    builder.addObject(columnInfo.J, g5_2.c(realm, (f5_2) schema.getColumnInfo(FavoriteRenbeRiaSettings.class), riding_log_settingsObj, cache, flags));
                }
            }
            builder.addBoolean(columnInfo.K, object.realmGet$like_status());

            // All values collected above are written to the row found by its primary key in one
            // builder call; realmObject is still the proxy created for that row.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (FavoriteRenbeRia) cachedCopy;
            } else {
                // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
                Table table = realm.schema.getTable(FavoriteRenbeRia.class);
                // Only value columns go into this builder; the three link columns are filled after
                // the row exists, through the new proxy's accessors.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.realmGet$tripID());
                builder.addString(columnInfo.f, object.realmGet$vehicleID());
                builder.addString(columnInfo.g, object.realmGet$userID());
                builder.addString(columnInfo.h, object.realmGet$meterID());
                builder.addString(columnInfo.i, object.realmGet$power_type());
                builder.addDate(columnInfo.j, object.realmGet$start_time());
                builder.addString(columnInfo.k, object.realmGet$pause_time());
                builder.addString(columnInfo.l, object.realmGet$resume_time());
                builder.addDate(columnInfo.m, object.realmGet$end_time());
                builder.addString(columnInfo.n, object.realmGet$trip_name());
                builder.addString(columnInfo.o, object.realmGet$model_display_name());
                builder.addInteger(columnInfo.p, object.realmGet$rideology_total_score());
                builder.addInteger(columnInfo.q, object.realmGet$total_time());
                builder.addInteger(columnInfo.r, object.realmGet$distance());
                builder.addFloat(columnInfo.s, object.realmGet$mileage_ave());
                builder.addFloat(columnInfo.t, object.realmGet$speed_ave());
                builder.addInteger(columnInfo.u, object.realmGet$max_lean_angle_L());
                builder.addInteger(columnInfo.v, object.realmGet$max_lean_angle_R());
                builder.addString(columnInfo.w, object.realmGet$note());
                builder.addInteger(columnInfo.x, object.realmGet$is_public());
                builder.addString(columnInfo.y, object.realmGet$thumbnail_url());
                builder.addString(columnInfo.z, object.realmGet$memorial_photos_url());
                builder.addString(columnInfo.A, object.realmGet$starting_city());
                builder.addString(columnInfo.B, object.realmGet$ending_city());
                builder.addString(columnInfo.C, object.realmGet$nickname());
                builder.addString(columnInfo.D, object.realmGet$profile_icon_url());
                builder.addInteger(columnInfo.E, object.realmGet$like_count());
                builder.addDate(columnInfo.F, object.realmGet$registered_time());
                builder.addDate(columnInfo.G, object.realmGet$reference_time());
                builder.addBoolean(columnInfo.K, object.realmGet$like_status());
                // createNewObject inserts the row with the collected values, tripID among them.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.schema;
                // This time the column info is fetched from realm.schema instead of using the
                // columnInfo argument; defaults are rejected and nothing is excluded.
                newObjectContext.set(realm, row, schema.getColumnInfo(FavoriteRenbeRia.class), false, Collections.emptyList());
                a5_2 newProxy = new a5_2();
                realmObject = newProxy;
                // The thread-local context is cleared once the proxy holds its own state.
                newObjectContext.clear();
                // Caching before the links are filled lets a cycle back to object resolve to
                // newProxy.
                cache.put(object, realmObject);

                RealmList privateLocationsList = object.realmGet$private_locations();
                // A null source list skips this block, leaving the new row's list empty.
                if (privateLocationsList != null) {
                    RealmList private_locationsRealmList = newProxy.realmGet$private_locations();
                    // clear() empties the managed list before the items are appended in source
                    // order.
                    private_locationsRealmList.clear();
                    for (int i = 0; i < privateLocationsList.size(); i++) {
                        PrivateArea private_locationsItem = (PrivateArea) privateLocationsList.get(i);
                        PrivateArea cachepl = (PrivateArea) cache.get(private_locationsItem);
                        if (cachepl != null) {
                            private_locationsRealmList.add(cachepl);
                        } else {
                            // Uncached items are added from the result of w5.c, called with the
                            // same cache and flags.
                            private_locationsRealmList.add(w5.c(realm, (v5_2) schema.getColumnInfo(PrivateArea.class), private_locationsItem, cache, flags));
                        }
                    }
                }

                RealmList renbeRiaDetailList = object.realmGet$riding_log_detail();
                if (renbeRiaDetailList != null) {
                    RealmList riding_log_detailRealmList = newProxy.realmGet$riding_log_detail();
                    riding_log_detailRealmList.clear();
                    for (int i = 0; i < renbeRiaDetailList.size(); i++) {
                        FavoriteRenbeRiaDetail riding_log_detailItem = (FavoriteRenbeRiaDetail) renbeRiaDetailList.get(i);
                        FavoriteRenbeRiaDetail cachepl = (FavoriteRenbeRiaDetail) cache.get(riding_log_detailItem);
                        if (cachepl != null) {
                            riding_log_detailRealmList.add(cachepl);
                        } else {
                            // Uncached detail items come from
                            // FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate with the same cache
                            // and flags.
                            riding_log_detailRealmList.add(FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (x4) schema.getColumnInfo(FavoriteRenbeRiaDetail.class), riding_log_detailItem, cache, flags));
                        }
                    }
                }

                FavoriteRenbeRiaSettings renbeRiaSettingsObj = object.realmGet$riding_log_settings();
                if (renbeRiaSettingsObj == null) {
                    // The proxy is past construction now, so this goes through the checked path
                    // and empties the link.
                    newProxy.realmSet$riding_log_settings(null);
                } else {
                    FavoriteRenbeRiaSettings cachepl = (FavoriteRenbeRiaSettings) cache.get(renbeRiaSettingsObj);
                    if (cachepl != null) {
                        newProxy.realmSet$riding_log_settings(cachepl);
                    } else {
                        // The settings result is linked through the proxy's normal setter, which
                        // validates it before writing.
                        newProxy.realmSet$riding_log_settings(g5_2.c(realm, (f5_2) schema.getColumnInfo(FavoriteRenbeRiaSettings.class), renbeRiaSettingsObj, cache, flags));
                    }
                }
            }
        }
        // One of four results: object itself, a cached result, the proxy over the updated row, or
        // the proxy over the new row.
        return realmObject;
    }

    /**
     * Inserts object as a new row without creating proxies and returns its row key. A live proxy
     * of the same Realm file returns its own key with no write; otherwise a row that already holds
     * the same tripID, null included, stops the insert with a duplicate key exception. cache maps
     * each written source to its row key as a Long, and the child lookups below cast entries back
     * to Long.
     */
    public static long e(Realm realm, FavoriteRenbeRia object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the canonical path is compared here; unlike c, the owning thread is not
            // checked.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteRenbeRia.class);
        long tableNativePtr = table.nativeTableRefPtr;
        z4 columnInfo = (z4) realm.schema.getColumnInfo(FavoriteRenbeRia.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$tripID();
        long existingRow = primaryKeyValue == null
                ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // An existing row with this key makes the insert fail through
        // throwDuplicatePrimaryKeyException.
        if (existingRow != -1L) {
            // duplicate primary key
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The row starts with only its primary key set; columns whose source field is null are
        // left as the new row has them.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // The key is cached before children are written, so links back to object reuse this row.
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$vehicleID, false);
        }
        String realmGet$userID = object.realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$userID, false);
        }
        String realmGet$meterID = object.realmGet$meterID();
        if (realmGet$meterID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$meterID, false);
        }
        String realmGet$power_type = object.realmGet$power_type();
        if (realmGet$power_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$power_type, false);
        }
        java.util.Date realmGet$start_time = object.realmGet$start_time();
        if (realmGet$start_time != null) {
            // Dates are stored from getTime(), so a Date of 1000 milliseconds after the epoch
            // writes 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$start_time.getTime(), false);
        }
        String realmGet$pause_time = object.realmGet$pause_time();
        if (realmGet$pause_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$pause_time, false);
        }
        String realmGet$resume_time = object.realmGet$resume_time();
        if (realmGet$resume_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$resume_time, false);
        }
        java.util.Date realmGet$end_time = object.realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$end_time.getTime(), false);
        }
        String realmGet$trip_name = object.realmGet$trip_name();
        if (realmGet$trip_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$trip_name, false);
        }
        String realmGet$model_display_name = object.realmGet$model_display_name();
        if (realmGet$model_display_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$model_display_name, false);
        }
        Integer realmGet$rideology_total_score = object.realmGet$rideology_total_score();
        if (realmGet$rideology_total_score != null) {
            // longValue widens the Integer for the native long setter; the trailing false marks a
            // normal, non-default write.
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$rideology_total_score.longValue(), false);
        }
        Integer realmGet$total_time = object.realmGet$total_time();
        if (realmGet$total_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$total_time.longValue(), false);
        }
        Integer realmGet$distance = object.realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$distance.longValue(), false);
        }
        // Required floats are written without a null test.
        Table.nativeSetFloat(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$mileage_ave(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$speed_ave(), false);
        Integer realmGet$max_lean_angle_L = object.realmGet$max_lean_angle_L();
        if (realmGet$max_lean_angle_L != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, realmGet$max_lean_angle_L.longValue(), false);
        }
        Integer realmGet$max_lean_angle_R = object.realmGet$max_lean_angle_R();
        if (realmGet$max_lean_angle_R != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$max_lean_angle_R.longValue(), false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$note, false);
        }
        Integer realmGet$is_public = object.realmGet$is_public();
        if (realmGet$is_public != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, realmGet$is_public.longValue(), false);
        }
        String realmGet$thumbnail_url = object.realmGet$thumbnail_url();
        if (realmGet$thumbnail_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$thumbnail_url, false);
        }
        String realmGet$memorial_photos_url = object.realmGet$memorial_photos_url();
        if (realmGet$memorial_photos_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$memorial_photos_url, false);
        }
        String realmGet$starting_city = object.realmGet$starting_city();
        if (realmGet$starting_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$starting_city, false);
        }
        String realmGet$ending_city = object.realmGet$ending_city();
        if (realmGet$ending_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$ending_city, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$nickname, false);
        }
        String realmGet$profile_icon_url = object.realmGet$profile_icon_url();
        if (realmGet$profile_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$profile_icon_url, false);
        }
        Integer realmGet$like_count = object.realmGet$like_count();
        if (realmGet$like_count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, realmGet$like_count.longValue(), false);
        }
        java.util.Date realmGet$registered_time = object.realmGet$registered_time();
        if (realmGet$registered_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, rowIndex, realmGet$registered_time.getTime(), false);
        }
        java.util.Date realmGet$reference_time = object.realmGet$reference_time();
        if (realmGet$reference_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.G, rowIndex, realmGet$reference_time.getTime(), false);
        }

        RealmList realmGet$private_locations = object.realmGet$private_locations();
        if (realmGet$private_locations != null) {
            // A fresh OsList over the new row's column; items are only appended because a row
            // created just above has no links yet.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.H);
            for (PrivateArea privateLocationsItem : (Iterable<PrivateArea>) realmGet$private_locations) {
                // Cached children reuse their row key; the others use the key returned by w5.e.
                Long cacheItemIndexprivate_locations = (Long) cache.get(privateLocationsItem);
                if (cacheItemIndexprivate_locations == null) {
                    cacheItemIndexprivate_locations = w5.e(realm, privateLocationsItem, cache);
                }
                osList.addRow(cacheItemIndexprivate_locations);
            }
        }

        RealmList realmGet$riding_log_detail = object.realmGet$riding_log_detail();
        if (realmGet$riding_log_detail != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.I);
            for (FavoriteRenbeRiaDetail riding_log_detailItem : (Iterable<FavoriteRenbeRiaDetail>) realmGet$riding_log_detail) {
                Long cacheItemIndexriding_log_detail = (Long) cache.get(riding_log_detailItem);
                if (cacheItemIndexriding_log_detail == null) {
                    // Children not yet cached get their key from
                    // FavoriteRenbeRiaDetailRealmProxy.insert.
                    cacheItemIndexriding_log_detail = FavoriteRenbeRiaDetailRealmProxy.insert(realm, riding_log_detailItem, cache);
                }
                osList.addRow(cacheItemIndexriding_log_detail);
            }
        }

        FavoriteRenbeRiaSettings riding_log_settings = object.realmGet$riding_log_settings();
        if (riding_log_settings != null) {
            Long cacheriding_log_settings = (Long) cache.get(riding_log_settings);
            if (cacheriding_log_settings == null) {
                cacheriding_log_settings = g5_2.e(realm, riding_log_settings, cache);
            }
            // The link is written only when settings is non-null, so a missing settings object
            // leaves the new row's link empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.J, rowIndex, cacheriding_log_settings, false);
        }
        // The required like_status is written last, without a null test.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, object.realmGet$like_status(), false);
        // The returned key is the same one stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts or updates object's row by tripID without creating proxies and returns the row key.
     * Unlike e, a matching row is reused instead of rejected, and every column is written, nulls
     * included, so the stored row ends up matching object field by field. A live proxy of the same
     * Realm file returns its own key with no write.
     */
    public static long f(Realm realm, FavoriteRenbeRia object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(FavoriteRenbeRia.class);
        long tableNativePtr = table.nativeTableRefPtr;
        z4 columnInfo = (z4) realm.schema.getColumnInfo(FavoriteRenbeRia.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$tripID();
        long foundRow;
        if (primaryKeyValue == null) {
            foundRow = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundRow = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: a tripID that is absent gives -1 and a new row; one already stored at key 7
        // gives 7, and that row is overwritten.
        long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundRow;
        // Caching the key before children are written lets cyclic references resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$vehicleID, false);
        } else {
            // Unlike e, nulls are written explicitly, because a reused row may still hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$userID = object.realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$userID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$meterID = object.realmGet$meterID();
        if (realmGet$meterID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$meterID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$power_type = object.realmGet$power_type();
        if (realmGet$power_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$power_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        java.util.Date realmGet$start_time = object.realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$start_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$pause_time = object.realmGet$pause_time();
        if (realmGet$pause_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$pause_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$resume_time = object.realmGet$resume_time();
        if (realmGet$resume_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$resume_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        java.util.Date realmGet$end_time = object.realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$end_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$trip_name = object.realmGet$trip_name();
        if (realmGet$trip_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$trip_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$model_display_name = object.realmGet$model_display_name();
        if (realmGet$model_display_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$model_display_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Integer realmGet$rideology_total_score = object.realmGet$rideology_total_score();
        if (realmGet$rideology_total_score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$rideology_total_score.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Integer realmGet$total_time = object.realmGet$total_time();
        if (realmGet$total_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$total_time.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Integer realmGet$distance = object.realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$distance.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // Required floats are overwritten without a null test.
        Table.nativeSetFloat(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$mileage_ave(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$speed_ave(), false);
        Integer realmGet$max_lean_angle_L = object.realmGet$max_lean_angle_L();
        if (realmGet$max_lean_angle_L != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, realmGet$max_lean_angle_L.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Integer realmGet$max_lean_angle_R = object.realmGet$max_lean_angle_R();
        if (realmGet$max_lean_angle_R != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$max_lean_angle_R.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Integer realmGet$is_public = object.realmGet$is_public();
        if (realmGet$is_public != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, realmGet$is_public.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$thumbnail_url = object.realmGet$thumbnail_url();
        if (realmGet$thumbnail_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$thumbnail_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$memorial_photos_url = object.realmGet$memorial_photos_url();
        if (realmGet$memorial_photos_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$memorial_photos_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        String realmGet$starting_city = object.realmGet$starting_city();
        if (realmGet$starting_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$starting_city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$ending_city = object.realmGet$ending_city();
        if (realmGet$ending_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$ending_city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$profile_icon_url = object.realmGet$profile_icon_url();
        if (realmGet$profile_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$profile_icon_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        Integer realmGet$like_count = object.realmGet$like_count();
        if (realmGet$like_count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, realmGet$like_count.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }
        java.util.Date realmGet$registered_time = object.realmGet$registered_time();
        if (realmGet$registered_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, rowIndex, realmGet$registered_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        java.util.Date realmGet$reference_time = object.realmGet$reference_time();
        if (realmGet$reference_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.G, rowIndex, realmGet$reference_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.H);
        RealmList realmGet$private_locations = object.realmGet$private_locations();
        // Same-size lists are overwritten in place with setRow; otherwise the list is emptied and
        // refilled, so a null source list ends as an empty list.
        if (realmGet$private_locations != null && realmGet$private_locations.size() == osList.size()) {
            int objectCount = realmGet$private_locations.size();
            for (int i = 0; i < objectCount; i++) {
                PrivateArea privateLocationsItem = (PrivateArea) realmGet$private_locations.get(i);
                Long cacheItemIndexprivate_locations = (Long) cache.get(privateLocationsItem);
                if (cacheItemIndexprivate_locations == null) {
                    // Children not yet in cache get their key from w5.f.
                    cacheItemIndexprivate_locations = w5.f(realm, privateLocationsItem, cache);
                }
                osList.setRow(i, cacheItemIndexprivate_locations);
            }
        } else {
            osList.removeAll();
            if (realmGet$private_locations != null) {
                for (PrivateArea privateLocationsItem : (Iterable<PrivateArea>) realmGet$private_locations) {
                    Long cacheItemIndexprivate_locations = (Long) cache.get(privateLocationsItem);
                    if (cacheItemIndexprivate_locations == null) {
                        cacheItemIndexprivate_locations = w5.f(realm, privateLocationsItem, cache);
                    }
                    osList.addRow(cacheItemIndexprivate_locations);
                }
            }
        }
        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.I);
        RealmList realmGet$riding_log_detail = object.realmGet$riding_log_detail();
        if (realmGet$riding_log_detail != null && realmGet$riding_log_detail.size() == osList1.size()) {
            int objectCount = realmGet$riding_log_detail.size();
            for (int i = 0; i < objectCount; i++) {
                FavoriteRenbeRiaDetail riding_log_detailItem = (FavoriteRenbeRiaDetail) realmGet$riding_log_detail.get(i);
                Long cacheItemIndexriding_log_detail = (Long) cache.get(riding_log_detailItem);
                if (cacheItemIndexriding_log_detail == null) {
                    // Detail children not yet cached get their key from
                    // FavoriteRenbeRiaDetailRealmProxy.insertOrUpdate.
                    cacheItemIndexriding_log_detail = FavoriteRenbeRiaDetailRealmProxy.insertOrUpdate(realm, riding_log_detailItem, cache);
                }
                osList1.setRow(i, cacheItemIndexriding_log_detail);
            }
        } else {
            // The clearing branch also runs for a null source list, so stale detail links do not
            // survive.
            osList1.removeAll();
            if (realmGet$riding_log_detail != null) {
                for (FavoriteRenbeRiaDetail riding_log_detailItem : (Iterable<FavoriteRenbeRiaDetail>) realmGet$riding_log_detail) {
                    Long cacheItemIndexriding_log_detail = (Long) cache.get(riding_log_detailItem);
                    if (cacheItemIndexriding_log_detail == null) {
                        cacheItemIndexriding_log_detail = FavoriteRenbeRiaDetailRealmProxy.insertOrUpdate(realm, riding_log_detailItem, cache);
                    }
                    osList1.addRow(cacheItemIndexriding_log_detail);
                }
            }
        }
        FavoriteRenbeRiaSettings riding_log_settings = object.realmGet$riding_log_settings();
        if (riding_log_settings != null) {
            Long cacheriding_log_settings = (Long) cache.get(riding_log_settings);
            if (cacheriding_log_settings == null) {
                cacheriding_log_settings = g5_2.f(realm, riding_log_settings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.J, rowIndex, cacheriding_log_settings, false);
        } else {
            // A null settings object removes any stored link, in line with the explicit null
            // writes above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.J, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, object.realmGet$like_status(), false);
        // Returns the row key that was reused or created, also kept in cache for object.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed FavoriteRenbeRia. realmObject must be a proxy,
     * because its realm is read through RealmObjectProxy. A null input returns null. Children are
     * copied with 1 as the second argument.
     */
    public static FavoriteRenbeRia d(FavoriteRenbeRia realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // The cache holds CacheData entries recording the depth at which each source was copied;
        // this method copies at depth 0.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        FavoriteRenbeRia unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteRenbeRia();
            // The new entry is recorded at depth 0 before any field is copied, so a child linking
            // back to realmObject gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                // An entry at depth 0 or less is already complete here and is returned as is.
                return (FavoriteRenbeRia) cachedObject.object;
            }
            unmanagedObject = (FavoriteRenbeRia) cachedObject.object;
            // An entry first reached deeper, for example at depth 1 as a child, is reused and
            // refilled, and its depth is lowered to 0 so a later visit returns early.
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Every scalar column, tripID included, is copied by passing each getter's value to the
        // setter of the plain FavoriteRenbeRia instance.
        unmanagedObject.realmSet$tripID(realmObject.realmGet$tripID());
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$userID(realmObject.realmGet$userID());
        unmanagedObject.realmSet$meterID(realmObject.realmGet$meterID());
        unmanagedObject.realmSet$power_type(realmObject.realmGet$power_type());
        unmanagedObject.realmSet$start_time(realmObject.realmGet$start_time());
        unmanagedObject.realmSet$pause_time(realmObject.realmGet$pause_time());
        unmanagedObject.realmSet$resume_time(realmObject.realmGet$resume_time());
        unmanagedObject.realmSet$end_time(realmObject.realmGet$end_time());
        unmanagedObject.realmSet$trip_name(realmObject.realmGet$trip_name());
        unmanagedObject.realmSet$model_display_name(realmObject.realmGet$model_display_name());
        unmanagedObject.realmSet$rideology_total_score(realmObject.realmGet$rideology_total_score());
        unmanagedObject.realmSet$total_time(realmObject.realmGet$total_time());
        unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
        unmanagedObject.realmSet$mileage_ave(realmObject.realmGet$mileage_ave());
        unmanagedObject.realmSet$speed_ave(realmObject.realmGet$speed_ave());
        unmanagedObject.realmSet$max_lean_angle_L(realmObject.realmGet$max_lean_angle_L());
        unmanagedObject.realmSet$max_lean_angle_R(realmObject.realmGet$max_lean_angle_R());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$is_public(realmObject.realmGet$is_public());
        unmanagedObject.realmSet$thumbnail_url(realmObject.realmGet$thumbnail_url());
        unmanagedObject.realmSet$memorial_photos_url(realmObject.realmGet$memorial_photos_url());
        unmanagedObject.realmSet$starting_city(realmObject.realmGet$starting_city());
        unmanagedObject.realmSet$ending_city(realmObject.realmGet$ending_city());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$profile_icon_url(realmObject.realmGet$profile_icon_url());
        unmanagedObject.realmSet$like_count(realmObject.realmGet$like_count());
        unmanagedObject.realmSet$registered_time(realmObject.realmGet$registered_time());
        unmanagedObject.realmSet$reference_time(realmObject.realmGet$reference_time());

        // Deep copy of private_locations
        RealmList managedprivate_locationsList = realmObject.realmGet$private_locations();
        RealmList unmanagedprivate_locationsList = new RealmList();
        unmanagedObject.realmSet$private_locations(unmanagedprivate_locationsList);
        // The managed list is read once for its size; each element is then passed to w5.d with
        // depth 1, one level below this object.
        int size = managedprivate_locationsList.size();
        for (int i = 0; i < size; i++) {
            unmanagedprivate_locationsList.add(w5.d((PrivateArea) managedprivate_locationsList.get(i), 1, cache));
        }

        // Deep copy of riding_log_detail
        RealmList managedriding_log_detailList = realmObject.realmGet$riding_log_detail();
        RealmList unmanagedriding_log_detailList = new RealmList();
        unmanagedObject.realmSet$riding_log_detail(unmanagedriding_log_detailList);
        int detailSize = managedriding_log_detailList.size();
        for (int i = 0; i < detailSize; i++) {
            // Detail items are detached by FavoriteRenbeRiaDetailRealmProxy.createDetachedCopy at
            // depth 1 with the same cache.
            unmanagedriding_log_detailList.add(FavoriteRenbeRiaDetailRealmProxy.createDetachedCopy((FavoriteRenbeRiaDetail) managedriding_log_detailList.get(i), 1, cache));
        }

        // Deep copy of riding_log_settings
        unmanagedObject.realmSet$riding_log_settings(g5_2.d(realmObject.realmGet$riding_log_settings(), 1, cache));
        // like_status is copied last, after the three links.
        unmanagedObject.realmSet$like_status(realmObject.realmGet$like_status());
        // The returned instance is the one recorded in cache for realmObject.
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An invalid object yields only "Invalid object", so no getter is called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text is FavoriteRenbeRia = proxy[ followed by {name:value} pairs joined by commas
        // and a closing ]; a tripID of t1 with no vehicleID starts {tripID:t1},{vehicleID:null}.
        StringBuilder stringBuilder = new StringBuilder("FavoriteRenbeRia = proxy[");
        stringBuilder.append("{tripID:");
        // Each nullable getter runs twice, once for the test and once for the value, and each run
        // repeats checkIfValid.
        stringBuilder.append(realmGet$tripID() != null ? realmGet$tripID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userID:");
        stringBuilder.append(realmGet$userID() != null ? realmGet$userID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meterID:");
        stringBuilder.append(realmGet$meterID() != null ? realmGet$meterID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{power_type:");
        stringBuilder.append(realmGet$power_type() != null ? realmGet$power_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_time:");
        stringBuilder.append(realmGet$start_time() != null ? realmGet$start_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pause_time:");
        stringBuilder.append(realmGet$pause_time() != null ? realmGet$pause_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resume_time:");
        stringBuilder.append(realmGet$resume_time() != null ? realmGet$resume_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_time:");
        stringBuilder.append(realmGet$end_time() != null ? realmGet$end_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip_name:");
        stringBuilder.append(realmGet$trip_name() != null ? realmGet$trip_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model_display_name:");
        stringBuilder.append(realmGet$model_display_name() != null ? realmGet$model_display_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rideology_total_score:");
        stringBuilder.append(realmGet$rideology_total_score() != null ? realmGet$rideology_total_score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_time:");
        stringBuilder.append(realmGet$total_time() != null ? realmGet$total_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileage_ave:");
        // Required floats are appended directly, with no null text.
        stringBuilder.append(realmGet$mileage_ave());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speed_ave:");
        stringBuilder.append(realmGet$speed_ave());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_lean_angle_L:");
        stringBuilder.append(realmGet$max_lean_angle_L() != null ? realmGet$max_lean_angle_L() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_lean_angle_R:");
        stringBuilder.append(realmGet$max_lean_angle_R() != null ? realmGet$max_lean_angle_R() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_public:");
        stringBuilder.append(realmGet$is_public() != null ? realmGet$is_public() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail_url:");
        stringBuilder.append(realmGet$thumbnail_url() != null ? realmGet$thumbnail_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memorial_photos_url:");
        stringBuilder.append(realmGet$memorial_photos_url() != null ? realmGet$memorial_photos_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{starting_city:");
        stringBuilder.append(realmGet$starting_city() != null ? realmGet$starting_city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ending_city:");
        stringBuilder.append(realmGet$ending_city() != null ? realmGet$ending_city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile_icon_url:");
        stringBuilder.append(realmGet$profile_icon_url() != null ? realmGet$profile_icon_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like_count:");
        stringBuilder.append(realmGet$like_count() != null ? realmGet$like_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered_time:");
        stringBuilder.append(realmGet$registered_time() != null ? realmGet$registered_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference_time:");
        stringBuilder.append(realmGet$reference_time() != null ? realmGet$reference_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{private_locations:");
        // Lists print only their size, for example RealmList<PrivateArea>[2], not their contents.
        stringBuilder.append("RealmList<PrivateArea>[").append(realmGet$private_locations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riding_log_detail:");
        stringBuilder.append("RealmList<FavoriteRenbeRiaDetail>[").append(realmGet$riding_log_detail().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riding_log_settings:");
        // The link prints only the class name when set, or null when empty, and none of its
        // fields.
        stringBuilder.append(realmGet$riding_log_settings() != null ? "FavoriteRenbeRiaSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like_status:");
        stringBuilder.append(realmGet$like_status());
        stringBuilder.append("}");
        // The closing bracket ends the text opened with proxy[.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Gives the copy routines and other proxies access to this object's realm and row, as used
        // by the list setters, c, e, f and d.
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the Realm file path, the table name and the object key, so two
        // proxies over the same row hash alike.
        String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long objectKey = ((Row) b.row).getObjectKey();

        // Starts at 17 and multiplies by 31 at each step: with null path and table name and key 5,
        // the result is 31*(31*(31*17)) + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded to 32 bits: 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which
        // the int cast turns into 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain FavoriteRenbeRia is never equal to an a5_2.
        if (getClass() != o.getClass()) return false;

        a5_2 aFavoriteRenbeRia = (a5_2) o;

        BaseRealm realm = (BaseRealm) b.realm;
        BaseRealm otherRealm = (BaseRealm) aFavoriteRenbeRia.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live proxy of the same row are unequal, and so are two proxies whose
        // Realms are at different version IDs.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aFavoriteRenbeRia.b.row).getTable().getClassName();
        // Table names are compared null-safely, the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys must match last; objects equal here also hash alike, since hashCode uses
        // the same path, table name and key.
        return ((Row) b.row).getObjectKey() == ((Row) aFavoriteRenbeRia.b.row).getObjectKey();
    }
}
