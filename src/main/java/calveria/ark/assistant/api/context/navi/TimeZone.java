/*
 * Holds a time zone's name and UTC offset as plain strings, filled through the nested Builder and
 * written as JSON under 'name' and 'utc_offset'.
 */
package calveria.ark.assistant.api.context.navi;

import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeZone implements JsonCompliant {
    private final String mName;
    private final String mUTCOffset;

    private TimeZone(Builder builder) {
        mName = builder.mName;
        mUTCOffset = builder.mUTCOffset;
    }

    /**
     * Gets a builder to build a new TimeZone.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both keys are put unconditionally. org.json drops a key whose value is null, so an unset
     * name or offset simply does not appear.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("name", mName);
        result.put("utc_offset", mUTCOffset);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public static final class Builder {

        private String mName;
        private String mUTCOffset;

        private Builder() {
        }

        public TimeZone build() {
            return new TimeZone(this);
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        /**
         * This setter fills the UTC offset, and the offset string is stored without any format
         * check.
         */
        public Builder setTCOffset(String UTCOffset) {
            mUTCOffset = UTCOffset;
            return this;
        }
    }
}
