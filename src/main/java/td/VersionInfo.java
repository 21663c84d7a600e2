package td;

/**
 * A QR symbol version (1 to 40) as SplashStateManager's matrix parser reads it: from the matrix
 * size, or from the 18-bit version block (6 data bits, 12 BCH check bits) of versions 7 and up,
 * accepting up to 3 wrong bits. ZXing's own version decoding is package-private.
 */
public final class VersionInfo {

    /** The valid 18-bit blocks of versions 7 to 40, at index version - 7. */
    private static final int[] CODES = new int[34];

    static {
        for (int version = 7; version <= 40; version++) {
            int value = version << 12;
            int check = value;
            // Remainder of the division by x^12 + x^11 + x^10 + x^9 + x^8 + x^5 + x^2 + 1.
            for (int bit = 17; bit >= 12; bit--) {
                if ((check & (1 << bit)) != 0) {
                    check ^= 0x1F25 << (bit - 12);
                }
            }
            CODES[version - 7] = value | check;
        }
    }

    public final int number;

    private VersionInfo(int number) {
        this.number = number;
    }

    /** The version with this number, or IllegalArgumentException outside 1 to 40. */
    public static VersionInfo fromNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException();
        }
        return new VersionInfo(number);
    }

    /** The version whose block is nearest to these bits, or null past 3 differing bits. */
    public static VersionInfo decodeBits(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        int bestVersion = 0;
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == versionBits) {
                return fromNumber(i + 7);
            }
            int difference = Integer.bitCount(versionBits ^ CODES[i]);
            if (difference < bestDifference) {
                bestDifference = difference;
                bestVersion = i + 7;
            }
        }
        if (bestDifference <= 3) {
            return fromNumber(bestVersion);
        }
        return null;
    }
}
