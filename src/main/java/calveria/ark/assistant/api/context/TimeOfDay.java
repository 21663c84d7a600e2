package calveria.ark.assistant.api.context;

import java.util.Locale;

/**
 * Represents a time of day.
 *
 * For example, the value "15:30:45.123456789" can be represented as follows:
 *
 * TimeOfDay of = TimeOfDay.newBuilder()
 *                         .setHours(15)
 *                         .setMinutes(30)
 *                         .setSeconds(45)
 *                         .setNanoseconds(123456789)
 *                         .build();
 *
 */
public class TimeOfDay {
    // The hour of a day
    private final int mHours;

    // The minute of an hour
    private final int mMinutes;

    // The second of a minute
    private final int mSeconds;

    // Fractions of a second, in nanoseconds
    private final int mNanoseconds;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Locale.US keeps the digits ASCII whatever the device locale is. For example, hours 9,
        // minutes 5 and seconds 7 give "09:05:07". Setters do not range-check, and %02d pads only
        // up to two digits.
        String timeOfDay = String.format(Locale.US, "%02d", mHours) +
                ":" + String.format(Locale.US, "%02d", mMinutes) +
                ":" + String.format(Locale.US, "%02d", mSeconds);

        // The fraction is appended only when positive, zero-padded to nine digits. For example,
        // 123456789 gives "15:30:45.123456789" and 0 leaves no fraction at all.
        if (mNanoseconds > 0) {
            timeOfDay += "." + String.format(Locale.US, "%09d", mNanoseconds);
        }

        return timeOfDay;
    }

    private TimeOfDay(Builder builder) {
        mHours = builder.mHours;
        mMinutes = builder.mMinutes;
        mSeconds = builder.mSeconds;
        mNanoseconds = builder.mNanoseconds;
    }

    public static final class Builder {
        private int mHours;
        private int mMinutes;
        private int mSeconds;
        private int mNanoseconds;

        /**
         * Fields never set stay 0. The int values are copied, so the builder can be changed or
         * reused without affecting built instances.
         */
        public TimeOfDay build() {
            return new TimeOfDay(this);
        }

        public Builder setHours(int hours) {
            mHours = hours;
            return this;
        }

        public Builder setMinutes(int minutes) {
            mMinutes = minutes;
            return this;
        }

        public Builder setNanoseconds(int nanoseconds) {
            mNanoseconds = nanoseconds;
            return this;
        }

        public Builder setSeconds(int seconds) {
            mSeconds = seconds;
            return this;
        }

        private Builder() { }
    }
}
