/*
 * Holds an opening time and a closing time as unparsed strings and converts them to and from JSON
 * under opening_time and closing_time. No format or ordering between the two times is checked, so
 * any text passes through unchanged.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeInfo implements JsonCompliant {
    private static final String TAG = "TimeInfo";

    protected String openingTime;

    protected String closingTime;

    public TimeInfo() {
    }

    /**
     * Never returns null. A null argument is logged and leaves both times null, while a missing
     * key yields an empty string.
     */
    public static TimeInfo fromJson(JSONObject jsonObject) throws JSONException {
        TimeInfo timeInfo = new TimeInfo();

        if (jsonObject != null) {
            timeInfo.setOpeningTime(jsonObject.optString("opening_time"));
            timeInfo.setClosingTime(jsonObject.optString("closing_time"));
        } else Logger.error(TAG, "The jsonObject is null!");

        return timeInfo;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("opening_time", this.openingTime);
        object.put("closing_time", this.closingTime);

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public TimeInfo(String openingTime, String closingTime) {
        this.openingTime = openingTime;
        this.closingTime = closingTime;
    }
}
