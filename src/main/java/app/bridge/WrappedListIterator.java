/*
 * ListIterator over one WrappedList that keeps its owning multimap's bookkeeping in step. Each
 * call runs validateIterator before delegating to the underlying list iterator, and add also
 * raises the multimap's total size.
 */
package app.bridge;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final WrappedList collection;

    public WrappedListIterator(WrappedList list) {
        super(list);
        this.collection = list;
    }

    @Override
    public final void add(Object obj) {
        // Emptiness is sampled before the insert, because afterwards the list is never empty. Only
        // the first element added to an empty list triggers addToMap.
        boolean isEmpty = this.collection.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        this.collection.multimap.totalSize++;
        if (isEmpty) {
            this.collection.addToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }

    /**
     * Starts the delegate at index i of the wrapped list's backing list, so the first next()
     * returns element i.
     */
    public WrappedListIterator(WrappedList list, int i) {
        super(list, ((List) list.delegate).listIterator(i));
        this.collection = list;
    }
}
