package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the duration of the inquired ETA.
 */
public class InquireETADurationResult extends BaseResult {
    private static final String TAG = InquireETADurationResult.class.getSimpleName();

    protected int hours;
    protected int minutes;

    /**
     * Constructor of {@link InquireETADurationResult}.
     */
    public InquireETADurationResult() {}

    /**
     * Never returns null; a null object is logged and leaves both parts 0.
     */
    public static InquireETADurationResult fromJson(JSONObject jsonObject) throws JSONException {
        InquireETADurationResult result = new InquireETADurationResult();
        if (jsonObject != null) {
            result.hours = jsonObject.optInt("hours");
            // Each part is read on its own and a missing one reads as 0, so {"hours":2} gives 2 h
            // 0 min.
            result.minutes = jsonObject.optInt("minutes");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the hours portion of the inquired ETA.
     *
     * @return The hours part of the inquired ETA.
     */
    public int getHours() {
        return hours;
    }

    /**
     * Get the minutes portion of the inquired ETA.
     *
     * @return The minutes part of the inquired ETA.
     */
    public int getMinutes() {
        return minutes;
    }

    /**
     * Set the hours portion of the inquired ETA.
     *
     * @param hours The hours part of the inquired ETA.
     */
    public void setHours(int hours) {
        this.hours = hours;
    }

    /**
     * Set the minutes portion of the inquired ETA.
     *
     * @param minutes The minutes part of the inquired ETA.
     */
    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Parts are written as given, without normalising: hours 1 and minutes 90 stay 1 and 90
        // rather than becoming 2 and 30.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hours", hours);
        jsonObject.put("minutes", minutes);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    /**
     * Takes hours before minutes; swapping the arguments still compiles but swaps the parts.
     */
    public InquireETADurationResult(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }
}
