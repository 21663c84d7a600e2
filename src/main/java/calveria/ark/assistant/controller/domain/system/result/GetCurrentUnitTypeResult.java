/*
 * Holds the current unit type as a string and maps it to and from the JSON key "unit_type" through
 * fromJson and toJSONObject.
 */
package calveria.ark.assistant.controller.domain.system.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCurrentUnitTypeResult extends BaseResult {

    private static final String TAG = GetCurrentUnitTypeResult.class.getSimpleName();

    // Members
    protected String unitType;

    public GetCurrentUnitTypeResult() {
    }

    /**
     * A missing key gives an empty string from optString, while a null input is logged and leaves
     * unitType null.
     */
    public static GetCurrentUnitTypeResult fromJson(JSONObject jsonObject) throws JSONException {
        GetCurrentUnitTypeResult model = new GetCurrentUnitTypeResult();
        if (jsonObject != null) {
            model.unitType = jsonObject.optString("unit_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return model;
    }

    public String getUnitType() { return unitType; }
    public void setUnitType(String unitType) {this.unitType = unitType;}

    /**
     * A null unitType makes put drop the key, so the output is {} and reading it back gives ""
     * rather than null.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("unit_type", unitType);
        return jsonObject;
    }

    public String toJsonString() throws JSONException {

        return toJSONObject().toString();
    }

    public GetCurrentUnitTypeResult(String unitType) {
        this.unitType = unitType;
    }

}
