package text;

/**
 * String building for the vehicle item texts (RideSummaryTextSupplier, BleValueTextSupplier): a
 * value followed by a separator, ready for its unit label to be appended.
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder builderOf(String text, String separator) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(separator);
        return builder;
    }
}
