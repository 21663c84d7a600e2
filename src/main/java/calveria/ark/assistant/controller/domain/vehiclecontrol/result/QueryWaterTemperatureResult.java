package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QueryWaterTemperature Result
 */
@SuppressWarnings("PMD")
public class QueryWaterTemperatureResult extends BaseResult {

    private static final String TAG = QueryWaterTemperatureResult.class.getSimpleName();

    /**
     * The water temperature.
     */
    protected String degrees;

    /**
     * Celsius Unit.
     */
    protected boolean isCelsius;

    /**
     * Returns an QueryWaterTemperatureResult Object from an JSON object.
     *
     * @param jsonObject the input Json object
     */
    public static QueryWaterTemperatureResult fromJson(JSONObject jsonObject) throws JSONException {

        // The opt readers do not throw, so a missing or mistyped key falls back to a default and
        // never aborts parsing.
        QueryWaterTemperatureResult result = new QueryWaterTemperatureResult();

        if (jsonObject != null) {
            result.degrees = jsonObject.optString("degrees");
            // A missing key, or a value that is neither a boolean nor the text true or false,
            // reads as false, the same as an explicit non-Celsius unit.
            result.isCelsius = jsonObject.optBoolean("isCelsius");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }

        return result;
    }

    public QueryWaterTemperatureResult() {}

    /**
     * Get the water temperature.
     */
    public String getDegrees() {
        return degrees;
    }

    /**
     * Get Celsius Unit.
     */
    public boolean getIsCelsius() {
        return isCelsius;
    }

    /**
     * Set the water temperature.
     *
     * @param degrees the water temperature
     */
    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    /**
     * Set Celsius Unit.
     *
     * @param isCelsius Celsius Unit
     */
    public void setIsCelsius(boolean isCelsius) {
        this.isCelsius = isCelsius;
    }

    /**
     * Returns an JSON object with all the fields from QueryWaterTemperatureResult Object.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // degrees is omitted when null, while isCelsius is always written because a boolean cannot
        // be null.
        jsonObject.put("degrees", degrees);
        jsonObject.put("isCelsius", isCelsius);

        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    /**
     * QueryWaterTemperatureResult Constructor.
     *
     * @param degrees the water temperature
     * @param isCelsius Celsius Unit
     */
    public QueryWaterTemperatureResult(String degrees, boolean isCelsius) {
        this.degrees = degrees;
        this.isCelsius = isCelsius;
    }
}
