/*
 * Wraps one address_type string for an address-by-type request, read with fromJson and written
 * with toJSONObject or toJsonString.
 */
package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddressByTypeParam implements JsonCompliant {
    private static final String TAG = GetAddressByTypeParam.class.getSimpleName();
    private static final String JSON_KEY_ADDRESS_TYPE = "address_type";
    protected String addressType;

    public GetAddressByTypeParam() {
    }

    /**
     * An absent address_type reads as the empty string. Only a null argument leaves the field
     * null, and that case is logged as an error.
     */
    public static GetAddressByTypeParam fromJson(final JSONObject jsonObject) throws JSONException {
        GetAddressByTypeParam retVal = new GetAddressByTypeParam();
        if (jsonObject != null) {
            retVal.addressType = jsonObject.optString(JSON_KEY_ADDRESS_TYPE);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressTypeVal) {
        addressType = addressTypeVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(JSON_KEY_ADDRESS_TYPE, addressType);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    public GetAddressByTypeParam(String addressTypeVal) {
        addressType = addressTypeVal;
    }


}
