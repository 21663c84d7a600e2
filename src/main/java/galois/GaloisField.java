package galois;

import app.database.MultiRoleHandler;

/**
 * ガロア体 GF(size) の演算に使う指数・対数テーブル。
 *
 * 同じガロア体の計算を行うために必要になる定数・テーブルが含まれている。
 */
public final class GaloisField {
  /**
   * Each field is built once at class load. The last argument is the generator base, which this
   * class only stores.
   */
  public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 0x1000, 1);
  public static final GaloisField FIELD_1024 = new GaloisField(0x409, 0x400, 1);
  public static final GaloisField FIELD_64 = new GaloisField(0x43, 0x40, 1);
  public static final GaloisField FIELD_16 = new GaloisField(0x13, 0x10, 1);
  public static final GaloisField FIELD_256_285 = new GaloisField(0x11d, 0x100, 0);
  public static final GaloisField FIELD_256_301 = new GaloisField(0x12d, 0x100, 1);
  
  /**
   * Both names refer to the same instance.
   */
  public static final GaloisField FIELD_256 = FIELD_256_301;
  
  public static final GaloisField FIELD_64_ALIAS = FIELD_64;
  
  public final int[] expTable;
  public final int[] logTable;
  public final MultiRoleHandler zero;
  public final MultiRoleHandler one;
  
  public final int primitive;
  public final int size;
  public final int generatorBase;
  
  /**
   * @param primitive プリミティブ多項式の値
   * @param size a size of field that must be power of 2
   * @param b generator base
   */
  public GaloisField(int primitive, int size, int b) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = b;

    this.expTable = new int[size];
    this.logTable = new int[size];
    // Successive powers are made by doubling. When a value reaches size, the primitive polynomial
    // is XORed in and the result is masked to the field width. In GF(16) with 0x13 this gives 1,
    // 2, 4, 8, then 16 ^ 0x13 = 3.
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1;
      if (x >= size) {
        x ^= primitive;
        x &= (size - 1);
      }
    }
    // For a primitive polynomial the powers repeat every size - 1 steps, so stopping early keeps
    // logTable[1] at 0. logTable[0] has no meaning, so callers must handle zero first.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    
    // Built last, once the tables are filled, because the field itself is passed to them.
    this.zero = new MultiRoleHandler(this, new int[] {0});
    this.one = new MultiRoleHandler(this, new int[] {1});
  }
  
  /**
   * Returns the multiplicative inverse of {@code value} on the field.
   * 
   * @param value value
   * @return 1/value
   */
  public final int inverse(final int value) {
    if (value == 0) {
      throw new ArithmeticException();
    }
    final int logValue = logTable[value];
    // This uses log(1/v) = (size - 1) - log(v). In GF(16), log 3 gives index 12, and 3 + 12 = 15
    // wraps to the power 1.
    final int exp = size - logValue - 1;
    return expTable[exp];
  }
  
  /**
   * multiply over galois field.
   * 
   * @param a a
   * @param b b
   * @return a * b on the field
   */
  public final int multiply(final int a, final int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    final int[] lt = logTable;
    // Each log is at most size - 2, so one modulo is enough. In GF(16), 10 + 12 = 22 and 22 % 15 =
    // 7.
    final int s = lt[a] + lt[b];
    final int x = s % (size - 1);
    
    return expTable[x];
  }
  
  /**
   * Returns the field as GF(0x primitive, size).
   */
  @Override
  public final String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + "," + size + ")";
  }
}
