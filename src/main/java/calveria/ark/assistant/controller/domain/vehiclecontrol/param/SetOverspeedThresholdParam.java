/*
 * Carries an overspeed threshold as a single integer under the JSON key "value". fromJson reads
 * it, toJSONObject writes it back, and toJsonString serializes the written object.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class SetOverspeedThresholdParam implements JsonCompliant {
    private static final String TAG = SetOverspeedThresholdParam.class.getSimpleName();

    /**
     * The overspeed threshold value.
     */
    protected int value;

    public SetOverspeedThresholdParam() {
    }

    /**
     * optInt yields 0 when "value" is absent or not numeric. A null object is logged but still
     * returns an instance holding 0, so a zero threshold and a failed read look alike.
     */
    public static SetOverspeedThresholdParam fromJson(JSONObject jsonObject) throws JSONException {
        SetOverspeedThresholdParam setOverspeedThresholdParam = new SetOverspeedThresholdParam();
        if (jsonObject != null) {
            setOverspeedThresholdParam.value = jsonObject.optInt("value");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return setOverspeedThresholdParam;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The key is always written, so a default 0 is serialized as {"value":0}.
        jsonObject.put("value", value);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public SetOverspeedThresholdParam(int value) {

        this.value = value;
    }


}
