/*
 * Pairs an opening and a closing TimeOfDay, built through the nested Builder and written as JSON
 * under 'opening_time' and 'closing_time'.
 */
package calveria.ark.assistant.api.context.navi;

import calveria.ark.assistant.api.context.TimeOfDay;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class TimePeriod implements JsonCompliant {
    private final TimeOfDay mOpeningTime;
    private final TimeOfDay mClosingTime;

    private TimePeriod(Builder builder) {
        mOpeningTime = builder.mOpeningTime;
        mClosingTime = builder.mClosingTime;
    }

    /**
     * Gets a builder to build a new TimePeriod.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each time is written as the string from TimeOfDay.toString(), so the JSON text format is
     * whatever that method produces. A missing time omits its key. Opening-before-closing is not
     * checked, so a closing time earlier than the opening time passes through unchanged.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        if (mOpeningTime != null) {
            result.put("opening_time", mOpeningTime.toString());
        }
        if (mClosingTime != null) {
            result.put("closing_time", mClosingTime.toString());
        }
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public static final class Builder {

        private TimeOfDay mOpeningTime;
        private TimeOfDay mClosingTime;

        private Builder() {
        }

        /**
         * Copies both references without validation, so either may be null.
         */
        public TimePeriod build() {
            return new TimePeriod(this);
        }

        public Builder setClosingTime(TimeOfDay closingTime) {
            mClosingTime = closingTime;
            return this;
        }

        public Builder setOpeningTime(TimeOfDay openingTime) {
            mOpeningTime = openingTime;
            return this;
        }
    }
}
