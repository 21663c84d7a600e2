/*
 * Moves a trip number, held as a string, between this object and a JSONObject under the key
 * trip_number.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTripDataParam implements JsonCompliant {
    private static final String TAG = GetTripDataParam.class.getSimpleName();
    protected String tripNumber;

    public GetTripDataParam() {}

    public static GetTripDataParam fromJson(JSONObject jsonObject)
            throws JSONException {
        GetTripDataParam result = new GetTripDataParam();
        if (jsonObject != null) {
            // optString turns a number into text, so {"trip_number":3} gives "3", and an absent
            // key gives "".
            result.tripNumber = jsonObject.optString("trip_number");
        } else {
            // The object comes back with tripNumber null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public GetTripDataParam(String tripNumber) {
        this.tripNumber = tripNumber;
    }

    public String getTripNumber() {
        return tripNumber;
    }

    public void setTripNumber(String tripNumber) {
        this.tripNumber = tripNumber;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The value is written back as a string, so the parsed 3 leaves as "3"; a null field drops
        // the key.
        jsonObject.put("trip_number", this.tripNumber);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
