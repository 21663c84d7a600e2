/*
 * Converts between hexadecimal strings and byte arrays, two characters per byte, with lowercase
 * output.
 */
package app.support3;

/** Simple implementation of conversion between hex strings and bytes. */
public abstract class Hex {

  public static byte[] decodeHex(String hexString) {
    if (hexString.length() % 2 != 0) {
      throw new IllegalArgumentException("Expected a string of even length");
    }
    byte[] bytes = new byte[hexString.length()/2];
    for (int i=0; i<bytes.length; i++) {
      int b1 = Character.digit(hexString.charAt(2*i), 16);
      int b2 = Character.digit(hexString.charAt(2*i+1), 16);
      if (b1 == -1 || b2 == -1) {
        throw new IllegalArgumentException("input is not hexadecimal");
      }
      // Combines the high and low digits, so "7f" gives 127 and "ff" gives 255, which the cast
      // stores as -1.
      bytes[i] = (byte) (b1*16+b2);
    }

    return bytes;
  }


  public static String encodeHex(byte[] data) {
    StringBuilder sb = new StringBuilder(data.length*2);
    for (byte b:data) {
      // Masking turns -1 into 255, so it prints as "ff" rather than indexing with a negative
      // number.
      int x = 0xFF & b;
      sb.append("0123456789abcdef".charAt(x / 16));
      sb.append("0123456789abcdef".charAt(x % 16));
    }
    return sb.toString();
  }

}
