package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result telling whether the cruise control speed can be set, sent under "is_settable".
 */
public class IsCruiseControlSpeedSettableResult extends BaseResult{
    private static final String TAG = IsCruiseControlSpeedSettableResult.class.getSimpleName();
    /**
     * The {@link #isSettable} indicates whether the cruise control speed can be set.
     */
    protected boolean isSettable;
    /**
     * Constructor
     * Create the {@link IsCruiseControlSpeedSettableResult} instance in general format
     */
    public IsCruiseControlSpeedSettableResult(){

    }
    /**
     * Constructor
     * Create the {@link IsCruiseControlSpeedSettableResult} result instance
     * @param isSettable The {@link #isSettable} indicates whether the cruise control speed can be set.
     */
    public IsCruiseControlSpeedSettableResult(boolean isSettable){
        this.isSettable=isSettable;
    }
    /**
     * Convert json object to {@link IsCruiseControlSpeedSettableResult}
     * @param jsonObject
     * @return IsCruiseControlSpeedSettableResult instance
     * @throws JSONException
     */
    public static IsCruiseControlSpeedSettableResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null input is logged and leaves isSettable false, which looks the
        // same as an explicit "not settable".
        IsCruiseControlSpeedSettableResult instance = new IsCruiseControlSpeedSettableResult();
        if (jsonObject != null) {
            // optBoolean also accepts the strings "true" and "false" in any letter case; a missing
            // key or any other value reads as false.
            instance.isSettable = jsonObject.optBoolean("is_settable");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #isSettable} indicates whether the cruise control speed can be set.
     * @return
     */
    public boolean getIsSettable() {
        return isSettable;
    }
    /**
     * Set the {@link #isSettable} indicates whether the cruise control speed can be set.
     * @param isSettable
     */
    public void setIsSettable(boolean isSettable) {
        this.isSettable = isSettable;
    }
    /**
     * Convert {@link IsCruiseControlSpeedSettableResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A primitive boolean is always written, so unlike the string fields this key is never
        // dropped.
        jsonObject.put("is_settable",isSettable);
        return jsonObject;
    }
    /**
     * Convert {@link IsCruiseControlSpeedSettableResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
