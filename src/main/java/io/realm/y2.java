package io.realm;

import androidx.camera.core.impl.l_2;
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
    public static final OsObjectSchemaInfo objectSchemaInfo;
    public ProxyState proxyState;
    public x2 columnInfo;

    public y2() {
        proxyState.j();
    }

    public static RenbeRiaDoubles copyOrUpdate(Realm realm, x2 columnInfo, RenbeRiaDoubles t, HashMap map, Set importFlags) {
        // Frozen objects never take this shortcut. They are always copied as new rows.
        if (t instanceof RealmObjectProxy && !RealmObject.isFrozen(t)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)t;
            if ((BaseRealm)realmProxy.a().f != null)
            {
                BaseRealm otherRealm = (BaseRealm)realmProxy.a().f;
                // Objects whose realm has a different c than the target realm are rejected rather
                // than copied.
                if (otherRealm.c != realm.c)
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                // An object that is already managed by a realm with the same path is returned as
                // is, with no copy made.
                if (otherRealm.i.c.equals(realm.i.c))
                    return t;
            }
        }
        BaseRealm.v_2.get();
        RealmObjectProxy objectproxy = (RealmObjectProxy)map.get(t);
        if(objectproxy != null)
            return (RenbeRiaDoubles)objectproxy;
        objectproxy = (RealmObjectProxy)map.get(t);
        if(objectproxy != null)
        {
            return (RenbeRiaDoubles)objectproxy;
        } else {
            Table table = realm.w.h(RenbeRiaDoubles.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            builder.v(columnInfo.vehicleIDColKey, t.realmGet$vehicleID());
            builder.v(columnInfo.renbeRiaTypeColKey, t.realmGet$renbeRiaType());
            builder.e(columnInfo.recordTimeColKey, t.realmGet$recordTime());
            builder.f(columnInfo.speedColKey, t.getSpeed());
            builder.f(columnInfo.distanceColKey, t.getDistance());
            builder.f(columnInfo.altitudeColKey, t.getAltitude());
            builder.f(columnInfo.temperatureColKey, t.getTemperature());
            builder.f(columnInfo.powerColKey, t.getPower());
            // Writes all eight columns in one step and yields the new row. This happens before the
            // proxy exists.
            UncheckedRow row = builder.z();
            BaseRealm.RealmObjectContext objectcontext = (BaseRealm.RealmObjectContext)BaseRealm.v_2.get();
            // The context is filled before new y2() so the proxy can take its realm, row and
            // column info from it, as b() does.
            objectcontext.b(realm, row, realm.w.d(RenbeRiaDoubles.class), false, Collections.emptyList());
            y2 realmProxy = new y2();
            objectcontext.a();
            // Records the source object against its managed copy, so later lookups in the same
            // call tree find this copy instead of creating another row.
            map.put(t, realmProxy);
            return realmProxy;
        }
    }

    public static x2 createColumnInfo(OsSchemaInfo osschemainfo)
    {
        // The 8 must match the eight properties declared in the static schema below.
        x2 columninfo = new x2(8, true);
        OsObjectSchemaInfo objectschemainfo = osschemainfo.a("RenbeRiaHighRatePowerTrainEV");
        // Each name here must match a property name in the static schema exactly.
        columninfo.vehicleIDColKey = columninfo.a("vehicleID", "vehicleID", objectschemainfo);
        columninfo.renbeRiaTypeColKey = columninfo.a("renbeRiaType", "renbeRiaType", objectschemainfo);
        columninfo.recordTimeColKey = columninfo.a("recordTime", "recordTime", objectschemainfo);
        // The column mapping is by position: speed to batteryPack1Current, distance to
        // batteryPack2Current, altitude to inverter1Current, temperature to motorTorqueActual and
        // power to motorTorqueRequest. The copy, insert, accessor and toString code all rely on
        // this same mapping.
        columninfo.speedColKey = columninfo.a("batteryPack1Current", "batteryPack1Current", objectschemainfo);
        columninfo.distanceColKey = columninfo.a("batteryPack2Current", "batteryPack2Current", objectschemainfo);
        columninfo.altitudeColKey = columninfo.a("inverter1Current", "inverter1Current", objectschemainfo);
        columninfo.temperatureColKey = columninfo.a("motorTorqueActual", "motorTorqueActual", objectschemainfo);
        columninfo.powerColKey = columninfo.a("motorTorqueRequest", "motorTorqueRequest", objectschemainfo);
        return columninfo;
    }

    public static RenbeRiaDoubles createDetachedCopy(RenbeRiaDoubles ridinglogdoubles, HashMap hashmap)
    {
        if(ridinglogdoubles == null)
            return null;
        RealmObjectProxy.CacheData cacheentry = (RealmObjectProxy.CacheData)hashmap.get(ridinglogdoubles);
        RenbeRiaDoubles unmanagedcopy;
        if(cacheentry == null)
        {
            unmanagedcopy = new RenbeRiaDoubles();
            // A new entry starts at depth 0, so a later visit of the same object returns this copy
            // without refilling it.
            hashmap.put(ridinglogdoubles, new RealmObjectProxy.CacheData(0, unmanagedcopy));
        } else
        {
            // A cached copy at depth 0 or less is complete and can be returned as is
            if(cacheentry.a <= 0)
                return (RenbeRiaDoubles)cacheentry.b;
            // An entry with depth above 0 is reused and refilled, and its depth is lowered to 0.
            unmanagedcopy = (RenbeRiaDoubles)cacheentry.b;
            cacheentry.a = 0;
        }
        Realm realm = (Realm)((BaseRealm) ((RealmObjectProxy)ridinglogdoubles).a().f);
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

    public static long insert(Realm realm, RenbeRiaDoubles ridinglogdoubles, HashMap hashmap)
    {
        // An object already managed by a realm at the same path is not written again. Its existing
        // object key is returned instead.
        if((ridinglogdoubles instanceof RealmObjectProxy) && !RealmObject.isFrozen(ridinglogdoubles))
        {
            RealmObjectProxy objectproxy = (RealmObjectProxy)ridinglogdoubles;
            if((BaseRealm)objectproxy.a().f != null && ((BaseRealm)objectproxy.a().f).i.c.equals(realm.i.c))
                return ((Row)objectproxy.a().d).getObjectKey();
        }
        Table table = realm.w.h(RenbeRiaDoubles.class);
        long l = table.a;
        x2 columninfo = (x2)realm.w.d(RenbeRiaDoubles.class);
        // Always creates a new row. Nothing here looks up an existing row to reuse.
        long l2 = OsObject.createRow(table);
        // Maps the source object to the new row key for callers that insert object graphs.
        hashmap.put(ridinglogdoubles, Long.valueOf(l2));
        String s3 = ridinglogdoubles.realmGet$vehicleID();
        // A null string or date is skipped, so that column keeps whatever the new row holds by
        // default.
        if(s3 != null)
            Table.nativeSetString(l, columninfo.vehicleIDColKey, l2, s3, false);
        s3 = ridinglogdoubles.realmGet$renbeRiaType();
        if(s3 != null)
            Table.nativeSetString(l, columninfo.renbeRiaTypeColKey, l2, s3, false);
        Date date = ridinglogdoubles.realmGet$recordTime();
        if(date != null)
            Table.nativeSetTimestamp(l, columninfo.recordTimeColKey, l2, date.getTime(), false);
        Table.nativeSetDouble(l, columninfo.speedColKey, l2, ridinglogdoubles.getSpeed(), false);
        Table.nativeSetDouble(l, columninfo.distanceColKey, l2, ridinglogdoubles.getDistance(), false);
        Table.nativeSetDouble(l, columninfo.altitudeColKey, l2, ridinglogdoubles.getAltitude(), false);
        Table.nativeSetDouble(l, columninfo.temperatureColKey, l2, ridinglogdoubles.getTemperature(), false);
        Table.nativeSetDouble(l, columninfo.powerColKey, l2, ridinglogdoubles.getPower(), false);
        return l2;
    }

    public static long insertOrUpdate(Realm realm, RenbeRiaDoubles ridinglogdoubles, HashMap hashmap)
    {
        // Same as insert, except that null strings and dates are written as explicit nulls.
        if((ridinglogdoubles instanceof RealmObjectProxy) && !RealmObject.isFrozen(ridinglogdoubles))
        {
            RealmObjectProxy objectproxy = (RealmObjectProxy)ridinglogdoubles;
            if((BaseRealm)objectproxy.a().f != null && ((BaseRealm)objectproxy.a().f).i.c.equals(realm.i.c))
                return ((Row)objectproxy.a().d).getObjectKey();
        }
        Table table = realm.w.h(RenbeRiaDoubles.class);
        long l = table.a;
        x2 columninfo = (x2)realm.w.d(RenbeRiaDoubles.class);
        long l2 = OsObject.createRow(table);
        hashmap.put(ridinglogdoubles, Long.valueOf(l2));
        String s1 = ridinglogdoubles.realmGet$vehicleID();
        if(s1 != null)
        {
            Table.nativeSetString(l, columninfo.vehicleIDColKey, l2, s1, false);
        } else
        {
            // Writes the null explicitly instead of skipping the column, unlike insert.
            Table.nativeSetNull(l, columninfo.vehicleIDColKey, l2, false);
        }
        s1 = ridinglogdoubles.realmGet$renbeRiaType();
        if(s1 != null)
        {
            Table.nativeSetString(l, columninfo.renbeRiaTypeColKey, l2, s1, false);
        } else
        {
            Table.nativeSetNull(l, columninfo.renbeRiaTypeColKey, l2, false);
        }
        Date date = ridinglogdoubles.realmGet$recordTime();
        if(date != null)
        {
            Table.nativeSetTimestamp(l, columninfo.recordTimeColKey, l2, date.getTime(), false);
        } else
        {
            Table.nativeSetNull(l, columninfo.recordTimeColKey, l2, false);
        }
        Table.nativeSetDouble(l, columninfo.speedColKey, l2, ridinglogdoubles.getSpeed(), false);
        Table.nativeSetDouble(l, columninfo.distanceColKey, l2, ridinglogdoubles.getDistance(), false);
        Table.nativeSetDouble(l, columninfo.altitudeColKey, l2, ridinglogdoubles.getAltitude(), false);
        Table.nativeSetDouble(l, columninfo.temperatureColKey, l2, ridinglogdoubles.getTemperature(), false);
        Table.nativeSetDouble(l, columninfo.powerColKey, l2, ridinglogdoubles.getPower(), false);
        return l2;
    }

    @Override
    public final ProxyState a()
    {
        return proxyState;
    }

    @Override
    public final void b()
    {
        // Initialisation is lazy and runs once. Later calls keep the first state.
        if(proxyState != null)
        {
            return;
        } else
        {
            // Realm, row and column info come from the current thread's object context
            BaseRealm.RealmObjectContext objectcontext = (BaseRealm.RealmObjectContext)BaseRealm.v_2.get();
            columnInfo = (x2) objectcontext.c;
            proxyState = new ProxyState(this);
            proxyState.f = objectcontext.a;
            proxyState.d = objectcontext.b;
            proxyState.b = objectcontext.d;
            proxyState.g = objectcontext.e;
            return;
        }
    }

    @Override
    public final double getSpeed()
    {
        ((BaseRealm)proxyState.f).f();
        // Every getter runs the realm's f() before reading the row.
        return ((Row)proxyState.d).getDouble(columnInfo.speedColKey);
    }

    @Override
    public final double getDistance()
    {
        ((BaseRealm)proxyState.f).f();
        return ((Row)proxyState.d).getDouble(columnInfo.distanceColKey);
    }

    @Override
    public final double getAltitude()
    {
        ((BaseRealm)proxyState.f).f();
        return ((Row)proxyState.d).getDouble(columnInfo.altitudeColKey);
    }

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
        BaseRealm realm = (BaseRealm)proxyState.f;
        BaseRealm otherRealm = (BaseRealm)other.proxyState.f;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        // Two proxies are equal only if all of these match: realm path, the realms' z() result,
        // realm version, table name and object key.
        if(path == null ? otherPath != null : !path.equals(otherPath))
        {
            return false;
        }
        if(realm.z() != otherRealm.z())
        {
            return false;
        }
        // The same row seen at two different versions compares unequal.
        if(!realm.k.getVersionID().equals(otherRealm.k.getVersionID()))
        {
            return false;
        }
        String tableName = ((Row)proxyState.d).getTable().o();
        String otherTableName = ((Row)other.proxyState.d).getTable().o();
        if(tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
        {
            return false;
        }
        return ((Row)proxyState.d).getObjectKey() == ((Row)other.proxyState.d).getObjectKey();
    }

    @Override
    public final double getTemperature()
    {
        ((BaseRealm)proxyState.f).f();
        return ((Row)proxyState.d).getDouble(columnInfo.temperatureColKey);
    }

    @Override
    public final double getPower()
    {
        ((BaseRealm)proxyState.f).f();
        return ((Row)proxyState.d).getDouble(columnInfo.powerColKey);
    }

    @Override
    public final int hashCode()
    {
        String s1 = ((BaseRealm)proxyState.f).i.c;
        String s2 = ((Row)proxyState.d).getTable().o();
        long l2 = ((Row)proxyState.d).getObjectKey();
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
        // The formula is 17 * 31 = 527 seeded, with 31 as the multiplier. For example, with a null
        // path and a null table name, and key 5: (527 * 31 + 0) * 31 + 5 = 506452. The key is
        // folded by XOR of its high and low halves, so key 0x100000002 contributes 3. Realm
        // version is not part of the hash.
        return ((527 + i) * 31 + j) * 31 + (int)(l2 >>> 32 ^ l2);
    }

    @Override
    public final void setSpeed(double value)
    {
        // While proxyState.a is set, the value goes straight to the table only if proxyState.b is
        // also set. Otherwise the call is silently dropped.
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                row.getTable().A(columnInfo.speedColKey, row.getObjectKey(), value);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            ((Row)proxyState.d).setDouble(columnInfo.speedColKey, value);
            return;
        }
    }

    @Override
    public final void setDistance(double value)
    {
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                row.getTable().A(columnInfo.distanceColKey, row.getObjectKey(), value);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            ((Row)proxyState.d).setDouble(columnInfo.distanceColKey, value);
            return;
        }
    }

    @Override
    public final void setAltitude(double value)
    {
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                row.getTable().A(columnInfo.altitudeColKey, row.getObjectKey(), value);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            ((Row)proxyState.d).setDouble(columnInfo.altitudeColKey, value);
            return;
        }
    }

    @Override
    public final void setTemperature(double value)
    {
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                row.getTable().A(columnInfo.temperatureColKey, row.getObjectKey(), value);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            ((Row)proxyState.d).setDouble(columnInfo.temperatureColKey, value);
            return;
        }
    }

    @Override
    public final void setPower(double value)
    {
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                row.getTable().A(columnInfo.powerColKey, row.getObjectKey(), value);
                return;
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            ((Row)proxyState.d).setDouble(columnInfo.powerColKey, value);
            return;
        }
    }

    @Override
    public final Date realmGet$recordTime()
    {
        ((BaseRealm)proxyState.f).f();
        if(((Row)proxyState.d).isNull(columnInfo.recordTimeColKey))
            return null;
        else
            return ((Row)proxyState.d).getDate(columnInfo.recordTimeColKey);
    }

    @Override
    public final String realmGet$renbeRiaType()
    {
        ((BaseRealm)proxyState.f).f();
        return ((Row)proxyState.d).getString(columnInfo.renbeRiaTypeColKey);
    }

    @Override
    public final String realmGet$vehicleID()
    {
        ((BaseRealm)proxyState.f).f();
        return ((Row)proxyState.d).getString(columnInfo.vehicleIDColKey);
    }

    @Override
    public final void realmSet$recordTime(Date date)
    {
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                // A null date clears the column through the table. A non-null date is stored as a
                // date.
                if(date == null)
                {
                    row.getTable().D(columnInfo.recordTimeColKey, row.getObjectKey());
                    return;
                } else
                {
                    row.getTable().z(columnInfo.recordTimeColKey, row.getObjectKey(), date);
                    return;
                }
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            if(date == null)
            {
                ((Row)proxyState.d).setNull(columnInfo.recordTimeColKey);
                return;
            } else
            {
                ((Row)proxyState.d).setDate(columnInfo.recordTimeColKey, date);
                return;
            }
        }
    }

    @Override
    public final void realmSet$renbeRiaType(String s1)
    {
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                // A null string clears the column. Otherwise the string is stored as given.
                if(s1 == null)
                {
                    row.getTable().D(columnInfo.renbeRiaTypeColKey, row.getObjectKey());
                    return;
                } else
                {
                    row.getTable().E(columnInfo.renbeRiaTypeColKey, row.getObjectKey(), s1);
                    return;
                }
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            if(s1 == null)
            {
                ((Row)proxyState.d).setNull(columnInfo.renbeRiaTypeColKey);
                return;
            } else
            {
                ((Row)proxyState.d).setString(columnInfo.renbeRiaTypeColKey, s1);
                return;
            }
        }
    }

    @Override
    public final void realmSet$vehicleID(String s1)
    {
        if(proxyState.a)
        {
            if(!proxyState.b)
            {
                return;
            } else
            {
                Row row = (Row)proxyState.d;
                if(s1 == null)
                {
                    row.getTable().D(columnInfo.vehicleIDColKey, row.getObjectKey());
                    return;
                } else
                {
                row.getTable().E(columnInfo.vehicleIDColKey, row.getObjectKey(), s1);
                return;
                }
            }
        } else
        {
            ((BaseRealm)proxyState.f).f();
            if(s1 == null)
            {
                ((Row)proxyState.d).setNull(columnInfo.vehicleIDColKey);
                return;
            } else
            {
                ((Row)proxyState.d).setString(columnInfo.vehicleIDColKey, s1);
                return;
            }
        }
    }

    @Override
    public final String toString()
    {
        // A proxy whose row is no longer valid prints a fixed text without reading any column.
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
        // The labels use the schema column names, not the names of the getters that supply the
        // values.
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

    static 
    {
        // Expected schema of the RenbeRiaHighRatePowerTrainEV table
        l_2 builder = new l_2("RenbeRiaHighRatePowerTrainEV", 8);
        builder.b("vehicleID", RealmFieldType.STRING, false, false);
        builder.b("renbeRiaType", RealmFieldType.STRING, false, false);
        builder.b("recordTime", RealmFieldType.DATE, false, false);
        // The double columns differ from the string and date columns only in the last flag, which
        // is true for them alone.
        builder.b("batteryPack1Current", RealmFieldType.DOUBLE, false, true);
        builder.b("batteryPack2Current", RealmFieldType.DOUBLE, false, true);
        builder.b("inverter1Current", RealmFieldType.DOUBLE, false, true);
        builder.b("motorTorqueActual", RealmFieldType.DOUBLE, false, true);
        builder.b("motorTorqueRequest", RealmFieldType.DOUBLE, false, true);
        objectSchemaInfo = builder.c();
    }
}
