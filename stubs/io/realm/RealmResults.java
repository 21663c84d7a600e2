// Stand-in for the Realm Java library (io.realm.RealmResults): the live answer of a RealmQuery. It
// looks again whenever the store has changed since its last look; iterators walk a snapshot.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<Long> keys;
    private long seenVersion = -1;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    List<Long> keys() {
        realm.checkIfValid();
        long version = realm.sharedRealm.getStoreVersion();
        if (keys == null || version != seenVersion) {
            keys = query.evaluate();
            seenVersion = version;
        }
        return keys;
    }

    private Table table() {
        return query.table;
    }

    @SuppressWarnings("unchecked")
    private E object(long key) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, key);
    }

    @Override
    public E get(int location) {
        return object(keys().get(location));
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        final List<Long> frozen = new ArrayList<>(keys());
        final ListIterator<Long> keyIterator = frozen.listIterator(location);
        return new ListIterator<E>() {
            @Override
            public boolean hasNext() {
                return keyIterator.hasNext();
            }

            @Override
            public E next() {
                return object(keyIterator.next());
            }

            @Override
            public boolean hasPrevious() {
                return keyIterator.hasPrevious();
            }

            @Override
            public E previous() {
                return object(keyIterator.previous());
            }

            @Override
            public int nextIndex() {
                return keyIterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return keyIterator.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Not supported by RealmResults iterators.");
            }

            @Override
            public void set(E e) {
                throw new UnsupportedOperationException("Not supported by RealmResults iterators.");
            }

            @Override
            public void add(E e) {
                throw new UnsupportedOperationException("Not supported by RealmResults iterators.");
            }
        };
    }

    @Override
    public E first() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(k.get(0));
    }

    @Override
    public E first(E defaultValue) {
        List<Long> k = keys();
        return k.isEmpty() ? defaultValue : object(k.get(0));
    }

    @Override
    public E last() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(k.get(k.size() - 1));
    }

    @Override
    public E last(E defaultValue) {
        List<Long> k = keys();
        return k.isEmpty() ? defaultValue : object(k.get(k.size() - 1));
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, new ArrayList<>(keys()));
    }

    // Sorted results stay live as Realm's do: the same query, sorted anew, re-evaluated when the
    // store changes (where() starts from the current rows only).
    @Override
    public RealmResults<E> sort(String fieldName) {
        return query.copyUnsorted().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.copyUnsorted().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return query.copyUnsorted().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return query.copyUnsorted().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<Long> k = new ArrayList<>(keys());
        if (k.isEmpty()) {
            return false;
        }
        table().removeRows(k);
        return true;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            return false;
        }
        table().removeRows(Collections.singleton(k.get(0)));
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            return false;
        }
        table().removeRows(Collections.singleton(k.get(k.size() - 1)));
        return true;
    }

    @Override
    public void deleteFromRealm(int location) {
        table().removeRows(Collections.singleton(keys().get(location)));
    }

    @Override
    public Number sum(String fieldName) {
        return RealmQuery.sum(table(), query, keys(), fieldName);
    }

    @Override
    public double average(String fieldName) {
        return RealmQuery.average(query, keys(), fieldName);
    }

    @Override
    public Number min(String fieldName) {
        return (Number) RealmQuery.extreme(query, keys(), fieldName, -1);
    }

    @Override
    public Number max(String fieldName) {
        return (Number) RealmQuery.extreme(query, keys(), fieldName, 1);
    }

    @Override
    public Date minDate(String fieldName) {
        return (Date) RealmQuery.extreme(query, keys(), fieldName, -1);
    }

    @Override
    public Date maxDate(String fieldName) {
        return (Date) RealmQuery.extreme(query, keys(), fieldName, 1);
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    public Realm getRealm() {
        realm.checkIfValid();
        return realm;
    }

    /**
     * Returns this live collection rather than a frozen copy, as the library would give, so
     * isFrozen below stays false.
     */
    public RealmResults<E> freeze() {
        return this;
    }

    public boolean isFrozen() {
        return false;
    }

    /**
     * Does nothing in this stub, so the listener is never called. The library calls it after each
     * change to the results. The two remove methods below do nothing either.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    }

    public void removeAllChangeListeners() {
    }
}
