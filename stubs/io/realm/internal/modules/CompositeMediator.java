// Stand-in for the Realm Java library (io.realm.internal.modules.CompositeMediator): the mediators of
// several modules as one; each call goes to the mediator that holds the class.
package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeMediator extends RealmProxyMediator {
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators = new HashMap<>();
    private final Map<String, Class<? extends RealmModel>> internalClassNames = new HashMap<>();

    public CompositeMediator(RealmProxyMediator... proxyMediators) {
        for (RealmProxyMediator mediator : proxyMediators) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                mediators.put(clazz, mediator);
                internalClassNames.put(mediator.getSimpleClassName(clazz), clazz);
            }
        }
    }

    private RealmProxyMediator of(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = mediators.get(Util.getOriginalModelClass(clazz));
        if (mediator == null) {
            throw new io.realm.exceptions.RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infos = new HashMap<>();
        for (RealmProxyMediator mediator : new java.util.HashSet<>(mediators.values())) {
            infos.putAll(mediator.getExpectedObjectSchemaInfoMap());
        }
        return infos;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        return of(clazz).createColumnInfo(clazz, osSchemaInfo);
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        return of(clazz).getSimpleClassName(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends RealmModel> Class<T> getClazzImpl(String className) {
        return (Class<T>) internalClassNames.get(className);
    }

    @Override
    protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return of(clazz).hasPrimaryKey(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        return of(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.unmodifiableSet(mediators.keySet());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        return of((Class<E>) object.getClass()).copyOrUpdate(realm, object, update, cache, flags);
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        return of(object.getClass()).insert(realm, object, cache);
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        return of(object.getClass()).insertOrUpdate(realm, object, cache);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return of((Class<E>) realmObject.getClass()).createDetachedCopy(realmObject, maxDepth, cache);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        return of(clazz).isEmbedded(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        of((Class<E>) managedObject.getClass()).updateEmbeddedObject(realm, unmanagedObject, managedObject, cache, flags);
    }
}
