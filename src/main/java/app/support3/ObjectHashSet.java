/*
 * Immutable set that stores its members twice. The ordered elements array serves size, copying,
 * iteration and the internal-array accessors, while hashTable is an open-addressing table that
 * contains searches. All fields come from the caller. Probe indexes are i & hashMask, so hashMask
 * must be at most hashTable.length - 1, and a lookup for an absent value ends only when it reaches
 * a null slot.
 */
package app.support3;

import java.util.Iterator;

/**
 * Immutable set backed by an element array and an open-addressing hash table.
 */
public final class ObjectHashSet extends ImmutableCollectionBase {

  /**
   * EMPTY has a null table, so contains returns false without hashing.
   */
  public static final ObjectHashSet EMPTY =
      new ObjectHashSet(new Object[0], null, 0, 0, 0);

  public final transient Object[] elements;
  public final transient Object[] hashTable;
  public final transient int hashCodeValue;
  public final transient int hashMask;
  public final transient int size;

  public ObjectHashSet(
          Object[] elements, Object[] hashTable, int hashCodeValue, int hashMask, int size) {
    this.elements = elements;
    this.hashTable = hashTable;
    this.hashMask = hashMask;
    this.hashCodeValue = hashCodeValue;
    this.size = size;
  }

  @Override
  public final boolean contains(Object target) {
    if (target == null || hashTable == null) {
      return false;
    }

    // Smear the hash code before probing the table
    int hash = (int) (Integer.rotateLeft((int) (target.hashCode() * -862048943L), 15) * 461845907L);
    // Linear probing moves one slot per step and wraps through the mask; for example, with mask 7
    // a hash of 13 tries slots 5, 6, 7, 0 and so on.
    for (int i = hash; ; i++) {
      int index = i & hashMask;
      Object candidate = hashTable[index];
      if (candidate == null) {
        return false;
      } else if (candidate.equals(target)) {
        return true;
      }
    }
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return size;
  }

  @Override
  public final Iterator iterator() {
    // The list view is built on first iteration and cached in the inherited listView field, so
    // later calls reuse it.
    ImmutableListBase list = listView;
    if (list == null) {
      list = createList();
      listView = list;
    }
    return list.listIterator(0);
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    System.arraycopy(elements, 0, dst, 0, size);
    return size;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int hashCode() {
    return hashCodeValue;
  }

  @Override
  public final boolean isHashCodeFast() {
    return true;
  }

  /**
   * Wraps elements with size as its length, and a size of 0 gives the shared
   * ArrayImmutableList.EMPTY instead.
   */
  public final ArrayImmutableList createList() {
    ImmutableListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
    int size = this.size;
    return size == 0
            ? ArrayImmutableList.EMPTY
            : new ArrayImmutableList(elements, size);
  }
}
