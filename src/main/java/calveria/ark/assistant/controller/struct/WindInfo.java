package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wind: its speed and direction.
 */
public class WindInfo implements JsonCompliant {
    private static final String TAG = WindInfo.class.getSimpleName();

    protected MeasurementInfo speed;
    protected String direction;

    public WindInfo() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static WindInfo fromJson(JSONObject jsonObject) throws JSONException {
        WindInfo result = new WindInfo();
        if (jsonObject != null) {
            JSONObject speedJson = jsonObject.optJSONObject("speed");
            if (speedJson != null) {
                result.speed = MeasurementInfo.fromJson(speedJson);
            }
            result.direction = jsonObject.optString("direction");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public MeasurementInfo getSpeed() {
        return speed;
    }

    public void setSpeed(MeasurementInfo speed) {
        this.speed = speed;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (speed != null) {
            jsonObject.put("speed", speed.toJSONObject());
        }
        jsonObject.put("direction", direction);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
