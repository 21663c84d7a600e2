/*
 * Holds an immutable min and max, used as the normalization bounds of a chart's values.
 */
package app.login;

public final class ValueRange {
    public final double min;
    public final double max;

    public ValueRange(double min, double max) {
        this.min = min;
        this.max = max;
    }
}
