/*
 * Parses a byte frame into a snapshot of scaled decimals, small bit-field codes and a bounded
 * index. It uses BitReader for the byte and word reads and replaces out-of-range rate and index
 * values with fixed values. Equals and hashCode cover all fields.
 */
package app.ble.packet;

import java.math.BigDecimal;
import java.util.Objects;
import app.util.BitReader;

public final class Snapshot {
    public int index;
    public float scale;
    public BigDecimal first;
    public BigDecimal second;
    public BigDecimal third;
    public int trendCode;
    public BigDecimal rate;
    public int status;
    public int phase;

    public static BigDecimal decodeDecimal(byte high, byte low) {
        int raw = BitReader.readLimitedWord(high, low, 65533);
        // Multiplying by BigDecimal 0.001 gives a result with scale 3, so a raw 1500 becomes
        // 1.500. BigDecimal.equals counts scale, which matters when comparing against values built
        // another way.
        return new BigDecimal(raw).multiply(new BigDecimal("0.001"));
    }

    /**
     * data must hold at least 13 bytes because byte 12 is read; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Snapshot parse(byte[] data) {
        Snapshot snapshot = new Snapshot();

        snapshot.scale = BitReader.readLimitedByte(200, data[2], 255) * 0.1f;

        snapshot.first = decodeDecimal(data[3], data[4]);
        snapshot.second = decodeDecimal(data[5], data[6]);
        snapshot.third = decodeDecimal(data[7], data[8]);

        // The top two bits of byte 9 give a trendCode in 0..3, and status below takes byte 11 the
        // same way.
        snapshot.trendCode = (data[9] & 255) >> 6;

        // Keeps the low 11 bits. Rates from 10 to 999 are scaled to tenths, so 125 becomes 12.5,
        // and anything else becomes an unscaled 2047.
        int rate = BitReader.readWord(data[9], data[10]) & 2047;
        snapshot.rate = (rate < 10 || rate > 999)
                ? new BigDecimal(2047)
                : new BigDecimal(rate).multiply(new BigDecimal("0.1"));

        snapshot.status = (data[11] & 255) >> 6;
        // Bits 5-4 of byte 11, giving 0..3.
        snapshot.phase = ((data[11] & 63) >> 4);

        int index = BitReader.readWord(data[11], data[12]) & 1023;
        // After the 10-bit mask the index lies in 0..1023, and 1000 through 1023 are all stored as
        // 1023.
        snapshot.index = (index >= 0 && index <= 999) ? index : 1023;

        return snapshot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Snapshot other = (Snapshot) o;
        if (this.scale != other.scale)
            return false;
        if (!Objects.equals(this.first, other.first))
            return false;
        if (!Objects.equals(this.second, other.second))
            return false;
        if (!Objects.equals(this.third, other.third))
            return false;
        if (this.trendCode != other.trendCode)
            return false;
        if (!Objects.equals(this.rate, other.rate))
            return false;
        if (this.status != other.status)
            return false;
        if (this.phase != other.phase)
            return false;
        if (this.index != other.index)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scale, first, second, third, trendCode, rate, status, phase, index);
    }
}
