/*
 * Binds VehicleConfig objects to rows of the Realm class "ChangeGeneralSettingsEMC", which has
 * eighteen required integer columns. The static block states the expected schema, and
 * createColumnInfo resolves the live column keys that every accessor and copy routine uses. A
 * proxy gets its realm, row and column info from the thread-local BaseRealm.objectContext when
 * realm$injectObjectContext runs, so that context must be set before a proxy is constructed and
 * cleared afterwards, as copyOrUpdate does. Its getters and setters then read and write the bound
 * row directly. The static helpers move values between plain VehicleConfig objects and the table:
 * copyOrUpdate and insert/insertOrUpdate write into the table, and createDetachedCopy reads back
 * out. equals and hashCode identify a proxy by file path, class name and object key.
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
import app.renberia.VehicleConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Subclasses VehicleConfig and overrides every accessor, so a proxy can be handed out wherever a
 * VehicleConfig is expected while its values live in the Realm row rather than in the object.
 */
public final class c2_2 extends VehicleConfig
        implements RealmObjectProxy {

    /**
     * Schema that this proxy expects, built once when the class loads; its property order matches
     * the column lookups in createColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the column keys used by every accessor; it is assigned from the thread-local context
     * in realm$injectObjectContext and stays null until then.
     */
    public b2_2 columnInfo;
    /**
     * Per-proxy binding to its realm and row; the null check in realm$injectObjectContext uses it
     * to detect whether injection has already happened.
     */
    public ProxyState proxyState;

    static {
        // The 18 passed here matches the number of persisted properties added below, and no
        // computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChangeGeneralSettingsEMC", false, 18, 0);
        // All eighteen properties share this one type, so every column is stored as a Realm
        // integer and read back through getLong.
        RealmFieldType type = RealmFieldType.INTEGER;
        // The trailing flags mark each property as neither primary key nor indexed, but required,
        // so a column can never hold null and the int accessors never need a null branch.
        builder.addPersistedProperty("", "autosync", type, false, false, true);
        builder.addPersistedProperty("", "notifyCallAndMail", type, false, false, true);
        builder.addPersistedProperty("", "dateFormat", type, false, false, true);
        builder.addPersistedProperty("", "clockFormat", type, false, false, true);
        builder.addPersistedProperty("", "dateDay", type, false, false, true);
        builder.addPersistedProperty("", "dateMonth", type, false, false, true);
        builder.addPersistedProperty("", "dateYear", type, false, false, true);
        builder.addPersistedProperty("", "clockHour", type, false, false, true);
        builder.addPersistedProperty("", "clockMinute", type, false, false, true);
        builder.addPersistedProperty("", "clockSecond", type, false, false, true);
        builder.addPersistedProperty("", "unitForEvMileage", type, false, false, true);
        builder.addPersistedProperty("", "unitForDistance", type, false, false, true);
        builder.addPersistedProperty("", "unitForMileage", type, false, false, true);
        builder.addPersistedProperty("", "unitForTemperature", type, false, false, true);
        builder.addPersistedProperty("", "unitForTirePressure", type, false, false, true);
        builder.addPersistedProperty("", "shiftLAMP", type, false, false, true);
        builder.addPersistedProperty("", "frequencyRenberiaHighrate", type, false, false, true);
        builder.addPersistedProperty("", "frequencyRenberiaNormal", type, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public c2_2() {
        // Marks construction as finished, after which the setters stop taking the default-value
        // path and instead check validity and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever context is current on this thread; copyOrUpdate sets it just before
        // constructing a proxy and clears it just after, so the values copied here belong to the
        // row being wrapped at that moment.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (b2_2) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write anything;
        // see the branch at the top of each setter.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$autosync() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds a long and is narrowed to int by the cast, keeping only the low 32
        // bits; for example a stored 4294967301 (2^32 + 5) would come back as 5.
        return (int) ((Row) proxyState.row).getLong(columnInfo.autosyncIndex);
    }

    @Override
    public final void realmSet$autosync(int value) {
        // Copied into a local so the construction check and the default-value flag are read from
        // one consistent reference.
        ProxyState proxyState = this.proxyState;
        // While under construction, only accepted default values are written.
        if (proxyState.underConstruction) {
            // When defaults are not accepted, the value is dropped silently, and the row keeps
            // whatever was written when it was created.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // Writes through the table using the row's object key; the final true marks the write
            // as a default value rather than an ordinary update.
            row.getTable().setLong(columnInfo.autosyncIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.autosyncIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getNotifyCallAndMail() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.notifyCallAndMailIndex);
    }

    @Override
    public final void setNotifyCallAndMail(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.notifyCallAndMailIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.notifyCallAndMailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateFormat() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.dateFormatIndex);
    }

    @Override
    public final void setDateFormat(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dateFormatIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.dateFormatIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockFormat() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.clockFormatIndex);
    }

    @Override
    public final void setClockFormat(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.clockFormatIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.clockFormatIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateDay() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.dateDayIndex);
    }

    @Override
    public final void setDateDay(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dateDayIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.dateDayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateMonth() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.dateMonthIndex);
    }

    @Override
    public final void setDateMonth(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dateMonthIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.dateMonthIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getDateYear() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.dateYearIndex);
    }

    @Override
    public final void setDateYear(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dateYearIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.dateYearIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockHour() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.clockHourIndex);
    }

    @Override
    public final void setClockHour(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.clockHourIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.clockHourIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockMinute() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.clockMinuteIndex);
    }

    @Override
    public final void setClockMinute(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.clockMinuteIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.clockMinuteIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getClockSecond() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.clockSecondIndex);
    }

    @Override
    public final void setClockSecond(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.clockSecondIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.clockSecondIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForEvMileage() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.unitForEvMileageIndex);
    }

    @Override
    public final void setUnitForEvMileage(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.unitForEvMileageIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.unitForEvMileageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForDistance() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.unitForDistanceIndex);
    }

    @Override
    public final void setUnitForDistance(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.unitForDistanceIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.unitForDistanceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForMileage() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.unitForMileageIndex);
    }

    @Override
    public final void setUnitForMileage(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.unitForMileageIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.unitForMileageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForTemperature() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.unitForTemperatureIndex);
    }

    @Override
    public final void setUnitForTemperature(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.unitForTemperatureIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.unitForTemperatureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUnitForTirePressure() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.unitForTirePressureIndex);
    }

    @Override
    public final void setUnitForTirePressure(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.unitForTirePressureIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.unitForTirePressureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getShiftLAMP() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.shiftLAMPIndex);
    }

    @Override
    public final void setShiftLAMP(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.shiftLAMPIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.shiftLAMPIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getFrequencyRenberiaHighrate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.frequencyRenberiaHighrateIndex);
    }

    @Override
    public final void setFrequencyRenberiaHighrate(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.frequencyRenberiaHighrateIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.frequencyRenberiaHighrateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getFrequencyRenberiaNormal() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.frequencyRenberiaNormalIndex);
    }

    @Override
    public final void setFrequencyRenberiaNormal(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.frequencyRenberiaNormalIndex, row.getObjectKey(), value, true);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.frequencyRenberiaNormalIndex, value);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Looks up the live schema of "ChangeGeneralSettingsEMC" and records the column key for each
     * property in the fields the accessors read, so it must run before any proxy of this class
     * reads or writes.
     */
    public static b2_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the eighteen columns registered below.
        b2_2 columnInfo = new b2_2(18, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChangeGeneralSettingsEMC");
        // The property name is passed twice because the Java field name and the stored column name
        // are identical for every property here.
        columnInfo.autosyncIndex = columnInfo.addColumnDetails("autosync", "autosync", objectSchemaInfo);
        columnInfo.notifyCallAndMailIndex = columnInfo.addColumnDetails("notifyCallAndMail", "notifyCallAndMail", objectSchemaInfo);
        columnInfo.dateFormatIndex = columnInfo.addColumnDetails("dateFormat", "dateFormat", objectSchemaInfo);
        columnInfo.clockFormatIndex = columnInfo.addColumnDetails("clockFormat", "clockFormat", objectSchemaInfo);
        columnInfo.dateDayIndex = columnInfo.addColumnDetails("dateDay", "dateDay", objectSchemaInfo);
        columnInfo.dateMonthIndex = columnInfo.addColumnDetails("dateMonth", "dateMonth", objectSchemaInfo);
        columnInfo.dateYearIndex = columnInfo.addColumnDetails("dateYear", "dateYear", objectSchemaInfo);
        columnInfo.clockHourIndex = columnInfo.addColumnDetails("clockHour", "clockHour", objectSchemaInfo);
        columnInfo.clockMinuteIndex = columnInfo.addColumnDetails("clockMinute", "clockMinute", objectSchemaInfo);
        columnInfo.clockSecondIndex = columnInfo.addColumnDetails("clockSecond", "clockSecond", objectSchemaInfo);
        columnInfo.unitForEvMileageIndex = columnInfo.addColumnDetails("unitForEvMileage", "unitForEvMileage", objectSchemaInfo);
        columnInfo.unitForDistanceIndex = columnInfo.addColumnDetails("unitForDistance", "unitForDistance", objectSchemaInfo);
        columnInfo.unitForMileageIndex = columnInfo.addColumnDetails("unitForMileage", "unitForMileage", objectSchemaInfo);
        columnInfo.unitForTemperatureIndex = columnInfo.addColumnDetails("unitForTemperature", "unitForTemperature", objectSchemaInfo);
        columnInfo.unitForTirePressureIndex = columnInfo.addColumnDetails("unitForTirePressure", "unitForTirePressure", objectSchemaInfo);
        columnInfo.shiftLAMPIndex = columnInfo.addColumnDetails("shiftLAMP", "shiftLAMP", objectSchemaInfo);
        columnInfo.frequencyRenberiaHighrateIndex = columnInfo.addColumnDetails("frequencyRenberiaHighrate", "frequencyRenberiaHighrate", objectSchemaInfo);
        columnInfo.frequencyRenberiaNormalIndex = columnInfo.addColumnDetails("frequencyRenberiaNormal", "frequencyRenberiaNormal", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a VehicleConfig managed by realm whose values match object; an unmanaged or frozen
     * source, or one from another file, is copied into a new row.
     */
    public static VehicleConfig copyOrUpdate(Realm realm, b2_2 columnInfo, VehicleConfig object, HashMap cache, Set flags) {
        // Frozen proxies skip the shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A live proxy from another thread is rejected outright with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm file.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps each source object to its managed copy, so a source seen earlier in the
        // same operation returns the row already created for it instead of a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleConfig) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        VehicleConfig realmObject;
        if (cachedCopy != null) {
            realmObject = (VehicleConfig) cachedCopy;
        } else {
            Table table = realm.schema.getTable(VehicleConfig.class);
            // The caller's flags are handed to the builder, which collects all eighteen values
            // before the row is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are read through the source's own getters, so a managed source is
            // validity-checked at this point, and each int is stored as an integer column.
            builder.addInteger(columnInfo.autosyncIndex, object.realmGet$autosync());
            builder.addInteger(columnInfo.notifyCallAndMailIndex, object.getNotifyCallAndMail());
            builder.addInteger(columnInfo.dateFormatIndex, object.getDateFormat());
            builder.addInteger(columnInfo.clockFormatIndex, object.getClockFormat());
            builder.addInteger(columnInfo.dateDayIndex, object.getDateDay());
            builder.addInteger(columnInfo.dateMonthIndex, object.getDateMonth());
            builder.addInteger(columnInfo.dateYearIndex, object.getDateYear());
            builder.addInteger(columnInfo.clockHourIndex, object.getClockHour());
            builder.addInteger(columnInfo.clockMinuteIndex, object.getClockMinute());
            builder.addInteger(columnInfo.clockSecondIndex, object.getClockSecond());
            builder.addInteger(columnInfo.unitForEvMileageIndex, object.getUnitForEvMileage());
            builder.addInteger(columnInfo.unitForDistanceIndex, object.getUnitForDistance());
            builder.addInteger(columnInfo.unitForMileageIndex, object.getUnitForMileage());
            builder.addInteger(columnInfo.unitForTemperatureIndex, object.getUnitForTemperature());
            builder.addInteger(columnInfo.unitForTirePressureIndex, object.getUnitForTirePressure());
            builder.addInteger(columnInfo.shiftLAMPIndex, object.getShiftLAMP());
            builder.addInteger(columnInfo.frequencyRenberiaHighrateIndex, object.getFrequencyRenberiaHighrate());
            builder.addInteger(columnInfo.frequencyRenberiaNormalIndex, object.getFrequencyRenberiaNormal());
            // Creates the row in one step with all eighteen values already set.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // Publishes the new row on this thread so the proxy built next binds to it;
            // acceptDefaultValue is false and no fields are excluded.
            context.set(realm, row, realm.schema.getColumnInfo(VehicleConfig.class), false, Collections.emptyList());
            // The proxy must be constructed between set and clear, because injection reads the
            // context that is current at that moment.
            realmObject = new c2_2();
            // Clearing right after construction keeps later proxies on this thread from binding to
            // this row by mistake.
            context.clear();
            // Recorded under the source object so later references to the same source within this
            // operation reuse this copy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes object into a new row and returns its object key, or returns the existing key when
     * object is a live proxy already stored in the same file.
     */
    public static long insert(Realm realm, VehicleConfig object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the canonical path is compared here, so a live proxy from the same file is
            // never reinserted.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(VehicleConfig.class);
        long tableNativePtr = table.nativeTableRefPtr;
        b2_2 columnInfo = (b2_2) realm.schema.getColumnInfo(VehicleConfig.class);
        // The row is created empty, and the cache entry holding its key is added before any field
        // is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Writes straight to the native table with the default flag false, bypassing the proxy's
        // validity check; the eighteen calls below follow the same order as the schema.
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
        // The returned key identifies the new row, and the same key sits in the cache under
        // object.
        return objKey;
    }

    /**
     * Behaves the same as insert: with no primary key to match on, it creates a new row whenever
     * the early return is not taken.
     */
    public static long insertOrUpdate(Realm realm, VehicleConfig object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(VehicleConfig.class);
        long tableNativePtr = table.nativeTableRefPtr;
        b2_2 columnInfo = (b2_2) realm.schema.getColumnInfo(VehicleConfig.class);
        // A new row is created on every call that reaches this line, so calling it twice with the
        // same unmanaged object produces two rows.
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
     * Builds or refreshes a plain VehicleConfig holding the values of a managed proxy; null input
     * gives null, and any non-null input must be a RealmObjectProxy.
     */
    public static VehicleConfig createDetachedCopy(VehicleConfig realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // Cache entries pair each source with its copy and the smallest depth at which that copy
        // was made.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        VehicleConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleConfig();
            // A new copy is recorded at depth 0 before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            int cachedDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // A copy made at depth 0 or less is already complete and is returned as is.
            if (cachedDepth <= 0) {
                return (VehicleConfig) cachedModel;
            }
            // A copy first made at a greater depth is reused and recorded at depth 0 before being
            // refilled; for example, an entry at depth 2 is lowered to 0 and then receives all
            // eighteen values again.
            unmanagedObject = (VehicleConfig) cachedModel;
            cachedObject.minDepth = 0;
        }
        Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        VehicleConfig unmanagedCopy = unmanagedObject;
        VehicleConfig realmSource = realmObject;
        // Each value is read through the proxy's getters, which check validity, and written
        // through the base-class setters of the plain object.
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

        // Returns the same instance stored in the cache, so repeated calls with one cache share a
        // single copy.
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed marker instead of calling the getters, which would throw
        // at their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output, with all 18 fields in schema order: ChangeGeneralSettingsEMC =
        // proxy[{autosync:1},{notifyCallAndMail:0},...,{frequencyRenberiaNormal:5}]
        StringBuilder stringBuilder = new StringBuilder("ChangeGeneralSettingsEMC = proxy[");
        stringBuilder.append("{autosync:");
        // Every value below goes through its getter, so each append repeats the validity check
        // already done above.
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
        // Closes the bracket opened in the prefix, with no trailing comma after the last field.
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        // Hashes the binding rather than the values: the file path, the class name and the object
        // key.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long objKey = ((Row) this.proxyState.row).getObjectKey();

        // Combines the three parts with the usual 17 and 31 multipliers, treating a null path or
        // class name as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xor-ing its halves; for a key of 4294967298 (2^32 +
        // 2) that gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references are equal without touching the realm.
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain VehicleConfig holding the
        // same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        c2_2 aChangeGeneralSettingsEMC = (c2_2) o;

        final BaseRealm realm = (BaseRealm) proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) aChangeGeneralSettingsEMC.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Compares paths null-safely: two null paths count as equal, while one null path against
        // one non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version, so one row seen at two versions gives two
        // unequal proxies.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) aChangeGeneralSettingsEMC.proxyState.row).getTable().getClassName();
        // Class names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The object key is checked last; only when path, frozen state, version, class and key all
        // match are the two proxies equal, which also keeps equal proxies on equal hash codes.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aChangeGeneralSettingsEMC.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
