/*
 * Backs the UserVehicleMetrics model with a row in a Realm table named Histogram. That table has
 * 71 persisted columns, declared in the static schema block and resolved to column keys by
 * createColumnInfo. A proxy is bound to its realm, row and column keys by
 * realm$injectObjectContext, which reads the thread-local object context; copyOrUpdate fills that
 * context just before it constructs a proxy and clears it afterwards. Each column getter checks
 * the realm and then reads one column. Each setter writes with the default flag while the object
 * is under construction, and otherwise writes normally after checkIfValid. copyOrUpdate, insert
 * and insertOrUpdate turn an unmanaged or foreign object into a new row, createDetachedCopy copies
 * a managed object back into a plain UserVehicleMetrics, and equals and hashCode identify a proxy
 * by realm path, table and object key.
 */
package io.realm;

import app.renberia.UserVehicleMetrics;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Extends the model class, so code holding a UserVehicleMetrics reference reaches the row through
 * these overrides instead of through the inherited fields. The two fields declared here,
 * columnInfo and proxyState, are the only per-instance state this class adds, and
 * realm$injectObjectContext assigns both from one context object.
 */
public final class HistogramRealmProxy extends UserVehicleMetrics
        implements RealmObjectProxy {

    /**
     * Column keys for every field in the schema this proxy was bound to. Every accessor indexes
     * the row through it, so it must describe the same table as proxyState.row;
     * realm$injectObjectContext guarantees this by taking both from the same RealmObjectContext.
     */
    public HistogramColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the underConstruction flag, acceptDefaultValue and the excluded
     * fields. It is null until realm$injectObjectContext runs, and every accessor, equals and
     * hashCode dereference it without a null check.
     */
    public ProxyState proxyState;

    /**
     * Ends the construction phase recorded in proxyState, after which setters take the checked
     * branch instead of the underConstruction branch. proxyState must already be non-null when
     * this body runs. The field has no initializer, and the only assignment shown is in
     * realm$injectObjectContext, which copies from the thread-local context that copyOrUpdate
     * fills just before it calls new HistogramRealmProxy().
     */
    public HistogramRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the object context on the calling thread. Realm, row, column keys,
     * acceptDefaultValue and excluded fields all come from one RealmObjectContext, so they stay
     * consistent with each other. Because of the early return, a second call does nothing, and an
     * already bound proxy keeps its original row even if the thread-local context has changed
     * since. Callers must fill the context before the proxy is constructed, as copyOrUpdate does
     * with context.set.
     */
    @Override
    final public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The thread-local value is cast to RealmObjectContext, and its columnInfo is cast to
        // HistogramColumnInfo, so the context must have been set with this table's column info.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (HistogramColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction are written or
        // dropped; copyOrUpdate passes false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Checks the realm before reading, so a closed realm, or one used from another thread, throws
     * here instead of returning data. The value is read from the row on every call; the inherited
     * userID field of this proxy is never consulted.
     */
    @Override
    final public String realmGet$userID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIDColumn);
    }

    /**
     * Has two paths, chosen by proxyState.underConstruction. During construction it skips
     * checkIfValid and writes through the table with the default flag set, or drops the value
     * entirely when acceptDefaultValue is false. After construction it validates the realm and
     * writes through the row. On both paths null becomes an explicit column null, which the schema
     * permits because userID is not marked required.
     */
    @Override
    final public void realmSet$userID(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, a value set while the proxy is being built is
            // discarded. copyOrUpdate relies on this, because the builder has already written
            // every column of the new row and nothing set during construction may overwrite it.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                // The trailing true marks this as a default-value write, unlike the false passed
                // by insert and insertOrUpdate for ordinary writes.
                row.getTable().setNull(columnInfo.userIDColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIDColumn, row.getObjectKey(), value, true);
            }
        } else {
            // Validation happens only on this branch. Once construction is finished, a closed
            // realm throws before the row is touched, so a failed call leaves the column as it
            // was.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // A null argument clears the column instead of storing a string.
                proxyState.row.setNull(columnInfo.userIDColumn);
            } else {
                proxyState.row.setString(columnInfo.userIDColumn, value);
            }
        }
    }

    /**
     * Same read path as realmGet$userID, for the column stored as vehicleID. copyOrUpdate, insert
     * and createDetachedCopy read the source's value through this realmGet$ accessor, not a
     * get-style one.
     */
    @Override
    final public String realmGet$vehicleID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.vehicleIDColumn);
    }

    /**
     * Writes vehicleID, and null becomes a column null on both paths. After construction, an
     * invalid realm throws from checkIfValid before the row changes.
     */
    @Override
    final public void realmSet$vehicleID(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIDColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleIDColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.vehicleIDColumn);
            } else {
                proxyState.row.setString(columnInfo.vehicleIDColumn, value);
            }
        }
    }

    /**
     * Reads the histogramID column, whose stored name is the same as the field name. The value is
     * fetched from the row on every call, so two calls can differ if the row changed in between.
     */
    @Override
    final public String getHistogramID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.histogramIDColumn);
    }

    /**
     * Writes histogramID. The schema gives this column neither the primary-key flag nor the index
     * flag, and nothing here checks for duplicates, so two rows may hold the same value.
     */
    @Override
    final public void setHistogramID(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.histogramIDColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.histogramIDColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.histogramIDColumn);
            } else {
                proxyState.row.setString(columnInfo.histogramIDColumn, value);
            }
        }
    }

    /**
     * Reads the column stored as record_start_time. The value is kept as a plain string, so no
     * date parsing or time-zone handling happens here.
     */
    @Override
    final public String getRecordStartTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.recordStartTimeColumn);
    }

    /**
     * Stores the string exactly as given, with no format check; any text, or null, is accepted.
     */
    @Override
    final public void setRecordStartTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.recordStartTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.recordStartTimeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.recordStartTimeColumn);
            } else {
                proxyState.row.setString(columnInfo.recordStartTimeColumn, value);
            }
        }
    }

    /**
     * Reads record_end_time independently of record_start_time; nothing in this class requires the
     * end to come after the start.
     */
    @Override
    final public String getRecordEndTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.recordEndTimeColumn);
    }

    /**
     * Writes record_end_time alone. It is free text like the start time, so any ordering between
     * the two is left to callers.
     */
    @Override
    final public void setRecordEndTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.recordEndTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.recordEndTimeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.recordEndTimeColumn);
            } else {
                proxyState.row.setString(columnInfo.recordEndTimeColumn, value);
            }
        }
    }

    /**
     * The column is read as a long and narrowed with a cast, which keeps only the low 32 bits: a
     * stored 4294967297 comes back as 1. Values written through this class start out as int, so
     * they round-trip unchanged.
     */
    @Override
    final public int getSavedFrameNumber() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.savedFrameNumberColumn);
    }

    /**
     * There is no null branch because the argument is a primitive int, matching the only column
     * the schema marks required. The int widens to long for setLong, so every int, including
     * negatives such as -1, is stored exactly.
     */
    @Override
    final public void setSavedFrameNumber(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // The default-value path writes the int through the table with the default flag,
            // exactly as the string setters do.
            row.getTable().setLong(columnInfo.savedFrameNumberColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.savedFrameNumberColumn, value);
        }
    }

    /**
     * Reads batteryId, which is stored under its field name as is; the three serial number columns
     * use underscored stored names.
     */
    @Override
    final public String getBatteryId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.batteryIdColumn);
    }

    /**
     * Writes batteryId. During construction, with acceptDefaultValue true, the value goes in
     * through the table with the default flag; otherwise it goes through the row after validation.
     */
    @Override
    final public void setBatteryId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.batteryIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.batteryIdColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.batteryIdColumn);
            } else {
                proxyState.row.setString(columnInfo.batteryIdColumn, value);
            }
        }
    }

    /**
     * Reads serial_number_of_battery1. The three serial getters read separate columns, not an
     * indexed list, so there is no shared storage or bounds check.
     */
    @Override
    final public String getSerialNumberOfBattery1() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.serialNumberOfBattery1Column);
    }

    /**
     * Writes serial_number_of_battery1 only; the other two serial columns are left untouched.
     */
    @Override
    final public void setSerialNumberOfBattery1(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberOfBattery1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNumberOfBattery1Column, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.serialNumberOfBattery1Column);
            } else {
                proxyState.row.setString(columnInfo.serialNumberOfBattery1Column, value);
            }
        }
    }

    /**
     * Reads serial_number_of_battery2 through its own column key, which createColumnInfo resolves
     * by that stored name.
     */
    @Override
    final public String getSerialNumberOfBattery2() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.serialNumberOfBattery2Column);
    }

    /**
     * Writes serial_number_of_battery2, and a null argument clears only this column.
     */
    @Override
    final public void setSerialNumberOfBattery2(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberOfBattery2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNumberOfBattery2Column, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.serialNumberOfBattery2Column);
            } else {
                proxyState.row.setString(columnInfo.serialNumberOfBattery2Column, value);
            }
        }
    }

    /**
     * Reads serial_number_of_battery3, the last of the ten string and integer columns in schema
     * order.
     */
    @Override
    final public String getSerialNumberOfBattery3() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.serialNumberOfBattery3Column);
    }

    /**
     * Writes serial_number_of_battery3. This is the last string setter; every setter after it
     * takes a Double.
     */
    @Override
    final public void setSerialNumberOfBattery3(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberOfBattery3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNumberOfBattery3Column, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.serialNumberOfBattery3Column);
            } else {
                proxyState.row.setString(columnInfo.serialNumberOfBattery3Column, value);
            }
        }
    }

    /**
     * Checks isNull before getDouble because getDouble yields a primitive double, which cannot
     * express absence. A null column returns Java null, and any other value is boxed on return.
     */
    @Override
    final public Double getSohOfBattery() {
        proxyState.realm.checkIfValid();
        // This and the getDouble below are two reads of the same row, both made after the realm
        // check above.
        if (proxyState.row.isNull(columnInfo.sohOfBatteryColumn)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.sohOfBatteryColumn);
    }

    /**
     * The null check must come before setDouble. The (Double) cast leaves the value as a Double,
     * and passing it to setDouble unboxes it, which would throw NullPointerException on null.
     */
    @Override
    final public void setSohOfBattery(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sohOfBatteryColumn, row.getObjectKey(), true);
            } else {
                // During construction the double goes in through the table with the default flag,
                // so it is unboxed here too, only after the null test.
                row.getTable().setDouble(columnInfo.sohOfBatteryColumn, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.sohOfBatteryColumn);
            } else {
                proxyState.row.setDouble(columnInfo.sohOfBatteryColumn, (Double) value);
            }
        }
    }

    /**
     * Reads total_amount_charge_and_discharge using the same null-first pattern. The stored double
     * is returned as is, with no rounding or unit conversion.
     */
    @Override
    final public Double getTotalAmountChargeAndDischarge() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.totalAmountChargeAndDischargeColumn)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.totalAmountChargeAndDischargeColumn);
    }

    /**
     * Writes total_amount_charge_and_discharge. No range is checked, so negative values and zero
     * pass through unchanged.
     */
    @Override
    final public void setTotalAmountChargeAndDischarge(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountChargeAndDischargeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalAmountChargeAndDischargeColumn, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.totalAmountChargeAndDischargeColumn);
            } else {
                proxyState.row.setDouble(columnInfo.totalAmountChargeAndDischargeColumn, (Double) value);
            }
        }
    }

    /**
     * Reads cnt_soc, which is stored as a Double like the fifty soc_temp columns that follow it in
     * schema order.
     */
    @Override
    final public Double getCntSoc() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.cntSocColumn)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.cntSocColumn);
    }

    /**
     * Writes cnt_soc. Nothing links this value to the soc_temp columns, so setting it changes no
     * other column.
     */
    @Override
    final public void setCntSoc(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cntSocColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.cntSocColumn, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.cntSocColumn);
            } else {
                proxyState.row.setDouble(columnInfo.cntSocColumn, (Double) value);
            }
        }
    }

    /**
     * First of the fifty soc_temp getters. Each one reads a single column named soc_temp_G_N,
     * where G is 20, 40, 60, 80 or 100 and N runs from 1 to 10, and returns null when that column
     * holds null.
     */
    @Override
    final public Double getSocTemp20_1() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_1Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_1Column);
    }

    /**
     * First of the fifty soc_temp setters. Each one writes a single column and never touches its
     * neighbours, so filling a group of ten takes ten calls.
     */
    @Override
    final public void setSocTemp20_1(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_1Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_1Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_1Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_2 by its own column key; no value is derived from any other column.
     */
    @Override
    final public Double getSocTemp20_2() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_2Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_2Column);
    }

    /**
     * Writes soc_temp_20_2. While under construction with acceptDefaultValue false, as inside
     * copyOrUpdate, the call has no effect.
     */
    @Override
    final public void setSocTemp20_2(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_2Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_2Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_2Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_3. A null result means the row holds null there, not zero, because isNull
     * is checked before getDouble.
     */
    @Override
    final public Double getSocTemp20_3() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_3Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_3Column);
    }

    /**
     * Writes soc_temp_20_3. The realm check runs only on the branch taken after construction.
     */
    @Override
    final public void setSocTemp20_3(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_3Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_3Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_3Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_4 after checkIfValid, so calling it on a closed realm throws instead of
     * returning null.
     */
    @Override
    final public Double getSocTemp20_4() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_4Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_4Column);
    }

    /**
     * Writes soc_temp_20_4; passing null is the way to clear a value that was set earlier.
     */
    @Override
    final public void setSocTemp20_4(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_4Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_4Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_4Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_4Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_5, the middle column of the 20 group. As in every Double getter, isNull
     * and getDouble are two separate reads of the row.
     */
    @Override
    final public Double getSocTemp20_5() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_5Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_5Column);
    }

    /**
     * Writes soc_temp_20_5 with setDouble or setNull, unboxing the Double only after the null
     * check.
     */
    @Override
    final public void setSocTemp20_5(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_5Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_5Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_5Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_5Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_6 and boxes the result on each call, so callers should compare results
     * with equals rather than ==.
     */
    @Override
    final public Double getSocTemp20_6() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_6Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_6Column);
    }

    /**
     * Writes soc_temp_20_6. The default-value write during construction goes through the table and
     * object key, not through the row object.
     */
    @Override
    final public void setSocTemp20_6(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_6Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_6Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_6Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_6Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_7. copyOrUpdate and insert read a source proxy's value through this getter
     * when copying it into another file.
     */
    @Override
    final public Double getSocTemp20_7() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_7Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_7Column);
    }

    /**
     * Writes soc_temp_20_7. insert and insertOrUpdate never call this setter; they write the
     * native column directly.
     */
    @Override
    final public void setSocTemp20_7(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_7Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_7Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_7Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_7Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_8, which toString prints under the label soc_temp_20_8.
     */
    @Override
    final public Double getSocTemp20_8() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_8Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_8Column);
    }

    /**
     * Writes soc_temp_20_8 to the row, not to the inherited Java field, so this proxy's own field
     * keeps whatever it held before.
     */
    @Override
    final public void setSocTemp20_8(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_8Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_8Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_8Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_8Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_9 using the column key that createColumnInfo stored in socTemp20_9Column.
     */
    @Override
    final public Double getSocTemp20_9() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_9Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_9Column);
    }

    /**
     * Writes soc_temp_20_9. No range or sign check is made before storing.
     */
    @Override
    final public void setSocTemp20_9(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_9Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_9Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_9Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_9Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_20_10, the last column of the 20 group; the 40 group follows in schema and
     * accessor order.
     */
    @Override
    final public Double getSocTemp20_10() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp20_10Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp20_10Column);
    }

    /**
     * Writes soc_temp_20_10. A null here is stored as a column null, and insert would instead skip
     * this column when it meets a null.
     */
    @Override
    final public void setSocTemp20_10(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp20_10Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp20_10Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp20_10Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp20_10Column, (Double) value);
            }
        }
    }

    /**
     * First getter of the 40 group. It reads soc_temp_40_1 with the same null-first pattern as the
     * 20 group.
     */
    @Override
    final public Double getSocTemp40_1() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_1Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_1Column);
    }

    /**
     * Writes soc_temp_40_1. After construction it throws from checkIfValid on a closed realm
     * before any write.
     */
    @Override
    final public void setSocTemp40_1(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_1Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_1Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_1Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_2. createDetachedCopy reads it through this getter and hands the value,
     * null included, to the plain object's setter.
     */
    @Override
    final public Double getSocTemp40_2() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_2Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_2Column);
    }

    /**
     * Writes soc_temp_40_2, with null and non-null values taking separate calls on both branches.
     */
    @Override
    final public void setSocTemp40_2(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_2Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_2Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_2Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_3; no value is cached in the proxy, so each call goes to the row.
     */
    @Override
    final public Double getSocTemp40_3() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_3Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_3Column);
    }

    /**
     * Writes soc_temp_40_3. During construction with acceptDefaultValue false the call returns at
     * once without writing.
     */
    @Override
    final public void setSocTemp40_3(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_3Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_3Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_3Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_4, returning null rather than 0.0 for a column that holds null.
     */
    @Override
    final public Double getSocTemp40_4() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_4Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_4Column);
    }

    /**
     * Writes soc_temp_40_4. The value is unboxed only in the non-null branch.
     */
    @Override
    final public void setSocTemp40_4(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_4Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_4Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_4Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_4Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_5, the middle column of the 40 group.
     */
    @Override
    final public Double getSocTemp40_5() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_5Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_5Column);
    }

    /**
     * Writes soc_temp_40_5 and leaves every other column of the row unchanged.
     */
    @Override
    final public void setSocTemp40_5(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_5Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_5Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_5Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_5Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_6. Both the isNull test and the read use socTemp40_6Column, so they always
     * look at the same column.
     */
    @Override
    final public Double getSocTemp40_6() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_6Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_6Column);
    }

    /**
     * Writes soc_temp_40_6. The construction branch passes the default flag true; the other branch
     * writes through the row with no flag.
     */
    @Override
    final public void setSocTemp40_6(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_6Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_6Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_6Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_6Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_7. insertOrUpdate does not use this getter; it reads the field of a
     * detached copy instead.
     */
    @Override
    final public Double getSocTemp40_7() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_7Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_7Column);
    }

    /**
     * Writes soc_temp_40_7. Any double, including negatives, is accepted without checks.
     */
    @Override
    final public void setSocTemp40_7(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_7Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_7Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_7Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_7Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_8, which toString prints as the literal text null when the column is null.
     */
    @Override
    final public Double getSocTemp40_8() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_8Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_8Column);
    }

    /**
     * Writes soc_temp_40_8. A call made after the realm is closed throws before anything is
     * written.
     */
    @Override
    final public void setSocTemp40_8(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_8Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_8Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_8Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_8Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_9 through the key that createColumnInfo resolved by the stored name
     * soc_temp_40_9.
     */
    @Override
    final public Double getSocTemp40_9() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_9Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_9Column);
    }

    /**
     * Writes soc_temp_40_9, storing an explicit null when given null.
     */
    @Override
    final public void setSocTemp40_9(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_9Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_9Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_9Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_9Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_40_10, the last column of the 40 group.
     */
    @Override
    final public Double getSocTemp40_10() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp40_10Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp40_10Column);
    }

    /**
     * Writes soc_temp_40_10, the last setter of the 40 group; the 60 group setters follow.
     */
    @Override
    final public void setSocTemp40_10(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp40_10Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp40_10Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp40_10Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp40_10Column, (Double) value);
            }
        }
    }

    /**
     * First getter of the 60 group, reading soc_temp_60_1 with the null-first pattern.
     */
    @Override
    final public Double getSocTemp60_1() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_1Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_1Column);
    }

    /**
     * Writes soc_temp_60_1. Like every soc_temp setter it validates the realm only after
     * construction.
     */
    @Override
    final public void setSocTemp60_1(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_1Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_1Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_1Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_2 and returns a boxed Double, or null when the column is null.
     */
    @Override
    final public Double getSocTemp60_2() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_2Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_2Column);
    }

    /**
     * Writes soc_temp_60_2; during construction it goes through the table with the default flag.
     */
    @Override
    final public void setSocTemp60_2(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_2Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_2Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_2Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_3 and applies no conversion or rounding to the stored double.
     */
    @Override
    final public Double getSocTemp60_3() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_3Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_3Column);
    }

    /**
     * Writes soc_temp_60_3. With acceptDefaultValue false during construction, the argument is
     * ignored.
     */
    @Override
    final public void setSocTemp60_3(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_3Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_3Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_3Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_4, throwing from checkIfValid if the realm is closed.
     */
    @Override
    final public Double getSocTemp60_4() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_4Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_4Column);
    }

    /**
     * Writes soc_temp_60_4 to the row only, not to the inherited field.
     */
    @Override
    final public void setSocTemp60_4(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_4Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_4Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_4Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_4Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_5, the middle column of the 60 group.
     */
    @Override
    final public Double getSocTemp60_5() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_5Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_5Column);
    }

    /**
     * Writes soc_temp_60_5. Null clears the column, and any other value is unboxed and stored.
     */
    @Override
    final public void setSocTemp60_5(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_5Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_5Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_5Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_5Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_6; two calls can return different values if the row was changed in
     * between.
     */
    @Override
    final public Double getSocTemp60_6() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_6Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_6Column);
    }

    /**
     * Writes soc_temp_60_6, touching no column other than socTemp60_6Column.
     */
    @Override
    final public void setSocTemp60_6(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_6Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_6Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_6Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_6Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_7. copyOrUpdate passes this getter's result straight to builder.addDouble,
     * null included.
     */
    @Override
    final public Double getSocTemp60_7() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_7Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_7Column);
    }

    /**
     * Writes soc_temp_60_7. No range is enforced.
     */
    @Override
    final public void setSocTemp60_7(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_7Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_7Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_7Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_7Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_8 through the key stored in socTemp60_8Column.
     */
    @Override
    final public Double getSocTemp60_8() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_8Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_8Column);
    }

    /**
     * Writes soc_temp_60_8. A closed realm throws here after construction, leaving the column
     * unchanged.
     */
    @Override
    final public void setSocTemp60_8(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_8Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_8Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_8Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_8Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_9, distinguishing a null column from 0.0.
     */
    @Override
    final public Double getSocTemp60_9() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_9Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_9Column);
    }

    /**
     * Writes soc_temp_60_9, and the null check guards the unboxing on both branches.
     */
    @Override
    final public void setSocTemp60_9(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_9Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_9Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_9Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_9Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_60_10, the last column of the 60 group.
     */
    @Override
    final public Double getSocTemp60_10() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp60_10Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp60_10Column);
    }

    /**
     * Writes soc_temp_60_10, the last setter of the 60 group; the 80 group setters follow.
     */
    @Override
    final public void setSocTemp60_10(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp60_10Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp60_10Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp60_10Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp60_10Column, (Double) value);
            }
        }
    }

    /**
     * First getter of the 80 group, reading soc_temp_80_1.
     */
    @Override
    final public Double getSocTemp80_1() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_1Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_1Column);
    }

    /**
     * Writes soc_temp_80_1, with the default-value path during construction and the validated path
     * afterwards.
     */
    @Override
    final public void setSocTemp80_1(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_1Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_1Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_1Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_2; toString labels it soc_temp_80_2.
     */
    @Override
    final public Double getSocTemp80_2() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_2Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_2Column);
    }

    /**
     * Writes soc_temp_80_2; passing null clears it.
     */
    @Override
    final public void setSocTemp80_2(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_2Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_2Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_2Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_3 after validating the realm.
     */
    @Override
    final public Double getSocTemp80_3() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_3Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_3Column);
    }

    /**
     * Writes soc_temp_80_3, dropping the value during construction when acceptDefaultValue is
     * false.
     */
    @Override
    final public void setSocTemp80_3(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_3Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_3Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_3Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_4 and returns null for a null column instead of a number.
     */
    @Override
    final public Double getSocTemp80_4() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_4Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_4Column);
    }

    /**
     * Writes soc_temp_80_4 into the row; the proxy's inherited field is not updated.
     */
    @Override
    final public void setSocTemp80_4(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_4Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_4Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_4Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_4Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_5, the middle column of the 80 group.
     */
    @Override
    final public Double getSocTemp80_5() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_5Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_5Column);
    }

    /**
     * Writes soc_temp_80_5. Only this column changes.
     */
    @Override
    final public void setSocTemp80_5(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_5Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_5Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_5Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_5Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_6, boxing a new Double on each call.
     */
    @Override
    final public Double getSocTemp80_6() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_6Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_6Column);
    }

    /**
     * Writes soc_temp_80_6, unboxing only after the null test.
     */
    @Override
    final public void setSocTemp80_6(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_6Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_6Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_6Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_6Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_7; createDetachedCopy uses this getter to fill the plain copy.
     */
    @Override
    final public Double getSocTemp80_7() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_7Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_7Column);
    }

    /**
     * Writes soc_temp_80_7 with no range check.
     */
    @Override
    final public void setSocTemp80_7(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_7Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_7Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_7Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_7Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_8 by the key resolved from the stored name soc_temp_80_8.
     */
    @Override
    final public Double getSocTemp80_8() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_8Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_8Column);
    }

    /**
     * Writes soc_temp_80_8. After construction it throws on a closed realm before writing.
     */
    @Override
    final public void setSocTemp80_8(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_8Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_8Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_8Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_8Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_9, where the isNull check keeps a null column from turning into a number.
     */
    @Override
    final public Double getSocTemp80_9() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_9Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_9Column);
    }

    /**
     * Writes soc_temp_80_9, storing an explicit null when given null.
     */
    @Override
    final public void setSocTemp80_9(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_9Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_9Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_9Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_9Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_80_10, the last column of the 80 group.
     */
    @Override
    final public Double getSocTemp80_10() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp80_10Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp80_10Column);
    }

    /**
     * Writes soc_temp_80_10, the last setter of the 80 group; the 100 group setters follow.
     */
    @Override
    final public void setSocTemp80_10(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp80_10Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp80_10Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp80_10Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp80_10Column, (Double) value);
            }
        }
    }

    /**
     * First getter of the 100 group, which is the last soc_temp group; it reads soc_temp_100_1.
     */
    @Override
    final public Double getSocTemp100_1() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_1Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_1Column);
    }

    /**
     * Writes soc_temp_100_1, following the same two-branch pattern as every other nullable setter.
     */
    @Override
    final public void setSocTemp100_1(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_1Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_1Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_1Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_2, returning null when the column is null.
     */
    @Override
    final public Double getSocTemp100_2() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_2Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_2Column);
    }

    /**
     * Writes soc_temp_100_2, dropping the value during construction when acceptDefaultValue is
     * false.
     */
    @Override
    final public void setSocTemp100_2(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_2Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_2Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_2Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_3 after checkIfValid.
     */
    @Override
    final public Double getSocTemp100_3() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_3Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_3Column);
    }

    /**
     * Writes soc_temp_100_3. Null clears it, and any other value is stored as a double.
     */
    @Override
    final public void setSocTemp100_3(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_3Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_3Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_3Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_4 from the row, never from the inherited field.
     */
    @Override
    final public Double getSocTemp100_4() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_4Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_4Column);
    }

    /**
     * Writes soc_temp_100_4 and no other column.
     */
    @Override
    final public void setSocTemp100_4(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_4Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_4Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_4Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_4Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_5, the middle column of the 100 group.
     */
    @Override
    final public Double getSocTemp100_5() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_5Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_5Column);
    }

    /**
     * Writes soc_temp_100_5, validating the realm only on the branch taken after construction.
     */
    @Override
    final public void setSocTemp100_5(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_5Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_5Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_5Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_5Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_6, with two row reads when the value is non-null.
     */
    @Override
    final public Double getSocTemp100_6() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_6Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_6Column);
    }

    /**
     * Writes soc_temp_100_6; the null check comes before unboxing on both branches.
     */
    @Override
    final public void setSocTemp100_6(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_6Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_6Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_6Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_6Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_7; toString prints it under the label soc_temp_100_7.
     */
    @Override
    final public Double getSocTemp100_7() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_7Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_7Column);
    }

    /**
     * Writes soc_temp_100_7 with no range check.
     */
    @Override
    final public void setSocTemp100_7(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_7Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_7Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_7Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_7Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_8 through socTemp100_8Column.
     */
    @Override
    final public Double getSocTemp100_8() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_8Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_8Column);
    }

    /**
     * Writes soc_temp_100_8. A closed realm throws after construction and leaves the column as it
     * was.
     */
    @Override
    final public void setSocTemp100_8(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_8Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_8Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_8Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_8Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_9, keeping null and 0.0 distinct.
     */
    @Override
    final public Double getSocTemp100_9() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_9Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_9Column);
    }

    /**
     * Writes soc_temp_100_9, storing an explicit null for a null argument.
     */
    @Override
    final public void setSocTemp100_9(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_9Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_9Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_9Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_9Column, (Double) value);
            }
        }
    }

    /**
     * Reads soc_temp_100_10, the last of the fifty soc_temp columns.
     */
    @Override
    final public Double getSocTemp100_10() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.socTemp100_10Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.socTemp100_10Column);
    }

    /**
     * Writes soc_temp_100_10, the last soc_temp setter; the current columns follow.
     */
    @Override
    final public void setSocTemp100_10(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.socTemp100_10Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.socTemp100_10Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.socTemp100_10Column);
            } else {
                proxyState.row.setDouble(columnInfo.socTemp100_10Column, (Double) value);
            }
        }
    }

    /**
     * Reads cnt_current, the first of the eight Double columns at the end of the schema.
     */
    @Override
    final public Double getCntCurrent() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.cntCurrentColumn)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.cntCurrentColumn);
    }

    /**
     * Writes cnt_current. Nothing ties it to the current_1 to current_7 columns, so they are not
     * updated with it.
     */
    @Override
    final public void setCntCurrent(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cntCurrentColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.cntCurrentColumn, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.cntCurrentColumn);
            } else {
                proxyState.row.setDouble(columnInfo.cntCurrentColumn, (Double) value);
            }
        }
    }

    /**
     * Reads current_1, the first of seven separately stored current columns, each with its own key
     * in columnInfo.
     */
    @Override
    final public Double getCurrent1() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.current1Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.current1Column);
    }

    /**
     * Writes current_1 only; the other six current columns are unchanged.
     */
    @Override
    final public void setCurrent1(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.current1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.current1Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.current1Column);
            } else {
                proxyState.row.setDouble(columnInfo.current1Column, (Double) value);
            }
        }
    }

    /**
     * Reads current_2 and returns null when the column is null.
     */
    @Override
    final public Double getCurrent2() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.current2Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.current2Column);
    }

    /**
     * Writes current_2. During construction it goes through the table with the default flag, or
     * does nothing if acceptDefaultValue is false.
     */
    @Override
    final public void setCurrent2(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.current2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.current2Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.current2Column);
            } else {
                proxyState.row.setDouble(columnInfo.current2Column, (Double) value);
            }
        }
    }

    /**
     * Reads current_3 after checkIfValid, so a closed realm throws here.
     */
    @Override
    final public Double getCurrent3() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.current3Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.current3Column);
    }

    /**
     * Writes current_3 to the row; negative values pass through unchanged.
     */
    @Override
    final public void setCurrent3(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.current3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.current3Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.current3Column);
            } else {
                proxyState.row.setDouble(columnInfo.current3Column, (Double) value);
            }
        }
    }

    /**
     * Reads current_4 through current4Column, which createColumnInfo resolves from the stored name
     * current_4.
     */
    @Override
    final public Double getCurrent4() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.current4Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.current4Column);
    }

    /**
     * Writes current_4, unboxing only after the null check.
     */
    @Override
    final public void setCurrent4(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.current4Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.current4Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.current4Column);
            } else {
                proxyState.row.setDouble(columnInfo.current4Column, (Double) value);
            }
        }
    }

    /**
     * Reads current_5, boxing the stored double on return.
     */
    @Override
    final public Double getCurrent5() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.current5Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.current5Column);
    }

    /**
     * Writes current_5, and null clears the column.
     */
    @Override
    final public void setCurrent5(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.current5Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.current5Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.current5Column);
            } else {
                proxyState.row.setDouble(columnInfo.current5Column, (Double) value);
            }
        }
    }

    /**
     * Reads current_6; createDetachedCopy and copyOrUpdate both read through this getter.
     */
    @Override
    final public Double getCurrent6() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.current6Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.current6Column);
    }

    /**
     * Writes current_6, leaving all other columns untouched.
     */
    @Override
    final public void setCurrent6(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.current6Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.current6Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.current6Column);
            } else {
                proxyState.row.setDouble(columnInfo.current6Column, (Double) value);
            }
        }
    }

    /**
     * Reads current_7, the last column in schema order and the last entry toString prints.
     */
    @Override
    final public Double getCurrent7() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.current7Column)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.current7Column);
    }

    /**
     * Writes current_7, the last accessor in this class; it follows the same null and construction
     * rules as the other Double setters.
     */
    @Override
    final public void setCurrent7(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.current7Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.current7Column, row.getObjectKey(), (Double) value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.current7Column);
            } else {
                proxyState.row.setDouble(columnInfo.current7Column, (Double) value);
            }
        }
    }

    /**
     * Returns a managed UserVehicleMetrics for object in realm by taking the first case that
     * applies. A non-frozen proxy already in a realm at the same canonical path is returned as is,
     * and an object already in cache gets its cached proxy; otherwise a new row is built from
     * every getter and wrapped in a fresh proxy. A proxy from a realm on another thread throws. No
     * existing row is looked up, so copying one unmanaged object in two calls with separate caches
     * creates two rows.
     */
    public static UserVehicleMetrics copyOrUpdate(Realm realm, HistogramColumnInfo columnInfo, UserVehicleMetrics object, HashMap cache, Set flags) {
        // Frozen objects skip this block, so even a frozen object from this same realm falls
        // through and is copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null falls through to the copy path, just as an unmanaged
            // object does.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread is checked before the path, so a proxy from the same file opened on
                // another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this file, so it is
                // returned without copying. A proxy from a different file on the same thread falls
                // through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // The cache maps each source object to the proxy already created for it in this pass, so
        // an object reached twice maps to one row. For example, if one unmanaged object appears
        // twice in a list copied with one cache, the second call returns the proxy made by the
        // first.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserVehicleMetrics) cachedRealmObject;
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        UserVehicleMetrics realmObject;
        if (realmObjectProxy != null) {
            realmObject = (UserVehicleMetrics) realmObjectProxy;
        } else {
            // The builder writes with the column keys passed in as columnInfo, while the new proxy
            // gets its keys from realm.schema below; both must describe the same Histogram table.
            Table table = realm.schema.getTable(UserVehicleMetrics.class);
            // flags goes to the builder unchanged and is the only way the caller's options reach
            // row creation.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All 71 columns are added in schema order, nulls included, so the new row takes the
            // source's null for any absent string or Double.
            builder.addString(columnInfo.userIDColumn, object.realmGet$userID());
            builder.addString(columnInfo.vehicleIDColumn, object.realmGet$vehicleID());
            builder.addString(columnInfo.histogramIDColumn, object.getHistogramID());
            builder.addString(columnInfo.recordStartTimeColumn, object.getRecordStartTime());
            builder.addString(columnInfo.recordEndTimeColumn, object.getRecordEndTime());
            // savedFrameNumber is a primitive int, so it always supplies a number and never a
            // null.
            builder.addInteger(columnInfo.savedFrameNumberColumn, object.getSavedFrameNumber());
            builder.addString(columnInfo.batteryIdColumn, object.getBatteryId());
            builder.addString(columnInfo.serialNumberOfBattery1Column, object.getSerialNumberOfBattery1());
            builder.addString(columnInfo.serialNumberOfBattery2Column, object.getSerialNumberOfBattery2());
            builder.addString(columnInfo.serialNumberOfBattery3Column, object.getSerialNumberOfBattery3());
            builder.addDouble(columnInfo.sohOfBatteryColumn, object.getSohOfBattery());
            builder.addDouble(columnInfo.totalAmountChargeAndDischargeColumn, object.getTotalAmountChargeAndDischarge());
            builder.addDouble(columnInfo.cntSocColumn, object.getCntSoc());
            builder.addDouble(columnInfo.socTemp20_1Column, object.getSocTemp20_1());
            builder.addDouble(columnInfo.socTemp20_2Column, object.getSocTemp20_2());
            builder.addDouble(columnInfo.socTemp20_3Column, object.getSocTemp20_3());
            builder.addDouble(columnInfo.socTemp20_4Column, object.getSocTemp20_4());
            builder.addDouble(columnInfo.socTemp20_5Column, object.getSocTemp20_5());
            builder.addDouble(columnInfo.socTemp20_6Column, object.getSocTemp20_6());
            builder.addDouble(columnInfo.socTemp20_7Column, object.getSocTemp20_7());
            builder.addDouble(columnInfo.socTemp20_8Column, object.getSocTemp20_8());
            builder.addDouble(columnInfo.socTemp20_9Column, object.getSocTemp20_9());
            builder.addDouble(columnInfo.socTemp20_10Column, object.getSocTemp20_10());
            builder.addDouble(columnInfo.socTemp40_1Column, object.getSocTemp40_1());
            builder.addDouble(columnInfo.socTemp40_2Column, object.getSocTemp40_2());
            builder.addDouble(columnInfo.socTemp40_3Column, object.getSocTemp40_3());
            builder.addDouble(columnInfo.socTemp40_4Column, object.getSocTemp40_4());
            builder.addDouble(columnInfo.socTemp40_5Column, object.getSocTemp40_5());
            builder.addDouble(columnInfo.socTemp40_6Column, object.getSocTemp40_6());
            builder.addDouble(columnInfo.socTemp40_7Column, object.getSocTemp40_7());
            builder.addDouble(columnInfo.socTemp40_8Column, object.getSocTemp40_8());
            builder.addDouble(columnInfo.socTemp40_9Column, object.getSocTemp40_9());
            builder.addDouble(columnInfo.socTemp40_10Column, object.getSocTemp40_10());
            builder.addDouble(columnInfo.socTemp60_1Column, object.getSocTemp60_1());
            builder.addDouble(columnInfo.socTemp60_2Column, object.getSocTemp60_2());
            builder.addDouble(columnInfo.socTemp60_3Column, object.getSocTemp60_3());
            builder.addDouble(columnInfo.socTemp60_4Column, object.getSocTemp60_4());
            builder.addDouble(columnInfo.socTemp60_5Column, object.getSocTemp60_5());
            builder.addDouble(columnInfo.socTemp60_6Column, object.getSocTemp60_6());
            builder.addDouble(columnInfo.socTemp60_7Column, object.getSocTemp60_7());
            builder.addDouble(columnInfo.socTemp60_8Column, object.getSocTemp60_8());
            builder.addDouble(columnInfo.socTemp60_9Column, object.getSocTemp60_9());
            builder.addDouble(columnInfo.socTemp60_10Column, object.getSocTemp60_10());
            builder.addDouble(columnInfo.socTemp80_1Column, object.getSocTemp80_1());
            builder.addDouble(columnInfo.socTemp80_2Column, object.getSocTemp80_2());
            builder.addDouble(columnInfo.socTemp80_3Column, object.getSocTemp80_3());
            builder.addDouble(columnInfo.socTemp80_4Column, object.getSocTemp80_4());
            builder.addDouble(columnInfo.socTemp80_5Column, object.getSocTemp80_5());
            builder.addDouble(columnInfo.socTemp80_6Column, object.getSocTemp80_6());
            builder.addDouble(columnInfo.socTemp80_7Column, object.getSocTemp80_7());
            builder.addDouble(columnInfo.socTemp80_8Column, object.getSocTemp80_8());
            builder.addDouble(columnInfo.socTemp80_9Column, object.getSocTemp80_9());
            builder.addDouble(columnInfo.socTemp80_10Column, object.getSocTemp80_10());
            builder.addDouble(columnInfo.socTemp100_1Column, object.getSocTemp100_1());
            builder.addDouble(columnInfo.socTemp100_2Column, object.getSocTemp100_2());
            builder.addDouble(columnInfo.socTemp100_3Column, object.getSocTemp100_3());
            builder.addDouble(columnInfo.socTemp100_4Column, object.getSocTemp100_4());
            builder.addDouble(columnInfo.socTemp100_5Column, object.getSocTemp100_5());
            builder.addDouble(columnInfo.socTemp100_6Column, object.getSocTemp100_6());
            builder.addDouble(columnInfo.socTemp100_7Column, object.getSocTemp100_7());
            builder.addDouble(columnInfo.socTemp100_8Column, object.getSocTemp100_8());
            builder.addDouble(columnInfo.socTemp100_9Column, object.getSocTemp100_9());
            builder.addDouble(columnInfo.socTemp100_10Column, object.getSocTemp100_10());
            builder.addDouble(columnInfo.cntCurrentColumn, object.getCntCurrent());
            builder.addDouble(columnInfo.current1Column, object.getCurrent1());
            builder.addDouble(columnInfo.current2Column, object.getCurrent2());
            builder.addDouble(columnInfo.current3Column, object.getCurrent3());
            builder.addDouble(columnInfo.current4Column, object.getCurrent4());
            builder.addDouble(columnInfo.current5Column, object.getCurrent5());
            builder.addDouble(columnInfo.current6Column, object.getCurrent6());
            builder.addDouble(columnInfo.current7Column, object.getCurrent7());
            // The row exists once createNewObject returns; the remaining steps only wrap it in a
            // proxy and record it.
            UncheckedRow row = builder.createNewObject();
            // Reads the same thread-local context object that realm$injectObjectContext will read
            // during the constructor call below.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) localContext.get();
            // Passing false for acceptDefaultValue makes setters called during construction drop
            // their values, so the row keeps exactly what the builder wrote. The empty list
            // excludes no fields.
            context.set(realm, row, realm.schema.getColumnInfo(UserVehicleMetrics.class), false, Collections.emptyList());
            // The constructor picks up realm, row and column keys from the context filled on the
            // line above.
            realmObject = new HistogramRealmProxy();
            // Clearing right after construction keeps this row from being picked up by a later
            // proxy on the same thread that was not given its own context.
            context.clear();
            // Recorded only after creation, so later lookups with the same cache return this proxy
            // instead of building another row.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a plain UserVehicleMetrics that holds the current column
     * values, and returns null for null input. The cache ensures an object reached more than once
     * yields one copy. The input must be a proxy, because its proxy state is read through a cast.
     * Each field is read through the proxy's getter, so the same validity check and null handling
     * apply, and each value is handed to the plain object's setter.
     */
    public static UserVehicleMetrics createDetachedCopy(UserVehicleMetrics realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        UserVehicleMetrics unmanagedObject;
        // With no entry yet, the copy is created and recorded with minDepth 0 before its fields
        // are filled, so the cache already points at it.
        if (cachedObject == null) {
            unmanagedObject = new UserVehicleMetrics();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cached = cachedObject.object;
            // An entry whose minDepth is 0 or less is returned untouched. Otherwise, for example
            // with minDepth 2, the same plain object is reused, its minDepth is set to 0, and its
            // fields are copied again below.
            if (minDepth <= 0) {
                return (UserVehicleMetrics) cached;
            }
            unmanagedObject = (UserVehicleMetrics) cached;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Every persisted field, all 71, is copied one by one, so the copy holds a value or null
        // for each column.
        unmanagedObject.realmSet$userID(realmObject.realmGet$userID());
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.setHistogramID(realmObject.getHistogramID());
        unmanagedObject.setRecordStartTime(realmObject.getRecordStartTime());
        unmanagedObject.setRecordEndTime(realmObject.getRecordEndTime());
        // savedFrameNumber is passed as an int, so the copy always receives a number here.
        unmanagedObject.setSavedFrameNumber(realmObject.getSavedFrameNumber());
        unmanagedObject.setBatteryId(realmObject.getBatteryId());
        unmanagedObject.setSerialNumberOfBattery1(realmObject.getSerialNumberOfBattery1());
        unmanagedObject.setSerialNumberOfBattery2(realmObject.getSerialNumberOfBattery2());
        unmanagedObject.setSerialNumberOfBattery3(realmObject.getSerialNumberOfBattery3());
        unmanagedObject.setSohOfBattery(realmObject.getSohOfBattery());
        unmanagedObject.setTotalAmountChargeAndDischarge(realmObject.getTotalAmountChargeAndDischarge());
        unmanagedObject.setCntSoc(realmObject.getCntSoc());
        unmanagedObject.setSocTemp20_1(realmObject.getSocTemp20_1());
        unmanagedObject.setSocTemp20_2(realmObject.getSocTemp20_2());
        unmanagedObject.setSocTemp20_3(realmObject.getSocTemp20_3());
        unmanagedObject.setSocTemp20_4(realmObject.getSocTemp20_4());
        unmanagedObject.setSocTemp20_5(realmObject.getSocTemp20_5());
        unmanagedObject.setSocTemp20_6(realmObject.getSocTemp20_6());
        unmanagedObject.setSocTemp20_7(realmObject.getSocTemp20_7());
        unmanagedObject.setSocTemp20_8(realmObject.getSocTemp20_8());
        unmanagedObject.setSocTemp20_9(realmObject.getSocTemp20_9());
        unmanagedObject.setSocTemp20_10(realmObject.getSocTemp20_10());
        unmanagedObject.setSocTemp40_1(realmObject.getSocTemp40_1());
        unmanagedObject.setSocTemp40_2(realmObject.getSocTemp40_2());
        unmanagedObject.setSocTemp40_3(realmObject.getSocTemp40_3());
        unmanagedObject.setSocTemp40_4(realmObject.getSocTemp40_4());
        unmanagedObject.setSocTemp40_5(realmObject.getSocTemp40_5());
        unmanagedObject.setSocTemp40_6(realmObject.getSocTemp40_6());
        unmanagedObject.setSocTemp40_7(realmObject.getSocTemp40_7());
        unmanagedObject.setSocTemp40_8(realmObject.getSocTemp40_8());
        unmanagedObject.setSocTemp40_9(realmObject.getSocTemp40_9());
        unmanagedObject.setSocTemp40_10(realmObject.getSocTemp40_10());
        unmanagedObject.setSocTemp60_1(realmObject.getSocTemp60_1());
        unmanagedObject.setSocTemp60_2(realmObject.getSocTemp60_2());
        unmanagedObject.setSocTemp60_3(realmObject.getSocTemp60_3());
        unmanagedObject.setSocTemp60_4(realmObject.getSocTemp60_4());
        unmanagedObject.setSocTemp60_5(realmObject.getSocTemp60_5());
        unmanagedObject.setSocTemp60_6(realmObject.getSocTemp60_6());
        unmanagedObject.setSocTemp60_7(realmObject.getSocTemp60_7());
        unmanagedObject.setSocTemp60_8(realmObject.getSocTemp60_8());
        unmanagedObject.setSocTemp60_9(realmObject.getSocTemp60_9());
        unmanagedObject.setSocTemp60_10(realmObject.getSocTemp60_10());
        unmanagedObject.setSocTemp80_1(realmObject.getSocTemp80_1());
        unmanagedObject.setSocTemp80_2(realmObject.getSocTemp80_2());
        unmanagedObject.setSocTemp80_3(realmObject.getSocTemp80_3());
        unmanagedObject.setSocTemp80_4(realmObject.getSocTemp80_4());
        unmanagedObject.setSocTemp80_5(realmObject.getSocTemp80_5());
        unmanagedObject.setSocTemp80_6(realmObject.getSocTemp80_6());
        unmanagedObject.setSocTemp80_7(realmObject.getSocTemp80_7());
        unmanagedObject.setSocTemp80_8(realmObject.getSocTemp80_8());
        unmanagedObject.setSocTemp80_9(realmObject.getSocTemp80_9());
        unmanagedObject.setSocTemp80_10(realmObject.getSocTemp80_10());
        unmanagedObject.setSocTemp100_1(realmObject.getSocTemp100_1());
        unmanagedObject.setSocTemp100_2(realmObject.getSocTemp100_2());
        unmanagedObject.setSocTemp100_3(realmObject.getSocTemp100_3());
        unmanagedObject.setSocTemp100_4(realmObject.getSocTemp100_4());
        unmanagedObject.setSocTemp100_5(realmObject.getSocTemp100_5());
        unmanagedObject.setSocTemp100_6(realmObject.getSocTemp100_6());
        unmanagedObject.setSocTemp100_7(realmObject.getSocTemp100_7());
        unmanagedObject.setSocTemp100_8(realmObject.getSocTemp100_8());
        unmanagedObject.setSocTemp100_9(realmObject.getSocTemp100_9());
        unmanagedObject.setSocTemp100_10(realmObject.getSocTemp100_10());
        unmanagedObject.setCntCurrent(realmObject.getCntCurrent());
        unmanagedObject.setCurrent1(realmObject.getCurrent1());
        unmanagedObject.setCurrent2(realmObject.getCurrent2());
        unmanagedObject.setCurrent3(realmObject.getCurrent3());
        unmanagedObject.setCurrent4(realmObject.getCurrent4());
        unmanagedObject.setCurrent5(realmObject.getCurrent5());
        unmanagedObject.setCurrent6(realmObject.getCurrent6());
        unmanagedObject.setCurrent7(realmObject.getCurrent7());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns that row's object key. A non-frozen proxy already in
     * a realm at the same canonical path returns its own key without writing anything. Unlike
     * copyOrUpdate, it checks no thread, builds no proxy and uses no builder; it writes column by
     * column through the native table pointer. A null string or Double is skipped, so that column
     * keeps whatever the freshly created row holds.
     */
    public static long insert(Realm realm, UserVehicleMetrics object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The null test must come first: && stops before reading the path of a proxy whose
            // realm is null, and a proxy from another file fails the path test and is copied.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(UserVehicleMetrics.class);
        // The raw pointer lets each column be written with a static native call instead of through
        // Table or Row objects.
        long tableNativePtr = table.nativeTableRefPtr;
        // Column keys come from the realm's own schema here, not from a parameter as in
        // copyOrUpdate.
        HistogramColumnInfo columnInfo = (HistogramColumnInfo) realm.schema.getColumnInfo(UserVehicleMetrics.class);
        // The row is created before any value is read from object, so a getter that throws leaves
        // the new row in place with only the columns written up to that point.
        long rowKey = OsObject.createRow(table);
        // The cache maps the source to its boxed row key and is updated before any field is
        // written.
        cache.put(object, rowKey);
        String userID = object.realmGet$userID();
        // A null value is skipped, not written; insertOrUpdate instead writes an explicit null.
        if (userID != null) {
            // The trailing false marks an ordinary write, unlike the true that setters pass during
            // construction.
            Table.nativeSetString(tableNativePtr, columnInfo.userIDColumn, rowKey, userID, false);
        }
        String vehicleID = object.realmGet$vehicleID();
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColumn, rowKey, vehicleID, false);
        }
        String histogramID = object.getHistogramID();
        if (histogramID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.histogramIDColumn, rowKey, histogramID, false);
        }
        String recordStartTime = object.getRecordStartTime();
        if (recordStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordStartTimeColumn, rowKey, recordStartTime, false);
        }
        String recordEndTime = object.getRecordEndTime();
        if (recordEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordEndTimeColumn, rowKey, recordEndTime, false);
        }
        // There is no null check because the getter returns an int, which widens to long for the
        // native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.savedFrameNumberColumn, rowKey, object.getSavedFrameNumber(), false);
        String batteryId = object.getBatteryId();
        if (batteryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryIdColumn, rowKey, batteryId, false);
        }
        String serialNumberOfBattery1 = object.getSerialNumberOfBattery1();
        if (serialNumberOfBattery1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberOfBattery1Column, rowKey, serialNumberOfBattery1, false);
        }
        String serialNumberOfBattery2 = object.getSerialNumberOfBattery2();
        if (serialNumberOfBattery2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberOfBattery2Column, rowKey, serialNumberOfBattery2, false);
        }
        String serialNumberOfBattery3 = object.getSerialNumberOfBattery3();
        if (serialNumberOfBattery3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberOfBattery3Column, rowKey, serialNumberOfBattery3, false);
        }
        // Unboxing happens when the Double is passed to nativeSetDouble, and the preceding null
        // check keeps it from throwing.
        Double sohOfBattery = object.getSohOfBattery();
        if (sohOfBattery != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sohOfBatteryColumn, rowKey, sohOfBattery, false);
        }
        Double totalAmountChargeAndDischarge = object.getTotalAmountChargeAndDischarge();
        if (totalAmountChargeAndDischarge != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountChargeAndDischargeColumn, rowKey, totalAmountChargeAndDischarge, false);
        }
        Double cntSoc = object.getCntSoc();
        if (cntSoc != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cntSocColumn, rowKey, cntSoc, false);
        }
        Double socTemp20_1 = object.getSocTemp20_1();
        if (socTemp20_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_1Column, rowKey, socTemp20_1, false);
        }
        Double socTemp20_2 = object.getSocTemp20_2();
        if (socTemp20_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_2Column, rowKey, socTemp20_2, false);
        }
        Double socTemp20_3 = object.getSocTemp20_3();
        if (socTemp20_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_3Column, rowKey, socTemp20_3, false);
        }
        Double socTemp20_4 = object.getSocTemp20_4();
        if (socTemp20_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_4Column, rowKey, socTemp20_4, false);
        }
        Double socTemp20_5 = object.getSocTemp20_5();
        if (socTemp20_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_5Column, rowKey, socTemp20_5, false);
        }
        Double socTemp20_6 = object.getSocTemp20_6();
        if (socTemp20_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_6Column, rowKey, socTemp20_6, false);
        }
        Double socTemp20_7 = object.getSocTemp20_7();
        if (socTemp20_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_7Column, rowKey, socTemp20_7, false);
        }
        Double socTemp20_8 = object.getSocTemp20_8();
        if (socTemp20_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_8Column, rowKey, socTemp20_8, false);
        }
        Double socTemp20_9 = object.getSocTemp20_9();
        if (socTemp20_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_9Column, rowKey, socTemp20_9, false);
        }
        Double socTemp20_10 = object.getSocTemp20_10();
        if (socTemp20_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_10Column, rowKey, socTemp20_10, false);
        }
        Double socTemp40_1 = object.getSocTemp40_1();
        if (socTemp40_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_1Column, rowKey, socTemp40_1, false);
        }
        Double socTemp40_2 = object.getSocTemp40_2();
        if (socTemp40_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_2Column, rowKey, socTemp40_2, false);
        }
        Double socTemp40_3 = object.getSocTemp40_3();
        if (socTemp40_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_3Column, rowKey, socTemp40_3, false);
        }
        Double socTemp40_4 = object.getSocTemp40_4();
        if (socTemp40_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_4Column, rowKey, socTemp40_4, false);
        }
        Double socTemp40_5 = object.getSocTemp40_5();
        if (socTemp40_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_5Column, rowKey, socTemp40_5, false);
        }
        Double socTemp40_6 = object.getSocTemp40_6();
        if (socTemp40_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_6Column, rowKey, socTemp40_6, false);
        }
        Double socTemp40_7 = object.getSocTemp40_7();
        if (socTemp40_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_7Column, rowKey, socTemp40_7, false);
        }
        Double socTemp40_8 = object.getSocTemp40_8();
        if (socTemp40_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_8Column, rowKey, socTemp40_8, false);
        }
        Double socTemp40_9 = object.getSocTemp40_9();
        if (socTemp40_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_9Column, rowKey, socTemp40_9, false);
        }
        Double socTemp40_10 = object.getSocTemp40_10();
        if (socTemp40_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_10Column, rowKey, socTemp40_10, false);
        }
        Double socTemp60_1 = object.getSocTemp60_1();
        if (socTemp60_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_1Column, rowKey, socTemp60_1, false);
        }
        Double socTemp60_2 = object.getSocTemp60_2();
        if (socTemp60_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_2Column, rowKey, socTemp60_2, false);
        }
        Double socTemp60_3 = object.getSocTemp60_3();
        if (socTemp60_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_3Column, rowKey, socTemp60_3, false);
        }
        Double socTemp60_4 = object.getSocTemp60_4();
        if (socTemp60_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_4Column, rowKey, socTemp60_4, false);
        }
        Double socTemp60_5 = object.getSocTemp60_5();
        if (socTemp60_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_5Column, rowKey, socTemp60_5, false);
        }
        Double socTemp60_6 = object.getSocTemp60_6();
        if (socTemp60_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_6Column, rowKey, socTemp60_6, false);
        }
        Double socTemp60_7 = object.getSocTemp60_7();
        if (socTemp60_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_7Column, rowKey, socTemp60_7, false);
        }
        Double socTemp60_8 = object.getSocTemp60_8();
        if (socTemp60_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_8Column, rowKey, socTemp60_8, false);
        }
        Double socTemp60_9 = object.getSocTemp60_9();
        if (socTemp60_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_9Column, rowKey, socTemp60_9, false);
        }
        Double socTemp60_10 = object.getSocTemp60_10();
        if (socTemp60_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_10Column, rowKey, socTemp60_10, false);
        }
        Double socTemp80_1 = object.getSocTemp80_1();
        if (socTemp80_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_1Column, rowKey, socTemp80_1, false);
        }
        Double socTemp80_2 = object.getSocTemp80_2();
        if (socTemp80_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_2Column, rowKey, socTemp80_2, false);
        }
        Double socTemp80_3 = object.getSocTemp80_3();
        if (socTemp80_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_3Column, rowKey, socTemp80_3, false);
        }
        Double socTemp80_4 = object.getSocTemp80_4();
        if (socTemp80_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_4Column, rowKey, socTemp80_4, false);
        }
        Double socTemp80_5 = object.getSocTemp80_5();
        if (socTemp80_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_5Column, rowKey, socTemp80_5, false);
        }
        Double socTemp80_6 = object.getSocTemp80_6();
        if (socTemp80_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_6Column, rowKey, socTemp80_6, false);
        }
        Double socTemp80_7 = object.getSocTemp80_7();
        if (socTemp80_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_7Column, rowKey, socTemp80_7, false);
        }
        Double socTemp80_8 = object.getSocTemp80_8();
        if (socTemp80_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_8Column, rowKey, socTemp80_8, false);
        }
        Double socTemp80_9 = object.getSocTemp80_9();
        if (socTemp80_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_9Column, rowKey, socTemp80_9, false);
        }
        Double socTemp80_10 = object.getSocTemp80_10();
        if (socTemp80_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_10Column, rowKey, socTemp80_10, false);
        }
        Double socTemp100_1 = object.getSocTemp100_1();
        if (socTemp100_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_1Column, rowKey, socTemp100_1, false);
        }
        Double socTemp100_2 = object.getSocTemp100_2();
        if (socTemp100_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_2Column, rowKey, socTemp100_2, false);
        }
        Double socTemp100_3 = object.getSocTemp100_3();
        if (socTemp100_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_3Column, rowKey, socTemp100_3, false);
        }
        Double socTemp100_4 = object.getSocTemp100_4();
        if (socTemp100_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_4Column, rowKey, socTemp100_4, false);
        }
        Double socTemp100_5 = object.getSocTemp100_5();
        if (socTemp100_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_5Column, rowKey, socTemp100_5, false);
        }
        Double socTemp100_6 = object.getSocTemp100_6();
        if (socTemp100_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_6Column, rowKey, socTemp100_6, false);
        }
        Double socTemp100_7 = object.getSocTemp100_7();
        if (socTemp100_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_7Column, rowKey, socTemp100_7, false);
        }
        Double socTemp100_8 = object.getSocTemp100_8();
        if (socTemp100_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_8Column, rowKey, socTemp100_8, false);
        }
        Double socTemp100_9 = object.getSocTemp100_9();
        if (socTemp100_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_9Column, rowKey, socTemp100_9, false);
        }
        Double socTemp100_10 = object.getSocTemp100_10();
        if (socTemp100_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_10Column, rowKey, socTemp100_10, false);
        }
        Double cntCurrent = object.getCntCurrent();
        if (cntCurrent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cntCurrentColumn, rowKey, cntCurrent, false);
        }
        Double current1 = object.getCurrent1();
        if (current1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current1Column, rowKey, current1, false);
        }
        Double current2 = object.getCurrent2();
        if (current2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current2Column, rowKey, current2, false);
        }
        Double current3 = object.getCurrent3();
        if (current3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current3Column, rowKey, current3, false);
        }
        Double current4 = object.getCurrent4();
        if (current4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current4Column, rowKey, current4, false);
        }
        Double current5 = object.getCurrent5();
        if (current5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current5Column, rowKey, current5, false);
        }
        Double current6 = object.getCurrent6();
        if (current6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current6Column, rowKey, current6, false);
        }
        Double current7 = object.getCurrent7();
        if (current7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current7Column, rowKey, current7, false);
        }
        // Returns the key of the row created above, whether or not any optional column was
        // written.
        return rowKey;
    }

    /**
     * Works like insert, with two differences. Every null field is written as an explicit null,
     * and values come straight from the object's fields rather than through its getters; a managed
     * object is first copied into an unmanaged one so that its fields hold the row's values. This
     * method also creates a new row each time; no existing row is looked up or updated.
     */
    public static long insertOrUpdate(Realm realm, UserVehicleMetrics object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same shortcut as insert: a live proxy of this file returns its own row key, and
            // nothing is written.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(UserVehicleMetrics.class);
        long tableNativePtr = table.nativeTableRefPtr;
        HistogramColumnInfo columnInfo = (HistogramColumnInfo) realm.schema.getColumnInfo(UserVehicleMetrics.class);
        // The row is created before the values are read, as in insert.
        long rowKey = OsObject.createRow(table);
        // The cache entry is keyed by the object as passed in, before the detached copy below
        // replaces the local variable, so lookups by the caller's object still find this row key.
        cache.put(object, rowKey);
        // A proxy's setters write to its row, not to its inherited fields, so reading those fields
        // directly would miss the row's values. The detached copy holds the values read through
        // the getters instead.
        if (object instanceof RealmObjectProxy) {
            // A fresh HashMap gives this copy its own depth bookkeeping, separate from the cache
            // that maps objects to row keys.
            object = createDetachedCopy(object, new HashMap());
        }
        // Fields are read directly instead of through getters.
        String userID = object.userID;
        if (userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDColumn, rowKey, userID, false);
        } else {
            // Every nullable column receives either its value or an explicit null, so all 70
            // nullable columns are written for each row.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIDColumn, rowKey, false);
        }
        String vehicleID = object.vehicleID;
        if (vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColumn, rowKey, vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColumn, rowKey, false);
        }
        String histogramID = object.histogramID;
        if (histogramID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.histogramIDColumn, rowKey, histogramID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.histogramIDColumn, rowKey, false);
        }
        String recordStartTime = object.recordStartTime;
        if (recordStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordStartTimeColumn, rowKey, recordStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordStartTimeColumn, rowKey, false);
        }
        String recordEndTime = object.recordEndTime;
        if (recordEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordEndTimeColumn, rowKey, recordEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordEndTimeColumn, rowKey, false);
        }
        // The int field is written unconditionally; if it was never set, Java's default of 0 is
        // stored.
        Table.nativeSetLong(tableNativePtr, columnInfo.savedFrameNumberColumn, rowKey, object.savedFrameNumber, false);
        String batteryId = object.batteryId;
        if (batteryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryIdColumn, rowKey, batteryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batteryIdColumn, rowKey, false);
        }
        String serialNumberOfBattery1 = object.serialNumberOfBattery1;
        if (serialNumberOfBattery1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberOfBattery1Column, rowKey, serialNumberOfBattery1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberOfBattery1Column, rowKey, false);
        }
        String serialNumberOfBattery2 = object.serialNumberOfBattery2;
        if (serialNumberOfBattery2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberOfBattery2Column, rowKey, serialNumberOfBattery2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberOfBattery2Column, rowKey, false);
        }
        String serialNumberOfBattery3 = object.serialNumberOfBattery3;
        if (serialNumberOfBattery3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberOfBattery3Column, rowKey, serialNumberOfBattery3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberOfBattery3Column, rowKey, false);
        }
        // Unboxing happens only in the non-null branch; the else branch writes null without
        // touching the value.
        Double sohOfBattery = object.sohOfBattery;
        if (sohOfBattery != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sohOfBatteryColumn, rowKey, sohOfBattery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sohOfBatteryColumn, rowKey, false);
        }
        Double totalAmountChargeAndDischarge = object.totalAmountChargeAndDischarge;
        if (totalAmountChargeAndDischarge != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountChargeAndDischargeColumn, rowKey, totalAmountChargeAndDischarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountChargeAndDischargeColumn, rowKey, false);
        }
        Double cntSoc = object.cntSoc;
        if (cntSoc != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cntSocColumn, rowKey, cntSoc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cntSocColumn, rowKey, false);
        }
        Double socTemp20_1 = object.socTemp20_1;
        if (socTemp20_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_1Column, rowKey, socTemp20_1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_1Column, rowKey, false);
        }
        Double socTemp20_2 = object.socTemp20_2;
        if (socTemp20_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_2Column, rowKey, socTemp20_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_2Column, rowKey, false);
        }
        Double socTemp20_3 = object.socTemp20_3;
        if (socTemp20_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_3Column, rowKey, socTemp20_3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_3Column, rowKey, false);
        }
        Double socTemp20_4 = object.socTemp20_4;
        if (socTemp20_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_4Column, rowKey, socTemp20_4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_4Column, rowKey, false);
        }
        Double socTemp20_5 = object.socTemp20_5;
        if (socTemp20_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_5Column, rowKey, socTemp20_5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_5Column, rowKey, false);
        }
        Double socTemp20_6 = object.socTemp20_6;
        if (socTemp20_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_6Column, rowKey, socTemp20_6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_6Column, rowKey, false);
        }
        Double socTemp20_7 = object.socTemp20_7;
        if (socTemp20_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_7Column, rowKey, socTemp20_7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_7Column, rowKey, false);
        }
        Double socTemp20_8 = object.socTemp20_8;
        if (socTemp20_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_8Column, rowKey, socTemp20_8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_8Column, rowKey, false);
        }
        Double socTemp20_9 = object.socTemp20_9;
        if (socTemp20_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_9Column, rowKey, socTemp20_9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_9Column, rowKey, false);
        }
        Double socTemp20_10 = object.socTemp20_10;
        if (socTemp20_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp20_10Column, rowKey, socTemp20_10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp20_10Column, rowKey, false);
        }
        Double socTemp40_1 = object.socTemp40_1;
        if (socTemp40_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_1Column, rowKey, socTemp40_1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_1Column, rowKey, false);
        }
        Double socTemp40_2 = object.socTemp40_2;
        if (socTemp40_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_2Column, rowKey, socTemp40_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_2Column, rowKey, false);
        }
        Double socTemp40_3 = object.socTemp40_3;
        if (socTemp40_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_3Column, rowKey, socTemp40_3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_3Column, rowKey, false);
        }
        Double socTemp40_4 = object.socTemp40_4;
        if (socTemp40_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_4Column, rowKey, socTemp40_4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_4Column, rowKey, false);
        }
        Double socTemp40_5 = object.socTemp40_5;
        if (socTemp40_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_5Column, rowKey, socTemp40_5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_5Column, rowKey, false);
        }
        Double socTemp40_6 = object.socTemp40_6;
        if (socTemp40_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_6Column, rowKey, socTemp40_6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_6Column, rowKey, false);
        }
        Double socTemp40_7 = object.socTemp40_7;
        if (socTemp40_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_7Column, rowKey, socTemp40_7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_7Column, rowKey, false);
        }
        Double socTemp40_8 = object.socTemp40_8;
        if (socTemp40_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_8Column, rowKey, socTemp40_8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_8Column, rowKey, false);
        }
        Double socTemp40_9 = object.socTemp40_9;
        if (socTemp40_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_9Column, rowKey, socTemp40_9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_9Column, rowKey, false);
        }
        Double socTemp40_10 = object.socTemp40_10;
        if (socTemp40_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp40_10Column, rowKey, socTemp40_10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp40_10Column, rowKey, false);
        }
        Double socTemp60_1 = object.socTemp60_1;
        if (socTemp60_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_1Column, rowKey, socTemp60_1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_1Column, rowKey, false);
        }
        Double socTemp60_2 = object.socTemp60_2;
        if (socTemp60_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_2Column, rowKey, socTemp60_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_2Column, rowKey, false);
        }
        Double socTemp60_3 = object.socTemp60_3;
        if (socTemp60_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_3Column, rowKey, socTemp60_3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_3Column, rowKey, false);
        }
        Double socTemp60_4 = object.socTemp60_4;
        if (socTemp60_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_4Column, rowKey, socTemp60_4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_4Column, rowKey, false);
        }
        Double socTemp60_5 = object.socTemp60_5;
        if (socTemp60_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_5Column, rowKey, socTemp60_5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_5Column, rowKey, false);
        }
        Double socTemp60_6 = object.socTemp60_6;
        if (socTemp60_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_6Column, rowKey, socTemp60_6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_6Column, rowKey, false);
        }
        Double socTemp60_7 = object.socTemp60_7;
        if (socTemp60_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_7Column, rowKey, socTemp60_7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_7Column, rowKey, false);
        }
        Double socTemp60_8 = object.socTemp60_8;
        if (socTemp60_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_8Column, rowKey, socTemp60_8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_8Column, rowKey, false);
        }
        Double socTemp60_9 = object.socTemp60_9;
        if (socTemp60_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_9Column, rowKey, socTemp60_9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_9Column, rowKey, false);
        }
        Double socTemp60_10 = object.socTemp60_10;
        if (socTemp60_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp60_10Column, rowKey, socTemp60_10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp60_10Column, rowKey, false);
        }
        Double socTemp80_1 = object.socTemp80_1;
        if (socTemp80_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_1Column, rowKey, socTemp80_1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_1Column, rowKey, false);
        }
        Double socTemp80_2 = object.socTemp80_2;
        if (socTemp80_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_2Column, rowKey, socTemp80_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_2Column, rowKey, false);
        }
        Double socTemp80_3 = object.socTemp80_3;
        if (socTemp80_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_3Column, rowKey, socTemp80_3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_3Column, rowKey, false);
        }
        Double socTemp80_4 = object.socTemp80_4;
        if (socTemp80_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_4Column, rowKey, socTemp80_4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_4Column, rowKey, false);
        }
        Double socTemp80_5 = object.socTemp80_5;
        if (socTemp80_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_5Column, rowKey, socTemp80_5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_5Column, rowKey, false);
        }
        Double socTemp80_6 = object.socTemp80_6;
        if (socTemp80_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_6Column, rowKey, socTemp80_6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_6Column, rowKey, false);
        }
        Double socTemp80_7 = object.socTemp80_7;
        if (socTemp80_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_7Column, rowKey, socTemp80_7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_7Column, rowKey, false);
        }
        Double socTemp80_8 = object.socTemp80_8;
        if (socTemp80_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_8Column, rowKey, socTemp80_8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_8Column, rowKey, false);
        }
        Double socTemp80_9 = object.socTemp80_9;
        if (socTemp80_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_9Column, rowKey, socTemp80_9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_9Column, rowKey, false);
        }
        Double socTemp80_10 = object.socTemp80_10;
        if (socTemp80_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp80_10Column, rowKey, socTemp80_10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp80_10Column, rowKey, false);
        }
        Double socTemp100_1 = object.socTemp100_1;
        if (socTemp100_1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_1Column, rowKey, socTemp100_1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_1Column, rowKey, false);
        }
        Double socTemp100_2 = object.socTemp100_2;
        if (socTemp100_2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_2Column, rowKey, socTemp100_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_2Column, rowKey, false);
        }
        Double socTemp100_3 = object.socTemp100_3;
        if (socTemp100_3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_3Column, rowKey, socTemp100_3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_3Column, rowKey, false);
        }
        Double socTemp100_4 = object.socTemp100_4;
        if (socTemp100_4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_4Column, rowKey, socTemp100_4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_4Column, rowKey, false);
        }
        Double socTemp100_5 = object.socTemp100_5;
        if (socTemp100_5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_5Column, rowKey, socTemp100_5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_5Column, rowKey, false);
        }
        Double socTemp100_6 = object.socTemp100_6;
        if (socTemp100_6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_6Column, rowKey, socTemp100_6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_6Column, rowKey, false);
        }
        Double socTemp100_7 = object.socTemp100_7;
        if (socTemp100_7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_7Column, rowKey, socTemp100_7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_7Column, rowKey, false);
        }
        Double socTemp100_8 = object.socTemp100_8;
        if (socTemp100_8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_8Column, rowKey, socTemp100_8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_8Column, rowKey, false);
        }
        Double socTemp100_9 = object.socTemp100_9;
        if (socTemp100_9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_9Column, rowKey, socTemp100_9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_9Column, rowKey, false);
        }
        Double socTemp100_10 = object.socTemp100_10;
        if (socTemp100_10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.socTemp100_10Column, rowKey, socTemp100_10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socTemp100_10Column, rowKey, false);
        }
        Double cntCurrent = object.cntCurrent;
        if (cntCurrent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cntCurrentColumn, rowKey, cntCurrent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cntCurrentColumn, rowKey, false);
        }
        Double current1 = object.current1;
        if (current1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current1Column, rowKey, current1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current1Column, rowKey, false);
        }
        Double current2 = object.current2;
        if (current2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current2Column, rowKey, current2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current2Column, rowKey, false);
        }
        Double current3 = object.current3;
        if (current3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current3Column, rowKey, current3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current3Column, rowKey, false);
        }
        Double current4 = object.current4;
        if (current4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current4Column, rowKey, current4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current4Column, rowKey, false);
        }
        Double current5 = object.current5;
        if (current5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current5Column, rowKey, current5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current5Column, rowKey, false);
        }
        Double current6 = object.current6;
        if (current6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current6Column, rowKey, current6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current6Column, rowKey, false);
        }
        Double current7 = object.current7;
        if (current7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.current7Column, rowKey, current7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current7Column, rowKey, false);
        }
        // Returns the key of the new row after all 71 columns have been written.
        return rowKey;
    }

    /**
     * Describes the table this class expects: its name is Histogram, and it has 71 persisted
     * properties and no computed ones. It is assigned once, when the class initializes.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    static {
        // The 71 must equal the number of addPersistedProperty calls below: 10 string and integer
        // columns, 3 Double totals, 50 soc_temp columns in five groups of ten, and 8 current
        // columns.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Histogram", false, 71, 0);
        // The three trailing flags are primary key, indexed and required. No column here is a key
        // or indexed, and only saved_frame_number is required.
        builder.addPersistedProperty("", "userID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "histogramID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "record_start_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "record_end_time", RealmFieldType.STRING, false, false, false);
        // This is the only required column, matching the primitive int accessors, which have no
        // null path.
        builder.addPersistedProperty("", "saved_frame_number", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batteryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serial_number_of_battery1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serial_number_of_battery2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serial_number_of_battery3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "soh_of_battery", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "total_amount_charge_and_discharge", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "cnt_soc", RealmFieldType.DOUBLE, false, false, false);
        // The soc_temp columns follow the pattern soc_temp_G_N, with G in 20, 40, 60, 80 and 100
        // and N from 1 to 10; each maps to a socTempG_N accessor pair.
        builder.addPersistedProperty("", "soc_temp_20_1", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_7", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_8", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_9", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_20_10", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_1", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_7", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_8", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_9", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_40_10", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_1", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_7", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_8", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_9", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_60_10", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_1", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_7", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_8", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_9", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_80_10", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_1", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_7", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_8", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_9", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "soc_temp_100_10", RealmFieldType.DOUBLE, false, false, false);
        // cnt_current comes first, then current_1 to current_7, giving eight Double columns in
        // total.
        builder.addPersistedProperty("", "cnt_current", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "current_1", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "current_2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "current_3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "current_4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "current_5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "current_6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "current_7", RealmFieldType.DOUBLE, false, false, false);
        // Assigned last, once all 71 properties have been added.
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    /**
     * Resolves each property of the Histogram schema to a column key and stores it in the matching
     * field of a new HistogramColumnInfo. Every accessor, and copyOrUpdate, insert and
     * insertOrUpdate, index rows with these keys. For each column, the names passed here must
     * match the names registered in EXPECTED_OBJECT_SCHEMA_INFO.
     */
    public static HistogramColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 71 matches the number of columns added below; the second argument is passed through as
        // is.
        final HistogramColumnInfo columnInfo = new HistogramColumnInfo(71, true);
        // The schema is looked up by the table name Histogram, the same name that the static
        // schema builder registers.
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Histogram");
        // Each addColumnDetails call returns the column key for that property, and the field
        // assignment keeps it for the accessors.
        columnInfo.userIDColumn = columnInfo.addColumnDetails("userID", "userID", objectSchemaInfo);
        columnInfo.vehicleIDColumn = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.histogramIDColumn = columnInfo.addColumnDetails("histogramID", "histogramID", objectSchemaInfo);
        // This line ties the Java field recordStartTimeColumn to the stored name
        // record_start_time, so renaming either side means changing this line too.
        columnInfo.recordStartTimeColumn = columnInfo.addColumnDetails("record_start_time", "record_start_time", objectSchemaInfo);
        columnInfo.recordEndTimeColumn = columnInfo.addColumnDetails("record_end_time", "record_end_time", objectSchemaInfo);
        columnInfo.savedFrameNumberColumn = columnInfo.addColumnDetails("saved_frame_number", "saved_frame_number", objectSchemaInfo);
        columnInfo.batteryIdColumn = columnInfo.addColumnDetails("batteryId", "batteryId", objectSchemaInfo);
        columnInfo.serialNumberOfBattery1Column = columnInfo.addColumnDetails("serial_number_of_battery1", "serial_number_of_battery1", objectSchemaInfo);
        columnInfo.serialNumberOfBattery2Column = columnInfo.addColumnDetails("serial_number_of_battery2", "serial_number_of_battery2", objectSchemaInfo);
        columnInfo.serialNumberOfBattery3Column = columnInfo.addColumnDetails("serial_number_of_battery3", "serial_number_of_battery3", objectSchemaInfo);
        columnInfo.sohOfBatteryColumn = columnInfo.addColumnDetails("soh_of_battery", "soh_of_battery", objectSchemaInfo);
        columnInfo.totalAmountChargeAndDischargeColumn = columnInfo.addColumnDetails("total_amount_charge_and_discharge", "total_amount_charge_and_discharge", objectSchemaInfo);
        columnInfo.cntSocColumn = columnInfo.addColumnDetails("cnt_soc", "cnt_soc", objectSchemaInfo);
        columnInfo.socTemp20_1Column = columnInfo.addColumnDetails("soc_temp_20_1", "soc_temp_20_1", objectSchemaInfo);
        columnInfo.socTemp20_2Column = columnInfo.addColumnDetails("soc_temp_20_2", "soc_temp_20_2", objectSchemaInfo);
        columnInfo.socTemp20_3Column = columnInfo.addColumnDetails("soc_temp_20_3", "soc_temp_20_3", objectSchemaInfo);
        columnInfo.socTemp20_4Column = columnInfo.addColumnDetails("soc_temp_20_4", "soc_temp_20_4", objectSchemaInfo);
        columnInfo.socTemp20_5Column = columnInfo.addColumnDetails("soc_temp_20_5", "soc_temp_20_5", objectSchemaInfo);
        columnInfo.socTemp20_6Column = columnInfo.addColumnDetails("soc_temp_20_6", "soc_temp_20_6", objectSchemaInfo);
        columnInfo.socTemp20_7Column = columnInfo.addColumnDetails("soc_temp_20_7", "soc_temp_20_7", objectSchemaInfo);
        columnInfo.socTemp20_8Column = columnInfo.addColumnDetails("soc_temp_20_8", "soc_temp_20_8", objectSchemaInfo);
        columnInfo.socTemp20_9Column = columnInfo.addColumnDetails("soc_temp_20_9", "soc_temp_20_9", objectSchemaInfo);
        columnInfo.socTemp20_10Column = columnInfo.addColumnDetails("soc_temp_20_10", "soc_temp_20_10", objectSchemaInfo);
        columnInfo.socTemp40_1Column = columnInfo.addColumnDetails("soc_temp_40_1", "soc_temp_40_1", objectSchemaInfo);
        columnInfo.socTemp40_2Column = columnInfo.addColumnDetails("soc_temp_40_2", "soc_temp_40_2", objectSchemaInfo);
        columnInfo.socTemp40_3Column = columnInfo.addColumnDetails("soc_temp_40_3", "soc_temp_40_3", objectSchemaInfo);
        columnInfo.socTemp40_4Column = columnInfo.addColumnDetails("soc_temp_40_4", "soc_temp_40_4", objectSchemaInfo);
        columnInfo.socTemp40_5Column = columnInfo.addColumnDetails("soc_temp_40_5", "soc_temp_40_5", objectSchemaInfo);
        columnInfo.socTemp40_6Column = columnInfo.addColumnDetails("soc_temp_40_6", "soc_temp_40_6", objectSchemaInfo);
        columnInfo.socTemp40_7Column = columnInfo.addColumnDetails("soc_temp_40_7", "soc_temp_40_7", objectSchemaInfo);
        columnInfo.socTemp40_8Column = columnInfo.addColumnDetails("soc_temp_40_8", "soc_temp_40_8", objectSchemaInfo);
        columnInfo.socTemp40_9Column = columnInfo.addColumnDetails("soc_temp_40_9", "soc_temp_40_9", objectSchemaInfo);
        columnInfo.socTemp40_10Column = columnInfo.addColumnDetails("soc_temp_40_10", "soc_temp_40_10", objectSchemaInfo);
        columnInfo.socTemp60_1Column = columnInfo.addColumnDetails("soc_temp_60_1", "soc_temp_60_1", objectSchemaInfo);
        columnInfo.socTemp60_2Column = columnInfo.addColumnDetails("soc_temp_60_2", "soc_temp_60_2", objectSchemaInfo);
        columnInfo.socTemp60_3Column = columnInfo.addColumnDetails("soc_temp_60_3", "soc_temp_60_3", objectSchemaInfo);
        columnInfo.socTemp60_4Column = columnInfo.addColumnDetails("soc_temp_60_4", "soc_temp_60_4", objectSchemaInfo);
        columnInfo.socTemp60_5Column = columnInfo.addColumnDetails("soc_temp_60_5", "soc_temp_60_5", objectSchemaInfo);
        columnInfo.socTemp60_6Column = columnInfo.addColumnDetails("soc_temp_60_6", "soc_temp_60_6", objectSchemaInfo);
        columnInfo.socTemp60_7Column = columnInfo.addColumnDetails("soc_temp_60_7", "soc_temp_60_7", objectSchemaInfo);
        columnInfo.socTemp60_8Column = columnInfo.addColumnDetails("soc_temp_60_8", "soc_temp_60_8", objectSchemaInfo);
        columnInfo.socTemp60_9Column = columnInfo.addColumnDetails("soc_temp_60_9", "soc_temp_60_9", objectSchemaInfo);
        columnInfo.socTemp60_10Column = columnInfo.addColumnDetails("soc_temp_60_10", "soc_temp_60_10", objectSchemaInfo);
        columnInfo.socTemp80_1Column = columnInfo.addColumnDetails("soc_temp_80_1", "soc_temp_80_1", objectSchemaInfo);
        columnInfo.socTemp80_2Column = columnInfo.addColumnDetails("soc_temp_80_2", "soc_temp_80_2", objectSchemaInfo);
        columnInfo.socTemp80_3Column = columnInfo.addColumnDetails("soc_temp_80_3", "soc_temp_80_3", objectSchemaInfo);
        columnInfo.socTemp80_4Column = columnInfo.addColumnDetails("soc_temp_80_4", "soc_temp_80_4", objectSchemaInfo);
        columnInfo.socTemp80_5Column = columnInfo.addColumnDetails("soc_temp_80_5", "soc_temp_80_5", objectSchemaInfo);
        columnInfo.socTemp80_6Column = columnInfo.addColumnDetails("soc_temp_80_6", "soc_temp_80_6", objectSchemaInfo);
        columnInfo.socTemp80_7Column = columnInfo.addColumnDetails("soc_temp_80_7", "soc_temp_80_7", objectSchemaInfo);
        columnInfo.socTemp80_8Column = columnInfo.addColumnDetails("soc_temp_80_8", "soc_temp_80_8", objectSchemaInfo);
        columnInfo.socTemp80_9Column = columnInfo.addColumnDetails("soc_temp_80_9", "soc_temp_80_9", objectSchemaInfo);
        columnInfo.socTemp80_10Column = columnInfo.addColumnDetails("soc_temp_80_10", "soc_temp_80_10", objectSchemaInfo);
        columnInfo.socTemp100_1Column = columnInfo.addColumnDetails("soc_temp_100_1", "soc_temp_100_1", objectSchemaInfo);
        columnInfo.socTemp100_2Column = columnInfo.addColumnDetails("soc_temp_100_2", "soc_temp_100_2", objectSchemaInfo);
        columnInfo.socTemp100_3Column = columnInfo.addColumnDetails("soc_temp_100_3", "soc_temp_100_3", objectSchemaInfo);
        columnInfo.socTemp100_4Column = columnInfo.addColumnDetails("soc_temp_100_4", "soc_temp_100_4", objectSchemaInfo);
        columnInfo.socTemp100_5Column = columnInfo.addColumnDetails("soc_temp_100_5", "soc_temp_100_5", objectSchemaInfo);
        columnInfo.socTemp100_6Column = columnInfo.addColumnDetails("soc_temp_100_6", "soc_temp_100_6", objectSchemaInfo);
        columnInfo.socTemp100_7Column = columnInfo.addColumnDetails("soc_temp_100_7", "soc_temp_100_7", objectSchemaInfo);
        columnInfo.socTemp100_8Column = columnInfo.addColumnDetails("soc_temp_100_8", "soc_temp_100_8", objectSchemaInfo);
        columnInfo.socTemp100_9Column = columnInfo.addColumnDetails("soc_temp_100_9", "soc_temp_100_9", objectSchemaInfo);
        columnInfo.socTemp100_10Column = columnInfo.addColumnDetails("soc_temp_100_10", "soc_temp_100_10", objectSchemaInfo);
        columnInfo.cntCurrentColumn = columnInfo.addColumnDetails("cnt_current", "cnt_current", objectSchemaInfo);
        columnInfo.current1Column = columnInfo.addColumnDetails("current_1", "current_1", objectSchemaInfo);
        columnInfo.current2Column = columnInfo.addColumnDetails("current_2", "current_2", objectSchemaInfo);
        columnInfo.current3Column = columnInfo.addColumnDetails("current_3", "current_3", objectSchemaInfo);
        columnInfo.current4Column = columnInfo.addColumnDetails("current_4", "current_4", objectSchemaInfo);
        columnInfo.current5Column = columnInfo.addColumnDetails("current_5", "current_5", objectSchemaInfo);
        columnInfo.current6Column = columnInfo.addColumnDetails("current_6", "current_6", objectSchemaInfo);
        columnInfo.current7Column = columnInfo.addColumnDetails("current_7", "current_7", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds a bracketed list of {name:value} entries in schema order, labelled with the stored
     * column names and using the literal text null for null values. For example, with userID u1
     * and vehicleID null the text begins Histogram = proxy[{userID:u1},{vehicleID:null},. An
     * invalid object returns the fixed text Invalid object before any getter can throw. Each
     * non-null value is read twice, once for the test and once to append.
     */
    @Override
    final public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Histogram = proxy[");
        stringBuilder.append("{userID:");
        stringBuilder.append(realmGet$userID() != null ? realmGet$userID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{histogramID:");
        stringBuilder.append(getHistogramID() != null ? getHistogramID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_start_time:");
        stringBuilder.append(getRecordStartTime() != null ? getRecordStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_end_time:");
        stringBuilder.append(getRecordEndTime() != null ? getRecordEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saved_frame_number:");
        // No null check here, because the int getter always returns a number, such as 0.
        stringBuilder.append(getSavedFrameNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryId:");
        stringBuilder.append(getBatteryId() != null ? getBatteryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number_of_battery1:");
        stringBuilder.append(getSerialNumberOfBattery1() != null ? getSerialNumberOfBattery1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number_of_battery2:");
        stringBuilder.append(getSerialNumberOfBattery2() != null ? getSerialNumberOfBattery2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number_of_battery3:");
        stringBuilder.append(getSerialNumberOfBattery3() != null ? getSerialNumberOfBattery3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soh_of_battery:");
        // append receives either the boxed Double or the text null; a value of 95.5 appears as
        // 95.5.
        stringBuilder.append(getSohOfBattery() != null ? getSohOfBattery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_amount_charge_and_discharge:");
        stringBuilder.append(getTotalAmountChargeAndDischarge() != null ? getTotalAmountChargeAndDischarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cnt_soc:");
        stringBuilder.append(getCntSoc() != null ? getCntSoc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_1:");
        stringBuilder.append(getSocTemp20_1() != null ? getSocTemp20_1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_2:");
        stringBuilder.append(getSocTemp20_2() != null ? getSocTemp20_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_3:");
        stringBuilder.append(getSocTemp20_3() != null ? getSocTemp20_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_4:");
        stringBuilder.append(getSocTemp20_4() != null ? getSocTemp20_4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_5:");
        stringBuilder.append(getSocTemp20_5() != null ? getSocTemp20_5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_6:");
        stringBuilder.append(getSocTemp20_6() != null ? getSocTemp20_6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_7:");
        stringBuilder.append(getSocTemp20_7() != null ? getSocTemp20_7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_8:");
        stringBuilder.append(getSocTemp20_8() != null ? getSocTemp20_8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_9:");
        stringBuilder.append(getSocTemp20_9() != null ? getSocTemp20_9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_20_10:");
        stringBuilder.append(getSocTemp20_10() != null ? getSocTemp20_10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_1:");
        stringBuilder.append(getSocTemp40_1() != null ? getSocTemp40_1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_2:");
        stringBuilder.append(getSocTemp40_2() != null ? getSocTemp40_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_3:");
        stringBuilder.append(getSocTemp40_3() != null ? getSocTemp40_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_4:");
        stringBuilder.append(getSocTemp40_4() != null ? getSocTemp40_4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_5:");
        stringBuilder.append(getSocTemp40_5() != null ? getSocTemp40_5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_6:");
        stringBuilder.append(getSocTemp40_6() != null ? getSocTemp40_6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_7:");
        stringBuilder.append(getSocTemp40_7() != null ? getSocTemp40_7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_8:");
        stringBuilder.append(getSocTemp40_8() != null ? getSocTemp40_8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_9:");
        stringBuilder.append(getSocTemp40_9() != null ? getSocTemp40_9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_40_10:");
        stringBuilder.append(getSocTemp40_10() != null ? getSocTemp40_10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_1:");
        stringBuilder.append(getSocTemp60_1() != null ? getSocTemp60_1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_2:");
        stringBuilder.append(getSocTemp60_2() != null ? getSocTemp60_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_3:");
        stringBuilder.append(getSocTemp60_3() != null ? getSocTemp60_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_4:");
        stringBuilder.append(getSocTemp60_4() != null ? getSocTemp60_4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_5:");
        stringBuilder.append(getSocTemp60_5() != null ? getSocTemp60_5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_6:");
        stringBuilder.append(getSocTemp60_6() != null ? getSocTemp60_6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_7:");
        stringBuilder.append(getSocTemp60_7() != null ? getSocTemp60_7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_8:");
        stringBuilder.append(getSocTemp60_8() != null ? getSocTemp60_8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_9:");
        stringBuilder.append(getSocTemp60_9() != null ? getSocTemp60_9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_60_10:");
        stringBuilder.append(getSocTemp60_10() != null ? getSocTemp60_10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_1:");
        stringBuilder.append(getSocTemp80_1() != null ? getSocTemp80_1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_2:");
        stringBuilder.append(getSocTemp80_2() != null ? getSocTemp80_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_3:");
        stringBuilder.append(getSocTemp80_3() != null ? getSocTemp80_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_4:");
        stringBuilder.append(getSocTemp80_4() != null ? getSocTemp80_4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_5:");
        stringBuilder.append(getSocTemp80_5() != null ? getSocTemp80_5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_6:");
        stringBuilder.append(getSocTemp80_6() != null ? getSocTemp80_6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_7:");
        stringBuilder.append(getSocTemp80_7() != null ? getSocTemp80_7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_8:");
        stringBuilder.append(getSocTemp80_8() != null ? getSocTemp80_8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_9:");
        stringBuilder.append(getSocTemp80_9() != null ? getSocTemp80_9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_80_10:");
        stringBuilder.append(getSocTemp80_10() != null ? getSocTemp80_10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_1:");
        stringBuilder.append(getSocTemp100_1() != null ? getSocTemp100_1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_2:");
        stringBuilder.append(getSocTemp100_2() != null ? getSocTemp100_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_3:");
        stringBuilder.append(getSocTemp100_3() != null ? getSocTemp100_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_4:");
        stringBuilder.append(getSocTemp100_4() != null ? getSocTemp100_4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_5:");
        stringBuilder.append(getSocTemp100_5() != null ? getSocTemp100_5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_6:");
        stringBuilder.append(getSocTemp100_6() != null ? getSocTemp100_6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_7:");
        stringBuilder.append(getSocTemp100_7() != null ? getSocTemp100_7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_8:");
        stringBuilder.append(getSocTemp100_8() != null ? getSocTemp100_8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_9:");
        stringBuilder.append(getSocTemp100_9() != null ? getSocTemp100_9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soc_temp_100_10:");
        stringBuilder.append(getSocTemp100_10() != null ? getSocTemp100_10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cnt_current:");
        stringBuilder.append(getCntCurrent() != null ? getCntCurrent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_1:");
        stringBuilder.append(getCurrent1() != null ? getCurrent1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_2:");
        stringBuilder.append(getCurrent2() != null ? getCurrent2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_3:");
        stringBuilder.append(getCurrent3() != null ? getCurrent3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_4:");
        stringBuilder.append(getCurrent4() != null ? getCurrent4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_5:");
        stringBuilder.append(getCurrent5() != null ? getCurrent5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_6:");
        stringBuilder.append(getCurrent6() != null ? getCurrent6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_7:");
        stringBuilder.append(getCurrent7() != null ? getCurrent7() : "null");
        stringBuilder.append("}");
        // Closes the list; the last entry, current_7, has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state to copyOrUpdate, insert and insertOrUpdate, which read the realm and row
     * of other proxies through it. It returns null for a proxy that was never bound.
     */
    @Override
    final public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the canonical path, the table's class name and the object key with the multipliers
     * 17 and 31. Two proxies for the same row in the same file therefore hash alike, which keeps
     * it consistent with equals, since equals also compares those three. The realm version is not
     * included, so the hash stays the same as the realm advances.
     */
    @Override
    final public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getClassName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves: a key of 4294967299, with
        // high half 1 and low half 3, gives 3 XOR 1 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table, in the
     * same file, with the same frozen state and at the same realm version. Any other class,
     * including a plain UserVehicleMetrics, is never equal, because the class check demands
     * exactly this proxy class.
     */
    @Override
    final public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        HistogramRealmProxy aUserVehicleMetrics = (HistogramRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aUserVehicleMetrics.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one for the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so the same row seen at two different realm versions compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;

        // The table names must match because an object key only identifies a row within one table.
        String tableName = proxyState.row.getTable().getClassName();
        String otherTableName = aUserVehicleMetrics.proxyState.row.getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The object keys are compared last, once the file, frozen state, version and table all
        // match.
        if (proxyState.row.getObjectKey() != aUserVehicleMetrics.proxyState.row.getObjectKey())
            return false;

        return true;
    }

}
