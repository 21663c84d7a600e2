/*
 * Backs a managed VehicleInfoLog with one database row, so that every getter and setter of the
 * entity reads or writes that row instead of Java fields. realm$injectObjectContext first copies
 * the realm, row, column info and construction flags out of BaseRealm.objectContext into a
 * ProxyState held in b. The constructor then ends the construction phase, and every accessor
 * depends on that order. Setters work in two phases: while under construction they write defaults
 * through the table, and afterwards they check that the realm is valid and write through the row.
 * equals, hashCode and toString all draw on the same row.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;

public final class r6_2 extends VehicleInfoLog implements RealmObjectProxy {

    @Override
    public void realm$injectObjectContext() {
        // Returns early once b is set, so a repeated call keeps the first row binding instead of
        // rebinding to whatever context is current.
        if (this.b != null) {
            return;
        }
        // Everything below is copied from the current BaseRealm.objectContext, and the cast
        // assumes that its columnInfo is a q6_2.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (q6_2) context.columnInfo;
        this.b = new ProxyState(this);
        b.realm = context.realm;
        b.row = context.row;
        b.acceptDefaultValue = context.acceptDefaultValue;
        // The excluded field names are consulted only by realmSet$gps, which skips writing the gps
        // list during construction when "gps" is among them.
        b.excludeFields = context.excludedFields;
    }

    /**
     * Column info from the object context; its members e through t are passed as the column
     * argument of each row read and write below, one per field.
     */
    public q6_2 a;
    /**
     * Holds the realm, row and construction flags for this object; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState b;
    /**
     * Wrapper for the gps list, created on the first realmGet$gps call and returned unchanged on
     * every later call.
     */
    public RealmList<RealmFloat> c;

    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Schema description built once in the static block below and never reassigned.
     */
    public static final OsObjectSchemaInfo d;

    // Expected schema of the "VehicleInfoLog" table.
    static {
        // The 16 passed here matches the sixteen properties added below, with the gps link list
        // counted as one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleInfoLog", false, 16, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The final true here, and on the record_time line, sets the last flag for only these two
        // fields, which matches only their setters refusing null.
        builder.addPersistedProperty("", "vehicleID", stringType, false, false, true);
        builder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "odometer", integerType, false, false, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        builder.addPersistedProperty("", "trip_a", floatType, false, false, false);
        builder.addPersistedProperty("", "trip_b", floatType, false, false, false);
        builder.addPersistedProperty("", "gas_mileage_ave", floatType, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_L", integerType, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_R", integerType, false, false, false);
        builder.addPersistedProperty("", "total_time", integerType, false, false, false);
        builder.addPersistedProperty("", "fuel_gauge", integerType, false, false, false);
        builder.addPersistedProperty("", "fuel_consumption", floatType, false, false, false);
        builder.addPersistedProperty("", "range", integerType, false, false, false);
        builder.addPersistedProperty("", "speed_ave", integerType, false, false, false);
        // gps is stored as a list of links to RealmFloat objects, not as a column of plain floats,
        // so its setter works with object keys.
        builder.addPersistedLinkProperty("", "gps", RealmFieldType.LIST, "RealmFloat");
        builder.addPersistedProperty("", "distance_unit", stringType, false, false, false);
        builder.addPersistedProperty("", "mileage_unit", stringType, false, false, false);
        d = builder.build();
    }

    public r6_2() {
        // b is assigned only in realm$injectObjectContext, so that method must already have run or
        // this throws NullPointerException; after this call setters stop treating writes as
        // defaults.
        b.setConstructionFinished();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof r6_2) {
            Class<?> oneClass = getClass(), twoClass = obj.getClass();
            if (oneClass != twoClass) return false;
            else {
                r6_2 another = (r6_2) obj;
                BaseRealm oneRealm = (BaseRealm) this.b.realm;
                BaseRealm anotherRealm = (BaseRealm) another.b.realm;
                String path = oneRealm.configuration.canonicalPath;
                String path2 = anotherRealm.configuration.canonicalPath;

                // Two proxies match only with the same canonical path, frozen state and version,
                // and then the same table and object key; for example, the same object read from a
                // frozen copy and a live copy of one file is not equal.
                if (path != null ? !path.equals(path2) : path2 != null) return false;
                if (oneRealm.isFrozen() != anotherRealm.isFrozen()) return false;
                if (!oneRealm.sharedRealm.getVersionID().equals(anotherRealm.sharedRealm.getVersionID())) return false;
                String className = ((Row) this.b.row).getTable().getClassName();
                String className2 = ((Row) another.b.row).getTable().getClassName();
                if (className != null ? !className.equals(className2) : className2 != null) return false;
                // Object keys are compared as longs, and only after every realm-level check has
                // passed.
                return ((Row) this.b.row).getObjectKey() == ((Row) another.b.row).getObjectKey();
            }
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        BaseRealm oneRealm = (BaseRealm) this.b.realm;
        String realmName = oneRealm.configuration.canonicalPath;
        String tableName = ((Row) this.b.row).getTable().getClassName();
        long rowIndex = ((Row) this.b.row).getObjectKey();

        // Combines the same path, table name and key that equals compares, leaving out frozen
        // state and version, so proxies that are equal always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for example, key 0x100000002 gives 1 xor 2 = 3 in the
        // low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$vehicleID() {
        ((BaseRealm) b.realm).checkIfValid();
        // Reads from the row on every call with no caching, so each call sees the row's current
        // value.
        return (java.lang.String) ((Row) b.row).getString(a.e);
    }

    @Override
    public void realmSet$vehicleID(String value) {
        // During construction a write counts as a field default: it is dropped unless
        // acceptDefaultValue is set, and otherwise goes through the table with the default flag.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // Writes by table and object key; the trailing true marks this as a default-value
            // write rather than an ordinary row update.
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            // The validity check runs before the null check, so on a closed or invalid realm that
            // error is raised first, even for a null value.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            ((Row) b.row).setString(a.e, value);
        }
    }

    @Override
    public Date realmGet$record_time() {
        ((BaseRealm) b.realm).checkIfValid();
        // Plain read of the required date column a.f, with no null test because the setters never
        // store null here.
        return (java.util.Date) ((Row) b.row).getDate(a.f);
    }

    @Override
    public void realmSet$record_time(Date value) {
        // Same two-phase scheme as realmSet$vehicleID but on a.f with setDate; null is refused in
        // both phases.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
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

    @Override
    public Integer realmGet$odometer() {
        ((BaseRealm) b.realm).checkIfValid();
        // Tests for null first so that an unset column returns null instead of a number; otherwise
        // the stored long is narrowed to int.
        if (((Row) b.row).isNull(a.g)) return null;
        return (int) ((Row) b.row).getLong(a.g);
    }

    @Override
    public void realmSet$odometer(Integer value) {
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                // On nullable columns null is stored as an explicit null in both phases instead of
                // being refused.
                row.getTable().setNull(a.g, row.getObjectKey(), true);
            } else {
                // value.intValue() is widened to long for the write, and the getter narrows it
                // back, so any Integer comes back unchanged.
                row.getTable().setLong(a.g, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.g);
            } else {
                ((Row) b.row).setLong(a.g, value.intValue());
            }
        }
    }

    @Override
    public Float realmGet$trip_a() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first read on a.h; a present value is returned as a boxed float.
        if (((Row) b.row).isNull(a.h)) return null;
        return (float) ((Row) b.row).getFloat(a.h);
    }

    @Override
    public void realmSet$trip_a(Float value) {
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
            } else {
                // value.floatValue() is only reached in the non-null branch, so unboxing cannot
                // fail here.
                row.getTable().setFloat(a.h, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            // After construction, the Float is also unboxed only in the non-null branch, so null
            // never reaches setFloat.
            if (value == null) {
                ((Row) b.row).setNull(a.h);
            } else {
                ((Row) b.row).setFloat(a.h, value);
            }
        }
    }

    @Override
    public Float realmGet$trip_b() {
        ((BaseRealm) b.realm).checkIfValid();
        // Same null-first float read as trip_a, but on column a.i.
        if (((Row) b.row).isNull(a.i)) return null;
        return (float) ((Row) b.row).getFloat(a.i);
    }

    @Override
    public void realmSet$trip_b(Float value) {
        // Identical to realmSet$trip_a except that it targets column a.i.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(a.i, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.i);
            } else {
                ((Row) b.row).setFloat(a.i, value);
            }
        }
    }

    @Override
    public Float realmGet$gas_mileage_ave() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first float read on column a.j.
        if (((Row) b.row).isNull(a.j)) return null;
        return (float) ((Row) b.row).getFloat(a.j);
    }

    @Override
    public void realmSet$gas_mileage_ave(Float value) {
        // Same nullable float scheme on a.j: explicit null or setFloat, as a default during
        // construction and as a row write afterwards.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(a.j, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.j);
            } else {
                ((Row) b.row).setFloat(a.j, value);
            }
        }
    }

    @Override
    public Integer realmGet$max_lean_angle_L() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first read on a.k, narrowed to int as in realmGet$odometer.
        if (((Row) b.row).isNull(a.k)) return null;
        return (int) ((Row) b.row).getLong(a.k);
    }

    @Override
    public void realmSet$max_lean_angle_L(Integer value) {
        // Nullable integer scheme on a.k: null is stored as null and other values are widened
        // through intValue().
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.k, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.k);
            } else {
                ((Row) b.row).setLong(a.k, value.intValue());
            }
        }
    }

    @Override
    public Integer realmGet$max_lean_angle_R() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first integer read on column a.l.
        if (((Row) b.row).isNull(a.l)) return null;
        return (int) ((Row) b.row).getLong(a.l);
    }

    @Override
    public void realmSet$max_lean_angle_R(Integer value) {
        // Same nullable integer setter as max_lean_angle_L, writing to a.l.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.l, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.l);
            } else {
                ((Row) b.row).setLong(a.l, value.intValue());
            }
        }
    }

    @Override
    public Integer realmGet$total_time() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first integer read on column a.m.
        if (((Row) b.row).isNull(a.m)) return null;
        return (int) ((Row) b.row).getLong(a.m);
    }

    @Override
    public void realmSet$total_time(Integer value) {
        // Nullable integer setter on a.m; during construction without acceptDefaultValue the value
        // is dropped.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.m, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.m);
            } else {
                ((Row) b.row).setLong(a.m, value.intValue());
            }
        }
    }

    @Override
    public Integer realmGet$fuel_gauge() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first integer read on column a.n.
        if (((Row) b.row).isNull(a.n)) return null;
        return (int) ((Row) b.row).getLong(a.n);
    }

    @Override
    public void realmSet$fuel_gauge(Integer value) {
        // Nullable integer setter on a.n, following the same two phases as the other integer
        // fields.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.n, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.n);
            } else {
                ((Row) b.row).setLong(a.n, value.intValue());
            }
        }
    }

    @Override
    public Float realmGet$fuel_consumption() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first float read on column a.o.
        if (((Row) b.row).isNull(a.o)) return null;
        return (float) ((Row) b.row).getFloat(a.o);
    }

    @Override
    public void realmSet$fuel_consumption(Float value) {
        // Nullable float setter on a.o, matching trip_a apart from the column.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(a.o, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.o);
            } else {
                ((Row) b.row).setFloat(a.o, value);
            }
        }
    }

    @Override
    public Integer realmGet$range() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first integer read on column a.p.
        if (((Row) b.row).isNull(a.p)) return null;
        return (int) ((Row) b.row).getLong(a.p);
    }

    @Override
    public void realmSet$range(Integer value) {
        // Nullable integer setter on a.p.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.p, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.p, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.p);
            } else {
                ((Row) b.row).setLong(a.p, value.intValue());
            }
        }
    }

    @Override
    public Integer realmGet$speed_ave() {
        ((BaseRealm) b.realm).checkIfValid();
        // Null-first integer read on column a.q.
        if (((Row) b.row).isNull(a.q)) return null;
        return (int) ((Row) b.row).getLong(a.q);
    }

    @Override
    public void realmSet$speed_ave(Integer value) {
        // Nullable integer setter on a.q, the last integer field in the schema.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.q, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.q, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.q);
            } else {
                ((Row) b.row).setLong(a.q, value.intValue());
            }
        }
    }

    @Override
    public RealmList<RealmFloat> realmGet$gps() {
        ((BaseRealm) b.realm).checkIfValid();

        // Returns the cached wrapper, so repeated calls hand out the same RealmList instance,
        // which stays tied to the row's list.
        if (c != null) {
            return c;
        }
        // The first call wraps the row's link list for a.r, so reads and changes through the
        // wrapper act on stored data.
        final OsList osList = ((Row) b.row).getModelList(a.r);
        c = new RealmList<RealmFloat>(RealmFloat.class, osList, (BaseRealm) b.realm);

        return c;
    }

    @Override
    public void realmSet$gps(RealmList<RealmFloat> value) {
        // During construction the list is written only if defaults are accepted and "gps" is not
        // excluded; either check returning ends the call with nothing written.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            if (((List) b.excludeFields).contains("gps")) {
                return;
            }
            // Copies an unmanaged list item by item into a fresh list; null and already managed
            // items are kept as they are, and other items are first copied into the realm with
            // copyToRealm.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) b.realm;
                RealmList<RealmFloat> original = value;
                value = new RealmList<RealmFloat>();

                for (RealmFloat item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy is what gets linked,
                        // not the caller's object.
                        RealmFloat realmFloat = (RealmFloat) realm.copyToRealm(item);
                        value.add(realmFloat);
                    }
                }
            }
        }
        ((BaseRealm) b.realm).checkIfValid();
        // Code from here on runs in both phases; in the construction phase it runs only when the
        // guards above did not return.
        OsList modelList = ((Row) b.row).getModelList(a.r);
        int objects;
        // When the sizes match, each slot is overwritten in place; for example, three stored links
        // and a new list of three call setRow for indexes 0, 1 and 2.
        if (value != null && value.size() == modelList.size()) {
            objects = value.size();
            for (int i = 0; i < objects; ++i) {
                RealmFloat linkedObject = value.get(i);
                // Each element is checked before its object key is read; the cast to
                // RealmObjectProxy assumes a managed object.
                b.checkValidObject(linkedObject);
                RealmObjectProxy linkedObjectProxy = (RealmObjectProxy) linkedObject;
                modelList.setRow(i, ((Row) linkedObjectProxy.realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // Otherwise the stored list is emptied first; a list of two replacing three stored
            // links gives removeAll and then two addRow calls.
            modelList.removeAll();
            if (value == null) {
                // A null value leaves the stored list empty instead of failing.
                return;
            }
            objects = value.size();
            // Links are appended in the order of value, so the stored order matches the given
            // list.
            for (int i = 0; i < objects; ++i) {
                RealmFloat linkedObject = (RealmFloat) value.get(i);
                b.checkValidObject(linkedObject);
                RealmObjectProxy linkedObjectProxy = (RealmObjectProxy) linkedObject;
                modelList.addRow(((Row) linkedObjectProxy.realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$distance_unit() {
        ((BaseRealm) b.realm).checkIfValid();
        // Read of the optional string column a.s; an unset value comes back as whatever the row
        // returns for null.
        return (java.lang.String) ((Row) b.row).getString(a.s);
    }

    @Override
    public void realmSet$distance_unit(String value) {
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            // Unlike vehicleID, this string column is optional, so null is stored rather than
            // refused.
            if (value == null) {
                row.getTable().setNull(a.s, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.s, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.s);
            } else {
                ((Row) b.row).setString(a.s, value);
            }
        }
    }

    @Override
    public String realmGet$mileage_unit() {
        ((BaseRealm) b.realm).checkIfValid();
        // Read of the optional string column a.t.
        return (java.lang.String) ((Row) b.row).getString(a.t);
    }

    @Override
    public void realmSet$mileage_unit(String value) {
        // Nullable string setter on a.t, the last field in the schema, following the same two
        // phases as distance_unit.
        if (b.underConstruction) {
            // default value of the field.
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) b.row;
            if (value == null) {
                row.getTable().setNull(a.t, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.t, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm) b.realm).checkIfValid();
            if (value == null) {
                ((Row) b.row).setNull(a.t);
            } else {
                ((Row) b.row).setString(a.t, value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object, for example one that was deleted or whose realm is closed, gives a
        // fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleInfoLog = proxy[");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_time:");
        stringBuilder.append(realmGet$record_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometer:");
        // Nullable fields are read twice, once for the null test and once for the value, and null
        // prints as "null".
        stringBuilder.append(realmGet$odometer() != null ? realmGet$odometer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip_a:");
        stringBuilder.append(realmGet$trip_a() != null ? realmGet$trip_a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip_b:");
        stringBuilder.append(realmGet$trip_b() != null ? realmGet$trip_b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gas_mileage_ave:");
        stringBuilder.append(realmGet$gas_mileage_ave() != null ? realmGet$gas_mileage_ave() : "null");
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
        stringBuilder.append("{total_time:");
        stringBuilder.append(realmGet$total_time() != null ? realmGet$total_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel_gauge:");
        stringBuilder.append(realmGet$fuel_gauge() != null ? realmGet$fuel_gauge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel_consumption:");
        stringBuilder.append(realmGet$fuel_consumption() != null ? realmGet$fuel_consumption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range:");
        stringBuilder.append(realmGet$range() != null ? realmGet$range() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speed_ave:");
        stringBuilder.append(realmGet$speed_ave() != null ? realmGet$speed_ave() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps:");
        // The list prints as its size only, for example "RealmList<RealmFloat>[3]", not its
        // elements.
        stringBuilder.append("RealmList<RealmFloat>[").append(realmGet$gps().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance_unit:");
        stringBuilder.append(realmGet$distance_unit() != null ? realmGet$distance_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileage_unit:");
        stringBuilder.append(realmGet$mileage_unit() != null ? realmGet$mileage_unit() : "null");
        stringBuilder.append("}");
        // The result looks like "VehicleInfoLog = proxy[{vehicleID:…},{record_time:…},…]", with
        // fields in schema order.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
