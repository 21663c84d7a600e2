/*
 * Maps RenbeRiaDoubles objects onto rows of the RenbeRiaHighRatePowerTrainEV table. The static
 * block declares the eight-column schema, createColumnInfo resolves each column's key, and the
 * instance accessors read and write those columns on the row held in proxyState. Static helpers
 * move data between unmanaged objects and the table: copyOrUpdate builds a row with
 * OsObjectBuilder and wraps it in a new proxy, insert and insertOrUpdate write a row through
 * native setters and return its key, and createDetachedCopy copies a managed object back into an
 * unmanaged RenbeRiaDoubles. A new proxy takes its realm, row and column info from the thread's
 * object context, so copyOrUpdate sets that context just before constructing y2 and clears it
 * right after.
 */
package io.realm;

import app.renberia.RenbeRiaDoubles;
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

/**
 * Managed proxy for RenbeRiaDoubles stored in the RenbeRiaHighRatePowerTrainEV table. The
 * inherited speed, distance, altitude, temperature and power accessors are bound to the battery,
 * inverter and torque columns listed in createColumnInfo, not to columns of those names.
 */
public final class y2 extends RenbeRiaDoubles implements RealmObjectProxy {
    /**
     * Schema description built once in the static block at the end of the class; it lists the
     * eight persisted properties in the same order that createColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;
    /**
     * Binds this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, equals and hashCode dereference it.
     */
    public ProxyState proxyState;
    /**
     * Column keys that came from createColumnInfo through the object context; each accessor reads
     * the field for its column, for example h for getSpeed and setSpeed.
     */
    public x2 columnInfo;

    public y2() {
        // Relies on proxyState already being set when this line runs. Once construction is
        // finished, setters stop taking the default-value path and write through the row after a
        // validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RenbeRiaDoubles for t in this order: t itself if it is a live proxy of a
     * realm with the same path, then a proxy already recorded in map for t, and otherwise a new
     * row filled from t's eight values.
     */
    public static RenbeRiaDoubles copyOrUpdate(Realm realm, x2 columnInfo, RenbeRiaDoubles t, HashMap map, Set importFlags) {
        if (t instanceof RealmObjectProxy && !RealmObject.isFrozen(t)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)t;
            // Only a non-frozen proxy attached to a realm is checked here; a frozen proxy, or one
            // whose realm is null, falls through and is copied as new data.
            if ((BaseRealm)realmProxy.realmGet$proxyState().realm != null)
            {
                BaseRealm otherRealm = (BaseRealm)realmProxy.realmGet$proxyState().realm;
                // Copying across threads is refused before any lookup or write happens.
                if (otherRealm.threadId != realm.threadId)
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                // Same file on the same thread means t already lives in this realm, so no copy is
                // made; a proxy from a different file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                    return t;
            }
        }
        BaseRealm.objectContext.get();
        // Reuses the copy made earlier for the same source object, so a source reached twice in
        // one call chain yields one row.
        RealmObjectProxy objectproxy = (RealmObjectProxy)map.get(t);
        if(objectproxy != null)
            return (RenbeRiaDoubles)objectproxy;
        objectproxy = (RealmObjectProxy)map.get(t);
        if(objectproxy != null)
        {
            return (RenbeRiaDoubles)objectproxy;
        } else {
            Table table = realm.schema.getTable(RenbeRiaDoubles.class);
            // importFlags are passed on unchanged to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            // Each inherited accessor feeds the column it is bound to; for example getSpeed goes
            // to key h, which createColumnInfo resolves for batteryPack1Current.
            builder.addString(columnInfo.e, t.realmGet$vehicleID());
            builder.addString(columnInfo.f, t.realmGet$renbeRiaType());
            builder.addDate(columnInfo.g, t.realmGet$recordTime());
            builder.addDouble(columnInfo.h, t.getSpeed());
            builder.addDouble(columnInfo.i, t.getDistance());
            builder.addDouble(columnInfo.j, t.getAltitude());
            builder.addDouble(columnInfo.k, t.getTemperature());
            builder.addDouble(columnInfo.l, t.getPower());
            // All eight values are written when the row is created, in one step.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectcontext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            // The context must be in place before new y2() so that realm$injectObjectContext can
            // pick up the realm, row and column info. acceptDefaultValue is false, so setters
            // called during construction drop their values and the row keeps what the builder
            // wrote.
            objectcontext.set(realm, row, realm.schema.getColumnInfo(RenbeRiaDoubles.class), false, Collections.emptyList());
            y2 realmProxy = new y2();
            // Cleared right after construction so the next proxy created on this thread cannot
            // pick up this row.
            objectcontext.clear();
            // Keyed by the source object, which is what the two map lookups above check.
            map.put(t, realmProxy);
            return realmProxy;
        }
    }

