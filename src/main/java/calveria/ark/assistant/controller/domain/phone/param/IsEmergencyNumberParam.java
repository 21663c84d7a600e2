/*
 * Carries a single number string to and from JSON under the key "number", and toJsonString renders
 * the object that toJSONObject builds.
 */
package calveria.ark.assistant.controller.domain.phone.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class IsEmergencyNumberParam implements JsonCompliant {
    private static final String TAG = "IsEmergencyNumberParam";

    protected String number;

    public IsEmergencyNumberParam() {
    }

    /**
     * A null input is logged and returns an instance with number still null. An object lacking
     * "number" gives "" because optString defaults to the empty string.
     */
    public static IsEmergencyNumberParam fromJson(JSONObject jsonObject) throws JSONException {
        IsEmergencyNumberParam obj = new IsEmergencyNumberParam();
        if (jsonObject != null) {
            obj.number = jsonObject.optString("number");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        // When number is null, put removes the key, so the output is {}.
        result.put("number", this.number);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public IsEmergencyNumberParam(String number) {
        this.number = number;
    }
}
