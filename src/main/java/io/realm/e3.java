/*
 * Maps VehicleStats objects onto the twelve-column RenberiaHighRatePowerTrain table. The static
 * block declares the schema, v resolves each column against a live schema, and the instance
 * accessors read and write the bound row through those resolved keys. A proxy takes its realm, row
 * and column info from the thread-local BaseRealm.objectContext in realm$injectObjectContext, so
 * that context must be set before an e3 is constructed, as u does around new e3(). u copies an
 * object in as a new managed row, w copies one back out as a plain VehicleStats, and x and y write
 * a row directly through native table calls.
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

import app.renberia.VehicleStats;

/**
 * Managed proxy for VehicleStats rows in the "RenberiaHighRatePowerTrain" table. Every accessor
 * goes through the row held in proxyState.d, using the column keys held in columnInfo.
 */
public final class e3 extends VehicleStats implements RealmObjectProxy {
    /**
     * Built once when the class loads; it lists the twelve persisted properties in the same order
     * in which v resolves them.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set only by realm$injectObjectContext; v fills its fields e through p, in schema order, from
     * vehicleID through fuelInjectionQuantity, and every accessor indexes the row with them.
     */
    public d3 columnInfo;
    /**
     * Holds the realm, the row and the construction flags; every accessor dereferences it, so it
     * is null until realm$injectObjectContext runs and any accessor called before that throws
     * NullPointerException.
     */
    public ProxyState proxyState;

    static {
        // Capacity for twelve persisted and no computed properties; the twelve must agree with the
        // addPersistedProperty calls below and with the 12 passed to d3 in v.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RenberiaHighRatePowerTrain", false, 12, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required; none of the first three columns
        // is required, so vehicleID, renbeRiaType and recordTime may hold null.
        builder.addPersistedProperty("", "vehicleID", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "renbeRiaType", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        // The integer columns pass required as true, so they cannot hold null, which matches the
        // primitive int getters and setters.
        builder.addPersistedProperty("", "batteryPack1Current", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "batteryPack2Current", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "inverter1Current", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "inverter2Current", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "motorTorqueActual", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "motorTorqueRequest", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "engineTorqueActual", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "engineTorqueRequest", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "fuelInjectionQuantity", realmFieldType2, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null here, which needs realm$injectObjectContext to have run
     * with a context set, as u arranges; after this call the setters write through the row instead
     * of taking the construction path.
     */
    public e3() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when state is already present, so a second call cannot rebind the proxy to
        // a different row.
        if (this.proxyState != null) {
            return;
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        // The context must be set on this thread first, since column info, realm and row all come
        // from it; u sets it just before new e3() and clears it just after.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        this.columnInfo = (d3) objectContext.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // acceptDefaultValue decides whether setters called during construction write anything; u
        // passes false.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Every getter checks the realm first, so a read through a closed or invalid realm fails
     * before the row is touched; the stored long is narrowed to int, which holds exactly for
     * values written through the int setters.
     */
    @Override
    public final int realmGet$batteryPack1Current() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.h);
    }

    @Override
    public final int realmGet$batteryPack2Current() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.i);
    }

