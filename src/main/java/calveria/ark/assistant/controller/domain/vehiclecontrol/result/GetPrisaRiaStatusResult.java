/*
 * Holds a ride log status string under the JSON key "log_status". fromJson reads it, toJSONObject
 * writes it, and toJsonString serializes the written object.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPrisaRiaStatusResult extends BaseResult {
    private static final String TAG = GetPrisaRiaStatusResult.class.getSimpleName();

    /**
     * The ride log status.
     */
    protected String logStatus;

    public GetPrisaRiaStatusResult() {
    }

    /**
     * A missing key reads as "" via optString, while a null object is only logged and leaves
     * logStatus null. Non-string values are converted to their text form, so true becomes "true".
     */
    public static GetPrisaRiaStatusResult fromJson(JSONObject jsonObject) throws JSONException {
        GetPrisaRiaStatusResult getPrisaRiaStatusResult = new GetPrisaRiaStatusResult();
        if (jsonObject != null) {
            getPrisaRiaStatusResult.logStatus = jsonObject.optString("log_status");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return getPrisaRiaStatusResult;
    }

    public String getLogStatus() {
        return logStatus;
    }

    public void setLogStatus(String logStatus) {
        this.logStatus = logStatus;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null logStatus is dropped by put, giving an empty object that parses back to "".
        jsonObject.put("log_status", logStatus);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetPrisaRiaStatusResult(String logStatus) {

        this.logStatus = logStatus;
    }


}
