package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the inquired arrival time.
 */
public class InquireETATimeResult extends BaseResult {
    private static final String TAG = InquireETATimeResult.class.getSimpleName();

    protected String ETAtime;

    /**
     * Constructor of {@link InquireETATimeResult}.
     */
    public InquireETATimeResult() {}

    /**
     * Never returns null; a null object is logged and leaves ETAtime null.
     */
    public static InquireETATimeResult fromJson(JSONObject jsonObject) throws JSONException {
        InquireETATimeResult result = new InquireETATimeResult();
        if (jsonObject != null) {
            // The key is "ETAtime" in this exact case, unlike the snake_case keys used elsewhere;
            // JSON keys are case-sensitive.
            result.ETAtime = jsonObject.optString("ETAtime");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the inquired Estimation of Arrival time from Ark.
     *
     * @return The Estimation of Arrival time.
     */
    public String getETAtime() {
        return ETAtime;
    }

    /**
     * Set the inquired Estimation of Arrival time to Ark.
     *
     * @param ETAtime The Estimation of Arrival time.
     */
    public void setETAtime(String ETAtime) {
        this.ETAtime = ETAtime;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null ETAtime is dropped from the output, and a missing key reads back as "".
        jsonObject.put("ETAtime", ETAtime);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public InquireETATimeResult(String ETAtime) {
        this.ETAtime = ETAtime;
    }
}
