// Stand-in for the Realm Java library (io.realm.RealmChangeListener).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
