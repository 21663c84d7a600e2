/*
 * Holds a fixed latitude/longitude pair and writes it as a JSON object with "latitude" and
 * "longitude" keys. toJsonString serialises that same object.
 */
package calveria.ark.assistant.api.context;

import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A latitude/longitude pair in degrees, used by the cloud NLU contexts.
 */
public class LatLng implements JsonCompliant {
    private final double mLatitude;
    private final double mLongitude;

    /**
     * Values are not range-checked and are kept as given.
     */
    public LatLng(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a double throws JSONException for NaN or infinity, so a non-finite
        // coordinate makes both serialisers fail.
        jsonObject.put("latitude", mLatitude);
        jsonObject.put("longitude", mLongitude);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    @Override
    public String toString() {
        // Latitude comes first, e.g. LatLng{48.5,11.25}.
        return "LatLng{" + mLatitude + "," + mLongitude + "}";
    }
}
