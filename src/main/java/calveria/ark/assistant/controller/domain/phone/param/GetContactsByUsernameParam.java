/*
 * Holds one user name and converts it to and from JSON under "user_name", and toJsonString is the
 * text form of toJSONObject's result.
 */
package calveria.ark.assistant.controller.domain.phone.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetContactsByUsernameParam implements JsonCompliant {
    private static final String TAG = "GetContactsByUsernameParam";

    protected String userName;

    public GetContactsByUsernameParam() {
    }

    /**
     * A null input is only logged, leaving userName null. An object without "user_name" yields ""
     * because optString falls back to an empty string, so callers cannot tell an absent name from
     * an empty one.
     */
    public static GetContactsByUsernameParam fromJson(JSONObject jsonObject) throws JSONException {
        GetContactsByUsernameParam obj = new GetContactsByUsernameParam();
        if (jsonObject != null) {
            obj.userName = jsonObject.optString("user_name");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        // A null userName makes put omit the key entirely.
        result.put("user_name", this.userName);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public GetContactsByUsernameParam(String userName) {
        this.userName = userName;
    }
}
