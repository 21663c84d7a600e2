/*
 * Carries the four values for a set-level request (hvac_function, action, level and area) and maps
 * each to a JSON key of the same name in both directions. AbsHVACDomain parses it from the request
 * params before calling setHvacLevel.
 */
package calveria.ark.assistant.controller.domain.hvac.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class SetHvacLevelParam implements JsonCompliant {

    private static final String TAG = "SetHvacLevelParam";
    protected String hvacFunction;
    protected String action;
    /**
     * As a primitive int, an absent level cannot be told apart from an explicit 0.
     */
    protected int level;
    protected String area;

    public SetHvacLevelParam() {
    }

    /**
     * Null input is logged and returns an instance with null strings and level 0.
     */
    public static SetHvacLevelParam fromJson(JSONObject jsonObject) throws JSONException {
        SetHvacLevelParam newSetHvacLevelParam = new SetHvacLevelParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
            return newSetHvacLevelParam;
        }
        newSetHvacLevelParam.hvacFunction = jsonObject.optString("hvac_function");
        newSetHvacLevelParam.action = jsonObject.optString("action");
        // optInt yields 0 when level is missing or not numeric, and coerces a numeric string such
        // as "3" to 3.
        newSetHvacLevelParam.level = jsonObject.optInt("level");
        newSetHvacLevelParam.area = jsonObject.optString("area");
        return newSetHvacLevelParam;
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

    public int getLevel() {
        return level;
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

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hvac_function", hvacFunction);
        jsonObject.put("action", action);
        // level is always written, even as 0, while put drops any string field that is null.
        jsonObject.put("level", level);
        jsonObject.put("area", area);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public SetHvacLevelParam(String hvacFunction, String action, int level, String area) {
        this.hvacFunction = hvacFunction;
        this.action = action;
        this.level = level;
        this.area = area;
    }
}
