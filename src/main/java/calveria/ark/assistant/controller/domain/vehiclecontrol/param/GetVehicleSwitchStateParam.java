/*
 * Maps a single switch_type string between a JSONObject and this object, reading it in fromJson
 * and writing it in toJSONObject under the same key that ControlVehicleSwitchParam uses.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVehicleSwitchStateParam implements JsonCompliant {
    private static final String TAG = GetVehicleSwitchStateParam.class.getSimpleName();
    protected String switchType;

    public GetVehicleSwitchStateParam() {}

    public static GetVehicleSwitchStateParam fromJson(JSONObject jsonObject)
            throws JSONException {
        GetVehicleSwitchStateParam result = new GetVehicleSwitchStateParam();
        if (jsonObject != null) {
            // Absent keys read as "", so a parsed object holds a non-null switchType.
            result.switchType = jsonObject.optString("switch_type");
        } else {
            // On null input the caller still receives an object, with switchType null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public GetVehicleSwitchStateParam(String switchType) {
        this.switchType = switchType;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null switchType is dropped from the output, giving {}.
        jsonObject.put("switch_type", this.switchType);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
