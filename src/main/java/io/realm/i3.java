/*
 * Maps EngineDiagnostics objects onto rows of the SystemConfigData table, which has twenty
 * columns: two nullable strings, one nullable date and seventeen required integers. The static
 * block builds the schema once, and createColumnInfo resolves the column keys that every getter
 * and setter reads from columnInfo. Each proxy gets its realm, row and column info from the
 * thread's BaseRealm.objectContext in realm$injectObjectContext. After that it reads and writes
 * its row directly, checking the realm first. The static c, d, e and f convert whole objects
 * between managed and unmanaged form, and e and f share managedKey so an object already stored in
 * the target realm is not written again.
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

import app.renberia.EngineDiagnostics;

/**
 * Proxy for EngineDiagnostics rows of the "SystemConfigData" table. Its getters and setters read and write the row.
 * c copies an object in, d makes a detached copy, e inserts and f inserts writing nulls too.
 */
public final class i3 extends EngineDiagnostics implements RealmObjectProxy {
    /**
     * Schema for SystemConfigData, built once in the static block below. Its property names must
     * match the names createColumnInfo looks up, or those lookups find no column.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, taken from the thread context in
     * realm$injectObjectContext. Every accessor indexes its row with these fields, so they must be
     * set before any getter or setter runs.
     */
    public h3 columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the realm, the row, the excluded
     * fields and the acceptDefaultValue and underConstruction flags that the setters check.
     */
    public ProxyState<EngineDiagnostics> proxyState;

    static {
        // Declares twenty persisted properties and zero computed ones. The count matches the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SystemConfigData", false, 20, 0);
        // The last argument is the required flag. It is false for the two strings and the date, so
        // those columns accept null, and true for all seventeen integer columns, which is why
        // their setters have no null branch.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "powerType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numOfBatteryInTheSystem", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "numOfBatteryInUse", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery1CHGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery1DSGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery2CHGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery2DSGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery3CHGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery3DSGMOSStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery1KeyStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery2KeyStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "battery3KeyStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batteryPackQtyA", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "temperaturesSensorQtyA", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batterySeriesQtyA", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batteryPackQtyB", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "temperatureSensorQtyB", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batterySeriesQtyB", RealmFieldType.INTEGER, false, false, true);
        c = builder.build();
    }

