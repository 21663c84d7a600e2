package io.realm;

import androidx.camera.core.impl.l_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.a0_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.renberia.VehicleConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy subclass of VehicleConfig whose 18 int fields live in integer columns of the schema object
 * "ChangeGeneralSettingsEMC", not a schema named after the Java class. Every accessor goes through
 * proxyState and columnInfo, so both must be set up by b() before any getter or setter runs.
 */
public final class c2_2 extends VehicleConfig
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. The column names and their order here must match
     * createColumnInfo, or the indexes found there will not line up with this layout.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Taken from the thread-local context in b() and null until then. Every accessor dereferences
     * it.
     */
    public b2_2 columnInfo;
    public ProxyState proxyState;

    static {
        // The 18 here is the column count and equals the number of b(...) calls below. Adding or
        // removing a column means changing both, and the count in createColumnInfo.
        l_2 builder = new l_2("ChangeGeneralSettingsEMC", 18);
        // All columns share one integer type, which is why each accessor narrows or widens between
        // int and long.
        RealmFieldType type = RealmFieldType.INTEGER;
        builder.b("autosync", type, false, true);
        builder.b("notifyCallAndMail", type, false, true);
        builder.b("dateFormat", type, false, true);
        builder.b("clockFormat", type, false, true);
        builder.b("dateDay", type, false, true);
        builder.b("dateMonth", type, false, true);
        builder.b("dateYear", type, false, true);
        builder.b("clockHour", type, false, true);
        builder.b("clockMinute", type, false, true);
        builder.b("clockSecond", type, false, true);
        builder.b("unitForEvMileage", type, false, true);
        builder.b("unitForDistance", type, false, true);
        builder.b("unitForMileage", type, false, true);
        builder.b("unitForTemperature", type, false, true);
        builder.b("unitForTirePressure", type, false, true);
        builder.b("shiftLAMP", type, false, true);
        builder.b("frequencyRenberiaHighrate", type, false, true);
        builder.b("frequencyRenberiaNormal", type, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public c2_2() {
        proxyState.j();
    }

    /**
     * Initialises the proxy once. Later calls return at once, so the state stays bound to the
     * first context it saw.
     */
    @Override
    public final void b() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this must run on the thread that filled BaseRealm.v_2.
        // copyOrUpdate fills it just before constructing a proxy.
        final d_2 context = (d_2) BaseRealm.v_2.get();
        this.columnInfo = (b2_2) context.c;
        // The new state is stored in the field before its members are copied in, so a() returns
        // this same object from here on.
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.f = context.a;
        state.d = context.b;
        state.b = context.d;
        state.g = context.e;
    }

    /**
     * Getter pattern shared by every field below: f() is called on the realm held in proxyState.f
     * before the row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public final int realmGet$autosync() {
        ((BaseRealm) proxyState.f).f();
        // The column holds a long that is narrowed to int, so out-of-range values wrap. For
        // example, 4294967297 (2^32 + 1) reads back as 1.
        return (int) ((Row) proxyState.d).getLong(columnInfo.autosyncIndex);
    }

    /**
     * Setter pattern shared by every field below. The int widens to long without loss, so every
     * value written here reads back unchanged.
     */
    @Override
    public final void realmSet$autosync(int value) {
        ProxyState proxyState = this.proxyState;
        // While under construction, only accepted default values are written.
        if (proxyState.a) {
            // In that state, a write with proxyState.b unset is dropped without an error, and the
            // row keeps the value it already had.
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            // Writes through the table and object key instead of setLong on the row, and skips the
            // f() call that the normal path makes.
            row.getTable().C(columnInfo.autosyncIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.autosyncIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getNotifyCallAndMail() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.notifyCallAndMailIndex);
    }

    @Override
    public final void setNotifyCallAndMail(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.notifyCallAndMailIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.notifyCallAndMailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateFormat() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.dateFormatIndex);
    }

    @Override
    public final void setDateFormat(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.dateFormatIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.dateFormatIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockFormat() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.clockFormatIndex);
    }

    @Override
    public final void setClockFormat(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.clockFormatIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.clockFormatIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateDay() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.dateDayIndex);
    }

    @Override
    public final void setDateDay(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.dateDayIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.dateDayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateMonth() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.dateMonthIndex);
    }

    @Override
    public final void setDateMonth(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.dateMonthIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.dateMonthIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateYear() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.dateYearIndex);
    }

    @Override
    public final void setDateYear(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.dateYearIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.dateYearIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockHour() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.clockHourIndex);
    }

    @Override
    public final void setClockHour(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.clockHourIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.clockHourIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockMinute() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.clockMinuteIndex);
    }

    @Override
    public final void setClockMinute(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.clockMinuteIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.clockMinuteIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockSecond() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.clockSecondIndex);
    }

    @Override
    public final void setClockSecond(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.clockSecondIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.clockSecondIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForEvMileage() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.unitForEvMileageIndex);
    }

    @Override
    public final void setUnitForEvMileage(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.unitForEvMileageIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.unitForEvMileageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForDistance() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.unitForDistanceIndex);
    }

    @Override
    public final void setUnitForDistance(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.unitForDistanceIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.unitForDistanceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForMileage() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.unitForMileageIndex);
    }

    @Override
    public final void setUnitForMileage(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.unitForMileageIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.unitForMileageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForTemperature() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.unitForTemperatureIndex);
    }

    @Override
    public final void setUnitForTemperature(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.unitForTemperatureIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.unitForTemperatureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForTirePressure() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.unitForTirePressureIndex);
    }

    @Override
    public final void setUnitForTirePressure(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.unitForTirePressureIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.unitForTirePressureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getShiftLAMP() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.shiftLAMPIndex);
    }

    @Override
    public final void setShiftLAMP(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.shiftLAMPIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.shiftLAMPIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getFrequencyRenberiaHighrate() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.frequencyRenberiaHighrateIndex);
    }

    @Override
    public final void setFrequencyRenberiaHighrate(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.frequencyRenberiaHighrateIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.frequencyRenberiaHighrateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getFrequencyRenberiaNormal() {
        ((BaseRealm) proxyState.f).f();
        return (int) ((Row) proxyState.d).getLong(columnInfo.frequencyRenberiaNormalIndex);
    }

    @Override
    public final void setFrequencyRenberiaNormal(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            final Row row = (Row) proxyState.d;
            row.getTable().C(columnInfo.frequencyRenberiaNormalIndex, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.f).f();
        ((Row) this.proxyState.d).setLong(columnInfo.frequencyRenberiaNormalIndex, value);
    }

    /**
     * Returns null until b() has run.
     */
    @Override
    public final ProxyState a() {
        return proxyState;
    }

    /**
     * Maps each field name to its column in the live schema. The 18 must match the number of
     * lookups below and the count in the static block. Each lookup passes the same name twice, so
     * the Java field name and the stored column name are identical.
     */
    public static b2_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        b2_2 columnInfo = new b2_2(18, true);
        // Looked up by string name, so renaming the Java class does not change which schema object
        // is used.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChangeGeneralSettingsEMC");
        columnInfo.autosyncIndex = columnInfo.a("autosync", "autosync", objectSchemaInfo);
        columnInfo.notifyCallAndMailIndex = columnInfo.a("notifyCallAndMail", "notifyCallAndMail", objectSchemaInfo);
        columnInfo.dateFormatIndex = columnInfo.a("dateFormat", "dateFormat", objectSchemaInfo);
        columnInfo.clockFormatIndex = columnInfo.a("clockFormat", "clockFormat", objectSchemaInfo);
        columnInfo.dateDayIndex = columnInfo.a("dateDay", "dateDay", objectSchemaInfo);
        columnInfo.dateMonthIndex = columnInfo.a("dateMonth", "dateMonth", objectSchemaInfo);
        columnInfo.dateYearIndex = columnInfo.a("dateYear", "dateYear", objectSchemaInfo);
        columnInfo.clockHourIndex = columnInfo.a("clockHour", "clockHour", objectSchemaInfo);
        columnInfo.clockMinuteIndex = columnInfo.a("clockMinute", "clockMinute", objectSchemaInfo);
        columnInfo.clockSecondIndex = columnInfo.a("clockSecond", "clockSecond", objectSchemaInfo);
        columnInfo.unitForEvMileageIndex = columnInfo.a("unitForEvMileage", "unitForEvMileage", objectSchemaInfo);
        columnInfo.unitForDistanceIndex = columnInfo.a("unitForDistance", "unitForDistance", objectSchemaInfo);
        columnInfo.unitForMileageIndex = columnInfo.a("unitForMileage", "unitForMileage", objectSchemaInfo);
        columnInfo.unitForTemperatureIndex = columnInfo.a("unitForTemperature", "unitForTemperature", objectSchemaInfo);
        columnInfo.unitForTirePressureIndex = columnInfo.a("unitForTirePressure", "unitForTirePressure", objectSchemaInfo);
        columnInfo.shiftLAMPIndex = columnInfo.a("shiftLAMP", "shiftLAMP", objectSchemaInfo);
        columnInfo.frequencyRenberiaHighrateIndex = columnInfo.a("frequencyRenberiaHighrate", "frequencyRenberiaHighrate", objectSchemaInfo);
        columnInfo.frequencyRenberiaNormalIndex = columnInfo.a("frequencyRenberiaNormal", "frequencyRenberiaNormal", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a proxy for object in realm and creates a new row only when needed. The cache is
     * keyed by the source object, so copying the same source twice in one pass yields one proxy
     * and one row.
     */
    public static VehicleConfig copyOrUpdate(Realm realm, b2_2 columnInfo, VehicleConfig object, HashMap cache, Set flags) {
        // Frozen objects skip this block and are always copied into a new row, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.a().f != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.a().f;
                // This check comes before the path check, so an object from the same file but
                // another thread still throws instead of being returned.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm file.
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.v_2;
        d_2 objectContext = (d_2) objectContextHolder.get();
        // A hit here returns the earlier proxy without reading any value from object again.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleConfig) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        VehicleConfig realmObject;
        if (cachedCopy != null) {
            realmObject = (VehicleConfig) cachedCopy;
        } else {
            // Every column gets a value from object, so the new row never keeps column defaults.
            Table table = realm.w.h(VehicleConfig.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.l(columnInfo.autosyncIndex, object.realmGet$autosync());
            builder.l(columnInfo.notifyCallAndMailIndex, object.getNotifyCallAndMail());
            builder.l(columnInfo.dateFormatIndex, object.getDateFormat());
            builder.l(columnInfo.clockFormatIndex, object.getClockFormat());
            builder.l(columnInfo.dateDayIndex, object.getDateDay());
            builder.l(columnInfo.dateMonthIndex, object.getDateMonth());
            builder.l(columnInfo.dateYearIndex, object.getDateYear());
            builder.l(columnInfo.clockHourIndex, object.getClockHour());
            builder.l(columnInfo.clockMinuteIndex, object.getClockMinute());
            builder.l(columnInfo.clockSecondIndex, object.getClockSecond());
            builder.l(columnInfo.unitForEvMileageIndex, object.getUnitForEvMileage());
            builder.l(columnInfo.unitForDistanceIndex, object.getUnitForDistance());
            builder.l(columnInfo.unitForMileageIndex, object.getUnitForMileage());
            builder.l(columnInfo.unitForTemperatureIndex, object.getUnitForTemperature());
            builder.l(columnInfo.unitForTirePressureIndex, object.getUnitForTirePressure());
            builder.l(columnInfo.shiftLAMPIndex, object.getShiftLAMP());
            builder.l(columnInfo.frequencyRenberiaHighrateIndex, object.getFrequencyRenberiaHighrate());
            builder.l(columnInfo.frequencyRenberiaNormalIndex, object.getFrequencyRenberiaNormal());
            // The row exists once z() returns. The context is filled only afterwards, so the proxy
            // is bound to the row just built.
            UncheckedRow row = builder.z();
            d_2 context = (d_2) objectContextHolder.get();
            // The proxy has to be constructed while the thread-local context holds this realm, row
            // and column info.
            context.b(realm, row, realm.w.d(VehicleConfig.class), false, Collections.emptyList());
            realmObject = new c2_2();
            context.a();
            // Stored after construction, so a later lookup in the same pass finds the finished
            // proxy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes object into a new row and returns its key. A managed, unfrozen object from the same
     * file returns its existing key, and nothing is written.
     */
    public static long insert(Realm realm, VehicleConfig object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).i.c.equals(realm.i.c)) {
                return ((Row) proxy.a().d).getObjectKey();
            }
        }
        // The cache is only written here, never read, so passing the same unmanaged object twice
        // yields two rows.
        Table table = realm.w.h(VehicleConfig.class);
        long tableNativePtr = table.a;
        b2_2 columnInfo = (b2_2) realm.w.d(VehicleConfig.class);
        long objKey = OsObject.createRow(table);
        // Maps object to the new key before any column is written.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.autosyncIndex, objKey, object.realmGet$autosync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notifyCallAndMailIndex, objKey, object.getNotifyCallAndMail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFormatIndex, objKey, object.getDateFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockFormatIndex, objKey, object.getClockFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateDayIndex, objKey, object.getDateDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateMonthIndex, objKey, object.getDateMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateYearIndex, objKey, object.getDateYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockHourIndex, objKey, object.getClockHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockMinuteIndex, objKey, object.getClockMinute(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockSecondIndex, objKey, object.getClockSecond(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForEvMileageIndex, objKey, object.getUnitForEvMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForDistanceIndex, objKey, object.getUnitForDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForMileageIndex, objKey, object.getUnitForMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTemperatureIndex, objKey, object.getUnitForTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTirePressureIndex, objKey, object.getUnitForTirePressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shiftLAMPIndex, objKey, object.getShiftLAMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaHighrateIndex, objKey, object.getFrequencyRenberiaHighrate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaNormalIndex, objKey, object.getFrequencyRenberiaNormal(), false);
        return objKey;
    }

    /**
     * Same steps as insert. Every call that misses the managed-object shortcut creates a new row;
     * an existing row is never updated.
     */
    public static long insertOrUpdate(Realm realm, VehicleConfig object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).i.c.equals(realm.i.c)) {
                return ((Row) proxy.a().d).getObjectKey();
            }
        }
        Table table = realm.w.h(VehicleConfig.class);
        long tableNativePtr = table.a;
        b2_2 columnInfo = (b2_2) realm.w.d(VehicleConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.autosyncIndex, objKey, object.realmGet$autosync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notifyCallAndMailIndex, objKey, object.getNotifyCallAndMail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFormatIndex, objKey, object.getDateFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockFormatIndex, objKey, object.getClockFormat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateDayIndex, objKey, object.getDateDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateMonthIndex, objKey, object.getDateMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateYearIndex, objKey, object.getDateYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockHourIndex, objKey, object.getClockHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockMinuteIndex, objKey, object.getClockMinute(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clockSecondIndex, objKey, object.getClockSecond(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForEvMileageIndex, objKey, object.getUnitForEvMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForDistanceIndex, objKey, object.getUnitForDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForMileageIndex, objKey, object.getUnitForMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTemperatureIndex, objKey, object.getUnitForTemperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitForTirePressureIndex, objKey, object.getUnitForTirePressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shiftLAMPIndex, objKey, object.getShiftLAMP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaHighrateIndex, objKey, object.getFrequencyRenberiaHighrate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyRenberiaNormalIndex, objKey, object.getFrequencyRenberiaNormal(), false);
        return objKey;
    }

    /**
     * Builds an unmanaged VehicleConfig that holds the current values of realmObject. A null input
     * returns null. realmObject must be a proxy: a plain VehicleConfig fails the cast to
     * RealmObjectProxy below with ClassCastException.
     */
    public static VehicleConfig createDetachedCopy(VehicleConfig realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        a0_2 cachedObject = (a0_2) cache.get(realmObject);
        VehicleConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleConfig();
            // Registered with depth 0 before the fields are copied.
            cache.put(realmObject, new a0_2(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            int cachedDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (cachedDepth <= 0) {
                return (VehicleConfig) cachedModel;
            }
            unmanagedObject = (VehicleConfig) cachedModel;
            // The cached copy is reused in place, so its fields are overwritten below and any
            // holder of that copy sees the new values.
            cachedObject.a = 0;
        }
        Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).a().f;
        VehicleConfig unmanagedCopy = unmanagedObject;
        VehicleConfig realmSource = realmObject;
        unmanagedCopy.realmSet$autosync(realmSource.realmGet$autosync());
        unmanagedCopy.setNotifyCallAndMail(realmSource.getNotifyCallAndMail());
        unmanagedCopy.setDateFormat(realmSource.getDateFormat());
        unmanagedCopy.setClockFormat(realmSource.getClockFormat());
        unmanagedCopy.setDateDay(realmSource.getDateDay());
        unmanagedCopy.setDateMonth(realmSource.getDateMonth());
        unmanagedCopy.setDateYear(realmSource.getDateYear());
        unmanagedCopy.setClockHour(realmSource.getClockHour());
        unmanagedCopy.setClockMinute(realmSource.getClockMinute());
        unmanagedCopy.setClockSecond(realmSource.getClockSecond());
        unmanagedCopy.setUnitForEvMileage(realmSource.getUnitForEvMileage());
        unmanagedCopy.setUnitForDistance(realmSource.getUnitForDistance());
        unmanagedCopy.setUnitForMileage(realmSource.getUnitForMileage());
        unmanagedCopy.setUnitForTemperature(realmSource.getUnitForTemperature());
        unmanagedCopy.setUnitForTirePressure(realmSource.getUnitForTirePressure());
        unmanagedCopy.setShiftLAMP(realmSource.getShiftLAMP());
        unmanagedCopy.setFrequencyRenberiaHighrate(realmSource.getFrequencyRenberiaHighrate());
        unmanagedCopy.setFrequencyRenberiaNormal(realmSource.getFrequencyRenberiaNormal());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output, with all 18 fields in schema order: ChangeGeneralSettingsEMC =
        // proxy[{autosync:1},{notifyCallAndMail:0},...,{frequencyRenberiaNormal:5}]
        StringBuilder stringBuilder = new StringBuilder("ChangeGeneralSettingsEMC = proxy[");
        stringBuilder.append("{autosync:");
        stringBuilder.append(realmGet$autosync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyCallAndMail:");
        stringBuilder.append(getNotifyCallAndMail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFormat:");
        stringBuilder.append(getDateFormat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clockFormat:");
        stringBuilder.append(getClockFormat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDay:");
        stringBuilder.append(getDateDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateMonth:");
        stringBuilder.append(getDateMonth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateYear:");
        stringBuilder.append(getDateYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clockHour:");
        stringBuilder.append(getClockHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clockMinute:");
        stringBuilder.append(getClockMinute());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clockSecond:");
        stringBuilder.append(getClockSecond());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitForEvMileage:");
        stringBuilder.append(getUnitForEvMileage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitForDistance:");
        stringBuilder.append(getUnitForDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitForMileage:");
        stringBuilder.append(getUnitForMileage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitForTemperature:");
        stringBuilder.append(getUnitForTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitForTirePressure:");
        stringBuilder.append(getUnitForTirePressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shiftLAMP:");
        stringBuilder.append(getShiftLAMP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequencyRenberiaHighrate:");
        stringBuilder.append(getFrequencyRenberiaHighrate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequencyRenberiaNormal:");
        stringBuilder.append(getFrequencyRenberiaNormal());
        stringBuilder.append("}");
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * Identity hash built from realm path, table name and object key only, so it stays the same
     * when field values change. It agrees with equals, which compares those three and more.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String realmName = ((BaseRealm) proxyState.f).i.c;
        String tableName = ((Row) proxyState.d).getTable().o();
        long objKey = ((Row) this.proxyState.d).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain VehicleConfig is never equal to a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        c2_2 aChangeGeneralSettingsEMC = (c2_2) o;

        final BaseRealm realm = (BaseRealm) proxyState.f;
        final BaseRealm otherRealm = (BaseRealm) aChangeGeneralSettingsEMC.proxyState.f;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // This check and the version check are absent from hashCode. That is allowed, because
        // objects equal here already share path, table and key.
        if (realm.z() != otherRealm.z()) return false;
        // Proxies of one row read at different versions are not equal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;
        String tableName = ((Row) proxyState.d).getTable().o();
        String otherTableName = ((Row) aChangeGeneralSettingsEMC.proxyState.d).getTable().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (((Row) proxyState.d).getObjectKey() != ((Row) aChangeGeneralSettingsEMC.proxyState.d).getObjectKey()) return false;

        return true;
    }
}
