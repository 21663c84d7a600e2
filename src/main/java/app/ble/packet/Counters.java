/*
 * Groups four public int counters into a value object whose equals and hashCode both use all four
 * fields, so it can serve as a map key while it is not modified.
 */
package app.ble.packet;

import java.util.Objects;

public final class Counters {
    public int first;
    public int second;
    public int third;
    public int fourth;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Counters other = (Counters) o;
        // The first counter that differs ends the comparison with false.
        if (this.first != other.first)
            return false;
        if (this.second != other.second)
            return false;
        if (this.third != other.third)
            return false;
        if (this.fourth != other.fourth)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, fourth);
    }
}
