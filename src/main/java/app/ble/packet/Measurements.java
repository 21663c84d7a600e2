/*
 * Holds decoded measurement values and supplies two decoders that turn a big-endian signed 16-bit
 * byte pair into tenths, each with its own accepted range. A reading outside that range comes back
 * as the same fixed 3276.7000000000003 instead of being scaled. Equals and hashCode cover all
 * fields.
 */
package app.ble.packet;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class Measurements {
    public double alphaValue;
    public double betaValue;
    public double gammaValue;
    public double rangeLow;
    public double rangeHigh;
    public double offsetValue;
    public double scaleValue;
    public double baseline;
    public int sampleCount;

    /**
     * Raw values from -500 to 3000 inclusive are scaled by 0.1. For example, 0x00,0xFA gives 250
     * and returns 25.0, and 0xFE,0x0C gives -500 and returns -50.0.
     */
    public static double decodeWide(byte high, byte low) {
        byte[] bytes = new byte[4];
        // When high is negative, filling the top two bytes with 0xFF sign-extends the 16-bit
        // value, so the big-endian getInt yields a negative int rather than a large positive one.
        if (high < 0) {
            bytes[0] = (byte) 255;
            bytes[1] = (byte) 255;
        } else {
            bytes[0] = 0;
            bytes[1] = 0;
        }
        bytes[2] = high;
        bytes[3] = low;
        int raw = ByteBuffer.wrap(bytes).getInt();
        if (raw > 3000) {
            return 3276.7000000000003;
        }
        if (raw < -500) {
            return 3276.7000000000003;
        }
        return raw * 0.1d;
    }

    /**
     * Decodes like decodeWide, but only raw values -512 through 511 are scaled; 512 or -513 return
     * the fixed value.
     */
    public static double decodeNarrow(byte high, byte low) {
        byte[] bytes = new byte[4];
        if (high < 0) {
            bytes[0] = (byte) 255;
            bytes[1] = (byte) 255;
        } else {
            bytes[0] = 0;
            bytes[1] = 0;
        }
        bytes[2] = high;
        bytes[3] = low;
        int raw = ByteBuffer.wrap(bytes).getInt();
        if (raw > 511) {
            return 3276.7000000000003;
        }
        if (raw < -512) {
            return 3276.7000000000003;
        }
        return raw * 0.1d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Measurements other = (Measurements) o;
        if (Double.compare(other.alphaValue, alphaValue) != 0)
            return false;
        if (Double.compare(other.betaValue, betaValue) != 0)
            return false;
        if (Double.compare(other.gammaValue, gammaValue) != 0)
            return false;
        // sampleCount is an int that Double.compare widens on both sides, so this is still an
        // exact integer comparison.
        if (Double.compare(other.sampleCount, sampleCount) != 0)
            return false;
        if (Double.compare(other.rangeLow, rangeLow) != 0)
            return false;
        if (Double.compare(other.rangeHigh, rangeHigh) != 0)
            return false;
        if (Double.compare(other.offsetValue, offsetValue) != 0)
            return false;
        if (Double.compare(other.scaleValue, scaleValue) != 0)
            return false;
        if (Double.compare(other.baseline, baseline) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(alphaValue, betaValue, gammaValue, sampleCount, rangeLow, rangeHigh, offsetValue, scaleValue,
                baseline);
    }
}
