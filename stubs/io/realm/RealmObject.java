// Stand-in for the Realm Java library (io.realm.RealmObject): the base of model classes, with the
// static checks the generated proxies use.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Static checks read a proxy's state; a non-proxy object counts as unmanaged, and valid unless
 * null.
 */
public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        if (state.getRow$realm() == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (state.getRealm$realm() == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.getRealm$realm().checkIfValid();
        Row row = state.getRow$realm();
        row.getTable().moveLastOver(row.getObjectKey());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = state.getRow$realm();
            BaseRealm realm = state.getRealm$realm();
            return row != null && row.isValid() && realm != null && !realm.isClosed();
        }
        return object != null;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    /**
     * Always true, unlike Realm, where async query results start unloaded.
     */
    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public final boolean load() {
        return true;
    }

    /**
     * Returns this same object, unlike Realm, which returns a frozen copy.
     */
    public <E extends RealmModel> E freeze() {
        @SuppressWarnings("unchecked")
        E self = (E) this;
        return self;
    }
}
