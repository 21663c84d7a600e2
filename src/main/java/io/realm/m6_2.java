/*
 * Backs a stored UserRenbeRia record: each realmGet$ accessor reads one column of the Row held by
 * proxyState and each realmSet$ accessor writes it, so the fields inherited from UserRenbeRia are
 * not used. realm$injectObjectContext must run first, filling columnInfo and proxyState from
 * BaseRealm.objectContext. Setters take one of two paths. While proxyState reports construction
 * under way, they write through the row's Table, or drop the value when default values are not
 * accepted. After construction, they check the Realm and write on the Row. equals, hashCode and
 * toString read the same Row and Realm, and createExpectedObjectSchemaInfo lists the 38 stored
 * properties.
 */
package io.realm;


import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;

/**
 * Proxy for UserRenbeRia whose getters and setters read and write the row held in proxyState, not
 * the fields inherited from UserRenbeRia. Every accessor needs both columnInfo and proxyState to
 * be set first.
 */
public final class m6_2 extends UserRenbeRia implements RealmObjectProxy {

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo and shared by every
     * instance, so describing the schema costs nothing per object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the values e through z and A through P that the accessors pass to the Row. It stays
     * null until realm$injectObjectContext casts the context's column info into it. Every accessor
     * dereferences it without a check, so calling one before injection ends in a
     * NullPointerException.
     */
    public l6_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which treats that null as its only test for
     * whether injection has already happened. Afterwards it carries the Realm, the Row, the
     * accept-default flag and the excluded field names that the accessors consult.
     */
    public ProxyState<UserRenbeRia> proxyState;
    /**
     * Cache filled by the first realmGet$private_locations call and never cleared in this class,
     * so every later call returns the same RealmList without asking the Row for its list again.
     */
    public RealmList<PrivateArea> privateLocationsList;
    /**
     * Cache filled by the first realmGet$riding_log_detail call. Like privateLocationsList, it is
     * never reset here, so callers keep sharing one RealmList instance for this proxy.
     */
    public RealmList<UserRenbeRiaDetail> renbeRiaDetailList;

