// Stand-in for the Realm Java library (io.realm.OrderedRealmCollection).
package io.realm;

import java.util.List;

/**
 * Unlike Realm's interface, this declares no createSnapshot method.
 */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    OrderedRealmCollection<E> sort(String fieldName);

    OrderedRealmCollection<E> sort(String fieldName, Sort sortOrder);

    OrderedRealmCollection<E> sort(String[] fieldNames, Sort[] sortOrders);

    void deleteFromRealm(int location);

    boolean deleteFirstFromRealm();

    boolean deleteLastFromRealm();
}
