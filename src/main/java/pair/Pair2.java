/*
 * Holds two mutable objects and compares them by value, with null allowed in either field.
 */
package pair;

public final class Pair2 {
    public Object first;
    public Object second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) return false;
        Pair2 other = (Pair2) obj;
        // Each field matches if both hold the same reference, both null included, or if the other
        // pair's value equals this one's.
        return ((other.first  == this.first  ||
                (other.first  != null && other.first.equals(this.first))) &&
                (other.second == this.second ||
                        (other.second != null && other.second.equals(this.second))));
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes gives swapped pairs such as (a, b) and (b, a) the same hash, and a
        // pair with two equal fields hashes to 0.
        return (first  == null ? 0:  first.hashCode()) ^
                (second == null ? 0: second.hashCode());
    }

    @Override
    public final String toString() {
        return ("Pair{" + first + " " + second + "}");
    }
}
