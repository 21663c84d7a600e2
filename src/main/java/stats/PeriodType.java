package stats;

/**
 * Period of a statistics or ranking request; its string is sent as the stats API's period_type.
 */
public enum PeriodType {
    YEAR("year"),
    MONTH("month"),
    WEEK("week");

    private final String periodTypeString;

    PeriodType(String periodTypeString) {
        this.periodTypeString = periodTypeString;
    }

    public String getPeriodTypeString() {
        return periodTypeString;
    }
}
