/*
 * Holds a rating count and average, set through the nested Builder and written by toJSONObject()
 * as optional 'count' and 'average' keys.
 */
package calveria.ark.assistant.api.context.navi;

import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class Rating implements JsonCompliant {
    private final Integer mCount;
    private final Double mAverage;

    private Rating(Builder builder) {
        mCount = builder.mCount;
        mAverage = builder.mAverage;
    }

    /**
     * Gets a builder to build a new Rating.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each key is added only when its field is non-null, so a Rating built with no setters
     * serializes to an empty object {}.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        if (mCount != null) {
            result.put("count", mCount);
        }
        if (mAverage != null) {
            result.put("average", mAverage);
        }
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public static final class Builder {

        private Integer mCount;
        private Double mAverage;

        private Builder() {
        }

        public Rating build() {
            return new Rating(this);
        }

        /**
         * The primitive parameter is boxed, so after this call the average is always emitted.
         * setCount, by contrast, accepts null and can clear a count set earlier.
         */
        public Builder setAverage(double average) {
            mAverage = average;
            return this;
        }

        public Builder setCount(Integer count) {
            mCount = count;
            return this;
        }
    }
}
