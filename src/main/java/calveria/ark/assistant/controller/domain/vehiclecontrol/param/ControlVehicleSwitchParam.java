/*
 * Carries a switch type and an action between a JSONObject and this object, using the keys
 * switch_type and action both when reading in fromJson and when writing in toJSONObject.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlVehicleSwitchParam implements JsonCompliant {
    private static final String TAG = ControlVehicleSwitchParam.class.getSimpleName();
    protected String switchType;
    protected String action;

    public ControlVehicleSwitchParam() {
    }

    ;

    public static ControlVehicleSwitchParam fromJson(JSONObject jsonObject)
            throws JSONException {
        ControlVehicleSwitchParam result = new ControlVehicleSwitchParam();
        if (jsonObject != null) {
            // switch_type is the same key GetVehicleSwitchStateParam reads, so one payload can
            // fill either class; absent keys become "".
            result.switchType = jsonObject.optString("switch_type");
            result.action = jsonObject.optString("action");
        } else {
            // A null argument yields an object with both fields null rather than an exception.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public ControlVehicleSwitchParam(String switchType, String action) {
        this.switchType = switchType;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Because put drops null values, an object built with the no-argument constructor
        // serializes to {}.
        jsonObject.put("switch_type", this.switchType);
        jsonObject.put("action", this.action);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
