// Stand-in for the Realm Java library (io.realm.internal.OsObjectSchemaInfo): the class name and
// ordered persisted properties of one model class. A property's column key is its position.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {
    private static final Map<Long, OsObjectSchemaInfo> BY_PTR = new HashMap<>();
    private static long nextPtr = 1;

    public final long nativePtr;
    private final String className;
    private final boolean embedded;
    private final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String publicClassName, String className, boolean embedded) {
        this.className = className;
        this.embedded = embedded;
        synchronized (BY_PTR) {
            nativePtr = nextPtr++;
            BY_PTR.put(nativePtr, this);
        }
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity,
                int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(publicClassName, internalClassName, embedded);
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey,
                boolean isIndexed, boolean isRequired) {
            info.add(new Property(internalName, publicName, type, isPrimaryKey, isIndexed, isRequired, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type,
                String linkedClassName) {
            info.add(new Property(internalName, publicName, type, false, false, false, linkedClassName));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type,
                boolean required) {
            info.add(new Property(internalName, publicName, type, false, false, required, null));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }

    private void add(Property property) {
        property.columnKey = properties.size();
        properties.add(property);
    }

    /**
     * computedPropPtrs is ignored in this stub, so computed properties never join the schema. The
     * library adds them as well.
     */
    public static void nativeAddProperties(long nativePtr, long[] persistedPropPtrs, long[] computedPropPtrs) {
        OsObjectSchemaInfo info;
        synchronized (BY_PTR) {
            info = BY_PTR.get(nativePtr);
        }
        for (long ptr : persistedPropPtrs) {
            info.add(Property.byPtr(ptr).copy());
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public List<Property> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in " + className + ".");
    }

    public Property getPrimaryKeyProperty() {
        for (Property property : properties) {
            if (property.isPrimaryKey()) {
                return property;
            }
        }
        return null;
    }
}
