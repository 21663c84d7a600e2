package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result with a whole-number remaining energy and its unit, under "remaining_energy" and "unit".
 */
public class QueryRemainingEnergyResult extends BaseResult{
    private static final String TAG = QueryRemainingEnergyResult.class.getSimpleName();
    /**
     * The {@link #remainingEnergy} indicates the left energy for user's vehicle
     */
    protected int remainingEnergy;
    /**
     * The {@link #unit} indicates the unit for user's vehicle energy.
     */
    protected String unit;
    /**
     * Constructor
     * Create the {@link QueryRemainingEnergyResult} instance in general format
     */
    public QueryRemainingEnergyResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryRemainingEnergyResult} result instance
     * @param remainingEnergy The {@link #remainingEnergy} indicates the left energy for user's vehicle
     * @param unit The {@link #unit} indicates the unit for user's vehicle energy.
     */
    public QueryRemainingEnergyResult(int remainingEnergy, String unit){
        this.remainingEnergy=remainingEnergy;
        this.unit=unit;
    }
    /**
     * Convert json object to {@link QueryRemainingEnergyResult}
     * @param jsonObject
     * @return QueryRemainingEnergyResult instance
     * @throws JSONException
     */
    public static QueryRemainingEnergyResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input leaves remainingEnergy 0 and unit null.
        QueryRemainingEnergyResult instance = new QueryRemainingEnergyResult();
        if (jsonObject != null) {
            // optInt truncates, so 45.8 or "45.8" becomes 45. A missing or non-numeric value
            // becomes 0, which cannot be told apart from a real reading of 0.
            instance.remainingEnergy = jsonObject.optInt("remaining_energy");
            instance.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #remainingEnergy} indicates Remaining power
     * @return
     */
    public int getRemainingEnergy() {
        return remainingEnergy;
    }
    /**
     * Get the {@link #unit} indicates Remaining power unit
     * @return
     */
    public String getUnit() {
        return unit;
    }
    /**
     * Set the {@link #remainingEnergy} indicates Remaining power
     * @param remainingEnergy
     */
    public void setRemainingEnergy(int remainingEnergy) {
        this.remainingEnergy = remainingEnergy;
    }
    /**
     * Set the {@link #unit} indicates Remaining power unit
     * @param unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
    /**
     * Convert {@link QueryRemainingEnergyResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("remaining_energy",remainingEnergy);
        // A null unit drops the key, leaving only "remaining_energy".
        jsonObject.put("unit",unit);
        return jsonObject;
    }
    /**
     * Convert {@link QueryRemainingEnergyResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