    /**
     * Resolves the key of each of the eight columns from the RenbeRiaHighRatePowerTrainEV schema
     * and stores it in the field that the accessors and insert helpers read. The names used here
     * must match those declared in the static block.
     */
    public static x2 createColumnInfo(OsSchemaInfo osschemainfo)
    {
        // The 8 is the number of columns added below and the persisted property count in the
        // static schema.
        x2 columninfo = new x2(8, true);
        OsObjectSchemaInfo objectschemainfo = osschemainfo.getObjectSchemaInfo("RenbeRiaHighRatePowerTrainEV");
        columninfo.e = columninfo.addColumnDetails("vehicleID", "vehicleID", objectschemainfo);
        columninfo.f = columninfo.addColumnDetails("renbeRiaType", "renbeRiaType", objectschemainfo);
        columninfo.g = columninfo.addColumnDetails("recordTime", "recordTime", objectschemainfo);
        // From here on, the double columns go into fields h to l, which the speed, distance,
        // altitude, temperature and power accessors use in that order.
        columninfo.h = columninfo.addColumnDetails("batteryPack1Current", "batteryPack1Current", objectschemainfo);
        columninfo.i = columninfo.addColumnDetails("batteryPack2Current", "batteryPack2Current", objectschemainfo);
        columninfo.j = columninfo.addColumnDetails("inverter1Current", "inverter1Current", objectschemainfo);
        columninfo.k = columninfo.addColumnDetails("motorTorqueActual", "motorTorqueActual", objectschemainfo);
        columninfo.l = columninfo.addColumnDetails("motorTorqueRequest", "motorTorqueRequest", objectschemainfo);
        return columninfo;
    }

    /**
     * Copies a managed object into an unmanaged RenbeRiaDoubles, reusing copies recorded in
     * hashmap, and returns null for null input. A non-null input must be a RealmObjectProxy,
     * because its proxyState is read through a cast further down.
     */
    public static RenbeRiaDoubles createDetachedCopy(RenbeRiaDoubles ridinglogdoubles, HashMap hashmap)
    {
        if(ridinglogdoubles == null)
            return null;
        RealmObjectProxy.CacheData cacheentry = (RealmObjectProxy.CacheData)hashmap.get(ridinglogdoubles);
        RenbeRiaDoubles unmanagedcopy;
        if(cacheentry == null)
        {
            unmanagedcopy = new RenbeRiaDoubles();
            // The copy is registered at depth 0 before its fields are filled, so a later lookup
            // for the same source returns it at once.
            hashmap.put(ridinglogdoubles, new RealmObjectProxy.CacheData(0, unmanagedcopy));
        } else
        {
            // A cached copy at depth 0 or less is complete and can be returned as is
            if(cacheentry.minDepth <= 0)
                return (RenbeRiaDoubles)cacheentry.object;
            // A cached copy with positive depth is reused and refilled, and its depth is lowered
            // to 0 so later lookups return it directly.
            unmanagedcopy = (RenbeRiaDoubles)cacheentry.object;
            cacheentry.minDepth = 0;
        }
        Realm realm = (Realm)((BaseRealm) ((RealmObjectProxy)ridinglogdoubles).realmGet$proxyState().realm);
        // Fields are copied through the public accessors, which on a proxy read the mapped
        // columns, so the copy holds the values the row had at this moment.
        unmanagedcopy.realmSet$vehicleID(ridinglogdoubles.realmGet$vehicleID());
        unmanagedcopy.realmSet$renbeRiaType(ridinglogdoubles.realmGet$renbeRiaType());
        unmanagedcopy.realmSet$recordTime(ridinglogdoubles.realmGet$recordTime());
        unmanagedcopy.setSpeed(ridinglogdoubles.getSpeed());
        unmanagedcopy.setDistance(ridinglogdoubles.getDistance());
        unmanagedcopy.setAltitude(ridinglogdoubles.getAltitude());
        unmanagedcopy.setTemperature(ridinglogdoubles.getTemperature());
        unmanagedcopy.setPower(ridinglogdoubles.getPower());
        return unmanagedcopy;
    }

