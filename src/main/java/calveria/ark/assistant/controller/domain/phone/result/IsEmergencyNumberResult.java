/*
 * A result carrying one boolean flag read from and written to JSON as "is_emergency". toJsonString
 * gives the text of toJSONObject's object.
 */
package calveria.ark.assistant.controller.domain.phone.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IsEmergencyNumberResult extends BaseResult {
    private static final String TAG = "IsEmergencyNumberResult";

    protected boolean isEmergency;

    public IsEmergencyNumberResult() {
    }

    public static IsEmergencyNumberResult fromJson(JSONObject jsonObject) throws JSONException {
        IsEmergencyNumberResult obj = new IsEmergencyNumberResult();
        if (jsonObject != null) {
            // optBoolean gives false when the key is missing or can't be read as a boolean, so
            // absent data reads as not an emergency. A null input is logged and also leaves false.
            obj.isEmergency = jsonObject.optBoolean("is_emergency");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public boolean getIsEmergency() {
        return this.isEmergency;
    }

    public void setIsEmergency(boolean isEmergency) {
        this.isEmergency = isEmergency;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The output holds only this key, because the superclass's toJSONObject is not called.
        JSONObject result = new JSONObject();
        result.put("is_emergency", this.isEmergency);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public IsEmergencyNumberResult(boolean isEmergency) {
        this.isEmergency = isEmergency;
    }
}
