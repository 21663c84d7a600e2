/*
 * A result with one boolean connection flag, exchanged as "is_connected" in JSON. toJsonString
 * renders the object from toJSONObject.
 */
package calveria.ark.assistant.controller.domain.phone.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IsPhoneConnectedResult extends BaseResult {
    private static final String TAG = "IsPhoneConnectedResult";

    /**
     * The field is primitive, so it defaults to false and toJSONObject always writes it.
     */
    protected boolean isConnected;

    public IsPhoneConnectedResult() {
    }

    public static IsPhoneConnectedResult fromJson(JSONObject jsonObject) throws JSONException {
        IsPhoneConnectedResult obj = new IsPhoneConnectedResult();
        if (jsonObject != null) {
            // A missing key or a value that isn't a boolean yields false via optBoolean, so the
            // phone reads as not connected. A null input is logged and leaves the same default.
            obj.isConnected = jsonObject.optBoolean("is_connected");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public boolean getIsConnected() {
        return this.isConnected;
    }

    public void setIsConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("is_connected", this.isConnected);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public IsPhoneConnectedResult(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