    /**
     * Writes ridinglogdoubles as a new row and returns its object key. If it is already a live
     * proxy of a realm with the same path, it writes nothing and returns that row's key. Null
     * strings and dates are skipped, so those cells keep whatever the new row holds.
     */
    public static long insert(Realm realm, RenbeRiaDoubles ridinglogdoubles, HashMap hashmap)
    {
        if((ridinglogdoubles instanceof RealmObjectProxy) && !RealmObject.isFrozen(ridinglogdoubles))
        {
            RealmObjectProxy objectproxy = (RealmObjectProxy)ridinglogdoubles;
            if((BaseRealm)objectproxy.realmGet$proxyState().realm != null && ((BaseRealm)objectproxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                return ((Row)objectproxy.realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(RenbeRiaDoubles.class);
        // Raw native table pointer, passed to each static native setter below together with a
        // column key and the new row's key.
        long l = table.nativeTableRefPtr;
        x2 columninfo = (x2)realm.schema.getColumnInfo(RenbeRiaDoubles.class);
        long l2 = OsObject.createRow(table);
        // The source is recorded with its new key before any field is written.
        hashmap.put(ridinglogdoubles, Long.valueOf(l2));
        String s3 = ridinglogdoubles.realmGet$vehicleID();
        // Only a non-null value is written here; insertOrUpdate writes an explicit null instead.
        if(s3 != null)
            Table.nativeSetString(l, columninfo.e, l2, s3, false);
        s3 = ridinglogdoubles.realmGet$renbeRiaType();
        if(s3 != null)
            Table.nativeSetString(l, columninfo.f, l2, s3, false);
        Date date = ridinglogdoubles.realmGet$recordTime();
        if(date != null)
            Table.nativeSetTimestamp(l, columninfo.g, l2, date.getTime(), false);
        // The doubles are written unconditionally, because primitive getters cannot return null.
        Table.nativeSetDouble(l, columninfo.h, l2, ridinglogdoubles.getSpeed(), false);
        Table.nativeSetDouble(l, columninfo.i, l2, ridinglogdoubles.getDistance(), false);
        Table.nativeSetDouble(l, columninfo.j, l2, ridinglogdoubles.getAltitude(), false);
        Table.nativeSetDouble(l, columninfo.k, l2, ridinglogdoubles.getTemperature(), false);
        Table.nativeSetDouble(l, columninfo.l, l2, ridinglogdoubles.getPower(), false);
        return l2;
    }

    /**
     * Same as insert, except that a null string or date is written as an explicit null, so every
     * column of the new row is set. No existing row is looked up, so each call on an unmanaged
     * object adds a new row.
     */
    public static long insertOrUpdate(Realm realm, RenbeRiaDoubles ridinglogdoubles, HashMap hashmap)
    {
        if((ridinglogdoubles instanceof RealmObjectProxy) && !RealmObject.isFrozen(ridinglogdoubles))
        {
            RealmObjectProxy objectproxy = (RealmObjectProxy)ridinglogdoubles;
            if((BaseRealm)objectproxy.realmGet$proxyState().realm != null && ((BaseRealm)objectproxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                return ((Row)objectproxy.realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(RenbeRiaDoubles.class);
        long l = table.nativeTableRefPtr;
        x2 columninfo = (x2)realm.schema.getColumnInfo(RenbeRiaDoubles.class);
        long l2 = OsObject.createRow(table);
        hashmap.put(ridinglogdoubles, Long.valueOf(l2));
        String s1 = ridinglogdoubles.realmGet$vehicleID();
        if(s1 != null)
        {
            Table.nativeSetString(l, columninfo.e, l2, s1, false);
        } else
        {
            Table.nativeSetNull(l, columninfo.e, l2, false);
        }
        s1 = ridinglogdoubles.realmGet$renbeRiaType();
        if(s1 != null)
        {
            Table.nativeSetString(l, columninfo.f, l2, s1, false);
        } else
        {
            Table.nativeSetNull(l, columninfo.f, l2, false);
        }
        Date date = ridinglogdoubles.realmGet$recordTime();
        if(date != null)
        {
            Table.nativeSetTimestamp(l, columninfo.g, l2, date.getTime(), false);
        } else
        {
            Table.nativeSetNull(l, columninfo.g, l2, false);
        }
        Table.nativeSetDouble(l, columninfo.h, l2, ridinglogdoubles.getSpeed(), false);
        Table.nativeSetDouble(l, columninfo.i, l2, ridinglogdoubles.getDistance(), false);
        Table.nativeSetDouble(l, columninfo.j, l2, ridinglogdoubles.getAltitude(), false);
        Table.nativeSetDouble(l, columninfo.k, l2, ridinglogdoubles.getTemperature(), false);
        Table.nativeSetDouble(l, columninfo.l, l2, ridinglogdoubles.getPower(), false);
        return l2;
    }

    @Override
    public final ProxyState realmGet$proxyState()
    {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext()
    {
        // If the proxy is already injected, the first context stays and later calls change
        // nothing.
        if(proxyState != null)
        {
            return;
        } else
        {
            // Realm, row and column info come from the current thread's object context
            BaseRealm.RealmObjectContext objectcontext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            // copyOrUpdate fills this from realm.schema.getColumnInfo for RenbeRiaDoubles, so the
            // keys match the table of the row.
            columnInfo = (x2) objectcontext.columnInfo;
            proxyState = new ProxyState(this);
            proxyState.realm = objectcontext.realm;
            proxyState.row = objectcontext.row;
            // acceptDefaultValue decides whether setters called while the proxy is under
            // construction write to the row at all.
            proxyState.acceptDefaultValue = objectcontext.acceptDefaultValue;
            proxyState.excludeFields = objectcontext.excludedFields;
            return;
        }
    }

    /**
     * Reads batteryPack1Current. checkIfValid runs before the row is touched, as in every getter
     * of this class.
     */
    @Override
    public final double getSpeed()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        return ((Row)proxyState.row).getDouble(columnInfo.h);
    }

    /**
     * Same pattern as getSpeed, reading column i (batteryPack2Current).
     */
    @Override
    public final double getDistance()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        return ((Row)proxyState.row).getDouble(columnInfo.i);
    }

    /**
     * Same pattern as getSpeed, reading column j (inverter1Current).
     */
    @Override
    public final double getAltitude()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        return ((Row)proxyState.row).getDouble(columnInfo.j);
    }

    /**
     * Two proxies are equal when they share the realm path, frozen state, realm version, table
     * class name and object key. The other proxy's proxyState must be set, because its realm is
     * read without a null check.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // An exact class match is required, so a subclass or an unmanaged RenbeRiaDoubles never
        // equals a proxy.
        if(y2.class != obj.getClass())
            return false;
        y2 other = (y2)obj;
        BaseRealm realm = (BaseRealm)proxyState.realm;
        BaseRealm otherRealm = (BaseRealm)other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if(path == null ? otherPath != null : !path.equals(otherPath))
        {
            return false;
        }
        if(realm.isFrozen() != otherRealm.isFrozen())
        {
            return false;
        }
        // Because of the version check, the same row seen through realms at different versions is
        // not equal.
        if(!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
        {
            return false;
        }
        String tableName = ((Row)proxyState.row).getTable().getClassName();
        String otherTableName = ((Row)other.proxyState.row).getTable().getClassName();
        if(tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
        {
            return false;
        }
        return ((Row)proxyState.row).getObjectKey() == ((Row)other.proxyState.row).getObjectKey();
    }

    /**
     * Same pattern as getSpeed, reading column k (motorTorqueActual).
     */
    @Override
    public final double getTemperature()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        return ((Row)proxyState.row).getDouble(columnInfo.k);
    }

    /**
     * Same pattern as getSpeed, reading column l (motorTorqueRequest).
     */
    @Override
    public final double getPower()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        return ((Row)proxyState.row).getDouble(columnInfo.l);
    }

    /**
     * Combines the realm path, the table class name and the object key. equals compares all three,
     * so equal proxies get equal hashes. A null path or name counts as 0.
     */
    @Override
    public final int hashCode()
    {
        String s1 = ((BaseRealm)proxyState.realm).configuration.canonicalPath;
        String s2 = ((Row)proxyState.row).getTable().getClassName();
        long l2 = ((Row)proxyState.row).getObjectKey();
        int i;
        int j;
        if(s1 != null)
            i = s1.hashCode();
        else
            i = 0;
        if(s2 != null)
            j = s2.hashCode();
        else
            j = 0;
        // 527 is 17 times 31. With a null path, a null name and key 5, the result is 527*31*31 + 5
        // = 506447 + 5 = 506452. The key is folded to 32 bits by xoring its two halves, so key
        // 2^32+1 gives 1 xor (2^32+1) = 2^32, whose low 32 bits are 0.
        return ((527 + i) * 31 + j) * 31 + (int)(l2 >>> 32 ^ l2);
    }

    /**
     * Writes batteryPack1Current. While the proxy is under construction, the value goes through
     * the table with the last argument true, and only if acceptDefaultValue is set. After
     * construction, the realm is checked and the value goes through the row.
     */
    @Override
    public final void setSpeed(double value)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                // With acceptDefaultValue false, as copyOrUpdate sets it, the value is dropped.
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                row.getTable().setDouble(columnInfo.h, row.getObjectKey(), value, true);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            ((Row)proxyState.row).setDouble(columnInfo.h, value);
            return;
        }
    }

    /**
     * Same construction rules as setSpeed, writing column i.
     */
    @Override
    public final void setDistance(double value)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                row.getTable().setDouble(columnInfo.i, row.getObjectKey(), value, true);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            ((Row)proxyState.row).setDouble(columnInfo.i, value);
            return;
        }
    }

