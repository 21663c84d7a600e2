/*
 * Holds three double values and a set of int indexes and status codes as a mutable value object;
 * equals and hashCode use the same fields, so equal readings hash alike.
 */
package app.ble.packet;

import java.util.Objects;

public final class Reading {
    public double tertiaryValue;
    public double secondaryValue;
    public double primaryValue;
    public int sequence;
    public int width;
    public int height;
    public int channel;
    public int count;
    public int slot;
    public int stage;
    public int status;
    public int code;
    public int index;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Reading other = (Reading) o;
        // The doubles are compared first, with Double.compare, which treats NaN as equal to itself
        // and keeps 0.0 apart from -0.0, matching the boxed Double hashes.
        if (Double.compare(other.primaryValue, primaryValue) != 0)
            return false;
        if (Double.compare(other.secondaryValue, secondaryValue) != 0)
            return false;
        if (Double.compare(other.tertiaryValue, tertiaryValue) != 0)
            return false;
        // The int fields must then match exactly, and the first difference returns false.
        if (this.sequence != other.sequence)
            return false;
        if (this.count != other.count)
            return false;
        if (this.width != other.width)
            return false;
        if (this.height != other.height)
            return false;
        if (this.channel != other.channel)
            return false;
        if (this.slot != other.slot)
            return false;
        if (this.stage != other.stage)
            return false;
        if (this.status != other.status)
            return false;
        if (this.code != other.code)
            return false;
        if (this.index != other.index)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The argument order differs from the field declaration order; reordering it changes the
        // hash values but not which objects are equal.
        return Objects.hash(primaryValue, secondaryValue, tertiaryValue, sequence, count, width, height, channel, slot,
                stage, status, code, index);
    }
}
