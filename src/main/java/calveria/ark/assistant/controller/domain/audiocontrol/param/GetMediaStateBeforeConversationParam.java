/*
 * Holds the media type of a media-state-before-conversation request and converts it to and from
 * JSON under the key "media_type". fromJson reads a parsed object into a new instance;
 * toJSONObject and toJsonString write it back.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the data of GetMediaStateBeforeConversationParam
 */
public class GetMediaStateBeforeConversationParam implements JsonCompliant {
    private final static String TAG = GetMediaStateBeforeConversationParam.class.getSimpleName();

    public GetMediaStateBeforeConversationParam() {
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null mediaType removes the key, giving "{}".
        jsonObject.put("media_type", mediaType);
        return jsonObject;
    }

    /**
     * Transform JSONObject to GetMediaStateBeforeConversationParam
     *
     * @param jsonObject json of the object
     * @return GetMediaStateBeforeConversationParam from the json
     */
    public static GetMediaStateBeforeConversationParam fromJson(JSONObject jsonObject) throws JSONException {
        // A null jsonObject is logged and yields an instance whose mediaType stays null.
        GetMediaStateBeforeConversationParam getMediaStateBeforeConversationParam = new GetMediaStateBeforeConversationParam();

        if (jsonObject != null) {
            // optString turns a missing key into "", so a round trip of an unset value comes back
            // as "" rather than null.
            getMediaStateBeforeConversationParam.mediaType = jsonObject.optString("media_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }

        return getMediaStateBeforeConversationParam;
    }

    /**
     * The media type
     */
    protected String mediaType;

    /**
     * Sets the field directly; no validation is applied.
     */
    public GetMediaStateBeforeConversationParam(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
