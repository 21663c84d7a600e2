/*
 * Binds the Ble5RenbeRiaHighTable model to a database row, so all twelve properties are read from
 * and written to that row rather than to Java fields. The static block describes the expected
 * schema, createColumnInfo resolves each property name to a column key, and the accessors use
 * those keys through proxyState. A proxy takes its realm, row and column info from the thread's
 * object context in realm$injectObjectContext, so that context must be set before a g4 is built
 * and cleared afterwards, as copyOrUpdate does. The static helpers copy objects into or out of a
 * realm or insert rows by native calls. equals and hashCode identify a proxy by realm path, table
 * name and object key.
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable;

/**
 * Managed proxy for Ble5RenbeRiaHighTable. Every getter and setter reads or writes the bound row
 * through proxyState instead of the inherited fields, so a g4 holds no field values of its own.
 */
public final class g4 extends Ble5RenbeRiaHighTable implements RealmObjectProxy {
    /**
     * Built once in the static block and final afterwards. It registers the class name
     * "Ble5RidingLogHighTable" with 12 persisted properties, the same count createColumnInfo
     * passes to f4.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext.
     * Every getter and setter indexes the row with these keys, so they must come from the same
     * schema as the bound row.
     */
    public f4 columnInfo;
    /**
     * Holds the realm, row, construction flag and default-value flag. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a check.
     */
    public ProxyState<Ble5RenbeRiaHighTable> proxyState;

