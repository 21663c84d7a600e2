package calveria.ark.assistant.api.context;

/**
 * Day of an opening-hours entry; getValue is the ISO number written as "day_of_week" (Monday 1 ...
 * Sunday 7).
 */
public enum DayOfWeek {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    private final int mValue;

    DayOfWeek(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
