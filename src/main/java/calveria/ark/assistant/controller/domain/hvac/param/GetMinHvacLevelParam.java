/*
 * Holds the single hvac_function string for a minimum-level query and maps it to and from a
 * one-key JSON object. AbsHVACDomain parses it from request params before calling getMinHvacLevel.
 */
package calveria.ark.assistant.controller.domain.hvac.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMinHvacLevelParam implements JsonCompliant {

    private static final String TAG = "GetMinHvacLevelParam";
    protected String hvacFunction;

    public GetMinHvacLevelParam() {
    }

    /**
     * A null argument is logged and leaves hvacFunction null. For a present object lacking the
     * key, optString supplies an empty string, so only the null path gives a null field.
     */
    public static GetMinHvacLevelParam fromJson(JSONObject jsonObject) throws JSONException {
        GetMinHvacLevelParam newGetMinHvacLevelParam = new GetMinHvacLevelParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
            return newGetMinHvacLevelParam;
        }
        newGetMinHvacLevelParam.hvacFunction = jsonObject.optString("hvac_function");
        return newGetMinHvacLevelParam;
    }

    public String getHvacFunction() {
        return hvacFunction;
    }

    public void setHvacFunction(String hvacFunction) {
        this.hvacFunction = hvacFunction;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // With hvacFunction null, put removes the key, and the result is an empty object.
        jsonObject.put("hvac_function", hvacFunction);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public GetMinHvacLevelParam(String hvacFunction) {
        this.hvacFunction = hvacFunction;
    }
}
