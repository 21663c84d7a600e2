/*
 * A result pairing a confirmation flag with an integer calling delay, mapped to JSON as
 * "need_confirmation" and "calling_delay_time". fromJson and toJSONObject read and write the same
 * two keys, and toJsonString renders the object.
 */
package calveria.ark.assistant.controller.domain.phone.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class NeedUserConfirmationResult extends BaseResult {
    private static final String TAG = "NeedUserConfirmationResult";

    protected boolean needConfirmation;

    /**
     * An int passed through unchanged. No range is checked, so negative values are kept.
     */
    protected int callingDelayTime;

    public NeedUserConfirmationResult() {
    }

    public static NeedUserConfirmationResult fromJson(JSONObject jsonObject) throws JSONException {
        NeedUserConfirmationResult obj = new NeedUserConfirmationResult();
        if (jsonObject != null) {
            // Each key falls back on its own: a missing "need_confirmation" gives false and a
            // missing "calling_delay_time" gives 0. So {"need_confirmation": true} yields true
            // with a delay of 0.
            obj.needConfirmation = jsonObject.optBoolean("need_confirmation");
            // optInt truncates a fractional value, so 2.7 becomes 2, and text that is not a number
            // gives 0.
            obj.callingDelayTime = jsonObject.optInt("calling_delay_time");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public int getCallingDelayTime() {
        return this.callingDelayTime;
    }

    public boolean getNeedConfirmation() {
        return this.needConfirmation;
    }

    public void setCallingDelayTime(int callingDelayTime) {
        this.callingDelayTime = callingDelayTime;
    }

    public void setNeedConfirmation(boolean needConfirmation) {
        this.needConfirmation = needConfirmation;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("need_confirmation", this.needConfirmation);
        result.put("calling_delay_time", this.callingDelayTime);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public NeedUserConfirmationResult(boolean needConfirmation, int callingDelayTime) {
        this.needConfirmation = needConfirmation;
        this.callingDelayTime = callingDelayTime;
    }
}
