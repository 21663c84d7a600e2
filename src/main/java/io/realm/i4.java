/*
 * Maps Ble5RenbeRiaMidTable onto a Realm table of 25 columns. The static block builds the object
 * schema, d resolves one column key per property, and each realmGet$/realmSet$ pair reads or
 * writes the bound row through those keys in a instead of through plain Java fields. A proxy is
 * bound by realm$injectObjectContext from the thread-local BaseRealm.objectContext, which c loads
 * with the new row and column info around new i4() and clears right after. c copies an object into
 * a realm and returns a managed proxy, e copies a managed object back out into a plain instance,
 * and f and g insert rows directly through native table calls and return the row key. equals and
 * hashCode identify a proxy by realm path, table class name and object key.
 */
package io.realm;

import queries.RealmQueries;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;

/**
 * Realm proxy for Ble5RenbeRiaMidTable. Every realmGet$/realmSet$ reads or writes the bound row
 * in place of the superclass fields, using the column keys held in a.
 */
public final class i4 extends Ble5RenbeRiaMidTable implements RealmObjectProxy {

    /**
     * Binding of this proxy to a realm, a row, the acceptDefaultValue flag and the excluded
     * fields. It stays null until realm$injectObjectContext runs, and every getter and setter
     * dereferences it, so none of them may be called before binding.
     */
    public ProxyState b;
    /**
     * Column info whose fields e through C hold the column key for each property, assigned by d in
     * schema order; every accessor passes one of them to the row. It is set together with b from
     * the same object context.
     */
    public h4 a;
    /**
     * Schema for the "Ble5RenbeRiaMidTable" class with 25 properties, in the order listed in the
     * static block.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // Sizes the builder for 25 persisted properties and no computed ones and registers the
        // class under the name "Ble5RidingLogMidTable". d looks up the same string, so the two
        // must stay equal for d to resolve this schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ble5RidingLogMidTable", false, 25, 0);
        // The last flag marks a property required. Only vehicleID and record_time pass true, which
        // is why their setters reject null while the other 23 setters store it as a null cell.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        // From here each DOUBLE property is read and written as Double and each INTEGER one as
        // Integer, widened to long in storage.
        builder.addPersistedProperty("", "status_fuel_injection", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "wheel_speed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "engine_RPM", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "gear_position", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rider_throttle_input", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "mecha_throttle_input", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "acceleration", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "lean_angle", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "wheelie_flag", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "wheelie_angle", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "tcs_level_hb", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "tcs_level_lb", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rider_torque_request", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "engine_torque_request", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "engine_torque_actual", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "abs_cpl_insp_mode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "abs_system_error", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "abs_front_status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "abs_rear_status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "front_brake_pressure_caliper", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "abs_target", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "abs_indicator", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "switching_info", RealmFieldType.INTEGER, false, false, false);
        // Built once at class load and held in a static final field, so every proxy shares this
        // one schema object.
        c = builder.build();
    }

    public i4() {
        b.setConstructionFinished();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public final void realm$injectObjectContext() {
        // Binding happens only once: a second call returns here and keeps the first realm and row,
        // even if the thread-local context has changed since.
        if (b != null) {
            return;
        }
        // The context must already hold the realm, row and column info for this object, as c loads
        // them before constructing a proxy; every field of b below is copied from it.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (h4) objectContext.columnInfo;
        b = new ProxyState(this);
        b.realm = objectContext.realm;
        b.row = objectContext.row;
        // acceptDefaultValue decides whether setters called while the object is still under
        // construction write anything at all; see realmSet$vehicleID for both paths.
        b.acceptDefaultValue = objectContext.acceptDefaultValue;
        b.excludeFields = objectContext.excludedFields;
    }

    /**
     * Returns b as it is, so the result is null for a proxy that was never bound. c, e, f and g
     * reach another object's realm and row through this method.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * checkIfValid runs before the read, so a closed realm or one used on the wrong thread fails
     * here rather than inside the native row. vehicleID is required, so no isNull test comes
     * before getString.
     */
    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.e);
    }

    /**
     * Two paths. While b.underConstruction holds, the value is written through the table with the
     * default flag and only if acceptDefaultValue is true; afterwards it goes through the row
     * after checkIfValid. With acceptDefaultValue false even null is dropped without error,
     * because the return comes before the null test.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            // The row is fetched only after the acceptDefaultValue test, so a value that is
            // ignored never touches the row.
            Row row = (Row) b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // Writes by table and object key rather than through the row; the final true marks the
            // value as a default value for the column.
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            // Outside construction a null is rejected only after checkIfValid, so on a closed
            // realm realmSet$vehicleID(null) fails on validity, not on null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            ((Row) b.row).setString(a.e, value);
        }
    }

    /**
     * Returns the stored timestamp as a Date. As a required column it has no isNull test, unlike
     * the DOUBLE and INTEGER getters that follow.
     */
    @Override
    public Date realmGet$record_time() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getDate(a.f);
    }

    /**
     * Same two-path rule as realmSet$vehicleID, using setDate. Null throws
     * IllegalArgumentException on both paths, except when construction without acceptDefaultValue
     * returns before the test.
     */
    @Override
    public void realmSet$record_time(Date value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            row.getTable().setDate(a.f, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            ((Row) b.row).setDate(a.f, value);
        }
    }

    /**
     * getDouble returns a primitive double, which cannot carry null, so isNull is tested first; a
     * null cell comes back as null and a stored 0.0 as 0.0, keeping the two apart.
     */
    @Override
    public Double realmGet$status_fuel_injection() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.g)) {
            return null;
        }
        return ((Row) b.row).getDouble(a.g);
    }

    /**
     * Nullable column: null goes to setNull and any other value is unboxed to double. During
     * construction both branches write through the table with the default flag, and nothing is
     * written when acceptDefaultValue is false.
     */
    @Override
    public void realmSet$status_fuel_injection(Double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                // Null is stored as a real null cell, not as 0.0, so the getter's isNull test sees
                // it and returns null.
                row.getTable().setNull(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.g, row.getObjectKey(), (double) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.g);
            } else {
                ((Row) b.row).setDouble(a.g, (double) value);
            }
        }
    }

    /**
     * getLong returns a long and the (int) cast keeps its low 32 bits. Values written by the
     * setter come from an Integer and round-trip exactly: 120 is stored as 120L and reads back as
     * 120.
     */
    @Override
    public Integer realmGet$wheel_speed() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.h)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.h);
    }

    /**
     * The Integer is widened to long for storage. Widening loses nothing, so any int from
     * Integer.MIN_VALUE to Integer.MAX_VALUE is stored exactly; null goes to setNull instead of
     * the cast.
     */
    @Override
    public void realmSet$wheel_speed(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                // Null clears the cell rather than writing 0, so a later read of wheel_speed
                // returns null.
                row.getTable().setNull(a.h, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.h, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.h);
            } else {
                ((Row) b.row).setLong(a.h, (long) value);
            }
        }
    }

    /**
     * Same null-then-narrow read as realmGet$wheel_speed, on column a.i; a null cell returns null
     * before getLong is called.
     */
    @Override
    public Integer realmGet$engine_RPM() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.i)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.i);
    }

    /**
     * Construction writes go through the table and pass true as the default flag; later writes go
     * through the row after checkIfValid. Apart from that, the null and non-null branches match
     * realmSet$wheel_speed.
     */
    @Override
    public void realmSet$engine_RPM(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.i, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.i);
            } else {
                ((Row) b.row).setLong(a.i, (long) value);
            }
        }
    }

    /**
     * Reads column a.j. The (int) cast keeps the low 32 bits, so a stored 4294967297L would read
     * as 1, while any value written from an Integer reads back unchanged.
     */
    @Override
    public Integer realmGet$gear_position() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.j)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.j);
    }

    /**
     * Under construction with acceptDefaultValue false, the call returns before touching the row,
     * so the value is dropped rather than stored and no error is raised.
     */
    @Override
    public void realmSet$gear_position(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.j, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.j);
            } else {
                ((Row) b.row).setLong(a.j, (long) value);
            }
        }
    }

    /**
     * Reads column a.k as a Double with the same isNull guard. checkIfValid comes first, so an
     * invalid realm throws before the null test.
     */
    @Override
    public Double realmGet$rider_throttle_input() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.k)) {
            return null;
        }
        return ((Row) b.row).getDouble(a.k);
    }

    /**
     * The (double) cast unboxes the Double; it is reached only on the non-null branch, so null
     * never gets unboxed.
     */
    @Override
    public void realmSet$rider_throttle_input(Double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.k, row.getObjectKey(), (double) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.k);
            } else {
                ((Row) b.row).setDouble(a.k, (double) value);
            }
        }
    }

    /**
     * Column a.l. Like every nullable getter here it returns a boxed value, so a caller that
     * unboxes the result must test for null first.
     */
    @Override
    public Double realmGet$mecha_throttle_input() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.l)) {
            return null;
        }
        return ((Row) b.row).getDouble(a.l);
    }

    /**
     * Writes column a.l, the key d assigns for mecha_throttle_input. Changing the key letter here
     * without changing d would make this setter write a different property's column.
     */
    @Override
    public void realmSet$mecha_throttle_input(Double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.l, row.getObjectKey(), (double) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.l);
            } else {
                ((Row) b.row).setDouble(a.l, (double) value);
            }
        }
    }

    /**
     * Column a.m: a stored -0.5 reads back as -0.5 and a null cell reads back as null.
     */
    @Override
    public Double realmGet$acceleration() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.m)) {
            return null;
        }
        return ((Row) b.row).getDouble(a.m);
    }

    /**
     * Mirrors realmSet$status_fuel_injection on column a.m: setNull for null and setDouble
     * otherwise, using the table path while under construction.
     */
    @Override
    public void realmSet$acceleration(Double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.m, row.getObjectKey(), (double) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.m);
            } else {
                ((Row) b.row).setDouble(a.m, (double) value);
            }
        }
    }

    /**
     * Column a.n, read as a Double behind the isNull guard after checkIfValid.
     */
    @Override
    public Double realmGet$lean_angle() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.n)) {
            return null;
        }
        return ((Row) b.row).getDouble(a.n);
    }

    /**
     * Column a.n. The construction branch keeps the row in a local for getTable and getObjectKey,
     * while the other branch calls setNull or setDouble on the row directly.
     */
    @Override
    public void realmSet$lean_angle(Double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.n, row.getObjectKey(), (double) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.n);
            } else {
                ((Row) b.row).setDouble(a.n, (double) value);
            }
        }
    }

    /**
     * Column a.o, read through getLong and narrowed to int; a null cell returns null.
     */
    @Override
    public Integer realmGet$wheelie_flag() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.o)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.o);
    }

    /**
     * No range is checked here, so any int is accepted, negatives included: -1 is stored as -1L
     * and reads back as -1.
     */
    @Override
    public void realmSet$wheelie_flag(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.o, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.o);
            } else {
                ((Row) b.row).setLong(a.o, (long) value);
            }
        }
    }

    /**
     * Column a.p, read as a Double behind the isNull guard.
     */
    @Override
    public Double realmGet$wheelie_angle() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.p)) {
            return null;
        }
        return ((Row) b.row).getDouble(a.p);
    }

    /**
     * Column a.p. The final true on the table calls marks construction-time writes as defaults;
     * the row calls in the other branch take no such flag.
     */
    @Override
    public void realmSet$wheelie_angle(Double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.p, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.p, row.getObjectKey(), (double) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.p);
            } else {
                ((Row) b.row).setDouble(a.p, (double) value);
            }
        }
    }

    /**
     * Column a.q; a null cell returns null, otherwise the long from getLong is narrowed to int.
     */
    @Override
    public Integer realmGet$tcs_level_hb() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.q)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.q);
    }

    /**
     * Column a.q: null goes to setNull and other values to setLong after widening. Nothing is
     * written under construction without acceptDefaultValue.
     */
    @Override
    public void realmSet$tcs_level_hb(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.q, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.q, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.q);
            } else {
                ((Row) b.row).setLong(a.q, (long) value);
            }
        }
    }

    /**
     * Column a.r, with the same checkIfValid, isNull and narrowing steps as the other INTEGER
     * getters.
     */
    @Override
    public Integer realmGet$tcs_level_lb() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.r)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.r);
    }

    /**
     * Column a.r. Both branches store null as a null cell, so realmGet$tcs_level_lb can tell an
     * unset level from 0.
     */
    @Override
    public void realmSet$tcs_level_lb(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.r, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.r, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.r);
            } else {
                ((Row) b.row).setLong(a.r, (long) value);
            }
        }
    }

    /**
     * Column a.s. The isNull test comes before getLong, since the int cast has no way to express
     * null.
     */
    @Override
    public Integer realmGet$rider_torque_request() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.s)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.s);
    }

    /**
     * Column a.s. Outside construction, checkIfValid runs before either branch, so even setting
     * null fails on an invalid realm.
     */
    @Override
    public void realmSet$rider_torque_request(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.s, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.s, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.s);
            } else {
                ((Row) b.row).setLong(a.s, (long) value);
            }
        }
    }

    /**
     * Column a.t, read after checkIfValid; null cells return null.
     */
    @Override
    public Integer realmGet$engine_torque_request() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.t)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.t);
    }

    /**
     * Column a.t: the Integer is widened to long, or null is written as a null cell, on the table
     * path during construction and the row path after it.
     */
    @Override
    public void realmSet$engine_torque_request(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.t, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.t, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.t);
            } else {
                ((Row) b.row).setLong(a.t, (long) value);
            }
        }
    }

    /**
     * Column a.u, read with the isNull guard and narrowed to int.
     */
    @Override
    public Integer realmGet$engine_torque_actual() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.u)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.u);
    }

    /**
     * Column a.u. With acceptDefaultValue true during construction, even a null value is written
     * through the table with the default flag.
     */
    @Override
    public void realmSet$engine_torque_actual(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.u, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.u, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.u);
            } else {
                ((Row) b.row).setLong(a.u, (long) value);
            }
        }
    }

    /**
     * Column a.v, with the same null handling as the other INTEGER getters.
     */
    @Override
    public Integer realmGet$abs_cpl_insp_mode() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.v)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.v);
    }

    /**
     * Column a.v, written by the same two-path rule as every nullable INTEGER setter here.
     */
    @Override
    public void realmSet$abs_cpl_insp_mode(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.v, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.v, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.v);
            } else {
                ((Row) b.row).setLong(a.v, (long) value);
            }
        }
    }

    /**
     * Column a.w; null cells return null, other cells return the stored long narrowed to int.
     */
    @Override
    public Integer realmGet$abs_system_error() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.w)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.w);
    }

    /**
     * Column a.w. A value of 0 is stored as 0L and stays distinct from a null cell.
     */
    @Override
    public void realmSet$abs_system_error(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.w, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.w, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.w);
            } else {
                ((Row) b.row).setLong(a.w, (long) value);
            }
        }
    }

    /**
     * Column a.x, read after checkIfValid with the isNull guard.
     */
    @Override
    public Integer realmGet$abs_front_status() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.x)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.x);
    }

    /**
     * Column a.x, using setNull or setLong on the table path or the row path depending on
     * b.underConstruction.
     */
    @Override
    public void realmSet$abs_front_status(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.x, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.x, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.x);
            } else {
                ((Row) b.row).setLong(a.x, (long) value);
            }
        }
    }

    /**
     * Column a.y, read the same way as the other INTEGER getters.
     */
    @Override
    public Integer realmGet$abs_rear_status() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.y)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.y);
    }

    /**
     * Column a.y. Construction writes are skipped when acceptDefaultValue is false; later writes
     * require a valid realm.
     */
    @Override
    public void realmSet$abs_rear_status(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.y, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.y, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.y);
            } else {
                ((Row) b.row).setLong(a.y, (long) value);
            }
        }
    }

    /**
     * Column a.z, the last DOUBLE column, read behind the isNull guard.
     */
    @Override
    public Double realmGet$front_brake_pressure_caliper() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.z)) {
            return null;
        }
        return ((Row) b.row).getDouble(a.z);
    }

    /**
     * Column a.z: null goes to setNull and any other value is unboxed to double before setDouble.
     */
    @Override
    public void realmSet$front_brake_pressure_caliper(Double value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.z, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.z, row.getObjectKey(), (double) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.z);
            } else {
                ((Row) b.row).setDouble(a.z, (double) value);
            }
        }
    }

    /**
     * Column a.C, the last key d assigns. The three accessor pairs from here appear in reverse
     * schema order, so match them to columns by key letter, not by position.
     */
    @Override
    public Integer realmGet$switching_info() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.C)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.C);
    }

    /**
     * Column a.C, written with the same null and construction handling as the other INTEGER
     * setters.
     */
    @Override
    public void realmSet$switching_info(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.C, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.C, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.C);
            } else {
                ((Row) b.row).setLong(a.C, (long) value);
            }
        }
    }

    /**
     * Column a.B, which d assigns to abs_indicator.
     */
    @Override
    public Integer realmGet$abs_indicator() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.B)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.B);
    }

    /**
     * Column a.B: null clears the cell and other values are widened to long.
     */
    @Override
    public void realmSet$abs_indicator(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.B, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.B, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.B);
            } else {
                ((Row) b.row).setLong(a.B, (long) value);
            }
        }
    }

    /**
     * Column a.A, which d assigns to abs_target, the first of the three keys in schema order.
     */
    @Override
    public Integer realmGet$abs_target() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.A)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.A);
    }

    /**
     * Column a.A, the last setter in this class, following the same two-path rule as the rest.
     */
    @Override
    public void realmSet$abs_target(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.A, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.A, row.getObjectKey(), (long) value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.A);
            } else {
                ((Row) b.row).setLong(a.A, (long) value);
            }
        }
    }

    /**
     * Builds column info for the 25 properties of "Ble5RenbeRiaMidTable" in schemaInfo. Each
     * property's Java name and stored name are the same string.
     */
    public static h4 d(OsSchemaInfo schemaInfo) {
        h4 columnInfo = new h4(25, true);
        // Looks the class up under "Ble5RidingLogMidTable", the same name the static block builds
        // with, so both refer to one schema entry.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ble5RidingLogMidTable");
        // Each result is stored in the field the accessors read: vehicleID goes to e, which
        // realmGet$vehicleID uses, and switching_info goes to C. The order matches the static
        // block.
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("status_fuel_injection", "status_fuel_injection", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("wheel_speed", "wheel_speed", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("engine_RPM", "engine_RPM", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("gear_position", "gear_position", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("rider_throttle_input", "rider_throttle_input", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("mecha_throttle_input", "mecha_throttle_input", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("acceleration", "acceleration", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("lean_angle", "lean_angle", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("wheelie_flag", "wheelie_flag", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("wheelie_angle", "wheelie_angle", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("tcs_level_hb", "tcs_level_hb", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("tcs_level_lb", "tcs_level_lb", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("rider_torque_request", "rider_torque_request", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("engine_torque_request", "engine_torque_request", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("engine_torque_actual", "engine_torque_actual", objectSchemaInfo);
        columnInfo.v = columnInfo.addColumnDetails("abs_cpl_insp_mode", "abs_cpl_insp_mode", objectSchemaInfo);
        columnInfo.w = columnInfo.addColumnDetails("abs_system_error", "abs_system_error", objectSchemaInfo);
        columnInfo.x = columnInfo.addColumnDetails("abs_front_status", "abs_front_status", objectSchemaInfo);
        columnInfo.y = columnInfo.addColumnDetails("abs_rear_status", "abs_rear_status", objectSchemaInfo);
        columnInfo.z = columnInfo.addColumnDetails("front_brake_pressure_caliper", "front_brake_pressure_caliper", objectSchemaInfo);
        columnInfo.A = columnInfo.addColumnDetails("abs_target", "abs_target", objectSchemaInfo);
        columnInfo.B = columnInfo.addColumnDetails("abs_indicator", "abs_indicator", objectSchemaInfo);
        columnInfo.C = columnInfo.addColumnDetails("switching_info", "switching_info", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a Ble5RenbeRiaMidTable into realm as a new row and returns a managed proxy for it.
     * Fields in excludeFields are handed to the builder along with the table.
     */
    public static Ble5RenbeRiaMidTable c(Realm realm, h4 columnInfo, Ble5RenbeRiaMidTable object, HashMap map, Set excludeFields) {
        // Managed proxies get two checks first. A frozen object fails both conditions and falls
        // through to be copied like an unmanaged one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object from a realm on another thread is refused outright, before any row is
            // created.
            if (!RealmObject.isFrozen(object) && (BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in a realm with the same canonical path is returned unchanged, and
            // no new row is made.
            if (!RealmObject.isFrozen(object) && (BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map holds earlier copies keyed by source object, so copying the same source twice in one
        // pass yields a single row and proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (Ble5RenbeRiaMidTable) cachedProxy;
        }

        Ble5RenbeRiaMidTable realmObject;
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            realmObject = (Ble5RenbeRiaMidTable) cachedRealmObject;
        } else {
            // Builds the row in one step from all 25 values. Nullable getters may hand null to the
            // builder, while the schema marks vehicleID and record_time as required.
            Table table = realm.schema.getTable(Ble5RenbeRiaMidTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addDate(columnInfo.f, object.realmGet$record_time());
            builder.addDouble(columnInfo.g, object.realmGet$status_fuel_injection());
            builder.addInteger(columnInfo.h, object.realmGet$wheel_speed());
            builder.addInteger(columnInfo.i, object.realmGet$engine_RPM());
            builder.addInteger(columnInfo.j, object.realmGet$gear_position());
            builder.addDouble(columnInfo.k, object.realmGet$rider_throttle_input());
            builder.addDouble(columnInfo.l, object.realmGet$mecha_throttle_input());
            builder.addDouble(columnInfo.m, object.realmGet$acceleration());
            builder.addDouble(columnInfo.n, object.realmGet$lean_angle());
            builder.addInteger(columnInfo.o, object.realmGet$wheelie_flag());
            builder.addDouble(columnInfo.p, object.realmGet$wheelie_angle());
            builder.addInteger(columnInfo.q, object.realmGet$tcs_level_hb());
            builder.addInteger(columnInfo.r, object.realmGet$tcs_level_lb());
            builder.addInteger(columnInfo.s, object.realmGet$rider_torque_request());
            builder.addInteger(columnInfo.t, object.realmGet$engine_torque_request());
            builder.addInteger(columnInfo.u, object.realmGet$engine_torque_actual());
            builder.addInteger(columnInfo.v, object.realmGet$abs_cpl_insp_mode());
            builder.addInteger(columnInfo.w, object.realmGet$abs_system_error());
            builder.addInteger(columnInfo.x, object.realmGet$abs_front_status());
            builder.addInteger(columnInfo.y, object.realmGet$abs_rear_status());
            builder.addDouble(columnInfo.z, object.realmGet$front_brake_pressure_caliper());
            builder.addInteger(columnInfo.A, object.realmGet$abs_target());
            builder.addInteger(columnInfo.B, object.realmGet$abs_indicator());
            builder.addInteger(columnInfo.C, object.realmGet$switching_info());

            // The new row exists from here, with every value added above written in this one call.
            UncheckedRow row = builder.createNewObject();

            // The proxy gets its realm, row and column info through this thread-local rather than
            // through constructor arguments. realm$injectObjectContext reads the same fields, and
            // false and the empty list become acceptDefaultValue and excludeFields.
            final BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            objectContext2.set(realm, row, realm.schema.getColumnInfo(Ble5RenbeRiaMidTable.class), false, Collections.<String> emptyList());
            realmObject = new i4();
            // Cleared right after construction, so the next proxy built on this thread does not
            // pick up this row.
            objectContext2.clear();
            // Records the copy, so a later lookup for the same source returns this proxy instead
            // of creating a second row.
            map.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Copies a managed object into a plain Ble5RenbeRiaMidTable, or reuses the copy already in
     * cache. A cache entry with minDepth of 0 or less is complete and is returned at once; a
     * positive minDepth reuses the object but refills every field and sets minDepth to 0. A null
     * source returns null. The source must be a RealmObjectProxy, since its proxy state is cast
     * below.
     */
    public static Ble5RenbeRiaMidTable e(Ble5RenbeRiaMidTable source, HashMap cache) {
        if (source == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) cache.get(source);
        Ble5RenbeRiaMidTable target;
        if (cacheEntry == null) {
            target = new Ble5RenbeRiaMidTable();
            // The entry goes in with depth 0 before any field is copied, so a repeated lookup for
            // this source finds the same target.
            cache.put(source, new RealmObjectProxy.CacheData(0, target));
        } else {
            int minDepth = cacheEntry.minDepth;
            RealmModel cachedObject = cacheEntry.object;
            if (minDepth <= 0) {
                return (Ble5RenbeRiaMidTable) cachedObject;
            }
            target = (Ble5RenbeRiaMidTable) cachedObject;
            cacheEntry.minDepth = 0;
        }
        Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
        // The target is unmanaged, so these setters store plain values. Each getter on source runs
        // checkIfValid, one field at a time.
        target.realmSet$vehicleID(source.realmGet$vehicleID());
        target.realmSet$record_time(source.realmGet$record_time());
        target.realmSet$status_fuel_injection(source.realmGet$status_fuel_injection());
        target.realmSet$wheel_speed(source.realmGet$wheel_speed());
        target.realmSet$engine_RPM(source.realmGet$engine_RPM());
        target.realmSet$gear_position(source.realmGet$gear_position());
        target.realmSet$rider_throttle_input(source.realmGet$rider_throttle_input());
        target.realmSet$mecha_throttle_input(source.realmGet$mecha_throttle_input());
        target.realmSet$acceleration(source.realmGet$acceleration());
        target.realmSet$lean_angle(source.realmGet$lean_angle());
        target.realmSet$wheelie_flag(source.realmGet$wheelie_flag());
        target.realmSet$wheelie_angle(source.realmGet$wheelie_angle());
        target.realmSet$tcs_level_hb(source.realmGet$tcs_level_hb());
        target.realmSet$tcs_level_lb(source.realmGet$tcs_level_lb());
        target.realmSet$rider_torque_request(source.realmGet$rider_torque_request());
        target.realmSet$engine_torque_request(source.realmGet$engine_torque_request());
        target.realmSet$engine_torque_actual(source.realmGet$engine_torque_actual());
        target.realmSet$abs_cpl_insp_mode(source.realmGet$abs_cpl_insp_mode());
        target.realmSet$abs_system_error(source.realmGet$abs_system_error());
        target.realmSet$abs_front_status(source.realmGet$abs_front_status());
        target.realmSet$abs_rear_status(source.realmGet$abs_rear_status());
        target.realmSet$front_brake_pressure_caliper(source.realmGet$front_brake_pressure_caliper());
        target.realmSet$abs_target(source.realmGet$abs_target());
        target.realmSet$abs_indicator(source.realmGet$abs_indicator());
        target.realmSet$switching_info(source.realmGet$switching_info());
        return target;
    }

    /**
     * Inserts object as a new row and returns its object key without building a proxy. A live
     * proxy already in this realm (same canonical path, not frozen) is not copied; its existing
     * key is returned instead. Otherwise each non-null field is written with a native setter, and
     * null fields are skipped, leaving those cells as the new row holds them.
     */
    public static long f(Realm realm, Ble5RenbeRiaMidTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        } else {
            Table table = realm.schema.getTable(Ble5RenbeRiaMidTable.class);
            // Native table pointer passed to every Table.native* call below, along with a column
            // key from columnInfo and the new row key.
            long tablePtr = table.nativeTableRefPtr;
            h4 columnInfo = (h4) realm.schema.getColumnInfo(Ble5RenbeRiaMidTable.class);
            long rowKey = OsObject.createRow(table);
            // cache maps the source object to its new row key, boxed as a Long, before any field
            // is written.
            cache.put(object, rowKey);
            String stringValue = object.realmGet$vehicleID();
            if (stringValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, stringValue, false);
            }

            Date dateValue = object.realmGet$record_time();
            if (dateValue != null) {
                // The Date is stored as the epoch milliseconds from getTime(): a Date of 1500 ms
                // is stored as 1500.
                Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, dateValue.getTime(), false);
            }

            Double doubleValue = object.realmGet$status_fuel_injection();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.g, rowKey, doubleValue, false);
            }

            // One Number variable serves every INTEGER field; longValue() widens each Integer, so
            // 42 is stored as 42L.
            Number numberValue = object.realmGet$wheel_speed();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$engine_RPM();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$gear_position();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, numberValue.longValue(), false);
            }

            doubleValue = object.realmGet$rider_throttle_input();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.k, rowKey, doubleValue, false);
            }

            doubleValue = object.realmGet$mecha_throttle_input();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.l, rowKey, doubleValue, false);
            }

            doubleValue = object.realmGet$acceleration();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, doubleValue, false);
            }

            doubleValue = object.realmGet$lean_angle();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, doubleValue, false);
            }

            numberValue = object.realmGet$wheelie_flag();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.o, rowKey, numberValue.longValue(), false);
            }

            doubleValue = object.realmGet$wheelie_angle();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.p, rowKey, doubleValue, false);
            }

            numberValue = object.realmGet$tcs_level_hb();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.q, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$tcs_level_lb();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.r, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$rider_torque_request();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$engine_torque_request();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$engine_torque_actual();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.u, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$abs_cpl_insp_mode();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.v, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$abs_system_error();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.w, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$abs_front_status();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.x, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$abs_rear_status();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.y, rowKey, numberValue.longValue(), false);
            }

            doubleValue = object.realmGet$front_brake_pressure_caliper();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.z, rowKey, doubleValue, false);
            }

            numberValue = object.realmGet$abs_target();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.A, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$abs_indicator();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, numberValue.longValue(), false);
            }

            numberValue = object.realmGet$switching_info();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.C, rowKey, numberValue.longValue(), false);
            }

            return rowKey;
        }
    }

    /**
     * Same as f, except that a null field is written as an explicit null through nativeSetNull
     * instead of being skipped, so all 25 columns are set on the new row. A live proxy from this
     * realm returns its existing key.
     */
    public static long g(Realm realm, Ble5RenbeRiaMidTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        } else {
            Table table = realm.schema.getTable(Ble5RenbeRiaMidTable.class);
            long tablePtr = table.nativeTableRefPtr;
            h4 columnInfo = (h4) realm.schema.getColumnInfo(Ble5RenbeRiaMidTable.class);
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String stringValue = object.realmGet$vehicleID();
            if (stringValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, stringValue, false);
            } else {
                // The null branch writes a null cell even for the two required columns, vehicleID
                // and record_time, whenever their getters return null.
                Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
            }

            Date dateValue = object.realmGet$record_time();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, dateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }

            Double doubleValue = object.realmGet$status_fuel_injection();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.g, rowKey, doubleValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }

            Number numberValue = object.realmGet$wheel_speed();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
            }

            numberValue = object.realmGet$engine_RPM();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
            }

            numberValue = object.realmGet$gear_position();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
            }

            doubleValue = object.realmGet$rider_throttle_input();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.k, rowKey, doubleValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
            }

            doubleValue = object.realmGet$mecha_throttle_input();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.l, rowKey, doubleValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
            }

            doubleValue = object.realmGet$acceleration();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, doubleValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
            }

            doubleValue = object.realmGet$lean_angle();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, doubleValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
            }

            numberValue = object.realmGet$wheelie_flag();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.o, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
            }

            doubleValue = object.realmGet$wheelie_angle();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.p, rowKey, doubleValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.p, rowKey, false);
            }

            numberValue = object.realmGet$tcs_level_hb();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.q, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
            }

            numberValue = object.realmGet$tcs_level_lb();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.r, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.r, rowKey, false);
            }

            numberValue = object.realmGet$rider_torque_request();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.s, rowKey, false);
            }

            numberValue = object.realmGet$engine_torque_request();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
            }

            numberValue = object.realmGet$engine_torque_actual();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.u, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
            }

            numberValue = object.realmGet$abs_cpl_insp_mode();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.v, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.v, rowKey, false);
            }

            numberValue = object.realmGet$abs_system_error();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.w, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
            }

            numberValue = object.realmGet$abs_front_status();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.x, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
            }

            numberValue = object.realmGet$abs_rear_status();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.y, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
            }

            doubleValue = object.realmGet$front_brake_pressure_caliper();
            if (doubleValue != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.z, rowKey, doubleValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
            }

            numberValue = object.realmGet$abs_target();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.A, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.A, rowKey, false);
            }

            numberValue = object.realmGet$abs_indicator();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.B, rowKey, false);
            }

            numberValue = object.realmGet$switching_info();
            if (numberValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.C, rowKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.C, rowKey, false);
            }

            return rowKey;
        }
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table, in
     * realms with the same canonical path, frozen state and version. Two proxies over the same row
     * read at different versions compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Exact class match: a plain Ble5RenbeRiaMidTable or any other subclass is never
            // equal to a proxy, even with the same field values.
            if (i4.class == otherClass) {
                i4 other = (i4) o;
                BaseRealm realm = (BaseRealm) b.realm;
                BaseRealm otherRealm = (BaseRealm) other.b.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // Null-safe comparison of paths: two null paths count as equal, and a null path
                // against a non-null one does not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // A version mismatch alone makes two proxies unequal, even for the same row.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) b.row).getTable().getClassName();
                String otherTableName = ((Row) other.b.row).getTable().getClassName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Object keys are compared last, as longs.
                return ((Row) b.row).getObjectKey() == ((Row) other.b.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Combines path, table class name and object key, three values that equals also requires to
     * match, so equal proxies always hash alike. Frozen state and version are left out, so proxies
     * that differ only in version share a hash.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.b.row).getObjectKey();
        // 527 is 17 * 31. A null path or name contributes 0, and the key is folded to an int by
        // XOR of its two halves: key 5 gives 5, key 4294967296 gives 1.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String toString() {
        // A proxy that is no longer valid prints this fixed text and reads no column, so toString
        // does not throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces "Ble5RenbeRiaMidTable =
        // proxy[{vehicleID:V1},{record_time:...},...,{switching_info:...}]" with one {name:value}
        // pair per field in declaration order. Nullable fields that hold null print as the text
        // "null". Each of those getters runs twice, once for the test and once for the value.
        return RealmQueries.concat(new StringBuilder("Ble5RenbeRiaMidTable = proxy[{vehicleID:").append(realmGet$vehicleID())
                .append("},{record_time:").append(realmGet$record_time()).append("},{status_fuel_injection:")
                .append(realmGet$status_fuel_injection() != null ? (Object) realmGet$status_fuel_injection() : "null")
                .append("},{wheel_speed:")
                .append(realmGet$wheel_speed() != null ? (Object) realmGet$wheel_speed() : "null")
                .append("},{engine_RPM:")
                .append(realmGet$engine_RPM() != null ? (Object) realmGet$engine_RPM() : "null")
                .append("},{gear_position:")
                .append(realmGet$gear_position() != null ? (Object) realmGet$gear_position() : "null")
                .append("},{rider_throttle_input:")
                .append(realmGet$rider_throttle_input() != null ? (Object) realmGet$rider_throttle_input() : "null")
                .append("},{mecha_throttle_input:")
                .append(realmGet$mecha_throttle_input() != null ? (Object) realmGet$mecha_throttle_input() : "null")
                .append("},{acceleration:")
                .append(realmGet$acceleration() != null ? (Object) realmGet$acceleration() : "null")
                .append("},{lean_angle:")
                .append(realmGet$lean_angle() != null ? (Object) realmGet$lean_angle() : "null")
                .append("},{wheelie_flag:")
                .append(realmGet$wheelie_flag() != null ? (Object) realmGet$wheelie_flag() : "null")
                .append("},{wheelie_angle:")
                .append(realmGet$wheelie_angle() != null ? (Object) realmGet$wheelie_angle() : "null")
                .append("},{tcs_level_hb:")
                .append(realmGet$tcs_level_hb() != null ? (Object) realmGet$tcs_level_hb() : "null")
                .append("},{tcs_level_lb:")
                .append(realmGet$tcs_level_lb() != null ? (Object) realmGet$tcs_level_lb() : "null")
                .append("},{rider_torque_request:")
                .append(realmGet$rider_torque_request() != null ? (Object) realmGet$rider_torque_request() : "null")
                .append("},{engine_torque_request:")
                .append(realmGet$engine_torque_request() != null ? (Object) realmGet$engine_torque_request() : "null")
                .append("},{engine_torque_actual:")
                .append(realmGet$engine_torque_actual() != null ? (Object) realmGet$engine_torque_actual() : "null")
                .append("},{abs_cpl_insp_mode:")
                .append(realmGet$abs_cpl_insp_mode() != null ? (Object) realmGet$abs_cpl_insp_mode() : "null")
                .append("},{abs_system_error:")
                .append(realmGet$abs_system_error() != null ? (Object) realmGet$abs_system_error() : "null")
                .append("},{abs_front_status:")
                .append(realmGet$abs_front_status() != null ? (Object) realmGet$abs_front_status() : "null")
                .append("},{abs_rear_status:")
                .append(realmGet$abs_rear_status() != null ? (Object) realmGet$abs_rear_status() : "null")
                .append("},{front_brake_pressure_caliper:")
                .append(realmGet$front_brake_pressure_caliper() != null
                ? (Object) realmGet$front_brake_pressure_caliper() : "null").append("},{abs_target:")
                .append(realmGet$abs_target() != null ? (Object) realmGet$abs_target() : "null")
                .append("},{abs_indicator:")
                .append(realmGet$abs_indicator() != null ? (Object) realmGet$abs_indicator() : "null")
                .append("},{switching_info:"), realmGet$switching_info() != null ? realmGet$switching_info() : "null",
                "}]");
    }
}
