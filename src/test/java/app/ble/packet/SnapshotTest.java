/*
 * Decodes built EV/HEV info frames with Snapshot.parse and checks each decoded value, including
 * the fallback values for rate and index.
 */
package app.ble.packet;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** The EV/HEV info frame (0x42) decoded by Snapshot.parse into its values. */
public class SnapshotTest {

    /**
     * The first nine bytes are fixed, so both tests share the same header, scale and three decimal
     * fields. Only the last four bytes vary.
     */
    private static byte[] frame(int b9, int b10, int b11, int b12) {
        return new byte[] {0x42, 0, 120, 0x05, (byte) 0xDC, 0x00, 0x64, 0x27, 0x10,
                (byte) b9, (byte) b10, (byte) b11, (byte) b12};
    }

    @Test
    public void decodesTheFieldsOfAnInfoFrame() {
        Snapshot s = Snapshot.parse(frame(0x80, 0xFD, 0x61, 0xF4));
        // The float is compared within a tolerance. The BigDecimal fields use equals, which also
        // compares scale, so "1.500" and "1.5" would differ.
        assertEquals(12.0f, s.scale, 1e-4f);
        assertEquals(new BigDecimal("1.500"), s.first);
        assertEquals(new BigDecimal("0.100"), s.second);
        assertEquals(new BigDecimal("10.000"), s.third);
        assertEquals(2, s.trendCode);
        assertEquals(new BigDecimal("25.3"), s.rate);
        assertEquals(1, s.status);
        assertEquals(2, s.phase);
        assertEquals(500, s.index);
    }

    @Test
    public void marksRateAndIndexOutsideTheirRanges() {
        // With these last four bytes, rate and index come back as 2047 and 1023, the values the
        // parser reports outside the valid range.
        Snapshot s = Snapshot.parse(frame(0x00, 0x05, 0x03, 0xE8));
        assertEquals(new BigDecimal(2047), s.rate);
        assertEquals(1023, s.index);
    }
}
