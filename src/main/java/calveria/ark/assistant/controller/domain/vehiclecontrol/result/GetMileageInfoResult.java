/*
 * Holds a mileage integer with its unit string, mapped to the JSON keys "mileage" and "unit".
 * fromJson reads them, toJSONObject writes them, and toJsonString serializes the result.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMileageInfoResult extends BaseResult {
    private static final String TAG = GetMileageInfoResult.class.getSimpleName();

    /**
     * The mileage value.
     */
    protected int mileage;

    /**
     * The mileage unit.
     */
    protected String unit;

    public GetMileageInfoResult() {
    }

    /**
     * A missing or non-numeric mileage reads as 0 and a missing unit as "". A null object is
     * logged and returns mileage 0 and unit null. optInt narrows to int, so a fractional value
     * such as 12.7 becomes 12.
     */
    public static GetMileageInfoResult fromJson(JSONObject jsonObject) throws JSONException {
        GetMileageInfoResult getMileageInfoResult = new GetMileageInfoResult();
        if (jsonObject != null) {
            getMileageInfoResult.mileage = jsonObject.optInt("mileage");
            getMileageInfoResult.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return getMileageInfoResult;
    }

    public int getMileage() {
        return mileage;
    }

    public String getUnit() {
        return unit;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mileage", mileage);
        // A null unit is left out of the output by put.
        jsonObject.put("unit", unit);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetMileageInfoResult(int mileage, String unit) {

        this.mileage = mileage;
        this.unit = unit;
    }


}
