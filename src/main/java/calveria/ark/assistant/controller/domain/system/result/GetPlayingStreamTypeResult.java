/*
 * Holds the type of the currently playing stream as a string and maps it to and from the JSON key
 * "playing_stream_type" through fromJson and toJSONObject, with toJsonString returning that object
 * as text.
 */
package calveria.ark.assistant.controller.domain.system.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayingStreamTypeResult extends BaseResult {

    private static final String TAG = GetPlayingStreamTypeResult.class.getSimpleName();

    // Members
    protected String playingStreamType;

    public GetPlayingStreamTypeResult() {
    }

    /**
     * A missing key yields "" from optString; a null input is logged and leaves the field null.
     */
    public static GetPlayingStreamTypeResult fromJson(JSONObject jsonObject) throws JSONException {
        GetPlayingStreamTypeResult model = new GetPlayingStreamTypeResult();
        if (jsonObject != null) {
            model.playingStreamType = jsonObject.optString("playing_stream_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return model;
    }

    public String getPlayingStreamType() { return playingStreamType; }
    public void setPlayingStreamType(String playingStreamType) {this.playingStreamType = playingStreamType;}

    /**
     * If playingStreamType is null, put omits the key, so this produces {} and fromJson then reads
     * back an empty string.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("playing_stream_type", playingStreamType);
        return jsonObject;
    }

    public String toJsonString() throws JSONException {

        return toJSONObject().toString();
    }

    public GetPlayingStreamTypeResult(String playingStreamType) {
        this.playingStreamType = playingStreamType;
    }

}
