/*
 * Maps a single action type string to and from a JSON object under "action_type", and toJsonString
 * serializes the object that toJSONObject builds.
 */
package calveria.ark.assistant.controller.domain.phone.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class CallOperationParam implements JsonCompliant {
    private static final String TAG = "CallOperationParam";

    protected String actionType;

    public CallOperationParam() {
    }

    /**
     * A null input is logged and returns an instance whose actionType stays null. A missing key
     * instead gives the empty string, since optString falls back to "".
     */
    public static CallOperationParam fromJson(JSONObject jsonObject) throws JSONException {
        CallOperationParam obj = new CallOperationParam();
        if (jsonObject != null) {
            obj.actionType = jsonObject.optString("action_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public String getActionType() {
        return this.actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        // With a null actionType, put drops the key, so the output is {} rather than a null entry.
        result.put("action_type", this.actionType);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public CallOperationParam(String actionType) {
        this.actionType = actionType;
    }
}
