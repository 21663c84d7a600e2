/*
 * Holds the current driving mode as a free-form string under the JSON key "driving_mode". fromJson
 * reads it, toJSONObject writes it, and toJsonString serializes that object.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCurrentRidingModeResult extends BaseResult {
    private static final String TAG = GetCurrentRidingModeResult.class.getSimpleName();

    /**
     * The current driving mode.
     */
    protected String drivingMode;

    public GetCurrentRidingModeResult() {
    }

    /**
     * A missing key gives "" through optString, but a null object is only logged and leaves
     * drivingMode null, so callers may see either value when no mode is known.
     */
    public static GetCurrentRidingModeResult fromJson(JSONObject jsonObject) throws JSONException {
        GetCurrentRidingModeResult getCurrentRidingModeResult = new GetCurrentRidingModeResult();
        if (jsonObject != null) {
            getCurrentRidingModeResult.drivingMode = jsonObject.optString("driving_mode");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return getCurrentRidingModeResult;
    }

    public String getDrivingMode() {
        return drivingMode;
    }

    public void setDrivingMode(String drivingMode) {
        this.drivingMode = drivingMode;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // With a null drivingMode, put drops the key and the result is an empty object.
        jsonObject.put("driving_mode", drivingMode);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetCurrentRidingModeResult(String drivingMode) {

        this.drivingMode = drivingMode;
    }


}
