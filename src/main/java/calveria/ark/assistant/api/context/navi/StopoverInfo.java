/*
 * Groups a route's destination with its intermediate stopovers, each a RoutePlaceDetail, and
 * renders them as one JSON object. The nested Builder collects both and build() copies them.
 * toJSONObject() then calls each waypoint's own toJSONObject(), so the output nests the waypoint
 * JSON and, through it, any PlaceDetail.
 */
package calveria.ark.assistant.api.context.navi;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StopoverInfo implements JsonCompliant {
    private static final String TAG = StopoverInfo.class.getSimpleName();

    private final RoutePlaceDetail mDestination;
    private final List<RoutePlaceDetail> mStopovers;

    private StopoverInfo(Builder builder) {
        mDestination = builder.mDestination;
        mStopovers = builder.mStopovers;
    }

    /**
     * Gets a builder to build a new StopoverInfo.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The destination key is omitted when null. A null stopover is logged and skipped while the
     * order of the rest is kept: [a, null, b] gives an array of two objects, a then b. A list
     * holding only nulls gives an empty array rather than no key.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        if (mDestination != null) {
            result.put("destination", mDestination.toJSONObject());
        }
        if (mStopovers != null && !mStopovers.isEmpty()) {
            JSONArray stopovers = new JSONArray();
            for (RoutePlaceDetail stopover : mStopovers) {
                if (stopover == null) {
                    Logger.warn(TAG, "stopover is null");
                    continue;
                }
                stopovers.put(stopover.toJSONObject());
            }
            result.put("stopovers", stopovers);
        }
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public static final class Builder {

        private RoutePlaceDetail mDestination;
        private List<RoutePlaceDetail> mStopovers;

        private Builder() {
        }

        public StopoverInfo build() {
            return new StopoverInfo(this);
        }

        public Builder setDestination(RoutePlaceDetail destination) {
            mDestination = destination;
            return this;
        }

        public Builder setStopovers(List<RoutePlaceDetail> stopovers) {
            mStopovers = stopovers;
            return this;
        }
    }
}
