/*
 * Holds the current cruise control speed as an integer with its unit string, read from and written
 * to the JSON keys "speed" and "unit". toJsonString serializes what toJSONObject builds.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCruiseControlSpeedResult extends BaseResult {
    private static final String TAG = GetCruiseControlSpeedResult.class.getSimpleName();

    /**
     * The cruise control speed.
     */
    protected int speed;

    /**
     * The unit of speed.
     */
    protected String unit;

    public GetCruiseControlSpeedResult() {
    }

    /**
     * optInt gives 0 for a missing or non-numeric speed, and optString gives "" for a missing
     * unit. A null object is logged and returns speed 0 with unit null, so the unit distinguishes
     * the null-input case from a merely empty object.
     */
    public static GetCruiseControlSpeedResult fromJson(JSONObject jsonObject) throws JSONException {
        GetCruiseControlSpeedResult getCruiseControlSpeedResult = new GetCruiseControlSpeedResult();
        if (jsonObject != null) {
            getCruiseControlSpeedResult.speed = jsonObject.optInt("speed");
            getCruiseControlSpeedResult.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return getCruiseControlSpeedResult;
    }

    public int getSpeed() {
        return speed;
    }

    public String getUnit() {
        return unit;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("speed", speed);
        // put omits the key when unit is null, so the output then holds only "speed".
        jsonObject.put("unit", unit);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetCruiseControlSpeedResult(int speed, String unit) {

        this.speed = speed;
        this.unit = unit;
    }


}
