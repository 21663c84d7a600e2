/*
 * Holds whether a volume is adjustable and converts it to and from JSON, where the field
 * isAdjustable is stored under the snake-case key "is_adjustable"; fromJson and toJSONObject use
 * the same key, so values round-trip.
 */
package calveria.ark.assistant.controller.domain.system.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVolumeAdjustableResult extends BaseResult {

    private static final String TAG = CheckVolumeAdjustableResult.class.getSimpleName();

    // Members
    protected boolean isAdjustable;

    public CheckVolumeAdjustableResult() {
    }

    /**
     * Never returns null: a missing "is_adjustable" key reads as false, and a null input is logged
     * and leaves the default false, so callers cannot tell these cases from a real false.
     */
    public static CheckVolumeAdjustableResult fromJson(JSONObject jsonObject) throws JSONException {
        CheckVolumeAdjustableResult model = new CheckVolumeAdjustableResult();
        if (jsonObject != null) {
            model.isAdjustable = jsonObject.optBoolean("is_adjustable");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return model;
    }

    public boolean getIsAdjustable() { return isAdjustable; }
    public void setIsAdjustable(boolean isAdjustable) {this.isAdjustable = isAdjustable;}

    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("is_adjustable", isAdjustable);
        return jsonObject;
    }

    public String toJsonString() throws JSONException {

        return toJSONObject().toString();
    }

    public CheckVolumeAdjustableResult(boolean isAdjustable) {
        this.isAdjustable = isAdjustable;
    }

}
