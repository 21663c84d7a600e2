package td;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * The 15-bit QR format information: 5 data bits (error correction level and mask reference) with
 * 10 BCH check bits, XOR-ed with 0x5412. decode accepts a read of up to 3 wrong bits, comparing
 * both copies of the block against the 32 valid codes. ZXing's own FormatInformation is
 * package-private, so SplashStateManager's matrix parser uses this.
 */
public final class FormatInfo {

    private static final int MASK = 0x5412;

    /** The 32 valid codes; index = the 5 data bits. */
    private static final int[] CODES = new int[32];

    static {
        for (int data = 0; data < 32; data++) {
            int value = data << 10;
            int check = value;
            // Remainder of the division by the generator x^10 + x^8 + x^5 + x^4 + x^2 + x + 1.
            for (int bit = 14; bit >= 10; bit--) {
                if ((check & (1 << bit)) != 0) {
                    check ^= 0x537 << (bit - 10);
                }
            }
            CODES[data] = (value | check) ^ MASK;
        }
    }

    /** The error correction level of the two high data bits. */
    public final ErrorCorrectionLevel errorCorrectionLevel;

    /** The mask reference, 0 to 7: an index into ErrorLevel.values(). */
    public final int dataMask;

    private FormatInfo(int data) {
        this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((data >> 3) & 0x03);
        this.dataMask = data & 0x07;
    }

    /** Returns the format information nearest to either read, or null past 3 differing bits. */
    public static FormatInfo decode(int firstCopy, int secondCopy) {
        int bestDifference = Integer.MAX_VALUE;
        int bestData = -1;
        for (int data = 0; data < CODES.length; data++) {
            int code = CODES[data];
            if (code == firstCopy || code == secondCopy) {
                return new FormatInfo(data);
            }
            int difference = Integer.bitCount(firstCopy ^ code);
            if (difference < bestDifference) {
                bestDifference = difference;
                bestData = data;
            }
            if (firstCopy != secondCopy) {
                difference = Integer.bitCount(secondCopy ^ code);
                if (difference < bestDifference) {
                    bestDifference = difference;
                    bestData = data;
                }
            }
        }
        if (bestDifference <= 3) {
            return new FormatInfo(bestData);
        }
        return null;
    }
}
