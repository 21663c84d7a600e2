package text;

/**
 * Builds a battery serial number from the parts the histogram record stores separately
 * (serial_number_of_battery1..3), for the histogram upload.
 */
public final class SerialFormat {

    private SerialFormat() {
    }

    /**
     * Joins the parts in order with no separator. A null part is appended as "null", as string
     * concatenation does.
     */
    public static String join(String... parts) {
        StringBuilder serial = new StringBuilder();
        for (String part : parts) {
            serial.append(part);
        }
        return serial.toString();
    }
}
