package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result with the temperature as text and a Celsius flag. The flag key is "isCelsius" in camel
 * case, unlike the snake_case keys used elsewhere; fromJson and toJSONObject must keep that exact
 * spelling to round-trip.
 */
public class QueryEngineTemperatureResult extends BaseResult{
    private static final String TAG = QueryEngineTemperatureResult.class.getSimpleName();
    /**
     * The {@link #degrees} indicates the engine temperature.
     */
    protected String degrees;
    /**
     * The {@link #isCelsius} indicates whether the temperature unit in the method result is Celsius.
     */
    protected boolean isCelsius;
    /**
     * Constructor
     * Create the {@link QueryEngineTemperatureResult} instance in general format
     */
    public QueryEngineTemperatureResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryEngineTemperatureResult} result instance
     * @param degrees The {@link #degrees} indicates the engine temperature.
     * @param isCelsius The {@link #isCelsius} indicates whether the temperature unit in the method result is Celsius.
     */
    public QueryEngineTemperatureResult(String degrees, boolean isCelsius){
        this.degrees=degrees;
        this.isCelsius=isCelsius;
    }
    /**
     * Convert json object to {@link QueryEngineTemperatureResult}
     * @param jsonObject
     * @return QueryEngineTemperatureResult instance
     * @throws JSONException
     */
    public static QueryEngineTemperatureResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input leaves degrees null and isCelsius false.
        QueryEngineTemperatureResult instance = new QueryEngineTemperatureResult();
        if (jsonObject != null) {
            // degrees is kept as a string, so a numeric JSON value such as 85 becomes "85", with
            // no unit attached.
            instance.degrees = jsonObject.optString("degrees");
            // A missing flag reads as false, so such a result is taken as not Celsius.
            instance.isCelsius = jsonObject.optBoolean("isCelsius");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #degrees} indicates the engine temperature.
     * @return
     */
    public String getDegrees() {
        return degrees;
    }
    /**
     * Get the {@link #isCelsius} indicates whether the temperature unit in the method result is Celsius.
     * @return
     */
    public boolean getIsCelsius() {
        return isCelsius;
    }
    /**
     * Set the {@link #degrees} indicates the engine temperature.
     * @param degrees
     */
    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }
    /**
     * Set the {@link #isCelsius} indicates whether the temperature unit in the method result is Celsius.
     * @param isCelsius
     */
    public void setIsCelsius(boolean isCelsius) {
        this.isCelsius = isCelsius;
    }
    /**
     * Convert {@link QueryEngineTemperatureResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("degrees",degrees);
        jsonObject.put("isCelsius",isCelsius);
        return jsonObject;
    }
    /**
     * Convert {@link QueryEngineTemperatureResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
