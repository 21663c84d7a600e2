// Stand-in for the Realm Java library (io.realm.internal.UncheckedRow): reads and writes one row of
// an in-memory Table.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {
    protected final Table table;
    protected final long objKey;

    public UncheckedRow(Table table, long objKey) {
        this.table = table;
        this.objKey = objKey;
    }

    private Object cell(long columnKey) {
        return table.get(objKey, columnKey);
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String[] getColumnNames() {
        return table.getColumnNames();
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objKey;
    }

    @Override
    public long getLong(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? 0L : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = cell(columnKey);
        return value != null && (Boolean) value;
    }

    @Override
    public float getFloat(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? 0f : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? 0d : ((Number) value).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? null : new Date(((Date) value).getTime());
    }

    @Override
    public String getString(long columnKey) {
        return (String) cell(columnKey);
    }

    @Override
    public byte[] getBinaryByteArray(long columnKey) {
        return (byte[]) cell(columnKey);
    }

    @Override
    public long getLink(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        Object value = cell(columnKey);
        return value == null || !table.getLinkTarget(columnKey).hasRow((Long) value);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(objKey, columnKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(objKey, columnKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.set(objKey, columnKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(objKey, columnKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        // A null date goes on to Table.setDate unchecked in this stub, whereas the library's
        // UncheckedRow throws IllegalArgumentException for a null Date.
        table.setDate(columnKey, objKey, date, false);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(objKey, columnKey, value);
    }

    @Override
    public void setBinaryByteArray(long columnKey, byte[] data) {
        table.set(objKey, columnKey, data);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(objKey, columnKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(objKey, columnKey, null);
    }

    @Override
    public boolean isNull(long columnKey) {
        return cell(columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.set(objKey, columnKey, null);
    }

    @Override
    public boolean isValid() {
        return table.isValid() && table.hasRow(objKey);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    @Override
    public boolean hasColumn(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }
}
