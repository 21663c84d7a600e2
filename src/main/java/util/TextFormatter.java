package util;

/**
 * String building helpers: format appends the two parts to the builder's text and returns the
 * whole, e.g. a path prefix, a language code and a file name.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
