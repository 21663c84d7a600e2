/*
 * Immutable one-element set whose hash is computed lazily and cached. Iteration, containment and
 * array copying all work on the single stored value.
 */
package app.support3;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableCollectionBase {
    public final transient Object value;
    public transient int hashCodeCache;

    public SingletonImmutableSet(Object value) {
        this.value = value;
        // Dereferences value, so a null argument throws NullPointerException at construction.
        value.getClass();
    }

    /**
     * Skips the null check and seeds the hash cache. Passing 0 leaves the hash to be computed on
     * first use.
     */
    public SingletonImmutableSet(Object value, int hashCode) {
        this.value = value;
        this.hashCodeCache = hashCode;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        return this.value.equals(target);
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.value);
    }

    @Override
    public final boolean isHashCodeFast() {
        return this.hashCodeCache != 0;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        dest[0] = this.value;
        return 1;
    }

    /**
     * A cache value of 0 means the hash has not been computed. A value whose hashCode is 0 is
     * therefore recomputed on every call, and isHashCodeFast stays false.
     */
    @Override
    public final int hashCode() {
        int code = this.hashCodeCache;
        if (code == 0) {
            code = this.value.hashCode();
            this.hashCodeCache = code;
        }
        return code;
    }

    @Override
    public final String toString() {
        String valueString = this.value.toString();
        StringBuilder result = new StringBuilder(valueString.length() + 2);
        result.append('[').append(valueString).append(']');
        return result.toString();
    }
}
