/*
 * Holds the single hvac_function string for a state query and maps it to and from a one-key JSON
 * object. AbsHVACDomain parses it from request params before calling getHvacState.
 */
package calveria.ark.assistant.controller.domain.hvac.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHvacStateParam implements JsonCompliant {

    private static final String TAG = "GetHvacStateParam";
    protected String hvacFunction;

    public GetHvacStateParam() {
    }

    /**
     * A null argument is logged and returns an instance with hvacFunction null. A present object
     * missing the key gives an empty string through optString instead.
     */
    public static GetHvacStateParam fromJson(JSONObject jsonObject) throws JSONException {
        GetHvacStateParam newGetHvacStateParam = new GetHvacStateParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
            return newGetHvacStateParam;
        }
        newGetHvacStateParam.hvacFunction = jsonObject.optString("hvac_function");
        return newGetHvacStateParam;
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
        // A null hvacFunction makes put drop the key, so the output is then an empty object rather
        // than one holding null.
        jsonObject.put("hvac_function", hvacFunction);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public GetHvacStateParam(String hvacFunction) {
        this.hvacFunction = hvacFunction;
    }
}
