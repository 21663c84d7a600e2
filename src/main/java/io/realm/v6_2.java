package io.realm;

import androidx.camera.core.impl.l_2;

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
 * Proxy for VehicleSettingsList whose getters and setters read and write a Row in proxyState
 * instead of the inherited fields.
 */
public final class v6_2 extends VehicleSettingsList implements RealmObjectProxy {

    public u6_2 columnInfo;
    public ProxyState proxyState;

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        l_2 osObjectBuilder =
                new l_2("VehicleSettingsList", 7);

        // Only the string setters accept null; order, is_upload and update_time never take null
        // through this class.
        osObjectBuilder.b("order", RealmFieldType.INTEGER, false, true);
        osObjectBuilder.b("title", RealmFieldType.STRING, false, false);
        osObjectBuilder.b("memo", RealmFieldType.STRING, false, false);
        osObjectBuilder.b("meterId", RealmFieldType.STRING, false, false);
        osObjectBuilder.a("data", RealmFieldType.OBJECT, "VehicleSettingsDetail");
        osObjectBuilder.b("is_upload", RealmFieldType.BOOLEAN, false, true);
        osObjectBuilder.b("update_time", RealmFieldType.DATE, false, true);
        schemaInfo = osObjectBuilder.c();
    }

    public v6_2() {
        proxyState.j();
    }

    @Override
    public final ProxyState a() {
        return proxyState;
    }

    /**
     * Only the first call fills columnInfo and proxyState from BaseRealm.v_2; once proxyState is
     * set, later calls change nothing.
     */
    @Override
    public final void b() {
        if (proxyState != null) {
            return;
        }

        d_2 objectContext = (d_2) BaseRealm.v_2.get();
        columnInfo = (u6_2) objectContext.c;
        proxyState = new ProxyState(this);
        proxyState.f = objectContext.a;
        proxyState.d = objectContext.b;
        proxyState.b = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$order() {
        ((BaseRealm) proxyState.f).f();
        // The column is read as a long, so stored values outside the int range wrap, e.g.
        // 2147483648 comes back as -2147483648.
        return (int) ((Row) proxyState.d).getLong(columnInfo.column1Key); // long型をcastする
    }

    @Override
    public final void realmSet$order(int value) {
        // When proxyState.a is set the write goes through the Table by object key; if proxyState.b
        // is false the value is dropped with no error.
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            Row row = (Row) proxyState.d;
            Table table = row.getTable();
            long objKey = row.getObjectKey();
            long index = columnInfo.column1Key;
            table.C(index, objKey, value);
        } else {
            ((BaseRealm) proxyState.f).f();
            ((Row) proxyState.d).setLong(columnInfo.column1Key, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        ((BaseRealm) proxyState.f).f();
        return ((Row) proxyState.d).getString(columnInfo.column2Key);
    }

    @Override
    public final void realmSet$title(String value) {
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            Row row = (Row) proxyState.d;
            Table table = row.getTable();
            // A null title clears the column instead of storing a string.
            if (value == null) {
                table.D(columnInfo.column2Key, row.getObjectKey());
                return;
            }
            table.E(columnInfo.column2Key, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.f).f();
            if (value == null) {
                ((Row) proxyState.d).setNull(columnInfo.column2Key);
                return;
            }
            ((Row) proxyState.d).setString(columnInfo.column2Key, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$memo() {
        ((BaseRealm) proxyState.f).f();
        return ((Row) proxyState.d).getString(columnInfo.column3Key);
    }

    @Override
    public final void realmSet$memo(String value) {
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            Row row = (Row) proxyState.d;
            Table table = row.getTable();
            if (value == null) {
                table.D(columnInfo.column3Key, row.getObjectKey());
                return;
            }
            table.E(columnInfo.column3Key, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.f).f();
            if (value == null) {
                ((Row) proxyState.d).setNull(columnInfo.column3Key);
                return;
            }
            ((Row) proxyState.d).setString(columnInfo.column3Key, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$meterId() {
        ((BaseRealm) proxyState.f).f();
        return ((Row) proxyState.d).getString(columnInfo.column4Key);
    }

    @Override
    public final void realmSet$meterId(String value) {
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            Row row = (Row) proxyState.d;
            Table table = row.getTable();
            if (value == null) {
                table.D(columnInfo.column4Key, row.getObjectKey());
                return;
            }
            table.E(columnInfo.column4Key, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.f).f();
            if (value == null) {
                ((Row) proxyState.d).setNull(columnInfo.column4Key);
                return;
            }
            ((Row) proxyState.d).setString(columnInfo.column4Key, value);
        }
    }

    @Override
    public final VehicleSettingsDetail realmGet$data() {
        ((BaseRealm) proxyState.f).f();
        // An empty link returns null rather than an object.
        if (((Row) proxyState.d).isNullLink(columnInfo.column5Key)) {
            return null;
        }
        return (VehicleSettingsDetail) ((BaseRealm) proxyState.f).m(VehicleSettingsDetail.class,
                ((Row) proxyState.d).getLink(columnInfo.column5Key), Collections.emptyList());
    }

    @Override
    public final void realmSet$data(VehicleSettingsDetail value) {
        Row row;
        Realm realm = (Realm) proxyState.f;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            // If "data" is listed in proxyState.g, the link is left as it is and the call returns
            // quietly.
            if (((List) proxyState.g).contains("data")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // "value" is unmanaged RealmObject, copy it to realm.
                value = (VehicleSettingsDetail) realm.I(value);
            }

            row = (Row) proxyState.d;
            if (value == null) {
                row.nullifyLink(columnInfo.column5Key);
            } else {
                // The value must be managed before linking, because its own Row supplies the
                // object key.
                proxyState.d(value);
                Table table = row.getTable();
                long columnKey = columnInfo.column5Key;
                // Despite the names, targetKey is this row's key and rowIndex is the linked
                // object's key.
                long targetKey = row.getObjectKey();
                long rowIndex = ((Row) ((RealmObjectProxy) value).a().d).getObjectKey();
                table.c();
                Table.nativeSetLink(table.a, columnKey, targetKey, rowIndex, true);
            }

        } else {
            ((BaseRealm) proxyState.f).f();
            if (value == null) {
                ((Row) proxyState.d).nullifyLink(columnInfo.column5Key);
            } else {
                proxyState.d(value);
                ((Row) proxyState.d).setLink(columnInfo.column5Key,
                        ((Row) ((RealmObjectProxy) value).a().d).getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$is_upload() {
        ((BaseRealm) proxyState.f).f();
        return ((Row) proxyState.d).getBoolean(columnInfo.column6Key);
    }

    @Override
    public final void realmSet$is_upload(boolean value) {
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            Row row = (Row) proxyState.d;
            Table table = row.getTable();
            long index = columnInfo.column6Key;
            table.y(index, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.f).f();
            ((Row) proxyState.d).setBoolean(columnInfo.column6Key, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$update_time() {
        ((BaseRealm) proxyState.f).f();
        return ((Row) proxyState.d).getDate(columnInfo.column7Key);
    }

    @Override
    public final void realmSet$update_time(Date value) {
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            Row row = (Row) proxyState.d;
            Table table = row.getTable();
            // Null is rejected before any write in both branches, so a failed call leaves
            // update_time unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_time' to null.");
            }
            long index = columnInfo.column7Key;
            table.z(index, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.f).f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_time' to null.");
            } else {
                ((Row) proxyState.d).setDate(columnInfo.column7Key, value);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal, and the cast below cannot
        // fail.
        if (getClass() != o.getClass()) {
            return false;
        }

        v6_2 aVehicleSettingsList = (v6_2) o;

        BaseRealm realm = (BaseRealm) proxyState.f;
        BaseRealm otherRealm = (BaseRealm) aVehicleSettingsList.proxyState.f;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        // A null path equals only another null path.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.z() != otherRealm.z()) {
            return false;
        }
        // The same row seen at different versions counts as different objects.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.d).getTable().o();
        String otherTableName = ((Row) aVehicleSettingsList.proxyState.d).getTable().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The object key decides equality only after path, z(), version and table already match.
        return ((Row) proxyState.d).getObjectKey() == ((Row) aVehicleSettingsList.proxyState.d).getObjectKey();
    }

    /**
     * Uses only path, table name and object key, all of which equals also checks, so equal proxies
     * always hash alike; keep the two in step.
     */
    @Override
    public final int hashCode() {
        String path = ((BaseRealm) proxyState.f).i.c;
        String tableName = ((Row) proxyState.d).getTable().o();
        long rowIndex = ((Row) proxyState.d).getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, key 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        String result;
        if (RealmObject.isValid(this)) {
            // The data link prints only its type name, not its fields.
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
            // For an invalid object the getters are skipped and this fixed text is returned.
            result = "Invalid object";
        }
        return result;
    }
}
