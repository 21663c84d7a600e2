package td;

import com.google.zxing.common.BitMatrix;

/**
 * The eight QR data masks, in the order of their 3-bit mask reference (000 to 111), so that the
 * mask number read from the format information indexes values(). ZXing keeps its own masks out of
 * reach (package-private), so SplashStateManager's matrix parser uses these.
 */
public enum ErrorLevel {
    MASK_000 {
        @Override
        boolean isMasked(int i, int j) {
            return ((i + j) & 1) == 0;
        }
    },
    MASK_001 {
        @Override
        boolean isMasked(int i, int j) {
            return (i & 1) == 0;
        }
    },
    MASK_010 {
        @Override
        boolean isMasked(int i, int j) {
            return j % 3 == 0;
        }
    },
    MASK_011 {
        @Override
        boolean isMasked(int i, int j) {
            return (i + j) % 3 == 0;
        }
    },
    MASK_100 {
        @Override
        boolean isMasked(int i, int j) {
            return (((i / 2) + (j / 3)) & 1) == 0;
        }
    },
    MASK_101 {
        @Override
        boolean isMasked(int i, int j) {
            return (i * j) % 2 + (i * j) % 3 == 0;
        }
    },
    MASK_110 {
        @Override
        boolean isMasked(int i, int j) {
            return (((i * j) % 2 + (i * j) % 3) & 1) == 0;
        }
    },
    MASK_111 {
        @Override
        boolean isMasked(int i, int j) {
            return (((i + j) % 2 + (i * j) % 3) & 1) == 0;
        }
    };

    /** Whether the module at row i, column j is inverted by this mask. */
    abstract boolean isMasked(int i, int j);

    /**
     * Flips every masked module of the top-left dimension x dimension square. Applying it twice
     * restores the matrix.
     */
    public final void unmaskBitMatrix(BitMatrix bits, int dimension) {
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (isMasked(i, j)) {
                    bits.flip(j, i);
                }
            }
        }
    }
}
