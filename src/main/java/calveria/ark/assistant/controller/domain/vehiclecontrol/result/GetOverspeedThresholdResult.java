/*
 * Holds the configured overspeed threshold with its unit string, mapped to the JSON keys
 * "overspeed_threshold" and "unit". fromJson reads them, toJSONObject writes them, and
 * toJsonString serializes the written object. SetOverspeedThresholdParam writes its threshold
 * under "value" instead, so neither class can read the other's JSON form with its own fromJson.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOverspeedThresholdResult extends BaseResult {
    private static final String TAG = GetOverspeedThresholdResult.class.getSimpleName();

    /**
     * The overspeed threshold value.
     */
    protected int overspeedThreshold;

    /**
     * The unit of speed.
     */
    protected String unit;

    public GetOverspeedThresholdResult() {
    }

    /**
     * optInt returns 0 for a missing or non-numeric threshold and optString returns "" for a
     * missing unit. A null object is only logged and gives threshold 0 with unit null.
     */
    public static GetOverspeedThresholdResult fromJson(JSONObject jsonObject) throws JSONException {
        GetOverspeedThresholdResult getOverspeedThresholdResult = new GetOverspeedThresholdResult();
        if (jsonObject != null) {
            getOverspeedThresholdResult.overspeedThreshold = jsonObject.optInt("overspeed_threshold");
            getOverspeedThresholdResult.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return getOverspeedThresholdResult;
    }

    public int getOverspeedThreshold() {
        return overspeedThreshold;
    }

    public String getUnit() {
        return unit;
    }

    public void setOverspeedThreshold(int overspeedThreshold) {
        this.overspeedThreshold = overspeedThreshold;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("overspeed_threshold", overspeedThreshold);
        // put drops the key when unit is null.
        jsonObject.put("unit", unit);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetOverspeedThresholdResult(int overspeedThreshold, String unit) {

        this.overspeedThreshold = overspeedThreshold;
        this.unit = unit;
    }


}
