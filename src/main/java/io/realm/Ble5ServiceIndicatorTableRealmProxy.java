/*
 * Binds the Ble5ServiceIndicatorTable model to one row of a Realm table that has one string
 * column, vehicleID, and eighteen nullable integer columns, addressed through column keys held in
 * a NineteenColumnInfo. A proxy takes its realm, row and column keys from the thread-local
 * BaseRealm.objectContext in realm$injectObjectContext, and its accessors then read or write that
 * row directly. The static methods describe the expected schema and resolve column keys from a
 * live schema. They also copy plain objects into a realm, either through OsObjectBuilder in
 * copyOrUpdate or through native table calls in insert and insertOrUpdate, and copy managed rows
 * back out as plain objects. Each copy routine takes a caller-owned HashMap so that one source
 * object yields one result within a single operation.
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
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorTable;

/**
 * Managed proxy for {@link Ble5ServiceIndicatorTable} rows.
 */
public final class Ble5ServiceIndicatorTableRealmProxy extends Ble5ServiceIndicatorTable
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and never changed; it lists the nineteen columns in the same
     * order that createColumnInfo resolves them into column1 through column19.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for the bound table: column1 is vehicleID and column2 to column19 are
     * the integer fields in schema order. It stays unset until realm$injectObjectContext copies it
     * from the thread's object context.
     */
    public NineteenColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row and tracks whether the object is still under
     * construction. It is null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    public ProxyState proxyState;

    /**
     * proxyState must already exist when this runs, so the object context has to be injected
     * first. copyOrUpdate meets this by filling the thread-local context before calling the
     * constructor. After this call the setters leave their default-value branch and write to the
     * row directly.
     */
    public Ble5ServiceIndicatorTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, because the early return leaves an existing proxyState
     * untouched. It copies realm, row, column keys and flags from whatever the current thread's
     * context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread. It must be set before construction and cleared afterwards, as
        // copyOrUpdate does with innerContext.set and innerContext.clear, or the proxy would bind
        // to a stale row or to none.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (NineteenColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides what setters do while construction is still in progress. With false, as
        // copyOrUpdate passes, values assigned during construction are dropped instead of
        // overwriting the row.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // The excluded-field list is stored with the rest of the state. copyOrUpdate passes an
        // empty list, so nothing is excluded on that path.
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // copyOrUpdate, insert and insertOrUpdate call this on other proxies to reach their realm
        // and row when deciding whether an object is already managed.
        return proxyState;
    }

    /**
     * Reads column1 of the bound row. checkIfValid runs first, so a read on a realm that is no
     * longer usable fails before it touches the row.
     */
    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.column1);
    }

    /**
     * Follows one of two paths. While the proxy is being built, writes go through the table by
     * object key and only when defaults are accepted. Otherwise the realm is validated and the row
     * is written directly.
     */
    @Override
    public void realmSet$vehicleID(String value) {
        if (proxyState.underConstruction) {
            // while the object is being built only default values are written, and only when allowed
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // The null check sits inside the default branch, so null is rejected even on the
                // construction path, but only when defaults are accepted. With acceptDefaultValue
                // false, null passes silently because nothing is written.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                }
                // The trailing true marks this write as a default value. The row is addressed by
                // table and object key rather than through the Row setter.
                row.getTable().setString(columnInfo.column1, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // vehicleID is the one column whose last schema flag is true, and both setter paths
            // refuse null for it. The integer setters instead map null to setNull.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            ((Row) proxyState.row).setString(columnInfo.column1, value);
        }
    }

    /**
     * An integer getter that tests isNull first, so an empty cell comes back as null instead of a
     * number. All eighteen integer getters share this shape and differ only in the column key.
     */
    @Override
    public Integer realmGet$kawasaki_service_setting_capability() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column2)) {
            return null;
        }
        // The stored long is narrowed to int. For example, a cell holding 4294967297 (2^32 + 1)
        // keeps only its low 32 bits and reads back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.column2);
    }

    /**
     * A nullable integer setter. null becomes setNull and any other value becomes setLong, and all
     * eighteen integer setters repeat this with their own column key.
     */
    @Override
    public void realmSet$kawasaki_service_setting_capability(Integer value) {
        // During construction with acceptDefaultValue false, neither branch writes, so the call
        // has no effect. This keeps values the builder already put into a new row from being
        // overwritten.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column2, row.getObjectKey(), true);
                } else {
                    // The Integer is unboxed to int and widened to long for the table. The final
                    // true marks it as a default-value write.
                    row.getTable().setLong(columnInfo.column2, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Unlike vehicleID, a null here is a legal value and clears the cell.
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column2);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column2, value);
            }
        }
    }

    /**
     * Reads user_setting_capability from column3, the third property in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public Integer realmGet$user_setting_capability() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column3)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column3);
    }

    /**
     * Writes column3. Outside construction the realm check runs before the null test, so an
     * unusable realm fails even when value is null.
     */
    @Override
    public void realmSet$user_setting_capability(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column3, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column3, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column3);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column3, value);
            }
        }
    }

    /**
     * Reads oil_change_setting_capability from column4. A null cell returns null, and any other
     * value is narrowed from long to int.
     */
    @Override
    public Integer realmGet$oil_change_setting_capability() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column4)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column4);
    }

    /**
     * Writes column4. The construction branch reaches the table through row.getTable() and the
     * row's object key instead of the Row's own setters.
     */
    @Override
    public void realmSet$oil_change_setting_capability(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column4, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column4, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column4);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column4, value);
            }
        }
    }

    /**
     * Reads kawasaki_service_notify from column5, the fifth key that createColumnInfo assigns.
     */
    @Override
    public Integer realmGet$kawasaki_service_notify() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column5)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column5);
    }

    /**
     * Writes column5. With proxyState.underConstruction true and acceptDefaultValue false, the
     * call returns without touching the row.
     */
    @Override
    public void realmSet$kawasaki_service_notify(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column5, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column5, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column5);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column5, value);
            }
        }
    }

    /**
     * Reads kawasaki_service_month from column6. A stored value outside the int range loses its
     * upper bits in the cast.
     */
    @Override
    public Integer realmGet$kawasaki_service_month() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column6)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column6);
    }

    /**
     * Writes column6. A non-null value is unboxed, so the int value is what the row receives,
     * widened to long.
     */
    @Override
    public void realmSet$kawasaki_service_month(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column6, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column6, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column6);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column6, value);
            }
        }
    }

    /**
     * Reads kawasaki_service_day from column7 and returns null for an empty cell.
     */
    @Override
    public Integer realmGet$kawasaki_service_day() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column7)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column7);
    }

    /**
     * Writes column7 and follows the same construction and live branches as the other integer
     * setters.
     */
    @Override
    public void realmSet$kawasaki_service_day(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column7, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column7, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column7);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column7, value);
            }
        }
    }

    /**
     * Reads kawasaki_service_year from column8, after checkIfValid on the owning realm.
     */
    @Override
    public Integer realmGet$kawasaki_service_year() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column8)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column8);
    }

    /**
     * Writes column8. Passing null outside construction clears the cell through setNull instead of
     * storing zero.
     */
    @Override
    public void realmSet$kawasaki_service_year(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column8, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column8, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column8);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column8, value);
            }
        }
    }

    /**
     * Reads kawasaki_service_distance from column9, the last of the kawasaki_service_* group in
     * schema order.
     */
    @Override
    public Integer realmGet$kawasaki_service_distance() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column9)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column9);
    }

    /**
     * Writes column9. Default writes during construction carry the flag true, while live writes
     * use the Row setters directly.
     */
    @Override
    public void realmSet$kawasaki_service_distance(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column9, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column9, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column9);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column9, value);
            }
        }
    }

    /**
     * Reads user_setting_notify from column10, the first of the user_setting_* group after the
     * capability column.
     */
    @Override
    public Integer realmGet$user_setting_notify() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column10)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column10);
    }

    /**
     * Writes column10. The order is the same as elsewhere: the construction check first, then
     * realm validation, then the null test.
     */
    @Override
    public void realmSet$user_setting_notify(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column10, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column10, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column10);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column10, value);
            }
        }
    }

    /**
     * Reads user_setting_month from column11 and returns null when the cell is empty.
     */
    @Override
    public Integer realmGet$user_setting_month() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column11)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column11);
    }

    /**
     * Writes column11. Null maps to setNull in both the default and the live path.
     */
    @Override
    public void realmSet$user_setting_month(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column11, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column11, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column11);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column11, value);
            }
        }
    }

    /**
     * Reads user_setting_day from column12.
     */
    @Override
    public Integer realmGet$user_setting_day() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column12)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column12);
    }

    /**
     * Writes column12. The construction path uses the row's object key, which stays fixed for the
     * life of the row.
     */
    @Override
    public void realmSet$user_setting_day(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column12, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column12, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column12);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column12, value);
            }
        }
    }

    /**
     * Reads user_setting_year from column13 and narrows the stored long to int.
     */
    @Override
    public Integer realmGet$user_setting_year() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column13)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column13);
    }

    /**
     * Writes column13 with the same two-branch rule used by every integer setter here.
     */
    @Override
    public void realmSet$user_setting_year(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column13, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column13, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column13);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column13, value);
            }
        }
    }

    /**
     * Reads user_setting_distance from column14, the last of the user_setting_* group.
     */
    @Override
    public Integer realmGet$user_setting_distance() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column14)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column14);
    }

    /**
     * Writes column14. A null value clears the cell and a non-null value is stored as a long.
     */
    @Override
    public void realmSet$user_setting_distance(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column14, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column14, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column14);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column14, value);
            }
        }
    }

    /**
     * Reads oil_change_notify from column15, the first of the oil_change_* group after its
     * capability column.
     */
    @Override
    public Integer realmGet$oil_change_notify() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column15)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column15);
    }

    /**
     * Writes column15. The write is skipped during construction unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$oil_change_notify(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column15, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column15, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column15);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column15, value);
            }
        }
    }

    /**
     * Reads oil_change_month from column16.
     */
    @Override
    public Integer realmGet$oil_change_month() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column16)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column16);
    }

    /**
     * Writes column16 after checking that the realm is still valid when construction has finished.
     */
    @Override
    public void realmSet$oil_change_month(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column16, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column16, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column16);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column16, value);
            }
        }
    }

    /**
     * Reads oil_change_day from column17 and returns null for an empty cell.
     */
    @Override
    public Integer realmGet$oil_change_day() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column17)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column17);
    }

    /**
     * Writes column17. Both branches accept null, matching the false last flag in the schema
     * builder.
     */
    @Override
    public void realmSet$oil_change_day(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column17, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column17, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column17);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column17, value);
            }
        }
    }

    /**
     * Reads oil_change_year from column18.
     */
    @Override
    public Integer realmGet$oil_change_year() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column18)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column18);
    }

    /**
     * Writes column18, through the table by object key during construction or through the Row
     * afterwards.
     */
    @Override
    public void realmSet$oil_change_year(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column18, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column18, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column18);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column18, value);
            }
        }
    }

    /**
     * Reads oil_change_distance from column19, the final column in the schema and in
     * NineteenColumnInfo.
     */
    @Override
    public Integer realmGet$oil_change_distance() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.column19)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.column19);
    }

    /**
     * Writes column19, the last of the eighteen integer setters and identical in structure to the
     * others.
     */
    @Override
    public void realmSet$oil_change_distance(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.column19, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.column19, row.getObjectKey(), value, true);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.column19);
            } else {
                ((Row) proxyState.row).setLong(columnInfo.column19, value);
            }
        }
    }

    /**
     * Declares the nineteen persisted properties in a fixed order. The 19 passed to the builder
     * matches the number of addPersistedProperty calls, and the trailing 0 matches the absence of
     * any other property kind here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ble5ServiceIndicatorTable", false, 19, 0);
        // The only property whose last argument is true. This lines up with vehicleID being the
        // one field whose setters reject null.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // Every integer property passes false in the last position, consistent with their getters
        // returning null and their setters accepting it.
        builder.addPersistedProperty("", "kawasaki_service_setting_capability", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "user_setting_capability", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_setting_capability", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_notify", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_year", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_distance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "user_setting_notify", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "user_setting_month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "user_setting_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "user_setting_year", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "user_setting_distance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_notify", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_year", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_distance", RealmFieldType.INTEGER, false, false, false);
        // The built description is stored once in expectedObjectSchemaInfo and not rebuilt for
        // each proxy.
        return builder.build();
    }

    /**
     * Resolves each property name against the live schema for the table name and stores the
     * resulting key in a numbered field. The order of these assignments decides which columnN
     * every accessor and copy routine uses, so a property rename has to change this method and
     * createExpectedObjectSchemaInfo together.
     */
    public static NineteenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 19 matches the nineteen addColumnDetails calls below.
        NineteenColumnInfo columnInfo = new NineteenColumnInfo(19, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ble5ServiceIndicatorTable");
        columnInfo.column1 = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.column2 = columnInfo.addColumnDetails("kawasaki_service_setting_capability", "kawasaki_service_setting_capability", objectSchemaInfo);
        columnInfo.column3 = columnInfo.addColumnDetails("user_setting_capability", "user_setting_capability", objectSchemaInfo);
        columnInfo.column4 = columnInfo.addColumnDetails("oil_change_setting_capability", "oil_change_setting_capability", objectSchemaInfo);
        columnInfo.column5 = columnInfo.addColumnDetails("kawasaki_service_notify", "kawasaki_service_notify", objectSchemaInfo);
        columnInfo.column6 = columnInfo.addColumnDetails("kawasaki_service_month", "kawasaki_service_month", objectSchemaInfo);
        columnInfo.column7 = columnInfo.addColumnDetails("kawasaki_service_day", "kawasaki_service_day", objectSchemaInfo);
        columnInfo.column8 = columnInfo.addColumnDetails("kawasaki_service_year", "kawasaki_service_year", objectSchemaInfo);
        columnInfo.column9 = columnInfo.addColumnDetails("kawasaki_service_distance", "kawasaki_service_distance", objectSchemaInfo);
        columnInfo.column10 = columnInfo.addColumnDetails("user_setting_notify", "user_setting_notify", objectSchemaInfo);
        columnInfo.column11 = columnInfo.addColumnDetails("user_setting_month", "user_setting_month", objectSchemaInfo);
        columnInfo.column12 = columnInfo.addColumnDetails("user_setting_day", "user_setting_day", objectSchemaInfo);
        columnInfo.column13 = columnInfo.addColumnDetails("user_setting_year", "user_setting_year", objectSchemaInfo);
        columnInfo.column14 = columnInfo.addColumnDetails("user_setting_distance", "user_setting_distance", objectSchemaInfo);
        columnInfo.column15 = columnInfo.addColumnDetails("oil_change_notify", "oil_change_notify", objectSchemaInfo);
        columnInfo.column16 = columnInfo.addColumnDetails("oil_change_month", "oil_change_month", objectSchemaInfo);
        columnInfo.column17 = columnInfo.addColumnDetails("oil_change_day", "oil_change_day", objectSchemaInfo);
        columnInfo.column18 = columnInfo.addColumnDetails("oil_change_year", "oil_change_year", objectSchemaInfo);
        columnInfo.column19 = columnInfo.addColumnDetails("oil_change_distance", "oil_change_distance", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed object for the given one. An object already managed by this realm comes
     * back unchanged, a copy made earlier in this operation comes back from the cache, and
     * anything else is written as a new row and wrapped in a new proxy. No lookup for an existing
     * row happens, so each uncached call adds a row.
     */
    public static Ble5ServiceIndicatorTable copyOrUpdate(Realm realm, NineteenColumnInfo columnInfo, Ble5ServiceIndicatorTable object, HashMap cache, Set excludeFields) {
        // Frozen proxies skip this check entirely and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A live object from a realm on another thread is refused outright rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this realm file, so it
                // is returned as is. A different path falls through to the copy below.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Cache lookup by source object. When one source is reached twice within one copy
        // operation, it yields the same managed copy instead of two rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        Ble5ServiceIndicatorTable copy;
        // Same reference as object. The reads below go through its getters, so for a proxy from
        // another realm they read that realm's row.
        Ble5ServiceIndicatorTable realmSource = (Ble5ServiceIndicatorTable) object;

        if (cachedRealmObject != null) {
            copy = (Ble5ServiceIndicatorTable) cachedRealmObject;
        } else {
            Table table = realm.schema.getTable
            (Ble5ServiceIndicatorTable.class);
            // excludeFields is handed straight to the builder, which holds the collected values
            // until createNewObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            // vehicleID goes in first as a string, followed by the eighteen integers. A null
            // Integer from a getter reaches addInteger unchanged.
            builder.addString(columnInfo.column1, realmSource.realmGet$vehicleID());

            builder.addInteger(columnInfo.column2, realmSource.realmGet$kawasaki_service_setting_capability());

            builder.addInteger(columnInfo.column3, realmSource.realmGet$user_setting_capability());

            builder.addInteger(columnInfo.column4, realmSource.realmGet$oil_change_setting_capability());

            builder.addInteger(columnInfo.column5, realmSource.realmGet$kawasaki_service_notify());

            builder.addInteger(columnInfo.column6, realmSource.realmGet$kawasaki_service_month());

            builder.addInteger(columnInfo.column7, realmSource.realmGet$kawasaki_service_day());

            builder.addInteger(columnInfo.column8, realmSource.realmGet$kawasaki_service_year());

            builder.addInteger(columnInfo.column9, realmSource.realmGet$kawasaki_service_distance());

            builder.addInteger(columnInfo.column10, realmSource.realmGet$user_setting_notify());

            builder.addInteger(columnInfo.column11, realmSource.realmGet$user_setting_month());

            builder.addInteger(columnInfo.column12, realmSource.realmGet$user_setting_day());

            builder.addInteger(columnInfo.column13, realmSource.realmGet$user_setting_year());

            builder.addInteger(columnInfo.column14, realmSource.realmGet$user_setting_distance());

            builder.addInteger(columnInfo.column15, realmSource.realmGet$oil_change_notify());

            builder.addInteger(columnInfo.column16, realmSource.realmGet$oil_change_month());

            builder.addInteger(columnInfo.column17, realmSource.realmGet$oil_change_day());

            builder.addInteger(columnInfo.column18, realmSource.realmGet$oil_change_year());

            builder.addInteger(columnInfo.column19, realmSource.realmGet$oil_change_distance());

            // The row is created with all collected values in one step, so no partly filled row is
            // visible between field writes.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext innerContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Points the thread's object context at the new row with acceptDefaultValue false and
            // no excluded fields. The proxy constructed next picks this up through
            // realm$injectObjectContext.
            innerContext.set(realm, row, realm.schema.getColumnInfo
            (Ble5ServiceIndicatorTable.class), false, Collections.emptyList());

            // The proxy binds to the row through the context set just above. Its constructor then
            // marks construction finished.
            copy = new Ble5ServiceIndicatorTableRealmProxy();

            // Clearing immediately keeps a later object created on this thread from binding to
            // this row by mistake.
            innerContext.clear();

            // Registering after creation means any later reference to the same source in this
            // operation resolves through the cache check above.
            cache.put(object, copy);
        }
        return copy;
    }

    /**
     * Writes the object as a row without creating a proxy and returns the row's object key. Fields
     * that are null are left as the new row holds them.
     */
    public static long insert(Realm realm, Ble5ServiceIndicatorTable object, HashMap cache) {
        // The conditions short-circuit in order, so the cast and the realm access only happen for
        // a proxy that has a realm. Frozen objects never take the early return.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            // Already stored in this realm file, so its existing key is returned and no row is
            // added.
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable
        (Ble5ServiceIndicatorTable.class);
        // The native table pointer is read once and reused for every field write below.
        long tableNativePtr = table.nativeTableRefPtr;
        NineteenColumnInfo columnInfo = (NineteenColumnInfo) realm.schema.getColumnInfo
        (Ble5ServiceIndicatorTable.class);
        // A fresh row is created on every call that reaches here; there is no search for an
        // existing match.
        long objKey = OsObject.createRow(table);
        // Unlike copyOrUpdate, the cache here maps the source object to its Long object key rather
        // than to a proxy.
        cache.put(object, objKey);
        String realmGet$vehicleID = ((Ble5ServiceIndicatorTable) object).realmGet$vehicleID();
        // A null vehicleID is skipped, so the new row keeps whatever the column held at creation.
        if (realmGet$vehicleID != null) {
            // The final false marks this as an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.column1, objKey, realmGet$vehicleID, false);
        }
        // Held as Number so longValue() can widen it. For example, an Integer 12 becomes the long
        // 12.
        Number realmGet$kawasaki_service_setting_capability = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_setting_capability();
        // Each integer column is written only when non-null. The same test repeats for columns 3
        // to 19.
        if (realmGet$kawasaki_service_setting_capability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column2, objKey, realmGet$kawasaki_service_setting_capability.longValue(), false);
        }
        Number realmGet$user_setting_capability = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_capability();
        if (realmGet$user_setting_capability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column3, objKey, realmGet$user_setting_capability.longValue(), false);
        }
        Number realmGet$oil_change_setting_capability = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_setting_capability();
        if (realmGet$oil_change_setting_capability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column4, objKey, realmGet$oil_change_setting_capability.longValue(), false);
        }
        Number realmGet$kawasaki_service_notify = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_notify();
        if (realmGet$kawasaki_service_notify != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column5, objKey, realmGet$kawasaki_service_notify.longValue(), false);
        }
        Number realmGet$kawasaki_service_month = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_month();
        if (realmGet$kawasaki_service_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column6, objKey, realmGet$kawasaki_service_month.longValue(), false);
        }
        Number realmGet$kawasaki_service_day = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_day();
        if (realmGet$kawasaki_service_day != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column7, objKey, realmGet$kawasaki_service_day.longValue(), false);
        }
        Number realmGet$kawasaki_service_year = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_year();
        if (realmGet$kawasaki_service_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column8, objKey, realmGet$kawasaki_service_year.longValue(), false);
        }
        Number realmGet$kawasaki_service_distance = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_distance();
        if (realmGet$kawasaki_service_distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column9, objKey, realmGet$kawasaki_service_distance.longValue(), false);
        }
        Number realmGet$user_setting_notify = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_notify();
        if (realmGet$user_setting_notify != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column10, objKey, realmGet$user_setting_notify.longValue(), false);
        }
        Number realmGet$user_setting_month = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_month();
        if (realmGet$user_setting_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column11, objKey, realmGet$user_setting_month.longValue(), false);
        }
        Number realmGet$user_setting_day = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_day();
        if (realmGet$user_setting_day != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column12, objKey, realmGet$user_setting_day.longValue(), false);
        }
        Number realmGet$user_setting_year = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_year();
        if (realmGet$user_setting_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column13, objKey, realmGet$user_setting_year.longValue(), false);
        }
        Number realmGet$user_setting_distance = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_distance();
        if (realmGet$user_setting_distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column14, objKey, realmGet$user_setting_distance.longValue(), false);
        }
        Number realmGet$oil_change_notify = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_notify();
        if (realmGet$oil_change_notify != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column15, objKey, realmGet$oil_change_notify.longValue(), false);
        }
        Number realmGet$oil_change_month = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_month();
        if (realmGet$oil_change_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column16, objKey, realmGet$oil_change_month.longValue(), false);
        }
        Number realmGet$oil_change_day = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_day();
        if (realmGet$oil_change_day != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column17, objKey, realmGet$oil_change_day.longValue(), false);
        }
        Number realmGet$oil_change_year = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_year();
        if (realmGet$oil_change_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column18, objKey, realmGet$oil_change_year.longValue(), false);
        }
        Number realmGet$oil_change_distance = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_distance();
        if (realmGet$oil_change_distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column19, objKey, realmGet$oil_change_distance.longValue(), false);
        }
        // The key of the row created above. Callers can use it to find the row again in this
        // table.
        return objKey;
    }

    /**
     * Takes the same steps as insert, including creating a new row on each call that reaches
     * createRow. The difference is that it writes an explicit null for every field that is null
     * instead of skipping it.
     */
    public static long insertOrUpdate(Realm realm, Ble5ServiceIndicatorTable object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable
        (Ble5ServiceIndicatorTable.class);
        long tableNativePtr = table.nativeTableRefPtr;
        NineteenColumnInfo columnInfo = (NineteenColumnInfo) realm.schema.getColumnInfo
        (Ble5ServiceIndicatorTable.class);
        // As in insert, a new row is created and no existing row is looked up or reused.
        long objKey = OsObject.createRow(table);
        // The source maps to the new object key, in the same cache form as insert.
        cache.put(object, objKey);
        String realmGet$vehicleID = ((Ble5ServiceIndicatorTable) object).realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column1, objKey, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column1, objKey, false);
        }
        Number realmGet$kawasaki_service_setting_capability = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_setting_capability();
        if (realmGet$kawasaki_service_setting_capability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column2, objKey, realmGet$kawasaki_service_setting_capability.longValue(), false);
        } else {
            // Writing the null explicitly leaves the cell's state independent of whatever the new
            // row held at creation.
            Table.nativeSetNull(tableNativePtr, columnInfo.column2, objKey, false);
        }
        Number realmGet$user_setting_capability = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_capability();
        if (realmGet$user_setting_capability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column3, objKey, realmGet$user_setting_capability.longValue(), false);
        } else {
            // Same explicit-null rule as the previous column. Every integer column below gets
            // either its value or a null, never nothing.
            Table.nativeSetNull(tableNativePtr, columnInfo.column3, objKey, false);
        }
        Number realmGet$oil_change_setting_capability = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_setting_capability();
        if (realmGet$oil_change_setting_capability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column4, objKey, realmGet$oil_change_setting_capability.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column4, objKey, false);
        }
        Number realmGet$kawasaki_service_notify = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_notify();
        if (realmGet$kawasaki_service_notify != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column5, objKey, realmGet$kawasaki_service_notify.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column5, objKey, false);
        }
        Number realmGet$kawasaki_service_month = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_month();
        if (realmGet$kawasaki_service_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column6, objKey, realmGet$kawasaki_service_month.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column6, objKey, false);
        }
        Number realmGet$kawasaki_service_day = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_day();
        if (realmGet$kawasaki_service_day != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column7, objKey, realmGet$kawasaki_service_day.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column7, objKey, false);
        }
        Number realmGet$kawasaki_service_year = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_year();
        if (realmGet$kawasaki_service_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column8, objKey, realmGet$kawasaki_service_year.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column8, objKey, false);
        }
        Number realmGet$kawasaki_service_distance = ((Ble5ServiceIndicatorTable) object).realmGet$kawasaki_service_distance();
        if (realmGet$kawasaki_service_distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column9, objKey, realmGet$kawasaki_service_distance.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column9, objKey, false);
        }
        Number realmGet$user_setting_notify = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_notify();
        if (realmGet$user_setting_notify != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column10, objKey, realmGet$user_setting_notify.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column10, objKey, false);
        }
        Number realmGet$user_setting_month = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_month();
        if (realmGet$user_setting_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column11, objKey, realmGet$user_setting_month.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column11, objKey, false);
        }
        Number realmGet$user_setting_day = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_day();
        if (realmGet$user_setting_day != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column12, objKey, realmGet$user_setting_day.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column12, objKey, false);
        }
        Number realmGet$user_setting_year = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_year();
        if (realmGet$user_setting_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column13, objKey, realmGet$user_setting_year.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column13, objKey, false);
        }
        Number realmGet$user_setting_distance = ((Ble5ServiceIndicatorTable) object).realmGet$user_setting_distance();
        if (realmGet$user_setting_distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column14, objKey, realmGet$user_setting_distance.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column14, objKey, false);
        }
        Number realmGet$oil_change_notify = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_notify();
        if (realmGet$oil_change_notify != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column15, objKey, realmGet$oil_change_notify.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column15, objKey, false);
        }
        Number realmGet$oil_change_month = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_month();
        if (realmGet$oil_change_month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column16, objKey, realmGet$oil_change_month.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column16, objKey, false);
        }
        Number realmGet$oil_change_day = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_day();
        if (realmGet$oil_change_day != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column17, objKey, realmGet$oil_change_day.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column17, objKey, false);
        }
        Number realmGet$oil_change_year = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_year();
        if (realmGet$oil_change_year != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column18, objKey, realmGet$oil_change_year.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column18, objKey, false);
        }
        Number realmGet$oil_change_distance = ((Ble5ServiceIndicatorTable) object).realmGet$oil_change_distance();
        if (realmGet$oil_change_distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.column19, objKey, realmGet$oil_change_distance.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column19, objKey, false);
        }
        // Returns the new row's key, or the existing key when the early return above was taken.
        return objKey;
    }

    /**
     * Creates an unmanaged copy of the given object, reusing a cached copy when one exists.
     */
    public static Ble5ServiceIndicatorTable copy(Ble5ServiceIndicatorTable realmObject, HashMap cache) {
        // A null source yields null without touching the cache.
        if (realmObject == null) {
            return null;
        }
        Ble5ServiceIndicatorTable unmanagedObject;
        // Cache entries carry the depth at which a copy was made along with the copy itself.
        RealmObjectProxy.CacheData cachedEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedEntry == null) {
            unmanagedObject = new Ble5ServiceIndicatorTable();
            // The entry goes into the cache with depth 0 before the fields are filled, so later
            // lookups for this source find the same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            int objContext = cachedEntry.minDepth;
            RealmModel unmanagedObject2 = cachedEntry.object;
            // An entry already at depth 0 or below is complete and returned untouched. For
            // example, an entry with minDepth 2 is refilled below and its depth reset to 0, while
            // one with minDepth 0 returns here.
            if (objContext <= 0) {
                return (Ble5ServiceIndicatorTable) unmanagedObject2;
            }
            unmanagedObject = (Ble5ServiceIndicatorTable) unmanagedObject2;

            // Reset so that a later lookup for the same source takes the early return above.
            cachedEntry.minDepth = 0;
        }

        // This cast assumes realmObject is a proxy; a plain model object would fail here with
        // ClassCastException.
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Values are read through the source's getters, so an unusable source realm fails at the
        // first read, before any field is copied.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.realmSet$kawasaki_service_setting_capability(realmObject.realmGet$kawasaki_service_setting_capability());
        unmanagedObject.realmSet$user_setting_capability(realmObject.realmGet$user_setting_capability());
        unmanagedObject.realmSet$oil_change_setting_capability(realmObject.realmGet$oil_change_setting_capability());
        unmanagedObject.realmSet$kawasaki_service_notify(realmObject.realmGet$kawasaki_service_notify());
        unmanagedObject.realmSet$kawasaki_service_month(realmObject.realmGet$kawasaki_service_month());
        unmanagedObject.realmSet$kawasaki_service_day(realmObject.realmGet$kawasaki_service_day());
        unmanagedObject.realmSet$kawasaki_service_year(realmObject.realmGet$kawasaki_service_year());
        unmanagedObject.realmSet$kawasaki_service_distance(realmObject.realmGet$kawasaki_service_distance());
        unmanagedObject.realmSet$user_setting_notify(realmObject.realmGet$user_setting_notify());
        unmanagedObject.realmSet$user_setting_month(realmObject.realmGet$user_setting_month());
        unmanagedObject.realmSet$user_setting_day(realmObject.realmGet$user_setting_day());
        unmanagedObject.realmSet$user_setting_year(realmObject.realmGet$user_setting_year());
        unmanagedObject.realmSet$user_setting_distance(realmObject.realmGet$user_setting_distance());
        unmanagedObject.realmSet$oil_change_notify(realmObject.realmGet$oil_change_notify());
        unmanagedObject.realmSet$oil_change_month(realmObject.realmGet$oil_change_month());
        unmanagedObject.realmSet$oil_change_day(realmObject.realmGet$oil_change_day());
        unmanagedObject.realmSet$oil_change_year(realmObject.realmGet$oil_change_year());
        unmanagedObject.realmSet$oil_change_distance(realmObject.realmGet$oil_change_distance());
        // The result holds plain values only and is not bound to any row.
        return unmanagedObject;
    }
    @Override
    public String toString() {
        // A deleted or detached proxy prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "Ble5ServiceIndicatorTable =
        // proxy[{vehicleID:V1},{kawasaki_service_setting_capability:null},...,{oil_change_distance:5}]",
        // with each field in schema order.
        StringBuilder stringBuilder = new StringBuilder("Ble5ServiceIndicatorTable = proxy[");
        stringBuilder.append("{vehicleID:");
        // vehicleID is appended directly with no null fallback, unlike the integer fields below.
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_setting_capability:");
        // The getter is called twice when the value is non-null, so each field costs two validity
        // checks and two row reads.
        stringBuilder.append(realmGet$kawasaki_service_setting_capability() != null ? realmGet$kawasaki_service_setting_capability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_setting_capability:");
        stringBuilder.append(realmGet$user_setting_capability() != null ? realmGet$user_setting_capability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_setting_capability:");
        stringBuilder.append(realmGet$oil_change_setting_capability() != null ? realmGet$oil_change_setting_capability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_notify:");
        stringBuilder.append(realmGet$kawasaki_service_notify() != null ? realmGet$kawasaki_service_notify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_month:");
        stringBuilder.append(realmGet$kawasaki_service_month() != null ? realmGet$kawasaki_service_month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_day:");
        stringBuilder.append(realmGet$kawasaki_service_day() != null ? realmGet$kawasaki_service_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_year:");
        stringBuilder.append(realmGet$kawasaki_service_year() != null ? realmGet$kawasaki_service_year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_distance:");
        stringBuilder.append(realmGet$kawasaki_service_distance() != null ? realmGet$kawasaki_service_distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_setting_notify:");
        stringBuilder.append(realmGet$user_setting_notify() != null ? realmGet$user_setting_notify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_setting_month:");
        stringBuilder.append(realmGet$user_setting_month() != null ? realmGet$user_setting_month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_setting_day:");
        stringBuilder.append(realmGet$user_setting_day() != null ? realmGet$user_setting_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_setting_year:");
        stringBuilder.append(realmGet$user_setting_year() != null ? realmGet$user_setting_year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_setting_distance:");
        stringBuilder.append(realmGet$user_setting_distance() != null ? realmGet$user_setting_distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_notify:");
        stringBuilder.append(realmGet$oil_change_notify() != null ? realmGet$oil_change_notify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_month:");
        stringBuilder.append(realmGet$oil_change_month() != null ? realmGet$oil_change_month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_day:");
        stringBuilder.append(realmGet$oil_change_day() != null ? realmGet$oil_change_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_year:");
        stringBuilder.append(realmGet$oil_change_year() != null ? realmGet$oil_change_year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_distance:");
        stringBuilder.append(realmGet$oil_change_distance() != null ? realmGet$oil_change_distance() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field, and no comma trails it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they point at the same row: the same realm path, frozen state,
     * realm version, table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check, so an unmanaged model instance never equals a proxy, even with
        // identical values.
        if (Ble5ServiceIndicatorTableRealmProxy.class != o.getClass()) return false;
        Ble5ServiceIndicatorTableRealmProxy that = (Ble5ServiceIndicatorTableRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) that.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely; two null paths count as a match.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The realm versions must also match, so proxies of one row taken from different snapshots
        // compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) that.proxyState.row).getTable().getName();
        // Compares table names null-safely in the same way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row identity itself. The same object key in the same table and realm version
        // means the same row.
        if (((Row) proxyState.row).getObjectKey() !=
                ((Row) that.proxyState.row).getObjectKey()) return false;

        return true;
    }

    /**
     * Combines only the realm path, the table name and the object key. Proxies that pass equals
     * share all three, so their hashes agree. For example, with a null path, a null table name and
     * key 5: 17*31 = 527, 527*31 = 16337, and 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves. For example, the key
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
