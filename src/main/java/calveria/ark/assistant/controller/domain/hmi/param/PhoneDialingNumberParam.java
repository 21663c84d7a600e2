/*
 * Carries a single phone number to dial, read from and written to the phone_number key. It also
 * holds a DisplayParam envelope that, like the ShowPicklistParam links in the picklist params, is
 * kept in memory only.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
    Params of DialingNumber.
 */
public class PhoneDialingNumberParam implements JsonCompliant {
    private static final String TAG = PhoneDialingNumberParam.class.getSimpleName();
    protected String phoneNumber;
    /**
     * Not set by fromJson; a caller must attach it with setRequestParam, and toJSONObject never
     * writes it.
     */
    protected DisplayParam displayParam;

    public PhoneDialingNumberParam() {}

    public PhoneDialingNumberParam(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static PhoneDialingNumberParam fromJson(JSONObject jsonObject) throws JSONException {
        PhoneDialingNumberParam phoneDialingNumberParam = new PhoneDialingNumberParam();
        if (jsonObject != null) {
            // A missing phone_number gives an empty string; a null input is logged and leaves the
            // number null.
            phoneDialingNumberParam.setPhoneNumber(jsonObject.optString("phone_number"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return phoneDialingNumberParam;
    }

    public String getPhoneNumber() {
        return  phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public DisplayParam getRequestParam() {
        return displayParam;
    }

    public void setRequestParam(DisplayParam displayParam) {
        this.displayParam = displayParam;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null number is dropped by put, giving an empty object {}.
        jsonObject.put("phone_number", phoneNumber);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }
}
