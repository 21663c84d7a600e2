/*
 * Carries hvac_function, action and area for a set-state request and converts them to and from
 * JSON keys of the same names. AbsHVACDomain parses it from request params before calling
 * setHvacState.
 */
package calveria.ark.assistant.controller.domain.hvac.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class SetHvacStateParam implements JsonCompliant {

    private static final String TAG = "SetHvacStateParam";
    protected String hvacFunction;
    protected String action;
    protected String area;

    public SetHvacStateParam() {
    }

    /**
     * A null argument is logged and yields an instance with all three fields null.
     */
    public static SetHvacStateParam fromJson(JSONObject jsonObject) throws JSONException {
        SetHvacStateParam newSetHvacStateParam = new SetHvacStateParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
            return newSetHvacStateParam;
        }
        // optString turns each missing key into an empty string, so a parsed instance has no null
        // fields even when the input lacks them.
        newSetHvacStateParam.hvacFunction = jsonObject.optString("hvac_function");
        newSetHvacStateParam.action = jsonObject.optString("action");
        newSetHvacStateParam.area = jsonObject.optString("area");
        return newSetHvacStateParam;
    }

    public String getAction() {
        return action;
    }

    public String getArea() {
        return area;
    }

    public String getHvacFunction() {
        return hvacFunction;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setHvacFunction(String hvacFunction) {
        this.hvacFunction = hvacFunction;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Unlike parsing, serialising keeps null fields out: put with a null value removes the
        // key, so only fields that are set appear.
        jsonObject.put("hvac_function", hvacFunction);
        jsonObject.put("action", action);
        jsonObject.put("area", area);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public SetHvacStateParam(String hvacFunction, String action, String area) {
        this.hvacFunction = hvacFunction;
        this.action = action;
        this.area = area;
    }
}
