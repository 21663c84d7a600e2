/*
 * Carries the cruise control target speed to and from JSON under the key "target_speed". fromJson
 * builds an instance from a parsed object, toJSONObject writes the same key back, and toJsonString
 * serializes that object, so a round trip keeps the integer unchanged.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCruiseControlSpeedParam implements JsonCompliant {
    private static final String TAG = SetCruiseControlSpeedParam.class.getSimpleName();

    /**
     * The target speed of the cruise control.
     */
    protected int targetSpeed;

    public SetCruiseControlSpeedParam() {
    }

    /**
     * A missing or non-numeric "target_speed" leaves 0 through optInt. A null object is only
     * logged, so callers still get an instance holding 0 and cannot tell it from a real zero.
     */
    public static SetCruiseControlSpeedParam fromJson(JSONObject jsonObject) throws JSONException {
        SetCruiseControlSpeedParam setCruiseControlSpeedParam = new SetCruiseControlSpeedParam();
        if (jsonObject != null) {
            setCruiseControlSpeedParam.targetSpeed = jsonObject.optInt("target_speed");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return setCruiseControlSpeedParam;
    }

    public int getTargetSpeed() {
        return targetSpeed;
    }

    public void setTargetSpeed(int targetSpeed) {
        this.targetSpeed = targetSpeed;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("target_speed", targetSpeed);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public SetCruiseControlSpeedParam(int targetSpeed) {

        this.targetSpeed = targetSpeed;
    }


}
