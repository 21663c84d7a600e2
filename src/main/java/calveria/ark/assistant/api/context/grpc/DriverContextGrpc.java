/*
 * Serializes optional home and work locations as the "driver_context" NLU context, nesting each
 * one as the object parsed from LatLng.toJsonString(). The builder's buildEmptyDriverContextGrpc
 * variant keeps both locations but always sends an empty object.
 */
package calveria.ark.assistant.api.context.grpc;

import calveria.ark.assistant.api.context.BaseNluContext;
import calveria.ark.assistant.api.context.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Driver context.
 */
public class DriverContextGrpc extends BaseNluContext {
    private static final String CONTEXT_KEY = "driver_context";

    private final LatLng mHomeLocation;

    private final LatLng mWorkLocation;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getNluContextJsonKey() {
        return CONTEXT_KEY;
    }

    @Override
    public JSONObject getNluContextJsonData() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // A null location leaves its key out, so a builder with neither location set gives
        // {"driver_context":{}}, the same output as the empty variant.
        if (null != mHomeLocation) {
            // The location's string form is parsed back into a JSONObject so it nests as an object
            // rather than as an escaped string; an unparsable string throws JSONException, which
            // propagates out of toJsonString.
            jsonObject.put("home_location", new JSONObject(mHomeLocation.toJsonString()));
        }

        if (null != mWorkLocation) {
            jsonObject.put("work_location", new JSONObject(mWorkLocation.toJsonString()));
        }

        return jsonObject;
    }

    private DriverContextGrpc(Builder builder) {
        mHomeLocation = builder.mHomeLocation;
        mWorkLocation = builder.mWorkLocation;
    }

    public static class Builder {
        private LatLng mHomeLocation;
        private LatLng mWorkLocation;

        public DriverContextGrpc build() {
            return new DriverContextGrpc(this);
        }

        public DriverContextGrpc buildEmptyDriverContextGrpc() {
            return new EmptyDriverContextGrpc(this);
        }

        public Builder setHomeLocation(LatLng homeLocation) {
            mHomeLocation = homeLocation;
            return this;
        }

        public Builder setWorkLocation(LatLng workLocation) {
            mWorkLocation = workLocation;
            return this;
        }
    }

    public static class EmptyDriverContextGrpc extends DriverContextGrpc {
        @Override
        public JSONObject getNluContextJsonData() {
            return new JSONObject();
        }

        private EmptyDriverContextGrpc(Builder builder) {
            super(builder);
        }
    }
}
