/*
 * Wraps a single action string and moves it between this object and a JSONObject under the key
 * action, in both fromJson and toJSONObject.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlPrisaRiaParam implements JsonCompliant {
    private static final String TAG = ControlPrisaRiaParam.class.getSimpleName();
    protected String action;

    public ControlPrisaRiaParam() {}

    public static ControlPrisaRiaParam fromJson(JSONObject jsonObject)
            throws JSONException {
        ControlPrisaRiaParam result = new ControlPrisaRiaParam();
        if (jsonObject != null) {
            // An absent action key is read as "", never null.
            result.action  = jsonObject.optString("action");
        } else {
            // The object is still returned, with action left null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public ControlPrisaRiaParam(String action) {
        this.action = action;
    }
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null action drops the key, so serializing the no-argument instance gives {}.
        jsonObject.put( "action",this.action);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // Serializes from a fresh JSONObject on each call, so setter changes appear in the next
        // string.
        return toJSONObject().toString();
    }
}
