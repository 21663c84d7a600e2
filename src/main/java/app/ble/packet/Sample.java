/*
 * Stores raw and derived sample statistics and offers a decoder that turns a big-endian signed
 * 16-bit byte pair into a value in sixty-fourths. Equals and hashCode use all fields, so samples
 * compare by content.
 */
package app.ble.packet;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class Sample {
    public int rawHigh;
    public int rawLow;
    public double scaledValue;
    public double average;
    public double minimum;
    public double maximum;
    public double deviation;
    public int flags;
    public int quality;
    public int lowerBound;
    public int upperBound;
    public int phase;
    public int mode;
    public int trend;
    public int marker;

    /**
     * The result is raw × 1024 / 65536, which is raw / 64. For example, 0x01,0x00 gives 256 and
     * returns 4.0, while 0xFF,0xC0 gives -64 and returns -1.0.
     */
    public static double decodeScaled(byte high, byte low) {
        // sign-extend the big-endian 16-bit value to an int
        byte[] bytes = new byte[4];
        if (high < 0) {
            bytes[0] = (byte) 255;
            bytes[1] = (byte) 255;
        } else {
            bytes[0] = 0;
            bytes[1] = 0;
        }
        // getInt reads the four bytes big-endian, so high supplies bits 15-8 of the result and low
        // supplies bits 7-0.
        bytes[2] = high;
        bytes[3] = low;
        int raw = ByteBuffer.wrap(bytes).getInt();
        // After sign extension only raw 32766 and 32767 exceed this limit, and both return the
        // fixed 511.984375.
        if (raw > 32765) {
            return 511.984375;
        }
        if (raw < -32768) {
            return 511.984375;
        }
        return (raw * 1024.0) / 65536.0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Sample other = (Sample) o;
        if (this.rawHigh != other.rawHigh)
            return false;
        if (this.rawLow != other.rawLow)
            return false;
        if (this.trend != other.trend)
            return false;
        if (Double.compare(other.scaledValue, scaledValue) != 0)
            return false;
        if (this.flags != other.flags)
            return false;
        if (this.quality != other.quality)
            return false;
        // lowerBound and upperBound are ints widened to double here, so the comparison stays
        // exact.
        if (Double.compare(other.lowerBound, lowerBound) != 0)
            return false;
        if (this.mode != other.mode)
            return false;
        if (this.phase != other.phase)
            return false;
        if (Double.compare(other.upperBound, upperBound) != 0)
            return false;
        if (Double.compare(other.minimum, minimum) != 0)
            return false;
        if (Double.compare(other.maximum, maximum) != 0)
            return false;
        if (Double.compare(other.average, average) != 0)
            return false;
        if (Double.compare(other.deviation, deviation) != 0)
            return false;
        if (this.marker != other.marker)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawHigh, rawLow, trend, scaledValue, flags, quality, lowerBound, mode, phase, upperBound,
                minimum, maximum, average, deviation, marker);
    }
}
