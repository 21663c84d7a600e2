// Stand-in for the Realm Java library (io.realm.internal.modules.FilterableMediator): a module's
// mediator limited to some of its classes (the builder's debug schema).
package io.realm.internal.modules;

import io.realm.RealmModel;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class FilterableMediator extends CompositeMediator {
    private final Set<Class<? extends RealmModel>> allowedClasses = new HashSet<>();

    public FilterableMediator(RealmProxyMediator originalMediator, Collection<Class<? extends RealmModel>> allowedClasses) {
        super(originalMediator);
        this.allowedClasses.addAll(allowedClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return allowedClasses;
    }
}
