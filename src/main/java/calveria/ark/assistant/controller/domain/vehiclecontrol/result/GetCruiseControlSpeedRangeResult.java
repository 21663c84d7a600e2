/*
 * Holds the allowed cruise control speed range as two integers plus a unit string. fromJson reads
 * "minimum_speed", "maximum_speed" and "unit", toJSONObject writes the same keys, and toJsonString
 * serializes them. Nothing here orders the two bounds, so the minimum can exceed the maximum if
 * the input or a setter says so.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCruiseControlSpeedRangeResult extends BaseResult {
    private static final String TAG = GetCruiseControlSpeedRangeResult.class.getSimpleName();

    /**
     * The minimum speed value.
     */
    protected int minimumSpeed;

    /**
     * The maximum speed value.
     */
    protected int maximumSpeed;

    /**
     * The unit of speed.
     */
    protected String unit;

    public GetCruiseControlSpeedRangeResult() {
    }

    /**
     * Each bound falls back to 0 when its key is missing or not numeric, so {"maximum_speed":120}
     * parses to the range 0 to 120. The unit falls back to "". A null jsonObject is logged and
     * leaves both bounds at 0 and unit null.
     */
    public static GetCruiseControlSpeedRangeResult fromJson(JSONObject jsonObject) throws JSONException {
        GetCruiseControlSpeedRangeResult getCruiseControlSpeedRangeResult = new GetCruiseControlSpeedRangeResult();
        if (jsonObject != null) {
            getCruiseControlSpeedRangeResult.minimumSpeed = jsonObject.optInt("minimum_speed");
            getCruiseControlSpeedRangeResult.maximumSpeed = jsonObject.optInt("maximum_speed");
            getCruiseControlSpeedRangeResult.unit = jsonObject.optString("unit");
        } else 
        {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return getCruiseControlSpeedRangeResult;
    }

    public int getMaximumSpeed() {
        return maximumSpeed;
    }

    public int getMinimumSpeed() {
        return minimumSpeed;
    }

    public String getUnit() {
        return unit;
    }

    public void setMaximumSpeed(int maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public void setMinimumSpeed(int minimumSpeed) {
        this.minimumSpeed = minimumSpeed;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("minimum_speed", minimumSpeed);
        jsonObject.put("maximum_speed", maximumSpeed);
        // A null unit is omitted by put, while the integer bounds are always written.
        jsonObject.put("unit", unit);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetCruiseControlSpeedRangeResult(int minimumSpeed, int maximumSpeed, String unit) {

        this.minimumSpeed = minimumSpeed;
        this.maximumSpeed = maximumSpeed;
        this.unit = unit;
    }


}
