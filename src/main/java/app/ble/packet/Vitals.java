/*
 * Holds int counts and double coefficients and offers a byte decoder that shifts a
 * BitReader-limited value down by 50. Equals and hashCode both skip aux and spare, so records that
 * differ only in those two fields are equal and hash alike.
 */
package app.ble.packet;

import java.util.Objects;
import app.util.BitReader;

public final class Vitals {
    public int first;
    public int second;
    public int third;
    public double weight;
    public double bias;
    public double gain;
    public int span;
    public int cap;
    public int aux;
    public int spare;

    /**
     * Subtracts 50 from the BitReader.readLimitedByte result.
     */
    public static int decodeOffset(byte value) {
        return BitReader.readLimitedByte(250, value, 255) - 50;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Vitals other = (Vitals) o;
        if (this.first != other.first)
            return false;
        if (this.second != other.second)
            return false;
        if (this.third != other.third)
            return false;
        // The doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in line
        // with the boxed hashes in hashCode.
        if (Double.compare(other.weight, weight) != 0)
            return false;
        if (Double.compare(other.bias, bias) != 0)
            return false;
        if (Double.compare(other.gain, gain) != 0)
            return false;
        if (this.span != other.span)
            return false;
        if (this.cap != other.cap)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, weight, bias, gain, span, cap);
    }
}
