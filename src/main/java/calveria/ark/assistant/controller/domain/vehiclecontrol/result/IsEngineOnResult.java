package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The engine flag is held as a string, so whatever text arrives under "is_on" is passed on
 * unchanged rather than checked.
 */
public class IsEngineOnResult extends BaseResult{
    private static final String TAG = IsEngineOnResult.class.getSimpleName();
    /**
     * The {@link #isOn} indicates whether the engine is on.
     */
    protected String isOn;
    /**
     * Constructor
     * Create the {@link IsEngineOnResult} instance in general format
     */
    public IsEngineOnResult(){

    }
    /**
     * Constructor
     * Create the {@link IsEngineOnResult} result instance
     * @param isOn The {@link #isOn} indicates whether the engine is on.
     */
    public IsEngineOnResult(String isOn){
        this.isOn=isOn;
    }
    /**
     * Convert json object to {@link IsEngineOnResult}
     * @param jsonObject
     * @return IsEngineOnResult instance
     * @throws JSONException
     */
    public static IsEngineOnResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input is logged and leaves isOn null.
        IsEngineOnResult instance = new IsEngineOnResult();
        if (jsonObject != null) {
            // A JSON boolean true here comes back as the string "true"; a missing key gives an
            // empty string.
            instance.isOn = jsonObject.optString("is_on");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #isOn} indicates whether the engine is on.
     * @return
     */
    public String getIsOn() {
        return isOn;
    }
    /**
     * Set the {@link #isOn} indicates whether the engine is on.
     * @param isOn
     */
    public void setIsOn(String isOn) {
        this.isOn = isOn;
    }
    /**
     * Convert {@link IsEngineOnResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null isOn, the default, drops the key, so the output is "{}".
        jsonObject.put("is_on",isOn);
        return jsonObject;
    }
    /**
     * Convert {@link IsEngineOnResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
