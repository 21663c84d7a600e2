/*
 * Moves a single check_type string between a JSONObject and this object; fromJson reads it and
 * toJSONObject writes it under the same key.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryHeadUnitConfirmParam implements JsonCompliant {
    private static final String TAG = QueryHeadUnitConfirmParam.class.getSimpleName();
    protected String checkType;

    public QueryHeadUnitConfirmParam() {}

    public static QueryHeadUnitConfirmParam fromJson(JSONObject jsonObject)
            throws JSONException {
        QueryHeadUnitConfirmParam result = new QueryHeadUnitConfirmParam();
        if (jsonObject != null) {
            // optString gives "" for a missing key, never null.
            result.checkType = jsonObject.optString("check_type");
        } else {
            // Logged only; the returned object has checkType null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public QueryHeadUnitConfirmParam(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null checkType makes put remove the key, so the result is {}.
        jsonObject.put("check_type", this.checkType);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // Built fresh from the current field on each call.
        return toJSONObject().toString();
    }
}
