package app.util;

/**
 * Bit and word reads on the bytes of a vehicle frame. Words are big-endian and unsigned.
 */
public final class BitReader {

    private BitReader() {
    }

    /** Bit {@code bit} of {@code value}, 0 or 1. */
    public static int readFlag(byte value, int bit) {
        return (value >> bit) & 1;
    }

    /** Bit {@code bit} of {@code value}, 0 or 1. */
    public static int readBit(byte value, int bit) {
        return (value >> bit) & 1;
    }

    /** The two bits starting at {@code shift}. */
    public static int readTwoBits(byte value, int shift) {
        return (value >> shift) & 3;
    }

    /** The four bits starting at {@code shift}. */
    public static int readNibble(byte value, int shift) {
        return (value >> shift) & 15;
    }

    /** Unsigned 16-bit word from a high and a low byte. */
    public static int readWord(byte high, byte low) {
        return ((high & 255) << 8) | (low & 255);
    }

    /** Unsigned 32-bit word from four bytes, highest first. */
    public static long readDword(byte b0, byte b1, byte b2, byte b3) {
        return ((long) (b0 & 255) << 24) | ((b1 & 255) << 16) | ((b2 & 255) << 8) | (b3 & 255);
    }

    /** The unsigned byte when it is at most {@code max}, else {@code fallback}. */
    public static int readLimitedByte(int max, byte value, int fallback) {
        int v = value & 255;
        return v <= max ? v : fallback;
    }

    /** The unsigned word when it is at most {@code max}, else 65535 (no value). */
    public static int readLimitedWord(byte high, byte low, int max) {
        int v = readWord(high, low);
        return v <= max ? v : 65535;
    }
}
