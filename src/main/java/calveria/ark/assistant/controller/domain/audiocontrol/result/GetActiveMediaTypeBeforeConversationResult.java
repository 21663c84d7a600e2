/*
 * Holds the media type reported for the moment before a conversation and converts it to and from
 * JSON under the key "media_type". fromJson reads a parsed object into a new instance, and
 * toJsonString serializes through toJSONObject with the same key.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActiveMediaTypeBeforeConversationResult extends BaseResult {
    private static final String TAG = GetActiveMediaTypeBeforeConversationResult.class.getSimpleName();
    protected String mediaType;

    public GetActiveMediaTypeBeforeConversationResult() {
    }

    public static GetActiveMediaTypeBeforeConversationResult fromJson(JSONObject jsonObject) throws JSONException {
        GetActiveMediaTypeBeforeConversationResult instance = new GetActiveMediaTypeBeforeConversationResult();
        // A null object is only logged, and the returned instance keeps mediaType as null.
        if (null == jsonObject) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // optString gives an empty string when the key is absent, so {} parses to "" rather
            // than null.
            instance.mediaType = jsonObject.optString("media_type");
        }
        return instance;
    }

    public String getMediaType() {
        return mediaType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonOutputObject = new JSONObject();
        // org.json drops a null value on put, so an instance from fromJson(null) serializes to {}.
        jsonOutputObject.put("media_type", mediaType);
        return jsonOutputObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public GetActiveMediaTypeBeforeConversationResult(String mediaType) {
        this.mediaType = mediaType;
    }
}