    // Schema of the "Ble5RenbeRiaHighTable" class: primary key, record time and the optional sensor values.
    static {
        // The builder is sized for 12 persisted and 0 computed properties, matching the twelve
        // addPersistedProperty calls below. createColumnInfo looks up the class name registered
        // here.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("", "Ble5RidingLogHighTable", false, 12, 0);
        // The final flag is true only for vehicleID and record_time, which matches their setters
        // throwing on null. Every DOUBLE property passes false, and its setter stores null
        // instead.
        schemaBuilder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        schemaBuilder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        // One DOUBLE type value is reused for all ten sensor columns below.
        RealmFieldType realmFieldType = RealmFieldType.DOUBLE;
        schemaBuilder.addPersistedProperty("", "rr_suspension_stroke", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "fr_suspension_stroke", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "rr_suspension_stroke_vp", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "fr_suspension_stroke_vp", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "ay_psip1", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "ay", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "ax_psip3", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "ax", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "az_psip2", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("", "az", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    /**
     * Does its work at most once per proxy, because the early return keeps a second call from
     * replacing the row or the column info. It copies the realm, row, column info, default-value
     * flag and excluded fields that the caller placed in the object context. Whoever constructs a
     * g4 must therefore fill that context first, as copyOrUpdate does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context's column info is cast to f4, so the context must hold info built by
        // createColumnInfo for this class, or the cast fails.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (f4) objectContext.getColumnInfo();
        ProxyState<Ble5RenbeRiaHighTable> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        // This flag decides whether setters called before setConstructionFinished write to the row
        // or drop their value.
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludedFields());
    }

    /**
     * proxyState is dereferenced here without a null check, so realm$injectObjectContext must
     * already have run before this constructor body. Marking construction finished moves every
     * setter from the default-value branch to the branch that calls checkIfValid.
     */
    public g4() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid runs before the read, so use from a closed realm or from the wrong thread fails
     * before the row is touched.
     */
    @Override
    public String realmGet$vehicleID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.vehicleIDIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written only if
     * acceptDefaultValue is set and is otherwise dropped, so construction-time assignments cannot
     * overwrite the row. After construction, the realm is checked first and then the row is
     * written directly.
     */
    @Override
    public void realmSet$vehicleID(String str) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value before the null check, so a null assigned during
            // construction does not throw when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes only after the default-value test, so it applies only when the
            // value would really be written.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // During construction the write goes through the table with the row's object key, and
            // the true final flag marks it as a default value rather than a normal set.
            row.getTable().setString(this.columnInfo.vehicleIDIndex, row.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // vehicleID is required, so null is rejected before any write and the stored value stays
        // unchanged.
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.vehicleIDIndex, str);
    }

    @Override
    public Date realmGet$record_time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDate(this.columnInfo.recordTimeIndex);
    }

    /**
     * Uses the same two-path pattern as realmSet$vehicleID, for the required record_time column.
     */
    @Override
    public void realmSet$record_time(Date date) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
            }
            // Written through the table with the default flag set, like vehicleID. A null was
            // already rejected just above.
            row.getTable().setDate(this.columnInfo.recordTimeIndex, row.getObjectKey(), date, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.recordTimeIndex, date);
    }

    /**
     * Checks isNull first so that an unset cell comes back as null. Only a non-null cell is read
     * with getDouble and boxed; for example, a stored 12.5 returns Double 12.5, and a null cell
     * returns null rather than 0.0.
     */
    @Override
    public Double realmGet$rr_suspension_stroke() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.rrSuspensionStrokeIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.rrSuspensionStrokeIndex));
    }

    /**
     * This column is nullable, so a null argument becomes setNull rather than an exception, on
     * both the construction path and the checked path.
     */
    @Override
    public void realmSet$rr_suspension_stroke(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                // Example: calling realmSet$rr_suspension_stroke(null) during construction with
                // defaults accepted calls setNull on the table, and realmGet$rr_suspension_stroke
                // then returns null.
                row.getTable().setNull(this.columnInfo.rrSuspensionStrokeIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.rrSuspensionStrokeIndex, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.rrSuspensionStrokeIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.rrSuspensionStrokeIndex, d.doubleValue());
        }
    }

    /**
     * Uses the same null-aware read as realmGet$rr_suspension_stroke, with its own key
     * frSuspensionStrokeIndex.
     */
    @Override
    public Double realmGet$fr_suspension_stroke() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.frSuspensionStrokeIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.frSuspensionStrokeIndex));
    }

    /**
     * Under construction with acceptDefaultValue false, both a number and null are ignored.
     * Otherwise null clears the cell and a number is unboxed with doubleValue.
     */
    @Override
    public void realmSet$fr_suspension_stroke(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.frSuspensionStrokeIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.frSuspensionStrokeIndex, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.frSuspensionStrokeIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.frSuspensionStrokeIndex, d.doubleValue());
        }
    }

    /**
     * rr_suspension_stroke_vp has its own key, rrSuspensionStrokeVpIndex, separate from
     * rrSuspensionStrokeIndex, and both the null test and the read use it.
     */
    @Override
    public Double realmGet$rr_suspension_stroke_vp() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.rrSuspensionStrokeVpIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.rrSuspensionStrokeVpIndex));
    }

    /**
     * Only the post-construction branch calls checkIfValid. During construction the write goes
     * straight to the table by object key.
     */
    @Override
    public void realmSet$rr_suspension_stroke_vp(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.rrSuspensionStrokeVpIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.rrSuspensionStrokeVpIndex, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.rrSuspensionStrokeVpIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.rrSuspensionStrokeVpIndex, d.doubleValue());
        }
    }

    @Override
    public Double realmGet$fr_suspension_stroke_vp() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.frSuspensionStrokeVpIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.frSuspensionStrokeVpIndex));
    }

    /**
     * A value passed during construction reaches the table only when acceptDefaultValue is true.
     * With the flag false, realmSet$fr_suspension_stroke_vp(3.0) leaves the cell as it was.
     */
    @Override
    public void realmSet$fr_suspension_stroke_vp(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.frSuspensionStrokeVpIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.frSuspensionStrokeVpIndex, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.frSuspensionStrokeVpIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.frSuspensionStrokeVpIndex, d.doubleValue());
        }
    }

    @Override
    public Double realmGet$ay_psip1() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.ayPsip1Index)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.ayPsip1Index));
    }

    /**
     * Null is not an error here: ay_psip1 was registered as not required, so null clears the cell
     * on either path.
     */
    @Override
    public void realmSet$ay_psip1(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.ayPsip1Index, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.ayPsip1Index, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.ayPsip1Index);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.ayPsip1Index, d.doubleValue());
        }
    }

    /**
     * ay and ay_psip1 are separate columns with separate keys in f4, and each getter reads only
     * its own.
     */
    @Override
    public Double realmGet$ay() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.ayIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.ayIndex));
    }

    /**
     * Same pattern as the other optional setters, keyed by ayIndex. The construction branch uses
     * row.getTable() with the object key, and the checked branch uses the Row itself.
     */
    @Override
    public void realmSet$ay(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.ayIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.ayIndex, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.ayIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.ayIndex, d.doubleValue());
        }
    }

    @Override
    public Double realmGet$ax_psip3() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.axPsip3Index)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.axPsip3Index));
    }

    /**
     * d.doubleValue() runs only in the non-null branch, so a null argument is never unboxed.
     */
    @Override
    public void realmSet$ax_psip3(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.axPsip3Index, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.axPsip3Index, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.axPsip3Index);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.axPsip3Index, d.doubleValue());
        }
    }

    @Override
    public Double realmGet$ax() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.axIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.axIndex));
    }

    /**
     * ax is written under axIndex on both paths. A null argument during construction still needs
     * acceptDefaultValue to reach the table.
     */
    @Override
    public void realmSet$ax(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.axIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.axIndex, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.axIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.axIndex, d.doubleValue());
        }
    }

    @Override
    public Double realmGet$az_psip2() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.azPsip2Index)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.azPsip2Index));
    }

    /**
     * Same shape as realmSet$ax, keyed by azPsip2Index.
     */
    @Override
    public void realmSet$az_psip2(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.azPsip2Index, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.azPsip2Index, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.azPsip2Index);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.azPsip2Index, d.doubleValue());
        }
    }

    @Override
    public Double realmGet$az() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.azIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.azIndex));
    }

    /**
     * This is the last of the ten optional setters. Adding a property means changing f4, the
     * static block, createColumnInfo, copyOrUpdate, createDetachedCopy, both insert helpers and
     * toString, all of which list every column.
     */
    @Override
    public void realmSet$az(Double d) {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.azIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(this.columnInfo.azIndex, row.getObjectKey(), d.doubleValue(), true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.azIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.azIndex, d.doubleValue());
        }
    }

    /**
     * Builds the column map from the realm's schema. Each addColumnDetails call looks up a
     * property by name in the "Ble5RidingLogHighTable" object schema and returns its column key,
     * which is stored in the matching f4 field used by the accessors and the insert helpers. The
     * 12 passed to f4 matches the twelve lookups.
     */
    public static f4 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        f4 columnInfo = new f4(12, true);
        // This name must match the class name registered in the static block, because every lookup
        // below resolves against this object schema.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Ble5RidingLogHighTable");
        columnInfo.vehicleIDIndex = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.recordTimeIndex = columnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
        columnInfo.rrSuspensionStrokeIndex = columnInfo.addColumnDetails("rr_suspension_stroke", "rr_suspension_stroke", objectSchemaInfo);
        columnInfo.frSuspensionStrokeIndex = columnInfo.addColumnDetails("fr_suspension_stroke", "fr_suspension_stroke", objectSchemaInfo);
        columnInfo.rrSuspensionStrokeVpIndex = columnInfo.addColumnDetails("rr_suspension_stroke_vp", "rr_suspension_stroke_vp", objectSchemaInfo);
        columnInfo.frSuspensionStrokeVpIndex = columnInfo.addColumnDetails("fr_suspension_stroke_vp", "fr_suspension_stroke_vp", objectSchemaInfo);
        columnInfo.ayPsip1Index = columnInfo.addColumnDetails("ay_psip1", "ay_psip1", objectSchemaInfo);
        columnInfo.ayIndex = columnInfo.addColumnDetails("ay", "ay", objectSchemaInfo);
        columnInfo.axPsip3Index = columnInfo.addColumnDetails("ax_psip3", "ax_psip3", objectSchemaInfo);
        columnInfo.axIndex = columnInfo.addColumnDetails("ax", "ax", objectSchemaInfo);
        columnInfo.azPsip2Index = columnInfo.addColumnDetails("az_psip2", "az_psip2", objectSchemaInfo);
        columnInfo.azIndex = columnInfo.addColumnDetails("az", "az", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed object for the given one. A live proxy from another thread is rejected,
     * and one already in a realm at the same path is returned unchanged. Otherwise a new row is
     * built from the source's twelve getter values and wrapped in a fresh g4, which is cached in
     * map under the source.
     */
    public static Ble5RenbeRiaHighTable copyOrUpdate(Realm realm, f4 ble5RenbeRiaHighTableColumnInfo, Ble5RenbeRiaHighTable ble5RenbeRiaHighTable, HashMap<RealmModel, RealmObjectProxy> map, Set set) {
        // Frozen objects skip this whole check, so a frozen object from this very realm is copied
        // into a new row instead of being returned.
        if (ble5RenbeRiaHighTable instanceof RealmObjectProxy && !RealmObject.isFrozen(ble5RenbeRiaHighTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) ble5RenbeRiaHighTable;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both realms use the same path.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Reuse depends on path equality, not instance identity: any realm on this thread
                // with the same file path counts as the same realm.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return ble5RenbeRiaHighTable;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map holds the sources already copied during this run, keyed by the source object. A hit
        // returns the earlier copy so that the same source is not inserted twice.
        RealmObjectProxy realmObjectProxy2 = map.get(ble5RenbeRiaHighTable);
        if (realmObjectProxy2 != null) {
            return (Ble5RenbeRiaHighTable) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(ble5RenbeRiaHighTable);
        Ble5RenbeRiaHighTable result;
        if (realmObjectProxy3 != null) {
            result = (Ble5RenbeRiaHighTable) realmObjectProxy3;
        } else {
            // The set goes to OsObjectBuilder unchanged along with the table. All twelve values
            // are added first, and the row is then created in one createNewObject call.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Ble5RenbeRiaHighTable.class), set);
            osObjectBuilder.addString(ble5RenbeRiaHighTableColumnInfo.vehicleIDIndex, ble5RenbeRiaHighTable.realmGet$vehicleID());
            osObjectBuilder.addDate(ble5RenbeRiaHighTableColumnInfo.recordTimeIndex, ble5RenbeRiaHighTable.realmGet$record_time());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.rrSuspensionStrokeIndex, ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.frSuspensionStrokeIndex, ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.rrSuspensionStrokeVpIndex, ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke_vp());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.frSuspensionStrokeVpIndex, ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke_vp());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.ayPsip1Index, ble5RenbeRiaHighTable.realmGet$ay_psip1());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.ayIndex, ble5RenbeRiaHighTable.realmGet$ay());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.axPsip3Index, ble5RenbeRiaHighTable.realmGet$ax_psip3());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.axIndex, ble5RenbeRiaHighTable.realmGet$ax());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.azPsip2Index, ble5RenbeRiaHighTable.realmGet$az_psip2());
            osObjectBuilder.addDouble(ble5RenbeRiaHighTableColumnInfo.azIndex, ble5RenbeRiaHighTable.realmGet$az());
            UncheckedRow row = osObjectBuilder.createNewObject();
            // Puts the new row and the column info into the thread's object context so that the g4
            // constructed next picks them up in realm$injectObjectContext. The false turns off
            // default values, so construction-time setters cannot overwrite the copied values.
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            rowContext.set(realm, row, realm.getSchema().getColumnInfo(Ble5RenbeRiaHighTable.class), false, Collections.emptyList());
            g4 proxy = new g4();
            // Clearing right after construction keeps a later proxy built on this thread from
            // being bound to this row.
            rowContext.clear();
            // Example: copying source A stores A mapped to its new proxy. A second call with A and
            // the same map returns that proxy from the lookup above and creates no further row.
            map.put(ble5RenbeRiaHighTable, proxy);
            result = proxy;
        }
        return result;
    }

    /**
     * Copies a managed object into a new unmanaged Ble5RenbeRiaHighTable and returns null for
     * null. map caches copies together with a minDepth, so an object reached again in the same run
     * is reused rather than duplicated.
     */
    public static Ble5RenbeRiaHighTable createDetachedCopy(Ble5RenbeRiaHighTable ble5RenbeRiaHighTable, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (ble5RenbeRiaHighTable == null) {
            return null;
        }
        Ble5RenbeRiaHighTable ble5RenbeRiaHighTable2;
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(ble5RenbeRiaHighTable);
        // On a first visit the copy is created and recorded at depth 0 before its fields are
        // filled.
        if (cacheData == null) {
            ble5RenbeRiaHighTable2 = new Ble5RenbeRiaHighTable();
            map.put(ble5RenbeRiaHighTable, new RealmObjectProxy.CacheData<>(0, ble5RenbeRiaHighTable2));
        } else {
            // An entry at depth 0 or below is returned without copying again. An entry with a
            // greater depth is reused but refilled; for example, minDepth 2 leads to the fields
            // being copied again and minDepth set to 0.
            if (cacheData.minDepth <= 0) {
                return (Ble5RenbeRiaHighTable) cacheData.object;
            }
            ble5RenbeRiaHighTable2 = (Ble5RenbeRiaHighTable) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) ble5RenbeRiaHighTable).realmGet$proxyState().getRealm$realm();
        // The copy is a plain Ble5RenbeRiaHighTable, so these setters act on an unmanaged object.
        // Each getter reads from the source row.
        ble5RenbeRiaHighTable2.realmSet$vehicleID(ble5RenbeRiaHighTable.realmGet$vehicleID());
        ble5RenbeRiaHighTable2.realmSet$record_time(ble5RenbeRiaHighTable.realmGet$record_time());
        ble5RenbeRiaHighTable2.realmSet$rr_suspension_stroke(ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke());
        ble5RenbeRiaHighTable2.realmSet$fr_suspension_stroke(ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke());
        ble5RenbeRiaHighTable2.realmSet$rr_suspension_stroke_vp(ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke_vp());
        ble5RenbeRiaHighTable2.realmSet$fr_suspension_stroke_vp(ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke_vp());
        ble5RenbeRiaHighTable2.realmSet$ay_psip1(ble5RenbeRiaHighTable.realmGet$ay_psip1());
        ble5RenbeRiaHighTable2.realmSet$ay(ble5RenbeRiaHighTable.realmGet$ay());
        ble5RenbeRiaHighTable2.realmSet$ax_psip3(ble5RenbeRiaHighTable.realmGet$ax_psip3());
        ble5RenbeRiaHighTable2.realmSet$ax(ble5RenbeRiaHighTable.realmGet$ax());
        ble5RenbeRiaHighTable2.realmSet$az_psip2(ble5RenbeRiaHighTable.realmGet$az_psip2());
        ble5RenbeRiaHighTable2.realmSet$az(ble5RenbeRiaHighTable.realmGet$az());
        return ble5RenbeRiaHighTable2;
    }

    // Writes a new row; null values are left unset.
    public static long insert(Realm realm, Ble5RenbeRiaHighTable ble5RenbeRiaHighTable, HashMap<RealmModel, Long> map) {
        // If the object is a live proxy already stored in a realm at the same path, its existing
        // object key is returned and nothing is written. Frozen objects and objects from other
        // paths fall through and get a new row.
        if (ble5RenbeRiaHighTable instanceof RealmObjectProxy && !RealmObject.isFrozen(ble5RenbeRiaHighTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) ble5RenbeRiaHighTable;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Ble5RenbeRiaHighTable.class);
        long tableNativePtr = table.getNativePtr();
        f4 columnInfo = (f4) realm.getSchema().getColumnInfo(Ble5RenbeRiaHighTable.class);
        // A new row is created on every call that reaches here. map is written but never read, so
        // passing the same unmanaged object twice adds two rows.
        long objectKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, which maps the source object to its
        // new row.
        map.put(ble5RenbeRiaHighTable, objectKey);
        String vehicleID = ble5RenbeRiaHighTable.realmGet$vehicleID();
        if (vehicleID != null) {
            // These native calls bypass the proxy setters, so the null checks in
            // realmSet$vehicleID do not apply here. A null vehicleID simply skips the write.
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objectKey, vehicleID, false);
        }
        Date recordTime = ble5RenbeRiaHighTable.realmGet$record_time();
        if (recordTime != null) {
            // Dates are stored as milliseconds from getTime(); for example, a Date one second
            // after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objectKey, recordTime.getTime(), false);
        }
        // Each optional Double is unboxed only after its null check, since doubleValue on null
        // would throw.
        Double rrSuspensionStroke = ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke();
        if (rrSuspensionStroke != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rrSuspensionStrokeIndex, objectKey, rrSuspensionStroke.doubleValue(), false);
        }
        Double frSuspensionStroke = ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke();
        if (frSuspensionStroke != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.frSuspensionStrokeIndex, objectKey, frSuspensionStroke.doubleValue(), false);
        }
        Double rrSuspensionStrokeVp = ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke_vp();
        if (rrSuspensionStrokeVp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rrSuspensionStrokeVpIndex, objectKey, rrSuspensionStrokeVp.doubleValue(), false);
        }
        Double frSuspensionStrokeVp = ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke_vp();
        if (frSuspensionStrokeVp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.frSuspensionStrokeVpIndex, objectKey, frSuspensionStrokeVp.doubleValue(), false);
        }
        Double ayPsip1 = ble5RenbeRiaHighTable.realmGet$ay_psip1();
        if (ayPsip1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ayPsip1Index, objectKey, ayPsip1.doubleValue(), false);
        }
        Double ay = ble5RenbeRiaHighTable.realmGet$ay();
        if (ay != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ayIndex, objectKey, ay.doubleValue(), false);
        }
        Double axPsip3 = ble5RenbeRiaHighTable.realmGet$ax_psip3();
        if (axPsip3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.axPsip3Index, objectKey, axPsip3.doubleValue(), false);
        }
        Double ax = ble5RenbeRiaHighTable.realmGet$ax();
        if (ax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.axIndex, objectKey, ax.doubleValue(), false);
        }
        Double azPsip2 = ble5RenbeRiaHighTable.realmGet$az_psip2();
        if (azPsip2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.azPsip2Index, objectKey, azPsip2.doubleValue(), false);
        }
        Double az = ble5RenbeRiaHighTable.realmGet$az();
        if (az != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.azIndex, objectKey, az.doubleValue(), false);
        }
        return objectKey;
    }

    // Writes a new row; null values are stored as null.
    public static long insertOrUpdate(Realm realm, Ble5RenbeRiaHighTable ble5RenbeRiaHighTable, HashMap<RealmModel, Long> map) {
        // Uses the same reuse check as insert: a live proxy at the same realm path returns its key
        // untouched.
        if (ble5RenbeRiaHighTable instanceof RealmObjectProxy && !RealmObject.isFrozen(ble5RenbeRiaHighTable)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) ble5RenbeRiaHighTable;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Ble5RenbeRiaHighTable.class);
        long tableNativePtr = table.getNativePtr();
        f4 columnInfo = (f4) realm.getSchema().getColumnInfo(Ble5RenbeRiaHighTable.class);
        // Like insert, this never looks up an existing row. The difference is that each null is
        // written explicitly with nativeSetNull instead of being skipped.
        long objectKey = OsObject.createRow(table);
        map.put(ble5RenbeRiaHighTable, objectKey);
        String vehicleID = ble5RenbeRiaHighTable.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objectKey, vehicleID, false);
        } else {
            // A null vehicleID reaches nativeSetNull here, because the IllegalArgumentException
            // check in realmSet$vehicleID is not on this path.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDIndex, objectKey, false);
        }
        Date recordTime = ble5RenbeRiaHighTable.realmGet$record_time();
        if (recordTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objectKey, recordTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeIndex, objectKey, false);
        }
        Double rrSuspensionStroke = ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke();
        if (rrSuspensionStroke != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rrSuspensionStrokeIndex, objectKey, rrSuspensionStroke.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rrSuspensionStrokeIndex, objectKey, false);
        }
        Double frSuspensionStroke = ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke();
        if (frSuspensionStroke != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.frSuspensionStrokeIndex, objectKey, frSuspensionStroke.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frSuspensionStrokeIndex, objectKey, false);
        }
        Double rrSuspensionStrokeVp = ble5RenbeRiaHighTable.realmGet$rr_suspension_stroke_vp();
        if (rrSuspensionStrokeVp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rrSuspensionStrokeVpIndex, objectKey, rrSuspensionStrokeVp.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rrSuspensionStrokeVpIndex, objectKey, false);
        }
        Double frSuspensionStrokeVp = ble5RenbeRiaHighTable.realmGet$fr_suspension_stroke_vp();
        if (frSuspensionStrokeVp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.frSuspensionStrokeVpIndex, objectKey, frSuspensionStrokeVp.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frSuspensionStrokeVpIndex, objectKey, false);
        }
        Double ayPsip1 = ble5RenbeRiaHighTable.realmGet$ay_psip1();
        if (ayPsip1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ayPsip1Index, objectKey, ayPsip1.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ayPsip1Index, objectKey, false);
        }
        Double ay = ble5RenbeRiaHighTable.realmGet$ay();
        if (ay != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ayIndex, objectKey, ay.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ayIndex, objectKey, false);
        }
        Double axPsip3 = ble5RenbeRiaHighTable.realmGet$ax_psip3();
        if (axPsip3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.axPsip3Index, objectKey, axPsip3.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.axPsip3Index, objectKey, false);
        }
        Double ax = ble5RenbeRiaHighTable.realmGet$ax();
        if (ax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.axIndex, objectKey, ax.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.axIndex, objectKey, false);
        }
        Double azPsip2 = ble5RenbeRiaHighTable.realmGet$az_psip2();
        if (azPsip2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.azPsip2Index, objectKey, azPsip2.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.azPsip2Index, objectKey, false);
        }
        // After az, every one of the twelve columns holds either a value or a null, and the new
        // key is returned.
        Double az = ble5RenbeRiaHighTable.realmGet$az();
        if (az != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.azIndex, objectKey, az.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.azIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, before any getter and its
     * checkIfValid run. Otherwise it builds text such as "Ble5RenbeRiaHighTable =
     * proxy[{vehicleID:V1},{record_time:...},{rr_suspension_stroke:null},...]" in the order of the
     * static block.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Ble5RenbeRiaHighTable = proxy[");
        sb.append("{vehicleID:");
        // vehicleID and record_time are appended directly, and StringBuilder writes a null
        // reference as "null".
        sb.append(realmGet$vehicleID());
        sb.append("},");
        sb.append("{record_time:");
        sb.append(realmGet$record_time());
        sb.append("},");
        sb.append("{rr_suspension_stroke:");
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // Double column is read from the row twice.
        sb.append(realmGet$rr_suspension_stroke() != null ? realmGet$rr_suspension_stroke() : "null");
        sb.append("},");
        sb.append("{fr_suspension_stroke:");
        sb.append(realmGet$fr_suspension_stroke() != null ? realmGet$fr_suspension_stroke() : "null");
        sb.append("},");
        sb.append("{rr_suspension_stroke_vp:");
        sb.append(realmGet$rr_suspension_stroke_vp() != null ? realmGet$rr_suspension_stroke_vp() : "null");
        sb.append("},");
        sb.append("{fr_suspension_stroke_vp:");
        sb.append(realmGet$fr_suspension_stroke_vp() != null ? realmGet$fr_suspension_stroke_vp() : "null");
        sb.append("},");
        sb.append("{ay_psip1:");
        sb.append(realmGet$ay_psip1() != null ? realmGet$ay_psip1() : "null");
        sb.append("},");
        sb.append("{ay:");
        sb.append(realmGet$ay() != null ? realmGet$ay() : "null");
        sb.append("},");
        sb.append("{ax_psip3:");
        sb.append(realmGet$ax_psip3() != null ? realmGet$ax_psip3() : "null");
        sb.append("},");
        sb.append("{ax:");
        sb.append(realmGet$ax() != null ? realmGet$ax() : "null");
        sb.append("},");
        sb.append("{az_psip2:");
        sb.append(realmGet$az_psip2() != null ? realmGet$az_psip2() : "null");
        sb.append("},");
        sb.append("{az:");
        sb.append(realmGet$az() != null ? realmGet$az() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Combines realm path, table name and object key in 17/31 style, where 527 is 17 * 31. The key
     * is folded to an int by xoring its halves: key 5 gives 5, and key 0x100000001 gives (int)
     * 0x100000000, which is 0. Frozen state and version are left out, which keeps hashes equal for
     * proxies that equals accepts.
     */
    @Override
    public int hashCode() {
        ProxyState<Ble5RenbeRiaHighTable> proxyState = this.proxyState;
        String path = proxyState.getRealm$realm().getPath();
        String name = proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Two proxies are equal only when they point at the same object key in tables of the same
     * name, in realms with the same path, frozen state and version. A frozen proxy and a live
     * proxy of the same row are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a plain Ble5RenbeRiaHighTable or a subclass never
        // equals a proxy, even when its field values are identical.
        if (obj == null || g4.class != obj.getClass()) {
            return false;
        }
        g4 other = (g4) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = other.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the same realm compare unequal, even for the same
        // row.
        if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // The object key is compared last, after everything that scopes it to one table in one
        // realm version.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