    /**
     * Same construction rules as setSpeed, writing column j.
     */
    @Override
    public final void setAltitude(double value)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                row.getTable().setDouble(columnInfo.j, row.getObjectKey(), value, true);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            ((Row)proxyState.row).setDouble(columnInfo.j, value);
            return;
        }
    }

    /**
     * Same construction rules as setSpeed, writing column k.
     */
    @Override
    public final void setTemperature(double value)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                row.getTable().setDouble(columnInfo.k, row.getObjectKey(), value, true);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            ((Row)proxyState.row).setDouble(columnInfo.k, value);
            return;
        }
    }

    /**
     * Same construction rules as setSpeed, writing column l.
     */
    @Override
    public final void setPower(double value)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                row.getTable().setDouble(columnInfo.l, row.getObjectKey(), value, true);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            ((Row)proxyState.row).setDouble(columnInfo.l, value);
            return;
        }
    }

    @Override
    public final Date realmGet$recordTime()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        // An empty cell is checked first and returned as null; otherwise the stored Date is read.
        if(((Row)proxyState.row).isNull(columnInfo.g))
            return null;
        else
            return ((Row)proxyState.row).getDate(columnInfo.g);
    }

    /**
     * The value is returned as the row gives it. The column accepts null, and toString allows for
     * a null result.
     */
    @Override
    public final String realmGet$renbeRiaType()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        return ((Row)proxyState.row).getString(columnInfo.f);
    }

    @Override
    public final String realmGet$vehicleID()
    {
        ((BaseRealm)proxyState.realm).checkIfValid();
        return ((Row)proxyState.row).getString(columnInfo.e);
    }

    /**
     * Same construction rules as the double setters, but a null Date becomes a null cell, both in
     * the default-value path and after construction.
     */
    @Override
    public final void realmSet$recordTime(Date date)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                if(date == null)
                {
                    row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
                    return;
                } else
                {
                    row.getTable().setDate(columnInfo.g, row.getObjectKey(), date, true);
                    return;
                }
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            if(date == null)
            {
                ((Row)proxyState.row).setNull(columnInfo.g);
                return;
            } else
            {
                ((Row)proxyState.row).setDate(columnInfo.g, date);
                return;
            }
        }
    }

    /**
     * Same rules as realmSet$recordTime, applied to the renbeRiaType string column f.
     */
    @Override
    public final void realmSet$renbeRiaType(String s1)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                if(s1 == null)
                {
                    row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                    return;
                } else
                {
                    row.getTable().setString(columnInfo.f, row.getObjectKey(), s1, true);
                    return;
                }
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            if(s1 == null)
            {
                ((Row)proxyState.row).setNull(columnInfo.f);
                return;
            } else
            {
                ((Row)proxyState.row).setString(columnInfo.f, s1);
                return;
            }
        }
    }

    /**
     * Same rules as realmSet$recordTime, applied to the vehicleID string column e.
     */
    @Override
    public final void realmSet$vehicleID(String s1)
    {
        if(proxyState.underConstruction)
        {
            if(!proxyState.acceptDefaultValue)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.row;
                if(s1 == null)
                {
                    row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
                    return;
                } else
                {
                row.getTable().setString(columnInfo.e, row.getObjectKey(), s1, true);
                return;
                }
            }
        } else
        {
            ((BaseRealm)proxyState.realm).checkIfValid();
            if(s1 == null)
            {
                ((Row)proxyState.row).setNull(columnInfo.e);
                return;
            } else
            {
                ((Row)proxyState.row).setString(columnInfo.e, s1);
                return;
            }
        }
    }

    /**
     * Builds a one-line dump labelled with the stored column names. Each value comes from the
     * accessor bound to that column, so the batteryPack1Current entry shows getSpeed. Null strings
     * and dates appear as the text null.
     */
    @Override
    public final String toString()
    {
        // The object is checked first because every accessor below runs checkIfValid; an invalid
        // object gives only this text and no column is read.
        if(!RealmObject.isValid(this))
            return "Invalid object";
        StringBuilder stringbuilder = new StringBuilder("RenbeRiaHighRatePowerTrainEV = proxy[");
        stringbuilder.append("{vehicleID:");
        String s1;
        if(realmGet$vehicleID() != null)
            s1 = realmGet$vehicleID();
        else
            s1 = "null";
        stringbuilder.append(s1);
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{renbeRiaType:");
        if(realmGet$renbeRiaType() != null)
            s1 = realmGet$renbeRiaType();
        else
            s1 = "null";
        stringbuilder.append(s1);
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{recordTime:");
        if(realmGet$recordTime() != null)
            stringbuilder.append(realmGet$recordTime());
        else
            stringbuilder.append("null");
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{batteryPack1Current:");
        stringbuilder.append(getSpeed());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{batteryPack2Current:");
        stringbuilder.append(getDistance());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{inverter1Current:");
        stringbuilder.append(getAltitude());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{motorTorqueActual:");
        stringbuilder.append(getTemperature());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{motorTorqueRequest:");
        stringbuilder.append(getPower());
        stringbuilder.append("}");
        stringbuilder.append("]");
        return stringbuilder.toString();
    }

    /**
     * Declares 8 persisted properties and 0 computed ones; the 8 must agree with createColumnInfo.
     */
    static 
    {
        // Expected schema of the RenbeRiaHighRatePowerTrainEV table
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RenbeRiaHighRatePowerTrainEV", false, 8, 0);
        // The flags after the type are primary key, indexed and required. No property is a primary
        // key or indexed, so insertOrUpdate has no key to match and always adds a row.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "renbeRiaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
        // Only the five double columns are required, matching their primitive accessors; the
        // string and date columns accept null.
        builder.addPersistedProperty("", "batteryPack1Current", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "batteryPack2Current", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "inverter1Current", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "motorTorqueActual", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "motorTorqueRequest", RealmFieldType.DOUBLE, false, false, true);
        // Assigned once here, before any instance or static helper of the class can run.
        objectSchemaInfo = builder.build();
    }
}
