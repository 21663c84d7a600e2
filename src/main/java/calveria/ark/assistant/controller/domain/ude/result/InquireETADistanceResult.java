package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the distance of the current ETA.
 */
public class InquireETADistanceResult extends BaseResult {
    private static final String TAG = InquireETADistanceResult.class.getSimpleName();

    protected int value;
    protected String unit;

    /**
     * Constructor of {@link InquireETADistanceResult}.
     */
    public InquireETADistanceResult() {}

    /**
     * Never returns null; a null object is logged and leaves value 0 and unit null.
     */
    public static InquireETADistanceResult fromJson(JSONObject jsonObject) throws JSONException {
        InquireETADistanceResult result = new InquireETADistanceResult();
        if (jsonObject != null) {
            // A missing or unparsable "value" reads as 0, and a decimal is cut toward zero, e.g.
            // 12.7 becomes 12, so sub-unit precision is lost.
            result.value = jsonObject.optInt("value");
            // A missing unit reads as "", unlike the null left by a null object.
            result.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the unit that the vehicle used to describe the distance from Ark.
     *
     * @return The current distance unit.
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Get the distance value of the current ETA from Ark.
     *
     * @return The distance of the current ETA in the unit given by &#39;unit&#39;.
     */
    public int getValue() {
        return value;
    }

    /**
     * Set the unit that the vehicle used to describe the distance to Ark.
     *
     * @param unit The current distance unit.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Set the distance value of the current ETA to Ark.
     *
     * @param value The distance of the current ETA in the unit given by 'unit'.
     */
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        // A null unit is left out because put drops null values; value is always written.
        jsonObject.put("unit", unit);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public InquireETADistanceResult(int value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
