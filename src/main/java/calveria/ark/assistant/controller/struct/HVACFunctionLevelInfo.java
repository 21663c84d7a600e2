/*
 * Wraps a single integer level and converts it to and from a JSON object of the form {"level": n}.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class HVACFunctionLevelInfo implements JsonCompliant {
    private static final String TAG = HVACFunctionLevelInfo.class.getSimpleName();

    protected int level;

    public HVACFunctionLevelInfo() {
    }

    /**
     * A missing or non-numeric "level" reads as 0, and so does a null argument, which is also
     * logged. A level of 0 after parsing cannot be told apart from an absent one.
     */
    public static HVACFunctionLevelInfo fromJson(JSONObject jsonObject) throws JSONException {
        HVACFunctionLevelInfo info = new HVACFunctionLevelInfo();
        if (jsonObject != null) {
            info.level = jsonObject.optInt("level");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return info;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * level is a primitive, so it is always written; a no-arg instance gives {"level":0}.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("level", this.level);
        return json;
    }

    public String toJsonString() throws JSONException {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    public HVACFunctionLevelInfo(int level) {
        this.level = level;
    }
}
