// Stand-in for the Realm Java library (io.realm.internal.OsObject): creates rows in an in-memory Table.
package io.realm.internal;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

public class OsObject {
    public static long createRow(Table table) {
        return table.addRow();
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(table.addRow());
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        Object value = Table.normalize(primaryKeyValue);
        if (table.findFirst(primaryKeyColumnKey, value) != Table.NO_MATCH) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        long key = table.addRow();
        table.set(key, primaryKeyColumnKey, value);
        return key;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        long column = table.getPrimaryKeyColumn();
        if (column == Table.NO_MATCH) {
            throw new IllegalStateException(table.getClassName() + " has no primary key defined.");
        }
        return table.getUncheckedRow(createRowWithPrimaryKey(table, column, primaryKeyValue));
    }
}
