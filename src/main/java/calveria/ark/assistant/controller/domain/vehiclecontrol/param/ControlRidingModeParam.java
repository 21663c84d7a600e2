/*
 * Moves a riding-mode request, a mode plus an action, between JSON and Java. The Java field
 * drivingMode maps to the JSON key driving_mode, and fromJson and toJSONObject must both use that
 * key for a round trip to keep the value.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlRidingModeParam implements JsonCompliant {
    private static final String TAG = ControlRidingModeParam.class.getSimpleName();
    protected String drivingMode;
    protected String action;

    public ControlRidingModeParam() {
    }

    ;

    public static ControlRidingModeParam fromJson(JSONObject jsonObject)
            throws JSONException {
        ControlRidingModeParam result = new ControlRidingModeParam();
        if (jsonObject != null) {
            // Renaming either key here without changing toJSONObject breaks the round trip;
            // missing keys read as "".
            result.drivingMode = jsonObject.optString("driving_mode");
            result.action = jsonObject.optString("action");
        } else {
            // Only logged: the result has both fields null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public ControlRidingModeParam(String drivingMode, String action) {
        this.drivingMode = drivingMode;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getDrivingMode() {
        return drivingMode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDrivingMode(String drivingMode) {
        this.drivingMode = drivingMode;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Null fields are omitted, e.g. new ControlRidingModeParam("m", null) serializes to
        // {"driving_mode":"m"}.
        jsonObject.put("driving_mode", this.drivingMode);
        jsonObject.put("action", this.action);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
