// Stand-in for the Realm Java library (io.realm.internal.objectstore.OsObjectBuilder): collects the
// values of a new object, then writes them to a new row of an in-memory Table.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements AutoCloseable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored in this stub, so CHECK_SAME_VALUES_BEFORE_SET has no effect,
     * unlike the library's builder, which passes them to the native object store, where that flag
     * skips writing values that have not changed.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addInteger(long columnKey, Byte val) {
        values.put(columnKey, val == null ? null : val.longValue());
    }

    public void addInteger(long columnKey, Short val) {
        values.put(columnKey, val == null ? null : val.longValue());
    }

    public void addInteger(long columnKey, Integer val) {
        values.put(columnKey, val == null ? null : val.longValue());
    }

    public void addInteger(long columnKey, Long val) {
        values.put(columnKey, val);
    }

    public void addBoolean(long columnKey, Boolean val) {
        values.put(columnKey, val);
    }

    public void addFloat(long columnKey, Float val) {
        values.put(columnKey, val);
    }

    public void addDouble(long columnKey, Double val) {
        values.put(columnKey, val);
    }

    public void addString(long columnKey, String val) {
        values.put(columnKey, val);
    }

    public void addDate(long columnKey, Date val) {
        values.put(columnKey, val == null ? null : new Date(val.getTime()));
    }

    public void addByteArray(long columnKey, byte[] val) {
        values.put(columnKey, val);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    /** A link to an object that is already in the Realm, or null. */
    public void addObject(long columnKey, RealmModel val) {
        values.put(columnKey, val == null ? null
                : ((RealmObjectProxy) val).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /** The keys of the list's objects, which are already in the Realm. */
    public void addObjectList(long columnKey, RealmList<? extends RealmModel> list) {
        java.util.List<Long> keys = new java.util.ArrayList<>();
        if (list != null) {
            for (RealmModel item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        values.put(columnKey, keys);
    }

    public UncheckedRow createNewObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumn();
        long key;
        if (primaryKeyColumn != Table.NO_MATCH && values.containsKey(primaryKeyColumn)) {
            key = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, values.get(primaryKeyColumn));
        } else {
            key = OsObject.createRow(table);
        }
        UncheckedRow row = table.getUncheckedRow(key);
        write(key);
        return row;
    }

    /** Writes the values over the row with the same primary key, or a new row when there is none. */
    public void updateExistingTopLevelObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumn();
        long key = primaryKeyColumn == Table.NO_MATCH ? Table.NO_MATCH
                : table.findFirstPrimaryKey(primaryKeyColumn, values.get(primaryKeyColumn));
        if (key == Table.NO_MATCH) {
            createNewObject();
            return;
        }
        write(key);
    }

    private void write(long key) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            table.setValue(entry.getKey(), key, entry.getValue());
        }
    }

    /**
     * Closing only clears the collected values here, while the library's builder releases its
     * native builder.
     */
    @Override
    public void close() {
        values.clear();
    }
}
