/*
 * Reads and writes a single period string under the JSON key period, through fromJson and
 * toJSONObject respectively.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMileageInfoParam implements JsonCompliant {
    private static final String TAG = GetMileageInfoParam.class.getSimpleName();
    protected String period;

    public GetMileageInfoParam() {}

    public static GetMileageInfoParam fromJson(JSONObject jsonObject)
            throws JSONException {
        GetMileageInfoParam result = new GetMileageInfoParam();
        if (jsonObject != null) {
            // The value is kept as text with no check of its form; an absent key gives "".
            result.period = jsonObject.optString("period");
        } else {
            // Null input leaves period null in the returned object.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public GetMileageInfoParam(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null period is omitted, since put removes the key, while "" is kept, so writing an
        // object parsed from non-null JSON always keeps the key.
        jsonObject.put("period", this.period);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
