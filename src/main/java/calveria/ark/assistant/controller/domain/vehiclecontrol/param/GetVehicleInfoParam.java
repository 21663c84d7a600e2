/*
 * Holds one info_type string and converts it to and from a JSONObject, using the same key in
 * fromJson and toJSONObject.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVehicleInfoParam implements JsonCompliant {
    private static final String TAG = GetVehicleInfoParam.class.getSimpleName();
    protected String infoType;

    public GetVehicleInfoParam() {}

    public static GetVehicleInfoParam fromJson(JSONObject jsonObject)
            throws JSONException {
        GetVehicleInfoParam result = new GetVehicleInfoParam();
        if (jsonObject != null) {
            // optString substitutes "" for an absent key, so parsing a non-null object never
            // leaves infoType null.
            result.infoType = jsonObject.optString("info_type");
        } else {
            // Null input does not reach callers as an error: it is logged and infoType stays null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public GetVehicleInfoParam(String infoType) {
        this.infoType = infoType;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // put drops a null value, so an unset infoType produces {}.
        jsonObject.put("info_type", this.infoType);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
