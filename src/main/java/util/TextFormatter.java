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

    /** Appends value and suffix to sb and returns sb's whole text, e.g. a lean angle and its unit sign. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Joins the parts into one string, e.g. an identifier from its pieces and separators. */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends the two parts to sb, then sb's whole text to out. */
    public static void appendTo(StringBuilder sb, String first, String second, StringBuilder out) {
        sb.append(first);
        sb.append(second);
        out.append(sb.toString());
    }
}
