package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result telling whether the current destination is already reached.
 */
public class DestinationAlreadyArrivedResult extends BaseResult {
    private static final String TAG = DestinationAlreadyArrivedResult.class.getSimpleName();

    protected boolean arrived;

    /**
     * Constructor of {@link DestinationAlreadyArrivedResult}.
     */
    public DestinationAlreadyArrivedResult() {}

    /**
     * Never returns null. A null object is only logged and leaves arrived false.
     */
    public static DestinationAlreadyArrivedResult fromJson(JSONObject jsonObject) throws JSONException {
        DestinationAlreadyArrivedResult result = new DestinationAlreadyArrivedResult();
        if (jsonObject != null) {
            // A missing or non-boolean "arrived" also reads as false, so false cannot tell "not
            // reached" from "not reported".
            result.arrived = jsonObject.optBoolean("arrived");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the arrived information from Ark.
     *
     * @return <code>true</code> if the current destination is reached; <code>false</code> otherwise.
     */
    public boolean getArrived() {
        return arrived;
    }

    /**
     * Set the arrived result to Ark.
     *
     * @param arrived <code>true</code> if the current destination is reached; <code>false</code> otherwise.
     */
    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Always written, so an unset result reports the destination as not reached.
        jsonObject.put("arrived", arrived);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public DestinationAlreadyArrivedResult(boolean arrived) {
        this.arrived = arrived;
    }
}
