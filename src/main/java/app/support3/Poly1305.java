/*
 * Computes a 16-byte Poly1305 authenticator for a message under a 32-byte one-time key. computeMac
 * turns the key's first half into clamped 26-bit limbs of r, absorbs the message 16 bytes at a
 * time into an accumulator h of five 26-bit limbs, reduces h modulo 2^130 - 5, adds the key's
 * second half and writes the sum out; readUnsignedIntLE supplies every 32-bit read.
 */
package app.support3;

import java.util.Arrays;

public abstract class Poly1305 {
    /**
     * Masking each byte with 255 stops sign extension, so bytes 01 02 03 04 give 0x04030201 and
     * the result stays between 0 and 2^32 - 1.
     */
    public static long readUnsignedIntLE(int offset, byte[] bytes) {
        return (long)bytes[offset] & 255L | ((long)bytes[offset + 1] & 255L) << 8 | ((long)bytes[offset + 2] & 255L) << 16 | ((long)bytes[offset + 3] & 255L) << 24 & 4294967295L;
    }

    public static byte[] computeMac(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // clamped r, split into 26-bit limbs
        long r0 = readUnsignedIntLE(0, key) & 0x3ffffffL;
        // Reading at byte 3 and shifting by 2 lands on bit 26; offsets 6, 9 and 12 with shifts 4,
        // 6 and 8 start limbs at bits 52, 78 and 104, and each mask both keeps 26 bits and clears
        // the clamped bits.
        long r1 = readUnsignedIntLE(3, key) >> 2 & 0x3ffff03L;
        long r2 = readUnsignedIntLE(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = readUnsignedIntLE(9, key) >> 6 & 0x3f03fffL;
        long r4 = readUnsignedIntLE(12, key) >> 8 & 0xfffffL;
        // As 2^130 is congruent to 5 modulo 2^130 - 5, partial products past limb 4 wrap to the
        // low limbs times 5, which these premultiplied values supply.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h1 = 0L;
        int offset = 0;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        while (offset < data.length) {
            int length = Math.min(16, data.length - offset);
            System.arraycopy(data, offset, block, 0, length);
            // For a 5-byte tail the 1 goes to block[5] and bytes 6 to 16 are zeroed, clearing
            // leftovers of the previous block; a full block puts it at block[16], which m4 adds as
            // bit 128. Empty data skips the loop, so the tag is just the key's second half.
            block[length] = 1;
            if (length != 16) {
                length++;
                Arrays.fill(block, length, 17, (byte) 0);
            }
            long m0 = h0 + (readUnsignedIntLE(0, block) & 0x3ffffffL);
            long m1 = h1 + (readUnsignedIntLE(3, block) >> 2 & 0x3ffffffL);
            long m2 = h2 + (readUnsignedIntLE(6, block) >> 4 & 0x3ffffffL);
            long m3 = h3 + (readUnsignedIntLE(9, block) >> 6 & 0x3ffffffL);
            long m4 = h4 + (readUnsignedIntLE(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
            long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
            long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
            long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
            long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The top carry folds back into limb 0 times 5, and its overflow moves into h1.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
        }
        // full carry propagation, then select h or h - p in constant time
        long carried2 = h2 + (h1 >> 26);
        long f2 = carried2 & 0x3ffffffL;
        long carried3 = h3 + (carried2 >> 26);
        long f3 = carried3 & 0x3ffffffL;
        long carried4 = h4 + (carried3 >> 26);
        long f4 = carried4 & 0x3ffffffL;
        long carried0 = (carried4 >> 26) * 5L + h0;
        long f0 = carried0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (carried0 >> 26);
        long g0 = f0 + 5L;
        long g1 = f1 + (g0 >> 26);
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        // g is f + 5 minus 2^130; a negative g4 means f was already below 2^130 - 5, and the
        // arithmetic shift makes an all-ones select mask that keeps f, otherwise g is kept.
        long g4 = f4 + (g3 >> 26) - 67108864L;
        long select = g4 >> 63;
        long notSelect = ~select;
        long out1 = f1 & select | g1 & 0x3ffffffL & notSelect;
        long out2 = f2 & select | g2 & 0x3ffffffL & notSelect;
        long out3 = f3 & select | g3 & 0x3ffffffL & notSelect;
        // add s and serialize as four little-endian words
        long word0 = readUnsignedIntLE(16, key) + ((f0 & select | g0 & 0x3ffffffL & notSelect | out1 << 26) & 0xffffffffL);
        long word1 = readUnsignedIntLE(20, key) + ((out1 >> 6 | out2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = readUnsignedIntLE(24, key) + ((out2 >> 12 | out3 << 14) & 0xffffffffL) + (word1 >> 32);
        long word3 = readUnsignedIntLE(28, key) + (((g4 & notSelect | f4 & select) << 8 | out3 >> 18) & 0xffffffffL) + (word2 >> 32) & 0xffffffffL;
        byte[] mac = new byte[16];
        writeUnsignedIntLE(mac, word0 & 0xffffffffL, 0);
        writeUnsignedIntLE(mac, word1 & 0xffffffffL, 4);
        writeUnsignedIntLE(mac, word2 & 0xffffffffL, 8);
        writeUnsignedIntLE(mac, word3, 12);
        return mac;
    }

    public static void writeUnsignedIntLE(byte[] output, long value, int offset) {
        for(int index = 0; index < 4; ++index) {
            output[offset + index] = (byte)((int)(-1L & value));
            value >>= 8;
        }

    }
}
