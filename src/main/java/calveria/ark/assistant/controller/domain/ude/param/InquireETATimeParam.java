package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Target of an ETA arrival time question: its latitude and longitude.
 */
public class InquireETATimeParam implements JsonCompliant {
    private static final String TAG = InquireETATimeParam.class.getSimpleName();

    protected double latitude;
    protected double longitude;

    public InquireETATimeParam() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static InquireETATimeParam fromJson(JSONObject jsonObject) throws JSONException {
        InquireETATimeParam result = new InquireETATimeParam();
        if (jsonObject != null) {
            result.latitude = jsonObject.optDouble("latitude", 0.0);
            result.longitude = jsonObject.optDouble("longitude", 0.0);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
