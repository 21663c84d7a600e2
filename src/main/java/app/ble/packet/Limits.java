/*
 * Bundles public int metric fields with value-based equals and hashCode, plus a static helper that
 * caps a signed byte before it is used as an int.
 */
package app.ble.packet;

import java.util.Objects;

public final class Limits {
    public int metricA;
    public int metricB;
    public int metricC;
    public int metricD;
    public int metricE;
    public int metricF;
    public int metricG;
    public int metricH;
    public int metricI;
    public int metricJ;
    public int metricK;
    public int metricL;
    public int metricM;

    /**
     * Values up to 125 come back unchanged with their sign kept, while 126 and 127 are both
     * replaced by 127; for example -5 gives -5, 125 gives 125 and 126 gives 127.
     */
    public static int clampSigned(byte input) {
        if (input < -128) {
            return 127;
        } else if (input <= 125) {
            return input;
        } else {
            return 127;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Limits other = (Limits) o;
        // Metrics are compared in declaration order, and the first mismatch returns false.
        if (this.metricA != other.metricA)
            return false;
        if (this.metricB != other.metricB)
            return false;
        if (this.metricC != other.metricC)
            return false;
        if (this.metricD != other.metricD)
            return false;
        if (this.metricE != other.metricE)
            return false;
        if (this.metricF != other.metricF)
            return false;
        if (this.metricG != other.metricG)
            return false;
        if (this.metricH != other.metricH)
            return false;
        if (this.metricI != other.metricI)
            return false;
        if (this.metricJ != other.metricJ)
            return false;
        if (this.metricK != other.metricK)
            return false;
        if (this.metricL != other.metricL)
            return false;
        if (this.metricM != other.metricM)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same metrics that equals compares, so equal instances land in the same hash
        // bucket.
        return Objects.hash(metricA, metricB, metricC, metricD, metricE, metricF, metricG, metricH, metricI, metricJ,
                metricK, metricL, metricM);
    }
}
