/*
 * Holds the phone number string passed in JSON as "phone_number". fromJson and toJSONObject mirror
 * each other, and toJsonString yields the text.
 */
package calveria.ark.assistant.controller.domain.phone.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeCallParam implements JsonCompliant {
    private static final String TAG = "MakeCallParam";

    protected String phoneNumber;

    public MakeCallParam() {
    }

    public static MakeCallParam fromJson(JSONObject jsonObject) throws JSONException {
        MakeCallParam obj = new MakeCallParam();
        if (jsonObject != null) {
            // optString returns "" for a missing key, so an absent number arrives as an empty
            // string, not null. Only a null input leaves phoneNumber null, after logging.
            obj.phoneNumber = jsonObject.optString("phone_number");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        // A null phoneNumber leaves the key out of the output.
        result.put("phone_number", this.phoneNumber);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public MakeCallParam(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