    public m6_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Exposes this proxy's state. The list and link setters below call the same method on other
     * proxies to reach their Row and object key when storing a reference to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to the object context currently published on BaseRealm.objectContext, so
     * the caller must fill that context for this object before calling. A second call returns at
     * once, which keeps the Realm and Row from the first call in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast to l6_2 throws ClassCastException if the context holds column info of another
        // type, so the context must have been prepared for this model before injection.
        columnInfo = (l6_2) context.getColumnInfo();
        // The accept-default flag and excluded fields set below only steer the under-construction
        // branches of the setters, while the Realm and Row set here are used by every accessor.
        proxyState = new ProxyState<UserRenbeRia>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Reads the string with no isNull check. The schema below gives tripID a final flag of true,
     * as it does for each field whose setter refuses null, so a stored value is expected to be
     * present.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tripID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * Both branches refuse null for tripID, but in a different order. Under construction, a false
     * accept-default flag returns before the null check, so null is then silently ignored. After
     * construction, checkIfValid runs first, so a failing Realm check is reported before the null
     * check is reached.
     */
    @Override
    public void realmSet$tripID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tripID' to null.");
            }
            // Under construction, the write goes through the row's Table with the row's object key
            // and a trailing true, rather than through the Row as in the normal branch below.
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tripID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    /**
     * Unlike the Integer, Float and Date getters, the string getters make no isNull check; they
     * return whatever getString yields for the column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$meterID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * meterID is nullable, so null becomes setNull instead of an exception in both branches. For
     * example, realmSet$meterID(null) on a finished object calls checkIfValid and then setNull;
     * during construction with defaults refused, it does nothing at all.
     */
    @Override
    public void realmSet$meterID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
        } else {
            proxyState.getRow$realm().setString(columnInfo.f, value);
        }
    }

    /**
     * Same unguarded string read as meterID. A row whose power_type was set to null yields null
     * here, which toString then prints as the text null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$power_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    /**
     * Nullable string setter. During construction, the accept-default flag is checked before
     * anything else, so a refused default leaves the column untouched whether value is null or
     * not.
     */
    @Override
    public void realmSet$power_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
        } else {
            proxyState.getRow$realm().setString(columnInfo.g, value);
        }
    }

    /**
     * No isNull check is made because the column is required, so the boxed result is never null.
     * The long read is narrowed with (int), so a stored 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$comp_registration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * Rejects null in both branches with the same message. A non-null Integer unboxes to int and
     * widens to long for setLong, so every int value comes back unchanged through the getter.
     */
    @Override
    public void realmSet$comp_registration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comp_registration' to null.");
            }
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'comp_registration' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    /**
     * Nullable string read with no guard; the value goes straight from getString to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehicleID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.i);
    }

    /**
     * Nullable string setter. Passing null stores a null column rather than an empty string, and
     * the getter then returns null.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.i, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
        } else {
            proxyState.getRow$realm().setString(columnInfo.i, value);
        }
    }

    /**
     * Unguarded string read, like the other nullable string getters in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$data_label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * Nullable string setter. Outside construction, checkIfValid always runs before the null
     * branch, so even clearing the field needs a valid Realm.
     */
    @Override
    public void realmSet$data_label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
        } else {
            proxyState.getRow$realm().setString(columnInfo.j, value);
        }
    }

    /**
     * Unguarded string read of advertise_name.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$advertise_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.k);
    }

    /**
     * Nullable string setter; null maps to setNull, and any other value is stored as given, with
     * no trimming or length check here.
     */
    @Override
    public void realmSet$advertise_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.k, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
        } else {
            proxyState.getRow$realm().setString(columnInfo.k, value);
        }
    }

    /**
     * Required string column, read without an isNull check like tripID.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$model_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * model_name refuses null in both branches. During construction, the refusal only happens when
     * the accept-default flag is true, because a false flag returns first.
     */
    @Override
    public void realmSet$model_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'model_name' to null.");
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'model_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.l, value);
    }

    /**
     * Required DATE column, so unlike end_datetime and registered_time, no isNull check is made
     * before getDate.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$start_datetime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.m);
    }

    /**
     * Null is refused for start_datetime. A non-null Date is handed to setDate on the Table during
     * construction, or on the Row afterwards.
     */
    @Override
    public void realmSet$start_datetime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start_datetime' to null.");
            }
            row.getTable().setDate(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'start_datetime' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.m, value);
    }

    /**
     * pause_time is a STRING column rather than a DATE one, so the getter returns the stored text
     * and does no parsing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pause_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.n);
    }

    /**
     * Stores whatever text the caller supplies, or a null column for null; no check is made that
     * the text represents a time.
     */
    @Override
    public void realmSet$pause_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
        } else {
            proxyState.getRow$realm().setString(columnInfo.n, value);
        }
    }

    /**
     * Like pause_time, resume_time is stored and returned as plain text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$resume_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.o);
    }

    /**
     * Nullable text setter with the same two-branch shape as pause_time.
     */
    @Override
    public void realmSet$resume_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.o, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o);
        } else {
            proxyState.getRow$realm().setString(columnInfo.o, value);
        }
    }

    /**
     * Nullable DATE column, so isNull is tested first and null is returned; getDate is only called
     * when a value is stored.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$end_datetime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.p)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.p);
    }

    /**
     * null clears the column with setNull, and any other Date goes to setDate, so the getter's
     * isNull check can tell the two apart later.
     */
    @Override
    public void realmSet$end_datetime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.p, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.p, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.p);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.p, value);
        }
    }

    /**
     * The isNull check lets the getter return null. Otherwise, the stored long is narrowed with
     * (int) and boxed, so 5400 comes back as Integer 5400.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$total_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.q)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.q);
    }

    /**
     * Nullable integer setter. A non-null Integer unboxes and widens to long before setLong, while
     * null becomes setNull.
     */
    @Override
    public void realmSet$total_time(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.q, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.q);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.q, value);
        }
    }

    /**
     * Nullable integer read: isNull first, then getLong narrowed with (int).
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.r)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.r);
    }

    /**
     * Same nullable integer handling as total_time, writing the distance column.
     */
    @Override
    public void realmSet$distance(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.r, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.r, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.r);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.r, value);
        }
    }

    /**
     * Nullable FLOAT column exposed as java.lang.Float, so the isNull check comes before getFloat;
     * contrast speed_average, which has no null path.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.Float realmGet$mileage_average() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.s)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.s);
    }

    /**
     * A Float value is unboxed for setFloat, and null becomes setNull, in both the construction
     * and normal branches.
     */
    @Override
    public void realmSet$mileage_average(java.lang.Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.s, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.s, value);
        }
    }

    /**
     * Primitive float backed by a required FLOAT column, so there is no isNull check and the
     * result is never null.
     */
    @SuppressWarnings("cast")
    @Override
    public float realmGet$speed_average() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.t);
    }

    /**
     * The parameter is a primitive float and cannot be null, so neither branch has a null check.
     * During construction, a refused default still returns before the write.
     */
    @Override
    public void realmSet$speed_average(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.t, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.t, value);
    }

    /**
     * Nullable integer read. A stored value is narrowed with (int), so values within int range,
     * such as -45, come back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$max_lean_angle_left() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.u)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.u);
    }

    /**
     * Nullable integer setter; any int, negative ones included, is stored as given with no range
     * check here.
     */
    @Override
    public void realmSet$max_lean_angle_left(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.u, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.u, value);
        }
    }

    /**
     * Same nullable integer read as max_lean_angle_left, on its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$max_lean_angle_right() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.v)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.v);
    }

    /**
     * Same nullable integer setter shape as max_lean_angle_left.
     */
    @Override
    public void realmSet$max_lean_angle_right(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.v, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.v, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.v);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.v, value);
        }
    }

    /**
     * Nullable integer read; the isNull check comes before getLong, so an unset score returns null
     * rather than a number.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$rideology_total_score() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.w)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.w);
    }

    /**
     * Nullable integer setter for the score; null clears the column.
     */
    @Override
    public void realmSet$rideology_total_score(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.w, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.w, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.w);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.w, value);
        }
    }

    /**
     * Unguarded nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$thumbnail_path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.x);
    }

    /**
     * Nullable string setter; the stored text is not checked as a path in this class.
     */
    @Override
    public void realmSet$thumbnail_path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.x, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.x, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.x);
        } else {
            proxyState.getRow$realm().setString(columnInfo.x, value);
        }
    }

    /**
     * Unguarded nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$memorial_photos_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.y);
    }

    /**
     * Nullable string setter; the text is stored without any URL check in this class.
     */
    @Override
    public void realmSet$memorial_photos_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.y, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.y, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.y);
        } else {
            proxyState.getRow$realm().setString(columnInfo.y, value);
        }
    }

    /**
     * Stored as INTEGER and exposed as Integer, so the field can be null and values other than 0
     * and 1 are kept as given; nothing here limits the range.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$is_public() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.z)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.z);
    }

    /**
     * Nullable integer setter. For example, realmSet$is_public(2) stores 2, and
     * realmSet$is_public(null) clears the column.
     */
    @Override
    public void realmSet$is_public(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.z, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.z, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.z);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.z, value);
        }
    }

    /**
     * Unguarded nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.A);
    }

    /**
     * Nullable string setter for note.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.A, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.A, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.A);
        } else {
            proxyState.getRow$realm().setString(columnInfo.A, value);
        }
    }

    /**
     * Nullable DATE column: isNull is checked first, as in realmGet$end_datetime.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$registered_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.B)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.B);
    }

    /**
     * null clears registered_time, and any other Date is written with setDate.
     */
    @Override
    public void realmSet$registered_time(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.B, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.B, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.B);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.B, value);
        }
    }

    /**
     * Unguarded nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$starting_city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.C);
    }

    /**
     * Nullable string setter for starting_city.
     */
    @Override
    public void realmSet$starting_city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.C, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.C, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.C);
        } else {
            proxyState.getRow$realm().setString(columnInfo.C, value);
        }
    }

    /**
     * Unguarded nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ending_city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.D);
    }

    /**
     * Nullable string setter for ending_city.
     */
    @Override
    public void realmSet$ending_city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.D, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.D, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.D);
        } else {
            proxyState.getRow$realm().setString(columnInfo.D, value);
        }
    }

    /**
     * Unguarded nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.E);
    }

    /**
     * Nullable string setter for nickname.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.E, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.E, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.E);
        } else {
            proxyState.getRow$realm().setString(columnInfo.E, value);
        }
    }

    /**
     * Nullable integer read of the like count; null means no value is stored, which is distinct
     * from 0.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$like_count() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.F)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.F);
    }

    /**
     * Nullable integer setter. A count is stored as given, and nothing here prevents negative
     * values.
     */
    @Override
    public void realmSet$like_count(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.F, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.F, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.F);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.F, value);
        }
    }

    /**
     * checkIfValid runs even when the cached list is returned, so a failing Realm check is
     * reported on every call, not just the first. The wrapper is built from the Row's OsList and
     * the proxy's Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<PrivateArea> realmGet$private_locations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (privateLocationsList != null) {
            return privateLocationsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.G);
            privateLocationsList = new RealmList<PrivateArea>(PrivateArea.class, osList, (BaseRealm) proxyState.getRealm$realm());
            return privateLocationsList;
        }
    }

    /**
     * During construction, the setter returns early when defaults are refused or private_locations
     * is an excluded field. It then replaces an unmanaged list with managed copies and falls
     * through, without returning, into the normal write path below.
     */
    @Override
    public void realmSet$private_locations(RealmList<PrivateArea> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if ((proxyState.getExcludeFields$realm().contains("private_locations"))) {
                return;
            }

            // A managed list is used as is. Only an unmanaged list is rebuilt, and the Realm cast
            // means this branch needs a Realm and not another BaseRealm kind.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PrivateArea> renbeRiaDetailAreaList = new RealmList<PrivateArea>();
                for (PrivateArea renbeRiaDetailAreaItem : value) {
                    // Null entries and entries already managed are kept as they are. Each
                    // unmanaged entry is replaced by the result of copyToRealm, so the stored list
                    // refers to rows in this Realm.
                    if (renbeRiaDetailAreaItem == null || RealmObject.isManaged(renbeRiaDetailAreaItem)) {
                        renbeRiaDetailAreaList.add(renbeRiaDetailAreaItem);
                    } else {
                        renbeRiaDetailAreaList.add(realm.copyToRealm(renbeRiaDetailAreaItem));
                    }
                }
                value = renbeRiaDetailAreaList;
            }
        }

        // From here on, every element must be a managed proxy, since each one is cast to
        // RealmObjectProxy to read its row's object key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.G);
        // Example: when the stored list holds 3 entries and value has 3, each index is overwritten
        // with setRow. When value has 2 or 4, the list is emptied with removeAll and refilled with
        // addRow.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrivateArea linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so passing null empties the stored list instead
            // of leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrivateArea linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Like realmGet$private_locations, this getter checks the Realm on every call and builds its
     * wrapper only once, on column H's OsList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<UserRenbeRiaDetail> realmGet$riding_log_detail() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (renbeRiaDetailList != null) {
            return renbeRiaDetailList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.H);
            renbeRiaDetailList = new RealmList<UserRenbeRiaDetail>(UserRenbeRiaDetail.class, osList, (BaseRealm) proxyState.getRealm$realm());
            return renbeRiaDetailList;
        }
    }

    /**
     * Same steps as realmSet$private_locations, for UserRenbeRiaDetail entries: it honours the
     * construction flags and the riding_log_detail exclusion, copies unmanaged items, then writes
     * by index or clears and refills.
     */
    @Override
    public void realmSet$riding_log_detail(RealmList<UserRenbeRiaDetail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if ((proxyState.getExcludeFields$realm().contains("riding_log_detail"))) {
                return;
            }

            // Only an unmanaged list is rebuilt. Each of its unmanaged items is copied into the
            // Realm, while nulls and managed items are kept.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserRenbeRiaDetail> renbeRiaDetailPointList = new RealmList<UserRenbeRiaDetail>();
                for (UserRenbeRiaDetail renbeRiaDetailPointItem : value) {
                    if (renbeRiaDetailPointItem == null || RealmObject.isManaged(renbeRiaDetailPointItem)) {
                        renbeRiaDetailPointList.add(renbeRiaDetailPointItem);
                    } else {
                        renbeRiaDetailPointList.add(realm.copyToRealm(renbeRiaDetailPointItem));
                    }
                }
                value = renbeRiaDetailPointList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.H);
        // When value and the stored list have equal sizes, each position is replaced in place.
        // Otherwise the list is cleared and rebuilt from value in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserRenbeRiaDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the stored list empty once removeAll has run.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserRenbeRiaDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Single link rather than a list, and it is not cached. Each call checks isNullLink and, when
     * a link exists, asks the Realm for the UserRenbeRiaSettings row by the object key that
     * getLink returns.
     */
    @SuppressWarnings("cast")
    @Override
    public UserRenbeRiaSettings realmGet$riding_log_settings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.I)) {
            return null;
        }
        return (UserRenbeRiaSettings) proxyState.getRealm$realm().get(UserRenbeRiaSettings.class, proxyState.getRow$realm().getLink(columnInfo.I), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the setter skips on refused defaults or when riding_log_settings is
     * excluded, copies an unmanaged value into the Realm, then links it or nullifies the link.
     * After construction, the value must already be managed, because no copy is made on that path.
     */
    @Override
    public void realmSet$riding_log_settings(UserRenbeRiaSettings value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if ((proxyState.getExcludeFields$realm().contains("riding_log_settings"))) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            // Passing null clears the link with nullifyLink, so the getter's isNullLink check then
            // returns true.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.I);
                return;
            }

            // After any copy, value is a managed proxy, and its row's object key is what gets
            // stored on the Table.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.I, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // In the normal path, checkIfValid runs before either the nullify or the setLink step, and
        // the linked object must pass checkValidObject before its key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.I);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.I, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable integer read with the isNull guard and (int) narrowing, as in the other Integer
     * getters.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$temp_start_odo_km() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.J)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.J);
    }

    /**
     * Nullable integer setter for temp_start_odo_km.
     */
    @Override
    public void realmSet$temp_start_odo_km(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.J, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.J, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.J);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.J, value);
        }
    }

    /**
     * Nullable integer read of temp_paused_odo_km.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$temp_paused_odo_km() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.K)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.K);
    }

    /**
     * Nullable integer setter; null and non-null values are handled as in
     * realmSet$temp_start_odo_km.
     */
    @Override
    public void realmSet$temp_paused_odo_km(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.K, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.K, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.K);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.K, value);
        }
    }

    /**
     * Nullable integer read of temp_pausing_distance_km.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$temp_pausing_distance_km() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.L)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.L);
    }

    /**
     * Nullable integer setter for temp_pausing_distance_km.
     */
    @Override
    public void realmSet$temp_pausing_distance_km(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.L, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.L, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.L);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.L, value);
        }
    }

    /**
     * Nullable integer read; an absent count returns null rather than 0.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$normal_rate_data_counts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.M)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.M);
    }

    /**
     * Nullable integer setter for normal_rate_data_counts.
     */
    @Override
    public void realmSet$normal_rate_data_counts(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.M, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.M, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.M);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.M, value);
        }
    }

    /**
     * Nullable integer read of mid_rate_data_counts.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$mid_rate_data_counts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.N)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.N);
    }

    /**
     * Nullable integer setter for mid_rate_data_counts.
     */
    @Override
    public void realmSet$mid_rate_data_counts(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.N, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.N, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.N);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.N, value);
        }
    }

    /**
     * Nullable integer read of high_rate_data_counts.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$high_rate_data_counts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.O)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.O);
    }

    /**
     * Nullable integer setter for high_rate_data_counts.
     */
    @Override
    public void realmSet$high_rate_data_counts(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.O, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.O, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.O);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.O, value);
        }
    }

    /**
     * Nullable integer read of gps_data_counts.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$gps_data_counts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.P)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.P);
    }

    /**
     * Nullable integer setter for gps_data_counts, using the same construction and normal branches
     * as the other Integer setters.
     */
    @Override
    public void realmSet$gps_data_counts(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.P, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.P, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.P);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.P, value);
        }
    }

    /**
     * Describes the UserRenbeRia class as 35 plain properties and 3 link properties, 38 in all, in
     * the order given. The last flag of addPersistedProperty is true for exactly the five fields
     * whose setters cannot store null: tripID, comp_registration, model_name, start_datetime and
     * speed_average.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 38 passed here matches the number of properties added below, so adding or removing a
        // property means changing this count as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserRenbeRia", false, 38, 0);
        builder.addPersistedProperty("", "tripID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "meterID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "power_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comp_registration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data_label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "advertise_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "model_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "start_datetime", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "pause_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resume_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_datetime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "distance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "mileage_average", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "speed_average", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "max_lean_angle_left", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_right", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rideology_total_score", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "thumbnail_path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "memorial_photos_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_public", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registered_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "starting_city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ending_city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "like_count", RealmFieldType.INTEGER, false, false, false);
        // Link properties name their target class, PrivateArea, UserRenbeRiaDetail or
        // UserRenbeRiaSettings, which the list and link accessors above read and write.
        builder.addPersistedLinkProperty("", "private_locations", RealmFieldType.LIST, "PrivateArea");
        builder.addPersistedLinkProperty("", "riding_log_detail", RealmFieldType.LIST, "UserRenbeRiaDetail");
        builder.addPersistedLinkProperty("", "riding_log_settings", RealmFieldType.OBJECT, "UserRenbeRiaSettings");
        builder.addPersistedProperty("", "temp_start_odo_km", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "temp_paused_odo_km", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "temp_pausing_distance_km", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "normal_rate_data_counts", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "mid_rate_data_counts", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "high_rate_data_counts", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "gps_data_counts", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Two proxies are equal only when they come from the same Realm path, have the same frozen
     * state and version, belong to the same table class, and point at the same object key.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a subclass or an unmanaged UserRenbeRia never equals a
        // proxy, even one holding the same data.
        if (o == null || m6_2.class != o.getClass()) return false;
        m6_2 aUserRenbeRia = (m6_2) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserRenbeRia.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Example: the same row read from a frozen Realm and from a live one compares unequal
        // here, even though the path and object key match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two live proxies of one row at different Realm versions are also unequal, because the
        // version IDs must match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aUserRenbeRia.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, as a long, once path, frozen state, version and table
        // class all match.
        return proxyState.getRow$realm().getObjectKey() == aUserRenbeRia.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the Realm path, table class name and object key with 17 and 31. Frozen state and
     * version are left out, so proxies that equals treats as equal always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XORing its halves. For example, key 5
        // contributes 5, and key 4294967297 contributes 0, since 1 ^ 1 cancels in the low word.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Lists every field in schema order inside UserRenbeRia = proxy[...], reading each value
     * through its getter, so the output reflects the Row and not the inherited fields.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Returns before any getter runs, because every getter calls checkIfValid on the Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserRenbeRia = proxy[");
        stringBuilder.append("{tripID:");
        // Required fields such as tripID are appended directly, without a null guard.
        stringBuilder.append(realmGet$tripID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meterID:");
        // Nullable fields call their getter twice, once for the null test and once for the value,
        // and print the text null when no value is stored.
        stringBuilder.append(realmGet$meterID() != null ? realmGet$meterID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{power_type:");
        stringBuilder.append(realmGet$power_type() != null ? realmGet$power_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comp_registration:");
        stringBuilder.append(realmGet$comp_registration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_label:");
        stringBuilder.append(realmGet$data_label() != null ? realmGet$data_label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advertise_name:");
        stringBuilder.append(realmGet$advertise_name() != null ? realmGet$advertise_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model_name:");
        stringBuilder.append(realmGet$model_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_datetime:");
        stringBuilder.append(realmGet$start_datetime());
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
        stringBuilder.append("{end_datetime:");
        stringBuilder.append(realmGet$end_datetime() != null ? realmGet$end_datetime() : "null");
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
        stringBuilder.append("{mileage_average:");
        stringBuilder.append(realmGet$mileage_average() != null ? realmGet$mileage_average() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speed_average:");
        stringBuilder.append(realmGet$speed_average());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_lean_angle_left:");
        stringBuilder.append(realmGet$max_lean_angle_left() != null ? realmGet$max_lean_angle_left() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_lean_angle_right:");
        stringBuilder.append(realmGet$max_lean_angle_right() != null ? realmGet$max_lean_angle_right() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rideology_total_score:");
        stringBuilder.append(realmGet$rideology_total_score() != null ? realmGet$rideology_total_score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail_path:");
        stringBuilder.append(realmGet$thumbnail_path() != null ? realmGet$thumbnail_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memorial_photos_url:");
        stringBuilder.append(realmGet$memorial_photos_url() != null ? realmGet$memorial_photos_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_public:");
        stringBuilder.append(realmGet$is_public() != null ? realmGet$is_public() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered_time:");
        stringBuilder.append(realmGet$registered_time() != null ? realmGet$registered_time() : "null");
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
        stringBuilder.append("{like_count:");
        stringBuilder.append(realmGet$like_count() != null ? realmGet$like_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{private_locations:");
        // Lists are shown only by size. For example, a route with 4 private areas prints
        // RealmList<PrivateArea>[4].
        stringBuilder.append("RealmList<PrivateArea>[").append(realmGet$private_locations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riding_log_detail:");
        stringBuilder.append("RealmList<UserRenbeRiaDetail>[").append(realmGet$riding_log_detail().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riding_log_settings:");
        // The settings link prints only the class name or null, not the contents of the linked
        // object.
        stringBuilder.append(realmGet$riding_log_settings() != null ? "UserRenbeRiaSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_start_odo_km:");
        stringBuilder.append(realmGet$temp_start_odo_km() != null ? realmGet$temp_start_odo_km() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_paused_odo_km:");
        stringBuilder.append(realmGet$temp_paused_odo_km() != null ? realmGet$temp_paused_odo_km() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_pausing_distance_km:");
        stringBuilder.append(realmGet$temp_pausing_distance_km() != null ? realmGet$temp_pausing_distance_km() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normal_rate_data_counts:");
        stringBuilder.append(realmGet$normal_rate_data_counts() != null ? realmGet$normal_rate_data_counts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mid_rate_data_counts:");
        stringBuilder.append(realmGet$mid_rate_data_counts() != null ? realmGet$mid_rate_data_counts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{high_rate_data_counts:");
        stringBuilder.append(realmGet$high_rate_data_counts() != null ? realmGet$high_rate_data_counts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps_data_counts:");
        stringBuilder.append(realmGet$gps_data_counts() != null ? realmGet$gps_data_counts() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the UserRenbeRia = proxy[ prefix. Entries inside are
        // separated by commas with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
