// Stand-in for the Realm Java library (io.realm.internal.Table): one in-memory table of rows, kept in
// the process by OsSharedRealm. Column keys are column positions; object keys count up from 0. Other
// threads read the rows a running write transaction touches as they were before it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final long NO_MATCH = -1;
    public static final long INFINITE = -1;
    public static final String CLASS_NAME_PREFIX = "class_";

    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new HashMap<>();

    public final long nativeTableRefPtr;
    public final OsSharedRealm sharedRealm;
    private final String className;
    final List<String> columnNames = new ArrayList<>();
    final List<RealmFieldType> columnTypes = new ArrayList<>();
    final List<String> linkTargets = new ArrayList<>();
    /** The value a new row holds in each column: 0 or false for required numbers and booleans. */
    private final List<Object> defaults = new ArrayList<>();
    private long primaryKeyColumn = NO_MATCH;
    final LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey;
    /** Rows as they were before the running transaction first touched them (null value: row was new). */
    private Map<Long, Object[]> undo;
    private long undoNextKey;

    public Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        this.sharedRealm = sharedRealm;
        this.className = schema.getClassName();
        for (Property property : schema.getProperties()) {
            columnNames.add(property.getName());
            columnTypes.add(property.getType());
            linkTargets.add(property.getLinkedClassName());
            defaults.add(property.isRequired() ? defaultOf(property.getType()) : null);
            if (property.isPrimaryKey()) {
                primaryKeyColumn = columnNames.size() - 1;
            }
        }
        synchronized (BY_PTR) {
            nativeTableRefPtr = NEXT_PTR.getAndIncrement();
            BY_PTR.put(nativeTableRefPtr, this);
        }
    }

    /**
     * Required string, date and binary columns start as null here, while Realm core never holds
     * null in a required column, so getString on a fresh row of a required string column returns
     * null in this stub.
     */
    private static Object defaultOf(RealmFieldType type) {
        switch (type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return false;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            default:
                return null;
        }
    }

    static Table byPtr(long ptr) {
        synchronized (BY_PTR) {
            Table table = BY_PTR.get(ptr);
            if (table == null) {
                throw new IllegalStateException("No table for pointer " + ptr);
            }
            return table;
        }
    }

    public long getNativePtr() {
        return nativeTableRefPtr;
    }

    public String getName() {
        return CLASS_NAME_PREFIX + className;
    }

    public String getClassName() {
        return className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName == null ? null
                : tableName.startsWith(CLASS_NAME_PREFIX) ? tableName.substring(CLASS_NAME_PREFIX.length()) : tableName;
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : CLASS_NAME_PREFIX + className;
    }

    /**
     * Always true in this stub, even after the Realm is closed, unlike Realm, where a table whose
     * native table is detached reports false.
     */
    public boolean isValid() {
        return true;
    }

    /** The in-memory tables are never frozen, so every table may be written. */
    public void checkImmutable() {
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String[] getColumnNames() {
        return columnNames.toArray(new String[0]);
    }

    public long getColumnKey(String columnName) {
        int index = columnNames.indexOf(columnName);
        return index < 0 ? NO_MATCH : index;
    }

    public String getColumnName(long columnKey) {
        return columnNames.get((int) columnKey);
    }

    public RealmFieldType getColumnType(long columnKey) {
        return columnTypes.get((int) columnKey);
    }

    public Table getLinkTarget(long columnKey) {
        String target = linkTargets.get((int) columnKey);
        return target == null ? null : sharedRealm.getTable(target);
    }

    public long getPrimaryKeyColumn() {
        return primaryKeyColumn;
    }

    public synchronized long size() {
        return keys().size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    // ---- rows ----

    synchronized long addRow() {
        sharedRealm.checkInTransaction();
        long key = nextKey++;
        remember(key, true);
        rows.put(key, defaults.toArray());
        sharedRealm.changed();
        return key;
    }

    public synchronized boolean hasRow(long key) {
        return visibleRow(key) != null;
    }

    /**
     * The row as the calling thread sees it: while another thread's write transaction is open, its
     * last committed state (null if it is new in that transaction), as a Realm reader sees it.
     */
    private Object[] visibleRow(long key) {
        // Only this undo map separates what other threads see, so there is a single shared
        // version: after a commit every thread reads the new rows at once, unlike Realm, where a
        // thread keeps its read version until its Realm refreshes.
        if (undo != null && undo.containsKey(key) && !sharedRealm.isInTransaction()) {
            return undo.get(key);
        }
        return rows.get(key);
    }

    synchronized Object get(long key, long column) {
        Object[] row = visibleRow(key);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row[(int) column];
    }

    synchronized void set(long key, long column, Object value) {
        sharedRealm.checkInTransaction();
        Object[] row = rows.get(key);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        remember(key, false);
        row[(int) column] = value;
        sharedRealm.changed();
    }

    /** Keys of the rows the calling thread sees, in insertion order. */
    public synchronized List<Long> keys() {
        if (undo == null || sharedRealm.isInTransaction()) {
            return new ArrayList<>(rows.keySet());
        }
        List<Long> keys = new ArrayList<>();
        for (Long key : rows.keySet()) {
            if (visibleRow(key) != null) {
                keys.add(key);
            }
        }
        for (Map.Entry<Long, Object[]> entry : undo.entrySet()) {
            if (entry.getValue() != null && !rows.containsKey(entry.getKey())) {
                keys.add(entry.getKey());
            }
        }
        java.util.Collections.sort(keys);
        return keys;
    }

    public UncheckedRow getUncheckedRow(long key) {
        return new UncheckedRow(this, key);
    }

    public CheckedRow getCheckedRow(long key) {
        return new CheckedRow(this, key);
    }

    public void moveLastOver(long key) {
        removeRows(java.util.Collections.singleton(key));
    }

    public void clear() {
        removeRows(keys());
    }

    /** Removes the rows and every link or list entry in the store that points at them. */
    public void removeRows(Collection<Long> keys) {
        sharedRealm.checkInTransaction();
        Set<Long> gone = new HashSet<>();
        synchronized (this) {
            for (Long key : keys) {
                if (rows.containsKey(key)) {
                    remember(key, false);
                    rows.remove(key);
                    gone.add(key);
                }
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Table other : sharedRealm.tables()) {
            other.dropLinksTo(className, gone);
        }
        sharedRealm.changed();
    }

    @SuppressWarnings("unchecked")
    private synchronized void dropLinksTo(String target, Set<Long> gone) {
        for (int c = 0; c < columnNames.size(); c++) {
            if (!target.equals(linkTargets.get(c))) {
                continue;
            }
            for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
                Object value = entry.getValue()[c];
                if (value instanceof Long && gone.contains(value)) {
                    remember(entry.getKey(), false);
                    entry.getValue()[c] = null;
                } else if (value instanceof List && !java.util.Collections.disjoint((List<Object>) value, gone)) {
                    remember(entry.getKey(), false);
                    ((List<Object>) value).removeAll(gone);
                }
            }
        }
    }

    // ---- transactions (OsSharedRealm calls these) ----

    synchronized void beginUndo() {
        undo = new HashMap<>();
        undoNextKey = nextKey;
    }

    synchronized void endUndo() {
        undo = null;
    }

    synchronized void rollBack() {
        if (undo == null) {
            return;
        }
        for (Map.Entry<Long, Object[]> entry : undo.entrySet()) {
            if (entry.getValue() == null) {
                rows.remove(entry.getKey());
            } else {
                rows.put(entry.getKey(), entry.getValue());
            }
        }
        nextKey = undoNextKey;
        undo = null;
    }

    @SuppressWarnings("unchecked")
    private void remember(long key, boolean isNew) {
        if (undo == null || undo.containsKey(key)) {
            return;
        }
        if (isNew) {
            undo.put(key, null);
            return;
        }
        Object[] row = rows.get(key);
        Object[] copy = row.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] instanceof List) {
                copy[i] = new ArrayList<>((List<Object>) copy[i]);
            }
        }
        undo.put(key, copy);
    }

    // ---- typed setters, by key ----

    public void setLong(long columnKey, long objKey, long value, boolean isDefault) {
        set(objKey, columnKey, value);
    }

    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) {
        set(objKey, columnKey, value);
    }

    public void setFloat(long columnKey, long objKey, float value, boolean isDefault) {
        set(objKey, columnKey, value);
    }

    public void setDouble(long columnKey, long objKey, double value, boolean isDefault) {
        set(objKey, columnKey, value);
    }

    public void setDate(long columnKey, long objKey, Date date, boolean isDefault) {
        if (date == null) {
            throw new IllegalArgumentException("Null Date is not allowed.");
        }
        set(objKey, columnKey, new Date(date.getTime()));
    }

    public void setString(long columnKey, long objKey, String value, boolean isDefault) {
        set(objKey, columnKey, value);
    }

    public void setBinaryByteArray(long columnKey, long objKey, byte[] value, boolean isDefault) {
        set(objKey, columnKey, value);
    }

    public void setNull(long columnKey, long objKey, boolean isDefault) {
        set(objKey, columnKey, null);
    }

    public void setLink(long columnKey, long objKey, long value, boolean isDefault) {
        set(objKey, columnKey, value);
    }

    // ---- finders ----

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    /** The row whose primary key cell holds the value (integer keys compare as long). */
    public long findFirstPrimaryKey(long columnKey, Object value) {
        return findFirst(columnKey, normalize(value));
    }

    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** Writes one cell as it is given (OsObjectBuilder). */
    public void setValue(long columnKey, long objKey, Object value) {
        set(objKey, columnKey, value);
    }

    synchronized long findFirst(long columnKey, Object value) {
        for (Long key : keys()) {
            Object cell = visibleRow(key)[(int) columnKey];
            if (value == null ? cell == null : value.equals(cell)) {
                return key;
            }
        }
        return NO_MATCH;
    }

    // ---- the static forms the generated proxies call with the table pointer ----

    public static void nativeSetLong(long tablePtr, long columnKey, long objKey, long value, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, value);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long objKey, boolean value, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, value);
    }

    public static void nativeSetFloat(long tablePtr, long columnKey, long objKey, float value, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, value);
    }

    public static void nativeSetDouble(long tablePtr, long columnKey, long objKey, double value, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, value);
    }

    public static void nativeSetTimestamp(long tablePtr, long columnKey, long objKey, long millis, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, new Date(millis));
    }

    public static void nativeSetString(long tablePtr, long columnKey, long objKey, String value, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, value);
    }

    public static void nativeSetByteArray(long tablePtr, long columnKey, long objKey, byte[] value, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, value);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long objKey, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, null);
    }

    public static void nativeSetLink(long tablePtr, long columnKey, long objKey, long value, boolean isDefault) {
        byPtr(tablePtr).set(objKey, columnKey, value);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long objKey) {
        byPtr(tablePtr).set(objKey, columnKey, null);
    }

    public static long nativeFindFirstInt(long tablePtr, long columnKey, long value) {
        return byPtr(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long tablePtr, long columnKey, String value) {
        return byPtr(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long tablePtr, long columnKey) {
        return byPtr(tablePtr).findFirst(columnKey, null);
    }

    @Override
    public String toString() {
        return "Table " + className + " " + columnNames;
    }
}
