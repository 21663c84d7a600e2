/*
 * Maps a VehicleSettingsList object onto one row of a Realm table, so property reads and writes go
 * to the stored row instead of Java fields. A static schema declares the seven persisted columns.
 * realm$injectObjectContext must run first to attach the Realm, row and column keys from the
 * current object context; after that, each realmGet$/realmSet$ pair reads or writes one column.
 * Setters take one of two paths: while the object is still being built they write default values
 * straight into the table, and afterwards they check the Realm and write through the row. equals,
 * hashCode and toString work from row identity and the stored values.
 */
package io.realm;


import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

/**
 * Every property getter and setter is overridden here and reads or writes proxyState.row, not the
 * inherited fields.
 */
public final class v6_2 extends VehicleSettingsList implements RealmObjectProxy {

    /**
     * Column keys for this class, taken from the object context; each accessor reads one key from
     * it to address its column.
     */
    public u6_2 columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field list. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it, so accessors must not
     * run before injection.
     */
    public ProxyState proxyState;

    /**
     * Built once when the class loads, declaring the class name with seven persisted properties
     * and no computed ones.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.Builder osObjectBuilder =
                new OsObjectSchemaInfo.Builder("", "VehicleSettingsList", false, 7, 0);

        // The last flag marks a column as required: order, is_upload and update_time cannot be
        // null, while the three string columns accept null.
        osObjectBuilder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        osObjectBuilder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        osObjectBuilder.addPersistedProperty("", "memo", RealmFieldType.STRING, false, false, false);
        osObjectBuilder.addPersistedProperty("", "meterId", RealmFieldType.STRING, false, false, false);
        // The link column points at a single VehicleSettingsDetail object or holds no link at all.
        osObjectBuilder.addPersistedLinkProperty("", "data", RealmFieldType.OBJECT, "VehicleSettingsDetail");
        osObjectBuilder.addPersistedProperty("", "is_upload", RealmFieldType.BOOLEAN, false, false, true);
        osObjectBuilder.addPersistedProperty("", "update_time", RealmFieldType.DATE, false, false, true);
        schemaInfo = osObjectBuilder.build();
    }

    public v6_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when already injected, so a second call keeps the first context instead of
        // replacing it.
        if (proxyState != null) {
            return;
        }

        // The shared BaseRealm.objectContext holder supplies the column info, Realm, row and flags
        // that are copied into a new ProxyState bound to this object.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (u6_2) objectContext.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$order() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column stores a long, so values outside int range wrap on the cast; for example,
        // 4294967299 (2^32 + 3) comes back as 3.
        return (int) ((Row) proxyState.row).getLong(columnInfo.e); // long型をcastする
    }

    @Override
    public final void realmSet$order(int value) {
        // While under construction, the write is a default value: it is dropped unless
        // acceptDefaultValue is set, and otherwise goes to the table with the trailing true flag
        // marking it as a default.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            long objKey = row.getObjectKey();
            long index = columnInfo.e;
            // This branch makes no checkIfValid call; the branch below validates the Realm before
            // writing through the row.
            table.setLong(index, objKey, value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.f);
    }

    @Override
    public final void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            // A null title clears the column instead of storing a string, which the schema allows
            // for this column.
            if (value == null) {
                table.setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            table.setString(columnInfo.f, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.f);
                return;
            }
            ((Row) proxyState.row).setString(columnInfo.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$memo() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.g);
    }

    @Override
    public final void realmSet$memo(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            if (value == null) {
                table.setNull(columnInfo.g, row.getObjectKey(), true);
                return;
            }
            table.setString(columnInfo.g, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.g);
                return;
            }
            ((Row) proxyState.row).setString(columnInfo.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$meterId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.h);
    }

    @Override
    public final void realmSet$meterId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            if (value == null) {
                table.setNull(columnInfo.h, row.getObjectKey(), true);
                return;
            }
            table.setString(columnInfo.h, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.h);
                return;
            }
            ((Row) proxyState.row).setString(columnInfo.h, value);
        }
    }

    @Override
    public final VehicleSettingsDetail realmGet$data() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An empty link yields null without touching the target table.
        if (((Row) proxyState.row).isNullLink(columnInfo.i)) {
            return null;
        }
        // Builds a managed VehicleSettingsDetail for the linked object key, with default values
        // off and no excluded fields.
        return (VehicleSettingsDetail) ((BaseRealm) proxyState.realm).get(VehicleSettingsDetail.class,
                ((Row) proxyState.row).getLink(columnInfo.i), false, Collections.emptyList());
    }

    @Override
    public final void realmSet$data(VehicleSettingsDetail value) {
        Row row;
        // Cast to Realm rather than BaseRealm because copyToRealm is needed below for unmanaged
        // values.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When "data" is listed in excludeFields, the link column keeps whatever the row
            // already holds.
            if (((List) proxyState.excludeFields).contains("data")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // "value" is unmanaged RealmObject, copy it to realm.
                value = (VehicleSettingsDetail) realm.copyToRealm(value);
            }

            // From here, value is either null or managed; an unmanaged argument is never linked
            // itself, only its copy.
            row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.i);
            } else {
                // Rejects a target that is not managed or that belongs to another Realm, before
                // any key is read from it.
                proxyState.checkValidObject(value);
                Table table = row.getTable();
                long columnKey = columnInfo.i;
                // targetKey holds this object's own key and rowIndex holds the linked object's
                // key; nativeSetLink takes them in that order, with true marking the link as a
                // default value.
                long targetKey = row.getObjectKey();
                long rowIndex = ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey();
                // The native call below skips the Row-level checks, so checkImmutable runs first
                // to refuse writes to a table that cannot change.
                table.checkImmutable();
                Table.nativeSetLink(table.nativeTableRefPtr, columnKey, targetKey, rowIndex, true);
            }

        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(columnInfo.i);
            } else {
                proxyState.checkValidObject(value);
                ((Row) proxyState.row).setLink(columnInfo.i,
                        ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$is_upload() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.j);
    }

    @Override
    public final void realmSet$is_upload(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            long index = columnInfo.j;
            table.setBoolean(index, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setBoolean(columnInfo.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$update_time() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDate(columnInfo.k);
    }

    @Override
    public final void realmSet$update_time(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            // update_time is required, so null is rejected in both branches instead of clearing
            // the column as the string setters do.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_time' to null.");
            }
            long index = columnInfo.k;
            table.setDate(index, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_time' to null.");
            } else {
                ((Row) proxyState.row).setDate(columnInfo.k, value);
            }
        }
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same class table of
     * the same Realm file, share frozen state and were read at the same Realm version. Proxies for
     * one row taken at different versions therefore compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        v6_2 aVehicleSettingsList = (v6_2) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aVehicleSettingsList.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths match, but one null and one non-null do not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getClassName();
        String otherTableName = ((Row) aVehicleSettingsList.proxyState.row).getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return ((Row) proxyState.row).getObjectKey() == ((Row) aVehicleSettingsList.proxyState.row).getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Uses only the path, class name and object key, a subset of what equals compares, so
        // equal proxies always produce the same hash.
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getClassName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves; key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        String result;
        // Deleted rows or closed Realms print "Invalid object" rather than calling the getters,
        // which would otherwise fail.
        if (RealmObject.isValid(this)) {
            // The linked detail appears only as its class name or null, so none of its own columns
            // are read.
            result = "VehicleSettingsList = proxy[" +
                    "{order:" +
                    realmGet$order() +
                    "}" +
                    "," +
                    "{title:" +
                    (realmGet$title() != null ? realmGet$title() : "null") +
                    "}" +
                    "," +
                    "{memo:" +
                    (realmGet$memo() != null ? realmGet$memo() : "null") +
                    "}" +
                    "," +
                    "{meterId:" +
                    (realmGet$meterId() != null ? realmGet$meterId() : "null") +
                    "}" +
                    "," +
                    "{data:" +
                    (realmGet$data() != null ? "VehicleSettingsDetail" : "null") +
                    "}" +
                    "," +
                    "{is_upload:" +
                    realmGet$is_upload() +
                    "}" +
                    "," +
                    "{update_time:" +
                    realmGet$update_time() +
                    "}" +
                    "]";
        } else {
            result = "Invalid object";
        }
        return result;
    }
}
