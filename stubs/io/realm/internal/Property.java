// Stand-in for the Realm Java library (io.realm.internal.Property): one persisted property of a model
// class. The "native" pointers are keys of an in-process registry.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private static final Map<Long, Property> BY_PTR = new HashMap<>();
    private static long nextPtr = 1;

    private final String name;
    private final String publicName;
    private final RealmFieldType type;
    private final boolean required;
    private final boolean primaryKey;
    private final boolean indexed;
    private final String linkedClassName;
    long columnKey = Table.NO_MATCH;

    Property(String name, String publicName, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required,
            String linkedClassName) {
        this.name = name;
        this.publicName = publicName;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.linkedClassName = linkedClassName;
    }

    Property copy() {
        return new Property(name, publicName, type, primaryKey, indexed, required, linkedClassName);
    }

    static synchronized long register(Property property) {
        long ptr = nextPtr++;
        BY_PTR.put(ptr, property);
        return ptr;
    }

    static synchronized Property byPtr(long ptr) {
        return BY_PTR.get(ptr);
    }

    /** The type code is the field type's ordinal; the required flag rides in the sign bit. */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        // Realm itself maps each field type to a core type constant and ORs in a required or
        // nullable flag bit, whereas here a nullable type with ordinal 2 encodes as -3, and the
        // two create methods below recover 2 as -1 - (-3).
        return isRequired ? fieldType.ordinal() : -1 - fieldType.ordinal();
    }

    public static long nativeCreatePersistedProperty(String internalName, String publicName, int type, boolean isPrimary,
            boolean isIndexed) {
        boolean required = type >= 0;
        RealmFieldType fieldType = RealmFieldType.values()[required ? type : -1 - type];
        return register(new Property(internalName, publicName, fieldType, isPrimary, isIndexed, required, null));
    }

    public static long nativeCreatePersistedLinkProperty(String internalName, String publicName, int type, String linkedClassName) {
        RealmFieldType fieldType = RealmFieldType.values()[type >= 0 ? type : -1 - type];
        return register(new Property(internalName, publicName, fieldType, false, false, false, linkedClassName));
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    String getLinkedClassName() {
        return linkedClassName;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
