/*
 * Arithmetic modulo the prime 929. Multiply and inverse are lookups in power and logarithm tables,
 * which the constructor fills before it builds the zero and one values.
 */
package galois2;

import maps.GoogleMapWrapper;

public final class GaloisField {
    public final int[] expTable = new int[929];
    public final GoogleMapWrapper one;
    public final int[] logTable = new int[929];
    public final GoogleMapWrapper zero;

    public static final GaloisField INSTANCE = new GaloisField();

    public GaloisField() {
        // Powers of the generator 3 modulo 929 and their logarithms.
        int power = 1;
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = power;
            power = (power * 3) % 929;
        }
        // Only exponents 0 to 927 are logged, because expTable[928] wraps back to 1 and would
        // overwrite logTable[1] with 928.
        for (int i = 0; i < 928; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        int[] zeroCoefficients = new int[1];
        zeroCoefficients[0] = 0;
        this.zero = new GoogleMapWrapper(this, zeroCoefficients);
        int[] oneCoefficients = new int[1];
        oneCoefficients[0] = 1;
        this.one = new GoogleMapWrapper(this, oneCoefficients);
    }

    public final int add(int a, int b) {
        return (a + b) % 929;
    }

    public final int inverse(int a) {
        if (a != 0) {
            // For a = 1 the log is 0, so index 928 is read, and it holds 1; this is why the tables
            // have 929 entries.
            return this.expTable[928 - this.logTable[a]];
        }
        throw new ArithmeticException();
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[a] + this.logTable[b]) % 928];
    }
}
