package app.util;

/**
 * Hex text of frame bytes for the log.
 */
public final class HexUtils {

    private HexUtils() {
    }

    /** Two upper-case hex digits per byte, no separator; "" for null. */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
