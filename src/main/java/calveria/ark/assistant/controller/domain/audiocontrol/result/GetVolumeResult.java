/*
 * Holds a current volume value and maps it to and from the JSON key "current_value". fromJson
 * reads a parsed object into a new instance, and toJsonString writes the value back through
 * toJSONObject.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVolumeResult extends BaseResult {
    private static final String TAG = GetVolumeResult.class.getSimpleName();
    protected int currentValue;

    public GetVolumeResult() {
    }

    public static GetVolumeResult fromJson(JSONObject jsonObject) throws JSONException {
        GetVolumeResult instance = new GetVolumeResult();
        if (null == jsonObject) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // optInt returns 0 when the key is missing or cannot be read as a number, so {} gives
            // a volume of 0.
            instance.currentValue = jsonObject.optInt("current_value");
        }
        return instance;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonOutputObject = new JSONObject();
        // Because the field is a primitive int, the key is always written, even for an instance
        // built from a null object.
        jsonOutputObject.put("current_value", currentValue);
        return jsonOutputObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public GetVolumeResult(int currentValue) {
        this.currentValue = currentValue;
    }
}
