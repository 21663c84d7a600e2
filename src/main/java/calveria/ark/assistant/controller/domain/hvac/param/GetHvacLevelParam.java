/*
 * Holds the single hvac_function string for a level query and converts it to and from a JSON
 * object with that one key. AbsHVACDomain builds it from the request's params before calling
 * getHvacLevel.
 */
package calveria.ark.assistant.controller.domain.hvac.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHvacLevelParam implements JsonCompliant {

    private static final String TAG = "GetHvacLevelParam";
    protected String hvacFunction;

    public GetHvacLevelParam() {
    }

    /**
     * Null input is logged and gives an instance whose hvacFunction is null. Otherwise optString
     * returns an empty string for a missing key, so the field is non-null.
     */
    public static GetHvacLevelParam fromJson(JSONObject jsonObject) throws JSONException {
        GetHvacLevelParam newGetHvacLevelParam = new GetHvacLevelParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
            return newGetHvacLevelParam;
        }
        newGetHvacLevelParam.hvacFunction = jsonObject.optString("hvac_function");
        return newGetHvacLevelParam;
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
        // put with a null value removes the key, so an instance from the no-arg constructor
        // serialises to an empty object.
        jsonObject.put("hvac_function", hvacFunction);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public GetHvacLevelParam(String hvacFunction) {
        this.hvacFunction = hvacFunction;
    }
}
