/*
 * Null-tolerant equality: two nulls or the same reference match, and a null left side matches
 * nothing else.
 */
package app.support3;

public abstract class ObjectEquality {
    public static boolean equalsNullable(Object left, Object right) {
        if (left == right) {
            return true;
        }
        return (left == null) ? false : left.equals(right);
    }
}
