// Stand-in for the Realm Java library (io.realm.RealmList): a list of model objects. Unmanaged it is a
// plain list; managed it reads and writes the key list of a row's LIST cell (internal.OsList).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    protected Class<E> clazz;
    protected String className;
    final OsList osList;
    protected final BaseRealm baseRealm;
    private final List<E> unmanagedList;

    public RealmList() {
        osList = null;
        baseRealm = null;
        unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        osList = null;
        baseRealm = null;
        unmanagedList = new ArrayList<>(Arrays.asList(objects));
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm baseRealm) {
        this.clazz = clazz;
        this.osList = osList;
        this.baseRealm = baseRealm;
        this.unmanagedList = null;
    }

    @Override
    public boolean isManaged() {
        return baseRealm != null;
    }

    @Override
    public boolean isValid() {
        if (baseRealm == null) {
            return true;
        }
        return !baseRealm.isClosed() && osList.isValid();
    }

    private void checkValid() {
        baseRealm.checkIfValid();
    }

    @SuppressWarnings("unchecked")
    private long keyOf(E object) {
        // Any value that is not a model object is rejected here, a String included, whereas
        // Realm's RealmList also holds lists of strings, numbers and other primitive values.
        if (!(object instanceof RealmModel)) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            // An unmanaged object is always copied with copyToRealm; Realm uses
            // copyToRealmOrUpdate when the class has a primary key.
            model = ((Realm) baseRealm).copyToRealm(model);
        }
        Row row = ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm();
        return row.getObjectKey();
    }

    @SuppressWarnings("unchecked")
    private E objectAt(long key) {
        return (E) baseRealm.get((Class<? extends RealmModel>) clazz, key, false, Collections.<String>emptyList());
    }

    @Override
    public void add(int location, E object) {
        if (isManaged()) {
            checkValid();
            osList.insertRow(location, keyOf(object));
        } else {
            unmanagedList.add(location, object);
        }
        modCount++;
    }

    @Override
    public boolean add(E object) {
        if (isManaged()) {
            checkValid();
            osList.addRow(keyOf(object));
        } else {
            unmanagedList.add(object);
        }
        modCount++;
        return true;
    }

    @Override
    public E set(int location, E object) {
        if (isManaged()) {
            checkValid();
            E old = get(location);
            osList.setRow(location, keyOf(object));
            return old;
        }
        return unmanagedList.set(location, object);
    }

    public void move(int oldPos, int newPos) {
        if (isManaged()) {
            checkValid();
            osList.move(oldPos, newPos);
        } else {
            unmanagedList.add(newPos, unmanagedList.remove(oldPos));
        }
    }

    @Override
    public void clear() {
        if (isManaged()) {
            checkValid();
            osList.removeAll();
        } else {
            unmanagedList.clear();
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        E removed;
        if (isManaged()) {
            checkValid();
            removed = get(location);
            osList.remove(location);
        } else {
            removed = unmanagedList.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    public E get(int location) {
        if (isManaged()) {
            checkValid();
            return objectAt(osList.getKey(location));
        }
        return unmanagedList.get(location);
    }

    @Override
    public int size() {
        if (isManaged()) {
            checkValid();
            return (int) osList.size();
        }
        return unmanagedList.size();
    }

    @Override
    public E first() {
        return first(true, null);
    }

    @Override
    public E first(E defaultValue) {
        return first(false, defaultValue);
    }

    private E first(boolean shouldThrow, E defaultValue) {
        if (size() > 0) {
            return get(0);
        }
        if (shouldThrow) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return defaultValue;
    }

    @Override
    public E last() {
        return last(true, null);
    }

    @Override
    public E last(E defaultValue) {
        return last(false, defaultValue);
    }

    private E last(boolean shouldThrow, E defaultValue) {
        int size = size();
        if (size > 0) {
            return get(size - 1);
        }
        if (shouldThrow) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return defaultValue;
    }

    private List<Long> keys() {
        List<Long> keys = new ArrayList<>();
        for (long i = 0; i < osList.size(); i++) {
            keys.add(osList.getKey(i));
        }
        return keys;
    }

    private void checkManaged() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValid();
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>((Realm) baseRealm, clazz, keys());
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged();
        osList.delete(location);
        modCount++;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        checkManaged();
        if (osList.isEmpty()) {
            return false;
        }
        osList.delete(0);
        modCount++;
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        checkManaged();
        if (osList.isEmpty()) {
            return false;
        }
        osList.delete(osList.size() - 1);
        modCount++;
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        if (osList.isEmpty()) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }

    @Override
    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    @Override
    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    @Override
    public double average(String fieldName) {
        return where().average(fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    @Override
    public Date maxDate(String fieldName) {
        return where().maximumDate(fieldName);
    }

    @Override
    public Date minDate(String fieldName) {
        return where().minimumDate(fieldName);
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
        return baseRealm == null ? null : (Realm) baseRealm;
    }

    /**
     * This is always false, whereas Realm reports whether the list belongs to a frozen Realm.
     */
    public boolean isFrozen() {
        return false;
    }
}
