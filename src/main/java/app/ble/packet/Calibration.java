/*
 * Holds five public calibration numbers as a mutable value object, and its equals and hashCode
 * both use every field, so matching instances work as the same map key.
 */
package app.ble.packet;

import java.util.Objects;

public final class Calibration {
    public double ratio;
    public int offset;
    public double gain;
    public int stage;
    public double count;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Calibration other = (Calibration) o;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // how Objects.hash hashes the boxed doubles.
        if (Double.compare(other.ratio, ratio) != 0)
            return false;
        if (this.stage != other.stage)
            return false;
        if (this.offset != other.offset)
            return false;
        if (Double.compare(other.gain, gain) != 0)
            return false;
        if (Double.compare(other.count, count) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ratio, stage, offset, gain, count);
    }
}
