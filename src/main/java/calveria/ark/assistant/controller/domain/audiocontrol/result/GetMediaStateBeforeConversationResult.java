/*
 * Holds the media state and media provider reported for the moment before a conversation, mapped
 * to the JSON keys "media_state" and "media_provider". fromJson fills both fields from a parsed
 * object, and toJSONObject writes them back under the same keys, which toJsonString then turns
 * into text.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMediaStateBeforeConversationResult extends BaseResult {
    private static final String TAG = GetMediaStateBeforeConversationResult.class.getSimpleName();
    protected String mediaState;
    protected String mediaProvider;

    public GetMediaStateBeforeConversationResult() {
    }

    public static GetMediaStateBeforeConversationResult fromJson(JSONObject jsonObject) throws JSONException {
        GetMediaStateBeforeConversationResult instance = new GetMediaStateBeforeConversationResult();
        // A null object is only logged, and both fields of the returned instance stay null.
        if (null == jsonObject) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // Each key is read on its own, and a missing key yields an empty string, so
            // {"media_state":"playing"} leaves mediaProvider as "".
            instance.mediaState = jsonObject.optString("media_state");
            instance.mediaProvider = jsonObject.optString("media_provider");
        }
        return instance;
    }

    public String getMediaProvider() {
        return mediaProvider;
    }

    public String getMediaState() {
        return mediaState;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonOutputObject = new JSONObject();
        // A field that is still null is left out of the output, because org.json removes a key
        // when it is put with a null value.
        jsonOutputObject.put("media_state", mediaState);
        jsonOutputObject.put("media_provider", mediaProvider);
        return jsonOutputObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public void setMediaProvider(String mediaProvider) {
        this.mediaProvider = mediaProvider;
    }

    public void setMediaState(String mediaState) {
        this.mediaState = mediaState;
    }

    public GetMediaStateBeforeConversationResult(String mediaState, String mediaProvider) {
        this.mediaState = mediaState;
        this.mediaProvider = mediaProvider;
    }
}
