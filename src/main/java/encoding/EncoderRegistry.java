package encoding;

/**
 * String joiner of the VIN decoder (app.vin.VinSegment): the three parts in order, as a
 * StringBuilder appends them (a null part gives "null").
 */
public final class EncoderRegistry {
    private EncoderRegistry() {
    }

    public static String combine(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
