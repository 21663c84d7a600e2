package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only flag is lowPower, so true means the remaining energy is low. Answering whether there is
 * sufficient energy needs the inverse of this flag.
 */
public class IsThereSufficientRemainingEnergyResult extends BaseResult{
    private static final String TAG = IsThereSufficientRemainingEnergyResult.class.getSimpleName();
    /**
     * The {@link #lowPower} indicates whether the remaining power is low.
     */
    protected boolean lowPower;
    /**
     * Constructor
     * Create the {@link IsThereSufficientRemainingEnergyResult} instance in general format
     */
    public IsThereSufficientRemainingEnergyResult(){

    }
    /**
     * Constructor
     * Create the {@link IsThereSufficientRemainingEnergyResult} result instance
     * @param lowPower The {@link #lowPower} indicates whether the remaining power is low.
     */
    public IsThereSufficientRemainingEnergyResult(boolean lowPower){
        this.lowPower=lowPower;
    }
    /**
     * Convert json object to {@link IsThereSufficientRemainingEnergyResult}
     * @param jsonObject
     * @return IsThereSufficientRemainingEnergyResult instance
     * @throws JSONException
     */
    public static IsThereSufficientRemainingEnergyResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input is logged and leaves lowPower false.
        IsThereSufficientRemainingEnergyResult instance = new IsThereSufficientRemainingEnergyResult();
        if (jsonObject != null) {
            // A missing or unreadable "low_power" reads as false, the same value that signals
            // enough energy.
            instance.lowPower = jsonObject.optBoolean("low_power");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #lowPower} indicates whether the remaining power is low.
     * @return
     */
    public boolean getLowPower() {
        return lowPower;
    }
    /**
     * Set the {@link #lowPower} indicates whether the remaining power is low.
     * @param lowPower
     */
    public void setLowPower(boolean lowPower) {
        this.lowPower = lowPower;
    }
    /**
     * Convert {@link IsThereSufficientRemainingEnergyResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("low_power",lowPower);
        return jsonObject;
    }
    /**
     * Convert {@link IsThereSufficientRemainingEnergyResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
