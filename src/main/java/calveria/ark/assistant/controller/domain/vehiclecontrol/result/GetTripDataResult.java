package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result carrying a trip value and its unit. fromJson and toJSONObject share the keys "trip_data"
 * and "unit", so a round trip only holds while both sides keep the same spelling.
 */
public class GetTripDataResult extends BaseResult{
    private static final String TAG = GetTripDataResult.class.getSimpleName();
    /**
     * The {@link #tripData} indicates the trip data for the current trip of the used vehicle.
     */
    protected int tripData;
    /**
     * The {@link #unit} indicates the unit of {@link #tripData}.
     */
    protected String unit;
    /**
     * Constructor
     * Create the {@link GetTripDataResult} instance in general format
     */
    public GetTripDataResult(){

    }
    /**
     * Constructor
     * Create the {@link GetTripDataResult} result instance
     * @param tripData The {@link #tripData} indicates the trip data for the current trip of the used vehicle.
     * @param unit The {@link #unit} indicates the unit of {@link #tripData}.
     */
    public GetTripDataResult(int tripData, String unit){
        this.tripData=tripData;
        this.unit=unit;
    }
    /**
     * Convert json object to {@link GetTripDataResult}
     * @param jsonObject
     * @return GetTripDataResult instance
     * @throws JSONException
     */
    public static GetTripDataResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null: a null input is only logged and yields an instance with tripData 0
        // and unit null.
        GetTripDataResult instance = new GetTripDataResult();
        if (jsonObject != null) {
            // optInt gives 0 for a missing or non-numeric key and truncates fractions, so 12.9 or
            // "12.9" both become 12.
            instance.tripData = jsonObject.optInt("trip_data");
            // A missing "unit" becomes an empty string here, not null.
            instance.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #tripData} indicates the trip data for the current trip of the used vehicle.
     * @return
     */
    public int getTripData() {
        return tripData;
    }
    /**
     * Get the {@link #unit} indicates the unit of {@link #tripData}.
     * @return
     */
    public String getUnit() {
        return unit;
    }
    /**
     * Set the {@link #tripData} indicates the trip data for the current trip of the used vehicle.
     * @param tripData
     */
    public void setTripData(int tripData) {
        this.tripData = tripData;
    }
    /**
     * Set the {@link #unit} indicates the unit of {@link #tripData}.
     * @param unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
    /**
     * Convert {@link GetTripDataResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("trip_data",tripData);
        // A null unit, as the no-arg constructor leaves it, makes put drop the key, so the output
        // then holds only "trip_data".
        jsonObject.put("unit",unit);
        return jsonObject;
    }
    /**
     * Convert {@link GetTripDataResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
