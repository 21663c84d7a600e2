// Stand-in for the Realm Java library (io.realm.internal.OsList): the list of object keys that one
// LIST cell of an in-memory row holds.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final UncheckedRow row;
    private final long columnKey;
    private final Table targetTable;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
        this.targetTable = row.getTable().getLinkTarget(columnKey);
    }

    @SuppressWarnings("unchecked")
    private List<Long> keys(boolean forWrite) {
        Table table = row.getTable();
        Object value = table.get(row.getObjectKey(), columnKey);
        if (value == null) {
            List<Long> list = new ArrayList<>();
            if (forWrite) {
                table.set(row.getObjectKey(), columnKey, list);
            }
            return list;
        }
        if (forWrite) {
            // Records the row for rollback before the list changes.
            table.set(row.getObjectKey(), columnKey, value);
        }
        return (List<Long>) value;
    }

    public Table getTargetTable() {
        return targetTable;
    }

    public boolean isValid() {
        return row.isValid();
    }

    public long size() {
        return keys(false).size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public long getKey(long index) {
        return keys(false).get((int) index);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return targetTable.getUncheckedRow(getKey(index));
    }

    public void addRow(long objKey) {
        keys(true).add(objKey);
    }

    public void insertRow(long pos, long objKey) {
        keys(true).add((int) pos, objKey);
    }

    public void setRow(long pos, long objKey) {
        keys(true).set((int) pos, objKey);
    }

    public void move(long sourceIndex, long targetIndex) {
        List<Long> list = keys(true);
        list.add((int) targetIndex, list.remove((int) sourceIndex));
    }

    public void remove(long index) {
        keys(true).remove((int) index);
    }

    public void removeAll() {
        keys(true).clear();
    }

    public void delete(long index) {
        long key = keys(true).remove((int) index);
        targetTable.removeRows(java.util.Collections.singleton(key));
    }

    public void deleteAll() {
        List<Long> list = new ArrayList<>(keys(true));
        removeAll();
        targetTable.removeRows(list);
    }
}
