/*
 * Fills every field of a PackedRecord and compares toBytes with one fixed ten-byte array. A change
 * to any field's position or width therefore fails the test.
 */
package app.ble.packet;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The ten-byte packed record that BluetoothEventHandler sends to the vehicle. */
public class PackedRecordTest {

    @Test
    public void packsTheFieldsIntoTheirBitPositions() {
        PackedRecord r = new PackedRecord();
        r.kind = 1;
        r.flags = 2;
        r.level = 3;
        r.value1 = 300; // wraps to 300 & 0xff
        r.value6 = 7;
        r.flagY = 2;
        r.flagZ = 1;
        r.flagB = 3;
        r.flagC = 1;
        r.flagD = 1;
        r.value8 = 9;
        r.high = 0xA;
        r.low = 0x5;
        // The whole array is compared, so a stray bit set in an unused byte also fails.
        assertArrayEquals(new byte[] {0x63, 44, 0, 0, 0, 0, 7, (byte) 0xBE, 9, (byte) 0xA5}, r.toBytes());
    }
}
