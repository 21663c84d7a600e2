/*
 * Wraps one contact id for JSON exchange under "contact_id". fromJson reads it, toJSONObject
 * writes it, and toJsonString gives the text form.
 */
package calveria.ark.assistant.controller.domain.phone.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPhoneNumberParam implements JsonCompliant {
    private static final String TAG = "GetPhoneNumberParam";

    protected long contactId;

    public GetPhoneNumberParam() {
    }

    public static GetPhoneNumberParam fromJson(JSONObject jsonObject) throws JSONException {
        GetPhoneNumberParam obj = new GetPhoneNumberParam();
        if (jsonObject != null) {
            // optLong returns 0 when the key is missing or not numeric, so a result of 0 does not
            // distinguish an absent id from an explicit 0. A null input is logged and also leaves
            // 0.
            obj.contactId = jsonObject.optLong("contact_id");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public long getContactId() {
        return this.contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        // The id is always written, since a primitive long can't be null.
        result.put("contact_id", this.contactId);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public GetPhoneNumberParam(long contactId) {
        this.contactId = contactId;
    }
}
