package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the switch state as free text under "state". No set of allowed values is checked
 * here.
 */
public class GetVehicleSwitchStateResult extends BaseResult{
    private static final String TAG = GetVehicleSwitchStateResult.class.getSimpleName();
    /**
     * The {@link #state} indicates the state of the vehicle switch.
     */
    protected String state;
    /**
     * Constructor
     * Create the {@link GetVehicleSwitchStateResult} instance in general format
     */
    public GetVehicleSwitchStateResult(){

    }
    /**
     * Constructor
     * Create the {@link GetVehicleSwitchStateResult} result instance
     * @param state The {@link #state} indicates the state of the vehicle switch.
     */
    public GetVehicleSwitchStateResult(String state){
        this.state=state;
    }
    /**
     * Convert json object to {@link GetVehicleSwitchStateResult}
     * @param jsonObject
     * @return GetVehicleSwitchStateResult instance
     * @throws JSONException
     */
    public static GetVehicleSwitchStateResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null input is only logged and leaves state null, while a present
        // object without "state" gives an empty string.
        GetVehicleSwitchStateResult instance = new GetVehicleSwitchStateResult();
        if (jsonObject != null) {
            instance.state = jsonObject.optString("state");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #state} indicates the state of the vehicle switch.
     * @return
     */
    public String getState() {
        return state;
    }
    /**
     * Set the {@link #state} indicates the state of the vehicle switch.
     * @param state
     */
    public void setState(String state) {
        this.state = state;
    }
    /**
     * Convert {@link GetVehicleSwitchStateResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null state removes the key instead of writing a JSON null, so the output is then "{}".
        jsonObject.put("state",state);
        return jsonObject;
    }
    /**
     * Convert {@link GetVehicleSwitchStateResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
