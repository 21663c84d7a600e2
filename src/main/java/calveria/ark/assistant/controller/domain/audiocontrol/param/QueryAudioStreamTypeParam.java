/*
 * Holds the audio type sent with a queryAudioStreamType request and maps it to and from JSON under
 * the key "audio_type". fromJson reads a parsed object into a new instance, and toJSONObject
 * writes the same key back.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the data of QueryAudioStreamTypeParam
 */
public class QueryAudioStreamTypeParam implements JsonCompliant {
    private final static String TAG = QueryAudioStreamTypeParam.class.getSimpleName();

    public QueryAudioStreamTypeParam() {
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The key is "audio_type", matching fromJson; a null audioType leaves it out of the
        // object.
        jsonObject.put("audio_type", audioType);
        return jsonObject;
    }

    /**
     * Transform JSONObject to QueryAudioStreamTypeParam
     *
     * @param jsonObject json of the object
     * @return QueryAudioStreamTypeParam from the json
     */
    public static QueryAudioStreamTypeParam fromJson(JSONObject jsonObject) throws JSONException {
        // A null jsonObject is logged, not thrown, and the returned instance keeps audioType null.
        QueryAudioStreamTypeParam queryAudioStreamTypeParam = new QueryAudioStreamTypeParam();

        if (jsonObject != null) {
            // optString returns "" for a missing key and the string form of other values, e.g.
            // true becomes "true".
            queryAudioStreamTypeParam.audioType = jsonObject.optString("audio_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }

        return queryAudioStreamTypeParam;
    }

    /**
     * The audio type
     */
    protected String audioType;

    public QueryAudioStreamTypeParam(String audioType) {
        this.audioType = audioType;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }
}