    @Override
    public final int realmGet$engineTorqueActual() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.n);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise two proxies are equal only when they share
        // the canonical path, the frozen state, the realm version, the table class name and the
        // object key.
        if (this != obj) {
            if (obj == null || obj.getClass() != e3.class) {
                return false;
            }
            e3 other = (e3) obj;
            BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
            BaseRealm baseRealm2 = (BaseRealm) other.proxyState.realm;
            String str = baseRealm.configuration.canonicalPath;
            String str2 = baseRealm2.configuration.canonicalPath;
            // Null-safe path comparison; proxies from different files never compare equal, even
            // when they have the same object key.
            if (str == null ? str2 != null : !str.equals(str2)) {
                return false;
            }
            // A frozen view and a live view of the same row are not equal.
            if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                return false;
            }
            // Proxies seen at different realm versions differ, for example a frozen copy taken
            // before a write and one taken after it.
            if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                return false;
            }
            String proxy = ((Row) this.proxyState.row).getTable().getClassName();
            String proxy2 = ((Row) other.proxyState.row).getTable().getClassName();
            // An object key identifies a row only within its table, which is why the class names
            // must match as well.
            return (proxy == null ? proxy2 == null : proxy.equals(proxy2)) && ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
        }
        return true;
    }

    @Override
    public final int realmGet$engineTorqueRequest() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.o);
    }

    @Override
    public final int realmGet$fuelInjectionQuantity() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.p);
    }

    @Override
    public final int realmGet$inverter1Current() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.j);
    }

    @Override
    public final int hashCode() {
        // Hashes only the path, the class name and the object key, a subset of what equals
        // compares, so equal proxies always get equal hashes.
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String proxy = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Starts from 17 * 31 = 527 and folds the 64-bit key to 32 bits as Long.hashCode does;
        // with a null path, a null class name and key 5 the result is (527 * 31 + 0) * 31 + 5 =
        // 506452.
        return (((((str != null ? str.hashCode() : 0) + 527) * 31) + (proxy != null ? proxy.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final int realmGet$inverter2Current() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.k);
    }

    @Override
    public final int realmGet$motorTorqueActual() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.l);
    }

    @Override
    public final int realmGet$motorTorqueRequest() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.m);
    }

    @Override
    public final void realmSet$batteryPack1Current(int i) {
        // Three cases: after construction the value goes through the row once the realm is
        // checked; during construction it is written as a default (the final true) only when
        // acceptDefaultValue is set; otherwise the call does nothing, so new e3() in u keeps the
        // values OsObjectBuilder already stored.
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.h, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            // Writes through the table by object key rather than through the row, with the default
            // flag set.
            row.getTable().setLong(this.columnInfo.h, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$batteryPack2Current(int i) {
        // Same three-way rule as the batteryPack1Current setter, applied to the column v stores in
        // field i.
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.i, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.i, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$engineTorqueActual(int i) {
        // Same rule again, for field n, which v fills from engineTorqueActual.
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.n, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.n, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$engineTorqueRequest(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.o, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.o, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$fuelInjectionQuantity(int i) {
        // Same rule, for field p, which v fills from fuelInjectionQuantity.
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.p, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.p, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$inverter1Current(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.j, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.j, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$inverter2Current(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.k, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.k, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final Date realmGet$recordTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Checks for null first, so an empty cell yields null instead of a date.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.g)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.g);
    }

    @Override
    public final String realmGet$renbeRiaType() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column is nullable, so the result may be null; toString prints that case as the text
        // null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.f);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.e);
    }

    @Override
    public final void realmSet$recordTime(Date date) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // A null date clears the cell with setNull, because the column allows null.
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.g);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.g, date);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (date == null) {
                // During construction a null is also stored as a default, with the flag true.
                row.getTable().setNull(this.columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.g, row.getObjectKey(), date, true);
            }
        }
    }

    @Override
    public final void realmSet$renbeRiaType(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Null strings clear the nullable column rather than storing text.
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.f);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.f, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.f, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public final void realmSet$vehicleID(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Same null handling as renbeRiaType, for the vehicleID column in field e.
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.e);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.e, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.e, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public final void realmSet$motorTorqueActual(int i) {
        ProxyState proxyState = this.proxyState;
        // Same three-way rule as the other int setters, for field l, which holds
        // motorTorqueActual.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.l, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.l, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final void realmSet$motorTorqueRequest(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.m, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.m, row.getObjectKey(), i, true);
        }
    }

    @Override
    public final String toString() {
        // A deleted object or a closed realm gives the fixed text instead of letting the getters
        // below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RenberiaHighRatePowerTrain = proxy[");
        sb.append("{vehicleID:");
        // Nullable fields are read twice, once for the null check and once for the value, and each
        // read re-checks the realm; with vehicleID A1 and nothing else set the output begins
        // RenberiaHighRatePowerTrain = proxy[{vehicleID:A1},{renbeRiaType:null}.
        sb.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{renbeRiaType:");
        sb.append(realmGet$renbeRiaType() != null ? realmGet$renbeRiaType() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{recordTime:");
        sb.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{batteryPack1Current:");
        // The int fields append directly, since they cannot be null.
        sb.append(realmGet$batteryPack1Current());
        sb.append("}");
        sb.append(",");
        sb.append("{batteryPack2Current:");
        sb.append(realmGet$batteryPack2Current());
        sb.append("}");
        sb.append(",");
        sb.append("{inverter1Current:");
        sb.append(realmGet$inverter1Current());
        sb.append("}");
        sb.append(",");
        sb.append("{inverter2Current:");
        sb.append(realmGet$inverter2Current());
        sb.append("}");
        sb.append(",");
        sb.append("{motorTorqueActual:");
        sb.append(realmGet$motorTorqueActual());
        sb.append("}");
        sb.append(",");
        sb.append("{motorTorqueRequest:");
        sb.append(realmGet$motorTorqueRequest());
        sb.append("}");
        sb.append(",");
        sb.append("{engineTorqueActual:");
        sb.append(realmGet$engineTorqueActual());
        sb.append("}");
        sb.append(",");
        sb.append("{engineTorqueRequest:");
        sb.append(realmGet$engineTorqueRequest());
        sb.append("}");
        sb.append(",");
        sb.append("{fuelInjectionQuantity:");
        sb.append(realmGet$fuelInjectionQuantity());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    // Resolves the column keys of this table from the schema.
    public static d3 v(OsSchemaInfo osSchemaInfo) {
        // The 12 matches the column count; each addColumnDetails call resolves a property by name
        // in the table schema, and its result goes into the field the accessors use.
        d3 columnInfo = new d3(12, true);
        // Looks the table up by its internal name, not by the VehicleStats class.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RenberiaHighRatePowerTrain");
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("renbeRiaType", "renbeRiaType", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("batteryPack1Current", "batteryPack1Current", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("batteryPack2Current", "batteryPack2Current", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("inverter1Current", "inverter1Current", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("inverter2Current", "inverter2Current", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("motorTorqueActual", "motorTorqueActual", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("motorTorqueRequest", "motorTorqueRequest", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("engineTorqueActual", "engineTorqueActual", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("engineTorqueRequest", "engineTorqueRequest", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("fuelInjectionQuantity", "fuelInjectionQuantity", objectSchemaInfo);
        return columnInfo;
    }

    // Copies the object into the given Realm and returns the managed proxy.
    public static VehicleStats u(Realm realm, d3 columnInfo, VehicleStats object, HashMap hashMap, Set set) {
        // An unfrozen proxy already attached to a realm on this thread and in this file is
        // returned unchanged; frozen proxies and unmanaged objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // Copying across threads is refused with IllegalArgumentException before any row
                // is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // hashMap maps source objects to the managed copies made earlier in this copy operation,
        // so an object reached twice yields one row, not two.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(object);
        if (cachedProxy != null) {
            return (VehicleStats) cachedProxy;
        }
        RealmObjectProxy cachedProxy2 = (RealmObjectProxy) hashMap.get(object);
        VehicleStats managedCopy;
        if (cachedProxy2 != null) {
            managedCopy = (VehicleStats) cachedProxy2;
        } else {
            Table table = realm.schema.getTable(VehicleStats.class);
            // All twelve values are staged in the builder and written together by createNewObject;
            // the set is passed through unchanged.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.e, object.realmGet$vehicleID());
            osObjectBuilder.addString(columnInfo.f, object.realmGet$renbeRiaType());
            osObjectBuilder.addDate(columnInfo.g, object.realmGet$recordTime());
            osObjectBuilder.addInteger(columnInfo.h, object.realmGet$batteryPack1Current());
            osObjectBuilder.addInteger(columnInfo.i, object.realmGet$batteryPack2Current());
            osObjectBuilder.addInteger(columnInfo.j, object.realmGet$inverter1Current());
            osObjectBuilder.addInteger(columnInfo.k, object.realmGet$inverter2Current());
            osObjectBuilder.addInteger(columnInfo.l, object.realmGet$motorTorqueActual());
            osObjectBuilder.addInteger(columnInfo.m, object.realmGet$motorTorqueRequest());
            osObjectBuilder.addInteger(columnInfo.n, object.realmGet$engineTorqueActual());
            osObjectBuilder.addInteger(columnInfo.o, object.realmGet$engineTorqueRequest());
            osObjectBuilder.addInteger(columnInfo.p, object.realmGet$fuelInjectionQuantity());
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            // The realm, the row and the column info must be in the context before new e3(),
            // because the proxy reads them while it is being constructed; false for
            // acceptDefaultValue makes setters called during construction leave the staged values
            // alone.
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(VehicleStats.class), false, Collections.emptyList());
            managedCopy = new e3();
            // Cleared right after construction, so a later proxy on this thread cannot pick up
            // this row.
            newObjectContext.clear();
            // Cached only after creation, so later lookups in the same operation reuse this proxy.
            hashMap.put(object, managedCopy);
        }
        return managedCopy;
    }

    // Creates an unmanaged copy of the object.
    public static VehicleStats w(VehicleStats object, HashMap hashMap) {
        // A null source gives null, with no cache entry.
        if (object == null) {
            return null;
        }
        VehicleStats copy;
        // hashMap maps sources to CacheData recording the depth at which a copy was made; this
        // method always copies at depth 0.
        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) hashMap.get(object);
        if (cacheEntry == null) {
            copy = new VehicleStats();
            hashMap.put(object, new RealmObjectProxy.CacheData(0, copy));
        } else {
            int i = cacheEntry.minDepth;
            VehicleStats cached = (VehicleStats) cacheEntry.object;
            // A cached copy made at depth 0 or less is returned as it is; one recorded deeper, for
            // example minDepth 2, is reused, refilled, and has its depth lowered to 0.
            if (0 >= i) {
                return cached;
            }
            cacheEntry.minDepth = 0;
            copy = cached;
        }
        // object must be a RealmObjectProxy; an unmanaged VehicleStats fails this cast with
        // ClassCastException.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        Realm realm = (Realm) realmObjectProxy.realmGet$proxyState().realm;
        // copy is a plain VehicleStats, not an e3, so it holds the values read here and stays
        // detached from the row.
        copy.realmSet$vehicleID(object.realmGet$vehicleID());
        copy.realmSet$renbeRiaType(object.realmGet$renbeRiaType());
        copy.realmSet$recordTime(object.realmGet$recordTime());
        copy.realmSet$batteryPack1Current(object.realmGet$batteryPack1Current());
        copy.realmSet$batteryPack2Current(object.realmGet$batteryPack2Current());
        copy.realmSet$inverter1Current(object.realmGet$inverter1Current());
        copy.realmSet$inverter2Current(object.realmGet$inverter2Current());
        copy.realmSet$motorTorqueActual(object.realmGet$motorTorqueActual());
        copy.realmSet$motorTorqueRequest(object.realmGet$motorTorqueRequest());
        copy.realmSet$engineTorqueActual(object.realmGet$engineTorqueActual());
        copy.realmSet$engineTorqueRequest(object.realmGet$engineTorqueRequest());
        copy.realmSet$fuelInjectionQuantity(object.realmGet$fuelInjectionQuantity());
        return copy;
    }

    // Inserts the object as a new row; null values are left unset.
    public static long x(Realm realm, VehicleStats object, HashMap hashMap) {
        long rowKey;
        // An unfrozen proxy already stored in this realm's file adds no row; its existing object
        // key is returned instead.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(VehicleStats.class);
        long tablePtr = table.nativeTableRefPtr;
        d3 columnInfo = (d3) realm.schema.getColumnInfo(VehicleStats.class);
        // The row is created and recorded in hashMap under the source object before any value is
        // written.
        long createRow = OsObject.createRow(table);
        hashMap.put(object, createRow);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // Null strings and dates are skipped, which leaves those cells as createRow made them;
        // both branches set rowKey to the same createRow.
        if (realmGet$vehicleID != null) {
            rowKey = createRow;
            Table.nativeSetString(tablePtr, columnInfo.e, createRow, realmGet$vehicleID, false);
        } else {
            rowKey = createRow;
        }
        String realmGet$renbeRiaType = object.realmGet$renbeRiaType();
        if (realmGet$renbeRiaType != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, realmGet$renbeRiaType, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            // Dates are stored as epoch milliseconds taken from Date.getTime.
            Table.nativeSetTimestamp(tablePtr, columnInfo.g, rowKey, realmGet$recordTime.getTime(), false);
        }
        // Integer columns are always written; the final false marks these as ordinary writes,
        // unlike the true that the setters pass during construction.
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.realmGet$batteryPack1Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, object.realmGet$batteryPack2Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, object.realmGet$inverter1Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.k, rowKey, object.realmGet$inverter2Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.l, rowKey, object.realmGet$motorTorqueActual(), false);
        Table.nativeSetLong(tablePtr, columnInfo.m, rowKey, object.realmGet$motorTorqueRequest(), false);
        Table.nativeSetLong(tablePtr, columnInfo.n, rowKey, object.realmGet$engineTorqueActual(), false);
        Table.nativeSetLong(tablePtr, columnInfo.o, rowKey, object.realmGet$engineTorqueRequest(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, rowKey, object.realmGet$fuelInjectionQuantity(), false);
        return rowKey;
    }

    // Inserts the object as a new row; null values are written explicitly.
    public static long y(Realm realm, VehicleStats object, HashMap hashMap) {
        long rowKey;
        // Same flow as x, except that each null string or date is written as an explicit null
        // rather than skipped.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(VehicleStats.class);
        long tablePtr = table.nativeTableRefPtr;
        d3 columnInfo = (d3) realm.schema.getColumnInfo(VehicleStats.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(object, createRow);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            rowKey = createRow;
            Table.nativeSetString(tablePtr, columnInfo.e, createRow, realmGet$vehicleID, false);
        } else {
            rowKey = createRow;
            // Writes null even though the row is new, so the cell's state does not depend on what
            // createRow left there.
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }
        String realmGet$renbeRiaType = object.realmGet$renbeRiaType();
        if (realmGet$renbeRiaType != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, realmGet$renbeRiaType, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        Date realmGet$recordTime = object.realmGet$recordTime();
        if (realmGet$recordTime != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.g, rowKey, realmGet$recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        // Integer columns are written exactly as in x.
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.realmGet$batteryPack1Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, object.realmGet$batteryPack2Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, object.realmGet$inverter1Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.k, rowKey, object.realmGet$inverter2Current(), false);
        Table.nativeSetLong(tablePtr, columnInfo.l, rowKey, object.realmGet$motorTorqueActual(), false);
        Table.nativeSetLong(tablePtr, columnInfo.m, rowKey, object.realmGet$motorTorqueRequest(), false);
        Table.nativeSetLong(tablePtr, columnInfo.n, rowKey, object.realmGet$engineTorqueActual(), false);
        Table.nativeSetLong(tablePtr, columnInfo.o, rowKey, object.realmGet$engineTorqueRequest(), false);
        Table.nativeSetLong(tablePtr, columnInfo.p, rowKey, object.realmGet$fuelInjectionQuantity(), false);
        return rowKey;
    }
}
