/*
 * Holds a mute flag and maps it to and from the JSON key "mute". fromJson fills a new instance
 * from a parsed object, and toJsonString writes the flag back through toJSONObject.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryMuteStatusResult extends BaseResult {
    private static final String TAG = QueryMuteStatusResult.class.getSimpleName();
    protected boolean mute;

    public QueryMuteStatusResult() {
    }

    public static QueryMuteStatusResult fromJson(JSONObject jsonObject) throws JSONException {
        QueryMuteStatusResult instance = new QueryMuteStatusResult();
        if (null == jsonObject) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // optBoolean returns false for a missing or unreadable key, so a missing flag cannot
            // be told apart from an explicit false.
            instance.mute = jsonObject.optBoolean("mute");
        }
        return instance;
    }

    public boolean getMute() {
        return mute;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonOutputObject = new JSONObject();
        // The flag is a primitive, so "mute" is always present in the output.
        jsonOutputObject.put("mute", mute);
        return jsonOutputObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public QueryMuteStatusResult(boolean mute) {
        this.mute = mute;
    }
}
