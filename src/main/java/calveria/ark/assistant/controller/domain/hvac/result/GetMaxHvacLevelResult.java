/*
 * Carries one integer maximum level and maps it to and from a JSON object under the key
 * "max_level".
 */
package calveria.ark.assistant.controller.domain.hvac.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMaxHvacLevelResult extends BaseResult {

    private static final String TAG = GetMaxHvacLevelResult.class.getSimpleName();

    protected int maxLevel;

    public GetMaxHvacLevelResult() {
    }

    public GetMaxHvacLevelResult(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public static GetMaxHvacLevelResult fromJson(JSONObject jsonObject) throws JSONException {
        GetMaxHvacLevelResult result = new GetMaxHvacLevelResult();
        if (jsonObject != null){
            // optInt returns 0 when the key is missing or its value cannot be read as a number, so
            // such input yields a maximum of 0.
            result.setMaxLevel(jsonObject.optInt("max_level"));
        } else {
            // For a null object the field keeps its default of 0, the same value a missing key
            // gives, so only the log tells the two apart.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        // The primitive is always written, so the output has the key even when the value is the
        // default 0.
        json.put("max_level", maxLevel);
        return json;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
