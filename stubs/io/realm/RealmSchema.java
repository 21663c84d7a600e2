// Stand-in for the Realm Java library (io.realm.RealmSchema): the tables and column keys of the model
// classes of one Realm.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final BaseRealm realm;
    private final RealmProxyMediator mediator;
    private final OsSchemaInfo osSchemaInfo;
    private final Map<Class<? extends RealmModel>, Table> classToTable = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> classToColumnInfo = new HashMap<>();

    /**
     * Any model table the store lacks is made here, and an existing one is kept as it is. The
     * library instead checks the stored schema when the file opens and can ask for a migration.
     */
    RealmSchema(BaseRealm realm) {
        this.realm = realm;
        this.mediator = realm.configuration.getSchemaMediator();
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        this.osSchemaInfo = new OsSchemaInfo(expected.values());
        for (OsObjectSchemaInfo info : expected.values()) {
            realm.sharedRealm.createTableIfAbsent(info);
        }
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(Table.getTableNameForClass(className));
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> original = io.realm.internal.Util.getOriginalModelClass(clazz);
        synchronized (classToTable) {
            Table table = classToTable.get(original);
            if (table == null) {
                if (!mediator.getModelClasses().contains(original)) {
                    throw new IllegalArgumentException(original + " is not part of the schema for this Realm.");
                }
                table = realm.sharedRealm.getTable(mediator.getTableName(original));
                classToTable.put(original, table);
            }
            return table;
        }
    }

    public Table getTable(String className) {
        return realm.sharedRealm.getTable(Table.getTableNameForClass(className));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> original = io.realm.internal.Util.getOriginalModelClass(clazz);
        synchronized (classToColumnInfo) {
            ColumnInfo info = classToColumnInfo.get(original);
            if (info == null) {
                info = mediator.createColumnInfo(original, osSchemaInfo);
                classToColumnInfo.put(original, info);
            }
            return info;
        }
    }
}
