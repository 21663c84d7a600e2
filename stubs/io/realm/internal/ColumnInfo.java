// Stand-in for the Realm Java library (io.realm.internal.ColumnInfo): column keys of one model class,
// looked up by field name; generated subclasses keep them in fields.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(Property property) {
            this.columnKey = property.getColumnKey();
            this.columnType = property.getType();
            this.linkedClassName = property.getLinkedObjectName();
        }
    }

    private final Map<String, ColumnDetails> indicesFromJavaFieldNames;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    public ColumnInfo(int mapSize, boolean mutable) {
        this.indicesFromJavaFieldNames = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this(src == null ? 0 : src.indicesFromJavaFieldNames.size(), mutable);
        if (src != null) {
            indicesFromJavaFieldNames.putAll(src.indicesFromJavaFieldNames);
        }
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = indicesFromJavaFieldNames.get(javaFieldName);
        return details == null ? -1 : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return indicesFromJavaFieldNames.get(javaFieldName);
    }

    public void copyFrom(ColumnInfo src) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        if (src == null) {
            throw new NullPointerException("Attempt to copy null ColumnInfo");
        }
        indicesFromJavaFieldNames.clear();
        indicesFromJavaFieldNames.putAll(src.indicesFromJavaFieldNames);
        copy(src, this);
    }

    public long addColumnDetails(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalFieldName);
        ColumnDetails details = new ColumnDetails(property);
        indicesFromJavaFieldNames.put(javaFieldName, details);
        return property.getColumnKey();
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
