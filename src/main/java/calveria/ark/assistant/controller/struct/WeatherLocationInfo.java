package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The place a weather query is about.
 */
public class WeatherLocationInfo implements JsonCompliant {
    private static final String TAG = WeatherLocationInfo.class.getSimpleName();

    protected String name;
    protected double latitude;
    protected double longitude;

    public WeatherLocationInfo() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static WeatherLocationInfo fromJson(JSONObject jsonObject) throws JSONException {
        WeatherLocationInfo result = new WeatherLocationInfo();
        if (jsonObject != null) {
            result.name = jsonObject.optString("name");
            result.latitude = jsonObject.optDouble("latitude", 0.0);
            result.longitude = jsonObject.optDouble("longitude", 0.0);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        jsonObject.put("name", name);
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
