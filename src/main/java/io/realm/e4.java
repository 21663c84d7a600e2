/*
 * Maps the Ble5McInfoTable model onto a Realm table row. A static block registers a schema of 17
 * persisted properties, and d resolves the column key of each one. Instances are live proxies:
 * every getter and setter reads or writes the bound row through the proxy state in b, after
 * checking that the realm is still valid. An instance takes its realm, row and column info from
 * the thread-local BaseRealm.objectContext in realm$injectObjectContext; c sets that context just
 * before it constructs an e4 and clears it right after. c copies an object into a realm through an
 * OsObjectBuilder, f and g insert rows through native setters, and e copies a managed object back
 * into a plain Ble5McInfoTable.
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

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoTable;

/**
 * Proxy over one row of the Ble5McInfoTable table. Every accessor below goes to the row rather
 * than to fields of the superclass, so values are read fresh on each call.
 */
public final class e4 extends Ble5McInfoTable
    implements RealmObjectProxy {

    /**
     * Column info taken from the object context at binding time. Its fields hold the column keys
     * that d assigns, for example l for average_fuel_mileage, and each accessor passes exactly one
     * of them to the row.
     */
    public d4 a;
    /**
     * Proxy state holding realm, row and construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null test to tell whether binding
     * has already happened.
     */
    public ProxyState b;

    static {
        // Declares the class with room for 17 persisted and 0 computed properties. The 17 has to
        // agree with the addPersistedProperty calls below and with the capacity passed to d4 in d.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ble5McInfoTable", false, 17, 0);
        // The flags after the type are primary key, indexed and required. Only vehicleID,
        // record_time and sequence_number are required, so their setters refuse null, and none of
        // the properties is a primary key or indexed.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "sequence_number", RealmFieldType.INTEGER, false, false, true);
        // From here on every property is nullable, which is why its accessors use boxed Double or
        // Integer and map null to a null cell.
        builder.addPersistedProperty("", "total_fuel_consumption", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "battery12V_FI_ECU", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "odometer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fuel_gage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "average_fuel_mileage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "battery12V_Meter", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "tripA", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "tripB", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "average_speed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "outer_air_temperature", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "range_symbol", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "range", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fuel_consumption", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.INTEGER, false, false, false);
        // Assigning c here, above its declaration, is legal because the declaration below has no
        // initializer to overwrite it. Static initialization runs once per class load.
        c = builder.build();
    }

    /**
     * Schema description built once by the static block above and shared by every instance of the
     * class.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * b has to be set already when this body runs, or the call throws a NullPointerException. Once
     * construction is marked finished, the setters leave their underConstruction branch and take
     * the checked branch that calls checkIfValid.
     */
    public e4() {
        b.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first binding, so the context cannot be swapped out for an
        // object that is already bound.
        if (this.b != null) {
            return;
        }
        // The context has to be filled before this point. c does that through threadContext.set
        // just before it constructs an e4.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The column info is cached in a so that accessors do not look up column keys again on
        // every call.
        this.a = (d4) context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.b = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // This flag decides whether setter calls made while the object is still under construction
        // write to the row or are dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // The excluded field list is copied as it stands from the context. c passes an empty list.
        proxyState.excludeFields = context.excludedFields;
    }

    // Returns the proxy state bound in b().
    @Override
    public final ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Fails in checkIfValid before the row is touched if the realm is no longer usable. A null
     * cell in column l comes back as null; any other value is read with getDouble and boxed.
     */
    @Override
    public final Double realmGet$average_fuel_mileage() {
        ((BaseRealm) b.realm).checkIfValid();
        // The null test has to come first, because getDouble cannot tell a null cell apart from a
        // stored value.
        if (((Row) b.row).isNull(a.l)) {
            return null;
        }
        // The explicit cast to double before autoboxing gives a Double that matches the return
        // type.
        return (double) ((Row) b.row).getDouble(a.l);
    }

    /**
     * Setters work in one of two modes. While under construction, a value is written only when
     * acceptDefaultValue is true, through the table with the default flag set to true. Otherwise
     * it is discarded, so a field initializer that sets 0.0 during construction leaves the row
     * untouched when acceptDefaultValue is false. After construction the realm is validated and
     * the row is written directly.
     */
    @Override
    public final void realmSet$average_fuel_mileage(Double value) {
        ProxyState proxyState = this.b;
        // underConstruction is still true between binding and the end of the e4 constructor. That
        // is the window in which the superclass constructor can call setters.
        if (proxyState.underConstruction) {
            // An early return here drops the value silently, with no exception, whatever the value
            // is.
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // A null argument becomes a null cell rather than a number. Every column from
            // total_fuel_consumption onward is nullable, so this is valid for each of them.
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.l, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // The validity check has already run, so this write reaches the row only on a usable
            // realm.
            if (value == null) {
                ((Row) proxyState.row).setNull(a.l);
            } else {
                ((Row) proxyState.row).setDouble(a.l, value);
            }
        }
    }

    /**
     * Reads column p. The stored long is narrowed to int by a cast, so a value outside the int
     * range wraps: 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public final Integer realmGet$average_speed() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.p)) {
            return null;
        }
        // The narrowing cast happens before boxing to Integer, so the caller never sees the long.
        return (int) ((Row) b.row).getLong(a.p);
    }

    /**
     * Writes column p in the two modes described at the average_fuel_mileage setter. The Integer
     * is widened to long by setLong, so there is no overflow on the way in.
     */
    @Override
    public final void realmSet$average_speed(Integer value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.p, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.p, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.p);
            } else {
                ((Row) proxyState.row).setLong(a.p, value);
            }
        }
    }

    /**
     * Reads column i as a nullable Double, following the same steps as the average_fuel_mileage
     * getter.
     */
    @Override
    public final Double realmGet$battery12V_FI_ECU() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.i)) {
            return null;
        }
        return (double) ((Row) b.row).getDouble(a.i);
    }

    /**
     * Writes column i, taking either the under-construction path or the checked path, and stores
     * null as a null cell.
     */
    @Override
    public final void realmSet$battery12V_FI_ECU(Double value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.i, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.i);
            } else {
                ((Row) proxyState.row).setDouble(a.i, value);
            }
        }
    }

    /**
     * Reads column m and returns null when the cell is null, otherwise the stored double.
     */
    @Override
    public final Double realmGet$battery12V_Meter() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.m)) {
            return null;
        }
        return (double) ((Row) b.row).getDouble(a.m);
    }

    /**
     * Writes column m. During construction the write is kept only when default values are
     * accepted.
     */
    @Override
    public final void realmSet$battery12V_Meter(Double value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.m, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.m);
            } else {
                ((Row) proxyState.row).setDouble(a.m, value);
            }
        }
    }

    /**
     * Reads column t after validating the realm, returning null for a null cell.
     */
    @Override
    public final Double realmGet$fuel_consumption() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.t)) {
            return null;
        }
        return (double) ((Row) b.row).getDouble(a.t);
    }

    /**
     * Writes column t in the two setter modes, with null mapped to setNull.
     */
    @Override
    public final void realmSet$fuel_consumption(Double value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.t, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.t, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.t);
            } else {
                ((Row) proxyState.row).setDouble(a.t, value);
            }
        }
    }

    /**
     * Reads column k. Its long is narrowed to int, so values beyond the int range wrap as in the
     * average_speed getter.
     */
    @Override
    public final Integer realmGet$fuel_gage() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.k)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.k);
    }

    /**
     * Writes column k. The Integer is unboxed and widened to long, and null becomes a null cell.
     */
    @Override
    public final void realmSet$fuel_gage(Integer value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.k, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.k);
            } else {
                ((Row) proxyState.row).setLong(a.k, value);
            }
        }
    }

    /**
     * Reads column j as a nullable Integer, narrowing the stored long.
     */
    @Override
    public final Integer realmGet$odometer() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.j)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.j);
    }

    /**
     * Writes column j. Under construction the value is written with the default flag, or dropped
     * when defaults are not accepted.
     */
    @Override
    public final void realmSet$odometer(Integer value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.j, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.j);
            } else {
                ((Row) proxyState.row).setLong(a.j, value);
            }
        }
    }

    /**
     * Reads column q. Negative values survive the narrowing cast as long as they fit in an int.
     */
    @Override
    public final Integer realmGet$outer_air_temperature() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.q)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.q);
    }

    /**
     * Writes column q in the same two modes as the other nullable integer setters.
     */
    @Override
    public final void realmSet$outer_air_temperature(Integer value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.q, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.q, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.q);
            } else {
                ((Row) proxyState.row).setLong(a.q, value);
            }
        }
    }

    /**
     * Reads column s, returning null for an empty cell and otherwise the narrowed long.
     */
    @Override
    public final Integer realmGet$range() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.s)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.s);
    }

    /**
     * Writes column s. Null is stored as a null cell, and any other value is widened to long.
     */
    @Override
    public final void realmSet$range(Integer value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.s, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.s, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.s);
            } else {
                ((Row) proxyState.row).setLong(a.s, value);
            }
        }
    }

    /**
     * Reads column r as a nullable Integer after checking that the realm is valid.
     */
    @Override
    public final Integer realmGet$range_symbol() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.r)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.r);
    }

    /**
     * Writes column r in the under-construction mode or the checked mode, following the other
     * nullable setters.
     */
    @Override
    public final void realmSet$range_symbol(Integer value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.r, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.r, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.r);
            } else {
                ((Row) proxyState.row).setLong(a.r, value);
            }
        }
    }

    /**
     * record_time is required, so there is no null test here and the value from getDate on column
     * f is returned as it stands.
     */
    @Override
    public final Date realmGet$record_time() {
        ((BaseRealm) b.realm).checkIfValid();
        // Only the validity check comes before this read. Nothing guards the read itself.
        return ((Row) b.row).getDate(a.f);
    }

    /**
     * Rejects null in both modes. Under construction the acceptDefaultValue test runs first, so a
     * null passed while defaults are not accepted is silently ignored instead of throwing.
     */
    @Override
    public final void realmSet$record_time(Date value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            // Putting this return before the null check is what lets a null default through
            // without an exception.
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // Under construction the exception fires only after defaults have been accepted, and
            // it leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            row.getTable().setDate(a.f, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // After construction the null check runs after checkIfValid, so an invalid realm is
            // reported before a null argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            ((Row) proxyState.row).setDate(a.f, value);
        }
    }

    /**
     * sequence_number is a required primitive, so nothing here can return null. Column g is
     * narrowed to int in the same way as the nullable integers.
     */
    @Override
    public final int realmGet$sequence_number() {
        ((BaseRealm) b.realm).checkIfValid();
        // A stored value above Integer.MAX_VALUE wraps to a negative int here.
        return (int) ((Row) b.row).getLong(a.g);
    }

    /**
     * The primitive int parameter cannot be null, so both modes write a value without any null
     * branch.
     */
    @Override
    public final void realmSet$sequence_number(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // Under construction the value goes through the table with the default flag, and only
            // when defaults are accepted.
            row.getTable().setLong(a.g, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(a.g, value);
        }
    }

    /**
     * Reads column h as a nullable Double. This is the first optional column in the schema order.
     */
    @Override
    public final Double realmGet$total_fuel_consumption() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.h)) {
            return null;
        }
        return (double) ((Row) b.row).getDouble(a.h);
    }

    /**
     * Writes column h, with null stored as a null cell and the setter mode chosen by
     * underConstruction.
     */
    @Override
    public final void realmSet$total_fuel_consumption(Double value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.h, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.h);
            } else {
                ((Row) proxyState.row).setDouble(a.h, value);
            }
        }
    }

    /**
     * Reads column u, the last column in schema order, as a nullable narrowed Integer.
     */
    @Override
    public final Integer realmGet$total_time() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.u)) {
            return null;
        }
        return (int) ((Row) b.row).getLong(a.u);
    }

    /**
     * Writes column u in the same two modes as the other nullable integer setters.
     */
    @Override
    public final void realmSet$total_time(Integer value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.u, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.u, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.u);
            } else {
                ((Row) proxyState.row).setLong(a.u, value);
            }
        }
    }

    /**
     * Reads column n as a nullable Double.
     */
    @Override
    public final Double realmGet$tripA() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.n)) {
            return null;
        }
        return (double) ((Row) b.row).getDouble(a.n);
    }

    /**
     * Writes column n. Under construction the write happens only when defaults are accepted.
     */
    @Override
    public final void realmSet$tripA(Double value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.n, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.n);
            } else {
                ((Row) proxyState.row).setDouble(a.n, value);
            }
        }
    }

    /**
     * Reads column o as a nullable Double after checking realm validity.
     */
    @Override
    public final Double realmGet$tripB() {
        ((BaseRealm) b.realm).checkIfValid();
        if (((Row) b.row).isNull(a.o)) {
            return null;
        }
        return (double) ((Row) b.row).getDouble(a.o);
    }

    /**
     * Writes column o, storing null as a null cell.
     */
    @Override
    public final void realmSet$tripB(Double value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.o, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(a.o);
            } else {
                ((Row) proxyState.row).setDouble(a.o, value);
            }
        }
    }

    /**
     * vehicleID is required, so the string in column e is returned without a null test.
     */
    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        return ((Row) b.row).getString(a.e);
    }

    /**
     * Like the record_time setter, this rejects null in both modes, and a null passed under
     * construction is dropped silently when defaults are not accepted.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // The message names the field so that a caller can see which required column was left
            // empty.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            ((Row) proxyState.row).setString(a.e, value);
        }
    }

    // Looks up the column keys of every field in the given schema.
    public static d4 d(OsSchemaInfo schemaInfo) {
        // Builds column info for 17 columns. Each key goes into a fixed field from e to u, in the
        // same order as the static schema, and every accessor relies on that mapping: e is
        // vehicleID, l is average_fuel_mileage, u is total_time.
        d4 columnInfo = new d4(17, true);
        // Looks up the class under the name registered in the static block. A different name here
        // would leave every column key unresolved.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ble5McInfoTable");
        // The Java field name and the column name are passed as the same string because the names
        // are identical for every column.
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("sequence_number", "sequence_number", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("total_fuel_consumption", "total_fuel_consumption", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("battery12V_FI_ECU", "battery12V_FI_ECU", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("odometer", "odometer", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("fuel_gage", "fuel_gage", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("average_fuel_mileage", "average_fuel_mileage", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("battery12V_Meter", "battery12V_Meter", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("tripA", "tripA", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("tripB", "tripB", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("average_speed", "average_speed", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("outer_air_temperature", "outer_air_temperature", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("range_symbol", "range_symbol", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("range", "range", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("fuel_consumption", "fuel_consumption", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("total_time", "total_time", objectSchemaInfo);
        return columnInfo;
    }

    // Copies an object into the given Realm, returning it unchanged if it already belongs there.
    public static Ble5McInfoTable c(Realm realm, d4 columnInfo, Ble5McInfoTable unmanagedObject, HashMap cache, Set flags) {
        // Only live proxies are examined here. A frozen proxy or a plain object falls through and
        // is copied into a new row.
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) unmanagedObject;
            // A proxy that has no realm is treated like an unmanaged object and copied.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // Copying from a realm that belongs to another thread is refused before anything
                // is read from the object.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this realm file, so it
                // is returned unchanged. A different path falls through to a full copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return unmanagedObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps source objects to the proxies already created during this copy operation,
        // so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (Ble5McInfoTable) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(unmanagedObject);
        Ble5McInfoTable obj;
        if (cachedCopy != null) {
            obj = (Ble5McInfoTable) cachedCopy;
        } else {
            // The table is looked up by model class, and the new row goes into it.
            Table table = realm.schema.getTable(Ble5McInfoTable.class);
            // The builder collects values keyed by column and writes them all in one step later.
            // flags is passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Each value is read through the source's getters, and the nullable Double and Integer
            // values are passed as they are, nulls included.
            builder.addString(columnInfo.e, unmanagedObject.realmGet$vehicleID());
            builder.addDate(columnInfo.f, unmanagedObject.realmGet$record_time());
            // sequence_number is a primitive int, so it is always passed as a value.
            builder.addInteger(columnInfo.g, unmanagedObject.realmGet$sequence_number());
            builder.addDouble(columnInfo.h, unmanagedObject.realmGet$total_fuel_consumption());
            builder.addDouble(columnInfo.i, unmanagedObject.realmGet$battery12V_FI_ECU());
            builder.addInteger(columnInfo.j, unmanagedObject.realmGet$odometer());
            builder.addInteger(columnInfo.k, unmanagedObject.realmGet$fuel_gage());
            builder.addDouble(columnInfo.l, unmanagedObject.realmGet$average_fuel_mileage());
            builder.addDouble(columnInfo.m, unmanagedObject.realmGet$battery12V_Meter());
            builder.addDouble(columnInfo.n, unmanagedObject.realmGet$tripA());
            builder.addDouble(columnInfo.o, unmanagedObject.realmGet$tripB());
            builder.addInteger(columnInfo.p, unmanagedObject.realmGet$average_speed());
            builder.addInteger(columnInfo.q, unmanagedObject.realmGet$outer_air_temperature());
            builder.addInteger(columnInfo.r, unmanagedObject.realmGet$range_symbol());
            builder.addInteger(columnInfo.s, unmanagedObject.realmGet$range());
            builder.addDouble(columnInfo.t, unmanagedObject.realmGet$fuel_consumption());
            builder.addInteger(columnInfo.u, unmanagedObject.realmGet$total_time());
            // The row is created here with every collected value already in place.
            UncheckedRow row = builder.createNewObject();
            // The same thread-local context is fetched again so it can be filled for the proxy
            // that is about to be constructed.
            final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // Binds the next proxy to this realm, the new row and this realm's column info. With
            // acceptDefaultValue false, setter calls made during construction cannot overwrite the
            // copied values.
            threadContext.set(realm, row, realm.schema.getColumnInfo(Ble5McInfoTable.class), false, Collections.emptyList());
            // This construction happens inside the window in which the context is filled. The e4
            // constructor needs b set, or it throws.
            obj = new e4();
            // Clearing the context at once keeps a later construction from binding to this row.
            threadContext.clear();
            // The result is recorded so that later references to the same source in this operation
            // reuse the new proxy.
            cache.put(unmanagedObject, obj);
        }
        return obj;
    }

    // Builds an unmanaged copy of the object, reusing entries already in the cache.
    public static Ble5McInfoTable e(Ble5McInfoTable realmObject, HashMap cache) {
        // A null input gives null with no cache change.
        if (realmObject == null) {
            return null;
        }
        // Cache entries record the shallowest depth at which each source object was copied,
        // together with the copy itself.
        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Ble5McInfoTable unmanagedObject;
        if (cacheEntry == null) {
            // A new plain instance is made, not a proxy, so the copy is detached from the realm.
            unmanagedObject = new Ble5McInfoTable();
            // The entry is stored at depth 0 before any field is copied, so a repeat visit returns
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int depth = cacheEntry.minDepth;
            RealmModel cachedObject = cacheEntry.object;
            // A minDepth of 0 or less means the object was already copied at the top level, and
            // the cached copy is returned without copying again.
            if (depth <= 0) {
                // The cached object is returned without copying the fields a second time.
                return (Ble5McInfoTable) cachedObject;
            } else {
                // A copy made at a deeper level is reused, its depth is lowered to 0, and its
                // fields are copied again below.
                unmanagedObject = (Ble5McInfoTable) cachedObject;
                // Lowering the depth here means later lookups take the early return above.
                cacheEntry.minDepth = 0;
            }
        }
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each getter on the source calls checkIfValid, so an invalid source fails on the first
        // field before anything is returned.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$record_time(realmObject.realmGet$record_time());
        unmanagedObject.realmSet$sequence_number(realmObject.realmGet$sequence_number());
        unmanagedObject.realmSet$total_fuel_consumption(realmObject.realmGet$total_fuel_consumption());
        unmanagedObject.realmSet$battery12V_FI_ECU(realmObject.realmGet$battery12V_FI_ECU());
        unmanagedObject.realmSet$odometer(realmObject.realmGet$odometer());
        unmanagedObject.realmSet$fuel_gage(realmObject.realmGet$fuel_gage());
        unmanagedObject.realmSet$average_fuel_mileage(realmObject.realmGet$average_fuel_mileage());
        unmanagedObject.realmSet$battery12V_Meter(realmObject.realmGet$battery12V_Meter());
        unmanagedObject.realmSet$tripA(realmObject.realmGet$tripA());
        unmanagedObject.realmSet$tripB(realmObject.realmGet$tripB());
        unmanagedObject.realmSet$average_speed(realmObject.realmGet$average_speed());
        unmanagedObject.realmSet$outer_air_temperature(realmObject.realmGet$outer_air_temperature());
        unmanagedObject.realmSet$range_symbol(realmObject.realmGet$range_symbol());
        unmanagedObject.realmSet$range(realmObject.realmGet$range());
        unmanagedObject.realmSet$fuel_consumption(realmObject.realmGet$fuel_consumption());
        unmanagedObject.realmSet$total_time(realmObject.realmGet$total_time());
        return unmanagedObject;
    }

    // Inserts a new row, leaving null fields unset.
    public static long f(Realm realm, Ble5McInfoTable object, HashMap cache) {
        // If the object is already managed in a realm with the same canonical path, its existing
        // key is returned and no row is inserted. Unlike c, no thread check is made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path test is the only thing deciding reuse, so a proxy from another realm file
            // is inserted as a new row.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        // The table and its native pointer are fetched once and reused for every setter call
        // below.
        Table table = realm.schema.getTable(Ble5McInfoTable.class);
        // The raw native table pointer is what the static Table.native setters need.
        long tableNativePtr = table.nativeTableRefPtr;
        d4 columnInfo = (d4) realm.schema.getColumnInfo(Ble5McInfoTable.class);
        // The row is created empty first, and values are filled in one column at a time.
        long objKey = OsObject.createRow(table);
        // The new key is cached against the object so callers can map it to its row.
        cache.put(object, objKey);
        // Null values are skipped, so those columns keep whatever createRow gave them. That is the
        // difference from g.
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$vehicleID, false);
        }
        // record_time is read once into a local variable so the getter is not called twice.
        java.util.Date realmGet$record_time = object.realmGet$record_time();
        if (realmGet$record_time != null) {
            // The Date is stored as milliseconds from getTime, so new Date(1500) is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, objKey, ((java.util.Date)realmGet$record_time).getTime(), false);
        }
        // sequence_number is written unconditionally because it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$sequence_number(), false);
        Double realmGet$total_fuel_consumption = object.realmGet$total_fuel_consumption();
        // The null check comes before unboxing. Unboxing a null Double would throw a
        // NullPointerException.
        if (realmGet$total_fuel_consumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, ((Double)realmGet$total_fuel_consumption).doubleValue(), false);
        }
        Double realmGet$battery12V_FI_ECU = object.realmGet$battery12V_FI_ECU();
        if (realmGet$battery12V_FI_ECU != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, ((Double)realmGet$battery12V_FI_ECU).doubleValue(), false);
        }
        Integer realmGet$odometer = object.realmGet$odometer();
        if (realmGet$odometer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, ((Integer)realmGet$odometer).longValue(), false);
        }
        Integer realmGet$fuel_gage = object.realmGet$fuel_gage();
        if (realmGet$fuel_gage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, ((Integer)realmGet$fuel_gage).longValue(), false);
        }
        Double realmGet$average_fuel_mileage = object.realmGet$average_fuel_mileage();
        if (realmGet$average_fuel_mileage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.l, objKey, ((Double)realmGet$average_fuel_mileage).doubleValue(), false);
        }
        Double realmGet$battery12V_Meter = object.realmGet$battery12V_Meter();
        if (realmGet$battery12V_Meter != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, ((Double)realmGet$battery12V_Meter).doubleValue(), false);
        }
        Double realmGet$tripA = object.realmGet$tripA();
        if (realmGet$tripA != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, ((Double)realmGet$tripA).doubleValue(), false);
        }
        Double realmGet$tripB = object.realmGet$tripB();
        if (realmGet$tripB != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.o, objKey, ((Double)realmGet$tripB).doubleValue(), false);
        }
        Integer realmGet$average_speed = object.realmGet$average_speed();
        if (realmGet$average_speed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, ((Integer)realmGet$average_speed).longValue(), false);
        }
        Integer realmGet$outer_air_temperature = object.realmGet$outer_air_temperature();
        if (realmGet$outer_air_temperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, ((Integer)realmGet$outer_air_temperature).longValue(), false);
        }
        Integer realmGet$range_symbol = object.realmGet$range_symbol();
        if (realmGet$range_symbol != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, ((Integer)realmGet$range_symbol).longValue(), false);
        }
        Integer realmGet$range = object.realmGet$range();
        if (realmGet$range != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, ((Integer)realmGet$range).longValue(), false);
        }
        Double realmGet$fuel_consumption = object.realmGet$fuel_consumption();
        if (realmGet$fuel_consumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.t, objKey, ((Double)realmGet$fuel_consumption).doubleValue(), false);
        }
        Integer realmGet$total_time = object.realmGet$total_time();
        if (realmGet$total_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, ((Integer)realmGet$total_time).longValue(), false);
        }
        // Returns the key of the row created above, or of the existing row when the early return
        // was taken.
        return objKey;
    }

    // Inserts a new row, writing explicit nulls for null fields.
    public static long g(Realm realm, Ble5McInfoTable object, HashMap cache) {
        // Same reuse test as in f, by canonical path only.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Ble5McInfoTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        d4 columnInfo = (d4) realm.schema.getColumnInfo(Ble5McInfoTable.class);
        // A fresh row is created every time the reuse test fails, so calling g twice on the same
        // unmanaged object inserts two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$vehicleID, false);
        } else {
            // Unlike f, a null value is written explicitly, so every column of the new row is set
            // and none depends on createRow's initial contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        java.util.Date realmGet$record_time = object.realmGet$record_time();
        if (realmGet$record_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, objKey, ((java.util.Date)realmGet$record_time).getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        // The primitive sequence_number has no null branch, even here.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$sequence_number(), false);
        Double realmGet$total_fuel_consumption = object.realmGet$total_fuel_consumption();
        if (realmGet$total_fuel_consumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, ((Double)realmGet$total_fuel_consumption).doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Double realmGet$battery12V_FI_ECU = object.realmGet$battery12V_FI_ECU();
        if (realmGet$battery12V_FI_ECU != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, ((Double)realmGet$battery12V_FI_ECU).doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Integer realmGet$odometer = object.realmGet$odometer();
        if (realmGet$odometer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, ((Integer)realmGet$odometer).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Integer realmGet$fuel_gage = object.realmGet$fuel_gage();
        if (realmGet$fuel_gage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, ((Integer)realmGet$fuel_gage).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        Double realmGet$average_fuel_mileage = object.realmGet$average_fuel_mileage();
        if (realmGet$average_fuel_mileage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.l, objKey, ((Double)realmGet$average_fuel_mileage).doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Double realmGet$battery12V_Meter = object.realmGet$battery12V_Meter();
        if (realmGet$battery12V_Meter != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, ((Double)realmGet$battery12V_Meter).doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Double realmGet$tripA = object.realmGet$tripA();
        if (realmGet$tripA != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, ((Double)realmGet$tripA).doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Double realmGet$tripB = object.realmGet$tripB();
        if (realmGet$tripB != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.o, objKey, ((Double)realmGet$tripB).doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        Integer realmGet$average_speed = object.realmGet$average_speed();
        if (realmGet$average_speed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, ((Integer)realmGet$average_speed).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        Integer realmGet$outer_air_temperature = object.realmGet$outer_air_temperature();
        if (realmGet$outer_air_temperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, ((Integer)realmGet$outer_air_temperature).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        Integer realmGet$range_symbol = object.realmGet$range_symbol();
        if (realmGet$range_symbol != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, ((Integer)realmGet$range_symbol).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        Integer realmGet$range = object.realmGet$range();
        if (realmGet$range != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, ((Integer)realmGet$range).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        Double realmGet$fuel_consumption = object.realmGet$fuel_consumption();
        if (realmGet$fuel_consumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.t, objKey, ((Double)realmGet$fuel_consumption).doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        Integer realmGet$total_time = object.realmGet$total_time();
        if (realmGet$total_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, ((Integer)realmGet$total_time).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        // The returned key identifies the newly inserted row.
        return objKey;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits before any realm access, so an object is equal to itself even
        // when its realm is invalid.
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain Ble5McInfoTable is never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        e4 aBle5McInfoTable = (e4) o;

        // Both objects must be bound, because b.realm is dereferenced without a null check.
        BaseRealm realm = (BaseRealm) b.realm;
        BaseRealm otherRealm = (BaseRealm) aBle5McInfoTable.b.realm;

        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects seen at different versions are unequal, even when they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table class names are compared null-safely, in the same way as the paths.
        String tableName = ((Row) b.row).getTable().getClassName();
        String otherTableName = ((Row) aBle5McInfoTable.b.row).getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes the object key. All checks passing means the same row of the same table in
        // the same file, version and frozen state.
        if (((Row) b.row).getObjectKey() != ((Row) aBle5McInfoTable.b.row).getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only path, table name and key, which equals also compares, so equal
        // objects always hash alike.
        String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
        String tableName = ((Row) b.row).getTable().getClassName();
        long rowIndex = ((Row) b.row).getObjectKey();

        // Standard 17/31 combination. A null path or table name contributes 0 to the hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 5 contributes 5, and a key of 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object is reported as "Invalid object" without reading any field, which
        // avoids the exception that checkIfValid would raise.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Ble5McInfoTable =
        // proxy[{vehicleID:...},{record_time:...},...,{total_time:...}], in schema order.
        StringBuilder stringBuilder = new StringBuilder("Ble5McInfoTable = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_time:");
        stringBuilder.append(realmGet$record_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence_number:");
        stringBuilder.append(realmGet$sequence_number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_fuel_consumption:");
        // Nullable fields print "null" when empty. Each getter here runs twice, once for the test
        // and once for the value, so each runs its own validity check twice.
        stringBuilder.append(realmGet$total_fuel_consumption() != null ? realmGet$total_fuel_consumption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery12V_FI_ECU:");
        stringBuilder.append(realmGet$battery12V_FI_ECU() != null ? realmGet$battery12V_FI_ECU() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometer:");
        stringBuilder.append(realmGet$odometer() != null ? realmGet$odometer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel_gage:");
        stringBuilder.append(realmGet$fuel_gage() != null ? realmGet$fuel_gage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{average_fuel_mileage:");
        stringBuilder.append(realmGet$average_fuel_mileage() != null ? realmGet$average_fuel_mileage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery12V_Meter:");
        stringBuilder.append(realmGet$battery12V_Meter() != null ? realmGet$battery12V_Meter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripA:");
        stringBuilder.append(realmGet$tripA() != null ? realmGet$tripA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripB:");
        stringBuilder.append(realmGet$tripB() != null ? realmGet$tripB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{average_speed:");
        stringBuilder.append(realmGet$average_speed() != null ? realmGet$average_speed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outer_air_temperature:");
        stringBuilder.append(realmGet$outer_air_temperature() != null ? realmGet$outer_air_temperature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range_symbol:");
        stringBuilder.append(realmGet$range_symbol() != null ? realmGet$range_symbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range:");
        stringBuilder.append(realmGet$range() != null ? realmGet$range() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel_consumption:");
        stringBuilder.append(realmGet$fuel_consumption() != null ? realmGet$fuel_consumption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_time:");
        stringBuilder.append(realmGet$total_time() != null ? realmGet$total_time() : "null");
        stringBuilder.append("}");
        // The list closes with no trailing comma, because a separator is appended only between
        // fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
