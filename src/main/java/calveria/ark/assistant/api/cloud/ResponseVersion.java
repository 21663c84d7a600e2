package calveria.ark.assistant.api.cloud;

import calveria.ark.assistant.framework.data.CloudRequestParamType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ResponseVersion class represents a cloud request parameter that specifies the desired response version.
 */
public class ResponseVersion implements ICloudRequestParam {
    /**
     * Held by reference, not copied, so changes made to the JSONObject passed to the builder after
     * build() still appear in toJsonString().
     */
    private final JSONObject mResponseVersionJson;

    /**
     * Create a new instance of the Builder class to build a ResponseVersion object.
     *
     * @return A Builder instance for constructing a ResponseVersion object.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public CloudRequestParamType getCloudRequestParamType() {
        return CloudRequestParamType.RESPONSE_VERSION;
    }

    @Override
    public String toJsonString() throws JSONException {
        // setResponseVersionJson must be called before build(); otherwise this field is null and
        // this line throws NullPointerException.
        return mResponseVersionJson.toString();
    }

    private ResponseVersion(Builder builder) {
        mResponseVersionJson = builder.mResponseVersionJson;
    }

    /**
     * The Builder class is used to construct ResponseVersion objects.
     */
    public static final class Builder {
        private JSONObject mResponseVersionJson;

        /**
         * Private, so instances come only from newBuilder().
         */
        private Builder() {}

        /**
         * Build the ResponseVersion object with the configured values.
         *
         * @return A ResponseVersion instance.
         */
        public ResponseVersion build() {
            return new ResponseVersion(this);
        }

        /**
         * Set the JSON response version data for the ResponseVersion object.
         *
         * @param responseVersionJson The JSON data specifying the response version.
         * @return The Builder instance for method chaining.
         */
        public Builder setResponseVersionJson(
                JSONObject responseVersionJson) {
            mResponseVersionJson = responseVersionJson;
            return this;
        }
    }
}