    /**
     * Marks construction finished, so later setter calls skip the under-construction branch and
     * write through the validated row. proxyState must already be non-null when this runs, or this
     * line throws NullPointerException.
     */
    public i3() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds at most once per proxy. A non-null proxyState means the context was already taken,
        // and rebinding would move this proxy to whatever row the context holds now.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller filled in, as c does just before new
        // i3().
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context's column info was built by createColumnInfo for this table.
        columnInfo = (h3) context.getColumnInfo();
        proxyState = new ProxyState<EngineDiagnostics>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag and the excluded field names come from the context. For
        // copies made by c they are false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Exposes the state that c and managedKey read to find another object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$vehicleID() {
        // Every getter validates the realm first, so a closed realm or a call from the wrong
        // thread throws instead of reading the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.e);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // While the proxy is under construction, a write is dropped unless acceptDefaultValue is
        // set. If it is set, the write goes to the table by object key with the default flag true,
        // without the realm check used on the normal path.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The column is nullable in the schema, so null is stored as a null cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }
        // This is the normal path once construction has finished: validate the realm, then write
        // either null or the string into this row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.e);
            return;
        }
        proxyState.row.setString(columnInfo.e, value);
    }

    @Override
    public Date realmGet$recordTime() {
        proxyState.realm.checkIfValid();
        // Returns null for an empty timestamp cell and calls getDate only when a value is present.
        if (((Row) proxyState.row).isNull(columnInfo.f)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.f);
    }

    @Override
    public void realmSet$recordTime(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            // Follows the same under-construction rule as the string setters; the Date is written
            // as a timestamp with the default flag set.
            row.getTable().setDate(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.f);
            return;
        }
        proxyState.row.setDate(columnInfo.f, value);
    }

    @Override
    public String realmGet$powerType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public void realmSet$powerType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // With acceptDefaultValue set, a null is still written as a null cell rather than
                // being skipped.
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.g);
            return;
        }
        proxyState.row.setString(columnInfo.g, value);
    }

    @Override
    public int realmGet$numOfBatteryInTheSystem() {
        proxyState.realm.checkIfValid();
        // The column is stored as a long and narrowed to int here, so a stored value outside the
        // int range wraps; for example, 4294967297 comes back as 1.
        return (int) proxyState.row.getLong(columnInfo.h);
    }

    @Override
    public void realmSet$numOfBatteryInTheSystem(int value) {
        // Integer columns are required, so there is no null branch. An int widens to long with its
        // sign kept, so -1 is stored as -1.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Written with the final flag true, which marks a default value, through the table and
            // the row's object key.
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.h, value);
    }

    @Override
    public int realmGet$numOfBatteryInUse() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.i);
    }

    @Override
    public void realmSet$numOfBatteryInUse(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write validates the realm first, so calling this on a proxy
        // whose realm is closed throws before the row is touched.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.i, value);
    }

    @Override
    public int realmGet$battery1CHGMOSStatus() {
        proxyState.realm.checkIfValid();
        // Uses the key that createColumnInfo stored for battery1CHGMOSStatus. Pairing a field with
        // the wrong name there would make this read another integer column without any error.
        return (int) proxyState.row.getLong(columnInfo.j);
    }

    @Override
    public void realmSet$battery1CHGMOSStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.j, value);
    }

    @Override
    public int realmGet$battery1DSGMOSStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.k);
    }

    @Override
    public void realmSet$battery1DSGMOSStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.k, value);
    }

    @Override
    public int realmGet$battery2CHGMOSStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.l);
    }

    @Override
    public void realmSet$battery2CHGMOSStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.l, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.l, value);
    }

    @Override
    public int realmGet$battery2DSGMOSStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.m);
    }

    @Override
    public void realmSet$battery2DSGMOSStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.m, value);
    }

    @Override
    public int realmGet$battery3CHGMOSStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.n);
    }

    @Override
    public void realmSet$battery3CHGMOSStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.n, value);
    }

    @Override
    public int realmGet$battery3DSGMOSStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.o);
    }

    @Override
    public void realmSet$battery3DSGMOSStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.o, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.o, value);
    }

    @Override
    public int realmGet$battery1KeyStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.p);
    }

    @Override
    public void realmSet$battery1KeyStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.p, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.p, value);
    }

    @Override
    public int realmGet$battery2KeyStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.q);
    }

    @Override
    public void realmSet$battery2KeyStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.q, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.q, value);
    }

    @Override
    public int realmGet$battery3KeyStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.r);
    }

    @Override
    public void realmSet$battery3KeyStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.r, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.r, value);
    }

    @Override
    public int realmGet$batteryPackQtyA() {
        proxyState.realm.checkIfValid();
        // The narrowing cast is the same for every integer getter: only the low 32 bits of the
        // stored long are kept.
        return (int) proxyState.row.getLong(columnInfo.s);
    }

    @Override
    public void realmSet$batteryPackQtyA(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.s, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.s, value);
    }

    @Override
    public int realmGet$temperaturesSensorQtyA() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.t);
    }

    @Override
    public void realmSet$temperaturesSensorQtyA(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.t, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.t, value);
    }

    @Override
    public int realmGet$batterySeriesQtyA() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.u);
    }

    @Override
    public void realmSet$batterySeriesQtyA(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.u, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.u, value);
    }

    @Override
    public int realmGet$batteryPackQtyB() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.v);
    }

    @Override
    public void realmSet$batteryPackQtyB(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.v, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.v, value);
    }

    @Override
    public int realmGet$temperatureSensorQtyB() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.w);
    }

    @Override
    public void realmSet$temperatureSensorQtyB(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.w, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.w, value);
    }

    @Override
    public int realmGet$batterySeriesQtyB() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.x);
    }

    @Override
    public void realmSet$batterySeriesQtyB(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Under construction, integer writes pass the default flag true just as the string and
            // date setters do; they are dropped when acceptDefaultValue is false.
            row.getTable().setLong(columnInfo.x, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.x, value);
    }

    /**
     * Looks up each SystemConfigData column in the given schema and stores its key in the matching
     * field. The accessors and c, e and f all index rows through these assignments.
     */
    public static h3 createColumnInfo(OsSchemaInfo schemaInfo) {
        h3 columnInfo = new h3(20, true);
        // The lookup uses the table name from the static block, so both places must use the same
        // string.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemConfigData");
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("powerType", "powerType", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("numOfBatteryInTheSystem", "numOfBatteryInTheSystem", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("numOfBatteryInUse", "numOfBatteryInUse", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("battery1CHGMOSStatus", "battery1CHGMOSStatus", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("battery1DSGMOSStatus", "battery1DSGMOSStatus", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("battery2CHGMOSStatus", "battery2CHGMOSStatus", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("battery2DSGMOSStatus", "battery2DSGMOSStatus", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("battery3CHGMOSStatus", "battery3CHGMOSStatus", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("battery3DSGMOSStatus", "battery3DSGMOSStatus", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("battery1KeyStatus", "battery1KeyStatus", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("battery2KeyStatus", "battery2KeyStatus", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("battery3KeyStatus", "battery3KeyStatus", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("batteryPackQtyA", "batteryPackQtyA", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("temperaturesSensorQtyA", "temperaturesSensorQtyA", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("batterySeriesQtyA", "batterySeriesQtyA", objectSchemaInfo);
        columnInfo.v = columnInfo.addColumnDetails("batteryPackQtyB", "batteryPackQtyB", objectSchemaInfo);
        columnInfo.w = columnInfo.addColumnDetails("temperatureSensorQtyB", "temperatureSensorQtyB", objectSchemaInfo);
        columnInfo.x = columnInfo.addColumnDetails("batterySeriesQtyB", "batterySeriesQtyB", objectSchemaInfo);
        return columnInfo;
    }

    /** Returns a managed object of this Realm unchanged; otherwise copies the values into a new row. */
    public static EngineDiagnostics c(Realm realm, h3 columnInfo, EngineDiagnostics object, HashMap cache, Set flags) {
        // Only unfrozen proxies get the shortcut. A frozen object skips this test and is copied
        // into a new row as if it were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // A proxy whose state has no realm falls through and is copied.
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects from another thread are refused with IllegalArgumentException before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned and no row is written. A managed object from a different path falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the proxy already made for it, so passing the same
        // object twice gives one row: the second call returns the first copy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (EngineDiagnostics) cached;
        }
        Table table = realm.getSchema().getTable(EngineDiagnostics.class);
        // The builder collects all twenty values, and createNewObject then inserts them as one new
        // row. The flags go to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Null strings and a null Date are passed to the builder as they are; the integer
            // values are boxed from their int getters.
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            builder.addDate(columnInfo.f, object.realmGet$recordTime());
            builder.addString(columnInfo.g, object.realmGet$powerType());
            builder.addInteger(columnInfo.h, object.realmGet$numOfBatteryInTheSystem());
            builder.addInteger(columnInfo.i, object.realmGet$numOfBatteryInUse());
            builder.addInteger(columnInfo.j, object.realmGet$battery1CHGMOSStatus());
            builder.addInteger(columnInfo.k, object.realmGet$battery1DSGMOSStatus());
            builder.addInteger(columnInfo.l, object.realmGet$battery2CHGMOSStatus());
            builder.addInteger(columnInfo.m, object.realmGet$battery2DSGMOSStatus());
            builder.addInteger(columnInfo.n, object.realmGet$battery3CHGMOSStatus());
            builder.addInteger(columnInfo.o, object.realmGet$battery3DSGMOSStatus());
            builder.addInteger(columnInfo.p, object.realmGet$battery1KeyStatus());
            builder.addInteger(columnInfo.q, object.realmGet$battery2KeyStatus());
            builder.addInteger(columnInfo.r, object.realmGet$battery3KeyStatus());
            builder.addInteger(columnInfo.s, object.realmGet$batteryPackQtyA());
            builder.addInteger(columnInfo.t, object.realmGet$temperaturesSensorQtyA());
            builder.addInteger(columnInfo.u, object.realmGet$batterySeriesQtyA());
            builder.addInteger(columnInfo.v, object.realmGet$batteryPackQtyB());
            builder.addInteger(columnInfo.w, object.realmGet$temperatureSensorQtyB());
            builder.addInteger(columnInfo.x, object.realmGet$batterySeriesQtyB());
        UncheckedRow row = builder.createNewObject();
        // realm$injectObjectContext builds a proxy's state from this thread-local context. The
        // context is therefore filled before new i3() and cleared right after, so the new proxy
        // binds to the row just created.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so setter calls made while the copy is under
        // construction are ignored and cannot overwrite the values just written. No fields are
        // excluded.
        context.set(realm, row, realm.getSchema().getColumnInfo(EngineDiagnostics.class), false, Collections.<String>emptyList());
        i3 copy = new i3();
        // Cleared at once so that a later proxy made on this thread cannot bind to this row.
        context.clear();
        // Recorded so that a repeat of the same source object within this cache returns this
        // proxy.
        cache.put(object, copy);
        return copy;
    }

    /**
     * Builds an unmanaged EngineDiagnostics with the values read from realmObject; null in gives
     * null out.
     */
    public static EngineDiagnostics d(EngineDiagnostics realmObject, int maxDepth, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // The cache maps each source object to a CacheData entry. On first sight a new object is
        // cached with minDepth 0. An entry with minDepth 0 or less is returned as it is. An entry
        // with a higher minDepth is reused, lowered to 0 and refilled.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        EngineDiagnostics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EngineDiagnostics();
            // Cached before the fields are copied, so a lookup of the same source finds this
            // object.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (EngineDiagnostics) cachedObject.object;
        } else {
            unmanagedObject = (EngineDiagnostics) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // When realmObject is an i3 proxy, each getter checks its realm first. A closed realm
        // therefore makes the copy throw on the first field, and the cached object is left
        // unfilled.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
        unmanagedObject.realmSet$powerType(realmObject.realmGet$powerType());
        unmanagedObject.realmSet$numOfBatteryInTheSystem(realmObject.realmGet$numOfBatteryInTheSystem());
        unmanagedObject.realmSet$numOfBatteryInUse(realmObject.realmGet$numOfBatteryInUse());
        unmanagedObject.realmSet$battery1CHGMOSStatus(realmObject.realmGet$battery1CHGMOSStatus());
        unmanagedObject.realmSet$battery1DSGMOSStatus(realmObject.realmGet$battery1DSGMOSStatus());
        unmanagedObject.realmSet$battery2CHGMOSStatus(realmObject.realmGet$battery2CHGMOSStatus());
        unmanagedObject.realmSet$battery2DSGMOSStatus(realmObject.realmGet$battery2DSGMOSStatus());
        unmanagedObject.realmSet$battery3CHGMOSStatus(realmObject.realmGet$battery3CHGMOSStatus());
        unmanagedObject.realmSet$battery3DSGMOSStatus(realmObject.realmGet$battery3DSGMOSStatus());
        unmanagedObject.realmSet$battery1KeyStatus(realmObject.realmGet$battery1KeyStatus());
        unmanagedObject.realmSet$battery2KeyStatus(realmObject.realmGet$battery2KeyStatus());
        unmanagedObject.realmSet$battery3KeyStatus(realmObject.realmGet$battery3KeyStatus());
        unmanagedObject.realmSet$batteryPackQtyA(realmObject.realmGet$batteryPackQtyA());
        unmanagedObject.realmSet$temperaturesSensorQtyA(realmObject.realmGet$temperaturesSensorQtyA());
        unmanagedObject.realmSet$batterySeriesQtyA(realmObject.realmGet$batterySeriesQtyA());
        unmanagedObject.realmSet$batteryPackQtyB(realmObject.realmGet$batteryPackQtyB());
        unmanagedObject.realmSet$temperatureSensorQtyB(realmObject.realmGet$temperatureSensorQtyB());
        unmanagedObject.realmSet$batterySeriesQtyB(realmObject.realmGet$batterySeriesQtyB());
        return unmanagedObject;
    }

    /**
     * Returns the row's object key when object is an unfrozen proxy stored in a realm with the
     * same path; otherwise it returns null. Unlike c, it does not compare thread ids.
     */
    private static Long managedKey(Realm realm, EngineDiagnostics object) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        return null;
    }

    /** Writes the object as a new row; null values are left unset. */
    public static long e(Realm realm, EngineDiagnostics object, HashMap cache) {
        // An object already in this realm is not written again. Its existing key is returned, and
        // the cache is left unchanged.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(EngineDiagnostics.class);
        long tablePtr = table.getNativePtr();
        h3 columnInfo = (h3) realm.getSchema().getColumnInfo(EngineDiagnostics.class);
        // Each call creates a fresh row, and there is no primary key to match against, so
        // inserting the same unmanaged object in two calls gives two rows.
        long objectKey = OsObject.createRow(table);
        // The cache maps the source object to its new key, boxed as a Long, before any values are
        // written.
        cache.put(object, objectKey);
        String vehicleIDValue = object.realmGet$vehicleID();
        // A null string is skipped, which leaves the cell as the new row holds it; f writes an
        // explicit null instead.
        if (vehicleIDValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, objectKey, vehicleIDValue, false);
        }
        Date recordTimeValue = object.realmGet$recordTime();
        if (recordTimeValue != null) {
            // Stored as milliseconds since the epoch from Date.getTime; for example, new
            // Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tablePtr, columnInfo.f, objectKey, recordTimeValue.getTime(), false);
        }
        String powerTypeValue = object.realmGet$powerType();
        if (powerTypeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, objectKey, powerTypeValue, false);
        }
        // Integers are written every time, each int widened to long. The final false marks these
        // as ordinary writes, not default values.
        Table.nativeSetLong(tablePtr, columnInfo.h, objectKey, object.realmGet$numOfBatteryInTheSystem(), false);
        Table.nativeSetLong(tablePtr, columnInfo.i, objectKey, object.realmGet$numOfBatteryInUse(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, objectKey, object.realmGet$battery1CHGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.k, objectKey, object.realmGet$battery1DSGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.l, objectKey, object.realmGet$battery2CHGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.m, objectKey, object.realmGet$battery2DSGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.n, objectKey, object.realmGet$battery3CHGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.o, objectKey, object.realmGet$battery3DSGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, objectKey, object.realmGet$battery1KeyStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.q, objectKey, object.realmGet$battery2KeyStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.r, objectKey, object.realmGet$battery3KeyStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, objectKey, object.realmGet$batteryPackQtyA(), false);
        Table.nativeSetLong(tablePtr, columnInfo.t, objectKey, object.realmGet$temperaturesSensorQtyA(), false);
        Table.nativeSetLong(tablePtr, columnInfo.u, objectKey, object.realmGet$batterySeriesQtyA(), false);
        Table.nativeSetLong(tablePtr, columnInfo.v, objectKey, object.realmGet$batteryPackQtyB(), false);
        Table.nativeSetLong(tablePtr, columnInfo.w, objectKey, object.realmGet$temperatureSensorQtyB(), false);
        Table.nativeSetLong(tablePtr, columnInfo.x, objectKey, object.realmGet$batterySeriesQtyB(), false);
        return objectKey;
    }

    /** Writes the object as a new row; null values are written as null. */
    public static long f(Realm realm, EngineDiagnostics object, HashMap cache) {
        // Uses the same shortcut as e through managedKey, returning the existing key for an object
        // already in this realm.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(EngineDiagnostics.class);
        long tablePtr = table.getNativePtr();
        h3 columnInfo = (h3) realm.getSchema().getColumnInfo(EngineDiagnostics.class);
        long objectKey = OsObject.createRow(table);
        // The source object is cached with its new key before the fields are written, as in e.
        cache.put(object, objectKey);
        String vehicleIDValue = object.realmGet$vehicleID();
        if (vehicleIDValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, objectKey, vehicleIDValue, false);
        } else {
            // Writes an explicit null, so the cell is null whatever the new row started with.
            Table.nativeSetNull(tablePtr, columnInfo.e, objectKey, false);
        }
        Date recordTimeValue = object.realmGet$recordTime();
        if (recordTimeValue != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.f, objectKey, recordTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, objectKey, false);
        }
        String powerTypeValue = object.realmGet$powerType();
        if (powerTypeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, objectKey, powerTypeValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, objectKey, false);
        }
        // The integer writes are the same as in e, since a required int column can never take
        // null.
        Table.nativeSetLong(tablePtr, columnInfo.h, objectKey, object.realmGet$numOfBatteryInTheSystem(), false);
        Table.nativeSetLong(tablePtr, columnInfo.i, objectKey, object.realmGet$numOfBatteryInUse(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, objectKey, object.realmGet$battery1CHGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.k, objectKey, object.realmGet$battery1DSGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.l, objectKey, object.realmGet$battery2CHGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.m, objectKey, object.realmGet$battery2DSGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.n, objectKey, object.realmGet$battery3CHGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.o, objectKey, object.realmGet$battery3DSGMOSStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, objectKey, object.realmGet$battery1KeyStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.q, objectKey, object.realmGet$battery2KeyStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.r, objectKey, object.realmGet$battery3KeyStatus(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, objectKey, object.realmGet$batteryPackQtyA(), false);
        Table.nativeSetLong(tablePtr, columnInfo.t, objectKey, object.realmGet$temperaturesSensorQtyA(), false);
        Table.nativeSetLong(tablePtr, columnInfo.u, objectKey, object.realmGet$batterySeriesQtyA(), false);
        Table.nativeSetLong(tablePtr, columnInfo.v, objectKey, object.realmGet$batteryPackQtyB(), false);
        Table.nativeSetLong(tablePtr, columnInfo.w, objectKey, object.realmGet$temperatureSensorQtyB(), false);
        Table.nativeSetLong(tablePtr, columnInfo.x, objectKey, object.realmGet$batterySeriesQtyB(), false);
        return objectKey;
    }
}
