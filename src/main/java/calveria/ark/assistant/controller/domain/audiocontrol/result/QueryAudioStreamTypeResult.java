/*
 * Holds an audio stream type and maps it to and from the JSON key "stream_type". fromJson builds
 * an instance from a parsed object, and toJsonString serializes it through toJSONObject under the
 * same key.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryAudioStreamTypeResult extends BaseResult {
    private static final String TAG = QueryAudioStreamTypeResult.class.getSimpleName();
    protected String streamType;

    public QueryAudioStreamTypeResult() {
    }

    public static QueryAudioStreamTypeResult fromJson(JSONObject jsonObject) throws JSONException {
        QueryAudioStreamTypeResult instance = new QueryAudioStreamTypeResult();
        // A null object is only logged, and streamType stays null in the returned instance.
        if (null == jsonObject) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // A missing key yields an empty string rather than null.
            instance.streamType = jsonObject.optString("stream_type");
        }
        return instance;
    }

    public String getStreamType() {
        return streamType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonOutputObject = new JSONObject();
        // A null streamType is left out, because org.json removes a key that is put with a null
        // value.
        jsonOutputObject.put("stream_type", streamType);
        return jsonOutputObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public QueryAudioStreamTypeResult(String streamType) {
        this.streamType = streamType;
    }
}
