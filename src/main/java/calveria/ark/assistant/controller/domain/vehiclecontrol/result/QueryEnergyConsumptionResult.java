package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result with a fractional consumption value and its unit, under "value" and "unit".
 */
public class QueryEnergyConsumptionResult extends BaseResult{
    private static final String TAG = QueryEnergyConsumptionResult.class.getSimpleName();
    /**
     * The {@link #value} indicates energy consumption for the vehicle.
     */
    protected double value;
    /**
     * The {@link #unit} indicates unit of energy consumption.
     */
    protected String unit;
    /**
     * Constructor
     * Create the {@link QueryEnergyConsumptionResult} instance in general format
     */
    public QueryEnergyConsumptionResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryEnergyConsumptionResult} result instance
     * @param value The {@link #value} indicates energy consumption for the vehicle.
     * @param unit The {@link #unit} indicates unit of energy consumption.
     */
    public QueryEnergyConsumptionResult(double value, String unit){
        this.value=value;
        this.unit=unit;
    }
    /**
     * Convert json object to {@link QueryEnergyConsumptionResult}
     * @param jsonObject
     * @return QueryEnergyConsumptionResult instance
     * @throws JSONException
     */
    public static QueryEnergyConsumptionResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input is logged and leaves value at 0.0 and unit null.
        QueryEnergyConsumptionResult instance = new QueryEnergyConsumptionResult();
        if (jsonObject != null) {
            // optDouble gives NaN, not 0, when "value" is missing or not numeric.
            instance.value = jsonObject.optDouble("value");
            instance.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #unit} indicates unit of energy consumption.
     * @return
     */
    public String getUnit() {
        return unit;
    }
    /**
     * Get the {@link #value} indicates energy consumption for the vehicle.
     * @return
     */
    public double getValue() {
        return value;
    }
    /**
     * Set the {@link #unit} indicates unit of energy consumption.
     * @param unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
    /**
     * Set the {@link #value} indicates energy consumption for the vehicle.
     * @param value
     */
    public void setValue(double value) {
        this.value = value;
    }
    /**
     * Convert {@link QueryEnergyConsumptionResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // put rejects NaN and infinite doubles with a JSONException, so a result parsed without a
        // usable "value" cannot be serialized until setValue stores a finite number.
        jsonObject.put("value",value);
        jsonObject.put("unit",unit);
        return jsonObject;
    }
    /**
     * Convert {@link QueryEnergyConsumptionResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
