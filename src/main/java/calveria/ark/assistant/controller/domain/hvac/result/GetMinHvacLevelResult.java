/*
 * Carries one integer minimum level and maps it to and from a JSON object under the key
 * "min_level".
 */
package calveria.ark.assistant.controller.domain.hvac.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMinHvacLevelResult extends BaseResult {

    private static final String TAG = GetMinHvacLevelResult.class.getSimpleName();

    protected int minLevel;

    public GetMinHvacLevelResult() {
    }

    public GetMinHvacLevelResult(int minLevel) {
        this.minLevel = minLevel;
    }

    public static GetMinHvacLevelResult fromJson(JSONObject jsonObject) throws JSONException {
        GetMinHvacLevelResult result = new GetMinHvacLevelResult();
        if (jsonObject != null){
            // A missing key or a value that cannot be read as a number gives 0 through optInt.
            result.setMinLevel(jsonObject.optInt("min_level"));
        } else {
            // A null object leaves the field at its default 0, so a caller cannot tell it from a
            // missing key without the log.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        // The key is always present in the output because an int field has no absent state.
        json.put("min_level", minLevel);
        return json;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
