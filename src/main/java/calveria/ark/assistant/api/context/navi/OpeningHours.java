package calveria.ark.assistant.api.context.navi;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.context.DayOfWeek;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of POI opening hours information.
 */
public class OpeningHours implements JsonCompliant {

    private final static String TAG = OpeningHours.class.getSimpleName();

    private final DayOfWeek mDayOfWeek;

    private final List<TimePeriod> mTimePeriods;

    /**
     * Create a new builder for OpeningHours.
     *
     * @return a new OpeningHours.Builder.
     */
    public static @NonNull Builder newBuilder() {
        return new Builder();
    }

    /**
     * Serialize the OpeningHours to JSONObject.
     *
     * @return a JSONObject object.
     * @throws JSONException when the method fails to serialize the object to JSONObject format.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonOpeningHours = new JSONObject();

        // setDayOfWeek is marked @NonNull, but if it was never called this field is null and
        // day_of_week is omitted.
        if (mDayOfWeek != null) {
            jsonOpeningHours.put("day_of_week", mDayOfWeek.getValue());
        }

        if (mTimePeriods != null && !mTimePeriods.isEmpty()) {
            // A null or empty list omits periods. A list holding only null entries still produces
            // an empty periods array, with each null logged and skipped.
            JSONArray jsonTimePeriods = new JSONArray();
            for (final TimePeriod timePeriod : mTimePeriods) {
                if (timePeriod != null) {
                    // A JSONException from any TimePeriod propagates, so no partial OpeningHours
                    // object is returned.
                    jsonTimePeriods.put(timePeriod.toJSONObject());
                } else {
                    Logger.warn(TAG, "timePeriod is null");
                }
            }
            jsonOpeningHours.put("periods", jsonTimePeriods);
        }

        return jsonOpeningHours;
    }

    /**
     * The toJsonString method to convert {@link OpeningHours} to a JSON String.
     *
     * @return a JSON String.
     * @throws JSONException when the method fails to serialize the object to JSON String format.
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    private OpeningHours(@NonNull Builder builder) {
        mDayOfWeek = builder.mDayOfWeek;
        // The list is shared with the caller, not copied, so later edits to it change what gets
        // serialized.
        mTimePeriods = builder.mTimePeriods;
    }

    /**
     * The Builder class to construct {@link OpeningHours}.
     */
    public static final class Builder {

        private DayOfWeek mDayOfWeek;

        private List<TimePeriod> mTimePeriods;

        /**
         * Private Builder constructor for internal use.
         */
        private Builder() {
        }

        /**
         * Set the day of week.
         *
         * @param dayOfWeek the day of week.
         * @return this Builder itself.
         */
        public Builder setDayOfWeek(@NonNull DayOfWeek dayOfWeek) {
            mDayOfWeek = dayOfWeek;
            return this;
        }

        /**
         * Set the time periods.
         *
         * @param timePeriods the time periods.
         * @return this Builder itself.
         */
        public Builder setTimePeriods(@NonNull List<TimePeriod> timePeriods) {
            mTimePeriods = timePeriods;
            return this;
        }

        /**
         * Build the OpeningHours.
         *
         * @return an OpeningHours instance built by this Builder.
         */
        public OpeningHours build() {
            return new OpeningHours(this);
        }
    }

}
