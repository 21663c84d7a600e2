package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result naming the vehicle's energy type as free text under "energy_type". No allowed values are
 * checked here.
 */
public class QueryEnergyTypeResult extends BaseResult{
    private static final String TAG = QueryEnergyTypeResult.class.getSimpleName();
    /**
     * The {@link #energyType} indicates the energy type of the user's vehicle.
     */
    protected String energyType;
    /**
     * Constructor
     * Create the {@link QueryEnergyTypeResult} instance in general format
     */
    public QueryEnergyTypeResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryEnergyTypeResult} result instance
     * @param energyType The {@link #energyType} indicates the energy type of the user's vehicle.
     */
    public QueryEnergyTypeResult(String energyType){
        this.energyType=energyType;
    }
    /**
     * Convert json object to {@link QueryEnergyTypeResult}
     * @param jsonObject
     * @return QueryEnergyTypeResult instance
     * @throws JSONException
     */
    public static QueryEnergyTypeResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null input leaves energyType null, while a present object without
        // the key yields an empty string.
        QueryEnergyTypeResult instance = new QueryEnergyTypeResult();
        if (jsonObject != null) {
            instance.energyType = jsonObject.optString("energy_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #energyType} indicates The type of energy used for the vehicle.
     * @return
     */
    public String getEnergyType() {
        return energyType;
    }
    /**
     * Set the {@link #energyType} indicates The type of energy used for the vehicle.
     * @param energyType
     */
    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }
    /**
     * Convert {@link QueryEnergyTypeResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null energyType drops the key and the output is "{}".
        jsonObject.put("energy_type",energyType);
        return jsonObject;
    }
    /**
     * Convert {@link QueryEnergyTypeResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
