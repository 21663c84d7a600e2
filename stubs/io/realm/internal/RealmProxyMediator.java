// Stand-in for the Realm Java library (io.realm.internal.RealmProxyMediator): the bridge from Realm
// to the generated proxies of a module (the app's DefaultRealmModuleMediator).
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo);

    protected abstract String getSimpleClassNameImpl(Class<? extends RealmModel> clazz);

    protected abstract <T extends RealmModel> Class<T> getClazzImpl(String className);

    protected abstract boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz);

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields);

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    public abstract <E extends RealmModel> boolean isEmbedded(Class<E> clazz);

    public abstract <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    /**
     * This stub gives the method a body: it calls the per-object insert for each object in
     * iteration order, all sharing one cache map. In the library this method is abstract, and each
     * generated mediator supplies it.
     */
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Map<RealmModel, Long> cache = new HashMap<>();
        for (RealmModel object : objects) {
            insert(realm, object, cache);
        }
    }

    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Map<RealmModel, Long> cache = new HashMap<>();
        for (RealmModel object : objects) {
            insertOrUpdate(realm, object, cache);
        }
    }

    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        return getSimpleClassNameImpl(Util.getOriginalModelClass(clazz));
    }

    public <T extends RealmModel> Class<T> getClazz(String className) {
        return getClazzImpl(className);
    }

    public boolean hasPrimaryKey(Class<? extends RealmModel> clazz) {
        return hasPrimaryKeyImpl(Util.getOriginalModelClass(clazz));
    }

    public String getTableName(Class<? extends RealmModel> clazz) {
        return Table.getTableNameForClass(getSimpleClassName(clazz));
    }

    public boolean transformerApplied() {
        return false;
    }

    public boolean canUpdate() {
        return true;
    }

    protected static void checkClass(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    protected static RealmException getMissingProxyClassException(Class<?> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    protected static RealmException getMissingProxyClassException(String className) {
        return new RealmException("'" + className + "' is not part of the schema for this Realm.");
    }

    protected static IllegalStateException getNotEmbeddedClassException(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmProxyMediator && getModelClasses().equals(((RealmProxyMediator) o).getModelClasses());
    }

    @Override
    public int hashCode() {
        return getModelClasses().hashCode();
    }
}
