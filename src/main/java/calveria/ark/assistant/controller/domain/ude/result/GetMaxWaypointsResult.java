package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the maximum number of waypoints.
 */
public class GetMaxWaypointsResult extends BaseResult {
    private static final String TAG = GetMaxWaypointsResult.class.getSimpleName();

    protected int number;

    /**
     * Constructor of {@link GetMaxWaypointsResult}.
     */
    public GetMaxWaypointsResult() {}

    /**
     * Never returns null; a null object is logged and leaves number at 0.
     */
    public static GetMaxWaypointsResult fromJson(JSONObject jsonObject) throws JSONException {
        GetMaxWaypointsResult result = new GetMaxWaypointsResult();
        if (jsonObject != null) {
            // A missing or unparsable "number" reads as 0, and a decimal is cut toward zero, e.g.
            // 3.9 becomes 3.
            result.number = jsonObject.optInt("number");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the maximum number that the vehicle supports from Ark.
     *
     * @return The maximum number that the vehicle supports.
     */
    public int getNumber() {
        return number;
    }

    /**
     * Set the maximum number that the vehicle supports to Ark.
     *
     * @param number The maximum number.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Always written, so an unset result sends 0.
        jsonObject.put("number", number);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetMaxWaypointsResult(int number) {
        this.number = number;
    }
}
